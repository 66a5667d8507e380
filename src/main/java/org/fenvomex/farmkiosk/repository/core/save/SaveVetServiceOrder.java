/*
 * Saves vet service orders off the main thread: doInBackground passes each order given to execute
 * to the DAO's save.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.VetServiceOrderDAO;
import org.fenvomex.farmkiosk.room.models.VetServiceOrder;

public class SaveVetServiceOrder  extends AsyncTask<VetServiceOrder,Void,Void> {

    private VetServiceOrderDAO dao;

    public SaveVetServiceOrder(VetServiceOrderDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(VetServiceOrder... params) {
        // Saves run in the order the arguments were passed.
        for (VetServiceOrder obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
