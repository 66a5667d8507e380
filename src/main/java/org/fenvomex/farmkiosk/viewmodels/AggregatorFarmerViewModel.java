/*
 * Exposes aggregator farmer records to the UI by passing each call unchanged to a
 * RepositoryManager and adding no logic of its own. Lists come back either as LiveData to observe
 * or as a plain List, and single records are looked up by phone number or by id.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.AggregatorFarmer;

public class AggregatorFarmerViewModel extends AndroidViewModel {

    private RepositoryManager repositoryManager;

    public AggregatorFarmerViewModel(Application application) {
        super(application);
        // Each instance builds its own RepositoryManager from the Application, which outlives
        // activities, so no activity context is held here.
        repositoryManager = new RepositoryManager(application);
    }

    public void save(AggregatorFarmer... objects) {
        repositoryManager.save(objects);
    }

    public LiveData<List<AggregatorFarmer>> getAggregatorFarmers() {
        return repositoryManager.getAggregatorFarmers();
    }

    public AggregatorFarmer getAggregatorFarmerByPhoneNumber(String name) {
        return repositoryManager.getAggregatorFarmerByPhoneNumber(name);
    }

    public AggregatorFarmer getAggregatorFarmerById(String id) {
        return repositoryManager.getAggregatorFarmerById(id);
    }

    public List<AggregatorFarmer> getAggregatorFarmersList() {
        return repositoryManager.getAggregatorFarmersList();
    }

    public void deleteAggregatorFarmers() {
        repositoryManager.deleteAggregatorFarmers();
    }
}
