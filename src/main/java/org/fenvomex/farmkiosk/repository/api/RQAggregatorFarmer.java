package org.fenvomex.farmkiosk.repository.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.fenvomex.farmkiosk.room.constants.Gender;

/**
 * A farmer linked to an aggregator, as returned by the aggregator farmer list and details.
 * The farmer's account fields sit at the top level; the details reply also carries the
 * farmer's collected and overall produce.
 */
public class RQAggregatorFarmer extends BaseResponse {

    @SerializedName("id")
    private String id;

    @SerializedName("slug")
    private String slug;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("email")
    private String email;

    @SerializedName("gender")
    private Gender gender;

    @SerializedName("phone_number")
    private String phoneNumber;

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

    @SerializedName("description")
    private String description;

    /**
     * Only the details reply fills the two produce lists. They stay null when the key is
     * missing.
     */
    @SerializedName("collected_farmer_produces")
    private List<RQCollectedFarmerProduce> collectedFarmerProduces;

    @SerializedName("overall_farmer_produces")
    private List<RQOverallFarmerProduce> overallFarmerProduces;

    public String getId() {
        return id;
    }

    public String getSlug() {
        return slug;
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

    public String getDescription() {
        return description;
    }

    public List<RQCollectedFarmerProduce> getCollectedFarmerProduces() {
        return collectedFarmerProduces;
    }

    public List<RQOverallFarmerProduce> getOverallFarmerProduces() {
        return overallFarmerProduces;
    }
}
