/*
 * Lists the units a gestation period can be given in and resolves a unit's display name back to
 * its constant.
 */
package org.fenvomex.farmkiosk.room.constants;

import org.apache.commons.lang3.StringUtils;

public enum  GestationPeriodUnit {
    DAYS("Days"),
    WEEKS("Weeks"),
    MONTHS("Months"),
    YEARS("Years");

    private String name;

    GestationPeriodUnit(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static final GestationPeriodUnit getEnumObject(String value) {
        GestationPeriodUnit result = null;

        // Blank input returns null.
        if(StringUtils.isBlank(value))
            return null;

        for(GestationPeriodUnit object: GestationPeriodUnit.values()) {
            // The match is case-sensitive: "Weeks" gives WEEKS, while "weeks" or "Week" gives
            // null.
            if(object.getName().equals(value)) {
                result = object;
                break;
            }
        }

        return result;
    }
}
