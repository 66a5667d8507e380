/*
 * Maps one land record from the server reply into a Room row of the fm_land table. The request
 * constructor copies the land fields straight across, flattens the nested user account into the
 * account columns, turns the type, status and rental type enums into their names, and builds the
 * spinner label from the id and district. The getters and setters let Room read and write each
 * column, and getCreatedByFullName joins three account columns into one label. Nothing is worked
 * out again after construction, so a setter changes only its own column.
 */
package org.fenvomex.farmkiosk.room.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import org.fenvomex.farmkiosk.repository.api.RQLand;
import org.fenvomex.farmkiosk.repository.api.RQUser;

/**
 * Local copy of a piece of land for rent: the account that registered it, the sizes and
 * prices with their units, the rental terms and where the land is.
 */
@Entity(tableName = "fm_land")
public class Land extends BaseEntity {

    /**
     * Account columns, copied from the nested user account of the reply.
     */
    @ColumnInfo(name = "username")
    private String username;

    /**
     * First and last name feed getCreatedByFullName together with the system identifier; both stay
     * null when the reply carried no account.
     */
    @ColumnInfo(name = "first_name")
    private String firstName;

    @ColumnInfo(name = "last_name")
    private String lastName;

    @ColumnInfo(name = "email")
    private String email;

    /**
     * Holds the name of the account's gender value, not the value itself.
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
     * The Java field is profileUrl but the column is profile_image, so queries have to use the
     * column name.
     */
    @ColumnInfo(name = "profile_image")
    private String profileUrl;

    /**
     * Third part of the getCreatedByFullName label, after the first and last name.
     */
    @ColumnInfo(name = "system_identifier")
    private String systemIdentifier;

    @ColumnInfo(name = "account_status")
    private String accountStatus;

    @ColumnInfo(name = "default_language")
    private String language;

    @ColumnInfo(name = "preferred_timezone")
    private String preferredTimezone;

    /**
     * The sizes are copied as sent. Nothing here checks that the available, for-rent and rented
     * sizes stay within the land size or add up to it. They share the land unit of measure below.
     */
    @ColumnInfo(name = "land_size")
    private double landSize;

    @ColumnInfo(name = "available_size")
    private double availableSize;

    @ColumnInfo(name = "size_for_rented")
    private double sizeForRented;

    /**
     * The ref and its name are two separate reply fields copied one by one. Nothing keeps them in
     * step, so calling a setter on one leaves the other as it was. The same holds for the rental
     * unit and rental currency pairs.
     */
    @ColumnInfo(name = "land_units_of_measure_ref")
    private int landUnitsOfMeasureRef;

    @ColumnInfo(name = "land_units_of_measure_name")
    private String landUnitsOfMeasureName;

    /**
     * The yearly and monthly prices are both copied from the reply, and neither is worked out from
     * the other. A row can hold 1200 a year beside any monthly figure.
     */
    @ColumnInfo(name = "rental_price_per_year")
    private double rentalPricePerYear;

    @ColumnInfo(name = "rental_price_per_month")
    private double rentalPricePerMonth;

    @ColumnInfo(name = "rental_units_of_measure_ref")
    private int rentalUnitsOfMeasureRef;

    @ColumnInfo(name = "rental_units_of_measure_name")
    private String rentalUnitsOfMeasureName;

    @ColumnInfo(name = "rental_currency_ref")
    private int rentalCurrencyRef;

    @ColumnInfo(name = "rental_currency_name")
    private String rentalCurrencyName;

    /**
     * Copied from isRentedLand on the reply. The owner name and phone below are their own columns
     * and are not taken from the account columns.
     */
    @ColumnInfo(name = "is_rented_land")
    private boolean rentedLand;

    @ColumnInfo(name = "land_owner_name")
    private String landOwnerName;

    @ColumnInfo(name = "owner_phone_number")
    private String ownerPhoneNumber;

    @ColumnInfo(name = "image_url")
    private String imageUrl;

    /**
     * Type, status and rental type hold the enum display names, e.g. "Owned".
     */
    @ColumnInfo(name = "land_type")
    private String landType;

    @ColumnInfo(name = "land_status")
    private String landStatus;

    /**
     * The rental dates stay as the text the reply gave and are never parsed, so sorting or
     * comparing them depends on that text format.
     */
    @ColumnInfo(name = "rent_from_date")
    private String rentFromDate;

    @ColumnInfo(name = "rent_to_date")
    private String rentToDate;

