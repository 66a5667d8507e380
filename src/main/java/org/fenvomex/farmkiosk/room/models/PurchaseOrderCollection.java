/*
 * Holds one purchase order collection record as flat fields: the ordering user's profile, four
 * sets of ten profile fields each for whoever approved, rejected, completed or cancelled the
 * order, and the order's times, product, units, cost, quantity totals, payment amount, currencies
 * and statuses. An instance is built either empty with the no-argument constructor and filled
 * through setters, or from an RQPurchaseOrderCollection, whose constructor copies each value
 * across. During that copy the gender, transaction status and order status objects are reduced to
 * their names, so only those strings are kept. Beyond that copy there is no logic: nothing is
 * validated, derived or kept in step between fields.
 */
package org.fenvomex.farmkiosk.room.models;

import org.fenvomex.farmkiosk.repository.api.RQPurchaseOrderCollection;

/**
 * Id, slug and dateCreated come from BaseEntity, and everything declared here is a non-final field
 * with a public setter, so an instance can be partly filled and changed field by field after
 * construction.
 */
public class PurchaseOrderCollection extends BaseEntity {

    /**
     * These first ten fields describe the user the record belongs to; the mapping constructor
     * fills them from the source's unprefixed getters such as getFirstName, not from getters with
     * a userAccount prefix.
     */
    private String userAccountFirstName;
    private String userAccountLastName;
    private String userAccountEmail;
    /**
     * Only the name of the source's gender object is stored here, or null when the source has no
     * gender object.
     */
    private String userAccountGender;
    private String userAccountPhoneNumber;
    private String userAccountProfileUrl;
    private String userAccountSystemIdentifier;
    private String userAccountAccountStatus;
    private String userAccountLanguage;
    private String userAccountPreferredTimezone;
    /**
     * The approvedBy group has the same ten-field shape as the user group, and the rejectedBy,
     * completedBy and cancelledBy groups below repeat it; any field added to one group has to be
     * added to the others, the constructor and both accessor sections to keep them parallel.
     */
    private String approvedByFirstName;
    private String approvedByLastName;
    private String approvedByEmail;
    private String approvedByGender;
    private String approvedByPhoneNumber;
    private String approvedByProfileUrl;
    private String approvedBySystemIdentifier;
    private String approvedByAccountStatus;
    private String approvedByLanguage;
    private String approvedByPreferredTimezone;
    /**
     * rejectedBy profile fields, copied from the source's getRejectedBy getters; like the other
     * actor groups, they are filled whether or not the order was ever rejected.
     */
    private String rejectedByFirstName;
    private String rejectedByLastName;
    private String rejectedByEmail;
    private String rejectedByGender;
    private String rejectedByPhoneNumber;
    private String rejectedByProfileUrl;
    private String rejectedBySystemIdentifier;
    private String rejectedByAccountStatus;
    private String rejectedByLanguage;
    private String rejectedByPreferredTimezone;
    /**
     * completedBy profile fields, copied from the source's getCompletedBy getters.
     */
    private String completedByFirstName;
    private String completedByLastName;
    private String completedByEmail;
    private String completedByGender;
    private String completedByPhoneNumber;
    private String completedByProfileUrl;
    private String completedBySystemIdentifier;
    private String completedByAccountStatus;
    private String completedByLanguage;
    private String completedByPreferredTimezone;
    /**
     * cancelledBy profile fields, copied from the source's getCancelledBy getters.
     */
    private String cancelledByFirstName;
    private String cancelledByLastName;
    private String cancelledByEmail;
    private String cancelledByGender;
    private String cancelledByPhoneNumber;
    private String cancelledByProfileUrl;
    private String cancelledBySystemIdentifier;
    private String cancelledByAccountStatus;
    private String cancelledByLanguage;
    private String cancelledByPreferredTimezone;
    /**
     * The four action times are kept as strings exactly as the source returns them; nothing in
     * this class parses, orders or compares them, so their format is whatever the source sends.
     */
    private String approvedOn;
    private String rejectedOn;
    private String completedOn;
    private String cancelledOn;
    private String orderNumber;
    private String description;
    /**
     * Reference numbers such as this one are ints, so a record built empty or from a null source
     * holds 0, which cannot be told apart from a real reference of 0.
     */
    private int farmProductRef;
    /**
     * Product name, description and image URL are copies made at construction; they are not looked
     * up again through farmProductRef.
     */
    private String productName;
    private String productDescription;
    private String imageUrl;
    /**
     * periodUnit gives the meaning of the number in period; nothing here converts between units,
     * so the two must be read and changed together.
     */
    private String periodUnit;
    private double period;
    private String dateNeeded;
    /**
     * unitsRef and unitsName form a pair, as do costPriceCurrencyRef with costPriceCurrencyName,
     * lowestUnitsRef with lowestUnitsName, and currencyRef with currencyName.
     */
    private int unitsRef;
    private String unitsName;
    /**
     * Money and quantity values are doubles and are copied without rounding, so values such as 0.1
     * are held as the nearest binary fraction, not exactly.
     */
    private double costPerUnit;
    private int costPriceCurrencyRef;
    private String costPriceCurrencyName;
    /**
     * The three quantity totals are stored as given and no relation among them is checked or
     * recomputed; a source with quantity 10, collected 4 and remaining 6 keeps remaining at 6 even
     * if setTotalQtyCollected(5) is called later.
     */
    private double totalQtyRemaining;
    private double totalQtyCollected;
    private double totalQtyDelivered;
    /**
     * No outstanding balance is stored; a caller wanting one must subtract, so a total of 150.0
     * with 100.0 paid leaves 50.0 owing.
     */
    private double totalOrderAmount;
    private double totalAmountPaid;
    /**
     * quantity sits beside the lowestUnits pair, while costPerUnit sits beside unitsRef; the class
     * itself never converts one unit to the other.
     */
    private double quantity;
    private int lowestUnitsRef;
    private String lowestUnitsName;
    /**
     * amount and its currency pair are separate from costPerUnit and its currency pair, so the two
     * currencies can differ and nothing here reconciles them.
     */
    private double amount;
    private int currencyRef;
    private String currencyName;
    private String transactionDate;
    /**
     * Both status fields hold only the name taken from the source's status object, or null when
     * that object is absent.
     */
    private String transactionStatus;
    private String orderStatus;

