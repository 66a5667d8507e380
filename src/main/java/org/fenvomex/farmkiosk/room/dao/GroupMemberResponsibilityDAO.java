/*
 * Declares the Room queries for the fm_responsibilities table: an upsert, a full wipe, the
 * name-sorted list as observable LiveData or as a one-off blocking list, and single-row lookups by
 * name or by id that yield null when nothing matches.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.GroupMemberResponsibility;

@Dao
public interface GroupMemberResponsibilityDAO {
    /**
     * REPLACE means that saving an entity whose key or unique value already exists overwrites that
     * row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(GroupMemberResponsibility groupMemberResponsibility);
    @Query("Delete from fm_responsibilities")
    void deleteAll();
    @Query("Select * from fm_responsibilities order by name asc")
    LiveData<List<GroupMemberResponsibility>> getAll();
    @Query("Select * from fm_responsibilities order by name asc")
    List<GroupMemberResponsibility> getResponsibilities();
    @Query("Select * from fm_responsibilities where name =:name limit 1")
    GroupMemberResponsibility getResponsibilityByName(String name);
    @Query("Select * from fm_responsibilities where id =:id limit 1")
    GroupMemberResponsibility getResponsibilityById(String id);
}
