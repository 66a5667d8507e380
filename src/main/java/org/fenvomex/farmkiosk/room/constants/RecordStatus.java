/*
 * Marks records ACTIVE or DELETED by display name and resolves a display name back to its
 * constant.
 */
package org.fenvomex.farmkiosk.room.constants;

import android.text.TextUtils;

public enum RecordStatus {
    ACTIVE("Active"),
    DELETED("Deleted");

    private String name;

    RecordStatus(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static final RecordStatus getEnumObject(String value) {
        RecordStatus result = null;
        // TextUtils.isEmpty rejects only null and "", so whitespace is still scanned and ends as
        // null because nothing matches.
        if(TextUtils.isEmpty(value))
            return null;

        for(RecordStatus object: RecordStatus.values()) {
            if(object.getName().equals(value)) {
                result = object;
                break;
            }
        }

        return result;
    }
}
