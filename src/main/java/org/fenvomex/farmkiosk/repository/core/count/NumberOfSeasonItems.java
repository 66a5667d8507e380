/*
 * Runs the season item DAO's record count off the main thread as an AsyncTask, returning that
 * count as the task's Integer result.
 */
package org.fenvomex.farmkiosk.repository.core.count;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.SeasonItemDAO;

public class NumberOfSeasonItems extends AsyncTask<String, Integer, Integer> {

    private SeasonItemDAO dao;

    public NumberOfSeasonItems(SeasonItemDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Integer doInBackground(String... strings) {
        return dao.getRecordCount();
    }
}
