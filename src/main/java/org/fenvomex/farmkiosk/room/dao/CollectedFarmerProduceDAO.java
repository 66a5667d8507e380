/*
 * Declares save, delete-all, count, lookup-by-id and observable listing operations for
 * CollectedFarmerProduce records.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.CollectedFarmerProduce;

public interface CollectedFarmerProduceDAO {

    void save(CollectedFarmerProduce collectedFarmerProduce);

    void deleteAll();

    int getRecordCount();

    CollectedFarmerProduce getCollectedFarmerProduceById(String id);

    LiveData<List<CollectedFarmerProduce>> getAll();
}
