package org.fenvomex.farmkiosk.room.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * A unit of measure. The category name holds the UnitCategory the unit belongs to, so units
 * can be listed per category.
 */
@Entity(tableName = "unit_of_measures")
public class UnitOfMeasure extends BaseEntity {

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "category_name")
    private String categoryName;

    public UnitOfMeasure() {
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
}
