/*
 * Holds one land rental order as Gson reads it from a JSON reply, each field bound by
 * @SerializedName and returned unchanged by a getter with no setter. The requester, the four
 * accounts behind status changes and the ordered land are flattened into one class by key prefix;
 * only the land owner, the district and the payment list arrive as nested objects. Nothing here
 * derives one value from another, so totals, status, action flags and dates are exactly what the
 * reply sent. Absent keys leave numbers at 0, flags false and all other fields null.
 */
package org.fenvomex.farmkiosk.repository.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.fenvomex.farmkiosk.room.constants.Gender;
import org.fenvomex.farmkiosk.room.constants.OrderStatus;
import org.fenvomex.farmkiosk.room.constants.RentalType;

/**
 * An order to rent land. The requester's account fields sit at the top level, followed by
 * the accounts and times of each status change. The ordered land is carried in the link*
 * fields, with its owner nested in link_user_account and its district in link_district.
 */
public class RQLandOrder extends BaseResponse {

    /**
     * Ids are strings; Gson also accepts a JSON number here, turning 57 into "57".
     */
    @SerializedName("id")
    private String id;

    @SerializedName("slug")
    private String slug;

    /**
     * Each requester field parses on its own, so a reply can fill the names and leave email null;
     * nothing here requires the set to be complete.
     */
    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("email")
    private String email;

    /**
     * An unexpected gender name nulls only this field; the rest of the order still parses.
     */
    @SerializedName("gender")
    private Gender gender;

    /**
     * Phone numbers are strings, so a leading plus or zero is kept as sent.
     */
    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("profile_url")
    private String profileUrl;

    /**
     * A numeric JSON value is also accepted here and turned into text.
     */
    @SerializedName("system_identifier")
    private String systemIdentifier;

    /**
     * Account status stays a plain string, so any value the server sends is kept, unlike the enum
     * gender.
     */
    @SerializedName("account_status")
    private String accountStatus;

    /**
     * Bound to default_language, while the four status-change accounts use keys ending in
     * _language without the default_ part.
     */
    @SerializedName("default_language")
    private String language;

    /**
     * Timezone names are kept as plain strings; nothing here resolves them to a zone.
     */
    @SerializedName("preferred_timezone")
    private String preferredTimezone;

    /**
     * The approved_by_ group repeats the requester's ten account fields, in the same order and
     * with the same types, for the approving account. The rejected_by_, completed_by_ and
     * cancelled_by_ groups below follow the same pattern.
     */
    @SerializedName("approved_by_first_name")
    private String approvedByFirstName;

    @SerializedName("approved_by_last_name")
    private String approvedByLastName;

    @SerializedName("approved_by_email")
    private String approvedByEmail;

    /**
     * Decoded as the Gender enum like the requester's; the other nine fields in the group are
     * strings.
     */
    @SerializedName("approved_by_gender")
    private Gender approvedByGender;

    @SerializedName("approved_by_phone_number")
    private String approvedByPhoneNumber;

    @SerializedName("approved_by_profile_url")
    private String approvedByProfileUrl;

    @SerializedName("approved_by_system_identifier")
    private String approvedBySystemIdentifier;

    @SerializedName("approved_by_account_status")
    private String approvedByAccountStatus;

    @SerializedName("approved_by_language")
    private String approvedByLanguage;

    @SerializedName("approved_by_preferred_timezone")
    private String approvedByPreferredTimezone;

    /**
     * Rejecting account, with the same ten fields under the rejected_by_ prefix. Each field is
     * independent, so one being set says nothing about the others.
     */
    @SerializedName("rejected_by_first_name")
    private String rejectedByFirstName;

    @SerializedName("rejected_by_last_name")
    private String rejectedByLastName;

    @SerializedName("rejected_by_email")
    private String rejectedByEmail;

    @SerializedName("rejected_by_gender")
    private Gender rejectedByGender;

    @SerializedName("rejected_by_phone_number")
    private String rejectedByPhoneNumber;

