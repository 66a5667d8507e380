/*
 * Fetches one disease by id on an AsyncTask worker thread and returns the DAO lookup's result.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.DiseaseDAO;
import org.fenvomex.farmkiosk.room.models.Disease;

public class GetDiseaseById extends AsyncTask<String, Disease, Disease> {

    private DiseaseDAO dao;

    public GetDiseaseById(DiseaseDAO dao) {
        this.dao = dao;
    }

    /**
     * Only the first id is read, so an empty argument list throws ArrayIndexOutOfBoundsException.
     */
    @Override
    protected Disease doInBackground(String... ids) {
        return dao.getDiseaseById(ids[0]);
    }
}
