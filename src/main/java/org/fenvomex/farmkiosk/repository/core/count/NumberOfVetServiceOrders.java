/*
 * Returns the vet service order DAO's record count from a background AsyncTask; no input is
 * needed, so any String arguments are ignored.
 */
package org.fenvomex.farmkiosk.repository.core.count;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.VetServiceOrderDAO;

public class NumberOfVetServiceOrders extends AsyncTask<String, Integer, Integer> {

    private VetServiceOrderDAO dao;

    public NumberOfVetServiceOrders(VetServiceOrderDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Integer doInBackground(String... strings) {
        return dao.getRecordCount();
    }
}
