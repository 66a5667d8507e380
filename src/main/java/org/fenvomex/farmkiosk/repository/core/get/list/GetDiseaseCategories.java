/*
 * Fetches the DiseaseCategory list off the main thread through the DAO given to the constructor
 * and delivers it as the AsyncTask result.
 */
package org.fenvomex.farmkiosk.repository.core.get.list;

import android.os.AsyncTask;

import java.util.List;

import org.fenvomex.farmkiosk.room.dao.DiseaseCategoryDAO;
import org.fenvomex.farmkiosk.room.models.DiseaseCategory;

public class GetDiseaseCategories extends AsyncTask<String, List<DiseaseCategory>, List<DiseaseCategory>> {

    private DiseaseCategoryDAO dao;

    public GetDiseaseCategories(DiseaseCategoryDAO dao) {
        this.dao = dao;
    }

    @Override
    protected List<DiseaseCategory> doInBackground(String... ids) {
        // No argument is needed here, since none is passed to the DAO.
        return dao.getDiseaseCategories();
    }
}
