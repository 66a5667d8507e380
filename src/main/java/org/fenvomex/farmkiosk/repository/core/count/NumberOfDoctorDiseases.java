/*
 * Counts doctor disease records on an AsyncTask worker thread by returning the DAO's
 * getRecordCount value.
 */
package org.fenvomex.farmkiosk.repository.core.count;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.DoctorDiseaseDAO;

public class NumberOfDoctorDiseases extends AsyncTask<String, Integer, Integer> {

    private DoctorDiseaseDAO dao;

    public NumberOfDoctorDiseases(DoctorDiseaseDAO dao) {
        this.dao = dao;
    }

    /**
     * The string arguments are never used, so execute can be called with none.
     */
    @Override
    protected Integer doInBackground(String... strings) {
        return dao.getRecordCount();
    }
}
