/*
 * Wraps the text forms "true" and "false" and parses text back into TRUE or FALSE, or null.
 */
package org.fenvomex.farmkiosk.room.constants;

import android.text.TextUtils;

public enum OperationStatus {
    TRUE("true"),
    FALSE("false");

    private String name;

    OperationStatus(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static final OperationStatus getEnumObject(String value) {
        // Null or empty input returns null, but whitespace passes this check.
        if(TextUtils.isEmpty(value))
            return null;

        OperationStatus result = null;

        for(OperationStatus object: OperationStatus.values()) {
            // The match is case-sensitive, so "True" or "TRUE" returns null.
            if(object.getName().equals(value)) {
                result = object;
                break;
            }
        }

        return result;
    }
}
