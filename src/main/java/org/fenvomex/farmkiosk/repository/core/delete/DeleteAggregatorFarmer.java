/*
 * Clears aggregator farmer records by calling the DAO's deleteAll on a background thread; the
 * AggregatorFarmer objects passed to execute are not read, and nothing is returned.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.AggregatorFarmerDAO;
import org.fenvomex.farmkiosk.room.models.AggregatorFarmer;

public class DeleteAggregatorFarmer extends AsyncTask<AggregatorFarmer, Void, Void> {

    private AggregatorFarmerDAO dao;

    public DeleteAggregatorFarmer(AggregatorFarmerDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(AggregatorFarmer... aggregatorFarmers) {
        this.dao.deleteAll();
        return null;
    }
}
