/*
 * Writes DoctorDisease objects through the DAO on the AsyncTask worker thread, with one save call
 * per object in argument order.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.DoctorDiseaseDAO;
import org.fenvomex.farmkiosk.room.models.DoctorDisease;

public class SaveDoctorDisease extends AsyncTask<DoctorDisease,Void,Void> {

    private DoctorDiseaseDAO dao;

    public SaveDoctorDisease(DoctorDiseaseDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(DoctorDisease... params) {
        // An empty argument list saves nothing, and an exception from one save ends the loop, so
        // later objects stay unsaved.
        for (DoctorDisease obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
