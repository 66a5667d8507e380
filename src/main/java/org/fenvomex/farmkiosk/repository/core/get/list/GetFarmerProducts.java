/*
 * Loads the FarmerProduct list on AsyncTask's background thread through the DAO supplied to the
 * constructor.
 */
package org.fenvomex.farmkiosk.repository.core.get.list;

import android.os.AsyncTask;

import java.util.List;

import org.fenvomex.farmkiosk.room.dao.FarmerProductDAO;
import org.fenvomex.farmkiosk.room.models.FarmerProduct;

public class GetFarmerProducts extends AsyncTask<String, List<FarmerProduct>, List<FarmerProduct>> {

    private FarmerProductDAO dao;

    public GetFarmerProducts(FarmerProductDAO dao) {
        this.dao = dao;
    }

    @Override
    protected List<FarmerProduct> doInBackground(String... ids) {
        // No argument is forwarded, so execute needs none.
        return dao.getFarmerProducts();
    }
}
