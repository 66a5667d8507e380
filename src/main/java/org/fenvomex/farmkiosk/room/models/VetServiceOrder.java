/*
 * Holds one veterinary service order as a flat record of plain strings, numbers and flags, built
 * from an RQVetServiceOrder or filled field by field through setters. The request constructor
 * copies each value across and turns the gender objects and the order status into their names, so
 * the model keeps only strings for them. Six people blocks share the same ten fields: the user
 * account, the approver, the rejecter, the completer, the canceller and the vet doctor. The time
 * of each action sits beside them as a string. Accessors do no checking, and getCreatedByFullName
 * joins three user account fields into a one-line label.
 */
package org.fenvomex.farmkiosk.room.models;

import org.fenvomex.farmkiosk.repository.api.RQVetServiceOrder;

/**
 * Extends BaseEntity, which supplies the id, slug and dateCreated that the request constructor
 * sets. No field here is final, so an instance can be completed or changed after construction
 * through its setters.
 */
public class VetServiceOrder extends BaseEntity {

    /**
     * The ten userAccount fields are filled from the request's unprefixed getters, such as
     * getFirstName and getEmail, not from prefixed ones. Renaming on either side must keep this
     * pairing intact.
     */
    private String userAccountFirstName;
    private String userAccountLastName;
    private String userAccountEmail;
    /**
     * Stores only the gender's name, not the object the request returns; it stays null when the
     * request has no gender.
     */
    private String userAccountGender;
    private String userAccountPhoneNumber;
    private String userAccountProfileUrl;
    /**
     * Appears after the bar in the label built by getCreatedByFullName.
     */
    private String userAccountSystemIdentifier;
    private String userAccountAccountStatus;
    private String userAccountLanguage;
    private String userAccountPreferredTimezone;
    /**
     * The approvedBy, rejectedBy, completedBy and cancelledBy blocks repeat the userAccount fields
     * in the same order. Each string stays null whenever the request returns null for it.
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
     * Vet doctor block, filled the same way as the other person blocks, including the null-guarded
     * gender name.
     */
    private String vetDoctorFirstName;
    private String vetDoctorLastName;
    private String vetDoctorEmail;
    private String vetDoctorGender;
    private String vetDoctorPhoneNumber;
    private String vetDoctorProfileUrl;
    private String vetDoctorSystemIdentifier;
    private String vetDoctorAccountStatus;
    private String vetDoctorLanguage;
    private String vetDoctorPreferredTimezone;
    /**
     * Service reference, name and description are copied as strings. Nothing here resolves the
     * reference to another record.
     */
    private String vetServiceRef;
    private String vetServiceName;
    private String vetServiceDescription;
    /**
     * Action times are kept exactly as the request gives them, with no parsing or format check.
     * Any ordering or date arithmetic must parse them first.
     */
    private String approvedOn;
    private String rejectedOn;
    private String completedOn;
    private String cancelledOn;
    /**
     * Holds getName() of the request's status object, or null when the request has no status. The
     * action flags below are not derived from it.
     */
    private String orderStatus;
    private String orderNumber;
    private String description;
    private String imageUrl;
    /**
     * The needed-by date is an unparsed string like the action times.
     */
    private String dateNeeded;
    /**
     * Quantity is an int while the remaining quantity is a double. No relation between them is
     * enforced, so a remaining value above the quantity is stored as given.
     */
    private int quantity;
    private double totalQtyRemaining;
    /**
     * Money values are plain doubles copied without rounding. Nothing checks that the amount paid
     * stays within the order amount.
     */
    private double totalOrderAmount;
    private double totalAmountPaid;
    /**
     * The four order-action flags are copied from the request and never computed here. They keep
     * the request's values until a setter changes them, and setting one leaves the others as they
     * were.
     */
    private boolean cancelOrder;
    private boolean rejectOrder;
    private boolean acceptOrder;
    private boolean completeOrder;
    private boolean editOrder;
    /**
     * Copied from the request like the action flags; this class never reads it itself.
     */
    private boolean saveVisible;

    /**
     * Leaves every string null, numbers at zero and flags false, apart from whatever BaseEntity's
     * own constructor sets. The caller fills fields through setters.
     */
    public VetServiceOrder() {
    }

