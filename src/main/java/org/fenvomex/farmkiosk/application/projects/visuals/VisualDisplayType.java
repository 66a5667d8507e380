/*
 * Lists the five graph and chart styles available for showing visual data.
 */
package org.fenvomex.farmkiosk.application.projects.visuals;

public enum VisualDisplayType {

    ONE_BAR_HORIZONTAL_GRAPH,
    TWO_BAR_HORIZONTAL_GRAPH,
    TWO_BAR_LINE_GRAPH,
    VERTICAL_GRAPH,
    PIE_CHART
}
