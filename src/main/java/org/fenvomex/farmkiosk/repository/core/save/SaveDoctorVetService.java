/*
 * Writes DoctorVetService objects through the DAO on the AsyncTask worker thread, with one save
 * call per object in the order they are passed.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.DoctorVetServiceDAO;
import org.fenvomex.farmkiosk.room.models.DoctorVetService;

public class SaveDoctorVetService extends AsyncTask<DoctorVetService,Void,Void> {

    private DoctorVetServiceDAO dao;

    public SaveDoctorVetService(DoctorVetServiceDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(DoctorVetService... params) {
        // With no arguments nothing is saved, and an exception from one save stops the loop, so
        // later objects stay unsaved.
        for (DoctorVetService obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
