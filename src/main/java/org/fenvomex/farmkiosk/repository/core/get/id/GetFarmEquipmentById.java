/*
 * Fetches one farm equipment record by id on an AsyncTask worker thread and returns the DAO
 * lookup's result.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.FarmEquipmentDAO;
import org.fenvomex.farmkiosk.room.models.FarmEquipment;

public class GetFarmEquipmentById extends AsyncTask<String, FarmEquipment, FarmEquipment> {

    private FarmEquipmentDAO dao;

    public GetFarmEquipmentById(FarmEquipmentDAO dao) {
        this.dao = dao;
    }

    /**
     * Only the first id is used, so extras are ignored, and an empty argument list throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    protected FarmEquipment doInBackground(String... ids) {
        return dao.getFarmEquipmentById(ids[0]);
    }
}
