package org.fenvomex.farmkiosk.repository.api;

import com.google.gson.annotations.SerializedName;

/**
 * A disease from the login reply (diseases). The ids of the diseases a vet doctor attends to
 * travel as plain ints in the forms.
 */
public class RQDisease extends BaseResponse {

    @SerializedName("id")
    private String id;

    @SerializedName("slug")
    private String slug;

    @SerializedName("name")
    private String name;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("description")
    private String description;

    @SerializedName("image_url")
    private String imageUrl;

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
}
