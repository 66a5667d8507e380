/*
 * Stores season items through the DAO on a background thread, calling save once per item passed to
 * execute.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.SeasonItemDAO;
import org.fenvomex.farmkiosk.room.models.SeasonItem;

public class SaveSeasonItem  extends AsyncTask<SeasonItem,Void,Void> {

    private SeasonItemDAO dao;

    public SaveSeasonItem(SeasonItemDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(SeasonItem... params) {
        // Items are saved in argument order.
        for (SeasonItem obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
