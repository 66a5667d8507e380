/*
 * Room entity for the aggregator_farmers table, where each row pairs a value-chain aggregator's
 * contact and account details with those of a farmer, plus a farmer description. Id, slug and
 * creation date come from BaseEntity. The request constructor copies only the farmer side from an
 * API record, so the aggregator-side columns stay null until their setters are called.
 */
package org.fenvomex.farmkiosk.room.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import org.fenvomex.farmkiosk.repository.api.RQAggregatorFarmer;

@Entity(tableName = "aggregator_farmers")
public class AggregatorFarmer extends BaseEntity {

    /**
     * Fields named agroProcessor* map to value_chain_aggregator_* columns, so SQL queries must use
     * the column names, not the field names.
     */
    @ColumnInfo(name = "value_chain_aggregator_first_name")
    private String agroProcessorFirstName;

    @ColumnInfo(name = "value_chain_aggregator_last_name")
    private String agroProcessorLastName;

    @ColumnInfo(name = "value_chain_aggregator_email_address")
    private String agroProcessorEmail;

    @ColumnInfo(name = "value_chain_aggregator_gender")
    private String agroProcessorGender;

    @ColumnInfo(name = "value_chain_aggregator_phone_number")
    private String agroProcessorPhoneNumber;

    @ColumnInfo(name = "value_chain_aggregator_profile_url")
    private String agroProcessorProfileUrl;

    @ColumnInfo(name = "value_chain_aggregator_system_identifier")
    private String agroProcessorSystemIdentifier;

    @ColumnInfo(name = "value_chain_aggregator_account_status")
    private String agroProcessorAccountStatus;

    @ColumnInfo(name = "value_chain_aggregator_language")
    private String agroProcessorLanguage;

    @ColumnInfo(name = "value_chain_aggregator_preferred_timezone")
    private String agroProcessorPreferredTimezone;


    /**
     * These farmer columns are the ones the request constructor fills.
     */
    @ColumnInfo(name = "farmer_first_name")
    private String farmerFirstName;

    @ColumnInfo(name = "farmer_last_name")
    private String farmerLastName;

    @ColumnInfo(name = "farmer_email_address")
    private String farmerEmail;

    @ColumnInfo(name = "farmer_gender")
    private String farmerGender;

    @ColumnInfo(name = "farmer_phone_number")
    private String farmerPhoneNumber;

    @ColumnInfo(name = "farmer_profile_url")
    private String farmerProfileUrl;

    /**
     * farmer_system_identifier and farmer_account_status hold the raw strings from the request,
     * with no mapping applied.
     */
    @ColumnInfo(name = "farmer_system_identifier")
    private String farmerSystemIdentifier;

    @ColumnInfo(name = "farmer_account_status")
    private String farmerAccountStatus;

    @ColumnInfo(name = "farmer_language")
    private String farmerLanguage;

    @ColumnInfo(name = "farmer_preferred_timezone")
    private String farmerPreferredTimezone;

    /**
     * Stored under farmer_description, although the field is named just description.
     */
    @ColumnInfo(name = "farmer_description")
    private String description;

    /**
     * Builds an empty instance in which every column declared here starts null.
     */
    public AggregatorFarmer() {
        super();
    }

    /**
     * Builds a row from an API farmer record. A null request returns early and leaves the object
     * as the no-argument constructor would, with every column here null.
     */
    public AggregatorFarmer(RQAggregatorFarmer request) {
        if (request == null) {
            return;
        }
        // Id and slug go through BaseEntity's setters, while dateCreated is written directly,
        // which relies on that inherited field being visible here.
        this.setId(request.getId());
        this.setSlug(request.getSlug());
        this.dateCreated = request.getCreatedOn();
        // Only farmer fields are copied, and nothing from the request reaches the agroProcessor
        // fields.
        this.farmerFirstName = request.getFirstName();
        this.farmerLastName = request.getLastName();
        this.farmerEmail = request.getEmail();
        // Gender arrives as an object and is stored by its name. A request with no gender gives a
        // null column rather than a NullPointerException.
        this.farmerGender = request.getGender() != null ? request.getGender().getName() : null;
        this.farmerPhoneNumber = request.getPhoneNumber();
        this.farmerProfileUrl = request.getProfileUrl();
        this.farmerSystemIdentifier = request.getSystemIdentifier();
        this.farmerAccountStatus = request.getAccountStatus();
        this.farmerLanguage = request.getLanguage();

        // Timezone and description are copied as given, null included.
        this.farmerPreferredTimezone = request.getPreferredTimezone();

        this.description = request.getDescription();

    }

    /**
     * For a row built from a request, each aggregator-side getter returns null unless the matching
     * setter was called afterwards.
     */
    public String getAgroProcessorFirstName() {
        return agroProcessorFirstName;
    }

    public String getAgroProcessorLastName() {
        return agroProcessorLastName;
    }

