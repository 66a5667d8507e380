/*
 * Loads the AggregatorUserPermission list off the main thread through the DAO given to the
 * constructor, and AsyncTask delivers the list to onPostExecute.
 */
package org.fenvomex.farmkiosk.repository.core.get.list;

import android.os.AsyncTask;

import java.util.List;

import org.fenvomex.farmkiosk.room.dao.AggregatorUserPermissionDAO;
import org.fenvomex.farmkiosk.room.models.AggregatorUserPermission;

public class GetAggregatorUserPermissions extends AsyncTask<String, List<AggregatorUserPermission>, List<AggregatorUserPermission>> {

    private AggregatorUserPermissionDAO dao;

    public GetAggregatorUserPermissions(AggregatorUserPermissionDAO dao) {
        this.dao = dao;
    }

    @Override
    protected List<AggregatorUserPermission> doInBackground(String... ids) {
        // The query takes no parameters, so any strings passed to execute are not forwarded.
        return dao.getAggregatorUserPermissions();
    }
}
