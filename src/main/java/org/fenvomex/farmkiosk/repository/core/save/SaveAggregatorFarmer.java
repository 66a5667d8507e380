/*
 * Writes AggregatorFarmer objects through the DAO on the AsyncTask worker thread, with one save
 * call per object in argument order.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.AggregatorFarmerDAO;
import org.fenvomex.farmkiosk.room.models.AggregatorFarmer;

public class SaveAggregatorFarmer extends AsyncTask<AggregatorFarmer,Void,Void> {

    private AggregatorFarmerDAO dao;

    public SaveAggregatorFarmer(AggregatorFarmerDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(AggregatorFarmer... params) {
        // No arguments means nothing is saved, and an exception from one save ends the loop, so
        // later objects stay unsaved.
        for (AggregatorFarmer obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
