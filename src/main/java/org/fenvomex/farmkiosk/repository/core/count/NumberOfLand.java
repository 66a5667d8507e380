/*
 * Counts land records on an AsyncTask worker thread by returning the DAO's getRecordCount value.
 */
package org.fenvomex.farmkiosk.repository.core.count;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.LandDAO;

public class NumberOfLand extends AsyncTask<String, Integer, Integer> {

    private LandDAO dao;

    public NumberOfLand(LandDAO dao) {
        this.dao = dao;
    }

    /**
     * The string arguments are ignored, so none are needed.
     */
    @Override
    protected Integer doInBackground(String... strings) {
        return dao.getRecordCount();
    }
}
