/*
 * Holds one rental equipment order as a flat set of strings, numbers and flags, filled either
 * through its setters or in one pass from an RQRentalEquipmentOrder. The copying constructor moves
 * the source's values across field by field, turns each gender value and the order status into its
 * name string, and also fills the id, slug and creation date kept by BaseEntity. Apart from that
 * constructor and one label-formatting helper, the class is getters and setters that store and
 * return fields unchanged. It computes no totals and checks no values, so whatever the source or a
 * setter supplies is what later readers see.
 */
package org.fenvomex.farmkiosk.room.models;

import org.fenvomex.farmkiosk.repository.api.RQRentalEquipmentOrder;

/**
 * Each party tied to the order is stored as ten separate string fields sharing a prefix
 * (userAccount, approvedBy, rejectedBy, completedBy, cancelledBy) rather than as a nested object.
 * Adding one attribute to a party therefore means adding five fields, five constructor copies and
 * five getter and setter pairs.
 */
public class RentalEquipmentOrder extends BaseEntity {

    /**
     * Account-holder fields. First name, last name and system identifier are the three that
     * getCreatedByFullName joins into one label.
     */
    private String userAccountFirstName;
    private String userAccountLastName;
    private String userAccountEmail;
    /**
     * Holds the gender's name as text, not the gender object the source returns; it is null when
     * the source had no gender.
     */
    private String userAccountGender;
    private String userAccountPhoneNumber;
    private String userAccountProfileUrl;
    private String userAccountSystemIdentifier;
    private String userAccountAccountStatus;
    private String userAccountLanguage;
    private String userAccountPreferredTimezone;
    /**
     * The approvedBy group mirrors the userAccount group field for field, as do the rejectedBy,
     * completedBy and cancelledBy groups below; each field stays null unless the source or a
     * setter supplies it.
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
     * Timestamps for each status change are kept as the raw strings the source provides; nothing
     * here parses, validates or orders them.
     */
    private String approvedOn;
    private String rejectedOn;
    private String completedOn;
    private String cancelledOn;
    /**
     * Order number is a string, so leading zeros or letters in it are kept exactly as received.
     */
    private String orderNumber;
    private String description;
    /**
     * Numeric reference to the equipment record; as a primitive int it reads 0, not null, after
     * the empty constructor or a null source.
     */
    private int rentalEquipmentRef;
    private String equipmentName;
    private String equipmentDescription;
    private String imageUrl;
    private String dateNeeded;
    /**
     * quantity and costPerUnit are doubles, so fractional quantities are allowed. The class never
     * multiplies them, and totalOrderAmount below is copied from the source rather than derived
     * from these two.
     */
    private double quantity;
    private double costPerUnit;
    /**
     * Two currencies are tracked, each as a numeric reference plus a display name. The pairs are
     * set independently, so nothing in this class keeps a ref and its name in step once setters
     * are used.
     */
    private int costPriceCurrencyRef;
    private String costPriceCurrencyName;
    private int rentalCurrencyRef;
    private String rentalCurrencyName;
    /**
     * Status as a name string taken from the source's status object, or null when the source had
     * none.
     */
    private String orderStatus;
    /**
     * serialNumber and availabilityStatus are plain strings copied from the source;
     * availabilityStatus is not converted through getName like orderStatus is.
     */
    private String serialNumber;
    private String availabilityStatus;
    /**
     * The three money totals are stored as given. For example a source reporting total 120.0 and
     * paid 45.0 yields whatever remaining value it reports, with no check that it equals 75.0.
     */
    private double totalOrderAmount;
    private double totalAmountPaid;
    private double totalAmountRemaining;
    /**
     * Action flags copied straight from the source. They are false after the empty constructor or
     * a null source, and nothing in this class reads them to change its own behaviour.
     */
    private boolean cancelOrder;
    private boolean rejectOrder;
    private boolean acceptOrder;
    private boolean completeOrder;
    private boolean editOrder;
    /**
     * saveVisible is held like the other flags and is not derived from them.
     */
    private boolean saveVisible;

    /**
     * Leaves every field at its Java default (null strings, 0 numbers, false flags) for callers
     * that fill the object through setters.
     */
    public RentalEquipmentOrder() {
    }

