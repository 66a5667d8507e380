/*
 * Declares Room operations on vet_service_orders: a replacing save, a full delete, a row count, an
 * observable list of all orders and a lookup of a single order.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.VetServiceOrder;

@Dao
public interface VetServiceOrderDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(VetServiceOrder object);
    @Query("Delete from vet_service_orders")
    void deleteAll();
    @Query("Select count(*) from vet_service_orders")
    int getRecordCount();
    @Query("Select * from vet_service_orders")
    LiveData<List<VetServiceOrder>> getAll();
    /**
     * Despite its name, this matches the argument against the slug column, so callers must pass an
     * order's slug; no match gives null.
     */
    @Query("Select * from vet_service_orders where slug =:id limit 1")
    VetServiceOrder getVetServiceOrderById(String id);
}
