package org.fenvomex.farmkiosk.repository.api;

import com.google.gson.annotations.SerializedName;

/**
 * A disease the logged-in vet doctor attends to, as listed by vetdoctor/diseases. The slug
 * names the record in the remove path.
 */
public class RQDoctorDisease extends BaseResponse {

    @SerializedName("id")
    private String id;

    @SerializedName("slug")
    private String slug;

    @SerializedName("name")
    private String name;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("disease_description")
    private String diseaseDescription;

    public String getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDiseaseDescription() {
        return diseaseDescription;
    }
}
