/*
 * Room data-access interface for the aggregator_user_accounts table: upserts a row, streams all
 * rows as LiveData, looks up or deletes one row by email, clears the table and counts rows.
 */
package org.fenvomex.farmkiosk.room.dao.profiles;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.profiles.AggregatorUserAccount;

@Dao
public interface AggregatorUserAccountDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(AggregatorUserAccount saaAccount);

    @Query("SELECT * FROM aggregator_user_accounts")
    LiveData<List<AggregatorUserAccount>> getAll();

    /**
     * The accountId value is compared against the email column, and Room returns null when no row
     * matches.
     */
    @Query("SELECT * from aggregator_user_accounts WHERE email = :accountId")
    AggregatorUserAccount getUserAccountById(String accountId);

    @Query("DELETE FROM aggregator_user_accounts WHERE email == :accountId")
    void deleteById(String accountId);

    @Query("DELETE FROM aggregator_user_accounts")
    void deleteAll();

    @Query("Select Count(*) from aggregator_user_accounts")
    int getRecordCount();
}
