/*
 * Loads the Land list on AsyncTask's background thread through the DAO given to the constructor.
 */
package org.fenvomex.farmkiosk.repository.core.get.list;

import android.os.AsyncTask;

import java.util.List;

import org.fenvomex.farmkiosk.room.dao.LandDAO;
import org.fenvomex.farmkiosk.room.models.Land;

public class GetLandList extends AsyncTask<String, List<Land>, List<Land>> {

    private LandDAO dao;

    public GetLandList(LandDAO dao) {
        this.dao = dao;
    }

    @Override
    protected List<Land> doInBackground(String... ids) {
        // Arguments passed to execute are not forwarded.
        return dao.getLandList();
    }
}
