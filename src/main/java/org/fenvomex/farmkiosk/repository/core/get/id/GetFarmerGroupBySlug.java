/*
 * Fetches one farmer group on an AsyncTask worker thread, looked up by slug rather than by id.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.FarmerGroupDAO;
import org.fenvomex.farmkiosk.room.models.FarmerGroup;

public class GetFarmerGroupBySlug extends AsyncTask<String, FarmerGroup, FarmerGroup> {

    private FarmerGroupDAO dao;

    public GetFarmerGroupBySlug(FarmerGroupDAO dao) {
        this.dao = dao;
    }

    /**
     * Although the parameter is named ids, ids[0] is handed to getFarmerGroupBySlug as the slug,
     * and executing with no argument throws ArrayIndexOutOfBoundsException.
     */
    @Override
    protected FarmerGroup doInBackground(String... ids) {
        return dao.getFarmerGroupBySlug(ids[0]);
    }
}
