/*
 * Runs the doctor disease DAO's deleteAll off the main thread; the DoctorDisease items passed to
 * execute do not affect the call, which returns null.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.DoctorDiseaseDAO;
import org.fenvomex.farmkiosk.room.models.DoctorDisease;

public class DeleteDoctorDisease extends AsyncTask<DoctorDisease, Void, Void> {

    private DoctorDiseaseDAO dao;

    public DeleteDoctorDisease(DoctorDiseaseDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(DoctorDisease... doctorDiseases) {
        dao.deleteAll();
        return null;
    }
}
