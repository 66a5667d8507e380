/*
 * Counts extension worker user account records off the main thread by returning the DAO's
 * getRecordCount value from doInBackground.
 */
package org.fenvomex.farmkiosk.repository.core.count;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.ExtensionWorkerUserAccountDAO;

public class NumberOfExtensionWorkerUserAccounts extends AsyncTask<String, Integer, Integer> {

    private ExtensionWorkerUserAccountDAO dao;

    public NumberOfExtensionWorkerUserAccounts(ExtensionWorkerUserAccountDAO dao) {
        this.dao = dao;
    }

    /**
     * The string arguments are ignored, so execute needs none.
     */
    @Override
    protected Integer doInBackground(String... strings) {
        return dao.getRecordCount();
    }
}
