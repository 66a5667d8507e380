/*
 * Serves aggregator user permissions to the UI as a thin layer over a RepositoryManager, with no
 * state of its own beyond that reference. Callers can observe all permissions as LiveData, take
 * them as a plain List, or fetch one permission by id or by name, and every call is passed
 * straight through.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.AggregatorUserPermission;

public class AggregatorUserPermissionViewModel extends AndroidViewModel {

    private RepositoryManager repositoryManager;

    public AggregatorUserPermissionViewModel(Application application) {
        super(application);
        // The repository is created from the Application rather than from an activity, so it can
        // live as long as the view model.
        repositoryManager = new RepositoryManager(application);
    }

    public void save(AggregatorUserPermission... objects) {
        repositoryManager.save(objects);
    }

    public LiveData<List<AggregatorUserPermission>> getAggregatorUserPermissions() {
        return repositoryManager.getAggregatorUserPermissions();
    }

    public AggregatorUserPermission getAggregatorUserPermissionById(String id) {
        return repositoryManager.getAggregatorUserPermissionById(id);
    }

    /**
     * This lookup by name sits beside the lookup by id, and both return a single object, not a
     * list.
     */
    public AggregatorUserPermission getAggregatorUserPermissionByName(String name) {
        return repositoryManager.getAggregatorUserPermissionByName(name);
    }

    public List<AggregatorUserPermission> getAggregatorUserPermissionsList() {
        return repositoryManager.getAggregatorUserPermissionsList();
    }

    public void deleteAggregatorUserPermissions() {
        repositoryManager.deleteAggregatorUserPermissions();
    }
}
