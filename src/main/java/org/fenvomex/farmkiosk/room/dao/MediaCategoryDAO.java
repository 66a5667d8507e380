/*
 * Declares the Room queries for the media_categories table: saves that replace on conflict, a full
 * wipe, a row count, an observable list, a name-sorted one-shot list, and single-row lookups by
 * name or id that return null when nothing matches.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.MediaCategory;

@Dao
public interface MediaCategoryDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void save(MediaCategory res);

    @Query("Delete from media_categories")
    public void deleteAll();

    /**
     * There is no order by, so row order here is left to SQLite, unlike getMediaCategories.
     */
    @Query("Select * from media_categories")
    public LiveData<List<MediaCategory>> getAll();

    @Query("Select count(*) from media_categories")
    public int getRecordCount();


    @Query("Select * from media_categories order by name asc")
    public List<MediaCategory> getMediaCategories();

    @Query("Select * from media_categories where name =? limit 1")
    public MediaCategory getMediaCategoryByName(String name);

    @Query("Select * from media_categories where id =? limit 1")
    public MediaCategory getMediaCategoryById(String id);



}
