/*
 * Loads the CountryCode list on AsyncTask's background thread and returns the DAO's result
 * unchanged.
 */
package org.fenvomex.farmkiosk.repository.core.get.list;

import android.os.AsyncTask;

import java.util.List;

import org.fenvomex.farmkiosk.room.dao.CountryCodeDAO;
import org.fenvomex.farmkiosk.room.models.CountryCode;

public class GetCountryCodes extends AsyncTask<String, List<CountryCode>, List<CountryCode>> {

    private CountryCodeDAO dao;

    public GetCountryCodes(CountryCodeDAO dao) {
        this.dao = dao;
    }

    @Override
    protected List<CountryCode> doInBackground(String... ids) {
        // The query takes no parameters, so execute can be called with no arguments.
        return dao.getCountryCodes();
    }

}
