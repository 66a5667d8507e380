package org.fenvomex.farmkiosk.room.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * A farm product category; its name fills the category spinner.
 */
@Entity(tableName = "farm_product_categories")
public class FarmProductCategory extends BaseEntity {

    @ColumnInfo(name = "name")
    private String name;

    public FarmProductCategory() {
        super();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
