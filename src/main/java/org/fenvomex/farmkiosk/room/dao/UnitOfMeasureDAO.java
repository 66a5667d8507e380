/*
 * Declares the UnitOfMeasure storage operations: save, clear all, observe all, count, and look up
 * by name or id. getUnitOfMeasures is overloaded, with one form taking a category name.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.UnitOfMeasure;

public interface UnitOfMeasureDAO {
    void save(UnitOfMeasure unitOfMeasure);

    void deleteAll();

    LiveData<List<UnitOfMeasure>> getAll();

    List<UnitOfMeasure> getUnitOfMeasures();

    List<UnitOfMeasure> getUnitOfMeasures(String categoryName);

    int getRecordCount();

    UnitOfMeasure getUnitOfMeasureByName(String name);

    UnitOfMeasure getUnitOfMeasureById(String id);
}
