/*
 * Counts land order records on an AsyncTask worker thread by returning the DAO's getRecordCount
 * value.
 */
package org.fenvomex.farmkiosk.repository.core.count;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.LandOrderDAO;

public class NumberOfLandOrders extends AsyncTask<String, Integer, Integer> {

    private LandOrderDAO dao;

    public NumberOfLandOrders(LandOrderDAO dao) {
        this.dao = dao;
    }

    /**
     * Strings passed to execute are never read, so none are needed.
     */
    @Override
    protected Integer doInBackground(String... strings) {
        return dao.getRecordCount();
    }
}
