/*
 * Deletes one aggregator user account by id on a background thread, taking the id as the first
 * String passed to execute; any further strings are ignored.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.AggregatorUserAccountDAO;

public class DeleteAggregatorUserAccountById extends AsyncTask<String, Void, Void> {

    private AggregatorUserAccountDAO dao;

    public DeleteAggregatorUserAccountById(AggregatorUserAccountDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(String... strings) {
        dao.deleteById(strings[0]);
        return null;
    }
}
