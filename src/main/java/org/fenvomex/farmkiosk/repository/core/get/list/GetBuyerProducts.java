/*
 * Fetches the BuyerProduct list on AsyncTask's background thread using the DAO handed to the
 * constructor.
 */
package org.fenvomex.farmkiosk.repository.core.get.list;

import android.os.AsyncTask;

import java.util.List;

import org.fenvomex.farmkiosk.room.dao.BuyerProductDAO;
import org.fenvomex.farmkiosk.room.models.BuyerProduct;

public class GetBuyerProducts extends AsyncTask<String, List<BuyerProduct>, List<BuyerProduct>> {

    private BuyerProductDAO dao;

    public GetBuyerProducts(BuyerProductDAO dao) {
        this.dao = dao;
    }

    @Override
    protected List<BuyerProduct> doInBackground(String... ids) {
        // No argument is forwarded to the DAO call.
        return dao.getBuyerProducts();
    }
}
