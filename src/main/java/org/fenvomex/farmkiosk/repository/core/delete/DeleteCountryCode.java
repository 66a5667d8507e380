/*
 * Runs deleteAll on the country code DAO from a background thread; whatever CountryCode objects
 * are passed to execute, the same DAO call is made.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.CountryCodeDAO;
import org.fenvomex.farmkiosk.room.models.CountryCode;

public class DeleteCountryCode extends AsyncTask<CountryCode, Void, Void> {

    private CountryCodeDAO dao;

    public DeleteCountryCode(CountryCodeDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(CountryCode... countryCodes) {
        dao.deleteAll();
        return null;
    }
}
