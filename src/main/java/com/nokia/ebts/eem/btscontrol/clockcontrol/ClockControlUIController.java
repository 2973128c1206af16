/*
 * Drives a clock-control dialog for a base station: it shows the sync state, the sync source, the
 * oscillator's current and permanent DAC words, the oven oscillator state and the BTS adjustment
 * state held in a ClockControlModel, and it sends enable, disable, get, set and save commands
 * through BTSControlCommandSender. Replies from the BTS come in through launchClockControlUI,
 * processAck and processNack. OSC_SYNC_STATE_UPDATED notifications come in through notify and are
 * decoded from two information elements. The state field, SUSPEND or ACTIVE, decides whether
 * incoming data updates only the model or also the dialog. All dialog changes are queued onto the
 * Swing event thread through the builder's invokeLater, and another controller can ask for a
 * single reply through getClockControlData.
 */
package com.nokia.ebts.eem.btscontrol.clockcontrol;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.ClockControlNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.btscontrol.btscontrolprocessor.BTSControlCommandSender;
import com.nokia.ebts.eem.btscontrol.model.ClockControlModel;
import com.nokia.ebts.eem.btscontrol.util.BTCControlNackReasonType;
import com.nokia.ebts.eem.btscontrol.util.BTSControlConstants;
import com.nokia.ebts.eem.btscontrol.util.BTSControlUtil;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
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
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.help.EMHelpBroker;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This class acts as an interface between the other modules in the system and the Clock Control UI.
 * 
 **/
