/*
 * Makes farmer user accounts available to screens through a RepositoryManager that the view model
 * creates for itself. The method names drop the Farmer prefix, but each maps one-to-one onto the
 * repository's FarmerUserAccount methods: list as LiveData, delete all, look up by id, and save.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.profiles.FarmerUserAccount;

public class FarmerUserAccountViewModel extends AndroidViewModel {
    /**
     * Assigned once in the constructor and read by every method.
     */
    private RepositoryManager repositoryManager;
    public FarmerUserAccountViewModel(@NonNull Application application) {
        super(application);
        this.repositoryManager = new RepositoryManager(application);
    }

    public void save(FarmerUserAccount... objects){
        this.repositoryManager.save(objects);
    }

    public LiveData<List<FarmerUserAccount>>getUserAccounts(){
        return this.repositoryManager.getFarmerUserAccounts();
    }
    public void deleteUserAccounts(){
        this.repositoryManager.deleteFarmerUserAccounts();
    }
    public FarmerUserAccount getUserAccountById(String accountId){
        return this.repositoryManager.getFarmerUserAccountById(accountId);
    }
}
