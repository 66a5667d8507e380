/*
 * Fetches one UnitOfMeasure by id on AsyncTask's background thread through the DAO supplied to the
 * constructor.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.UnitOfMeasureDAO;
import org.fenvomex.farmkiosk.room.models.UnitOfMeasure;

public class GetUnitOfMeasureById extends AsyncTask<String, UnitOfMeasure, UnitOfMeasure> {

    private UnitOfMeasureDAO dao;

    public GetUnitOfMeasureById(UnitOfMeasureDAO dao) {
        this.dao = dao;
    }

    @Override
    protected UnitOfMeasure doInBackground(String... ids) {
        // Only the first argument counts, and at least one is required.
        return dao.getUnitOfMeasureById(ids[0]);
    }

}
