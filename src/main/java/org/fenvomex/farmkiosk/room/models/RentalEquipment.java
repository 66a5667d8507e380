/*
 * Maps one hire-equipment record from the server reply into a Room row. The request constructor
 * flattens the nested user account into the account columns and stores the availability status
 * enum as its name. It copies the equipment, category, price, currency, serial number and district
 * fields unchanged. The getters and setters let Room read and write each column, and
 * getCreatedByFullName joins the names and identifier into one label. Nothing is worked out again
 * after construction.
 */
package org.fenvomex.farmkiosk.room.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import org.fenvomex.farmkiosk.repository.api.RQRentalEquipment;
import org.fenvomex.farmkiosk.repository.api.RQUser;

/**
 * Local copy of a piece of equipment offered for hire, with the provider's account, the
 * rental price and where the equipment is.
 */
@Entity(tableName = "rental_equipments")
public class RentalEquipment extends BaseEntity {

    /**
     * Account columns, copied from the nested user account of the reply.
     */
    @ColumnInfo(name = "username")
    private String username;

    /**
     * First and last name feed getCreatedByFullName with the system identifier. Both stay null
     * when the reply had no account.
     */
    @ColumnInfo(name = "first_name")
    private String firstName;

    @ColumnInfo(name = "last_name")
    private String lastName;

    @ColumnInfo(name = "email")
    private String email;

    /**
     * Holds the name of the account's gender value, or null when none was given.
     */
    @ColumnInfo(name = "gender")
    private String gender;

    @ColumnInfo(name = "phone_number")
    private String phoneNumber;

    @ColumnInfo(name = "country_code")
    private String countryCode;

    @ColumnInfo(name = "zip_code")
    private String zipCode;

    @ColumnInfo(name = "number_index")
    private String numberIndex;

    /**
     * The field is profileUrl but the column is profile_image, which is the name queries must use.
     */
    @ColumnInfo(name = "profile_image")
    private String profileUrl;

    @ColumnInfo(name = "system_identifier")
    private String systemIdentifier;

    @ColumnInfo(name = "account_status")
    private String accountStatus;

    @ColumnInfo(name = "default_language")
    private String language;

    @ColumnInfo(name = "preferred_timezone")
    private String preferredTimezone;

    /**
     * The int ref and the text fields below come from separate reply getters, and nothing ties the
     * ref to the names.
     */
    @ColumnInfo(name = "equipment_ref")
    private int equipmentRef;