    /**
     * The no-argument constructor leaves every String null, every number 0, and the inherited
     * fields at whatever BaseEntity gives them.
     */
    public PurchaseOrderCollection() {
    }

    /**
     * Copies every value out of the request-side record in one pass, so after construction this
     * object no longer reads from the source.
     */
    public PurchaseOrderCollection(RQPurchaseOrderCollection collection) {
        // The check must come before any getter call on collection, which would otherwise throw
        // NullPointerException; with null input the result is the same as from the no-argument
        // constructor.
        if (collection == null) {
            return;
        }

        // Id and slug go through the inherited setters, while dateCreated, two lines down, is
        // assigned directly as an inherited field.
        this.setId(collection.getId());
        this.setSlug(collection.getSlug());
        // The source names this value createdOn; it is stored as dateCreated with no conversion.
        this.dateCreated = collection.getCreatedOn();
        // The unprefixed profile getters of the source fill the userAccount fields here.
        this.userAccountFirstName = collection.getFirstName();
        this.userAccountLastName = collection.getLastName();
        this.userAccountEmail = collection.getEmail();
        // Each ternary on a gender or status object reads getName only when the object is
        // non-null, so a missing object becomes a null string instead of throwing.
        this.userAccountGender = collection.getGender() != null ? collection.getGender().getName() : null;
        this.userAccountPhoneNumber = collection.getPhoneNumber();
        this.userAccountProfileUrl = collection.getProfileUrl();
        this.userAccountSystemIdentifier = collection.getSystemIdentifier();
        this.userAccountAccountStatus = collection.getAccountStatus();
        this.userAccountLanguage = collection.getLanguage();
        this.userAccountPreferredTimezone = collection.getPreferredTimezone();
        // approvedBy fields copied one to one, with gender again reduced to its name.
        this.approvedByFirstName = collection.getApprovedByFirstName();
        this.approvedByLastName = collection.getApprovedByLastName();
        this.approvedByEmail = collection.getApprovedByEmail();
        this.approvedByGender = collection.getApprovedByGender() != null ? collection.getApprovedByGender().getName() : null;
        this.approvedByPhoneNumber = collection.getApprovedByPhoneNumber();
        this.approvedByProfileUrl = collection.getApprovedByProfileUrl();
        this.approvedBySystemIdentifier = collection.getApprovedBySystemIdentifier();
        this.approvedByAccountStatus = collection.getApprovedByAccountStatus();
        this.approvedByLanguage = collection.getApprovedByLanguage();
        this.approvedByPreferredTimezone = collection.getApprovedByPreferredTimezone();
        // rejectedBy fields, copied the same way as the approvedBy group above.
        this.rejectedByFirstName = collection.getRejectedByFirstName();
        this.rejectedByLastName = collection.getRejectedByLastName();
        this.rejectedByEmail = collection.getRejectedByEmail();
        this.rejectedByGender = collection.getRejectedByGender() != null ? collection.getRejectedByGender().getName() : null;
        this.rejectedByPhoneNumber = collection.getRejectedByPhoneNumber();
        this.rejectedByProfileUrl = collection.getRejectedByProfileUrl();
        this.rejectedBySystemIdentifier = collection.getRejectedBySystemIdentifier();
        this.rejectedByAccountStatus = collection.getRejectedByAccountStatus();
        this.rejectedByLanguage = collection.getRejectedByLanguage();
        this.rejectedByPreferredTimezone = collection.getRejectedByPreferredTimezone();
        // completedBy fields, copied the same way.
        this.completedByFirstName = collection.getCompletedByFirstName();
        this.completedByLastName = collection.getCompletedByLastName();
        this.completedByEmail = collection.getCompletedByEmail();
        this.completedByGender = collection.getCompletedByGender() != null ? collection.getCompletedByGender().getName() : null;
        this.completedByPhoneNumber = collection.getCompletedByPhoneNumber();
        this.completedByProfileUrl = collection.getCompletedByProfileUrl();
        this.completedBySystemIdentifier = collection.getCompletedBySystemIdentifier();
        this.completedByAccountStatus = collection.getCompletedByAccountStatus();
        this.completedByLanguage = collection.getCompletedByLanguage();
        this.completedByPreferredTimezone = collection.getCompletedByPreferredTimezone();
        // cancelledBy fields, copied the same way.
        this.cancelledByFirstName = collection.getCancelledByFirstName();
        this.cancelledByLastName = collection.getCancelledByLastName();
        this.cancelledByEmail = collection.getCancelledByEmail();
        this.cancelledByGender = collection.getCancelledByGender() != null ? collection.getCancelledByGender().getName() : null;
        this.cancelledByPhoneNumber = collection.getCancelledByPhoneNumber();
        this.cancelledByProfileUrl = collection.getCancelledByProfileUrl();
        this.cancelledBySystemIdentifier = collection.getCancelledBySystemIdentifier();
        this.cancelledByAccountStatus = collection.getCancelledByAccountStatus();
        this.cancelledByLanguage = collection.getCancelledByLanguage();
        this.cancelledByPreferredTimezone = collection.getCancelledByPreferredTimezone();
        // Action times are copied as strings with no parsing, so an unparseable value is stored
        // just as it arrived.
        this.approvedOn = collection.getApprovedOn();
        this.rejectedOn = collection.getRejectedOn();
        this.completedOn = collection.getCompletedOn();
        this.cancelledOn = collection.getCancelledOn();
        this.orderNumber = collection.getOrderNumber();
        this.description = collection.getDescription();
        // Numeric values are assigned straight into primitive fields; nothing here checks for
        // negatives or ranges.
        this.farmProductRef = collection.getFarmProductRef();
        this.productName = collection.getProductName();
        this.productDescription = collection.getProductDescription();
        this.imageUrl = collection.getImageUrl();
        this.periodUnit = collection.getPeriodUnit();
        this.period = collection.getPeriod();
        this.dateNeeded = collection.getDateNeeded();
        this.unitsRef = collection.getUnitsRef();
        this.unitsName = collection.getUnitsName();
        this.costPerUnit = collection.getCostPerUnit();
        this.costPriceCurrencyRef = collection.getCostPriceCurrencyRef();
        this.costPriceCurrencyName = collection.getCostPriceCurrencyName();
        // The quantity and amount totals are copied independently, not recalculated from quantity
        // or costPerUnit, so a quantity of 10 at 5.0 per unit does not by itself make
        // totalOrderAmount 50.0 here.
        this.totalQtyRemaining = collection.getTotalQtyRemaining();
        this.totalQtyCollected = collection.getTotalQtyCollected();
        this.totalQtyDelivered = collection.getTotalQtyDelivered();
        this.totalOrderAmount = collection.getTotalOrderAmount();
        this.totalAmountPaid = collection.getTotalAmountPaid();
        this.quantity = collection.getQuantity();
        this.lowestUnitsRef = collection.getLowestUnitsRef();
        this.lowestUnitsName = collection.getLowestUnitsName();
        this.amount = collection.getAmount();
        this.currencyRef = collection.getCurrencyRef();
        this.currencyName = collection.getCurrencyName();
        this.transactionDate = collection.getTransactionDate();
        // Only getName of the transaction status is kept, so the rest of that object is not
        // available from this record.
        this.transactionStatus = collection.getTransactionStatus() != null ? collection.getTransactionStatus().getName() : null;
        // Order status is reduced to its name in the same way, or to null when the source has
        // none.
        this.orderStatus = collection.getOrderStatus() != null ? collection.getOrderStatus().getName() : null;
    }

