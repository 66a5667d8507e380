/*
 * Fetches one buyer user account by id on an AsyncTask worker thread through the DAO's
 * getUserAccountById.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.BuyerUserAccountDAO;
import org.fenvomex.farmkiosk.room.models.profiles.BuyerUserAccount;

public class GetBuyerUserAccountById extends AsyncTask<String, BuyerUserAccount, BuyerUserAccount> {

    private BuyerUserAccountDAO dao;

    public GetBuyerUserAccountById(BuyerUserAccountDAO dao) {
        this.dao = dao;
    }

    /**
     * Only the first id is passed on, so later ones are ignored, and an empty argument list throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    protected BuyerUserAccount doInBackground(String... ids) {
        return dao.getUserAccountById(ids[0]);
    }
}
