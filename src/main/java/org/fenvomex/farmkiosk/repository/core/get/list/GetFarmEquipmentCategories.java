/*
 * Loads the FarmEquipmentCategory list off the main thread through the DAO given at construction
 * and returns it as the task result.
 */
package org.fenvomex.farmkiosk.repository.core.get.list;

import android.os.AsyncTask;

import java.util.List;

import org.fenvomex.farmkiosk.room.dao.FarmEquipmentCategoryDAO;
import org.fenvomex.farmkiosk.room.models.FarmEquipmentCategory;

public class GetFarmEquipmentCategories extends AsyncTask<String, List<FarmEquipmentCategory>, List<FarmEquipmentCategory>> {

    private FarmEquipmentCategoryDAO dao;

    public GetFarmEquipmentCategories(FarmEquipmentCategoryDAO dao) {
        this.dao = dao;
    }

    @Override
    protected List<FarmEquipmentCategory> doInBackground(String... ids) {
        // The call takes no input, so execute may be called with no arguments.
        return dao.getFarmEquipmentCategories();
    }

}
