/*
 * Writes BuyerProduct objects through the DAO on the AsyncTask worker thread, with one save call
 * per object in argument order.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.BuyerProductDAO;
import org.fenvomex.farmkiosk.room.models.BuyerProduct;

public class SaveBuyerProduct extends AsyncTask<BuyerProduct,Void,Void> {

    private BuyerProductDAO dao;

    public SaveBuyerProduct(BuyerProductDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(BuyerProduct... params) {
        // An empty argument list saves nothing, and an exception from one save stops the remaining
        // saves.
        for (BuyerProduct obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
