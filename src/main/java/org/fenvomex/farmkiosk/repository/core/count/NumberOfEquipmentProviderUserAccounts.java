/*
 * Counts equipment provider user account records off the main thread by returning the DAO's
 * getRecordCount value from doInBackground.
 */
package org.fenvomex.farmkiosk.repository.core.count;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.profiles.EquipmentProviderUserAccountDAO;

public class NumberOfEquipmentProviderUserAccounts extends AsyncTask<String, Integer, Integer> {

    private EquipmentProviderUserAccountDAO dao;

    public NumberOfEquipmentProviderUserAccounts(EquipmentProviderUserAccountDAO dao) {
        this.dao = dao;
    }

    /**
     * The varargs strings are never read, so any number of them, including none, gives the same
     * count.
     */
    @Override
    protected Integer doInBackground(String... strings) {
        return dao.getRecordCount();
    }
}
