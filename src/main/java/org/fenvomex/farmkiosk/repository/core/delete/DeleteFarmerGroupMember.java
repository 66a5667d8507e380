/*
 * Calls the farmer group member DAO's deleteAll on a worker thread through AsyncTask; the
 * FarmerGroupMember objects passed to execute are not read.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.FarmerGroupMemberDAO;
import org.fenvomex.farmkiosk.room.models.FarmerGroupMember;

public class DeleteFarmerGroupMember extends AsyncTask<FarmerGroupMember, Void, Void> {

    private FarmerGroupMemberDAO dao;

    public DeleteFarmerGroupMember(FarmerGroupMemberDAO dao) {
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(FarmerGroupMember... farmerGroupMembers) {
        dao.deleteAll();
        return null;
    }
}
