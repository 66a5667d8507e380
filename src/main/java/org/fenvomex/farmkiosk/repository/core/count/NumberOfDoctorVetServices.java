/*
 * Counts doctor vet service records on an AsyncTask worker thread by returning the DAO's
 * getRecordCount value.
 */
package org.fenvomex.farmkiosk.repository.core.count;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.DoctorVetServiceDAO;

public class NumberOfDoctorVetServices extends AsyncTask<String, Integer, Integer> {

    private DoctorVetServiceDAO dao;

    public NumberOfDoctorVetServices(DoctorVetServiceDAO dao) {
        this.dao = dao;
    }

    /**
     * Strings passed to execute are ignored, so the task needs no arguments.
     */
    @Override
    protected Integer doInBackground(String... strings) {
        return dao.getRecordCount();
    }
}
