/*
 * Lets screens save, observe, fetch by id and clear vet service orders, with each call passed
 * straight to a RepositoryManager built from the application in the constructor.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.VetServiceOrder;

public class VetServiceOrderViewModel extends AndroidViewModel {
    private RepositoryManager repositoryManager;

    public VetServiceOrderViewModel(Application application) {
        super(application);
        repositoryManager = new RepositoryManager(application);
    }

    public void save(VetServiceOrder... vetServiceOrders) {
        repositoryManager.save(vetServiceOrders);
    }

    /**
     * Returns LiveData so the UI can observe orders, whereas getVetServiceOrderById below returns
     * a single object directly.
     */
    public LiveData<List<VetServiceOrder>> getVetServiceOrders() {
        return repositoryManager.getVetServiceOrders();
    }

    /**
     * Clears orders through the repository, which owns the storage.
     */
    public void deleteVetServiceOrders() {
        repositoryManager.deleteVetServiceOrders();
    }

    public VetServiceOrder getVetServiceOrderById(String serviceOrderId) {
        return repositoryManager.getVetServiceOrderById(serviceOrderId);
    }
}
