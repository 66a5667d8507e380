/*
 * Resolves a farmer group by name through the DAO in doInBackground; only the first String
 * argument is read and no progress is published.
 */
package org.fenvomex.farmkiosk.repository.core.get.name;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.FarmerGroupDAO;
import org.fenvomex.farmkiosk.room.models.FarmerGroup;

public class GetFarmerGroupByName extends AsyncTask<String, FarmerGroup, FarmerGroup> {

    private FarmerGroupDAO dao;

    public GetFarmerGroupByName(FarmerGroupDAO dao) { this.dao = dao; }

    @Override
    protected FarmerGroup doInBackground(String... strings) {
        return dao.getFarmerGroupByName(strings[0]);
    }
}
