/*
 * Calls the land DAO's deleteAll on an AsyncTask worker thread and returns no result.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.LandDAO;
import org.fenvomex.farmkiosk.room.models.Land;

public class DeleteLand extends AsyncTask<Land, Void, Void> {

    private LandDAO dao;

    public DeleteLand(LandDAO dao) {
        this.dao = dao;
    }

    /**
     * The Land arguments are never read, so passing specific lands does not limit the call.
     */
    @Override
    protected Void doInBackground(Land... lands) {
        dao.deleteAll();
        return null;
    }
}