    /**
     * Maps a source record onto this flat model. Each assignment reads one source getter and
     * writes one field, so the assignments do not depend on one another's order.
     */
    public RentalEquipmentOrder(RQRentalEquipmentOrder data) {
        // A null source yields the same all-default object as the empty constructor instead of
        // throwing, so a constructed instance is no proof that data existed.
        if (data == null) return;
        // Identity values live in BaseEntity and go through its setters, while dateCreated is
        // assigned directly, so that field must stay visible to this subclass.
        setId(data.getId());
        setSlug(data.getSlug());
        dateCreated = data.getCreatedOn();
        userAccountFirstName = data.getFirstName();
        userAccountLastName = data.getLastName();
        userAccountEmail = data.getEmail();
        // The gender is read twice, once for the null check and once for its name, so a missing
        // gender becomes a null string rather than a NullPointerException. The same guard is
        // repeated for the approvedBy, rejectedBy, completedBy and cancelledBy genders.
        userAccountGender = data.getGender() != null ? data.getGender().getName() : null;
        userAccountPhoneNumber = data.getPhoneNumber();
        userAccountProfileUrl = data.getProfileUrl();
        userAccountSystemIdentifier = data.getSystemIdentifier();
        userAccountAccountStatus = data.getAccountStatus();
        userAccountLanguage = data.getLanguage();
        userAccountPreferredTimezone = data.getPreferredTimezone();
        approvedByFirstName = data.getApprovedByFirstName();
        approvedByLastName = data.getApprovedByLastName();
        approvedByEmail = data.getApprovedByEmail();
        approvedByGender = data.getApprovedByGender() != null ? data.getApprovedByGender().getName() : null;
        approvedByPhoneNumber = data.getApprovedByPhoneNumber();
        approvedByProfileUrl = data.getApprovedByProfileUrl();
        approvedBySystemIdentifier = data.getApprovedBySystemIdentifier();
        approvedByAccountStatus = data.getApprovedByAccountStatus();
        approvedByLanguage = data.getApprovedByLanguage();
        approvedByPreferredTimezone = data.getApprovedByPreferredTimezone();
        rejectedByFirstName = data.getRejectedByFirstName();
        rejectedByLastName = data.getRejectedByLastName();
        rejectedByEmail = data.getRejectedByEmail();
        rejectedByGender = data.getRejectedByGender() != null ? data.getRejectedByGender().getName() : null;
        rejectedByPhoneNumber = data.getRejectedByPhoneNumber();
        rejectedByProfileUrl = data.getRejectedByProfileUrl();
        rejectedBySystemIdentifier = data.getRejectedBySystemIdentifier();
        rejectedByAccountStatus = data.getRejectedByAccountStatus();
        rejectedByLanguage = data.getRejectedByLanguage();
        rejectedByPreferredTimezone = data.getRejectedByPreferredTimezone();
        completedByFirstName = data.getCompletedByFirstName();
        completedByLastName = data.getCompletedByLastName();
        completedByEmail = data.getCompletedByEmail();
        completedByGender = data.getCompletedByGender() != null ? data.getCompletedByGender().getName() : null;
        completedByPhoneNumber = data.getCompletedByPhoneNumber();
        completedByProfileUrl = data.getCompletedByProfileUrl();
        completedBySystemIdentifier = data.getCompletedBySystemIdentifier();
        completedByAccountStatus = data.getCompletedByAccountStatus();
        completedByLanguage = data.getCompletedByLanguage();
        completedByPreferredTimezone = data.getCompletedByPreferredTimezone();
        cancelledByFirstName = data.getCancelledByFirstName();
        cancelledByLastName = data.getCancelledByLastName();
        cancelledByEmail = data.getCancelledByEmail();
        cancelledByGender = data.getCancelledByGender() != null ? data.getCancelledByGender().getName() : null;
        cancelledByPhoneNumber = data.getCancelledByPhoneNumber();
        cancelledByProfileUrl = data.getCancelledByProfileUrl();
        cancelledBySystemIdentifier = data.getCancelledBySystemIdentifier();
        cancelledByAccountStatus = data.getCancelledByAccountStatus();
        cancelledByLanguage = data.getCancelledByLanguage();
        cancelledByPreferredTimezone = data.getCancelledByPreferredTimezone();
        // Dates pass through untouched, keeping whatever format the source uses.
        approvedOn = data.getApprovedOn();
        rejectedOn = data.getRejectedOn();
        completedOn = data.getCompletedOn();
        cancelledOn = data.getCancelledOn();
        // Descriptive order and equipment fields are copied as-is; imageUrl is kept only as a
        // string and nothing is loaded from it here.
        orderNumber = data.getOrderNumber();
        description = data.getDescription();
        rentalEquipmentRef = data.getRentalEquipmentRef();
        equipmentName = data.getEquipmentName();
        equipmentDescription = data.getEquipmentDescription();
        imageUrl = data.getImageUrl();
        dateNeeded = data.getDateNeeded();
        // Quantity, unit cost and, further down, the totals are copied as-is; no total is
        // recomputed from quantity times cost.
        quantity = data.getQuantity();
        costPerUnit = data.getCostPerUnit();
        // Both currency pairs come from matching source getters, so at construction time each ref
        // and its name come from the same record.
        costPriceCurrencyRef = data.getCostPriceCurrencyRef();
        costPriceCurrencyName = data.getCostPriceCurrencyName();
        rentalCurrencyRef = data.getRentalCurrencyRef();
        rentalCurrencyName = data.getRentalCurrencyName();
        // Same null guard as for genders: a missing status object leaves orderStatus null,
        // otherwise its name is stored.
        orderStatus = data.getOrderStatus() != null ? data.getOrderStatus().getName() : null;
        serialNumber = data.getSerialNumber();
        availabilityStatus = data.getAvailabilityStatus();
        totalOrderAmount = data.getTotalOrderAmount();
        totalAmountPaid = data.getTotalAmountPaid();
        totalAmountRemaining = data.getTotalAmountRemaining();
        // Flags are copied last and have no bearing on the fields set above.
        cancelOrder = data.isCancelOrder();
        rejectOrder = data.isRejectOrder();
        acceptOrder = data.isAcceptOrder();
        completeOrder = data.isCompleteOrder();
        editOrder = data.isEditOrder();
        saveVisible = data.isSaveVisible();
    }

