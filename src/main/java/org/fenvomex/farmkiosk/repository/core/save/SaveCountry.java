/*
 * Writes Country objects through the DAO on the AsyncTask worker thread, with one save call per
 * object in argument order.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.CountryDAO;
import org.fenvomex.farmkiosk.room.models.Country;

public class SaveCountry extends AsyncTask<Country,Void,Void> {

    private CountryDAO dao;

    public SaveCountry(CountryDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(Country... params) {
        // With no arguments nothing is saved, and an exception from one save stops the remaining
        // saves.
        for (Country obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
