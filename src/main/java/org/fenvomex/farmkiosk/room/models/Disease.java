package org.fenvomex.farmkiosk.room.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import org.fenvomex.farmkiosk.repository.api.RQDisease;

/**
 * A disease from the login reply. The name is kept in the clinical_name column and the category
 * name in the category column, which the DAO queries filter and sort on.
 */
@Entity(tableName = "diseases")
public class Disease extends BaseEntity {

    @ColumnInfo(name = "clinical_name")
    private String name;

    @ColumnInfo(name = "category")
    private String categoryName;

    @ColumnInfo(name = "description")
    private String description;

    @ColumnInfo(name = "image_url")
    private String imageUrl;

    public Disease() {
        super();
    }

    /**
     * Copies every field from the API object. A null argument leaves an empty entity.
     */
    public Disease(RQDisease request) {
        if (request == null) {
            return;
        }
        this.setId(request.getId());
        this.setSlug(request.getSlug());
        this.dateCreated = request.getCreatedOn();
        this.name = request.getName();
        this.categoryName = request.getCategoryName();
        this.description = request.getDescription();
        this.imageUrl = request.getImageUrl();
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
}