    public String getAgroProcessorEmail() {
        return agroProcessorEmail;
    }

    public String getAgroProcessorGender() {
        return agroProcessorGender;
    }

    public String getAgroProcessorPhoneNumber() {
        return agroProcessorPhoneNumber;
    }

    public String getAgroProcessorProfileUrl() {
        return agroProcessorProfileUrl;
    }

    public String getAgroProcessorSystemIdentifier() {
        return agroProcessorSystemIdentifier;
    }

    public String getAgroProcessorAccountStatus() {
        return agroProcessorAccountStatus;
    }

    public String getAgroProcessorLanguage() {
        return agroProcessorLanguage;
    }

    public String getAgroProcessorPreferredTimezone() {
        return agroProcessorPreferredTimezone;
    }

    /**
     * Farmer getters return what the request constructor copied, or any value set later.
     */
    public String getFarmerFirstName() {
        return farmerFirstName;
    }

    public String getFarmerLastName() {
        return farmerLastName;
    }

    public String getFarmerEmail() {
        return farmerEmail;
    }

    public String getFarmerGender() {
        return farmerGender;
    }

    public String getFarmerPhoneNumber() {
        return farmerPhoneNumber;
    }

    public String getFarmerProfileUrl() {
        return farmerProfileUrl;
    }

    public String getFarmerSystemIdentifier() {
        return farmerSystemIdentifier;
    }

    public String getFarmerAccountStatus() {
        return farmerAccountStatus;
    }

    public String getFarmerLanguage() {
        return farmerLanguage;
    }

    public String getFarmerPreferredTimezone() {
        return farmerPreferredTimezone;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Within this class, the aggregator-side setters are the only way to fill the
     * value_chain_aggregator columns before saving.
     */
    public void setAgroProcessorFirstName(String agroProcessorFirstName) {
        this.agroProcessorFirstName = agroProcessorFirstName;
    }

    public void setAgroProcessorLastName(String agroProcessorLastName) {
        this.agroProcessorLastName = agroProcessorLastName;
    }

    public void setAgroProcessorEmail(String agroProcessorEmail) {
        this.agroProcessorEmail = agroProcessorEmail;
    }

    public void setAgroProcessorGender(String agroProcessorGender) {
        this.agroProcessorGender = agroProcessorGender;
    }

    public void setAgroProcessorPhoneNumber(String agroProcessorPhoneNumber) {
        this.agroProcessorPhoneNumber = agroProcessorPhoneNumber;
    }

    public void setAgroProcessorProfileUrl(String agroProcessorProfileUrl) {
        this.agroProcessorProfileUrl = agroProcessorProfileUrl;
    }

    public void setAgroProcessorSystemIdentifier(String agroProcessorSystemIdentifier) {
        this.agroProcessorSystemIdentifier = agroProcessorSystemIdentifier;
    }

    public void setAgroProcessorAccountStatus(String agroProcessorAccountStatus) {
        this.agroProcessorAccountStatus = agroProcessorAccountStatus;
    }

    public void setAgroProcessorLanguage(String agroProcessorLanguage) {
        this.agroProcessorLanguage = agroProcessorLanguage;
    }

    public void setAgroProcessorPreferredTimezone(String agroProcessorPreferredTimezone) {
        this.agroProcessorPreferredTimezone = agroProcessorPreferredTimezone;
    }

    /**
     * Farmer setters overwrite the values copied from the request and do not validate or trim
     * their input.
     */
    public void setFarmerFirstName(String farmerFirstName) {
        this.farmerFirstName = farmerFirstName;
    }

    public void setFarmerLastName(String farmerLastName) {
        this.farmerLastName = farmerLastName;
    }

    public void setFarmerEmail(String farmerEmail) {
        this.farmerEmail = farmerEmail;
    }

    /**
     * Takes the gender name as plain text, the same form the request constructor extracts with
     * getName.
     */
    public void setFarmerGender(String farmerGender) {
        this.farmerGender = farmerGender;
    }

    public void setFarmerPhoneNumber(String farmerPhoneNumber) {
        this.farmerPhoneNumber = farmerPhoneNumber;
    }

    public void setFarmerProfileUrl(String farmerProfileUrl) {
        this.farmerProfileUrl = farmerProfileUrl;
    }

    public void setFarmerSystemIdentifier(String farmerSystemIdentifier) {
        this.farmerSystemIdentifier = farmerSystemIdentifier;
    }

    public void setFarmerAccountStatus(String farmerAccountStatus) {
        this.farmerAccountStatus = farmerAccountStatus;
    }

    public void setFarmerLanguage(String farmerLanguage) {
        this.farmerLanguage = farmerLanguage;
    }

    public void setFarmerPreferredTimezone(String farmerPreferredTimezone) {
        this.farmerPreferredTimezone = farmerPreferredTimezone;
    }

    /**
     * Sets the value written to the farmer_description column.
     */
    public void setDescription(String description) {
        this.description = description;
    }
}
