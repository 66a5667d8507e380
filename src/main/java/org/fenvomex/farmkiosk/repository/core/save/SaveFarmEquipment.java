/*
 * Writes FarmEquipment objects through the DAO on the AsyncTask worker thread, with one save call
 * per object in argument order.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.FarmEquipmentDAO;
import org.fenvomex.farmkiosk.room.models.FarmEquipment;

public class SaveFarmEquipment extends AsyncTask<FarmEquipment,Void,Void> {

    private FarmEquipmentDAO dao;

    public SaveFarmEquipment(FarmEquipmentDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(FarmEquipment... params) {
        // An empty argument list saves nothing, and an exception from one save ends the loop, so
        // later objects stay unsaved.
        for (FarmEquipment obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
