package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMControllerEx5;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMControllerOld;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Class responsible for handling Ethernet OAM Settings button on RHS panel These
 * button have more capabilities than the plain old normal jbutton
 * 
 * 
 */

public class EthernetOAMNavigationButton {
	/**
	 * Created lazily on the first getNavigationButton call and reused afterwards.
	 */
	private NavigationButton myEthernetOAMbtn = null;
	private EthernetOAMControllerEx5 myController;
	private EthernetOAMControllerOld.EthernetOAMNavigationButtonListener myListener;
	private boolean isEthernetOAMDataHasError;

	/**
	 * Lazily creates the Ethernet OAM navigation button.
	 * 
	 * @return the navigation button
	 */

	private NavigationButton getEthernetOAMBtn() {
		if (myEthernetOAMbtn == null) {
			// creating button and setting his name
			myEthernetOAMbtn = new NavigationButton(createAction(
					TransmissionConstants.ETHERNET_OAM_BTN_NAME,
					ImagesPath.ETHERNET_OAM_SETTINGS_IMG));
			// setting facade for the ethernetOam button.

			myEthernetOAMbtn.setToolTipText(TransmissionUtilities
					.getMessage(ResourceBundleType.ETHERNET_OAM_TITLE));

			// Setting action command
			myEthernetOAMbtn
					.setActionCommand(TransmissionConstants.ETHERNET_OAM_BTN_NAME);
			// setting border to null
			myEthernetOAMbtn.setBorder(null);
			// setting enable status
			myEthernetOAMbtn.setEnabled(true);

			// These explicit icons replace the one taken from the action.
			myEthernetOAMbtn.setIcon(new EMImageIcon(
					ImagesPath.ETHERNET_OAM_SETTINGS_IMG));
			myEthernetOAMbtn.setPressedIcon(new EMImageIcon(
					ImagesPath.ETHERNET_OAM_SETTINGS_PRESSED_IMG));
			myEthernetOAMbtn.setDisabledIcon(new EMImageIcon(
					ImagesPath.ETHERNET_OAM_SETTINGS_DISAB_IMG));
			myEthernetOAMbtn.setBackground(Color.white);
			myEthernetOAMbtn
					.setName(TransmissionConstants.ETHERNET_OAM_BTN_NAME);

			// The listener is chosen only once, when the button is created.
			// setEthernetOAMControllerRef or the listener setter must be called before the first
			// getNavigationButton; later calls do not change the attached listener. The controller
			// takes precedence over the listener.
			if (myController != null) {
				myEthernetOAMbtn.addActionListener(myController);
			} else {
				myEthernetOAMbtn.addActionListener(myListener);
			}
		}
		return myEthernetOAMbtn;
	}

	/**
	 * Provides navigation button facade for Ethernet OAM Settings button here
	 * this button provide status along with navigation capabilities
	 * 
	 * @return NavigationButton
	 */
	public NavigationButton getNavigationButton() {
		return getEthernetOAMBtn();
	}

	/**
	 * 
	 * @param myListener
	 */
	public void setEthrentOAMNavigationButtonListener(
			EthernetOAMControllerOld.EthernetOAMNavigationButtonListener myListener) {
		this.myListener = myListener;
	}

	/**
	 * Ethernet OAM Navigation button will be set state editor icon
	 * 
	 * @param isEthernetOAMEdited
	 */
	public void setEthernetOAMEditIcon(boolean isEthernetOAMEdited) {
		isEthernetOAMDataEdited = isEthernetOAMEdited;
		updateEthernetOAMDataIcons();
	}

	/**
	 * Ethernet OAM Navigation button will be set state error icon
	 * 
	 * @param isEthernetOAMDataError
	 */
	public void setEthernetOAMErrorIcon(boolean isEthernetOAMDataError) {
		isEthernetOAMDataHasError = isEthernetOAMDataError;
		updateEthernetOAMDataIcons();
	}

	private boolean isEthernetOAMDataEdited;

	/**
	 * Picks one of four icon states: edited with error, edited, error, or plain. Each state uses
	 * the same image for the pressed icon, and the disabled icon is never changed.
	 */
	private void updateEthernetOAMDataIcons() {
		// Flags set before the button exists are stored but not shown. The button is created with
		// the plain icons whatever the flags are.
		if (myEthernetOAMbtn != null) {
			if (isEthernetOAMDataEdited && isEthernetOAMDataHasError) {
				myEthernetOAMbtn
						.setIcon(new EMImageIcon(
								ImagesPath.ETHERNET_OAM_SETTINGS_EDIT_ERROR_IMG));
				myEthernetOAMbtn
						.setPressedIcon(new EMImageIcon(
								ImagesPath.ETHERNET_OAM_SETTINGS_EDIT_ERROR_IMG));
			} else if (isEthernetOAMDataEdited && !isEthernetOAMDataHasError) {
				myEthernetOAMbtn.setIcon(new EMImageIcon(
						ImagesPath.ETHERNET_OAM_SETTINGS_EDIT_IMG));
				myEthernetOAMbtn.setPressedIcon(new EMImageIcon(
						ImagesPath.ETHERNET_OAM_SETTINGS_EDIT_IMG));
			} else if (!isEthernetOAMDataEdited && isEthernetOAMDataHasError) {
				myEthernetOAMbtn.setIcon(new EMImageIcon(
						ImagesPath.ETHERNET_OAM_SETTINGS_ERROR_IMG));
				myEthernetOAMbtn.setPressedIcon(new EMImageIcon(
						ImagesPath.ETHERNET_OAM_SETTINGS_ERROR_IMG));
			} else {
				myEthernetOAMbtn.setIcon(new EMImageIcon(
						ImagesPath.ETHERNET_OAM_SETTINGS_IMG));
				myEthernetOAMbtn.setPressedIcon(new EMImageIcon(
						ImagesPath.ETHERNET_OAM_SETTINGS_IMG));
			}
		}
	}

	public void setEthernetOAMControllerRef(EthernetOAMControllerEx5 myCntrRef) {
		this.myController = myCntrRef;
	}

	private Action createAction(String text, String imageName) {
		Action action = new AbstractAction(text) {
			@Override
			public void actionPerformed(ActionEvent e) {
				EMLogger.logError(e.getActionCommand());
			}
		};
		action.putValue(Action.SMALL_ICON, new EMImageIcon(imageName));
		return action;
	}
}
