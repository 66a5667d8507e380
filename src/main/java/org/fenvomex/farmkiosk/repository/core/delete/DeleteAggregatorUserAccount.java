/*
 * Calls deleteAll on the aggregator user account DAO from an AsyncTask worker thread; String
 * arguments are ignored and the Void result is null.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.AggregatorUserAccountDAO;

public class DeleteAggregatorUserAccount extends AsyncTask<String, Void, Void> {

    private AggregatorUserAccountDAO dao;

    public DeleteAggregatorUserAccount(AggregatorUserAccountDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(String... strings) {
        dao.deleteAll();
        return null;
    }
}
