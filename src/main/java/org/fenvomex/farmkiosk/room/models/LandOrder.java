/*
 * Turns a land-order record received from the repository layer into one flat model of strings,
 * numbers and flags that screens can bind to field by field. The copying constructor reads every
 * value from an RQLandOrder. It reduces nested objects (gender, order status, rental type, the
 * linked user account and the district) to their names or a text id, so callers never reach back
 * into the request object. The no-argument constructor plus the setters fill the same fields by
 * hand. Identity, slug and creation date live in BaseEntity fields that this class writes
 * directly. getCreatedByFullName builds a one-line label from the ordering account's name and
 * identifier.
 */
package org.fenvomex.farmkiosk.room.models;

import org.fenvomex.farmkiosk.repository.api.RQDistrict;
import org.fenvomex.farmkiosk.repository.api.RQLandOrder;
import org.fenvomex.farmkiosk.repository.api.RQUser;

/**
 * Flat order model in which each party to the order (the ordering account, the approver, the
 * rejecter, the completer and the canceller) gets the same ten string fields under its own prefix.
 * The land the order points at is copied into fields prefixed "link". Keeping all of this flat
 * means the model holds no references to request objects once built. Any change to what a party
 * carries has to be repeated across all five prefixed groups, the constructor and the accessors.
 */
public class LandOrder extends BaseEntity {

    /**
     * Fields of the account the order belongs to. getCreatedByFullName reads its first name, last
     * name and system identifier to build the creator label, so these three feed that label
     * directly.
     */
    private String userAccountFirstName;
    private String userAccountLastName;
    private String userAccountEmail;
    /**
     * Gender is held as its display name only; the constructor stores null when the request has no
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
     * Approver fields; they stay null until the request carries an approver, since the constructor
     * copies whatever the request returns without defaulting.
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
     * Rejecter fields, filled exactly like the approver group, with gender again reduced to a
     * name.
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
     * Completer fields, same shape and null behaviour as the other party groups.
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
     * Canceller fields, same shape and null behaviour as the other party groups.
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
     * The four event timestamps are kept as the strings the request supplies; nothing here parses
     * or orders them, so format checks belong to whoever displays or compares them.
     */
    private String approvedOn;
    private String rejectedOn;
    private String completedOn;
    private String cancelledOn;
    /**
     * Only the status name survives the copy, so code that needs the status object must compare
     * against this string.
     */
    private String orderStatus;
    private String orderNumber;
    private String description;
    /**
     * A reference number and its display name are kept side by side for both the land unit and the
     * rental currency; the constructor copies them separately and nothing here checks that they
     * match.
     */
    private int landUnitsRef;
    private String landUnitsName;
    private int rentalCurrencyRef;
    private String rentalCurrencyName;
    /**
     * Primitive sizes and periods default to 0.0, so a zero here cannot be told apart from a
     * request that carried no value.
     */
    private double landSize;
    private String rentFromDate;
    private String rentToDate;
    /**
     * Rental type is stored as its name, or null when the request's rental type object is absent.
     */
    private String rentalType;
    private double rentalPeriod;
    private String imageUrl;
    /**
     * Payment flag copied as given; it is not derived from the totals further down.
     */
    private boolean completedPayment;
    /**
     * Linked user account fields; all ten stay null when the request has no linked account,
     * because the constructor only fills them inside a null check.
     */
    private String linkUserAccountFirstName;
    private String linkUserAccountLastName;
    private String linkUserAccountEmail;
    private String linkUserAccountGender;
    private String linkUserAccountPhoneNumber;
    private String linkUserAccountProfileUrl;
    private String linkUserAccountSystemIdentifier;
    private String linkUserAccountAccountStatus;
    private String linkUserAccountLanguage;
    private String linkUserAccountPreferredTimezone;
    /**
     * Snapshot of the land record the order points at, copied field by field from the request;
     * later changes to that land are not reflected until a new model is built.
     */
    private double linkLandSize;
    private double linkAvailableSize;
    private double linkSizeForRented;
    /**
     * Units-of-measure and currency for the linked land are again a reference number plus a name
     * kept in parallel.
     */
    private int linkLandUnitsOfMeasureRef;
    private String linkLandUnitsOfMeasureName;
    private double linkRentalPricePerYear;
    private double linkRentalPricePerMonth;
    private int linkRentalUnitsOfMeasureRef;
    private String linkRentalUnitsOfMeasureName;
    private int linkRentalCurrencyRef;
    private String linkRentalCurrencyName;
    /**
     * Whether the linked land is itself rented, as reported by the request.
     */
    private boolean linkIsRentedLand;
    private String linkLandOwnerName;
    private String linkOwnerPhoneNumber;
    private String linkImageUrl;
    private String linkLandType;
    private String linkLandStatus;
    private String linkRentFromDate;
    private String linkRentToDate;
    private String linkRentalType;
    private double linkRentalPeriod;
    /**
     * District id is held as text, converted from the request's district id; it and the district
     * name stay null when the request has no district.
     */
    private String linkDistrictId;
    private String linkDistrictName;
    private String linkDirectionToLand;
    private String linkLocation;
    /**
     * Coordinates, accuracy and altitude are primitives, so a land with no recorded position reads
     * as 0.0 rather than null.
     */
    private double linkLongitude;
    private double linkLatitude;
    private double linkAccuracy;
    private double linkAltitude;
    private double linkRentedSize;
    private String linkSlug;


