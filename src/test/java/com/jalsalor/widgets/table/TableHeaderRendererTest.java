/*
 * Checks that PTableHeaderRenderer, one instance reused for every header cell, drops the icon it
 * set for an earlier cell. It renders an icon value for column 0, then a string for column 1, and
 * expects no icon and the string as text.
 */
package com.jalsalor.widgets.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.junit.Test;

/**
 * Rules of the renderer that draws the tables' column headers.
 */
public class TableHeaderRendererTest {

    @Test
    public void textColumnAfterAnIconColumnShowsNoIcon() {
        JTable table = new JTable(new DefaultTableModel(new Object[][] {{"a", "b"}}, new Object[] {"Icon", "Name"}));
        PTableHeaderRenderer renderer = new PTableHeaderRenderer();
        // Row -1 marks a header cell; the value is an 8x8 image icon, so the renderer shows it as
        // an icon.
        renderer.getTableCellRendererComponent(table, new ImageIcon(new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB)), false, false, -1, 0);
        renderer.getTableCellRendererComponent(table, "Name", false, false, -1, 1);
        assertNull(renderer.getIcon());
        assertEquals("Name", renderer.getText());
    }
}
