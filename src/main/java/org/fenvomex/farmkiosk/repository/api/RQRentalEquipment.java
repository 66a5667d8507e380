/*
 * Holds one hireable equipment listing as Gson decodes it, with getters as the only access and no
 * setters. The provider's account decodes into a nested RQUser through that class's own key
 * mapping. The equipment type, category, rental currency and district come flat, each as an int
 * ref paired with a name string.
 */
package org.fenvomex.farmkiosk.repository.api;

import com.google.gson.annotations.SerializedName;

import org.fenvomex.farmkiosk.room.constants.EquipmentAvailabilityStatus;

/**
 * A piece of equipment offered for hire. The provider's account is nested in
 * user_account.
 */
public class RQRentalEquipment extends BaseResponse {

    @SerializedName("id")
    private String id;

    @SerializedName("slug")
    private String slug;

    /**
     * Decoded through RQUser's own key mapping. An absent user_account leaves this null, so the
     * provider must be null-checked before use.
     */
    @SerializedName("user_account")
    private RQUser userAccount;

    @SerializedName("equipment_ref")
    private int equipmentRef;

    /**
     * name and equipment_name are separate keys decoded independently; nothing here falls back
     * from one to the other when either is missing.
     */
    @SerializedName("name")
    private String name;

    @SerializedName("equipment_name")
    private String equipmentName;

    @SerializedName("equipment_description")
    private String equipmentDescription;

    @SerializedName("category_ref")
    private int categoryRef;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("rental_currency_ref")
    private int rentalCurrencyRef;

    @SerializedName("rental_currency_name")
    private String rentalCurrencyName;

    /**
     * An absent price reads 0.0, which cannot be told from a price of zero; its currency is the
     * rental_currency pair above.
     */
    @SerializedName("rental_price")
    private double rentalPrice;

    @SerializedName("serial_number")
    private String serialNumber;

    /**
     * Sent by enum name, e.g. "AVAILABLE". An unknown name decodes as null.
     */
    @SerializedName("availability_status")
    private EquipmentAvailabilityStatus availabilityStatus;

    @SerializedName("image_url")
    private String imageUrl;

    /**
     * district_ref reads 0 when absent, and equipment_location is free text kept separate from the
     * district pair.
     */
    @SerializedName("district_ref")
    private int districtRef;

    @SerializedName("district_name")
    private String districtName;

    @SerializedName("equipment_location")
    private String equipmentLocation;

    public String getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public RQUser getUserAccount() {
        return userAccount;
    }

    public int getEquipmentRef() {
        return equipmentRef;
    }

    public String getName() {
        return name;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public String getEquipmentDescription() {
        return equipmentDescription;
    }

    public int getCategoryRef() {
        return categoryRef;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getRentalCurrencyRef() {
        return rentalCurrencyRef;
    }

    public String getRentalCurrencyName() {
        return rentalCurrencyName;
    }

    public double getRentalPrice() {
        return rentalPrice;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public EquipmentAvailabilityStatus getAvailabilityStatus() {
        return availabilityStatus;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getDistrictRef() {
        return districtRef;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getEquipmentLocation() {
        return equipmentLocation;
    }
}
