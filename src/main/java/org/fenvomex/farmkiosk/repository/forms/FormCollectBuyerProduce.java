/*
 * Carries a collected quantity, its date and a purchase order id under the JSON keys named in its
 * SerializedName annotations.
 */
package org.fenvomex.farmkiosk.repository.forms;

import com.google.gson.annotations.SerializedName;

public class FormCollectBuyerProduce {

    @SerializedName("quantity")
    private double quantity;
    @SerializedName("collected_on")
    private String collectedOn;
    /**
     * Held as a string, so Gson writes it as a quoted JSON value rather than a number.
     */
    @SerializedName("purchase_order_id")
    private String purchaseOrderId;

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public String getCollectedOn() {
        return collectedOn;
    }

    public void setCollectedOn(String collectedOn) {
        this.collectedOn = collectedOn;
    }

    public String getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public void setPurchaseOrderId(String purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }
}
