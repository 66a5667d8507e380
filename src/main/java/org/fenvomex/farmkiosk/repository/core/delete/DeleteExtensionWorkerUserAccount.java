/*
 * Calls the extension worker user account DAO's deleteAll on a worker thread via AsyncTask; the
 * String arguments are not read and null is returned.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.ExtensionWorkerUserAccountDAO;

public class DeleteExtensionWorkerUserAccount extends AsyncTask<String, Void, Void> {

    private ExtensionWorkerUserAccountDAO dao;

    public DeleteExtensionWorkerUserAccount(ExtensionWorkerUserAccountDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(String... strings) {
        dao.deleteAll();
        return null;
    }
}
