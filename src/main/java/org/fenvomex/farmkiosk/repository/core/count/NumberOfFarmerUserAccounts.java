/*
 * Counts farmer user account records on an AsyncTask worker thread by returning the DAO's
 * getRecordCount value.
 */
package org.fenvomex.farmkiosk.repository.core.count;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.FarmerUserAccountDAO;

public class NumberOfFarmerUserAccounts extends AsyncTask<String, Integer, Integer> {

    private FarmerUserAccountDAO dao;

    public NumberOfFarmerUserAccounts(FarmerUserAccountDAO dao) {
        this.dao = dao;
    }

    /**
     * The varargs strings are not used, so execute works with no arguments.
     */
    @Override
    protected Integer doInBackground(String... strings) {
        return dao.getRecordCount();
    }
}
