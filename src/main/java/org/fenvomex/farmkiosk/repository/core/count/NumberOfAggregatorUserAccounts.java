/*
 * Runs AggregatorUserAccountDAO.getRecordCount on an AsyncTask worker thread, so the count becomes
 * the task result available through get() or onPostExecute.
 */
package org.fenvomex.farmkiosk.repository.core.count;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.AggregatorUserAccountDAO;

public class NumberOfAggregatorUserAccounts extends AsyncTask<String, Integer, Integer> {

    private AggregatorUserAccountDAO dao;

    public NumberOfAggregatorUserAccounts(AggregatorUserAccountDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Integer doInBackground(String... strings) {
        return dao.getRecordCount();
    }
}
