/*
 * Fetches the FarmEquipment list on AsyncTask's background thread through the DAO given to the
 * constructor.
 */
package org.fenvomex.farmkiosk.repository.core.get.list;

import android.os.AsyncTask;

import java.util.List;

import org.fenvomex.farmkiosk.room.dao.FarmEquipmentDAO;
import org.fenvomex.farmkiosk.room.models.FarmEquipment;

public class GetFarmEquipments extends AsyncTask<String, List<FarmEquipment>, List<FarmEquipment>> {

    private FarmEquipmentDAO dao;

    public GetFarmEquipments(FarmEquipmentDAO dao) {
        this.dao = dao;
    }

    @Override
    protected List<FarmEquipment> doInBackground(String... ids) {
        // Arguments passed to execute are not forwarded to this query.
        return dao.getFarmEquipments();
    }

}
