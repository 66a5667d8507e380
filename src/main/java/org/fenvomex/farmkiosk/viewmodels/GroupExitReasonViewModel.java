/*
 * Serves group exit reason records to the UI by delegating to a RepositoryManager owned by the
 * view model. Reasons can be observed through LiveData, fetched as a plain List, found by name or
 * id, saved, or deleted all at once. No method transforms the values it passes along.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.GroupExitReason;

public class GroupExitReasonViewModel extends AndroidViewModel {
    private RepositoryManager repositoryManager;
    public GroupExitReasonViewModel(@NonNull Application application) {
        super(application);
        this.repositoryManager = new RepositoryManager(application);
    }

    public void save(GroupExitReason... objects){
        this.repositoryManager.save(objects);
    }

    public LiveData<List<GroupExitReason>>getGroupExitReasons(){
        return repositoryManager.getGroupExitReasons();
    }
    public GroupExitReason getGroupExitReasonByName(String value){
        return repositoryManager.getGroupExitReasonByName(value);
    }
    public GroupExitReason getGroupExitReasonById(String value){
        return repositoryManager.getGroupExitReasonById(value);
    }
    /**
     * Returns synchronously on whichever thread calls it, because this class does not move the
     * work elsewhere.
     */
    public List<GroupExitReason> getGroupExitReasonsList(){
        return repositoryManager.getGroupExitReasonsList();
    }
    public void deleteGroupExitReasons(){
        repositoryManager.deleteGroupExitReasons();
    }
}
