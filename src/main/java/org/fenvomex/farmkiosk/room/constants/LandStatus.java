/*
 * Maps the land states ACTIVE and EXPIRED to display names and back, with null for blank or
 * unmatched input.
 */
package org.fenvomex.farmkiosk.room.constants;

import org.apache.commons.lang3.StringUtils;

public enum  LandStatus {
    ACTIVE("Active"),
    EXPIRED("Expired");

    private String name;

    LandStatus(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static final LandStatus getEnumObject(String value) {
        LandStatus result = null;
        // StringUtils.isBlank covers null, empty and whitespace-only text.
        if(StringUtils.isBlank(value))
            return null;

        for(LandStatus object: LandStatus.values()) {
            // Only an exact match counts: "Expired" resolves, but "expired" returns null.
            if(object.getName().equals(value)) {
                result = object;
                break;
            }
        }
        return result;
    }
}
