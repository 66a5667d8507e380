/*
 * Passes farmer product operations from the UI straight to a RepositoryManager held by this view
 * model. Records can be observed as LiveData, read as a plain List, looked up by name or id,
 * saved, or deleted all at once.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.FarmerProduct;

public class FarmerProductViewModel extends AndroidViewModel {
    private RepositoryManager repositoryManager;
    public FarmerProductViewModel(@NonNull Application application) {
        super(application);
        this.repositoryManager = new RepositoryManager(application);
    }

    /**
     * Binds at compile time to the repository save that accepts FarmerProduct arrays, and with no
     * arguments an empty array is passed.
     */
    public void save(FarmerProduct... objects){
        this.repositoryManager.save(objects);
    }

    public LiveData<List<FarmerProduct>>getFarmerProducts(){
        return repositoryManager.getFarmerProducts();
    }
    public FarmerProduct getFarmerProductByName(String value){
        return repositoryManager.getFarmerProductByName(value);
    }
    public FarmerProduct getFarmerProductById(String value){
        return repositoryManager.getFarmerProductById(value);
    }
    public List<FarmerProduct> getFarmerProductsList(){
        return repositoryManager.getFarmerProductsList();
    }
    public void deleteFarmerProducts(){
        repositoryManager.deleteFarmerProducts();
    }
}
