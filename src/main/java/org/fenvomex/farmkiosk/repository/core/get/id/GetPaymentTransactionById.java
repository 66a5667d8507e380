/*
 * Fetches one PaymentTransaction by its string id through the DAO, on the AsyncTask worker thread
 * instead of the caller's thread.
 */
package org.fenvomex.farmkiosk.repository.core.get.id;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.PaymentTransactionDAO;
import org.fenvomex.farmkiosk.room.models.PaymentTransaction;

public class GetPaymentTransactionById extends AsyncTask<String, PaymentTransaction, PaymentTransaction> {

    private PaymentTransactionDAO dao;

    public GetPaymentTransactionById(PaymentTransactionDAO dao) {
        this.dao = dao;
    }

    @Override
    protected PaymentTransaction doInBackground(String... ids) {
        // Only ids[0] is read, so extra ids are ignored and a call with no ids throws
        // ArrayIndexOutOfBoundsException.
        return dao.getPaymentTransactionById(ids[0]);
    }
}
