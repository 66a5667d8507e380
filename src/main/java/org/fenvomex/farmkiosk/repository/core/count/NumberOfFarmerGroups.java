/*
 * Counts farmer group records on an AsyncTask worker thread by returning the DAO's getRecordCount
 * value.
 */
package org.fenvomex.farmkiosk.repository.core.count;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.FarmerGroupDAO;

public class NumberOfFarmerGroups extends AsyncTask<String, Integer, Integer> {

    private FarmerGroupDAO dao;

    public NumberOfFarmerGroups(FarmerGroupDAO dao) {
        this.dao = dao;
    }

    /**
     * The string arguments are never read, so execute may be called bare.
     */
    @Override
    protected Integer doInBackground(String... strings) {
        return dao.getRecordCount();
    }
}
