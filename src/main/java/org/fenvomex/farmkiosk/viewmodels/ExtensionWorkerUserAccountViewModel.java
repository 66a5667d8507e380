/*
 * Connects the UI to extension worker user accounts by handing every call to a RepositoryManager
 * made in the constructor. The accounts are observed as LiveData, one account is read by id, and
 * save accepts any number of accounts.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.profiles.ExtensionWorkerUserAccount;

public class ExtensionWorkerUserAccountViewModel extends AndroidViewModel {

    private RepositoryManager repositoryManager;

    public ExtensionWorkerUserAccountViewModel(Application application) {
        super(application);
        repositoryManager = new RepositoryManager(application);
    }

    /**
     * The varargs array is passed on as it is. With no arguments, the repository receives an empty
     * array.
     */
    public void save(ExtensionWorkerUserAccount... objects) {
        repositoryManager.save(objects);
    }

    public LiveData<List<ExtensionWorkerUserAccount>> getUserAccounts() {
        return repositoryManager.getExtensionWorkerUserAccounts();
    }

    public void deleteUserAccounts() {
        repositoryManager.deleteExtensionWorkerUserAccounts();
    }

    public ExtensionWorkerUserAccount getUserAccountById(String accountId) {
        return repositoryManager.getExtensionWorkerUserAccountById(accountId);
    }
}
