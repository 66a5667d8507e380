/*
 * Lists thirteen transaction states and resolves a display name to its state, or null when the
 * name is blank or unmatched.
 */
package org.fenvomex.farmkiosk.room.constants;

import org.apache.commons.lang3.StringUtils;

public enum TransactionStatus {
    PENDING("Pending"),
    FAILED("Failed"),
    ERROR("Error"),
    SUCCESSFUL("Successful"),
    /**
     * SUCCESSFUL and SUCCEEDED stay distinct, and each name resolves only to its own constant.
     */
    SUCCEEDED("Succeeded"),
    EXPIRED("expired"),
    REVERSED("reversed"),
    IN_PROGRESS("In-Progress"),
    PAID("Paid"),
    NOT_PAID("Not Paid"),
    CANCELLED("Cancelled"),
    DELETED("DELETED"),
    PENDING_APPROVAL("Pending Approval");

    private String name;

    TransactionStatus(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static final TransactionStatus getEnumObject(String value) {
        TransactionStatus result = null;

        if(StringUtils.isBlank(value))
            return null;

        for(TransactionStatus object: TransactionStatus.values()) {
            // The names use mixed casing and matching is case-sensitive: "expired" and "DELETED"
            // match, while "Expired" or "Deleted" return null.
            if(object.getName().equals(value)) {
                result = object;
                break;
            }
        }

        return result;
    }
}
