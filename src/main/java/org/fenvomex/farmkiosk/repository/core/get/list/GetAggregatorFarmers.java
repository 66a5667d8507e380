/*
 * Loads the AggregatorFarmer list on AsyncTask's background thread through the DAO and returns it
 * as the task result.
 */
package org.fenvomex.farmkiosk.repository.core.get.list;

import android.os.AsyncTask;

import java.util.List;

import org.fenvomex.farmkiosk.room.dao.AggregatorFarmerDAO;
import org.fenvomex.farmkiosk.room.models.AggregatorFarmer;

public class GetAggregatorFarmers extends AsyncTask<String, List<AggregatorFarmer>, List<AggregatorFarmer>> {

    private AggregatorFarmerDAO dao;

    public GetAggregatorFarmers(AggregatorFarmerDAO dao) {
        this.dao = dao;
    }

    @Override
    protected List<AggregatorFarmer> doInBackground(String... ids) {
        // Arguments given to execute are not passed to this query.
        return dao.getAggregatorFarmers();
    }
}
