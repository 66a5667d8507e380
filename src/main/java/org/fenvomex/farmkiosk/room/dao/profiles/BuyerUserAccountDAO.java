/*
 * Room access to buyer_user_accounts, offering a replace-on-conflict save, an observable full
 * list, email-keyed lookup and deletion, a bulk delete and a row count.
 */
package org.fenvomex.farmkiosk.room.dao.profiles;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.profiles.BuyerUserAccount;

@Dao
public interface BuyerUserAccountDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(BuyerUserAccount buyerAccount);

    /**
     * The LiveData emits again after each write to the table.
     */
    @Query("SELECT * FROM buyer_user_accounts")
    LiveData<List<BuyerUserAccount>> getAll();

    @Query("SELECT * from buyer_user_accounts WHERE email = :accountId")
    BuyerUserAccount getUserAccountById(String accountId);

    @Query("DELETE FROM buyer_user_accounts WHERE email == :accountId")
    void deleteById(String accountId);

    @Query("DELETE FROM buyer_user_accounts")
    void deleteAll();

    /**
     * Runs synchronously and returns 0 for an empty table.
     */
    @Query("Select Count(*) from buyer_user_accounts")
    int getRecordCount();
}
