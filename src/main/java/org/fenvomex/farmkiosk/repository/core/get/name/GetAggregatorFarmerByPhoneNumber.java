/*
 * Looks up an aggregator farmer by the phone number given as the first execute argument, with the
 * DAO call made on an AsyncTask worker thread.
 */
package org.fenvomex.farmkiosk.repository.core.get.name;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.AggregatorFarmerDAO;
import org.fenvomex.farmkiosk.room.models.AggregatorFarmer;

public class GetAggregatorFarmerByPhoneNumber extends AsyncTask<String, AggregatorFarmer, AggregatorFarmer> {

    private AggregatorFarmerDAO dao;

    public GetAggregatorFarmerByPhoneNumber(AggregatorFarmerDAO dao) { this.dao = dao; }

    @Override
    protected AggregatorFarmer doInBackground(String... strings) {
        // An empty argument list fails here with an index exception.
        return dao.getAggregatorFarmerByPhoneNumber(strings[0]);
    }

}
