/*
 * Gives screens access to farm product category records by forwarding every call to a
 * RepositoryManager that the view model creates for itself. Categories can be observed as
 * LiveData, fetched as a plain List, looked up by name or id, saved, or deleted in bulk. None of
 * these methods adds filtering, caching or a thread switch of its own.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.FarmProductCategory;

public class FarmProductCategoryViewModel extends AndroidViewModel {
    private RepositoryManager repositoryManager;
    public FarmProductCategoryViewModel(@NonNull Application application) {
        super(application);
        this.repositoryManager = new RepositoryManager(application);
    }

    public void save(FarmProductCategory... objects){
        this.repositoryManager.save(objects);
    }

    public LiveData<List<FarmProductCategory>>getFarmProductCategories(){
        return repositoryManager.getFarmProductCategories();
    }
    /**
     * Unlike the LiveData form above, this hands the list straight back to the caller, on the
     * caller's thread.
     */
    public List<FarmProductCategory>getFarmProductCategoriesList(){
        return repositoryManager.getFarmProductCategoriesList();
    }
    public FarmProductCategory getFarmProductCategoryByName(String value){
        return repositoryManager.getFarmProductCategoryByName(value);
    }
    public FarmProductCategory getFarmProductCategoryById(String value){
        return repositoryManager.getFarmProductCategoryById(value);
    }
    public void deleteFarmProductCategories(){
        repositoryManager.deleteFarmProductCategories();
    }
}
