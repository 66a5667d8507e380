/*
 * Looks up one RentalEquipment by id off the main thread, handing the query to the DAO given at
 * construction.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.RentalEquipmentDAO;
import org.fenvomex.farmkiosk.room.models.RentalEquipment;

public class GetRentalEquipmentById extends AsyncTask<String, RentalEquipment, RentalEquipment> {

    private RentalEquipmentDAO dao;

    public GetRentalEquipmentById(RentalEquipmentDAO dao) {
        this.dao = dao;
    }

    @Override
    protected RentalEquipment doInBackground(String... ids) {
        // At least one argument is required, since only ids[0] is read.
        return dao.getRentalEquipmentById(ids[0]);
    }
}
