package org.fenvomex.farmkiosk.room.models.profiles;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import org.fenvomex.farmkiosk.repository.api.RQUser;
import org.fenvomex.farmkiosk.room.models.UserAccount;

/**
 * An extension worker account, kept in extension_worker_user_accounts.
 * Built from the RQUser records of the account lists; the column names follow the DAO
 * implementation.
 */
@Entity(tableName = "extension_worker_user_accounts")
public class ExtensionWorkerUserAccount extends UserAccount {

    @ColumnInfo(name = "aggregator_user_permissions")
    private String aggregatorUserPermissions;

    public ExtensionWorkerUserAccount() {
        super();
    }

    public ExtensionWorkerUserAccount(RQUser request) {
        super(request);
        if (request == null) {
            return;
        }
        this.aggregatorUserPermissions = request.getAggregatorUserPermissions();
    }

    public String getAggregatorUserPermissions() {
        return aggregatorUserPermissions;
    }

    public void setAggregatorUserPermissions(String aggregatorUserPermissions) {
        this.aggregatorUserPermissions = aggregatorUserPermissions;
    }
}
