/*
 * Holds a growing season entry for Gson: the product, the quantities grown and expected, a start
 * date, the land and its size, each under a snake_case key.
 */
package org.fenvomex.farmkiosk.repository.forms;

import com.google.gson.annotations.SerializedName;

public class FormSeasonItem {
    /**
     * Product and land are ints sent as JSON numbers, and unset ones go out as 0.
     */
    @SerializedName("farm_product")
    private int farmProduct;

    /**
     * Grown and expected quantities are stored side by side with no relation enforced between
     * them.
     */
    @SerializedName("qty_grown")
    private double qtyGrown;

    @SerializedName("qty_expected")
    private double qtyExpected;

    /**
     * The start date is a plain string, and no format is checked.
     */
    @SerializedName("season_start_date")
    private String seasonStartDate;

    @SerializedName("land")
    private int land;

    @SerializedName("land_size")
    private double landSize;

    public int getFarmProduct() {
        return farmProduct;
    }

    public void setFarmProduct(int farmProduct) {
        this.farmProduct = farmProduct;
    }

    public double getQtyGrown() {
        return qtyGrown;
    }

    public void setQtyGrown(double qtyGrown) {
        this.qtyGrown = qtyGrown;
    }

    public double getQtyExpected() {
        return qtyExpected;
    }

    public void setQtyExpected(double qtyExpected) {
        this.qtyExpected = qtyExpected;
    }

    public int getLand() {
        return land;
    }

    public void setLand(int land) {
        this.land = land;
    }

    public double getLandSize() {
        return landSize;
    }

    public void setLandSize(double landSize) {
        this.landSize = landSize;
    }

    public String getSeasonStartDate() {
        return seasonStartDate;
    }

    public void setSeasonStartDate(String seasonStartDate) {
        this.seasonStartDate = seasonStartDate;
    }
}
