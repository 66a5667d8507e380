/*
 * Counts collected farmer produce records off the main thread by returning the DAO's
 * getRecordCount value from doInBackground.
 */
package org.fenvomex.farmkiosk.repository.core.count;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.CollectedFarmerProduceDAO;

public class NumberOfCollectedFarmerProduces extends AsyncTask<String, Integer, Integer> {

    private CollectedFarmerProduceDAO dao;

    public NumberOfCollectedFarmerProduces(CollectedFarmerProduceDAO dao) {
        this.dao = dao;
    }

    /**
     * Arguments passed to execute are ignored, so calling it with none works the same.
     */
    @Override
    protected Integer doInBackground(String... strings) {
        return dao.getRecordCount();
    }
}
