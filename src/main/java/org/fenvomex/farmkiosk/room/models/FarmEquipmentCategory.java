package org.fenvomex.farmkiosk.room.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * A farm equipment category, looked up by name or id.
 */
@Entity(tableName = "farm_equipment_categories")
public class FarmEquipmentCategory extends BaseEntity {

    @ColumnInfo(name = "name")
    private String name;

    public FarmEquipmentCategory() {
        super();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
