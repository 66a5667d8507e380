/*
 * Fetches a single PurchaseOrder by id on AsyncTask's background thread through the DAO given to
 * the constructor.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.PurchaseOrderDAO;
import org.fenvomex.farmkiosk.room.models.PurchaseOrder;

public class GetPurchaseOrderById extends AsyncTask<String, PurchaseOrder, PurchaseOrder> {

    private PurchaseOrderDAO dao;

    public GetPurchaseOrderById(PurchaseOrderDAO dao) {
        this.dao = dao;
    }

    @Override
    protected PurchaseOrder doInBackground(String... ids) {
        // Only the first argument is read, and executing with none throws
        // ArrayIndexOutOfBoundsException.
        return dao.getPurchaseOrderById(ids[0]);
    }
}
