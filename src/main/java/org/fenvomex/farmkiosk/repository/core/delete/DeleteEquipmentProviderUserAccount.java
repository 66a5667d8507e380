/*
 * Invokes deleteAll on the equipment provider user account DAO within a background AsyncTask; the
 * String parameters are unused and the task yields a null Void.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.EquipmentProviderUserAccountDAO;

public class DeleteEquipmentProviderUserAccount extends AsyncTask<String, Void, Void> {

    private EquipmentProviderUserAccountDAO dao;

    public DeleteEquipmentProviderUserAccount(EquipmentProviderUserAccountDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(String... strings) {
        dao.deleteAll();
        return null;
    }
}
