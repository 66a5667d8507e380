/*
 * Looks up rental equipment by name inside doInBackground, forwarding only strings[0] to the DAO;
 * calling execute with no arguments throws ArrayIndexOutOfBoundsException.
 */
package org.fenvomex.farmkiosk.repository.core.get.name;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.RentalEquipmentDAO;
import org.fenvomex.farmkiosk.room.models.RentalEquipment;

public class GetRentalEquipmentByName extends AsyncTask<String, RentalEquipment, RentalEquipment> {

    private RentalEquipmentDAO dao;

    public GetRentalEquipmentByName(RentalEquipmentDAO dao) { this.dao = dao; }

    @Override
    protected RentalEquipment doInBackground(String... strings) { return dao.getRentalEquipmentByName(strings[0]); }
}
