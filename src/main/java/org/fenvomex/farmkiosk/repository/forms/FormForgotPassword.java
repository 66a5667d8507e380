package org.fenvomex.farmkiosk.repository.forms;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that asks for a password reset code for an account.
 */
public class FormForgotPassword {

    @SerializedName("account_identifier")
    private String accountIdentifier;

    public FormForgotPassword(String accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
    }

    public String getAccountIdentifier() {
        return accountIdentifier;
    }
}
