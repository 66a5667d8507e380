/*
 * Holds one named responsibility a group member can have. It is built from
 * RQGroupMemberResponsibility by copying id, slug and name, or left empty by the no-argument
 * constructor. A null source also gives the empty form.
 */
package org.fenvomex.farmkiosk.room.models;

import org.fenvomex.farmkiosk.repository.api.RQGroupMemberResponsibility;

public class GroupMemberResponsibility extends BaseEntity {

    private String name;

    public GroupMemberResponsibility() { }

    public GroupMemberResponsibility(RQGroupMemberResponsibility memberResponsibility) {

        if (memberResponsibility == null) {
            return;
        }

        super.setId(memberResponsibility.getId());
        super.setSlug(memberResponsibility.getSlug());

        this.name = memberResponsibility.getName();
        this.slug = memberResponsibility.getSlug();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Returns the name, which is null when no name was set.
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only to another GroupMemberResponsibility with the same non-null id; with a null
        // id, only the same instance is equal.
        return obj instanceof GroupMemberResponsibility
                && super.getId() != null ? super.getId().equals(((GroupMemberResponsibility) obj).getId()) : (obj == this);
    }

    @Override
    public int hashCode() {
        // With an id, the class hash plus the id hash keeps equal objects hashing alike; without
        // one, it uses the base class hash.
        return super.getId() != null
                ? this.getClass().hashCode() + super.getId().hashCode()
                : super.hashCode();
    }
}
