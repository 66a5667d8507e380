/*
 * Fetches one disease category by id on an AsyncTask worker thread and returns the DAO lookup's
 * result unchanged.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.DiseaseCategoryDAO;
import org.fenvomex.farmkiosk.room.models.DiseaseCategory;

public class GetDiseaseCategoryById extends AsyncTask<String, DiseaseCategory, DiseaseCategory> {

    private DiseaseCategoryDAO dao;

    public GetDiseaseCategoryById(DiseaseCategoryDAO dao) {
        this.dao = dao;
    }

    /**
     * Only ids[0] is used, so extra ids are ignored, and executing with none throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    protected DiseaseCategory doInBackground(String... ids) {
        return dao.getDiseaseCategoryById(ids[0]);
    }
}
