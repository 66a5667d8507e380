/*
 * Pairs a slug with a pass code sent under otp_pass_code, for Gson to serialize.
 */
package org.fenvomex.farmkiosk.repository.forms;

import com.google.gson.annotations.SerializedName;

public class FormConfirmOrderPayment {
    @SerializedName("slug")
    private String slug;

    @SerializedName("otp_pass_code")
    private String otpPassCode;

    public String getSlug() {
        return slug;
    }

    public String getOtpPassCode() {
        return otpPassCode;
    }

    /**
     * The setters can be called in any order, and neither value is checked.
     */
    public void setOtpPassCode(String otpPassCode) {
        this.otpPassCode = otpPassCode;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