    /**
     * Money totals are taken from the request, not computed here; nothing enforces that paid plus
     * remaining equals the order total, e.g. 300 paid and 700 remaining against 1000 is only
     * consistent if the source made it so.
     */
    private double totalAmountRemaining;
    private double totalAmountPaid;
    private double totalOrderAmount;

    /**
     * Action flags that say which operations the order currently allows; they are copied from the
     * request and are not worked out from orderStatus in this class.
     */
    private boolean cancelOrder;
    private boolean rejectOrder;
    private boolean acceptOrder;
    private boolean completeOrder;
    private boolean editOrder;
    /**
     * Whether a save action should be shown, copied alongside the other action flags.
     */
    private boolean saveVisible;

    /**
     * Leaves every field at its Java default: null strings, 0 or 0.0 numbers and false flags,
     * ready to be filled through setters.
     */
    public LandOrder() {
    }

    /**
     * Copies one repository record into this model in a single pass; nested objects are unwrapped
     * here so the rest of the class deals only with flat values.
     */
    public LandOrder(RQLandOrder request) {
        // A null request yields an object identical to one from the no-argument constructor, with
        // id, slug and creation date also left unset.
        if (request == null)
            return;
        // Identity goes through the setters; setSlug is overridden below, so this call lands on
        // that override.
        setId(request.getId());
        setSlug(request.getSlug());

        // Creation date is written straight into the inherited field, keeping the request's string
        // as is.
        this.dateCreated = request.getCreatedOn();
        this.userAccountFirstName = request.getFirstName();
        this.userAccountLastName = request.getLastName();
        this.userAccountEmail = request.getEmail();
        // Each nested gender is reduced to its name behind a null check, so a missing gender
        // leaves the field null instead of throwing; the same guard is repeated for every party
        // group.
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
        this.approvedByGender = request.getApprovedByGender() != null ? request.getApprovedByGender().getName() : null;
        this.approvedByPhoneNumber = request.getApprovedByPhoneNumber();
        this.approvedByProfileUrl = request.getApprovedByProfileUrl();
        this.approvedBySystemIdentifier = request.getApprovedBySystemIdentifier();
        this.approvedByAccountStatus = request.getApprovedByAccountStatus();
        this.approvedByLanguage = request.getApprovedByLanguage();
        this.approvedByPreferredTimezone = request.getApprovedByPreferredTimezone();
        this.rejectedByFirstName = request.getRejectedByFirstName();
        this.rejectedByLastName = request.getRejectedByLastName();
        this.rejectedByEmail = request.getRejectedByEmail();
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
        this.cancelledByGender = request.getCancelledByGender() != null ? request.getCancelledByGender().getName() : null;
        this.cancelledByPhoneNumber = request.getCancelledByPhoneNumber();
        this.cancelledByProfileUrl = request.getCancelledByProfileUrl();
        this.cancelledBySystemIdentifier = request.getCancelledBySystemIdentifier();
        this.cancelledByAccountStatus = request.getCancelledByAccountStatus();
        this.cancelledByLanguage = request.getCancelledByLanguage();
        this.cancelledByPreferredTimezone = request.getCancelledByPreferredTimezone();
        this.approvedOn = request.getApprovedOn();
        this.rejectedOn = request.getRejectedOn();
        this.completedOn = request.getCompletedOn();
        this.cancelledOn = request.getCancelledOn();
        // Order status name only; a request without a status leaves orderStatus null, which
        // callers comparing status strings must allow for.
        this.orderStatus = request.getOrderStatus() != null ? request.getOrderStatus().getName() : null;
        this.orderNumber = request.getOrderNumber();
        this.description = request.getDescription();
        this.landUnitsRef = request.getLandUnitsRef();
        this.landUnitsName = request.getLandUnitsName();
        this.rentalCurrencyRef = request.getRentalCurrencyRef();
        this.rentalCurrencyName = request.getRentalCurrencyName();
        this.landSize = request.getLandSize();
        this.rentFromDate = request.getRentFromDate();
        this.rentToDate = request.getRentToDate();
        // Rental type gets the same null-guarded reduction to its name.
        this.rentalType = request.getRentalType() != null ? request.getRentalType().getName() : null;
        this.rentalPeriod = request.getRentalPeriod();
        this.imageUrl = request.getImageUrl();
        this.completedPayment = request.isCompletedPayment();
        // The linked account is read once into a local and unwrapped only when present, so its
        // fields stay null otherwise.
        RQUser rqUser = request.getLinkUserAccount();
        if (rqUser != null) {
            this.linkUserAccountFirstName = rqUser.getFirstName();
            this.linkUserAccountLastName = rqUser.getLastName();
            this.linkUserAccountEmail = rqUser.getEmail();
            // The linked account's gender is reduced to its name with the same null guard.
            this.linkUserAccountGender = rqUser.getGender() != null ? rqUser.getGender().getName() : null;
            this.linkUserAccountPhoneNumber = rqUser.getPhoneNumber();
            this.linkUserAccountProfileUrl = rqUser.getProfileUrl();
            this.linkUserAccountSystemIdentifier = rqUser.getSystemIdentifier();
            this.linkUserAccountAccountStatus = rqUser.getAccountStatus();
            this.linkUserAccountLanguage = rqUser.getLanguage();
            this.linkUserAccountPreferredTimezone = rqUser.getPreferredTimezone();
        }
        // Linked land values are copied one to one with no conversion between units or currencies.
        this.linkLandSize = request.getLinkLandSize();
        this.linkAvailableSize = request.getLinkAvailableSize();
        this.linkSizeForRented = request.getLinkSizeForRented();
        this.linkLandUnitsOfMeasureRef = request.getLinkLandUnitsOfMeasureRef();
        this.linkLandUnitsOfMeasureName = request.getLinkLandUnitsOfMeasureName();
        this.linkRentalPricePerYear = request.getLinkRentalPricePerYear();
        this.linkRentalPricePerMonth = request.getLinkRentalPricePerMonth();
        this.linkRentalUnitsOfMeasureRef = request.getLinkRentalUnitsOfMeasureRef();
        this.linkRentalUnitsOfMeasureName = request.getLinkRentalUnitsOfMeasureName();
        this.linkRentalCurrencyRef = request.getLinkRentalCurrencyRef();
        this.linkRentalCurrencyName = request.getLinkRentalCurrencyName();
        this.linkIsRentedLand = request.isLinkIsRentedLand();
        this.linkLandOwnerName = request.getLinkLandOwnerName();
        this.linkOwnerPhoneNumber = request.getLinkOwnerPhoneNumber();
        this.linkImageUrl = request.getLinkImageUrl();
        this.linkLandType = request.getLinkLandType();
        this.linkLandStatus = request.getLinkLandStatus();
        this.linkRentFromDate = request.getLinkRentFromDate();
        this.linkRentToDate = request.getLinkRentToDate();
        this.linkRentalType = request.getLinkRentalType();
        this.linkRentalPeriod = request.getLinkRentalPeriod();
        // District is unwrapped only when present; its id is turned into text, e.g. an id of 7
        // becomes "7".
        RQDistrict district = request.getLinkDistrict();
        if (district != null) {
            this.linkDistrictId = String.valueOf(district.getId());
            this.linkDistrictName = district.getName();
        }
        this.linkDirectionToLand = request.getLinkDirectionToLand();
        this.linkLocation = request.getLinkLocation();
        this.linkLongitude = request.getLinkLongitude();
        this.linkLatitude = request.getLinkLatitude();
        this.linkAccuracy = request.getLinkAccuracy();
        this.linkAltitude = request.getLinkAltitude();
        this.linkRentedSize = request.getLinkRentedSize();
        this.linkSlug = request.getLinkSlug();

        // Totals are copied after the land fields; their order has no effect since each assignment
        // is independent.
        this.totalAmountRemaining = request.getTotalAmountRemaining();
        this.totalAmountPaid = request.getTotalAmountPaid();
        this.totalOrderAmount = request.getTotalOrderAmount();

        // Action flags are copied as the request reports them, so whatever decides which actions
        // apply runs before this model is built.
        this.cancelOrder = request.isCancelOrder();
        this.rejectOrder = request.isRejectOrder();
        this.acceptOrder = request.isAcceptOrder();
        this.completeOrder = request.isCompleteOrder();

        // Edit and save visibility are copied last; nothing ties them to the other action flags.
        this.editOrder = request.isEditOrder();
        this.saveVisible = request.isSaveVisible();

    }

