/*
 * Fetches FarmProducts on AsyncTask's background thread through the DAO's
 * getFarmProductsExcludeList query.
 */
package org.fenvomex.farmkiosk.repository.core.get.list;

import android.os.AsyncTask;

import java.util.List;

import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.room.dao.FarmProductDAO;
import org.fenvomex.farmkiosk.room.models.FarmProduct;

public class GetFarmProductsExcludeList extends AsyncTask<String, List<FarmProduct>, List<FarmProduct>> {

    private FarmProductDAO dao;

    public GetFarmProductsExcludeList(FarmProductDAO dao) {
        this.dao = dao;
    }

    @Override
    protected List<FarmProduct> doInBackground(String... ids) {
        // The first argument goes through the AppUtils singleton's extractNumbersFromString before
        // the query, and an empty argument array throws ArrayIndexOutOfBoundsException before
        // either call.
        return dao.getFarmProductsExcludeList(AppUtils.getInstance().extractNumbersFromString(ids[0]));
    }
}
