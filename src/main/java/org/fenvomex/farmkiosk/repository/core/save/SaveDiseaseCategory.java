/*
 * Writes DiseaseCategory objects through the DAO on the AsyncTask worker thread, with one save
 * call per object in the order they are passed.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.DiseaseCategoryDAO;
import org.fenvomex.farmkiosk.room.models.DiseaseCategory;

public class SaveDiseaseCategory extends AsyncTask<DiseaseCategory,Void,Void> {

    private DiseaseCategoryDAO dao;

    public SaveDiseaseCategory(DiseaseCategoryDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(DiseaseCategory... params) {
        // An empty argument list saves nothing, and an exception from one save stops the loop, so
        // later objects stay unsaved.
        for (DiseaseCategory obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
