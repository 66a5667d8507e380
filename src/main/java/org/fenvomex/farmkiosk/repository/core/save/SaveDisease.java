/*
 * Writes Disease objects through the DAO on the AsyncTask worker thread, with one save call per
 * object in argument order.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.DiseaseDAO;
import org.fenvomex.farmkiosk.room.models.Disease;

public class SaveDisease extends AsyncTask<Disease,Void,Void> {

    private DiseaseDAO dao;

    public SaveDisease(DiseaseDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(Disease... params) {
        // With no arguments nothing is saved, and an exception from one save stops the remaining
        // saves.
        for (Disease obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
