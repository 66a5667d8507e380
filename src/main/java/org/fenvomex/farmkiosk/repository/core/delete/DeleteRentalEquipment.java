/*
 * Calls the rental equipment DAO's deleteAll on an AsyncTask worker thread and returns no result.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.RentalEquipmentDAO;
import org.fenvomex.farmkiosk.room.models.RentalEquipment;

public class DeleteRentalEquipment extends AsyncTask<RentalEquipment, Void, Void> {

    private RentalEquipmentDAO dao;

    public DeleteRentalEquipment(RentalEquipmentDAO dao) {
        this.dao = dao;
    }

    /**
     * The RentalEquipment arguments are never read, so passing specific equipment does not
     * restrict deleteAll to those items.
     */
    @Override
    protected Void doInBackground(RentalEquipment... rentalEquipments) {
        dao.deleteAll();
        return null;
    }
}
