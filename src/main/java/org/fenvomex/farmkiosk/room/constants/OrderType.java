/*
 * Lists four order kinds with display names and resolves a display name to its kind, or null.
 */
package org.fenvomex.farmkiosk.room.constants;

import org.apache.commons.lang3.StringUtils;

public enum  OrderType {
    BUYING("Buying"),
    SELLING("Selling"),
    DOCTOR_SERVICES("Doctor services"),
    LAND("Land");

    private String name;

    OrderType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static final OrderType getEnumObject(String value) {
        OrderType result = null;
        // Blank input, including null, returns null first.
        if(StringUtils.isBlank(value))
            return null;

        for(OrderType object: OrderType.values()) {
            // The match is exact and case-sensitive: "Doctor services" gives DOCTOR_SERVICES,
            // while "Doctor Services" gives null.
            if(object.getName().equals(value)) {
                result = object;
                break;
            }
        }
        return result;
    }
}
