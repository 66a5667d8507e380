/*
 * Counts payment transaction records on an AsyncTask worker thread by returning the DAO's
 * getRecordCount value.
 */
package org.fenvomex.farmkiosk.repository.core.count;

import android.os.AsyncTask;

import org.fenvomex.farmkiosk.room.dao.PaymentTransactionDAO;

public class NumberOfPaymentTransactions extends AsyncTask<String, Integer, Integer> {

    private PaymentTransactionDAO dao;

    public NumberOfPaymentTransactions(PaymentTransactionDAO dao) {
        this.dao = dao;
    }

    /**
     * The string arguments are ignored, so execute can be called with none.
     */
    @Override
    protected Integer doInBackground(String... strings) {
        return dao.getRecordCount();
    }
}
