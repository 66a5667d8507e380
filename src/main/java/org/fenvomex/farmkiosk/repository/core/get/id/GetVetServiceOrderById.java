/*
 * Loads one VetServiceOrder by id on AsyncTask's background thread and hands the DAO result to
 * onPostExecute.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.VetServiceOrderDAO;
import org.fenvomex.farmkiosk.room.models.VetServiceOrder;

public class GetVetServiceOrderById extends AsyncTask<String, VetServiceOrder, VetServiceOrder> {

    private VetServiceOrderDAO dao;

    public GetVetServiceOrderById(VetServiceOrderDAO dao) {
        this.dao = dao;
    }

    @Override
    protected VetServiceOrder doInBackground(String... ids) {
        // At least one id must be passed, and the rest are ignored.
        return dao.getVetServiceOrderById(ids[0]);
    }

}
