/*
 * Fetches a farm product by the name given first to execute, calling the DAO inside doInBackground
 * so the query stays off the calling thread.
 */
package org.fenvomex.farmkiosk.repository.core.get.name;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.FarmProductDAO;
import org.fenvomex.farmkiosk.room.models.FarmProduct;

public class GetFarmProductByName extends AsyncTask<String, FarmProduct, FarmProduct> {

    private FarmProductDAO dao;

    public GetFarmProductByName(FarmProductDAO dao) {this.dao = dao;}

    @Override
    protected FarmProduct doInBackground(String... strings) {
        return dao.getFarmProductByName(strings[0]);
    }
}
