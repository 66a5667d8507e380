/*
 * Declares the Room queries for the farm_land table: saves that replace on conflict, a full wipe,
 * a row count, reads of every row in display_value order (either as LiveData that re-emits on
 * change or as a one-shot list), and single-row lookups by display value or id.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.Land;

@Dao
public interface LandDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void save(Land res);

    @Query("Delete from farm_land")
    public void deleteAll();

    @Query("Select * from farm_land order by display_value")
    public LiveData<List<Land>> getAll();

    @Query("Select count(*) from farm_land")
    public int getRecordCount();


    @Query("Select * from farm_land order by display_value")
    public List<Land> getLandList();

    /**
     * Returns null when nothing matches, and a single row when several lands share this display
     * value.
     */
    @Query("Select * from farm_land where display_value =?  order by display_value limit 1")
    public Land getLandByDisplayValue(String item);

    @Query("Select * from farm_land where id =? limit 1")
    public Land getLandById(String id);


}
