/*
 * Writes OverallFarmerProduce objects through the DAO on the AsyncTask worker thread, with one
 * save call per object in the order they are passed.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.OverallFarmerProduceDAO;
import org.fenvomex.farmkiosk.room.models.OverallFarmerProduce;

public class SaveOverallFarmerProduce extends AsyncTask<OverallFarmerProduce,Void,Void> {

    private OverallFarmerProduceDAO dao;

    public SaveOverallFarmerProduce(OverallFarmerProduceDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(OverallFarmerProduce... params) {
        // With no arguments nothing is saved, and an exception from one save stops the loop, so
        // the objects after it stay unsaved.
        for (OverallFarmerProduce obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
