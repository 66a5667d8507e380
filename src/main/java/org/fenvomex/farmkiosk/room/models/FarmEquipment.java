/*
 * Room row for farm_equipments holding name, category name and image URL, each null until its
 * setter runs because the only constructor takes no arguments.
 */
package org.fenvomex.farmkiosk.room.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * A kind of farm equipment that can be registered for rent; the category is kept by name.
 */
@Entity(tableName = "farm_equipments")
public class FarmEquipment extends BaseEntity {

    @ColumnInfo(name = "name")
    private String name;

    /**
     * Only the category's name is stored, with no category id, so linking a row to its category
     * has to match on this text.
     */
    @ColumnInfo(name = "category_name")
    private String categoryName;

    @ColumnInfo(name = "image_url")
    private String imageUrl;

    public FarmEquipment() {
        super();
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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
