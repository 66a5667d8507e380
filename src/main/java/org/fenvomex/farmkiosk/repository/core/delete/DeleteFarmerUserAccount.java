/*
 * Calls the farmer user account DAO's deleteAll on an AsyncTask worker thread and returns no
 * result.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.FarmerUserAccountDAO;

public class DeleteFarmerUserAccount extends AsyncTask<String, Void, Void> {

    private FarmerUserAccountDAO dao;

    public DeleteFarmerUserAccount(FarmerUserAccountDAO dao) {
        this.dao = dao;
    }

    /**
     * The string arguments are not read, so what is passed to execute does not narrow the call.
     */
    @Override
    protected Void doInBackground(String... strings) {
        dao.deleteAll();
        return null;
    }
}
