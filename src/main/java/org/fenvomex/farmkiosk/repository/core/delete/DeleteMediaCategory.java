/*
 * Calls the media category DAO's deleteAll on an AsyncTask worker thread and returns no result.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.MediaCategoryDAO;
import org.fenvomex.farmkiosk.room.models.MediaCategory;

public class DeleteMediaCategory extends AsyncTask<MediaCategory, Void, Void> {

    private MediaCategoryDAO dao;

    public DeleteMediaCategory(MediaCategoryDAO dao) {
        this.dao = dao;
    }

    /**
     * The MediaCategory arguments are never read, so passing specific categories does not restrict
     * deleteAll to them.
     */
    @Override
    protected Void doInBackground(MediaCategory... mediaCategorys) {
        dao.deleteAll();
        return null;
    }
}
