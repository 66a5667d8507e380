/*
 * Holds one season record exchanged with the server as JSON, with each field bound to a wire key
 * through Gson's @SerializedName. It groups product, category, land and harvest figures, and gives
 * each unit both as a numeric reference and as a display name. A nested RQUser arrives under
 * user_account. There is no logic here: the getters and setters only read and write their backing
 * fields, so nothing is validated, converted or derived between fields.
 */
package org.fenvomex.farmkiosk.repository.api;

import com.google.gson.annotations.SerializedName;

public class RQSeasonItem extends BaseResponse {

    /**
     * Gson uses this no-arg constructor when it builds an instance from JSON. Any key missing from
     * the payload leaves its field at the Java default: int refs read 0, doubles read 0.0 and
     * strings read null.
     */
    public RQSeasonItem() {
    }

    /**
     * A primitive int, so an item whose payload has no id and one with id 0 return the same value
     * from getId(). Callers cannot tell the two cases apart from this field alone.
     */
    @SerializedName("id")
    private int id;

    /**
     * Gson builds a full RQUser from this nested object under the same mapping rules as a
     * top-level user. The field stays null when the key is absent or set to null.
     */
    @SerializedName("user_account")
    private RQUser userAccount;

    /**
     * Each *Ref int has a matching *Name string, and the two are stored independently, so changing
     * one through its setter does not update the other. A fractional JSON number under any of
     * these int keys makes Gson's parsing fail rather than truncate, for example 4.5 in place of
     * 4.
     */
    @SerializedName("product_ref")
    private int productRef;

    @SerializedName("product_name")
    private String productName;

    @SerializedName("product_description")
    private String productDescription;

    @SerializedName("image_url")
    private String imageUrl;

    /**
     * The period number has meaning only together with periodUnit. For example, 3 paired with one
     * unit string and 3 paired with another describe different spans, and this class performs no
     * conversion between them.
     */
    @SerializedName("period")
    private int period;

    @SerializedName("period_unit")
    private String periodUnit;

    @SerializedName("category_ref")
    private int categoryRef;

    @SerializedName("category_name")
    private String categoryName;

    /**
     * Dates are kept as the raw strings the server sends and are never parsed or checked here.
     * Ordering start against end, or comparing either with the actual harvest date, is left to
     * callers and depends on the server's format.
     */
    @SerializedName("season_start_date")
    private String seasonStartDate;

    @SerializedName("season_end_date")
    private String seasonEndDate;

    @SerializedName("quantity_grown_units_ref")
    private int quantityGrownUnitsRef;

    @SerializedName("quantity_grown_units_name")
    private String quantityGrownUnitsName;

    /**
     * Quantities are doubles, so fractional amounts such as 2.5 are kept. Quantity grown, expected
     * harvest and actual harvest each carry their own units ref and name, so two of them can be
     * compared only after converting them to the same unit.
     */
    @SerializedName("quantity_grown")
    private double quantityGrown;

    @SerializedName("expected_harvest_units_ref")
    private int expectedHarvestUnitsRef;

    @SerializedName("expected_harvest_units_name")
    private String expectedHarvestUnitsName;

    @SerializedName("expected_harvest_quantity")
    private double expectedHarvestQuantity;

    @SerializedName("actual_harvest_units_ef")
    private int actualHarvestUnitsRef;

    @SerializedName("actual_harvest_units_name")
    private String actualHarvestUnitsName;

    @SerializedName("actual_harvest_quantity")
    private double actualHarvestQuantity;

    @SerializedName("actual_harvest_date")
    private String actualHarvestDate;

    @SerializedName("landRef")
    private int landRef;

    /**
     * Both sizes share landUnitsRef and landUnitsName. Nothing here checks that the available size
     * stays within the total size.
     */
    @SerializedName("land_size")
    private double landSize;

    @SerializedName("land_available_size")
    private double landAvailableSize;

    @SerializedName("land_district")
    private String landDistrict;

    @SerializedName("land_units_ref")
    private int landUnitsRef;

    @SerializedName("land_units_name")
    private String landUnitsName;

    /**
     * The value is stored as sent and is not summed from actualHarvestQuantity or from any other
     * field in this class.
     */
    @SerializedName("total_harvested")
    private double totalHarvested;

    /**
     * Status and slug are free strings, and this class enforces no set of allowed values for
     * either.
     */
    @SerializedName("season_item_status")
    private String seasonItemStatus;

    @SerializedName("slug")
    private String slug;

    /**
     * Each accessor reads or writes only its own field, with no validation. A value passed to a
     * setter is the one Gson writes if this object is serialized back.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public RQUser getUserAccount() {
        return userAccount;
    }

    /**
     * Stores the given RQUser reference itself, so later changes made to that user object are
     * visible through this item.
     */
    public void setUserAccount(RQUser userAccount) {
        this.userAccount = userAccount;
    }

