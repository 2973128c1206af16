/*
 * Drives the local BTS connection dialog: launchUI parses the saved connection list, builds the
 * dialog, fills its fields from the connection model read in init and registers this object as
 * action, focus, key, item and window listener. Keystrokes and focus changes in the address, port
 * and timeout fields re-validate them, recording each field's state in a shared table whose
 * entries decide whether the Connect button is enabled. Pressing Connect validates the values,
 * snapshots the old model, copies changed values into it and asks CmdHandler to connect; on
 * success the password controller is told whether a password was given and the dialog closes. Once
 * the state becomes LOCALLY_ONLINE after a Connect press, the entered address is merged into the
 * saved connection list and written back. init must run before launchUI, which reads the model
 * init creates.
 */
package com.nokia.ebts.eem.connection.ui;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.TimeData;
import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.RangeType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Validator;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.help.EMHelpBroker;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.sm.btspasswordcontrol.BTSPasswordController;
import com.nokia.ebts.eem.sm.btspasswordmodel.IBTSPasswordExistenceNotification;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

public class LocalConnUIController extends WindowAdapter implements ActionListener,
		ControllerInterface, FocusListener, KeyListener, ISetBTSPassword,
		LocalConnectionDetailsInterface, ItemListener {

	/**
	 * Number of dot-separated octets in a complete address; validateIPAdd treats more segments as
	 * a format error and a valid fourth segment as completing the address.
	 */
	public static final int NO_INT_IP = 4;
	/**
	 * Largest value an octet may take; validateIPAdd reports anything above it, or below zero, as
	 * OUT_OF_RANGE_ERROR.
	 */
	public static final int MAX_VALUE_INT_IP = 255;
	
	/**
	 * Exclusive lower and inclusive upper bound used by validatePortNo, so accepted ports run from
	 * 1 to 65535: 0 and 65536 are both rejected.
	 */
	private static final int PORT_NO_MIN_VAL = 0;
	private static final int PORT_NO_MAX_VAL = 65535;
	
	/**
	 * Inclusive bounds for the poll timeout field: validateBTSPollTimeout accepts 2 through 20,
	 * while the value 1 gets its own handling in keyReleased and focusLost.
	 */
	private static final int POLL_TIMEOUT_MIN_VAL = 2;
	private static final int POLL_TIMEOUT_MAX_VAL = 20;
	
	/**
	 * Snapshot of the model taken by saveData before dialog values overwrite it; rollback copies
	 * it back when writing the parameters fails.
	 */
	private LocalConnectionModel myOldConnModel = null;
	/**
	 * Working connection model created and filled in init; the dialog is populated from it, and
	 * saveData writes accepted dialog values into it.
	 */
	private LocalConnectionModel myConnModel = null;
	private LocalConnectionUI myLocalUI = null;
	private EMException myException = null;
	private LocalConnBuilder myBuilder = null;
	/**
	 * Per-field validity table keyed by BTS IP Address, BTS Port No and BTS Polling Timeout: an
	 * empty value means valid, Empty means the field is blank, and any other value is that field's
	 * error text. The valid-field handlers read the other entries to decide whether to re-validate
	 * them and whether Connect may be enabled.
	 */
	private Hashtable myParameterValidityHashTbl = null;
	/**
	 * True while the poll timeout field holds exactly 1; handleValidBTSPollTimeout then keeps
	 * Connect disabled even though the entry is marked valid.
	 */
	private boolean myIsPollTimeout1 = false;
	private EMState myEMState = null;
	/**
	 * Set once launchUI has built and shown the dialog and cleared by cancel; while it is set,
	 * launchUI does not build a second dialog.
	 */
	private boolean visibleFlag = false;
	/**
	 * Path of the saved connection list; it is static, so updateLocalConnectionConfigFilesPath
	 * changes it for every instance.
	 */
	private static String CONN_CONFIG_FILE_NAME = ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.LOCAL_CONNECTION_CONFIGURATION);
	/**
	 * Parsed connection list from the last launchUI; writeConnectionConfigurations writes it back
	 * and does nothing while it is null.
	 */
	private ConnectionConfigurationModel connConfiguration = null;
	private LocalConnectionMO myLocalConnMO = null;
	/**
	 * Maximum number of saved connection entries, read from configuration in
	 * populateConnectionConfigurations; handleMaxLimit drops the first entry once the list reaches
	 * it.
	 */
	private int myConnectionEntryCount = 0;
	/**
	 * Set by a Connect press; setState writes the connection list only after this has happened.
	 */
	private boolean isConnectActionPerformed;
	
	/**
	 * Kept from init so notifyBTSPassword can initialise a newly created password controller with
	 * it.
	 */
	BTSParamInfoInterface btsParamInfoInterface;

	/**
	 * Uses the default builder, which creates real dialogs, models and command handlers.
	 */
	public LocalConnUIController(){
		EMLogger.logMethodEntry();
		myBuilder = new LocalConnBuilder();
		EMLogger.logMethodExit();
	}

	/**
	 * Constructor the controller repository calls for the connection menu items.
	 *
	 * @param key : controller key.
	 */
	public LocalConnUIController(ControllerRepository.ControllerKey key) {
		this();
	}

	/**
	 * Accepts any LocalConnBuilder, so all object creation, dialogs and utility calls made through
	 * myBuilder come from the supplied instance.
	 */
	public LocalConnUIController(final LocalConnBuilder inBuilder) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		myBuilder = inBuilder;
	}

	/**
	 * Gathers every object creation and static utility call the controller makes, so the
	 * controller reaches them only through myBuilder. It is an inner class because invokeHelp
	 * reads the outer myLocalUI to decide which help topic to open.
	 */
	protected class LocalConnBuilder {

		/**
		 * Queues the runnable on the Swing event thread; actionPerformed uses it so its error
		 * dialog opens after the current event has been handled.
		 */
		public void invokeLater(Runnable runnable) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			SwingUtilities.invokeLater(runnable);
		}

		public LocalConnBuilder() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}

		public LocalConnectionModel getDataInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new LocalConnectionModel();
		}

		public LocalConnectionUI getLocalConnectionGUIInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new LocalConnectionUI();
		}

		/**
		 * Creates a new password controller through the repository's factory; notifyBTSPassword
		 * uses it only when looking up an existing one throws.
		 */
		public BTSPasswordController getBTSPasswordCtrl() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return (BTSPasswordController)ControllerRepository.getCreateControllerInstance().create(ControllerId.BTS_PASSWORD_CONTROLLER_ID);
		}

		public CmdHandler getCmdHandlerInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new CmdHandler();
		}

		public void getInfoDialog(final String alertTitle,
				final String description, final String dialogTitle,
				final JDialog owner) throws EMException {
			EMLogger.logMethodEntry();
			Popup.informationDialog(alertTitle, description, dialogTitle, owner);
			EMLogger.logMethodExit();
		}

		public void getErrorDialog(final String alertTitle,
				final String description, final String dialogTitle,
				final JDialog owner) throws EMException {
			EMLogger.logMethodEntry();
			Popup.errorDialog(alertTitle, description, dialogTitle, owner);
			EMLogger.logMethodExit();
		}

		public boolean checkRange(final int value, final RangeType range)
				throws EMException {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return Validator.checkRange(value, range);
		}

		public String getMessage(final ResourceBundleType type) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMResourceBundle.getMessage(type);
		}

		/**
		 * With a dialog built, help is attached to that dialog and opens the local-connection
		 * topic; before launchUI has built one, the menu help topic opens instead.
		 */
		public void invokeHelp() throws EMException {
			EMLogger.logMethodEntry();
			EMHelpBroker broker = TheHelp.getTheHelp().getHelpBroker();
			if (null != myLocalUI) {
				broker.setActivationWindow(myLocalUI.getMyJConnectionDlg());
				TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_LOCALCONN_UI);
			} else {
				TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_FROM_MENU);
			}

			EMLogger.logMethodExit();

		}

		public String getConfigValue(final ConfigUtilType type) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ConfigUtil.getConfigValue(type);
		}
		
		public ConnectionConfigurationParser getConnectionConfigurationParserRef(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new ConnectionConfigurationParser();
		}
		
		public ConnectionConfigurationWriter getConnectionConfigurationWriterRef(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new ConnectionConfigurationWriter();
		}
		
	}

	/**
	 * Dispatches by event source, including the synthetic events keyReleased builds for Escape and
	 * Enter. Validation and connect errors arrive as EMException, are mapped by error code to a
	 * message and title pair, and are shown in an information dialog.
	 */
	public void actionPerformed(ActionEvent e) {

		try {

			// validateData throws before anything else runs if the port or timeout is out of
			// range, so the model and the config-update flag are touched only for accepted input.
			if (e.getSource() == myLocalUI.getPlatyConnectBtn()) {
				boolean updateConfigFileFlag = false;
				isConnectActionPerformed = true;

				validateData();

				// Only changed values are saved, and only then is connect asked to update the
				// configuration file; for an unchanged form the flag stays false.
				if (checkDataChanged()) {
					saveData();

					myException = null;
					updateConfigFileFlag = true;
				}

				// The dialog closes only when connect reports success; on false it stays open with
				// the entered values.
				if (myBuilder.getCmdHandlerInstance().connect(myConnModel,
						updateConfigFileFlag, myLocalUI.getMyJConnectionDlg())) {
					notifyBTSPassword();
					cancel();
				}
			} else if (e.getSource() == myLocalUI.getPlatyCancelBtn()) {
				cancel();
			} else if (e.getSource() == myLocalUI.getPlatyHelpBtn()) {
				help();
			} else if (e.getSource() == myLocalUI.getDefaultValuesChkBox()) {
				handleDefaultValueCheckboxSelection();
			}

		} catch (EMException eme) {

			EMLogger.logError("Exception Raised", eme);

			ResourceBundleType description = null;
			ResourceBundleType title = null;

			// Error codes are compared by numeric value; each parameter error selects its own
			// description under a shared invalid-parameter title, and any unmapped code shows the
			// unknown-exception text for both.
			if (eme.getCode().getEMErrorCodesVal() ==   EMErrorCodes.INVALID_IPADDR_ARGUMENT.getEMErrorCodesVal()) {
				description = ResourceBundleType.LOCALCONN_INVALID_IPADDR;
				title = ResourceBundleType.LOCALCONN_INVALID_PARAMETER;
			} else if (eme.getCode().getEMErrorCodesVal() == EMErrorCodes.INVALID_PORTNO_ARGUMENT.getEMErrorCodesVal()) {
				description = ResourceBundleType.LOCALCONN_INVALID_PORTNO;
				title = ResourceBundleType.LOCALCONN_INVALID_PARAMETER;
			} else if (eme.getCode().getEMErrorCodesVal() == EMErrorCodes.INVALID_POLLTIMEOUT_ARGUMENT.getEMErrorCodesVal()) {
				description = ResourceBundleType.LOCALCONN_INVALID_POLL_TIMEOUT;
				title = ResourceBundleType.LOCALCONN_INVALID_PARAMETER;
			} else if (eme.getCode().getEMErrorCodesVal() == EMErrorCodes.PARAMETERS_NOT_WRITTEN.getEMErrorCodesVal()) {
				// A failed write of the parameters restores the model fields from the snapshot
				// saveData took, so the model again holds the values it had before this Connect
				// press.
				description = ResourceBundleType.LOCALCONN_PARAMETER_NOT_UPDATED;
				title = ResourceBundleType.LOCALCONN_FILE_IO_ERROR; 
 
				/**The following code is for case write on file failed */
				rollback();
			} else {
				description = ResourceBundleType.LOCAL_CONN_UNKNOWN_EXCEPTION;
				title = ResourceBundleType.LOCAL_CONN_UNKNOWN_EXCEPTION;
			}

			// Copied into final locals because the anonymous Runnable below can only capture final
			// variables.
			final ResourceBundleType descriptionType = description;
			final ResourceBundleType titleType = title;
			
			
			// The dialog is built and shown later on the event thread, owned by the connection
			// dialog; a resource lookup failure there is only logged.
			Runnable runnable = new Runnable() {

				public void run() {
					try {

						myBuilder.getInfoDialog(myBuilder.getMessage(titleType),
								myBuilder.getMessage(descriptionType),
								myBuilder.getMessage(ResourceBundleType.LOCALCONN_INFO),
								myLocalUI
										.getMyJConnectionDlg());
					} catch (EMException eme) {
						EMLogger.logError("Resource Bundle Exception", eme);
					}

				}
			};

			myBuilder.invokeLater(runnable);

		} 
	}
	
	/**
	 * Only SELECTED events from the IP combo box are handled, so the deselection event that
	 * accompanies each new choice is ignored.
	 */
	public void itemStateChanged(ItemEvent e) {
		
		EMLogger.logMethodEntry();		
		
		Object source = e.getSource();
		if(source instanceof EMComboBoxEDT){			
			if (e.getStateChange() == ItemEvent.SELECTED) {				
				String selItem = (String)((EMComboBoxEDT)source).getSelectedItem();				
				populateLocalConnectionDetails(selItem);				
			}
			
		}
		
		EMLogger.logMethodExit();
	}

	/**
	 * Copies the port and poll timeout of every saved entry whose address matches the chosen one,
	 * ignoring case, into the dialog. The three synthetic key events carry key code 0 and key char
	 * 'a', so keyReleased skips its Escape and Enter branches and only re-validates each field by
	 * source. With no parsed list it returns at once.
	 */
	private void populateLocalConnectionDetails(String selItem) {
		if (null == myLocalConnMO) {
			return;
		}
		
		ArrayList<LocalConnectionsItem> connDetailList = myLocalConnMO.getMyLocalConnectionsList();
		for(int i=0; i<connDetailList.size();i++){
			LocalConnectionsItem item = connDetailList.get(i);
			if(item.getMyIPAddress().equalsIgnoreCase(selItem)){
				
				myLocalUI.getPortNoTxtFld().setText(String.valueOf(item.getMyPortNo()));
				
				myLocalUI.getBTSPollTimeoutTxtFld().setText(String.valueOf(item.getMyPollingTimeout()));				
			
				keyReleased(new KeyEvent(myLocalUI.getIPAddrComboBox().getEditor().getEditorComponent(),0,0,0,0,'a'));
				keyReleased(new KeyEvent(myLocalUI.getPortNoTxtFld(),0,0,0,0,'a'));
				keyReleased(new KeyEvent(myLocalUI.getBTSPollTimeoutTxtFld(),0,0,0,0,'a'));
			}
		}
		
	}

	/**
	 * Tells the password controller whether a non-empty BTS password was entered. An existing
	 * controller is looked up first; if the lookup throws, one is created and initialised with the
	 * state kept from init, and a failure to create it becomes an EMRuntimeException.
	 */
	private void notifyBTSPassword() {
		EMLogger.logMethodEntry();
		IBTSPasswordExistenceNotification btsPswdCtrl = null;
		try {
			btsPswdCtrl = (IBTSPasswordExistenceNotification) ControllerRepository
					.getController(ControllerId.BTS_PASSWORD_CONTROLLER_ID);
		} catch (EMException e2) {
			EMLogger.logError(e2.getStackTrace().toString(), e2);
			try {
				btsPswdCtrl = myBuilder.getBTSPasswordCtrl();
				try {
					((ControllerInterface)btsPswdCtrl).init(myEMState, btsParamInfoInterface);
				} catch (EMException e1) {
					EMLogger.logError("Could not init BTSPasswordController", e1);	
				}
			} catch (EMException ex) {
				EMLogger.logFatal(
						"failed to instantiate BTSPasswordController", ex);
				throw new EMRuntimeException(
						ex,
						"failed to instantiate BTSPasswordController");
			}
		}
		boolean isPasswordProvided = false;
		// Any non-empty password, even one of only spaces, counts as provided.
		if (!myConnModel.getBTSPassword().equals("")) {
			isPasswordProvided = true;
		}
		btsPswdCtrl.setIsPasswordProvided(isPasswordProvided);
		EMLogger.logMethodExit();
	}

	/**
	 * Checked: the fields are disabled and filled with installation defaults. Unchecked: the
	 * fields are refilled from the model, with port -1 and a poll timeout of exactly 15 seconds
	 * replaced by the configured values, then re-enabled. A configuration lookup failure leaves
	 * the affected field empty.
	 */
	private void handleDefaultValueCheckboxSelection() {
		EMLogger.logMethodEntry();

		if (myLocalUI.getDefaultValuesChkBoxValue()) {
			myLocalUI.disableAllInputFields();
			myLocalUI.setConnValuesToIntsallationDefaults();
			keyReleased(new KeyEvent(myLocalUI.getIPAddrComboBox(),0,0,0,0,'a'));
		} else {
			
			myLocalUI.setIPAddrTxtFldValue(myConnModel.getIPAddr());
			keyReleased(new KeyEvent(myLocalUI.getIPAddrComboBox(),0,0,0,0,'a'));
			try {
				if (myConnModel.getPortNo() == -1) {
					myLocalUI
							.getPortNoTxtFld()
							.setText(
									myBuilder
											.getConfigValue(ConfigUtilType.Local_Connection_Port_No)
											.trim());
				} else {
					myLocalUI.setPortNoTxtFldValue(myConnModel.getPortNo());
				}
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				myLocalUI.getPortNoTxtFld().setText("");
			}
			try {
				if (myConnModel.getBTSPollTimeout().getTimeInSec() == 15) {
					myLocalUI
							.getBTSPollTimeoutTxtFld()
							.setText(
									myBuilder
											.getConfigValue(ConfigUtilType.Local_Connection_BTSPollTimeout)
											.trim());
				} else {
					myLocalUI
							.setBTSPollTimeoutTxtFldValue((int) myConnModel
									.getBTSPollTimeout().getTimeInSec());
				}
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				myLocalUI.getBTSPollTimeoutTxtFld().setText("");
			}
			myLocalUI.enableAllInputFields();
		}
		validateOnLaunch();
		EMLogger.logMethodExit();
	}

	/**
	 * Closes the dialog through cancel and always reports SUCCESS.
	 */
	public EMGeneralConstants disposeController() {
		EMLogger.logMethodEntry();
		cancel();
		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;

	}

	public ControllerId getControllerID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ControllerId.CONNECTION_CONTROLLER_ID;
	}

	/**
	 * Must run before launchUI: it creates the model launchUI reads and resets the validity table.
	 * A failure reading the stored parameters is only logged, leaving the model as freshly
	 * constructed.
	 */
	public void init(EMState currState, BTSParamInfoInterface paramInfoInterface) {
		EMLogger.logMethodEntry();
		btsParamInfoInterface = paramInfoInterface; 
		myEMState = currState;
		myConnModel = myBuilder.getDataInstance();
		try{
			myBuilder.getCmdHandlerInstance().readConfigParams(myConnModel);
		}catch(EMException e){
			EMLogger.logError("EMException Raised" + e, e);
		}
		// All three fields start marked valid, so the cross-checks in the valid-field handlers
		// skip them until a handler records an error.
		myParameterValidityHashTbl = new Hashtable();
		myParameterValidityHashTbl.put("BTS IP Address", "");
		myParameterValidityHashTbl.put("BTS Polling Timeout", "");
		myParameterValidityHashTbl.put("BTS Port No", "");
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * Re-parses the saved connection list on every call, even while the dialog is open; a parse
	 * failure is logged and leaves the combo box without saved addresses. The dialog itself is
	 * built, wired and shown only when visibleFlag is clear, and null is returned in every case.
	 */
	public JComponent[] launchUI(final MenuItemIdTSC param) {
		EMLogger.logMethodEntry();

		try {
			connConfiguration = populateConnectionConfigurations();			
			myLocalConnMO = connConfiguration.getMyConnectionCMData().getLocalConnectionMO();
		} catch(EMException e) {
			EMLogger.logError("Error occured during reading connection configuration file ", e);
		}
		
		if(!visibleFlag){
			try {
				// A new UI object is created for each launch while visibleFlag is clear, and the
				// listeners below attach to that new object's components.
				myLocalUI = myBuilder.getLocalConnectionGUIInstance();	
				myLocalUI.getConnectionDialog();
				// This controller listens to the buttons, fields, checkboxes and combo box, so all
				// validation and actions run through the handlers in this class.
				myLocalUI.getPlatyConnectBtn().addActionListener(this);
				myLocalUI.getIPAddrComboBox().getEditor().getEditorComponent().addFocusListener(this);
				myLocalUI.getIPAddrComboBox().addItemListener(this);
				myLocalUI.getBTSPollTimeoutTxtFld().addFocusListener(this);
				myLocalUI.getPortNoTxtFld().addFocusListener(this);
				myLocalUI.getBTSPollTimeoutTxtFld().addKeyListener(this);
				myLocalUI.getIPAddrComboBox().getEditor().getEditorComponent().addKeyListener(this);
				myLocalUI.getPortNoTxtFld().addKeyListener(this);
				myLocalUI.getPlatyHelpBtn().addActionListener(this);
				myLocalUI.getPlatyCancelBtn().addActionListener(this);
				myLocalUI.getPlatyConnectBtn().addKeyListener(this);
				myLocalUI.getPlatyCancelBtn().addKeyListener(this);
				myLocalUI.getPlatyHelpBtn().addKeyListener(this);
				myLocalUI.getAutoConnectivityChkBox().addKeyListener(this);
				myLocalUI.getDefaultValuesChkBox().addKeyListener(this);				
				myLocalUI.getBTSPasswordTxtFld().addKeyListener(this);
				myLocalUI.getDefaultValuesChkBox().addActionListener(this);
				
				myLocalUI.setIPAddrTxtFldValue(myConnModel.getIPAddr());
				myLocalUI.getIPAddrComboBox().setSelectedItem(myConnModel.getIPAddr());
				myLocalUI.getIPAddrComboBox().setBackground(EpsilonTheme.getWhite());
				// Port -1 in the model is replaced by the configured local port; otherwise the
				// stored port is shown.
				if (myConnModel.getPortNo() == -1) {
					myLocalUI.getPortNoTxtFld().setText(
							myBuilder.getConfigValue(
									ConfigUtilType.Local_Connection_Port_No)
									.trim());
				} else {
					myLocalUI.setPortNoTxtFldValue(myConnModel.getPortNo());
				}

				// A stored timeout of exactly 15 seconds is shown as the configured value instead;
				// any other value is shown as stored.
				if (myConnModel.getBTSPollTimeout().getTimeInSec() == 15) {
					myLocalUI.getBTSPollTimeoutTxtFld().setText(
							myBuilder.getConfigValue(
									ConfigUtilType.Local_Connection_BTSPollTimeout)
									.trim());

				} else {
					myLocalUI.setBTSPollTimeoutTxtFldValue((int) myConnModel
							.getBTSPollTimeout().getTimeInSec());
				}
			} catch (EMException e) {
				EMLogger.logError(
						"Error raised while getting fields from config file", e);
			}
			myLocalUI.setAutoConnectivityChkBoxValue(myConnModel
					.isAutoConnectivity());

			// After the model values are set, the fields are disabled and overwritten with
			// installation defaults, so the dialog opens in default-values mode.
			myLocalUI.disableAllInputFields();

			myLocalUI.setConnValuesToIntsallationDefaults();
			validateOnLaunch();
			visibleFlag = true;
			// Closing the window routes to windowClosing, which calls cancel.
			myLocalUI.getMyJConnectionDlg().addWindowListener(this);
			
			/**
			 * Populate the Combo Box List
			 */
			if (null != myLocalConnMO) {
				populateIPComboBox(myLocalConnMO);
			}
			myLocalUI.setConnectDlgVisible(true);
			EMLogger.logMethodExit();
		}
		return null;

	}
	
	
	/**
	 * Points both the writer and this controller's read path at a new directory. The directory is
	 * joined directly to the file name, so it must end with a separator: conf/ gives
	 * conf/LocalConnectionConfiguration.xml.
	 */
	public void updateLocalConnectionConfigFilesPath(String emConfigFilesDir){
		ConnectionConfigurationWriter writer;
		EMLogger.logMethodEntry();
		writer = myBuilder.getConnectionConfigurationWriterRef();
		writer.updateLocalConnectionConfigFilesPath(emConfigFilesDir);		
		CONN_CONFIG_FILE_NAME = emConfigFilesDir+"LocalConnectionConfiguration.xml";
		EMLogger.logMethodExit();
	}
	
	private ConnectionConfigurationModel populateConnectionConfigurations()
			throws EMException {
		EMLogger.logMethodEntry();
		// The entry limit is parsed from trimmed configuration text; non-numeric text raises
		// NumberFormatException, not EMException.
		myConnectionEntryCount = Integer.parseInt(myBuilder
				.getConfigValue(ConfigUtilType.CONNECTION_CONFIGURATION_ENTRIES_COUNT).trim());
		ConnectionConfigurationParser parser;
		parser = myBuilder.getConnectionConfigurationParserRef();

		ConnectionConfigurationModel connModel = parser.parse(CONN_CONFIG_FILE_NAME);
		EMLogger.logMethodExit();
		return connModel;
	}
	
	/**
	 * Appends each saved address, trimmed, to the combo box in list order.
	 */
	private void populateIPComboBox(LocalConnectionMO localConnMO){
		
		EMLogger.logMethodEntry();
		
		ArrayList<LocalConnectionsItem> connDetailList = localConnMO.getMyLocalConnectionsList();
		for(int i=0; i<connDetailList.size(); i++){
			LocalConnectionsItem item = connDetailList.get(i);
			myLocalUI.getIPAddrComboBox().addItem(item.getMyIPAddress().trim());
		}
		
		EMLogger.logMethodExit();
	}

	/**
	 * Does nothing and returns null.
	 */
	public JComponent[] launchUI(final MenuItemIdTSC menuItem, final LaunchContext launchContext) {
		EMLogger.logMethodEntry();
		/** This method has not been implemented. */
		
		EMLogger.logMethodExit();
		return null;
	}

	private void validateOnLaunch() {

		try {
			boolean isValid = false;
			
			if (isValid) {				
				validatePortNo(myLocalUI.getPortNoTxtFldValue());
				validateBTSPollTimeout();
			}
		} catch(NullPointerException e){
			EMLogger.logError("Seems that connection dialog is closed", e);
		}
	}

	public void suspendController() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * Closing the dialog window has the same effect as Cancel.
	 */
	public void windowClosing(WindowEvent e) {
		EMLogger.logMethodEntry();
		cancel();
		EMLogger.logMethodExit();
	}


	/**
	 * Never objects to a state change.
	 */
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return EMStateTransition.ALLOWED;
	}

	/**
	 * Reaching LOCALLY_ONLINE after a Connect press saves the entered address into the connection
	 * list file; a write failure is only logged.
	 */
	public void setState(EMState state) {
		EMLogger.logMethodEntry();
		if(state == EMState.LOCALLY_ONLINE){	
			if(isConnectActionPerformed){
				try {
					writeConnectionConfigurations();
				} catch (EMException e) {
					EMLogger.logError("Error occured during writing of connection configuration file ", e);
				}
			}
		}
		EMLogger.logMethodExit();
	}

	public boolean isBlockingAllowed() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return false;
	}

	/**
	 * Hides the dialog, removes its child components and clears visibleFlag so the next launchUI
	 * builds a fresh dialog. Before launchUI has run, only visibleFlag is cleared.
	 */
	private void cancel() {
		EMLogger.logMethodEntry();
		if ((null != myLocalUI) && (null != myLocalUI.getMyJConnectionDlg())) {
			myLocalUI.setConnectDlgVisible(false);
			myLocalUI.getMyJConnectionDlg().removeAll();
		}
		visibleFlag = false;
		EMLogger.logMethodExit();

	}

	private void help() {
           EMLogger.logMethodEntry();
            try {
               	myBuilder.invokeHelp();
		    } catch (EMException ex) {
              EMLogger.logError("help::Exception in help" + ex.getMessage(), ex);
            }
		EMLogger.logMethodExit();
	}

	/**
	 * Compares each model value with the dialog's text; port and timeout are compared as decimal
	 * strings, so 0080 and 80 count as different. When everything matches, the auto-connectivity,
	 * polling frequency and poll timeout reads go into throwaway models: only whether one throws
	 * matters, and a throw reports the data as changed.
	 */
	private boolean checkDataChanged() {
		EMLogger.logMethodEntry();
		if (myConnModel.getIPAddr().equals(myLocalUI.getIPAddrTxtFldValue())
				&& Integer.toString(myConnModel.getPortNo()).equals(
						myLocalUI.getPortNoTxtFldValue())
				&& Integer.toString(
						(int) myConnModel.getBTSPollTimeout().getTimeInSec()).equals(
						myLocalUI.getBTSPollTimeoutTxtFldValue())
				&& myConnModel.isAutoConnectivity() == myLocalUI
						.getAutoConnectivityChkBoxValue()
				&& myConnModel.getBTSPassword().equals(
						myLocalUI.getBTSPasswordFldValue())) {
			try {
				myBuilder.getCmdHandlerInstance().readAutoConnectivity(
						new LocalConnectionModel());
				myBuilder.getCmdHandlerInstance().readPollingFrequency(
						new LocalConnectionModel());
				myBuilder.getCmdHandlerInstance().readBTSPollTimeout(
						new LocalConnectionModel());

			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				EMLogger.logMethodExit();
				return true;
			}
			EMLogger.logMethodExit();
			return false;
		}
		EMLogger.logMethodExit();
		return true;
	}

	/**
	 * saveData must have filled myOldConnModel before this runs; the six fields it snapshotted are
	 * copied back.
	 */
	private void rollback() {
		myConnModel.setAutoConnectivity(myOldConnModel.isAutoConnectivity());
		myConnModel.setIPAddr(myOldConnModel.getIPAddr());
		myConnModel.setBTSPollTimeout(myOldConnModel.getBTSPollTimeout());
		myConnModel.setInterPollDelay(myOldConnModel.getInterPollDelay());
		myConnModel.setPortNo(myOldConnModel.getPortNo());
		myConnModel.setConnMode(myOldConnModel.getConnMode());
	}

	/**
	 * Snapshots the current model into myOldConnModel, then copies the dialog values into the
	 * model. Port and timeout are parsed as integers, so this must run after validateData has
	 * rejected non-numeric text; the timeout becomes a TimeData with the entered number as its
	 * third argument and zeros elsewhere.
	 */
	private void saveData() {
		EMLogger.logMethodEntry();
		myOldConnModel = new LocalConnectionModel();
		myOldConnModel.setAutoConnectivity(myConnModel.isAutoConnectivity());
		myOldConnModel.setIPAddr(myConnModel.getIPAddr());
		myOldConnModel.setBTSPollTimeout(myConnModel.getBTSPollTimeout());
		myOldConnModel.setInterPollDelay(myConnModel.getInterPollDelay());
		myOldConnModel.setPortNo(myConnModel.getPortNo());
		myOldConnModel.setConnMode(myConnModel.getConnMode());

		myConnModel.setIPAddr(myLocalUI.getIPAddrTxtFldValue());
		myConnModel.setPortNo(Integer.parseInt(myLocalUI.getPortNoTxtFldValue()));
		myConnModel.setBTSPollTimeout(new TimeData(0, 0, Integer
				.parseInt(myLocalUI.getBTSPollTimeoutTxtFldValue()), 0));
		myConnModel.setAutoConnectivity(myLocalUI.getAutoConnectivityChkBoxValue());
		myConnModel.setBTSPassword(myLocalUI.getBTSPasswordFldValue());
		EMLogger.logMethodExit();
	}
	
	/**
	 * Writes the parsed list back only when launchUI parsed it; otherwise nothing is written and
	 * no error is raised.
	 */
	private void writeConnectionConfigurations() throws EMException{
		EMLogger.logMethodEntry();
		ConnectionConfigurationWriter writer;
		writer = myBuilder.getConnectionConfigurationWriterRef();		
		ConnectionConfigurationModel connModel = this.connConfiguration;
		if (null != connModel && null != myLocalConnMO) {
			connModel.getMyConnectionCMData().setMyLocalConnectionMO(myLocalConnMO);					
			checkAndAddUniqueItem();
			writer.convertToXML(connModel);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Every saved entry whose address matches the dialog's, ignoring case, gets the dialog's port
	 * and timeout; only if none matched is a new entry built from the dialog added through
	 * handleMaxLimit. Port and timeout are parsed again from the fields, which validateData has
	 * already checked.
	 */
	private void checkAndAddUniqueItem(){
		EMLogger.logMethodEntry();
		
		boolean isItemEdited = false;
		LocalConnectionsItem localConnectionsItem= new LocalConnectionsItem();
		localConnectionsItem.setMyIPAddress(myLocalUI.getIPAddrTxtFldValue());
		localConnectionsItem.setMyPortNo(Integer.parseInt(myLocalUI.getPortNoTxtFldValue()));
		localConnectionsItem.setMyQ1Address(4001);
		localConnectionsItem.setMyPollingTimeout(Integer.parseInt(myLocalUI.getBTSPollTimeoutTxtFldValue()));
		
		ArrayList<LocalConnectionsItem> itemList = myLocalConnMO.getMyLocalConnectionsList();
		int connListSize = itemList.size();
		for(int i=0; i<connListSize;i++){
			LocalConnectionsItem item= itemList.get(i);
			if(item.getMyIPAddress().equalsIgnoreCase(myLocalUI.getIPAddrTxtFldValue())){
				item.setMyPortNo(Integer.parseInt(myLocalUI.getPortNoTxtFldValue()));
				item.setMyQ1Address(4001);
				item.setMyPollingTimeout(Integer.parseInt(myLocalUI.getBTSPollTimeoutTxtFldValue()));
				isItemEdited = true;
			}
		}
		
		if(!isItemEdited){			
			handleMaxLimit(localConnectionsItem, connListSize);			
		}
		
		EMLogger.logMethodExit();
	}

	/**
	 * Keeps the list at the configured maximum: at the limit the first entry is removed and the
	 * new one placed at index connListSize-1, which after the removal is the end. With a limit of
	 * 5 and 5 entries, entry 0 goes and the new one becomes entry 4; below the limit it is
	 * appended.
	 */
	private void handleMaxLimit(LocalConnectionsItem localConnectionsItem, int connListSize) {
		EMLogger.logMethodEntry();
		if(connListSize == myConnectionEntryCount){
			myLocalConnMO.getMyLocalConnectionsList().remove(0);
			myLocalConnMO.getMyLocalConnectionsList().add((connListSize-1),localConnectionsItem);				
		}else{
			myLocalConnMO.getMyLocalConnectionsList().add(localConnectionsItem);
		}
		EMLogger.logMethodExit();
	}
	

	/**
	 * Checks port and poll timeout against the Validator ranges. Non-numeric text, an out-of-range
	 * value and any EMException from the check itself are all rethrown with that field's own error
	 * code, so actionPerformed can pick the matching message. The IP address is left to the key
	 * and focus handlers.
	 */
	private void validateData() throws EMException {
		EMLogger.logMethodEntry();

		/**
		 * Validate port no
		 */
		try {
			EMLogger.logInfo("Port No filled in local connection screen : " + 
					myLocalUI.getPortNoTxtFldValue());
			boolean validateReturnValue = myBuilder.checkRange(
					Integer.parseInt(myLocalUI.getPortNoTxtFldValue()),
					RangeType.LOCAL_PORT_NO_RANGE);

			if (!validateReturnValue) {
				throw new EMException(EMErrorCodes.INVALID_PORTNO_ARGUMENT,
						"Invalid Port No. filled in the Local Connection Screen");
			}
		} catch (EMException e) {
			EMLogger.logError("Exception raised : " + e, e);
			throw new EMException(EMErrorCodes.INVALID_PORTNO_ARGUMENT,
					"Invalid Port No. filled in the Local Connection Screen");
		} catch (NumberFormatException nfe) {
			EMLogger.logError("Exception raised : " + nfe, nfe);
			throw new EMException(EMErrorCodes.INVALID_PORTNO_ARGUMENT,
					"Invalid Port No. filled in the Local Connection Screen");
		}

		/**
		 * Validate BTS PollTimeOut
		 */
		try {
			boolean validateReturnValue = myBuilder.checkRange(Integer
					.parseInt(myLocalUI.getBTSPollTimeoutTxtFldValue()),
					RangeType.LOCAL_POLL_TIMEOUT_RANGE);

			if (!validateReturnValue) {
				throw new EMException(
						EMErrorCodes.INVALID_POLLTIMEOUT_ARGUMENT,
						"Invalid value of BTS PollTimeOut filled in the Local Connection Screen");
			}
		} catch (EMException e) {
			EMLogger.logError("Exception raised : " + e, e);
			throw new EMException(EMErrorCodes.INVALID_POLLTIMEOUT_ARGUMENT,
					"Invalid value of BTS PollTimeOut filled in the Local Connection Screen");
		} catch (NumberFormatException nfe) {
			EMLogger.logError("Exception raised : " + nfe, nfe);
			throw new EMException(EMErrorCodes.INVALID_POLLTIMEOUT_ARGUMENT,
					"Invalid value of BTS PollTimeOut filled in the Local Connection Screen");
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Re-validates the field that gained focus; an empty field is shown white and disables
	 * Connect. A non-empty address goes straight to handleValidIPAddress as FULL_OCTET.
	 */
	public void focusGained(FocusEvent e) {
		EMLogger.logMethodEntry();
		if (e.getSource() == myLocalUI.getIPAddrComboBox().getEditor().getEditorComponent()) {
			String ipString = myLocalUI.getIPAddrTxtFldValue();
			if (ipString.equalsIgnoreCase("")) {
				myLocalUI.getIPAddrComboBox().getEditor().getEditorComponent().setBackground(
						EpsilonTheme.getWhite());
				myLocalUI.getPlatyConnectBtn().setEnabled(false);				
				EMLogger.logMethodExit();
				return;
			}
			handleValidIPAddress(IPAddrSyntaxType.FULL_OCTET);
		}
		if (e.getSource() == myLocalUI.getPortNoTxtFld()) {
			if (myLocalUI.getPortNoTxtFld().getText().equalsIgnoreCase("")) {				
				myLocalUI.getPortNoTxtFld().setBackground(EpsilonTheme.getWhite());
				myLocalUI.getPlatyConnectBtn().setEnabled(false);
			} else {
				validatePortNo(myLocalUI.getPortNoTxtFld().getText());
			}
		}
		if (e.getSource() == myLocalUI.getBTSPollTimeoutTxtFld()) {
			if (myLocalUI.getBTSPollTimeoutTxtFld().getText().equalsIgnoreCase(
					"")) {
				myLocalUI.getBTSPollTimeoutTxtFld().setBackground(
						EpsilonTheme.getWhite());
				myLocalUI.getPlatyConnectBtn().setEnabled(false);
			} else {
				validateBTSPollTimeout();
			}

		}
		EMLogger.logMethodExit();
	}

	/**
	 * Same empty-address handling as focusGained; leaving the poll timeout field with exactly 1
	 * shows it as an error, though keyReleased marked it valid while typing. A
	 * NullPointerException, which the log attributes to a closed dialog, is logged and ignored.
	 */
	public void focusLost(FocusEvent e) {
		EMLogger.logMethodEntry();
		try {
			if (e.getSource() == myLocalUI.getIPAddrComboBox().getEditor().getEditorComponent()) {
				String ipString = myLocalUI.getIPAddrTxtFldValue();
				if (ipString.equalsIgnoreCase("")) {
					myLocalUI.getIPAddrComboBox().setBackground(
							EpsilonTheme.getWhite());
					myLocalUI.getPlatyConnectBtn().setEnabled(false);
					EMLogger.logMethodExit();
					return;
				}
				handleValidIPAddress(IPAddrSyntaxType.FULL_OCTET);
			}
			if (e.getSource() == myLocalUI.getBTSPollTimeoutTxtFld()) {
				if (myLocalUI.getBTSPollTimeoutTxtFld().getText().equals("1")) {
					handleErrorBTSPollTimeout();
				}
			}
		} catch(NullPointerException n){
			EMLogger.logError(n.getStackTrace().toString(), n);
			EMLogger.logInfo("connection dialog was closed by user.");
		}
		EMLogger.logMethodExit();
	}

	public void keyPressed(KeyEvent e) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * Central re-validation path, also called from keyTyped and with synthetic events. Escape
	 * triggers Cancel. Otherwise the source picks the field: an empty field is marked Empty and
	 * the other non-empty fields are re-validated so their messages return, while a non-empty
	 * field is validated.
	 */
	public void keyReleased(KeyEvent e) {
		EMLogger.logMethodEntry();
		if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			ActionEvent event = new ActionEvent(myLocalUI.getPlatyCancelBtn(),
					ActionEvent.ACTION_PERFORMED, myLocalUI
							.getPlatyCancelBtn().getText());
			actionPerformed(event);
			e.consume();
		} else {
			if (e.getSource() == myLocalUI.getIPAddrComboBox().getEditor().getEditorComponent()) {
				String ipString = myLocalUI.getIPAddrTxtFldValue();
				if (ipString.equalsIgnoreCase("")) {
					// Empty String Check
					myParameterValidityHashTbl.put("BTS IP Address", "Empty");
					myLocalUI.getIPAddrComboBox().getEditor().getEditorComponent().setBackground(
							EpsilonTheme.getWhite());
					myLocalUI.getPlatyConnectBtn().setEnabled(false);
					myLocalUI.getMyPlatyErrLbl().setVisible(false);
					myLocalUI.getMyPlatyErrDescLbl().setVisible(false);
					if(!myLocalUI.getPortNoTxtFldValue().equals("")){
						validatePortNo(myLocalUI.getPortNoTxtFldValue());
					}
					if(!myLocalUI.getBTSPollTimeoutTxtFldValue().equals("")){
						validateBTSPollTimeout();
					}				
				} else {
					// validateIPAdd classifies the text; error results show the error state, and
					// any other result goes through handleValidIPAddress, which enables Connect
					// only for a full address.
					IPAddrSyntaxType ipType = validateIPAdd(ipString);
					handleIPAddr(ipType);
				}
			} else if (e.getSource() == myLocalUI.getPortNoTxtFld()) {
				if (myLocalUI.getPortNoTxtFld().getText().equalsIgnoreCase("")) {					
					// Empty String Check
					myParameterValidityHashTbl.put("BTS Port No", "Empty");
					myLocalUI.getPortNoTxtFld().setBackground(
							EpsilonTheme.getWhite());
					myLocalUI.getPlatyConnectBtn().setEnabled(false);
					myLocalUI.getMyPlatyErrLbl3().setVisible(false);
					myLocalUI.getMyPlatyErrDescLbl().setVisible(false);
					if(!myLocalUI.getIPAddrTxtFldValue().equals("")){
						IPAddrSyntaxType ret = validateIPAdd(myLocalUI.getIPAddrTxtFldValue());
						handleIPAddr(ret);
					}
					if(!myLocalUI.getBTSPollTimeoutTxtFld().getText().equals("")){
						validateBTSPollTimeout();
					}
				} else {
					validatePortNo(myLocalUI.getPortNoTxtFld().getText());
				}
			}
			// Not chained to the branches above, but the sources differ, so at most one of them
			// runs for an event.
			if (e.getSource() == myLocalUI.getBTSPollTimeoutTxtFld()) {
				if (myLocalUI.getBTSPollTimeoutTxtFld().getText().equalsIgnoreCase("")) {					
					// Empty String Check
					myIsPollTimeout1 = false;
					myParameterValidityHashTbl.put("BTS Polling Timeout", "Empty");
					myLocalUI.getBTSPollTimeoutTxtFld().setBackground(
							EpsilonTheme.getWhite());
					myLocalUI.getPlatyConnectBtn().setEnabled(false);
					myLocalUI.getPlatySecLabel().setIcon(null);
					myLocalUI.getMyPlatyErrDescLbl().setVisible(false);
					if(!myLocalUI.getIPAddrTxtFldValue().equals("")){
						IPAddrSyntaxType ret = validateIPAdd(myLocalUI.getIPAddrTxtFldValue());
						handleIPAddr(ret);
					}
					if(!myLocalUI.getPortNoTxtFldValue().equals("")){
						validatePortNo(myLocalUI.getPortNoTxtFldValue());
					}
				} else if (myLocalUI.getBTSPollTimeoutTxtFld().getText()
						.equalsIgnoreCase("1")) {
					// A timeout of 1 is shown without an error while typing, but myIsPollTimeout1
					// keeps Connect disabled; focusLost then flags it as an error.
					myIsPollTimeout1 = true;
					handleValidBTSPollTimeout();
				}else {
					myIsPollTimeout1 = false;
					validateBTSPollTimeout();
				}
			}

			// getKeyCode returns VK_UNDEFINED for KEY_TYPED events, so Escape and Enter act only
			// on key release even though keyTyped also calls this method. Enter on a button fires
			// its action only while it is enabled.
			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				if (e.getSource() == myLocalUI.getPlatyConnectBtn()) { 
					if (myLocalUI.getPlatyConnectBtn().isEnabled()) {
						ActionEvent event = new ActionEvent(e.getSource(),
								ActionEvent.ACTION_PERFORMED, myLocalUI
										.getPlatyConnectBtn().getText());
						actionPerformed(event);
					}
				} else if (e.getSource() == myLocalUI.getPlatyCancelBtn()) {
					if (myLocalUI.getPlatyCancelBtn().isEnabled()) {
						ActionEvent event = new ActionEvent(e.getSource(),
								ActionEvent.ACTION_PERFORMED, myLocalUI
										.getPlatyCancelBtn().getText());
						actionPerformed(event);
					}
				} else if (e.getSource() == myLocalUI.getPlatyHelpBtn()) {
					if (myLocalUI.getPlatyHelpBtn().isEnabled()) {
						ActionEvent event = new ActionEvent(e.getSource(),
								ActionEvent.ACTION_PERFORMED, myLocalUI
										.getPlatyHelpBtn().getText());
						actionPerformed(event);
					}
				}
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * FORMAT_ERROR and OUT_OF_RANGE_ERROR show the error state; FULL_OCTET and INCOMPLETE_OCTET
	 * both go to handleValidIPAddress.
	 */
	private void handleIPAddr(IPAddrSyntaxType isValid) {
		EMLogger.logMethodEntry();
		if (isValid == IPAddrSyntaxType.FORMAT_ERROR || isValid == IPAddrSyntaxType.OUT_OF_RANGE_ERROR) {
			handleErroneousIPAddress(isValid);
		} else {
			handleValidIPAddress(isValid);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Runs the same validation as key release, so each character is validated as it is typed.
	 */
	public void keyTyped(KeyEvent e) {
		EMLogger.logMethodEntry();
		keyReleased(e);
		EMLogger.logMethodExit();
	}

	/**
	 * Accepts 1 through 65535: 0 fails the lower bound and 65536 the upper. Non-numeric text is an
	 * error unless the field is empty, in which case it is marked Empty and Connect is disabled
	 * without an error message.
	 */
	private void validatePortNo(String value) {
		try {
			int val = Integer.parseInt(value);

			if (val <= PORT_NO_MIN_VAL || val > PORT_NO_MAX_VAL) {
				handleInvalidPortNo();
			} else {
				handleValidPortNo();
			}
		} catch (NumberFormatException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			if (value.equals("")) {
				myParameterValidityHashTbl.put("BTS Port No", "Empty");
				myLocalUI.getPortNoTxtFld().setBackground(
						EpsilonTheme.getWhite());
				myLocalUI.getPlatyConnectBtn().setEnabled(false);
				myLocalUI.getMyPlatyErrLbl3().setVisible(false);
				myLocalUI.getMyPlatyErrDescLbl().setVisible(false);
			} else {
				handleInvalidPortNo();
			}
		}

	}

	/**
	 * Stores the port error text in the table, shows the port error label and message, colours the
	 * field as an error and disables Connect.
	 */
	private void handleInvalidPortNo() {
		myLocalUI.getMyPlatyErrLbl().setVisible(false);
		myLocalUI.getPlatySecLabel().setIcon(null);
		myLocalUI.getMyPlatyErrLbl3().setVisible(true);
		myLocalUI.getMyPlatyErrDescLbl().setText(
				myBuilder.getMessage(ResourceBundleType.INVALID_PORT_NO_ERROR_1));
		myParameterValidityHashTbl.put("BTS Port No", "BTS Port No. must be numeric in the range 1 to 65535 ");
		myLocalUI.getMyPlatyErrDescLbl().setVisible(true);
		myLocalUI.getPortNoTxtFld().setBackground(EpsilonTheme.getErrorField());
		myLocalUI.getPortNoTxtFld().setForeground(EpsilonTheme.getWhite());
		myLocalUI.getPlatyConnectBtn().setEnabled(false);
	}
									   

	/**
	 * Marks the port valid, then re-validates the address and timeout only if their entries hold
	 * error text, which clears errors that were pending on them. Connect is enabled only when the
	 * address and timeout entries are both valid; Empty counts as not valid.
	 */
	private void handleValidPortNo() {
		myParameterValidityHashTbl.put("BTS Port No", "");
		myLocalUI.getPortNoTxtFld().setBackground(EpsilonTheme.getWhite());
		myLocalUI.getPortNoTxtFld().setForeground(EpsilonTheme.getBlack());
		myLocalUI.getMyPlatyErrLbl3().setVisible(false);
		myLocalUI.getMyPlatyErrDescLbl().setVisible(false);
		// Each valid-field handler clears its own entry before these cross-checks, so the checks
		// the others make back on that entry are skipped and the mutual calls stop.
		if(!(myParameterValidityHashTbl.get("BTS IP Address").equals(""))&&!(myParameterValidityHashTbl.get("BTS IP Address").equals("Empty"))){
			handleValidIPAddress(IPAddrSyntaxType.FULL_OCTET);
		}
		if(!(myParameterValidityHashTbl.get("BTS Polling Timeout").equals(""))&&!(myParameterValidityHashTbl.get("BTS Polling Timeout").equals("Empty"))){
			validateBTSPollTimeout();
		}
		/**
		 * BTS polling Timout has no dependency on Port No and hence the
		 * validation should depend on Ipaddress and polling timeout
		 */
		if (myParameterValidityHashTbl.get("BTS IP Address").equals("") && 
				myParameterValidityHashTbl.get("BTS Polling Timeout").equals("") ) {
			myLocalUI.getPlatyConnectBtn().setEnabled(true);
		} else {
			myLocalUI.getPlatyConnectBtn().setEnabled(false);
		}
	}

	/**
	 * Accepts 2 through 20, so 1 and 21 both show the error state. Non-numeric text is an error
	 * unless the field is empty, which only marks it Empty, clears the icon and disables Connect.
	 */
	private void validateBTSPollTimeout() {
		try {
			int temp = Integer.valueOf(myLocalUI.getBTSPollTimeoutTxtFld()
					.getText()).intValue();
			if (temp < POLL_TIMEOUT_MIN_VAL || temp > POLL_TIMEOUT_MAX_VAL) {
				handleErrorBTSPollTimeout();
			} else {
				handleValidBTSPollTimeout();
			}
		} catch (NumberFormatException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			if (myLocalUI.getBTSPollTimeoutTxtFld().getText().equals("")) {
				myParameterValidityHashTbl.put("BTS Polling Timeout", "Empty");
				myLocalUI.getBTSPollTimeoutTxtFld().setBackground(
						EpsilonTheme.getWhite());
				myLocalUI.getPlatyConnectBtn().setEnabled(false);
				myLocalUI.getPlatySecLabel().setIcon(null);
				myLocalUI.getMyPlatyErrDescLbl().setVisible(false);
			} else {
				handleErrorBTSPollTimeout();
			}
		}

	}

	/**
	 * Besides the error text and colouring, puts the error icon on the status label;
	 * handleValidIPAddress treats a non-null icon there as a pending timeout error.
	 */
	private void handleErrorBTSPollTimeout() {
		myLocalUI.getMyPlatyErrLbl().setVisible(false);
		myLocalUI.getMyPlatyErrLbl3().setVisible(false);
		myLocalUI.getMyPlatyErrDescLbl().setText(
				myBuilder.getMessage(ResourceBundleType.INVALID_PORT_NO_ERROR_2));
		myParameterValidityHashTbl.put("BTS Polling Timeout",
				"Polling Timeout Value must be numeric in the range 2 - 20");
		myLocalUI.getMyPlatyErrDescLbl().setVisible(true);
		myLocalUI.getBTSPollTimeoutTxtFld().setBackground(
				EpsilonTheme.getErrorField());
		myLocalUI.getBTSPollTimeoutTxtFld().setForeground(EpsilonTheme.getWhite());
		myLocalUI.getPlatySecLabel().setIcon(
				new EMImageIcon(ImagesPath.ERROR_IMG));
		myLocalUI.getPlatyConnectBtn().setEnabled(false);

	}

	/**
	 * Marks the timeout valid and clears the icon, then re-validates port and address if their
	 * entries hold error text. Connect is enabled only when address and port are valid and the
	 * field does not hold 1.
	 */
	private void handleValidBTSPollTimeout() {
		myParameterValidityHashTbl.put("BTS Polling Timeout", "");
		myLocalUI.getBTSPollTimeoutTxtFld().setBackground(EpsilonTheme.getWhite());
		myLocalUI.getBTSPollTimeoutTxtFld().setForeground(EpsilonTheme.getBlack());
		myLocalUI.getMyPlatyErrDescLbl().setVisible(false);
		myLocalUI.getPlatySecLabel().setIcon(null);
		if(!(myParameterValidityHashTbl.get("BTS Port No").equals(""))&&!(myParameterValidityHashTbl.get("BTS Port No").equals("Empty"))){
			validatePortNo(myLocalUI.getPortNoTxtFldValue());
		}
		if(!(myParameterValidityHashTbl.get("BTS IP Address").equals(""))&&!(myParameterValidityHashTbl.get("BTS IP Address").equals("Empty"))){
			handleValidIPAddress(IPAddrSyntaxType.FULL_OCTET);
		}
		/**
		 * Connect is enabled only when IP address and port no are valid and
		 * the polling timeout is not 1
		 */	
		if (myParameterValidityHashTbl.get("BTS IP Address").equals("") 
				&& myParameterValidityHashTbl.get("BTS Port No").equals("") && !myIsPollTimeout1 ) {
			myLocalUI.getPlatyConnectBtn().setEnabled(true);
		} else {
			myLocalUI.getPlatyConnectBtn().setEnabled(false);
		}
	}

	/**
	 * Marks the address valid and re-checks the other fields that hold errors. Connect is enabled
	 * only for a FULL_OCTET address with a non-empty port, no error icon and valid port and
	 * timeout entries; an INCOMPLETE_OCTET address disables it. If the outer test fails, the
	 * button keeps whatever state the re-checks left.
	 */
	private void handleValidIPAddress(final IPAddrSyntaxType val) {
		myParameterValidityHashTbl.put("BTS IP Address", "");
		myLocalUI.getIPAddrComboBox().getEditor().getEditorComponent().setBackground(EpsilonTheme.getWhite());
		myLocalUI.getIPAddrComboBox().getEditor().getEditorComponent().setForeground(EpsilonTheme.getBlack());

		myLocalUI.getMyPlatyErrLbl().setVisible(false);
		myLocalUI.getMyPlatyErrDescLbl().setVisible(false);
		if(!(myParameterValidityHashTbl.get("BTS Polling Timeout").equals(""))&&!(myParameterValidityHashTbl.get("BTS Polling Timeout").equals("Empty"))){
			validateBTSPollTimeout();			
		}
		if(!(myParameterValidityHashTbl.get("BTS Port No").equals(""))&&!(myParameterValidityHashTbl.get("BTS Port No").equals("Empty"))){
			validatePortNo(myLocalUI.getPortNoTxtFldValue());
		}
		/**
		 * Connect is enabled only for a full IP address when port no and
		 * polling timeout are valid
		 */
		if (!(myLocalUI.getPortNoTxtFldValue().equalsIgnoreCase(""))
				&&  myLocalUI.getPlatySecLabel().getIcon() == null
				&& myParameterValidityHashTbl.get("BTS Polling Timeout").equals("")
				&& myParameterValidityHashTbl.get("BTS Port No").equals("")
		) {
		    if ( val == IPAddrSyntaxType.FULL_OCTET &&
				 	myParameterValidityHashTbl.get("BTS Polling Timeout").equals("") &&
					myParameterValidityHashTbl.get("BTS Port No").equals("") )
            {
  			    myLocalUI.getPlatyConnectBtn().setEnabled(true);
  		    } else
		    {
  			    myLocalUI.getPlatyConnectBtn().setEnabled(false);
		    }
		}
	}

	/**
	 * Classifies partial text during typing. String.split drops trailing empty segments, so 10.0.
	 * splits into two segments and counts as INCOMPLETE_OCTET, while 10.0.0.1. splits into four
	 * and is caught by the trailing-dot test. More than four segments, a double dot or a leading
	 * dot is FORMAT_ERROR.
	 */
	private IPAddrSyntaxType validateIPAdd(String ipAdd) {
		IPAddrSyntaxType ipAddrFormat = null;

		String ipSeg[] = ipAdd.split("\\.");

		if (ipSeg.length > NO_INT_IP || ipAdd.indexOf("..") != -1
				|| ipAdd.indexOf('.') == 0) {
		    EMLogger.logMethodExit();
			ipAddrFormat = IPAddrSyntaxType.FORMAT_ERROR;
			return ipAddrFormat;
		}
		/**
		 * A trailing dot after four octets is a format error.
		 */
		if (ipSeg.length == NO_INT_IP && ipAdd.endsWith(".")) {
		    EMLogger.logMethodExit();
			ipAddrFormat = IPAddrSyntaxType.FORMAT_ERROR;
			return ipAddrFormat;
		}
		for (int i = 0; i < ipSeg.length; i++) {
			try {
				int ipSegVal = Integer.parseInt(ipSeg[i]);
				if (ipSegVal > MAX_VALUE_INT_IP || ipSegVal < 0 || ipSeg[i].length() > 3) {
					ipAddrFormat = IPAddrSyntaxType.OUT_OF_RANGE_ERROR;
					return ipAddrFormat;
				}
				if (i == (NO_INT_IP - 1)) {
					ipAddrFormat = IPAddrSyntaxType.FULL_OCTET;
				} else {
					ipAddrFormat = IPAddrSyntaxType.INCOMPLETE_OCTET;
				}
			} catch (NumberFormatException nfe) {
				EMLogger.logError(nfe.getStackTrace().toString(), nfe);
				ipAddrFormat = IPAddrSyntaxType.FORMAT_ERROR;
				return ipAddrFormat;
			}
		}
		return ipAddrFormat;

	}

	/**
	 * Shows the address error label and colours the editor; the message and table entry differ for
	 * an octet out of range and for a malformed address. Connect is disabled either way.
	 */
	private void handleErroneousIPAddress(IPAddrSyntaxType syntaxType) {
		EMLogger.logMethodEntry();
		myLocalUI.getPlatySecLabel().setIcon(null);
		myLocalUI.getMyPlatyErrLbl3().setVisible(false);
		myLocalUI.getIPAddrComboBox().getEditor().getEditorComponent().setBackground(EpsilonTheme.getErrorField());
		myLocalUI.getIPAddrComboBox().getEditor().getEditorComponent().setForeground(EpsilonTheme.getWhite());
		myLocalUI.getMyPlatyErrLbl().setVisible(true);
		if (syntaxType == IPAddrSyntaxType.OUT_OF_RANGE_ERROR) {
			myLocalUI.getMyPlatyErrDescLbl().setText(
					myBuilder
							.getMessage(ResourceBundleType.INVALID_PORT_NO_ERROR_3));
			myParameterValidityHashTbl.put("BTS IP Address",
					"IP Address octet must be in the range 0-255");
		} else if (syntaxType == IPAddrSyntaxType.FORMAT_ERROR) {

			myLocalUI.getMyPlatyErrDescLbl().setText(
					myBuilder
							.getMessage(ResourceBundleType.INVALID_PORT_NO_ERROR_4));
			myParameterValidityHashTbl.put("BTS IP Address",
					"IP Address must be numeric in the form n.n.n.n");
		}
		myLocalUI.getMyPlatyErrDescLbl().setVisible(true);
		myLocalUI.getPlatyConnectBtn().setEnabled(false);

		EMLogger.logMethodExit();
	}

	/**
	 * F1 opens the same help as the Help button.
	 */
	public void showF1Help() {
		help();
	}

	/**
	 * Reads and writes go to the model created in init, so these accessors work only after init.
	 */
	public void setBTSPassword(String btsPassword) {
		myConnModel.setBTSPassword(btsPassword);
	}

	public String getBTSPassword() {
		return myConnModel.getBTSPassword();
	}

	/**
	 * Return the model's values, which saveData updates when Connect is pressed with changed data;
	 * before that they are the values read in init.
	 */
	public String getIPAddr() {
        EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myConnModel.getIPAddr();
		
	}

	public int getPortNo() {
        EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
        return myConnModel.getPortNo();
	}
}
