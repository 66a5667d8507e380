/*
 * Counts buyer product records on an AsyncTask worker thread by returning the DAO's getRecordCount
 * value.
 */
package org.fenvomex.farmkiosk.repository.core.count;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.BuyerProductDAO;

public class NumberOfBuyerProducts extends AsyncTask<String, Integer, Integer> {

    private BuyerProductDAO dao;

    public NumberOfBuyerProducts(BuyerProductDAO dao) {
        this.dao = dao;
    }

    /**
     * Any strings given to execute are ignored, so none are needed.
     */
    @Override
    protected Integer doInBackground(String... strings) {
        return dao.getRecordCount();
    }
}
