/*
 * Forwards doctor vet service saves, reads and deletes to a RepositoryManager that is created with
 * each view model instance. All records are observed as LiveData, and a single record is read by
 * id.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.DoctorVetService;

public class DoctorVetServiceViewModel extends AndroidViewModel {

    private RepositoryManager repositoryManager;

    public DoctorVetServiceViewModel(Application application) {
        super(application);
        repositoryManager = new RepositoryManager(application);
    }

    public void save(DoctorVetService... objects) {
        repositoryManager.save(objects);
    }

    public LiveData<List<DoctorVetService>> getDoctorVetServices() {
        return repositoryManager.getDoctorVetServices();
    }

    /**
     * The argument goes unchanged to the repository as the id of the record to return.
     */
    public DoctorVetService getDoctorVetServiceById(String accountId) {
        return repositoryManager.getDoctorVetServiceById(accountId);
    }

    public void deleteDoctorVetServices() {
        repositoryManager.deleteDoctorVetServices();
    }
}
