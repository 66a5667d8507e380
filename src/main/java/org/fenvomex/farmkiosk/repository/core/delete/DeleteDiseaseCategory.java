/*
 * Invokes the disease category DAO's deleteAll inside doInBackground, keeping the delete off the
 * main thread; the DiseaseCategory arguments passed in are not used.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.DiseaseCategoryDAO;
import org.fenvomex.farmkiosk.room.models.DiseaseCategory;

public class DeleteDiseaseCategory extends AsyncTask<DiseaseCategory, Void, Void> {

    private DiseaseCategoryDAO dao;

    public DeleteDiseaseCategory(DiseaseCategoryDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(DiseaseCategory... diseaseCategories) {
        dao.deleteAll();
        return null;
    }
}