    @SerializedName("rejected_by_profile_url")
    private String rejectedByProfileUrl;

    @SerializedName("rejected_by_system_identifier")
    private String rejectedBySystemIdentifier;

    @SerializedName("rejected_by_account_status")
    private String rejectedByAccountStatus;

    @SerializedName("rejected_by_language")
    private String rejectedByLanguage;

    @SerializedName("rejected_by_preferred_timezone")
    private String rejectedByPreferredTimezone;

    /**
     * Completing account, same layout under completed_by_.
     */
    @SerializedName("completed_by_first_name")
    private String completedByFirstName;

    @SerializedName("completed_by_last_name")
    private String completedByLastName;

    @SerializedName("completed_by_email")
    private String completedByEmail;

    @SerializedName("completed_by_gender")
    private Gender completedByGender;

    @SerializedName("completed_by_phone_number")
    private String completedByPhoneNumber;

    @SerializedName("completed_by_profile_url")
    private String completedByProfileUrl;

    @SerializedName("completed_by_system_identifier")
    private String completedBySystemIdentifier;

    @SerializedName("completed_by_account_status")
    private String completedByAccountStatus;

    @SerializedName("completed_by_language")
    private String completedByLanguage;

    @SerializedName("completed_by_preferred_timezone")
    private String completedByPreferredTimezone;

    /**
     * Cancelling account, same layout under cancelled_by_.
     */
    @SerializedName("cancelled_by_first_name")
    private String cancelledByFirstName;

    @SerializedName("cancelled_by_last_name")
    private String cancelledByLastName;

    @SerializedName("cancelled_by_email")
    private String cancelledByEmail;

    @SerializedName("cancelled_by_gender")
    private Gender cancelledByGender;

    @SerializedName("cancelled_by_phone_number")
    private String cancelledByPhoneNumber;

    @SerializedName("cancelled_by_profile_url")
    private String cancelledByProfileUrl;

    @SerializedName("cancelled_by_system_identifier")
    private String cancelledBySystemIdentifier;

    @SerializedName("cancelled_by_account_status")
    private String cancelledByAccountStatus;

    @SerializedName("cancelled_by_language")
    private String cancelledByLanguage;

    @SerializedName("cancelled_by_preferred_timezone")
    private String cancelledByPreferredTimezone;

    /**
     * The four status-change times are unparsed strings, each null when its key is absent; this
     * class does not check them against order_status.
     */
    @SerializedName("approved_on")
    private String approvedOn;

    @SerializedName("rejected_on")
    private String rejectedOn;

    @SerializedName("completed_on")
    private String completedOn;

    @SerializedName("cancelled_on")
    private String cancelledOn;

    /**
     * An unknown status name leaves this null, and a Java switch on a null enum throws
     * NullPointerException, so callers that switch need a null check first.
     */
    @SerializedName("order_status")
    private OrderStatus orderStatus;

    /**
     * Order number is kept as text, so sorting on it compares strings, where "10" sorts before
     * "9".
     */
    @SerializedName("order_number")
    private String orderNumber;

    /**
     * Null when absent; the getter does not replace it with an empty string.
     */
    @SerializedName("description")
    private String description;

    /**
     * The order's own units and currency use land_units_* and rental_currency_* keys. The land's
     * copies further down use link_* keys and are separate fields that may hold different values.
     */
    @SerializedName("land_units_ref")
    private int landUnitsRef;

    @SerializedName("land_units_name")
    private String landUnitsName;

    @SerializedName("rental_currency_ref")
    private int rentalCurrencyRef;

    @SerializedName("rental_currency_name")
    private String rentalCurrencyName;

    /**
     * land_size and link_land_size are different keys; this class never compares them.
     */
    @SerializedName("land_size")
    private double landSize;

    @SerializedName("rent_from_date")
    private String rentFromDate;

    @SerializedName("rent_to_date")
    private String rentToDate;

