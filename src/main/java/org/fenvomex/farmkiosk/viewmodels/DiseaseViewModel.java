/*
 * Forwards disease operations from the UI to a RepositoryManager made in the constructor. Besides
 * saving, listing as LiveData or List, and fetching one disease by name or id, it returns a count
 * of diseases computed by the repository from a string of registered farmer products.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.Disease;

public class DiseaseViewModel extends AndroidViewModel {

    private RepositoryManager repositoryManager;

    public DiseaseViewModel(Application application) {
        super(application);
        repositoryManager = new RepositoryManager(application);
    }

    public void save(Disease... objects) {
        repositoryManager.save(objects);
    }

    public LiveData<List<Disease>> getDiseases() {
        return repositoryManager.getDiseases();
    }

    public Disease getDiseaseByName(String name) {
        return repositoryManager.getDiseaseByName(name);
    }

    public Disease getDiseaseById(String id) {
        return repositoryManager.getDiseaseById(id);
    }

    public List<Disease> getDiseasesList() {
        return repositoryManager.getDiseasesList();
    }

    /**
     * The string is passed through untouched, so its format is set entirely by the repository
     * method. The returned int is the repository's count.
     */
    public int getNumberOfDiseasesWithExcludedList(String registeredFarmerProducts) {
        return repositoryManager.getNumberOfDiseasesWithExcludedList(registeredFarmerProducts);
    }

    public void deleteDiseases() {
        repositoryManager.deleteDiseases();
    }
}
