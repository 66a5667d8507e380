/*
 * Wraps a RepositoryManager so that screens can save, read and delete buyer products without
 * touching the repository directly. Products are available as observable LiveData or as a plain
 * List, and a single product can be found by name or by id.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.models.BuyerProduct;

public class BuyerProductViewModel extends AndroidViewModel {

    private RepositoryManager repositoryManager;

    public BuyerProductViewModel(Application application) {
        super(application);
        // Each view model instance makes its own repository from the Application passed in by the
        // framework.
        repositoryManager = new RepositoryManager(application);
    }

    public void save(BuyerProduct... objects) {
        repositoryManager.save(objects);
    }

    public LiveData<List<BuyerProduct>> getBuyerProducts() {
        return repositoryManager.getBuyerProducts();
    }

    public BuyerProduct getBuyerProductByName(String name) {
        return repositoryManager.getBuyerProductByName(name);
    }

    public BuyerProduct getBuyerProductById(String id) {
        return repositoryManager.getBuyerProductById(id);
    }

    public List<BuyerProduct> getBuyerProductsList() {
        return repositoryManager.getBuyerProductsList();
    }

    public void deleteBuyerProducts() {
        repositoryManager.deleteBuyerProducts();
    }
}
