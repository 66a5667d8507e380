/*
 * Lets screens save, list, look up and delete disease categories by forwarding each call to a
 * RepositoryManager, with no extra logic. Categories come as LiveData for observing or as a plain
 * List, and one category can be fetched by name or by id.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.DiseaseCategory;

public class DiseaseCategoryViewModel extends AndroidViewModel {

    private RepositoryManager repositoryManager;

    public DiseaseCategoryViewModel(Application application) {
        super(application);
        repositoryManager = new RepositoryManager(application);
    }

    public void save(DiseaseCategory... objects) {
        repositoryManager.save(objects);
    }

    public LiveData<List<DiseaseCategory>> getDiseaseCategories() {
        return repositoryManager.getDiseaseCategories();
    }

    public DiseaseCategory getDiseaseCategoryByName(String name) {
        return repositoryManager.getDiseaseCategoryByName(name);
    }

    public DiseaseCategory getDiseaseCategoryById(String id) {
        return repositoryManager.getDiseaseCategoryById(id);
    }

    public List<DiseaseCategory> getDiseaseCategoriesList() {
        return repositoryManager.getDiseaseCategoriesList();
    }

    /**
     * This public method is spelled differently from the repository method it calls, so a search
     * for one name will not find the other.
     */
    public void deleteDiseaseCategorys() {
        repositoryManager.deleteDiseaseCategories();
    }
}
