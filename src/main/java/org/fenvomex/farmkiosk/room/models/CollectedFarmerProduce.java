/*
 * Holds one row of collected_farmer_produces. The request constructor flattens a collected-produce
 * reply, copying the nested user account into account columns and the product, quantity, price,
 * currency, delivery and order fields beside them. The no-argument constructor and the getter and
 * setter pairs let other code build and change rows column by column, while id, slug and
 * dateCreated come from BaseEntity. Nothing here derives one field from another: totals, flags and
 * status are stored exactly as the reply or a setter gives them, and getCreatedByFullName is the
 * only method that combines columns.
 */
package org.fenvomex.farmkiosk.room.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import org.fenvomex.farmkiosk.repository.api.RQCollectedFarmerProduce;
import org.fenvomex.farmkiosk.repository.api.RQUser;

/**
 * Local copy of produce collected from a farmer, also used for a farmer's produce sale
 * order: the farmer's account, the product, quantity and price, the order status and the
 * UI action flags.
 */
@Entity(tableName = "collected_farmer_produces")
public class CollectedFarmerProduce extends BaseEntity {

    /**
     * Account columns, copied from the nested user account of the reply.
     */
    @ColumnInfo(name = "username")
    private String username;

    /**
     * firstName and lastName feed the getCreatedByFullName label; if either is null, the label
     * shows the word null in its place.
     */
    @ColumnInfo(name = "first_name")
    private String firstName;

    @ColumnInfo(name = "last_name")
    private String lastName;

    @ColumnInfo(name = "email")
    private String email;

    /**
     * Only the name of the reply's gender object is stored here, never the object itself.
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
     * The column is profile_image while the field is profileUrl; raw queries must use the column
     * name.
     */
    @ColumnInfo(name = "profile_image")
    private String profileUrl;

    /**
     * Becomes the third part of the getCreatedByFullName label, after the pipe.
     */
    @ColumnInfo(name = "system_identifier")
    private String systemIdentifier;

    @ColumnInfo(name = "account_status")
    private String accountStatus;

    /**
     * Kept in the default_language column; the field name differs from the column name.
     */
    @ColumnInfo(name = "default_language")
    private String language;

    @ColumnInfo(name = "preferred_timezone")
    private String preferredTimezone;

    /**
     * Set from the same reply value as dateCreated, so the two start out equal but can drift apart
     * through setters.
     */
    @ColumnInfo(name = "created_on")
    private String createdOn;

    /**
     * Numeric category reference stored beside categoryName; the constructor copies both without
     * checking that they agree.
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

    @ColumnInfo(name = "period_unit")
    private String periodUnit;

    /**
     * Stored apart from periodUnit; nothing here converts between units.
     */
    @ColumnInfo(name = "period")
    private double period;

    /**
     * A double, so fractional quantities are kept as sent.
     */
    @ColumnInfo(name = "quantity")
    private double quantity;

    @ColumnInfo(name = "selling_price")
    private double sellingPrice;

    /**
     * Copied from the reply, not computed: a quantity of 3 at a selling price of 50 reads as a
     * total of 150 only if the reply sent 150.
     */
    @ColumnInfo(name = "total_amount")
    private double totalAmount;

    /**
     * The unit reference and its name are separate columns, like currencyRef and currencyName
     * below; setting one leaves the other unchanged.
     */
    @ColumnInfo(name = "lowest_units_ref")
    private int lowestUnitsRef;

    @ColumnInfo(name = "lowest_units_name")
    private String lowestUnitsName;

    @ColumnInfo(name = "currency_ref")
    private int currencyRef;

    @ColumnInfo(name = "currency_name")
    private String currencyName;

    /**
     * Dates are kept as the reply's text; nothing here parses or checks their format.
     */
    @ColumnInfo(name = "date_collected")
    private String dateCollected;

    @ColumnInfo(name = "delivered_by_name")
    private String deliveredByName;

    @ColumnInfo(name = "delivered_by_contact")
    private String deliveredByContact;

    /**
     * Room keeps this boolean as 0 or 1 in SQLite.
     */
    @ColumnInfo(name = "is_agro_processor_registered")
    private boolean agroProcessorRegistered;

    /**
     * Holds the status display name, e.g. "Pending", as OrderStatus.getEnumObject expects.
     */
    @ColumnInfo(name = "order_status")
    private String orderStatus;

    @ColumnInfo(name = "order_number")
    private String orderNumber;

    /**
     * The action flags from here to saveVisible are stored as the reply sends them; nothing ties
     * them to orderStatus, so changing the status leaves them as they were.
     */
    @ColumnInfo(name = "cancel_order")
    private boolean cancelOrder;

    @ColumnInfo(name = "reject_order")
    private boolean rejectOrder;

    @ColumnInfo(name = "accept_order")
    private boolean acceptOrder;

    @ColumnInfo(name = "complete_order")
    private boolean completeOrder;

    @ColumnInfo(name = "edit_order")
    private boolean editOrder;

    @ColumnInfo(name = "save_visible")
    private boolean saveVisible;

    /**
     * Leaves every field at its Java default: null text, zero numbers and false flags.
     */
    public CollectedFarmerProduce() {
        super();
    }

