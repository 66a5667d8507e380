/*
 * Fetches one equipment provider user account by id on an AsyncTask worker thread through the
 * DAO's getUserAccountById, returning its result unchanged.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.EquipmentProviderUserAccountDAO;
import org.fenvomex.farmkiosk.room.models.profiles.EquipmentProviderUserAccount;

public class GetEquipmentProviderUserAccountById extends AsyncTask<String, EquipmentProviderUserAccount, EquipmentProviderUserAccount> {

    private EquipmentProviderUserAccountDAO dao;

    public GetEquipmentProviderUserAccountById(EquipmentProviderUserAccountDAO dao) {
        this.dao = dao;
    }

    /**
     * Only the first id is passed on, so any further ids are ignored, and an empty argument list
     * throws ArrayIndexOutOfBoundsException before the DAO is called.
     */
    @Override
    protected EquipmentProviderUserAccount doInBackground(String... ids) {
        return dao.getUserAccountById(ids[0]);
    }
}
