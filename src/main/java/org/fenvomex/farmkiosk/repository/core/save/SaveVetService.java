/*
 * Persists vet services on a background thread by handing each object given to execute to the
 * DAO's save.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.VetServiceDAO;
import org.fenvomex.farmkiosk.room.models.VetService;

public class SaveVetService  extends AsyncTask<VetService,Void,Void> {

    /**
     * Supplied by the constructor; the task keeps no other state.
     */
    private VetServiceDAO dao;

    public SaveVetService(VetServiceDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(VetService... params) {
        for (VetService obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
