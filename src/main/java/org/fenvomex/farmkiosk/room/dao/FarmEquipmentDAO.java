/*
 * Declares the Room operations on the farm_equipments table: a replacing save, a delete of every
 * row, observable and direct reads of all rows ordered by name, and single-row lookups by name or
 * id.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.FarmEquipment;

@Dao
public interface FarmEquipmentDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(FarmEquipment farmEquipment);
    @Query("Delete from farm_equipments")
    void deleteAll();
    @Query("Select * from farm_equipments order by name asc")
    LiveData<List<FarmEquipment>> getAll();
    @Query("Select * from farm_equipments order by name asc")
    List<FarmEquipment> getFarmEquipments();
    /**
     * A lookup returns at most one row, even when several equipment rows share a name.
     */
    @Query("Select * from farm_equipments where name =:name limit 1")
    FarmEquipment getFarmEquipmentByName(String name);
    @Query("Select * from farm_equipments where id =:id limit 1")
    FarmEquipment getFarmEquipmentById(String id);
}
