package com.nokia.ebts.eem.emjasper.engine.util.swing;

import static org.junit.Assert.assertEquals;

import javax.swing.JTable;

import org.junit.Test;

/**
 * Report tables: a row with several lines of text in one column keeps the height of that text
 * when a shorter cell of the same row is drawn after it.
 */
public class JRTableMultiLineCellRendererTest {

    @Test
    public void aRowKeepsTheHeightOfItsTallestCell() {
        JTable table = new JTable(new Object[][] {{"Line 1\nLine 2\nLine 3", "Short"}},
                new Object[] {"Name", "Value"});
        JRTableMultiLineCellRenderer renderer = new JRTableMultiLineCellRenderer();
        renderer.getTableCellRendererComponent(table, table.getValueAt(0, 0), false, false, 0, 0);
        int tall = table.getRowHeight(0);
        renderer.getTableCellRendererComponent(table, table.getValueAt(0, 1), false, false, 0, 1);
        assertEquals(tall, table.getRowHeight(0));
    }
}
