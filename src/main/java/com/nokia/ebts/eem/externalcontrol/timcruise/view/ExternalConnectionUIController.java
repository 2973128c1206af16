package com.nokia.ebts.eem.externalcontrol.timcruise.view;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.btscontrol.util.BTSControlConstants;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.externalcontrol.ExternalControlType;
import com.nokia.ebts.eem.externalcontrol.handlers.ExternalControlHandlerImpl;
import com.nokia.ebts.eem.help.TheHelp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * This is a controller class for External Control tab GUI.
 */
public class ExternalConnectionUIController implements ControllerInterface,
        ActionListener, WindowListener, KeyListener {

	private ExternalConnectionUIControllerBuilder myBuilder = null;
	private ExternalConnectionUI myExternalConnectionUI = null;
	private static final ConfigUtilType CONFIG_PARAM_CHCK_BOX = ConfigUtilType.EXT_CON_CHCK_BOX;
	private static final ConfigUtilType CONFIG_PARAM_PORT = ConfigUtilType.EXT_CON_PORT;
	private static final int PORT_NO_MIN_VAL = 0;
	private static final int PORT_NO_MAX_VAL = 65535;
	private ExternalControlHandlerImpl myTimCruiseHnadler = null;
	
	/**
	 * Chooses whether enableExternalConnection starts the handler or stops it.
	 */
	private enum ExternalControllerEnabled {
		EXT_CONTROLLER_ENABLED,
		EXT_CONTROLLER_DISABLED
	}

	/**
	 * Default Constructor
	 */
	public ExternalConnectionUIController() {
		EMLogger.logMethodEntry();
		myBuilder = new ExternalConnectionUIControllerBuilder();
		EMLogger.logMethodExit();
	}

	/**
	 * The Constructor which accepts builder class for ExternalConnectionUI
	 * Class.
	 * 
	 * @param builder
	 *            Instance of ExternalConnectionUIControllerBuilder
	 */
	public ExternalConnectionUIController(
			final ExternalConnectionUIControllerBuilder builder) {
		EMLogger.logMethodEntry();
		this.myBuilder = builder;
		EMLogger.logMethodExit();
	}

	/**
	 * This method launches the UI.
	 * 
	 * @param menuId
	 *            The identifies which UI to load
	 * 
	 * @return null
	 */
	@Override
	public JComponent[] launchUI(final MenuItemIdTSC menuId) {
		EMLogger.logMethodEntry();

		JFrame ownerFrame = null;

		try {
			ownerFrame = myBuilder.getEMUIControllerReference()
					.getEMUIReference();
		} catch (final EMException e) {
			EMLogger.logFatal("EM Exception Caught from ControllerRepository "
					+ e.getMessage(), e);
			// Without the owner frame no UI is built, and myExternalConnectionUI is left as it
			// was.
			return null;
		}

		myExternalConnectionUI = myBuilder
				.getExternalConnectionUIReference(ownerFrame);

		myExternalConnectionUI.initialize();

		EMLogger.logInfo("ExternalConnectionUI initialized +vely");

		setActionsToListen();
		
		/*
		 * Checkbox state from ConfigUtil
		 */
		boolean ecState = false;
		String chckBoxState = null;
		try {
			// A read failure is logged and chckBoxState stays null.
			chckBoxState = ConfigUtil.getConfigValue(CONFIG_PARAM_CHCK_BOX);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Only the exact string "Enabled" ticks the box. A null result from a failed read, or any
		// other value, leaves it unchecked.
		if ("Enabled".equals(chckBoxState)) {
			ecState = true;
		}
		myExternalConnectionUI.setExternalConnectionCheckBoxState(ecState);

		/*
		 * Port Number from ConfigUtil
		 */
		try {
			// If the read fails, the field keeps whatever text the UI set in initialize.
			myExternalConnectionUI
					.setExternalConnectionTextFieldText(ConfigUtil
							.getConfigValue(CONFIG_PARAM_PORT));
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Runs after both values are loaded, so the field colour, error text and OK state match
		// the stored configuration when the dialog first appears.
		validateAndUpdateUI();

		// The dialog itself is the Runnable. It is shown on the event dispatch thread only after
		// listeners and values are in place.
		SwingUtilities.invokeLater(myExternalConnectionUI);
		EMLogger.logMethodExit();
		return null;
	}

	/**
	 * Registering action listeners & Window listeners.
	 */
	private void setActionsToListen() {
		EMLogger.logMethodEntry();

		myExternalConnectionUI.getOkButton().addActionListener(this);
		myExternalConnectionUI.getHelpButton().addActionListener(this);
		myExternalConnectionUI.getCloseButton().addActionListener(this);
		myExternalConnectionUI.getExternalConnectionCheckBox().addActionListener(this);
		myExternalConnectionUI.getExternalConnectionTextField().addKeyListener(this);
		myExternalConnectionUI.addWindowListener(this);

		EMLogger.logMethodExit();
	}

	/**
	 * This method disposes the UI.
	 * 
	 * @return EMGeneralConstants , Success asserted
	 */
	@Override
	public EMGeneralConstants disposeController() {
		EMLogger.logMethodEntry();

		if (myExternalConnectionUI != null) {
			Runnable r = new Runnable() {
				@Override
				public void run() {
					myExternalConnectionUI.removeAll();
					myExternalConnectionUI.dispose();
					myExternalConnectionUI = null;
				}
			};

			// From the event dispatch thread the disposal runs at once, so the field is already
			// null when this method returns. From another thread the disposal is queued instead.
			myBuilder.invokeLater(r);
		}

		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;
	}

	/**
	 * This method gives the enum ControllerId corresponding to this
	 * controller.
	 * 
	 * @return ControllerId instance
	 */
	@Override
	public ControllerId getControllerID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ControllerId.EXT_CON_CONTROLLER_ID;
	}

	/**
	 * Initializes the the controller.
	 * 
	 * @param currState
	 *            The current state of the application.
	 * @throws EMException
	 *             In case of error
	 */
	public void init(EMState currState) throws EMException {

		EMLogger.logMethodEntry();
		EMLogger.logInfo("Registering HighlightPrefUIController to ControllerRepository");
		// Registered under the same id that the Close button deregisters.
		myBuilder.register(ControllerId.EXT_CON_CONTROLLER_ID, this);
		EMLogger.logInfo("HighlightPrefUIController registered to ControllerRepository");
		EMLogger.logMethodExit();
	}

	/**
	 * To check if the UI loaded by this class is blocking or not.
	 * 
	 * @return boolean
	 */
	@Override
	public boolean isBlockingAllowed() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// The dialog does not block other UIs.
		return false;
	}

	/**
	 * Checks if the state switch is allowed or not.
	 * 
	 * @param nextState
	 *            The state switch is made
	 * @param trigger
	 *            The trigger to cause State Switch
	 * 
	 * @return EMState Switch constants
	 */
	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// This controller expresses no preference on state switches.
		return EMStateTransition.DO_NOT_CARE;
	}

	/**
	 * @param menuItem
	 *            The identifies which UI to load
	 * @param launchContext
	 *            launchContext in EMGeneralConstants
	 * 
	 * @return null
	 */
	@Override
	public JComponent[] launchUI(final MenuItemIdTSC menuItem,
			final LaunchContext launchContext) {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// This overload builds no UI and always returns null.
		return null;
	}

	/**
	 * @param state
	 *            State of the application.
	 */
	@Override
	public void setState(EMState state) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("setState:Default Implementation");
		EMLogger.logMethodExit();
	}

	/**
	 * Invokes the F1 help.
	 */
	@Override
	public void showF1Help() {
		EMLogger.logMethodEntry();

		try {
			TheHelp help = getTheHelp();
			invokeHelp(help, EMHelpConstants.HELP_EXTERNAL_CONNECTION);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * @return TheHelp
	 * @throws EMException
	 */
	public TheHelp getTheHelp() throws EMException {
		return TheHelp.getTheHelp();
	}

	/**
	 * @param help
	 * @param helpConst
	 * @throws EMException
	 */
	public void invokeHelp(TheHelp help, EMHelpConstants helpConst)
			throws EMException {
		// The help window is anchored to this dialog.
		help.getHelpBroker().setActivationWindow(myExternalConnectionUI);
		help.invokeHelp(helpConst);
	}

	/**
	 * Suspends the controller. This controller is completely locked for any
	 * user operations and waits for other operations blocking it.
	 */
	@Override
	public void suspendController() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * ActionListener Method.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {

		EMLogger.logMethodEntry();

		if (e.getSource() == myExternalConnectionUI
				.getExternalConnectionCheckBox()) {
			validateAndUpdateUI();
		} else if (e.getSource() == myExternalConnectionUI.getOkButton()) {
			/*
			 * Ok Button handling.
			 * 
			 * 1.1 External Connection Checkbox Enabled and Port Number Valid
			 * a) Update the Config Parameters
			 * b) Enable External Controller handling with the port number
			 * 
			 * 1.2 External Connection Checkbox Disabled
			 * a) Update the Config Parameters
			 * b) Disable External Controller handling
			 */
			if (myExternalConnectionUI.getExternalConnectionCheckBox()
					.isSelected()) {
				try {
					// The OK button stays disabled while saving. It is re-enabled only if writing
					// the configuration fails.
					myExternalConnectionUI.getOkButton().setEnabled(false);
					String value = myExternalConnectionUI
							.getExternalConnectionTextFieldValue();
					// Both values are saved before the handler thread starts, because
					// enableExternalConnection reads the port back from ConfigUtil rather than
					// taking it from the text field.
					myBuilder.setValue(CONFIG_PARAM_CHCK_BOX, "Enabled");
					myBuilder.setValue(CONFIG_PARAM_PORT, value);

					// Starting the handler runs on its own thread, so this listener returns
					// without waiting for it. Any failure there is only logged, and the dialog is
					// disposed regardless of whether the start succeeds.
					Thread newThread = new Thread(new Runnable() {
						public void run() {
							try {
								enableExternalConnection(ExternalControllerEnabled.EXT_CONTROLLER_ENABLED);
							} catch (Exception e) {
								EMLogger.logError("ERROR: Exception when restarting ExternalControlService: "+e.getMessage(), e);
							}
						}
					});
					newThread.start();
					
					disposeController();
					EMLogger.logMethodExit();
				} catch (EMException e1) {
					EMLogger.logFatal("Failed to save to EMConfiguration File"
							+ e1.getMessage(), e1);
					try {
						myBuilder
								.showError(
										BTSControlConstants.OBJ_CTRL_FILE_WRITE_ERR_ALERT,
										BTSControlConstants.OBJ_CTRL_FILE_WRITE_ERR_TITLE,
										myExternalConnectionUI);
					} catch (EMException e2) {
						EMLogger.logFatal(
								"Popup has thrown error" + e2.getMessage(), e2);
					}
					myExternalConnectionUI.getOkButton().setEnabled(true);
					EMLogger.logMethodExit();
				}
			} else {
				try {
					myExternalConnectionUI.getOkButton().setEnabled(false);
					String value = myExternalConnectionUI
							.getExternalConnectionTextFieldValue();
					myBuilder.setValue(CONFIG_PARAM_CHCK_BOX, "Disabled");
					// The port text is saved even while the checkbox is cleared. It is not
					// validated in that state, because validateAndUpdateUI skips the range check
					// when the box is unchecked.
					myBuilder.setValue(CONFIG_PARAM_PORT, value);
					// Unlike enabling, disabling runs on the caller's thread and finishes before
					// the dialog is disposed.
					enableExternalConnection(ExternalControllerEnabled.EXT_CONTROLLER_DISABLED);
					disposeController();
					EMLogger.logMethodExit();
				} catch (EMException e1) {
					EMLogger.logFatal("Failed to save to EMConfiguration File"
							+ e1.getMessage(), e1);
					try {
						myBuilder
								.showError(
										BTSControlConstants.OBJ_CTRL_FILE_WRITE_ERR_ALERT,
										BTSControlConstants.OBJ_CTRL_FILE_WRITE_ERR_TITLE,
										myExternalConnectionUI);
					} catch (EMException e2) {
						EMLogger.logFatal(
								"Popup has thrown error" + e2.getMessage(), e2);
					}
					myExternalConnectionUI.getOkButton().setEnabled(true);
					EMLogger.logMethodExit();
				}
			}

		} else if (e.getSource() == myExternalConnectionUI.getHelpButton()) {
			showF1Help();
		} else if (e.getSource() == myExternalConnectionUI.getCloseButton()) {
			// Unlike windowClosing, the Close button also removes this controller from the
			// ControllerRepository.
			myExternalConnectionUI.dispose();
			myExternalConnectionUI = null;
			ControllerRepository
					.deregister(ControllerId.EXT_CON_CONTROLLER_ID);
			EMLogger.logMethodExit();
		}
	}

	/**
	 * Starts the external control handler on the configured port, or stops
	 * the running one.
	 */
	private void enableExternalConnection(ExternalControllerEnabled extControllerEnbaled) {
		try {
			if (extControllerEnbaled.equals(ExternalControllerEnabled.EXT_CONTROLLER_ENABLED)) {
				String portNumberStr = ConfigUtil
						.getConfigValue(ConfigUtilType.EXT_CON_PORT);
				// A stored port that is not numeric throws NumberFormatException, which is not
				// caught in this method. On the enable path it reaches the thread's catch-all and
				// is logged there.
				int portNum = Integer.parseInt(portNumberStr);
				try {
					myTimCruiseHnadler = ExternalControlHandlerImpl
							.getInstance();
					// An IOException from starting the handler is only logged, and external
					// control stays unavailable.
					myTimCruiseHnadler.startExternalControllerHandler(
							ExternalControlType.BTS_On_A_Ship, portNum);
				} catch (IOException e) {
					EMLogger.logError(
							"Error launching external control handler - external controls not available",
							e);
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			} else {
				// Only a handler obtained by this controller instance is stopped. If none was
				// started here the field is null and nothing happens.
				if (myTimCruiseHnadler != null) {
					myTimCruiseHnadler.disableExternalController();
					myTimCruiseHnadler = null;
				}
			}
		} catch (EMException e) {
			// Covers a failure reading the stored port. The handler is then neither started nor
			// stopped.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * This method validates the fields of the UI.
	 */
	private void validateAndUpdateUI() {
		EMLogger.logMethodEntry();

		/*
		 * 1. Visibility
		 * 1.1 External Connection Checkbox Enabled
		 * a. External Connection Textbox should be enabled
		 * 
		 * 1.2 External Connection Checkbox Disabled
		 * a. External Connection Textbox should be disabled
		 * b. OK button should be enabled
		 * 
		 * 2. Validation (To be done for external control checkbox enabled)
		 * 
		 * 2.1 External Connection Textbox Blank
		 * a. The text box color should be the mandatory field color
		 * b. OK button should be disabled
		 * c. Dont show any error message
		 * 
		 * 2.2 External Connection Textbox Not Blank
		 * 2.2.1 Number is invalid (Alphanumeric etc)
		 * a. Set textfield to the error field color
		 * b. Set OK button to disabled
		 * c. Enable error field and set Error String
		 * 
		 * 2.2.2 Number is valid
		 * 2.2.2.1 Number not in the right range (1 to 65535)
		 * a. Set textfield to the error field color
		 * b. Set OK button to disabled
		 * c. Enable error field and set Error String
		 * 
		 * 2.2.2.2 Number in right range
		 * a. Set textfield to white
		 * b. Set OK button to enabled
		 * c. Disable Error field and Set Error String to ""
		 */

		if (myExternalConnectionUI.getExternalConnectionCheckBox()
				.isSelected()) {
			myExternalConnectionUI.setExternalConnectionTextFieldState(true);

			String ecValue = myExternalConnectionUI
					.getExternalConnectionTextFieldValue();

			// An empty field gets the mandatory colour and a disabled OK button, with no error
			// text. A field holding only spaces is not empty and is reported as a non-integer.
			if ("".equals(ecValue)) {
				myExternalConnectionUI.getExternalConnectionTextField()
						.setBackground(EpsilonTheme.getMandatoryField());
				myExternalConnectionUI.setOkButtonState(false);
				myExternalConnectionUI.setErrorVisible(false, "");
			} else {
				try {
					int val = Integer.parseInt(ecValue);

					// Accepts 1 to 65535 inclusive, since the minimum is exclusive and the maximum
					// inclusive. For example "8080" passes, while "0", "-1" and "65536" parse but
					// are out of range. Text that parseInt rejects, such as "12a", " 80" or
					// "2147483648" (beyond int), falls to the catch below and shows the
					// integer-only message instead.
					if (val > PORT_NO_MIN_VAL && val <= PORT_NO_MAX_VAL) {
						handleValidPort();
					} else {
						handleInvalidPort();
					}
				} catch (NumberFormatException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					handleNumberInvalidPort();
				}
			}

		} else {
			// With the box unchecked, OK is always enabled whatever the field holds.
			myExternalConnectionUI.setExternalConnectionTextFieldState(false);
			myExternalConnectionUI.setOkButtonState(true);
			myExternalConnectionUI.getExternalConnectionTextField()
					.setBackground(EpsilonTheme.getWhite());
			myExternalConnectionUI.setErrorVisible(false, "");
		}

		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to handles invalid port number.
	 */
	private void handleInvalidPort() {
		EMLogger.logMethodEntry();

		myExternalConnectionUI.getExternalConnectionTextField()
				.setBackground(EpsilonTheme.getErrorField());
		// White text is used on the error background. handleValidPort sets it back to black.
		myExternalConnectionUI.getExternalConnectionTextField()
				.setForeground(EpsilonTheme.getWhite());
		myExternalConnectionUI.setErrorVisible(true, myBuilder
				.getMessage(ResourceBundleType.EXT_CTR_VALUE_IS_OUT_OF_RANGE));
		myExternalConnectionUI.getOkButton().setEnabled(false);

		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to handles invalid number in string.
	 */
	private void handleNumberInvalidPort() {
		EMLogger.logMethodEntry();

		myExternalConnectionUI.getExternalConnectionTextField()
				.setBackground(EpsilonTheme.getErrorField());
		myExternalConnectionUI.getExternalConnectionTextField()
				.setForeground(EpsilonTheme.getWhite());
		myExternalConnectionUI.setErrorVisible(true, myBuilder
				.getMessage(ResourceBundleType.EXT_CTR_VALUE_ONLY_INTEGER));
		myExternalConnectionUI.getOkButton().setEnabled(false);

		EMLogger.logMethodExit();
	}

	/**
	 * This method is used Handles valid port number.
	 */
	private void handleValidPort() {
		EMLogger.logMethodEntry();

		myExternalConnectionUI.setErrorVisible(false, "");
		myExternalConnectionUI.getExternalConnectionTextField()
				.setBackground(EpsilonTheme.getWhite());
		myExternalConnectionUI.getExternalConnectionTextField()
				.setForeground(EpsilonTheme.getBlack());
		myExternalConnectionUI.getOkButton().setEnabled(true);

		EMLogger.logMethodExit();
	}

	/**
	 * Builder providing the hooks used by the ExternalConnectionUIController
	 * Class.
	 */
	protected class ExternalConnectionUIControllerBuilder {

		/**
		 * @return GUIServicesInterface
		 * @throws EMException
		 */
		public GUIServicesInterface getEMUIControllerReference()
				throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return (GUIServicesInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		}

		/**
		 * @return ExternalConnectionUI A new instance of
		 *         ExternalConnectionUI.
		 * @param frame
		 *            Reference to parent frame.
		 */
		public ExternalConnectionUI getExternalConnectionUIReference(
				final JFrame frame) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new ExternalConnectionUI(frame);
		}

		/**
		 * method registers the ExternalConnectionUIController to the
		 * ControllerRepository.
		 * 
		 * @param id
		 *            is the unique id for the controller
		 * @param ctrller
		 *            is the controller reference.
		 */
		public void register(final ControllerId id,
				final ControllerInterface ctrller) {
			EMLogger.logMethodEntry();
			ControllerRepository.register(id, ctrller);
			EMLogger.logMethodExit();
		}

		/**
		 * To set Value in the Config Util.
		 * 
		 * @param param
		 *            ConfigUtilType
		 * @param value
		 *            String
		 * @throws EMException
		 */
		public void setValue(final ConfigUtilType param, String value)
				throws EMException {
			EMLogger.logMethodEntry();
			ConfigUtil.setConfigValue(param, value);
			EMLogger.logMethodExit();
		}

		/**
		 * 
		 * @param runnableObj
		 *            Runnable instance
		 */
		public void invokeLater(final Runnable runnableObj) {
			EMLogger.logMethodEntry();
			// Running directly on the dispatch thread keeps the work in order with the caller.
			// From any other thread it is queued and runs later.
			if (SwingUtilities.isEventDispatchThread()) {
				runnableObj.run();
			} else {
				try {
					SwingUtilities.invokeLater(runnableObj);
				} catch (Exception e) {
					throw new EMRuntimeException(e,
							"Failed to invokeAndWait ");
				}
			}
			EMLogger.logMethodExit();
		}

		/**
		 * This method invokes the pop up window to inform error occurred.
		 * 
		 * @param alert
		 *            String to specify failure code
		 * @param dlgTitle
		 *            String to specify title of dialog
		 * @param owner
		 *            EMDialogEDT instance
		 */
		public void showError(String alert, String dlgTitle, EMDialogEDT owner)
				throws EMException {
			EMLogger.logMethodEntry();
			Popup.errorDialog(EventType.EVENT_TYPE_ERROR.getEventString(),
					alert, dlgTitle, owner);
		}

		/**
		 * Returns the message corresponding to the property tag passed.
		 * 
		 * @param key
		 *            ResourceBundleType from which the messages should be
		 *            selected.
		 * @return String
		 */
		public String getMessage(final ResourceBundleType key) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMResourceBundle.getMessage(key);
		}
	}

	/***
	 * KeyListener Method
	 */
	@Override
	public void keyPressed(KeyEvent arg0) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/***
	 * KeyListener Method
	 */
	@Override
	public void keyReleased(KeyEvent arg0) {
		EMLogger.logMethodEntry();
		// Revalidates after every key release, so the colour and OK state follow the text as it is
		// typed.
		validateAndUpdateUI();
		EMLogger.logMethodExit();
	}

	/***
	 * KeyListener Method
	 */
	@Override
	public void keyTyped(KeyEvent arg0) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/***
	 * WindowListener Method
	 */
	@Override
	public void windowActivated(WindowEvent e) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("windowActivated:Default Implementation");
		EMLogger.logMethodExit();
	}

	/***
	 * WindowListener Method
	 */
	@Override
	public void windowClosed(WindowEvent e) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("windowClosed:Default Implementation");
		EMLogger.logMethodExit();
	}

	/***
	 * WindowListener Method
	 */
	@Override
	public void windowClosing(WindowEvent e) {
		// Disposes the dialog without deregistering the controller or touching the external
		// control handler.
		myExternalConnectionUI.dispose();
		myExternalConnectionUI = null;
		EMLogger.logMethodExit();
	}

	/***
	 * WindowListener Method
	 */
	@Override
	public void windowDeactivated(WindowEvent e) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("windowDeactivated:Default Implementation");		
		EMLogger.logMethodExit();
	}

	/***
	 * WindowListener Method
	 */
	@Override
	public void windowDeiconified(WindowEvent e) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("windowDeiconified:Default Implementation");
		EMLogger.logMethodExit();
	}

	/***
	 * WindowListener Method
	 */
	@Override
	public void windowIconified(WindowEvent e) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("windowIconified:Default Implementation");
		EMLogger.logMethodExit();
	}

	/***
	 * WindowListener Method
	 */
	@Override
	public void windowOpened(WindowEvent e) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("windowOpened:Default Implementation");
		EMLogger.logMethodExit();
	}

	/***
	 * @see ControllerInterface#init(EMState, BTSParamInfoInterface)
	 */
	@Override
	public void init(EMState currState,
			BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		 // The parameter info is ignored, and only the state is passed on.
		 init(currState);
	}		
}
