/*
 * Calls deleteAll on the district DAO from an AsyncTask background thread; District objects passed
 * to execute are ignored and the result is null.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.DistrictDAO;
import org.fenvomex.farmkiosk.room.models.District;

public class DeleteDistrict extends AsyncTask<District, Void, Void> {

    private DistrictDAO dao;

    public DeleteDistrict(DistrictDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(District... districts) {
        dao.deleteAll();
        return null;
    }
}
