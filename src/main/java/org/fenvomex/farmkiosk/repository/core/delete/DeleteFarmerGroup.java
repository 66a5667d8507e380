/*
 * Runs deleteAll on the farmer group DAO from a background AsyncTask; the FarmerGroup arguments
 * are ignored and the task returns null.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.FarmerGroupDAO;
import org.fenvomex.farmkiosk.room.models.FarmerGroup;

public class DeleteFarmerGroup extends AsyncTask<FarmerGroup, Void, Void> {

    private FarmerGroupDAO dao;

    public DeleteFarmerGroup(FarmerGroupDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(FarmerGroup... farmerGroups) {
        dao.deleteAll();
        return null;
    }
}
