/*
 * Writes AggregatorUserAccount objects through the profiles DAO on the AsyncTask worker thread,
 * with one save call per object in argument order.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.AggregatorUserAccountDAO;
import org.fenvomex.farmkiosk.room.models.profiles.AggregatorUserAccount;

public class SaveAggregatorUserAccount extends AsyncTask<AggregatorUserAccount,Void,Void> {

    private AggregatorUserAccountDAO dao;

    public SaveAggregatorUserAccount(AggregatorUserAccountDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(AggregatorUserAccount... params) {
        // An empty argument list saves nothing, and an exception from one save ends the loop, so
        // the objects after it stay unsaved.
        for (AggregatorUserAccount obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
