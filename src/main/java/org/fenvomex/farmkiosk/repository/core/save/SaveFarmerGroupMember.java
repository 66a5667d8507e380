/*
 * Writes FarmerGroupMember objects through the DAO on the AsyncTask worker thread, with one save
 * call per object in the order they are passed.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.FarmerGroupMemberDAO;
import org.fenvomex.farmkiosk.room.models.FarmerGroupMember;

public class SaveFarmerGroupMember extends AsyncTask<FarmerGroupMember,Void,Void> {

    private FarmerGroupMemberDAO dao;

    public SaveFarmerGroupMember(FarmerGroupMemberDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(FarmerGroupMember... params) {
        // With no arguments nothing is saved, and an exception from one save stops the loop, so
        // later objects stay unsaved.
        for (FarmerGroupMember obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
