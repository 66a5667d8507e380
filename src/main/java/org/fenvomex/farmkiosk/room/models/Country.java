/*
 * Room row for the countries table holding only a name column of its own; name stays null until
 * setName is called.
 */
package org.fenvomex.farmkiosk.room.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * A country, looked up by name.
 */
@Entity(tableName = "countries")
public class Country extends BaseEntity {

    @ColumnInfo(name = "name")
    private String name;

    public Country() {
        super();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
