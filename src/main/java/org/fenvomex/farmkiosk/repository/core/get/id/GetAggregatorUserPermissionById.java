/*
 * Fetches one aggregator user permission by id on an AsyncTask worker thread and returns the DAO
 * lookup's result unchanged.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.AggregatorUserPermissionDAO;
import org.fenvomex.farmkiosk.room.models.AggregatorUserPermission;

public class GetAggregatorUserPermissionById extends AsyncTask<String, AggregatorUserPermission, AggregatorUserPermission> {

    private AggregatorUserPermissionDAO dao;

    public GetAggregatorUserPermissionById(AggregatorUserPermissionDAO dao) {
        this.dao = dao;
    }

    /**
     * Only ids[0] is passed to the DAO, so extra ids are ignored, and calling execute with no
     * arguments throws ArrayIndexOutOfBoundsException.
     */
    @Override
    protected AggregatorUserPermission doInBackground(String... ids) {
        return dao.getAggregatorUserPermissionById(ids[0]);
    }
}