    /**
     * Getters return the stored field as it is; String fields are immutable, so a caller cannot
     * change this object through a returned value.
     */
    public String getUserAccountFirstName() {
        return userAccountFirstName;
    }

    public String getUserAccountLastName() {
        return userAccountLastName;
    }

    public String getUserAccountEmail() {
        return userAccountEmail;
    }

    /**
     * Returns the gender name string, not the object the source held.
     */
    public String getUserAccountGender() {
        return userAccountGender;
    }

    public String getUserAccountPhoneNumber() {
        return userAccountPhoneNumber;
    }

    public String getUserAccountProfileUrl() {
        return userAccountProfileUrl;
    }

    public String getUserAccountSystemIdentifier() {
        return userAccountSystemIdentifier;
    }

    public String getUserAccountAccountStatus() {
        return userAccountAccountStatus;
    }

    public String getUserAccountLanguage() {
        return userAccountLanguage;
    }

    public String getUserAccountPreferredTimezone() {
        return userAccountPreferredTimezone;
    }

    /**
     * approvedBy getters; each may return null when the source carried no value for that field.
     */
    public String getApprovedByFirstName() {
        return approvedByFirstName;
    }

    public String getApprovedByLastName() {
        return approvedByLastName;
    }

    public String getApprovedByEmail() {
        return approvedByEmail;
    }

