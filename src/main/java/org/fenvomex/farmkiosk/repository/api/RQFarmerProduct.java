/*
 * Holds one farmer product decoded by Gson. The private fields are filled straight from the
 * annotated keys and read back through the getters, and since no setter exists, each instance
 * stays as decoded.
 */
package org.fenvomex.farmkiosk.repository.api;

import com.google.gson.annotations.SerializedName;

/**
 * A product a farmer grows or sells, as returned by the farmer product lists. It carries
 * the same keys as RQBuyerProduct.
 */
public class RQFarmerProduct extends BaseResponse {

    @SerializedName("id")
    private String id;

    @SerializedName("slug")
    private String slug;

    /**
     * An int key: a missing or null product_ref decodes as 0, and category_ref does the same.
     */
    @SerializedName("product_ref")
    private int productRef;

    @SerializedName("name")
    private String name;

    @SerializedName("product_description")
    private String productDescription;

    @SerializedName("image_url")
    private String imageUrl;

    /**
     * Read with periodUnit; the number keeps any fraction, and a missing period reads as 0.0.
     */
    @SerializedName("period")
    private double period;

    @SerializedName("period_unit")
    private String periodUnit;

    @SerializedName("category_ref")
    private int categoryRef;

    /**
     * categoryName arrives alongside categoryRef, and nothing here checks that the two agree.
     */
    @SerializedName("category_name")
    private String categoryName;

    public String getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public int getProductRef() {
        return productRef;
    }

    public String getName() {
        return name;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getPeriod() {
        return period;
    }

    public String getPeriodUnit() {
        return periodUnit;
    }

    public int getCategoryRef() {
        return categoryRef;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
