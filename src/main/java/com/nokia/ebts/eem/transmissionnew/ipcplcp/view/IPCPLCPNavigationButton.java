/*
 * Lazily builds a single navigation-bar button for the LCP/IPCP options and status screen and
 * hands it out on request. The first call to getNavigationButton creates the button with its
 * tooltip, icons, name and white background, and registers the controller given to the constructor
 * as its action listener. Later calls return the same instance. The button's own Action handler
 * only passes the action command to EMLogger.
 */
package com.nokia.ebts.eem.transmissionnew.ipcplcp.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.controller.IPCPLCPOptionsStatusController;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class IPCPLCPNavigationButton {

    /**
     * Option menu button
     */
    private NavigationButton myLCPIPCPsettingsBtn = null;

    private IPCPLCPOptionsStatusController myController;

    /**
     * Only stores the controller; the button and its listener registration wait until the button
     * is first requested.
     */
    public IPCPLCPNavigationButton(IPCPLCPOptionsStatusController argController) {
        myController = argController;

    }

    /**
     * gets LCP_IPCP Options settings button for navigation bar
     */
    private NavigationButton getLCPIPCPOptionsBtn() {
        if (myLCPIPCPsettingsBtn == null) {
            // The Action supplies the button text and a small icon; the explicit icon setters
            // below then set the normal, pressed and disabled images.
            myLCPIPCPsettingsBtn = new NavigationButton(createAction(TransmissionConstants.LCPIPCPOPTIONS_BTN_NAME,
                    ImagesPath.LCPIPCPOPTIONS_IMG));
            myLCPIPCPsettingsBtn.setToolTipText(TransmissionUtilities
                    .getMessage(ResourceBundleType.LCP_IPCP_OPTIONS_STATUS_TITLE));

            myLCPIPCPsettingsBtn.setBorder(null);
            myLCPIPCPsettingsBtn.setEnabled(true);
            myLCPIPCPsettingsBtn.setIcon(new EMImageIcon(ImagesPath.LCPIPCPOPTIONS_IMG));
            myLCPIPCPsettingsBtn.setPressedIcon(new EMImageIcon(ImagesPath.LCPIPCPOPTIONS_PRESSED_IMG));
            myLCPIPCPsettingsBtn.setDisabledIcon(new EMImageIcon(ImagesPath.LCPIPCPOPTIONS_DISAB_IMG));
            myLCPIPCPsettingsBtn.setBackground(Color.white);
            myLCPIPCPsettingsBtn.setName(TransmissionConstants.LCPIPCPOPTIONS_BTN_NAME);
            // Clicks reach the controller's actionPerformed as well as the Action's own handler.
            myLCPIPCPsettingsBtn.addActionListener(myController);
        }
        return myLCPIPCPsettingsBtn;
    }

    /**
     * Creates the button action with the given text and icon
     */
    private Action createAction(String argText, String argImageName) {

        // The anonymous action does no navigation itself; it only logs the event's action command.
        Action action = new AbstractAction(argText) {

            @Override
            public void actionPerformed(ActionEvent e) {
                EMLogger.logError(e.getActionCommand());
            }
        };

        action.putValue(Action.SMALL_ICON, new EMImageIcon(argImageName));
        return action;
    }

    public NavigationButton getNavigationButton() {
        return getLCPIPCPOptionsBtn();
    }

}
