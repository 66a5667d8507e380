/*
 * Writes MediaCategory objects through the DAO on the AsyncTask worker thread, with one save call
 * per object in the order they are passed.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.MediaCategoryDAO;
import org.fenvomex.farmkiosk.room.models.MediaCategory;

public class SaveMediaCategory extends AsyncTask<MediaCategory,Void,Void> {

    private MediaCategoryDAO dao;

    public SaveMediaCategory(MediaCategoryDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(MediaCategory... params) {
        // With no arguments nothing is saved, and an exception from one save stops the loop, so
        // later objects stay unsaved.
        for (MediaCategory obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
