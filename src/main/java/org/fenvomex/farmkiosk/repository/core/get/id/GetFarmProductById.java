/*
 * Fetches one farm product by id on an AsyncTask worker thread and returns the DAO lookup's
 * result.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.FarmProductDAO;
import org.fenvomex.farmkiosk.room.models.FarmProduct;

public class GetFarmProductById extends AsyncTask<String, FarmProduct, FarmProduct> {

    private FarmProductDAO dao;

    public GetFarmProductById(FarmProductDAO dao) {
        this.dao = dao;
    }

    /**
     * Only the first id is read, so extras are dropped, and calling execute with no id throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    protected FarmProduct doInBackground(String... ids) {
        return dao.getFarmProductById(ids[0]);
    }
}
