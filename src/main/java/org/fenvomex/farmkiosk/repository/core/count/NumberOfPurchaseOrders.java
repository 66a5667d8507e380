/*
 * Counts purchase order records on an AsyncTask worker thread by returning the DAO's
 * getRecordCount value.
 */
package org.fenvomex.farmkiosk.repository.core.count;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.PurchaseOrderDAO;

public class NumberOfPurchaseOrders extends AsyncTask<String, Integer, Integer> {

    private PurchaseOrderDAO dao;

    public NumberOfPurchaseOrders(PurchaseOrderDAO dao) {
        this.dao = dao;
    }

    /**
     * Any strings passed to execute are not read, so none are needed.
     */
    @Override
    protected Integer doInBackground(String... strings) {
        return dao.getRecordCount();
    }
}
