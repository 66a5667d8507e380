/*
 * Loads the MediaEntry list on AsyncTask's background thread and returns the DAO's result as the
 * task result.
 */
package org.fenvomex.farmkiosk.repository.core.get.list;

import android.os.AsyncTask;

import java.util.List;

import org.fenvomex.farmkiosk.room.dao.MediaEntryDAO;
import org.fenvomex.farmkiosk.room.models.MediaEntry;

public class GetMediaEntries extends AsyncTask<String, List<MediaEntry>, List<MediaEntry>> {

    private MediaEntryDAO dao;

    public GetMediaEntries(MediaEntryDAO dao) {
        this.dao = dao;
    }

    @Override
    protected List<MediaEntry> doInBackground(String... ids) {
        // No argument reaches this query.
        return dao.getMediaEntries();
    }
}
