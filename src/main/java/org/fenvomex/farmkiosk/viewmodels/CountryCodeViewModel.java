/*
 * Gives the UI country code records through a RepositoryManager, adding nothing to each call.
 * Codes can be observed as LiveData or taken as a plain List. A single code is looked up by name
 * only, since this class offers no lookup by id.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.CountryCode;

public class CountryCodeViewModel extends AndroidViewModel {

    private RepositoryManager repositoryManager;

    public CountryCodeViewModel(Application application) {
        super(application);
        repositoryManager = new RepositoryManager(application);
    }

    /**
     * The varargs array goes to the repository as it is, so one call can store a whole batch of
     * codes.
     */
    public void save(CountryCode... objects) {
        repositoryManager.save(objects);
    }

    public LiveData<List<CountryCode>> getCountryCodes() {
        return repositoryManager.getCountryCodes();
    }

    public CountryCode getCountryCodeByName(String name) {
        return repositoryManager.getCountryCodeByName(name);
    }

    public List<CountryCode> getCountryCodesList() {
        return repositoryManager.getCountryCodesList();
    }

    public void deleteCountryCodes() {
        repositoryManager.deleteCountryCodes();
    }
}
