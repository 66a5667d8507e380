/*
 * Names the two rental period units, years and months, and resolves a display name back to its
 * unit.
 */
package org.fenvomex.farmkiosk.room.constants;

import org.fenvomex.farmkiosk.application.utils.AppUtils;

public enum RentalType {
    YEARS("Years"),
    MONTHS("Months");

    private String name;

    RentalType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static final RentalType getEnumObject(String value) {
        RentalType result = null;

        if(AppUtils.isBlank(value))
            return null;

        for(RentalType object: RentalType.values()) {
            // Only an exact match counts: "Months" gives MONTHS, while "months" or "Month" gives
            // null, and blank input never reaches this point.
            if(object.getName().equals(value)) {
                result = object;
                break;
            }
        }

        return result;
    }
}
