/*
 * Writes FarmerGroup objects through the DAO on the AsyncTask worker thread, with one save call
 * per object in argument order.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.FarmerGroupDAO;
import org.fenvomex.farmkiosk.room.models.FarmerGroup;

public class SaveFarmerGroup extends AsyncTask<FarmerGroup,Void,Void> {

    private FarmerGroupDAO dao;

    public SaveFarmerGroup(FarmerGroupDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(FarmerGroup... params) {
        // An empty argument list saves nothing, and an exception from one save ends the loop, so
        // later objects stay unsaved.
        for (FarmerGroup obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
