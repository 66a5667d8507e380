/*
 * Counts rental equipment order records off the main thread by returning the DAO's getRecordCount
 * value from doInBackground.
 */
package org.fenvomex.farmkiosk.repository.core.count;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.RentalEquipmentOrderDAO;

public class NumberOfRentalEquipmentOrders extends AsyncTask<String, Integer, Integer> {

    private RentalEquipmentOrderDAO dao;

    public NumberOfRentalEquipmentOrders(RentalEquipmentOrderDAO dao) {
        this.dao = dao;
    }

    /**
     * The varargs strings are ignored, so execute needs no arguments.
     */
    @Override
    protected Integer doInBackground(String... strings) {
        return dao.getRecordCount();
    }
}
