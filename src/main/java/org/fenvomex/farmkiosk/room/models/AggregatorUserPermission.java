package org.fenvomex.farmkiosk.room.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import org.fenvomex.farmkiosk.repository.api.RQPermission;

/**
 * A permission an aggregator can grant to a sub-account. The login reply lists them under
 * aggregator_permissions; the id and the permission id hold the same value, as text and as a
 * number.
 */
@Entity(tableName = "aggregator_user_permissions")
public class AggregatorUserPermission extends BaseEntity {

    @ColumnInfo(name = "permission_id")
    private int permissionId;

    @ColumnInfo(name = "permission_name")
    private String permissionName;

    public AggregatorUserPermission() {
        super();
    }

    /**
     * A null permission leaves an empty entity: null id and name, permission id 0.
     */
    public AggregatorUserPermission(RQPermission request) {
        if (request == null) {
            return;
        }
        this.setId(String.valueOf(request.getId()));
        this.permissionId = request.getId();
        this.permissionName = request.getName();
    }

    public int getPermissionId() {
        return permissionId;
    }

    public void setPermissionId(int permissionId) {
        this.permissionId = permissionId;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public void setPermissionName(String permissionName) {
        this.permissionName = permissionName;
    }
}
