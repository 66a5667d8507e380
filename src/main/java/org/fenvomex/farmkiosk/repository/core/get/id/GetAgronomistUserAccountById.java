/*
 * Fetches one agronomist user account by id on an AsyncTask worker thread through the DAO's
 * getUserAccountById.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.AgronomistUserAccountDAO;
import org.fenvomex.farmkiosk.room.models.profiles.AgronomistUserAccount;

public class GetAgronomistUserAccountById extends AsyncTask<String, AgronomistUserAccount, AgronomistUserAccount> {

    private AgronomistUserAccountDAO dao;

    public GetAgronomistUserAccountById(AgronomistUserAccountDAO dao) {
        this.dao = dao;
    }

    /**
     * Only the first id is used, so additional ids are ignored, and an empty argument list throws
     * ArrayIndexOutOfBoundsException before any query runs.
     */
    @Override
    protected AgronomistUserAccount doInBackground(String... ids) {
        return dao.getUserAccountById(ids[0]);
    }
}
