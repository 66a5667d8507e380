/*
 * Holds one purchase order as flat fields: the ordering user's account details, the same ten
 * details for each of the four actors recorded as approving, rejecting, completing or cancelling
 * it, four action timestamps, product, quantity, pricing and running totals, and six boolean
 * action flags. Data comes in through the copying constructor, which reads every field from an
 * RQPurchaseOrder request model and turns its six nested objects (five genders and the order
 * status) into their name strings. After that, state changes only through plain setters, and none
 * of them validate or cross-check fields. Totals, status, timestamps and flags therefore stay
 * consistent only as far as the source model and callers keep them so. One derived view,
 * getCreatedByFullName, joins the user's names and system identifier into a single label.
 */
package org.fenvomex.farmkiosk.room.models;

import org.fenvomex.farmkiosk.repository.api.RQPurchaseOrder;

/**
 * Inherits the id, slug and dateCreated state that the copying constructor fills. This class only
 * writes that state; it does not interpret it.
 */
public class PurchaseOrder extends BaseEntity {
    /**
     * Ordering user's account details. The constructor fills these from the request model's
     * unprefixed getters (getFirstName, getEmail and so on), not from getters named with a
     * userAccount prefix.
     */
    private String userAccountFirstName;
    private String userAccountLastName;
    private String userAccountEmail;
    /**
     * Holds the gender's name as a String, not the nested object. The same flattening applies to
     * each actor's gender field.
     */
    private String userAccountGender;
    private String userAccountPhoneNumber;
    private String userAccountProfileUrl;
    private String userAccountSystemIdentifier;
    private String userAccountAccountStatus;
    private String userAccountLanguage;
    private String userAccountPreferredTimezone;
    /**
     * Approving actor's details. The approved, rejected, completed and cancelled blocks each
     * repeat the user block's ten fields in the same order. Adding a detail to one shape means
     * updating all five blocks, the constructor, and the matching getters and setters.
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
     * Rejecting actor's details, in the same ten-field shape as the approving block.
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
     * Completing actor's details, in the same ten-field shape.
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
     * Cancelling actor's details, in the same ten-field shape.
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
     * The four action timestamps are kept as the strings received, with no parsing or format
     * check. Comparing them as Strings orders them by characters, not by time, unless a caller
     * parses them first.
     */
    private String approvedOn;
    private String rejectedOn;
    private String completedOn;
    private String cancelledOn;
    /**
     * Status name taken from the request model's nested status object. It is null when the request
     * carried no status.
     */
    private String orderStatus;
    private String orderNumber;
    private String description;
    /**
     * Primitive reference numbers, so an order built with the no-arg constructor holds 0 here, not
     * null.
     */
    private int farmProductRef;
    private String productName;
    private String productDescription;
    private String imageUrl;
    /**
     * periodUnit gives the unit for the numeric period below. The class never converts between
     * units.
     */
    private String periodUnit;
    private double period;
    private String dateNeeded;
    /**
     * Ordered amount, measured in the units named by unitsRef and unitsName.
     */
    private double quantity;
    private int unitsRef;
    private String unitsName;
    /**
     * Price per unit in the currency given by costPriceCurrencyRef and costPriceCurrencyName.
     * Nothing here multiplies it by quantity. For example, quantity 10 at 2.5 per unit suggests
     * 25, but totalOrderAmount keeps whatever value arrives.
     */
    private double costPerUnit;
    private int costPriceCurrencyRef;
    private String costPriceCurrencyName;
    /**
     * Running quantity totals copied as given. The class never checks that remaining, collected
     * and delivered add up to quantity, and never updates one when another changes.
     */
    private double totalQtyRemaining;
    private double totalQtyCollected;
    private double totalQtyDelivered;
    private double totalOrderAmount;
    private double totalAmountPaid;

    /**
     * Action flags copied straight from the request model. Nothing in this class derives them from
     * orderStatus or from the timestamps.
     */
    private boolean cancelOrder;
    private boolean rejectOrder;
    private boolean acceptOrder;
    private boolean completeOrder;
    private boolean editOrder;
    /**
     * Carried alongside the five action flags and copied from the request model in the same way.
     */
    private boolean saveVisible;

