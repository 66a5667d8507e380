/*
 * Declares the district queries: a replacing save, a bulk delete, a name-ordered list both as
 * observable LiveData and as a plain snapshot, and a lookup by exact name that yields null when
 * nothing matches.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.District;

@Dao
public interface DistrictDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(District district);
    @Query("Delete from fm_districts")
    void deleteAll();
    @Query("Select * from fm_districts order by name asc")
    LiveData<List<District>> getAll();
    @Query("Select * from fm_districts order by name asc")
    List<District> getDistricts();
    @Query("Select * from fm_districts where name =:name limit 1")
    District getDistrictByName(String name);
}
