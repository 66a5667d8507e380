/*
 * Passes buyer user account calls from the UI straight to a RepositoryManager, and holds no state
 * beyond that reference. Accounts are observed as LiveData, and a single account is fetched by id.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.profiles.BuyerUserAccount;

public class BuyerUserAccountViewModel extends AndroidViewModel {

    private RepositoryManager repositoryManager;

    public BuyerUserAccountViewModel(Application application) {
        super(application);
        repositoryManager = new RepositoryManager(application);
    }

    /**
     * Any number of accounts may be passed, including none. They reach the repository as a single
     * array.
     */
    public void save(BuyerUserAccount... objects) {
        repositoryManager.save(objects);
    }

    public LiveData<List<BuyerUserAccount>> getUserAccounts() {
        return repositoryManager.getBuyerUserAccounts();
    }

    public void deleteUserAccounts() {
        repositoryManager.deleteBuyerUserAccounts();
    }

    public BuyerUserAccount getUserAccountById(String accountId) {
        return repositoryManager.getBuyerUserAccountById(accountId);
    }
}
