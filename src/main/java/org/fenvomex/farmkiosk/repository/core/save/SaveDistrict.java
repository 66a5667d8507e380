/*
 * Writes District objects through the DAO on the AsyncTask worker thread, with one save call per
 * object in argument order.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.DistrictDAO;
import org.fenvomex.farmkiosk.room.models.District;

public class SaveDistrict extends AsyncTask<District,Void,Void> {

    private DistrictDAO dao;

    public SaveDistrict(DistrictDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(District... params) {
        // With no arguments nothing is saved, and an exception from one save stops the remaining
        // saves.
        for (District obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
