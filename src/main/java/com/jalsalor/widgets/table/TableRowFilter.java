package com.jalsalor.widgets.table;

/**
 * Decides which rows of a sortable table model are shown.
 */
public interface TableRowFilter {

    /**
     * @param row the row of the wrapped model
     * @param model the sortable model asking
     * @return true when the row is shown
     */
    boolean isIncluded(int row, PSortableTableModel model);
}
