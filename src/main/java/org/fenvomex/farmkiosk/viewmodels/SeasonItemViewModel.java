/*
 * Exposes season items to UI code by forwarding every call to a RepositoryManager built from the
 * application, so each view model instance keeps one repository for its whole lifetime.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.SeasonItem;

public class SeasonItemViewModel extends AndroidViewModel {
    private RepositoryManager repositoryManager;

    public SeasonItemViewModel(Application application) {
        super(application);
        repositoryManager = new RepositoryManager(application);
    }

    public void save(SeasonItem... seasonItems) {
        repositoryManager.save(seasonItems);
    }

    /**
     * Returns LiveData, so observers receive the list again whenever the repository's data changes
     * instead of getting a one-off snapshot.
     */
    public LiveData<List<SeasonItem>> getSeasonItems() {
        return repositoryManager.getSeasonItems();
    }

    public SeasonItem getSeasonItemById(String id) {
        return repositoryManager.getSeasonItemBySlug(id);
    }

    public void deleteSeasonItems() {
        repositoryManager.deleteSeasonItems();
    }
}
