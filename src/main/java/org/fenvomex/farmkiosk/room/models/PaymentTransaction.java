/*
 * Holds one payment as a flat record built from RQPaymentTransaction. The record joins three
 * sources: user account details carried on the transaction, the transaction's own amount, status,
 * references and error fields, and the order the payment belongs to. The converting constructor
 * copies these in that order after the inherited id, slug and creation date, turning each nested
 * gender, status or type object into its name. Getters and setters read and replace single fields,
 * and getCreatedByFullName joins the stored name parts and system identifier into one label.
 */
package org.fenvomex.farmkiosk.room.models;

import org.fenvomex.farmkiosk.repository.api.RQPaymentTransaction;

public class PaymentTransaction extends BaseEntity {

    /**
     * User account data is flattened into userAccount-prefixed fields, and gender keeps only its
     * name.
     */
    private String userAccountFirstName;
    private String userAccountLastName;
    private String userAccountEmail;
    private String userAccountGender;
    /**
     * Filled from the source's contact number, not from its phone number, which goes to
     * phoneNumber below.
     */
    private String userAccountPhoneNumber;
    private String userAccountProfileUrl;
    private String userAccountSystemIdentifier;
    private String userAccountAccountStatus;
    private String userAccountLanguage;
    private String userAccountPreferredTimezone;

    /**
     * Status and type hold only the names of the source's status and type objects, and are null
     * when the source has none.
     */
    private String transactionStatus;
    private String transactionType;
    /**
     * Amounts are doubles copied as received, and 0.0 when absent.
     */
    private double amount;
    /**
     * The date is kept as the source string and is not parsed.
     */
    private String transactionDate;
    private String narrative;
    /**
     * Transaction id, phone number, network reference, status code and error message are copied as
     * strings without checks. Nothing here links statusCode or errorMessage to transactionStatus.
     */
    private String transactionId;
    private String phoneNumber;
    private String networkReference;
    private String statusCode;
    private String errorMessage;
    private double totalOrderAmount;
    private double totalAmountPaid;

    /**
     * Order reference fields; orderStatus keeps only the status object's name.
     */
    private String orderSlug;
    private String orderStatus;
    private String orderNumber;

    /**
     * Empty record that is filled through the setters. Until the name fields and identifier are
     * set, getCreatedByFullName yields "null null | null".
     */
    public PaymentTransaction() { }

    /**
     * Copies a transaction from the API type. A null source returns at once and leaves all fields
     * at their defaults.
     */
    public PaymentTransaction(RQPaymentTransaction transaction) {

        if (transaction == null) {
            return;
        }

        // The inherited id, slug and creation date are set before the flat fields.
        super.setId(transaction.getId());
        super.setSlug(transaction.getSlug());
        this.dateCreated = transaction.getCreatedOn();

        this.userAccountFirstName = transaction.getFirstName();
        this.userAccountLastName = transaction.getLastName();
        this.userAccountEmail = transaction.getEmail();
        // Each nested object here and below (gender, transaction status, transaction type, order
        // status) is reduced to its name. The null check makes a missing object yield null.
        this.userAccountGender = (transaction.getGender() != null) ? transaction.getGender().getName() : null;
        this.userAccountPhoneNumber = transaction.getContactNumber();
        this.userAccountProfileUrl = transaction.getProfileUrl();
        this.userAccountSystemIdentifier = transaction.getSystemIdentifier();
        this.userAccountAccountStatus = transaction.getAccountStatus();
        this.userAccountLanguage = transaction.getLanguage();
        this.userAccountPreferredTimezone = transaction.getPreferredTimezone();

        this.transactionStatus = (transaction.getTransactionStatus() != null) ? transaction.getTransactionStatus().getName() : null;
        this.transactionType = (transaction.getTransactionType() != null) ? transaction.getTransactionType().getName() : null;
        this.amount = transaction.getAmount();
        this.transactionDate = transaction.getTransactionDate();
        this.narrative = transaction.getNarrative();
        this.transactionId = transaction.getTransactionId();
        this.phoneNumber = transaction.getPhoneNumber();
        this.networkReference = transaction.getNetworkReference();
        this.statusCode = transaction.getStatusCode();
        this.errorMessage = transaction.getErrorMessage();

        // Order totals come from the transaction itself; nothing here checks totalAmountPaid
        // against totalOrderAmount.
        this.totalOrderAmount = transaction.getTotalOrderAmount();
        this.totalAmountPaid = transaction.getTotalAmountPaid();
        this.orderSlug = transaction.getOrderSlug();
        this.orderStatus = (transaction.getOrderStatus() != null) ? transaction.getOrderStatus().getName() : null;
        this.orderNumber = transaction.getOrderNumber();
    }

