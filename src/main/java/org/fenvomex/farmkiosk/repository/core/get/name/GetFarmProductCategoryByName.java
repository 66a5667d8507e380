/*
 * Looks up a farm product category by the first execute argument on a worker thread; the DAO's
 * result is returned unchanged.
 */
package org.fenvomex.farmkiosk.repository.core.get.name;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.FarmProductCategoryDAO;
import org.fenvomex.farmkiosk.room.models.FarmProductCategory;

public class GetFarmProductCategoryByName extends AsyncTask<String, FarmProductCategory, FarmProductCategory> {

    private FarmProductCategoryDAO dao;

    public GetFarmProductCategoryByName(FarmProductCategoryDAO dao) { this.dao = dao; }

    @Override
    protected FarmProductCategory doInBackground(String... strings) {
        // An empty argument list throws an index exception here.
        return dao.getFarmProductCategoryByName(strings[0]);
    }
}
