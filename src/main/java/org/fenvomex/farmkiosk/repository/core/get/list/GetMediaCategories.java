/*
 * Fetches the MediaCategory list off the main thread through the DAO passed to the constructor.
 */
package org.fenvomex.farmkiosk.repository.core.get.list;

import android.os.AsyncTask;

import java.util.List;

import org.fenvomex.farmkiosk.room.dao.MediaCategoryDAO;
import org.fenvomex.farmkiosk.room.models.MediaCategory;

public class GetMediaCategories extends AsyncTask<String, List<MediaCategory>, List<MediaCategory>> {

    private MediaCategoryDAO dao;

    public GetMediaCategories(MediaCategoryDAO dao) {
        this.dao = dao;
    }

    @Override
    protected List<MediaCategory> doInBackground(String... ids) {
        // The query takes no input, so execute may be called with none.
        return dao.getMediaCategories();
    }
}
