/*
 * Fetches a media entry by the first execute argument on a worker thread and returns the DAO's
 * result unchanged as the task result.
 */
package org.fenvomex.farmkiosk.repository.core.get.name;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.MediaEntryDAO;
import org.fenvomex.farmkiosk.room.models.MediaEntry;

public class GetMediaEntryByName extends AsyncTask<String, MediaEntry, MediaEntry> {

    private MediaEntryDAO dao;

    public GetMediaEntryByName(MediaEntryDAO dao) { this.dao = dao; }

    @Override
    protected MediaEntry doInBackground(String... strings) {
        return dao.getMediaEntryByName(strings[0]);
    }
}
