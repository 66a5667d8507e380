/*
 * Routes land order operations from the UI to a RepositoryManager owned by this view model. Orders
 * can be observed as LiveData, looked up by id, saved, or deleted all at once.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.LandOrder;

public class LandOrderViewModel extends AndroidViewModel {
    private RepositoryManager repositoryManager;
    public LandOrderViewModel(@NonNull Application application) {
        super(application);
        this.repositoryManager = new RepositoryManager(application);
    }

    /**
     * Accepts any number of orders, including none, and forwards them as one array.
     */
    public void save(LandOrder... objects){
        this.repositoryManager.save(objects);
    }

    public LiveData<List<LandOrder>>getLandOrders(){
        return this.repositoryManager.getLandOrders();
    }
    public void deleteLandOrders(){
        this.repositoryManager.deleteLandOrders();
    }
    public LandOrder getLandOrderById(String accountId){
        return this.repositoryManager.getLandOrderById(accountId);
    }
}
