/*
 * Fetches one VetService by slug, using the same DAO type as GetVetServiceById.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.VetServiceDAO;
import org.fenvomex.farmkiosk.room.models.VetService;

public class GetVetServiceBySlug extends AsyncTask<String, VetService, VetService> {

    private VetServiceDAO dao;

    public GetVetServiceBySlug(VetServiceDAO dao) {
        this.dao = dao;
    }

    @Override
    protected VetService doInBackground(String... slugs) {
        // Only slugs[0] is used, and empty input throws ArrayIndexOutOfBoundsException.
        return dao.getVetServiceBySlug(slugs[0]);
    }

}
