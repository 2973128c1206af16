/*
 * Callback for a view that can redraw its graph; BTSPerformanceGraphFormat.handleAction invokes
 * it.
 */
package com.nokia.ebts.eem.btsperformance.TraceItemHandler;

public interface BTSPerformanceGraphHandler {

    void updateGraph();
}
