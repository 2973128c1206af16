/*
 * Checks that NetTableUI's prepareRenderer decides whether a cell is disabled by its model column,
 * not by its view column. The model disables model column 0. The table's two columns are swapped
 * before rendering, so view index and model index differ for both cells.
 */
package com.jalsalor.laf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.junit.Test;

import com.jalsalor.widgets.table.PDisabledTableModel;

/**
 * Rules of the table look: how cells are shown.
 */
public class NetTableUITest {

    /** Disables every cell of model column 0. */
    private static class FirstColumnDisabledModel extends DefaultTableModel implements PDisabledTableModel {
        FirstColumnDisabledModel() {
            super(new Object[][] {{"a", "b"}}, new Object[] {"First", "Second"});
        }

        /**
         * The test expects NetTableUI to pass a model column index here, so only cells of model
         * column 0 report disabled.
         */
        public boolean isCellDisabled(int row, int column) {
            return column == 0;
        }
    }

    @Test
    public void disabledCellFollowsItsColumnWhenColumnsAreReordered() {
        JTable table = new JTable(new FirstColumnDisabledModel());
        NetTableUI ui = new NetTableUI();
        table.setUI(ui);
        // After the move, view column 1 shows model column 0 and view column 0 shows model column
        // 1.
        table.moveColumn(0, 1);
        // View column 1 holds model column 0, which the model disables, so the rendered component
        // must come back disabled.
        Component first = ui.prepareRenderer(table.getCellRenderer(0, 1), 0, 1, false);
        assertFalse(first.isEnabled());
        // View column 0 now holds model column 1, which the model leaves enabled.
        Component second = ui.prepareRenderer(table.getCellRenderer(0, 0), 0, 0, false);
        assertTrue(second.isEnabled());
    }
}
