/*
 * Lists five season item states with display names and resolves a display name to its state, or
 * null for blank or unknown input.
 */
package org.fenvomex.farmkiosk.room.constants;

import org.apache.commons.lang3.StringUtils;

public enum SeasonItemStatus {
    PENDING("Pending"),
    ONGOING("Ongoing"),
    READY_FOR_HARVEST("Ready For Harvest"),
    COMPLETED("Completed"),
    CANCELED("Cancelled");

    private String name;

    SeasonItemStatus(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static final SeasonItemStatus getEnumObject(String value) {
        SeasonItemStatus result = null;

        if(StringUtils.isBlank(value))
            return null;

        for(SeasonItemStatus object: SeasonItemStatus.values()) {
            // CANCELED resolves only from "Cancelled" with a double l, so "Canceled" or "CANCELED"
            // returns null.
            if(object.getName().equals(value)) {
                result = object;
                break;
            }
        }

        return result;
    }

}
