/*
 * Fetches a vet service by the name passed first to execute, running the DAO call off the calling
 * thread; later arguments are ignored.
 */
package org.fenvomex.farmkiosk.repository.core.get.name;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.VetServiceDAO;
import org.fenvomex.farmkiosk.room.models.VetService;

public class GetVetServiceByName extends AsyncTask<String, VetService, VetService> {

    private VetServiceDAO dao;

    public GetVetServiceByName(VetServiceDAO dao) { this.dao = dao; }

    @Override
    protected VetService doInBackground(String... strings) {
        return dao.getVetServiceByName(strings[0]);
    }
}
