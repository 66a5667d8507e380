/*
 * Room data-access interface for farmer_user_accounts, following the same pattern as the other
 * profile DAOs: upsert, observable list, email-keyed read and delete, table wipe and row count.
 */
package org.fenvomex.farmkiosk.room.dao.profiles;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.profiles.FarmerUserAccount;

@Dao
public interface FarmerUserAccountDAO {

    /**
     * Replaces any existing row that shares its key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(FarmerUserAccount faAccount);

    @Query("SELECT * FROM farmer_user_accounts")
    LiveData<List<FarmerUserAccount>> getAll();

    /**
     * Returns null when no farmer row has this email.
     */
    @Query("SELECT * from farmer_user_accounts WHERE email = :accountId")
    FarmerUserAccount getUserAccountById(String accountId);

    @Query("DELETE FROM farmer_user_accounts WHERE email == :accountId")
    void deleteById(String accountId);

    @Query("DELETE FROM farmer_user_accounts")
    void deleteAll();

    @Query("Select Count(*) from farmer_user_accounts")
    int getRecordCount();
}
