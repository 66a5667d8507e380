/*
 * Counts farm products while leaving out a list of excluded ones, running the DAO query on an
 * AsyncTask worker thread.
 */
package org.fenvomex.farmkiosk.repository.core.count;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.room.dao.FarmProductDAO;

public class NumberOfFarmProductsWithExcludedList extends AsyncTask<String, Integer, Integer> {

    private FarmProductDAO dao;

    public NumberOfFarmProductsWithExcludedList(FarmProductDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Integer doInBackground(String... strings) {
        // Only strings[0] is read; AppUtils.extractNumbersFromString turns it into the excluded
        // list, and calling execute with no arguments throws ArrayIndexOutOfBoundsException.
        return dao.countFarmProductsExcludeList(AppUtils.getInstance().extractNumbersFromString(strings[0]));
    }
}
