package com.nokia.ebts.eem.tests.looptest.controller;
import com.nokia.ebts.eem.common.btsdata.TRXStateEnum;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.CompositeCellEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopbackPointsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopedBitPatternsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.ModulationTypesEnum;
import com.nokia.ebts.eem.tests.testscommon.IconStateType;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.OperationType;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsController;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testscommon.TestsWithReportController;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Stack;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import com.nokia.ebts.eem.tests.looptest.enumclass.PowerEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.ReceiverBranchesEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.TxPathEnum;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.tests.testsmain.TestsMainUIController;
import java.awt.event.ActionEvent;
import javax.swing.event.ChangeEvent;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.tests.looptest.enumclass.ChannelsEnum;
import com.nokia.ebts.eem.tests.testscommon.ARFNValidator;
import java.awt.event.ItemEvent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import com.nokia.ebts.eem.tests.looptest.view.ExecuteLoopTestUI;
import java.awt.Color;
import javax.swing.SwingConstants;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestCommandModel;
import com.nokia.ebts.eem.tests.testscommon.TSControlData;
import com.nokia.ebts.eem.tests.testscontrolprocessor.TestsCommandSender;
import java.util.Hashtable;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.tests.testpatterntransmission.TestPatternServicesInterface;
import com.nokia.ebts.eem.tests.testscommon.NackReasonType;
import com.nokia.ebts.eem.tests.testsmain.TestsMainRepositoryInterface;
import java.util.Enumeration;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import com.nokia.ebts.eem.scfhandling.scfutil.LeanGSMEnum;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestResponseModel;
import com.nokia.ebts.eem.tests.looptest.parser.LoopTestConfigInterface;
import com.nokia.ebts.eem.tests.testscommon.CommandModeType;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseType;
import javax.swing.DefaultListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;

