/*
 * Gson maps each field to the JSON key in its SerializedName annotation, and callers fill all four
 * values through the setters.
 */
package org.fenvomex.farmkiosk.repository.forms;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that sets a new password with the reset code sent for the account.
 */
public class FormConfirmForgotPassword {

    /**
     * Names the account whose password is reset, the same key the code request uses.
     */
    @SerializedName("account_identifier")
    private String accountIdentifier;

    @SerializedName("otp_password")
    private String otpPassword;

    @SerializedName("password")
    private String password;

    @SerializedName("confirm_password")
    private String confirmPassword;

    /**
     * Returns only the new password: no getter exposes the code or the confirmation copy.
     */
    public String getPassword() {
        return password;
    }

    public void setAccountIdentifier(String accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
    }

    public void setOtpPassword(String otpPassword) {
        this.otpPassword = otpPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Nothing here compares confirmPassword with password, so both go out exactly as set, and any
     * check must happen before sending or on the server.
     */
    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
