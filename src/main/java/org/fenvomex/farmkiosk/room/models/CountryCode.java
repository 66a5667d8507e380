/*
 * Room row for the country_codes table whose only own column is name; the no-argument constructor
 * sets nothing here, so name starts null until setName runs.
 */
package org.fenvomex.farmkiosk.room.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * A country dialling code, looked up by name.
 */
@Entity(tableName = "country_codes")
public class CountryCode extends BaseEntity {

    @ColumnInfo(name = "name")
    private String name;

    public CountryCode() {
        super();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
