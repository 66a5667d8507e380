/*
 * Maps the two gender values to display names and back, returning null for empty or unmatched
 * text.
 */
package org.fenvomex.farmkiosk.room.constants;

import android.text.TextUtils;

public enum  Gender {
    FEMALE("Female"),
    MALE("Male");

    private String name;

    Gender(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static final Gender getEnumObject(String value) {
        Gender result = null;
        // TextUtils.isEmpty only catches null and "", so "  " is still scanned and yields null
        // because nothing matches.
        if(TextUtils.isEmpty(value))
            return null;

        for(Gender object: Gender.values()) {
            if(object.getName().equals(value)) {
                result = object;
                break;
            }
        }
        return result;
    }
}
