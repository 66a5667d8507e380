/*
 * Saves units of measure in the background, handing each object passed to execute to the DAO's
 * save in turn.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.UnitOfMeasureDAO;
import org.fenvomex.farmkiosk.room.models.UnitOfMeasure;

public class SaveUnitOfMeasure  extends AsyncTask<UnitOfMeasure,Void,Void> {

    private UnitOfMeasureDAO dao;

    public SaveUnitOfMeasure(UnitOfMeasureDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(UnitOfMeasure... params) {
        for (UnitOfMeasure obj: params) {
            dao.save(obj);
        }
        // There is no result to report, so this returns null.
        return null;
    }
}
