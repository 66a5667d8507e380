/*
 * Maps one overall produce summary from the server reply into a Room row. The request constructor
 * copies the creation time into both the inherited dateCreated and this class's own created_on
 * column. It also flattens the nested user account into the account columns and copies the
 * product, period, totals, unit and currency fields as they are. The getters and setters let Room
 * read and write each column, and getCreatedByFullName joins the names and identifier into one
 * label. Nothing is worked out again after construction.
 */
package org.fenvomex.farmkiosk.room.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import org.fenvomex.farmkiosk.repository.api.RQOverallFarmerProduce;
import org.fenvomex.farmkiosk.repository.api.RQUser;

/**
 * Local copy of the totals of one product collected from a farmer: quantity, amount, paid,
 * outstanding and the last payment.
 */
@Entity(tableName = "overall_farmer_produces")
public class OverallFarmerProduce extends BaseEntity {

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
     * Holds the name of the account's gender value, or null when the reply gave none.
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
     * The field is profileUrl but the column is profile_image, and queries must use the column
     * name.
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
     * When the row is built from a reply, this holds the same text as the inherited dateCreated.
     * Its setter changes only this column, so the two can differ afterwards.
     */
    @ColumnInfo(name = "created_on")
    private String createdOn;

    /**
     * The category, product, lowest unit and currency refs and names are copied as separate
     * fields. Updating one of a pair with a setter leaves its partner unchanged.
     */
    @ColumnInfo(name = "category_ref")
    private int categoryRef;

    @ColumnInfo(name = "category_name")
    private String categoryName;

    @ColumnInfo(name = "farm_product_ref")
    private int farmProductRef;

    @ColumnInfo(name = "product_name")
    private String productName;

    @ColumnInfo(name = "product_description")
    private String productDescription;

    @ColumnInfo(name = "image_url")
    private String imageUrl;

    /**
     * The period length and its unit arrive as two separate fields. A period of 3 only has meaning
     * together with the unit text beside it.
     */
    @ColumnInfo(name = "period_unit")
    private String periodUnit;

    @ColumnInfo(name = "period")
    private double period;

    @ColumnInfo(name = "total_produce")
    private double totalProduce;

    /**
     * The totals are stored exactly as the reply gives them. Nothing here checks that paid plus
     * outstanding equals the total amount, so an amount of 100 with 60 paid can carry any
     * outstanding value.
     */
    @ColumnInfo(name = "total_paid")
    private double totalPaid;

    @ColumnInfo(name = "total_amount")
    private double totalAmount;

    @ColumnInfo(name = "out_standing_amount")
    private double outStandingAmount;

    /**
     * The last payment amount and its date in lastPaidOn are copied separately, and the date stays
     * unparsed text.
     */
    @ColumnInfo(name = "last_paid_amount")
    private double lastPaidAmount;

    @ColumnInfo(name = "lowest_units_ref")
    private int lowestUnitsRef;

    @ColumnInfo(name = "lowest_units_name")
    private String lowestUnitsName;

    @ColumnInfo(name = "currency_ref")
    private int currencyRef;

    @ColumnInfo(name = "currency_name")
    private String currencyName;

    @ColumnInfo(name = "last_paid_on")
    private String lastPaidOn;

    /**
     * Leaves every field at its Java default: null for text, and 0 or 0.0 for refs, totals and
     * period.
     */
    public OverallFarmerProduce() {
        super();
    }

