/*
 * Mutable holder for one trace task's state: its integer ID, whether a trace response is still
 * awaited, and the hardware unit being traced.
 */
package com.nokia.ebts.eem.btscontrol.model;

import com.nokia.ebts.eem.common.btsdata.HWUnit;

public class TraceTaskData {
    private int myTaskID;
    /**
     * Starts false until setTraceResponsePending is called.
     */
    private boolean myIsTraceResponsePending;
    /**
     * Null until setUnitBeingTraced is called, so callers of getUnitBeingTraced may see null.
     */
    private HWUnit myUnitBeingTraced;

    public int getTaskID() {
        return myTaskID;
    }
    public void setTaskID(int myTaskID) {
        this.myTaskID = myTaskID;
    }
    public boolean isTraceResponsePending() {
        return myIsTraceResponsePending;
    }
    public void setTraceResponsePending(boolean myIsTraceResponsePending) {
        this.myIsTraceResponsePending = myIsTraceResponsePending;
    }
    public HWUnit getUnitBeingTraced() {
        return myUnitBeingTraced;
    }
    public void setUnitBeingTraced(HWUnit unitBeingTraced) {
        this.myUnitBeingTraced = unitBeingTraced;
    }

}
