/*
 * Looks up a group exit reason by name off the calling thread; only strings[0] is passed on, so
 * calling with no arguments throws an index exception.
 */
package org.fenvomex.farmkiosk.repository.core.get.name;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.GroupExitReasonDAO;
import org.fenvomex.farmkiosk.room.models.GroupExitReason;

public class GetGroupExitReasonByName extends AsyncTask<String, GroupExitReason, GroupExitReason> {

    private GroupExitReasonDAO dao;

    public GetGroupExitReasonByName(GroupExitReasonDAO dao) { this.dao = dao; }

    @Override
    protected GroupExitReason doInBackground(String... strings) {
        return dao.getGroupExitReasonByName(strings[0]);
    }
}
