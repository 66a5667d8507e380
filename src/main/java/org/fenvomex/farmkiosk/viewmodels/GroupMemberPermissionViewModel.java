/*
 * Forwards group member permission reads and writes from the UI to a RepositoryManager that this
 * view model builds itself. Permissions are exposed as an observable LiveData list, as a plain
 * List, and as single lookups by name or by id. Saving and bulk deletion go through the same
 * repository instance.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.GroupMemberPermission;

public class GroupMemberPermissionViewModel extends AndroidViewModel {
    private RepositoryManager repositoryManager;
    /**
     * Takes an Application so the default AndroidViewModel factory can build it. A new
     * RepositoryManager is made for each view model instance rather than shared.
     */
    public GroupMemberPermissionViewModel(@NonNull Application application) {
        super(application);
        this.repositoryManager = new RepositoryManager(application);
    }

    public void save(GroupMemberPermission... objects){
        this.repositoryManager.save(objects);
    }

    public LiveData<List<GroupMemberPermission>>getGroupMemberPermissions(){
        return repositoryManager.getGroupMemberPermissions();
    }
    public GroupMemberPermission getGroupMemberPermissionByName(String value){
        return repositoryManager.getGroupMemberPermissionByName(value);
    }
    public GroupMemberPermission getGroupMemberPermissionById(String value){
        return repositoryManager.getGroupMemberPermissionById(value);
    }
    public List<GroupMemberPermission> getGroupMemberPermissionsList(){
        return repositoryManager.getGroupMemberPermissionsList();
    }
    public void deleteGroupMemberPermissions(){
        repositoryManager.deleteGroupMemberPermissions();
    }
}
