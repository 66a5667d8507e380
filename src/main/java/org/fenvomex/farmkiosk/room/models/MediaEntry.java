/*
 * Room row for one media entry, holding its name, link, description and the category it is filed
 * under. The row is filled only through setters, because no constructor here builds it from a
 * server reply.
 */
package org.fenvomex.farmkiosk.room.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * A media entry: a named link to media with a description, filed under a category whose id
 * and name are kept on the row.
 */
@Entity(tableName = "media_entries")
public class MediaEntry extends BaseEntity {

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "media_url")
    private String mediaUrl;

    @ColumnInfo(name = "description")
    private String description;

    /**
     * The category id and name are kept as plain text beside the entry, with no foreign key
     * declared. Renaming a category does not change rows that are already saved.
     */
    @ColumnInfo(name = "category_id")
    private String categoryId;

    @ColumnInfo(name = "category_name")
    private String categoryName;

    public MediaEntry() {
        super();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
