/*
 * Persists rental equipment records in the background: execute receives the records and
 * doInBackground hands each to the DAO's save.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.RentalEquipmentDAO;
import org.fenvomex.farmkiosk.room.models.RentalEquipment;

public class SaveRentalEquipment  extends AsyncTask<RentalEquipment,Void,Void> {

    /**
     * Set once by the constructor and used from the worker thread.
     */
    private RentalEquipmentDAO dao;

    public SaveRentalEquipment(RentalEquipmentDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(RentalEquipment... params) {
        for (RentalEquipment obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
