package com.jalsalor.widgets.table;

import java.util.EventObject;

/**
 * Carries only its source; no sort details are attached.
 */
public class TableSortEvent extends EventObject {

    /**
     * Creates a new instance of TableSortEvent
     *
     * @param theSource the event source
     */
    public TableSortEvent(Object theSource) {
        super(theSource);
    }
}
