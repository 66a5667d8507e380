/*
 * Saves rental equipment orders off the main thread by calling the DAO's save for each object
 * given to execute.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.RentalEquipmentOrderDAO;
import org.fenvomex.farmkiosk.room.models.RentalEquipmentOrder;

/**
 * An AsyncTask instance can be executed only once, so each batch needs a new task.
 */
public class SaveRentalEquipmentOrder  extends AsyncTask<RentalEquipmentOrder,Void,Void> {

    private RentalEquipmentOrderDAO dao;

    public SaveRentalEquipmentOrder(RentalEquipmentOrderDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(RentalEquipmentOrder... params) {
        for (RentalEquipmentOrder obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