public class ClockControlUIController extends MouseAdapter implements ActionListener, KeyListener, FocusListener,
	ControllerInterface, ChangeListener, WindowListener, ClockControlRespInterface, GenericNotificationInterface,
	ClockControlInformationInterface {

	// private fields and components declarations :
	private EMControllerStatesConstants myControllerState = EMControllerStatesConstants.SUSPEND;

	/**
	 * Dialog created in launchUI and set to null on the event thread by closeDialog and
	 * disposeController; checkDacValue is the only method here that tolerates it being null.
	 */
	private ClockControlUI myClockControlUI;

	/**
	 * Model currently shown; replies and notifications replace it as a whole,
	 * extractClockControlData writes into it in place, and disposeController sets it to null.
	 */
	private ClockControlModel myClockControlModel;

	/**
	 * Owner of the dialog and reference for centering; null when the lookup in getParentFrame
	 * failed.
	 */
	private JFrame myParentFrameRef = null;

	/**
	 * Every repository lookup, object creation, popup, help call and Swing dispatch goes through
	 * this builder, so supplying another builder changes where these collaborators come from.
	 */
	private ClockControlBuilder myBuilder = null;

	//Reference of controller which  invoked this controller
	private ClockControlNotificationInterface myRefClockControlSubLevelController = null;
	//To be used at multiple visible controller
	private Hashtable myControllersList = null;

	private boolean isClockControlUIVisible = true;

	/**
	 * Set in init; it is passed to the dialog's initialize and read in actionPerformed to decide
	 * whether disabling needs a confirmation.
	 */
	private BTSParamInfoInterface btsParamInfoInterface;

	protected WizardControllerInterface myWizInterface = null;

	private ObjectModel myObjectModel = null;

	private BTSObject myBTSObj = null;

	/**
	 * Creates its own default ClockControlBuilder; the repository key argument is not read.
	 */
	public ClockControlUIController(ControllerRepository.ControllerKey key) {
		EMLogger.logMethodEntry();
		myBuilder = new ClockControlBuilder();
		EMLogger.logMethodExit();
	}

	/**
	 * Uses the caller's builder for every collaborator instead of creating one.
	 */
	public ClockControlUIController(ClockControlBuilder inBuilder) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		myBuilder = inBuilder;
	}

	/**
	 * Must run before launchUI, because it creates the model that launchUI reads. If the
	 * notification controller cannot be found, the EMException propagates and the controller is
	 * never registered for notify calls.
	 */
	@Override
	public void init(EMState state, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		EMLogger.logMethodEntry();
		// Starting in SUSPEND means replies that arrive before the dialog is launched update only
		// the model.
		myControllerState = EMControllerStatesConstants.SUSPEND;
		this.btsParamInfoInterface = btsParamInfoInterface;
		myClockControlModel = myBuilder.getDataInstance();
		// Register this controller to receive the Notification
		AppNotificationServicesInterface notiRegIf = (AppNotificationServicesInterface) myBuilder
			.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
		// Paired with removeGenericNotificationListener in disposeController; until then every
		// generic notification reaches notify.
		notiRegIf.addGenericNotificationListener(this);
		EMLogger.logMethodExit();
	}

	/**
	 * Always returns null; the dialog is a separate window and not a set of components for the
	 * caller. Returns early when already ACTIVE so a second menu selection does not build a second
	 * dialog.
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuId) {
		EMLogger.logMethodEntry();
		if (myControllerState == EMControllerStatesConstants.ACTIVE) {
			return null;
		}

		// initializing the GUI components
		myParentFrameRef = getParentFrame();
		// The parent may be null when getParentFrame failed, and centerComponent later reads its
		// bounds.
		myClockControlUI = myBuilder.getClockControlUIInstance(myParentFrameRef);
		// The first argument is true when the CLOCK_SYNC_SOURCE feature is not supported, and it
		// is passed together with the BTS parameter info.
		myClockControlUI.initialize(!InstanceCreator.isFeatureSupported(FeatureTypeEnum.CLOCK_SYNC_SOURCE), btsParamInfoInterface);

		// register listeners :
		myClockControlUI.getRefreshBtn().addActionListener(this);
		myClockControlUI.getHelpBtn().addActionListener(this);
		myClockControlUI.getCloseBtn().addActionListener(this);
		myClockControlUI.getSyncHelpBtn().addActionListener(this);

		// The BTS adjustment and save-as-permanent buttons may be absent from the dialog, so their
		// listeners are added only when the getter returns a button.
		EMButton btsAdjBtn = myClockControlUI.getBTSAdjustmentBtn();
		if (btsAdjBtn != null) {
			btsAdjBtn.addActionListener(this);
		}
		// The slider reports to keyReleased, mouseReleased (which clamps the value) and
		// stateChanged (which copies the value into the text field).
		myClockControlUI.getJDACWordSlider().addKeyListener(this);
		myClockControlUI.getJDACWordSlider().addMouseListener(this);
		myClockControlUI.getJDACWordSlider().addChangeListener(this);
		// Losing focus on, or releasing a key in, the new-word field runs checkDacValue, which
		// keeps the slider and the error marker in step with the typed text.
		myClockControlUI.getNewWordTxtFld().addFocusListener(this);
		myClockControlUI.getNewWordTxtFld().addKeyListener(this);
		myClockControlUI.addWindowListener(this);
		myClockControlUI.getSetAsCurrentBtn().addActionListener(this);

		EMButton savePermBtn = myClockControlUI.getSaveAsPermBtn();
		if (savePermBtn != null) {
			savePermBtn.addActionListener(this);
		}

		//Setting Sync state and Sync source
		final byte syncState = myClockControlModel.getSyncState();
		// Both strings are computed on the calling thread and captured as finals by the runnable
		// below; for a source of 1 this includes the SCF lookup.
		final String syncStr = getSyncStateStringVal(syncState);

		byte syncSource = myClockControlModel.getSyncSource();
		final String syncSourceStr = getSyncSourceStringVal(syncSource);

		// Runs on the event thread and fills every label from the model as it was at launch,
		// before any reply to the GET below has arrived.
		Runnable doRun = new Runnable() {
			public void run() {
				myClockControlUI.setSyncStateValLbl(syncStr);
				myClockControlUI.setSyncSourceValLbl(syncSourceStr);

				// updates the Permanent word Value
				int permValue = myClockControlModel.getOscPermanentAdjustmentValue();
				// An unknown value of -1 shows as the question mark text, for example -1 gives "?"
				// and 2048 gives "2048".
				String strValue = convertValueToDefaultOrActual(permValue);
				myClockControlUI.setPlatyPermWordValueLbl(strValue);

				// Updates the Current Word value
				int currnVal = myClockControlModel.getOscCurrentAdjustmentValue();
				strValue = convertValueToDefaultOrActual(currnVal);
				myClockControlUI.setPlatyCurrentWordValueTextLbl(strValue);

				// updates the OSC State Value
				short oscState = myClockControlModel.getOvenOscState();
				String oscStrValue = getOSCStateStringValue(oscState);
				myClockControlUI.setPlatyOscStateValueTextLbl(oscStrValue);
				// BTS Adjustment state should be displayed
				setBTSAdjustmentFeature(myClockControlModel);

				// When any value is still unknown, the editing controls are disabled, because
				// fillClockControlDataObject parses these label texts as integers and would fail
				// on "?". populateFields enables them again once a reply has filled the labels.
				if (myClockControlUI.getPermWordValueTextLbl().equals(BTSControlConstants.CLKCTRL_UI_TXT_QUESTION_MARK)
					|| myClockControlUI.getCurrentWordValueTextLbl().equals(BTSControlConstants.CLKCTRL_UI_TXT_QUESTION_MARK)
					|| myClockControlUI.getOscStateValueTextLbl().equals(BTSControlConstants.CLKCTRL_UI_TXT_QUESTION_MARK)
					|| myClockControlUI.getBTSAdjustmentValueLbl().equals(
						BTSControlConstants.CLKCTRL_UI_TXT_QUESTION_MARK)) {
					if (myClockControlUI.getSaveAsPermBtn() != null) {
						myClockControlUI.setSaveAsPermanentBtnState(false);
					}
					myClockControlUI.setSetAsCurrentBtnState(false);
					myClockControlUI.getNewWordTxtFld().setEnabled(false);
					if (myClockControlUI.getBTSAdjustmentBtn() != null) {
						myClockControlUI.setBTSAdjustmentButtonState(false);
					}

				} // end of if

				// ACTIVE is set here on the event thread, so a reply handled before this runnable
				// runs only updates the model; once ACTIVE, launchClockControlUI also refreshes
				// and shows the dialog.
				myControllerState = EMControllerStatesConstants.ACTIVE;

				// GET command
				sendClockControlCommandToSender(6);

				// Restores the text that closeDialog saved into the model, so a reopened dialog
				// shows what the user last typed.
				String newDac = myClockControlModel.getTextFieldValue();
				myClockControlUI.setPlatyNewWordTxtFld(newDac);
				checkDacValue();

				//Launching the UI
				SwingUtilities.invokeLater(myClockControlUI);
				// Reads the parent's bounds and the dialog's size now, then queues the move, so
				// the parent must not be null here.
				centerComponent(myParentFrameRef);
			}
		};

		// All of the label filling above is deferred to the event thread, and launchUI returns
		// before it runs.
		myBuilder.invokeLater(doRun);

		//Adding the Mouse Listeners to the Help button for the tool tip text
		myClockControlUI.getSyncHelpBtn().addMouseListener(new MouseListener() {

			@Override
			public void mouseClicked(MouseEvent arg0) {
				EMLogger.logMethodEntry();
				EMLogger.logMethodExit();
			}

			@Override
			public void mouseReleased(MouseEvent arg0) {
				EMLogger.logMethodEntry();
				EMLogger.logMethodExit();
			}

			@Override
			public void mousePressed(MouseEvent arg0) {
				EMLogger.logMethodEntry();
				EMLogger.logMethodExit();
			}

			@Override
			public void mouseExited(MouseEvent arg0) {
				EMLogger.logMethodEntry();
				EMLogger.logMethodExit();
			}

			@Override
			public void mouseEntered(MouseEvent arg0) {
				myClockControlUI.getSyncHelpBtn().setToolTipText(BTSControlConstants.CLKCTRL_UI_CON_HELP);
			}
		});

		EMLogger.logMethodExit();
		return null;
	}

	/**
	 * This launch variant has no effect and always returns null; only launchUI(MenuItemIdTSC)
	 * builds the dialog.
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return null;
	}

	/**
	 * Util method which gives the string equivalent of the integer value of the
	 * Sync-State parameter
	 * 
	 * @param syncState
	 *            : integer equivalent of the Sync-State parameter
	 * @return : the string value of the input parameter
	 */
	private String getSyncStateStringVal(byte syncState) {
		// A plain lookup: 0 gives independent, 1 gives master, 2 gives slave, and any other byte,
		// for example 3 or -1, gives the question mark text.
		EMLogger.logMethodEntry();
		if (syncState == 0) {
			EMLogger.logMethodExit();
			return BTSControlConstants.CLKCTRL_UI_TXT_SYNC_STATE_VAL_INDEPENDENT;
		} else if (syncState == 1) {
			EMLogger.logMethodExit();
			return BTSControlConstants.CLKCTRL_UI_TXT_SYNC_STATE_VAL_MASTER;
		} else if (syncState == 2) {
			EMLogger.logMethodExit();
			return BTSControlConstants.CLKCTRL_UI_TXT_SYNC_STATE_VAL_SLAVE;
		} else {
			EMLogger.logMethodExit();
			return BTSControlConstants.CLKCTRL_UI_TXT_QUESTION_MARK; // default value
		}
	}

	/**
	 * The source byte is first refined by updateSyncSourceFromSCF and then turned into display
	 * text by Mapping.getClockcontrolSyncSourceStr; setBTSAdjustmentFeature later compares this
	 * text against resource bundle messages.
	 */
	private String getSyncSourceStringVal(byte syncSource) {
		EMLogger.logMethodEntry();
		syncSource = updateSyncSourceFromSCF(syncSource);
		String currentClockControlSource = Mapping.getClockcontrolSyncSourceStr(syncSource);
		return currentClockControlSource;
	}

	/**
	 * Refines an external sync source using the BTS sync source from the SCF model.
	 */
	private byte updateSyncSourceFromSCF(byte syncSource) {
		// Only a source of 1 is refined. With PPS_TOD_NODEB it becomes 50, with PPS_TOD_ENODEB 51
		// and with PPS_TOD_GPS_DEV 52, while any other enum value keeps 1. For example, a source
		// of 1 with PPS_TOD_ENODEB returns 51, and a source of 0 is returned unchanged without any
		// lookup.
		EMLogger.logMethodEntry();
		if (syncSource == 1) {

			try {
				SCFModelDispatcherInterface scfModelDispatchRef = (SCFModelDispatcherInterface) myBuilder
						.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
				SCFDataModel scfDataModel = scfModelDispatchRef.getSCFModel();

					// Without an SCF model or a BTS element, the source stays 1.
					if (null != scfDataModel && null != scfDataModel.getBTSNE()) {
						BtsSyncSourceTypeEnum btsSyncSource = scfDataModel.getBTSNE().getBtsSyncSource();
						switch (btsSyncSource) {
						case PPS_TOD_NODEB:
							syncSource = 50;
							break;
						case PPS_TOD_ENODEB:
							syncSource = 51;
							break;
						case PPS_TOD_GPS_DEV:
							syncSource = 52;
							break;
						default:
							break;
						}
					}
					
				
			} catch (Exception e) {
				// Any failure, such as a missing dispatcher or a null sync source enum reaching
				// the switch, is only logged, and the unrefined value is returned.
				EMLogger.logError("An exception occurs", e);
			}
		}
		
		return syncSource;
	}

	/**
	 * Tries to get the reference of the EM parent frame.
	 * 
	 * @return parent frame's object
	 */
	private JFrame getParentFrame() {
		// Returns null after logging when the main controller cannot supply the frame; the dialog
		// is then created with a null owner.
		try {
			JFrame parent = myBuilder.getParentFrameRef();
			return parent;
		} catch (EMException e) {
			EMLogger.logFatal("Unable to get reference of EM Parent Frame", e);
		}
		return null;
	}

	/**
	 * Centers the window with respect to the parent frame
	 * 
	 * @param parent
	 */
	private void centerComponent(JFrame parent) {
		// Places the dialog's top-left so that its centre meets the parent's centre. For example,
		// with a parent at x 100 and width 1000 and a dialog width of 400, x becomes 100 + (1000 -
		// 400) / 2 = 400.
		EMLogger.logMethodEntry();
		// Bounds and size are taken on the calling thread; only setLocation is queued, so the
		// dialog's size must already be final here.
		final Rectangle bounds = parent.getBounds();
		final Dimension size = myClockControlUI.getSize();

		Runnable doRun = new Runnable() {
			public void run() {
				myClockControlUI.setLocation(bounds.x + (bounds.width - size.width) / 2,
					bounds.y + (bounds.height - size.height) / 2);
			}
		};
		myBuilder.invokeLater(doRun);
		EMLogger.logMethodExit();
	}

	/**
	 * Only an ACTIVE controller has a dialog to dispose. Deregistration and clearing the model
	 * happen whether or not it was active, and SUCCESS is returned even when deregistration fails.
	 */
	@Override
	public synchronized EMGeneralConstants disposeController() {
		EMLogger.logMethodEntry();
		// disposing the GUI
		if (myControllerState == EMControllerStatesConstants.ACTIVE) {
			Runnable doRun = new Runnable() {
				public void run() {
					myClockControlUI.dispose();
					myClockControlUI = null;
				}
			};
			myBuilder.invokeLater(doRun);
		}

		// Deregister this controller from getting the Notifications
		try {
			AppNotificationServicesInterface notiRegIf = (AppNotificationServicesInterface) myBuilder
				.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
			// After this call, notify is no longer called for base station model changes.
			notiRegIf.removeGenericNotificationListener(this);
		} catch (EMException e) {
			EMLogger.logError("Cant deregister for Notifications - BASESTATIONMODELCONTROLLER not found", e);
		}

		//making clockcontrolModel null
		myClockControlModel = null;
		EMLogger.logMethodExit();
		// the clean-up is done and now returning an EMGeneralConstants.SUCCESS
		return EMGeneralConstants.SUCCESS;
	}

	/**
	 * No-op; suspension happens through closeDialog, which sets SUSPEND itself.
	 */
	@Override
	public void suspendController() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	@Override
	public ControllerId getControllerID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// closeDialog deregisters this same id from ControllerRepository.
		return ControllerId.CLOCK_CONTROLLER_ID;
	}

	/**
	 * Checks whether the specified DAC word value is in the range of the Minimum
	 * and Maximum Limit specified by the BTS
	 * 
	 * @param value
	 * @return 0 within limit, 1 below minimum, 2 above maximum, 3 not a number
	 */
	private int checkDACWordRange(String value) {
		// Parses with Integer.valueOf, so "abc", "", " 5" with a space, null and numbers beyond
		// the int range all give 3. A parsed value below MIN_DAC_VALUE gives 1, one above
		// MAX_DAC_VALUE gives 2, and one inside the inclusive range gives 0; checkDacValue treats
		// 1, 2 and 3 the same way.
		EMLogger.logMethodEntry();
		try {
			int i = Integer.valueOf(value).intValue();
			// checking for Minimum Limit
			if (i < BTSControlConstants.MIN_DAC_VALUE) {
				return 1;
			}
			// checking for Maximum Limit
			else if (i > BTSControlConstants.MAX_DAC_VALUE) {
				return 2;
			} else {
				EMLogger.logMethodExit();
				return 0;
			}
		} catch (NumberFormatException e) {
			EMLogger.logError("DAC word is out of range", e);
			return 3;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public synchronized void actionPerformed(ActionEvent e) {
		// Synchronized with the other handlers and the reply callbacks. Every exception, including
		// a NumberFormatException from parsing label or field text, is logged here, and the
		// operation is then simply dropped.
		EMLogger.logMethodEntry();
		try {
			String command = e.getActionCommand();

			// Matching uses ==, so a command matches only when the button's action command is the
			// identical constant String object from BTSControlConstants.
			if (command == BTSControlConstants.SAVE_CURRENT_AS_CALIBRATED) {
				EMLogger.logInfo("User clicked Save as calibrated");
				// Mode 8 saves the current word: fillClockControlDataObject copies the
				// current-word label into the permanent field of the outgoing model.
				sendClockControlCommandToSender(8);
			}

			if (command == BTSControlConstants.CLKCTRL_UI_TXT_APPLY) {
				EMLogger.logInfo("User Clicked set as current");
				String currentValue = myClockControlUI.getNewWordTxtFld().getText();
				// A non-numeric entry throws here before anything is sent, and it ends in the
				// catch below.
				int currValueInInt = Integer.parseInt(currentValue);
				myClockControlModel.setOscCurrentAdjustmentValue(currValueInInt);
				sendClockControlCommandToSender(7);
			}

			// The button's text, which setBTSAdjustmentFeature sets to Enable or Disable according
			// to the reported state, decides which command is sent.
			if (command == BTSControlConstants.CLKCTRL_UI_TXT_BTS_ADJUSTMENT) {
				String platyBTSAdjustmentBtnVal = myClockControlUI.getBTSAdjustmentBtn().getText();
				if (platyBTSAdjustmentBtnVal.equals(BTSControlConstants.CLKCTRL_UI_TXT_ENABLE)) {
					EMLogger.logInfo("Enabling BTS Adjustement...");
					sendClockControlCommandToSender(0);
				}
				if (platyBTSAdjustmentBtnVal.equals(BTSControlConstants.CLKCTRL_UI_TXT_DISABLE)) {
					EMLogger.logInfo("Disabling BTS Adjustement...");
					// Only the EP launching mode asks for confirmation before disabling; every
					// other mode sends mode 1 directly.
					if(LaunchingModeBTSType.EP==btsParamInfoInterface.getLaunchingModeBTSType()){
						String selectedOption = displayDisableConfirmationPopup();
						// The returned label is compared by reference with the Disable constant
						// that was passed as the yes-button name. Cancel, or null after a popup
						// error, sends nothing.
						if (selectedOption == BTSControlConstants.CLKCTRL_UI_TXT_DISABLE) {
							sendClockControlCommandToSender(1);
						} else {
							EMLogger.logInfo("No operation is performed as user selected NO");
						}
					}else {
						sendClockControlCommandToSender(1);
					}
				
				}
			}

			if (command == BTSControlConstants.CLKCTRL_UI_TXT_REFRESH) {
				EMLogger.logInfo("User Clicked Refresh");
				// Refresh is a GET; the reply refreshes the labels through launchClockControlUI.
				sendClockControlCommandToSender(6);
			}

			// The two help commands are exclusive: the clock control topic or the clock sync state
			// topic, each opened with this dialog as the activation window.
			if (command == BTSControlConstants.CLKCTRL_UI_TXT_HELP) {
				EMLogger.logInfo("Clicked Help");
				EMHelpConstants help = EMHelpConstants.HELP_CLOCK_CONTROL;
				showHelp(help);
			} else if (command == BTSControlConstants.CLKCTRL_UI_CON_HELP) {
				EMLogger.logInfo("Clicked Clock Sync Help");
				EMHelpConstants help = EMHelpConstants.HELP_CLOCK_SYNC_STATE;
				showHelp(help);
			}

			if (command == BTSControlConstants.CLKCTRL_UI_TXT_CLOSE) {
				closeDialog();
			}

		} catch (Exception ex) {
			EMLogger.logError("Error occured trying to perform operation", ex);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Shared by the Close button and windowClosing. The SUSPEND check makes a second close, for
	 * example a click followed by the window event, do nothing.
	 */
	private void closeDialog() {
		EMLogger.logMethodEntry();

		// Disposing the GUI and changing the state to SUSPENDED
		if (myControllerState == EMControllerStatesConstants.SUSPEND) {
			EMLogger.logMethodExit();
			return;
		}

		// Saves the typed text into the model so launchUI can put it back into the field next
		// time.
		myClockControlModel.setTextFieldValue(myClockControlUI.getNewWordTxtFld().getText());

		// Hiding and setting the dialog to null are queued on the event thread, after any updates
		// already queued.
		Runnable doRun = new Runnable() {
			public void run() {
				myClockControlUI.setVisible(false);
				myClockControlUI = null;
			}
		};

		myBuilder.invokeLater(doRun);
		// SUSPEND is set at once on the calling thread, so replies that arrive before the queued
		// hide runs update only the model.
		myControllerState = EMControllerStatesConstants.SUSPEND;

		// To be called by the controller when the UI is disposed
		ControllerRepository.deregister(ControllerId.CLOCK_CONTROLLER_ID);
		EMLogger.logMethodExit();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent
	 * )
	 */
	@Override
	public synchronized void stateChanged(ChangeEvent e) {
		// Fires for every slider move, but intermediate drag values are skipped while
		// getValueIsAdjusting is true; only the settled value is written into the text field.
		EMLogger.logMethodEntry();
		if (e == null) {
			EMLogger.logError("Recieved null ChangeEvent");
			return;
		}

		if (myClockControlUI.getJDACWordSlider().getValueIsAdjusting() == false) {
			int dacValue = myClockControlUI.getJDACWordSlider().getValue();

			// A value outside MIN_DAC_VALUE..MAX_DAC_VALUE is only logged and leaves the text
			// field unchanged; mouseReleased then pulls the slider back into range.
			if (dacValue >= BTSControlConstants.MIN_DAC_VALUE && dacValue <= BTSControlConstants.MAX_DAC_VALUE) {
				String value = Integer.toString(dacValue);
				myClockControlUI.getNewWordTxtFld().setText(value);
				// checkDacValue then sets the slider to the same value. Setting a Swing slider to
				// its current value fires no change event, so this round trip stops after one
				// pass.
				checkDacValue();
			} else {
				EMLogger.logInfo("Value is out of range for slider bar");
			}
		}
		EMLogger.logMethodExit();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	@Override
	public synchronized void focusLost(FocusEvent e) {
		// Validation on focus loss catches text that was pasted or edited without a key release.
		EMLogger.logMethodEntry();
		if (e == null) {
			EMLogger.logError("Recieved null FocusEvent in focusLost()");
			return;
		}
		checkDacValue();
		EMLogger.logMethodExit();
	}

	/**
	 * common function to change DAC value
	 */
	private void checkDacValue() {
		// Returns quietly once the dialog has been closed, because listeners and queued runnables
		// can still call it afterwards.
		EMLogger.logMethodEntry();
		if (myClockControlUI == null) {
			EMLogger.logMethodExit();
			return;
		}
		// The text is read and classified on the calling thread; only the UI update is queued.
		final String dacValue = myClockControlUI.getNewWordTxtFld().getText();
		final int chkValid = checkDACWordRange(dacValue);

		Runnable doRun = new Runnable() {
			public void run() {
				// For example, "2048" within range moves the slider to 2048 and clears the error,
				// while "abc" (3), or any value outside the range (1 or 2), shows the invalid-word
				// error and leaves the slider where it is.
				switch (chkValid) {
					case 0:
						//update jslider based on the value set
						myClockControlUI.getJDACWordSlider().setValue(Integer.parseInt(dacValue));
						myClockControlUI.clearInvalidDacWordError();
						break;
					case 1:
					case 2:
					case 3:
						myClockControlUI.showInvalidDacWordError();
						break;
					default:
						// shouldn't happen
						break;
				}
			}
		};
		myBuilder.invokeLater(doRun);
		EMLogger.logMethodExit();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	@Override
	public void focusGained(FocusEvent e) {
		// No-op; validation happens only on focus loss.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.MouseAdapter#mouseReleased(java.awt.event.MouseEvent)
	 */
	@Override
	public synchronized void mouseReleased(MouseEvent e) {
		// After a mouse release on the slider, pulls a value outside MIN_DAC_VALUE..MAX_DAC_VALUE
		// back to the nearest limit. The value is read now, and the correction is queued on the
		// event thread.
		EMLogger.logMethodEntry();
		if (e == null) {
			EMLogger.logError("Recieved null MouseEvent");
			return;
		}
		final int iDacVal = myClockControlUI.getJDACWordSlider().getValue();
		Runnable doRun = new Runnable() {
			public void run() {
				if (iDacVal < BTSControlConstants.MIN_DAC_VALUE) {
					myClockControlUI.getJDACWordSlider().setValue(BTSControlConstants.MIN_DAC_VALUE);
				}
				if (iDacVal > BTSControlConstants.MAX_DAC_VALUE) {
					myClockControlUI.getJDACWordSlider().setValue(BTSControlConstants.MAX_DAC_VALUE);
				}
			}
		};
		myBuilder.invokeLater(doRun);
		EMLogger.logMethodExit();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
	 */
	@Override
	public void keyTyped(KeyEvent e) {
		// No-op; validation waits for keyReleased, when the field's text already includes the
		// typed character.
		EMLogger.logMethodEntry();
		// do nothing
		EMLogger.logMethodExit();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
	 */
	@Override
	public synchronized void keyReleased(KeyEvent e) {
		// Registered on both the text field and the slider, so every released key re-validates the
		// field's text and moves the slider to match when it is valid.
		EMLogger.logMethodEntry();
		if (e == null) {
			EMLogger.logError("keyTyped::key event is null");
			return;
		}
		checkDacValue();
		EMLogger.logMethodExit();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
	 */
	@Override
	public void keyPressed(KeyEvent e) {
		// No-op for the same reason as keyTyped.
		EMLogger.logMethodEntry();
		// do nothing
		EMLogger.logMethodExit();
	}

	/**
	 * Sends the Clock Control Message to the BTS by using the interface to the
	 * BTSCommandSender
	 * 
	 * @param commandMode 0 enable, 1 disable, 6 get, 7 set, 8 save
	 */
	private void sendClockControlCommandToSender(int commandMode) {
		// Each call builds a fresh model and a fresh command sender through the builder. Modes 0,
		// 1, 7 and 8 fill the model from the dialog and also make it the controller's model, while
		// GET (6) sends it empty and therefore needs no dialog. Any other mode, for example 3, is
		// logged and nothing is sent.
		EMLogger.logMethodEntry();
		// Stays empty when getting the model or sender fails before the switch, so the failure log
		// then names no command.
		String reason = "";
		try {
			ClockControlModel ccCommandData = myBuilder.getDataInstance();
			BTSControlCommandSender btsControlCommandSender = myBuilder.getBTSControlCommandSenderInstance();

			switch (commandMode) {
				case 0:
					EMLogger.logInfo("enable command");
					reason = "MMI_ENABLE";

					// The filled object replaces myClockControlModel before sending, so the model
					// shows the requested values until the reply replaces it.
					myClockControlModel = fillClockControlDataObject(ccCommandData, commandMode);
					btsControlCommandSender.sendClockControlCommand(ccCommandData, 0);
					BTSControlUtil.logEvent(EventType.EVENT_TYPE_INFO,
						BTSControlConstants.EVENT_MSG_SENT_CLOCK_CONTROL_COMMAND_ENABLE);
					break;

				case 1:
					EMLogger.logInfo("disbale command");
					reason = "MMI_DISABLE";

					myClockControlModel = fillClockControlDataObject(ccCommandData, commandMode);
					btsControlCommandSender.sendClockControlCommand(ccCommandData, 1);
					BTSControlUtil.logEvent(EventType.EVENT_TYPE_INFO,
						BTSControlConstants.EVENT_MSG_SENT_CLOCK_CONTROL_COMMAND_DISABLE);
					break;

				case 6:
					EMLogger.logInfo("get command");
					reason = "MMI_GET";
					// GET needs no values from the dialog, which is why getClockControlData can
					// use it while the dialog is closed.
					btsControlCommandSender.sendClockControlCommand(ccCommandData, 6);
					BTSControlUtil.logEvent(EventType.EVENT_TYPE_INFO,
						BTSControlConstants.EVENT_MSG_SENT_CLOCK_CONTROL_COMMAND_GET);
					break;

				case 7:
					EMLogger.logInfo("set command");
					reason = "MMI_SET";
					myClockControlModel = fillClockControlDataObject(ccCommandData, commandMode);
					btsControlCommandSender.sendClockControlCommand(ccCommandData, 7);
					BTSControlUtil.logEvent(EventType.EVENT_TYPE_INFO,
						BTSControlConstants.EVENT_MSG_SENT_CLOCK_CONTROL_COMMAND_SET);
					break;

				case 8:
					EMLogger.logInfo("save command");
					reason = "MMI_SAVE";

					myClockControlModel = fillClockControlDataObject(ccCommandData, commandMode);
					btsControlCommandSender.sendClockControlCommand(ccCommandData, 8);
					BTSControlUtil.logEvent(EventType.EVENT_TYPE_INFO,
						BTSControlConstants.EVENT_MSG_SENT_CLOCK_CONTROL_COMMAND_SAVE);
					break;

				default:
					EMLogger.logError("Invalid Command Mode Recieved - " + commandMode);
					break;
			}
		} catch (EMException eme) {
			EMLogger.logError("failed to send " + reason, eme);
			BTSControlUtil.logEvent(EventType.EVENT_TYPE_INFO,
				BTSControlConstants.EVENT_MSG_SEND_FAILED_CLOCK_CONTROL_COMMAND);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Fills the Data Object
	 * 
	 * @param ccCommandData
	 * @param mode
	 */
	private ClockControlModel fillClockControlDataObject(ClockControlModel ccCommandData, int mode) {
		// Builds the outgoing values from the label texts rather than from the model, so every
		// label it parses must hold a number. For example, in mode 8 a current-word label of
		// "2048" sets both permanent and current to 2048, while in mode 7 the current value comes
		// from the new-word field instead.
		EMLogger.logMethodEntry();
		if (mode == 8) {
			ccCommandData.setOscPermanentAdjustmentValue(Integer.parseInt(myClockControlUI
				.getCurrentWordValueTextLbl()));
		} else {
			ccCommandData.setOscPermanentAdjustmentValue(Integer.parseInt(myClockControlUI.getPermWordValueTextLbl()));
		}

		if (mode == 7) {
			ccCommandData.setOscCurrentAdjustmentValue(Integer.parseInt(myClockControlUI.getNewWordTxtFld().getText()));
		} else {
			ccCommandData.setOscCurrentAdjustmentValue(Integer.parseInt(myClockControlUI
				.getCurrentWordValueTextLbl()));
		}

		// Oven state text maps back as not ready 0, upwarming 1 and ready 2; any other text, such
		// as "?", leaves the new model's default.
		String oscStateString = myClockControlUI.getOscStateValueTextLbl();
		if (oscStateString.equalsIgnoreCase(BTSControlConstants.CLKCTRL_UI_TXT_NOT_READY)) {
			short oscStateValue = 0;
			ccCommandData.setOvenOscState(oscStateValue);
		}
		if (oscStateString.equalsIgnoreCase(BTSControlConstants.CLKCTRL_UI_TXT_UPWARMING)) {
			short oscStateValue = 1;
			ccCommandData.setOvenOscState(oscStateValue);
		}
		if (oscStateString.equalsIgnoreCase(BTSControlConstants.CLKCTRL_UI_TXT_READY)) {
			short oscStateValue = 2;
			ccCommandData.setOvenOscState(oscStateValue);
		}

		String btsAdjustmentString = myClockControlUI.getBTSAdjustmentValueLbl();
		// Enable (0) forces the adjustment state to 1 and disable (1) forces it to 0. Other modes
		// copy the Disabled or Enabled label, and "?" or "Not applicable" leaves the default.
		if (mode == 0) {
			ccCommandData.setBtsAdjustmentState((short) 1);
		} else if (mode == 1) {
			ccCommandData.setBtsAdjustmentState((short) 0);
		} else {
			if (btsAdjustmentString.equalsIgnoreCase(BTSControlConstants.CLKCTRL_UI_TXT_DISABLED)) {
				short btsAdjustmentValue = 0;
				ccCommandData.setBtsAdjustmentState(btsAdjustmentValue);
			}
			if (btsAdjustmentString.equalsIgnoreCase(BTSControlConstants.CLKCTRL_UI_TXT_ENABLED)) {
				short btsAdjustmentValue = 1;
				ccCommandData.setBtsAdjustmentState(btsAdjustmentValue);
			}
		}
		// The typed text also travels with the command and becomes part of the controller's model,
		// since the caller stores the returned object.
		ccCommandData.setTextFieldValue(myClockControlUI.getNewWordTxtFld().getText());

		EMLogger.logMethodExit();
		return ccCommandData;
	}

	@Override
	public synchronized void launchClockControlUI(ClockControlModel ccData) {
		EMLogger.logMethodEntry();

		BTSControlUtil.logEvent(EventType.EVENT_TYPE_INFO, BTSControlConstants.EVENT_MSG_CLOCK_CONTROL_RESPONSE);

		if (myControllerState == EMControllerStatesConstants.SUSPEND) {
			EMLogger.logInfo("Updating the model with response from BTS : Controller in SUSPENDED state");
			// updating the model
			myClockControlModel = ccData;
			// Even with the dialog closed, a caller registered through getClockControlData
			// receives this reply.
			notifyControllers(myClockControlModel, true);
		}

		if (myControllerState == EMControllerStatesConstants.ACTIVE) {
			EMLogger.logInfo("Updating the model and view with response from BTS : Controller in ACTIVE state");

			// updating the model
			myClockControlModel = ccData;
			// populating the UI fields
			populateFields(ccData);
			notifyControllers(myClockControlModel, true);

			// showing the UI
			Runnable doRun = new Runnable() {
				public void run() {
					// Queued after the runnables from populateFields, so the dialog is shown and
					// repainted with the new labels.
					myClockControlUI.setVisible(true);
					myClockControlUI.repaint();
				}
			};

			myBuilder.invokeLater(doRun);

		}
		EMLogger.logMethodExit();
	}

	/**
	 * Only an entry under APPLICATION_SITE_INFORMATION_REPORT_CONTROLLER_ID is served. It receives
	 * either the decoded values or handleInvalidResponse and is then removed, so each
	 * getClockControlData request gets exactly one answer. Other ids are only logged.
	 */
	private void notifyControllers(ClockControlModel ccModel, boolean isValidRes) {
		if (myControllersList == null) {
			EMLogger.logError("myControllersList is null");
			EMLogger.logMethodExit();
			return;
		}
		Set keySetControllers = myControllersList.keySet();
		Iterator iteratorControllers = keySetControllers.iterator();
		while (iteratorControllers.hasNext()) {
			ControllerId controllerId = (ControllerId) iteratorControllers.next();

			if (controllerId == ControllerId.APPLICATION_SITE_INFORMATION_REPORT_CONTROLLER_ID) {
				myRefClockControlSubLevelController = (ClockControlNotificationInterface) myControllersList
					.get(controllerId);
				if (isValidRes == true) {
					byte synState = ccModel.getSyncState();
					// The sync source is refined through the SCF model in the same way as for the
					// dialog, so a raw 1 may arrive as 50, 51 or 52.
					byte syncSource = updateSyncSourceFromSCF(ccModel.getSyncSource());
					
					// The third argument passed to handleClockControlData comes from
					// getBtsAdjustmentState.
					short ovenState = ccModel.getBtsAdjustmentState();
					short oscState = ccModel.getOvenOscState();
					int currDac = ccModel.getOscCurrentAdjustmentValue();
					int CaliDac = ccModel.getOscPermanentAdjustmentValue();

					myRefClockControlSubLevelController.handleClockControlData(synState, syncSource, ovenState,
						oscState, currDac, CaliDac);
				} else {
					myRefClockControlSubLevelController.handleInvalidResponse();
				}

				myRefClockControlSubLevelController = null;
				myControllersList.remove(controllerId);
			} else {
				EMLogger.logInfo("Clock Control Response is mot meant forthe Controller Id: "
					+ controllerId.getControllerString());
			}
		}
	}

	/**
	 * The method is used to populate fields Used by OSC notification
	 * 
	 * @param ccData
	 *            pass reference of ClockControlModel
	 */
	private void populateFields(ClockControlModel ccData) {
		// Does nothing unless ACTIVE. Otherwise it queues one runnable that rewrites every label,
		// moves the slider to the current word and enables the editing controls that launchUI
		// disabled for unknown values.
		EMLogger.logMethodEntry();
		final ClockControlModel clockControlData = ccData;

		// update only if current state is ACTIVE
		if (myControllerState != EMControllerStatesConstants.ACTIVE) {
			EMLogger.logInfo("Rcd Notification not pop. to UI :: Controller not ACTIVE");
			EMLogger.logMethodExit();
			return;
		}
		Runnable doRun = new Runnable() {
			public void run() {

				//Setting Sync state and Sync source
				final byte syncState = clockControlData.getSyncState();
				final String syncStr = getSyncStateStringVal(syncState);
				myClockControlUI.setSyncStateValLbl(syncStr);

				byte syncSource = clockControlData.getSyncSource();
				String syncSourceStr = getSyncSourceStringVal(syncSource);
				myClockControlUI.setSyncSourceValLbl(syncSourceStr);

				//Setting current Oscillator word
				int currnVal = clockControlData.getOscCurrentAdjustmentValue();
				// Values are shown with Integer.toString here, so -1 appears as "-1" rather than
				// the question mark text.
				myClockControlUI.setPlatyCurrentWordValueTextLbl(Integer.toString(currnVal));
				myClockControlUI.setJDACWordSlider(currnVal);

				//Setting Permanent Oscillator fields
				int permValue = clockControlData.getOscPermanentAdjustmentValue();
				myClockControlUI.setPlatyPermWordValueLbl(Integer.toString(permValue));

				// updates the OSC State Value
				short oscState = clockControlData.getOvenOscState();
				String oscStrValue = getOSCStateStringValue(oscState);
				if (oscStrValue.equals(BTSControlConstants.CLKCTRL_UI_TXT_QUESTION_MARK)) {
					EMLogger.logError("Invalid Osc state received ");
				}
				myClockControlUI.setPlatyOscStateValueTextLbl(oscStrValue);
				// BTS Adjustment state should be displayed
				setBTSAdjustmentFeature(clockControlData);

				if (myClockControlUI.getSaveAsPermBtn() != null) {
					myClockControlUI.setSaveAsPermanentBtnState(true);
				}

				myClockControlUI.setSetAsCurrentBtnState(true);
				myClockControlUI.getNewWordTxtFld().setEnabled(true);
				// Re-validates the typed text now that the slider range may show a new current
				// word.
				checkDacValue();
				if (myClockControlUI.getBTSAdjustmentBtn() != null) {
					myClockControlUI.setBTSAdjustmentButtonState(true);
				}
			}
		};

		myBuilder.invokeLater(doRun);
		EMLogger.logMethodExit();
	}

	@Override
	public synchronized void processAck() {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("ACK is Received");
		BTSControlUtil.logEvent(EventType.EVENT_TYPE_INFO, BTSControlConstants.EVENT_MSG_RECEIVED_ACK);

		EMLogger.logInfo("Sending the GET command");
		sendClockControlCommandToSender(6);

		EMLogger.logMethodExit();
	}

	@Override
	public synchronized void processNack(BTCControlNackReasonType nackReason) {
		EMLogger.logMethodEntry();
		BTSControlUtil.logEvent(EventType.EVENT_TYPE_INFO, BTSControlConstants.EVENT_MSG_RECEIVED_NACK + "::\t"
			+ nackReason.getText());
		EMLogger.logInfo("Showing the Pop up for NACK");

		Runnable doRun = new Runnable() {
			public void run() {
				showPopup();
			}
		};
		myBuilder.invokeLater(doRun);
		EMLogger.logMethodExit();
	}

	/**
	 * Utility method whichs converts the integer value passed to it to the default
	 * value (i.e. "?" for -1) or its original string representation, as
	 * required to be shown on the GUI.
	 * 
	 * @param inValue
	 * @return
	 */
	private String convertValueToDefaultOrActual(int inValue) {
		// Any value other than -1 is printed as is, for example 2048 gives "2048" and -2 gives
		// "-2".
		EMLogger.logMethodEntry();
		String returnValue = "";

		if (inValue == -1) {
			returnValue = BTSControlConstants.CLKCTRL_UI_TXT_QUESTION_MARK;
		} else {
			returnValue = Integer.toString(inValue);
		}
		EMLogger.logInfo("The string value is " + returnValue);
		EMLogger.logMethodExit();
		return returnValue;
	}

	/**
	 * Utility method for getting the string equivalent of the the Osc state.
	 * 
	 * @param inOscState
	 * @return
	 */
	private String getOSCStateStringValue(short inOscState) {
		// Maps 0 to not ready, 1 to upwarming and 2 to ready; fillClockControlDataObject performs
		// the reverse mapping. Any other value, for example 5, gives the question mark text.
		EMLogger.logMethodEntry();
		String returnStr = "";
		switch (inOscState) {
			case 0:
				returnStr = BTSControlConstants.CLKCTRL_UI_TXT_NOT_READY;
				break;
			case 1:
				returnStr = BTSControlConstants.CLKCTRL_UI_TXT_UPWARMING;
				break;
			case 2:
				returnStr = BTSControlConstants.CLKCTRL_UI_TXT_READY;
				break;
			default:
				// invalid
				returnStr = BTSControlConstants.CLKCTRL_UI_TXT_QUESTION_MARK;
				break;
		}
		EMLogger.logInfo("The osc state string value is " + returnStr);
		EMLogger.logMethodExit();
		return returnStr;
	}

	/**
	 * This method will Set the BTS Adjustment feature :
	 * 
	 * btsAdjustmentState = State of the BTS Adjustment. <p>
	 * <b>Valid Values:</b> | 
	 * <ul>
	 * <li>0 = Adjustment disabled, </li>
	 * <li>1 = Adjustment enabled. </li>
	 * </ul>
	 */
	private void setBTSAdjustmentFeature(ClockControlModel inCCModel) {
		// The state is read now, but the decision is queued and compares the sync source label as
		// it stands when the runnable runs. The button text set here is what actionPerformed reads
		// to choose between enable and disable.
		EMLogger.logMethodEntry();
		short btsAdjustmentState = inCCModel.getBtsAdjustmentState();

		Runnable doRun = new Runnable() {
			@Override
			public void run() {

				// With a button, an external source shows "Not applicable" and disables the
				// button, and an unknown source shows "?" with the button active as Disable.
				// Otherwise state 0 shows Disabled and offers Enable, state 1 shows Enabled and
				// offers Disable, and any other state shows "?" and offers Disable.
				if (myClockControlUI.getBTSAdjustmentBtn() != null) {
					if (myClockControlUI.getSyncSourceValLbl().equals(
						EMResourceBundle.getMessage(ResourceBundleType.MAP_OTH_EXT))) {
						// ext sync source not supported
						myClockControlUI.setPlatyBTSAdjustmentValueLbl("Not applicable");
						myClockControlUI.setPlatyBTSAdjustmentTextBtn(BTSControlConstants.CLKCTRL_UI_TXT_DISABLE);
						myClockControlUI.setBTSAdjustmentButtonState(false);
					} else if (myClockControlUI.getSyncSourceValLbl().equals(
						EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN))) {
						myClockControlUI.setPlatyBTSAdjustmentValueLbl(BTSControlConstants.CLKCTRL_UI_TXT_QUESTION_MARK);
						myClockControlUI.setBTSAdjustmentButtonState(true);
						myClockControlUI.setPlatyBTSAdjustmentTextBtn(BTSControlConstants.CLKCTRL_UI_TXT_DISABLE);
					} else {

						switch (btsAdjustmentState) {
							case 0:
								myClockControlUI.setPlatyBTSAdjustmentValueLbl(BTSControlConstants.CLKCTRL_UI_TXT_DISABLED);
								myClockControlUI.setBTSAdjustmentButtonState(true);
								myClockControlUI.setPlatyBTSAdjustmentTextBtn(BTSControlConstants.CLKCTRL_UI_TXT_ENABLE);
								break;
							case 1:
								myClockControlUI.setPlatyBTSAdjustmentValueLbl(BTSControlConstants.CLKCTRL_UI_TXT_ENABLED);
								myClockControlUI.setBTSAdjustmentButtonState(true);
								myClockControlUI.setPlatyBTSAdjustmentTextBtn(BTSControlConstants.CLKCTRL_UI_TXT_DISABLE);
								break;
							default:
								if (myClockControlUI.getSyncSourceValLbl().equals(
									EMResourceBundle.getMessage(ResourceBundleType.MAP_OTH_EXT))) {
									myClockControlUI.setPlatyBTSAdjustmentValueLbl("Not applicable");
									myClockControlUI.setPlatyBTSAdjustmentTextBtn(BTSControlConstants.CLKCTRL_UI_TXT_DISABLE);
									myClockControlUI.setBTSAdjustmentButtonState(false);
								} else {
									myClockControlUI
										.setPlatyBTSAdjustmentValueLbl(BTSControlConstants.CLKCTRL_UI_TXT_QUESTION_MARK);
									myClockControlUI.setBTSAdjustmentButtonState(true);
									myClockControlUI.setPlatyBTSAdjustmentTextBtn(BTSControlConstants.CLKCTRL_UI_TXT_DISABLE);
								}
								break;
						}
					}
				} else {
					// no BTS adjustment button available
					if (myClockControlUI.getSyncSourceValLbl().equals(
						EMResourceBundle.getMessage(ResourceBundleType.MAP_OTH_EXT))) {
						// ext sync source not supported
						myClockControlUI.setPlatyBTSAdjustmentValueLbl("Not applicable");
					} else if (myClockControlUI.getSyncSourceValLbl().equals(
						EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN))) {
						myClockControlUI.setPlatyBTSAdjustmentValueLbl(BTSControlConstants.CLKCTRL_UI_TXT_QUESTION_MARK);
					} else { // not ext src
						switch (btsAdjustmentState) {
							case 0:
								myClockControlUI.setPlatyBTSAdjustmentValueLbl(BTSControlConstants.CLKCTRL_UI_TXT_DISABLED);
								break;
							case 1:
								myClockControlUI.setPlatyBTSAdjustmentValueLbl(BTSControlConstants.CLKCTRL_UI_TXT_ENABLED);
								break;
							default:
								break;
						}
					}
				}
			}
		}; //end of Runnable

		myBuilder.invokeLater(doRun);
		EMLogger.logMethodExit();
	}

	/**
	 * Call the external Call to Help FW.
	 */

	private void showHelp(EMHelpConstants helpConstant) {
		// Help failures are only logged; the dialog stays usable.
		EMLogger.logMethodEntry();
		try {
			myBuilder.showHelp(myClockControlUI, helpConstant);
		} catch (EMException eme) {
			EMLogger.logError("Error showing help", eme);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method will initialize Popup window.
	 */
	private void showPopup() {
		// The NACK popup uses the dialog as owner, and an EMException from it is only logged.
		EMLogger.logMethodEntry();

		try {
			myBuilder.showPopup(BTSControlConstants.CLKCTRL_NACK_POPUP_TITLE,
				BTSControlConstants.CLKCTRL_NACK_POPUP_TITLE_MESSAGE,
				BTSControlConstants.CLKCTRL_NACK_POPUP_TITLE_BAR_STR, myClockControlUI);

		} catch (EMException e) {
			EMLogger.logError("Error in Popup", e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * displays Confirmation popup before disabling OSC tuning
	 * @return type of button pressed
	 * @throws EMException
	 */
	private String displayDisableConfirmationPopup() throws EMException {
		// The yes button is labelled with the Disable constant, so actionPerformed can compare the
		// returned name against that same constant; Cancel is the other choice.
		String alertTitle = BTSControlConstants.CLKCTRL_OVENTUNING_CONFIRMATION_HEADER;
		String desc = BTSControlConstants.CLKCTRL_OVENTUNING_CONFIRMATION_MSG;
		String dialogTitle = BTSControlConstants.CLKCTRL_OVENTUNING_CONFIRMATION_TITLE;
		String yesBtnName = BTSControlConstants.CLKCTRL_UI_TXT_DISABLE;
		String noBtnName = BTSControlConstants.CANCEL_BTN;
		return showConfirmationPopup(alertTitle, desc, dialogTitle, yesBtnName, noBtnName);
	}

	/**
	 * @param alertTitle	Title Text of Alert Message
	 * @param desc			Description Text of Alert Message
	 * @param dialogTitle	Title Text of Dialog Box
	 * @param yesBtnName	Text of Text of Affermative Button
	 * @param noBtnName		Text of Text of Denial Button
	 * @return	type of button pressed, or null on error
	 */
	private String showConfirmationPopup(String alertTitle, String desc, String dialogTitle, String yesBtnName,
		String noBtnName) {
		// Returns the pressed button's name, or null when the popup fails; actionPerformed treats
		// null as not confirmed.
		EMLogger.logMethodEntry();
		String btn = null;
		try {
			btn = myBuilder.showConfirmationPopup(alertTitle, desc, dialogTitle, yesBtnName, noBtnName);
		} catch (EMException e) {
			EMLogger.logError("confirmationPopup encountered an error", e);

		}
		EMLogger.logMethodExit();
		return btn;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.WindowListener#windowActivated(java.awt.event.WindowEvent
	 * )
	 */
	@Override
	public void windowActivated(WindowEvent e) {
		// Of the window callbacks only windowClosing acts; this one and the others below only log.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * java.awt.event.WindowListener#windowClosed(java.awt.event.WindowEvent)
	 */
	@Override
	public void windowClosed(WindowEvent e) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * java.awt.event.WindowListener#windowClosing(java.awt.event.WindowEvent)
	 */
	@Override
	public synchronized void windowClosing(WindowEvent e) {
		// Closing through the window frame follows the same path as the Close button, including
		// saving the typed text and deregistering.
		EMLogger.logMethodEntry();
		closeDialog();
		EMLogger.logMethodExit();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * java.awt.event.WindowListener#windowDeactivated(java.awt.event.WindowEvent
	 * )
	 */
	@Override
	public void windowDeactivated(WindowEvent e) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * java.awt.event.WindowListener#windowDeiconified(java.awt.event.WindowEvent
	 * )
	 */
	@Override
	public void windowDeiconified(WindowEvent e) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * java.awt.event.WindowListener#windowIconified(java.awt.event.WindowEvent)
	 */
	@Override
	public void windowIconified(WindowEvent e) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * java.awt.event.WindowListener#windowOpened(java.awt.event.WindowEvent)
	 */
	@Override
	public void windowOpened(WindowEvent e) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		EMLogger.logMethodEntry();
		// Do Nothing
		EMLogger.logMethodExit();
		// This controller accepts every state change and reacts to none.
		return EMStateTransition.DO_NOT_CARE;
	}

	@Override
	public void setState(EMState state) {
		EMLogger.logMethodEntry();
		// Do Nothing
		EMLogger.logMethodExit();
	}

	@Override
	public boolean isBlockingAllowed() {
		// Do Nothing
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// This controller never blocks.
		return false;
	}

	@Override
	public void showF1Help() {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("showF1Help: Showing Help For the ClockControl");
		EMHelpConstants help = EMHelpConstants.HELP_CLOCK_CONTROL;
		showHelp(help);
		EMLogger.logMethodExit();
	}

	@Override
	public synchronized void notify(EMControllerNotificationsConstants notificationType) {
		EMLogger.logMethodEntry();

		// Handling only OSC and Sync State IEs from basestationmodel
		if (EMControllerNotificationsConstants.OSC_SYNC_STATE_UPDATED != notificationType) {
			return;
		}

		try {
			BTSModelInterface dispatcher = (BTSModelInterface) myBuilder
				.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			InformationElement[] ele = dispatcher.getOscAndSyncIE();

			if (ele == null) {
				EMLogger.logError("Null OSC and Sync IEs recieved from BTS Model Dispatcher");
				return;
			}
			ClockControlModel recdModel = extractClockControlData(ele);

			EMLogger.logInfo("Recd. a notification for OSC");
			myClockControlModel = recdModel;
			populateFields(recdModel);
		} catch (EMException e) {
			// A dispatcher lookup failure or a malformed element is logged, and the labels keep
			// their previous values.
			EMLogger.logError("Cannot process notification - ", e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Method to extract the data from OSC and Sync State IEs
	 * 
	 * @param ieArr
	 *            OSC state IE and Sync state IE
	 * @return ccData. populates the corrosponding fields in ClockControlModel
	 * @throws EMException
	 */
	private ClockControlModel extractClockControlData(InformationElement[] ieArr) throws EMException {
		// Expects exactly two elements: [0] is the six-byte OSC content and [1] is one or two
		// bytes of sync content; either may be null and is then skipped. The values are written
		// into myClockControlModel itself, and that same object is returned.
		EMLogger.logMethodEntry();
		//Length of received OscState IE and SyncState IE is equal to 2
		if (ieArr.length != 2) {
			throw new EMException(
				EMErrorCodes.INVALID_RESPONSE,
				"Invalid length of OSC values / Clock Synchronisation state Element in message M_bts__OSC_STATE_RES");
		}

		ClockControlModel ccData = myClockControlModel;

		//Extracting OSC data.
		InformationElement responseIE = ieArr[0];
		if (responseIE != null) {
			if (ieArr[0].getContentArray().length != 6) {
				throw new EMException(EMErrorCodes.INVALID_RESPONSE, "Invalid length of OSC values");
			}
			// The layout is bytes 0-1 for the current word, 2-3 for the permanent word, 4 for the
			// oven state and 5 for the adjustment state. Each field is copied into the low end of
			// a zeroed buffer, for example bytes {0x08, 0x00} give the current buffer {0, 0, 0x08,
			// 0x00}, before MessageUtil converts the buffer.
			byte[] responseArray = responseIE.getContentArray();
			byte[] oscCurrentValue = { 0, 0, 0, 0 };
			byte[] oscPermValue = { 0, 0, 0, 0 };
			byte[] oscState = { 0, 0 };
			byte[] btsAdjustmentState = { 0, 0 };

			int arrSrcOffset = 0;
			int arrDstOffset = 2;
			System.arraycopy(responseArray, arrSrcOffset, oscCurrentValue, arrDstOffset, 2);
			arrSrcOffset += 2;
			arrDstOffset = 2;
			System.arraycopy(responseArray, arrSrcOffset, oscPermValue, arrDstOffset, 2);
			arrSrcOffset += 2;
			arrDstOffset = 1;
			System.arraycopy(responseArray, arrSrcOffset, oscState, arrDstOffset, 1);
			arrSrcOffset += 1;
			arrDstOffset = 1;
			System.arraycopy(responseArray, arrSrcOffset, btsAdjustmentState, arrDstOffset, 1);

			int currentValue = MessageUtil.byteArrayTOInt(oscCurrentValue);
			ccData.setOscCurrentAdjustmentValue(currentValue);
			int permValue = MessageUtil.byteArrayTOInt(oscPermValue);
			ccData.setOscPermanentAdjustmentValue(permValue);
			short oscStateValue = MessageUtil.byteArrayTOShort(oscState);
			ccData.setOvenOscState(oscStateValue);
			short btsState = MessageUtil.byteArrayTOShort(btsAdjustmentState);
			ccData.setBtsAdjustmentState(btsState);
		}

		//Extracting Synch state
		if (ieArr[1] != null) {
			// A one-byte element updates only the sync state and keeps the earlier sync source,
			// while a two-byte element also sets the source; longer content is rejected.
			if (ieArr[1].getContentArray().length > 2) {
				throw new EMException(EMErrorCodes.INVALID_RESPONSE,
					"Clock Synchronisation state Element in message M_bts__OSC_STATE_RES");
			}

			byte[] syncStateContent = ieArr[1].getContentArray();
			ccData.setSyncState(syncStateContent[0]);

			if ((ieArr[1].getContentArray().length) == 2) {
				ccData.setSyncSource(syncStateContent[1]);
			}
		}

		EMLogger.logMethodExit();
		return ccData;
	}

	/**
	 * Inner helper, so it can be created only with a controller instance. It gathers repository
	 * lookups, creation of the dialog, model and sender, popups, help and Swing dispatch behind
	 * overridable methods.
	 */
	protected class ClockControlBuilder {
		public ClockControlBuilder() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}

		public ControllerInterface getController(ControllerId contrId) throws EMException {
			// Delegates to ControllerRepository; callers cast the result to the interface they
			// need.
			return ControllerRepository.getController(contrId);
		}

		public JFrame getParentFrameRef() throws EMException {
			// The parent frame comes from the main controller's GUI services.
			GUIServicesInterface appIf = (GUIServicesInterface) ControllerRepository
				.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			return appIf.getEMUIReference();
		}

		public void showHelp(EMDialogEDT thisDialog, EMHelpConstants helpConstant) throws EMException {
			EMLogger.logMethodEntry();
			//		Calling the external call to Help Mechanism
			// to get the instance of FW : TheHelp
			TheHelp myHelpObj = TheHelp.getTheHelp();
			EMHelpBroker broker = myHelpObj.getHelpBroker();
			// The dialog is set as the activation window before the help is invoked, so the help
			// is tied to this dialog.
			broker.setActivationWindow(thisDialog);
			myHelpObj.invokeHelp(helpConstant);
			EMLogger.logMethodExit();
		}

		public void showPopup(String alertTitle, String description, String dialogTitle, EMDialogEDT thisDialog)
			throws EMException {
			EMLogger.logMethodEntry();
			Popup.informationDialog(alertTitle, description, dialogTitle, thisDialog);
			EMLogger.logMethodExit();
		}

		/**
		 * this method creates a confirmation dialog.
		 * @param alertTitle	Title Text of Alert Message
		 * @param desc			Description Text of Alert Message
		 * @param dialogTitle	Title Text of Dialog Box
		 * @param yesBtnName	Text of Text of Affermative Button
		 * @param noBtnName		Text of Text of Denial Button
		 * @return	the clicked button name
		 * @throws EMException
		 */
		private String showConfirmationPopup(String alertTitle, String desc, String dialogTitle, String yesBtnName,
			String noBtnName) throws EMException {

			String btnPressed = null;
			// Returns the name of the clicked button as given by Popup.confirmationDialog.
			btnPressed = Popup.confirmationDialog(alertTitle, desc, dialogTitle, yesBtnName, noBtnName);
			return btnPressed;
		}

		public ClockControlModel getDataInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Each call returns a new empty model; launchUI and every command start from one of
			// these.
			return new ClockControlModel();
		}

		public ClockControlUI getClockControlUIInstance(JFrame parentFrame) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new ClockControlUI(parentFrame);
		}

		public BTSControlCommandSender getBTSControlCommandSenderInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// A new sender is created for every command.
			return new BTSControlCommandSender();
		}

		public void invokeAndWait(Runnable doRun) {
			try {
				// Blocks until the runnable has run. A call made from the event thread makes Swing
				// throw an Error, which this catch does not wrap; the checked exceptions are
				// wrapped in EMRuntimeException.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception e) {
				throw new EMRuntimeException(e, e.getMessage());
			}
		}

		public void invokeLater(Runnable doRun) {
			// Returns at once; since every dialog update in the controller goes through here,
			// runnables execute in the order they were queued.
			SwingUtilities.invokeLater(doRun);
		}

		public ControllerInterface getModelDispatcherInstance() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Looks up the same BTS model dispatcher that notify and updateSyncSourceFromSCF use.
			return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}

		public ObjectModel getObjectModel() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Returns the shared ObjectModel reference.
			return ObjectModel.getReference();
		}
	}
	
	@Override
	public void getClockControlData(ClockControlNotificationInterface refClockControlSubLevelController) {
		EMLogger.logMethodEntry();
		if(myControllersList == null){
			myControllersList = new Hashtable();
		}
		myControllersList.put(ControllerId.APPLICATION_SITE_INFORMATION_REPORT_CONTROLLER_ID, refClockControlSubLevelController);
		
		sendClockControlCommandToSender(6);
		EMLogger.logMethodExit();
	}
	
	@Override
	public void removeControllerRef(ClockControlNotificationInterface refClockControlSubLevelController) {
		EMLogger.logMethodEntry();
		if (myControllersList == null) {
			EMLogger.logError("myControllersList is null");
			EMLogger.logMethodExit();
			return;
		}
		Set keySetControllers = myControllersList.keySet();
		Iterator iteratorControllers = keySetControllers.iterator();

		while (iteratorControllers.hasNext()) {
			ControllerId controllerId = (ControllerId) iteratorControllers.next();

			if (controllerId == ControllerId.APPLICATION_SITE_INFORMATION_REPORT_CONTROLLER_ID) {
				refClockControlSubLevelController = (ClockControlNotificationInterface) myControllersList.get(controllerId);
				myRefClockControlSubLevelController = null;
				myControllersList.remove(controllerId);
			} else {
				EMLogger.logInfo("ClockControl Response is mot meant forthe Controller Id: "
					+ controllerId.getControllerString());
			}
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void processInvalidResponse() {
		EMLogger.logMethodEntry();
		if (myControllersList == null) {
			EMLogger.logError("myControllersList is null");
			EMLogger.logMethodExit();
			return;
		}
		
		notifyControllers(null, false);
		EMLogger.logMethodExit();
	}
}
