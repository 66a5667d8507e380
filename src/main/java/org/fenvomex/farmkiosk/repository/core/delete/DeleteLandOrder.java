/*
 * Calls the land order DAO's deleteAll on an AsyncTask worker thread and returns no result.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.LandOrderDAO;
import org.fenvomex.farmkiosk.room.models.LandOrder;

public class DeleteLandOrder extends AsyncTask<LandOrder, Void, Void> {

    private LandOrderDAO dao;

    public DeleteLandOrder(LandOrderDAO dao) {
        this.dao = dao;
    }

    /**
     * The LandOrder objects passed to execute are never read, so supplying particular orders does
     * not limit deleteAll.
     */
    @Override
    protected Void doInBackground(LandOrder... landOrders) {
        dao.deleteAll();
        return null;
    }
}
