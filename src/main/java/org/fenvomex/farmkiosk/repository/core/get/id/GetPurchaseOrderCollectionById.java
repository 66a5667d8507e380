/*
 * Fetches one PurchaseOrderCollection by id on AsyncTask's background thread and returns whatever
 * the DAO lookup yields as the task result.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.PurchaseOrderCollectionDAO;
import org.fenvomex.farmkiosk.room.models.PurchaseOrderCollection;

public class GetPurchaseOrderCollectionById extends AsyncTask<String, PurchaseOrderCollection, PurchaseOrderCollection> {

    private PurchaseOrderCollectionDAO dao;

    public GetPurchaseOrderCollectionById(PurchaseOrderCollectionDAO dao) {
        this.dao = dao;
    }

    @Override
    protected PurchaseOrderCollection doInBackground(String... ids) {
        // Extra arguments are ignored, and an empty argument array throws
        // ArrayIndexOutOfBoundsException.
        return dao.getPurchaseOrderCollectionById(ids[0]);
    }

}
