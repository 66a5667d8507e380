/*
 * Forwards media category operations from screens to a RepositoryManager that the view model
 * creates for itself. Categories can be watched as LiveData, read once as a plain List, looked up
 * by name or id, saved, or deleted in bulk, and each method is a single repository call.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.MediaCategory;

public class MediaCategoryViewModel extends AndroidViewModel {
    private RepositoryManager repositoryManager;
    public MediaCategoryViewModel(@NonNull Application application) {
        super(application);
        this.repositoryManager = new RepositoryManager(application);
    }

    public void save(MediaCategory... objects){
        this.repositoryManager.save(objects);
    }

    public LiveData<List<MediaCategory>>getMediaCategories(){
        return repositoryManager.getMediaCategories();
    }
    /**
     * A plain List carries no change notifications, so callers that need updates use
     * getMediaCategories instead.
     */
    public List<MediaCategory>getMediaCategoriesList(){
        return repositoryManager.getMediaCategoriesList();
    }
    public MediaCategory getMediaCategoryByName(String value){
        return repositoryManager.getMediaCategoryByName(value);
    }
    public MediaCategory getMediaCategoryById(String value){
        return repositoryManager.getMediaCategoryById(value);
    }
    public void deleteMediaCategories(){
        repositoryManager.deleteMediaCategories();
    }
}
