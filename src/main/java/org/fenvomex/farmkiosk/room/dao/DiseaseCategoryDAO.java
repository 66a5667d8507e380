/*
 * Declares the Room operations on disease_categories: a replacing save, a full wipe, live and
 * name-sorted lists, a row count, and lookups of a single category by name or by id.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.DiseaseCategory;

@Dao
public interface DiseaseCategoryDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(DiseaseCategory object);
    @Query("Delete from disease_categories")
    void deleteAll();
    /**
     * Unlike getDiseaseCategories there is no ORDER BY, so the live list comes in whatever order
     * SQLite returns rows.
     */
    @Query("Select * from disease_categories")
    LiveData<List<DiseaseCategory>> getAll();
    @Query("Select * from disease_categories order by name asc")
    List<DiseaseCategory> getDiseaseCategories();
    @Query("Select * from disease_categories where name =:name limit 1")
    DiseaseCategory getDiseaseCategoryByName(String name);
    /**
     * count(*) always yields a single row, so an empty table reports 0.
     */
    @Query("Select count(*) from disease_categories")
    int getRecordCount();
    /**
     * The id is matched as text; it returns null when absent, and also for a null id, since id =
     * NULL matches no row.
     */
    @Query("Select * from disease_categories where id =:id limit 1")
    DiseaseCategory getDiseaseCategoryById(String id);
}