    /**
     * Maps the request onto this model field by field in a single pass. Object-valued gender and
     * status fields become name strings, and every other value is copied unchanged.
     */
    public VetServiceOrder(RQVetServiceOrder request) {
        // Runs before the null check, so even a null request yields an object initialised by
        // BaseEntity.
        super();
        // A null request returns at once and leaves the same state as the no-arg constructor, not
        // an exception.
        if (request == null) return;
        // Id and slug go through BaseEntity's setters, while dateCreated is assigned directly from
        // getCreatedOn. The inherited field and the request getter have different names.
        setId(request.getId());
        setSlug(request.getSlug());
        this.dateCreated = request.getCreatedOn();
        this.userAccountFirstName = request.getFirstName();
        this.userAccountLastName = request.getLastName();
        this.userAccountEmail = request.getEmail();
        // Null-guarded conversion: a gender object is reduced to its getName() value, and a null
        // gender stays null instead of throwing on getName(). The same guard repeats for every
        // person block and for the order status.
        this.userAccountGender = request.getGender() != null ? request.getGender().getName() : null;
        this.userAccountPhoneNumber = request.getPhoneNumber();
        this.userAccountProfileUrl = request.getProfileUrl();
        this.userAccountSystemIdentifier = request.getSystemIdentifier();
        this.userAccountAccountStatus = request.getAccountStatus();
        this.userAccountLanguage = request.getLanguage();
        this.userAccountPreferredTimezone = request.getPreferredTimezone();
        this.approvedByFirstName = request.getApprovedByFirstName();
        this.approvedByLastName = request.getApprovedByLastName();
        this.approvedByEmail = request.getApprovedByEmail();
        // Same guard as the user account gender. Without it, an order with no approver gender
        // would fail inside the constructor.
        this.approvedByGender = request.getApprovedByGender() != null ? request.getApprovedByGender().getName() : null;
        this.approvedByPhoneNumber = request.getApprovedByPhoneNumber();
        this.approvedByProfileUrl= request.getApprovedByProfileUrl();
        this.approvedBySystemIdentifier = request.getApprovedBySystemIdentifier();
        this.approvedByAccountStatus = request.getApprovedByAccountStatus();
        this.approvedByLanguage = request.getApprovedByLanguage();
        this.approvedByPreferredTimezone = request.getApprovedByPreferredTimezone();
        this.rejectedByFirstName = request.getRejectedByFirstName();
        this.rejectedByLastName = request.getRejectedByLastName();
        this.rejectedByEmail = request.getRejectedByEmail();
        // Rejecter gender uses the same null guard, so an order without rejecter data still
        // constructs.
        this.rejectedByGender = request.getRejectedByGender() != null ? request.getRejectedByGender().getName() : null;
        this.rejectedByPhoneNumber = request.getRejectedByPhoneNumber();
        this.rejectedByProfileUrl = request.getRejectedByProfileUrl();
        this.rejectedBySystemIdentifier = request.getRejectedBySystemIdentifier();
        this.rejectedByAccountStatus = request.getRejectedByAccountStatus();
        this.rejectedByLanguage = request.getRejectedByLanguage();
        this.rejectedByPreferredTimezone = request.getRejectedByPreferredTimezone();
        this.completedByFirstName = request.getCompletedByFirstName();
        this.completedByLastName = request.getCompletedByLastName();
        this.completedByEmail = request.getCompletedByEmail();
        // Completer gender uses the same null guard.
        this.completedByGender = request.getCompletedByGender() != null ? request.getCompletedByGender().getName() : null;
        this.completedByPhoneNumber = request.getCompletedByPhoneNumber();
        this.completedByProfileUrl = request.getCompletedByProfileUrl();
        this.completedBySystemIdentifier = request.getCompletedBySystemIdentifier();
        this.completedByAccountStatus = request.getCompletedByAccountStatus();
        this.completedByLanguage = request.getCompletedByLanguage();
        this.completedByPreferredTimezone = request.getCompletedByPreferredTimezone();
        this.cancelledByFirstName = request.getCancelledByFirstName();
        this.cancelledByLastName = request.getCancelledByLastName();
        this.cancelledByEmail = request.getCancelledByEmail();
        // Canceller gender uses the same null guard.
        this.cancelledByGender = request.getCancelledByGender() != null ? request.getCancelledByGender().getName() : null;
        this.cancelledByPhoneNumber = request.getCancelledByPhoneNumber();
        this.cancelledByProfileUrl = request.getCancelledByProfileUrl();
        this.cancelledBySystemIdentifier = request.getCancelledBySystemIdentifier();
        this.cancelledByAccountStatus = request.getCancelledByAccountStatus();
        this.cancelledByLanguage = request.getCancelledByLanguage();
        this.cancelledByPreferredTimezone = request.getCancelledByPreferredTimezone();
        this.vetDoctorFirstName = request.getVetDoctorFirstName();
        this.vetDoctorLastName = request.getVetDoctorLastName();
        this.vetDoctorEmail = request.getVetDoctorEmail();
        // Vet doctor gender uses the same null guard.
        this.vetDoctorGender = request.getVetDoctorGender() != null ? request.getVetDoctorGender().getName() : null;
        this.vetDoctorPhoneNumber = request.getVetDoctorPhoneNumber();
        this.vetDoctorProfileUrl = request.getVetDoctorProfileUrl();
        this.vetDoctorSystemIdentifier = request.getVetDoctorSystemIdentifier();
        this.vetDoctorAccountStatus = request.getVetDoctorAccountStatus();
        this.vetDoctorLanguage = request.getVetDoctorLanguage();
        this.vetDoctorPreferredTimezone = request.getVetDoctorPreferredTimezone();
        this.vetServiceRef = request.getVetServiceRef();
        this.vetServiceName = request.getVetServiceName();
        this.vetServiceDescription = request.getVetServiceDescription();
        // Action times pass through unchanged, so whatever string format the request uses is kept.
        this.approvedOn = request.getApprovedOn();
        this.rejectedOn = request.getRejectedOn();
        this.completedOn = request.getCompletedOn();
        this.cancelledOn = request.getCancelledOn();
        // The status is reduced to its name string. Code reading getOrderStatus therefore compares
        // names, not status objects.
        this.orderStatus = request.getOrderStatus() != null ? request.getOrderStatus().getName() : null;
        this.orderNumber = request.getOrderNumber();
        this.description = request.getDescription();
        this.imageUrl = request.getImageUrl();
        this.dateNeeded = request.getDateNeeded();
        // Numeric values are copied as-is with no range check. Zero or negative quantities and
        // amounts are kept.
        this.quantity = request.getQuantity();
        this.totalQtyRemaining = request.getTotalQtyRemaining();
        this.totalOrderAmount = request.getTotalOrderAmount();
        this.totalAmountPaid = request.getTotalAmountPaid();
        // Flags are copied from the request's is-getters, one to one, in the same order as their
        // field declarations.
        this.cancelOrder = request.isCancelOrder();
        this.rejectOrder = request.isRejectOrder();
        this.acceptOrder = request.isAcceptOrder();
        this.completeOrder = request.isCompleteOrder();
        this.editOrder = request.isEditOrder();
        this.saveVisible = request.isSaveVisible();
    }

