/*
 * Invokes the farm product DAO's deleteAll on a worker thread; the FarmProduct objects passed to
 * execute play no part and null is returned.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.FarmProductDAO;
import org.fenvomex.farmkiosk.room.models.FarmProduct;

public class DeleteFarmProduct extends AsyncTask<FarmProduct, Void, Void> {

    private FarmProductDAO dao;

    public DeleteFarmProduct(FarmProductDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(FarmProduct... farmProducts) {
        dao.deleteAll();
        return null;
    }
}
