/*
 * Calls the unit of measure DAO's deleteAll on an AsyncTask worker thread and returns no result.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.UnitOfMeasureDAO;
import org.fenvomex.farmkiosk.room.models.UnitOfMeasure;

public class DeleteUnitOfMeasure extends AsyncTask<UnitOfMeasure, Void, Void> {

    private UnitOfMeasureDAO dao;

    public DeleteUnitOfMeasure(UnitOfMeasureDAO dao) {
        this.dao = dao;
    }

    /**
     * The UnitOfMeasure objects passed to execute are never read, so supplying particular units
     * does not limit deleteAll.
     */
    @Override
    protected Void doInBackground(UnitOfMeasure... unitOfMeasures) {
        dao.deleteAll();
        return null;
    }
}
