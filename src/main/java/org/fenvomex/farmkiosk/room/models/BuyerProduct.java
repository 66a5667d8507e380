/*
 * Room entity for the buyer_products table, holding a product's reference, name, description,
 * image URL, a period with its unit, and its category's reference and name. The request
 * constructor copies each of these from an API record, together with the id, slug and creation
 * date.
 */
package org.fenvomex.farmkiosk.room.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import org.fenvomex.farmkiosk.repository.api.RQBuyerProduct;

@Entity(tableName = "buyer_products")
public class BuyerProduct extends BaseEntity {

    /**
     * productRef and categoryRef are primitive ints, so an unset reference reads as 0, not null.
     */
    @ColumnInfo(name = "product_ref")
    private int productRef;

    @ColumnInfo(name = "product_name")
    private String name;

    @ColumnInfo(name = "product_desc")
    private String productDescription;

    @ColumnInfo(name = "product_image_url")
    private String imageUrl;

    /**
     * The amount is stored apart from its unit, so a value such as 2.5 and its unit text occupy
     * two columns, and nothing here converts between units.
     */
    @ColumnInfo(name = "product_period")
    private double period;

    @ColumnInfo(name = "product_period_unit")
    private String periodUnit;

    @ColumnInfo(name = "product_category_ref")
    private int categoryRef;

    @ColumnInfo(name = "product_category_name")
    private String categoryName;

    public BuyerProduct() {
        super();
    }

    /**
     * A null request returns early, leaving the ints at 0, period at 0.0 and the strings null.
     */
    public BuyerProduct(RQBuyerProduct request) {
        if (request == null) {
            return;
        }
        // Id and slug use BaseEntity setters, while dateCreated is assigned directly.
        this.setId(request.getId());
        this.setSlug(request.getSlug());
        this.dateCreated = request.getCreatedOn();
        this.productRef = request.getProductRef();
        this.name = request.getName();
        this.productDescription = request.getProductDescription();
        this.imageUrl = request.getImageUrl();
        this.period = request.getPeriod();
        this.periodUnit = request.getPeriodUnit();
        this.categoryRef = request.getCategoryRef();
        this.categoryName = request.getCategoryName();
    }

    public int getProductRef() {
        return productRef;
    }

    public String getName() {
        return name;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getPeriod() {
        return period;
    }

    public String getPeriodUnit() {
        return periodUnit;
    }

    public int getCategoryRef() {
        return categoryRef;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setProductRef(int productRef) {
        this.productRef = productRef;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Any double is accepted, including zero or negative values, because no range check is done.
     */
    public void setPeriod(double period) {
        this.period = period;
    }

    public void setPeriodUnit(String periodUnit) {
        this.periodUnit = periodUnit;
    }

    public void setCategoryRef(int categoryRef) {
        this.categoryRef = categoryRef;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
