/*
 * Resolves a unit of measure by the first execute argument on an AsyncTask worker thread,
 * returning what the DAO gives back.
 */
package org.fenvomex.farmkiosk.repository.core.get.name;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.UnitOfMeasureDAO;
import org.fenvomex.farmkiosk.room.models.UnitOfMeasure;

public class GetUnitOfMeasureByName extends AsyncTask<String, UnitOfMeasure, UnitOfMeasure> {

    private UnitOfMeasureDAO dao;

    public GetUnitOfMeasureByName(UnitOfMeasureDAO dao) { this.dao = dao; }

    @Override
    protected UnitOfMeasure doInBackground(String... strings) {
        // Extra arguments are ignored, and none at all throws an index exception.
        return dao.getUnitOfMeasureByName(strings[0]);
    }
}
