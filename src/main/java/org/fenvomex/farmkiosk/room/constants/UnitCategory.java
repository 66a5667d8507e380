/*
 * Lists four unit categories with display names and resolves a display name to its category.
 */
package org.fenvomex.farmkiosk.room.constants;

import org.fenvomex.farmkiosk.application.utils.AppUtils;

public enum UnitCategory {
    LAND("Land"),
    CURRENCY("Currency"),
    FARM_PRODUCE("Farm Produce"),
    OTHERS("Others");

    private String name;

    UnitCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static final UnitCategory getEnumObject(String value) {
        UnitCategory result = null;
        // Input that AppUtils.isBlank reports as blank returns null without scanning.
        if(AppUtils.isBlank(value))
            return null;

        for(UnitCategory object: UnitCategory.values()) {
            // Only an exact match counts: "Farm Produce" gives FARM_PRODUCE, while "Farm produce"
            // gives null.
            if(object.getName().equals(value)) {
                result = object;
                break;
            }
        }

        return result;
    }
}
