/*
 * Holds the fields of a produce delivery for Gson, which maps each field to the snake_case key in
 * its SerializedName annotation. The class has only getters and setters and checks nothing.
 */
package org.fenvomex.farmkiosk.repository.forms;

import com.google.gson.annotations.SerializedName;

public class FormAggregatorFarmerProduce {

    @SerializedName("account_identifier")
    private String accountIdentifier;

    /**
     * Kept as an int, so Gson writes it as a JSON number, and an unset value goes out as 0.
     */
    @SerializedName("farm_product")
    private int farmProduct;

    /**
     * Price and quantity are doubles, so an unset one is sent as 0.0 rather than left out.
     */
    @SerializedName("selling_price")
    private double sellingPrice;

    @SerializedName("quantity")
    private double quantity;

    /**
     * The date is a plain string, and no format is checked here.
     */
    @SerializedName("date_collected")
    private String dateCollected;

    /**
     * Name and contact are strings; under Gson's default settings a null one is left out of the
     * JSON.
     */
    @SerializedName("delivered_by_name")
    private String deliveredByName;

    @SerializedName("delivered_by_contact")
    private String deliveredByContact;


    public String getAccountIdentifier() {
        return accountIdentifier;
    }

    public void setAccountIdentifier(String accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
    }

    public int getFarmProduct() {
        return farmProduct;
    }

    public void setFarmProduct(int farmProduct) {
        this.farmProduct = farmProduct;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public String getDateCollected() {
        return dateCollected;
    }

    public void setDateCollected(String dateCollected) {
        this.dateCollected = dateCollected;
    }

    public String getDeliveredByName() {
        return deliveredByName;
    }

    public void setDeliveredByName(String deliveredByName) {
        this.deliveredByName = deliveredByName;
    }

    public String getDeliveredByContact() {
        return deliveredByContact;
    }

    public void setDeliveredByContact(String deliveredByContact) {
        this.deliveredByContact = deliveredByContact;
    }
}
