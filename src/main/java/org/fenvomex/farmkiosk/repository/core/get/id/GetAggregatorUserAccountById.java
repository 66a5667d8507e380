/*
 * Fetches one aggregator user account by id on an AsyncTask worker thread through the DAO's
 * getUserAccountById.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.AggregatorUserAccountDAO;
import org.fenvomex.farmkiosk.room.models.profiles.AggregatorUserAccount;

public class GetAggregatorUserAccountById extends AsyncTask<String, AggregatorUserAccount, AggregatorUserAccount> {

    private AggregatorUserAccountDAO dao;

    public GetAggregatorUserAccountById(AggregatorUserAccountDAO dao) {
        this.dao = dao;
    }

    /**
     * Only the first id is read, so later ones are ignored, and an empty argument list throws
     * ArrayIndexOutOfBoundsException before the DAO is reached.
     */
    @Override
    protected AggregatorUserAccount doInBackground(String... ids) {
        return dao.getUserAccountById(ids[0]);
    }
}
