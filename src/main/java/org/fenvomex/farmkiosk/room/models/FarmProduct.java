/*
 * Room row for farm_products, made either empty or from an RQFarmProduct whose getters fill one
 * column each. Id and slug pass through BaseEntity's setters, while the creation date is written
 * straight to the inherited dateCreated field. The growing period lives in two columns, a number
 * and its unit, that must be read as a pair.
 */
package org.fenvomex.farmkiosk.room.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import org.fenvomex.farmkiosk.repository.api.RQFarmProduct;

/**
 * A farm product from the login reply. The growing period is a bare number read with its period
 * unit; the category is kept by name.
 */
@Entity(tableName = "farm_products")
public class FarmProduct extends BaseEntity {

    @ColumnInfo(name = "name")
    private String name;

    /**
     * Category kept as text only, with no category id column beside it.
     */
    @ColumnInfo(name = "category_name")
    private String categoryName;

    @ColumnInfo(name = "description")
    private String description;

    @ColumnInfo(name = "image_url")
    private String imageUrl;

    /**
     * Has no unit of its own: a value like 2.0 means nothing until paired with periodUnit, and an
     * entity built from null leaves 0.0 here with a null unit.
     */
    @ColumnInfo(name = "period")
    private double period;

    @ColumnInfo(name = "period_unit")
    private String periodUnit;

    public FarmProduct() {
        super();
    }

    /**
     * Copies every field from the API object. A null argument leaves an empty entity.
     */
    public FarmProduct(RQFarmProduct request) {
        if (request == null) {
            return;
        }
        this.setId(request.getId());
        this.setSlug(request.getSlug());
        // Assigned directly rather than by a setter, so this relies on dateCreated being visible
        // from BaseEntity.
        this.dateCreated = request.getCreatedOn();
        this.name = request.getName();
        this.categoryName = request.getCategoryName();
        this.description = request.getDescription();
        this.imageUrl = request.getImageUrl();
        this.period = request.getPeriod();
        this.periodUnit = request.getPeriodUnit();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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
}
