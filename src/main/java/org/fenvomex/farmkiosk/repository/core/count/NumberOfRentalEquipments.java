/*
 * Counts rental equipment records on an AsyncTask worker thread by returning the DAO's
 * getRecordCount value.
 */
package org.fenvomex.farmkiosk.repository.core.count;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.RentalEquipmentDAO;

public class NumberOfRentalEquipments extends AsyncTask<String, Integer, Integer> {

    private RentalEquipmentDAO dao;

    public NumberOfRentalEquipments(RentalEquipmentDAO dao) {
        this.dao = dao;
    }

    /**
     * Strings given to execute are never read, so none are needed.
     */
    @Override
    protected Integer doInBackground(String... strings) {
        return dao.getRecordCount();
    }
}
