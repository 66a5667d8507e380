/*
 * Fetches one FarmerUserAccount by its string id through the profiles DAO, on the AsyncTask worker
 * thread instead of the caller's thread.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.FarmerUserAccountDAO;
import org.fenvomex.farmkiosk.room.models.profiles.FarmerUserAccount;

public class GetFarmerUserAccountById extends AsyncTask<String, FarmerUserAccount, FarmerUserAccount> {

    private FarmerUserAccountDAO dao;

    public GetFarmerUserAccountById(FarmerUserAccountDAO dao) {
        this.dao = dao;
    }

    @Override
    protected FarmerUserAccount doInBackground(String... ids) {
        // Only the first id is used, so extra ids are ignored and an empty argument list throws
        // ArrayIndexOutOfBoundsException.
        return dao.getUserAccountById(ids[0]);
    }
}
