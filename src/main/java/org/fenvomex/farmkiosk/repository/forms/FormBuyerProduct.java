/*
 * Wraps a list of integers that Gson writes as a JSON array under the key buyer_products.
 */
package org.fenvomex.farmkiosk.repository.forms;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FormBuyerProduct {
    @SerializedName("buyer_products")
    private List<Integer> buyerProducts;

    public List<Integer> getBuyerProducts() {
        return buyerProducts;
    }

    /**
     * The list is stored as passed, not copied.
     */
    public void setBuyerProducts(List<Integer> buyerProducts) {
        this.buyerProducts = buyerProducts;
    }
}
