/*
 * Exposes land records to the UI by delegating to a RepositoryManager created for each view model.
 * Beyond the observable and plain lists, it supports lookup by id and by display name, each
 * returning whatever the repository finds.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.Land;

public class LandViewModel extends AndroidViewModel {
    private RepositoryManager repositoryManager;
    public LandViewModel(@NonNull Application application) {
        super(application);
        this.repositoryManager = new RepositoryManager(application);
    }

    public void save(Land... objects){
        this.repositoryManager.save(objects);
    }
    public LiveData<List<Land>>getLand(){
        return this.repositoryManager.getLand();
    }
    public List<Land> getLandList(){
        return this.repositoryManager.getLandList();
    }
    public Land getLandById(String id){
        return this.repositoryManager.getLandById(id);
    }
    /**
     * Looks up by display value instead of id, and the string is passed on unchanged.
     */
    public Land getLandByDisplayName(String displayValue){
        return this.repositoryManager.getLandByDisplayName(displayValue);
    }
    public void deleteLands(){
        this.repositoryManager.deleteLands();
    }
}
