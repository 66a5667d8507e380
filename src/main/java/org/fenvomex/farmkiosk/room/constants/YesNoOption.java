package org.fenvomex.farmkiosk.room.constants;

/**
 * Enumeration of the YES and NO options.
 */
public enum YesNoOption {
    /**
     * No display text or lookup; each option is known only by its constant name.
     */
    YES, NO;
}
