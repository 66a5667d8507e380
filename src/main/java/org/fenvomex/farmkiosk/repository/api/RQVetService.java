package org.fenvomex.farmkiosk.repository.api;

import com.google.gson.annotations.SerializedName;

/**
 * A vet service from the login reply (vet_services) or from the list of services that can be
 * ordered. The charge is in the currency named beside it.
 */
public class RQVetService extends BaseResponse {

    @SerializedName("id")
    private String id;

    @SerializedName("slug")
    private String slug;

    @SerializedName("name")
    private String name;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("description")
    private String description;

    @SerializedName("currency_ref")
    private int currencyRef;

    @SerializedName("currency_name")
    private String currencyName;

    @SerializedName("vet_service_charge")
    private double vetServiceCharge;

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

    public String getDescription() {
        return description;
    }

    public int getCurrencyRef() {
        return currencyRef;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public double getVetServiceCharge() {
        return vetServiceCharge;
    }
}