public class ExecuteLoopTestUIController extends
		ExecuteLoopTestBaseUIController {

	// Constants
	private static final int MIN_TEST_DURATION = 320;
	/**
	 * stateChanged rounds the millisecond spinner to a multiple of this step, e.g. 333 becomes
	 * 340.
	 */
	private static final int MS_STEP_SIZE = 20;
	/**
	 * Unit factors for the duration sum in makeLoopTestStartCommandData; 1 h 2 min 3 s 450 ms
	 * gives 3600*1000 + 2*60*1000 + 3*1000 + 450 = 3,723,450 ms.
	 */
	private static final int SECOND_IN_HOUR = 3600;
	private static final int MILISECOND_IN_SEC = 1000;
	private static final int SECOND_IN_MINUTE = 60;
	private static final float BANDWIDTH_RX_TX = 0.2F;
	/**
	 * Length of the modulation prefix cut from the channel-type text in getAndUpdateDataPanel.
	 */
	private static final int MODULATION_STRING_LEN = 4;
	/**
	 * Index where the channel name starts in that text: a four-character modulation followed by "
	 * Modulation " is 4 + 12 = 16 characters long.
	 */
	private static final int CHANNEL_STRING_LEN = 16;
	private static final int AUX_TS_OFFSET = 5;

	// Variables
	private byte myLastResponse = 4;
	/**
	 * Formatter for Tx/Rx frequencies, created in init and used by setConfiguringTSControlData and
	 * setTRXDataToUI, so those need init to have run first.
	 */
	private DecimalFormat myNumberFormat = null;
	/**
	 * Indices 0-7 of ticked time slots whose ARFN failed validation. The top entry is re-validated
	 * after other edits so its error stays on the alert label; the stack is emptied on launch, TRX
	 * change and notifications, and the same index may be pushed more than once.
	 */
	private Stack myLastInValidARFNIndex = null;
	/**
	 * Reference numbers returned by the command sender for the last start and the last stop;
	 * handleTimeOut compares a time-out against the start one, and processNack cancels the timer
	 * of the stop one.
	 */
	private short myStartRefNo = -1;
	private short myStopRefNo = -1;
	/**
	 * True while a tester loopback point has zeroed and disabled the duration spinners;
	 * itemstateSelected uses it to save the user's duration only once on entry and restore it only
	 * once on exit.
	 */
	boolean myTimeDurationflag = false;
	/**
	 * Id of the repeating label timer from startTimerForLabel; in ME mode handleTimeOut tells its
	 * ticks apart from command time-outs by this id.
	 */
	private int timerTaskID; // Timer task id
	/**
	 * Seconds counted by the label timer's ticks and shown on the countdown label; any other
	 * time-out resets it to 0.
	 */
	private int counter = 0;
	/**
	 * Starting value written to the countdown label when Start is pressed in the ME branch of
	 * actionPerformed.
	 */
	private int INITIAL_TEXT_LABEL = 0;
	/**
	 * Set when a start is acknowledged; validate and validateAndUpdateUI keep the ME progress bar
	 * hidden once it is true.
	 */
	private boolean IsTestStatusOngoing = false;
	/**
	 * Name of the TRX saved in myStateModel, rebuilt in valueChanged from the prefix below and
	 * compared with the newly selected row to tell a TRX switch from a reselection.
	 */
	private String lastSelectedTRX = "TRX 0";
	private String trxNameSubString = "TRX ";

	/**
	 * Creates its own builder; init must still run before launchUI, since the models and the
	 * invalid-ARFN stack are created there.
	 */
	public ExecuteLoopTestUIController() {
		EMLogger.logMethodEntry();
		myBuilder = new ExecuteLoopTestBaseUIController.LoopTestBuilder();
		EMLogger.logMethodExit();
	}

	/**
	 * Takes all builders from the caller and hands the two base builders to the superclass, so
	 * every collaborator of this controller and its bases comes from outside.
	 */
	public ExecuteLoopTestUIController(ExecuteLoopTestBaseUIController.LoopTestBuilder inBuilder,
			TestsWithReportController.TestsWithReportControllerBuilder baseBuilder,
			TestsController.TestsControllerBuilder superBaseBuilder) {
		super(baseBuilder, superBaseBuilder);
		myBuilder = inBuilder;
	}

	/**
	 * Prepares the models before any view exists: one fresh command model holds the saved widget
	 * state and another serves as the last start command. The SCF model is fetched only for EP BTS
	 * types, while RF units are always fetched.
	 */
	@Override
	public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface)
			throws EMException 
	{
		super.init(currState);
		this.btsParamInfoInterface = btsParamInfoInterface;
		myStateModel = getCommandDataInstance();
		myTestType = TestType.LOOP_TEST_NAME;
		myLastStartCommandData = getCommandDataInstance();
		myLastResponseData = myBuilder.getTestResponseDataInstance();
		if(myBuilder.getBTSType() == LaunchingModeBTSType.EP) {
			getAndUpdateSCFModel();
		}
		EMLogger.logInfo("SCF Model retreived from TestsMainUIController and updated in local model");
		getAndUpdateRFUnits();
		EMLogger.logInfo("RF Unit data retreived from TestsMainUIController and updated in local model");
		// Command 2 with reply 4 falls into the not-a-start branch of
		// decideStateOfStartAndStopButtons, which enables only Start on the first launch.
		myLastSentCommand = 2;
		
		myLastResponse = 4;
		myNumberFormat = new DecimalFormat(
				TestsConstants.DECIMALFORMAT_PATTERN);
		// The invalid-ARFN stack is created here, so launchUI, validate and all field listeners
		// depend on init having run.
		myLastInValidARFNIndex = new Stack();
		EMLogger.logMethodExit();
	}

	/**
	 * Builds the panel and brings it to the saved state. When the controller is already ACTIVE it
	 * returns null without touching anything, so a repeated menu selection does not rebuild the
	 * view. The returned array has one element, which stays null if the configuration lists could
	 * not be read.
	 */
	@Override
	public synchronized JComponent[] launchUI(MenuItemIdTSC menuId) {
		EMLogger.logMethodEntry();
		try
		{
			// The composite cell status read here decides further down whether Start must stay off
			// when no node ids exist; a failure to read it is only logged.
			updateCompositeCellStatusIfSupported();
		}
		catch(EMException ex)
		{
			EMLogger.logError("Exception while getting Composite Cell Status From SCFDataModel",ex);
		}
		if (myState == EMControllerStatesConstants.ACTIVE) {
			EMLogger.logInfo("Loop Test UI is already in ACTIVE state");
			return null;
		}
			
		// Set before any widget work because setStateOfStartAndStopButtons acts only in ACTIVE;
		// the button calls during the rest of the launch depend on it.
		myState = EMControllerStatesConstants.ACTIVE;

		if (null == myExecuteLoopTestUIRef) {
			myExecuteLoopTestUIRef = myBuilder.getExecuteLoopTestUIInstance();
		}
		
		// The parser is kept across launches, but the configuration is read again for the
		// builder's BTS type on every launch.
		if (myLoopTestConfigParserRef == null) {
			myLoopTestConfigParserRef = getLoopTestConfigParserInstance();
		}

		ArrayList<LoopbackPointsEnum>  loopbackPointsList = null;
		ArrayList<ModulationTypesEnum> modulationTypesList = null;
		ArrayList<LoopedBitPatternsEnum> loopedBitPatternList = null;
		// If reading the configuration throws, all three lists stay null, the panel is not
		// initialised and only the error is logged.
		try {
			myLoopTestConfigurationRef = myLoopTestConfigParserRef
					.init(myBuilder.getBTSType());

			loopbackPointsList = getLoopbackPointsList();
			modulationTypesList = getModulationTypesList();
			loopedBitPatternList = getLoopedBitPatternsList();

		} catch (EMException e) {
			EMLogger.logError("No Looped Bit Patterns list found.", e);
		}

		JComponent[] tempLoopTestPanel = new JComponent[1];

		if (loopbackPointsList != null) {
			tempLoopTestPanel[0] = myExecuteLoopTestUIRef.init(loopbackPointsList,
					modulationTypesList, loopedBitPatternList);
		}

		// Add Listener for each value change on UI
		setEventListeners();
		// All eight rows start disabled and unticked; setUIAsPerLastState and the later calls
		// enable what the selected TRX and the saved state allow.
		for(int i=0; i <8 ; i++)
		{
			myExecuteLoopTestUIRef.getJPowerCbBox()[i].setEnabled(false);
			myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setEnabled(false);
			myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setEnabled(false);
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setEnabled(false);
			myExecuteLoopTestUIRef.getJTimeSlot(i).setSelected(false);
			myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(false);
		}
		// Fills the TRX table and selects the first usable row before the saved state is applied
		// to the widgets.
		setUIParams();
		setUIAsPerLastState();
		// Restores Start/Stop from the last command and reply, so a test still running across a
		// suspend keeps Stop enabled after the relaunch.
		decideStateOfStartAndStopButtons();
		// ARFN errors from the previous session are dropped and all fields get default colours,
		// matching the unticked slots.
		myLastInValidARFNIndex.removeAllElements();
		for (int i = 0; i < 8; i++) {
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(EpsilonTheme.getWhite());
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setForeground(EpsilonTheme.getBlack());
			myExecuteLoopTestUIRef.getJTimeSlot(i).setSelected(false);
		}

		// With no ticked TRX there is nothing to test, so Start is disabled.
		if (myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXs().size() <= 0) {
			myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(false);
		}
		setStateOfIDDTRXLblAndCBBox();
		showReceiverBranch();
		// setUIAsPerLastState runs a second time once the IDD and receiver-branch widgets are set
		// up, and the result is validated right after.
		setUIAsPerLastState();
		validateAndUpdateUI();
		myTimeDurationflag = false;

		// Applying the current loopback point locks or restores the duration spinners, as decided
		// by itemstateSelected.
		String loopbackPoint =
			(String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
		itemstateSelected(loopbackPoint);
		// In an enabled composite cell without node ids no node can be chosen, so Start stays
		// disabled.
		if(compositeCellStatus == CompositeCellEnum.ENABLED && (nodeIdValues == null || nodeIdValues.isEmpty())){
			myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(false);
		}
		// In a SNAPSHOT connection the Start/Stop panel is hidden entirely, whatever the button
		// states are.
		if (myConnectionState == EMState.SNAPSHOT) {
			disableButtons();
		}
		EMLogger.logMethodExit();
		return tempLoopTestPanel;
	}

	/**
	 * This overload builds no panel and always returns null.
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext){
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
		return null;
	}

	/**
	 * Hides the whole Start/Stop panel instead of disabling the two buttons.
	 */
	public void disableButtons() {
		myExecuteLoopTestUIRef.getPlatyStartStopPnl().setVisible(false);
	}

	/**
	 * This method will handle the expiry of a timer. It gets a timeout data
	 * class consisting associated data. This will update response status on
	 * GUI and write log accordingly
	 * 
	 * @param myTimeOutData :
	 *            time out data received
	 */
	@Override
	public synchronized void handleTimeOut(TimeOutData myTimeOutData) 
	{
		EMLogger.logMethodEntry();
		// Handles two kinds of expiry: ticks of the repeating label timer and time-outs of sent
		// commands. A null time-out or a current status of 0 is only logged.
		if(myTimeOutData != null  && myCurrentStatus != 0) {
			// In ME mode a tick of the label timer, matched through timerTaskID, only advances the
			// seconds counter and the label, then returns before any time-out handling.
			if (btsParamInfoInterface.getLaunchingModeBTSType().equals(
						LaunchingModeBTSType.ME)
						&& myTimeOutData.getTaskID() == timerTaskID) {
					counter++;
					if (myExecuteLoopTestUIRef != null) {
						myExecuteLoopTestUIRef
								.setCountDownTimerSecLabel(myExecuteLoopTestUIRef
										.getTimerSecToString(counter));
					}
					return;

			}
			// reset Counter
			try 
			{
				// Every other expiry ends the countdown: the counter restarts at 0, and in ME mode
				// the progress bar is hidden and the label timer stopped.
				counter = 0;
				if (btsParamInfoInterface.getLaunchingModeBTSType().equals(
						LaunchingModeBTSType.ME) && myExecuteLoopTestUIRef != null) {
					myExecuteLoopTestUIRef.setVisbleProgressBar(false);
				}
				// Code for special Case for ME
				if (btsParamInfoInterface.getLaunchingModeBTSType().equals(
						LaunchingModeBTSType.ME)) {
					if (myExecuteLoopTestUIRef != null) {
						myExecuteLoopTestUIRef.setVisbleProgressBar(false);
					}
					stopCountDownTimerSecLabel();
				}

				// Status 3 is set before the popup and the error event; processAck, processNack
				// and processInvalidResponse ignore replies while the current status is 3.
				testAndChangeStatus(myCurrentStatus, 3);
				displayPopup(TestsConstants.TIMEOUT_ALERT_TITLE, TestsConstants.LOOP_TEST_TIMEOUT_MSG_RECVD + myTimeOutData.getTimeOutMessage(),
						1);
				sendEvents(EventType.EVENT_TYPE_ERROR, myTimeOutData.getTimeOutMessage());
				TestsResponseData responseData = myBuilder.getTestResponseDataInstance();
				// A time-out on the start reference means no ACK or NACK came: the timer is
				// cancelled, reply state returns to 4, the test leaves the report, Start is
				// re-enabled and the reference is deleted from the command handler's table.
				if(myTimeOutData.getRefNumber()== myStartRefNo) 
				{
					myBuilder.cancelTimer(this);
					myLastResponse = 4;
					isTestRequested = false; 
					setStateOfStartAndStopButtons(true, false);
					setAndUpdateReportData(OperationType.REMOVE, myLastStartCommandData, null);
					if (myState == EMControllerStatesConstants.ACTIVE) 
					{
						EMLogger.logInfo("calling method validateAndUpdateUI");
						validateAndUpdateUI();
					}
					testAndChangeStatus(1, 0);        
					EMLogger.logInfo("ExecuteLoopTestUIController ->handleTimeOut::Deleting Reference of the" +
							"start command sent from CmdHandler ");
					myBuilder.getCmdHandler().deleteFromRefTable(myTimeOutData.getRefNumber());
				} 
				else 
				{
					// Other time-outs belong to the stop command or the result timer. Reply 0
					// means the last command got neither ACK nor NACK, so the test stays Ongoing
					// with Stop enabled; otherwise the test is treated as over and Start is
					// enabled again.
					if (myLastResponse == 0) 
					{
						responseData.setStatus(TestStatusType.ONGOING_STATUS);
						setStateOfStartAndStopButtons(false, true);
						setAndUpdateReportData(OperationType.ADD, myLastStartCommandData, responseData);
					} 
					else 
					{
						myBuilder.cancelTimer(this);
						myLastResponse = 4;
						isTestRequested = false;
						setStateOfStartAndStopButtons(true, false);
						testAndChangeStatus(1, 0);
						EMLogger.logInfo("Deleting Reference of the" +
								"stop command sent from CmdHandler");
						myBuilder.getCmdHandler().deleteFromRefTable(myTimeOutData.getRefNumber());
					}
				}
			} 
			catch (EMException e) 
			{
				// An EMException from any step is logged and the remaining steps are skipped.
				EMLogger.logError("EMEXception Caught From Popup", e);
				EMLogger.logMethodExit();
			}
		}
		else
		{
			EMLogger.logError("NULL TimeOutData received or Wrong state");
			EMLogger.logMethodExit();
			return;
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Derives the buttons from the last command and reply. After command 1: reply 1 gives Stop
	 * only, reply 0 disables both while waiting, anything else gives Start only. After any other
	 * command: reply 1 disables both, reply 4 gives Start only, anything else gives Stop only.
	 * Example: after init (2, 4) only Start is enabled; after a start NACK (1, 2) only Start.
	 */
	@Override
	protected void decideStateOfStartAndStopButtons() {
		EMLogger.logMethodEntry();
		if (myLastSentCommand == 1) {
			if (myLastResponse == 1) {
				setStateOfStartAndStopButtons(false, true);
			} 
			else if (myLastResponse == 0) {
				setStateOfStartAndStopButtons(false, false);
			} 
			else {
				setStateOfStartAndStopButtons(true, false);
			}
		} 
		else {
			if (myLastResponse == 1) {
				setStateOfStartAndStopButtons(false, false);
			} 
			else if (myLastResponse == 4) {
				setStateOfStartAndStopButtons(true, false);
			} else {
				setStateOfStartAndStopButtons(false, true);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method will cancel the timer once the refrence number is associated
	 * with timer
	 * 
	 * @param inRefNumber :
	 *            reference number for which timer has to be canceled
	 */
	@Override
	protected void cancelTimerbyRefNumber(short inRefNumber) {
		// A missing timer is only logged, so callers may cancel without checking first.
		EMLogger.logMethodEntry();
		try {
			myBuilder.cancelTimerbyRefNumber(inRefNumber);
		} catch (EMException e) {
			EMLogger.logError("No timer with this Refrence Number", e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Helper Function Call in launchUI()
	 */
	@Override
	protected void setUIParams() 
	{
		// Loads the TRX table and selects the first row whose icon is not ERROR_ICON_STATE; when
		// the list is empty or every row is in error, both buttons are disabled and the no-TRX
		// alert is shown. Also called on every notification refresh, not only from launchUI.
		EMLogger.logMethodEntry();
		//get table column properties using a vector
		Vector<String> tblNameCol = new Vector<String>();
		tblNameCol.addElement("Selected");
		tblNameCol.addElement("TRX");
		
		EMLogger.logError("Setting UI parameter");
			
		// Add data to logical number combo box
		DefaultComboBoxModel trxNumberListModel = new DefaultComboBoxModel(myTRXObjStateMappingList);

		
		/* Try to select first cell as default */			
		int index = -1;
		// Example: icons [ERROR, CONFIGURING, SUPERVISORY] give index 1; a list holding only ERROR
		// icons gives -1.
		for(int i = 0; i < myTRXObjStateMappingList.size(); i++) {
			Object stateMapping = myTRXObjStateMappingList.get(i);
			if(stateMapping instanceof ObjectIconStateMapping) {
				ObjectIconStateMapping objStateMapping  = (ObjectIconStateMapping)stateMapping;
				if(!objStateMapping.getIconState().equals(IconStateType.ERROR_ICON_STATE)) {
					index = i;
					break;
				}
			}
		}				

		// The table data is replaced before the selection is set, so the chosen index refers to
		// the new rows.
		myExecuteLoopTestUIRef.getTrxTableModel().setData(myTRXDataList, myTRXObjStateMappingList);
			
		if(index >= 0) {
			myExecuteLoopTestUIRef.getMyTRXTbl().getSelectionModel().setSelectionInterval(index, index);
		} else {
			myExecuteLoopTestUIRef.getMyTRXTbl().clearSelection();
		}
		
		// if list is empty or no usable TRX exists, show an error
		if (trxNumberListModel.getSize() <= 0 || index == -1) 
		{
			// Error: no TRX exist
			EMLogger.logInfo(" No Logical List for TRX exists");
			setStateOfStartAndStopButtons(false, false);
	
			// The alert is built on the event thread, and invokeAndWait makes the caller wait
			// until it is shown.
			Runnable r = new Runnable() {
			       @Override
			       public void run() {
			    		myExecuteLoopTestUIRef.getPlatyClearBtn()
							.setEnabled(false);
					myExecuteLoopTestUIRef.getPlatyAlertLbl()
							.setText(TestsConstants.NO_TRX_EXISTS_LBL);
					myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(
							new EMImageIcon(ImagesPath.ERROR_IMG));
			       }
	        };

			myBuilder.invokeAndWait(r);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Registers the listeners for the buttons and other UI components
	 */
	@Override
	protected void setEventListeners() 
	{
		// This controller is the one listener for every widget, and each handler tells the sources
		// apart; the method runs on every launch.
		EMLogger.logMethodEntry();
		myExecuteLoopTestUIRef.getPlatyStartBtn().addActionListener(this);
		myExecuteLoopTestUIRef.getPlatyStopBtn().addActionListener(this);
		myExecuteLoopTestUIRef.getPlatyHelpBtn().addActionListener(this);
		myExecuteLoopTestUIRef.getPlatyClearBtn().addActionListener(this);
		myExecuteLoopTestUIRef.getPlatyLoopbackPointInfoBtn().addActionListener(this);
		myExecuteLoopTestUIRef.getMyTRXTbl().getSelectionModel().addListSelectionListener(this);
		myExecuteLoopTestUIRef.getJModulationCbBox().addItemListener(this);
		myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItemListener(this);
		myExecuteLoopTestUIRef.getJIDDTRXCbBox().addItemListener(this);
		myExecuteLoopTestUIRef.getJBeamTRXCbBox().addItemListener(this);
		myExecuteLoopTestUIRef.getNodeCbBox().addItemListener(this);
		myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().addItemListener(this);
		// Receiver Branch
		myExecuteLoopTestUIRef.getJTimeSlotCbBox().addItemListener(this);
		myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItemListener(this);
		
		// For each of the eight rows the ARFN field reports keys and focus changes and the
		// time-slot checkbox reports ticking.
		for (int i = 0; i < 8; i++)
		{
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].addKeyListener(this);
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].addFocusListener(this);
			myExecuteLoopTestUIRef.getJTimeSlot(i).addItemListener(this);
		}

		// All four duration spinners feed stateChanged, which normalises the millisecond spinner.
		myExecuteLoopTestUIRef.getJMsSpin().addChangeListener(this);
		myExecuteLoopTestUIRef.getJHourSpin().addChangeListener(this);
		myExecuteLoopTestUIRef.getJMinSpin().addChangeListener(this);
		myExecuteLoopTestUIRef.getJSecSpin().addChangeListener(this);
		
		/** Measure Training Listeners added **/
		myExecuteLoopTestUIRef.getMyMeasureTrainingSeqCbBox().addItemListener(this);
		myExecuteLoopTestUIRef.getMyMeasureTrainingSeqSetCbBox().addItemListener(this);
		myExecuteLoopTestUIRef.getMyNonMeasureTrainingSeqCbBox().addItemListener(this);
		myExecuteLoopTestUIRef.getMyNonMeasureTrainingSeqSetCbBox().addItemListener(this);
		EMLogger.logMethodExit();
	}

	/**
	 * Creates the icon state mapping for the given TRX
	 */
	@Override
	protected ObjectIconStateMapping createObjectIconMapping(byte trxNumber, byte trxOperationalState, byte administrativeState, int ecellRadius){
		// Chooses the icon of one TRX row. In network mode (myBCFMode 0) an IDD DP TRX takes the
		// icon of its IDD DP state and returns at once; other TRXs are mapped from administrative
		// and operational state. Local mode (1) gives configuring only for operational state 3,
		// and everything else is ERROR_ICON_STATE. createMappingForNewFeatures may then refine
		// supervisory or configuring icons.
		EMLogger.logMethodEntry();
		com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping trxObjStateMappingData =
			myBuilder.getObjectIconStateMappingInstance();

		getTRXIndexFromList(trxNumber);

		IconStateType stateIcon = null;
		trxObjStateMappingData.setObjectName(TestsUtil.getTRXNumberStringValue(trxNumber));
		if(myBCFMode == 0) {
			// For IDD DP TRX in network mode, the state comes from the IDD DP TRX state
			if(isIddDptrxState(trxNumber))
			{
				// A null icon from the IDD DP state falls through to the normal network-mode
				// mapping below.
				stateIcon = getTRXObjStateMappingData(trxNumber);
				if(stateIcon!=null)
				{
					trxObjStateMappingData.setIconState(stateIcon);
					return trxObjStateMappingData;
				}
				else
				{
					EMLogger.logInfo("Network Mode and TRX Supervisory & Enable/Blocked state");
				}
			}
			stateIcon = getObjectIconStateWhenTRXInNetworkMode(administrativeState, trxOperationalState);
		} else if(myBCFMode == 1 && trxOperationalState == 3) {
			EMLogger.logInfo(" Local Mode andTRX Configuring");
			stateIcon = IconStateType.CONFIGURING_ICON_STATE;
		} else {
			EMLogger.logError("Unknown State, trxOperationalState = " + trxOperationalState +
					", administrativeState = " + administrativeState+", myBCFMode = "+myBCFMode);
			
			stateIcon = IconStateType.ERROR_ICON_STATE;
			
		}
		stateIcon = createMappingForNewFeatures(stateIcon, trxNumber, ecellRadius);
		trxObjStateMappingData.setIconState(stateIcon);
		
		EMLogger.logMethodExit();
		return trxObjStateMappingData;
	}

	
	// Checks whether the TRX is an IDD DP TRX
	private boolean isIddDptrxState(byte trxNumber){
		EMLogger.logMethodEntry();
		boolean iddDptrxState = false;
		// True only for an even TRX number found at a list position other than 0 and -1; e.g. TRX
		// 4 at position 3 qualifies, while TRX 4 at position 0 or TRX 5 anywhere does not.
		int trxIndex = getTRXIndexFromList(trxNumber);
		if(trxIndex!=-1 && trxIndex!=0 && trxNumber%2==0){
			iddDptrxState = true;
		}
		else
		{
			EMLogger.logError("IddDptrxState condition doesn't met");
		}
		EMLogger.logMethodExit();
		return iddDptrxState;
	}
	
	/**
	 * Reads the IDD DP state from the list entry just before the TRX's own position, which
	 * isIddDptrxState guarantees to exist, and maps it through TRXStateEnum with the fixed second
	 * argument 2 to an icon.
	 */
	private IconStateType getTRXObjStateMappingData(byte trxNumber){
		EMLogger.logMethodEntry();
		IconStateType stateIcon = null;
		int trxIndex = getTRXIndexFromList(trxNumber);
		int iddDptrxState = myTRXDataList[trxIndex-1].getIddDptrxState();

		TRXStateEnum trxState= TRXStateEnum.getTRXStateEnum(iddDptrxState,2);
		stateIcon = trxState.getIconStateType();
		return  stateIcon;
	}


	/**
	 * This method returns icon state for various TRX objects in Network status Mode.
	 * @param administrativeState
	 * @param trxOperationalState
	 * @return IconStateType
	 */
	private IconStateType getObjectIconStateWhenTRXInNetworkMode(byte administrativeState, byte trxOperationalState) {
		EMLogger.logMethodEntry();
		// Only operational states 3 and 6 can give a non-error icon. Administrative states 2, 4
		// and 5 take precedence (locked, shutdown, power save icons); otherwise 3 gives
		// configuring and 6 supervisory. Example: operational 6 with administrative 4 gives
		// SHUTDOWN_ERROR_ICON_STATE, and operational 1 gives ERROR_ICON_STATE whatever the
		// administrative state.
		IconStateType stateIcon = IconStateType.ERROR_ICON_STATE;
		if(trxOperationalState == 3 || trxOperationalState == 6){
			if(administrativeState == 2){
				EMLogger.logInfo("Network Mode andTRX Locked");
				stateIcon = IconStateType.LOCKED_ERROR_ICON_STATE;
			} else if(administrativeState == 4){
				EMLogger.logInfo(" Network Mode andTRX in Shutdown state");
				stateIcon = IconStateType.SHUTDOWN_ERROR_ICON_STATE;
			} else if(administrativeState == 5){
				EMLogger.logInfo(" Network Mode and TRX in power save state");
				stateIcon = IconStateType.POWERSAVE_ERROR_ICON_STATE;
			} else if(trxOperationalState == 3) {
				EMLogger.logInfo(" Network Mode andTRX Configuring & Unlocked");
				stateIcon = IconStateType.CONFIGURING_ICON_STATE;
			} else if(trxOperationalState == 6) {
				EMLogger.logInfo(" Network Mode andTRX Supervisory & Unlocked");
				stateIcon = IconStateType.SUPERVISORY_ICON_STATE;
			}
		}
		EMLogger.logMethodExit();
		return stateIcon;
	}

	/**
	 * Utility to get the index of the TRX data list array for a given TRX number
	 */
	@Override
	protected int getTRXIndexFromList(byte trxNumber) {
		// Scans the whole array without stopping, so with repeated TRX numbers the last position
		// wins; null slots are skipped and -1 means not found.
		EMLogger.logMethodEntry();

		int index = -1;
		for(int i=0; i<myTRXDataList.length; i++) {
			if(myTRXDataList[i] != null && trxNumber == myTRXDataList[i].getTRXNumber()) {
				index = i;
			}
		}
		return index;
	}

	/**
	 * This method returns Icon state for various TRX Objects including extended cell non zero radius objects.
	 * @param stateIcon
	 * @param trxNumber
	 * @param ecellRadius
	 * @return IconStateType
	 */
	private IconStateType createMappingForNewFeatures(IconStateType stateIcon,byte trxNumber,int ecellRadius) {
		// Only supervisory and configuring icons are refined. With a non-zero extended cell
		// radius, customer builds get the radius icon for 1-35 and the super radius icon for
		// 36-70, while other radii and other builds keep the icon. With radius 0, antenna hopping
		// gives the AH icon, otherwise hopping state 1 of the TRX gives the BB hopping icon.
		int index = getTRXIndexFromList(trxNumber);
		TestsMainUIController myTestsmainUIController;
		// The tests main controller answers the antenna hopping check; if the lookup fails a new
		// instance is requested, and if that also fails a runtime exception ends the mapping.
		try {
			myTestsmainUIController = myBuilder.getTestsMainUIController();
		}
		catch(EMException eme) {
			EMLogger.logError(eme.getStackTrace().toString(), eme);
			try {
				myTestsmainUIController = myBuilder.getTestsMainUIControllerInstance();
			} catch (EMException ex) {
				EMLogger.logFatal("failed to instantiate TestsMainUIController", ex);
				throw new EMRuntimeException(ex, "failed to instantiate TestsMainUIController");
			}
		}
		IconStateType newState = stateIcon;
		if(IconStateType.SUPERVISORY_ICON_STATE == stateIcon || IconStateType.CONFIGURING_ICON_STATE == stateIcon) {
			if(ecellRadius != 0 ){
				if (EMVersionConstants.CUSTOMER_VERSION == EMVersion.getMyLevel()) {
					if (ecellRadius >= 1 && ecellRadius <= 35) {
						EMLogger.logInfo("ECELL RADIUS NOT ZERO");
						newState = IconStateType.TESTS_ECELLRADIUS_NONZERO_STATE;
					}else if (ecellRadius >= 36 && ecellRadius <= 70) {
						EMLogger.logInfo("ECELL RADIUS Lies between 36 and 70");
						newState = IconStateType.TESTS_SUPER_ECELLRADIUS_NONZERO_STATE;
					}
				}
			} else {
				if(myTestsmainUIController.isTrxAntennaHoppingEnabled(trxNumber)){
					newState = IconStateType.TESTS_AH_MODE_CONFIGURING_STATE;
				} else if(index != -1 && myTRXDataList[index].getTRXHoppingState() == 1){
					newState = IconStateType.TESTS_BB_HOPPING_ENABLED_STATE;
				}
			}
		}
		return newState;
	}


	/**
	 * Suspends the control
	 */
	@Override
	public synchronized void  suspendController() {
		// Only an ACTIVE controller is suspended. The widget values are copied into myStateModel
		// first, because destroyUI empties the panels and drops the view, and the next launchUI
		// restores from that model.
		EMLogger.logMethodEntry();
		if(myState == EMControllerStatesConstants.ACTIVE ) {
			myState = EMControllerStatesConstants.SUSPEND;
			setStateData();
			myLastInValidARFNIndex.removeAllElements();
			destroyUI();
		}
		EMLogger.logInfo("Controller is Already in SUSPEND state");
		EMLogger.logMethodExit();
	}

	/**
	 * Reads the values from the UI and
	 * sets them in the state model
	 */
	@Override
	protected void setStateData() {
		// Copies every widget into myStateModel so a later launch or TRX switch can restore them;
		// nothing is saved when no TRX row is selected.
		EMLogger.logMethodEntry();

		EMLogger.logInfo("Setting parameter values from UI to myStateModel");
		
		ObjectIconStateMapping selectedObj = myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXObject();
		if (selectedObj == null) {
			return;
		}

		/** add selected TRX number in myStateModel **/
		String trxNo = selectedObj.getObjectName();
		// The band of the selected TRX is looked up once here and used for the ARFN checks in the
		// slot loop below.
		byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
		myStateModel.setTRXNumber(trxNumber);

		/** Get tempSelected Band for TRX band Info**/
		byte tempSelectedBand = getTRXBandForTRXNumber( TestsUtil.getTRXNumberByteValue( trxNo ) );

		/** add TimeSlot in myStateModel **/
		String myTimeSlot = (String)myExecuteLoopTestUIRef.getJTimeSlotCbBox().getSelectedItem();
		myStateModel.setTimeSlot(TestsUtil.getTimeSlotByteValue(myTimeSlot));
		// OSC mode is saved as 1 when the OSC uplink box is ticked and 0 otherwise.
		if(myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected()) {
			myStateModel.setMyOscMode((byte) 1);
		}
		else {
			myStateModel.setMyOscMode((byte) 0);
		}

		/** add LoopbackPoint in myStateModel **/
		String myLoopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
		myStateModel.setLoopbackPoint(TestsUtil.getLoopbackPointByteValue(myLoopbackPoint));

		/** add Diversity Information in myStateModel **/
		String myDiversityInfo = (String)myExecuteLoopTestUIRef.getJReceiverBranchCbBox().getSelectedItem();

		ReceiverBranchesEnum selectedDiversityInfoConst = null;
		try {
			// The receiver-branch selector turns the shown branch text into an enum, taking into
			// account the loopback point, the TRX's IDD DP state (-1 when the TRX is not in the
			// list), the IDD combo's Tx path and the BTS type. On failure the constant stays null
			// and that null is what gets converted below.
			LoopbackPointsEnum loopbackPointConst =  LoopbackPointsEnum.getLoopbackPointsEnum( myLoopbackPoint );

			TxPathEnum txPathConst = TxPathEnum.getTxPathEnum((String)myExecuteLoopTestUIRef.getJIDDTRXCbBox().getSelectedItem());
			int index = getTRXIndexFromList(trxNumber);
			int iddDptrxState;
			if(index!=-1){
				iddDptrxState	= myTRXDataList[index].getIddDptrxState();
			}else{
				iddDptrxState=-1;
			}

			selectedDiversityInfoConst = 
				myBuilder.getReceiverBranchSelectorRef().getEnumConstForReceiverBranch(
						myDiversityInfo, loopbackPointConst, iddDptrxState, txPathConst,
						btsParamInfoInterface.getLaunchingModeBTSType());
		} catch (EMException e) {
			EMLogger.logError("Unable to get enum constants. Got exception: " + e.getMessage(), e);
		}

		myStateModel.setDiversityInfo(TestsUtil.getDiversityByteValue(selectedDiversityInfoConst));

		/** add ChannelType in myStateModel **/
		String myModulation = (String)myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
		// With OSC uplink ticked, the modulation is read from the OSC label instead of the
		// modulation combo box.
		if(myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected()) {
			myModulation = myExecuteLoopTestUIRef.getJOSCModulationLbl().getText();
		}
		String myChannel = (String)myExecuteLoopTestUIRef.getJChannelCbBox().getSelectedItem();
		// an uncoded channel is mapped to a coded channel of the selected modulation
		if(null != myChannel)
		{
			if(myChannel == TestsConstants.CHANNEL_UNCODED
					&& myModulation == TestsConstants.MODULATION_GMSK){
				myChannel = TestsConstants.CHANNEL_GMSK_TCH_FS;
			} else if (myChannel == TestsConstants.CHANNEL_UNCODED
					&& myModulation == TestsConstants.MODULATION_8PSK) {
				myChannel = TestsConstants.CHANNEL_8PSK_PDTCH_MCS5;
			}
		}		
		// The lookup key has the form modulation + " Modulation " + channel; getAndUpdateDataPanel
		// later splits it again at positions 4 and 16.
		String myChannelType = myModulation+" "+"Modulation"+" "+myChannel;
		myStateModel.setChannelType(TestsUtil.getModulationMethodByteValue(myChannelType));

		/** add LoopedData in myStateModel **/
		String myLoopedData = (String)myExecuteLoopTestUIRef.getJLoopedBitPatternCbBox().getSelectedItem();
		myStateModel.setLoopedData(TestsUtil.getLoopedBitPatternShortValue(myLoopedData));

		// Adding Time Duration

		setTimeDurationInStateData();

		// Adding TS Control Information in myStateModel
		for(int i = 0; i < 8; i++) {
			// Each of the eight slots saves its tick, power, both AGC levels and its ARFN.
			myStateModel.getTSControlInfo()[i].setIsTimeSlotSelected(myExecuteLoopTestUIRef.getJTimeSlot(i).isSelected());
			String tempPower =(String) myExecuteLoopTestUIRef.getJPowerCbBox()[i].getSelectedItem();
			byte tempPowerByte = 0;
			// GF and FC launch modes convert the power text through PowerEnum; all other modes
			// parse it directly as a byte.
			if(EMMain.getLaunchingMode().getLaunchingModeBTSType() == LaunchingModeBTSType.GF
					|| EMMain.getLaunchingMode().getLaunchingModeBTSType() == LaunchingModeBTSType.FC) 
			{
				tempPowerByte = PowerEnum.getPowerEnumValFromStr( tempPower );
			}else {
				//for budd bts and non release launching opearting mode ,"-" not displaying in list and gives number format execption
				tempPowerByte = Byte.parseByte(tempPower);
			}
			myStateModel.getTSControlInfo()[i].setPower(tempPowerByte);

			String myAGCMain = (String)myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].getSelectedItem();
			myStateModel.getTSControlInfo()[i].setAGCMain(TestsUtil.getAGCByteValue(myAGCMain));

			String myAGCDiv = (String)myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].getSelectedItem();
			myStateModel.getTSControlInfo()[i].setAGCDiv(TestsUtil.getAGCByteValue(myAGCDiv));


			/*Validation for ARFN against the band of the TRX */
			String myARFN = myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].getText();
			// An ARFN that fails the band check leaves the ARFN previously saved for that slot in
			// place; the failure is only logged.
			try {
				short  arfnValue = myBuilder.validateARFN(myARFN, tempSelectedBand);	
				myStateModel.getTSControlInfo()[i].setARFN(arfnValue);
			}catch(EMException ex) {
				EMLogger.logError("validation for ARFN fails in suspend case" + ex.getMessage(), ex);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method saves duration set on Data Panel to StateModel's
	 * myDuration field for sending command to Agent
	 */
	@Override
	protected void setTimeDurationInStateData() {
		EMLogger.logMethodEntry();
		// Sums the spinners into milliseconds, e.g. 0 h 1 min 5 s 20 ms gives 60,000 + 5,000 + 20
		// = 65,020. itemstateSelected calls this before zeroing the spinners so the user's value
		// survives a tester loopback point.
		int hour = (Integer)myExecuteLoopTestUIRef.getJHourSpin().getValue();
		int min = (Integer)myExecuteLoopTestUIRef.getJMinSpin().getValue();
		int sec = (Integer)myExecuteLoopTestUIRef.getJSecSpin().getValue();
		int ms = (Integer)myExecuteLoopTestUIRef.getJMsSpin().getValue();

		int myDuration = hour*60*60*1000+min*60*1000+sec*1000+ms;
		myStateModel.setDuration(myDuration);

		EMLogger.logMethodExit();
	}//setTimeDurationInStateData ends


	/**
	 * destroys the UI
	 */
	@Override
	protected void destroyUI() {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Destroying Loop Test UI");

		// The panels are emptied and the view reference dropped later on the event thread; until
		// that runnable runs, code on the calling thread still sees the old reference.
		Runnable r = new Runnable() {
			public void run(){

				myExecuteLoopTestUIRef.getPlatyTSControlInfoPnl().removeAll();
				myExecuteLoopTestUIRef.getPlatyLoopTestPnl().removeAll();
				myExecuteLoopTestUIRef = null;
			}
		};	
		myBuilder.invokeLater(r);
		EMLogger.logMethodExit();		
	}

	/**
	 * validates the values of the time duration,sets the correct values & updates the UI.
	 */
	@Override
	public void  stateChanged(ChangeEvent e) {
		EMLogger.logMethodEntry();
		if(e == null ) {
			EMLogger.logError("change event is null");
			return;
		}

		int ms = (Integer)(myExecuteLoopTestUIRef.getJMsSpin().getValue());

		int sec = (Integer)(myExecuteLoopTestUIRef.getJSecSpin().getValue());

		int min = (Integer)(myExecuteLoopTestUIRef.getJMinSpin().getValue());
		int hr  = (Integer)(myExecuteLoopTestUIRef.getJHourSpin().getValue());
		// Example: 0 h 0 min 0 s 100 ms is non-zero and below 320, so the millisecond spinner
		// becomes 320; 2 s 333 ms has 333 % 20 = 13, so it becomes round(16.65) * 20 = 340. A zero
		// total stays zero, which sendLoopTestCommand treats as a test without end and warns
		// about.
		int duration = hr*60*60*1000+min*60*1000+sec*1000+ms;

		// a non-zero duration is at least 320 ms and the milliseconds are rounded to a multiple of 20
		if(duration < MIN_TEST_DURATION){
			if(duration == 0 ) {
				myExecuteLoopTestUIRef.getJMsSpin().setValue(0);
			}else{
				myExecuteLoopTestUIRef.getJMsSpin().setValue(MIN_TEST_DURATION);
			}
		}else {
			if (ms % MS_STEP_SIZE > 0) {
				// Changing the spinner fires this method again; by then the value is a multiple of
				// 20 in a total of at least 320, so the second pass leaves it unchanged.
				ms = Math.round(ms/20.0F)*20;
			}
			myExecuteLoopTestUIRef.getJMsSpin().setValue(ms);
		}
		EMLogger.logMethodExit();		
	}//stateChanged method ends



	/**
	 * @param ActionEvent status for that component
	 * It checks whether start,stop, clear, help button from the command Panel is pressed.
	 * For Start button it calls sendLoopTestCommand(modeOfAction) to send the command for start loop test.
	 * When Stop button is pressed it calls sendLoopTestCommand(modeOfAction) to stop the loop test.
	 * When  Clear button is pressed it clears all the data.
	 */ 
	@Override
	public void actionPerformed(ActionEvent actionEvent) {
		EMLogger.logMethodEntry();
		// Handles the four buttons with separate source checks; an event from any other source
		// does nothing.
		boolean isConfirmationRunTest = false;

		if(null == (actionEvent)) {
			EMLogger.logError("Action Event comming is null");
		}else {
			//check that event is from start button or not
			if(actionEvent.getSource().equals(myExecuteLoopTestUIRef.getPlatyStartBtn())) {   
				EMLogger.logInfo("ExecuteLoopTestUIController action performed::Start");

				// For BTS types other than EP, Start first asks for confirmation where the
				// loopback point requires it and shows the progress bar and countdown; a refusal
				// returns before any command is sent.
				if(LaunchingModeBTSType.EP != myBuilder.getBTSType()){
					isConfirmationRunTest = IsRunTestConfirmed();
					//if Confirmation is false return from here
					if(!isConfirmationRunTest){
						return;
					}
					myExecuteLoopTestUIRef.setVisbleProgressBar(true);

					myExecuteLoopTestUIRef.getCountDownTimerSecLabel().start();
					myExecuteLoopTestUIRef.  getCountDownTimerSecLabel().setVisible(true);
				}
				//for ME launching mode enabling progress bar and not showing MessageDisplay Tool
				else if(btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME))
				{
					// This branch is reached only for an EP BTS type launched in ME mode: the
					// countdown label restarts from 0 and the repeating label timer is scheduled.
					myExecuteLoopTestUIRef.setCountDownTimerSecLabel(myExecuteLoopTestUIRef.getTimerSecToString(INITIAL_TEXT_LABEL));
					startTimerForLabel();//resetting the timer to Initial value
					//enabling progress bar and not showing MessageDisplay Tool
					myExecuteLoopTestUIRef.setVisbleProgressBar(true);
				}
				// Command mode 1 is start; it is stored before sending so every reply handler
				// knows which command it answers.
				myLastSentCommand = 1;
				//calling sendLoopTestCommand(modeOfAction) method for StartLoopTest with modeOfAction=1
				sendLoopTestCommand(Integer.valueOf(myLastSentCommand).byteValue());

			}//"start" event ends here

			if(actionEvent.getSource().equals(myExecuteLoopTestUIRef.getPlatyStopBtn())) {	
				//hiding the progress bar in ME launching mode
				if(btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME))
				{
					myExecuteLoopTestUIRef.setVisbleProgressBar(false);
				}
				// Command mode 2 is stop; in ME mode the progress bar is hidden first.
				myLastSentCommand = 2;
				// calling sendLoopTestCommand(modeOfAction) method for stopping the loop test with modeOfAction=2
				sendLoopTestCommand(Integer.valueOf(myLastSentCommand).byteValue());
			}//command from "Stop" event ends here.

			if(actionEvent.getSource().equals(myExecuteLoopTestUIRef.getPlatyClearBtn())) {
				clearData();
			}

			if(actionEvent.getSource().equals(myExecuteLoopTestUIRef.getPlatyHelpBtn())) {
				// Customer builds open a different help topic from RND and internal builds.
				if(myBuilder.getEMVersionLevel() == EMVersionConstants.CUSTOMER_VERSION) {
					// Customer version MAP file is different from other versions RND and INTERNAL
					help(EMHelpConstants.HELP_CUSTOMER_LOOPTEST_LOOPBACK_POINT);
				} else {
					// RND as well as Internal version uses same map file
					help(EMHelpConstants.HELP_RND_LOOPTEST_LOOPBACK_POINT);
				}
			}
		}
		EMLogger.logMethodExit();
	}	//actionPerformed method ends

	/**
	 * Resets the state model and the data panel to the default values.
	 */
	private void clearData() {
		EMLogger.logMethodEntry();
		
		// Replaces the saved state with a fresh command model and writes it to the widgets, then
		// selects row 0; that row must exist, since its object name is read without a null check.
		myStateModel = getCommandDataInstance();

		getAndUpdateDataPanel(myStateModel);
          myExecuteLoopTestUIRef.getMyTRXTbl().getSelectionModel().setSelectionInterval(0, 0);
			byte trxState = -1;			
			
			ObjectIconStateMapping selectedObj = myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXObject();
			String trxNo = selectedObj.getObjectName();
			int trxIndex = 0;
			byte trx = TestsUtil.getTRXNumberByteValue( trxNo );
			// Lays out the time-slot panel for the TRX of row 0 according to its operational
			// state.
			for(trxIndex = 0; trxIndex < myTRXDataList.length; trxIndex++) {
				if ( trx == myTRXDataList[trxIndex].getTRXNumber() ) {
					trxState = myTRXDataList[trxIndex].getOperationalState();
					EMLogger.logInfo("ClearData::Setting TS Control Data");
					setTSControlPanelAsPerTRXIndex(trxIndex, trxState);
					break;
				}else {
					EMLogger.logInfo( "TRX Not found in the List");
				}
			}
			for(int i = 0; i < 8; i++) {
				/*Seting the background WHITE & foreground BLACK of ARFN 
				   in case when Clear button pressed after validation had failed.*/
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(EpsilonTheme.getWhite());
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setForeground(EpsilonTheme.getBlack());
			}
			
			// When the OSC box was ticked, unticking it fires itemStateChanged, which restores the
			// full loopback list and the modulation and receiver-branch combos.
			myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().setSelected(false);
			
			// call validate method to validate data and update UI as per the data
			validateAndUpdateUI();
			
			// Clearing the flag before itemstateSelected means a tester loopback point in the
			// fresh model zeroes and locks the spinners again, and any other point leaves them as
			// restored.
			myTimeDurationflag = false;
			// calling itemstateSelected() for setting ModulationPanel for selected LoopbackPoint.
			String loopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
			itemstateSelected(loopbackPoint);
		

		EMLogger.logMethodExit();
	}

	/**
	 * Checks whether the loop test is allowed for the selected TRX,
	 * based on its extended cell radius, and shows an alert if not.
	 */
	@Override
	protected boolean isLoopTestAllowedForETRX() {

		// Only the first ticked TRX is checked. Customer builds block any non-zero extended cell
		// radius (1-35 and 36-70 choose different alert texts, other radii keep the current text);
		// RND builds block it unless the loopback point is one of the two Abis1/Air4 points or
		// ends with LOOP_AIR1; other builds never block. A blocked case shows the error icon and
		// disables Start.
		boolean isTestAllowed = true;

		try {


			String loopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
			if( myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXs().size() > 0  ) {
				int ecellRadius = (((TRXData)myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXs().get(0)).getEcellRadius());
				if( ecellRadius != 0 ){
					if (EMVersionConstants.CUSTOMER_VERSION == EMVersion.getMyLevel()) {
						if (ecellRadius >= 1 && ecellRadius <= 35) {
							myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(TestsConstants.TESTS_ECELLRADIUS_NONZERO_LABEL);
						}else if (ecellRadius >= 36 && ecellRadius <= 70) {
							myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(TestsConstants.TESTS_SUPER_ECELLRADIUS_NONZERO_LABEL);
						}
						myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
						myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(false);
						isTestAllowed = false;
					}else if (EMVersionConstants.RND_VERSION == EMVersion.getMyLevel()) {
						if (myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRX().getEcellRadius() != 0 &&  
					          (	loopbackPoint!=TestsConstants.LOOP_DSP_ABIS1_AIR4_STR 	&& 
							loopbackPoint!=TestsConstants.LOOP_AIR_TESTER_ABIS1_AIR4_STR 	&&
							!loopbackPoint.endsWith(TestsConstants.LOOP_AIR1)		)){
							if (ecellRadius >= 1 && ecellRadius <= 35) {
								myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(TestsConstants.TESTS_ECELLRADIUS_NONZERO_LABEL);
							}else if (ecellRadius >= 36 && ecellRadius <= 70) {
								myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(TestsConstants.TESTS_SUPER_ECELLRADIUS_NONZERO_LABEL);
							}
							
							myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
							myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(false);
							isTestAllowed = false;
						}
					}
				}
			}

		}
		catch(Exception ex) {
			// Any exception, including a missing selection, is treated as not allowed.
			isTestAllowed = false;
			EMLogger.logError("Error while checking if Loop Test is allowed for ETRX: " + ex.getMessage(), ex);
		}
		return isTestAllowed;
	}
	
	
	@Override
	protected boolean isSelectedTRXSameAsLastSelection(String trxName) {
		/* Returns true if the currently selected TRX has the given name. */
		ObjectIconStateMapping selectedObject = myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXObject();
		String currentTRXSelected = selectedObject.getObjectName();
		if(currentTRXSelected.equalsIgnoreCase(trxName)){
			return true;
		}
		return false;
	}

	
	private String getErrStrForNodeID(byte nodeID){
		// Returns the alert text "Node of Reno" when the first RRH with this node id reports
		// isRRHReno, and the empty string otherwise, including for an unknown node or an empty or
		// null RRH list; validateAndUpdateUI reads the empty string as no alert.
		EMLogger.logMethodEntry();
		String errorText = "";
		boolean isRRHReno = false;
		if(rrhList != null && rrhList.size() > 0){
			for(int i = 0; i < rrhList.size(); i++){
				RRH rrh = rrhList.get(i);
				if(rrh.getNodeId() == nodeID){
					isRRHReno = rrh.isRRHReno();
					break;
				}
			}		
		}
		
		if(isRRHReno){
			errorText = "Node of Reno";
		}
		EMLogger.logMethodExit();
		return errorText;
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	@Override
	public void itemStateChanged(ItemEvent itemEvent) {

		// Dispatches by source: loopback point, modulation, loop time-slot combo, IDD/beam combos,
		// the per-slot checkboxes together with the OSC box, and last the node combo when it has
		// no selection in an enabled composite cell.
		EMLogger.logMethodEntry();
		if(itemEvent == null){
			EMLogger.logError("Item Event comming is null");
			return;
		}
		// A loopback change re-validates and reloads channels and receiver branches, and applies
		// the duration rule only on the SELECTED half of the change. If the extended-cell check
		// blocks the test, the ARFN checks are skipped; otherwise every ticked slot is checked
		// again, since Air3/Air4 points add the RF unit's band to the check.
		if(itemEvent.getSource() == myExecuteLoopTestUIRef.getJLoopbackPointCbBox()) {
			EMLogger.logInfo("item state changed::Loopback Point Selected");
			String modulationType = (String)myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
			String loopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
			validateAndUpdateUI();
			showChannels(modulationType, loopbackPoint);
			showReceiverBranch();
			if (itemEvent.getStateChange() == ItemEvent.SELECTED)
			itemstateSelected(loopbackPoint);
			if(!isLoopTestAllowedForETRX()){
				EMLogger.logError("item state changed::Loopback not allowed for ETRX ");
				return;
			}
			myLastInValidARFNIndex.removeAllElements();
			for(int i = 0; i < 8; i++) {
				if(myExecuteLoopTestUIRef.getJTimeSlot(i).isSelected()){
					if(!validate(i)) 
						myLastInValidARFNIndex.push(i);
				}
			}
		}else if((itemEvent.getSource() == myExecuteLoopTestUIRef.getJModulationCbBox())){
			if(myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem().equals(TestsConstants.MODULATION_GMSK)){
				String modulationType = (String)myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
				String loopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
				showChannels(modulationType, loopbackPoint);
			}if(myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem().equals(TestsConstants.MODULATION_8PSK)){
				String modulationType = (String)myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
				String loopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
				showChannels(modulationType, loopbackPoint);
			}
		}else if(itemEvent.getSource() == myExecuteLoopTestUIRef.getJTimeSlotCbBox()){
			// Choosing the loop time slot enables every checkbox, then ticks and disables the
			// chosen one so it cannot be unticked; the previous loop slot stays ticked but becomes
			// editable. Nothing changes when the chosen slot's checkbox is disabled, as in network
			// mode where all are disabled.
			int index = myExecuteLoopTestUIRef.getJTimeSlotCbBox().getSelectedIndex();
			if(myExecuteLoopTestUIRef.getJTimeSlot(index).isEnabled()){
				for(int i= 0; i < 8; i++){
					myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(true);
				}
				myExecuteLoopTestUIRef.getJTimeSlot(index).setSelected(true);
				myExecuteLoopTestUIRef.getJTimeSlot(index).setEnabled(false);
			}
		}else if(itemEvent.getSource() == myExecuteLoopTestUIRef.getJIDDTRXCbBox() || itemEvent.getSource() == myExecuteLoopTestUIRef.getJBeamTRXCbBox()){
			showReceiverBranch();
		}else if(!(CompositeCellEnum.ENABLED.equals(compositeCellStatus) && itemEvent.getSource().equals(myExecuteLoopTestUIRef.getNodeCbBox()) && myExecuteLoopTestUIRef.getNodeCbBox().getSelectedItem() == null)){
			for(int i=0;i<8;i++){
				if(itemEvent.getSource() == myExecuteLoopTestUIRef.getJTimeSlot(i)){
					// Ticking a slot enables its row, resets power and AGC to the first entry and
					// pre-fills the base ARFN of the TRX band with its Tx and Rx frequencies, then
					// validates the row and pushes its index if invalid.
					if(myExecuteLoopTestUIRef.getJTimeSlot(i).isSelected()){
						myExecuteLoopTestUIRef.getJPowerCbBox()[i].setEnabled(true);
						myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setEnabled(true);
						myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setEnabled(true);
						
						myExecuteLoopTestUIRef.getJPowerCbBox()[i].setSelectedIndex(0);
						myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setSelectedIndex(0);
						myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setSelectedIndex(0);
						myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setEnabled(true);
						
						ObjectIconStateMapping selectedObj = myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXObject();
						if(null == selectedObj){
							EMLogger.logError("ExecuteLoopTestUIController -> itemStateChanged():: TRX corresponding to selected Timeslot doen't exists");
							myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setEnabled(false);
							myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
							myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");
							myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");
						}else {
							String trxNo = selectedObj.getObjectName();
							byte trxNumber =  TestsUtil.getTRXNumberByteValue(trxNo);
							myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setEnabled(true);
							byte trxBand = getTRXBandForTRXNumber(trxNumber);
							short baseARFNval = ARFNValidator.getBaseARFNValue(trxBand);
							myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText((new StringBuilder()).append(baseARFNval).toString());
							float txVal = ARFNValidator.getTxValFromARFN(trxBand,baseARFNval);
							float rxVal = ARFNValidator.getRxValFromARFN(trxBand,baseARFNval);
							DecimalFormat formatter  = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);
							myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText(formatter.format(txVal));
							myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText(formatter.format(rxVal));
						}
						
						if(!validate(i)) 
							myLastInValidARFNIndex.push(i);
					}else{
						// Unticking clears and disables the whole row, resets its combos and drops
						// its index from the invalid stack.
						myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(EpsilonTheme.getWhite());
						myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setForeground(EpsilonTheme.getBlack());
						myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
						myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");
						myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");
						myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setEnabled(false);
						myExecuteLoopTestUIRef.getJPowerCbBox()[i].setEnabled(false);
						myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setEnabled(false);
						myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setEnabled(false);
						
						myExecuteLoopTestUIRef.getJPowerCbBox()[i].setSelectedIndex(0);
						myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setSelectedIndex(0);
						myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setSelectedIndex(0);
						// Integer.valueOf selects Stack.remove(Object), which removes the first
						// entry equal to i rather than the element at position i.
						myLastInValidARFNIndex.remove(Integer.valueOf(i));
						
						myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(" ");
						myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
						// If another slot is still invalid its error is shown again; otherwise
						// Start is enabled once every enabled ARFN field has text and no test is
						// pending.
						if(!myLastInValidARFNIndex.isEmpty()){
							int top = (Integer)myLastInValidARFNIndex.peek();
							validate(top);
						}else if(allARFNTextFieldsFilled() && !isTestRequested)
							 setStateOfStartAndStopButtons(true, false);
					}
					// Only one checkbox can be the event source, so the scan stops at the match.
					break;
				}
			}
			// Ticking OSC uplink narrows the loopback list and switches to the OSC labels;
			// unticking brings back the full list and the combo boxes.
			if(itemEvent.getSource() == myExecuteLoopTestUIRef.getJOSCUplinkCheckBox()){
				if(myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected()) {
					oscCheckboxIsSelected();
				}
				if(!myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected()) {
					oscCheckboxIsNotSelected();
				}
			}
		}else{
			// Reached only for a node combo with no selection while the composite cell is enabled.
			validateAndUpdateUI();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * The three AIR tester Air4 loopback points run without a chosen duration. Entering one saves
	 * the current spinners into myStateModel, then zeroes and disables them, once per entry thanks
	 * to myTimeDurationflag; leaving them restores the saved duration and enables the spinners
	 * again. Example: 1 min set, tester point chosen (60,000 ms saved, spinners 0), a DSP point
	 * chosen again (spinners back to 1 min).
	 */
	@Override
	protected void itemstateSelected(String loopbackPoint) {
		if (loopbackPoint != null && (loopbackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS0_AIR4_STR) ||
				loopbackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS1_AIR4_STR) || 
				loopbackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS3_AIR4_STR))) {
			if (!myTimeDurationflag) {
				setTimeDurationInStateData();
				myExecuteLoopTestUIRef.getJHourSpin().setEnabled(false);
				myExecuteLoopTestUIRef.getJMinSpin().setEnabled(false);
				myExecuteLoopTestUIRef.getJSecSpin().setEnabled(false);
				myExecuteLoopTestUIRef.getJMsSpin().setEnabled(false);
				
				myExecuteLoopTestUIRef.getJHourSpin().setValue(0);
				myExecuteLoopTestUIRef.getJMinSpin().setValue(0);
				myExecuteLoopTestUIRef.getJSecSpin().setValue(0);
				myExecuteLoopTestUIRef.getJMsSpin().setValue(0);
				myTimeDurationflag = true;
			}				
		} else {
			if (myTimeDurationflag) {				
				setSavedTimeDuration();
				myExecuteLoopTestUIRef.getJHourSpin().setEnabled(true);
				myExecuteLoopTestUIRef.getJMinSpin().setEnabled(true);
				myExecuteLoopTestUIRef.getJSecSpin().setEnabled(true);
				myExecuteLoopTestUIRef.getJMsSpin().setEnabled(true);
			}
			myTimeDurationflag = false;
		}
	}
	
	/**
	 * Looks up the channels for the loopback point and modulation in the loop test configuration,
	 * or the OSC channel list when OSC uplink is ticked, hands them to the view and re-validates.
	 * Null or unknown inputs leave the enum constants null and are only logged, and a missing
	 * configuration leaves the normal list null.
	 */
	@Override
	protected void showChannels(String modulationType, String loopbackPoint){
		
		// The view may have been released by destroyUI; in that case a view instance is fetched
		// from the builder before use.
		if((myExecuteLoopTestUIRef == null)){
			myExecuteLoopTestUIRef = myBuilder.getExecuteLoopTestUIInstance();
		}
		ArrayList<ChannelsEnum> channelsList = null;
		LoopbackPointsEnum loopbackPointConstant = null; 
		ModulationTypesEnum modulationTypeConstant = null;
		
		try {
			
			if(modulationType != null && loopbackPoint != null){
				
				loopbackPointConstant = LoopbackPointsEnum.getLoopbackPointsEnum(loopbackPoint);
				modulationTypeConstant = ModulationTypesEnum.getModulationTypesEnum(modulationType);
			}else{
				EMLogger.logError("Got null values for loopbackpoint or modulation type.");
			}
		} catch (EMException e) {
			EMLogger.logError("Got invalid values for loopbackpoint or modulation type.", e);
		}
		
		if(myLoopTestConfigurationRef != null){						
			
			channelsList = myLoopTestConfigurationRef.getChannels(loopbackPointConstant, modulationTypeConstant);					
		}
		
		if(myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected()) {
			channelsList = myLoopTestConfigurationRef.getChannelsForOSC(loopbackPointConstant, modulationTypeConstant);	
		}
		
		myExecuteLoopTestUIRef.setChannels(channelsList);
		validateAndUpdateUI();
		
	}
	
	/**
	 * Runs only when the last validation passed, no test is pending and Start is enabled. For the
	 * six listed DSP and tester loopback points, 8PSK disables Start and any other modulation
	 * enables it; all other loopback points enable it.
	 */
	@Override
	protected void updateUIAsPerChannelType(boolean retValidate){
		EMLogger.logMethodEntry();
		if(retValidate && !isTestRequested && myExecuteLoopTestUIRef.getPlatyStartBtn().isEnabled()) {
			String loopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
			String modulationType = (String)myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();	
			if(loopbackPoint != null) {
				if(loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS3_AIR1_STR) ||
						loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS4_AIR1_STR) ||
						loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS4_AIR3_STR) ||
						loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS3_AIR4_STR) ||
						loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS3_AIR3_STR) ||
						loopbackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS3_AIR4_STR)) {
					if(modulationType.equals(TestsConstants.MODULATION_8PSK))
						myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(false);
					else 
						myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(true);
				}else  {
					myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(true);
				}
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Finds the selected TRX in the data list and lays out the time-slot panel for its position
	 * and operational state; without a selection only an error is logged.
	 */
	@Override
	protected void setTSControlData(){
		EMLogger.logMethodEntry();
		int index = 0;
		byte trxState = -1;
		ObjectIconStateMapping selectedObj = myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXObject();
		if(null != selectedObj){
			
			String trxValue = selectedObj.getObjectName();
			byte trx = TestsUtil.getTRXNumberByteValue(trxValue);
			for(index = 0; index< myTRXDataList.length; index++){
				if(trx == myTRXDataList[index].getTRXNumber()){
					trxState = myTRXDataList[index].getOperationalState();
					setTSControlPanelAsPerTRXIndex(index, trxState);
					break;
				}
			}			
		}else{
			EMLogger.logError("Getting the TRX Value no TRX found");
		}
		
		EMLogger.logMethodExit();
		
	}
	/**
	 * Shows or hides the editable power, AGC and ARFN widgets of all eight rows; in network mode
	 * they are hidden and labels show the TRX's own values instead.
	 */
	@Override
	protected void setTsPanelCompVisible(boolean flag){
		EMLogger.logMethodEntry();
		for(int i=0; i<8; i++){
			myExecuteLoopTestUIRef.getJPowerCbBox()[i].setVisible(flag);
			myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setVisible(flag);
			myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setVisible(flag);
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setVisible(flag);
		}
		EMLogger.logMethodExit();
		
	}
	
	/**
	 * Network mode (myBCFMode 0) shows read-only TRX data with every checkbox disabled, the
	 * from-site label and a disabled panel; other modes show the editable widgets, clear their
	 * texts and enable the rows through setTSControlPanelAsPerOperationalState.
	 */
	@Override
	protected void setTSControlPanelAsPerTRXIndex(int index, byte trxState){
		
		EMLogger.logMethodEntry();
		if (myBCFMode == 0)
			{
			for(int i = 0; i < 8; i++){
				setTsPanelCompVisible(false);
				myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(false);
                
            }        
            myExecuteLoopTestUIRef.getJFromSiteLbl().setText(TestsConstants.FROM_SITE_LABEL);   
            myExecuteLoopTestUIRef.getPlatyTSControlInfoPnl().setEnabled(false);
            setTRXDataToUI(index);
        } else {
        	setTsPanelCompVisible(true);
    		setDataToUI(index);
			setTSControlPanelAsPerOperationalState(index);
        } 
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * Enables every slot checkbox with power and AGC reset, then ticks the loop time slot chosen
	 * in the combo, enables its row and pre-fills the TRX band's base ARFN and frequencies. The
	 * loop slot's checkbox is disabled last so it stays ticked.
	 */
	@Override
	protected void setTSControlPanelAsPerOperationalState(int index){
		EMLogger.logMethodEntry();
    	for(int i=0;i<8;i++){
			myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setHorizontalAlignment(JLabel.LEFT);
			myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setHorizontalAlignment(JLabel.LEFT);
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setHorizontalAlignment(JTextField.LEFT);
		}
    	for(int i=0; i<8; i++){
    		myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(true);
    		myExecuteLoopTestUIRef.getJPowerCbBox()[i].setSelectedIndex(0);
			myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setSelectedIndex(0);
			myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setSelectedIndex(0);
    	}
    	int tsIndex = myExecuteLoopTestUIRef.getJTimeSlotCbBox().getSelectedIndex();
    	// Ticking fires itemStateChanged for this checkbox, which performs the same pre-fill and
    	// validates the row.
    	myExecuteLoopTestUIRef.getJTimeSlot(tsIndex).setSelected(true);
    	myExecuteLoopTestUIRef.getJPowerCbBox()[tsIndex].setEnabled(true);
		myExecuteLoopTestUIRef.getJAGCMainCbBox()[tsIndex].setEnabled(true);
		myExecuteLoopTestUIRef.getJAGCDivCbBox()[tsIndex].setEnabled(true);
		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[tsIndex].setEnabled(true);
		
		ObjectIconStateMapping selectedObj = myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXObject();
		if(null == selectedObj){
			EMLogger.logInfo("TRX corresponding to selected Timeslot doen't exists");
    		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[tsIndex].setEnabled(false);
    		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[tsIndex].setText("");
    		myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[tsIndex].setText("");
    		myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[tsIndex].setText("");
		}else {
			String trxNo = selectedObj.getObjectName();
			byte trxNumber =  TestsUtil.getTRXNumberByteValue(trxNo);
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[tsIndex].setEnabled(true);
			byte trxBand = getTRXBandForTRXNumber(trxNumber);
			short baseARFNval = ARFNValidator.getBaseARFNValue(trxBand);
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[tsIndex].setText((new StringBuilder()).append(baseARFNval).toString());
			float txVal = ARFNValidator.getTxValFromARFN(trxBand,baseARFNval);
			float rxVal = ARFNValidator.getRxValFromARFN(trxBand,baseARFNval);
			DecimalFormat formatter  = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);
			myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[tsIndex].setText(formatter.format(txVal));
			myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[tsIndex].setText(formatter.format(rxVal));
		}
		
		myExecuteLoopTestUIRef.getJTimeSlot(tsIndex).setEnabled(false);
		myExecuteLoopTestUIRef.getJFromSiteLbl().setText("");
		myExecuteLoopTestUIRef.getPlatyTSControlInfoPnl().setEnabled(true);
		EMLogger.logMethodExit();
	}

	/**
	 * True for exactly the five listed loopback strings, one of which is LOOP_DSP_ABIS1_AIR2_STR;
	 * validateAndUpdateUI then also checks the chosen node. The argument must not be null.
	 */
	private boolean isAir3(String loopbackPoint) {
		if(!loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS1_AIR3_STR) &&
				!loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS3_AIR3_STR) &&
				!loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS4_AIR3_STR) &&
				!loopbackPoint.equals(TestsConstants.LOOP_TRAU_TESTER_ABIS4_AIR3_STR) &&
				!loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS1_AIR2_STR))
		{
			return false;
		}
		return true;

	}
	
	/*method is used to set up the status of alert label depending upon the TRX and timeslot(s) */
	@Override
	protected void validateAndUpdateUI() {
		EMLogger.logMethodEntry();
		/* Step1. Map the icon state of the selected TRX (locked, shut down, error, ...)
		 * to an alert text; for AIR3 loopback points in a composite cell the selected
		 * node is checked as well.
		 * Step2. With an alert text the time slot fields are disabled and the alert is
		 * shown; otherwise the time slot entries are validated and the UI is updated.
		 */

		ObjectIconStateMapping trxObjStateMapping = 
			myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXObject();
		
		// Without a selected TRX nothing changes.
		if(null == trxObjStateMapping) {
			EMLogger.logMethodExit();
			return; // Do nothing.
		}
		
		IconStateType iconState = trxObjStateMapping.getIconState();
				
		// The empty string means the icon needs no alert; only then is the node check tried.
		String errorText = getErrStrForErrIconState(iconState);

		if(errorText.equals("")) {
			String loopbackPoint = (String) myExecuteLoopTestUIRef.
				getJLoopbackPointCbBox().getSelectedItem();
			if(loopbackPoint != null) {
				// For these loopback points in an enabled composite cell, the node chosen in the
				// node combo can produce an alert as well.
				if(isAir3(loopbackPoint) && CompositeCellEnum.ENABLED.equals(compositeCellStatus)) {
					ExecuteLoopTestUI.CellNodeIdCbBoxItem nodeIDBoxItem = 
						(ExecuteLoopTestUI.CellNodeIdCbBoxItem)myExecuteLoopTestUIRef.getNodeCbBox().
							getSelectedItem();

					if(nodeIDBoxItem != null) {
						byte nodeID = nodeIDBoxItem.getValue();
						errorText = getErrStrForNodeID(nodeID);
						
					}
				}
					
			}
		}
		

		// This is invalid case, disable the fields and show the alert label.
		
		if (!errorText.equals("")) {

			myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(errorText);
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(
					new EMImageIcon(ImagesPath.ERROR_IMG));
			myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(false);
					
			// Set the GUI components invisible
			for (int i = 0; i < 8; i++) {
				// In the alert case every row shows the N/A text and its checkbox is unticked and
				// disabled.
				setTsPanelCompVisible(false);
						
				myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setHorizontalAlignment(
						SwingConstants.LEFT);
						
				myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setText(	
						TestsConstants.LOOP_TEST_UI_NA_STR);
						
				myExecuteLoopTestUIRef.getPlatyPowerLbl()[i].setText(	
						TestsConstants.LOOP_TEST_UI_NA_STR);
						
				myExecuteLoopTestUIRef.getPlatyAGCDivLbl()[i].setText(	
						TestsConstants.LOOP_TEST_UI_NA_STR);
						
				myExecuteLoopTestUIRef.getPlatyAGCMainLbl()[i].setText(	
						TestsConstants.LOOP_TEST_UI_NA_STR);
						
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText(	
						TestsConstants.LOOP_TEST_UI_NA_STR);
						
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText(	
						TestsConstants.LOOP_TEST_UI_NA_STR);
						
				// The listener is detached while unticking so itemStateChanged does not handle it
				// as a user unticking and reset the row a second time.
				myExecuteLoopTestUIRef.getJTimeSlot(i).removeItemListener(this);
				myExecuteLoopTestUIRef.getJTimeSlot(i).setSelected(false);
				myExecuteLoopTestUIRef.getJTimeSlot(i).addItemListener(this);
				
				myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(false);
				
			}
			myExecuteLoopTestUIRef.getJFromSiteLbl().setText("");
					
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(errorText);
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(
							new EMImageIcon(ImagesPath.ERROR_IMG));
					
			myExecuteLoopTestUIRef.getPlatyTSControlInfoPnl().setEnabled(false);
					
			// Hide the progress bar when launched in ME mode
			if (btsParamInfoInterface.getLaunchingModeBTSType().equals(
					LaunchingModeBTSType.ME)) {
				myExecuteLoopTestUIRef.setVisbleProgressBar(false);
			}
			// Without a pending test both buttons, the progress bar and the countdown are turned
			// off; during a test the buttons keep their state.
			if(!isTestRequested) {
				setStateOfStartAndStopButtons(false, false);
				myExecuteLoopTestUIRef.setVisbleProgressBar(false);			
				myExecuteLoopTestUIRef.getCountDownTimerSecLabel().setVisible(false);

			}
					
		} else {
			boolean retValidate = true;
			// Valid state: the alert label is reset only when no invalid ARFN entry is pending
			if (myLastInValidARFNIndex.isEmpty()) {
				myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(
						" ");
				myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(
						new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
			}	
							
			// With no pending error and no test, slots are validated in order until the first
			// failure, whose error then stays shown; unticked slots pass at once. If all
			// checkboxes are disabled, as in network mode, Start is enabled directly.
			if (myLastInValidARFNIndex.isEmpty() && !isTestRequested) {
				if (!allTSDisabled()) { // At least one enabled TS is there
					for (int i = 0; i < 8; i++)
					{
						retValidate = validate(i);

						if (!retValidate) {
							break;
						}
					}
				} else {
					// All time slots are disabled: enable Start, disable Stop
					setStateOfStartAndStopButtons(true, false);
				}
			}
			// The 8PSK rule for DSP loopback points runs after the validation above, so it can
			// still turn Start off.
			updateUIAsPerChannelType(retValidate);

			// Progress bar and countdown are shown only for a requested test in ME mode
			if (isTestRequested
					&& btsParamInfoInterface.getLaunchingModeBTSType().equals(
							LaunchingModeBTSType.ME) && !IsTestStatusOngoing) {
				myExecuteLoopTestUIRef.setVisbleProgressBar(true);
				myExecuteLoopTestUIRef.getCountDownTimerSecLabel().setVisible(true);
			} else {
				myExecuteLoopTestUIRef.setVisbleProgressBar(false);
				myExecuteLoopTestUIRef.getCountDownTimerSecLabel().setVisible(false);
			}

		}
				
		if (CompositeCellEnum.ENABLED.equals(compositeCellStatus) &&
				(nodeIdValues == null || nodeIdValues.isEmpty())) {
			setButtonsState(false, false);
		}
		
		EMLogger.logMethodExit();
	}
		

	@Override
	protected String getErrStrForErrIconState(IconStateType iconState) {
		// Maps each blocking icon to its alert text; every other icon, including supervisory and
		// configuring, gives the empty string that callers read as no alert. ERROR_ICON_STATE uses
		// the test-pattern text in local mode (myBCFMode 1) and the TRX test text otherwise.
		EMLogger.logMethodEntry();
		String errorText = "";			
		/* If the TRX states is Locked / Red-Orange / Red / Orange then error message should be displayed */
		if (iconState == IconStateType.ERROR_ICON_STATE) 
		{
			if(myBCFMode == 1)
			{
				errorText = TestsConstants.TEST_PATTERN_ALERT_LABEL;			
			}
			else
			{
				errorText = TestsConstants.TRX_TEST_ALERT_LABEL;
			}
		}
		/*Else if - for Red icon (Locked)*/
		else if (iconState == IconStateType.LOCKED_ERROR_ICON_STATE){			
				errorText = TestsConstants.TRX_TEST_LOCKED_ALERT_LABEL;								
		}
		/*Else if - For Streak /Shut down*/
		else if (iconState == IconStateType.SHUTDOWN_ERROR_ICON_STATE) {					
			errorText = TestsConstants.TRX_TEST_SHUTDOWN_ALERT_LABEL;					
		}
		/*Else if - For Powersave*/
		else if (iconState == IconStateType.POWERSAVE_ERROR_ICON_STATE) {
			errorText = TestsConstants.TRX_TEST_POWERSAVE_ALERT_LABEL;
		}
		
		/*Else if ECell Radius Configured - Alert message display*/		
		else if (iconState == IconStateType.TESTS_ECELLRADIUS_NONZERO_STATE) {
			errorText = TestsConstants.TESTS_ECELLRADIUS_NONZERO_LABEL;
		}
			
		/*Else if Super ECell Radius Configured*/		
		else if (iconState == IconStateType.TESTS_SUPER_ECELLRADIUS_NONZERO_STATE) {
			errorText = TestsConstants.TESTS_SUPER_ECELLRADIUS_NONZERO_LABEL;
		}
			
		 //Else If TRX state in AH mode configuring 
		else if(iconState == IconStateType.TESTS_AH_MODE_CONFIGURING_STATE) {
			errorText = TestsConstants.TESTS_AH_MODE_CONFIGURING_LABEL;
		}	
	 		
		// Else If TRX goes to IDD Auxliary
		else if(iconState == IconStateType.TESTS_IDD_AUXILIARY_TRX_ERROR_ICON_STATE) {
			errorText = TestsConstants.TESTS_IDD_AUXILIARY_TRX_LABEL;
		}
		
		// Else If TRX goes to DPTRX Auxliary
		else if(iconState == IconStateType.TESTS_DPTRX_AUXILIARY_TRX_ERROR_ICON_STATE) {
			errorText = TestsConstants.TESTS_DPTRX_AUXILIARY_TRX_LABEL;
		}
		
		//Else If BB hopping is enabled for the TRX
		else if(iconState == IconStateType.TESTS_BB_HOPPING_ENABLED_STATE) {
			errorText = TestsConstants.TESTS_BB_HOPPING_ENABLED_TRX_LABEL;
		}
		
		// Else if TRX is Beam2 TRX
		else if(iconState == IconStateType.TEST_BEAM_2_TRX_ERROR_ICON_STATE) {
			errorText = TestsConstants.TESTS_BEAM_2_TRX_LABEL;
		}
		// Else if TRX is 4UD Data auxliary
		else if(iconState == IconStateType.TEST_4UD_AUXILIARY_TRX_ERROR_ICON_STATE) {
			errorText = TestsConstants.TESTS_4UD_AUXLIARY_TRX_LABEL;
		}
		EMLogger.logMethodExit();
		return errorText;
	}

	@Override
	protected void setTRXOnUI(byte trxNumber) {
		// Ticks and selects the table row of the given TRX and lays out the slot panel: in network
		// mode, operational state 6 shows the TRX's own data and any other state the saved
		// configuring data; other modes only show the editable widgets. Nothing changes if the TRX
		// is not in the list.
		EMLogger.logMethodEntry();
		String trxNo = null;
		byte trx = -1;
		int i = 0;
		
		trxNo = TestsUtil.getTRXNumberStringValue(trxNumber);
		trx = TestsUtil.getTRXNumberByteValue(trxNo);
		for (i = 0; i < myTRXDataList.length; i++) {
			if (trx != myTRXDataList[i].getTRXNumber()) {
				EMLogger.logInfo("No TRX Found");
				continue;
			}
			myExecuteLoopTestUIRef.getTrxTableModel().setValueAt(true, i, 0);
			myExecuteLoopTestUIRef.getMyTRXTbl().setRowSelectionInterval(i, i);					
			// The Rest of the fields will be enabled as per state of this TRX
			validateAndUpdateUI();
			if (myBCFMode == 0) {
				EMLogger.logInfo("BCF is in Network Mode");
				setTsPanelCompVisible(false);
				if (myTRXDataList[i].getOperationalState() == 6) {
					setTRXDataToUI(i);
					EMLogger.logInfo("Set UI for Supervisory state");
				} else {
					// i is taken for both table row number and array index
					setConfiguringTSControlData(i);
					EMLogger.logInfo("Set UI for Configuring state");
				}
			} else {
				setTsPanelCompVisible(true);
			}
			break;
			
			
		}
		EMLogger.logMethodExit();

	}
		

	/* This method fills the timeslots, ARFN, POWER and AGC values from the stored timeslot settings */
	@Override
	protected void setConfiguringTSControlData(int index) {
		// Writes the saved per-slot settings of myStateModel into the widgets, showing an ARFN of
		// -1 as empty fields, then ticks and locks the loop time slot and re-runs the panel layout
		// and validation.
		EMLogger.logMethodEntry();
		short tempARFN = -1;
		String tempTxFreq = "";
		String tempRxFreq = "";	
		
		TRXData tempTRXData = myTRXDataList[index];
		byte trxObjState = tempTRXData.getOperationalState();
		byte trxBand = tempTRXData.getTRXBand();
					
		setStateOfTSControlInfoPanel(trxObjState);
		
		for (int i = 0; i < 8; i++) {
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(Color.WHITE);
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
			myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");
			myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");
			myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setHorizontalAlignment(SwingConstants.LEFT);
			myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setHorizontalAlignment(SwingConstants.LEFT);
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setHorizontalAlignment(SwingConstants.LEFT);

			myExecuteLoopTestUIRef.getJTimeSlot(i).setSelected(myStateModel.getTSControlInfo()[i].getIsTimeSlotSelected());
			myExecuteLoopTestUIRef.getJPowerCbBox()[i].setSelectedItem(""+myStateModel.getTSControlInfo()[i].getPower());

			tempARFN = myStateModel.getTSControlInfo()[i].getARFN();
														
			if (tempARFN == -1) {
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");
			}
			else
			{
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText(Short.toString(tempARFN));
				
				// Frequencies come from this class's band formula in getTxValFromARFN and
				// getRxValFromARFN.
				tempTxFreq = myNumberFormat.format(getTxValFromARFN(trxBand, tempARFN));
				tempRxFreq = myNumberFormat.format(getRxValFromARFN(trxBand, tempARFN));
				
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText(tempTxFreq);
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText(tempRxFreq);					
			}
			
			myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setSelectedItem(TestsUtil.getAGCStringValue(
				myStateModel.getTSControlInfo()[i].getAGCMain()));
			myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setSelectedItem(TestsUtil.getAGCStringValue(
				myStateModel.getTSControlInfo()[i].getAGCDiv()));					
		}

		int tsIndex = myExecuteLoopTestUIRef.getJTimeSlotCbBox().getSelectedIndex();
		myExecuteLoopTestUIRef.getJTimeSlot(tsIndex).setEnabled(false);
		myExecuteLoopTestUIRef.getJTimeSlot(tsIndex).setSelected(true);		
		setTSControlData();
		
		validateAndUpdateUI();
		EMLogger.logMethodExit();
	}
	
	/* This method shows the data of the selected TRX on the UI */
	@Override
	protected void setTRXDataToUI(int index) {
		// Shows the TRX's own settings read-only in all eight rows: its power (N/A when -1), AGC
		// HIGH, and either the hopping text or the TRX's single ARFN with its frequencies.
		EMLogger.logMethodEntry();
		short tempARFN = -1;
		int i= 0;
		byte tempTRXPower = -1;
		String tempTxFreq = "";
		String tempRxFreq = "";	
		
		TRXData tempTRXData = myTRXDataList[index];
		byte trxObjState = tempTRXData.getOperationalState();
		byte trxBand = tempTRXData.getTRXBand();
		tempTRXPower = tempTRXData.getPower();

		setStateOfTSControlInfoPanel(trxObjState);
		
		// Hopping TRX: ARFN and frequencies are shown as hopping
		if(tempTRXData.getTRXHoppingState() != 0 && 
				tempTRXData.getTRXHoppingState() != 5 &&
				(tempTRXData.getTRXHoppingState() != 2 || tempTRXData.getAdministrativeState() != 17)){ 			
			// The hopping text is used unless the hopping state is 0 or 5, or is 2 with
			// administrative state 17; e.g. state 2 with administrative 3 shows hopping, state 2
			// with 17 shows the ARFN.
			for (i = 0; i < 8; i++) {
			
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(Color.WHITE);
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
				myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setText("");	
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setHorizontalAlignment(SwingConstants.TRAILING);
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setHorizontalAlignment(SwingConstants.LEFT);
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setHorizontalAlignment(SwingConstants.LEFT);
				
				myExecuteLoopTestUIRef.getJPowerCbBox()[i].setSelectedItem(""+tempTRXPower);

				if(tempTRXPower == -1) {
					myExecuteLoopTestUIRef.getPlatyPowerLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
				}
				else {
					myExecuteLoopTestUIRef.getPlatyPowerLbl()[i].setText(""+tempTRXPower);
				}									

				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText(TestsConstants.TRX_HOPPING);	
				myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setText(TestsConstants.TRX_HOPPING);	
					
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText(TestsConstants.TRX_HOPPING);	
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText(TestsConstants.TRX_HOPPING);	
				
				// Set AGC level to HIGH
				myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setSelectedItem(TestsConstants.AGC_HIGH);
				myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setSelectedItem(TestsConstants.AGC_HIGH);
				myExecuteLoopTestUIRef.getPlatyAGCMainLbl()[i].setText(TestsConstants.AGC_HIGH);
				myExecuteLoopTestUIRef.getPlatyAGCDivLbl()[i].setText(TestsConstants.AGC_HIGH);					
			}
		}
			else{
				for (i = 0; i < 8; i++) {
					myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(Color.WHITE);
					myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
					myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setText("");	
					myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");
					myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");
					myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setHorizontalAlignment(SwingConstants.LEFT);
					myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setHorizontalAlignment(SwingConstants.LEFT);
				 myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setHorizontalAlignment(SwingConstants.TRAILING);
					myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setHorizontalAlignment(SwingConstants.LEFT);
					myExecuteLoopTestUIRef.getJPowerCbBox()[i].setSelectedItem(""+tempTRXPower);

					if(tempTRXPower == -1) {
						myExecuteLoopTestUIRef.getPlatyPowerLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
					}
					else {
						myExecuteLoopTestUIRef.getPlatyPowerLbl()[i].setText(""+tempTRXPower);
					}	
					myExecuteLoopTestUIRef.getPlatyPowerLbl()[i].setHorizontalAlignment(SwingConstants.LEFT);
														 
					// Every slot shows the same ARFN, the one stored for the TRX.
					tempARFN = tempTRXData.getARFN();
						 
					myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText(Short.toString(tempARFN));
					myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setText(Short.toString(tempARFN));
						 
					
					tempTxFreq = myNumberFormat.format(getTxValFromARFN(trxBand, tempARFN));
					tempRxFreq = myNumberFormat.format(getRxValFromARFN(trxBand, tempARFN));
						
					myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText(tempTxFreq);
					myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText(tempRxFreq);					

					// 	Set AGC level to HIGH
					myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setSelectedItem(TestsConstants.AGC_HIGH);
					myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setSelectedItem(TestsConstants.AGC_HIGH);
					myExecuteLoopTestUIRef.getPlatyAGCMainLbl()[i].setText(TestsConstants.AGC_HIGH);

					myExecuteLoopTestUIRef.getPlatyAGCDivLbl()[i].setText(TestsConstants.AGC_HIGH);

					myExecuteLoopTestUIRef.getPlatyAGCMainLbl()[i].setHorizontalAlignment(SwingConstants.LEFT);
					myExecuteLoopTestUIRef.getPlatyAGCDivLbl()[i].setHorizontalAlignment(SwingConstants.LEFT);
				}	
			
		}
		EMLogger.logMethodExit();
	}//End of setTRXDataToUI				

	
	/* This method is used to enable/ disable the TRX timeslots and ARFN fields depending upon the BCF mode */
	@Override
	protected void setStateOfTSControlInfoPanel(byte trxObjState) {
		// In network mode all rows are hidden and disabled and the from-site label is shown;
		// otherwise every checkbox is enabled and the label cleared.
		EMLogger.logMethodEntry();
		if(myBCFMode == 0)
		{
			for (int i = 0; i < 8; i++) {
				setTsPanelCompVisible(false);
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(Color.WHITE);
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setEnabled(false);
				myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(false);
			}
			myExecuteLoopTestUIRef.getJFromSiteLbl().setText(TestsConstants.FROM_SITE_LABEL);
		}
		else
		{
			for (int i = 0; i < 8; i++) {
				myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(true);	
			}			
			myExecuteLoopTestUIRef.getJFromSiteLbl().setText("");
		}
		EMLogger.logMethodExit();
	}
    
    
    /**
     *  Updates UI values using previously entered or default values.
     */
    @Override
    protected void getAndUpdateDataPanel(LoopTestCommandModel stateData) {
        // Restores the widgets from a command model in an order that keeps dependent lists valid:
        // time slot, OSC box, loopback point and diversity first, then modulation, which rebuilds
        // the channel and receiver-branch lists before the saved channel is selected.
        EMLogger.logMethodEntry();
        String tempModulationStr;
        String tempChannelStr;

        //To set time slot values.
        byte tempTimeSlot = stateData.getTimeSlot();
        
        
            myExecuteLoopTestUIRef.getJTimeSlotCbBox().setSelectedItem(
                                  TestsUtil.getTimeSlotStringValue(tempTimeSlot));
            EMLogger.logInfo(" updating timeslot");

            //To set oscuplink details
            if(myStateModel.getMyOscMode() == 1)
            {
                myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().setSelected(true);
            }
            else
            {
            	myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().setSelected(false);
            }
                       
            //To set loop back point details
            byte tempLoopbackPoint = stateData.getLoopbackPoint();
            myExecuteLoopTestUIRef.getJLoopbackPointCbBox().setSelectedItem(
                            TestsUtil.getLoopbackPointStringValue(tempLoopbackPoint));
            EMLogger.logInfo(" updating loopback point");
        
            //To set diversity information
        byte tempDiversityInfo = stateData.getDiversityInfo();
        myExecuteLoopTestUIRef.getJReceiverBranchCbBox().setSelectedItem(
                                TestsUtil.getDiversityStringValue(tempDiversityInfo));
        EMLogger.logInfo("updating diversity info");

        //To set modulation type and frequency details
        short tempChannelType = stateData.getChannelType();
        String channelType = TestsUtil.getModulationMethodStringValue(
                                                                tempChannelType);
        // Example: a key "ABCD Modulation XYZ" gives modulation "ABCD" from its first 4 characters
        // and channel "XYZ" from index 16; the key must be at least 16 characters long.
        tempModulationStr = channelType.substring(0, MODULATION_STRING_LEN);
        // The modulation listener is detached so setting the value does not reload channels before
        // the channel combo is emptied; showChannels is called explicitly afterwards.
        myExecuteLoopTestUIRef.getJModulationCbBox().removeItemListener(this);
        myExecuteLoopTestUIRef.getJModulationCbBox().setSelectedItem(
                                                            tempModulationStr);
        myExecuteLoopTestUIRef.getJModulationCbBox().addItemListener(this);
        tempChannelStr = channelType.substring(CHANNEL_STRING_LEN, channelType.length());
        myExecuteLoopTestUIRef.getJChannelCbBox().removeAllItems();
        String loopbackpoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
        String modulation = (String)myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
        showChannels(modulation, loopbackpoint);
        showReceiverBranch();
        myExecuteLoopTestUIRef.getJChannelCbBox().setSelectedItem(
                                                         tempChannelStr);

        //To set data sent details
       
            short tempLoopedData = stateData.getLoopedData();
            myExecuteLoopTestUIRef.getJLoopedBitPatternCbBox().setSelectedItem(
                          TestsUtil.getLoopedBitPatternStringValue(tempLoopedData));
            EMLogger.logInfo("updating looped data");
        
        // Diversity is set again because showReceiverBranch has just rebuilt the branch list.
        myExecuteLoopTestUIRef.getJReceiverBranchCbBox().setSelectedItem(
                           TestsUtil.getDiversityStringValue(stateData
                           .getDiversityInfo()));

        //To set time slot control information
        TSControlData[] prevTSControlData = stateData.getTSControlInfo();
        boolean istimeSlotSelected = false;
        
        // Every slot other than the loop time slot gets an enabled checkbox; the loop slot keeps
        // its current enabled state. Unticked rows return to the first combo entries with empty
        // ARFN and frequencies.
        for (int index = 0; index < 8; index++) {
            istimeSlotSelected = prevTSControlData[index].getIsTimeSlotSelected();            
            //Enable every time slot other than the selected one
            if (stateData.getTimeSlot() != index) {
                myExecuteLoopTestUIRef.getJTimeSlot(index).setEnabled(true);
            }
            myExecuteLoopTestUIRef.getJTimeSlot(index).setSelected(istimeSlotSelected);
            if (istimeSlotSelected) {
                myExecuteLoopTestUIRef.getJPowerCbBox()[index].setSelectedItem(
                                            Byte.toString(prevTSControlData[index].getPower()));
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setText(
                                    Short.toString(prevTSControlData[index].getARFN()));
                myExecuteLoopTestUIRef.getJAGCMainCbBox()[index].setSelectedItem(
                          TestsUtil.getAGCStringValue(prevTSControlData[index].getAGCMain()));
                myExecuteLoopTestUIRef.getJAGCDivCbBox()[index].setSelectedItem(
                           TestsUtil.getAGCStringValue(prevTSControlData[index].getAGCDiv()));
           }
            else
            {
                myExecuteLoopTestUIRef.getJPowerCbBox()[index].setSelectedIndex(0);
                myExecuteLoopTestUIRef.getJAGCMainCbBox()[index].setSelectedIndex(0);
                myExecuteLoopTestUIRef.getJAGCDivCbBox()[index].setSelectedIndex(0);
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setText("");
                myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText("");
                myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText("");
            }
        }

        //To set test time duration details
        setSavedTimeDuration();
        EMLogger.logInfo("updating time values");
        
        EMLogger.logMethodExit();
    }
    /**
     * Sets the hour, minute, second and millisecond spinners from the saved
     * duration given in milliseconds.
     */  
    @Override
    protected void setSavedTimeDuration(){
        
        EMLogger.logMethodEntry();
        // Splits milliseconds back into the spinners: 3,723,450 gives hour 1, remainder 123,450,
        // minute 2, remainder 3,450, second 3 and 450 ms.
        int tempDuration = myStateModel.getDuration();
        int hour = tempDuration/1000/60/60;
        int time1 = tempDuration%(1000*60*60);
        int min = time1/1000/60;
        int time2 = time1%(1000*60);
        int sec = time2/1000;
        int ms = time2%(1000);
        myExecuteLoopTestUIRef.getJHourSpin().setValue(hour);
        myExecuteLoopTestUIRef.getJMinSpin().setValue(min);
        myExecuteLoopTestUIRef.getJSecSpin().setValue(sec);
        myExecuteLoopTestUIRef.getJMsSpin().setValue(ms);
        EMLogger.logMethodExit();
    }
    
    /**
     * This method is responsible for enabling the IDD TRX
     * combo box and its label.
     * 
     */
    @Override
    public void enableIDDLblAndCbBox() {
        myExecuteLoopTestUIRef.getJIDDTRXCbBox().setEnabled(true);
        myExecuteLoopTestUIRef.getPlatyIDDTRXLbl().setEnabled(true);
    }

    /**
     * This method is responsible for disabling the IDD TRX
     * combo box and its label.
     * 
     */
    @Override
    public void disableIDDLblAndCbBox() {
        myExecuteLoopTestUIRef.getJIDDTRXCbBox().setEnabled(false);
        myExecuteLoopTestUIRef.getPlatyIDDTRXLbl().setEnabled(false);
    }

    /*
     * Sends a loop test start or stop command to BTS.
     * For a start command with a time duration of zero, a warning popup about
     * the infinite test is shown on a separate thread.
     */
    private void sendLoopTestCommand(byte commandMode) {
        EMLogger.logMethodEntry();
        // The current status is moved to 0 first, even when the command is then not sent.
        testAndChangeStatus(myCurrentStatus, 0);
        LoopTestCommandModel loopTestData = null;
        String eventMessage = null;
        TestsResponseData responseData = myBuilder.getTestResponseDataInstance();
        TestsCommandSender testCommandSender = null ;
         boolean sendLoopTest ;
        switch (commandMode) {
        // A start builds a new command from the widgets; if the build or the ARFN check fails, the
        // method returns before anything is sent.
        case 1:
            myLastSentCommand = (byte)commandMode;
            myLastResponse = 0;
            loopTestData =  getCommandDataInstance();

             sendLoopTest=makeLoopTestStartCommandData(loopTestData);
                
            if(!sendLoopTest){
                EMLogger.logError( "Start command cannot be sent: ARFN Check fails");
                return;
            }
          EMLogger.logError("sending Looptest Start command and ARFN Check Pass" );
            setStateOfStartAndStopButtons(false, false);
            eventMessage = TestsConstants.LOOPTEST_START_STR;
            responseData = myBuilder.getTestResponseDataInstance();
            responseData.setStatus(TestStatusType.START_REQ_STATUS);
            if (isCompositeCellSupported() || InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED)) {
                responseData.setNodeId(loopTestData.getNodeID());
            }
            // From here the test counts as requested, which blocks going OFFLINE and changes how
            // validation treats the buttons.
            isTestRequested = true;
              // Duration 0 means the test runs until stopped. The warning text depends on a
              // channel type in 2310-2312 with CS/PS mode 1, and the popup runs on its own thread
              // so sending is not held up by it.
              if(loopTestData.getDuration()==0){
                    String tempText = null;
                    if(loopTestData.getChannelType()>=2310 && loopTestData.getChannelType()<=2312 && loopTestData.getCsPsMode()==1){
                    tempText = TestsConstants.INFINITE_LOOP_TEST_WARNING1;
                    }
                    else{
                        tempText = TestsConstants.INFINITE_LOOP_TEST_WARNING2;
                    }            
                   final String warningText = tempText;
                    Thread tempThread = new Thread(new Runnable() {
		        		@Override
		        		public void run(){
		        		  displayPopup(TestsConstants.INFINITE_WARNING_ALERT,
                             warningText,
                             1); 	
		        		}
		    		});
		    		tempThread.start();
                    
                }
            break;
        // A stop sends a copy of the last start command, so it carries the same TRX, duration and
        // loopback point.
        case 2:
            myLastSentCommand = (byte) commandMode;
            myLastResponse = 0;
            EMLogger.logInfo("Esending Looptest stop command to BTS");
            loopTestData = new LoopTestCommandModel(
                                                    (LoopTestCommandModel) 
                                                    myLastStartCommandData);            
            eventMessage = TestsConstants.LOOPTEST_STOP_STR;
            responseData = myBuilder.getTestResponseDataInstance();
            responseData.setStatus(TestStatusType.STOP_REQ_STATUS);
            isTestRequested = true;
            break;
        default:
            EMLogger.logError( "Default case");
            return;
        }
        testCommandSender = myBuilder.getLoopTestCommandSenderInstance();
        try {
            short refNo;
            EMLogger.logInfo("calling method setLastCommandData");
            // The command becomes myLastStartCommandData for stops too; the report, the timers and
            // the reply handlers all read that object.
            setLastCommandData(loopTestData);
            EMLogger.logInfo("sending the command to testCommandSender");
            refNo = testCommandSender.sendTestCommand(loopTestData,
                                                     commandMode, 
                                                     loopTestData.getTRXNumber(),
                                                     loopTestData.getDuration(),
                                                     loopTestData.
                                                     getLoopbackPoint());
            // The returned reference is kept per command kind for time-out matching and NACK
            // handling.
            if(myLastSentCommand == 1)
            {
            	myStartRefNo = refNo;
            }
            else
            {
            	myStopRefNo = refNo;
            }
            EMLogger.logInfo("calling method setAndUpdateReportData");
            if (sentCommandList == null) {
            	sentCommandList = new Hashtable<>();
            }
            // sentCommandList maps each reference number to the command data sent with it.
            sentCommandList.put(refNo, 
                                            myLastStartCommandData);
            setAndUpdateReportData(OperationType.ADD, myLastStartCommandData, 
                                    responseData);
            sendEvents(EventType.EVENT_TYPE_INFO, 
                      eventMessage);
            testAndChangeStatus(0, 
                                1);
            // This first timer covers the ACK/NACK wait; the result timer is started in
            // processAck.
            startTimer(refNo, true, commandMode, TestType.LOOP_TEST_NAME);
        } catch (EMException ex) {
            // A send failure is logged and the last command data is replaced by a fresh model; the
            // button and requested-test state set above stay as they are.
            EMLogger.logError("Exception in sending the Loop Test Command", ex);
            myLastStartCommandData = getCommandDataInstance();
        }
        loopTestData = null;
        testCommandSender = null ;
        responseData = null;
        EMLogger.logMethodExit();
    }
    

   /*
    * This method when called will return true if user confirms test execution
    * through popup and will return false otherwise.
    */
   private boolean IsRunTestConfirmed() {

        // Returns true at once for EP BTS types and for loopback points that need no confirmation.
        // Otherwise the confirmation dialog is shown and its recorded choice read afterwards:
        // Cancel, no recorded choice or any EMException gives false, any other button true.
        boolean isConfirmRunTest = false ;
        if (LaunchingModeBTSType.EP != myBuilder.getBTSType()) {
            String message;
            try {
                String loopbackPointStr = (String) 
                                   myExecuteLoopTestUIRef.getJLoopbackPointCbBox().
                                                                 getSelectedItem();
                LoopbackPointsEnum loopbackPoint = LoopbackPointsEnum.
                                   getLoopbackPointsEnum(loopbackPointStr);                
                if(loopbackPoint.getConfirmTest()){
                	message = TestsUtil.getMessage(ResourceBundleType.
                            TESTS_RUN_CONFIRMATION_ALERT_TITLE, TestType.LOOP_TEST_NAME.toString());
                    myConfirmationDlg = 
                        myBuilder.showConfirmationPopup(message, 
                                TestsConstants.TESTS_RUN_CONFIRMATION_ALERT_MSG,
                                TestsConstants.TESTS_TITLE,
                                TestsConstants.RUN_TEST,
                                TestsConstants.CANCEL_STR);
                    myConfirmationDlg.showWindow();
                    String usersWish = null;
                    if (myConfirmationDlg != null) {
                        usersWish = myConfirmationDlg.getEventSource();
                        if (null != usersWish) {
                            if (usersWish.equalsIgnoreCase(TestsConstants.CANCEL_STR)) {
                                isConfirmRunTest = false ;
                            } else {
                                isConfirmRunTest = true ;
                            }
                        } else {
                            isConfirmRunTest = false ;
                        }
                    } else {
                        EMLogger.logError("Confirmation Dialog is null");
                        isConfirmRunTest = false ;
                    }
                }//end of if loopbackpoint
                else {
                    isConfirmRunTest = true ;
                }
            } catch (EMException e) {
                EMLogger.logError("Caught exception while " + "processing confirmation popup " + e.getMessage(), e);
            }
        }//end of EP check
        else {
            isConfirmRunTest = true ;
        }
        return isConfirmRunTest ;

    }


    /**
     * This method will schedule the timer.
     * @param refNumber This is reference number of command.
     * @param isFirstTimer boolean value.
     * @param commandMode mode of the sent command.
     * @param test test whose name is used in the timeout message.
     */
    @Override
    protected void startTimer(short refNumber, boolean isFirstTimer, int commandMode, TestType test) {
        EMLogger.logMethodEntry();
            // 2000 ms is the fallback when a configured value is not a number.
            int timeOut = 2000;
            String timeoutMessage = null;
        try {
        
            // The first timer covers the ACK/NACK wait; its key depends on LOCALLY_ONLINE versus
            // other connections and, online, on ME mode.
            if (isFirstTimer) {
                if (myConnectionState == EMState.LOCALLY_ONLINE) {
                    EMLogger.logInfo("Timer Starts for ACK/NACK in Online Mode");
                    try {
                        if(btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME))
                        {
                            timeOut = Integer.parseInt(myBuilder.getConfigValue(ConfigUtilType.
                                    LOOPTEST_TIMEOUT_VALUE_ACK_ME));	
                        }
                        else
                        {
                            timeOut = Integer.parseInt(myBuilder.getConfigValue(ConfigUtilType.
                                    LOOPTEST_TIMEOUT_VALUE_ACK));
                        }
                            
                    } catch (NumberFormatException e) {
                        EMLogger.logError("E Exception caught while parsing time out value", e);
                    }
                }
                else {
                    EMLogger.logInfo("Timer Starts for ACK/NACK in Offline Mode");
                    try {
                        timeOut = Integer.parseInt(myBuilder.getConfigValue(ConfigUtilType.
                                LOOPTEST_TIMEOUT_VALUE_ACK_REMOTE));	                            
                    } catch (NumberFormatException e) {
                        EMLogger.logError(" Exception caught while parsing time out value", e);
                    }
                }
                    // Command mode 1 gets the start time-out text, every other mode the ACK/NACK
                    // text.
                    if (commandMode == 1) {
                        timeoutMessage = test.toString() + ".\n" + 
                        TestsConstants.POPUP_TIMEOUT_DESC;
                    }                    
                    else {
                        timeoutMessage = test.toString() + "\n" + TestsConstants.POPUP_TIMEOUT_ACK_NACK;
                    }    
                
            }
            else {
                // The result timer waits for the test duration plus a configured margin, e.g.
                // 5,000 ms duration and a margin of 3,000 give 8,000 ms. If the margin is not a
                // number, the 2,000 ms fallback is added instead, giving 7,000.
                int looptestTime = ((LoopTestCommandModel)myLastStartCommandData).getDuration();
                try {
                    if(btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME))
                    {
                        timeOut = looptestTime + Integer.parseInt(myBuilder.getConfigValue(ConfigUtilType.
                                LOOPTEST_TIMEOUT_VALUE_RESULT_ME));	
                    }
                    else
                    {
                        timeOut = looptestTime + Integer.parseInt(myBuilder.getConfigValue(ConfigUtilType.
                                LOOPTEST_TIMEOUT_VALUE_RESULT));
                    }
                }                
                catch (NumberFormatException e) {
                    EMLogger.logError("Exception caught while parsing time out value", e);
                    timeOut += looptestTime;
                }
                timeoutMessage = test.toString() + "\n" + TestsConstants.POPUP_TIMEOUT_RESULT_LOST;
            }
            // If reading the configuration throws, the exception is logged and no timer is
            // scheduled.
            myBuilder.scheduleTimer(this,(int)timeOut, refNumber, timeoutMessage);
        }
        catch (EMException e) {            
            EMLogger.logFatal( "EMEXception Caught From EMTimer/ConfigUtil", e);
         }            
        catch ( NumberFormatException e) {
                EMLogger.logFatal("NumberFormatException Caught From Integer.parseInt", e);
        }
        EMLogger.logMethodExit();
    }    

   /**
    * Validates the ARFN if ARFN field contains a valid ARFN value before
    * issuing Start command of Loop Test. Before sending Start command it will
    * validate ARFN if user is able to enter ARFN otherwise will reject the
    * command.
    * 
    * @param loopTestData
    *            This is the current state of loop test display and contains
    *            user entered data.
    * @return return boolean value to decide if Start Command issued for Loop
    *         Test should be accepted or rejected.
    */
   @Override
   protected boolean validateARFN(LoopTestCommandModel loopTestData, byte trxBand, String trxNumber) {
       EMLogger.logMethodEntry();
       // Copies each non-empty ARFN field into the command. Operational state 3 takes the number
       // as typed; any other state checks it against the TRX band through the builder.
       int arfnIndex = 0;
       boolean arfnResult = true;
       
       try {


           boolean myARFNField = false;
           short arfnVAlue;

           for (arfnIndex = 0; arfnIndex < 8; arfnIndex++) {
               String tempARFN = myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[arfnIndex].getText();
               if (null != tempARFN) {
                   if (!tempARFN.equals("")) {
                       if (loopTestData.getOperationalState() == 3) {
                           myARFNField = true;
                           // A non-numeric entry here throws NumberFormatException, which this
                           // method does not catch; it reaches the general catch of
                           // makeLoopTestStartCommandData, which returns false.
                           arfnVAlue = Short.parseShort(tempARFN);
                           loopTestData.getTSControlInfo()[arfnIndex].setARFN(arfnVAlue);
                           arfnResult = true;
                       } else {
                           myARFNField = true;
                           arfnVAlue = myBuilder.validateARFN(tempARFN, trxBand);
                           loopTestData.getTSControlInfo()[arfnIndex].setARFN(arfnVAlue);
                           arfnResult = true;
                       }
                   }
               }
           }
           // With every field empty, or after a failed band check, command and reply return to 2
           // and 4 (Start enabled) and false rejects the start.
           if (!myARFNField) {
               myLastSentCommand = 2;
               myLastResponse = 4;
               arfnResult = false;
           }
       } catch (EMException ex) {
           EMLogger.logError("validation for ARFN fails", ex);
           myLastSentCommand = 2;
           myLastResponse = 4;
           arfnResult = false;
       }
       EMLogger.logMethodExit();
       return arfnResult;
   }
	
    /**
     * function to prepare the loop start command using the
     * constants model after input from UI
     * @return true on success with mandatory validation, false otherwise
     */
    private boolean makeLoopTestStartCommandData(LoopTestCommandModel loopTestData)
    {
    	EMLogger.logMethodEntry();
        // Reads every widget into loopTestData and returns the ARFN check result; any exception,
        // including a missing selected TRX, makes it return false.
        boolean looptest=false;
        try
        {
            int tempOperationalState = -1;
            byte trxNumber;
            byte trxSelectedBand;
            String tempTimeSlot, tempDiversityInfo, tempChannel, tempChannelType, tempPower, tempAGCMain, tempAGCDiv,tempLoopedData=null,tempLoopbackPoint = null,myModulation = null;
            loopTestData.setTestType(TestType.LOOP_TEST_NAME); // set the test type
            ObjectIconStateMapping selectedObj = myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXObject();
            String tempTRXNumber = selectedObj.getObjectName(); //get the trx number from UI
            trxNumber = TestsUtil.getTRXNumberByteValue(tempTRXNumber); //convert the string value to byte
            //get the operational state of trx
            for (int trxIndex = 0; trxIndex < myTRXDataList.length; trxIndex++)
            {
                // The TRX's operational state goes into the command, where validateARFN and the
                // power loop read it; it stays -1 if the TRX is not in the list.
                if (trxNumber == myTRXDataList[trxIndex].getTRXNumber())
                {
                    tempOperationalState = myTRXDataList[trxIndex].getOperationalState(); //get operational state from trx data list
                    loopTestData.setOperationalState(tempOperationalState); //set operational state to command data
                    break; //stop searching since trx number found
                }
                    EMLogger.logInfo("TRX Not found");
            }
            trxSelectedBand = getTRXBandForTRXNumber(trxNumber);
            loopTestData.setTRXNumber(trxNumber); // set trx number to command data
            tempTimeSlot = (String) myExecuteLoopTestUIRef.getJTimeSlotCbBox().getSelectedItem(); // get time slot value to convert to byte
            loopTestData.setTimeSlot(TestsUtil.getTimeSlotByteValue(tempTimeSlot));//set time slot value to loop test data model
            //get loopbak point from UI
            tempLoopbackPoint = (String) myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
            loopTestData.setLoopbackPoint(TestsUtil.getLoopbackPointByteValue(tempLoopbackPoint)); //set loopback point to loop test data model
            // Pass and partial-pass thresholds depend on the loopback point.
            setLoopCriteria(tempLoopbackPoint, loopTestData); //set loop criteria for plass and partial pass

            // we take the selected receiver branch from UI according to OSC Enable/Disable status
            
            if(myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected()){
                // With OSC uplink the branch text comes from the OSC label, where the
                // main-and-diversity text is renamed to the combined value; this text feeds the
                // selector below, whose result is the diversity finally stored.
                tempDiversityInfo =myExecuteLoopTestUIRef.getJOSCReceiverBranchLbl().getText();
                if(tempDiversityInfo.equals(TestsConstants.RECIEVER_BRANCH_VALUE_MAIN_AND_DIVERSITY)){
                    tempDiversityInfo = TestsConstants.RECIEVER_BRANCH_VALUE_COMBINED;
                    try {
                        ReceiverBranchesEnum enumConst = ReceiverBranchesEnum.getReceiverBranchesEnum(tempDiversityInfo);
                        loopTestData.setDiversityInfo(TestsUtil.getDiversityByteValue(enumConst));//set diversity information to loop test data model
                    } catch (EMException e) {
                        EMLogger
                        .logError(e.getStackTrace().toString(), e);
                    }
                }               
            }else{
                tempDiversityInfo = (String) myExecuteLoopTestUIRef.getJReceiverBranchCbBox().getSelectedItem(); //get diversity information form UI
                try {
                    loopTestData.setDiversityInfo(TestsUtil
                            .getDiversityByteValue(ReceiverBranchesEnum
                                    .getReceiverBranchesEnum(tempDiversityInfo)));
                } catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(),e);
                }
            }            
            ReceiverBranchesEnum selectedDiversityInfo = null;
            
            try {
            	// The TRX's IDD DP state picks the loopback enum and, together with the builder's
            	// Tx path and the BTS type, the receiver branch.
            	int iddDptrxState = myTRXDataList[getTRXIndexFromList(trxNumber)].getIddDptrxState();
				LoopbackPointsEnum loopbackPointConst = LoopbackPointsEnum.getLoopbackPointsEnum(tempLoopbackPoint,iddDptrxState);
                TxPathEnum txPathConst = TxPathEnum.getTxPathEnum(myBuilder.getSelectedTxPath());
                selectedDiversityInfo = myBuilder.getReceiverBranchSelectorRef().getEnumConstForReceiverBranch(tempDiversityInfo,loopbackPointConst,iddDptrxState,txPathConst,btsParamInfoInterface.getLaunchingModeBTSType());
			} catch (EMException e) {				
				EMLogger.logError("Unable to get enum constants. Got exception: "+e.getMessage(),e);				
			}
            loopTestData.setDiversityInfo(TestsUtil
                    .getDiversityByteValue(selectedDiversityInfo));

            tempChannel = (String) myExecuteLoopTestUIRef.getJChannelCbBox().getSelectedItem(); // get channel type from UI
            if(myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected()){
                myModulation = myExecuteLoopTestUIRef.getJOSCModulationLbl().getText(); 
            }else{
                myModulation = (String) myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem(); //get modulation value from UI
            }
            // An uncoded channel is sent as the coded channel of its modulation: GMSK becomes
            // CHANNEL_GMSK_TCH_FS and 8PSK becomes CHANNEL_8PSK_PDTCH_MCS5.
            if (tempChannel.equals(TestsConstants.CHANNEL_UNCODED) && myModulation.equals(TestsConstants.MODULATION_GMSK)) 
                { tempChannel = TestsConstants.CHANNEL_GMSK_TCH_FS; } 
            else if (tempChannel.equals(TestsConstants.CHANNEL_UNCODED) && myModulation.equals(TestsConstants.MODULATION_8PSK)) 
                { tempChannel = TestsConstants.CHANNEL_8PSK_PDTCH_MCS5; }  
            tempChannelType = myModulation + " Modulation " + tempChannel;
            short tempChannelId=TestsUtil.getModulationMethodByteValue(tempChannelType); //get modulation channel id from block constants array
            loopTestData.setChannelType(tempChannelId); //set the channel type to looptest data model
          //To Set the CS/PS mode from the selected channel
            if (tempChannel.indexOf("PDTCH") >= 0)
            {
                // A channel name containing PDTCH is sent with CS/PS mode 1 and the CPS value of
                // its channel id; all other channels use mode 0.
                loopTestData.setCsPsMode((byte) 1); //set ps mode to looptest data model
                loopTestData.setCPS(myBuilder
						.getCPSForChannelType(tempChannelId));
            }
            else
            {
                loopTestData.setCsPsMode((byte) 0); //set cs mode to looptest data model
            }
          //set node id to looptest data model
            setNodeIdToTestCommandData(loopTestData);
           //set looped bit pattern to looptest data model
            tempLoopedData = (String)myExecuteLoopTestUIRef.getJLoopedBitPatternCbBox().getSelectedItem();
            loopTestData.setLoopedData(TestsUtil.getLoopedBitPatternShortValue(tempLoopedData));
            int hour,min,sec,ms,myDuration;
            hour = (Integer)myExecuteLoopTestUIRef.getJHourSpin().getValue();
            min = (Integer)myExecuteLoopTestUIRef.getJMinSpin().getValue();
            sec = (Integer)myExecuteLoopTestUIRef.getJSecSpin().getValue();
            ms = (Integer)myExecuteLoopTestUIRef.getJMsSpin().getValue();
            // Example: 0 h 0 min 2 s 500 ms gives 2*1000 + 500 = 2,500 ms; 0 means running until
            // stopped.
            myDuration = hour*SECOND_IN_HOUR*MILISECOND_IN_SEC + min*SECOND_IN_MINUTE*MILISECOND_IN_SEC + sec*MILISECOND_IN_SEC + ms;
            //set the duration value to looptest data model
            loopTestData.setDuration(myDuration);
            /* Below code is to set Power and AGC values for all the timeslots available
             * in UI
             */
            for (int i = 0; i < 8; i++)
            {
            	// Unticked slots of a TRX whose operational state is not 6 send their shown power
            	// with AGC level 1 on both branches; ticked slots, and every slot when the state
            	// is 6, take power and both AGC values from their combos.
            	if (tempOperationalState !=  6 && !myExecuteLoopTestUIRef.getJTimeSlot(i).isSelected())
            	{
                	tempPower = (String) myExecuteLoopTestUIRef.getJPowerCbBox()[i].getSelectedItem();
                	byte tempPowerByte;               
	                // Outside GF mode the power text goes through PowerEnum; in GF mode it must
	                // parse as a byte.
	                if (EMMain.getLaunchingMode().getLaunchingModeBTSType() != LaunchingModeBTSType.GF) {
	                	tempPowerByte = PowerEnum.getPowerEnumValFromStr(tempPower);
	                }
	                else {
	                	tempPowerByte = Byte.parseByte(tempPower);
	                }
	              //set power value to looptest data model
	                loopTestData.getTSControlInfo()[i].setPower(tempPowerByte);
	                loopTestData.getTSControlInfo()[i].setAGCMain((byte) 1);
	                loopTestData.getTSControlInfo()[i].setAGCDiv((byte) 1);
                }
                else
                {
                	tempPower = (String) myExecuteLoopTestUIRef.getJPowerCbBox()[i].getSelectedItem();
					byte tempPowerByte;
					// With TX off support the power text goes through PowerEnum; otherwise it must
					// parse as a byte.
					if (CompatibilityChecker
							.isFeatureSupported(FeatureTypeEnum.TX_OFF_SUPPORT)) {
						tempPowerByte = PowerEnum.getPowerEnumValFromStr(tempPower);
					}
					else {
						tempPowerByte = Byte.parseByte(tempPower);
					}
                	//set power value to looptest data model
					loopTestData.getTSControlInfo()[i].setPower(tempPowerByte);
                	tempAGCMain = (String) myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].getSelectedItem();
                    //set AGC Main value to looptest data model
                    loopTestData.getTSControlInfo()[i].setAGCMain(TestsUtil.getAGCByteValue(tempAGCMain));
                    tempAGCDiv = (String) myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].getSelectedItem();
                    //set AGC Diversity value to looptest data model
                    loopTestData.getTSControlInfo()[i].setAGCDiv(TestsUtil.getAGCByteValue(tempAGCDiv));
                }
            }
            loopTestData.setTimeStamp(TestsUtil.getCurrentDate());// time stamp required
            // This result is what the method returns unless a later step throws.
            looptest=validateARFN(loopTestData,trxSelectedBand,tempTRXNumber);//set arfn values to time slot selected in UI
            // For loopback points the builder accepts as Air2/Air3, an auxiliary slot whose power
            // is 16 copies power, ARFN and both AGC values from the loop slot.
            if(myBuilder.checkAir2Air3(TestsUtil.getLoopbackPointByteValue(tempLoopbackPoint)))
            {
				byte loopTS = TestsUtil.getTimeSlotByteValue(tempTimeSlot);
				//getting auxiliary TS for the loop ts
				byte auxTS = myBuilder.getAuxTS(loopTS);
				//getting the power value for auxTS
				byte auxTSPower = loopTestData.getTSControlInfo()[auxTS].getPower();
				//if auxTS power equals to local power (0x10) set the auxTS to loop ts values.
				if(auxTSPower == 16)
				{
					//set the power as same as loop ts
					loopTestData.getTSControlInfo()[auxTS].setPower(
							loopTestData.getTSControlInfo()[loopTS].getPower());
					//set arfn to the auxTS for trx
					loopTestData.getTSControlInfo()[auxTS].setARFN(
							loopTestData.getTSControlInfo()[loopTS].getARFN());
					//set the AGC Main value as same as loop ts
					loopTestData.getTSControlInfo()[auxTS].setAGCMain(
									loopTestData.getTSControlInfo()[loopTS].getAGCMain());
					//set the AGC Div value as same as loop ts
					loopTestData.getTSControlInfo()[auxTS].setAGCDiv(
									loopTestData.getTSControlInfo()[loopTS].getAGCDiv());
				}
            }
			byte loopTS = TestsUtil.getTimeSlotByteValue(tempTimeSlot);
			byte auxTS = myBuilder.getAuxTS(loopTS);
			// The Tx path is taken from whichever of the IDD and beam combos is visible, or from
			// the IDD DP state alone when neither is.
			int iddDptrxState = myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRX().getIddDptrxState();
		// ARFN of -1 marks an RF hopping TRX; take the TRX's own ARFN instead
		if (loopTestData.getTSControlInfo()[loopTS].getARFN() == -1 && getTRXIndexFromList(trxNumber) != -1)
		{
			EMLogger.logInfo("RF Hopping enabled TRX");
			// Example: a loop-slot ARFN of -1 and a TRX ARFN of 62 give 62 for both the loop slot
			// and the auxiliary slot.
			loopTestData.getTSControlInfo()[loopTS].setARFN(myTRXDataList[getTRXIndexFromList(trxNumber)].getARFN());
			loopTestData.getTSControlInfo()[auxTS].setARFN(myTRXDataList[getTRXIndexFromList(trxNumber)].getARFN());
		}		
		String txPath = getTxPathFromUI();
		if(txPath != null) {				
			TRXStateEnum trxStateEnum = TRXStateEnum.getTRXStateEnum(iddDptrxState, txPath);
			loopTestData.setTxPath((byte) trxStateEnum.getTxPathValue());
		} else {
			TRXStateEnum trxStateEnum = TRXStateEnum.getTRXStateEnum(iddDptrxState);
			loopTestData.setTxPath((byte) trxStateEnum.getTxPathValue());
		}		
			// Sets data for OSC Enable/Disable check box
			if(myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected()){
				loopTestData.setMyOscMode((byte)1);
				EMLogger.logInfo("ExecuteLoopTestUIController -> makeLoopTestStartCommandData()::sets all the required parameters and  the OSC Enabled");
				// With extended OSC support the four measure and non-measure training sequence
				// values are sent; otherwise a single OSC training sequence.
				if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.EXTENDING_OSC_LOOP_TEST)) {
					// take the measure and non measure training sequences and sets from UI
					byte tempMeasureSeq = Byte.parseByte((String) myExecuteLoopTestUIRef.getMyMeasureTrainingSeqCbBox().getSelectedItem());	
					loopTestData.setMyMeasureTrainingSeq(tempMeasureSeq);
					
					byte tempNonMeasureSeq = Byte.parseByte((String) myExecuteLoopTestUIRef.getMyNonMeasureTrainingSeqCbBox().getSelectedItem());	
					loopTestData.setMyNonMeasureTrainingSeq(tempNonMeasureSeq);
					
					byte tempNonMeasureSeqSet = Byte.parseByte((String) myExecuteLoopTestUIRef.getMyNonMeasureTrainingSeqSetCbBox().getSelectedItem());	
					loopTestData.setMyNonMeasureTrainingSeqSet(tempNonMeasureSeqSet);
					
					byte tempMeasureSeqSet = Byte.parseByte((String) myExecuteLoopTestUIRef.getMyMeasureTrainingSeqSetCbBox().getSelectedItem());	
					loopTestData.setMyMeasureTrainingSeqSet(tempMeasureSeqSet);					
				}else {		
					// take the OSC training sequence from UI
					byte tempOscTrainingSeq = Byte.parseByte((String) myExecuteLoopTestUIRef.getJOSCTestSeqCbBox().getSelectedItem());	
					loopTestData.setMyOscTrainingSequence(tempOscTrainingSeq);
				}				
			}else{
				loopTestData.setMyOscMode((byte)0);
				EMLogger.logInfo("sets all the required parameters and  the OSC Disabled");
			}
        }
        catch(NullPointerException npe){
            looptest = false;
            EMLogger.logError("NullPointerException while sending loop test request: " + npe.getMessage(), npe);
        }
        catch(Exception ex){
            looptest=false;
            EMLogger.logError("Exception while sending loop test request: " + ex.getMessage(), ex);
        }
        EMLogger.logMethodExit();
        return looptest;
    }
    /**
     * This method returns the Power value
     * @param powerStr power string to be given as input
     */
    public byte getPowerVal(String powerStr){ 
    	// An unknown power string is logged and gives 0.
    	EMLogger.logMethodEntry();
    	try{   
    		PowerEnum powerEnum = PowerEnum.getPowerEnumFromStr(powerStr);
    		EMLogger.logMethodExit();
    		return powerEnum.getPowerVal();
    	} catch (EMException e) {
    		EMLogger.logError("Invalid power string found.",e);
    	}
    	EMLogger.logMethodExit();
    	return 0;	
    } 

    /**
	 * This method will set Pass and Partial Pass Criteria
	 * Decision to be made on the basis of Loop Back Point
	 * Set the criteria for pass and partial pass fail criteria scaled by the criteria percentage factor
	 */
	@Override
	protected void setLoopCriteria(String loopBackPoint,
			LoopTestCommandModel loopTestData)
	{
		// Thresholds are configured percentages scaled by CRITERIA_PERCENTAGE_FACTOR and
		// truncated: a value of 2.5 gives (int)(2.5 * factor). They are kept only when 0 <= pass
		// <= partial pass <= 100 * factor; otherwise, or when reading or parsing fails, Air4
		// points use 2 * factor for both and all other points 0.
		EMLogger.logMethodEntry();
		int passCriteria = 0;
		int partialPassCriteria = 0;
		// set for Air4 LoopBacks
        if ( loopBackPoint.equals(TestsConstants.LOOP_DSP_ABIS1_AIR4_STR) || 
        		loopBackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS0_AIR4_STR) ||
        		loopBackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS1_AIR4_STR) ||
        		loopBackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS3_AIR4_STR) ||
        		loopBackPoint.equals(TestsConstants.LOOP_DSP_ABIS3_AIR4_STR)) 
		{
        	try 
        	{
        		passCriteria = (int)(Float.parseFloat(myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_PASS_CRITERIA_PERCENTAGE_AIR4)) *
                  		TestsConstants.CRITERIA_PERCENTAGE_FACTOR);
        		partialPassCriteria = (int)(Float.parseFloat(myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_PARTIAL_PASS_CRITERIA_PERCENTAGE_AIR4)) *
                  		TestsConstants.CRITERIA_PERCENTAGE_FACTOR);
            //  setting the default value if the criteria are out of range
           	if ( 0 <= passCriteria && passCriteria <= partialPassCriteria 
            	&& partialPassCriteria <= 100* TestsConstants.CRITERIA_PERCENTAGE_FACTOR ) { 
        	}
        	else {
        		// Example: pass 95 with partial pass 90 breaks pass <= partial pass, so both fall
        		// back to 2 * factor.
        		passCriteria = 2* TestsConstants.CRITERIA_PERCENTAGE_FACTOR; 
        		partialPassCriteria = 2* TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
        	}
        	} catch (NumberFormatException e) {
        		EMLogger.logError(e.getStackTrace().toString(),e);
        		passCriteria = 2* TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
        		partialPassCriteria = 2* TestsConstants.CRITERIA_PERCENTAGE_FACTOR;        	
        	}
    	     catch (EMException e) {
        		EMLogger.logError(e.getStackTrace().toString(),e);
        		passCriteria =  2* TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
        		partialPassCriteria = 2* TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
        	}
        }
		// set for Others LoopBack
        else 
        {
        	try 
        	{            		
        		passCriteria = (int)(Float.parseFloat(myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_PASS_CRITERIA_PERCENTAGE_OTHERWISE)) *
        				TestsConstants.CRITERIA_PERCENTAGE_FACTOR);

        		partialPassCriteria = (int)(Float.parseFloat(myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_PARTIAL_PASS_CRITERIA_PERCENTAGE_OTHERWISE)) *
                		TestsConstants.CRITERIA_PERCENTAGE_FACTOR);
           	// setting the default value if the criteria are out of range
           	if ( 0 <= passCriteria && passCriteria <= partialPassCriteria 
           		&& partialPassCriteria <= 100* TestsConstants.CRITERIA_PERCENTAGE_FACTOR ) { 
        	}
        	else {
	        		passCriteria = 0* TestsConstants.CRITERIA_PERCENTAGE_FACTOR; 
	        		partialPassCriteria = 0* TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
        		}
        	} catch (NumberFormatException e) {
        		EMLogger.logError(e.getStackTrace().toString(),e);
        		passCriteria = 0* TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
        		partialPassCriteria = 0* TestsConstants.CRITERIA_PERCENTAGE_FACTOR;        	
        	}
        	catch (EMException e) {
        		EMLogger.logError(e.getStackTrace().toString(),e);
        		passCriteria = 0* TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
        		partialPassCriteria = 0* TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
            }     
           	
        }
        // set the criteria into the loop model
        loopTestData.setCriteriaPass(passCriteria);
        loopTestData.setCriteriaPartialPass(partialPassCriteria);

		EMLogger.logMethodExit();
	}

    /**
     * This method will be used to enable and disable the State Start &
     * stop button if active state of the controller is true
     */
    @Override
    protected void setStateOfStartAndStopButtons(boolean inStart, boolean inStop) {
    	EMLogger.logMethodEntry();
        // Buttons change only while ACTIVE; after a suspend, decideStateOfStartAndStopButtons
        // rebuilds them at the next launch from the last command and reply.
        if( myState == EMControllerStatesConstants.ACTIVE ) {
            myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(inStart);
            myExecuteLoopTestUIRef.getPlatyStopBtn().setEnabled(inStop);
        }    
    	EMLogger.logMethodExit();
    }
	
    /**
     * This method will be used to make null reference to all the objects called
     * or data recieved for the Loop Test.
     */
    @Override
    protected void cleanUpReferences() {
    	// Afterwards the builder and all models are gone, so this must be the last step of
    	// disposal; any later call that uses them fails.
    	EMLogger.logMethodEntry();
        EMLogger.logInfo("Making all the references taken in init method as null");
        myTestsMainControllerRef = null;
        myEventUIControllerRef = null;
        myReportUIControllerRef = null;
        myStateModel = null;
        myLastStartCommandData = null;
        myLastResponseData = null;
        myBuilder = null;
        myTRXObjStateMappingList = null;
        myTRXDataList = null;
        myTRXModuleData = null;
        myRFUnitList = null;
    	EMLogger.logMethodExit();
    }

    /**
     * This method calls java help invoker for requested help Id .
     * @param helpConst
     */
    @Override
    protected void help(EMHelpConstants helpConst) {
    	EMLogger.logMethodEntry();
        // A help failure is only logged.
        try{
            myBuilder.invokeHelp(helpConst);
        }
        catch (EMException ex){
            EMLogger.logError(" Exception in help", ex);
        }
    	EMLogger.logMethodExit();
    }

    /**
     * This Method is called the base controller informs about Changes in the
     * model. This mehtod can receive notification from other models too, so its
     * the controller responsibilty to check for the correct notification and
     * process it only, ignoring all the others.
     * 
     * @param notifyObj -
     *            This parameter is an instance of the AppModelNotification which
     *            holds the current changes object and type of change in it.
     */
    @Override
    public synchronized void notify(final AppModelNotification notifyObj) {
        EMLogger.logMethodEntry();
        // Notifications are ignored until the tests main controller reference is set.
        if ((null == notifyObj) || (null == myTestsMainControllerRef)) {
            EMLogger.logError("Notification or BTSObject parameter "
                    + "recieved as null");
            EMLogger.logMethodExit();
            return;
        }
        try {
            final BTSObject unitType = notifyObj.getBTSObject();
            // One notification can take several of the branches below; HW_REP_UPDATED, for
            // instance, refreshes both TRX and RF unit data and updates the UI twice.
            if (null != unitType) {
                if ((EMControllerNotificationsConstants.INFO_STATUS_RECVD
                        == notifyObj.getNotificationType())
                        || (EMControllerNotificationsConstants.HW_REP_UPDATED
                                == notifyObj.getNotificationType()
                                || (EMControllerNotificationsConstants.DATA_UPDATE_INDICATION_RECVD
                                        == notifyObj.getNotificationType()))
                        || (UnitTypeTSC.TRX == unitType.getUnitType())) {
                    EMLogger.logInfo("Calling method getAndUpdateTRXList");
                    // The TRX list is refreshed before the table and lost TRXs are checked before
                    // the UI update, so both see the new list.
                    getAndUpdateTRXList();
                    EMLogger
                            .logInfo("Calling method updateTRXListForUI");
                    // Method call to update the Tables on UI
                    updateTRXListForUI();
                    checkForLostTRX();
                    updateUIForNotification();
                }
                if ((UnitTypeTSC.ERxA == unitType.getUnitType())
                        || (UnitTypeTSC.ECxA == unitType.getUnitType())
                        || (EMControllerNotificationsConstants.HW_REP_UPDATED
                                == notifyObj.getNotificationType())) {
                    EMLogger.logInfo("Calling method getAndUpdateRFUnits");
                    getAndUpdateRFUnits();
                    updateUIForNotification();
                }
                // Any EXxx object refreshes the TRX module model, which stopTestForDumbTRXModule
                // uses to decide whether modules are alive.
                if (unitType instanceof EXxx) {
                    EMLogger.logInfo(" Calling method getAndUpdateTRXModuleModel");
                    getAndUpdateTRXModuleModel();
                    updateUIForNotification();
                }
            }
        } catch (final EMException ex) {
            EMLogger.logError("Latest TRX Data List is recieved as null", ex);
        }

        EMLogger.logMethodExit();
    }

    /**
     * This is a helper method to handle scenarios when current Test has to be
     * running on TRX's and it may disrupt if any of them goes out of service.
     */
    @Override
    protected void handleOngoingTest() {
        EMLogger.logMethodEntry();
        // Removes from the report every ongoing test whose TRX has disappeared, then checks the
        // TRX of the last start, and names all lost TRXs in one popup.
        String lostTRXs = "";
        String stringTrxNo = "";
        int result;
        /*
         * Checking whether TRX on which transmission is ongoing, exists or not
         */
        Enumeration onGoingTRX = myCurrentlyOngoingTransmissions.keys();
        while (onGoingTRX.hasMoreElements() && (isTestRequested)) {
            // Get next element
            stringTrxNo = (String) onGoingTRX.nextElement();
            result = checkIfTRXExists(TestsUtil
                    .getTRXNumberByteValue(stringTrxNo), false);
            if (-1 == result) {
                // Names are prepended with a leading space and a trailing comma: keys A then B
                // give " B, A,"; the last comma is cut off below.
                lostTRXs = " " + stringTrxNo + "," + lostTRXs;
                setAndUpdateReportData(OperationType.REMOVE,
                        (LoopTestCommandModel) myCurrentlyOngoingTransmissions
                                .get(stringTrxNo), null);
                // Removing entry from Hashtable
                myCurrentlyOngoingTransmissions.remove(stringTrxNo);
            }
        }

        /*
         * Checking the TRX whose data is stored in myLastStartCommandData
         */
        if (isTestRequested) {
            byte trxNo = ((LoopTestCommandModel) myLastStartCommandData)
                    .getTRXNumber();
            String currentTrxNo = "TRX " + Byte.toString(trxNo);
            result = checkIfTRXExists(trxNo, false);
            if (-1 == result) {
                myBuilder.cancelTimer(this);
                testAndChangeStatus(myCurrentStatus, 0);
                // The TRX of the last start is added only if it differs from the last key read
                // above, so it is not named twice.
                if (!isTrxNoDuplicate(currentTrxNo, stringTrxNo)) {
                    lostTRXs = lostTRXs + " " + "TRX " + trxNo + ",";
                }
                isTestRequested = false;
                // Enabling the Start and Stop Button
                setButtonsState(true, true);

                setAndUpdateReportData(OperationType.REMOVE,
                        myLastStartCommandData, null);
            }
        }

        /*
         * If TRX List has no TRX lost
         */
        if (lostTRXs.equals("")) {
            EMLogger
                    .logInfo("ExecuteLoopTestUIController -> handleOngoingTest()"
                            + " :: TRX(s) on which Transmission is Ongoing still exists");
        } /* If TRX List has atleast 1 TRX lost */
        else {
            // Drops the trailing comma from the joined names.
            lostTRXs = lostTRXs.substring(0, lostTRXs.length() - 1);
            EMLogger
                    .logInfo("TRX(s) on which Transmission is Ongoing and that has been"
                            + " lost are" + lostTRXs);
            /*
             * Pop-up Stating that atleast one TRX has been removed from the BTS
             * which was involved in Test Execution
             */
            EMLogger.logInfo("Displaying Pop-Up for Lost TRX");
            showPopUpDialog(TestsConstants.TRX_LOST_ALERT_TITLE,
                    TestsConstants.TRX_LOST_FIRST_LINE_START_MSG + " "
                            + TestsConstants.TRX_LOST_SECOND_LINE_MSG
                            + TestsConstants.TRX_LOST_THIRD_LINE_MSG
                            + lostTRXs, 1);

        }
        EMLogger.logMethodExit();
    }

    /**
     * Checks whether both TRX names are the same, ignoring surrounding spaces.
     *
     * @param currentTrxNo the TRX of the last start command
     * @param stringTrxNo the TRX last read from the ongoing transmissions
     */
    private boolean isTrxNoDuplicate(final String currentTrxNo,
            final String stringTrxNo) {
        String precurrentTrxNo = currentTrxNo.trim();
        String preStringTrxNo = stringTrxNo.trim();
        if (precurrentTrxNo.equals(preStringTrxNo)) {

            return true;
        }
        return false;
    }

        /**
         * This is a helper method which refreshes the UI for the selected TRX
         * and stops tests running on TRX modules that are no longer alive.
         */
    @Override
    protected void updateUIForNotification() {
        EMLogger.logMethodEntry();
        // Only an ACTIVE view is refreshed: the current widgets are saved into myStateModel if the
        // selected TRX still exists, the table is rebuilt and the saved state re-applied with ARFN
        // errors cleared.
        if (EMControllerStatesConstants.ACTIVE == myState) {
            EMLogger.logInfo("Calling method setUIParams");
            /*
             * Calling the method to save the previous value so that next time
             * when we will go to some other TRX, the values already filled can
             * be retrieved for the prev TRX.
             */
          ObjectIconStateMapping selectedObj = myExecuteLoopTestUIRef
                .getTrxTableModel().getSelectedTRXObject();
            // Without a selected row the method returns here, which also skips the dead-module
            // check at the end.
            if (selectedObj == null) {
                return;
            }
            String trxNo = selectedObj.getObjectName();
            byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
            int index = getTRXIndexFromList(trxNumber);
            if (index != -1) {
                setStateData();
            }
            setUIParams();

            setUIAsPerLastState();
            myLastInValidARFNIndex.removeAllElements();
            for (int i = 0; i < 8; i++) {
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i]
                        .setBackground(EpsilonTheme.getWhite());
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i]
                        .setForeground(EpsilonTheme.getBlack());
            }

            // Validation is queued to the event thread, so it runs after the current work has
            // finished.
            final Runnable doRun = new Runnable() {
                @Override
                public void run() {
                    validateAndUpdateUI();
                }
            };
            myBuilder.invokeLater(doRun);

        }
        // Runs whether or not the view is active, so tests on modules that are no longer alive are
        // stopped even when the tab is suspended.
        stopTestForDumbTRXModule();
        EMLogger.logMethodExit();
    }

    /**
     * This is a helper method which stops loop test when DTRX is not alive
     */

    private void stopTestForDumbTRXModule() {
        EMLogger.logMethodEntry();
        // For each ongoing loop test whose TRX module is no longer alive: the timer is cancelled,
        // the test and the test of its partner TRX leave the report and the table, a popup names
        // them, and isTestRequested clears once no test remains.
        boolean retVal = true;
        if (null != myCurrentlyOngoingTransmissions) {
            Enumeration onGoingTRX = myCurrentlyOngoingTransmissions.keys();
            while ((onGoingTRX != null && onGoingTRX
                    .hasMoreElements())) {
                String trxNo = (String) onGoingTRX.nextElement();
                byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
                retVal = TestsUtil.checkIfTRXModuleAlive(trxNumber,
                        myTRXModuleData);
                /*
                 * if TRXModule is not alive
                 */
                if (!retVal) {
                    LoopTestCommandModel myData = (LoopTestCommandModel) myCurrentlyOngoingTransmissions
                            .get(trxNo);
                    if (null != myData
                            && myData.getTestType() == TestType.LOOP_TEST_NAME) {
                        /*
                         * cancelling timer
                         */
                        myBuilder.cancelTimer(this);
                        setAndUpdateReportData(OperationType.REMOVE, myData,
                                null);
                        // The partner TRX on the same module is stopped as well.
                        String lostTRXs = stopTestRunningOnTRXOfSameDTRX(
                                trxNumber, trxNo);
                        testAndChangeStatus(1, 0);
                        // Removing entry from Hashtable
                        myCurrentlyOngoingTransmissions.remove(trxNo);
                        displayPopup(TestsConstants.TRX_LOST_ALERT_TITLE,
                                TestsConstants.LOOP_TEST_TRX_LOST_MSG + lostTRXs,
                                1);
                        if (myCurrentlyOngoingTransmissions.isEmpty()) {
                            isTestRequested = false;
                        }
                        if (myState == EMControllerStatesConstants.ACTIVE) {
                            validateAndUpdateUI();
                        }
                    }
                }
            }
        }
        EMLogger.logMethodExit();
    }
    /**
     * This is a helper method which stops loop test running on DTRX which is
     * not alive
     */
    private String stopTestRunningOnTRXOfSameDTRX(byte trxNumber,
            String trxNo) {
        EMLogger.logMethodEntry();
        String lostTRXs = trxNo;
        // The partner of an odd TRX number is the next number and of an even one the previous: TRX
        // 3 pairs with 4, TRX 4 with 3. If the partner runs a loop test it is removed and its name
        // appended after a comma.
        if ((trxNumber % 2) != 0) {
            trxNumber = (byte) (trxNumber + 1);
        } else {
            trxNumber = (byte) (trxNumber - 1);
        }
        LoopTestCommandModel myData = (LoopTestCommandModel) myCurrentlyOngoingTransmissions
                .get(TestsUtil.getTRXNumberStringValue(trxNumber));
        if (null != myData
                && myData.getTestType() == TestType.LOOP_TEST_NAME) {
            try {
                setAndUpdateReportData(OperationType.REMOVE, myData, null);
                // Removing entry from Hashtable
                myCurrentlyOngoingTransmissions.remove(TestsUtil
                        .getTRXNumberStringValue(trxNumber));
                lostTRXs = lostTRXs + ","
                        + TestsUtil.getTRXNumberStringValue(trxNumber);
            } catch (Exception e) {
                EMLogger.logError(
                        "Exception caught while updating Report Data", e);
            }
        }
        return lostTRXs;
    }

    /**
     * This Method is called the base controller informs about Changes in the
     * model. This mehtod can receive notification from other models too, so its
     * the controller responsibilty to check for the correct notification and
     * process it only, ignoring all the others.
     * 
     * @param notificationType -
     *            This parameter is an instance of the
     *            EMControllerNotificationsConstants which holds the type of
     *            notification happened in it.
     */
    @Override
    public synchronized void notify(
            final EMControllerNotificationsConstants notificationType) {
        EMLogger.logMethodEntry();
        // Only BCF_MODE_MODIFIED is handled: the BCF mode is read again before the table and view
        // are refreshed, since the mode decides between editable and read-only rows.
        if (notificationType == EMControllerNotificationsConstants.BCF_MODE_MODIFIED
                && (null != myTestsMainControllerRef)) {
            try {
                getAndUpdateBCFModeState();
                /*
                 * Refresh the list of TRX right below
                 */
                EMLogger.logInfo("Calling method updateTRXListForUI");
                updateTRXListForUI();
                updateUIForNotification();
            } catch (final EMException ex) {
                EMLogger.logError("Latest OM link State recieved is invalid",
                        ex);
            }
        } else {

            EMLogger.logError("Notification Type not BCF_MODE_MODIFIED");
        }
        EMLogger.logMethodExit();
    }

    /**
     * This Method is called the base controller informs about Changes in the
     * model. This mehtod can receive notification from other models too, so its
     * the controller responsibilty to check for the correct notification and
     * process it only, ignoring all the others.
     * 
     */
    @Override
    public void notifySCFUpdate() {
        EMLogger.logMethodEntry();
        // SCF data is fetched only for EP BTS types, as in init.
        if (myBuilder.getBTSType() == LaunchingModeBTSType.EP) {
            try {
                getAndUpdateSCFModel();
                EMLogger.logInfo("SCF Data updated successfully");
                updateUIForNotification();
            } catch (final EMException ex) {
                EMLogger.logError("Unable to retreive SCF Data", ex);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * This Method is called when the hosting layer requires to dispose
     * this instance of controller and all related resources.
     * 
     * @return EMGeneralConstants - value: EMGeneralConstants.SUCCESS
     */
    @Override
    public synchronized EMGeneralConstants disposeController() {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Calling method destroyUI");
        // The view is destroyed only while ACTIVE, since a suspended one is already gone; dialogs
        // and every timer of this controller are disposed before the references are cleared.
        if (myState == EMControllerStatesConstants.ACTIVE) {
            destroyUI();
        }
        if (null != myInfoDlg) {
            myInfoDlg.disposeWindow();
            myInfoDlg = null;
        }
        if (null != myErrorDlg) {
            myErrorDlg.disposeWindow();
            myErrorDlg = null;
        }
        if (null != this.myConfirmationDlg) {
            myConfirmationDlg.disposeWindow();
            myConfirmationDlg = null;
        }
        EMTimer.cancelAllTimers(this);
        cleanUpReferences();
        Thread.dumpStack();
        EMLogger.logMethodExit();
        return EMGeneralConstants.SUCCESS;
    }

    /**
     * This Method is used to get the controller-Id for this controller class.
     * 
     * @return ControllerId - value: ControllerId.EXECUTE_LOOP_TEST_CONTROLLER_ID
     */
    @Override
    public ControllerId getControllerID() {
        return ControllerId.EXECUTE_LOOP_TEST_CONTROLLER_ID;
        
    }

    @Override
    public synchronized void processReport(
            final TestsResponseData responseData, final short refNo) {
        EMLogger.logMethodEntry();
        // After the base class handles the report, reply state 4 makes later ACK, NACK and invalid
        // replies be ignored, and the saved TRX number returns to 0.
        super.processReport(responseData, refNo);
        myLastResponse = 4;
        myStateModel.setTRXNumber((byte) 0);
    }

    @Override
    public synchronized byte processAck(final short refNo) {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("ACK Received : Timer Cancled for ACK/NACK");
        // Any ACK cancels this controller's timer before anything else.
        myBuilder.cancelTimer(this);

        boolean isMIVGreaterThanEP3 = false;

        // An ACK arriving after a report or time-out (reply 4 or status 3) is ignored and the
        // method returns 2.
        if ((4 == myLastResponse)
                || (3 == myCurrentStatus)) {

            EMLogger
                    .logInfo("ACK or NACK has come when response has been received");
            EMLogger.logMethodExit();
            return 2;
        }
        setStateOfStartAndStopButtons(false, false);
        final TestsResponseData responseData = myBuilder
                .getTestResponseDataInstance();
        // ACK of a stop: the test is reported Completed, and the result timer is started with the
        // duration set to 0 for the call, so it waits only for the configured margin; the saved
        // duration is put back right after.
        if (myLastSentCommand == 2) {
            /*
             * Display Info for Ack Message
             */
            String ackSentForStop = TestsConstants.LOOPTEST_STOP_ACK_STR;
            sendEvents(EventType.EVENT_TYPE_INFO, ackSentForStop);
            responseData.setStatus(TestStatusType.COMPLETED_STATUS);
            testAndChangeStatus(1, 2);

            // The stop timer is started with a zero duration; the original duration is restored afterwards
            int duration = ((LoopTestCommandModel) myLastStartCommandData)
                    .getDuration();
            ((LoopTestCommandModel) myLastStartCommandData).setDuration(0);
            startTimer(refNo, false, myLastSentCommand, TestType.LOOP_TEST_NAME);
            ((LoopTestCommandModel) myLastStartCommandData)
                    .setDuration(duration);

        } else {
            /*
             * Display Info for Ack Message
             */
            String ackSentForStart = TestsConstants.LOOPTEST_START_ACK_STR;
            sendEvents(EventType.EVENT_TYPE_INFO, ackSentForStart);

            // The local flag is false here, so only ME mode hides the progress bar.
            if ((btsParamInfoInterface.getLaunchingModeBTSType().equals(
                    LaunchingModeBTSType.ME) || isMIVGreaterThanEP3)
                    && (null != myExecuteLoopTestUIRef)) {

                myExecuteLoopTestUIRef.setVisbleProgressBar(false);
            }
            // ACK of a start: only Stop is enabled, and the command is stored under its TRX name
            // as an ongoing transmission.
            setStateOfStartAndStopButtons(false, true);
            IsTestStatusOngoing = true;
            EMLogger.logInfo("Adding Comamnd data in Hashtable"
                    + " along with the TRX No.");
            final String value = TestsUtil
                    .getTRXNumberStringValue(((LoopTestCommandModel) myLastStartCommandData)
                            .getTRXNumber());
            // adding string TRX No in Hashtable
            // and LoopTest TestCommand Object
            // in it as value
            myCurrentlyOngoingTransmissions.put(value, myLastStartCommandData);

            /*
             * The report shows the started test with Ongoing status; a timer
             * is started only for a finite duration
             */
            responseData.setStatus(TestStatusType.ONGOING_STATUS);
            // A result timer is started only for a finite duration; a test without end has no
            // result deadline.
            if (((LoopTestCommandModel) myLastStartCommandData).getDuration() != 0) {
                testAndChangeStatus(1, 2);
                startTimer(refNo, false, myLastSentCommand, 
                        TestType.LOOP_TEST_NAME);

            }

            // A test pattern transmission on the same TRX is stopped through the test pattern
            // controller when that controller is registered.
            try {
                if (null != myTestsMainControllerRef) {
                    ControllerInterface testsPatternController = ((TestsMainRepositoryInterface) myTestsMainControllerRef)
                            .getControllerReference(ControllerId.TESTPATTERN_CONTROLLER_ID);
                    if (null != testsPatternController) {
                        ((TestPatternServicesInterface) testsPatternController)
                                .stopTransmission(((LoopTestCommandModel) myLastStartCommandData)
                                        .getTRXNumber());
                    }
                }
            } catch (final EMException e) {
                EMLogger.logError("Controller is not registered", e);
            }
        }

        EMLogger.logInfo("calling method setAndUpdateReportData");
        setAndUpdateReportData(OperationType.ADD, myLastStartCommandData,
                responseData);
        // Reply 1 makes decideStateOfStartAndStopButtons keep only Stop enabled after a start.
        myLastResponse = 1;
        EMLogger.logMethodExit();
        // Returns the mode of the last sent command.
        return Integer.valueOf(myLastSentCommand).byteValue();
    }

    @Override
    public synchronized byte processNack(final NackReasonType nackReason,
            final short refNo) {
        EMLogger.logMethodEntry();
        // Ignored after a report or time-out, as in processAck.
        if ((myLastResponse == 4)
                || (myCurrentStatus == 3)) {
            EMLogger
                    .logInfo("ACK or NACK has come when response has been received");
            EMLogger.logMethodExit();
            return Integer.valueOf(myLastSentCommand).byteValue();
        }
        TestsResponseData responseData = myBuilder
                .getTestResponseDataInstance();
        // NACK of a start: the ACK timer is cancelled, Start is enabled again, the reason is shown
        // in an error popup and the test leaves the report.
        if (myLastSentCommand == 1) {
            EMLogger.logInfo("NACK Received : Timer Cancled for ACK/NACK");
            if(btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME)
                    && (null != myExecuteLoopTestUIRef)) {

                myExecuteLoopTestUIRef.setVisbleProgressBar(false);
            } 
            myBuilder.cancelTimer(this);
            /*
             * Display Info for Nack Message
             */
            String nackMessageSent = TestsConstants.LOOPTEST_START_NACK_STR;
            sendEvents(EventType.EVENT_TYPE_INFO, nackMessageSent);
            setStateOfStartAndStopButtons(true, false);
            /*
             * filling other parameters
             */
            String messageInfo = TestsConstants.LOOP_TEST_START_NACK_MSG_RECVD
                    + nackReason.getText();
            String message = TestsUtil.getMessageAfterDollarReplacement(
                    messageInfo, TestType.LOOP_TEST_NAME.toString());
            // In ME mode, NACK reason id -451 has "ERxx/ECxx" replaced by "FXxx/FHxx" in the
            // message.
            if (btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME) 
                    && (nackReason.getId() == -451)) {
                message = message.replace("ERxx/ECxx", "FXxx/FHxx");
            }
            displayPopup(TestsConstants.NACK_ALERT_TITLE, message,
                    2);
            isTestRequested = false;
            setAndUpdateReportData(OperationType.REMOVE, myLastStartCommandData,
                    null);
            testAndChangeStatus(1, 0);
            if (myState == EMControllerStatesConstants.ACTIVE) {
                validateAndUpdateUI();
            }
        } else {
            // NACK of a stop: only the stop timer is cancelled, and the test stays Ongoing with
            // Stop enabled so the stop can be sent again.
            cancelTimerbyRefNumber(myStopRefNo);
            /*
             * Display Info for Nack Message
             */
            String nackMessageSent = TestsConstants.LOOPTEST_STOP_NACK_STR;
            sendEvents(EventType.EVENT_TYPE_INFO, nackMessageSent);
            /*
             * filling other parameters
             */
            String messageInfo = TestsConstants.LOOP_TEST_START_NACK_MSG_RECVD
                    + nackReason.getText();
            String message = TestsUtil.getMessageAfterDollarReplacement(
                    messageInfo, TestType.LOOP_TEST_NAME.toString());
            displayPopup(TestsConstants.NACK_ALERT_TITLE, message,
                    2);

            isTestRequested = true;

            /*
             * The stop was refused, so the report keeps the test as Ongoing
             */
            responseData.setStatus(TestStatusType.ONGOING_STATUS);
            setStateOfStartAndStopButtons(false, true);

            EMLogger.logInfo("calling method setAndUpdateReportData");
            setAndUpdateReportData(OperationType.ADD, myLastStartCommandData,
                    responseData);

        }
        // Reply 2 marks a NACK; decideStateOfStartAndStopButtons then enables only Start after a
        // start and only Stop after a stop.
        myLastResponse = 2;
        responseData = null;

        EMLogger.logMethodExit();
        return Integer.valueOf(myLastSentCommand).byteValue();
    }

    /**
     * This Method is called whenever the result received for any command is
     * invalid.
     * 
     * @param refNo -
     *            This parameter holds the ref number for the command to which
     *            this response is for from the set of commands sent. This can be
     *            used by the controller layer in separating different commands.
     */
    @Override
    public synchronized void processInvalidResponse(final short refNo) {
        EMLogger.logMethodEntry();
        // Ignored after a report or time-out.
        if ((myLastResponse == 4)
                || (myCurrentStatus == 3)) {
            EMLogger
                    .logInfo("ACK or NACK has come when response has been received");
            EMLogger.logMethodExit();
            return;
        }
        displayPopup(TestsConstants.INVALID_RESP_ALERT_TITLE,
                TestsConstants.INVALID_MSG_RECVD, 2);
        
        sendEvents(EventType.EVENT_TYPE_INFO,
                TestsConstants.INVALID_RESPONSE_RECIEVED);
        // An invalid reply to a start, or to a stop that already had a reply (1, 2 or 3), ends the
        // test: timer cancelled, report entry removed, Start enabled. An invalid reply to a stop
        // still waiting for its ACK (reply 0) keeps the test Ongoing with Stop enabled.
        if ((myLastSentCommand == 1)
                || (myLastSentCommand == 2
                        && (myLastResponse == 1
                        || myLastResponse == 2 || myLastResponse == 3))) {
            myBuilder.cancelTimer(this);
            EMLogger.logInfo("invalid responsestart");
            testAndChangeStatus(myCurrentStatus, 0);
            setAndUpdateReportData(OperationType.REMOVE, myLastStartCommandData,
                    null);
            isTestRequested = false;
            setStateOfStartAndStopButtons(true, false);
            myStateModel.setTRXNumber((byte) 0);
            /*
             * in case it comes when test is running (User has gone to DTRX on
             * which test is running)
             */
           if (myState == EMControllerStatesConstants.ACTIVE) {
                validateAndUpdateUI();
            }

        } else {
            EMLogger.logInfo("invalid responsestop");
            setStateOfStartAndStopButtons(false, true);

            isTestRequested = true;
            TestsResponseData responseData = new TestsResponseData();
            /*
             * The report keeps the test as Ongoing
             */
            responseData.setStatus(TestStatusType.ONGOING_STATUS);

            EMLogger.logInfo("calling method setAndUpdateReportData");
            setAndUpdateReportData(OperationType.ADD, myLastStartCommandData,
                    responseData);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method schedules the timer for the result label, firing every
     * second.
     */
    @Override
    protected void startTimerForLabel() {
        EMLogger.logMethodEntry();
        // The returned task id is stored so handleTimeOut can tell this timer's ticks from command
        // time-outs.
        try {
            timerTaskID = myBuilder.scheduleTimer(this, 0,
                    1000);
        } catch (EMException e) {
            EMLogger.logError("Unable to start the EM Timer" + e, e);
            EMLogger.logMethodExit();
            return;
        }
        EMLogger.logMethodExit();
    }

	/**
	 * Frequency = Tx base frequency of the band + (ARFN - lowest ARFN of the band) * 0.2. Example:
	 * lowest ARFN 1 and ARFN 11 give base + 2.0. In band 26, ARFNs 975-1023 are counted from 1024,
	 * so ARFN 975 gives base - 9.8.
	 */
	@Override
	protected float getTxValFromARFN(byte trxBand, short arfn) {
		EMLogger.logMethodEntry();
		float minTxFreq = TestsUtil.getTxBaseFreq(trxBand);
		short minARFNVal = getBaseARFNValue(trxBand);

		// ARFNs 975-1023 of band 26 continue the range after 1023
		if (trxBand == 26 && (arfn >= 975 && arfn <= 1023)) {
			minARFNVal = 1024;
		}

		float txFreqVal = minTxFreq + (arfn - minARFNVal) * 0.2F;
		EMLogger.logMethodExit();
		return txFreqVal;
	}

	@Override
	protected float getRxValFromARFN(byte trxBand, short arfn) {
		// Same rule with the Rx base frequency of the band, including the band 26 case.
		EMLogger.logMethodEntry();
		float minRxFreq = TestsUtil.getRxBaseFreq(trxBand);
		short minARFNVal = getBaseARFNValue(trxBand);

		if (trxBand == 26 && (arfn >= 975 && arfn <= 1023)) {
			minARFNVal = 1024;
		}

		float rxFreqVal = minRxFreq + (arfn - minARFNVal) * 0.2F;
		EMLogger.logMethodExit();
		return rxFreqVal;
	}

	/**
	 * Takes the number before the first '-' of the band's range text, e.g. "128-251" gives 128;
	 * the text must contain '-' and start with a short integer.
	 */
	private short getBaseARFNValue(byte trxBand) {
		EMLogger.logMethodEntry();
		String arfnRange = TestsUtil.bandToARFNRange(trxBand).getRangeString();
		int location = arfnRange.indexOf('-');
		String minARFN = arfnRange.substring(0, location);
		short baseARFNVal = Short.parseShort(minARFN);
		EMLogger.logMethodExit();
		return baseARFNVal;
	}

	@Override
	public synchronized EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		// Refuses OFFLINE while a test is requested and leaves every other transition to others
		// (DO_NOT_CARE); states are compared through their strings.
		EMLogger.logMethodEntry();
		if (nextState.getEMStateString().equals(EMState.OFFLINE.getEMStateString())) {
			EMLogger.logInfo(" Next state is OFFLINE.");
			if (isTestRequested == true) {
				EMLogger.logInfo("Returning Error as Loop Test is Ongoing");
				return EMStateTransition.NOT_ALLOWED;
			} else {
				EMLogger.logInfo("ExecuteLoopTestUIController->isStateAllowed() :: Loop Test is not Ongoing");
			}
		}
		EMLogger.logMethodExit();
		return EMStateTransition.DO_NOT_CARE;
	}

	@Override
	public void setState(EMState state) {
		// Stores the connection state read by launchUI (SNAPSHOT) and startTimer (LOCALLY_ONLINE).
		myConnectionState = state;
		EMLogger.logMethodExit();
	}

	@Override
	public boolean isBlockingAllowed() {
		return false;
	}

	@Override
	public void focusGained(FocusEvent e) {

		// When an ARFN field gains focus its index leaves the invalid stack. Out-of-range text is
		// validated again; otherwise the top remaining error is shown again, or Start is enabled
		// when all enabled fields are filled and no test is pending.
		EMLogger.logMethodEntry();
		if (null == e) {
			EMLogger.logInfo("focus event coming is null");
			EMLogger.logMethodExit();
			return;
		}
		boolean retValidate = false;

		for (int index = 0; index < 8; index++) {
			if (e.getSource().equals(myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index])) {
				myLastInValidARFNIndex.remove(Integer.valueOf(index));

				if (!checkWithinRange(index)) {
					retValidate = validate(index);
				} else {
					if (!myLastInValidARFNIndex.isEmpty()) {
						int top = (Integer) myLastInValidARFNIndex.peek();
						retValidate = validate(top);
					} else if (allARFNTextFieldsFilled() && !isTestRequested) {
						setStateOfStartAndStopButtons(true, false);
					}
				}
				break;
			}
		}
		updateUIAsPerChannelType(retValidate);
		EMLogger.logMethodExit();
	}

	@Override
	public void focusLost(FocusEvent e) {

		// On leaving an ARFN field it is validated, and an invalid result pushes its index so the
		// error can be shown again later.
		EMLogger.logMethodEntry();
		if (null == e) {
			EMLogger.logInfo("focus event comming is null");
			EMLogger.logMethodExit();
			return;
		}
		boolean retValidate = false;

		for (int index = 0; index < 8; index++) {
			if (e.getSource() == myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index]) {
				retValidate = validate(index);
				if (retValidate == false) {
					myLastInValidARFNIndex.push(index);
				}
				break;
			}
		}
		updateUIAsPerChannelType(retValidate);
		EMLogger.logInfo(" Unknown Focus Event generated");
		EMLogger.logMethodExit();

	}

	@Override
	protected boolean validate(int index) {
		// Checks one slot's ARFN and updates its frequencies, colours, the alert and the buttons;
		// unticked slots always pass.
		EMLogger.logMethodEntry();

		if (!myExecuteLoopTestUIRef.getJTimeSlot(index).isSelected()) {
			return true;
		}

		String ch = myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].getText();
		boolean retVal = false;

		// An empty field passes but is marked mandatory: Start is disabled while any enabled field
		// is empty. Once all are filled, Start is enabled when no test is pending, or during an ME
		// test not yet acknowledged the progress bar is shown again.
		if (ch.equals("")) {
			EMLogger.logInfo("String value in the ARFN Text Field is"
					+ "either  null or blank string");
			myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText("");
			myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText("");
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setForeground(EpsilonTheme.getBlack());
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setMandatoryEntry(true);

			if (!allARFNTextFieldsFilled()) {

				if (!isTestRequested) {
					setStateOfStartAndStopButtons(false, false);
				}
			} else {
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setBackground(EpsilonTheme.getWhite());

				if (!isTestRequested) {
					setStateOfStartAndStopButtons(true, false);
				}

				if (isTestRequested
						&& btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME)
						&& !IsTestStatusOngoing) {
					myExecuteLoopTestUIRef.setVisbleProgressBar(true);
				}
			}
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(" ");
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));

			// An earlier invalid slot is validated again so its error replaces the cleared alert.
			if (!myLastInValidARFNIndex.isEmpty()) {
				int top = (Integer) myLastInValidARFNIndex.peek();
				validate(top);
			}
			retVal = true;
		} else {
			try {
				// Parsing as long only checks that the text is numeric; the band check happens in
				// validateARFNAndUpdateUI.
				Long.parseLong(ch);

				EMLogger.logInfo("Calling method validateARFNAndUpdateUI");
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText("");
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText("");
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setBackground(EpsilonTheme.getWhite());
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setForeground(EpsilonTheme.getBlack());
				if (validateARFNAndUpdateUI(index)) {
					if (!myLastInValidARFNIndex.isEmpty()) {
						int top = (Integer) myLastInValidARFNIndex.peek();
						validate(top);
					} else if (allARFNTextFieldsFilled() && !isTestRequested) {
						setStateOfStartAndStopButtons(true, false);
					}
					retVal = true;
				}
			} catch (NumberFormatException e) {
				// Non-numeric text shows the numeric error and the method returns false.
				EMLogger.logInfo("Calling method processKeyEvent");
				EMLogger.logError(e.getStackTrace().toString(), e);
				displayError(index);
			}
		}
		EMLogger.logMethodExit();
		return retVal;
	}

	@Override
	protected boolean validateARFNAndUpdateUI(int index) {

		EMLogger.logMethodEntry();
		// Checks the ARFN against the TRX band and, for loopback points the builder treats as
		// Air3/Air4 with a connected RF unit band other than -1, also against that band; on
		// success it shows the Tx/Rx frequencies and clears the alert.
		boolean retVal = false;

		ObjectIconStateMapping selectedObj = myExecuteLoopTestUIRef.getTrxTableModel()
				.getSelectedTRXObject();

		String trxNo = selectedObj.getObjectName();

		byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
		byte trxBand = getTRXBandForTRXNumber(trxNumber);
		String selectedARFN = myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].getText();
		String loopSelected = (String) myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
		byte selectedLoop = TestsUtil.getLoopbackPointByteValue(loopSelected);
		int rfBand = getConnectedRFUnitBand(trxNumber);

		try {
			// Check in TRX List and display error
			myBuilder.validateARFN(selectedARFN, trxBand);
			if (myBuilder.checkAir3Air4(selectedLoop)) {
				if (rfBand != -1) {
					// Check in Air3/Air4 Model and display error
					myBuilder.validateARFN(selectedARFN, (byte) rfBand);
				}
			}

			float txVal = ARFNValidator.getTxValFromARFN(trxBand, Short.parseShort(selectedARFN));
			DecimalFormat formatter = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);
			myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText(formatter.format(txVal));
			float rxVal = ARFNValidator.getRxValFromARFN(trxBand, Short.parseShort(selectedARFN));
			myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText(formatter.format(rxVal));
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setBackground(EpsilonTheme.getWhite());
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setForeground(EpsilonTheme.getBlack());

			myExecuteLoopTestUIRef.getPlatyAlertLbl().setText("");
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
			formatter = null;
			retVal = true;
		} catch (EMException ex) {
			// The error names the RF unit's range whenever the loopback point is Air3/Air4 and an
			// RF band is known.
			EMLogger.logError("Filled ARFN value is not valid. Calling method displayARFNError", ex);
			boolean rfIncluded = false;
			if (myBuilder.checkAir3Air4(selectedLoop)) {
				if (rfBand != -1) {
					trxBand = (byte) rfBand;
					rfIncluded = true;
				}
			}
			displayARFNError(index, trxBand, rfIncluded);
			EMLogger.logMethodExit();
		} catch (NumberFormatException ex) {
			EMLogger.logError("Value not Numeric", ex);
		}
		return retVal;
	}

	/**
	 * Checks whether every enabled ARFN text field has a value.
	 */
	@Override
	protected boolean allARFNTextFieldsFilled() {
		EMLogger.logMethodEntry();
		// Disabled fields are skipped, so with no enabled field the result is true.
		boolean retVal = true;
		for (int i = 0; i < 8; i++) {
			if (myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].isEnabled()) {
				if (myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].getText().equals("")) {
					retVal = false;
					break;
				}
			}
		}
		EMLogger.logMethodExit();
		return retVal;
	}

	@Override
	protected boolean allTSDisabled() {
		EMLogger.logMethodEntry();
		// True only if none of the eight checkboxes is enabled, as in network mode.
		boolean retVal = true;
		for (int i = 0; i < 8; i++) {
			if (myExecuteLoopTestUIRef.getJTimeSlot(i).isEnabled()) {
				retVal = false;
				break;
			}
		}
		EMLogger.logMethodExit();
		return retVal;
	}

	@Override
	protected void displayARFNError(int index, byte band, boolean rfIncluded) {

		// Marks the field in error colours and names the allowed range of the band used; band 26
		// gets the extra ARFN_RANGE text, in line with its 975-1023 handling in getTxValFromARFN.
		// The buttons are disabled only when no test is pending.
		EMLogger.logMethodEntry();
		if (!isTestRequested) {
			setStateOfStartAndStopButtons(false, false);
		}

		myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText("");
		myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText("");

		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setBackground(EpsilonTheme.getErrorField());
		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setForeground(EpsilonTheme.getWhite());
		String arfnRange = TestsUtil.bandToARFNRange(band).getRangeString();
		if (band == 26) {
			arfnRange += TestsConstants.ARFN_RANGE;

		}
		if (rfIncluded) {
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(
					TestsConstants.ARFN_ERROR_RF + " " + arfnRange);
		} else {
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(TestsConstants.ARFN_ERROR + arfnRange);
		}
		myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
		EMLogger.logMethodExit();
	}

	@Override
	protected void displayError(int index) {
		// Same marking as displayARFNError for non-numeric text, with the numeric error message.
		EMLogger.logMethodEntry();
		if (!isTestRequested) {
			setStateOfStartAndStopButtons(false, false);
		}

		myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText("");
		myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText("");
		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setBackground(EpsilonTheme.getErrorField());
		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setForeground(EpsilonTheme.getWhite());
		myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(TestsConstants.ARFN_NUMERIC_ERROR);
		myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
		EMLogger.logMethodExit();
	}

	@Override
	protected void setDataToUI(int index) {
		// Clears the ARFN and frequency texts of all rows; nothing changes when the TRX list is
		// empty.
		EMLogger.logMethodEntry();
		if (myTRXDataList.length <= 0) {
			EMLogger.logError(" No TRX in TRX list");
			return;
		}

		for (int i = 0; i < 8; i++) {

			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
			myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setText("");
			myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");
			myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");
		}

		EMLogger.logMethodExit();
	}

	@Override
	protected void setLastCommandData(LoopTestCommandModel loopTestCommandData) {

		EMLogger.logMethodEntry();
		myLastStartCommandData = loopTestCommandData;
		EMLogger.logMethodExit();
	}

	@Override
	protected void displayPopup(final String alertString, final String messageInfo, int type) {
		// Creates the dialog on the calling thread and shows it later on the event thread; the
		// reference is kept so disposeController can close it. Type 1 is info, 2 error, any other
		// type is only logged, and a new dialog replaces the stored one of its type.
		EMLogger.logMethodEntry();
		try {
			switch (type) {
			case 1:
				myInfoDlg = myBuilder.showInfoDialog(alertString, messageInfo, TestsConstants.LOOP_TEST_INFO);
				Runnable r = new Runnable() {
					@Override
					public void run() {
						myInfoDlg.showWindow();
					}
				};

				myBuilder.invokeLater(r);
				break;
			case 2:
				myErrorDlg = myBuilder.showErrorDialog(alertString, messageInfo, TestsConstants.LOOP_TEST_ERROR);
				Runnable r1 = new Runnable() {
					@Override
					public void run() {
						myErrorDlg.showWindow();
					}
				};
				myBuilder.invokeLater(r1);
				break;
			default:
				EMLogger.logError("display pop-up Not possible");
				break;

			}

		} catch (EMException ex) {
			EMLogger.logError("Unable to invoke Pop-up " + ex.getMessage(), ex);
		}
		EMLogger.logMethodEntry();
	}

	@Override
	public void showF1Help() {
		EMLogger.logMethodEntry();
		try {
			EMLogger.logInfo("Calling method invokeHelp of the builder class");
			myBuilder.invokeHelp(EMHelpConstants.HELP_LOOPTEST_UI);
		} catch (EMException ex) {

			EMLogger.logError("Exception in invoking help " + ex.getMessage(), ex);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void keyReleased(KeyEvent keyEvent) {

		// On each key in an ARFN field: out-of-range text is validated and shows its error;
		// in-range text shows the top pending error again, or enables Start when all fields are
		// filled and no test is pending. Unlike focusGained, the field's own index stays on the
		// stack.
		EMLogger.logMethodEntry();
		boolean retValidate = true;
		if (null == keyEvent) {
			EMLogger.logError("key event is null");
			return;
		}

		for (int index = 0; index < 8; index++) {
			if (keyEvent.getSource() == myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index]) {

				if (!checkWithinRange(index)) {
					retValidate = validate(index);
				} else {
					if (!myLastInValidARFNIndex.isEmpty()) {
						int top = (Integer) myLastInValidARFNIndex.peek();
						retValidate = validate(top);

					} else if (allARFNTextFieldsFilled() && !isTestRequested) {
						setStateOfStartAndStopButtons(true, false);
					}
				}
				break;
			}
		}
		updateUIAsPerChannelType(retValidate);
		EMLogger.logInfo(" Unknown Key Event generated.");
		EMLogger.logMethodExit();
	}

	@Override
	protected boolean checkWithinRange(int index) {
		// Resets the field's look and the alert, then asks the builder whether the text fits the
		// TRX band's range, and for Air3/Air4 loopback points with an RF band also that band. If
		// so, a full validateARFN runs and frequencies appear only when it passes; the return
		// value reflects only the range checks.
		EMLogger.logMethodEntry();
		boolean retVal = false;
		myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText("");
		myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText("");
		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setBackground(EpsilonTheme.getWhite());
		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setForeground(EpsilonTheme.getBlack());
		myExecuteLoopTestUIRef.getPlatyAlertLbl().setText("");
		myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
		String ch = myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].getText();

		ObjectIconStateMapping selectedObj = myExecuteLoopTestUIRef.getTrxTableModel()
				.getSelectedTRXObject();

		String trxNo = selectedObj.getObjectName();

		byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
		byte trxBand = getTRXBandForTRXNumber(trxNumber);
		retVal = myBuilder.rangeValidations(trxBand, ch);
		if (retVal) {
			String selectedLoop = (String) myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
			byte loopSelected = TestsUtil.getLoopbackPointByteValue(selectedLoop);

			if (myBuilder.checkAir3Air4(loopSelected)) {
				int rfBand = getConnectedRFUnitBand(trxNumber);

				if (rfBand != -1) {
					// Check in Air3/Air4 Model
					trxBand = (byte) rfBand;
					retVal = myBuilder.rangeValidations(trxBand, ch);
				}
			}
		}
		if (retVal) {
			try {
				myBuilder.validateARFN(ch, trxBand);
				DecimalFormat formatter = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);
				float txVal = ARFNValidator.getTxValFromARFN(trxBand, Short.parseShort(ch));
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText(formatter.format(txVal));
				float rxVal = ARFNValidator.getRxValFromARFN(trxBand, Short.parseShort(ch));
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText(formatter.format(rxVal));
			} catch (EMException e) {
				EMLogger.logInfo("Value is part of in range ARFN but not"
						+ "in range yet");
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
		EMLogger.logMethodExit();
		return retVal;
	}
  

    /**
     * to notify button's(Start/Stop) state or count down timer
     * as per Tab state(Activate/DeActivate) change
     */
    @Override
    public void notifyTabStateChange(){
        
    }
    
     /**
     * This method is used to log the incoming events.
     * @param type of response
     * @param CommandModeType comamndMode
     * @param eventType, an instance of EventType class
     */
    @Override
    protected void logTestsEvents(TestsResponseType type, CommandModeType commandMode, EventType eventType) {
        // Only REPORT has a message; any other type still sends an event, with a null message.
        EMLogger.logMethodEntry();
        String infoMessage = null;
        if (type == TestsResponseType.REPORT) {
            infoMessage = TestsConstants.LOOPTEST_REPORT_STR;
        } else {
            EMLogger.logError("Tests Response is not applicable for logging event");
        }
        sendEvents(eventType, infoMessage);
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to show the pop up
     * @param responseType TestsResponseType - type of response
     * @param commandMode CommandModeType - comamndMode
     * @param popupType int - Type of pop up
     * @param nackReason NackReasonType - nack reason
     */
    @Override
    protected void showTestsPopup(TestsResponseType responseType, CommandModeType commandMode, int popupType, final NackReasonType nackReason) {
        // Builds the popup text for a NACK, an invalid reply or a report, and shows it with the
        // given popup type.
        EMLogger.logMethodEntry();
        String messageInfo = null;
        String alertString = null;
        String message = null;
        if (responseType == TestsResponseType.NACK) {
            alertString = TestsConstants.NACK_ALERT_TITLE;
            messageInfo = TestsConstants.LOOP_TEST_START_NACK_MSG_RECVD + "\n" + nackReason.getText();
            message = TestsUtil.getMessageAfterDollarReplacement(messageInfo, TestType.LOOP_TEST_NAME.toString());
            messageInfo = message;
        } else if (responseType == TestsResponseType.INVALID) {
            alertString = TestsConstants.INVALID_RESP_ALERT_TITLE;
            messageInfo = TestsConstants.INVALID_MSG_RECVD;
        } else if (responseType == TestsResponseType.REPORT) {
            String testStaus = myLastResponseData.getStatus().toString();
            short trxNumber = (short) ((LoopTestCommandModel) myLastStartCommandData).getTRXNumber();
            StringBuffer testReportMsg = new StringBuffer();
            testReportMsg.append(TestsConstants.LOOP_TEST_REPORT_RECVD_MSG_PART1);
            testReportMsg.append(trxNumber);
            testReportMsg.append(TestsConstants.LOOP_TEST_REPORT_RECVD_MSG_PART2);
            testReportMsg.append(" ");
            testReportMsg.append(testStaus);
            testReportMsg.append(TestsConstants.LOOP_TEST_REPORT_RECVD_MSG_PART3);
            alertString = TestsConstants.LOOP_TEST_REPORT_ALERT_TITLE;
            messageInfo = testReportMsg.toString();

            // After a report, command 1 with reply 4 makes decideStateOfStartAndStopButtons enable
            // only Start.
            myLastResponse = (byte) 4;
            myLastSentCommand = 1;
        } else {
            EMLogger.logError("Tests Response is not applicable for showing popup dialog");
        }
        showPopUpDialog(alertString, messageInfo, popupType);
        EMLogger.logMethodExit();
    }

    /**
     * Checks whether the TRX is in a valid state for test execution
     * @param abisState		- current state of Abis state of TRX
     * @param newAdministrativeState - current state of Administrative state of TRX
     * @param newTRXOperationalState - current State of Operational State of TRX
     * @param trxNumber	- TRX number that is currently selected
     * @return retval : return the validity of the TRX (Active and enabled:true)
     */
    @Override
    protected boolean isTRXInValidStateForTestExecution(int abisState, int newAdministrativeState, int newTRXOperationalState, byte trxNumber) {
        // Only network mode checks anything: administrative states 2 and 4 make the TRX unusable;
        // local mode always accepts.
        EMLogger.logMethodEntry();
        boolean retval = true;
        if (myBCFMode == 0) {
            if ((2 != newAdministrativeState)
                    && (4 != newAdministrativeState)) {
                EMLogger.logInfo("TRX corresponding to the TRX Number exists");
                retval = true;
            } else {
                EMLogger.logMethodExit();
                retval = false;
            }
        }
        return retval;
    }

    /**
     * This method is used to notify the event indication from BTS/BSC
     * @params trxNumber int - Transceiver number
     * @params type of NackType of response if operation is not accepted
     * @params refNo of type short according to Operation
     */
    @Override
    public void processStopIndication(int trxNumber, NackReasonType reason, short refNo) {
    }

    /**
     * Creates and returns the command data for Loop test received from CommandDataBuilder.
     */
    private LoopTestCommandModel getCommandDataInstance() {
        // RND builds request command data kind 73 from the builder, every other build kind 75.
        EMLogger.logMethodEntry();
        LoopTestCommandModel stateModel = null;
        if (myBuilder.getEMVersionLevel() == (EMVersionConstants.RND_VERSION)) {
            stateModel = myBuilder.getCommandDataInstance((byte) 73);
        } else {
            stateModel = myBuilder.getCommandDataInstance((byte) 75);
        }
        EMLogger.logMethodExit();
        return stateModel;
    }

    @Override
    public void sendSTOPIndicationToBTS() {
        // Acts only while a requested test's last command was a start: cancels its timer, deletes
        // the start reference, sends a stop built from a copy of the start command and deletes the
        // stop reference right away; no timer is started for the stop.
        EMLogger.logMethodEntry();
        if ((isTestRequested == true) && (myLastSentCommand == 1)) {
            EMLogger.logInfo("Cancel timer for ongoing test.");
            myBuilder.cancelTimer(this);

            EMLogger.logInfo("Deleting Reference of thecommand sent from CmdHandler");
            try {
                myBuilder.getCmdHandler().deleteFromRefTable(myStartRefNo);
            } catch (EMException e) {
                EMLogger.logError("Not able to delete the Reference number of Loop Test",e);
            }
            myLastSentCommand = 2;
            myLastResponse = 0;
            LoopTestCommandModel loopTestData = new LoopTestCommandModel((LoopTestCommandModel) myLastStartCommandData);
            String eventMessage = TestsConstants.LOOPTEST_STOP_STR;
            LoopTestResponseModel responseData = myBuilder.getTestResponseDataInstance();
            responseData.setStatus(TestStatusType.STOP_REQ_STATUS);
            // The test still counts as requested, so OFFLINE stays blocked.
            isTestRequested = true;
            TestsCommandSender testCommandSender = myBuilder.getLoopTestCommandSenderInstance();

            try {
                myLastStopCommandData = loopTestData;
                EMLogger.logInfo(" Send STOP Loop test command to testCommandSender");
                short refNo = testCommandSender.sendTestCommand(loopTestData, Integer.valueOf(2).byteValue(), loopTestData.getTRXNumber(), loopTestData.getDuration(), loopTestData.getLoopbackPoint());
                myStopRefNo = refNo;
                EMLogger.logInfo("Deleting Reference of thecommand sent from CmdHandler");
                myBuilder.getCmdHandler().deleteFromRefTable(myStopRefNo);
                EMLogger.logInfo("calling method setAndUpdateReportData");
                setAndUpdateReportData(OperationType.ADD, myLastStopCommandData, responseData);
                sendEvents(EventType.EVENT_TYPE_INFO, eventMessage);
                testAndChangeStatus(0, 1);
            } catch (EMException ex) {
                EMLogger.logError("Exception in sending the Loop Test Command",ex);
                myLastStartCommandData = getCommandDataInstance();
            }
            loopTestData = null;
            testCommandSender = null;
            responseData = null;
            EMLogger.logMethodExit();
        }
    }

    /**
     * This method
     *	Gets the list of available modulation types
     * @return Modulation types list
     */
    @Override
    protected ArrayList<ModulationTypesEnum> getModulationTypesList() {
        return myLoopTestConfigurationRef.getModulationTypes();
    }

    /**
     * This method
     * Gets the list of available looped bit patterns
     * @return looped bit patterns list
     */
    @Override
    protected ArrayList<LoopedBitPatternsEnum> getLoopedBitPatternsList() {
        return myLoopTestConfigurationRef.getLoopedBitPatterns();
    }

    /**
     * This method
     *	Gets the object LoopTestConfigInterface
     * @return LoopTestConfigInterface - object instance
     */
    @Override
    protected LoopTestConfigInterface getLoopTestConfigParserInstance() {
        // Returns the kept parser, or a new one from the builder when none is kept; launchUI
        // stores the result.
        if (myLoopTestConfigParserRef == null) {
            return myBuilder.getLoopTestConfigParserInstance();
        }
        return myLoopTestConfigParserRef;
    }

    @Override
    public void setCountDownTimerSecLabel(int count) {
    }

    @Override
    public void setVisbleProgressBar(boolean isVisible) {
    }

    @Override
    public void stopCountDownTimerSecLabel() {
        // Stops the countdown label only when a view exists.
        if (this.myExecuteLoopTestUIRef != null) {
            this.myExecuteLoopTestUIRef.getCountDownTimerSecLabel().stop();

        }

    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.tests.looptest.controller.ExecuteLoopTestBaseUIController#oscCheckboxIsSelected()
     */
    @Override
    protected void oscCheckboxIsSelected() {
        // Keeps only the two Abis1/Air4 loopback points that the current list contains, in list
        // order, hides the modulation and receiver-branch combos behind their OSC labels, and
        // reloads the channels for the OSC link.
        this.myExecuteLoopTestUIRef.optimizeLocation(true);
        this.loopbackPointsList = this.getLoopbackPointsList();
        ArrayList<LoopbackPointsEnum> loopbackPointsListForOSC = new ArrayList<LoopbackPointsEnum>();
        if (this.loopbackPointsList != null) {
            // The listener is detached while the combo is emptied so the removal does not run
            // itemStateChanged.
            this.myExecuteLoopTestUIRef.getJLoopbackPointCbBox().removeItemListener(this);
            this.myExecuteLoopTestUIRef.getJLoopbackPointCbBox().removeAllItems();
            this.myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItemListener(this);
            for (int i = 0; i < this.loopbackPointsList.size(); i++) {
                if (this.loopbackPointsList.get(i).equals(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR4_STR)) {
                    loopbackPointsListForOSC.add(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR4_STR);
                }
                if (this.loopbackPointsList.get(i).equals(LoopbackPointsEnum.LOOP_AIR_TESTER_ABIS1_AIR4_STR)) {
                    loopbackPointsListForOSC.add(LoopbackPointsEnum.LOOP_AIR_TESTER_ABIS1_AIR4_STR);
                }
            }
            this.myExecuteLoopTestUIRef.getJLoopbackPointCbBox().removeItemListener(this);
            this.myExecuteLoopTestUIRef.getJLoopbackPointCbBox().removeAllItems();
            this.myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItemListener(this);
            for (int i = 0; i < loopbackPointsListForOSC.size(); i++) {
                this.myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItem(loopbackPointsListForOSC.get(i).toString());
            }
            //We need to show only OSC Link as a label
            this.myExecuteLoopTestUIRef.getJModulationCbBox().setVisible(false);
            //Only the OSC label is shown
            this.myExecuteLoopTestUIRef.getJOSCModulationLbl().setVisible(true);
            //Receiver branch combo box is hidden, OSC receiver branch label is shown
            this.myExecuteLoopTestUIRef.getJReceiverBranchCbBox().setVisible(false);
            this.myExecuteLoopTestUIRef.getJOSCReceiverBranchLbl().setVisible(true);

            //Based on the selected loopback point, we change the contents of channel table 
            String modulationType = TestsConstants.OSC_LINK_LABEL_CONST;
            // The OSC link label constant stands in as modulation for the channel lookup, together
            // with the first remaining loopback point.
            String loopbackPoint = (String) this.myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
            showChannels(modulationType, loopbackPoint);
        }
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.tests.looptest.controller.ExecuteLoopTestBaseUIController#oscCheckboxIsNotSelected()
     */
    @Override
    protected void oscCheckboxIsNotSelected() {
        this.myExecuteLoopTestUIRef.optimizeLocation(false);
        // The listener stays detached for the whole rebuild and is attached again at the end, so
        // refilling the list causes no item events; channels are reloaded explicitly instead.
        this.myExecuteLoopTestUIRef.getJLoopbackPointCbBox().removeItemListener(this);
        this.loopbackPointsList = this.getLoopbackPointsList();
        this.myExecuteLoopTestUIRef.getJLoopbackPointCbBox().removeAllItems();
        if (this.loopbackPointsList != null) {
            for (int i = 0; i < loopbackPointsList.size(); i++) {
                this.myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItem(loopbackPointsList.get(i).toString());
            }
            //We need to show only Modulation Schemes as a combo box
            this.myExecuteLoopTestUIRef.getJModulationCbBox().setVisible(true);
            //The OSC label is hidden
            this.myExecuteLoopTestUIRef.getJOSCModulationLbl().setVisible(false);
            //Receiver combo box  label should be visible
            this.myExecuteLoopTestUIRef.getJReceiverBranchCbBox().setVisible(true);
            this.myExecuteLoopTestUIRef.getJOSCReceiverBranchLbl().setVisible(false);
            String modulationType = (String) this.myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
            String loopbackPoint = (String) this.myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
            showChannels(modulationType, loopbackPoint);
        }
        this.myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItemListener(this);
    }

    /**
     *  <code> setNodeIdToTestCommandData.</code> method.
     *
     *  sets NodeId
     */
    protected void setNodeIdToTestCommandData(LoopTestCommandModel tempLoopTestCommandData) {
        // Only for composite-cell capable BTSs: the node combo's choice is used when the composite
        // cell or Lean GSM status is enabled, otherwise DEFAULT_NODE_ID_VALUE; in the first case
        // the combo must have a selection.
        if (isCompositeCellSupported()) {
            if (CompositeCellEnum.ENABLED.equals(compositeCellStatus) || LeanGSMEnum.ENABLED.equals(leanGSMStatus)) {
                ExecuteLoopTestUI.CellNodeIdCbBoxItem nodeIdItem = (ExecuteLoopTestUI.CellNodeIdCbBoxItem) this.myExecuteLoopTestUIRef.getNodeCbBox().getSelectedItem();
                tempLoopTestCommandData.setNodeID(nodeIdItem.getValue());
            } else {
                tempLoopTestCommandData.setNodeID(TestsConstants.DEFAULT_NODE_ID_VALUE);
            }
        }
    }

    /**
     * <code> getTxPathFromUI </code> method gets BeamForming Transmitter path from UI
     *
     */
    protected String getTxPathFromUI() {
        // The IDD combo wins when both are visible; null when neither is, which makes
        // makeLoopTestStartCommandData use the IDD DP state alone.
        String txPath = null;
        if (this.myExecuteLoopTestUIRef.getJIDDTRXCbBox().isVisible()) {
            txPath = this.myExecuteLoopTestUIRef.getJIDDTRXCbBox().getSelectedItem().toString();
        } else if (this.myExecuteLoopTestUIRef.getJBeamTRXCbBox().isVisible()) {
            txPath = this.myExecuteLoopTestUIRef.getJBeamTRXCbBox().getSelectedItem().toString();
        }
        return txPath;
    }

    public void setExecuteLoopTestUI(ExecuteLoopTestUI executeLoopTestUI) {
        this.myExecuteLoopTestUIRef = executeLoopTestUI;
    }

    public void setBTSParamInfoInterface(BTSParamInfoInterface btsParam) {
        this.btsParamInfoInterface = btsParam;
    }

    @Override
    protected ObjectIconStateMapping getSelectedTRXObject() {
        return null;
    }

    
    @Override
    protected void setButtonsState(boolean startFlag, boolean stopFlag) {
    }
    
    @Override
    protected void setButtonsState(boolean startFlag) {
    }
    
    
    @Override
    protected TRXData getSelectedTRX() {
        return null;
    }



    /**
     * This Method is for Tables Row Selection Listner
     * @params  e take a ListSelectionEvent
     */
    @Override
    public void valueChanged(ListSelectionEvent e) {

        // Reacts to a new table row: the row at the highest selected index is ticked in column 0,
        // then the IDD and receiver-branch widgets follow the TRX.
        DefaultListSelectionModel source = (DefaultListSelectionModel) e.getSource();
        int selectIndex = source.getMaxSelectionIndex();
        
        myExecuteLoopTestUIRef.getTrxTableModel().setValueAt(true, selectIndex, 0);
        
        // The name of the TRX saved in myStateModel stands for the previous selection.
        this.lastSelectedTRX = trxNameSubString + Byte.toString(myStateModel.getTRXNumber());
        setStateOfIDDTRXLblAndCBBox();
        showReceiverBranch();

        if (isLoopTestAllowedForETRX()) {
           
            // A different TRX gets a clean panel: errors cleared, checkboxes unticked and slots
            // laid out again; the same TRX gets its saved values back from myStateModel.
            if (!isSelectedTRXSameAsLastSelection(lastSelectedTRX)) {
                // clear the existing Stack of invalid ARFN indexes whenever the selected TRX changes.
                 myLastInValidARFNIndex.removeAllElements();

                 for (int i=0;i<8;i++){
                    myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(EpsilonTheme.getWhite());
                    myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setForeground(EpsilonTheme.getBlack());
                    myExecuteLoopTestUIRef.getJTimeSlot(i).setSelected(false);
                }
                setTSControlData();
                validateAndUpdateUI();
             } else {
                getAndUpdateDataPanel(myStateModel);
                if (myBCFMode == 0) {
                    setTSControlData();
                }
                 validateAndUpdateUI();
            }

        } else {
              EMLogger.logInfo("ExecuteLoopTestUIController -> valueChanged()::item state changed::LoopTest not allowed for ETRX ");
        }

    }

    @Override
    public void tableChanged(TableModelEvent e) {
         // After table data changes, the IDD and branch widgets follow, slots are unticked when
         // testing is allowed, the loopback list is reloaded with the saved loopback point
         // reselected, and the slot panel is rebuilt and validated.
         setStateOfIDDTRXLblAndCBBox();
       
         showReceiverBranch();
       
        if (isLoopTestAllowedForETRX()) {
            for (int i=0;i<8;i++){
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(EpsilonTheme.getWhite());
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setForeground(EpsilonTheme.getBlack());
                myExecuteLoopTestUIRef.getJTimeSlot(i).setSelected(false);
            }

        }
        myExecuteLoopTestUIRef.setLoopbackPointsList(this.getLoopbackPointsList());
         byte selectedLoopbackPoint = myStateModel.getLoopbackPoint();
         myExecuteLoopTestUIRef.getJLoopbackPointCbBox().setSelectedItem(TestsUtil.getLoopbackPointStringValue(selectedLoopbackPoint));
       
         setTSControlData();
        
         validateAndUpdateUI();
    }
}
