/*
 * Runs AggregatorFarmerDAO.getRecordCount on an AsyncTask worker thread, and the count becomes the
 * task result read through get() or onPostExecute.
 */
package org.fenvomex.farmkiosk.repository.core.count;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.AggregatorFarmerDAO;

public class NumberOfAggregatorFarmers extends AsyncTask<String, Integer, Integer> {

    private AggregatorFarmerDAO dao;

    public NumberOfAggregatorFarmers(AggregatorFarmerDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Integer doInBackground(String... strings) {
        return dao.getRecordCount();
    }
}
