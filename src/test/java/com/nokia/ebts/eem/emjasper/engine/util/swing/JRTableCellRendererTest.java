/*
 * Renders the single cell of a one-cell table through a JRTableCellRenderer built from a style set
 * to JLabel.RIGHT, and checks that the returned label carries that horizontal alignment.
 */
package com.nokia.ebts.eem.emjasper.engine.util.swing;

import static org.junit.Assert.assertEquals;

import javax.swing.JLabel;
import javax.swing.JTable;

import org.junit.Test;

/**
 * Report tables: a cell whose report style is right aligned is drawn right aligned.
 */
public class JRTableCellRendererTest {

    @Test
    public void aCellTakesTheHorizontalAlignmentOfItsStyle() {
        JTable table = new JTable(new Object[][] {{"42"}}, new Object[] {"Value"});
        JRTableDataStyleInfo style = new JRTableDataStyleInfo();
        style.setHorizontalAlignment(JLabel.RIGHT);
        JRTableCellRenderer renderer = new JRTableCellRenderer(style, null, null, true);
        // Row 0, column 0, neither selected nor focused.
        JLabel cell = (JLabel) renderer.getTableCellRendererComponent(table, "42", false, false, 0, 0);
        assertEquals(JLabel.RIGHT, cell.getHorizontalAlignment());
    }
}
