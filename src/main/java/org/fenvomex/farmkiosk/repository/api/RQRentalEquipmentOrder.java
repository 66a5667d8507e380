/*
 * Holds one equipment-hire order as Gson reads it from a JSON reply. Each private field is bound
 * to a snake_case key by @SerializedName and handed out by a plain getter. With no setters or
 * constructor, the fields are written only when Gson fills them by reflection. Keys missing from a
 * reply leave Java defaults, so strings, enums and the list read null, numbers read 0 and flags
 * read false. Account details come in five blocks of the same ten keys, one for the requester and
 * one per status change, and each change is also paired with an *_on time string. Money totals and
 * action flags are kept as the reply sends them, and nothing here checks or derives them.
 */
package org.fenvomex.farmkiosk.repository.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.fenvomex.farmkiosk.room.constants.Gender;
import org.fenvomex.farmkiosk.room.constants.OrderStatus;

/**
 * An order to hire equipment. The requester's account fields sit at the top level,
 * followed by the accounts and times of each status change and the equipment ordered.
 */
public class RQRentalEquipmentOrder extends BaseResponse {

    /**
     * Kept as text: a numeric id in the reply is read in its text form, and an absent key leaves
     * null.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("slug")
    private String slug;

    /**
     * Start of the requester's ten-key account block. The approved, rejected, completed and
     * cancelled blocks below repeat these keys under a prefix, so a new account key has to be
     * added to all five blocks, each with its own getter, to keep them aligned.
     */
    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("email")
    private String email;

    /**
     * Gson maps the text to a Gender constant. A value that matches no constant, or a JSON null,
     * leaves this field null, and a switch on a null enum throws, so callers check first.
     */
    @SerializedName("gender")
    private Gender gender;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("profile_url")
    private String profileUrl;

    @SerializedName("system_identifier")
    private String systemIdentifier;

    @SerializedName("account_status")
    private String accountStatus;

    /**
     * The requester's language is keyed default_language, while each status block uses its prefix
     * plus _language, so renaming one key does not rename the others.
     */
    @SerializedName("default_language")
    private String language;

    @SerializedName("preferred_timezone")
    private String preferredTimezone;

    /**
     * These ten fields are read only from approved_by_ keys, whatever the order's status. If the
     * reply omits them they read null, and nothing here ties their presence to orderStatus.
     */
    @SerializedName("approved_by_first_name")
    private String approvedByFirstName;

    @SerializedName("approved_by_last_name")
    private String approvedByLastName;

    @SerializedName("approved_by_email")
    private String approvedByEmail;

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
     * Rejected-by block: the same ten keys under a rejected_by_ prefix, with the same null
     * defaults when absent.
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
     * Completed-by block, read from completed_by_ keys, null when absent.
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
     * Cancelled-by block, read from cancelled_by_ keys, null when absent.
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
     * Status-change times are kept as the raw text of the reply. No parsing or time-zone handling
     * happens here, so callers parse them where they are used, and an absent key reads null.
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
     * A key separate from id and slug, kept as sent.
     */
    @SerializedName("order_number")
    private String orderNumber;

    @SerializedName("description")
    private String description;

    /**
     * Integer reference to the equipment. An absent key reads 0, which cannot be told apart from a
     * reply that sends 0. Unlike the string id, a non-integer value such as 1.5 makes Gson fail
     * the whole parse.
     */
    @SerializedName("rental_equipment_ref")
    private int rentalEquipmentRef;

    @SerializedName("equipment_name")
    private String equipmentName;

    @SerializedName("equipment_description")
    private String equipmentDescription;

    @SerializedName("image_url")
    private String imageUrl;

    /**
     * Raw text like the *_on times, in whatever format the reply sends.
     */
    @SerializedName("date_needed")
    private String dateNeeded;

    /**
     * Held as a double, so a fractional quantity such as 2.5 parses here, unlike the int quantity
     * of the vet service order.
     */
    @SerializedName("quantity")
    private double quantity;

    /**
     * totalOrderAmount is read from the reply and not computed here, so quantity 3 and cost 40.0
     * show 120.0 there only if the reply sends 120.0.
     */
    @SerializedName("cost_per_unit")
    private double costPerUnit;

    /**
     * The cost-price and rental currencies are held as separate ref and name pairs. Nothing here
     * converts between them or checks that a name matches its ref, and an absent ref reads 0.
     */
    @SerializedName("cost_price_currency_ref")
    private int costPriceCurrencyRef;

    @SerializedName("cost_price_currency_name")
    private String costPriceCurrencyName;

    @SerializedName("rental_currency_ref")
    private int rentalCurrencyRef;

    @SerializedName("rental_currency_name")
    private String rentalCurrencyName;

    /**
     * Gson maps the text to an OrderStatus constant, and an unmatched or absent value leaves null.
     * Nothing here checks it against which *_on times or account blocks are filled.
     */
    @SerializedName("order_status")
    private OrderStatus orderStatus;

    @SerializedName("serial_number")
    private String serialNumber;

    @SerializedName("availability_status")
    private String availabilityStatus;

    /**
     * The three totals are read as sent. Remaining is not recomputed as order amount minus paid,
     * so an order of 100.0 with 40.0 paid shows whatever remaining the reply carries, not a
     * derived 60.0.
     */
    @SerializedName("total_order_amount")
    private double totalOrderAmount;

    @SerializedName("total_amount_paid")
    private double totalAmountPaid;

    @SerializedName("total_amount_remaining")
    private double totalAmountRemaining;

    /**
     * Per-order action flags read from the reply. An absent key reads false, and none of them is
     * derived from orderStatus here.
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

    @SerializedName("save_visible")
    private boolean saveVisible;

    /**
     * Filled only by the details reply.
     */
    @SerializedName("payment_transactions")
    private List<RQPaymentTransaction> paymentTransactions;

    /**
     * Getters return the parsed values unchanged, with no null checks or formatting, so null and 0
     * defaults reach callers as they are.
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

    public OrderStatus getOrderStatus() {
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

    public double getTotalAmountRemaining() {
        return totalAmountRemaining;
    }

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
     * Returns the held list itself, not a copy, so changes a caller makes show in this object.
     * When the reply has no payment_transactions key, the result is null rather than an empty
     * list.
     */
    public List<RQPaymentTransaction> getPaymentTransactions() {
        return paymentTransactions;
    }
}
