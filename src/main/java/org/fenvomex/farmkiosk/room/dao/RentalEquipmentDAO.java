/*
 * Declares for RentalEquipment the same operation set that MediaEntryDAO_Impl carries out for
 * media entries: save, clear all or one by id, observe all, list all or by category, count, and
 * look up by name or id.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.RentalEquipment;

public interface RentalEquipmentDAO {
    void save(RentalEquipment equipment);

    void deleteAll();

    void deleteById(String id);

    LiveData<List<RentalEquipment>> getAll();

    List<RentalEquipment> getRentalEquipments();

    List<RentalEquipment> getRentalEquipmentsByCategory(String categoryName);

    int getRecordCount();

    RentalEquipment getRentalEquipmentByName(String name);

    RentalEquipment getRentalEquipmentById(String id);
}
