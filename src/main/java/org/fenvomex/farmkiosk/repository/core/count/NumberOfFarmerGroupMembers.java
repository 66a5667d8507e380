/*
 * Counts farmer group member records on an AsyncTask worker thread by returning the DAO's
 * getRecordCount value.
 */
package org.fenvomex.farmkiosk.repository.core.count;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.FarmerGroupMemberDAO;

public class NumberOfFarmerGroupMembers extends AsyncTask<String, Integer, Integer> {

    private FarmerGroupMemberDAO dao;

    public NumberOfFarmerGroupMembers(FarmerGroupMemberDAO dao) {
        this.dao = dao;
    }

    /**
     * Any strings passed to execute are ignored, so none are needed.
     */
    @Override
    protected Integer doInBackground(String... strings) {
        return dao.getRecordCount();
    }
}
