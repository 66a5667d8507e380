package org.fenvomex.farmkiosk.room.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import org.fenvomex.farmkiosk.repository.api.RQPermission;

/**
 * A permission that can be given to a farmer group member. The group details reply lists them
 * under permissions; its name fills the roles list of the member form.
 */
@Entity(tableName = "group_member_permissions")
public class GroupMemberPermission extends BaseEntity {

    @ColumnInfo(name = "name")
    private String name;

    public GroupMemberPermission() {
        super();
    }

    /**
     * A null permission leaves an empty entity with null id and name.
     */
    public GroupMemberPermission(RQPermission request) {
        if (request == null) {
            return;
        }
        this.setId(String.valueOf(request.getId()));
        this.name = request.getName();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
