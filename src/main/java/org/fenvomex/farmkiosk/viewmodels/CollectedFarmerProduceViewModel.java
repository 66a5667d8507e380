/*
 * Forwards saves, reads and deletes of collected farmer produce records to a RepositoryManager
 * that is created with the view model. The records are observed as LiveData, and one record can be
 * read by id.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.CollectedFarmerProduce;

public class CollectedFarmerProduceViewModel extends AndroidViewModel {

    private RepositoryManager repositoryManager;

    public CollectedFarmerProduceViewModel(Application application) {
        super(application);
        repositoryManager = new RepositoryManager(application);
    }

    public void save(CollectedFarmerProduce... objects) {
        repositoryManager.save(objects);
    }

    public LiveData<List<CollectedFarmerProduce>> getCollectedFarmerProduces() {
        return repositoryManager.getCollectedFarmerProduces();
    }

    public void deleteCollectedFarmerProduces() {
        repositoryManager.deleteCollectedFarmerProduces();
    }

    /**
     * The argument is passed unchanged to the repository as the id of the produce record to fetch.
     */
    public CollectedFarmerProduce getCollectedFarmerProduceById(String accountId) {
        return repositoryManager.getCollectedFarmerProduceById(accountId);
    }
}
