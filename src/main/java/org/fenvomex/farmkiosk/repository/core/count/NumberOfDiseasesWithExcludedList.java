/*
 * Counts records off the main thread: the numbers AppUtils finds in the first string argument go
 * to the DAO's countDiseasesExcludeList, and its count becomes the task's result.
 */
package org.fenvomex.farmkiosk.repository.core.count;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.room.dao.DiseaseDAO;

public class NumberOfDiseasesWithExcludedList extends AsyncTask<String, Integer, Integer> {

    private DiseaseDAO dao;

    public NumberOfDiseasesWithExcludedList(DiseaseDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Integer doInBackground(String... strings) {
        // Only strings[0] is read, so execute must be given at least one argument.
        return dao.countDiseasesExcludeList( AppUtils.getInstance().extractNumbersFromString(strings[0]));
    }
}
