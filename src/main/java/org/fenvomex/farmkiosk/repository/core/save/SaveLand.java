/*
 * Writes Land objects through the DAO on the AsyncTask worker thread, with one save call per
 * object in argument order.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.LandDAO;
import org.fenvomex.farmkiosk.room.models.Land;

public class SaveLand extends AsyncTask<Land,Void,Void> {

    private LandDAO dao;

    public SaveLand(LandDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(Land... params) {
        // With no arguments nothing is saved, and an exception from one save stops the remaining
        // saves.
        for (Land obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
