package org.fenvomex.farmkiosk.repository.api;

import com.google.gson.annotations.SerializedName;

/**
 * A vet service the logged-in vet doctor offers, as listed by vetdoctor/vetservices. The
 * slug names the record in the remove path.
 */
public class RQDoctorVetService extends BaseResponse {

    @SerializedName("id")
    private String id;

    @SerializedName("slug")
    private String slug;

    @SerializedName("name")
    private String name;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("service_description")
    private String serviceDescription;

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

    public String getServiceDescription() {
        return serviceDescription;
    }
}
