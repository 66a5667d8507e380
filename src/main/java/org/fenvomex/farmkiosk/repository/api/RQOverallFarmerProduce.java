/*
 * Carries one row of a farmer's produce totals as Gson reads it from JSON, each field bound by
 * @SerializedName to its key and returned unchanged by its getter. Category, product, unit and
 * currency each come as a numeric reference plus a display name. The money figures are separate
 * keys, with none computed from the others. Missing keys leave numbers at 0 and strings and the
 * nested account null.
 */
package org.fenvomex.farmkiosk.repository.api;

import com.google.gson.annotations.SerializedName;

/**
 * Totals of one product collected from a farmer: quantity, amount, paid and
 * outstanding. The farmer's account is nested in user_account.
 */
public class RQOverallFarmerProduce extends BaseResponse {

    @SerializedName("id")
    private String id;

    @SerializedName("slug")
    private String slug;

    @SerializedName("user_account")
    private RQUser userAccount;

    /**
     * A missing ref reads as 0; a fractional value such as 2.5 fails the whole parse.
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

    /**
     * period_unit is free text beside a double period; this class neither combines nor checks
     * them.
     */
    @SerializedName("period_unit")
    private String periodUnit;

    @SerializedName("period")
    private double period;

    @SerializedName("total_produce")
    private double totalProduce;

    @SerializedName("total_paid")
    private double totalPaid;

    @SerializedName("total_amount")
    private double totalAmount;

    /**
     * The key is out_standing_amount; a reply naming it outstanding_amount would leave this field
     * at 0.0.
     */
    @SerializedName("out_standing_amount")
    private double outStandingAmount;

    /**
     * Last payment amount and date are separate keys, so one can be set while the other is absent.
     */
    @SerializedName("last_paid_amount")
    private double lastPaidAmount;

    @SerializedName("lowest_units_ref")
    private int lowestUnitsRef;

    @SerializedName("lowest_units_name")
    private String lowestUnitsName;

    @SerializedName("currency_ref")
    private int currencyRef;

    @SerializedName("currency_name")
    private String currencyName;

    @SerializedName("last_paid_on")
    private String lastPaidOn;

    public String getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    /**
     * Returns the held RQUser itself, null when absent.
     */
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

    public double getTotalProduce() {
        return totalProduce;
    }

    public double getTotalPaid() {
        return totalPaid;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getOutStandingAmount() {
        return outStandingAmount;
    }

    public double getLastPaidAmount() {
        return lastPaidAmount;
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

    public String getLastPaidOn() {
        return lastPaidOn;
    }
}
