/*
 * Fetches a doctor vet service by name in doInBackground, so the DAO call runs off the calling
 * thread; only the first String argument is used.
 */
package org.fenvomex.farmkiosk.repository.core.get.name;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.DoctorVetServiceDAO;
import org.fenvomex.farmkiosk.room.models.DoctorVetService;

public class GetDoctorVetServiceByName extends AsyncTask<String, DoctorVetService, DoctorVetService> {

    private DoctorVetServiceDAO dao;

    public GetDoctorVetServiceByName(DoctorVetServiceDAO dao) { this.dao = dao; }

    @Override
    protected DoctorVetService doInBackground(String... strings) {
        // An empty argument list throws an index exception here.
        return dao.getDoctorVetServiceByName(strings[0]);
    }
}
