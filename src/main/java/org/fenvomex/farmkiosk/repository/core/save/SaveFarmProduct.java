/*
 * Writes FarmProduct objects through the DAO on the AsyncTask worker thread, with one save call
 * per object in argument order.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.FarmProductDAO;
import org.fenvomex.farmkiosk.room.models.FarmProduct;

public class SaveFarmProduct extends AsyncTask<FarmProduct,Void,Void> {

    private FarmProductDAO dao;

    public SaveFarmProduct(FarmProductDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(FarmProduct... params) {
        // An empty argument list saves nothing, and an exception from one save ends the loop, so
        // later objects stay unsaved.
        for (FarmProduct obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
