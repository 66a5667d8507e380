/*
 * Declares the PurchaseOrder storage operations: save one, delete all, observe all through
 * LiveData, count rows, and fetch one by id.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.PurchaseOrder;

public interface PurchaseOrderDAO {
    void save(PurchaseOrder purchaseOrder);

    void deleteAll();

    LiveData<List<PurchaseOrder>> getAll();

    int getRecordCount();

    PurchaseOrder getPurchaseOrderById(String id);
}
