/*
 * Room queries for agronomist_user_accounts, shaped like the other profile DAOs: save replaces a
 * clashing row, getAll is observable, and lookup and delete both key on the email column.
 */
package org.fenvomex.farmkiosk.room.dao.profiles;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.profiles.AgronomistUserAccount;

@Dao
public interface AgronomistUserAccountDAO {

    /**
     * When a key conflicts, Room deletes the old row before inserting this one, so repeated saves
     * update in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(AgronomistUserAccount auaAccount);

    @Query("SELECT * FROM agronomist_user_accounts")
    LiveData<List<AgronomistUserAccount>> getAll();

    @Query("SELECT * from agronomist_user_accounts WHERE email = :accountId")
    AgronomistUserAccount getUserAccountById(String accountId);

    @Query("DELETE FROM agronomist_user_accounts WHERE email == :accountId")
    void deleteById(String accountId);

    @Query("DELETE FROM agronomist_user_accounts")
    void deleteAll();

    @Query("Select Count(*) from agronomist_user_accounts")
    int getRecordCount();
}
