/*
 * Writes MediaEntry objects through the DAO on the AsyncTask worker thread, with one save call per
 * object in argument order.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.MediaEntryDAO;
import org.fenvomex.farmkiosk.room.models.MediaEntry;

public class SaveMediaEntry extends AsyncTask<MediaEntry,Void,Void> {

    private MediaEntryDAO dao;

    public SaveMediaEntry(MediaEntryDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(MediaEntry... params) {
        // An empty argument list saves nothing, and an exception from one save ends the loop, so
        // later objects stay unsaved.
        for (MediaEntry obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
