/*
 * Fetches one VetService by id on AsyncTask's background thread through the DAO given to the
 * constructor.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.VetServiceDAO;
import org.fenvomex.farmkiosk.room.models.VetService;

public class GetVetServiceById extends AsyncTask<String, VetService, VetService> {

    private VetServiceDAO dao;

    public GetVetServiceById(VetServiceDAO dao) {
        this.dao = dao;
    }

    @Override
    protected VetService doInBackground(String... ids) {
        // Only the first argument is read, so at least one is required.
        return dao.getVetServiceById(ids[0]);
    }

}
