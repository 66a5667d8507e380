/*
 * Writes AgronomistUserAccount objects through the profiles DAO on the AsyncTask worker thread,
 * with one save call per object in argument order.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.AgronomistUserAccountDAO;
import org.fenvomex.farmkiosk.room.models.profiles.AgronomistUserAccount;

public class SaveAgronomistUserAccount extends AsyncTask<AgronomistUserAccount,Void,Void> {

    private AgronomistUserAccountDAO dao;

    public SaveAgronomistUserAccount(AgronomistUserAccountDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(AgronomistUserAccount... params) {
        // With no arguments nothing is saved, and an exception from one save stops the loop, so
        // the objects after it stay unsaved.
        for (AgronomistUserAccount obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
