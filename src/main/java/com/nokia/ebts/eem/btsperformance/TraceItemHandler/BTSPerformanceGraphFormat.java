/*
 * Offers the graph choice of a format selector: it reports id 1 and the GRAPH label as a combo box
 * item. When handleAction is called, it casts the given item to a graph handler and asks it to
 * redraw.
 */
package com.nokia.ebts.eem.btsperformance.TraceItemHandler;

import com.nokia.ebts.eem.btsperformance.controller.BTSPerformanceFormatItemEnum;
import com.nokia.ebts.eem.btsperformance.model.BTSPerformanceDataModel;

public class BTSPerformanceGraphFormat implements BTSPerformanceTraceFormat, ComboBoxItem {

    private BTSPerformanceDataModel myBTSPerformanceDataModelRef = null;

    public BTSPerformanceGraphFormat() {
        // getBTSPerformanceDataModel builds a new model on each call, so the model kept here
        // belongs to this object and is not shared with later callers.
        myBTSPerformanceDataModelRef = getBTSPerformanceDataModel();
    }

    /**
     * @return the format id
     */
    @Override
    public int getID() {
        int id = 1;
        return id;
    }

    /**
     * @return the format description
     */
    @Override
    public String getDescription() {
        return (BTSPerformanceFormatItemEnum.GRAPH.toString());
    }
    
    @Override
    public void handleAction(ComboBoxItem traceItem) {
        // The argument must also implement BTSPerformanceGraphHandler. Any other non-null item
        // makes this cast throw ClassCastException. A null item passes the cast and is then
        // skipped by the check below.
        BTSPerformanceGraphHandler traceHandler =
                (BTSPerformanceGraphHandler) traceItem;
        if (null != traceHandler) {
            traceHandler.updateGraph();
        }
    }

    @Override
    public BTSPerformanceDataModel getBTSPerformanceDataModel() {
        return (new BTSPerformanceDataModel());
    }
}
