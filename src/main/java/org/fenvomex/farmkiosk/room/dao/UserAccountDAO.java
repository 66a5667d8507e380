/*
 * Declares Room operations on the user_accounts table: a replacing save, deletes of every row or
 * of one id, an observable list of all rows, a row count and a single lookup by id that yields one
 * account or null.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.UserAccount;

@Dao
public interface UserAccountDAO {
    /**
     * A row that clashes with a stored key or unique column replaces the stored row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(UserAccount object);
    @Query("Delete from user_accounts")
    void deleteAll();
    @Query("Delete from user_accounts where id=:id")
    void deleteById(String id);
    @Query("Select * from user_accounts")
    LiveData<List<UserAccount>> getAll();
    @Query("Select count(*) from user_accounts")
    int getRecordCount();
    @Query("Select * from user_accounts where id =:id limit 1")
    UserAccount getUserAccountById(String id);
}
