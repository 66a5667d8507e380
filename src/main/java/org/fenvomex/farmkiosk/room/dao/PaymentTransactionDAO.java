/*
 * Declares the PaymentTransaction storage operations: save one, clear all, observe every record
 * through LiveData, count rows, and find one by id.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.PaymentTransaction;

public interface PaymentTransactionDAO {
    void save(PaymentTransaction paymentTransaction);

    void deleteAll();

    LiveData<List<PaymentTransaction>> getAll();

    int getRecordCount();

    PaymentTransaction getPaymentTransactionById(String id);
}
