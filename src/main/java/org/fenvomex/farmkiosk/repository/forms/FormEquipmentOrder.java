/*
 * Holds a rental equipment request: a quantity, the date it is needed and the equipment id, each
 * mapped to a snake_case JSON key.
 */
package org.fenvomex.farmkiosk.repository.forms;

import com.google.gson.annotations.SerializedName;

public class FormEquipmentOrder {

    /**
     * A double, so fractional quantities pass through; when unset it is sent as 0.0.
     */
    @SerializedName("quantity")
    private double quantity;

    @SerializedName("date_needed")
    private String dateNeeded;

    /**
     * Kept as a string and sent exactly as set.
     */
    @SerializedName("rental_equipment_id")
    private String rentalEquipmentId;


    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public String getDateNeeded() {
        return dateNeeded;
    }

    public void setDateNeeded(String dateNeeded) {
        this.dateNeeded = dateNeeded;
    }

    public String getRentalEquipmentId() {
        return rentalEquipmentId;
    }

    public void setRentalEquipmentId(String rentalEquipmentId) {
        this.rentalEquipmentId = rentalEquipmentId;
    }
}
