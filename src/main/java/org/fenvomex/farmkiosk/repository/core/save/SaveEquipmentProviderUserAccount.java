/*
 * Writes EquipmentProviderUserAccount objects through the profiles DAO on the AsyncTask worker
 * thread instead of the caller's thread, with one save call per object in argument order.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.EquipmentProviderUserAccountDAO;
import org.fenvomex.farmkiosk.room.models.profiles.EquipmentProviderUserAccount;

public class SaveEquipmentProviderUserAccount extends AsyncTask<EquipmentProviderUserAccount,Void,Void> {

    private EquipmentProviderUserAccountDAO dao;

    public SaveEquipmentProviderUserAccount(EquipmentProviderUserAccountDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(EquipmentProviderUserAccount... params) {
        // An empty argument list saves nothing, and an exception from one save ends the loop, so
        // the objects after it stay unsaved.
        for (EquipmentProviderUserAccount obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
