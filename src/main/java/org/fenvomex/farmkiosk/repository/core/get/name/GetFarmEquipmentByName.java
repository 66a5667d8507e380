/*
 * Looks up farm equipment by the first execute argument through the DAO on a worker thread; any
 * later arguments are ignored.
 */
package org.fenvomex.farmkiosk.repository.core.get.name;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.FarmEquipmentDAO;
import org.fenvomex.farmkiosk.room.models.FarmEquipment;

public class GetFarmEquipmentByName extends AsyncTask<String, FarmEquipment, FarmEquipment> {

    private FarmEquipmentDAO dao;

    public GetFarmEquipmentByName(FarmEquipmentDAO dao) { this.dao = dao; }

    @Override
    protected FarmEquipment doInBackground(String... strings) {
        // Executing with no arguments throws ArrayIndexOutOfBoundsException.
        return dao.getFarmEquipmentByName(strings[0]);
    }
}
