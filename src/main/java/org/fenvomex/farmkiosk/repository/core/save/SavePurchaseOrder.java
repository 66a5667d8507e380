/*
 * Writes purchase orders on a background thread by passing each one given to execute to the DAO's
 * save.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.PurchaseOrderDAO;
import org.fenvomex.farmkiosk.room.models.PurchaseOrder;

public class SavePurchaseOrder  extends AsyncTask<PurchaseOrder,Void,Void> {

    private PurchaseOrderDAO dao;

    public SavePurchaseOrder(PurchaseOrderDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(PurchaseOrder... params) {
        // Orders are saved one at a time in argument order, and no arguments means no writes.
        for (PurchaseOrder obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
