/*
 * Fetches one OverallFarmerProduce record by its string id through the DAO, on the AsyncTask
 * worker thread instead of the caller's thread.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.OverallFarmerProduceDAO;
import org.fenvomex.farmkiosk.room.models.OverallFarmerProduce;

public class GetOverallFarmerProduceById extends AsyncTask<String, OverallFarmerProduce, OverallFarmerProduce> {

    private OverallFarmerProduceDAO dao;

    public GetOverallFarmerProduceById(OverallFarmerProduceDAO dao) {
        this.dao = dao;
    }

    @Override
    protected OverallFarmerProduce doInBackground(String... ids) {
        // Only the first id is used, so any extra ids are ignored and an empty call throws
        // ArrayIndexOutOfBoundsException.
        return dao.getOverallFarmerProduceById(ids[0]);
    }
}
