/*
 * Calls the purchase order DAO's deleteAll on an AsyncTask worker thread and returns no result.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.PurchaseOrderDAO;
import org.fenvomex.farmkiosk.room.models.PurchaseOrder;

public class DeletePurchaseOrder extends AsyncTask<PurchaseOrder, Void, Void> {

    private PurchaseOrderDAO dao;

    public DeletePurchaseOrder(PurchaseOrderDAO dao) {
        this.dao = dao;
    }

    /**
     * The PurchaseOrder arguments are never read, so passing specific orders does not restrict
     * deleteAll to them.
     */
    @Override
    protected Void doInBackground(PurchaseOrder... purchaseOrders) {
        dao.deleteAll();
        return null;
    }
}
