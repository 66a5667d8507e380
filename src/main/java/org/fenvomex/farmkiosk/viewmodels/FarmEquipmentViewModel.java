/*
 * Relays farm equipment records between the UI and a RepositoryManager created with the view
 * model, adding no logic of its own. Equipment can be observed as LiveData, read once as a List,
 * or fetched as a single item by name or by id.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.FarmEquipment;

public class FarmEquipmentViewModel extends AndroidViewModel {

    private RepositoryManager repositoryManager;

    public FarmEquipmentViewModel(Application application) {
        super(application);
        repositoryManager = new RepositoryManager(application);
    }

    /**
     * Any number of equipment objects may be saved in one call, and they reach the repository as a
     * single array.
     */
    public void save(FarmEquipment... objects) {
        repositoryManager.save(objects);
    }

    public LiveData<List<FarmEquipment>> getFarmEquipments() {
        return repositoryManager.getFarmEquipments();
    }

    public FarmEquipment getFarmEquipmentByName(String name) {
        return repositoryManager.getFarmEquipmentByName(name);
    }

    public FarmEquipment getFarmEquipmentById(String id) {
        return repositoryManager.getFarmEquipmentById(id);
    }

    public List<FarmEquipment> getFarmEquipmentsList() {
        return repositoryManager.getFarmEquipmentsList();
    }

    public void deleteFarmEquipments() {
        repositoryManager.deleteFarmEquipments();
    }
}
