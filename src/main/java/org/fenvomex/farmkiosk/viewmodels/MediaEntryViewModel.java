/*
 * Links media entry data to the UI through a RepositoryManager owned by this view model. Entries
 * can be observed, listed, looked up by name or id, saved, or deleted all at once.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.MediaEntry;

public class MediaEntryViewModel extends AndroidViewModel {
    private RepositoryManager repositoryManager;
    public MediaEntryViewModel(@NonNull Application application) {
        super(application);
        this.repositoryManager = new RepositoryManager(application);
    }

    /**
     * Binds at compile time to the repository save for MediaEntry arrays, and calling it with no
     * arguments forwards an empty array.
     */
    public void save(MediaEntry... objects){
        this.repositoryManager.save(objects);
    }

    public LiveData<List<MediaEntry>>getMediaEntries(){
        return repositoryManager.getMediaEntries();
    }
    public MediaEntry getMediaEntryByName(String value){
        return repositoryManager.getMediaEntryByName(value);
    }
    public MediaEntry getMediaEntryById(String value){
        return repositoryManager.getMediaEntryById(value);
    }
    public List<MediaEntry> getMediaEntriesList(){
        return repositoryManager.getMediaEntriesList();
    }
    public void deleteMediaEntries(){
        repositoryManager.deleteMediaEntries();
    }
}
