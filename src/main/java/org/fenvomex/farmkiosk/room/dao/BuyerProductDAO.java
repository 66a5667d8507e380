/*
 * Declares Room queries on buyer_products: a replacing save, name-ordered listings for one
 * category, for all rows as LiveData or as a plain list, lookups by id or name, a row count, and
 * deletes of all rows or one id.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.BuyerProduct;

@Dao
public interface BuyerProductDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(BuyerProduct buyerProduct);

    @Query("Select * from buyer_products where category =:category order by name asc")
    List<BuyerProduct> getBuyerProductsByCategory(String category);

    @Query("Select * from buyer_products order by name asc")
    LiveData<List<BuyerProduct>> getAll();

    @Query("Select * from buyer_products order by name asc")
    List<BuyerProduct> getBuyerProducts();

    @Query("Select * from buyer_products where id =:id limit 1")
    BuyerProduct getBuyerProductById(String id);

    /**
     * Uses LIKE rather than =, so % and _ in the argument act as wildcards and ASCII letters match
     * regardless of case; one matching row is returned.
     */
    @Query("Select * from buyer_products where name like :name limit 1")
    BuyerProduct getBuyerProductByName(String name);

    @Query("Select count(*) from buyer_products")
    int getRecordCount();

    @Query("Delete from buyer_products")
    void deleteAll();

    @Query("Delete from buyer_products where id =:id")
    void deleteById(String id);
}
