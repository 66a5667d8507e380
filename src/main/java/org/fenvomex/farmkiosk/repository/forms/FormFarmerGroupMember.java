/*
 * Describes a group member for Gson: an identifier, a responsibility held as an int, and a list of
 * integer permissions.
 */
package org.fenvomex.farmkiosk.repository.forms;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FormFarmerGroupMember {

    @SerializedName("group_member_identifier")
    private String groupMemberIdentifier;

    /**
     * Sent as a JSON number, and as 0 when unset.
     */
    @SerializedName("member_responsibility")
    private int memberResponsibility;

    /**
     * Sent as a JSON array; under Gson's default settings a null list is dropped from the output.
     */
    @SerializedName("permissions")
    private List<Integer> permissions;


    public String getGroupMemberIdentifier() {
        return groupMemberIdentifier;
    }

    public void setGroupMemberIdentifier(String groupMemberIdentifier) {
        this.groupMemberIdentifier = groupMemberIdentifier;
    }

    public int getMemberResponsibility() {
        return memberResponsibility;
    }

    public void setMemberResponsibility(int memberResponsibility) {
        this.memberResponsibility = memberResponsibility;
    }

    public List<Integer> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<Integer> permissions) {
        this.permissions = permissions;
    }
}
