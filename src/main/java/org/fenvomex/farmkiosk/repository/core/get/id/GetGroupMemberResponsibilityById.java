/*
 * Fetches one GroupMemberResponsibility by its string id through the DAO, running the query on the
 * AsyncTask worker thread instead of the caller's thread.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.GroupMemberResponsibilityDAO;
import org.fenvomex.farmkiosk.room.models.GroupMemberResponsibility;

public class GetGroupMemberResponsibilityById extends AsyncTask<String, GroupMemberResponsibility, GroupMemberResponsibility> {

    private GroupMemberResponsibilityDAO dao;

    public GetGroupMemberResponsibilityById(GroupMemberResponsibilityDAO dao) {
        this.dao = dao;
    }

    @Override
    protected GroupMemberResponsibility doInBackground(String... ids) {
        // Only ids[0] is read, so any extra ids are ignored and a call with no ids throws
        // ArrayIndexOutOfBoundsException.
        return dao.getResponsibilityById(ids[0]);
    }
}
