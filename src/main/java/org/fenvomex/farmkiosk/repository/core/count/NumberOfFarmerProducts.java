/*
 * Counts farmer product records on an AsyncTask worker thread by returning the DAO's
 * getRecordCount value.
 */
package org.fenvomex.farmkiosk.repository.core.count;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.FarmerProductDAO;

public class NumberOfFarmerProducts extends AsyncTask<String, Integer, Integer> {

    private FarmerProductDAO dao;

    public NumberOfFarmerProducts(FarmerProductDAO dao) {
        this.dao = dao;
    }

    /**
     * Arguments passed to execute are ignored, so none are needed.
     */
    @Override
    protected Integer doInBackground(String... strings) {
        return dao.getRecordCount();
    }
}
