/*
 * Fetches a disease by the first execute argument through the DAO inside doInBackground; the DAO's
 * return value is the task result.
 */
package org.fenvomex.farmkiosk.repository.core.get.name;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.DiseaseDAO;
import org.fenvomex.farmkiosk.room.models.Disease;

public class GetDiseaseByName extends AsyncTask<String, Disease, Disease> {

    private DiseaseDAO dao;

    public GetDiseaseByName(DiseaseDAO dao) { this.dao = dao; }

    @Override
    protected Disease doInBackground(String... strings) {
        return dao.getDiseaseByName(strings[0]);
    }
}
