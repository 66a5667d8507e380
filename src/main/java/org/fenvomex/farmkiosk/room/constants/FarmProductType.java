/*
 * Maps product kinds to display names, for example CROP to the plural "Crops", and back again
 * through getEnumObject.
 */
package org.fenvomex.farmkiosk.room.constants;

import org.fenvomex.farmkiosk.application.utils.AppUtils;

public enum FarmProductType {
    CROP("Crops"),
    LIVESTOCK("Livestock"),
    POULTRY("Poultry"),
    FISH("Fish");

    private String name;

    FarmProductType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static final FarmProductType getEnumObject(String value) {
        FarmProductType result = null;

        // Whatever AppUtils.isBlank treats as blank returns null without scanning.
        if(AppUtils.isBlank(value)) {
            return null;
        }

        for(FarmProductType object: FarmProductType.values()) {
            // Only the exact plural form matches: "Crop" returns null.
            if(object.getName().equals(value)) {
                result = object;
                break;
            }
        }

        return result;
    }
}
