package com.nokia.ebts.eem.transmission.transmissionmain;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;

import org.junit.Test;

/**
 * The transmission navigation bar keeps one button an entry: selecting node operations scrolls
 * the bar to its button, which reads the bar's panel again, and adds no button.
 */
public class TransmissionNavigationBarUIButtonsTest {

    @Test
    public void selectingNodeOperationsAddsNoButton() {
        TransmissionNavigationBarUI bar = new TransmissionNavigationBarUI(new TransmissionMainUIController());
        bar.setSelection(MenuItemIdTSC.NODELEVELOPS);

        assertEquals(1, bar.getNavigationPanel().getButtons().size());
    }
}
