/*
 * Deletes the equipment provider user account whose id is the first String passed to execute, on a
 * background thread; only strings[0] is read.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.EquipmentProviderUserAccountDAO;

public class DeleteEquipmentProviderUserAccountById extends AsyncTask<String, Void, Void> {

    private EquipmentProviderUserAccountDAO dao;

    public DeleteEquipmentProviderUserAccountById(EquipmentProviderUserAccountDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(String... strings) {
        dao.deleteById(strings[0]);
        return null;
    }
}
