/*
 * Calls the season item DAO's deleteAll on an AsyncTask worker thread and returns no result.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.SeasonItemDAO;
import org.fenvomex.farmkiosk.room.models.SeasonItem;

public class DeleteSeasonItem extends AsyncTask<SeasonItem, Void, Void> {

    private SeasonItemDAO dao;

    public DeleteSeasonItem(SeasonItemDAO dao) {
        this.dao = dao;
    }

    /**
     * The SeasonItem arguments are never read, so passing specific items does not restrict the
     * call.
     */
    @Override
    protected Void doInBackground(SeasonItem... seasonItems) {
        dao.deleteAll();
        return null;
    }
}
