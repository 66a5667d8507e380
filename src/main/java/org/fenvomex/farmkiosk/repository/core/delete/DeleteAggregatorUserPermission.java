/*
 * Removes aggregator user permission records through the DAO's deleteAll inside doInBackground,
 * keeping the database write off the main thread; the permission objects handed to execute are
 * never used, and the task returns null.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.AggregatorUserPermissionDAO;
import org.fenvomex.farmkiosk.room.models.AggregatorUserPermission;

public class DeleteAggregatorUserPermission extends AsyncTask<AggregatorUserPermission, Void, Void> {

    private AggregatorUserPermissionDAO dao;

    public DeleteAggregatorUserPermission(AggregatorUserPermissionDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(AggregatorUserPermission... aggregatorUserPermissions) {
        dao.deleteAll();
        return null;
    }
}
