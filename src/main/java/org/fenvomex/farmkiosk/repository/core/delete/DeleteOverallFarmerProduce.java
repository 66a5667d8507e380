/*
 * Calls the overall farmer produce DAO's deleteAll on an AsyncTask worker thread and returns no
 * result.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.OverallFarmerProduceDAO;
import org.fenvomex.farmkiosk.room.models.OverallFarmerProduce;

public class DeleteOverallFarmerProduce extends AsyncTask<OverallFarmerProduce, Void, Void> {

    private OverallFarmerProduceDAO dao;

    public DeleteOverallFarmerProduce(OverallFarmerProduceDAO dao) {
        this.dao = dao;
    }

    /**
     * The OverallFarmerProduce arguments are never read, so passing specific records to execute
     * does not restrict deleteAll to those records.
     */
    @Override
    protected Void doInBackground(OverallFarmerProduce... overallFarmerProduces) {
        dao.deleteAll();
        return null;
    }
}
