/*
 * Calls the vet doctor user account DAO's deleteAll on an AsyncTask worker thread and returns no
 * result.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.VetDoctorUserAccountDAO;

public class DeleteVetDoctorUserAccount extends AsyncTask<String, Void, Void> {

    private VetDoctorUserAccountDAO dao;

    public DeleteVetDoctorUserAccount(VetDoctorUserAccountDAO dao) {
        this.dao = dao;
    }

    /**
     * The string arguments are not read, so no id passed to execute narrows the call.
     */
    @Override
    protected Void doInBackground(String... strings) {
        dao.deleteAll();
        return null;
    }
}
