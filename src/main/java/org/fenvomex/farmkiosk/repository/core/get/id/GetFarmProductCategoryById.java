/*
 * Fetches one farm product category by id on an AsyncTask worker thread and returns the DAO
 * lookup's result unchanged.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.FarmProductCategoryDAO;
import org.fenvomex.farmkiosk.room.models.FarmProductCategory;

public class GetFarmProductCategoryById extends AsyncTask<String, FarmProductCategory, FarmProductCategory> {

    private FarmProductCategoryDAO dao;

    public GetFarmProductCategoryById(FarmProductCategoryDAO dao) {
        this.dao = dao;
    }

    /**
     * Only ids[0] reaches the DAO, so further ids are ignored, and an empty argument list throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    protected FarmProductCategory doInBackground(String... ids) {
        return dao.getFarmProductCategoryById(ids[0]);
    }
}
