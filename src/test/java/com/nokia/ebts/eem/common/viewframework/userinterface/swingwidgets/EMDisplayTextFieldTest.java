package com.nokia.ebts.eem.common.viewframework.userinterface.swingwidgets;

import static org.junit.Assert.assertEquals;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * An empty view-framework text field shows its hint in place of text.
 */
public class EMDisplayTextFieldTest {

    /** Two empty fields with different hints each show their own hint. */
    @Test
    public void emptyFieldsShowTheirOwnHints() throws Exception {
        final EMDisplayTextField first = EMDisplayTextField.getInstance();
        final EMDisplayTextField second = EMDisplayTextField.getInstance();
        final String[] shown = new String[2];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                first.setHintText("Type location");
                second.setHintText("Type name");
                first.drawHintText();
                second.drawHintText();
                shown[0] = first.getText();
                shown[1] = second.getText();
            }
        });
        assertEquals("Type location", shown[0]);
        assertEquals("Type name", shown[1]);
    }
}
