package com.nokia.ebts.eem.transmission.transmissionmain;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The node operations panel switches between its views.
 */
public class NodeOperationsUITest {

    @Test
    public void offlineViewAfterSnapshotShowsItsButtons() throws Exception {
        NodeOperationsUI ui = new NodeOperationsUI(null);
        ui.addSnapshotPnl();
        ui.addOfflinePnl();
        SwingUtilities.invokeAndWait(() -> { });
        assertTrue("the offline view has no New button", isShownIn(ui, "NodeCreate"));
    }

    /**
     * Whether a visible component of that name sits in the visible part of the tree.
     */
    private static boolean isShownIn(Container parent, String name) {
        for (Component child : parent.getComponents()) {
            if (child.isVisible() && (name.equals(child.getName())
                    || child instanceof Container && isShownIn((Container) child, name))) {
                return true;
            }
        }
        return false;
    }
}
