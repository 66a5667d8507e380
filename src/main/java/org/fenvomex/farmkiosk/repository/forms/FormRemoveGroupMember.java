/*
 * Carries the fields Gson sends to remove a member from a group: the member's identifier, a
 * responsibility, an exit reason as an int, and a reasons string.
 */
package org.fenvomex.farmkiosk.repository.forms;

import com.google.gson.annotations.SerializedName;

public class FormRemoveGroupMember {

    @SerializedName("display_member_identifier")
    private String displayMemberIdentifier;

    /**
     * Held as a string here, whereas FormFarmerGroupMember holds member_responsibility as an int,
     * so the two forms serialize the same key with different JSON types.
     */
    @SerializedName("member_responsibility")
    private String memberResponsibility;

    /**
     * When unset, the exit reason is sent as 0.
     */
    @SerializedName("group_exit_reason")
    private int groupExitReason;

    @SerializedName("group_member_reasons")
    private String groupMemberReasons;


    public String getDisplayMemberIdentifier() {
        return displayMemberIdentifier;
    }

    public void setDisplayMemberIdentifier(String displayMemberIdentifier) {
        this.displayMemberIdentifier = displayMemberIdentifier;
    }

    public String getMemberResponsibility() {
        return memberResponsibility;
    }

    public void setMemberResponsibility(String memberResponsibility) {
        this.memberResponsibility = memberResponsibility;
    }

    public int getGroupExitReason() {
        return groupExitReason;
    }

    public void setGroupExitReason(int groupExitReason) {
        this.groupExitReason = groupExitReason;
    }

    public String getGroupMemberReasons() {
        return groupMemberReasons;
    }

    public void setGroupMemberReasons(String groupMemberReasons) {
        this.groupMemberReasons = groupMemberReasons;
    }
}
