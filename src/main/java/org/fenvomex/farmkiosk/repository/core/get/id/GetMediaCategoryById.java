/*
 * Fetches one MediaCategory by its string id through the DAO, on the AsyncTask worker thread
 * instead of the caller's thread.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.MediaCategoryDAO;
import org.fenvomex.farmkiosk.room.models.MediaCategory;

public class GetMediaCategoryById extends AsyncTask<String, MediaCategory, MediaCategory> {

    private MediaCategoryDAO dao;

    public GetMediaCategoryById(MediaCategoryDAO dao) {
        this.dao = dao;
    }

    @Override
    protected MediaCategory doInBackground(String... ids) {
        // Only the first id is used, so an empty argument list throws
        // ArrayIndexOutOfBoundsException.
        return dao.getMediaCategoryById(ids[0]);
    }
}