    /**
     * Plain flag accessors with no validation. Changing a flag here has no effect on orderStatus
     * or on any other flag.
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
     * Accessor pair for the save-visibility flag, which is stored and returned unchanged.
     */
    public boolean isSaveVisible() {
        return saveVisible;
    }

    public void setSaveVisible(boolean saveVisible) {
        this.saveVisible = saveVisible;
    }

    /**
     * The first and last name getters return the same fields that getCreatedByFullName formats.
     */
    public String getUserAccountFirstName() {
        return userAccountFirstName;
    }

    public String getUserAccountLastName() {
        return userAccountLastName;
    }

    /**
     * Remaining-quantity accessors. The setter does not touch quantity, so callers must keep the
     * two values consistent themselves.
     */
    public double getTotalQtyRemaining() {
        return totalQtyRemaining;
    }

    public void setTotalQtyRemaining(double totalQtyRemaining) {
        this.totalQtyRemaining = totalQtyRemaining;
    }

    /**
     * Order-amount accessors store the double unchanged, with no rounding.
     */
    public double getTotalOrderAmount() {
        return totalOrderAmount;
    }

    public void setTotalOrderAmount(double totalOrderAmount) {
        this.totalOrderAmount = totalOrderAmount;
    }

    /**
     * Amount-paid accessors store the double unchanged. Any balance due has to be computed by the
     * caller from these two totals.
     */
    public double getTotalAmountPaid() {
        return totalAmountPaid;
    }

    public void setTotalAmountPaid(double totalAmountPaid) {
        this.totalAmountPaid = totalAmountPaid;
    }

    /**
     * The user account getters return the stored strings unchanged. Gender comes back as a name
     * and may be null.
     */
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