    /**
     * Decoded as the RentalType enum, whereas the land's link_rental_type below stays a raw
     * string.
     */
    @SerializedName("rental_type")
    private RentalType rentalType;

    /**
     * A double, so fractional periods parse; absent reads 0.0.
     */
    @SerializedName("rental_period")
    private double rentalPeriod;

    @SerializedName("image_url")
    private String imageUrl;

    /**
     * Absent reads as false, so a missing key and an explicit false look the same.
     */
    @SerializedName("completed_payment")
    private boolean completedPayment;

    /**
     * Land owner as a nested RQUser; null when absent, so read its fields only after a null check.
     */
    @SerializedName("link_user_account")
    private RQUser linkUserAccount;

    @SerializedName("link_land_size")
    private double linkLandSize;

    @SerializedName("link_available_size")
    private double linkAvailableSize;

    @SerializedName("link_size_for_rented")
    private double linkSizeForRented;

    @SerializedName("link_land_units_of_measure_ref")
    private int linkLandUnitsOfMeasureRef;

    @SerializedName("link_land_units_of_measure_name")
    private String linkLandUnitsOfMeasureName;

    /**
     * The land's yearly and monthly prices are separate keys; neither is derived from the other.
     */
    @SerializedName("link_rental_price_per_year")
    private double linkRentalPricePerYear;

    @SerializedName("link_rental_price_per_month")
    private double linkRentalPricePerMonth;

    @SerializedName("link_rental_units_of_measure_ref")
    private int linkRentalUnitsOfMeasureRef;

    @SerializedName("link_rental_units_of_measure_name")
    private String linkRentalUnitsOfMeasureName;

    @SerializedName("link_rental_currency_ref")
    private int linkRentalCurrencyRef;

    @SerializedName("link_rental_currency_name")
    private String linkRentalCurrencyName;

    @SerializedName("link_is_rented_land")
    private boolean linkIsRentedLand;

    @SerializedName("link_land_owner_name")
    private String linkLandOwnerName;

    @SerializedName("link_owner_phone_number")
    private String linkOwnerPhoneNumber;

    @SerializedName("link_image_url")
    private String linkImageUrl;

    /**
     * Type, status and rental type of the land are raw strings rather than the LandType,
     * LandStatus and RentalType enums used in RQLand, so names outside those enums survive here.
     * Comparing one with an enum needs name() or valueOf(), and valueOf() throws
     * IllegalArgumentException for an unknown name.
     */
    @SerializedName("link_land_type")
    private String linkLandType;

    @SerializedName("link_land_status")
    private String linkLandStatus;

    @SerializedName("link_rent_from_date")
    private String linkRentFromDate;

    @SerializedName("link_rent_to_date")
    private String linkRentToDate;

    @SerializedName("link_rental_type")
    private String linkRentalType;

    @SerializedName("link_rental_period")
    private double linkRentalPeriod;

    /**
     * District arrives as a nested RQDistrict, unlike RQLand's flat district_id and district_name
     * keys; null when absent.
     */
    @SerializedName("link_district")
    private RQDistrict linkDistrict;

    @SerializedName("link_direction_to_land")
    private String linkDirectionToLand;

    @SerializedName("link_location")
    private String linkLocation;

    /**
     * Missing coordinates read as 0.0, a valid point, so absence cannot be told from these fields
     * alone.
     */
    @SerializedName("link_longitude")
    private double linkLongitude;

    @SerializedName("link_latitude")
    private double linkLatitude;

    @SerializedName("link_accuracy")
    private double linkAccuracy;

    @SerializedName("link_altitude")
    private double linkAltitude;

    /**
     * link_rented_size is kept as sent and not reconciled with link_available_size or the order's
     * land_size.
     */
    @SerializedName("link_rented_size")
    private double linkRentedSize;

    /**
     * The land's slug, distinct from this order's slug field above.
     */
    @SerializedName("link_slug")
    private String linkSlug;

