/*
 * Clears collected farmer produce records with the DAO's deleteAll on an AsyncTask worker thread;
 * the CollectedFarmerProduce objects passed to execute are not consulted.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.CollectedFarmerProduceDAO;
import org.fenvomex.farmkiosk.room.models.CollectedFarmerProduce;

public class DeleteCollectedFarmerProduce extends AsyncTask<CollectedFarmerProduce, Void, Void> {

    private CollectedFarmerProduceDAO dao;

    public DeleteCollectedFarmerProduce(CollectedFarmerProduceDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(CollectedFarmerProduce... collectedFarmerProduces) {
        dao.deleteAll();
        return null;
    }
}
