/*
 * Lists four languages with display names and resolves a name to its constant, or null when the
 * name is blank or unmatched.
 */
package org.fenvomex.farmkiosk.room.constants;

import org.fenvomex.farmkiosk.application.utils.AppUtils;

public enum  Language {
    ENGLISH("English"),
    LUGANDA("Luganda"),
    SWAHILI("Swahili"),
    RUNYANKOLE("Runyankole");

    private String name;

    Language(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static final Language getEnumObject(String value) {
        Language result = null;

        if(AppUtils.isBlank(value))
            return null;

        for(Language object: Language.values()) {
            // Unlike the sibling lookups, this one ignores case: "SWAHILI" and "swahili" both give
            // SWAHILI, though surrounding spaces still fail.
            if(object.getName().equalsIgnoreCase(value)) {
                result = object;
                break;
            }
        }

        return result;
    }
}
