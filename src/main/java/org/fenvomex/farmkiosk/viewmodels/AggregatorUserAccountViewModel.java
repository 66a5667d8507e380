/*
 * Gives screens access to aggregator user accounts by forwarding each save, query and delete to a
 * RepositoryManager made in the constructor. The account list is returned as LiveData, and a
 * single account is fetched by id as a plain object.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.profiles.AggregatorUserAccount;

public class AggregatorUserAccountViewModel extends AndroidViewModel {

    private RepositoryManager repositoryManager;

    public AggregatorUserAccountViewModel(Application application) {
        super(application);
        repositoryManager = new RepositoryManager(application);
    }

    /**
     * One account, several accounts or an array may be passed. With no arguments, an empty array
     * reaches the repository.
     */
    public void save(AggregatorUserAccount... objects) {
        repositoryManager.save(objects);
    }

    public LiveData<List<AggregatorUserAccount>> getUserAccounts() {
        return repositoryManager.getAggregatorUserAccounts();
    }

    public void deleteUserAccounts() {
        repositoryManager.deleteAggregatorUserAccounts();
    }

    public AggregatorUserAccount getUserAccountById(String accountId) {
        return repositoryManager.getAggregatorUserAccountById(accountId);
    }
}
