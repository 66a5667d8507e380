/*
 * Loads the FarmProductCategory list in the background through the DAO passed in and delivers it
 * to onPostExecute.
 */
package org.fenvomex.farmkiosk.repository.core.get.list;

import android.os.AsyncTask;

import java.util.List;

import org.fenvomex.farmkiosk.room.dao.FarmProductCategoryDAO;
import org.fenvomex.farmkiosk.room.models.FarmProductCategory;

public class GetFarmProductCategories extends AsyncTask<String, List<FarmProductCategory>, List<FarmProductCategory>> {

    private FarmProductCategoryDAO dao;

    public GetFarmProductCategories(FarmProductCategoryDAO dao) {
        this.dao = dao;
    }

    @Override
    protected List<FarmProductCategory> doInBackground(String... ids) {
        // Nothing from the argument array is used, so execute can be called with none.
        return dao.getFarmProductCategories();
    }

}
