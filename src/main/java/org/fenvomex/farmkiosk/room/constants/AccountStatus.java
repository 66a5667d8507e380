/*
 * Maps account states to display names and back: getEnumObject scans the constants in order and
 * returns the first whose name equals the input exactly, or null.
 */
package org.fenvomex.farmkiosk.room.constants;

import org.apache.commons.lang3.StringUtils;

public enum  AccountStatus {
    ACTIVE("Active"),
    INCOMPLETE("In-Complete");

    private String name;

    AccountStatus(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static final AccountStatus getEnumObject(String value) {
        AccountStatus result = null;
        // StringUtils.isBlank catches null, empty and whitespace-only input, so all three return
        // null.
        if(StringUtils.isBlank(value))
            return null;

        for(AccountStatus object: AccountStatus.values()) {
            if(object.getName().equals(value)) {
                result = object;
                break;
            }
        }

        return result;
    }
}
