/*
 * Holds one service order request as a Gson-mapped object whose fields bind to snake_case JSON
 * keys. The accessors only store and return values.
 */
package org.fenvomex.farmkiosk.repository.forms;

import com.google.gson.annotations.SerializedName;

public class FormVetServiceOrder {

    @SerializedName("vet_service_id")
    private String vetServiceId;

    /**
     * The date is kept as a String, and no format is checked here.
     */
    @SerializedName("date_needed")
    private String dateNeeded;

    @SerializedName("description")
    private String description;

    /**
     * A double, so a fractional amount such as 2.5 passes through unchanged, and an unset value is
     * written as 0.0.
     */
    @SerializedName("number_of_items")
    private double numberOfItems;

    public String getVetServiceId() {
        return vetServiceId;
    }

    public void setVetServiceId(String vetServiceId) {
        this.vetServiceId = vetServiceId;
    }

    public String getDateNeeded() {
        return dateNeeded;
    }

    public void setDateNeeded(String dateNeeded) {
        this.dateNeeded = dateNeeded;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getNumberOfItems() {
        return numberOfItems;
    }

    public void setNumberOfItems(double numberOfItems) {
        this.numberOfItems = numberOfItems;
    }
}
