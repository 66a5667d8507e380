/*
 * Holds a land rental request for Gson: the land id, an image, the size wanted, a rental period
 * with its units, and a start date.
 */
package org.fenvomex.farmkiosk.repository.forms;

import com.google.gson.annotations.SerializedName;

public class FormLandOrder {
    @SerializedName("land_id")
    private String landId;
    @SerializedName("image")
    private String image;
    @SerializedName("land_size")
    private double landSize;
    /**
     * The period is a bare int and its unit is a separate string. Neither is checked here, so they
     * only make sense when set together.
     */
    @SerializedName("rental_period")
    private int rentalPeriod;
    @SerializedName("rental_period_units")
    private String rentalPeriodUnits;
    /**
     * The start date is a plain string with no format enforced here.
     */
    @SerializedName("rent_from_date")
    private String rentFromDate;


    public String getLandId() {
        return landId;
    }

    public void setLandId(String landId) {
        this.landId = landId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public double getLandSize() {
        return landSize;
    }

    public void setLandSize(double landSize) {
        this.landSize = landSize;
    }

    public int getRentalPeriod() {
        return rentalPeriod;
    }

    public void setRentalPeriod(int rentalPeriod) {
        this.rentalPeriod = rentalPeriod;
    }

    public String getRentalPeriodUnits() {
        return rentalPeriodUnits;
    }

    public void setRentalPeriodUnits(String rentalPeriodUnits) {
        this.rentalPeriodUnits = rentalPeriodUnits;
    }

    public String getRentFromDate() {
        return rentFromDate;
    }

    public void setRentFromDate(String rentFromDate) {
        this.rentFromDate = rentFromDate;
    }
}
