/*
 * Resolves a farm equipment category by name on an AsyncTask worker thread, forwarding strings[0]
 * to the DAO and returning what it gives back.
 */
package org.fenvomex.farmkiosk.repository.core.get.name;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.FarmEquipmentCategoryDAO;
import org.fenvomex.farmkiosk.room.models.FarmEquipmentCategory;

public class GetFarmEquipmentCategoryByName extends AsyncTask<String, FarmEquipmentCategory, FarmEquipmentCategory> {

    private FarmEquipmentCategoryDAO dao;

    public GetFarmEquipmentCategoryByName(FarmEquipmentCategoryDAO dao) { this.dao = dao; }

    @Override
    protected FarmEquipmentCategory doInBackground(String... strings) {
        // With no arguments, the index read here throws ArrayIndexOutOfBoundsException.
        return dao.getFarmEquipmentCategoryByName(strings[0]);
    }
}
