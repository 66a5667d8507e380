/*
 * Runs the agronomist user account DAO's deleteAll in doInBackground on a worker thread; the
 * String parameters are not read and the result is null.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.AgronomistUserAccountDAO;

public class DeleteAgronomistUserAccount extends AsyncTask<String, Void, Void> {

    private AgronomistUserAccountDAO dao;

    public DeleteAgronomistUserAccount(AgronomistUserAccountDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(String... strings) {
        dao.deleteAll();
        return null;
    }
}
