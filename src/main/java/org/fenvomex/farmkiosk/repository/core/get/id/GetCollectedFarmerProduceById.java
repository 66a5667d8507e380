/*
 * Fetches one collected farmer produce record by id on an AsyncTask worker thread and returns the
 * DAO lookup's result unchanged.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.CollectedFarmerProduceDAO;
import org.fenvomex.farmkiosk.room.models.CollectedFarmerProduce;

public class GetCollectedFarmerProduceById extends AsyncTask<String, CollectedFarmerProduce, CollectedFarmerProduce> {

    private CollectedFarmerProduceDAO dao;

    public GetCollectedFarmerProduceById(CollectedFarmerProduceDAO dao) {
        this.dao = dao;
    }

    /**
     * Only ids[0] reaches the DAO, so extra ids are ignored, and calling execute with no id throws
     * ArrayIndexOutOfBoundsException before any query.
     */
    @Override
    protected CollectedFarmerProduce doInBackground(String... ids) {
        return dao.getCollectedFarmerProduceById(ids[0]);
    }
}
