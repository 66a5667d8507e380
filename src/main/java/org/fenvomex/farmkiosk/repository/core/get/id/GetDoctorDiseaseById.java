/*
 * Fetches one doctor disease record by id on an AsyncTask worker thread and returns the DAO
 * lookup's result.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.DoctorDiseaseDAO;
import org.fenvomex.farmkiosk.room.models.DoctorDisease;

public class GetDoctorDiseaseById extends AsyncTask<String, DoctorDisease, DoctorDisease> {

    private DoctorDiseaseDAO dao;

    public GetDoctorDiseaseById(DoctorDiseaseDAO dao) {
        this.dao = dao;
    }

    /**
     * Only the first id is passed to the DAO, so others are ignored, and an empty argument list
     * throws ArrayIndexOutOfBoundsException.
     */
    @Override
    protected DoctorDisease doInBackground(String... ids) {
        return dao.getDoctorDiseaseById(ids[0]);
    }
}
