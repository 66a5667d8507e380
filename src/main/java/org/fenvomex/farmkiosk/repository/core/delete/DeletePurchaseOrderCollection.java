/*
 * Calls the purchase order collection DAO's deleteAll on an AsyncTask worker thread and returns no
 * result.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.PurchaseOrderCollectionDAO;
import org.fenvomex.farmkiosk.room.models.PurchaseOrderCollection;

public class DeletePurchaseOrderCollection extends AsyncTask<PurchaseOrderCollection, Void, Void> {

    private PurchaseOrderCollectionDAO dao;

    public DeletePurchaseOrderCollection(PurchaseOrderCollectionDAO dao) {
        this.dao = dao;
    }

    /**
     * The PurchaseOrderCollection objects passed to execute are never read, so supplying
     * particular collections does not limit deleteAll to those rows.
     */
    @Override
    protected Void doInBackground(PurchaseOrderCollection... purchaseOrderCollections) {
        dao.deleteAll();
        return null;
    }
}
