/*
 * Fetches a farmer product by the first execute argument on an AsyncTask worker thread and returns
 * the DAO's result as the task result.
 */
package org.fenvomex.farmkiosk.repository.core.get.name;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.FarmerProductDAO;
import org.fenvomex.farmkiosk.room.models.FarmerProduct;

public class GetFarmerProductByName extends AsyncTask<String, FarmerProduct, FarmerProduct> {

    private FarmerProductDAO dao;

    public GetFarmerProductByName(FarmerProductDAO dao) { this.dao = dao; }

    @Override
    protected FarmerProduct doInBackground(String... strings) {
        return dao.getFarmerProductByName(strings[0]);
    }
}
