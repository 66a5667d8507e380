/*
 * Writes GroupMemberResponsibility objects through the DAO on the AsyncTask worker thread instead
 * of the caller's thread, with one save call per object in the order they are passed.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.GroupMemberResponsibilityDAO;
import org.fenvomex.farmkiosk.room.models.GroupMemberResponsibility;

public class SaveGroupMemberResponsibility extends AsyncTask<GroupMemberResponsibility,Void,Void> {

    private GroupMemberResponsibilityDAO dao;

    public SaveGroupMemberResponsibility(GroupMemberResponsibilityDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(GroupMemberResponsibility... params) {
        // An empty argument list saves nothing, and an exception from one save ends the loop, so
        // later objects stay unsaved.
        for (GroupMemberResponsibility obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
