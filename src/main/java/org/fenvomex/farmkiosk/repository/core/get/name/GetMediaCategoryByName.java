/*
 * Resolves a media category by the name given first to execute, calling the DAO in doInBackground
 * so the query runs off the calling thread.
 */
package org.fenvomex.farmkiosk.repository.core.get.name;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.MediaCategoryDAO;
import org.fenvomex.farmkiosk.room.models.MediaCategory;

public class GetMediaCategoryByName extends AsyncTask<String, MediaCategory, MediaCategory> {

    private MediaCategoryDAO dao;

    public GetMediaCategoryByName(MediaCategoryDAO dao){this.dao = dao;}

    @Override
    protected MediaCategory doInBackground(String... strings) {
        // An empty argument list throws an index exception here.
        return dao.getMediaCategoryByName(strings[0]);
    }
}
