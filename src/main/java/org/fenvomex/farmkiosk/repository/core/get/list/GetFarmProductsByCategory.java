/*
 * Loads FarmProducts for one category on AsyncTask's background thread by passing the first
 * argument to the DAO's category query.
 */
package org.fenvomex.farmkiosk.repository.core.get.list;

import android.os.AsyncTask;

import java.util.List;

import org.fenvomex.farmkiosk.room.dao.FarmProductDAO;
import org.fenvomex.farmkiosk.room.models.FarmProduct;

public class GetFarmProductsByCategory extends AsyncTask<String, List<FarmProduct>, List<FarmProduct>> {

    private FarmProductDAO dao;

    public GetFarmProductsByCategory(FarmProductDAO dao) {
        this.dao = dao;
    }

    @Override
    protected List<FarmProduct> doInBackground(String... categories) {
        // At least one category must be given, and any after the first are ignored.
        return dao.getFarmProductsByCategory(categories[0]);
    }
}
