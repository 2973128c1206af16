/*
 * Builds the navigation bar button for the SCTP/IUA settings view and routes its clicks to the
 * protocol settings UI controller. The constructor stores the controller and builds the button at
 * once, so getNavigationButton returns a ready button. The button's own Action only logs the
 * action command; the controller, added as an action listener, receives each click.
 */
package com.nokia.ebts.eem.transmission.protocolsettings;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * The Protocol settings' Navigation button that would be added in the
 * Navigation Bar
 */
public class ProtocolSettingsNavigationButton {
	
	private NavigationButton myPlatyProtocolSettingsBtn = null;
	private ProtocolSettingsUIController myController;
	
	public ProtocolSettingsNavigationButton(ProtocolSettingsUIController myCnt) {
		myController = myCnt;
		// Must run here, because getNavigationButton returns the field directly and would give
		// null without this call.
		getMyPlatyProtocolSettingsBtn();
	}

	/**
	 * Returns the navigation button for protocol settings.
	 * @return {@link NavigationButton} navigation button instance
	 */
	private NavigationButton getMyPlatyProtocolSettingsBtn() {
		if (myPlatyProtocolSettingsBtn == null) {
			myPlatyProtocolSettingsBtn = new NavigationButton(
					createAction("SCTP/IUA Settings", ImagesPath.PROTOCOL_SETTINGS_IMG));
			myPlatyProtocolSettingsBtn.setBackground(Color.white);
			// The controller receives this string as the action command of each click event.
			myPlatyProtocolSettingsBtn.setActionCommand("SCTP/IUA Settings");
			myPlatyProtocolSettingsBtn.setName("SCTP/IUA Settings");
			myPlatyProtocolSettingsBtn.setBorder(null);
			myPlatyProtocolSettingsBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PROTOCOL_SETTING_TIP));
			myPlatyProtocolSettingsBtn.setDisabledIcon(new EMImageIcon(ImagesPath.PROTOCOL_SETTINGS_DISAB_IMG));
			myPlatyProtocolSettingsBtn.setPressedIcon(new EMImageIcon(ImagesPath.PROTOCOL_SETTINGS_PRESSED_IMG));
			myPlatyProtocolSettingsBtn.setEnabled(true);
			// Added last, after the button is fully configured.
			myPlatyProtocolSettingsBtn.addActionListener(myController);			
		}
		return myPlatyProtocolSettingsBtn;
	}

	/**
	 * Returns the navigation button
	 * @return the myPlatyProtocolSettingsBtn
	 */
	public NavigationButton getNavigationButton() {
		return myPlatyProtocolSettingsBtn;
	}
	
	private Action createAction(String text, String imageName) {
		Action action = new AbstractAction(text) {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Logs the command at error level and does no navigation itself.
				EMLogger.logError(e.getActionCommand());
			}
		};
		// The image path passed in becomes the action's small icon.
		action.putValue(Action.SMALL_ICON, new EMImageIcon(imageName) );
		return action;
	}

}
