/*
 * Deletes one farm product by the id given as the first String, with the DAO call made on a
 * background thread.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.FarmProductDAO;

public class DeleteFarmProductById extends AsyncTask<String, Void, Void> {

    private FarmProductDAO dao;

    public DeleteFarmProductById(FarmProductDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(String... strings) {
        dao.deleteById(strings[0]);
        return null;
    }
}
