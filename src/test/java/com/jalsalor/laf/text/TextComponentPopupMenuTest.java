package com.jalsalor.laf.text;

import static org.junit.Assert.assertEquals;

import javax.swing.JMenuItem;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * Rules of the cut, copy and paste menu that every text field opens on a right click.
 */
public class TextComponentPopupMenuTest {

    @Test
    public void cutActsOnTheFieldTheMenuBelongsToWithoutFocus() {
        JTextField field = new JTextField("abc");
        field.selectAll();
        TextComponentPopupMenu menu = new TextComponentPopupMenu(field);
        ((JMenuItem) menu.getComponent(0)).doClick();
        assertEquals("", field.getText());
    }
}
