/*
 * Loads the rental equipment list from the injected DAO inside doInBackground, so the query runs
 * on a worker thread; execute arguments are ignored and no progress is published.
 */
package org.fenvomex.farmkiosk.repository.core.get.list;

import android.os.AsyncTask;

import java.util.List;

import org.fenvomex.farmkiosk.room.dao.RentalEquipmentDAO;
import org.fenvomex.farmkiosk.room.models.RentalEquipment;

public class GetRentalEquipments extends AsyncTask<String, List<RentalEquipment>, List<RentalEquipment>> {
    private RentalEquipmentDAO dao;

    public GetRentalEquipments(RentalEquipmentDAO dao) { this.dao = dao; }

    @Override
    protected List<RentalEquipment> doInBackground(String... strings) {
        return dao.getRentalEquipments();
    }
}