    /**
     * Approver getters; every value is null when the request carried no approver data.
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
     * Rejecter getters follow the same pattern as the approver block.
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
     * Completer getters follow the same pattern as the approver block.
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
     * Canceller getters follow the same pattern as the approver block.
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
     * Return the raw action-time strings. A null value means the request supplied none.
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
     * Returns the status name string set by the constructor or by setOrderStatus, not the status
     * object.
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * The order number is copied from the request and never generated here.
     */
    public String getOrderNumber() {
        return orderNumber;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Vet doctor getters follow the same pattern as the other person blocks.
     */
    public String getVetDoctorFirstName() {
        return vetDoctorFirstName;
    }

    public String getVetDoctorLastName() {
        return vetDoctorLastName;
    }

    public String getVetDoctorEmail() {
        return vetDoctorEmail;
    }

    public String getVetDoctorGender() {
        return vetDoctorGender;
    }

    public String getVetDoctorPhoneNumber() {
        return vetDoctorPhoneNumber;
    }

    public String getVetDoctorProfileUrl() {
        return vetDoctorProfileUrl;
    }

    public String getVetDoctorSystemIdentifier() {
        return vetDoctorSystemIdentifier;
    }

    public String getVetDoctorAccountStatus() {
        return vetDoctorAccountStatus;
    }

    public String getVetDoctorLanguage() {
        return vetDoctorLanguage;
    }

    public String getVetDoctorPreferredTimezone() {
        return vetDoctorPreferredTimezone;
    }

    /**
     * Service getters return the copied reference, name and description unchanged.
     */
    public String getVetServiceRef() {
        return vetServiceRef;
    }

    public String getVetServiceName() {
        return vetServiceName;
    }

    public String getVetServiceDescription() {
        return vetServiceDescription;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDateNeeded() {
        return dateNeeded;
    }

    /**
     * Returns the int quantity. It is independent of getTotalQtyRemaining.
     */
    public int getQuantity() {
        return quantity;
    }

    /**
     * Setters store their argument unchanged. Unlike the constructor they take plain strings, so a
     * gender setter expects a name that is already converted.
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

    /**
     * Expects the gender name string, matching what the constructor stores after calling
     * getName().
     */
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

    /**
     * Takes a name string like the other gender setters; null clears it.
     */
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

    /**
     * Takes a name string like the other gender setters; null clears it.
     */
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

    /**
     * Takes a name string like the other gender setters; null clears it.
     */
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
     * Action-time setters accept any string without a format check. Setting one does not change
     * orderStatus or the flags.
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
     * Stores a status name directly. No flag or action time is updated along with it.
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

    public void setVetDoctorFirstName(String vetDoctorFirstName) {
        this.vetDoctorFirstName = vetDoctorFirstName;
    }

    public void setVetDoctorLastName(String vetDoctorLastName) {
        this.vetDoctorLastName = vetDoctorLastName;
    }

    public void setVetDoctorEmail(String vetDoctorEmail) {
        this.vetDoctorEmail = vetDoctorEmail;
    }

    /**
     * Takes the vet doctor gender as a name string.
     */
    public void setVetDoctorGender(String vetDoctorGender) {
        this.vetDoctorGender = vetDoctorGender;
    }

    public void setVetDoctorPhoneNumber(String vetDoctorPhoneNumber) {
        this.vetDoctorPhoneNumber = vetDoctorPhoneNumber;
    }

    public void setVetDoctorProfileUrl(String vetDoctorProfileUrl) {
        this.vetDoctorProfileUrl = vetDoctorProfileUrl;
    }

    public void setVetDoctorSystemIdentifier(String vetDoctorSystemIdentifier) {
        this.vetDoctorSystemIdentifier = vetDoctorSystemIdentifier;
    }

    public void setVetDoctorAccountStatus(String vetDoctorAccountStatus) {
        this.vetDoctorAccountStatus = vetDoctorAccountStatus;
    }

    public void setVetDoctorLanguage(String vetDoctorLanguage) {
        this.vetDoctorLanguage = vetDoctorLanguage;
    }

    public void setVetDoctorPreferredTimezone(String vetDoctorPreferredTimezone) {
        this.vetDoctorPreferredTimezone = vetDoctorPreferredTimezone;
    }

    /**
     * Changing the reference does not update the service name or description, which are held
     * separately.
     */
    public void setVetServiceRef(String vetServiceRef) {
        this.vetServiceRef = vetServiceRef;
    }

    public void setVetServiceName(String vetServiceName) {
        this.vetServiceName = vetServiceName;
    }

    public void setVetServiceDescription(String vetServiceDescription) {
        this.vetServiceDescription = vetServiceDescription;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Stored as given, like the action times.
     */
    public void setDateNeeded(String dateNeeded) {
        this.dateNeeded = dateNeeded;
    }

    /**
     * Does not adjust totalQtyRemaining or any amount; each numeric field is set on its own.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Formats first name, last name and system identifier as "first last | id". For example, first
     * "A", last "B" and id "X1" give "A B | X1". String.format writes null fields as the text
     * "null", so a model built from a null request gives "null null | null".
     */
    public String getCreatedByFullName() {
        return String.format("%s %s | %s", userAccountFirstName, userAccountLastName, userAccountSystemIdentifier);
    }
}
