/*
 * Flattens one season reply from the API into a single Room row in season_items, so the nested
 * user account, the product and category, three quantity and unit pairs and the land all become
 * plain columns of one record. The RQSeasonItem constructor does the whole copy in one pass and
 * derives the land's spinner text last, from values it has just assigned. After construction,
 * every field is read and written only through its own getter and setter, and none of them
 * recomputes anything. Id, slug and creation date live in the inherited BaseEntity state; every
 * other column is declared here.
 */
package org.fenvomex.farmkiosk.room.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import org.fenvomex.farmkiosk.repository.api.RQSeasonItem;
import org.fenvomex.farmkiosk.repository.api.RQUser;

/**
 * Local copy of one farm season: the farmer's account, the product grown, the quantities
 * grown and harvested with their units, and the land used.
 */
@Entity(tableName = "season_items")
public class SeasonItem extends BaseEntity {

    /**
     * Account columns, copied from the nested user account of the reply.
     */
    @ColumnInfo(name = "username")
    private String username;

    @ColumnInfo(name = "first_name")
    private String firstName;

    @ColumnInfo(name = "last_name")
    private String lastName;

    @ColumnInfo(name = "email")
    private String email;

    @ColumnInfo(name = "gender")
    private String gender;

    /**
     * Phone number, country code, zip code and number index are separate columns copied side by
     * side; nothing in this class joins them into one number or checks their format.
     */
    @ColumnInfo(name = "phone_number")
    private String phoneNumber;

    @ColumnInfo(name = "country_code")
    private String countryCode;

    @ColumnInfo(name = "zip_code")
    private String zipCode;

    @ColumnInfo(name = "number_index")
    private String numberIndex;

    /**
     * The field is named profileUrl but its column is profile_image, so queries and migrations
     * must use the column name.
     */
    @ColumnInfo(name = "profile_image")
    private String profileUrl;

    @ColumnInfo(name = "system_identifier")
    private String systemIdentifier;

    @ColumnInfo(name = "account_status")
    private String accountStatus;

    /**
     * Stored under default_language, which differs from the field name language.
     */
    @ColumnInfo(name = "default_language")
    private String language;

    @ColumnInfo(name = "preferred_timezone")
    private String preferredTimezone;

    /**
     * The five text columns from here to diseases_attended_to hold whatever text the user account
     * gives; nothing here parses or splits them.
     */
    @ColumnInfo(name = "farmer_items")
    private String farmerItems;

    @ColumnInfo(name = "registered_equipments")
    private String registeredEquipments;

    @ColumnInfo(name = "items_bought")
    private String itemsBought;

    @ColumnInfo(name = "vet_services_offered")
    private String vetServicesOffered;

    @ColumnInfo(name = "diseases_attended_to")
    private String diseasesAttendedTo;

    /**
     * A primitive int, so a row built from a null request, or never set, holds 0 here rather than
     * null.
     */
    @ColumnInfo(name = "product_ref")
    private int productRef;

    @ColumnInfo(name = "product_name")
    private String productName;

    @ColumnInfo(name = "product_description")
    private String productDescription;

    @ColumnInfo(name = "image_url")
    private String imageUrl;

    /**
     * A bare count whose meaning comes from periodUnit; the constructor copies the two together,
     * and an edit through the setters should change both.
     */
    @ColumnInfo(name = "period")
    private int period;

    @ColumnInfo(name = "period_unit")
    private String periodUnit;

    /**
     * The category is kept as both a ref and a name; the setters change one without the other, so
     * an edit should set both to keep them matching.
     */
    @ColumnInfo(name = "category_ref")
    private int categoryRef;

    @ColumnInfo(name = "category_name")
    private String categoryName;

    /**
     * Dates are kept as the text the reply gives; nothing here parses them, so any ordering or
     * range query on these columns compares text, not dates.
     */
    @ColumnInfo(name = "season_start_date")
    private String seasonStartDate;

    @ColumnInfo(name = "season_end_date")
    private String seasonEndDate;

