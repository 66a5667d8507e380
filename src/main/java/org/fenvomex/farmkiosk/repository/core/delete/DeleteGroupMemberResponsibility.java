/*
 * Calls the group member responsibility DAO's deleteAll on an AsyncTask worker thread and returns
 * no result.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.GroupMemberResponsibilityDAO;
import org.fenvomex.farmkiosk.room.models.GroupMemberResponsibility;

public class DeleteGroupMemberResponsibility extends AsyncTask<GroupMemberResponsibility, Void, Void> {

    private GroupMemberResponsibilityDAO dao;

    public DeleteGroupMemberResponsibility(GroupMemberResponsibilityDAO dao) {
        this.dao = dao;
    }

    /**
     * The GroupMemberResponsibility objects passed to execute are never read, so supplying
     * particular ones does not restrict deleteAll to them.
     */
    @Override
    protected Void doInBackground(GroupMemberResponsibility... groupMemberResponsibilitys) {
        dao.deleteAll();
        return null;
    }
}
