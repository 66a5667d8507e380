/*
 * Invokes deleteAll on the buyer user account DAO inside a background AsyncTask; the String
 * parameters go unused and null is returned.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.BuyerUserAccountDAO;

public class DeleteBuyerUserAccount extends AsyncTask<String, Void, Void> {

    private BuyerUserAccountDAO dao;

    public DeleteBuyerUserAccount(BuyerUserAccountDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(String... strings) {
        dao.deleteAll();
        return null;
    }
}
