/*
 * Names five chart layouts as plain constants that carry no extra value.
 */
package org.fenvomex.farmkiosk.room.constants;

public enum  VisualDisplayType {
    ONE_BAR_HORIZONTAL_GRAPH,
    TWO_BAR_HORIZONTAL_GRAPH,
    TWO_BAR_LINE_GRAPH,
    VERTICAL_GRAPH,
    PIE_CHART;
}
