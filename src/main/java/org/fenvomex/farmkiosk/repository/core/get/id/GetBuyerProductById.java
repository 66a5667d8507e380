/*
 * Fetches one buyer product by id on an AsyncTask worker thread and returns the DAO lookup's
 * result.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.BuyerProductDAO;
import org.fenvomex.farmkiosk.room.models.BuyerProduct;

public class GetBuyerProductById extends AsyncTask<String, BuyerProduct, BuyerProduct> {

    private BuyerProductDAO dao;

    public GetBuyerProductById(BuyerProductDAO dao) {
        this.dao = dao;
    }

    /**
     * Only ids[0] is read, so extra ids are dropped, and executing with no id throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    protected BuyerProduct doInBackground(String... ids) {
        return dao.getBuyerProductById(ids[0]);
    }
}