    public String getApprovedByGender() {
        return approvedByGender;
    }

    public String getApprovedByPhoneNumber() {
        return approvedByPhoneNumber;
    }

    public String getApprovedByProfileUrl() {
        return approvedByProfileUrl;
    }

    public String getApprovedBySystemIdentifier() {
        return approvedBySystemIdentifier;
    }

    public String getApprovedByAccountStatus() {
        return approvedByAccountStatus;
    }

    public String getApprovedByLanguage() {
        return approvedByLanguage;
    }

    public String getApprovedByPreferredTimezone() {
        return approvedByPreferredTimezone;
    }

    /**
     * rejectedBy getters, mirroring the approvedBy ones.
     */
    public String getRejectedByFirstName() {
        return rejectedByFirstName;
    }

    public String getRejectedByLastName() {
        return rejectedByLastName;
    }

    public String getRejectedByEmail() {
        return rejectedByEmail;
    }

    public String getRejectedByGender() {
        return rejectedByGender;
    }

    public String getRejectedByPhoneNumber() {
        return rejectedByPhoneNumber;
    }

    public String getRejectedByProfileUrl() {
        return rejectedByProfileUrl;
    }

    public String getRejectedBySystemIdentifier() {
        return rejectedBySystemIdentifier;
    }

    public String getRejectedByAccountStatus() {
        return rejectedByAccountStatus;
    }

