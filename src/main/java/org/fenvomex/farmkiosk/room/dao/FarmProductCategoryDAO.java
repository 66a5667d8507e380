/*
 * Declares the Room queries for product categories: a replacing save, a bulk delete, name-sorted
 * lists as live data or as a plain list, and lookups by name or by id that return the first match.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.FarmProductCategory;

@Dao
public interface FarmProductCategoryDAO {
    /**
     * A row that clashes on its key or on a unique column is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(FarmProductCategory farmProductCategory);
    @Query("Delete from farm_product_categories")
    void deleteAll();
    @Query("Select * from farm_product_categories order by name asc")
    LiveData<List<FarmProductCategory>> getAll();
    @Query("Select * from farm_product_categories order by name asc")
    List<FarmProductCategory> getFarmProductCategories();
    @Query("Select * from farm_product_categories where name =:name limit 1")
    FarmProductCategory getFarmProductCategoryByName(String name);
    @Query("Select * from farm_product_categories where id =:id limit 1")
    FarmProductCategory getFarmProductCategoryById(String id);
}
