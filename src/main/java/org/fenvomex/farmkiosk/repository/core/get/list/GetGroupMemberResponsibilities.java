/*
 * Loads the GroupMemberResponsibility list in the background by calling the DAO's
 * getResponsibilities.
 */
package org.fenvomex.farmkiosk.repository.core.get.list;

import android.os.AsyncTask;

import java.util.List;

import org.fenvomex.farmkiosk.room.dao.GroupMemberResponsibilityDAO;
import org.fenvomex.farmkiosk.room.models.GroupMemberResponsibility;

public class GetGroupMemberResponsibilities extends AsyncTask<String, List<GroupMemberResponsibility>, List<GroupMemberResponsibility>> {

    private GroupMemberResponsibilityDAO dao;

    public GetGroupMemberResponsibilities(GroupMemberResponsibilityDAO dao) {
        this.dao = dao;
    }

    @Override
    protected List<GroupMemberResponsibility> doInBackground(String... ids) {
        // No argument is forwarded, and the DAO result is returned as it is.
        return dao.getResponsibilities();
    }

}