    /**
     * Action flag accessors hand back and replace the stored values; setting one does not change
     * orderStatus or any other flag.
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
     * Save visibility can be flipped by screen code without touching the order data itself.
     */
    public boolean isSaveVisible() {
        return saveVisible;
    }

    public void setSaveVisible(boolean saveVisible) {
        this.saveVisible = saveVisible;
    }

    /**
     * Party accessors return the stored strings, which may be null whenever the request lacked
     * that value.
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
     * Returns the gender name, not the gender object the constructor read.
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


    /**
     * Total accessors let a caller overwrite one figure without the others being recomputed, so
     * updating paid requires updating remaining separately if both are shown.
     */
    public double getTotalAmountRemaining() {
        return totalAmountRemaining;
    }

    public void setTotalAmountRemaining(double totalAmountRemaining) {
        this.totalAmountRemaining = totalAmountRemaining;
    }

    public double getTotalOrderAmount() {
        return totalOrderAmount;
    }

    public void setTotalOrderAmount(double totalOrderAmount) {
        this.totalOrderAmount = totalOrderAmount;
    }

    public double getTotalAmountPaid() {
        return totalAmountPaid;
    }

    public void setTotalAmountPaid(double totalAmountPaid) {
        this.totalAmountPaid = totalAmountPaid;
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
     * Timestamp accessors return the raw strings copied from the request, null when that event has
     * not been recorded.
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
     * Returns the status name or null; there is no fallback value.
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
     * Reference number for the land unit; 0 when the request carried none, since the field is a
     * primitive.
     */
    public int getLandUnitsRef() {
        return landUnitsRef;
    }

    public String getLandUnitsName() {
        return landUnitsName;
    }

    public int getRentalCurrencyRef() {
        return rentalCurrencyRef;
    }

    public String getRentalCurrencyName() {
        return rentalCurrencyName;
    }

    /**
     * Ordered land size; its unit is described by landUnitsRef and landUnitsName.
     */
    public double getLandSize() {
        return landSize;
    }

    public String getRentFromDate() {
        return rentFromDate;
    }

    public String getRentToDate() {
        return rentToDate;
    }

    public String getRentalType() {
        return rentalType;
    }

    public double getRentalPeriod() {
        return rentalPeriod;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Payment flag as copied, false by default when built with the no-argument constructor.
     */
    public boolean isCompletedPayment() {
        return completedPayment;
    }

    /**
     * Returns the inherited slug field directly.
     */
    @Override
    public String getSlug() {
        return slug;
    }

    /**
     * Linked account accessors return null throughout when the request had no linked account.
     */
    public String getLinkUserAccountFirstName() {
        return linkUserAccountFirstName;
    }

    public String getLinkUserAccountLastName() {
        return linkUserAccountLastName;
    }

    public String getLinkUserAccountEmail() {
        return linkUserAccountEmail;
    }

    public String getLinkUserAccountGender() {
        return linkUserAccountGender;
    }

    public String getLinkUserAccountPhoneNumber() {
        return linkUserAccountPhoneNumber;
    }

    public String getLinkUserAccountProfileUrl() {
        return linkUserAccountProfileUrl;
    }

    public String getLinkUserAccountSystemIdentifier() {
        return linkUserAccountSystemIdentifier;
    }

    public String getLinkUserAccountAccountStatus() {
        return linkUserAccountAccountStatus;
    }

    public String getLinkUserAccountLanguage() {
        return linkUserAccountLanguage;
    }

    public String getLinkUserAccountPreferredTimezone() {
        return linkUserAccountPreferredTimezone;
    }

    /**
     * Linked land sizes are reported as given; nothing here checks that available plus rented fits
     * within the total size.
     */
    public double getLinkLandSize() {
        return linkLandSize;
    }

    public double getLinkAvailableSize() {
        return linkAvailableSize;
    }

    public double getLinkSizeForRented() {
        return linkSizeForRented;
    }

    public int getLinkLandUnitsOfMeasureRef() {
        return linkLandUnitsOfMeasureRef;
    }

    public String getLinkLandUnitsOfMeasureName() {
        return linkLandUnitsOfMeasureName;
    }

    /**
     * Yearly and monthly prices are held independently; neither is derived from the other here.
     */
    public double getLinkRentalPricePerYear() {
        return linkRentalPricePerYear;
    }

    public double getLinkRentalPricePerMonth() {
        return linkRentalPricePerMonth;
    }

    public int getLinkRentalUnitsOfMeasureRef() {
        return linkRentalUnitsOfMeasureRef;
    }

    public String getLinkRentalUnitsOfMeasureName() {
        return linkRentalUnitsOfMeasureName;
    }

    public int getLinkRentalCurrencyRef() {
        return linkRentalCurrencyRef;
    }

    public String getLinkRentalCurrencyName() {
        return linkRentalCurrencyName;
    }

    public boolean isLinkIsRentedLand() {
        return linkIsRentedLand;
    }

    public String getLinkLandOwnerName() {
        return linkLandOwnerName;
    }

    public String getLinkOwnerPhoneNumber() {
        return linkOwnerPhoneNumber;
    }

    public String getLinkImageUrl() {
        return linkImageUrl;
    }

    public String getLinkLandType() {
        return linkLandType;
    }

    public String getLinkLandStatus() {
        return linkLandStatus;
    }

    public String getLinkRentFromDate() {
        return linkRentFromDate;
    }

    public String getLinkRentToDate() {
        return linkRentToDate;
    }

    public String getLinkRentalType() {
        return linkRentalType;
    }

    public double getLinkRentalPeriod() {
        return linkRentalPeriod;
    }

    /**
     * District id as text, or null when the request carried no district.
     */
    public String getLinkDistrictId() {
        return linkDistrictId;
    }

    public String getLinkDistrictName() {
        return linkDistrictName;
    }

    public String getLinkDirectionToLand() {
        return linkDirectionToLand;
    }

    public String getLinkLocation() {
        return linkLocation;
    }

    /**
     * Position values read 0.0 when absent, so map code should not treat 0,0 as a real location
     * without checking.
     */
    public double getLinkLongitude() {
        return linkLongitude;
    }

    public double getLinkLatitude() {
        return linkLatitude;
    }

    public double getLinkAccuracy() {
        return linkAccuracy;
    }

    public double getLinkAltitude() {
        return linkAltitude;
    }

    public double getLinkRentedSize() {
        return linkRentedSize;
    }

    public String getLinkSlug() {
        return linkSlug;
    }

    /**
     * Setters accept any value, null included, and apply no validation or trimming.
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
     * Takes a plain gender name, not the gender object the constructor reads, so callers pass the
     * already-resolved name.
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
     * Stores whatever status name is given; it is not checked against the action flags.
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

    public void setLandUnitsRef(int landUnitsRef) {
        this.landUnitsRef = landUnitsRef;
    }

    public void setLandUnitsName(String landUnitsName) {
        this.landUnitsName = landUnitsName;
    }

    public void setRentalCurrencyRef(int rentalCurrencyRef) {
        this.rentalCurrencyRef = rentalCurrencyRef;
    }

    public void setRentalCurrencyName(String rentalCurrencyName) {
        this.rentalCurrencyName = rentalCurrencyName;
    }

    public void setLandSize(double landSize) {
        this.landSize = landSize;
    }

    public void setRentFromDate(String rentFromDate) {
        this.rentFromDate = rentFromDate;
    }

    public void setRentToDate(String rentToDate) {
        this.rentToDate = rentToDate;
    }

    public void setRentalType(String rentalType) {
        this.rentalType = rentalType;
    }

    public void setRentalPeriod(double rentalPeriod) {
        this.rentalPeriod = rentalPeriod;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setCompletedPayment(boolean completedPayment) {
        this.completedPayment = completedPayment;
    }

    /**
     * Writes the inherited slug field directly; the constructor relies on this override when it
     * sets the slug.
     */
    @Override
    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setLinkUserAccountFirstName(String linkUserAccountFirstName) {
        this.linkUserAccountFirstName = linkUserAccountFirstName;
    }

    public void setLinkUserAccountLastName(String linkUserAccountLastName) {
        this.linkUserAccountLastName = linkUserAccountLastName;
    }

    public void setLinkUserAccountEmail(String linkUserAccountEmail) {
        this.linkUserAccountEmail = linkUserAccountEmail;
    }

    public void setLinkUserAccountGender(String linkUserAccountGender) {
        this.linkUserAccountGender = linkUserAccountGender;
    }

    public void setLinkUserAccountPhoneNumber(String linkUserAccountPhoneNumber) {
        this.linkUserAccountPhoneNumber = linkUserAccountPhoneNumber;
    }

    public void setLinkUserAccountProfileUrl(String linkUserAccountProfileUrl) {
        this.linkUserAccountProfileUrl = linkUserAccountProfileUrl;
    }

    public void setLinkUserAccountSystemIdentifier(String linkUserAccountSystemIdentifier) {
        this.linkUserAccountSystemIdentifier = linkUserAccountSystemIdentifier;
    }

    public void setLinkUserAccountAccountStatus(String linkUserAccountAccountStatus) {
        this.linkUserAccountAccountStatus = linkUserAccountAccountStatus;
    }

    public void setLinkUserAccountLanguage(String linkUserAccountLanguage) {
        this.linkUserAccountLanguage = linkUserAccountLanguage;
    }

    public void setLinkUserAccountPreferredTimezone(String linkUserAccountPreferredTimezone) {
        this.linkUserAccountPreferredTimezone = linkUserAccountPreferredTimezone;
    }

    public void setLinkLandSize(double linkLandSize) {
        this.linkLandSize = linkLandSize;
    }

    public void setLinkAvailableSize(double linkAvailableSize) {
        this.linkAvailableSize = linkAvailableSize;
    }

    public void setLinkSizeForRented(double linkSizeForRented) {
        this.linkSizeForRented = linkSizeForRented;
    }

    public void setLinkLandUnitsOfMeasureRef(int linkLandUnitsOfMeasureRef) {
        this.linkLandUnitsOfMeasureRef = linkLandUnitsOfMeasureRef;
    }

    public void setLinkLandUnitsOfMeasureName(String linkLandUnitsOfMeasureName) {
        this.linkLandUnitsOfMeasureName = linkLandUnitsOfMeasureName;
    }

    public void setLinkRentalPricePerYear(double linkRentalPricePerYear) {
        this.linkRentalPricePerYear = linkRentalPricePerYear;
    }

    public void setLinkRentalPricePerMonth(double linkRentalPricePerMonth) {
        this.linkRentalPricePerMonth = linkRentalPricePerMonth;
    }

    public void setLinkRentalUnitsOfMeasureRef(int linkRentalUnitsOfMeasureRef) {
        this.linkRentalUnitsOfMeasureRef = linkRentalUnitsOfMeasureRef;
    }

    public void setLinkRentalUnitsOfMeasureName(String linkRentalUnitsOfMeasureName) {
        this.linkRentalUnitsOfMeasureName = linkRentalUnitsOfMeasureName;
    }

    public void setLinkRentalCurrencyRef(int linkRentalCurrencyRef) {
        this.linkRentalCurrencyRef = linkRentalCurrencyRef;
    }

    public void setLinkRentalCurrencyName(String linkRentalCurrencyName) {
        this.linkRentalCurrencyName = linkRentalCurrencyName;
    }

    public void setLinkIsRentedLand(boolean linkIsRentedLand) {
        this.linkIsRentedLand = linkIsRentedLand;
    }

    public void setLinkLandOwnerName(String linkLandOwnerName) {
        this.linkLandOwnerName = linkLandOwnerName;
    }

    public void setLinkOwnerPhoneNumber(String linkOwnerPhoneNumber) {
        this.linkOwnerPhoneNumber = linkOwnerPhoneNumber;
    }

    public void setLinkImageUrl(String linkImageUrl) {
        this.linkImageUrl = linkImageUrl;
    }

    public void setLinkLandType(String linkLandType) {
        this.linkLandType = linkLandType;
    }

    public void setLinkLandStatus(String linkLandStatus) {
        this.linkLandStatus = linkLandStatus;
    }

    public void setLinkRentFromDate(String linkRentFromDate) {
        this.linkRentFromDate = linkRentFromDate;
    }

    public void setLinkRentToDate(String linkRentToDate) {
        this.linkRentToDate = linkRentToDate;
    }

    public void setLinkRentalType(String linkRentalType) {
        this.linkRentalType = linkRentalType;
    }

    public void setLinkRentalPeriod(double linkRentalPeriod) {
        this.linkRentalPeriod = linkRentalPeriod;
    }

    /**
     * District id is set as text to match the constructor's conversion.
     */
    public void setLinkDistrictId(String linkDistrictId) {
        this.linkDistrictId = linkDistrictId;
    }

    public void setLinkDistrictName(String linkDistrictName) {
        this.linkDistrictName = linkDistrictName;
    }

    public void setLinkDirectionToLand(String linkDirectionToLand) {
        this.linkDirectionToLand = linkDirectionToLand;
    }

    public void setLinkLocation(String linkLocation) {
        this.linkLocation = linkLocation;
    }

    public void setLinkLongitude(double linkLongitude) {
        this.linkLongitude = linkLongitude;
    }

    public void setLinkLatitude(double linkLatitude) {
        this.linkLatitude = linkLatitude;
    }

    public void setLinkAccuracy(double linkAccuracy) {
        this.linkAccuracy = linkAccuracy;
    }

    public void setLinkAltitude(double linkAltitude) {
        this.linkAltitude = linkAltitude;
    }

    public void setLinkRentedSize(double linkRentedSize) {
        this.linkRentedSize = linkRentedSize;
    }

    public void setLinkSlug(String linkSlug) {
        this.linkSlug = linkSlug;
    }

    /**
     * Builds "first last | identifier" from the ordering account fields with String.format, which
     * prints null as the word "null"; e.g. first "Kim", last "Lee", identifier "U-1" gives "Kim
     * Lee | U-1", while a missing last name gives "Kim null | U-1".
     */
    public String getCreatedByFullName() {
        return String.format("%s %s | %s", this.userAccountFirstName, this.userAccountLastName, this.userAccountSystemIdentifier);
    }
}
