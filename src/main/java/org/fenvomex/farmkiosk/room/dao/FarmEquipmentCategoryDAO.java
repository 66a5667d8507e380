/*
 * Declares the Room operations on the farm_equipment_categories table: a replacing save, a delete
 * of every row, two reads of all rows ordered by name (one observable, one direct), and single-row
 * lookups by name or id.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.FarmEquipmentCategory;

@Dao
public interface FarmEquipmentCategoryDAO {
    /**
     * The replace strategy makes save an upsert, so a row clashing on a key is swapped for the new
     * one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(FarmEquipmentCategory farmEquipmentCategory);
    @Query("Delete from farm_equipment_categories")
    void deleteAll();
    @Query("Select * from farm_equipment_categories order by name asc")
    LiveData<List<FarmEquipmentCategory>> getAll();
    @Query("Select * from farm_equipment_categories order by name asc")
    List<FarmEquipmentCategory> getFarmEquipmentCategories();
    @Query("Select * from farm_equipment_categories where name =:name limit 1")
    FarmEquipmentCategory getFarmEquipmentCategoryByName(String name);
    @Query("Select * from farm_equipment_categories where id =:id limit 1")
    FarmEquipmentCategory getFarmEquipmentCategoryById(String id);
}
