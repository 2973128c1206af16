/*
 * Offers the table choice of a format selector: it reports id 2 and the TABLE label as a combo box
 * item. When handleAction is called, it casts the given item to a table handler and asks it to
 * refresh its table.
 */
package com.nokia.ebts.eem.btsperformance.TraceItemHandler;

import com.nokia.ebts.eem.btsperformance.controller.BTSPerformanceFormatItemEnum;
import com.nokia.ebts.eem.btsperformance.model.BTSPerformanceDataModel;

public class BTSPerformanceTableFormat implements BTSPerformanceTraceFormat, ComboBoxItem {

    private BTSPerformanceDataModel myBTSPerformanceDataModelRef = null;

    public BTSPerformanceTableFormat() {
        // getBTSPerformanceDataModel builds a new model on each call, so the model kept here
        // belongs to this object and is not shared with later callers.
        myBTSPerformanceDataModelRef = getBTSPerformanceDataModel();
    }

    /**
     * @return the format id
     */
    @Override
    public int getID() {
        int id = 2;
        return id;
    }

    /**
     * @return the format description
     */
    @Override
    public String getDescription() {
        return (BTSPerformanceFormatItemEnum.TABLE.toString());
    }
    
    @Override
    public void handleAction(ComboBoxItem traceItem) {
        // The argument must also implement BTSPerformanceTableHandler. Any other non-null item
        // makes this cast throw ClassCastException. A null item passes the cast and is then
        // skipped by the check below.
        BTSPerformanceTableHandler traceHandler =
                (BTSPerformanceTableHandler) traceItem;
        if (null != traceHandler) {
            traceHandler.updateTable();
        }
    }

    @Override
    public BTSPerformanceDataModel getBTSPerformanceDataModel() {
        return (new BTSPerformanceDataModel());
    }
}
