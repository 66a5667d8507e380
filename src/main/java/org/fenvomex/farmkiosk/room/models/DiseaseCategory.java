/*
 * Room row for disease_categories with one own column, name, filled only through setName since no
 * constructor here copies from an API object.
 */
package org.fenvomex.farmkiosk.room.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * A disease category; its name fills the category spinner.
 */
@Entity(tableName = "disease_categories")
public class DiseaseCategory extends BaseEntity {

    @ColumnInfo(name = "name")
    private String name;

    public DiseaseCategory() {
        super();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