    public String getRejectedByLanguage() {
        return rejectedByLanguage;
    }

    public String getRejectedByPreferredTimezone() {
        return rejectedByPreferredTimezone;
    }

    /**
     * completedBy getters, mirroring the approvedBy ones.
     */
    public String getCompletedByFirstName() {
        return completedByFirstName;
    }

    public String getCompletedByLastName() {
        return completedByLastName;
    }

    public String getCompletedByEmail() {
        return completedByEmail;
    }

    public String getCompletedByGender() {
        return completedByGender;
    }

    public String getCompletedByPhoneNumber() {
        return completedByPhoneNumber;
    }

    public String getCompletedByProfileUrl() {
        return completedByProfileUrl;
    }

    public String getCompletedBySystemIdentifier() {
        return completedBySystemIdentifier;
    }

    public String getCompletedByAccountStatus() {
        return completedByAccountStatus;
    }

    public String getCompletedByLanguage() {
        return completedByLanguage;
    }

    public String getCompletedByPreferredTimezone() {
        return completedByPreferredTimezone;
    }

    /**
     * cancelledBy getters, mirroring the approvedBy ones.
     */
    public String getCancelledByFirstName() {
        return cancelledByFirstName;
    }

    public String getCancelledByLastName() {
        return cancelledByLastName;
    }

    public String getCancelledByEmail() {
        return cancelledByEmail;
    }

    public String getCancelledByGender() {
        return cancelledByGender;
    }

    public String getCancelledByPhoneNumber() {
        return cancelledByPhoneNumber;
    }

    public String getCancelledByProfileUrl() {
        return cancelledByProfileUrl;
    }

    public String getCancelledBySystemIdentifier() {
        return cancelledBySystemIdentifier;
    }

    public String getCancelledByAccountStatus() {
        return cancelledByAccountStatus;
    }

    public String getCancelledByLanguage() {
        return cancelledByLanguage;
    }

    public String getCancelledByPreferredTimezone() {
        return cancelledByPreferredTimezone;
    }

    /**
     * Action times come back as the raw strings copied in, so callers must parse them themselves.
     */
    public String getApprovedOn() {
        return approvedOn;
    }

    public String getRejectedOn() {
        return rejectedOn;
    }

    public String getCompletedOn() {
        return completedOn;
    }

