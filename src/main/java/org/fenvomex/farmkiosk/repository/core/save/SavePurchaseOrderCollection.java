/*
 * Saves purchase order collections through the DAO off the main thread, with one save call per
 * object passed to execute.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.PurchaseOrderCollectionDAO;
import org.fenvomex.farmkiosk.room.models.PurchaseOrderCollection;

public class SavePurchaseOrderCollection  extends AsyncTask<PurchaseOrderCollection,Void,Void> {

    private PurchaseOrderCollectionDAO dao;

    public SavePurchaseOrderCollection(PurchaseOrderCollectionDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(PurchaseOrderCollection... params) {
        for (PurchaseOrderCollection obj: params) {
            dao.save(obj);
        }
        // Returns null because the task's result type is Void.
        return null;
    }
}
