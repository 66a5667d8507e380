/*
 * Writes AggregatorUserPermission objects through the DAO on the AsyncTask worker thread, with one
 * save call per object in the order they are passed.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.AggregatorUserPermissionDAO;
import org.fenvomex.farmkiosk.room.models.AggregatorUserPermission;

public class SaveAggregatorUserPermission extends AsyncTask<AggregatorUserPermission,Void,Void> {

    private AggregatorUserPermissionDAO dao;

    public SaveAggregatorUserPermission(AggregatorUserPermissionDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(AggregatorUserPermission... params) {
        // An empty argument list saves nothing, and an exception from one save ends the loop, so
        // later objects stay unsaved.
        for (AggregatorUserPermission obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
