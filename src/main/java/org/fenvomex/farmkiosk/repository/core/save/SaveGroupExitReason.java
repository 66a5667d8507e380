/*
 * Writes GroupExitReason objects through the DAO on the AsyncTask worker thread, with one save
 * call per object in argument order.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.GroupExitReasonDAO;
import org.fenvomex.farmkiosk.room.models.GroupExitReason;

public class SaveGroupExitReason extends AsyncTask<GroupExitReason,Void,Void> {

    private GroupExitReasonDAO dao;

    public SaveGroupExitReason(GroupExitReasonDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(GroupExitReason... params) {
        // An empty argument list saves nothing, and an exception from one save ends the loop, so
        // later objects stay unsaved.
        for (GroupExitReason obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
