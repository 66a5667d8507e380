/*
 * Holds one reason a member may leave a group: the reason text, an active flag, and id and slug
 * from BaseEntity. The converting constructor copies id, name and slug from RQGroupExitReason.
 * Active is not read from the source and stays false until setActive is called.
 */
package org.fenvomex.farmkiosk.room.models;

import org.fenvomex.farmkiosk.repository.api.RQGroupExitReason;

public class GroupExitReason extends BaseEntity {

    private String reason;
    private boolean active;

    public GroupExitReason(RQGroupExitReason groupExitReason) {

        if (groupExitReason == null) {
            return;
        }

        super.setId(groupExitReason.getId());
        this.reason = groupExitReason.getName();
        super.setSlug(groupExitReason.getSlug());
    }

    public GroupExitReason() { }

    public String getReason() {
        return reason;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        // Returns the reason text, which is null when none was set.
        return this.reason;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only to another GroupExitReason with the same non-null id; when this id is null,
        // only the same instance is equal.
        return obj instanceof GroupExitReason
                && super.getId() != null ? super.getId().equals(((GroupExitReason) obj).getId()) : (obj == this);
    }

    @Override
    public int hashCode() {
        // Matches equals: with an id, the hash adds the class hash to the id hash, so two copies
        // with the same id hash alike. Without an id it falls back to the base class hash.
        return super.getId() != null
                ? this.getClass().hashCode() + super.getId().hashCode()
                : super.hashCode();
    }
}
