/*
 * Loads the Country list in the background through the DAO given to the constructor and returns it
 * as the task result.
 */
package org.fenvomex.farmkiosk.repository.core.get.list;

import android.os.AsyncTask;

import java.util.List;

import org.fenvomex.farmkiosk.room.dao.CountryDAO;
import org.fenvomex.farmkiosk.room.models.Country;

public class GetCountries extends AsyncTask<String, List<Country>, List<Country>> {

    private CountryDAO dao;

    public GetCountries(CountryDAO dao) {
        this.dao = dao;
    }

    @Override
    protected List<Country> doInBackground(String... ids) {
        // Arguments passed to execute are not forwarded.
        return dao.getCountries();
    }
}
