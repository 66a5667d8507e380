/*
 * Fetches units of measure off the calling thread by passing the first execute argument to the
 * DAO's one-argument getUnitOfMeasures.
 */
package org.fenvomex.farmkiosk.repository.core.get.list;

import android.os.AsyncTask;

import java.util.List;

import org.fenvomex.farmkiosk.room.dao.UnitOfMeasureDAO;
import org.fenvomex.farmkiosk.room.models.UnitOfMeasure;

public class GetUnitOfMeasuresByType extends AsyncTask<String, List<UnitOfMeasure>, List<UnitOfMeasure>> {

    private UnitOfMeasureDAO dao;

    public GetUnitOfMeasuresByType(UnitOfMeasureDAO dao) { this.dao = dao; }

    @Override
    protected List<UnitOfMeasure> doInBackground(String... strings) {
        // Calling execute with no arguments makes strings[0] throw ArrayIndexOutOfBoundsException.
        return dao.getUnitOfMeasures(strings[0]);
    }
}
