package com.nokia.ebts.eem.tests.testsmain;

import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.tests.manualcommissioningtests.TestDisconnectNotificationInterface;

import javax.swing.JComponent;

/**
 * Supplies the manual commissioning UI for a given menu item, as an array of Swing components.
 */
public interface ManualCommissioningTestInterface {
    /**
     * Launches manual commissioning UI
     *
     * @param disconnectNotification - Disconnect notifier
     * @param menuItemId in MenuItemIdTSC
     * @return JComponent[] - return manual commissioning UI components
     */
    public JComponent[] launchManualCommissioningTestUI(
            TestDisconnectNotificationInterface disconnectNotification,
            MenuItemIdTSC menuItemId);
}
