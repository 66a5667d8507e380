package org.fenvomex.farmkiosk.repository.api;

import com.google.gson.annotations.SerializedName;

/**
 * A district as sent in the login reply (districts) and nested in user, group and land records
 * (district). Forms send the same district as its int id.
 */
public class RQDistrict extends BaseResponse {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("slug")
    private String slug;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }
}
