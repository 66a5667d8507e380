/*
 * Writes CountryCode objects through the DAO on the AsyncTask worker thread, with one save call
 * per object in argument order.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.CountryCodeDAO;
import org.fenvomex.farmkiosk.room.models.CountryCode;

public class SaveCountryCode extends AsyncTask<CountryCode,Void,Void> {

    private CountryCodeDAO dao;

    public SaveCountryCode(CountryCodeDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(CountryCode... params) {
        // An empty argument list saves nothing, and an exception from one save stops the loop, so
        // later objects stay unsaved.
        for (CountryCode obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
