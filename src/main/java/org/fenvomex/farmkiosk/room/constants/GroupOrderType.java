/*
 * Lists four group order kinds with display names and resolves a display name to its kind,
 * returning null for blank or unknown text.
 */
package org.fenvomex.farmkiosk.room.constants;

import org.apache.commons.lang3.StringUtils;

public enum  GroupOrderType {
    FARM_PRODUCT("Farm Products"),
    VET_DOCTOR("Vet Doctor"),
    LAND_ORDER("Land Order"),
    SHOP_SUPPLY("Shop supplies");

    private String name;

    GroupOrderType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static final GroupOrderType getEnumObject(String value) {
        GroupOrderType result = null;
        if(StringUtils.isBlank(value))
            return null;

        for(GroupOrderType object: GroupOrderType.values()) {
            // The names mix capitalisation, so input must match exactly: "Shop supplies" works,
            // but "Shop Supplies" returns null.
            if(object.getName().equals(value)) {
                result = object;
                break;
            }
        }
        return result;
    }

}
