/*
 * Resolves a district by the first execute argument on a worker thread, handing the DAO's return
 * value straight back as the task result.
 */
package org.fenvomex.farmkiosk.repository.core.get.name;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.DistrictDAO;
import org.fenvomex.farmkiosk.room.models.District;

public class GetDistrictByName extends AsyncTask<String, District, District> {

    private DistrictDAO dao;

    public GetDistrictByName(DistrictDAO dao) { this.dao = dao;}

    @Override
    protected District doInBackground(String... strings) { return dao.getDistrictByName(strings[0]); }
}
