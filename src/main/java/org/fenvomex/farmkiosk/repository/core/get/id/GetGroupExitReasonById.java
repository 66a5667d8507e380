/*
 * Fetches one GroupExitReason by its string id through the DAO, on the AsyncTask worker thread
 * instead of the caller's thread.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.GroupExitReasonDAO;
import org.fenvomex.farmkiosk.room.models.GroupExitReason;

public class GetGroupExitReasonById extends AsyncTask<String, GroupExitReason, GroupExitReason> {

    private GroupExitReasonDAO dao;

    public GetGroupExitReasonById(GroupExitReasonDAO dao) {
        this.dao = dao;
    }

    @Override
    protected GroupExitReason doInBackground(String... ids) {
        // Only ids[0] is read, so extra ids are ignored and a call with no ids throws
        // ArrayIndexOutOfBoundsException.
        return dao.getGroupExitReasonById(ids[0]);
    }
}
