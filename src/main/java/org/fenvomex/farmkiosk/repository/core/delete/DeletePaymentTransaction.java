/*
 * Calls the payment transaction DAO's deleteAll on an AsyncTask worker thread and returns no
 * result.
 */
package org.fenvomex.farmkiosk.repository.core.delete;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.PaymentTransactionDAO;
import org.fenvomex.farmkiosk.room.models.PaymentTransaction;

public class DeletePaymentTransaction extends AsyncTask<PaymentTransaction, Void, Void> {

    private PaymentTransactionDAO dao;

    public DeletePaymentTransaction(PaymentTransactionDAO dao) {
        this.dao = dao;
    }

    /**
     * The PaymentTransaction objects passed to execute are never read, so supplying particular
     * transactions does not limit deleteAll to them.
     */
    @Override
    protected Void doInBackground(PaymentTransaction... paymentTransactions) {
        dao.deleteAll();
        return null;
    }
}
