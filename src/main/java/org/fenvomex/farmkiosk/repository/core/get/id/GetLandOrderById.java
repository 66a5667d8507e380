/*
 * Fetches one LandOrder by its string id through the DAO, on the AsyncTask worker thread.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.LandOrderDAO;
import org.fenvomex.farmkiosk.room.models.LandOrder;

public class GetLandOrderById extends AsyncTask<String, LandOrder, LandOrder> {

    private LandOrderDAO dao;

    public GetLandOrderById(LandOrderDAO dao) {
        this.dao = dao;
    }

    @Override
    protected LandOrder doInBackground(String... ids) {
        // Only ids[0] is read, so extra ids are ignored and a call with no ids throws
        // ArrayIndexOutOfBoundsException.
        return dao.getLandOrderById(ids[0]);
    }
}