    /**
     * Grown, expected and actual quantities each carry their own unit ref and unit name, so the
     * three can be in different units; compare the amounts only after checking that the units
     * match.
     */
    @ColumnInfo(name = "quantity_grown_units_ref")
    private int quantityGrownUnitsRef;

    @ColumnInfo(name = "quantity_grown_units_name")
    private String quantityGrownUnitsName;

    /**
     * Amounts are doubles, so fractions such as 2.5 are kept as given; an item made from a null
     * request holds 0.0.
     */
    @ColumnInfo(name = "quantity_grown")
    private double quantityGrown;

    @ColumnInfo(name = "expected_harvest_units_ref")
    private int expectedHarvestUnitsRef;

    @ColumnInfo(name = "expected_harvest_units_name")
    private String expectedHarvestUnitsName;

    @ColumnInfo(name = "expected_harvest_quantity")
    private double expectedHarvestQuantity;

    @ColumnInfo(name = "actual_harvest_units_ef")
    private int actualHarvestUnitsRef;

    @ColumnInfo(name = "actual_harvest_units_name")
    private String actualHarvestUnitsName;

    @ColumnInfo(name = "actual_harvest_quantity")
    private double actualHarvestQuantity;

    /**
     * Text like the season dates; a season with no harvest yet may hold whatever the reply sends
     * here, and nothing checks it against the start and end dates.
     */
    @ColumnInfo(name = "actual_harvest_date")
    private String actualHarvestDate;

    /**
     * Its column is named landRef, in the field's own casing, so queries must spell it that way;
     * together with landDistrict it forms displayLandValue.
     */
    @ColumnInfo(name = "landRef")
    private int landRef;

    @ColumnInfo(name = "land_size")
    private double landSize;

    /**
     * Both land sizes are copied as given; nothing here checks that the available size is at most
     * the full size.
     */
    @ColumnInfo(name = "land_available_size")
    private double landAvailableSize;

    @ColumnInfo(name = "land_district")
    private String landDistrict;

    @ColumnInfo(name = "land_units_ref")
    private int landUnitsRef;

    @ColumnInfo(name = "land_units_name")
    private String landUnitsName;

    /**
     * Copied from the reply, not summed here from the harvest quantities.
     */
    @ColumnInfo(name = "total_harvested")
    private double totalHarvested;

    /**
     * Stored as the text the reply gives; no set of allowed values is enforced in this class.
     */
    @ColumnInfo(name = "season_item_status")
    private String seasonItemStatus;

    /**
     * The land as the land spinner shows it, built like Land's display value so the
     * season's land can be selected again when the form is edited.
     */
    @ColumnInfo(name = "display_land_value")
    private String displayLandValue;

    /**
     * Leaves every column at its Java default, null for text and 0 for numbers, apart from what
     * the super constructor sets; the setters fill it in afterwards.
     */
    public SeasonItem() {
        super();
    }