    public String getCancelledOn() {
        return cancelledOn;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns 0 for a record that was never given a product reference.
     */
    public int getFarmProductRef() {
        return farmProductRef;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPeriodUnit() {
        return periodUnit;
    }

    public double getPeriod() {
        return period;
    }

    public String getDateNeeded() {
        return dateNeeded;
    }

    public int getUnitsRef() {
        return unitsRef;
    }

    public String getUnitsName() {
        return unitsName;
    }

    public double getCostPerUnit() {
        return costPerUnit;
    }

    public int getCostPriceCurrencyRef() {
        return costPriceCurrencyRef;
    }

    public String getCostPriceCurrencyName() {
        return costPriceCurrencyName;
    }

    /**
     * Quantity totals are returned as stored, with no derivation from each other.
     */
    public double getTotalQtyRemaining() {
        return totalQtyRemaining;
    }

    public double getTotalQtyCollected() {
        return totalQtyCollected;
    }

    public double getTotalQtyDelivered() {
        return totalQtyDelivered;
    }

    public double getTotalOrderAmount() {
        return totalOrderAmount;
    }

    public double getTotalAmountPaid() {
        return totalAmountPaid;
    }

    public double getQuantity() {
        return quantity;
    }

    public int getLowestUnitsRef() {
        return lowestUnitsRef;
    }

    public String getLowestUnitsName() {
        return lowestUnitsName;
    }

    public double getAmount() {
        return amount;
    }

    public int getCurrencyRef() {
        return currencyRef;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    /**
     * Both status getters return the name string or null, never the original status object.
     */
    public String getTransactionStatus() {
        return transactionStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * Setters overwrite a single field with no validation and no effect on any other field.
     */
    public void setUserAccountFirstName(String userAccountFirstName) {
        this.userAccountFirstName = userAccountFirstName;
    }

    public void setUserAccountLastName(String userAccountLastName) {
        this.userAccountLastName = userAccountLastName;
    }

    public void setUserAccountEmail(String userAccountEmail) {
        this.userAccountEmail = userAccountEmail;
    }

    /**
     * Any text is accepted here, unlike the constructor, which only stores the result of getName.
     */
    public void setUserAccountGender(String userAccountGender) {
        this.userAccountGender = userAccountGender;
    }

    public void setUserAccountPhoneNumber(String userAccountPhoneNumber) {
        this.userAccountPhoneNumber = userAccountPhoneNumber;
    }

    public void setUserAccountProfileUrl(String userAccountProfileUrl) {
        this.userAccountProfileUrl = userAccountProfileUrl;
    }

    public void setUserAccountSystemIdentifier(String userAccountSystemIdentifier) {
        this.userAccountSystemIdentifier = userAccountSystemIdentifier;
    }

    public void setUserAccountAccountStatus(String userAccountAccountStatus) {
        this.userAccountAccountStatus = userAccountAccountStatus;
    }

    public void setUserAccountLanguage(String userAccountLanguage) {
        this.userAccountLanguage = userAccountLanguage;
    }

    public void setUserAccountPreferredTimezone(String userAccountPreferredTimezone) {
        this.userAccountPreferredTimezone = userAccountPreferredTimezone;
    }

    /**
     * approvedBy setters; they change only the chosen field, so setting a first name does not
     * touch approvedOn or any other field.
     */
    public void setApprovedByFirstName(String approvedByFirstName) {
        this.approvedByFirstName = approvedByFirstName;
    }

    public void setApprovedByLastName(String approvedByLastName) {
        this.approvedByLastName = approvedByLastName;
    }

    public void setApprovedByEmail(String approvedByEmail) {
        this.approvedByEmail = approvedByEmail;
    }

    public void setApprovedByGender(String approvedByGender) {
        this.approvedByGender = approvedByGender;
    }

    public void setApprovedByPhoneNumber(String approvedByPhoneNumber) {
        this.approvedByPhoneNumber = approvedByPhoneNumber;
    }

    public void setApprovedByProfileUrl(String approvedByProfileUrl) {
        this.approvedByProfileUrl = approvedByProfileUrl;
    }

    public void setApprovedBySystemIdentifier(String approvedBySystemIdentifier) {
        this.approvedBySystemIdentifier = approvedBySystemIdentifier;
    }

    public void setApprovedByAccountStatus(String approvedByAccountStatus) {
        this.approvedByAccountStatus = approvedByAccountStatus;
    }

    public void setApprovedByLanguage(String approvedByLanguage) {
        this.approvedByLanguage = approvedByLanguage;
    }

    public void setApprovedByPreferredTimezone(String approvedByPreferredTimezone) {
        this.approvedByPreferredTimezone = approvedByPreferredTimezone;
    }

    /**
     * rejectedBy setters; same single-field behaviour as the approvedBy setters.
     */
    public void setRejectedByFirstName(String rejectedByFirstName) {
        this.rejectedByFirstName = rejectedByFirstName;
    }

    public void setRejectedByLastName(String rejectedByLastName) {
        this.rejectedByLastName = rejectedByLastName;
    }

    public void setRejectedByEmail(String rejectedByEmail) {
        this.rejectedByEmail = rejectedByEmail;
    }

    public void setRejectedByGender(String rejectedByGender) {
        this.rejectedByGender = rejectedByGender;
    }

    public void setRejectedByPhoneNumber(String rejectedByPhoneNumber) {
        this.rejectedByPhoneNumber = rejectedByPhoneNumber;
    }

    public void setRejectedByProfileUrl(String rejectedByProfileUrl) {
        this.rejectedByProfileUrl = rejectedByProfileUrl;
    }

    public void setRejectedBySystemIdentifier(String rejectedBySystemIdentifier) {
        this.rejectedBySystemIdentifier = rejectedBySystemIdentifier;
    }

    public void setRejectedByAccountStatus(String rejectedByAccountStatus) {
        this.rejectedByAccountStatus = rejectedByAccountStatus;
    }

    public void setRejectedByLanguage(String rejectedByLanguage) {
        this.rejectedByLanguage = rejectedByLanguage;
    }

    public void setRejectedByPreferredTimezone(String rejectedByPreferredTimezone) {
        this.rejectedByPreferredTimezone = rejectedByPreferredTimezone;
    }

    /**
     * completedBy setters; same single-field behaviour.
     */
    public void setCompletedByFirstName(String completedByFirstName) {
        this.completedByFirstName = completedByFirstName;
    }

    public void setCompletedByLastName(String completedByLastName) {
        this.completedByLastName = completedByLastName;
    }

    public void setCompletedByEmail(String completedByEmail) {
        this.completedByEmail = completedByEmail;
    }

    public void setCompletedByGender(String completedByGender) {
        this.completedByGender = completedByGender;
    }

    public void setCompletedByPhoneNumber(String completedByPhoneNumber) {
        this.completedByPhoneNumber = completedByPhoneNumber;
    }

    public void setCompletedByProfileUrl(String completedByProfileUrl) {
        this.completedByProfileUrl = completedByProfileUrl;
    }

    public void setCompletedBySystemIdentifier(String completedBySystemIdentifier) {
        this.completedBySystemIdentifier = completedBySystemIdentifier;
    }

    public void setCompletedByAccountStatus(String completedByAccountStatus) {
        this.completedByAccountStatus = completedByAccountStatus;
    }

    public void setCompletedByLanguage(String completedByLanguage) {
        this.completedByLanguage = completedByLanguage;
    }

    public void setCompletedByPreferredTimezone(String completedByPreferredTimezone) {
        this.completedByPreferredTimezone = completedByPreferredTimezone;
    }

    /**
     * cancelledBy setters; same single-field behaviour.
     */
    public void setCancelledByFirstName(String cancelledByFirstName) {
        this.cancelledByFirstName = cancelledByFirstName;
    }

    public void setCancelledByLastName(String cancelledByLastName) {
        this.cancelledByLastName = cancelledByLastName;
    }

    public void setCancelledByEmail(String cancelledByEmail) {
        this.cancelledByEmail = cancelledByEmail;
    }

    public void setCancelledByGender(String cancelledByGender) {
        this.cancelledByGender = cancelledByGender;
    }

    public void setCancelledByPhoneNumber(String cancelledByPhoneNumber) {
        this.cancelledByPhoneNumber = cancelledByPhoneNumber;
    }

    public void setCancelledByProfileUrl(String cancelledByProfileUrl) {
        this.cancelledByProfileUrl = cancelledByProfileUrl;
    }

    public void setCancelledBySystemIdentifier(String cancelledBySystemIdentifier) {
        this.cancelledBySystemIdentifier = cancelledBySystemIdentifier;
    }

    public void setCancelledByAccountStatus(String cancelledByAccountStatus) {
        this.cancelledByAccountStatus = cancelledByAccountStatus;
    }

    public void setCancelledByLanguage(String cancelledByLanguage) {
        this.cancelledByLanguage = cancelledByLanguage;
    }

    public void setCancelledByPreferredTimezone(String cancelledByPreferredTimezone) {
        this.cancelledByPreferredTimezone = cancelledByPreferredTimezone;
    }

    /**
     * Time setters store the given string unchecked, so a caller can set approvedOn without
     * setting any approvedBy field.
     */
    public void setApprovedOn(String approvedOn) {
        this.approvedOn = approvedOn;
    }

    public void setRejectedOn(String rejectedOn) {
        this.rejectedOn = rejectedOn;
    }

    public void setCompletedOn(String completedOn) {
        this.completedOn = completedOn;
    }

    public void setCancelledOn(String cancelledOn) {
        this.cancelledOn = cancelledOn;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Changing farmProductRef leaves productName, productDescription and imageUrl as they were, so
     * a caller has to update them together.
     */
    public void setFarmProductRef(int farmProductRef) {
        this.farmProductRef = farmProductRef;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPeriodUnit(String periodUnit) {
        this.periodUnit = periodUnit;
    }

    /**
     * The new period is stored against whatever periodUnit already holds.
     */
    public void setPeriod(double period) {
        this.period = period;
    }

    public void setDateNeeded(String dateNeeded) {
        this.dateNeeded = dateNeeded;
    }

    /**
     * Changing unitsRef does not change unitsName; each side of the pair must be set by the
     * caller.
     */
    public void setUnitsRef(int unitsRef) {
        this.unitsRef = unitsRef;
    }

    public void setUnitsName(String unitsName) {
        this.unitsName = unitsName;
    }

    public void setCostPerUnit(double costPerUnit) {
        this.costPerUnit = costPerUnit;
    }

    public void setCostPriceCurrencyRef(int costPriceCurrencyRef) {
        this.costPriceCurrencyRef = costPriceCurrencyRef;
    }

    public void setCostPriceCurrencyName(String costPriceCurrencyName) {
        this.costPriceCurrencyName = costPriceCurrencyName;
    }

    /**
     * Quantity setters do not adjust each other; after setTotalQtyDelivered(3) the remaining and
     * collected totals are unchanged.
     */
    public void setTotalQtyRemaining(double totalQtyRemaining) {
        this.totalQtyRemaining = totalQtyRemaining;
    }

    public void setTotalQtyCollected(double totalQtyCollected) {
        this.totalQtyCollected = totalQtyCollected;
    }

    public void setTotalQtyDelivered(double totalQtyDelivered) {
        this.totalQtyDelivered = totalQtyDelivered;
    }

    /**
     * Setting either order amount does not update the other; a total of 150.0 with paid set to
     * 150.0 leaves nothing owing only if both were set.
     */
    public void setTotalOrderAmount(double totalOrderAmount) {
        this.totalOrderAmount = totalOrderAmount;
    }

    public void setTotalAmountPaid(double totalAmountPaid) {
        this.totalAmountPaid = totalAmountPaid;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setLowestUnitsRef(int lowestUnitsRef) {
        this.lowestUnitsRef = lowestUnitsRef;
    }

    public void setLowestUnitsName(String lowestUnitsName) {
        this.lowestUnitsName = lowestUnitsName;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * currencyName is not updated with currencyRef, and the cost-price currency pair is separate
     * and unaffected.
     */
    public void setCurrencyRef(int currencyRef) {
        this.currencyRef = currencyRef;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    /**
     * Takes a status name string directly; no status object is involved on this path.
     */
    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    /**
     * Takes the order status name string as given, which may differ from any name the source's
     * status objects provide.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
