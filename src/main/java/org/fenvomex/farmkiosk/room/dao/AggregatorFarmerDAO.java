/*
 * Declares Room queries over the aggregator_farmers table: a replacing insert, a bulk delete,
 * name-ordered reads as a live list or a one-off list, a row count, and single-row lookups by
 * phone number or id.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.AggregatorFarmer;

@Dao
public interface AggregatorFarmerDAO {
    /**
     * A row that clashes with an existing key is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(AggregatorFarmer aggregatorFarmer);
    @Query("Delete from aggregator_farmers")
    void deleteAll();
    @Query("Select * from aggregator_farmers order by name asc")
    LiveData<List<AggregatorFarmer>> getAll();
    @Query("Select * from aggregator_farmers order by name asc")
    List<AggregatorFarmer> getAggregatorFarmers();
    @Query("Select count(*) from aggregator_farmers")
    int getRecordCount();
    /**
     * Matches phone_number1 only; with limit 1 and no ordering, which row comes back when several
     * match is not fixed.
     */
    @Query("Select * from aggregator_farmers where phone_number1 =:phoneNumber limit 1")
    AggregatorFarmer getAggregatorFarmerByPhoneNumber(String phoneNumber);
    @Query("Select * from aggregator_farmers where id =:id limit 1")
    AggregatorFarmer getAggregatorFarmerById(String id);
}
