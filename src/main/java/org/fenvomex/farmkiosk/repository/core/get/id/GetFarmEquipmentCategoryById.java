/*
 * Fetches one farm equipment category by id on an AsyncTask worker thread and returns the DAO
 * lookup's result unchanged.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.FarmEquipmentCategoryDAO;
import org.fenvomex.farmkiosk.room.models.FarmEquipmentCategory;

public class GetFarmEquipmentCategoryById extends AsyncTask<String, FarmEquipmentCategory, FarmEquipmentCategory> {

    private FarmEquipmentCategoryDAO dao;

    public GetFarmEquipmentCategoryById(FarmEquipmentCategoryDAO dao) {
        this.dao = dao;
    }

    /**
     * Only ids[0] is passed to the DAO, so additional ids are ignored, and executing with none
     * throws ArrayIndexOutOfBoundsException.
     */
    @Override
    protected FarmEquipmentCategory doInBackground(String... ids) {
        return dao.getFarmEquipmentCategoryById(ids[0]);
    }
}
