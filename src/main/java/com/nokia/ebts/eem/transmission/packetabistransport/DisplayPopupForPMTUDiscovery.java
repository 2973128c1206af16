/*
 * Shows at most one modal PMTU discovery popup at a time over the application's main window, and
 * cancels discovery through the controller when its button is pressed or its window is closed. The
 * popup and its visible flag are static, so every instance shares them: showPopup sets the flag
 * and builds the dialog, while disposePopup tears the dialog down and clears the flag so a later
 * popup can be shown. showErrorPopup is separate and shows a plain information dialog.
 */
package com.nokia.ebts.eem.transmission.packetabistransport;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.ui.AbruptDisconnectionUI;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class DisplayPopupForPMTUDiscovery extends WindowAdapter  implements
		ActionListener {

	/**
	 * Set by showPopup and cleared only by disposePopup; while it is true, further showPopup calls
	 * do nothing.
	 */
	private static boolean theDialogVisible = false;

	private static AbruptDisconnectionUI thePopupDialog = null;

	private JFrame myFrm = null;

	private PacketAbisTransportUIController controllerRef;

	public DisplayPopupForPMTUDiscovery(PacketAbisTransportUIController packetAbisTransportUIController) {
		controllerRef = packetAbisTransportUIController;
	}

	public void actionPerformed(ActionEvent e) {
		controllerRef.cancelPMTUDiscovery();		
	}

	public void windowClosing(WindowEvent e) {
		// Closing the window has the same effect as pressing the dialog's button.
		controllerRef.cancelPMTUDiscovery();
	}

	public void showPopup(String dialogTitle,String description, String message , String buttonName)
	{
		EMLogger.logMethodEntry();
		if (theDialogVisible == false)
		{
			theDialogVisible = true;
			myFrm = null;

			try {
				GUIServicesInterface ctrlInf = (GUIServicesInterface) ControllerRepository
						.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
				// If the lookup fails, myFrm stays null; the dialog then has no owner, and the
				// centring code below falls back to a fixed position.
				myFrm = ctrlInf.getEMUIReference();
			} catch (EMException elog) {
				EMLogger.logError("Unable to get EMMainController Reference: "
						+ elog.getMessage(), elog);
			}

			thePopupDialog = new AbruptDisconnectionUI(myFrm, description, message, buttonName);

			thePopupDialog.setName("myPopupDialog");

			thePopupDialog.setModal(true);

			thePopupDialog.setSize(new Dimension(350, 200));				

			thePopupDialog.setResizable(false);

			thePopupDialog.setTitle(dialogTitle);

			thePopupDialog.addWindowListener(this);

			thePopupDialog.getJButton().addActionListener(this);

			// Center the Dialog on the main window
			try {
				Rectangle bounds = myFrm.getBounds();

				Dimension size = thePopupDialog.getSize();

				// Centres the dialog on the frame, for example with a frame at x 100 and width
				// 1000 the dialog's x is 100 + (1000 - 350) / 2 = 425.
				thePopupDialog.setLocation(bounds.x
						+ (bounds.width - size.width) / 2, bounds.y
						+ (bounds.height - size.height) / 2);

			} catch (Exception ex) {
				EMLogger.logError(ex.getStackTrace().toString(), ex);
				// Set the Dialog to a fixed location if the center
				// calculation fails.
				thePopupDialog.setLocation(350, 200);
			}
			
			EMLogger.logMethodExit();
			
			
			final AbruptDisconnectionUI dialogToShow = thePopupDialog;
			Runnable r = new Runnable(){
				public void run(){
					// setVisible is deferred so that this modal call does not block showPopup. If
					// disposePopup runs, or a newer dialog replaces this one before the runnable
					// executes, the reference no longer matches and the stale dialog is never
					// shown.
					if (thePopupDialog == dialogToShow) {
						dialogToShow.setVisible(true);
					}
				}
			};
			SwingUtilities.invokeLater(r);
		}
		EMLogger.logMethodExit();
	}	
	public void disposePopup() {

		// Teardown happens whenever a dialog exists, whether shown, pending or already hidden.
		if (thePopupDialog != null) {

			thePopupDialog.setVisible(false);

			// Clearing the flag lets the next showPopup call build a new dialog.
			theDialogVisible = false;

			thePopupDialog.removeAll();

			thePopupDialog.dispose();

			thePopupDialog = null;

			if (null != myFrm) {
				// Repaints the main window where the popup was.
				myFrm.repaint();
			}
		}
	}	
    public void showErrorPopup(String displayMsg)
    {           
    	try {
			// Independent of the shared popup state, so it can be shown whether or not the
			// discovery popup is open.
			Popup.informationDialog( "", displayMsg, TransmissionUtilities.getMessage(ResourceBundleType.PA_PMTU_DISCOVERY_DLG_TITLE));
		} catch (EMException e) {
			EMLogger.logError("Unable to popup the window for PMTU discovery failed case", e);
		}    	
    }
}
