/*
 * Writes BuyerUserAccount objects through the profiles DAO on the AsyncTask worker thread, with
 * one save call per object in argument order.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.BuyerUserAccountDAO;
import org.fenvomex.farmkiosk.room.models.profiles.BuyerUserAccount;

public class SaveBuyerUserAccount extends AsyncTask<BuyerUserAccount,Void,Void> {

    private BuyerUserAccountDAO dao;

    public SaveBuyerUserAccount(BuyerUserAccountDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(BuyerUserAccount... params) {
        // With no arguments nothing is saved, and an exception from one save ends the loop, so
        // later objects stay unsaved.
        for (BuyerUserAccount obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
