package org.fenvomex.farmkiosk.repository.forms;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of a rental equipment, for both register and update. The availability status
 * travels as the EquipmentAvailabilityStatus name.
 */
public class FormRentalEquipment {

    /**
     * The farm equipment id. Left null, and so out of the JSON, when no equipment matches the
     * picked name.
     */
    @SerializedName("equipment")
    private Integer equipment;

    @SerializedName("serial_number")
    private String serialNumber;

    @SerializedName("rental_price")
    private double rentalPrice;

    @SerializedName("availability_status")
    private String availabilityStatus;

    /**
     * The district id, left null in the same way when no district matches.
     */
    @SerializedName("district")
    private Integer district;

    /**
     * Sent under the key that RQRentalEquipment reads the location from.
     */
    @SerializedName("equipment_location")
    private String location;

    public void setEquipment(Integer equipment) {
        this.equipment = equipment;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setRentalPrice(double rentalPrice) {
        this.rentalPrice = rentalPrice;
    }

    public void setAvailabilityStatus(String availabilityStatus) {
        this.availabilityStatus = availabilityStatus;
    }

    public void setDistrict(Integer district) {
        this.district = district;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