    /**
     * Leaves every field at its Java default: null Strings, 0 numbers and false flags. Callers
     * then fill values through the setters.
     */
    public PurchaseOrder() {
    }

    /**
     * Copies the request model into this flat form, field by field. The order of assignments does
     * not matter, because none of them reads another field of this object.
     */
    public PurchaseOrder(RQPurchaseOrder requestModel) {
        // A null request gives an order in the same state as the no-arg constructor. Without this
        // guard, the first getter call would throw NullPointerException.
        if (requestModel == null) {
            return;
        }
        // Identity and creation time go into the inherited state. id and slug are set through
        // setters, while dateCreated is assigned directly from getCreatedOn.
        this.setId(requestModel.getId());
        this.setSlug(requestModel.getSlug());
        this.dateCreated = requestModel.getCreatedOn();
        // The user block maps from unprefixed request getters. Swapping these for actor getters
        // would silently show the wrong person.
        this.userAccountFirstName = requestModel.getFirstName();
        this.userAccountLastName = requestModel.getLastName();
        this.userAccountEmail = requestModel.getEmail();
        // The ternary guards against a null nested gender. Calling getName() directly would throw
        // on a request that has no gender, so a missing gender becomes a null String instead.
        this.userAccountGender = (requestModel.getGender() != null) ? requestModel.getGender().getName() : null;
        this.userAccountPhoneNumber = requestModel.getPhoneNumber();
        this.userAccountProfileUrl = requestModel.getProfileUrl();
        this.userAccountSystemIdentifier = requestModel.getSystemIdentifier();
        this.userAccountAccountStatus = requestModel.getAccountStatus();
        this.userAccountLanguage = requestModel.getLanguage();
        this.userAccountPreferredTimezone = requestModel.getPreferredTimezone();
        this.approvedByFirstName = requestModel.getApprovedByFirstName();
        this.approvedByLastName = requestModel.getApprovedByLastName();
        this.approvedByEmail = requestModel.getApprovedByEmail();
        // Same null-guarded flattening for the approving actor's gender. The rejected, completed
        // and cancelled genders below follow the same pattern.
        this.approvedByGender = (requestModel.getApprovedByGender() != null) ? requestModel.getApprovedByGender().getName() : null;
        this.approvedByPhoneNumber = requestModel.getApprovedByPhoneNumber();
        this.approvedByProfileUrl = requestModel.getApprovedByProfileUrl();
        this.approvedBySystemIdentifier = requestModel.getApprovedBySystemIdentifier();
        this.approvedByAccountStatus = requestModel.getApprovedByAccountStatus();
        this.approvedByLanguage = requestModel.getApprovedByLanguage();
        this.approvedByPreferredTimezone = requestModel.getApprovedByPreferredTimezone();
        this.rejectedByFirstName = requestModel.getRejectedByFirstName();
        this.rejectedByLastName = requestModel.getRejectedByLastName();
        this.rejectedByEmail = requestModel.getRejectedByEmail();
        this.rejectedByGender = (requestModel.getRejectedByGender() != null) ? requestModel.getRejectedByGender().getName() : null;
        this.rejectedByPhoneNumber = requestModel.getRejectedByPhoneNumber();
        this.rejectedByProfileUrl = requestModel.getRejectedByProfileUrl();
        this.rejectedBySystemIdentifier = requestModel.getRejectedBySystemIdentifier();
        this.rejectedByAccountStatus = requestModel.getRejectedByAccountStatus();
        this.rejectedByLanguage = requestModel.getRejectedByLanguage();
        this.rejectedByPreferredTimezone = requestModel.getRejectedByPreferredTimezone();
        this.completedByFirstName = requestModel.getCompletedByFirstName();
        this.completedByLastName = requestModel.getCompletedByLastName();
        this.completedByEmail = requestModel.getCompletedByEmail();
        this.completedByGender = (requestModel.getCompletedByGender() != null) ? requestModel.getCompletedByGender().getName() : null;
        this.completedByPhoneNumber = requestModel.getCompletedByPhoneNumber();
        this.completedByProfileUrl = requestModel.getCompletedByProfileUrl();
        this.completedBySystemIdentifier = requestModel.getCompletedBySystemIdentifier();
        this.completedByAccountStatus = requestModel.getCompletedByAccountStatus();
        this.completedByLanguage = requestModel.getCompletedByLanguage();
        this.completedByPreferredTimezone = requestModel.getCompletedByPreferredTimezone();
        this.cancelledByFirstName = requestModel.getCancelledByFirstName();
        this.cancelledByLastName = requestModel.getCancelledByLastName();
        this.cancelledByEmail = requestModel.getCancelledByEmail();
        this.cancelledByGender = (requestModel.getCancelledByGender() != null) ? requestModel.getCancelledByGender().getName() : null;
        this.cancelledByPhoneNumber = requestModel.getCancelledByPhoneNumber();
        this.cancelledByProfileUrl = requestModel.getCancelledByProfileUrl();
        this.cancelledBySystemIdentifier = requestModel.getCancelledBySystemIdentifier();
        this.cancelledByAccountStatus = requestModel.getCancelledByAccountStatus();
        this.cancelledByLanguage = requestModel.getCancelledByLanguage();
        this.cancelledByPreferredTimezone = requestModel.getCancelledByPreferredTimezone();
        // Timestamps are copied as plain Strings, with no conversion or time-zone adjustment.
        this.approvedOn = requestModel.getApprovedOn();
        this.rejectedOn = requestModel.getRejectedOn();
        this.completedOn = requestModel.getCompletedOn();
        this.cancelledOn = requestModel.getCancelledOn();
        // The status goes through the same null guard as gender. A request without a status gives
        // a null orderStatus, not an exception.
        this.orderStatus = (requestModel.getOrderStatus() != null) ? requestModel.getOrderStatus().getName() : null;
        this.orderNumber = requestModel.getOrderNumber();
        this.description = requestModel.getDescription();
        // Product reference and descriptive fields are copied as given. The product name and image
        // are not looked up from the reference here.
        this.farmProductRef = requestModel.getFarmProductRef();
        this.productName = requestModel.getProductName();
        this.productDescription = requestModel.getProductDescription();
        this.imageUrl = requestModel.getImageUrl();
        this.periodUnit = requestModel.getPeriodUnit();
        this.period = requestModel.getPeriod();
        this.dateNeeded = requestModel.getDateNeeded();
        // Quantity, unit, price and currency are copied independently. A unit or currency name is
        // not checked against its reference number.
        this.quantity = requestModel.getQuantity();
        this.unitsRef = requestModel.getUnitsRef();
        this.unitsName = requestModel.getUnitsName();
        this.costPerUnit = requestModel.getCostPerUnit();
        this.costPriceCurrencyRef = requestModel.getCostPriceCurrencyRef();
        this.costPriceCurrencyName = requestModel.getCostPriceCurrencyName();
        // Totals are taken exactly from the request and not recomputed from quantity or
        // costPerUnit. A stale total in the request stays stale here.
        this.totalQtyRemaining = requestModel.getTotalQtyRemaining();
        this.totalQtyCollected = requestModel.getTotalQtyCollected();
        this.totalQtyDelivered = requestModel.getTotalQtyDelivered();
        this.totalOrderAmount = requestModel.getTotalOrderAmount();
        this.totalAmountPaid = requestModel.getTotalAmountPaid();

        // The six flags are copied verbatim. Because this class never reconciles them with
        // orderStatus, a request with cancelOrder true on a completed order keeps both values.
        this.cancelOrder = requestModel.isCancelOrder();
        this.rejectOrder = requestModel.isRejectOrder();
        this.acceptOrder = requestModel.isAcceptOrder();
        this.completeOrder = requestModel.isCompleteOrder();
        this.editOrder = requestModel.isEditOrder();
        this.saveVisible = requestModel.isSaveVisible();
    }

