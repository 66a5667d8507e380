/*
 * Retrieves one RentalEquipmentOrder by id on AsyncTask's worker thread, and the DAO result
 * becomes the value passed to onPostExecute.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.RentalEquipmentOrderDAO;
import org.fenvomex.farmkiosk.room.models.RentalEquipmentOrder;

public class GetRentalEquipmentOrderById extends AsyncTask<String, RentalEquipmentOrder, RentalEquipmentOrder> {

    private RentalEquipmentOrderDAO dao;

    public GetRentalEquipmentOrderById(RentalEquipmentOrderDAO dao) {
        this.dao = dao;
    }

    @Override
    protected RentalEquipmentOrder doInBackground(String... ids) {
        // At least one id is needed, and any after the first are ignored.
        return dao.getRentalEquipmentOrderById(ids[0]);
    }

}
