/*
 * Fetches one farmer group member by id on an AsyncTask worker thread and returns the DAO lookup's
 * result unchanged.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.FarmerGroupMemberDAO;
import org.fenvomex.farmkiosk.room.models.FarmerGroupMember;

public class GetFarmerGroupMemberById extends AsyncTask<String, FarmerGroupMember, FarmerGroupMember> {

    private FarmerGroupMemberDAO dao;

    public GetFarmerGroupMemberById(FarmerGroupMemberDAO dao) {
        this.dao = dao;
    }

    /**
     * Only the first id is passed to the DAO, so extra ids are ignored, and an empty argument list
     * throws ArrayIndexOutOfBoundsException.
     */
    @Override
    protected FarmerGroupMember doInBackground(String... ids) {
        return dao.getFarmerGroupMemberById(ids[0]);
    }
}
