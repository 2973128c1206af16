package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.connection.ui.AbruptDisconnectionUI;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * This is non blocking version of the error dialog box. Only one
 * disconnect related popup will be shown at one point of time.
 * 
 */

public class DisplayPopup extends WindowAdapter  implements ActionListener{

	// A static field indicating about any active popup.
	private static boolean theDialogVisible = false;

	// Handles to maintain the focus of the Disconnect related popup.
	private static AbruptDisconnectionUI thePopupDialog = null;

	private DisplayPopupBuilder myBuilder = null;
	private String myDiagTitle = null;
	private String myDescription = null;
	private String myMessage = null;
	private String myButtonName = null;
	private JFrame myFrm = null;

	public DisplayPopup(){
		myBuilder = new DisplayPopupBuilder();
	}

	public DisplayPopup(DisplayPopupBuilder inBuilder){
		myBuilder = inBuilder; 
	}

	protected class DisplayPopupBuilder {

		
		public String getMessage(ResourceBundleType message){
			return EMResourceBundle.getMessage(message);
		}
		public CmdHandler getCmdHandler(){
			return new CmdHandler(); 
		}
	}
	/**
	 * Displays the popup on EM UI.
	 */
	private void showPopup() {

		// The flag is static and shared by all instances. While a popup is up, later calls only
		// update this instance's fields and show nothing. It is set before the dialog is built, so
		// a nested call is skipped too.
		if (!theDialogVisible) {
			theDialogVisible = true;
			myFrm =  null ;
			try {
				GUIServicesInterface ctrlInf = (GUIServicesInterface)ControllerRepository.getController(
						ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
				// On failure myFrm stays null; the dialog gets a null owner and the centering
				// below falls back to a fixed position.
				myFrm = ctrlInf.getEMUIReference();
			} catch (EMException elog) {
				EMLogger.logError("Unable to get EMMainController Reference: "+ elog.getMessage(), elog);

			}
			thePopupDialog = new AbruptDisconnectionUI(myFrm,myDescription, myMessage, myButtonName

					);
			
			thePopupDialog.setName("myPopupDialog");
			thePopupDialog.setModal(true);
			thePopupDialog.setResizable(false);
			thePopupDialog.setTitle(myDiagTitle);

			//Adding listeners to handle state change.
			thePopupDialog.addWindowListener(this);
			// This instance handles both the button and the window close, and both dispose and
			// disconnect.
			thePopupDialog.getJButton().addActionListener(this);

			//center the popup on the window
			try {
				Rectangle bounds = myFrm.getBounds();
				Dimension size = thePopupDialog.getSize();
				// Frame x=100, width 800 and dialog width 400 give x = 100 + (800 − 400) / 2 =
				// 300.
				thePopupDialog.setLocation(bounds.x + (bounds.width - size.width)
						/ 2, bounds.y + (bounds.height - size.height) / 2);
			}catch(Exception ex){
				// Any failure here, e.g. a null frame, uses the fixed position 350,200.
				thePopupDialog.setLocation(350,200);
				EMLogger.logError(ex.getStackTrace().toString(),ex);
			}

			Runnable r = new Runnable() {
				public void run() {
					thePopupDialog.setVisible(true);
				}
			};
			// Deferred, so the modal setVisible, which blocks until the dialog closes, does not
			// run on the caller's stack.
			SwingUtilities.invokeLater(r);
		}
	}

	/**
	 * Dispose the corresponding popup from the UI when it is visible.
	 */
	public void disposePopup() {
		// Only a visible dialog is torn down. A call before the deferred setVisible has run leaves
		// the dialog and the flag in place.
		if (thePopupDialog != null) {
			if(thePopupDialog.isVisible()){
				thePopupDialog.setVisible(false);
				// The flag is reset only here, which lets the next showDisconnectPopup open a
				// popup again.
				theDialogVisible = false;
				thePopupDialog.removeAll();
				thePopupDialog.dispose();
				thePopupDialog = null;

				if( null != myFrm){
					myFrm.repaint();
				}
			}
		}
	}

	/**
	 * Shows only one popup at any point of time. 
	 * The popup is opened up only if theDialogVisible flag is false. 
	 * When the popup is disposed, theDialogVisible flag is reset, hence a new popup 
	 * can be shown.
	 * @param message error message
	 */
	public void showDisconnectPopup(String diagTitle,String description,String message, 
			String buttonName){

		// Any open error popup is closed first. The log entry is written even when no new popup
		// can be shown.
		Popup.closeErrorPopup();
		myDiagTitle = diagTitle;
		myDescription = description;  
		myMessage = message;
		myButtonName = buttonName;
		EMLogger.logError("\nTitle: " + diagTitle + "\n" +
				"Text: " + description + " " + message);
		showPopup();
	}

	/**
	 * Event will be called when user clicks on the button on 
	 * the popup.
	 */
	public void actionPerformed(ActionEvent e) {

		EMLogger.logMethodEntry();
		// Disposing first clears the flag before the disconnect runs.
		disposePopup();
		new CmdHandler().disconnect();
		EMLogger.logMethodEntry();

	}

	/**
	 * Event will be called when the user clicks on X icon on  the popup.
	 */
	public void windowClosing(WindowEvent e) {
		EMLogger.logMethodEntry();
		disposePopup();
		new CmdHandler().disconnect();
		EMLogger.logMethodEntry();

	}

}
