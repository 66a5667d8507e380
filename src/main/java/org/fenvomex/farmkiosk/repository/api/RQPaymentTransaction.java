/*
 * Describes one payment as Gson reads it from JSON, with each field bound by @SerializedName and
 * returned unchanged by its getter. It flattens three things into one object: the paying account;
 * the transaction with its status, type, amount, references and error text; and the order's slug,
 * number, status and totals. Gender, transaction status, transaction type and order status are
 * enums, so an unexpected name leaves that field null. The rest stays as sent, with missing
 * numbers at 0.
 */
package org.fenvomex.farmkiosk.repository.api;

import com.google.gson.annotations.SerializedName;

import org.fenvomex.farmkiosk.room.constants.Gender;
import org.fenvomex.farmkiosk.room.constants.OrderStatus;
import org.fenvomex.farmkiosk.room.constants.TransactionStatus;
import org.fenvomex.farmkiosk.room.constants.TransactionType;

/**
 * One payment made on an order. It carries the paying account, the transaction result and
 * the order totals as they stood when it was returned.
 */
public class RQPaymentTransaction extends BaseResponse {

    @SerializedName("id")
    private String id;

    @SerializedName("slug")
    private String slug;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("email")
    private String email;

    @SerializedName("gender")
    private Gender gender;

    /**
     * The paying account's phone number. phone_number below is the number the payment was
     * made from, and the two can differ.
     */
    @SerializedName("contact_number")
    private String contactNumber;

    /**
     * profileUrl is read from the image_url key, whereas RQLandOrder binds its profileUrl to
     * profile_url.
     */
    @SerializedName("image_url")
    private String profileUrl;

    @SerializedName("system_identifier")
    private String systemIdentifier;

    @SerializedName("account_status")
    private String accountStatus;

    @SerializedName("default_language")
    private String language;

    @SerializedName("preferred_timezone")
    private String preferredTimezone;

    /**
     * Null when the name is unknown or missing, so null alone does not tell which result the
     * payment had.
     */
    @SerializedName("transaction_status")
    private TransactionStatus transactionStatus;

    @SerializedName("transaction_type")
    private TransactionType transactionType;

    /**
     * A missing amount reads 0.0, like a zero payment.
     */
    @SerializedName("amount")
    private double amount;

    @SerializedName("transaction_date")
    private String transactionDate;

    @SerializedName("narrative")
    private String narrative;

    /**
     * transaction_id is a separate key from id; both are strings.
     */
    @SerializedName("transaction_id")
    private String transactionId;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("network_reference")
    private String networkReference;

    /**
     * Status code stays a string, so a code such as "01" keeps its leading zero.
     */
    @SerializedName("status_code")
    private String statusCode;

    @SerializedName("error_message")
    private String errorMessage;

    /**
     * These order totals arrive with the payment and are separate from any RQLandOrder parsed
     * elsewhere; nothing here keeps them in step.
     */
    @SerializedName("total_order_amount")
    private double totalOrderAmount;

    @SerializedName("total_amount_paid")
    private double totalAmountPaid;

    @SerializedName("order_slug")
    private String orderSlug;

    /**
     * Order status here is the one sent with this payment; an unknown name reads null.
     */
    @SerializedName("order_status")
    private OrderStatus orderStatus;

    @SerializedName("order_number")
    private String orderNumber;

    /**
     * Getters return fields untouched, with no fallback for null or 0.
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

    public String getContactNumber() {
        return contactNumber;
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

    public TransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    public double getAmount() {
        return amount;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getNarrative() {
        return narrative;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getNetworkReference() {
        return networkReference;
    }

    public String getStatusCode() {
        return statusCode;
    }

    /**
     * Null when the reply has no error_message key.
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    public double getTotalOrderAmount() {
        return totalOrderAmount;
    }

    public double getTotalAmountPaid() {
        return totalAmountPaid;
    }

    public String getOrderSlug() {
        return orderSlug;
    }

    public OrderStatus getOrderStatus() {
        return orderStatus;
    }

    public String getOrderNumber() {
        return orderNumber;
    }
}
