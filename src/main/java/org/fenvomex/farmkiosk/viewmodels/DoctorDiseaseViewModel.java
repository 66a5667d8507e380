/*
 * Passes doctor disease records between the UI and a RepositoryManager built from the Application.
 * The records are observed as LiveData, a single record is fetched by id, and saves and deletes go
 * straight through.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.DoctorDisease;

public class DoctorDiseaseViewModel extends AndroidViewModel {

    private RepositoryManager repositoryManager;

    public DoctorDiseaseViewModel(Application application) {
        super(application);
        repositoryManager = new RepositoryManager(application);
    }

    public void save(DoctorDisease... objects) {
        repositoryManager.save(objects);
    }

    public LiveData<List<DoctorDisease>> getDoctorDiseases() {
        return repositoryManager.getDoctorDiseases();
    }

    /**
     * Despite the parameter name, the value is forwarded unchanged as the id of the doctor disease
     * record.
     */
    public DoctorDisease getDoctorDiseaseById(String accountId) {
        return repositoryManager.getDoctorDiseaseById(accountId);
    }

    public void deleteDoctorDiseases() {
        repositoryManager.deleteDoctorDiseases();
    }
}
