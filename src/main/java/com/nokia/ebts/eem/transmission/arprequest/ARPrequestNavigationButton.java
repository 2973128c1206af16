package com.nokia.ebts.eem.transmission.arprequest;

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
 * ARPrequestNavigationButton class represents NavigationButton 
 * object to create the 
 * ARP Request NavigationButton.
 */
public class ARPrequestNavigationButton {

	/**
	 * Lazily created ARP Request navigation button.
	 */
	private NavigationButton myPlatyARPRequestBtn =
	                                        null; 

	/**
	 * This Controller reference for this Navigation Button.
	 */
	private ARPRequestUIController myController;

	/**
	 * Constructor to set controller Reference.
	 * 
	 * @param myCntrRef the reference of myARPRequestCntrl
	 */
	public ARPrequestNavigationButton(
			final ARPRequestUIController myCntrRef) {
		// The controller is read only once, when the button is first built and the controller is
		// registered as its listener.
		myController = myCntrRef;

	}

	/**
	 * Accessor method for myPlatyARPRequestBtn.
	 * 
	 * @return myPlatyARPRequestBtn
	 */
	public NavigationButton getPlatyARPRequestBtn() {
		// The button is built on the first call only. Later calls return the same instance, so the
		// settings below and the listener registration happen once.
		if (myPlatyARPRequestBtn == null) {
			//Setting button icon.
			myPlatyARPRequestBtn =
					new NavigationButton(createAction("ARPRequest", ImagesPath.ARP_REQUEST_IMG));

			// Sets the command explicitly, so ActionEvent.getActionCommand reports "ARPRequest",
			// the same string as the Action text and the component name.
			myPlatyARPRequestBtn.setActionCommand("ARPRequest");
			//Set icons for pressed and disabled states.

			myPlatyARPRequestBtn.setPressedIcon(new EMImageIcon(ImagesPath.ARP_REQUEST_IMG_PRESSED));

			myPlatyARPRequestBtn.setDisabledIcon(new EMImageIcon(ImagesPath.ARP_REQUEST_IMG_DISAB));

			myPlatyARPRequestBtn.setToolTipText(TransmissionUtilities
					.getMessage(ResourceBundleType.ARP_REQUEST));

			myPlatyARPRequestBtn.setBackground(Color.white);
			myPlatyARPRequestBtn.setEnabled(true);
			myPlatyARPRequestBtn.setName("ARPRequest");
			// Because the button was built from an Action, Swing also registers that Action as a
			// listener, so one click both logs through createAction and notifies the controller.
			myPlatyARPRequestBtn.addActionListener(myController);
			myPlatyARPRequestBtn.setVisible(true);
		}
		return myPlatyARPRequestBtn;
	}

	 /**
	  * Method for returning the NavigationButton for this class.
	  * 
	  * @return ARP Request NavigationButton
	  */
	public NavigationButton getNavigationButton() {
		// Delegates so that both accessors return the same lazily created button.
		return getPlatyARPRequestBtn();
	}

	 /**
	  * Returns Action for the Navigation Button.
	  * 
	  * @param text String Navigation Button
	  * @param imageName Name of the image
	  * @return the action for the navigation Button
	  */
	private Action createAction(final String text, final String imageName) {
		Action action =
				new AbstractAction(text) {
					// Logs the action command at error level on every click and does nothing else.
					public void actionPerformed(final ActionEvent e) {
						EMLogger.logError(e.getActionCommand());
					}
				};

		//Setting button icon.

		action.putValue(Action.SMALL_ICON,
									new EMImageIcon(imageName));

		return action;
	}
}
