/*
 * Calls the group member permission DAO's deleteAll on an AsyncTask worker thread and returns no
 * result.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.GroupMemberPermissionDAO;
import org.fenvomex.farmkiosk.room.models.GroupMemberPermission;

public class DeleteGroupMemberPermission extends AsyncTask<GroupMemberPermission, Void, Void> {

    private GroupMemberPermissionDAO dao;

    public DeleteGroupMemberPermission(GroupMemberPermissionDAO dao) {
        this.dao = dao;
    }

    /**
     * The GroupMemberPermission arguments are never read, so passing particular permissions does
     * not limit deleteAll to them.
     */
    @Override
    protected Void doInBackground(GroupMemberPermission... groupMemberPermissions) {
        dao.deleteAll();
        return null;
    }
}
