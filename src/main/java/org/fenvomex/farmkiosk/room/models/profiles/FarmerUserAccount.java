package org.fenvomex.farmkiosk.room.models.profiles;

import androidx.room.Entity;

import org.fenvomex.farmkiosk.repository.api.RQUser;
import org.fenvomex.farmkiosk.room.models.UserAccount;

/**
 * A farmer account, kept in farmer_user_accounts.
 * Built from the RQUser records of the account lists; the column names follow the DAO
 * implementation.
 */
@Entity(tableName = "farmer_user_accounts")
public class FarmerUserAccount extends UserAccount {

    public FarmerUserAccount() {
        super();
    }

    public FarmerUserAccount(RQUser request) {
        super(request);
    }
}
