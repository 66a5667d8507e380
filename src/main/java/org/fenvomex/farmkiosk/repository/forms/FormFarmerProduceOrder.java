/*
 * Gson maps each field to the JSON key in its SerializedName annotation, and callers fill the body
 * through the setters.
 */
package org.fenvomex.farmkiosk.repository.forms;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of a farmer produce (sale) order, for both register and update.
 */
public class FormFarmerProduceOrder {

    @SerializedName("farmer_produce_id")
    private String farmerProduceId;

    /**
     * Quantity and sellingPrice are primitive doubles, so they are always written: an unset one
     * goes out as 0.0 rather than being left out of the body.
     */
    @SerializedName("quantity")
    private double quantity;

    @SerializedName("selling_price")
    private double sellingPrice;

    public void setFarmerProduceId(String farmerProduceId) {
        this.farmerProduceId = farmerProduceId;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }
}