    /**
     * Boolean accessors use the is prefix; their setters let a caller change one flag after
     * construction without touching any other field.
     */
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
     * saveVisible is stored and returned like the other flags; no method here sets it from the
     * other five.
     */
    public boolean isSaveVisible() {
        return saveVisible;
    }

    public void setSaveVisible(boolean saveVisible) {
        this.saveVisible = saveVisible;
    }

    /**
     * Getters return stored values unchanged; the gender getters give the name string produced in
     * the constructor or passed to a setter.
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
     * Returns the stored string, which is null when the source had no approval date.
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
     * Returns 0 when no reference was set, since the field is a primitive int.
     */
    public int getRentalEquipmentRef() {
        return rentalEquipmentRef;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public String getEquipmentDescription() {
        return equipmentDescription;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDateNeeded() {
        return dateNeeded;
    }

    /**
     * May be fractional because the field is a double.
     */
    public double getQuantity() {
        return quantity;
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

    public int getRentalCurrencyRef() {
        return rentalCurrencyRef;
    }

    public String getRentalCurrencyName() {
        return rentalCurrencyName;
    }

    /**
     * Returns the status name string, not the status object the source holds.
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getAvailabilityStatus() {
        return availabilityStatus;
    }

    public double getTotalOrderAmount() {
        return totalOrderAmount;
    }

    public double getTotalAmountPaid() {
        return totalAmountPaid;
    }

    /**
     * Returned exactly as stored; it is not recalculated from getTotalOrderAmount minus
     * getTotalAmountPaid.
     */
    public double getTotalAmountRemaining() {
        return totalAmountRemaining;
    }

    /**
     * Setters overwrite a single field with no validation, so null, empty or negative values are
     * kept as given.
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
     * Takes the gender as a plain string, bypassing the getName conversion the constructor
     * applies, so callers must pass the same name form to keep values consistent with constructed
     * objects.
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
     * Any string is accepted; no date format is enforced.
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
     * Any int is accepted, including 0 or negatives.
     */
    public void setRentalEquipmentRef(int rentalEquipmentRef) {
        this.rentalEquipmentRef = rentalEquipmentRef;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public void setEquipmentDescription(String equipmentDescription) {
        this.equipmentDescription = equipmentDescription;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setDateNeeded(String dateNeeded) {
        this.dateNeeded = dateNeeded;
    }

    /**
     * No lower bound is enforced, so zero or negative quantities are stored.
     */
    public void setQuantity(double quantity) {
        this.quantity = quantity;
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

    public void setRentalCurrencyRef(int rentalCurrencyRef) {
        this.rentalCurrencyRef = rentalCurrencyRef;
    }

    public void setRentalCurrencyName(String rentalCurrencyName) {
        this.rentalCurrencyName = rentalCurrencyName;
    }

    /**
     * Accepts any status string; nothing compares it against the names the constructor produces
     * from the source.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setAvailabilityStatus(String availabilityStatus) {
        this.availabilityStatus = availabilityStatus;
    }

    /**
     * Changing one total does not adjust the other two, so a caller updating an amount must also
     * set the related totals if they need to agree.
     */
    public void setTotalOrderAmount(double totalOrderAmount) {
        this.totalOrderAmount = totalOrderAmount;
    }

    public void setTotalAmountPaid(double totalAmountPaid) {
        this.totalAmountPaid = totalAmountPaid;
    }

    public void setTotalAmountRemaining(double totalAmountRemaining) {
        this.totalAmountRemaining = totalAmountRemaining;
    }

    /**
     * Joins first name, last name and system identifier as "first last | id"; for example Jo, Doe
     * and U42 give "Jo Doe | U42". String.format prints a null field as the text null, so an
     * all-default object gives "null null | null". Only userAccount fields are used, never the
     * approvedBy or other groups.
     */
    public String getCreatedByFullName() {
        return String.format("%s %s | %s", userAccountFirstName, userAccountLastName, userAccountSystemIdentifier);
    }
}
