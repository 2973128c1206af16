/*
 * Callback for a view that can refresh both its table and its graph;
 * BTSPerformanceTableFormat.handleAction calls only updateTable.
 */
package com.nokia.ebts.eem.btsperformance.TraceItemHandler;

public interface BTSPerformanceTableHandler {

    void updateTable();
    void updateGraph();
}
