/*
 * Writes CollectedFarmerProduce objects through the DAO on the AsyncTask worker thread, with one
 * save call per object in the order they are passed.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.CollectedFarmerProduceDAO;
import org.fenvomex.farmkiosk.room.models.CollectedFarmerProduce;

public class SaveCollectedFarmerProduce extends AsyncTask<CollectedFarmerProduce,Void,Void> {

    private CollectedFarmerProduceDAO dao;

    public SaveCollectedFarmerProduce(CollectedFarmerProduceDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(CollectedFarmerProduce... params) {
        // An empty argument list saves nothing, and an exception from one save stops the loop, so
        // later objects stay unsaved.
        for (CollectedFarmerProduce obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
