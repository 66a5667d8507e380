/*
 * Returns the user account DAO's record count as this AsyncTask's result, computed in
 * doInBackground on a worker thread; a task instance can be executed only once.
 */
package org.fenvomex.farmkiosk.repository.core.count;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.UserAccountDAO;

public class NumberOfUserAccounts extends AsyncTask<String, Integer, Integer> {

    private UserAccountDAO dao;

    public NumberOfUserAccounts(UserAccountDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Integer doInBackground(String... strings) {
        return dao.getRecordCount();
    }
}
