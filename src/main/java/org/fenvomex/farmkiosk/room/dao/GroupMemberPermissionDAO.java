/*
 * Declares Room access to group_member_permissions: a replacing save, a full wipe, the rows
 * ordered by name as LiveData or as a plain list, and single-row lookups by name or id.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.GroupMemberPermission;

@Dao
public interface GroupMemberPermissionDAO {
    /**
     * A row that clashes on a key is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(GroupMemberPermission groupMemberPermission);
    @Query("Delete from group_member_permissions")
    void deleteAll();
    @Query("Select * from group_member_permissions order by name asc")
    LiveData<List<GroupMemberPermission>> getAll();
    /**
     * Same ordered rows as getAll, read once and returned directly.
     */
    @Query("Select * from group_member_permissions order by name asc")
    List<GroupMemberPermission> getGroupMemberPermissions();
    /**
     * Null when no name matches; limit 1 keeps a single row if names repeat.
     */
    @Query("Select * from group_member_permissions where name =:name limit 1")
    GroupMemberPermission getGroupMemberPermissionByName(String name);
    /**
     * Compares with the id column; null when nothing matches.
     */
    @Query("Select * from group_member_permissions where id =:id limit 1")
    GroupMemberPermission getGroupMemberPermissionById(String id);
}
