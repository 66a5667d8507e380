/*
 * Room data-access interface for equipment_provider_user_accounts: writes a row with
 * replace-on-conflict, exposes every row as LiveData, reads or deletes a single row by email, and
 * offers a full wipe and a count.
 */
package org.fenvomex.farmkiosk.room.dao.profiles;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.profiles.EquipmentProviderUserAccount;

@Dao
public interface EquipmentProviderUserAccountDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(EquipmentProviderUserAccount epaAccount);

    /**
     * Room runs this query off the main thread and emits again whenever the table changes.
     */
    @Query("SELECT * FROM equipment_provider_user_accounts")
    LiveData<List<EquipmentProviderUserAccount>> getAll();

    @Query("SELECT * from equipment_provider_user_accounts WHERE email = :accountId")
    EquipmentProviderUserAccount getUserAccountById(String accountId);

    @Query("DELETE FROM equipment_provider_user_accounts WHERE email == :accountId")
    void deleteById(String accountId);

    @Query("DELETE FROM equipment_provider_user_accounts")
    void deleteAll();

    @Query("Select Count(*) from equipment_provider_user_accounts")
    int getRecordCount();
}
