/*
 * Room access to the vet_doctors_user_accounts table (the table name is plural), with
 * replace-on-conflict saving, a LiveData list of all rows, email-keyed lookup and delete, a bulk
 * delete and a count.
 */
package org.fenvomex.farmkiosk.room.dao.profiles;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.profiles.VetDoctorUserAccount;

@Dao
public interface VetDoctorUserAccountDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(VetDoctorUserAccount vdaAccount);

    @Query("SELECT * FROM vet_doctors_user_accounts")
    LiveData<List<VetDoctorUserAccount>> getAll();

    @Query("SELECT * from vet_doctors_user_accounts WHERE email = :accountId")
    VetDoctorUserAccount getUserAccountById(String accountId);

    /**
     * Deletes nothing, and raises no error, when no row has this email.
     */
    @Query("DELETE FROM vet_doctors_user_accounts WHERE email == :accountId")
    void deleteById(String accountId);

    @Query("DELETE FROM vet_doctors_user_accounts")
    void deleteAll();

    @Query("Select Count(*) from vet_doctors_user_accounts")
    int getRecordCount();
}
