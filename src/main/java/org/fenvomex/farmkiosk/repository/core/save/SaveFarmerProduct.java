/*
 * Writes FarmerProduct objects through the DAO on the AsyncTask worker thread, with one save call
 * per object in argument order.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.FarmerProductDAO;
import org.fenvomex.farmkiosk.room.models.FarmerProduct;

public class SaveFarmerProduct extends AsyncTask<FarmerProduct,Void,Void> {

    private FarmerProductDAO dao;

    public SaveFarmerProduct(FarmerProductDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(FarmerProduct... params) {
        // An empty argument list saves nothing, and an exception from one save ends the loop, so
        // later objects stay unsaved.
        for (FarmerProduct obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
