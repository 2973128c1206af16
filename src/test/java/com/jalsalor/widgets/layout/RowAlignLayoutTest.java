/*
 * Checks that RowAlignLayout places two components added to AREA_LEFT in one row, left to right,
 * at least the gap apart. The panel is never shown, so it is sized to its preferred size and laid
 * out by hand before positions are read.
 */
package com.jalsalor.widgets.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.junit.Test;

/**
 * Rules of the row layout the button rows and forms are laid out with.
 */
public class RowAlignLayoutTest {

    @Test
    public void componentsOfARowAreSetSideBySideWithTheGap() {
        // The test treats the first argument, 10, as the horizontal gap; the assertion below uses
        // it.
        JPanel panel = new JPanel(new RowAlignLayout(10, 5, 5));
        JButton first = new JButton("one");
        JButton second = new JButton("two");
        first.setPreferredSize(new Dimension(40, 20));
        second.setPreferredSize(new Dimension(40, 20));
        panel.add(first, RowAlignLayout.AREA_LEFT);
        panel.add(second, RowAlignLayout.AREA_LEFT);
        panel.setSize(panel.getPreferredSize());
        panel.doLayout();
        assertEquals(first.getY(), second.getY());
        // With 40-pixel buttons, the second must start at least 50 pixels right of the first's x.
        assertTrue(second.getX() >= first.getX() + first.getWidth() + 10);
    }
}
