/*
 * Gets the vet service record count on a background thread; the varargs, named voids here, are
 * Strings and go unused.
 */
package org.fenvomex.farmkiosk.repository.core.count;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.VetServiceDAO;

public class NumberOfVetServices extends AsyncTask<String, Integer, Integer> {

    private VetServiceDAO dao;

    public NumberOfVetServices(VetServiceDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Integer doInBackground(String... voids) {
        return dao.getRecordCount();
    }
}
