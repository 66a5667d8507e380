/*
 * Calls the vet service DAO's deleteAll on an AsyncTask worker thread and returns no result.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.VetServiceDAO;
import org.fenvomex.farmkiosk.room.models.VetService;

public class DeleteVetService extends AsyncTask<VetService, Void, Void> {

    private VetServiceDAO dao;

    public DeleteVetService(VetServiceDAO dao) {
        this.dao = dao;
    }

    /**
     * The VetService objects passed to execute are never read, so supplying particular services
     * does not limit the call.
     */
    @Override
    protected Void doInBackground(VetService... vetServices) {
        dao.deleteAll();
        return null;
    }
}
