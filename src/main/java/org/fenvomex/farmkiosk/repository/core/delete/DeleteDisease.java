/*
 * Calls the disease DAO's deleteAll on a worker thread through AsyncTask; the Disease objects
 * given to execute are not read.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.DiseaseDAO;
import org.fenvomex.farmkiosk.room.models.Disease;

public class DeleteDisease extends AsyncTask<Disease, Void, Void> {

    private DiseaseDAO dao;

    public DeleteDisease(DiseaseDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(Disease... diseases) {
        dao.deleteAll();
        return null;
    }
}
