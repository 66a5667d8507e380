/*
 * Calls deleteAll on the farm equipment category DAO from a background AsyncTask; the
 * FarmEquipmentCategory arguments are never read, so the same DAO call runs whatever is passed,
 * and the task returns null.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.FarmEquipmentCategoryDAO;
import org.fenvomex.farmkiosk.room.models.FarmEquipmentCategory;

public class DeleteFarmEquipmentCategory extends AsyncTask<FarmEquipmentCategory, Void, Void> {

    private FarmEquipmentCategoryDAO dao;

    public DeleteFarmEquipmentCategory(FarmEquipmentCategoryDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(FarmEquipmentCategory... farmEquipmentCategories) {
        dao.deleteAll();
        return null;
    }
}
