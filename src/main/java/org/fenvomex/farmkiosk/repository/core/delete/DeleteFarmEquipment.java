/*
 * Runs the farm equipment DAO's deleteAll in doInBackground, off the main thread; the
 * FarmEquipment objects given to execute are ignored.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.FarmEquipmentDAO;
import org.fenvomex.farmkiosk.room.models.FarmEquipment;

public class DeleteFarmEquipment extends AsyncTask<FarmEquipment, Void, Void> {

    private FarmEquipmentDAO dao;

    public DeleteFarmEquipment(FarmEquipmentDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(FarmEquipment... farmEquipments) {
        dao.deleteAll();
        return null;
    }
}
