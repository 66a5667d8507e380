/*
 * Gives the UI access to group member responsibility records through a RepositoryManager created
 * in the constructor. The method names use the shorter Responsibility form, and each maps onto the
 * repository method of the same name: observe, list, look up by name or id, save, and delete all.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.GroupMemberResponsibility;

public class GroupMemberResponsibilityViewModel extends AndroidViewModel {
    private RepositoryManager repositoryManager;
    public GroupMemberResponsibilityViewModel(@NonNull Application application) {
        super(application);
        this.repositoryManager = new RepositoryManager(application);
    }

    public void save(GroupMemberResponsibility... objects){
        this.repositoryManager.save(objects);
    }

    public LiveData<List<GroupMemberResponsibility>>getResponsibilities(){
        return repositoryManager.getResponsibilities();
    }
    /**
     * The name is forwarded unchanged, so any matching rule, such as case handling, belongs to the
     * repository.
     */
    public GroupMemberResponsibility getResponsibilityByName(String value){
        return repositoryManager.getResponsibilityByName(value);
    }
    public GroupMemberResponsibility getResponsibilityById(String value){
        return repositoryManager.getResponsibilityById(value);
    }
    public List<GroupMemberResponsibility> getResponsibilitiesList(){
        return repositoryManager.getResponsibilitiesList();
    }
    public void deleteResponsibilities(){
        repositoryManager.deleteResponsibilities();
    }
}
