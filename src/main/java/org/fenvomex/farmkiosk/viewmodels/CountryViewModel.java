/*
 * Relays country records between screens and a RepositoryManager built from the Application. All
 * countries can be watched as LiveData or read once as a List, and one country is found by name.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.Country;

public class CountryViewModel extends AndroidViewModel {

    private RepositoryManager repositoryManager;

    public CountryViewModel(Application application) {
        super(application);
        // The Application context is used here, so the repository does not hold on to any single
        // screen.
        repositoryManager = new RepositoryManager(application);
    }

    public void save(Country... objects) {
        repositoryManager.save(objects);
    }

    public LiveData<List<Country>> getCountries() {
        return repositoryManager.getCountries();
    }

    public Country getCountryByName(String name) {
        return repositoryManager.getCountryByName(name);
    }

    public List<Country> getCountriesList() {
        return repositoryManager.getCountriesList();
    }

    public void deleteCountries() {
        repositoryManager.deleteCountries();
    }
}
