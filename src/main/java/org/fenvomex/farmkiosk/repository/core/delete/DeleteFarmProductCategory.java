/*
 * Calls the farm product category DAO's deleteAll inside doInBackground so the delete stays off
 * the main thread; the FarmProductCategory objects handed in are not used.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.FarmProductCategoryDAO;
import org.fenvomex.farmkiosk.room.models.FarmProductCategory;

public class DeleteFarmProductCategory extends AsyncTask<FarmProductCategory, Void, Void> {

    private FarmProductCategoryDAO dao;

    public DeleteFarmProductCategory(FarmProductCategoryDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(FarmProductCategory... farmProductCategories) {
        dao.deleteAll();
        return null;
    }
}
