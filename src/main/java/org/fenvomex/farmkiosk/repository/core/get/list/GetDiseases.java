/*
 * Loads the Disease list on AsyncTask's background thread through the DAO passed to the
 * constructor.
 */
package org.fenvomex.farmkiosk.repository.core.get.list;

import android.os.AsyncTask;

import java.util.List;

import org.fenvomex.farmkiosk.room.dao.DiseaseDAO;
import org.fenvomex.farmkiosk.room.models.Disease;

public class GetDiseases extends AsyncTask<String, List<Disease>, List<Disease>> {

    private DiseaseDAO dao;

    public GetDiseases(DiseaseDAO dao) {
        this.dao = dao;
    }

    @Override
    protected List<Disease> doInBackground(String... ids) {
        // Arguments passed to execute are not forwarded to the query.
        return dao.getDiseases();
    }
}
