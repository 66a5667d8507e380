/*
 * Routes purchase order operations from screens to a RepositoryManager that the view model creates
 * for itself. It offers an observable list, lookup by id, saving, and bulk deletion.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.PurchaseOrder;

public class PurchaseOrderViewModel extends AndroidViewModel {
    private RepositoryManager repositoryManager;
    /**
     * Each instance builds its own RepositoryManager from the Application it receives.
     */
    public PurchaseOrderViewModel(@NonNull Application application) {
        super(application);
        this.repositoryManager = new RepositoryManager(application);
    }

    public void save(PurchaseOrder... objects){
        this.repositoryManager.save(objects);
    }

    /**
     * The LiveData comes straight from the repository, so observers receive whatever updates the
     * repository publishes.
     */
    public LiveData<List<PurchaseOrder>>getPurchaseOrders(){
        return this.repositoryManager.getPurchaseOrders();
    }
    public void deletePurchaseOrders(){
        this.repositoryManager.deletePurchaseOrders();
    }
    public PurchaseOrder getPurchaseOrderById(String accountId){
        return this.repositoryManager.getPurchaseOrderById(accountId);
    }
}
