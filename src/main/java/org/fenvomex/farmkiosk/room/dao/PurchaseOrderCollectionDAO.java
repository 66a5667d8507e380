/*
 * Declares the PurchaseOrderCollection storage operations: saving one, deleting all, observing the
 * full list through LiveData, counting records, and fetching one by id.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.PurchaseOrderCollection;

public interface PurchaseOrderCollectionDAO {
    void save(PurchaseOrderCollection purchaseOrderCollection);

    void deleteAll();

    LiveData<List<PurchaseOrderCollection>> getAll();

    int getRecordCount();

    PurchaseOrderCollection getPurchaseOrderCollectionById(String id);
}
