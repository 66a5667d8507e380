/*
 * Forwards farm product reads and writes from the UI to a RepositoryManager owned by this view
 * model. Besides whole-list access as LiveData or a plain List and lookups by name or id, it
 * passes through a category filter and an exclusion query with a matching count. Each method hands
 * on its arguments and results unchanged.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.FarmProduct;

public class FarmProductViewModel extends AndroidViewModel {
    private RepositoryManager repositoryManager;
    public FarmProductViewModel(@NonNull Application application) {
        super(application);
        this.repositoryManager = new RepositoryManager(application);
    }

    /**
     * With no arguments an empty array is forwarded, and the array itself reaches the repository
     * as given.
     */
    public void save(FarmProduct... objects){
        this.repositoryManager.save(objects);
    }

    public LiveData<List<FarmProduct>> getFarmProducts(){
        return repositoryManager.getFarmProducts();
    }

    public FarmProduct getFarmProductByName(String value){
        return repositoryManager.getFarmProductByName(value);
    }
    public FarmProduct getFarmProductById(String value){
        return repositoryManager.getFarmProductById(value);
    }
    public List<FarmProduct> getFarmProductsList(){
        return repositoryManager.getFarmProductsList();
    }
    public List<FarmProduct> getFarmProductsExcludeList(String value){
        return repositoryManager.getFarmProductsExcludeList(value);
    }
    /**
     * This is a separate repository call from getFarmProductsExcludeList, so the count and the
     * list can disagree if records change between the two calls.
     */
    public int getNumberOfFarmProductsWithExcludedList(String value){
        return repositoryManager.getNumberOfFarmProductsWithExcludedList(value);
    }
    public List<FarmProduct> getFarmProductsByCategory(String category){
        return repositoryManager.getFarmProductsByCategory(category);
    }
    public void deleteFarmProducts(){
        repositoryManager.deleteFarmProducts();
    }
}
