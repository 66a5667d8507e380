/*
 * Declares the Room queries for the media_entries table: saves that replace on conflict, a full
 * wipe, a row count, deletion by id, lookups by id or name, and lists sorted by record_status
 * descending and then name, covering either every entry (observable or one-shot) or only those of
 * one media_category.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.MediaEntry;

@Dao
public interface MediaEntryDAO {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void save(MediaEntry result);

    @Query("Delete from media_entries")
    public void deleteAll();

    /**
     * Sorting by record_status descending puts higher status values first; ties are then ordered
     * by name A to Z.
     */
    @Query("Select * from media_entries order by record_status desc, name asc")
    public LiveData<List<MediaEntry>> getAll();

    @Query("Select count(*) from media_entries")
    public int getRecordCount();



    @Query("Select * from media_entries order by record_status desc, name asc")
    public List<MediaEntry> getMediaEntries();

    @Query("Select * from media_entries where id =? limit 1")
    public MediaEntry getMediaEntryById(String id);

    @Query("Select * from media_entries where name =? limit 1")
    public MediaEntry getMediaEntryByName(String name);

    /**
     * There is no limit here, so every row carrying this id is removed, not just one.
     */
    @Query("Delete  from media_entries where id =?")
    public void deleteById(String id);

    /**
     * Matches media_category exactly and keeps the same two-level sort as getAll.
     */
    @Query("Select * from media_entries where media_category =? order by record_status desc, name asc")
    public List<MediaEntry>getMediaEntriesByCategory(String category);

}
