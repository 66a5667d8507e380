/*
 * Fetches one Land by its string id through the DAO, on the AsyncTask worker thread.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.LandDAO;
import org.fenvomex.farmkiosk.room.models.Land;

public class GetLandById extends AsyncTask<String, Land, Land> {

    private LandDAO dao;

    public GetLandById(LandDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Land doInBackground(String... ids) {
        // Only the first id is used, so a call with no ids throws ArrayIndexOutOfBoundsException.
        return dao.getLandById(ids[0]);
    }
}
