package com.jalsalor.widgets.table;

import java.util.EventListener;

/**
 * Informed before and after a sortable table model sorts.
 */
public interface TableSortListener extends EventListener {

    /** The model is about to sort. */
    void tableWillBeSorted(TableSortEvent event);

    /** The model has sorted. */
    void tableSorted(TableSortEvent event);
}
