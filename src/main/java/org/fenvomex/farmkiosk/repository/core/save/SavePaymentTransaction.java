/*
 * Writes PaymentTransaction objects through the DAO on the AsyncTask worker thread, with one save
 * call per object in the order they are passed.
 */
package org.fenvomex.farmkiosk.repository.core.save;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.PaymentTransactionDAO;
import org.fenvomex.farmkiosk.room.models.PaymentTransaction;

public class SavePaymentTransaction extends AsyncTask<PaymentTransaction,Void,Void> {

    private PaymentTransactionDAO dao;

    public SavePaymentTransaction(PaymentTransactionDAO dao){
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(PaymentTransaction... params) {
        // An empty argument list saves nothing, and an exception from one save ends the loop, so
        // later objects stay unsaved.
        for (PaymentTransaction obj: params) {
            dao.save(obj);
        }
        return null;
    }
}
