/*
 * Fetches one MediaEntry by its string id through the DAO, on the AsyncTask worker thread.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.MediaEntryDAO;
import org.fenvomex.farmkiosk.room.models.MediaEntry;

public class GetMediaEntryById extends AsyncTask<String, MediaEntry, MediaEntry> {

    private MediaEntryDAO dao;

    public GetMediaEntryById(MediaEntryDAO dao) {
        this.dao = dao;
    }

    @Override
    protected MediaEntry doInBackground(String... ids) {
        // Only ids[0] is read, so extra ids are ignored and a call with no ids throws
        // ArrayIndexOutOfBoundsException.
        return dao.getMediaEntryById(ids[0]);
    }
}
