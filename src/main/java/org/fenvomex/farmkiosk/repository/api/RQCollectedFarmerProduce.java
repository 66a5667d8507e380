/*
 * Holds one collected produce record or sale order as Gson decodes it. Product and category fields
 * sit flat beside a nested RQUser account, the amounts, the order status, a set of per-order flags
 * and the payment list. No setters exist, so fields are set only by decoding, and each getter
 * returns the field as stored. Any missing primitive key reads back as 0, 0.0 or false.
 */
package org.fenvomex.farmkiosk.repository.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.fenvomex.farmkiosk.room.constants.OrderStatus;

/**
 * Produce collected from a farmer, also used for a farmer's produce sale order. The
 * farmer's account is nested in user_account; the details reply adds the payment
 * transactions.
 */
public class RQCollectedFarmerProduce extends BaseResponse {

    @SerializedName("id")
    private String id;

    @SerializedName("slug")
    private String slug;

    /**
     * Decoded with the RQUser mapping. It stays null when the key is missing.
     */
    @SerializedName("user_account")
    private RQUser userAccount;

    /**
     * Each *_ref int comes paired with a *_name string; a missing ref reads as 0, which cannot be
     * told apart from a real id of 0.
     */
    @SerializedName("category_ref")
    private int categoryRef;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("farm_product_ref")
    private int farmProductRef;

    @SerializedName("product_name")
    private String productName;

    @SerializedName("product_description")
    private String productDescription;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("period_unit")
    private String periodUnit;

    @SerializedName("period")
    private double period;

    /**
     * quantity, selling_price and total_amount are kept exactly as sent; nothing here multiplies
     * quantity by price, so totalAmount need not equal their product.
     */
    @SerializedName("quantity")
    private double quantity;

    @SerializedName("selling_price")
    private double sellingPrice;

    @SerializedName("total_amount")
    private double totalAmount;

    @SerializedName("lowest_units_ref")
    private int lowestUnitsRef;

    @SerializedName("lowest_units_name")
    private String lowestUnitsName;

    @SerializedName("currency_ref")
    private int currencyRef;

    @SerializedName("currency_name")
    private String currencyName;

    /**
     * The date stays a raw string; no parsing or time zone is applied here.
     */
    @SerializedName("date_collected")
    private String dateCollected;

    @SerializedName("delivered_by_name")
    private String deliveredByName;

    @SerializedName("delivered_by_contact")
    private String deliveredByContact;

    /**
     * Sent by enum name, e.g. "PENDING". An unknown name decodes as null.
     */
    @SerializedName("order_status")
    private OrderStatus orderStatus;

    @SerializedName("order_number")
    private String orderNumber;

    /**
     * These six booleans are decoded as sent; a key the reply omits leaves false, which reads the
     * same as an explicit false.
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
     * Null when the key is missing, like userAccount.
     */
    @SerializedName("payment_transactions")
    private List<RQPaymentTransaction> paymentTransactions;

    public String getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public RQUser getUserAccount() {
        return userAccount;
    }

    public int getCategoryRef() {
        return categoryRef;
    }

    public String getCategoryName() {
        return categoryName;
    }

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

    public double getQuantity() {
        return quantity;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getLowestUnitsRef() {
        return lowestUnitsRef;
    }

    public String getLowestUnitsName() {
        return lowestUnitsName;
    }

    public int getCurrencyRef() {
        return currencyRef;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getDateCollected() {
        return dateCollected;
    }

    public String getDeliveredByName() {
        return deliveredByName;
    }

    public String getDeliveredByContact() {
        return deliveredByContact;
    }

    /**
     * Null both when the key is missing and when the name is unknown, so check for null before
     * switching on it, because a switch on a null enum throws NullPointerException.
     */
    public OrderStatus getOrderStatus() {
        return orderStatus;
    }

    public String getOrderNumber() {
        return orderNumber;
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
     * Hands out the stored list itself, not a copy, so changes made through it reach this record.
     */
    public List<RQPaymentTransaction> getPaymentTransactions() {
        return paymentTransactions;
    }
}
