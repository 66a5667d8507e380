/*
 * Names the four equipment availability states and maps a display name back to its state,
 * returning null for blank or unknown text.
 */
package org.fenvomex.farmkiosk.room.constants;

import org.apache.commons.lang3.StringUtils;

public enum  EquipmentAvailabilityStatus {
    AVAILABLE("Available"),
    BOOKED("Booked"),
    IN_USE("In-Use"),
    DAMAGED("Damaged");

    private String name;

    EquipmentAvailabilityStatus(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static final EquipmentAvailabilityStatus getEnumObject(String value) {
        EquipmentAvailabilityStatus result = null;
        if(StringUtils.isBlank(value))
            return null;

        for(EquipmentAvailabilityStatus object: EquipmentAvailabilityStatus.values()) {
            // The match is exact and case-sensitive, so "In-Use" resolves to IN_USE but "In Use"
            // or "in-use" gives null.
            if(object.getName().equals(value)) {
                result = object;
                break;
            }
        }

        return result;
    }
}
