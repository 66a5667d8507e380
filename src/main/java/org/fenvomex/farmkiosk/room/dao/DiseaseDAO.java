/*
 * Declares the Room queries on the diseases table: listing by clinical name, filtering by
 * category, single-row lookups by name or id, a LiveData view, counts, saving and deletes.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.Disease;

@Dao
public interface DiseaseDAO {

    @Query("Select * from diseases where category =? order by clinical_name asc")
   List<Disease> getDiseasesByCategory(String category);

      @Query("Select * from diseases order by clinical_name asc")
   List<Disease> getDiseases();


    @Query("Select * from diseases where clinical_name =? limit 1")
    Disease getDiseaseByName(String name);

    @Insert(onConflict = 1)
    void save(Disease obj);

    @Query("DELETE FROM diseases")
    void deleteAll();

    @Query("Select * from diseases")
    LiveData<List<Disease>> getAll();

    @Query("Select count(*) from diseases")
    int getRecordCount();

    @Query("Select * from diseases where id =? limit 1")
    Disease getDiseaseById(String id);

    /**
     * Removes every row with a matching id, and does nothing if none matches.
     */
    @Query("DELETE FROM diseases WHERE id = :id")
    void deleteById(String id);

    /**
     * Room expands :diseaseIds into one placeholder per element. With an empty list, SQLite treats
     * NOT IN () as true, so the full row count is returned.
     */
    @Query("select count(*) from diseases where id not in(:diseaseIds)")
    int countDiseasesExcludeList(List<String> diseaseIds);
}
