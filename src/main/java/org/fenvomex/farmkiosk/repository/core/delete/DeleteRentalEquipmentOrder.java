/*
 * Calls the rental equipment order DAO's deleteAll on an AsyncTask worker thread and returns no
 * result.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.RentalEquipmentOrderDAO;
import org.fenvomex.farmkiosk.room.models.RentalEquipmentOrder;

public class DeleteRentalEquipmentOrder extends AsyncTask<RentalEquipmentOrder, Void, Void> {

    private RentalEquipmentOrderDAO dao;

    public DeleteRentalEquipmentOrder(RentalEquipmentOrderDAO dao) {
        this.dao = dao;
    }

    /**
     * The RentalEquipmentOrder objects passed to execute are never read, so supplying particular
     * orders does not limit deleteAll to them.
     */
    @Override
    protected Void doInBackground(RentalEquipmentOrder... rentalEquipmentOrders) {
        dao.deleteAll();
        return null;
    }
}
