/*
 * Connects purchase order collection records to the UI through a RepositoryManager owned by this
 * view model. Each method is one delegating call for observing, looking up by id, saving, or
 * deleting all records.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.PurchaseOrderCollection;

public class PurchaseOrderCollectionViewModel extends AndroidViewModel {
    private RepositoryManager repositoryManager;
    public PurchaseOrderCollectionViewModel(@NonNull Application application) {
        super(application);
        this.repositoryManager = new RepositoryManager(application);
    }

    /**
     * Takes any number of records, including none, and hands them on as a single array, leaving
     * insert or update behavior to the repository.
     */
    public void save(PurchaseOrderCollection... objects){
        this.repositoryManager.save(objects);
    }

    public LiveData<List<PurchaseOrderCollection>>getPurchaseOrderCollections(){
        return this.repositoryManager.getPurchaseOrderCollections();
    }
    public void deletePurchaseOrderCollections(){
        this.repositoryManager.deletePurchaseOrderCollections();
    }
    public PurchaseOrderCollection getPurchaseOrderCollectionById(String accountId){
        return this.repositoryManager.getPurchaseOrderCollectionById(accountId);
    }
}
