/*
 * Wraps a RepositoryManager to give screens district records, adding no logic to any call.
 * Districts are observed as LiveData or read as a List, and a single district is found by name.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.District;

public class DistrictViewModel extends AndroidViewModel {

    private RepositoryManager repositoryManager;

    public DistrictViewModel(Application application) {
        super(application);
        repositoryManager = new RepositoryManager(application);
    }

    /**
     * One district, several districts or an array may be passed, and they reach the repository as
     * one array.
     */
    public void save(District... objects) {
        repositoryManager.save(objects);
    }

    public LiveData<List<District>> getDistricts() {
        return repositoryManager.getDistricts();
    }

    public District getDistrictByName(String name) {
        return repositoryManager.getDistrictByName(name);
    }

    public List<District> getDistrictsList() {
        return repositoryManager.getDistrictsList();
    }

    public void deleteDistricts() {
        repositoryManager.deleteDistricts();
    }
}
