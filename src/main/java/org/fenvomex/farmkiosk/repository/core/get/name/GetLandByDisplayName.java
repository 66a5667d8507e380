/*
 * Looks up a land record by the first execute argument through the DAO's getLandByDisplayValue,
 * running the call on an AsyncTask worker thread.
 */
package org.fenvomex.farmkiosk.repository.core.get.name;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.LandDAO;
import org.fenvomex.farmkiosk.room.models.Land;

public class GetLandByDisplayName extends AsyncTask<String, Land, Land> {

    private LandDAO dao;

    public GetLandByDisplayName(LandDAO dao) { this.dao = dao; }


    @Override
    protected Land doInBackground(String... strings) {
        return dao.getLandByDisplayValue(strings[0]);
    }
}
