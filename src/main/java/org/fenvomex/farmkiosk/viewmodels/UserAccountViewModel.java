/*
 * Wraps a RepositoryManager created from the application so user account screens can save,
 * observe, look up by id and delete accounts without touching the repository directly.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.UserAccount;

public class UserAccountViewModel extends AndroidViewModel {
    private RepositoryManager repositoryManager;
    public UserAccountViewModel(Application application) {
        super(application);
        repositoryManager = new RepositoryManager(application);
    }

    /**
     * Varargs, so one call can save a single account or several at once.
     */
    public void save(UserAccount... userAccounts) {
        repositoryManager.save(userAccounts);
    }

    public LiveData<List<UserAccount>> getUserAccounts() {
            return repositoryManager.getUserAccounts();
    }

    public void deleteUserAccounts() {
        repositoryManager.deleteUserAccounts();
    }

    public UserAccount getUserAccountById(String accountId){
        return repositoryManager.getUserAccountById(accountId);
    }
}
