/*
 * Calls the media entry DAO's deleteAll on an AsyncTask worker thread and returns no result.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.MediaEntryDAO;
import org.fenvomex.farmkiosk.room.models.MediaEntry;

public class DeleteMediaEntry extends AsyncTask<MediaEntry, Void, Void> {

    private MediaEntryDAO dao;

    public DeleteMediaEntry(MediaEntryDAO dao) {
        this.dao = dao;
    }

    /**
     * The MediaEntry objects passed to execute are never read, so supplying particular entries
     * does not limit the call.
     */
    @Override
    protected Void doInBackground(MediaEntry... mediaEntrys) {
        dao.deleteAll();
        return null;
    }
}
