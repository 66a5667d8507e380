/*
 * Connects farmer group data to the UI by delegating every call to a RepositoryManager that the
 * view model builds in its constructor. Groups can be observed, fetched by slug, saved, or deleted
 * in bulk.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.FarmerGroup;

public class FarmerGroupViewModel extends AndroidViewModel {
    private RepositoryManager repositoryManager;
    public FarmerGroupViewModel(@NonNull Application application) {
        super(application);
        this.repositoryManager = new RepositoryManager(application);
    }

    public void save(FarmerGroup... objects){
        this.repositoryManager.save(objects);
    }

    public LiveData<List<FarmerGroup>>getFarmerGroups(){
        return repositoryManager.getFarmerGroups();
    }
    /**
     * Returns the repository's result directly, so a slug with no match surfaces however the
     * repository reports it.
     */
    public FarmerGroup getFarmerGroupBySlug(String value){
        return repositoryManager.getFarmerGroupBySlug(value);
    }
    public void deleteFarmerGroups(){
        repositoryManager.deleteFarmerGroups();
    }
}
