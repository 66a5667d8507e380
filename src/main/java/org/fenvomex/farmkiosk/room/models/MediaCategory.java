package org.fenvomex.farmkiosk.room.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * A media category, looked up by name or id.
 */
@Entity(tableName = "media_categories")
public class MediaCategory extends BaseEntity {

    @ColumnInfo(name = "name")
    private String name;

    public MediaCategory() {
        super();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
