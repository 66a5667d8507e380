/*
 * Fetches the DoctorVetService list on AsyncTask's background thread through the DAO given to the
 * constructor and returns it unchanged.
 */
package org.fenvomex.farmkiosk.repository.core.get.list;

import android.os.AsyncTask;

import java.util.List;

import org.fenvomex.farmkiosk.room.dao.DoctorVetServiceDAO;
import org.fenvomex.farmkiosk.room.models.DoctorVetService;

public class GetDoctorVetServices extends AsyncTask<String, List<DoctorVetService>, List<DoctorVetService>> {

    private DoctorVetServiceDAO dao;

    public GetDoctorVetServices(DoctorVetServiceDAO dao) {
        this.dao = dao;
    }

    @Override
    protected List<DoctorVetService> doInBackground(String... ids) {
        // Unlike the by-id tasks, nothing from the argument array reaches the DAO.
        return dao.getDoctorVetServices();
    }
}
