/*
 * Declares Room access to farmer_group_members: saves that replace clashing rows, a full wipe, two
 * live lists and single-row and count reads.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.FarmerGroupMember;

@Dao
public interface FarmerGroupMemberDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(FarmerGroupMember object);
    @Query("Delete from farmer_group_members")
    void deleteAll();
    @Query("Select * from farmer_group_members")
    LiveData<List<FarmerGroupMember>> getAll();
    /**
     * Only members with a responsibility_id appear, sorted by it ascending; members with a NULL
     * responsibility_id are left out.
     */
    @Query("Select * from farmer_group_members where responsibility_id is not null order by responsibility_id asc")
    LiveData<List<FarmerGroupMember>> getCommitteeMembers();
    /**
     * Matches the slug column, not an id column; limit 1 keeps one row if slugs repeat.
     */
    @Query("Select * from farmer_group_members where slug =:id limit 1")
    FarmerGroupMember getFarmerGroupMemberById(String id);
    @Query("Select count(*) from farmer_group_members")
    int getRecordCount();
}
