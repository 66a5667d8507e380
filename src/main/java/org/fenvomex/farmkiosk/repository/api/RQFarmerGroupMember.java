/*
 * Holds one farmer group member decoded by Gson. Account fields such as names, contact details and
 * status sit flat, and beside them come the group as a nested RQFarmerGroup, the member's
 * responsibility, the active flag and the exit details. Gson writes the private fields directly
 * and the getters only read them, so nothing here changes a member after decoding.
 */
package org.fenvomex.farmkiosk.repository.api;

import com.google.gson.annotations.SerializedName;

import org.fenvomex.farmkiosk.room.constants.Gender;

/**
 * A member of a farmer group. The member's account fields sit at the top level, beside
 * the member's role in the group and a copy of the group itself.
 */
public class RQFarmerGroupMember extends BaseResponse {

    @SerializedName("id")
    private String id;

    @SerializedName("slug")
    private String slug;

    @SerializedName("username")
    private String username;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("email")
    private String email;

    /**
     * Gson decodes Gender from the constant's name, or from the constant's own serialized name if
     * it has one; a name that matches no constant decodes as null.
     */
    @SerializedName("gender")
    private Gender gender;

    @SerializedName("phone_number")
    private String phoneNumber;

    /**
     * The phone parts stay as separate strings: countryCode, zipCode and numberIndex are not
     * joined with phoneNumber here.
     */
    @SerializedName("country_code")
    private String countryCode;

    @SerializedName("zip_code")
    private String zipCode;

    @SerializedName("number_index")
    private String numberIndex;

    @SerializedName("image_url")
    private String profileUrl;

    @SerializedName("system_identifier")
    private String systemIdentifier;

    @SerializedName("account_status")
    private String accountStatus;

    @SerializedName("default_language")
    private String language;

    @SerializedName("preferred_timezone")
    private String preferredTimezone;

    /**
     * Decoded with the RQFarmerGroup mapping; it stays null when the key is missing.
     */
    @SerializedName("farmer_group")
    private RQFarmerGroup farmerGroup;

    /**
     * A primitive int, so a member with no responsibility_id reads as 0, unlike groupExitReasonId,
     * which keeps null.
     */
    @SerializedName("responsibility_id")
    private int responsibilityId;

    @SerializedName("responsibility_name")
    private String responsibilityName;

    /**
     * Boxed, so a member without an exit reason keeps null instead of 0.
     */
    @SerializedName("group_exit_reason_id")
    private Integer groupExitReasonId;

    @SerializedName("group_exit_reason_name")
    private String groupExitReasonName;

    /**
     * A missing active key decodes as false, the same as an inactive member.
     */
    @SerializedName("active")
    private boolean active;

    /**
     * Free text kept apart from the exit reason id and name; any of the three may be null when the
     * reply leaves it out.
     */
    @SerializedName("given_exit_reason")
    private String givenExitReason;

    /**
     * The member's permissions as one string, not a list.
     */
    @SerializedName("permissions")
    private String permissions;

    public String getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public String getUsername() {
        return username;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public Gender getGender() {
        return gender;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getNumberIndex() {
        return numberIndex;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getSystemIdentifier() {
        return systemIdentifier;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public String getLanguage() {
        return language;
    }

    public String getPreferredTimezone() {
        return preferredTimezone;
    }

    public RQFarmerGroup getFarmerGroup() {
        return farmerGroup;
    }

    public int getResponsibilityId() {
        return responsibilityId;
    }

    public String getResponsibilityName() {
        return responsibilityName;
    }

    /**
     * Callers must check for null before unboxing; assigning a null result to an int throws
     * NullPointerException.
     */
    public Integer getGroupExitReasonId() {
        return groupExitReasonId;
    }

    public String getGroupExitReasonName() {
        return groupExitReasonName;
    }

    public boolean isActive() {
        return active;
    }

    public String getGivenExitReason() {
        return givenExitReason;
    }

    public String getPermissions() {
        return permissions;
    }
}
