/*
 * Enumerates four party kinds with display names and resolves a display name back to its constant,
 * or null.
 */
package org.fenvomex.farmkiosk.room.constants;

import org.fenvomex.farmkiosk.application.utils.AppUtils;

public enum  FavouriteType {
    BUYER("Buyer"),
    FARMER("Farmer"),
    VET_DOCTOR("Vet Doctor"),
    AGRIC_SHOP("Agricultural Shop");

    private String name;

    FavouriteType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static final FavouriteType getEnumObject(String value) {
        FavouriteType result = null;
        // Input that AppUtils.isBlank reports as blank returns null at once.
        if(AppUtils.isBlank(value))
            return null;

        for(FavouriteType object: FavouriteType.values()) {
            // The full display name is required: "Agricultural Shop" matches AGRIC_SHOP, while the
            // constant name "AGRIC_SHOP" does not.
            if(object.getName().equals(value)) {
                result = object;
                break;
            }
        }

        return result;
    }

}
