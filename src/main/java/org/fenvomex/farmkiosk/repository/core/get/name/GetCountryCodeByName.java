/*
 * Resolves a country code by name off the calling thread; only strings[0] reaches the DAO, so
 * executing with no arguments throws an index exception.
 */
package org.fenvomex.farmkiosk.repository.core.get.name;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.CountryCodeDAO;
import org.fenvomex.farmkiosk.room.models.CountryCode;

public class GetCountryCodeByName extends AsyncTask<String, CountryCode, CountryCode> {

    private CountryCodeDAO dao;

    public GetCountryCodeByName(CountryCodeDAO dao) { this.dao = dao; }

    @Override
    protected CountryCode doInBackground(String... strings) {
        return dao.getCountryCodeByName(strings[0]);
    }
}
