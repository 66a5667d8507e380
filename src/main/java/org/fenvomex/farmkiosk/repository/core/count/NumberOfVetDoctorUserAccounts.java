/*
 * Counts vet doctor user account records via its DAO in doInBackground, so the query stays off the
 * main thread and yields the task's Integer result.
 */
package org.fenvomex.farmkiosk.repository.core.count;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.VetDoctorUserAccountDAO;

public class NumberOfVetDoctorUserAccounts extends AsyncTask<String, Integer, Integer> {

    private VetDoctorUserAccountDAO dao;

    public NumberOfVetDoctorUserAccounts(VetDoctorUserAccountDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Integer doInBackground(String... strings) {
        return dao.getRecordCount();
    }
}