    /**
     * name and equipmentName are each copied from their own reply field, and neither is filled in
     * from the other. One can be set while the other is null.
     */
    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "equipment_name")
    private String equipmentName;

    @ColumnInfo(name = "equipment_description")
    private String equipmentDescription;

    @ColumnInfo(name = "category_ref")
    private int categoryRef;

    @ColumnInfo(name = "category_name")
    private String categoryName;

    /**
     * The currency ref and its name are copied separately, and a setter on one leaves the other
     * unchanged.
     */
    @ColumnInfo(name = "rental_currency_ref")
    private int rentalCurrencyRef;

    @ColumnInfo(name = "rental_currency_name")
    private String rentalCurrencyName;

    /**
     * A single price stored as a double, with no column for the period it covers. Its currency is
     * the pair above.
     */
    @ColumnInfo(name = "rental_price")
    private double rentalPrice;

    @ColumnInfo(name = "serial_number")
    private String serialNumber;

    /**
     * Holds the enum display name, e.g. "Available", as the status spinner lists it.
     */
    @ColumnInfo(name = "availability_status")
    private String availabilityStatus;

    @ColumnInfo(name = "image_url")
    private String imageUrl;

    /**
     * The district ref and its name come from separate reply fields and are not checked against
     * each other.
     */
    @ColumnInfo(name = "district_ref")
    private int districtRef;

    @ColumnInfo(name = "district_name")
    private String districtName;

    /**
     * Free text only, since this row has no coordinate columns.
     */
    @ColumnInfo(name = "equipment_location")
    private String equipmentLocation;

    /**
     * Leaves every field at its Java default: null for text, and 0 or 0.0 for refs and price.
     */
    public RentalEquipment() {
        super();
    }

    /**
     * A null request gives an empty row. Without a nested user account the account columns stay
     * null.
     */
    public RentalEquipment(RQRentalEquipment request) {
        // Returns before any field of this class is set, so the row has no id, slug, account or
        // equipment data.
        if (request == null) {
            return;
        }
        // The id, slug and creation time go into members inherited from BaseEntity, and
        // dateCreated is assigned directly.
        this.setId(request.getId());
        this.setSlug(request.getSlug());
        this.dateCreated = request.getCreatedOn();
        // The account is read once. Without it the account block is skipped, and the equipment
        // fields are still copied.
        RQUser user = request.getUserAccount();
        if (user != null) {
            this.username = user.getUsername();
            this.firstName = user.getFirstName();
            this.lastName = user.getLastName();
            this.email = user.getEmail();
            // The gender is checked for null before getName is called, so a missing gender stores
            // null.
            this.gender = user.getGender() != null ? user.getGender().getName() : null;
            this.phoneNumber = user.getPhoneNumber();
            this.countryCode = user.getCountryCode();
            this.zipCode = user.getZipCode();
            this.numberIndex = user.getNumberIndex();
            this.profileUrl = user.getProfileUrl();
            this.systemIdentifier = user.getSystemIdentifier();
            this.accountStatus = user.getAccountStatus();
            this.language = user.getLanguage();
            this.preferredTimezone = user.getPreferredTimezone();
        }
        // From here on the equipment fields are copied whether or not an account was present.
        this.equipmentRef = request.getEquipmentRef();
        this.name = request.getName();
        this.equipmentName = request.getEquipmentName();
        this.equipmentDescription = request.getEquipmentDescription();
        this.categoryRef = request.getCategoryRef();
        this.categoryName = request.getCategoryName();
        this.rentalCurrencyRef = request.getRentalCurrencyRef();
        this.rentalCurrencyName = request.getRentalCurrencyName();
        this.rentalPrice = request.getRentalPrice();
        this.serialNumber = request.getSerialNumber();
        // The status is checked for null before getName is called. A reply without a status leaves
        // this column null and the rest of the row is still built.
        this.availabilityStatus = request.getAvailabilityStatus() != null ? request.getAvailabilityStatus().getName() : null;
        this.imageUrl = request.getImageUrl();
        this.districtRef = request.getDistrictRef();
        this.districtName = request.getDistrictName();
        this.equipmentLocation = request.getEquipmentLocation();
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getNumberIndex() {
        return numberIndex;
    }

    public void setNumberIndex(String numberIndex) {
        this.numberIndex = numberIndex;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public String getSystemIdentifier() {
        return systemIdentifier;
    }

    public void setSystemIdentifier(String systemIdentifier) {
        this.systemIdentifier = systemIdentifier;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getPreferredTimezone() {
        return preferredTimezone;
    }

    public void setPreferredTimezone(String preferredTimezone) {
        this.preferredTimezone = preferredTimezone;
    }

    public int getEquipmentRef() {
        return equipmentRef;
    }

    public void setEquipmentRef(int equipmentRef) {
        this.equipmentRef = equipmentRef;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public String getEquipmentDescription() {
        return equipmentDescription;
    }

    public void setEquipmentDescription(String equipmentDescription) {
        this.equipmentDescription = equipmentDescription;
    }

    public int getCategoryRef() {
        return categoryRef;
    }

    public void setCategoryRef(int categoryRef) {
        this.categoryRef = categoryRef;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getRentalCurrencyRef() {
        return rentalCurrencyRef;
    }

    public void setRentalCurrencyRef(int rentalCurrencyRef) {
        this.rentalCurrencyRef = rentalCurrencyRef;
    }

    public String getRentalCurrencyName() {
        return rentalCurrencyName;
    }

    public void setRentalCurrencyName(String rentalCurrencyName) {
        this.rentalCurrencyName = rentalCurrencyName;
    }

    public double getRentalPrice() {
        return rentalPrice;
    }

    public void setRentalPrice(double rentalPrice) {
        this.rentalPrice = rentalPrice;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getAvailabilityStatus() {
        return availabilityStatus;
    }

    public void setAvailabilityStatus(String availabilityStatus) {
        this.availabilityStatus = availabilityStatus;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getDistrictRef() {
        return districtRef;
    }

    public void setDistrictRef(int districtRef) {
        this.districtRef = districtRef;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getEquipmentLocation() {
        return equipmentLocation;
    }

    public void setEquipmentLocation(String equipmentLocation) {
        this.equipmentLocation = equipmentLocation;
    }

    /**
     * Builds the label "first last | identifier" from the account columns. String.format writes a
     * null part as the text "null".
     */
    public String getCreatedByFullName() {
        // With first name Jo, no last name and identifier K9 this gives "Jo null | K9". Without
        // account data it gives "null null | null".
        return String.format("%s %s | %s", this.firstName, this.lastName, this.systemIdentifier);
    }
}
