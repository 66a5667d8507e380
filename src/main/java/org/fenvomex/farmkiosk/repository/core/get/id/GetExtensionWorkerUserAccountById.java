/*
 * Fetches one extension worker user account by id on an AsyncTask worker thread through the DAO's
 * getUserAccountById, returning its result unchanged.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.ExtensionWorkerUserAccountDAO;
import org.fenvomex.farmkiosk.room.models.profiles.ExtensionWorkerUserAccount;

public class GetExtensionWorkerUserAccountById extends AsyncTask<String, ExtensionWorkerUserAccount, ExtensionWorkerUserAccount> {

    private ExtensionWorkerUserAccountDAO dao;

    public GetExtensionWorkerUserAccountById(ExtensionWorkerUserAccountDAO dao) {
        this.dao = dao;
    }

    /**
     * Only ids[0] reaches the DAO, so any further ids are ignored, and executing with no arguments
     * throws ArrayIndexOutOfBoundsException before any query runs.
     */
    @Override
    protected ExtensionWorkerUserAccount doInBackground(String... ids) {
        return dao.getUserAccountById(ids[0]);
    }
}
