/*
 * Names six order states with display names and resolves a display name to its state, returning
 * null when the input is blank or matches none.
 */
package org.fenvomex.farmkiosk.room.constants;

import org.apache.commons.lang3.StringUtils;

public enum  OrderStatus {
    PENDING("Pending"),
    ACCEPTED("Accepted"),
    COMPLETED("Completed"),
    CANCELLED("Cancelled"),
    REJECTED("Rejected"),
    IN_PROGRESS("In Progress");

    private String name;

    OrderStatus(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static final OrderStatus getEnumObject(String value) {
        OrderStatus result = null;
        if (StringUtils.isBlank(value))
            return null;

        for (OrderStatus object : OrderStatus.values()) {
            // "In Progress" uses a space here, so "In-Progress" returns null, and matching is also
            // case-sensitive.
            if (object.getName().equals(value)) {
                result = object;
                break;
            }
        }
        return result;
    }
}
