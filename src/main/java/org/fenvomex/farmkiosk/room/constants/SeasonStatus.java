/*
 * Lists three season states with display names and resolves a display name to its state.
 */
package org.fenvomex.farmkiosk.room.constants;

import org.apache.commons.lang3.StringUtils;

public enum  SeasonStatus {
    PENDING("Pending"),
    ONGOING("Ongoing"),
    COMPLETED("Completed");

    private String name;

    SeasonStatus(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static final SeasonStatus getEnumObject(String value) {
        SeasonStatus result = null;
        // Null, empty or whitespace-only input returns null before the scan.
        if(StringUtils.isBlank(value))
            return null;

        for(SeasonStatus object: SeasonStatus.values()) {
            // The match is case-sensitive: "Ongoing" matches, but "OnGoing" does not.
            if(object.getName().equals(value)) {
                result = object;
                break;
            }
        }

        return result;
    }
}
