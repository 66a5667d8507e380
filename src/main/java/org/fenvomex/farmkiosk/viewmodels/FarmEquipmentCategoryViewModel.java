/*
 * Gives screens access to farm equipment categories by forwarding every call to a
 * RepositoryManager, with nothing added in between. Categories can be observed as LiveData or
 * taken as a plain List, and one category can be fetched by name or by id.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.FarmEquipmentCategory;

public class FarmEquipmentCategoryViewModel extends AndroidViewModel {

    private RepositoryManager repositoryManager;

    public FarmEquipmentCategoryViewModel(Application application) {
        super(application);
        // A new repository is built from the Application for each instance, so separate view
        // models of this class do not share one here.
        repositoryManager = new RepositoryManager(application);
    }

    public void save(FarmEquipmentCategory... objects) {
        repositoryManager.save(objects);
    }

    public LiveData<List<FarmEquipmentCategory>> getFarmEquipmentCategories() {
        return repositoryManager.getFarmEquipmentCategories();
    }

    public FarmEquipmentCategory getFarmEquipmentCategoryByName(String name) {
        return repositoryManager.getFarmEquipmentCategoryByName(name);
    }

    public FarmEquipmentCategory getFarmEquipmentCategoryById(String id) {
        return repositoryManager.getFarmEquipmentCategoryById(id);
    }

    public List<FarmEquipmentCategory> getFarmEquipmentCategoriesList() {
        return repositoryManager.getFarmEquipmentCategoriesList();
    }

    /**
     * This public method is spelled differently from the repository method it calls, so a search
     * for one name will not find the other.
     */
    public void deleteFarmEquipmentCategorys() {
        repositoryManager.deleteFarmEquipmentCategories();
    }
}
