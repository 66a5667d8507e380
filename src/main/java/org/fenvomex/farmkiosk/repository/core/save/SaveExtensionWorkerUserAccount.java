/*
 * Writes ExtensionWorkerUserAccount objects through the profiles DAO on the AsyncTask worker
 * thread instead of the caller's thread, with one save call per object in argument order.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.ExtensionWorkerUserAccountDAO;
import org.fenvomex.farmkiosk.room.models.profiles.ExtensionWorkerUserAccount;

public class SaveExtensionWorkerUserAccount extends AsyncTask<ExtensionWorkerUserAccount,Void,Void> {

    private ExtensionWorkerUserAccountDAO dao;

    public SaveExtensionWorkerUserAccount(ExtensionWorkerUserAccountDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(ExtensionWorkerUserAccount... params) {
        // With no arguments nothing is saved, and an exception from one save stops the loop, so
        // the objects after it stay unsaved.
        for (ExtensionWorkerUserAccount obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
