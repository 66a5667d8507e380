/*
 * Counts agronomist user account records off the main thread by returning the DAO's getRecordCount
 * result from doInBackground, which runs on an AsyncTask worker thread.
 */
package org.fenvomex.farmkiosk.repository.core.count;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.AgronomistUserAccountDAO;

public class NumberOfAgronomistUserAccounts extends AsyncTask<String, Integer, Integer> {

    private AgronomistUserAccountDAO dao;

    public NumberOfAgronomistUserAccounts(AgronomistUserAccountDAO dao) {
        this.dao = dao;
    }

    /**
     * The string arguments passed to execute are not read, so the task can be started with none.
     */
    @Override
    protected Integer doInBackground(String... strings) {
        return dao.getRecordCount();
    }
}
