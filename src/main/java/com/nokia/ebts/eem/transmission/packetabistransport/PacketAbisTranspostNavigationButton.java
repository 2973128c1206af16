/*
 * Owns the navigation bar button for the packet Abis transport settings and keeps its icon in step
 * with two flags: edited and has-error. The constructor builds the button and sends its clicks to
 * the controller it was given. Each flag setter stores its flag and then queues an icon refresh on
 * the Swing event thread, which picks one of four images from the pair of flags.
 */
package com.nokia.ebts.eem.transmission.packetabistransport;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.SwingUtilities;

/**
 * This class maintains the navigation button properties and handles the error
 * and edit icons on navigation button.
 */
public class PacketAbisTranspostNavigationButton {
	private NavigationButton myPlatyPATransportBtn = null;
	private ControllerInterface myController;
	/**
	 * Both flags are read by the queued refresh when it runs, so the icon shows the values current
	 * at that moment, not at the moment it was queued.
	 */
	private boolean paTransportDataHasError;
	private boolean isPaTransportDataEdited;

	public PacketAbisTranspostNavigationButton(ControllerInterface mycntr) {
		myController = mycntr;
		// Called here so the button exists before getNavigationButton, which returns the field
		// without creating it.
		getMyPlatyPATransportBtn();

	}

	private NavigationButton getMyPlatyPATransportBtn() {
		if (myPlatyPATransportBtn == null) {
			myPlatyPATransportBtn = new NavigationButton(
					createAction("Packet abis on navigation bar", ImagesPath.PATRANSPORT_SETTINGS_IMG));
			myPlatyPATransportBtn.setActionCommand("Packet abis on navigation bar");
			myPlatyPATransportBtn.setBackground(Color.white);
			myPlatyPATransportBtn.setName("Packet abis on navigation bar");
			myPlatyPATransportBtn.setBorder(null);
			myPlatyPATransportBtn.setToolTipText(TransmissionUtilities
					.getMessage(ResourceBundleType.PACKET_ABIS_TRANSPORT_SETTINGS));
			myPlatyPATransportBtn.setEnabled(true);
			// The controller must also implement ActionListener, or this cast throws
			// ClassCastException. Clicks reach it carrying the action command set above.
			myPlatyPATransportBtn.addActionListener((ActionListener) myController);
		}
		return myPlatyPATransportBtn;
	}

	/**
	 * @return NavigationButton
	 */
	public NavigationButton getNavigationButton() {
		return myPlatyPATransportBtn;
	}

	private Action createAction(String text, String imageName) {

		Action action = new AbstractAction(text) {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The wrapped action only logs its command; it supplies the button's text and
				// small icon.
				EMLogger.logError(e.getActionCommand());
			}
		};
		action.putValue(Action.SMALL_ICON, new EMImageIcon(imageName));
		return action;
	}

	/**
	 * @param isEdited
	 */
	public void setPacketAbisTransportEditIcon(boolean isEdited) {
		EMLogger.logMethodEntry();
		isPaTransportDataEdited = isEdited;
		updatePATransportIcons();
		EMLogger.logMethodExit();
	}

	/**
	 * @param hasError
	 * 
	 *            This method sets the error icon on navigation button
	 */
	public void setPacketAbisTransportErrorIcon(boolean hasError) {
		EMLogger.logMethodEntry();
		if (hasError) {
			paTransportDataHasError = true;
		} else {
			paTransportDataHasError = false;
		}
		updatePATransportIcons();
		EMLogger.logMethodExit();
	}

	/**
	 * Uses invokeLater so the method can be called from any thread while the button changes only
	 * on the event thread. Edited with an error gives the edit-error image, edited alone gives the
	 * edit image, an error alone gives the error image, and neither gives the plain image. The
	 * pressed icon always matches the normal icon.
	 */
	private void updatePATransportIcons() {
		Runnable run = new Runnable() {

			@Override
			public void run() {
				if (isPaTransportDataEdited && paTransportDataHasError) {
					myPlatyPATransportBtn.setIcon(new EMImageIcon(ImagesPath.PATRANSPORT_SETTINGS_EDIT_ERROR_IMG));
					myPlatyPATransportBtn.setPressedIcon(new EMImageIcon(ImagesPath.PATRANSPORT_SETTINGS_EDIT_ERROR_IMG));
				} else if (isPaTransportDataEdited && !paTransportDataHasError) {
					myPlatyPATransportBtn.setIcon(new EMImageIcon(ImagesPath.PATRANSPORT_SETTINGS_EDIT_IMG));
					myPlatyPATransportBtn.setPressedIcon(new EMImageIcon(ImagesPath.PATRANSPORT_SETTINGS_EDIT_IMG));
				} else if (!isPaTransportDataEdited && paTransportDataHasError) {
					myPlatyPATransportBtn.setIcon(new EMImageIcon(ImagesPath.PATRANSPORT_SETTINGS_ERROR_IMG));
					myPlatyPATransportBtn.setPressedIcon(new EMImageIcon(ImagesPath.PATRANSPORT_SETTINGS_ERROR_IMG));
				} else {
					myPlatyPATransportBtn.setIcon(new EMImageIcon(ImagesPath.PATRANSPORT_SETTINGS_IMG));
					myPlatyPATransportBtn.setPressedIcon(new EMImageIcon(ImagesPath.PATRANSPORT_SETTINGS_IMG));

				}

			}
		};
		SwingUtilities.invokeLater(run);

	}

	/**
	 * Returns the flag as last set, which can be ahead of the icon until the queued refresh runs.
	 */
	public boolean isErrorExist() {
		return paTransportDataHasError;
	}

	public boolean isEditIconExist() {
		return isPaTransportDataEdited;
	}

}
