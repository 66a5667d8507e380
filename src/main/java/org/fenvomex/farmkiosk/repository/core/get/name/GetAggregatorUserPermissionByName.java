/*
 * Resolves an aggregator user permission by name on a worker thread, forwarding only the first
 * execute argument to the DAO and returning its result unchanged.
 */
package org.fenvomex.farmkiosk.repository.core.get.name;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.AggregatorUserPermissionDAO;
import org.fenvomex.farmkiosk.room.models.AggregatorUserPermission;

public class GetAggregatorUserPermissionByName extends AsyncTask<String, AggregatorUserPermission, AggregatorUserPermission> {

    private AggregatorUserPermissionDAO dao;

    public GetAggregatorUserPermissionByName(AggregatorUserPermissionDAO dao) { this.dao = dao; }

    @Override
    protected AggregatorUserPermission doInBackground(String... strings) {
        // Extra arguments are ignored, and none at all throws ArrayIndexOutOfBoundsException.
        return dao.getAggregatorUserPermissionByName(strings[0]);
    }
}
