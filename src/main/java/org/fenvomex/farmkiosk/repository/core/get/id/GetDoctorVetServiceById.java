/*
 * Fetches one doctor vet service record by id on an AsyncTask worker thread and returns the DAO
 * lookup's result unchanged.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.DoctorVetServiceDAO;
import org.fenvomex.farmkiosk.room.models.DoctorVetService;

public class GetDoctorVetServiceById extends AsyncTask<String, DoctorVetService, DoctorVetService> {

    private DoctorVetServiceDAO dao;

    public GetDoctorVetServiceById(DoctorVetServiceDAO dao) {
        this.dao = dao;
    }

    /**
     * Only ids[0] is read, so extra ids are dropped, and calling execute with no id throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    protected DoctorVetService doInBackground(String... ids) {
        return dao.getDoctorVetServiceById(ids[0]);
    }
}