    public String getUserAccountFirstName() {
        return userAccountFirstName;
    }

    public void setUserAccountFirstName(String userAccountFirstName) {
        this.userAccountFirstName = userAccountFirstName;
    }

    public String getUserAccountLastName() {
        return userAccountLastName;
    }

    public void setUserAccountLastName(String userAccountLastName) {
        this.userAccountLastName = userAccountLastName;
    }

    public String getUserAccountEmail() {
        return userAccountEmail;
    }

    public void setUserAccountEmail(String userAccountEmail) {
        this.userAccountEmail = userAccountEmail;
    }

    public String getUserAccountGender() {
        return userAccountGender;
    }

    public void setUserAccountGender(String userAccountGender) {
        this.userAccountGender = userAccountGender;
    }

    /**
     * Returns the stored contact number, which can differ from getPhoneNumber.
     */
    public String getUserAccountPhoneNumber() {
        return userAccountPhoneNumber;
    }

    public void setUserAccountPhoneNumber(String userAccountPhoneNumber) {
        this.userAccountPhoneNumber = userAccountPhoneNumber;
    }

    public String getUserAccountProfileUrl() {
        return userAccountProfileUrl;
    }

    public void setUserAccountProfileUrl(String userAccountProfileUrl) {
        this.userAccountProfileUrl = userAccountProfileUrl;
    }

    public String getUserAccountSystemIdentifier() {
        return userAccountSystemIdentifier;
    }

    public void setUserAccountSystemIdentifier(String userAccountSystemIdentifier) {
        this.userAccountSystemIdentifier = userAccountSystemIdentifier;
    }

    public String getUserAccountAccountStatus() {
        return userAccountAccountStatus;
    }

    public void setUserAccountAccountStatus(String userAccountAccountStatus) {
        this.userAccountAccountStatus = userAccountAccountStatus;
    }

    public String getUserAccountLanguage() {
        return userAccountLanguage;
    }

    public void setUserAccountLanguage(String userAccountLanguage) {
        this.userAccountLanguage = userAccountLanguage;
    }

    public String getUserAccountPreferredTimezone() {
        return userAccountPreferredTimezone;
    }

    public void setUserAccountPreferredTimezone(String userAccountPreferredTimezone) {
        this.userAccountPreferredTimezone = userAccountPreferredTimezone;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Amount of this transaction alone, kept apart from the order totals.
     */
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getNarrative() {
        return narrative;
    }

    public void setNarrative(String narrative) {
        this.narrative = narrative;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * The phone number carried on the transaction itself, apart from the user account contact
     * number.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getNetworkReference() {
        return networkReference;
    }

    public void setNetworkReference(String networkReference) {
        this.networkReference = networkReference;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public double getTotalOrderAmount() {
        return totalOrderAmount;
    }

    public void setTotalOrderAmount(double totalOrderAmount) {
        this.totalOrderAmount = totalOrderAmount;
    }

    /**
     * Amount paid so far on the order, as sent by the source. With totalOrderAmount 100.0 and
     * totalAmountPaid 60.0, the balance of 40.0 is not stored here; callers must derive it.
     */
    public double getTotalAmountPaid() {
        return totalAmountPaid;
    }

    public void setTotalAmountPaid(double totalAmountPaid) {
        this.totalAmountPaid = totalAmountPaid;
    }

    public String getOrderSlug() {
        return orderSlug;
    }

    public void setOrderSlug(String orderSlug) {
        this.orderSlug = orderSlug;
    }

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

    /**
     * Builds a label from first name, last name and system identifier: first A, last B and
     * identifier C give "A B | C". String.format prints a null part as the word null, so an unset
     * last name gives "A null | C".
     */
    public String getCreatedByFullName() {
        return String.format("%s %s | %s", this.userAccountFirstName, this.userAccountLastName, this.userAccountSystemIdentifier);
    }
}