    /**
     * A null request gives an empty item. Without a nested user account the account columns stay
     * null. The int id of the reply is stored as text.
     */
    public SeasonItem(RQSeasonItem request) {
        // Returning here skips every assignment below, including the display land value, which
        // therefore stays null rather than holding formatted text.
        if (request == null) {
            return;
        }
        this.setId(String.valueOf(request.getId()));
        this.setSlug(request.getSlug());
        // Id and slug go through the base setters, but the creation time is written straight into
        // the inherited dateCreated field.
        this.dateCreated = request.getCreatedOn();
        RQUser user = request.getUserAccount();
        if (user != null) {
            this.username = user.getUsername();
            this.firstName = user.getFirstName();
            this.lastName = user.getLastName();
            this.email = user.getEmail();
            // Gender is nested one level deeper; only its name is kept, and a missing gender
            // leaves the column null instead of throwing.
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
            this.farmerItems = user.getFarmerItems();
            this.registeredEquipments = user.getRegisteredEquipments();
            this.itemsBought = user.getItemsBought();
            this.vetServicesOffered = user.getVetServicesOffered();
            this.diseasesAttendedTo = user.getDiseasesAttendedTo();
        }
        // The product, category, unit, harvest and land values sit flat on the reply and are
        // copied whether or not a user account was present.
        this.productRef = request.getProductRef();
        this.productName = request.getProductName();
        this.productDescription = request.getProductDescription();
        this.imageUrl = request.getImageUrl();
        this.period = request.getPeriod();
        this.periodUnit = request.getPeriodUnit();
        this.categoryRef = request.getCategoryRef();
        this.categoryName = request.getCategoryName();
        this.seasonStartDate = request.getSeasonStartDate();
        this.seasonEndDate = request.getSeasonEndDate();
        this.quantityGrownUnitsRef = request.getQuantityGrownUnitsRef();
        this.quantityGrownUnitsName = request.getQuantityGrownUnitsName();
        this.quantityGrown = request.getQuantityGrown();
        this.expectedHarvestUnitsRef = request.getExpectedHarvestUnitsRef();
        this.expectedHarvestUnitsName = request.getExpectedHarvestUnitsName();
        this.expectedHarvestQuantity = request.getExpectedHarvestQuantity();
        this.actualHarvestUnitsRef = request.getActualHarvestUnitsRef();
        this.actualHarvestUnitsName = request.getActualHarvestUnitsName();
        this.actualHarvestQuantity = request.getActualHarvestQuantity();
        this.actualHarvestDate = request.getActualHarvestDate();
        // landRef and landDistrict must be assigned before the display value is formatted at the
        // end; for example landRef 12 and landDistrict "North" give "(12) North", and a null
        // district gives "(12) null".
        this.landRef = request.getLandRef();
        this.landSize = request.getLandSize();
        this.landAvailableSize = request.getLandAvailableSize();
        this.landDistrict = request.getLandDistrict();
        this.landUnitsRef = request.getLandUnitsRef();
        this.landUnitsName = request.getLandUnitsName();
        this.totalHarvested = request.getTotalHarvested();
        this.seasonItemStatus = request.getSeasonItemStatus();
        // landRef is the land's id, so this matches the display value of that Land.
        this.displayLandValue = String.format("(%s) %s", this.landRef, this.landDistrict);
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

    public String getFarmerItems() {
        return farmerItems;
    }

    public void setFarmerItems(String farmerItems) {
        this.farmerItems = farmerItems;
    }

    public String getRegisteredEquipments() {
        return registeredEquipments;
    }

    public void setRegisteredEquipments(String registeredEquipments) {
        this.registeredEquipments = registeredEquipments;
    }

    public String getItemsBought() {
        return itemsBought;
    }

    public void setItemsBought(String itemsBought) {
        this.itemsBought = itemsBought;
    }

    public String getVetServicesOffered() {
        return vetServicesOffered;
    }

    public void setVetServicesOffered(String vetServicesOffered) {
        this.vetServicesOffered = vetServicesOffered;
    }

    public String getDiseasesAttendedTo() {
        return diseasesAttendedTo;
    }

    public void setDiseasesAttendedTo(String diseasesAttendedTo) {
        this.diseasesAttendedTo = diseasesAttendedTo;
    }

    public int getProductRef() {
        return productRef;
    }

    public void setProductRef(int productRef) {
        this.productRef = productRef;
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

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public String getPeriodUnit() {
        return periodUnit;
    }

    public void setPeriodUnit(String periodUnit) {
        this.periodUnit = periodUnit;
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

    public String getSeasonStartDate() {
        return seasonStartDate;
    }

    public void setSeasonStartDate(String seasonStartDate) {
        this.seasonStartDate = seasonStartDate;
    }

    public String getSeasonEndDate() {
        return seasonEndDate;
    }

    public void setSeasonEndDate(String seasonEndDate) {
        this.seasonEndDate = seasonEndDate;
    }

    public int getQuantityGrownUnitsRef() {
        return quantityGrownUnitsRef;
    }

    public void setQuantityGrownUnitsRef(int quantityGrownUnitsRef) {
        this.quantityGrownUnitsRef = quantityGrownUnitsRef;
    }

    public String getQuantityGrownUnitsName() {
        return quantityGrownUnitsName;
    }

    public void setQuantityGrownUnitsName(String quantityGrownUnitsName) {
        this.quantityGrownUnitsName = quantityGrownUnitsName;
    }

    public double getQuantityGrown() {
        return quantityGrown;
    }

    /**
     * Sets the amount only; its unit ref and unit name have their own setters and stay as they
     * were.
     */
    public void setQuantityGrown(double quantityGrown) {
        this.quantityGrown = quantityGrown;
    }

    public int getExpectedHarvestUnitsRef() {
        return expectedHarvestUnitsRef;
    }

    public void setExpectedHarvestUnitsRef(int expectedHarvestUnitsRef) {
        this.expectedHarvestUnitsRef = expectedHarvestUnitsRef;
    }

    public String getExpectedHarvestUnitsName() {
        return expectedHarvestUnitsName;
    }

    public void setExpectedHarvestUnitsName(String expectedHarvestUnitsName) {
        this.expectedHarvestUnitsName = expectedHarvestUnitsName;
    }

    public double getExpectedHarvestQuantity() {
        return expectedHarvestQuantity;
    }

    public void setExpectedHarvestQuantity(double expectedHarvestQuantity) {
        this.expectedHarvestQuantity = expectedHarvestQuantity;
    }

    public int getActualHarvestUnitsRef() {
        return actualHarvestUnitsRef;
    }

    public void setActualHarvestUnitsRef(int actualHarvestUnitsRef) {
        this.actualHarvestUnitsRef = actualHarvestUnitsRef;
    }

    public String getActualHarvestUnitsName() {
        return actualHarvestUnitsName;
    }

    public void setActualHarvestUnitsName(String actualHarvestUnitsName) {
        this.actualHarvestUnitsName = actualHarvestUnitsName;
    }

    public double getActualHarvestQuantity() {
        return actualHarvestQuantity;
    }

    public void setActualHarvestQuantity(double actualHarvestQuantity) {
        this.actualHarvestQuantity = actualHarvestQuantity;
    }

    public String getActualHarvestDate() {
        return actualHarvestDate;
    }

    public void setActualHarvestDate(String actualHarvestDate) {
        this.actualHarvestDate = actualHarvestDate;
    }

    public int getLandRef() {
        return landRef;
    }

    /**
     * Changes only this field; displayLandValue keeps the text built from the old ref until
     * setDisplayLandValue is called as well.
     */
    public void setLandRef(int landRef) {
        this.landRef = landRef;
    }

    public double getLandSize() {
        return landSize;
    }

    public void setLandSize(double landSize) {
        this.landSize = landSize;
    }

    public double getLandAvailableSize() {
        return landAvailableSize;
    }

    public void setLandAvailableSize(double landAvailableSize) {
        this.landAvailableSize = landAvailableSize;
    }

    public String getLandDistrict() {
        return landDistrict;
    }

    /**
     * Like setLandRef, this leaves displayLandValue holding the old district until it is set
     * again.
     */
    public void setLandDistrict(String landDistrict) {
        this.landDistrict = landDistrict;
    }

    public int getLandUnitsRef() {
        return landUnitsRef;
    }

    public void setLandUnitsRef(int landUnitsRef) {
        this.landUnitsRef = landUnitsRef;
    }

    public String getLandUnitsName() {
        return landUnitsName;
    }

    public void setLandUnitsName(String landUnitsName) {
        this.landUnitsName = landUnitsName;
    }

    public double getTotalHarvested() {
        return totalHarvested;
    }

    public void setTotalHarvested(double totalHarvested) {
        this.totalHarvested = totalHarvested;
    }

    public String getSeasonItemStatus() {
        return seasonItemStatus;
    }

    public void setSeasonItemStatus(String seasonItemStatus) {
        this.seasonItemStatus = seasonItemStatus;
    }

    /**
     * Null for an item made by the no-argument constructor or from a null request, unless
     * setDisplayLandValue was called.
     */
    public String getDisplayLandValue() {
        return displayLandValue;
    }

    /**
     * Overwrites the derived text directly; nothing checks that it still matches landRef and
     * landDistrict.
     */
    public void setDisplayLandValue(String displayLandValue) {
        this.displayLandValue = displayLandValue;
    }
}
