/*
 * Gson maps each field to the JSON key named in its SerializedName annotation, and callers fill
 * the body only through the setters.
 */
package org.fenvomex.farmkiosk.repository.forms;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of a buyer purchase order, for both register and update.
 */
public class FormBuyerPurchaseOrder {

    @SerializedName("buyer_product_id")
    private String buyerProductId;

    /**
     * Quantity and costPerUnit are primitive doubles, so they are always written: if their setters
     * are never called, they go out as 0.0 rather than being left out of the body.
     */
    @SerializedName("quantity")
    private double quantity;

    @SerializedName("cost_per_unit")
    private double costPerUnit;

    @SerializedName("date_needed")
    private String dateNeeded;

    public void setBuyerProductId(String buyerProductId) {
        this.buyerProductId = buyerProductId;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setCostPerUnit(double costPerUnit) {
        this.costPerUnit = costPerUnit;
    }

    public void setDateNeeded(String dateNeeded) {
        this.dateNeeded = dateNeeded;
    }
}
