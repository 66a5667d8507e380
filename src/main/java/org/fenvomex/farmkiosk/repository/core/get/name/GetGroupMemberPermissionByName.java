/*
 * Resolves a group member permission by the first execute argument, with the DAO call made inside
 * doInBackground on a worker thread.
 */
package org.fenvomex.farmkiosk.repository.core.get.name;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.GroupMemberPermissionDAO;
import org.fenvomex.farmkiosk.room.models.GroupMemberPermission;

public class GetGroupMemberPermissionByName extends AsyncTask<String, GroupMemberPermission, GroupMemberPermission> {

    private GroupMemberPermissionDAO dao;

    public GetGroupMemberPermissionByName(GroupMemberPermissionDAO dao) { this.dao = dao; }

    @Override
    protected GroupMemberPermission doInBackground(String... strings) {
        // Extra arguments are ignored; executing with none throws ArrayIndexOutOfBoundsException.
        return dao.getGroupMemberPermissionByName(strings[0]);
    }
}
