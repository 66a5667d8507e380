/*
 * Fetches the unit-of-measure list from the DAO given at construction, running the query in
 * doInBackground off the calling thread; the String arguments passed to execute are unused.
 */
package org.fenvomex.farmkiosk.repository.core.get.list;

import android.os.AsyncTask;

import java.util.List;

import org.fenvomex.farmkiosk.room.dao.UnitOfMeasureDAO;
import org.fenvomex.farmkiosk.room.models.UnitOfMeasure;

public class GetUnitOfMeasures extends AsyncTask<String, List<UnitOfMeasure>, List<UnitOfMeasure>> {

    private UnitOfMeasureDAO dao;

    public GetUnitOfMeasures(UnitOfMeasureDAO dao) { this.dao = dao; }

    @Override
    protected List<UnitOfMeasure> doInBackground(String... strings) {
        return dao.getUnitOfMeasures();
    }
}
