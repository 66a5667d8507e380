/*
 * Declares the Room queries for the farmer_groups table: a replacing insert, a wipe of every row,
 * a live list, single-row lookups by slug and by name, and a row count.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.FarmerGroup;

@Dao
public interface FarmerGroupDAO {
    /**
     * A row that clashes on a key is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(FarmerGroup object);
    @Query("Delete from farmer_groups")
    void deleteAll();
    @Query("Select * from farmer_groups")
    LiveData<List<FarmerGroup>> getAll();
    /**
     * The argument is compared with the slug column despite its name; with no match the result is
     * null.
     */
    @Query("Select * from farmer_groups where slug =:id limit 1")
    FarmerGroup getFarmerGroupBySlug(String id);
    @Query("Select * from farmer_groups where name =:name limit 1")
    FarmerGroup getFarmerGroupByName(String name);
    @Query("Select count(*) from farmer_groups")
    int getRecordCount();
}
