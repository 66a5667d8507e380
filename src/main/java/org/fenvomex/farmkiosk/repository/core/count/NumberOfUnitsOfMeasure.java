/*
 * Fetches the unit of measure record count from its DAO on a background thread; the String
 * arguments given to execute are not read.
 */
package org.fenvomex.farmkiosk.repository.core.count;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.UnitOfMeasureDAO;

public class NumberOfUnitsOfMeasure extends AsyncTask<String, Integer, Integer> {

    private UnitOfMeasureDAO dao;

    public NumberOfUnitsOfMeasure(UnitOfMeasureDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Integer doInBackground(String... strings) {
        return  dao.getRecordCount();
    }
}
