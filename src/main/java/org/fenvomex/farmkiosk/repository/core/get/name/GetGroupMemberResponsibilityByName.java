/*
 * Fetches a group member responsibility on a worker thread by passing the first execute argument
 * to the DAO's getResponsibilityByName and returning its result.
 */
package org.fenvomex.farmkiosk.repository.core.get.name;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.GroupMemberResponsibilityDAO;
import org.fenvomex.farmkiosk.room.models.GroupMemberResponsibility;

public class GetGroupMemberResponsibilityByName extends AsyncTask<String, GroupMemberResponsibility, GroupMemberResponsibility> {

    private GroupMemberResponsibilityDAO dao;

    public GetGroupMemberResponsibilityByName(GroupMemberResponsibilityDAO dao) { this.dao = dao; }

    @Override
    protected GroupMemberResponsibility doInBackground(String... strings) {
        // Executing with no arguments throws ArrayIndexOutOfBoundsException here.
        return dao.getResponsibilityByName(strings[0]);
    }
}
