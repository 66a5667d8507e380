/*
 * Declares the OverallFarmerProduce storage operations: save one, clear all, observe all as
 * LiveData, count rows, and look one up by id.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.OverallFarmerProduce;

public interface OverallFarmerProduceDAO {
    void save(OverallFarmerProduce produce);

    void deleteAll();

    LiveData<List<OverallFarmerProduce>> getAll();

    int getRecordCount();

    OverallFarmerProduce getOverallFarmerProduceById(String id);
}
