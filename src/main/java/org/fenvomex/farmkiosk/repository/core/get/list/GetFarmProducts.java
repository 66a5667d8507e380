/*
 * Fetches the FarmProduct list on AsyncTask's background thread through the DAO given to the
 * constructor and returns it unchanged.
 */
package org.fenvomex.farmkiosk.repository.core.get.list;

import android.os.AsyncTask;

import java.util.List;

import org.fenvomex.farmkiosk.room.dao.FarmProductDAO;
import org.fenvomex.farmkiosk.room.models.FarmProduct;

public class GetFarmProducts extends AsyncTask<String, List<FarmProduct>, List<FarmProduct>> {

    private FarmProductDAO dao;

    public GetFarmProducts(FarmProductDAO dao) {
        this.dao = dao;
    }

    @Override
    protected List<FarmProduct> doInBackground(String... ids) {
        // Arguments passed to execute do not reach this query.
        return dao.getFarmProducts();
    }

}
