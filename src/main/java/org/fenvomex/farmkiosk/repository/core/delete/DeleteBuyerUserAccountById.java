/*
 * Deletes a single buyer user account by the id passed as the first String, doing the DAO call on
 * a background thread.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.BuyerUserAccountDAO;

public class DeleteBuyerUserAccountById extends AsyncTask<String, Void, Void> {

    private BuyerUserAccountDAO dao;

    public DeleteBuyerUserAccountById(BuyerUserAccountDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(String... strings) {
        dao.deleteById(strings[0]);
        return null;
    }
}
