/*
 * Numbers AM as 0 and PM as 1 and maps such an id back to its constant.
 */
package org.fenvomex.farmkiosk.room.constants;

public enum TimePeriod {
    AM(0),
    PM(1);

    private int id;

    TimePeriod(int timePeriod) {
        this.id = timePeriod;
    }

    public int getId() {
        return id;
    }

    public static final TimePeriod getEnumObject(int id) {
        TimePeriod result = null;
        // Any id other than 0 or 1 leaves result null.
        for(TimePeriod object: TimePeriod.values()) {
            if(object.getId() == id) {
                result = object;
                break;
            }
        }

        return result;
    }
}
