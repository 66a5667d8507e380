/*
 * Lets UI code observe, look up, save and bulk-delete farmer group members through a
 * RepositoryManager created for each view model instance. Two observable streams are offered, one
 * for all members and one for committee members. Each method is a single delegating call with no
 * logic of its own.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.FarmerGroupMember;

public class FarmerGroupMemberViewModel extends AndroidViewModel {
    private RepositoryManager repositoryManager;
    public FarmerGroupMemberViewModel(@NonNull Application application) {
        super(application);
        this.repositoryManager = new RepositoryManager(application);
    }

    public void save(FarmerGroupMember... objects){
        this.repositoryManager.save(objects);
    }

    public LiveData<List<FarmerGroupMember>>getFarmerGroupMembers(){
        return repositoryManager.getFarmerGroupMembers();
    }
    public LiveData<List<FarmerGroupMember>> getFarmerGroupCommitteeMembers(){
        return repositoryManager.getFarmerGroupCommitteeMembers();
    }
    /**
     * The id is passed through as given, with no null or empty check in this class.
     */
    public FarmerGroupMember getFarmerGroupMemberById(String value){
        return repositoryManager.getFarmerGroupMemberById(value);
    }
    public void deleteFarmerGroupMembers(){
        repositoryManager.deleteFarmerGroupMembers();
    }
}
