package org.fenvomex.farmkiosk.repository.forms;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body for an account that someone else creates or edits (admin, extension worker,
 * aggregator sub-accounts). It has no password: the server sets one.
 */
public class FormBasicUserAccount {

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("email")
    private String email;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("default_language")
    private String language;

    @SerializedName("gender")
    private String gender;

    @SerializedName("image")
    private String image;

    /**
     * The district id. Left null, and so out of the JSON, when no district was picked.
     */
    @SerializedName("district")
    private Integer district;

    @SerializedName("location")
    private String location;

    /**
     * Ids of the aggregator permissions given to a sub-account.
     */
    @SerializedName("permissions")
    private List<Integer> permissions;

    public FormBasicUserAccount(String firstName, String lastName, String email, String phoneNumber,
                                String language, String gender, String image) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.language = language;
        this.gender = gender;
        this.image = image;
    }

    public void setDistrict(Integer district) {
        this.district = district;
    }

    /**
     * For callers that hold the district id as the text of District.getId(); it is sent as the
     * same int id.
     */
    public void setDistrict(String district) {
        this.district = Integer.valueOf(district);
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPermissions(List<Integer> permissions) {
        this.permissions = permissions;
    }
}
