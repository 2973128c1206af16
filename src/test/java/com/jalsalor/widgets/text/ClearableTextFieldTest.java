package com.jalsalor.widgets.text;

import static org.junit.Assert.assertEquals;

import java.awt.event.MouseEvent;

import org.junit.Test;

/**
 * Rules of the text field that shows a clear icon at its right end.
 */
public class ClearableTextFieldTest {

    @Test
    public void clickAtTheEndOfTheTextAreaKeepsTheText() {
        PTextField field = new PTextField();
        field.setClearable(true);
        field.setText("abc");
        field.setSize(200, 24);
        // the last pixel of the text area, left of the painted clear icon
        int x = field.getWidth() - field.getInsets().right - 1;
        field.dispatchEvent(new MouseEvent(field, MouseEvent.MOUSE_RELEASED, 0L, 0, x, 12, 1, false, MouseEvent.BUTTON1));
        assertEquals("abc", field.getText());
    }
}
