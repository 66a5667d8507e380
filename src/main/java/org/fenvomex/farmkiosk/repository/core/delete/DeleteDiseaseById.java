/*
 * Deletes one disease by the id given as the first String, running the DAO delete on a background
 * thread.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.DiseaseDAO;

public class DeleteDiseaseById extends AsyncTask<String, Void, Void> {

    private DiseaseDAO dao;

    public DeleteDiseaseById(DiseaseDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(String... strings) {
        dao.deleteById(strings[0]);
        return null;
    }
}
