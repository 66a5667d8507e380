/*
 * Gives UI code access to units of measure through a RepositoryManager created from the
 * application, with an observable list for screens to watch and plain lists that return directly
 * to the caller.
 */
package org.fenvomex.farmkiosk.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.repository.RepositoryManager;
import org.fenvomex.farmkiosk.room.constants.UnitCategory;
import org.fenvomex.farmkiosk.room.models.UnitOfMeasure;

public class UnitOfMeasureViewModel extends AndroidViewModel {
    private RepositoryManager repositoryManager;

    public UnitOfMeasureViewModel(Application application) {
        super(application);
        repositoryManager = new RepositoryManager(application);
    }

    public void save(UnitOfMeasure... unitOfMeasures) {
        repositoryManager.save(unitOfMeasures);
    }

    /**
     * LiveData variant for observing from an activity or fragment, unlike the plain lists below,
     * which hand back a value immediately.
     */
    public LiveData<List<UnitOfMeasure>> getUnitOfMeasures() {
        return repositoryManager.getUnitOfMeasures();
    }

    public UnitOfMeasure getUnitOfMeasureByName(String name) {
        return repositoryManager.getUnitOfMeasureByName(name);
    }

    public UnitOfMeasure getUnitOfMeasureById(String id) {
        return repositoryManager.getUnitOfMeasureById(id);
    }

    /**
     * Narrows the plain list to one UnitCategory; the no-argument overload below asks the
     * repository for every unit.
     */
    public List<UnitOfMeasure> getUnitOfMeasuresList(UnitCategory unitCategory) {
        return repositoryManager.getUnitsOfMeasureList(unitCategory);
    }

    public List<UnitOfMeasure> getUnitOfMeasuresList() {
        return repositoryManager.getUnitsOfMeasureList();
    }


    public void deleteUnitOfMeasures() {
        repositoryManager.deleteUnitOfMeasures();
    }
}
