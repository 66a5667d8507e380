/*
 * Serves equipment provider user accounts to screens through a RepositoryManager, and holds no
 * state except that reference. Accounts can be saved in batches, observed as LiveData, fetched one
 * at a time by id, or deleted with a single call.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.profiles.EquipmentProviderUserAccount;

public class EquipmentProviderUserAccountViewModel extends AndroidViewModel {

    private RepositoryManager repositoryManager;

    public EquipmentProviderUserAccountViewModel(Application application) {
        super(application);
        // The repository is built from the Application, so it does not depend on the lifetime of
        // any activity.
        repositoryManager = new RepositoryManager(application);
    }

    public void save(EquipmentProviderUserAccount... objects) {
        repositoryManager.save(objects);
    }

    public LiveData<List<EquipmentProviderUserAccount>> getUserAccounts() {
        return repositoryManager.getEquipmentProviderUserAccounts();
    }

    public void deleteUserAccounts() {
        repositoryManager.deleteEquipmentProviderUserAccounts();
    }

    public EquipmentProviderUserAccount getUserAccountById(String accountId) {
        return repositoryManager.getEquipmentProviderUserAccountById(accountId);
    }
}