    /**
     * A null request gives an empty row. Without a nested user account the account columns and
     * the aggregator flag keep their defaults.
     */
    public CollectedFarmerProduce(RQCollectedFarmerProduce request) {
        // Returning before setId means id and slug stay unset as well.
        if (request == null) {
            return;
        }
        this.setId(request.getId());
        this.setSlug(request.getSlug());
        // dateCreated is the BaseEntity field and createdOn the local column; both take the
        // reply's creation time.
        this.dateCreated = request.getCreatedOn();
        this.createdOn = request.getCreatedOn();
        // The nested account is optional, and only this block reads it.
        RQUser user = request.getUserAccount();
        if (user != null) {
            this.username = user.getUsername();
            this.firstName = user.getFirstName();
            this.lastName = user.getLastName();
            this.email = user.getEmail();
            // Checking getGender first keeps a reply with no gender from throwing; the column then
            // stays null.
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
            this.agroProcessorRegistered = user.isAgroProcessoRegistered();
        }
        // Product and pricing values are copied one to one, with no scaling, rounding or range
        // check.
        this.categoryRef = request.getCategoryRef();
        this.categoryName = request.getCategoryName();
        this.farmProductRef = request.getFarmProductRef();
        this.productName = request.getProductName();
        this.productDescription = request.getProductDescription();
        this.imageUrl = request.getImageUrl();
        this.periodUnit = request.getPeriodUnit();
        this.period = request.getPeriod();
        this.quantity = request.getQuantity();
        this.sellingPrice = request.getSellingPrice();
        this.totalAmount = request.getTotalAmount();
        this.lowestUnitsRef = request.getLowestUnitsRef();
        this.lowestUnitsName = request.getLowestUnitsName();
        this.currencyRef = request.getCurrencyRef();
        this.currencyName = request.getCurrencyName();
        this.dateCollected = request.getDateCollected();
        this.deliveredByName = request.getDeliveredByName();
        this.deliveredByContact = request.getDeliveredByContact();
        // A null status is stored as null, and getOrderStatus then returns null.
        this.orderStatus = request.getOrderStatus() != null ? request.getOrderStatus().getName() : null;
        this.orderNumber = request.getOrderNumber();
        // The UI action flags are taken exactly as sent.
        this.cancelOrder = request.isCancelOrder();
        this.rejectOrder = request.isRejectOrder();
        this.acceptOrder = request.isAcceptOrder();
        this.completeOrder = request.isCompleteOrder();
        this.editOrder = request.isEditOrder();
        this.saveVisible = request.isSaveVisible();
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

    /**
     * Returns the quantity as stored; nothing here checks it against lowestUnitsName.
     */
    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    /**
     * Returns the total stored from the reply or a setter, not quantity times selling price.
     */
    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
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

    public String getDateCollected() {
        return dateCollected;
    }

    public void setDateCollected(String dateCollected) {
        this.dateCollected = dateCollected;
    }

    public String getDeliveredByName() {
        return deliveredByName;
    }

    public void setDeliveredByName(String deliveredByName) {
        this.deliveredByName = deliveredByName;
    }

    public String getDeliveredByContact() {
        return deliveredByContact;
    }

    public void setDeliveredByContact(String deliveredByContact) {
        this.deliveredByContact = deliveredByContact;
    }

    /**
     * False whenever the row was built without a nested account.
     */
    public boolean isAgroProcessorRegistered() {
        return agroProcessorRegistered;
    }

    public void setAgroProcessorRegistered(boolean agroProcessorRegistered) {
        this.agroProcessorRegistered = agroProcessorRegistered;
    }

    /**
     * Returns the stored name text; OrderStatus.getEnumObject is what turns it back into a status.
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public boolean isCancelOrder() {
        return cancelOrder;
    }

    public void setCancelOrder(boolean cancelOrder) {
        this.cancelOrder = cancelOrder;
    }

    public boolean isRejectOrder() {
        return rejectOrder;
    }

    public void setRejectOrder(boolean rejectOrder) {
        this.rejectOrder = rejectOrder;
    }

    public boolean isAcceptOrder() {
        return acceptOrder;
    }

    public void setAcceptOrder(boolean acceptOrder) {
        this.acceptOrder = acceptOrder;
    }

    public boolean isCompleteOrder() {
        return completeOrder;
    }

    public void setCompleteOrder(boolean completeOrder) {
        this.completeOrder = completeOrder;
    }

    public boolean isEditOrder() {
        return editOrder;
    }

    public void setEditOrder(boolean editOrder) {
        this.editOrder = editOrder;
    }

    /**
     * Only the constructor and this pair's setter change the flag; no other field affects it.
     */
    public boolean isSaveVisible() {
        return saveVisible;
    }

    public void setSaveVisible(boolean saveVisible) {
        this.saveVisible = saveVisible;
    }

    /**
     * Builds the label "first last | identifier" from the account columns. String.format writes a
     * null part as the text "null".
     */
    public String getCreatedByFullName() {
        // With first A, last B and identifier X1 the label is "A B | X1"; a missing last name
        // gives "A null | X1".
        return String.format("%s %s | %s", this.firstName, this.lastName, this.systemIdentifier);
    }
}
