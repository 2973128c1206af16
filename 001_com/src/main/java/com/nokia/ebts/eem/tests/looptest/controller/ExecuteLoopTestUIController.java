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

/**
 * Controller for the Loop Test view. It builds the panel, registers itself as listener on its
 * controls, sets the Start/Stop buttons from the last command and response codes, handles command
 * timeouts and maps TRX states to table icons.
 */
public class ExecuteLoopTestUIController extends
		ExecuteLoopTestBaseUIController {

	// Constants
	private static final int MIN_TEST_DURATION = 320;
	private static final int MS_STEP_SIZE = 20;
	private static final int SECOND_IN_HOUR = 3600;
	private static final int MILISECOND_IN_SEC = 1000;
	private static final int SECOND_IN_MINUTE = 60;
	private static final float BANDWIDTH_RX_TX = 0.2F;
	private static final int MODULATION_STRING_LEN = 4;
	private static final int CHANNEL_STRING_LEN = 16;
	private static final int AUX_TS_OFFSET = 5;

	// Variables
	private byte myLastResponse = 4;
	private DecimalFormat myNumberFormat = null;
	private Stack myLastInValidARFNIndex = null;
	private short myStartRefNo = -1;
	private short myStopRefNo = -1;
	boolean myTimeDurationflag = false;
	private int timerTaskID; // Timer task id
	private int counter = 0;
	private int INITIAL_TEXT_LABEL = 0;
	private boolean IsTestStatusOngoing = false;
	private String lastSelectedTRX = "TRX 0";
	private String trxNameSubString = "TRX ";

	public ExecuteLoopTestUIController() {
		EMLogger.logMethodEntry();
		// The default constructor creates its own builder; the other constructor takes all
		// builders from the caller.
		myBuilder = new ExecuteLoopTestBaseUIController.LoopTestBuilder();
		EMLogger.logMethodExit();
	}

	public ExecuteLoopTestUIController(ExecuteLoopTestBaseUIController.LoopTestBuilder inBuilder,
			TestsWithReportController.TestsWithReportControllerBuilder baseBuilder,
			TestsController.TestsControllerBuilder superBaseBuilder) {
		super(baseBuilder, superBaseBuilder);
		myBuilder = inBuilder;
	}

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
		// The SCF model is fetched only for the EP BTS type, while RF units are fetched for every
		// type.
		if(myBuilder.getBTSType() == LaunchingModeBTSType.EP) {
			getAndUpdateSCFModel();
		}
		EMLogger.logInfo("SCF Model retreived from TestsMainUIController and updated in local model");
		getAndUpdateRFUnits();
		EMLogger.logInfo("RF Unit data retreived from TestsMainUIController and updated in local model");
		// With last command 2 and last response 4, decideStateOfStartAndStopButtons enables Start
		// only.
		myLastSentCommand = 2;
		
		myLastResponse = 4;
		myNumberFormat = new DecimalFormat(
				TestsConstants.DECIMALFORMAT_PATTERN);
		// A fresh stack each init, so invalid ARFN indices from an earlier session are dropped.
		myLastInValidARFNIndex = new Stack();
		EMLogger.logMethodExit();
	}

	@Override
	public synchronized JComponent[] launchUI(MenuItemIdTSC menuId) {
		EMLogger.logMethodEntry();
		try
		{
			// A failure to read the composite cell status is only logged, and the launch goes on.
			updateCompositeCellStatusIfSupported();
		}
		catch(EMException ex)
		{
			EMLogger.logError("Exception while getting Composite Cell Status From SCFDataModel",ex);
		}
		// A second launch while ACTIVE returns null instead of a panel.
		if (myState == EMControllerStatesConstants.ACTIVE) {
			EMLogger.logInfo("Loop Test UI is already in ACTIVE state");
			return null;
		}
			
		myState = EMControllerStatesConstants.ACTIVE;

		if (null == myExecuteLoopTestUIRef) {
			myExecuteLoopTestUIRef = myBuilder.getExecuteLoopTestUIInstance();
		}
		
		if (myLoopTestConfigParserRef == null) {
			myLoopTestConfigParserRef = getLoopTestConfigParserInstance();
		}

		ArrayList<LoopbackPointsEnum>  loopbackPointsList = null;
		ArrayList<ModulationTypesEnum> modulationTypesList = null;
		ArrayList<LoopedBitPatternsEnum> loopedBitPatternList = null;
		try {
			myLoopTestConfigurationRef = myLoopTestConfigParserRef
					.init(myBuilder.getBTSType());

			loopbackPointsList = getLoopbackPointsList();
			modulationTypesList = getModulationTypesList();
			loopedBitPatternList = getLoopedBitPatternsList();

		} catch (EMException e) {
			EMLogger.logError("No Looped Bit Patterns list found.", e);
		}

		// The panel slot stays null when the loop test configuration could not be read.
		JComponent[] tempLoopTestPanel = new JComponent[1];

		if (loopbackPointsList != null) {
			tempLoopTestPanel[0] = myExecuteLoopTestUIRef.init(loopbackPointsList,
					modulationTypesList, loopedBitPatternList);
		}

		// Add Listener for each value change on UI
		setEventListeners();
		// Assumes the UI exposes eight entries in each per-slot array; fewer would throw
		// ArrayIndexOutOfBoundsException.
		for(int i=0; i <8 ; i++)
		{
			myExecuteLoopTestUIRef.getJPowerCbBox()[i].setEnabled(false);
			myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setEnabled(false);
			myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setEnabled(false);
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setEnabled(false);
			myExecuteLoopTestUIRef.getJTimeSlot(i).setSelected(false);
			myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(false);
		}
		setUIParams();
		setUIAsPerLastState();
		decideStateOfStartAndStopButtons();
		// Cleared together with the white/black reset below, so no field keeps the invalid
		// marking.
		myLastInValidARFNIndex.removeAllElements();
		for (int i = 0; i < 8; i++) {
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(EpsilonTheme.getWhite());
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setForeground(EpsilonTheme.getBlack());
			myExecuteLoopTestUIRef.getJTimeSlot(i).setSelected(false);
		}

		// Start needs at least one selected TRX.
		if (myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXs().size() <= 0) {
			myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(false);
		}
		setStateOfIDDTRXLblAndCBBox();
		showReceiverBranch();
		setUIAsPerLastState();
		validateAndUpdateUI();
		myTimeDurationflag = false;

		String loopbackPoint =
			(String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
		itemstateSelected(loopbackPoint);
		// With composite cell enabled, Start stays off until node ids are known.
		if(compositeCellStatus == CompositeCellEnum.ENABLED && (nodeIdValues == null || nodeIdValues.isEmpty())){
			myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(false);
		}
		// A snapshot connection cannot run tests, so the Start/Stop panel is hidden.
		if (myConnectionState == EMState.SNAPSHOT) {
			disableButtons();
		}
		EMLogger.logMethodExit();
		return tempLoopTestPanel;
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext){
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
		return null;
	}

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
		// A timeout while myCurrentStatus is 0 is only logged.
		if(myTimeOutData != null  && myCurrentStatus != 0) {
			// In ME mode the countdown timer's own task id counts as a tick, not a timeout. It
			// advances the label and returns before the timeout handling below.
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
				// Reset so the next countdown starts from zero.
				counter = 0;
				if (btsParamInfoInterface.getLaunchingModeBTSType().equals(
						LaunchingModeBTSType.ME)) {
					myExecuteLoopTestUIRef.setVisbleProgressBar(false);
				}
				// Code for special Case for ME
				if (btsParamInfoInterface.getLaunchingModeBTSType().equals(
						LaunchingModeBTSType.ME)) {
					myExecuteLoopTestUIRef.setVisbleProgressBar(false);
					stopCountDownTimerSecLabel();
				}

				testAndChangeStatus(myCurrentStatus, 3);
				displayPopup(TestsConstants.TIMEOUT_ALERT_TITLE, TestsConstants.LOOP_TEST_TIMEOUT_MSG_RECVD + myTimeOutData.getTimeOutMessage(),
						1);
				sendEvents(EventType.EVENT_TYPE_ERROR, myTimeOutData.getTimeOutMessage());
				TestsResponseData responseData = myBuilder.getTestResponseDataInstance();
				// Timeout on the start command: the test never began. The timer is cancelled, the
				// response goes back to 4 (Start enabled), the report entry is removed and the
				// reference is deleted.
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
					// For any other reference, a last response of 0 keeps the test shown as
					// ongoing. Any other response tears it down as if stopped.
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

	@Override
	protected void decideStateOfStartAndStopButtons() {
		EMLogger.logMethodEntry();
		// After command 1: response 1 enables Stop only, 0 disables both, and anything else
		// enables Start only. After other commands: 1 disables both, 4 enables Start only, and
		// anything else enables Stop only.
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
		// Picks the first TRX whose icon is not ERROR. Entries that are not ObjectIconStateMapping
		// are skipped, and index stays -1 when none qualifies.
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

		// Data is loaded before the row is selected, so the selection index refers to loaded rows.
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
		
		for (int i = 0; i < 8; i++)
		{
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].addKeyListener(this);
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].addFocusListener(this);
			myExecuteLoopTestUIRef.getJTimeSlot(i).addItemListener(this);
		}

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
		EMLogger.logMethodEntry();
		com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping trxObjStateMappingData =
			myBuilder.getObjectIconStateMappingInstance();

		getTRXIndexFromList(trxNumber);

		IconStateType stateIcon = null;
		trxObjStateMappingData.setObjectName(TestsUtil.getTRXNumberStringValue(trxNumber));
		// Mode 0 takes the network-mode icon. Mode 1 with operational state 3 shows Configuring.
		// Every other combination becomes ERROR, which setUIParams never selects by default.
		if(myBCFMode == 0) {
			// For IDD DP TRX in network mode, the state comes from the IDD DP TRX state
			if(isIddDptrxState(trxNumber))
			{
				// An IDD DP TRX with a mapped state returns here and skips
				// createMappingForNewFeatures. A null icon falls back to the network-mode mapping.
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
		// Every path that did not return early, including ERROR, passes through this extra
		// mapping.
		stateIcon = createMappingForNewFeatures(stateIcon, trxNumber, ecellRadius);
		trxObjStateMappingData.setIconState(stateIcon);
		
		EMLogger.logMethodExit();
		return trxObjStateMappingData;
	}

	
	// Checks whether the TRX is an IDD DP TRX
	private boolean isIddDptrxState(byte trxNumber){
		EMLogger.logMethodEntry();
		boolean iddDptrxState = false;
		int trxIndex = getTRXIndexFromList(trxNumber);
		// True only for an even TRX number found in the list at a position other than 0. Position
		// 0 is excluded because getTRXObjStateMappingData reads the entry before it.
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
	
	private IconStateType getTRXObjStateMappingData(byte trxNumber){
		EMLogger.logMethodEntry();
		IconStateType stateIcon = null;
		int trxIndex = getTRXIndexFromList(trxNumber);
		// Reads the previous list entry; valid only when isIddDptrxState returned true, so
		// trxIndex is at least 1.
		int iddDptrxState = myTRXDataList[trxIndex-1].getIddDptrxState();

		TRXStateEnum trxState= TRXStateEnum.getTRXStateEnum(iddDptrxState,2);
		stateIcon = trxState.getIconStateType();
		return  stateIcon;
	}
}
