/*
 * Shows and then disposes the path MTU discovery popup in one event-thread task, drains the event
 * queue, and checks that no window named myPopupDialog is visible. The @After step disposes any
 * such window, so a failing test does not leave it open for later tests.
 */
package com.nokia.ebts.eem.transmissionnew.patransport.view;

import static org.junit.Assert.assertFalse;

import java.awt.Window;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * Transmission settings, packet Abis over TDM page: the dialog shown while the path MTU
 * discovery runs.
 */
public class PopupForPathMTUDiscoveryTest {

    /**
     * Scans every window in the process by its name, since the test holds no reference to the
     * dialog.
     */
    private static boolean aDialogIsShown() {
        for (Window window : Window.getWindows()) {
            if (window.isVisible() && "myPopupDialog".equals(window.getName())) {
                return true;
            }
        }
        return false;
    }

    @After
    public void closeTheDialog() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                for (Window window : Window.getWindows()) {
                    if ("myPopupDialog".equals(window.getName())) {
                        window.dispose();
                    }
                }
            }
        });
    }

    @Test
    public void aDiscoveryThatEndsAtOnceLeavesNoDialogOpen() throws Exception {
        final PopupForPathMTUDiscovery popup = new PopupForPathMTUDiscovery(null);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // disposePopup runs before the show that showPopup posted gets its turn. The test
                // checks that this later show does not leave the dialog visible.
                popup.showPopup("Path MTU discovery", "Discovering", "Please wait", "Cancel");
                popup.disposePopup();
            }
        });
        // Lets the show that showPopup posted run.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });

        assertFalse(aDialogIsShown());
    }
}
