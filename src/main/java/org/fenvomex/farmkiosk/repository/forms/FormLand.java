/*
 * Holds a land listing for Gson: size, monthly and yearly rent, owner name and phone, district,
 * directions, and whether it is rented land. Each field maps to the snake_case key in its
 * annotation, and the plain getters and setters enforce no link between fields.
 */
package org.fenvomex.farmkiosk.repository.forms;

import com.google.gson.annotations.SerializedName;

public class FormLand {

    @SerializedName("land_size")
    private double landSize;

    /**
     * The monthly and yearly prices are set separately, and nothing here derives one from the
     * other, so setting 100 a month leaves the yearly price at 0.0.
     */
    @SerializedName("rental_price_per_month")
    private double rentalPricePerMonth;

    @SerializedName("rental_price_per_year")
    private double rentalPricePerYear;

    @SerializedName("land_owner_name")
    private String landOwnerName;

    /**
     * A string, so leading zeros or a plus sign are kept as typed.
     */
    @SerializedName("owner_phone_number")
    private String ownerPhoneNumber;

    @SerializedName("district")
    private int district;

    @SerializedName("direction_to_land")
    private String directionToLand;

    /**
     * The JSON key is is_rented_land while the Java accessor is isRentedLand; when unset it is
     * sent as false.
     */
    @SerializedName("is_rented_land")
    private boolean rentedLand;


    public boolean isRentedLand() {
        return rentedLand;
    }

    public void setRentedLand(boolean rentedLand) {
        this.rentedLand = rentedLand;
    }

    public double getLandSize() {
        return landSize;
    }

    public void setLandSize(double landSize) {
        this.landSize = landSize;
    }

    public double getRentalPricePerMonth() {
        return rentalPricePerMonth;
    }

    public void setRentalPricePerMonth(double rentalPricePerMonth) {
        this.rentalPricePerMonth = rentalPricePerMonth;
    }

    public double getRentalPricePerYear() {
        return rentalPricePerYear;
    }

    public void setRentalPricePerYear(double rentalPricePerYear) {
        this.rentalPricePerYear = rentalPricePerYear;
    }

    public String getLandOwnerName() {
        return landOwnerName;
    }

    public void setLandOwnerName(String landOwnerName) {
        this.landOwnerName = landOwnerName;
    }

    public String getOwnerPhoneNumber() {
        return ownerPhoneNumber;
    }

    public void setOwnerPhoneNumber(String ownerPhoneNumber) {
        this.ownerPhoneNumber = ownerPhoneNumber;
    }

    public int getDistrict() {
        return district;
    }

    public void setDistrict(int district) {
        this.district = district;
    }

    public String getDirectionToLand() {
        return directionToLand;
    }

    public void setDirectionToLand(String directionToLand) {
        this.directionToLand = directionToLand;
    }
}
