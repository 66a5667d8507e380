/*
 * Applies the same delegation pattern to vet doctor accounts: each method forwards to the
 * repository's vet-doctor-specific call, although the method names here drop the vet doctor
 * prefix.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.profiles.VetDoctorUserAccount;

public class VetDoctorUserAccountViewModel extends AndroidViewModel {
    private RepositoryManager repositoryManager;

    public VetDoctorUserAccountViewModel(Application application) {
        super(application);
        repositoryManager = new RepositoryManager(application);
    }

    /**
     * Varargs, so one call can save one or many accounts.
     */
    public void save(VetDoctorUserAccount... userAccounts) {
        repositoryManager.save(userAccounts);
    }

    /**
     * Callers observe this LiveData; the generic name maps to the repository's vet doctor account
     * list.
     */
    public LiveData<List<VetDoctorUserAccount>> getUserAccounts() {
        return repositoryManager.getVetDoctorUserAccounts();
    }

    public void deleteUserAccounts() {
        repositoryManager.deleteVetDoctorUserAccounts();
    }

    public VetDoctorUserAccount getUserAccountById(String accountId) {
        return repositoryManager.getVetDoctorUserAccountById(accountId);
    }
}
