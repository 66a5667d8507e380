/*
 * Looks up a country by the name passed first to execute, running the DAO call on a worker thread
 * and returning its result as is.
 */
package org.fenvomex.farmkiosk.repository.core.get.name;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.CountryDAO;
import org.fenvomex.farmkiosk.room.models.Country;

public class GetCountryByName extends AsyncTask<String, Country, Country> {

    private CountryDAO dao;

    public GetCountryByName(CountryDAO dao) { this.dao = dao; }

    @Override
    protected Country doInBackground(String... strings) {
        return dao.getCountryByName(strings[0]);
    }

}
