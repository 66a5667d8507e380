/*
 * Writes LandOrder objects through the DAO on the AsyncTask worker thread, with one save call per
 * object in argument order.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.LandOrderDAO;
import org.fenvomex.farmkiosk.room.models.LandOrder;

public class SaveLandOrder extends AsyncTask<LandOrder,Void,Void> {

    private LandOrderDAO dao;

    public SaveLandOrder(LandOrderDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(LandOrder... params) {
        // An empty argument list saves nothing, and an exception from one save ends the loop, so
        // later objects stay unsaved.
        for (LandOrder obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
