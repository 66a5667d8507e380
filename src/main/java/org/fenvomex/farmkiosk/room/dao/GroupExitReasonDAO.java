/*
 * Declares how GroupExitReason records are written, bulk-deleted, read whole either observed or
 * once, looked up singly by id or name, and counted.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.GroupExitReason;

public interface GroupExitReasonDAO {
    void save(GroupExitReason groupExitReason);

    void deleteAll();

    LiveData<List<GroupExitReason>> getAll();

    List<GroupExitReason> getGroupExitReasons();

    GroupExitReason getGroupExitReasonById(String groupExitReasonId);

    GroupExitReason getGroupExitReasonByName(String name);

    int getRecordCount();
}
