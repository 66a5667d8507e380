/*
 * Base type for the Gson-mapped API objects. The RQ classes extend it, so each parsed record can
 * also carry status, message and the summary strings. Fields with @SerializedName bind to those
 * snake_case keys. The others bind by field name under Gson's default naming. Every field has a
 * plain getter and setter, with no checks.
 */
package org.fenvomex.farmkiosk.repository.api;

import com.google.gson.annotations.SerializedName;

import org.fenvomex.farmkiosk.room.constants.ResponseStatus;

public class BaseResponse {
    /**
     * Instances built through the constructor start with this value. setAppVersion or a matching
     * JSON key can replace it.
     */
    private String appVersion = "V5"; //Holds the app version

    /**
     * No annotation, so the JSON keys must be "status" and "message".
     */
    private ResponseStatus status;
    private String message;

    /**
     * Kept as a raw String and never parsed into a date here.
     */
    @SerializedName("created_on")
    private String createdOn;

    /**
     * Like the fields below it, this summary count or list arrives as an unparsed String. Any
     * splitting or number conversion is left to callers.
     */
    @SerializedName("farmer_items")
    private String farmerItems;

    @SerializedName("registered_equipments")
    private String registeredEquipments;

    @SerializedName("items_bought")
    private String itemsBought;

    @SerializedName("vet_services_offered")
    private String vetServicesOffered;

    @SerializedName("diseases_attended_to")
    private String diseasesAttendedTo;

    public String getAppVersion() {
        return appVersion;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getFarmerItems() {
        return farmerItems;
    }

    public String getRegisteredEquipments() {
        return registeredEquipments;
    }

    public String getItemsBought() {
        return itemsBought;
    }

    public String getVetServicesOffered() {
        return vetServicesOffered;
    }

    public String getDiseasesAttendedTo() {
        return diseasesAttendedTo;
    }

    public void setFarmerItems(String farmerItems) {
        this.farmerItems = farmerItems;
    }

    public void setRegisteredEquipments(String registeredEquipments) {
        this.registeredEquipments = registeredEquipments;
    }

    public void setItemsBought(String itemsBought) {
        this.itemsBought = itemsBought;
    }

    public void setVetServicesOffered(String vetServicesOffered) {
        this.vetServicesOffered = vetServicesOffered;
    }

    public void setDiseasesAttendedTo(String diseasesAttendedTo) {
        this.diseasesAttendedTo = diseasesAttendedTo;
    }
}
