/*
 * Room entity for the districts table that holds only a name. Its identity is BaseEntity's id,
 * which drives equality and hashing.
 */
package org.fenvomex.farmkiosk.room.models;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import org.fenvomex.farmkiosk.repository.api.RQDistrict;

@Entity(tableName = "districts")
public class District extends BaseEntity {

    @ColumnInfo(name = "name")
    private String name;

    public District()  {
        super();
    }

    public District(RQDistrict request) {
        if (request == null) {
            return;
        }
        // The request id is stored as text, so 7 becomes "7" and matches other rows whose id is
        // "7".
        this.setId(String.valueOf(request.getId()));
        this.setSlug(request.getSlug());
        this.name = request.getName();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Evaluates as (District and this id non-null) ? compare ids : identity, so two Districts
        // without ids are equal only when they are the same object.
        return obj instanceof District && getId() != null ? getId().equals(((District) obj).getId()) : obj == this;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal ids give equal hashes, and with no id it falls back to
        // identity hashing.
        return getId() != null ? getClass().hashCode() + getId().hashCode() : super.hashCode();
    }
}
