/*
 * Calls the doctor vet service DAO's deleteAll in doInBackground so the delete runs on a worker
 * thread; the DoctorVetService objects handed to execute are never read.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.DoctorVetServiceDAO;
import org.fenvomex.farmkiosk.room.models.DoctorVetService;

public class DeleteDoctorVetService extends AsyncTask<DoctorVetService, Void, Void> {

    private DoctorVetServiceDAO dao;

    public DeleteDoctorVetService(DoctorVetServiceDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(DoctorVetService... doctorVetServices) {
        dao.deleteAll();
        return null;
    }
}
