/*
 * Counts buyer user account records on an AsyncTask worker thread by returning the DAO's
 * getRecordCount value.
 */
package org.fenvomex.farmkiosk.repository.core.count;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.BuyerUserAccountDAO;

public class NumberOfBuyerUserAccounts extends AsyncTask<String, Integer, Integer> {

    private BuyerUserAccountDAO dao;

    public NumberOfBuyerUserAccounts(BuyerUserAccountDAO dao) {
        this.dao = dao;
    }

    /**
     * The varargs strings are never read, so execute may be called without arguments.
     */
    @Override
    protected Integer doInBackground(String... strings) {
        return dao.getRecordCount();
    }
}
