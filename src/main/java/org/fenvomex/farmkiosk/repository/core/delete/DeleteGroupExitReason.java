/*
 * Calls the group exit reason DAO's deleteAll on an AsyncTask worker thread and returns no result.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.GroupExitReasonDAO;
import org.fenvomex.farmkiosk.room.models.GroupExitReason;

public class DeleteGroupExitReason extends AsyncTask<GroupExitReason, Void, Void> {

    private GroupExitReasonDAO dao;

    public DeleteGroupExitReason(GroupExitReasonDAO dao) {
        this.dao = dao;
    }

    /**
     * The GroupExitReason objects passed to execute are never read, so passing specific ones does
     * not limit the call to them.
     */
    @Override
    protected Void doInBackground(GroupExitReason... groupExitReasons) {
        dao.deleteAll();
        return null;
    }
}
