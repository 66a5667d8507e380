/*
 * Loads the GroupMemberPermission list on AsyncTask's background thread through the DAO given at
 * construction and returns it unchanged.
 */
package org.fenvomex.farmkiosk.repository.core.get.list;

import android.os.AsyncTask;

import java.util.List;

import org.fenvomex.farmkiosk.room.dao.GroupMemberPermissionDAO;
import org.fenvomex.farmkiosk.room.models.GroupMemberPermission;

public class GetGroupMemberPermissions extends AsyncTask<String, List<GroupMemberPermission>, List<GroupMemberPermission>> {

    private GroupMemberPermissionDAO dao;

    public GetGroupMemberPermissions(GroupMemberPermissionDAO dao) {
        this.dao = dao;
    }

    @Override
    protected List<GroupMemberPermission> doInBackground(String... ids) {
        // The query is parameterless, so any strings passed to execute are ignored.
        return dao.getGroupMemberPermissions();
    }
}
