/*
 * Acts as the front for vet service data: each method forwards to a RepositoryManager created once
 * in the constructor, with an observable list for UI observers and direct-return lookups and
 * counts for code that needs a value immediately.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.VetService;

public class VetServiceViewModel extends AndroidViewModel {
    private RepositoryManager repositoryManager;

    public VetServiceViewModel(Application application) {
        super(application);
        repositoryManager = new RepositoryManager(application);
    }

    public void save(VetService... vetService) {
        repositoryManager.save(vetService);
    }

    public LiveData<List<VetService>> getVetServices() {
        return repositoryManager.getVetServices();
    }

    public VetService getVetServiceByName(String name) {
        return repositoryManager.getVetServiceByName(name);
    }

    /**
     * Slug and id lookups are separate repository calls even though both take a String.
     */
    public VetService getVetServiceBySlug(String vetServiceId) {
        return repositoryManager.getVetServiceBySlug(vetServiceId);
    }

    public VetService getVetServiceById(String vetServiceId) {
        return repositoryManager.getVetServiceById(vetServiceId);
    }

    public List<VetService> getVetServicesList() {
        return repositoryManager.getVetServicesList();
    }

    /**
     * The registered services arrive as a single String and are passed unchanged to the
     * repository, which sets the format it must follow.
     */
    public int getNumberOfVetServicesWithExcludedList(String registeredVetServices) {
        return repositoryManager.getNumberOfVetServicesWithExcludedList( registeredVetServices);
    }

    public void deleteVetServices() {
        repositoryManager.deleteVetServices();
    }
}
