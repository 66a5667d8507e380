/*
 * Writes user accounts through the DAO off the main thread, with one save call for each account
 * passed to execute.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.UserAccountDAO;
import org.fenvomex.farmkiosk.room.models.UserAccount;

public class SaveUserAccount  extends AsyncTask<UserAccount,Void,Void> {

    private UserAccountDAO dao;

    public SaveUserAccount(UserAccountDAO dao){
        this.dao = dao;
    }

    /**
     * Runs on the task's worker thread, not the caller's.
     */
    @Override
    protected Void doInBackground(UserAccount... params) {
        for (UserAccount obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
