/*
 * Fetches one aggregator farmer by id on an AsyncTask worker thread and returns whatever the DAO
 * lookup gives back.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.AggregatorFarmerDAO;
import org.fenvomex.farmkiosk.room.models.AggregatorFarmer;

public class GetAggregatorFarmerById extends AsyncTask<String, AggregatorFarmer, AggregatorFarmer> {

    private AggregatorFarmerDAO dao;

    public GetAggregatorFarmerById(AggregatorFarmerDAO dao) {
        this.dao = dao;
    }

    /**
     * Only ids[0] is used, so extra ids are ignored, and calling execute with no id throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    protected AggregatorFarmer doInBackground(String... ids) {
        return dao.getAggregatorFarmerById(ids[0]);
    }
}
