/*
 * Assigns the integer keys 1 through 9 to list entries and finds the constant for a key by linear
 * scan.
 */
package org.fenvomex.farmkiosk.room.constants;

public enum  AdapterItemEnum {
    HOME(1),
    BUSINESS_PARTNERS(2),
    ORDERS(3),
    LAND(4),
    FAVOURITES(5),
    MY_CART(6),
    MY_ACCOUNT(7),
    SETTINGS(8),
    LOGOUT(9);

    private int key;

    AdapterItemEnum(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }

    public static final AdapterItemEnum getEnumObject(int value) {
        AdapterItemEnum result = null;

        // A key with no match, such as 0 or 10, leaves result null, so callers must handle null.
        for(AdapterItemEnum object: AdapterItemEnum.values()) {
            if(object.getKey() == value) {
                result = object;
                break;
            }
        }

        return result;
    }
}
