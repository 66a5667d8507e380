/*
 * Gives the UI access to rental equipment orders by delegating to a RepositoryManager built in the
 * constructor. Orders can be watched as LiveData, fetched one at a time by id, saved, or deleted
 * all at once.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.RentalEquipmentOrder;

public class RentalEquipmentOrderViewModel extends AndroidViewModel {
    /**
     * Set once in the constructor and used by every method.
     */
    private RepositoryManager repositoryManager;
    public RentalEquipmentOrderViewModel(@NonNull Application application) {
        super(application);
        this.repositoryManager = new RepositoryManager(application);
    }

    public void save(RentalEquipmentOrder... objects){
        this.repositoryManager.save(objects);
    }

    public LiveData<List<RentalEquipmentOrder>>getRentalEquipmentOrders(){
        return this.repositoryManager.getRentalEquipmentOrders();
    }
    public void deleteRentalEquipmentOrders(){
        this.repositoryManager.deleteRentalEquipmentOrders();
    }
    /**
     * Returns the repository's result as is, so the id is not checked or normalized here.
     */
    public RentalEquipmentOrder getRentalEquipmentOrderById(String accountId){
        return this.repositoryManager.getRentalEquipmentOrderById(accountId);
    }
}