    @ColumnInfo(name = "rental_type")
    private String rentalType;

    /**
     * A plain double copied as sent, with no unit column of its own.
     */
    @ColumnInfo(name = "rental_period")
    private double rentalPeriod;

    /**
     * The district name is also baked into displayValue when the row is built from a reply.
     */
    @ColumnInfo(name = "district_id")
    private int districtId;

    @ColumnInfo(name = "district_name")
    private String districtName;

    @ColumnInfo(name = "direction_to_land")
    private String directionToLand;

    @ColumnInfo(name = "location")
    private String location;

    /**
     * The coordinates, accuracy and altitude are primitive doubles. A row whose values were never
     * set holds 0.0, which cannot be told apart from a real reading of zero.
     */
    @ColumnInfo(name = "longitude")
    private double longitude;

    @ColumnInfo(name = "latitude")
    private double latitude;

    @ColumnInfo(name = "accuracy")
    private double accuracy;

    @ColumnInfo(name = "altitude")
    private double altitude;

    /**
     * Copied as sent. It is not derived from the land size or the available size.
     */
    @ColumnInfo(name = "rented_size")
    private double rentedSize;

    /**
     * The text the land spinner shows, "(id) district". It is looked up again by this
     * text, and SeasonItem builds the same text from its land ref and district.
     */
    @ColumnInfo(name = "display_value")
    private String displayValue;

    /**
     * Leaves every field at its Java default (null for text, 0 or 0.0 for numbers, false for
     * rentedLand), so displayValue stays null until it is set.
     */
    public Land() {
        super();
    }

