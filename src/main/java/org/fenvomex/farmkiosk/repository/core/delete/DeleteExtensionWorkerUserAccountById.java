/*
 * Removes one extension worker user account by the id in strings[0] on a background thread;
 * passing no strings throws an ArrayIndexOutOfBoundsException.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.ExtensionWorkerUserAccountDAO;

public class DeleteExtensionWorkerUserAccountById extends AsyncTask<String, Void, Void> {

    private ExtensionWorkerUserAccountDAO dao;

    public DeleteExtensionWorkerUserAccountById(ExtensionWorkerUserAccountDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(String... strings) {
        dao.deleteById(strings[0]);
        return null;
    }
}
