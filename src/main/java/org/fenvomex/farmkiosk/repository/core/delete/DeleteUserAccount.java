/*
 * Calls the user account DAO's deleteAll on an AsyncTask worker thread and returns no result.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.UserAccountDAO;
import org.fenvomex.farmkiosk.room.models.UserAccount;

public class DeleteUserAccount extends AsyncTask<UserAccount, Void, Void> {

    private UserAccountDAO dao;

    public DeleteUserAccount(UserAccountDAO dao) {
        this.dao = dao;
    }

    /**
     * The UserAccount arguments are never read, so passing specific accounts does not restrict
     * deleteAll to them.
     */
    @Override
    protected Void doInBackground(UserAccount... userAccounts) {
        dao.deleteAll();
        return null;
    }
}
