/*
 * Forwards agronomist user account operations from screens to a RepositoryManager built when the
 * view model is created. Saving takes any number of accounts, the full set is observed as
 * LiveData, and one account is fetched by id.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.profiles.AgronomistUserAccount;

public class AgronomistUserAccountViewModel extends AndroidViewModel {

    private RepositoryManager repositoryManager;

    public AgronomistUserAccountViewModel(Application application) {
        super(application);
        repositoryManager = new RepositoryManager(application);
    }

    /**
     * The varargs parameter is handed on as one array, so a single call can save a batch of
     * accounts.
     */
    public void save(AgronomistUserAccount... objects) {
        repositoryManager.save(objects);
    }

    public LiveData<List<AgronomistUserAccount>> getUserAccounts() {
        return repositoryManager.getAgronomistUserAccounts();
    }

    public void deleteUserAccounts() {
        repositoryManager.deleteAgronomistUserAccounts();
    }

    public AgronomistUserAccount getUserAccountById(String accountId) {
        return repositoryManager.getAgronomistUserAccountById(accountId);
    }
}
