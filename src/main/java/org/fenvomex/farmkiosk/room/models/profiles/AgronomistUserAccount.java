package org.fenvomex.farmkiosk.room.models.profiles;

import androidx.room.Entity;

import org.fenvomex.farmkiosk.repository.api.RQUser;
import org.fenvomex.farmkiosk.room.models.UserAccount;

/**
 * An agronomist account, kept in agronomist_user_accounts.
 * Built from the RQUser records of the account lists; the column names follow the DAO
 * implementation.
 */
@Entity(tableName = "agronomist_user_accounts")
public class AgronomistUserAccount extends UserAccount {

    public AgronomistUserAccount() {
        super();
    }

    public AgronomistUserAccount(RQUser request) {
        super(request);
    }
}