    public int getProductRef() {
        return productRef;
    }

    public void setProductRef(int productRef) {
        this.productRef = productRef;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public String getPeriodUnit() {
        return periodUnit;
    }

    public void setPeriodUnit(String periodUnit) {
        this.periodUnit = periodUnit;
    }

    public int getCategoryRef() {
        return categoryRef;
    }

    public void setCategoryRef(int categoryRef) {
        this.categoryRef = categoryRef;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getSeasonStartDate() {
        return seasonStartDate;
    }

    public void setSeasonStartDate(String seasonStartDate) {
        this.seasonStartDate = seasonStartDate;
    }

    public String getSeasonEndDate() {
        return seasonEndDate;
    }

    public void setSeasonEndDate(String seasonEndDate) {
        this.seasonEndDate = seasonEndDate;
    }

    public int getQuantityGrownUnitsRef() {
        return quantityGrownUnitsRef;
    }

    public void setQuantityGrownUnitsRef(int quantityGrownUnitsRef) {
        this.quantityGrownUnitsRef = quantityGrownUnitsRef;
    }

    public String getQuantityGrownUnitsName() {
        return quantityGrownUnitsName;
    }

    public void setQuantityGrownUnitsName(String quantityGrownUnitsName) {
        this.quantityGrownUnitsName = quantityGrownUnitsName;
    }

    public double getQuantityGrown() {
        return quantityGrown;
    }

    public void setQuantityGrown(double quantityGrown) {
        this.quantityGrown = quantityGrown;
    }

    public int getExpectedHarvestUnitsRef() {
        return expectedHarvestUnitsRef;
    }

    public void setExpectedHarvestUnitsRef(int expectedHarvestUnitsRef) {
        this.expectedHarvestUnitsRef = expectedHarvestUnitsRef;
    }

    public String getExpectedHarvestUnitsName() {
        return expectedHarvestUnitsName;
    }

    public void setExpectedHarvestUnitsName(String expectedHarvestUnitsName) {
        this.expectedHarvestUnitsName = expectedHarvestUnitsName;
    }

    public double getExpectedHarvestQuantity() {
        return expectedHarvestQuantity;
    }

    public void setExpectedHarvestQuantity(double expectedHarvestQuantity) {
        this.expectedHarvestQuantity = expectedHarvestQuantity;
    }

    public int getActualHarvestUnitsRef() {
        return actualHarvestUnitsRef;
    }

    public void setActualHarvestUnitsRef(int actualHarvestUnitsRef) {
        this.actualHarvestUnitsRef = actualHarvestUnitsRef;
    }

    public String getActualHarvestUnitsName() {
        return actualHarvestUnitsName;
    }

    public void setActualHarvestUnitsName(String actualHarvestUnitsName) {
        this.actualHarvestUnitsName = actualHarvestUnitsName;
    }

    public double getActualHarvestQuantity() {
        return actualHarvestQuantity;
    }

    public void setActualHarvestQuantity(double actualHarvestQuantity) {
        this.actualHarvestQuantity = actualHarvestQuantity;
    }

    public String getActualHarvestDate() {
        return actualHarvestDate;
    }

    public void setActualHarvestDate(String actualHarvestDate) {
        this.actualHarvestDate = actualHarvestDate;
    }

    public int getLandRef() {
        return landRef;
    }

    public void setLandRef(int landRef) {
        this.landRef = landRef;
    }

    public double getLandSize() {
        return landSize;
    }

    public void setLandSize(double landSize) {
        this.landSize = landSize;
    }

    public double getLandAvailableSize() {
        return landAvailableSize;
    }

    public void setLandAvailableSize(double landAvailableSize) {
        this.landAvailableSize = landAvailableSize;
    }

    public String getLandDistrict() {
        return landDistrict;
    }

    public void setLandDistrict(String landDistrict) {
        this.landDistrict = landDistrict;
    }

    public int getLandUnitsRef() {
        return landUnitsRef;
    }

    public void setLandUnitsRef(int landUnitsRef) {
        this.landUnitsRef = landUnitsRef;
    }

    public String getLandUnitsName() {
        return landUnitsName;
    }

    public void setLandUnitsName(String landUnitsName) {
        this.landUnitsName = landUnitsName;
    }

    public double getTotalHarvested() {
        return totalHarvested;
    }

    public void setTotalHarvested(double totalHarvested) {
        this.totalHarvested = totalHarvested;
    }

    public String getSeasonItemStatus() {
        return seasonItemStatus;
    }

    public void setSeasonItemStatus(String seasonItemStatus) {
        this.seasonItemStatus = seasonItemStatus;
    }

    public String getSlug() {
        return slug;
    }

    /**
     * Passing null leaves slug null. Under Gson's default settings a null field is left out of the
     * serialized JSON rather than written as null, while the primitive fields above are always
     * written.
     */
    public void setSlug(String slug) {
        this.slug = slug;
    }
}
