/*
 * Writes GroupMemberPermission objects through the DAO on the AsyncTask worker thread, with one
 * save call per object in the order they are passed.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.GroupMemberPermissionDAO;
import org.fenvomex.farmkiosk.room.models.GroupMemberPermission;

public class SaveGroupMemberPermission extends AsyncTask<GroupMemberPermission,Void,Void> {

    private GroupMemberPermissionDAO dao;

    public SaveGroupMemberPermission(GroupMemberPermissionDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(GroupMemberPermission... params) {
        // With no arguments nothing is saved, and an exception from one save stops the loop, so
        // later objects stay unsaved.
        for (GroupMemberPermission obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
