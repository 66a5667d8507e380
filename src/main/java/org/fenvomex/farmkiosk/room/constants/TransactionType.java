/*
 * Lists six transaction kinds with display names and resolves a display name back to its kind, or
 * null when the name is blank or unmatched.
 */
package org.fenvomex.farmkiosk.room.constants;

import org.apache.commons.lang3.StringUtils;

public enum  TransactionType {
    DEPOSIT("Deposit"),
    INITIAL_DEPOSIT("Initial Deposit"),
    RECEIVED_PAYMENT("Received Payment"),
    FARMER_PRODUCE_PAYMENT("Farmer Produce Payment"),
    BUYER_SALE_PAYMENT("Buyer Sale Payment"),
    BUYER_PURCHASE_PAYMENT("Buyer Purchase Payment");

    private String name;

    TransactionType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static final TransactionType getEnumObject(String value) {
        TransactionType result = null;
        if(StringUtils.isBlank(value))
            return null;

        for(TransactionType object: TransactionType.values()) {
            // The full, case-sensitive name is required: "Initial Deposit" gives INITIAL_DEPOSIT,
            // but "Deposit" matches only DEPOSIT and never the longer names, since equals compares
            // whole strings.
            if(object.getName().equals(value)) {
                result = object;
                break;
            }
        }

        return result;
    }
}
