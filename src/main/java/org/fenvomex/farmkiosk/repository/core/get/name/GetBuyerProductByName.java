/*
 * Fetches a buyer product by the first execute argument through the DAO in doInBackground; further
 * arguments are ignored and the progress type is never published.
 */
package org.fenvomex.farmkiosk.repository.core.get.name;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.BuyerProductDAO;
import org.fenvomex.farmkiosk.room.models.BuyerProduct;

public class GetBuyerProductByName extends AsyncTask<String, BuyerProduct, BuyerProduct> {

    private BuyerProductDAO dao;

    public GetBuyerProductByName(BuyerProductDAO dao) { this.dao = dao; }

    @Override
    protected BuyerProduct doInBackground(String... strings) {
        return dao.getBuyerProductByName(strings[0]);
    }
}