    /**
     * The flag accessors below only read and write the booleans. Changing one flag leaves the
     * other flags, orderStatus and the timestamps as they were.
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

    /**
     * Setting rejectOrder does not clear acceptOrder, so both can be true at once.
     */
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

    public boolean isSaveVisible() {
        return saveVisible;
    }

    /**
     * saveVisible is stored independently of editOrder, even though both are set the same way.
     */
    public void setSaveVisible(boolean saveVisible) {
        this.saveVisible = saveVisible;
    }

    /**
     * The getters from here on return stored values unchanged. Strings may be null wherever the
     * request model or a setter supplied null.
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
     * Returns the gender's name String produced in the constructor, or a value set later through
     * setUserAccountGender.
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
     * Actor getters return null when the request carried nothing for that actor. An order that was
     * never approved may therefore show null approver details.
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
     * Returns the timestamp string exactly as received, so any formatting is up to the caller.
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

    /**
     * Returns the status name, not an object. Callers compare it as a String, so a differently
     * cased name will not match.
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns 0 for an order built without a request model.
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

    /**
     * Read together with getPeriodUnit, since the number alone carries no unit.
     */
    public double getPeriod() {
        return period;
    }

    public String getDateNeeded() {
        return dateNeeded;
    }

    public double getQuantity() {
        return quantity;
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

    public double getTotalQtyRemaining() {
        return totalQtyRemaining;
    }

    public double getTotalQtyCollected() {
        return totalQtyCollected;
    }

    public double getTotalQtyDelivered() {
        return totalQtyDelivered;
    }

    /**
     * Returns the stored total, which is not recalculated from getQuantity() and getCostPerUnit().
     */
    public double getTotalOrderAmount() {
        return totalOrderAmount;
    }

    /**
     * Stored separately from totalOrderAmount. Any outstanding balance has to be worked out by the
     * caller.
     */
    public double getTotalAmountPaid() {
        return totalAmountPaid;
    }

    /**
     * The setters from here on assign without validation or normalisation. Null, empty or negative
     * values are stored as given.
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
     * Takes a gender name String directly, bypassing the nested-object conversion the constructor
     * performs.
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
     * Actor setters change one detail at a time. Replacing an actor means calling all ten setters
     * for that block, or stale details from the previous actor remain.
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
     * Accepts any String. Setting a timestamp does not change orderStatus or any flag.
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

    /**
     * Changing the status updates only this String. The six action flags and the four timestamps
     * keep their old values until set separately.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Updating a reference does not refresh the matching name fields, such as productName or
     * unitsName.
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

    public void setPeriod(double period) {
        this.period = period;
    }

    public void setDateNeeded(String dateNeeded) {
        this.dateNeeded = dateNeeded;
    }

    /**
     * Changing quantity does not adjust totalQtyRemaining or totalOrderAmount.
     */
    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setUnitsRef(int unitsRef) {
        this.unitsRef = unitsRef;
    }

    public void setUnitsName(String unitsName) {
        this.unitsName = unitsName;
    }

    /**
     * Changing the price does not recompute totalOrderAmount.
     */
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
     * Each total is set on its own, so callers must keep remaining, collected and delivered in
     * step themselves.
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
     * Stored as given, whatever quantity and costPerUnit currently hold.
     */
    public void setTotalOrderAmount(double totalOrderAmount) {
        this.totalOrderAmount = totalOrderAmount;
    }

    public void setTotalAmountPaid(double totalAmountPaid) {
        this.totalAmountPaid = totalAmountPaid;
    }

    /**
     * Builds a label from the user account block as first name, space, last name, space, pipe,
     * space, identifier. For example, first name "First", last name "Last" and identifier "ID7"
     * give "First Last | ID7".
     */
    public String getCreatedByFullName() {
        // String.format writes a null argument as the text "null". An order built without a
        // request model therefore yields "null null | null" rather than throwing or returning an
        // empty label.
        return String.format("%s %s | %s", userAccountFirstName, userAccountLastName, userAccountSystemIdentifier);
    }
}
