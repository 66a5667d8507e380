/*
 * Calls the country DAO's deleteAll in doInBackground so the write happens off the main thread;
 * the Country arguments are ignored.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.CountryDAO;
import org.fenvomex.farmkiosk.room.models.Country;

public class DeleteCountry extends AsyncTask<Country, Void, Void> {

    private CountryDAO dao;

    public DeleteCountry(CountryDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(Country... countries) {
        dao.deleteAll();
        return null;
    }
}
