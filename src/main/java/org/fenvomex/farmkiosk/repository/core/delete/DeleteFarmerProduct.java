/*
 * Invokes the farmer product DAO's deleteAll in doInBackground, off the main thread; whichever
 * FarmerProduct objects are passed, the same call is made.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.FarmerProductDAO;
import org.fenvomex.farmkiosk.room.models.FarmerProduct;

public class DeleteFarmerProduct extends AsyncTask<FarmerProduct, Void, Void> {

    private FarmerProductDAO dao;

    public DeleteFarmerProduct(FarmerProductDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(FarmerProduct... farmerProducts) {
        dao.deleteAll();
        return null;
    }
}
