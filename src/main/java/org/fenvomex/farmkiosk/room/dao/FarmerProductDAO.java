/*
 * Declares Room access to farmer_products, with list queries ordered by category_name and then by
 * name. The same ordered rows come back either as LiveData or as a plain list.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.FarmerProduct;

@Dao
public interface FarmerProductDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(FarmerProduct farmerProduct);
    @Query("Delete from farmer_products")
    void deleteAll();
    /**
     * LiveData form: Room re-emits the list when farmer_products changes.
     */
    @Query("Select * from farmer_products order by category_name, name asc")
    LiveData<List<FarmerProduct>> getAll();
    /**
     * Same query as getAll but answered once, synchronously, for callers that need the list at
     * hand.
     */
    @Query("Select * from farmer_products order by category_name, name asc")
    List<FarmerProduct> getFarmerProducts();
    @Query("Select * from farmer_products where id =:id limit 1")
    FarmerProduct getFarmerProductById(String id);
    /**
     * Exact name match; null when no product carries that name.
     */
    @Query("Select * from farmer_products where name =:name limit 1")
    FarmerProduct getFarmerProductByName(String name);
    @Query("Select count(*) from farmer_products")
    int getRecordCount();
}
