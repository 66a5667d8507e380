/*
 * Looks up a disease category by the name given first to execute, with the DAO query made on an
 * AsyncTask worker thread.
 */
package org.fenvomex.farmkiosk.repository.core.get.name;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.DiseaseCategoryDAO;
import org.fenvomex.farmkiosk.room.models.DiseaseCategory;

public class GetDiseaseCategoryByName extends AsyncTask<String, DiseaseCategory, DiseaseCategory> {

    private DiseaseCategoryDAO dao;

    public GetDiseaseCategoryByName(DiseaseCategoryDAO dao) { this.dao = dao; }

    @Override
    protected DiseaseCategory doInBackground(String... strings) {
        // Calling execute without arguments throws ArrayIndexOutOfBoundsException here.
        return dao.getDiseaseCategoryByName(strings[0]);
    }
}
