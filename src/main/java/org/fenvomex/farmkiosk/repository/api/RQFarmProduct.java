/*
 * Holds one farm product decoded by Gson from the login reply keys; fields are set only by
 * decoding and read back through the getters, as there are no setters.
 */
package org.fenvomex.farmkiosk.repository.api;

import com.google.gson.annotations.SerializedName;

/**
 * A farm product from the login reply (farm_products). The period is a bare number read
 * with period_unit.
 */
public class RQFarmProduct extends BaseResponse {

    @SerializedName("id")
    private String id;

    @SerializedName("slug")
    private String slug;

    @SerializedName("name")
    private String name;

    /**
     * Only the category name is carried here, with no category id, unlike RQFarmerProduct, which
     * also has category_ref.
     */
    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("description")
    private String description;

    @SerializedName("image_url")
    private String imageUrl;

    /**
     * A double, so a fractional period such as 1.5 keeps its fraction; a missing key reads as 0.0.
     */
    @SerializedName("period")
    private double period;

    @SerializedName("period_unit")
    private String periodUnit;

    public String getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public String getName() {
        return name;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDescription() {
        return description;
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
}
