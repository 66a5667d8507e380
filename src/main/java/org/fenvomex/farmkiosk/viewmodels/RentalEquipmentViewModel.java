/*
 * Forwards rental equipment reads and writes from the UI to a RepositoryManager held by this view
 * model. Items can be observed as a list, looked up by id, saved, or deleted all at once.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.RentalEquipment;

public class RentalEquipmentViewModel extends AndroidViewModel {
    private RepositoryManager repositoryManager;
    public RentalEquipmentViewModel(@NonNull Application application) {
        super(application);
        this.repositoryManager = new RepositoryManager(application);
    }

    /**
     * With no arguments an empty array is forwarded, and the call binds to the repository save
     * that accepts RentalEquipment arrays.
     */
    public void save(RentalEquipment... objects){
        this.repositoryManager.save(objects);
    }

    public LiveData<List<RentalEquipment>>getRentalEquipments(){
        return this.repositoryManager.getRentalEquipments();
    }
    public void deleteRentalEquipments(){
        this.repositoryManager.deleteRentalEquipments();
    }
    public RentalEquipment getRentalEquipmentById(String accountId){
        return this.repositoryManager.getRentalEquipmentById(accountId);
    }
}
