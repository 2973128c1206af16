/*
 * Checks PTableModelSorter, wrapped around a three-row DefaultTableModel, for ascending and
 * descending sorts and a text filter. Each test builds a fresh sorter through sorter(), so no sort
 * or filter carries over between tests. Values are read back through the sorter, showing its row
 * order rather than the wrapped model's.
 */
package com.jalsalor.widgets.table;

import static org.junit.Assert.assertEquals;

import javax.swing.table.DefaultTableModel;

import org.junit.Test;

/**
 * Rules of the sortable table model the tables show their rows through.
 */
public class SortableTableModelTest {

    private static PTableModelSorter sorter() {
        DefaultTableModel model = new DefaultTableModel(new Object[][] {
            {"delta", Integer.valueOf(4)}, {"alpha", Integer.valueOf(1)}, {"charlie", Integer.valueOf(3)},
        }, new Object[] {"Name", "Number"});
        return new PTableModelSorter(model);
    }

    @Test
    public void sortingOrdersRowsByTheColumn() {
        PSortableTableModel model = sorter();
        // Rows then read alpha, charlie, delta. getOriginalIndex(0) is 1 because alpha was the
        // second row of the wrapped model.
        model.sort(1, 0);
        assertEquals("alpha", model.getValueAt(0, 0));
        assertEquals("charlie", model.getValueAt(1, 0));
        assertEquals("delta", model.getValueAt(2, 0));
        assertEquals(1, model.getOriginalIndex(0));
    }

    @Test
    public void descendingSortReversesTheOrder() {
        PSortableTableModel model = sorter();
        // Numbers 4, 1 and 3 then read 4, 3, 1, so row 0 holds 4 and the last row holds 1.
        model.sort(2, 1);
        assertEquals(Integer.valueOf(4), model.getValueAt(0, 1));
        assertEquals(Integer.valueOf(1), model.getValueAt(2, 1));
    }

    @Test
    public void textFilterHidesRowsWithoutTheText() {
        PSortableTableModel model = sorter();
        // Only "alpha" contains "lph" in column 0, so one row is left, read back at index 0.
        model.setRowFilter(new TextColumnFilter("lph", 0));
        assertEquals(1, model.getRowCount());
        assertEquals("alpha", model.getValueAt(0, 0));
    }
}
