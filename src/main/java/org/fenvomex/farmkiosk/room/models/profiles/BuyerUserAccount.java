package org.fenvomex.farmkiosk.room.models.profiles;

import androidx.room.Entity;

import org.fenvomex.farmkiosk.repository.api.RQUser;
import org.fenvomex.farmkiosk.room.models.UserAccount;

/**
 * A buyer account, kept in buyer_user_accounts.
 * Built from the RQUser records of the account lists; the column names follow the DAO
 * implementation.
 */
@Entity(tableName = "buyer_user_accounts")
public class BuyerUserAccount extends UserAccount {

    public BuyerUserAccount() {
        super();
    }

    public BuyerUserAccount(RQUser request) {
        super(request);
    }
}