    /**
     * The three totals are separate keys taken as sent, and none is computed from the others. With
     * total 500.0 and paid 200.0, the remaining amount shows 300.0 only if the reply carries it,
     * and 0.0 if the key is missing.
     */
    @SerializedName("total_amount_remaining")
    private double totalAmountRemaining;

    @SerializedName("total_amount_paid")
    private double totalAmountPaid;

    @SerializedName("total_order_amount")
    private double totalOrderAmount;

    /**
     * Action flags are read as sent, each false when its key is absent; this class never derives
     * them from order_status.
     */
    @SerializedName("cancel_order")
    private boolean cancelOrder;

    @SerializedName("reject_order")
    private boolean rejectOrder;

    @SerializedName("accept_order")
    private boolean acceptOrder;

    @SerializedName("complete_order")
    private boolean completeOrder;

    @SerializedName("edit_order")
    private boolean editOrder;

    /**
     * save_visible follows the same rule: absent reads as false.
     */
    @SerializedName("save_visible")
    private boolean saveVisible;

    /**
     * Filled only by the details reply.
     */
    @SerializedName("payment_transactions")
    private List<RQPaymentTransaction> paymentTransactions;

    /**
     * Getters return fields untouched; none converts, formats or supplies a fallback.
     */
    public String getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public Gender getGender() {
        return gender;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getSystemIdentifier() {
        return systemIdentifier;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public String getLanguage() {
        return language;
    }

    public String getPreferredTimezone() {
        return preferredTimezone;
    }

    /**
     * Each prefixed-account getter returns its own field, so a caller rebuilding a whole account
     * reads ten getters per prefix.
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

    public Gender getApprovedByGender() {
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

    public Gender getRejectedByGender() {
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

    public Gender getCompletedByGender() {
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

    public Gender getCancelledByGender() {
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
     * Returns the raw string or null.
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
     * May be null for an unknown or missing status.
     */
    public OrderStatus getOrderStatus() {
        return orderStatus;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getDescription() {
        return description;
    }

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

    public double getLandSize() {
        return landSize;
    }

    public String getRentFromDate() {
        return rentFromDate;
    }

    public String getRentToDate() {
        return rentToDate;
    }

    /**
     * Enum here; compare with getLinkRentalType, which returns the land's value as a string.
     */
    public RentalType getRentalType() {
        return rentalType;
    }

    public double getRentalPeriod() {
        return rentalPeriod;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isCompletedPayment() {
        return completedPayment;
    }

    /**
     * Returns the held RQUser itself, not a copy; may be null.
     */
    public RQUser getLinkUserAccount() {
        return linkUserAccount;
    }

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

    /**
     * Returns the raw string; it is not checked against LandType.
     */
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
     * May be null when the reply omits link_district.
     */
    public RQDistrict getLinkDistrict() {
        return linkDistrict;
    }

    public String getLinkDirectionToLand() {
        return linkDirectionToLand;
    }

    public String getLinkLocation() {
        return linkLocation;
    }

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
     * All three totals are 0.0 when their keys are missing.
     */
    public double getTotalAmountRemaining() {
        return totalAmountRemaining;
    }

    public double getTotalAmountPaid() {
        return totalAmountPaid;
    }

    public double getTotalOrderAmount() {
        return totalOrderAmount;
    }

    /**
     * Each action flag getter returns false when its key was missing from the reply.
     */
    public boolean isCancelOrder() {
        return cancelOrder;
    }

    public boolean isRejectOrder() {
        return rejectOrder;
    }

    public boolean isAcceptOrder() {
        return acceptOrder;
    }

    public boolean isCompleteOrder() {
        return completeOrder;
    }

    public boolean isEditOrder() {
        return editOrder;
    }

    public boolean isSaveVisible() {
        return saveVisible;
    }

    /**
     * Returns the list Gson built, not a copy, so changes through it alter this order. It is null
     * when the key is absent and empty for an empty JSON array.
     */
    public List<RQPaymentTransaction> getPaymentTransactions() {
        return paymentTransactions;
    }
}
