/*
 * Tells owned land from rented land by display name and resolves a display name back to its
 * constant.
 */
package org.fenvomex.farmkiosk.room.constants;

import org.apache.commons.lang3.StringUtils;

public enum  LandType {
    OWNED("Owned"),
    RENTED("Rented");

    private String name;

    LandType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static final LandType getEnumObject(String value) {
        LandType result = null;

        if(StringUtils.isBlank(value))
            return null;

        for(LandType object: LandType.values()) {
            // The match is case-sensitive and untrimmed, so "Rented" returns RENTED while "rented"
            // or " Rented" returns null.
            if(object.getName().equals(value)) {
                result = object;
                break;
            }
        }
        return result;
    }
}
