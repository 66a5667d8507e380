/*
 * Room queries over extension_worker_user_accounts: save overwrites a row with a clashing key,
 * getAll is observed through LiveData, and the single-row read and delete both match accountId
 * against the email column.
 */
package org.fenvomex.farmkiosk.room.dao.profiles;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.profiles.ExtensionWorkerUserAccount;

@Dao
public interface ExtensionWorkerUserAccountDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(ExtensionWorkerUserAccount ewaAccount);

    @Query("SELECT * FROM extension_worker_user_accounts")
    LiveData<List<ExtensionWorkerUserAccount>> getAll();

    @Query("SELECT * from extension_worker_user_accounts WHERE email = :accountId")
    ExtensionWorkerUserAccount getUserAccountById(String accountId);

    @Query("DELETE FROM extension_worker_user_accounts WHERE email == :accountId")
    void deleteById(String accountId);

    /**
     * Removes every row without dropping the table, so getRecordCount then returns 0.
     */
    @Query("DELETE FROM extension_worker_user_accounts")
    void deleteAll();

    @Query("Select Count(*) from extension_worker_user_accounts")
    int getRecordCount();
}
