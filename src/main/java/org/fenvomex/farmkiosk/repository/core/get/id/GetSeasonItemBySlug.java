/*
 * Fetches one SeasonItem on AsyncTask's background thread by passing the first argument to the
 * DAO's slug lookup.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.SeasonItemDAO;
import org.fenvomex.farmkiosk.room.models.SeasonItem;

public class GetSeasonItemBySlug extends AsyncTask<String, SeasonItem, SeasonItem> {

    private SeasonItemDAO dao;

    public GetSeasonItemBySlug(SeasonItemDAO dao) {
        this.dao = dao;
    }

    @Override
    protected SeasonItem doInBackground(String... ids) {
        // The argument is used as a slug, and executing with no arguments throws
        // ArrayIndexOutOfBoundsException.
        return dao.getSeasonItemBySlug(ids[0]);
    }

}
