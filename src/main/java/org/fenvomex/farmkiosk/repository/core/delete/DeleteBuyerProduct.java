/*
 * Calls the buyer product DAO's deleteAll from doInBackground so the delete runs off the main
 * thread, regardless of which BuyerProduct objects are passed.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.BuyerProductDAO;
import org.fenvomex.farmkiosk.room.models.BuyerProduct;

public class DeleteBuyerProduct extends AsyncTask<BuyerProduct, Void, Void> {

    private BuyerProductDAO dao;

    public DeleteBuyerProduct(BuyerProductDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(BuyerProduct... buyerProducts) {
        dao.deleteAll();
        return null;
    }
}
