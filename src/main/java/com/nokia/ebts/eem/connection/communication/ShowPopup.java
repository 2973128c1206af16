package com.nokia.ebts.eem.connection.communication;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.communication.ConnectionStatus;
import com.nokia.ebts.eem.common.constants.ConnectionModeType;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.jalsalor.widgets.layout.PVerticalLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * ShowPopup class is responsible to display a popup dialog on screen when already connected with remote hardware.
 */
public class ShowPopup extends WindowAdapter implements ActionListener,
		KeyListener {
	/**
	 * the dialog is visible
	 */
	private static boolean theDialogVisible = false;
	/**
	 * Keeps the reference to disconnect popup dialog.
	 */
	private static EMDialogEDT thePopupDialog = null;

	/**
	 * Represents the instance of ShowPopupBuilder Object.
	 */
	private ShowPopupBuilder myBuilder = null;

	private static int myTaskId = -1;
	
	/**
	 * Constructor to initialize the popup
	 */
	public ShowPopup() {
		EMLogger.logMethodEntry();
		// The default builder goes straight to Swing, the resource bundle, Popup, the controller
		// repository and Polling. The other constructor lets tests supply a replacement builder.
		myBuilder = new ShowPopupBuilder();
		EMLogger.logMethodExit();
	}

	/**
	 * Constructor to initialize the popup
	 * 
	 * @param inBuilder
	 *            of type ShowPopupBuilder
	 */
	public ShowPopup(final ShowPopupBuilder inBuilder) {
		EMLogger.logMethodEntry();
		myBuilder = inBuilder;
		EMLogger.logMethodExit();
	}

	/**
	 * ShowPopupBuilder inner class exposes methods which ShowPopup can use and
	 * this helps for proper unit testability of ShowPopup methods
	 */
	protected class ShowPopupBuilder {

		/**
		 * This method invokes runnable.
		 * 
		 * @param inRunnable
		 *            the inRunnable.
		 */
		public void invokeLater(Runnable inRunnable) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Method exit is logged before the runnable is posted. The runnable itself runs later
			// on the event dispatch thread.
			SwingUtilities.invokeLater(inRunnable);
		}

		/**
		 * This method will return the resource bundle message using the key.
		 * 
		 * @param inRsrcType
		 *            ,the resource type enum
		 * @return resource bundle message using the key.
		 */
		public String getMessage(final ResourceBundleType inRsrcType) {
			return EMResourceBundle.getMessage(inRsrcType);
		}

		/**
		 * This method will displays the alert
		 * 
		 * @param inAlertMsg
		 * @param inFullAlrtMsg
		 * @param inAlertTitle
		 * @param optionYes
		 * @param optionNo
		 * @param inParentWin
		 * @return String
		 * @throws EMException
		 */
		public String getConfirmationDialog(final String inAlertMsg,
				final String inFullAlrtMsg, final String inAlertTitle,
				final String optionYes, final String optionNo,
				final JDialog inParentWin) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return Popup.confirmationDialog(inAlertMsg, inFullAlrtMsg,
					inAlertTitle, optionYes, optionNo, inParentWin);
		}

		/**
		 * This method will return ApplicationMainController's instance
		 * 
		 * @return ApplicationMainController instance
		 * @throws EMException
		 */
		public GUIServicesInterface getUIInterfaceInstance() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// The registered controller is cast to GUIServicesInterface, so a controller of any
			// other type fails here with ClassCastException.
			return (GUIServicesInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		}

		/**
		 * This method is responsible to get the connection info.
		 * 
		 * @return the connection status
		 */
		public ConnectionStatus getConnectionInfo() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return Polling.getConnectionInfo();
		}

	}

	/**
	 * This methods used to show the popup with the some prefed content
	 */
	public void showPopUpOnNack() {
		EMLogger.logMethodEntry();
		// The visible flag is static, so one popup is shared by every ShowPopup instance, and
		// while the flag is set further calls do nothing. It is set before the dialog is built, so
		// a second call made during construction does not open another dialog.
		if (!theDialogVisible) {
			theDialogVisible = true;
			EMFrame frm = null;
			try {
				// If the controller lookup fails, frm stays null and the dialog is created with a
				// null owner. The positioning step below then falls back.
				frm = myBuilder.getUIInterfaceInstance().getEMUIReference();
			} catch (EMException elog) {
				EMLogger.logError("Unable to get EMMainController Reference: "
						+ elog.getMessage(), elog);
			}

			// The dialog is kept in a static field so that disposePopup and keyPressed on any
			// instance reach the same dialog.
			thePopupDialog = EMDialogEDT.getInstance(frm);
			thePopupDialog.setName("ConnectionMyPopupDialog");

			thePopupDialog.setModal(true);
			EMPanel platyConPane = EMPanel.getInstance(new BorderLayout());
			platyConPane.add(getPopupTopPnl(), BorderLayout.CENTER);
			platyConPane.add(getPopupBottomPnl(), BorderLayout.SOUTH);
			thePopupDialog.setContentPane(platyConPane);
			thePopupDialog.setResizable(false);
			thePopupDialog.setTitle(myBuilder
					.getMessage(ResourceBundleType.LOCALCONN_CONNECT_ERROR));

			// This instance also listens for window closing, which disconnects just like the Stop
			// button.
			thePopupDialog.addWindowListener(this);
			int screenWidth = (int) Toolkit.getDefaultToolkit()
					.getScreenSize().getWidth();
			int screenHeight = (int) Toolkit.getDefaultToolkit().getScreenSize()
					.getHeight();
			// The dialog is half the screen width less 50 pixels, and one fifth of the screen
			// height. On a 1920 x 1080 screen that is 910 x 216.
			Dimension dmn = new Dimension(screenWidth / 2 - 50,
					screenHeight / 5);
			thePopupDialog.setSize(dmn);
			try {
				// Centers the dialog on the owner frame. With the frame at 0,0 sized 1920 x 1080
				// and a 910 x 216 dialog, the location is 505, 432. A null frame throws here and
				// is handled by the catch.
				Rectangle bounds = frm.getBounds();
				thePopupDialog.setLocation(bounds.x
						+ (bounds.width - dmn.width) / 2, bounds.y
						+ (bounds.height - dmn.height) / 2);
			} catch (Exception ex) {
				// Fixed fallback position, used whenever the frame bounds cannot be read.
				thePopupDialog.setLocation(350, 200);
				EMLogger.logError(ex.getStackTrace().toString(), ex);
			}
			EMLogger.logMethodExit();
			// The dialog is modal, so showing it is posted to the event thread through the
			// builder. This method returns without waiting for the user.
			Runnable r = new Runnable() {
				@Override
				public void run() {
					// getLabelMsg is called again when the task runs, so the connection mode is
					// read at that moment rather than when the panel was built.
					ConfigUtil.setDialogVisibility(thePopupDialog, myBuilder
							.getMessage(
									ResourceBundleType.LOCALCONN_CONNECT_ERROR)
							, getLabelMsg());
				}
			};
			myBuilder.invokeLater(r);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Disposing the disconnect popup dialog
	 */
	public void disposePopup() {
		EMLogger.logMethodEntry();
		// Only acts while the flag is set, so repeated calls are harmless. Clearing both the
		// static reference and the flag lets the next showPopUpOnNack build a fresh dialog.
		if (theDialogVisible) {
			thePopupDialog.removeAll();
			thePopupDialog.dispose();
			thePopupDialog = null;
			theDialogVisible = false;
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Panel containing the stop button
	 */
	private EMPanel getPopupBottomPnl() {
		// Centered FlowLayout with 8 pixel gaps around the single Stop button.
		EMPanel popupBottomPnl = new EMPanel(new FlowLayout(FlowLayout.CENTER,
				8, 8));
		popupBottomPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());

		EMButton btn = new EMButton(myBuilder
				.getMessage(ResourceBundleType.LOCALCONN_STOP));
		// The same instance handles the click, and Escape or Enter on the focused button. All
		// three paths disconnect and then close the popup.
		btn.addActionListener(this);
		btn.addKeyListener(this);
		popupBottomPnl.add(btn, null);
		return popupBottomPnl;

	}

	/**
	 * Panel Contains Prompt messages
	 */
	private EMPanel getPopupTopPnl() {
		EMPanel popupTopPnl = EMPanel.getInstance(new BorderLayout());
		EMLabel imageLbl = EMLabel.getInstance(new EMImageIcon(
				ImagesPath.QUESTION_32_IMG));
		EMLabel textLbl = EMLabel.getInstance();
		textLbl.setText(getLabelMsg());
		EMPanel tempPanel = EMPanel.getInstance(new PVerticalLayout());
		tempPanel.add(imageLbl);
		popupTopPnl.add(tempPanel, BorderLayout.WEST);
		popupTopPnl.add(textLbl, BorderLayout.CENTER);
		return popupTopPnl;
	}

	/**
	 * Method return the label message based on connection mode type
	 * 
	 * @return the label message
	 */
	private String getLabelMsg() {
		String labelText = "";
		// Any mode other than CONN_MODE_LOCAL gets the remote wording.
		if (myBuilder.getConnectionInfo().getConnMode() == ConnectionModeType.CONN_MODE_LOCAL) {
			labelText = myBuilder
					.getMessage(ResourceBundleType.EM_ALREADY_LOCALLY_CONNECTED);
		} else {
			labelText = myBuilder
					.getMessage(ResourceBundleType.EM_ALREADY_REMOTELY_CONNECTED);
		}
		return labelText;
	}

	/**
	 * This method is used to handle the stop button operation
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Disconnect is called first, and the popup is disposed only after it returns.
		CmdHandler handler = new CmdHandler();
		handler.disconnect();
		disposePopup();
	}

	/**
	 * Functionality to be triggered when window is closing
	 */
	public void windowClosing(WindowEvent e) {
		// Closing the dialog from its frame counts the same as pressing Stop.
		CmdHandler handler = new CmdHandler();
		handler.disconnect();
		disposePopup();

	}

	/**
	 * <p>
	 * Continuing the connection to local for local case
	 * </p>
	 * 
	 * @param owner
	 * @return boolean
	 */
	public boolean confirmForLocalOnLocal(JDialog owner) {
		String retVal = null;
		
		try {
			// The first three labels come from the same key, and the answer is compared with that
			// key's text.
			retVal = myBuilder.getConfirmationDialog("",
					myBuilder.getMessage(ResourceBundleType.DISCONN_SAME_CONN_TYPE),
					myBuilder.getMessage(ResourceBundleType.LOCALCONN_DISCONNECT),
					myBuilder.getMessage(ResourceBundleType.LOCALCONN_DISCONNECT),
					myBuilder.getMessage(ResourceBundleType.LOCALCONN_CANCEL), owner);
			EMLogger.logInfo("User clicked " + retVal);
		} catch (EMException e) {
			EMLogger
					.logError(
							"caught exception while doing a a getConfirmationDialog ",
							e);
			// The checked EMException is logged and rethrown unchecked as EMRuntimeException, so
			// callers get no checked exception to handle.
			throw new EMRuntimeException(e, e.getMessage());
		}
		//If the user selects disconnect
		if (retVal.equals(myBuilder.getMessage(
				ResourceBundleType.LOCALCONN_DISCONNECT))) {
			EMLogger.logMethodExit();
			return true;
		}

		return false;
	}

	/**
	 * <p>
	 * Continuing the connection to local if attempting the local
	 * </p>
	 * 
	 * @param owner
	 * 
	 * @return boolean
	 */
	public boolean confirmForLocalOnAttemptingLocal(JDialog owner) {

		String retVal = null;
		try {
			// Same flow as confirmForLocalOnLocal, but with the wording for a connection that is
			// still being attempted.
			retVal = myBuilder.getConfirmationDialog("",
					myBuilder.getMessage(ResourceBundleType.DISCONN_ATTEMPTING_SAME_CONN_TYPE),
					myBuilder.getMessage(ResourceBundleType.LOCALCONN_DISCONNECT),
					myBuilder.getMessage(ResourceBundleType.LOCALCONN_DISCONNECT),
					myBuilder.getMessage(ResourceBundleType.LOCALCONN_CANCEL), owner);
			EMLogger.logInfo("User clicked " + retVal);
		} catch (EMException e) {
			EMLogger
					.logError(
							"caught exception while doing a a getConfirmationDialog ",
							e);
			throw new EMRuntimeException(e, e.getMessage());
		}
		//If the user selects disconnect
		if (retVal.equals(myBuilder.getMessage(
				ResourceBundleType.LOCALCONN_DISCONNECT))) {
			EMLogger.logMethodExit();
			return true;
		}
		return false;
	}

	
	/**
	 * <p>
	 * Continuing the connection to remote
	 * </p>
	 * 
	 * @param owner
	 * @return boolean
	 */
	public boolean confirmForRemoteOnLocal(JDialog owner) {

		String retVal = null;
		try {
			// Same flow, with the message for dropping a local connection in favour of a remote
			// one.
			retVal = myBuilder.getConfirmationDialog("",
					myBuilder.getMessage(ResourceBundleType.LOCAL_DISCONN_FOR_REMOTE),
					myBuilder.getMessage(ResourceBundleType.LOCALCONN_DISCONNECT),
					myBuilder.getMessage(ResourceBundleType.LOCALCONN_DISCONNECT),
					myBuilder.getMessage(ResourceBundleType.LOCALCONN_CANCEL), owner);
			EMLogger.logInfo("User clicked " + retVal);
		} catch (EMException e) {
			EMLogger
					.logError(
							"caught exception while doing a a getConfirmationDialog ",
							e);
			throw new EMRuntimeException(e, e.getMessage());
		}

		//If the user selects disconnect
		if (retVal.equals(myBuilder.getMessage(
				ResourceBundleType.LOCALCONN_DISCONNECT))) {
			EMLogger.logMethodExit();
			return true;
		}
		return false;
	}
	
	/**
	 * <p>
	 * Continuing the connection to remote if attempting the local
	 * </p>
	 * @param owner 
	 * @return boolean
	 */
	public boolean confirmForRemoteOnAttemptingLocal(JDialog owner) {

		String retVal = null;
		try {
			retVal = myBuilder.getConfirmationDialog("",
					myBuilder.getMessage(ResourceBundleType.ATTEMPT_LOCAL_DISCONN_FOR_REMOTE),
					myBuilder.getMessage(ResourceBundleType.LOCALCONN_DISCONNECT),
					myBuilder.getMessage(ResourceBundleType.LOCALCONN_DISCONNECT),
					myBuilder.getMessage(ResourceBundleType.LOCALCONN_CANCEL), owner);
			EMLogger.logInfo("User clicked " + retVal);
		} catch (EMException e) {
			EMLogger
					.logError(
							"caught exception while doing a a getConfirmationDialog ",
							e);
			throw new EMRuntimeException(e, e.getMessage());
		}
		//If the user selects disconnect
		if (retVal.equals(myBuilder.getMessage(
				ResourceBundleType.LOCALCONN_DISCONNECT))) {
			EMLogger.logMethodExit();
			return true;
		}
		return false;
	}
	
	
	/**
	 * <p>
	 * Continuing the reconnection same connection type
	 * </p>
	 * @param owner 
	 * @return boolean
	 */
	public boolean confirmForReconnectLocal(JDialog owner) {

		String retVal = null;
		try {
			// The reconnect variants compare the answer with the CONN_RECONNECT label, not the
			// Disconnect label.
			retVal = myBuilder.getConfirmationDialog("",
					myBuilder.getMessage(ResourceBundleType.RECONNECT_CONN),
					myBuilder.getMessage(ResourceBundleType.CONN_RECONNECT),
					myBuilder.getMessage(ResourceBundleType.CONN_RECONNECT),
					myBuilder.getMessage(ResourceBundleType.LOCALCONN_CANCEL), owner);
			EMLogger.logInfo("User clicked " + retVal);
		} catch (EMException e) {
			EMLogger
					.logError(
							"caught exception while doing a a getConfirmationDialog ",
							e);
			throw new EMRuntimeException(e, e.getMessage());
		}
		//If the user selects reconnect
		if (retVal.equals(myBuilder.getMessage(
				ResourceBundleType.CONN_RECONNECT))) {
			EMLogger.logMethodExit();
			return true;
		}
		return false;
	}
	
	/**
	 * <p>
	 * Continuing the reconnection if attempting the same connection type
	 * </p>
	 * @param owner 
	 * 
	 * @return boolean
	 */
	public boolean confirmForReconnectAttemptingLocal(JDialog owner) {

		String retVal = null;
		try {
			retVal = myBuilder.getConfirmationDialog("",
					myBuilder.getMessage(ResourceBundleType.RECONNECT_ATTEMPTING_CONN),
					myBuilder.getMessage(ResourceBundleType.CONN_RECONNECT),
					myBuilder.getMessage(ResourceBundleType.CONN_RECONNECT),
					myBuilder.getMessage(ResourceBundleType.LOCALCONN_CANCEL), owner);
			EMLogger.logInfo("User clicked " + retVal);
		} catch (EMException e) {
			EMLogger
					.logError(
							"caught exception while doing a a getConfirmationDialog ",
							e);
			throw new EMRuntimeException(e, e.getMessage());
		}
		//If the user selects reconnect
		if (retVal.equals(myBuilder.getMessage(
				ResourceBundleType.CONN_RECONNECT))) {
			EMLogger.logMethodExit();
			return true;
		}
		return false;
	}

	/**
	 * <p>
	 * Continuing the connection to local
	 * </p>
	 * @param owner 
	 * @return boolean
	 */
	public boolean confirmForLocalOnRemote(JDialog owner) {

		String retVal = null;
		try {
			// Same flow, with the message for dropping a remote connection in favour of a local
			// one.
			retVal = myBuilder.getConfirmationDialog("",
					myBuilder.getMessage(ResourceBundleType.REMOTE_DISCONN_FOR_LOCAL),
					myBuilder.getMessage(ResourceBundleType.LOCALCONN_DISCONNECT),
					myBuilder.getMessage(ResourceBundleType.LOCALCONN_DISCONNECT),
					myBuilder.getMessage(ResourceBundleType.LOCALCONN_CANCEL), owner);
			EMLogger.logInfo("User clicked " + retVal);
		} catch (EMException e) {
			EMLogger
					.logError(
							"caught exception while doing a a getConfirmationDialog ",
							e);
			throw new EMRuntimeException(e, e.getMessage());
		}

		//If the user selects disconnect
		if (retVal.equals(myBuilder.getMessage(
				ResourceBundleType.LOCALCONN_DISCONNECT))) {
			EMLogger.logMethodExit();
			return true;
		}
		return false;
	}
	
	/**
	 * <p>
	 * Continuing the connection to local if attempting the remote
	 * </p>
	 * @param owner 
	 * @return boolean
	 */
	public boolean confirmForLocalOnAttemptingRemote(JDialog owner) {

		String retVal = null;
		try {
			retVal = myBuilder.getConfirmationDialog("",
					myBuilder.getMessage(ResourceBundleType.ATTEMPT_REMOTE_DISCONN_FOR_LOCAL),
					myBuilder.getMessage(ResourceBundleType.LOCALCONN_DISCONNECT),
					myBuilder.getMessage(ResourceBundleType.LOCALCONN_DISCONNECT),
					myBuilder.getMessage(ResourceBundleType.LOCALCONN_CANCEL), owner);
			EMLogger.logInfo("User clicked " + retVal);
		} catch (EMException e) {
			EMLogger
					.logError(
							"caught exception while doing a a getConfirmationDialog ",
							e);
			throw new EMRuntimeException(e, e.getMessage());
		}
		//If the user selects disconnect
		if (retVal.equals(myBuilder.getMessage(
				ResourceBundleType.LOCALCONN_DISCONNECT))) {
			EMLogger.logMethodExit();
			return true;
		}
		return false;
	}
	
	
	
	
	/**
	 * <p>
	 * Continuing the connection to remote for remote case
	 * </p>
	 * @param owner 
	 * @return boolean
	 */
	public boolean confirmForRemoteOnRemote(JDialog owner) {
		String retVal = null;
		
		try {
			// Uses the same message key as confirmForLocalOnLocal, so the local and remote cases
			// show identical text.
			retVal = myBuilder.getConfirmationDialog("",
					myBuilder.getMessage(ResourceBundleType.DISCONN_SAME_CONN_TYPE),
					myBuilder.getMessage(ResourceBundleType.LOCALCONN_DISCONNECT),
					myBuilder.getMessage(ResourceBundleType.LOCALCONN_DISCONNECT),
					myBuilder.getMessage(ResourceBundleType.LOCALCONN_CANCEL), owner);
			EMLogger.logInfo("User clicked " + retVal);
		} catch (EMException e) {
			EMLogger
					.logError(
							"caught exception while doing a a getConfirmationDialog ",
							e);
			throw new EMRuntimeException(e, e.getMessage());
		}
		//If the user selects disconnect
		if (retVal.equals(myBuilder.getMessage(
				ResourceBundleType.LOCALCONN_DISCONNECT))) {
			EMLogger.logMethodExit();
			return true;
		}

		return false;
	}

	/**
	 * <p>
	 * Continuing the connection to remote if attempting the remote
	 * </p>
	 * @param owner 
	 * @return boolean
	 */
	public boolean confirmForRemoteOnAttemptingRemote(JDialog owner) {

		String retVal = null;
		try {
			// Uses the same message key as confirmForLocalOnAttemptingLocal, so both show
			// identical text.
			retVal = myBuilder.getConfirmationDialog("",
					myBuilder.getMessage(ResourceBundleType.DISCONN_ATTEMPTING_SAME_CONN_TYPE),
					myBuilder.getMessage(ResourceBundleType.LOCALCONN_DISCONNECT),
					myBuilder.getMessage(ResourceBundleType.LOCALCONN_DISCONNECT),
					myBuilder.getMessage(ResourceBundleType.LOCALCONN_CANCEL), owner);
			EMLogger.logInfo("User clicked " + retVal);
		} catch (EMException e) {
			EMLogger
					.logError(
							"caught exception while doing a a getConfirmationDialog ",
							e);
			throw new EMRuntimeException(e, e.getMessage());
		}
		//If the user selects disconnect
		if (retVal.equals(myBuilder.getMessage(
				ResourceBundleType.LOCALCONN_DISCONNECT))) {
			EMLogger.logMethodExit();
			return true;
		}
		return false;
	}

	/**
	 * <p>
	 * Continuing the reconnection same connection type
	 * </p>
	 * @param owner 
	 * @return boolean
	 */
	public boolean confirmForReconnectRemote(JDialog owner) {

		String retVal = null;
		try {
			// Uses the same keys as confirmForReconnectLocal, so the dialog is identical for local
			// and remote.
			retVal = myBuilder.getConfirmationDialog("",
					myBuilder.getMessage(ResourceBundleType.RECONNECT_CONN),
					myBuilder.getMessage(ResourceBundleType.CONN_RECONNECT),
					myBuilder.getMessage(ResourceBundleType.CONN_RECONNECT),
					myBuilder.getMessage(ResourceBundleType.LOCALCONN_CANCEL), owner);
			EMLogger.logInfo("User clicked " + retVal);
		} catch (EMException e) {
			EMLogger
					.logError(
							"caught exception while doing a a getConfirmationDialog ",
							e);
			throw new EMRuntimeException(e, e.getMessage());
		}
		//If the user selects reconnect
		if (retVal.equals(myBuilder.getMessage(
				ResourceBundleType.CONN_RECONNECT))) {
			EMLogger.logMethodExit();
			return true;
		}
		return false;
	}

	/**
	 * <p>
	 * Continuing the reconnection if attempting the same connection type
	 * </p>
	 * @param owner 
	 * @return boolean
	 */
	public boolean confirmForReconnectAttemptingRemote(JDialog owner) {

		String retVal = null;
		try {
			// Uses the same keys as confirmForReconnectAttemptingLocal.
			retVal = myBuilder.getConfirmationDialog("",
					myBuilder.getMessage(ResourceBundleType.RECONNECT_ATTEMPTING_CONN),
					myBuilder.getMessage(ResourceBundleType.CONN_RECONNECT),
					myBuilder.getMessage(ResourceBundleType.CONN_RECONNECT),
					myBuilder.getMessage(ResourceBundleType.LOCALCONN_CANCEL), owner);
			EMLogger.logInfo("User clicked " + retVal);
		} catch (EMException e) {
			EMLogger
					.logError(
							"caught exception while doing a a getConfirmationDialog ",
							e);
			throw new EMRuntimeException(e, e.getMessage());
		}
		//If the user selects reconnect
		if (retVal.equals(myBuilder.getMessage(
				ResourceBundleType.CONN_RECONNECT))) {
			EMLogger.logMethodExit();
			return true;
		}

		return false;
	}

	/**
	 * KeyPressed event.
	 * 
	 * @param keyEvent
	 *            , the key event.
	 */
	public void keyPressed(final KeyEvent keyEvent) {
		// Only Escape and Enter act. Both are treated as Stop.
		if ((keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE)
				|| (keyEvent.getKeyCode() == KeyEvent.VK_ENTER)) {
			keyEvent.consume();
			// After disposal the static dialog reference is null, so later key presses send no
			// further disconnect.
			if (null != thePopupDialog) {
				CmdHandler handler = new CmdHandler();
				handler.disconnect();
				disposePopup();
			}
		}
	}

	/**
	 * This method will be notified when an event occurs.
	 * 
	 * @param keyEvent
	 *            , the key event.
	 */
	public void keyReleased(final KeyEvent keyEvent) {

	}

	/**
	 * Key Type event.
	 * 
	 * @param keyEvent
	 *            , the key event.
	 */
	public void keyTyped(final KeyEvent keyEvent) {
		// This logs a warning on every typed character while the Stop button has focus.
		EMLogger.logWarning("This method is not implemented here");
	}

}
