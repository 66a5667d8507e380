/*
 * Declares Room access to aggregator_user_permissions: replace-on-conflict save, delete
 * everything, list permissions sorted by permission_name as observable LiveData or a direct list,
 * count rows, and fetch one row by id or by name.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.AggregatorUserPermission;

@Dao
public interface AggregatorUserPermissionDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(AggregatorUserPermission permission);
    @Query("Delete from aggregator_user_permissions")
    void deleteAll();
    @Query("Select * from aggregator_user_permissions order by permission_name asc")
    LiveData<List<AggregatorUserPermission>> getAll();
    @Query("Select * from aggregator_user_permissions order by permission_name asc")
    List<AggregatorUserPermission> getAggregatorUserPermissions();
    @Query("Select count(*) from aggregator_user_permissions")
    int getRecordCount();
    @Query("Select * from aggregator_user_permissions where id =:id limit 1")
    AggregatorUserPermission getAggregatorUserPermissionById(String id);
    /**
     * Matches the name exactly; if several rows share it, limit 1 returns one of them in no set
     * order, and no match yields null.
     */
    @Query("Select * from aggregator_user_permissions where permission_name =:permissionName limit 1")
    AggregatorUserPermission getAggregatorUserPermissionByName(String permissionName);
}
