/*
 * Room row for farmer_products, made empty or copied from an RQFarmerProduct, one getter per
 * column. It holds the product's name and description, integer refs to the product and its
 * category beside the category name as text, a growing period with its unit, and an image URL. Id
 * and slug go through BaseEntity's setters; the creation date is written to the inherited
 * dateCreated field.
 */
package org.fenvomex.farmkiosk.room.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import org.fenvomex.farmkiosk.repository.api.RQFarmerProduct;

/**
 * Local copy of a product the farmer grows or sells. Both the category reference and the
 * category name are kept on the row.
 */
@Entity(tableName = "farmer_products")
public class FarmerProduct extends BaseEntity {

    @ColumnInfo(name = "name")
    private String name;

    /**
     * An int reference to the product, kept alongside the name and description copied onto this
     * row.
     */
    @ColumnInfo(name = "product_ref")
    private int productRef;

    @ColumnInfo(name = "product_description")
    private String productDescription;

    @ColumnInfo(name = "category_ref")
    private int categoryRef;

    /**
     * Copied independently of categoryRef, so the constructor sets both from separate getters.
     */
    @ColumnInfo(name = "category_name")
    private String categoryName;

    /**
     * Only meaningful with periodUnit beside it; both come from the request in consecutive lines
     * of the constructor.
     */
    @ColumnInfo(name = "period")
    private double period;

    @ColumnInfo(name = "period_unit")
    private String periodUnit;

    @ColumnInfo(name = "image_url")
    private String imageUrl;

    public FarmerProduct() {
        super();
    }

    /**
     * A null request leaves every field at its default: null strings, 0 for the refs and 0.0 for
     * period.
     */
    public FarmerProduct(RQFarmerProduct request) {
        if (request == null) {
            return;
        }
        // setId takes the request's id directly here, with no String.valueOf conversion as
        // FarmerGroup needs.
        this.setId(request.getId());
        this.setSlug(request.getSlug());
        // dateCreated is assigned directly, relying on the field being visible from BaseEntity.
        this.dateCreated = request.getCreatedOn();
        this.name = request.getName();
        this.productRef = request.getProductRef();
        this.productDescription = request.getProductDescription();
        this.categoryRef = request.getCategoryRef();
        this.categoryName = request.getCategoryName();
        this.period = request.getPeriod();
        this.periodUnit = request.getPeriodUnit();
        this.imageUrl = request.getImageUrl();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getProductRef() {
        return productRef;
    }

    public void setProductRef(int productRef) {
        this.productRef = productRef;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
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

    public double getPeriod() {
        return period;
    }

    public void setPeriod(double period) {
        this.period = period;
    }

    public String getPeriodUnit() {
        return periodUnit;
    }

    public void setPeriodUnit(String periodUnit) {
        this.periodUnit = periodUnit;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
