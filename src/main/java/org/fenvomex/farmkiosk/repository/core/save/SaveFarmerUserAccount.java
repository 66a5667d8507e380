/*
 * Writes FarmerUserAccount objects through the profiles DAO on the AsyncTask worker thread, with
 * one save call per object in argument order.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.FarmerUserAccountDAO;
import org.fenvomex.farmkiosk.room.models.profiles.FarmerUserAccount;

public class SaveFarmerUserAccount extends AsyncTask<FarmerUserAccount,Void,Void> {

    private FarmerUserAccountDAO dao;

    public SaveFarmerUserAccount(FarmerUserAccountDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(FarmerUserAccount... params) {
        // With no arguments nothing is saved, and an exception from one save stops the loop, so
        // later objects stay unsaved.
        for (FarmerUserAccount obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
