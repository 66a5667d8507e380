/*
 * Saves vet doctor user account profiles through their DAO on a background thread, with one save
 * call per object passed to execute.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.VetDoctorUserAccountDAO;
import org.fenvomex.farmkiosk.room.models.profiles.VetDoctorUserAccount;

public class SaveVetDoctorUserAccount  extends AsyncTask<VetDoctorUserAccount,Void,Void> {

    private VetDoctorUserAccountDAO dao;

    public SaveVetDoctorUserAccount(VetDoctorUserAccountDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(VetDoctorUserAccount... params) {
        // With no arguments the loop does nothing and no save is made.
        for (VetDoctorUserAccount obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
