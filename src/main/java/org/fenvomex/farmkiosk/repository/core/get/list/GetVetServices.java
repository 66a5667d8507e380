/*
 * Runs the DAO's vet service list query inside doInBackground, so it executes on a worker thread
 * and the list becomes the task result; inputs are ignored.
 */
package org.fenvomex.farmkiosk.repository.core.get.list;

import android.os.AsyncTask;

import java.util.List;

import org.fenvomex.farmkiosk.room.dao.VetServiceDAO;
import org.fenvomex.farmkiosk.room.models.VetService;

public class GetVetServices extends AsyncTask<String, List<VetService>, List<VetService>> {

    private VetServiceDAO dao;

    public GetVetServices(VetServiceDAO dao) { this.dao = dao; }

    @Override
    protected List<VetService> doInBackground(String... strings) {
        return dao.getVetServices();
    }
}
