/*
 * Checks that DefaultHeaderPopupMenu, built on a table's header, disables the secondary-sort
 * choice for the column that is already the primary sort key. It presses on a header cell whose
 * view index differs from its model index after a reorder. Then it runs the menu's visibility hook
 * and reads the item's enabled state.
 */
package com.jalsalor.laf.table;

import static org.junit.Assert.assertFalse;

import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.junit.Test;

import com.jalsalor.widgets.table.PTableModelSorter;

/**
 * Rules of the sort menu that a table's column header opens.
 */
public class HeaderPopupMenuTest {

    @Test
    public void primarySortColumnIsNotOfferedAsSecondaryAfterColumnsAreReordered() {
        PTableModelSorter model = new PTableModelSorter(new DefaultTableModel(new Object[][] {
            {"delta", Integer.valueOf(4)}, {"alpha", Integer.valueOf(1)},
        }, new Object[] {"Name", "Number"}));
        JTable table = new JTable(model);
        JTableHeader header = table.getTableHeader();
        // Columns keep JTable's default width of 75, so across this 150-pixel header the second
        // cell spans x 75 to 150.
        header.setSize(150, 20);
        DefaultHeaderPopupMenu menu = new DefaultHeaderPopupMenu(header);
        // The test treats model column 0 as the primary sort column set by this call.
        model.sort(1, 0);
        // Model column 0 moves to view position 1, the right-hand header cell.
        table.moveColumn(0, 1);
        // press on the second header cell, which now shows model column 0
        header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_PRESSED, 0L, 0, 100, 10, 1, true, MouseEvent.BUTTON3));
        // Called directly with null to run the menu's enabling logic as if it were about to show.
        menu.popupMenuWillBecomeVisible(null);
        // The test treats item 1 as the secondary-sort entry, which must be disabled for the
        // primary column.
        assertFalse(menu.getComponent(1).isEnabled());
    }
}