    /**
     * A null request gives an empty row. Without a nested user account the account columns stay
     * null.
     */
    public OverallFarmerProduce(RQOverallFarmerProduce request) {
        // Returns before any field of this class is set, so the row has no id, slug, account or
        // totals.
        if (request == null) {
            return;
        }
        this.setId(request.getId());
        this.setSlug(request.getSlug());
        // Both date members are read from the same getter, so a freshly built row holds one
        // creation time in two places.
        this.dateCreated = request.getCreatedOn();
        this.createdOn = request.getCreatedOn();
        // The account is read once. When it is missing, the account block is skipped and the
        // produce fields below are still copied.
        RQUser user = request.getUserAccount();
        if (user != null) {
            this.username = user.getUsername();
            this.firstName = user.getFirstName();
            this.lastName = user.getLastName();
            this.email = user.getEmail();
            // The gender is checked for null before getName is called, so a missing gender stores
            // null rather than throwing.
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
        // From here on every produce field is copied whether or not an account was present.
        this.categoryRef = request.getCategoryRef();
        this.categoryName = request.getCategoryName();
        this.farmProductRef = request.getFarmProductRef();
        this.productName = request.getProductName();
        this.productDescription = request.getProductDescription();
        this.imageUrl = request.getImageUrl();
        this.periodUnit = request.getPeriodUnit();
        this.period = request.getPeriod();
        this.totalProduce = request.getTotalProduce();
        this.totalPaid = request.getTotalPaid();
        this.totalAmount = request.getTotalAmount();
        this.outStandingAmount = request.getOutStandingAmount();
        this.lastPaidAmount = request.getLastPaidAmount();
        this.lowestUnitsRef = request.getLowestUnitsRef();
        this.lowestUnitsName = request.getLowestUnitsName();
        this.currencyRef = request.getCurrencyRef();
        this.currencyName = request.getCurrencyName();
        // Kept as the text the reply gave and not parsed.
        this.lastPaidOn = request.getLastPaidOn();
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

    public String getCreatedOn() {
        return createdOn;
    }

    /**
     * Changes only the created_on column. The inherited dateCreated keeps the value the
     * constructor gave it.
     */
    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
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

    public int getFarmProductRef() {
        return farmProductRef;
    }

    public void setFarmProductRef(int farmProductRef) {
        this.farmProductRef = farmProductRef;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPeriodUnit() {
        return periodUnit;
    }

    public void setPeriodUnit(String periodUnit) {
        this.periodUnit = periodUnit;
    }

    public double getPeriod() {
        return period;
    }

    public void setPeriod(double period) {
        this.period = period;
    }

    public double getTotalProduce() {
        return totalProduce;
    }

    public void setTotalProduce(double totalProduce) {
        this.totalProduce = totalProduce;
    }

    public double getTotalPaid() {
        return totalPaid;
    }

    public void setTotalPaid(double totalPaid) {
        this.totalPaid = totalPaid;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getOutStandingAmount() {
        return outStandingAmount;
    }

    public void setOutStandingAmount(double outStandingAmount) {
        this.outStandingAmount = outStandingAmount;
    }

    public double getLastPaidAmount() {
        return lastPaidAmount;
    }

    public void setLastPaidAmount(double lastPaidAmount) {
        this.lastPaidAmount = lastPaidAmount;
    }

    public int getLowestUnitsRef() {
        return lowestUnitsRef;
    }

    public void setLowestUnitsRef(int lowestUnitsRef) {
        this.lowestUnitsRef = lowestUnitsRef;
    }

    public String getLowestUnitsName() {
        return lowestUnitsName;
    }

    public void setLowestUnitsName(String lowestUnitsName) {
        this.lowestUnitsName = lowestUnitsName;
    }

    public int getCurrencyRef() {
        return currencyRef;
    }

    public void setCurrencyRef(int currencyRef) {
        this.currencyRef = currencyRef;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public String getLastPaidOn() {
        return lastPaidOn;
    }

    public void setLastPaidOn(String lastPaidOn) {
        this.lastPaidOn = lastPaidOn;
    }

    /**
     * Builds the label "first last | identifier" from the account columns. String.format writes a
     * null part as the text "null".
     */
    public String getCreatedByFullName() {
        // With first name Jo, no last name and identifier K9 this returns "Jo null | K9". A row
        // without account data gives "null null | null".
        return String.format("%s %s | %s", this.firstName, this.lastName, this.systemIdentifier);
    }
}
