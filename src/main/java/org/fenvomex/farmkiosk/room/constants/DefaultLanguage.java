/*
 * Lists fourteen language choices with display names, and getEnumObject turns a stored name back
 * into its constant.
 */
package org.fenvomex.farmkiosk.room.constants;

import org.apache.commons.lang3.StringUtils;

public enum  DefaultLanguage {
    ENGLISH("English"),
    LUGANDA("Luganda"),
    RUNYANKOLE("Runyankole"),
    LUSOGA("Lusoga"),
    ATESO("Ateso"),
    RUTOORO("Rutooro"),
    ACHOLI("Acholi"),
    LANGO("Lango"),
    LUGBAR("Lugbar"),
    LUGWERE("Lugwere"),
    LUGISU("Lugisu"),
    RUNYOORO("Runyooro"),
    RUKIGA("Rukiga"),
    SWAHILI("Swahili");

    private String name;

    DefaultLanguage(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static final DefaultLanguage getEnumObject(String value) {
        DefaultLanguage result = null;
        // Null, empty or whitespace-only input returns null before the scan.
        if(StringUtils.isBlank(value))
            return null;

        for(DefaultLanguage object: DefaultLanguage.values()) {
            // The comparison is case-sensitive and untrimmed: "Luganda" yields LUGANDA, while
            // "luganda" or "Luganda " falls through to null.
            if(object.getName().equals(value)) {
                result = object;
                break;
            }
        }

        return result;
    }
}
