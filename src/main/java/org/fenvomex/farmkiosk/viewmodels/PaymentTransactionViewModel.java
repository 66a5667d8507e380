/*
 * Makes payment transaction records available to screens by forwarding each call to a
 * RepositoryManager created for each view model. Transactions can be observed as a list, looked up
 * by id, saved, or deleted all at once.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.PaymentTransaction;

public class PaymentTransactionViewModel extends AndroidViewModel {
    private RepositoryManager repositoryManager;
    public PaymentTransactionViewModel(@NonNull Application application) {
        super(application);
        this.repositoryManager = new RepositoryManager(application);
    }

    public void save(PaymentTransaction... objects){
        this.repositoryManager.save(objects);
    }

    public LiveData<List<PaymentTransaction>>getPaymentTransactions(){
        return this.repositoryManager.getPaymentTransactions();
    }
    /**
     * Removes every payment transaction through the repository in one call, and nothing here asks
     * for confirmation or limits the scope.
     */
    public void deletePaymentTransactions(){
        this.repositoryManager.deletePaymentTransactions();
    }
    public PaymentTransaction getPaymentTransactionById(String accountId){
        return this.repositoryManager.getPaymentTransactionById(accountId);
    }
}
