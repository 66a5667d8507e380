/*
 * Writes FarmEquipmentCategory objects through the DAO on the AsyncTask worker thread, with one
 * save call per object in the order they are passed.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.FarmEquipmentCategoryDAO;
import org.fenvomex.farmkiosk.room.models.FarmEquipmentCategory;

public class SaveFarmEquipmentCategory extends AsyncTask<FarmEquipmentCategory,Void,Void> {

    private FarmEquipmentCategoryDAO dao;

    public SaveFarmEquipmentCategory(FarmEquipmentCategoryDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(FarmEquipmentCategory... params) {
        // With no arguments nothing is saved, and an exception from one save stops the loop, so
        // later objects stay unsaved.
        for (FarmEquipmentCategory obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
