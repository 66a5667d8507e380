/*
 * Loads the District list in the background and returns the DAO's result as the task result.
 */
package org.fenvomex.farmkiosk.repository.core.get.list;

import android.os.AsyncTask;

import java.util.List;

import org.fenvomex.farmkiosk.room.dao.DistrictDAO;
import org.fenvomex.farmkiosk.room.models.District;

public class GetDistricts extends AsyncTask<String, List<District>, List<District>> {

    private DistrictDAO dao;

    public GetDistricts(DistrictDAO dao) {
        this.dao = dao;
    }

    @Override
    protected List<District> doInBackground(String... ids) {
        // The lookup takes no parameters, so execute needs none.
        return dao.getDistricts();
    }
}
