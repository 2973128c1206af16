/*
 * Contract for a trace display format: it reacts to a chosen combo box item and supplies a data
 * model. Both format classes here implement it together with ComboBoxItem.
 */
package com.nokia.ebts.eem.btsperformance.TraceItemHandler;

import com.nokia.ebts.eem.btsperformance.model.BTSPerformanceDataModel;

public interface BTSPerformanceTraceFormat {

    void handleAction(ComboBoxItem traceItem);
    BTSPerformanceDataModel getBTSPerformanceDataModel();
}
