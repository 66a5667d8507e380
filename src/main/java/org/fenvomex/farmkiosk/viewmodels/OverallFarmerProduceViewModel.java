/*
 * Delegates overall farmer produce operations from the UI to a RepositoryManager that the view
 * model builds in its constructor. Records can be observed as LiveData, fetched one at a time by
 * id, saved, or deleted all at once.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.OverallFarmerProduce;

public class OverallFarmerProduceViewModel extends AndroidViewModel {
    private RepositoryManager repositoryManager;
    public OverallFarmerProduceViewModel(@NonNull Application application) {
        super(application);
        this.repositoryManager = new RepositoryManager(application);
    }

    public void save(OverallFarmerProduce... objects){
        this.repositoryManager.save(objects);
    }

    public LiveData<List<OverallFarmerProduce>>getOverallFarmerProduces(){
        return this.repositoryManager.getOverallFarmerProduces();
    }
    public void deleteOverallFarmerProduces(){
        this.repositoryManager.deleteOverallFarmerProduces();
    }
    /**
     * The argument is used as the record id and passed straight through, with no null or empty
     * check.
     */
    public OverallFarmerProduce getOverallFarmerProduceById(String accountId){
        return this.repositoryManager.getOverallFarmerProduceById(accountId);
    }
}
