/*
 * Loads one UserAccount by id off the main thread and returns the DAO lookup result as the task
 * result.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.UserAccountDAO;
import org.fenvomex.farmkiosk.room.models.UserAccount;

public class GetUserAccountById extends AsyncTask<String, UserAccount, UserAccount> {

    private UserAccountDAO dao;

    public GetUserAccountById(UserAccountDAO dao) {
        this.dao = dao;
    }

    @Override
    protected UserAccount doInBackground(String... ids) {
        // One argument is required, and an empty call throws ArrayIndexOutOfBoundsException.
        return dao.getUserAccountById(ids[0]);
    }

}
