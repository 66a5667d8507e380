package org.fenvomex.farmkiosk.room.models.profiles;

import androidx.room.Entity;

import org.fenvomex.farmkiosk.repository.api.RQUser;
import org.fenvomex.farmkiosk.room.models.UserAccount;

/**
 * An equipment provider account, kept in equipment_provider_user_accounts.
 * Built from the RQUser records of the account lists; the column names follow the DAO
 * implementation.
 */
@Entity(tableName = "equipment_provider_user_accounts")
public class EquipmentProviderUserAccount extends UserAccount {

    public EquipmentProviderUserAccount() {
        super();
    }

    public EquipmentProviderUserAccount(RQUser request) {
        super(request);
    }
}
