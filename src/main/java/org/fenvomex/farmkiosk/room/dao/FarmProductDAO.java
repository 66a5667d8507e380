/*
 * Declares the Room queries for farm products: a replacing save; deletes of everything or of one
 * id; name-sorted lists of all products, of one category, or of those whose id is outside a given
 * list; a count of that last set; and first-match lookups by name or by id.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.FarmProduct;

@Dao
public interface FarmProductDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(FarmProduct farmProduct);
    @Query("Delete from farm_products")
    void deleteAll();
    @Query("Delete from farm_products where id=:id")
    void deleteById(String id);
    @Query("Select * from farm_products order by name asc")
    LiveData<List<FarmProduct>> getAll();
    @Query("Select * from farm_products order by name asc")
    List<FarmProduct> getFarmProducts();
    @Query("Select * from farm_products where name =:name limit 1")
    FarmProduct getFarmProductByName(String name);
    @Query("Select * from farm_products where id =:id limit 1")
    FarmProduct getFarmProductById(String id);
    @Query("Select * from farm_products where category_name =:category order by name asc")
    List<FarmProduct> getFarmProductsByCategory(String category);
    /**
     * The :ids list expands into one bound placeholder per element, so its length sets the query's
     * argument count.
     */
    @Query("Select * from farm_products where id not in(:ids) order by name asc")
    List<FarmProduct> getFarmProductsExcludeList(List<String> ids);
    @Query("Select count(*) from farm_products where id not in(:ids)")
    int countFarmProductsExcludeList(List<String> ids);
}
