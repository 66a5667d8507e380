/*
 * Fetches one GroupMemberPermission by its string id through the DAO, on the AsyncTask worker
 * thread instead of the caller's thread.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.GroupMemberPermissionDAO;
import org.fenvomex.farmkiosk.room.models.GroupMemberPermission;

public class GetGroupMemberPermissionById extends AsyncTask<String, GroupMemberPermission, GroupMemberPermission> {

    private GroupMemberPermissionDAO dao;

    public GetGroupMemberPermissionById(GroupMemberPermissionDAO dao) {
        this.dao = dao;
    }

    @Override
    protected GroupMemberPermission doInBackground(String... ids) {
        // Only the first id is used, so any extra ids are ignored and an empty call throws
        // ArrayIndexOutOfBoundsException.
        return dao.getGroupMemberPermissionById(ids[0]);
    }
}
