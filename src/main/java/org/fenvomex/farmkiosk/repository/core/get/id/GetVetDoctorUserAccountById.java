/*
 * Loads one VetDoctorUserAccount by id in the background through the profile DAO.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.VetDoctorUserAccountDAO;
import org.fenvomex.farmkiosk.room.models.profiles.VetDoctorUserAccount;

public class GetVetDoctorUserAccountById extends AsyncTask<String, VetDoctorUserAccount, VetDoctorUserAccount> {

    private VetDoctorUserAccountDAO dao;

    public GetVetDoctorUserAccountById(VetDoctorUserAccountDAO dao) {
        this.dao = dao;
    }

    @Override
    protected VetDoctorUserAccount doInBackground(String... ids) {
        // Calls the profile DAO's getUserAccountById, whose result is returned as a
        // VetDoctorUserAccount; only ids[0] is read.
        return dao.getUserAccountById(ids[0]);
    }

}
