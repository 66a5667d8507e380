/*
 * Fetches the GroupExitReason list off the main thread through the DAO given to the constructor
 * and returns it as the task result.
 */
package org.fenvomex.farmkiosk.repository.core.get.list;

import android.os.AsyncTask;

import java.util.List;

import org.fenvomex.farmkiosk.room.dao.GroupExitReasonDAO;
import org.fenvomex.farmkiosk.room.models.GroupExitReason;

public class GetGroupExitReasons extends AsyncTask<String, List<GroupExitReason>, List<GroupExitReason>> {

    private GroupExitReasonDAO dao;

    public GetGroupExitReasons(GroupExitReasonDAO dao) {
        this.dao = dao;
    }

    @Override
    protected List<GroupExitReason> doInBackground(String... ids) {
        // Arguments given to execute are not passed on.
        return dao.getGroupExitReasons();
    }
}
