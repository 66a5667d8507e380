/*
 * Calls the vet service order DAO's deleteAll on an AsyncTask worker thread and returns no result.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.VetServiceOrderDAO;
import org.fenvomex.farmkiosk.room.models.VetServiceOrder;

public class DeleteVetServiceOrder extends AsyncTask<VetServiceOrder, Void, Void> {

    private VetServiceOrderDAO dao;

    public DeleteVetServiceOrder(VetServiceOrderDAO dao) {
        this.dao = dao;
    }

    /**
     * The VetServiceOrder arguments are never read, so passing specific orders does not restrict
     * deleteAll to those rows.
     */
    @Override
    protected Void doInBackground(VetServiceOrder... vetServiceOrders) {
        dao.deleteAll();
        return null;
    }
}
