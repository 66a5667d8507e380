/*
 * Declares the Room queries for the land_orders table: saves that replace on conflict, a full
 * wipe, a row count, an observable newest-id-first list, and a lookup of one order by id.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.LandOrder;

@Dao
public interface LandOrderDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void save(LandOrder order);

    @Query("Delete from land_orders")
    public void deleteAll();

    @Query("Select * from land_orders order by id desc")
    public LiveData<List<LandOrder>> getAll();

    @Query("Select count(*) from land_orders")
    public int getRecordCount();


    /**
     * Returns null when no order has this id.
     */
    @Query("Select * from land_orders where id = ? limit 1")
    public LandOrder getLandOrderById(String id);
}
