/*
 * Wraps a list of integers that Gson writes as a JSON array under the key farmer_products; the
 * setter keeps the very list passed in.
 */
package org.fenvomex.farmkiosk.repository.forms;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FormFarmerProduct {
    @SerializedName("farmer_products")
    private List<Integer> farmerProducts;

    public List<Integer> getFarmerProducts() {
        return farmerProducts;
    }

    public void setFarmerProducts(List<Integer> farmerProducts) {
        this.farmerProducts = farmerProducts;
    }
}
