/*
 * Gives success the status code 0 and failure -1, read through getStatus.
 */
package org.fenvomex.farmkiosk.room.constants;

public enum ResponseStatus {
    SUCCESS(0),
    FAILURE(-1);

    private int status;

    ResponseStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
