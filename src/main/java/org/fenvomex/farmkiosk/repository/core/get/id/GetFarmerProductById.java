/*
 * Fetches one FarmerProduct by its string id through the DAO, on the AsyncTask worker thread
 * instead of the caller's thread.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.FarmerProductDAO;
import org.fenvomex.farmkiosk.room.models.FarmerProduct;

public class GetFarmerProductById extends AsyncTask<String, FarmerProduct, FarmerProduct> {

    private FarmerProductDAO dao;

    public GetFarmerProductById(FarmerProductDAO dao) {
        this.dao = dao;
    }

    @Override
    protected FarmerProduct doInBackground(String... ids) {
        // Only ids[0] is read, so extra ids are ignored and a call with no ids throws
        // ArrayIndexOutOfBoundsException.
        return dao.getFarmerProductById(ids[0]);
    }
}
