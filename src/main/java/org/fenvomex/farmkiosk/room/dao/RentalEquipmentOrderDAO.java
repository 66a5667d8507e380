/*
 * Declares the RentalEquipmentOrder storage operations: save one order, delete all, observe all as
 * LiveData, count rows, and fetch one by id.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.RentalEquipmentOrder;

public interface RentalEquipmentOrderDAO {
    void save(RentalEquipmentOrder equipmentOrder);

    void deleteAll();

    LiveData<List<RentalEquipmentOrder>> getAll();

    int getRecordCount();

    RentalEquipmentOrder getRentalEquipmentOrderById(String id);
}