    /**
     * A null request gives an empty row. Without a nested user account the account columns stay
     * null.
     */
    public Land(RQLand request) {
        // Returns before any field of this class is touched, so no id, slug, account or
        // displayValue is set.
        if (request == null) {
            return;
        }
        // The id, slug and creation time go into members inherited from BaseEntity. dateCreated is
        // assigned directly rather than through a setter.
        this.setId(request.getId());
        this.setSlug(request.getSlug());
        this.dateCreated = request.getCreatedOn();
        // The account is read once into a local variable. When it is missing, the whole account
        // block is skipped and the land fields below are still copied.
        RQUser user = request.getUserAccount();
        if (user != null) {
            this.username = user.getUsername();
            this.firstName = user.getFirstName();
            this.lastName = user.getLastName();
            this.email = user.getEmail();
            // The gender object is checked for null before getName is called, so a reply without a
            // gender stores null instead of throwing.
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
        this.landSize = request.getLandSize();
        this.availableSize = request.getAvailableSize();
        this.sizeForRented = request.getSizeForRented();
        this.landUnitsOfMeasureRef = request.getLandUnitsOfMeasureRef();
        this.landUnitsOfMeasureName = request.getLandUnitsOfMeasureName();
        this.rentalPricePerYear = request.getRentalPricePerYear();
        this.rentalPricePerMonth = request.getRentalPricePerMonth();
        this.rentalUnitsOfMeasureRef = request.getRentalUnitsOfMeasureRef();
        this.rentalUnitsOfMeasureName = request.getRentalUnitsOfMeasureName();
        this.rentalCurrencyRef = request.getRentalCurrencyRef();
        this.rentalCurrencyName = request.getRentalCurrencyName();
        this.rentedLand = request.isRentedLand();
        this.landOwnerName = request.getLandOwnerName();
        this.ownerPhoneNumber = request.getOwnerPhoneNumber();
        this.imageUrl = request.getImageUrl();
        // Each enum is checked for null before getName is called. A reply missing the type, status
        // or rental type leaves only that column null and the rest of the row is still built.
        this.landType = request.getLandType() != null ? request.getLandType().getName() : null;
        this.landStatus = request.getLandStatus() != null ? request.getLandStatus().getName() : null;
        this.rentFromDate = request.getRentFromDate();
        this.rentToDate = request.getRentToDate();
        this.rentalType = request.getRentalType() != null ? request.getRentalType().getName() : null;
        this.rentalPeriod = request.getRentalPeriod();
        this.districtId = request.getDistrictId();
        this.districtName = request.getDistrictName();
        this.directionToLand = request.getDirectionToLand();
        this.location = request.getLocation();
        this.longitude = request.getLongitude();
        this.latitude = request.getLatitude();
        this.accuracy = request.getAccuracy();
        this.altitude = request.getAltitude();
        this.rentedSize = request.getRentedSize();
        // Built last, after districtName has been set. With id 12 and district North the label is
        // "(12) North", and a null district gives "(12) null".
        this.displayValue = String.format("(%s) %s", request.getId(), this.districtName);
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

    public double getLandSize() {
        return landSize;
    }

    public void setLandSize(double landSize) {
        this.landSize = landSize;
    }

    public double getAvailableSize() {
        return availableSize;
    }

    public void setAvailableSize(double availableSize) {
        this.availableSize = availableSize;
    }

    public double getSizeForRented() {
        return sizeForRented;
    }

    public void setSizeForRented(double sizeForRented) {
        this.sizeForRented = sizeForRented;
    }

    public int getLandUnitsOfMeasureRef() {
        return landUnitsOfMeasureRef;
    }

    public void setLandUnitsOfMeasureRef(int landUnitsOfMeasureRef) {
        this.landUnitsOfMeasureRef = landUnitsOfMeasureRef;
    }

    public String getLandUnitsOfMeasureName() {
        return landUnitsOfMeasureName;
    }

    public void setLandUnitsOfMeasureName(String landUnitsOfMeasureName) {
        this.landUnitsOfMeasureName = landUnitsOfMeasureName;
    }

    public double getRentalPricePerYear() {
        return rentalPricePerYear;
    }

    public void setRentalPricePerYear(double rentalPricePerYear) {
        this.rentalPricePerYear = rentalPricePerYear;
    }

    public double getRentalPricePerMonth() {
        return rentalPricePerMonth;
    }

    public void setRentalPricePerMonth(double rentalPricePerMonth) {
        this.rentalPricePerMonth = rentalPricePerMonth;
    }

    public int getRentalUnitsOfMeasureRef() {
        return rentalUnitsOfMeasureRef;
    }

    public void setRentalUnitsOfMeasureRef(int rentalUnitsOfMeasureRef) {
        this.rentalUnitsOfMeasureRef = rentalUnitsOfMeasureRef;
    }

    public String getRentalUnitsOfMeasureName() {
        return rentalUnitsOfMeasureName;
    }

    public void setRentalUnitsOfMeasureName(String rentalUnitsOfMeasureName) {
        this.rentalUnitsOfMeasureName = rentalUnitsOfMeasureName;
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

    public boolean isRentedLand() {
        return rentedLand;
    }

    public void setRentedLand(boolean rentedLand) {
        this.rentedLand = rentedLand;
    }

    public String getLandOwnerName() {
        return landOwnerName;
    }

    public void setLandOwnerName(String landOwnerName) {
        this.landOwnerName = landOwnerName;
    }

    public String getOwnerPhoneNumber() {
        return ownerPhoneNumber;
    }

    public void setOwnerPhoneNumber(String ownerPhoneNumber) {
        this.ownerPhoneNumber = ownerPhoneNumber;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLandType() {
        return landType;
    }

    public void setLandType(String landType) {
        this.landType = landType;
    }

    public String getLandStatus() {
        return landStatus;
    }

    public void setLandStatus(String landStatus) {
        this.landStatus = landStatus;
    }

    public String getRentFromDate() {
        return rentFromDate;
    }

    public void setRentFromDate(String rentFromDate) {
        this.rentFromDate = rentFromDate;
    }

    public String getRentToDate() {
        return rentToDate;
    }

    public void setRentToDate(String rentToDate) {
        this.rentToDate = rentToDate;
    }

    public String getRentalType() {
        return rentalType;
    }

    public void setRentalType(String rentalType) {
        this.rentalType = rentalType;
    }

    public double getRentalPeriod() {
        return rentalPeriod;
    }

    public void setRentalPeriod(double rentalPeriod) {
        this.rentalPeriod = rentalPeriod;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getDirectionToLand() {
        return directionToLand;
    }

    public void setDirectionToLand(String directionToLand) {
        this.directionToLand = directionToLand;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public double getRentedSize() {
        return rentedSize;
    }

    public void setRentedSize(double rentedSize) {
        this.rentedSize = rentedSize;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    /**
     * Sets the label directly. Changing the id or district later does not rebuild it, so those
     * changes need a matching call here for a lookup by label to find the row.
     */
    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    /**
     * Builds the label "first last | identifier" from the account columns. String.format writes a
     * null part as the text "null".
     */
    public String getCreatedByFullName() {
        // With first name Jo, no last name and identifier K9 the result is "Jo null | K9". A row
        // built without an account gives "null null | null".
        return String.format("%s %s | %s", this.firstName, this.lastName, this.systemIdentifier);
    }
}
