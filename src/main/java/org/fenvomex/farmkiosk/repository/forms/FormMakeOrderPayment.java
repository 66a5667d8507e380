/*
 * Request body for paying an order: the slug and the phone number travel under slug and
 * phone_number, and either one left unset stays null and is left out of the JSON.
 */
package org.fenvomex.farmkiosk.repository.forms;

import com.google.gson.annotations.SerializedName;

public class FormMakeOrderPayment {

    @SerializedName("slug")
    private String slug;

    @SerializedName("phone_number")
    private String phoneNumber;

    public String getSlug() {
        return slug;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }


}
