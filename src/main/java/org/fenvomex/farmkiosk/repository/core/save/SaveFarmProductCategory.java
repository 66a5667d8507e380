/*
 * Writes FarmProductCategory objects through the DAO on the AsyncTask worker thread, with one save
 * call per object in the order they are passed.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.FarmProductCategoryDAO;
import org.fenvomex.farmkiosk.room.models.FarmProductCategory;

public class SaveFarmProductCategory extends AsyncTask<FarmProductCategory,Void,Void> {

    private FarmProductCategoryDAO dao;

    public SaveFarmProductCategory(FarmProductCategoryDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(FarmProductCategory... params) {
        // With no arguments nothing is saved, and an exception from one save stops the loop, so
        // later objects stay unsaved.
        for (FarmProductCategory obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
