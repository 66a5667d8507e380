package org.fenvomex.farmkiosk.room.models.profiles;

import androidx.room.Entity;

import org.fenvomex.farmkiosk.repository.api.RQUser;
import org.fenvomex.farmkiosk.room.models.UserAccount;

/**
 * A vet doctor account, kept in vet_doctor_user_accounts.
 * Built from the RQUser records of the account lists; the column names follow the DAO
 * implementation.
 */
@Entity(tableName = "vet_doctor_user_accounts")
public class VetDoctorUserAccount extends UserAccount {

    public VetDoctorUserAccount() {
        super();
    }

    public VetDoctorUserAccount(RQUser request) {
        super(request);
    }
}
