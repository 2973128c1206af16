package com.nokia.ebts.eem.tests.trxcontinuoustransmission;

import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.TRXStateEnum;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMTimerLabel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.tests.testscommon.CommandModeType;
import com.nokia.ebts.eem.tests.testscommon.IconStateType;
import com.nokia.ebts.eem.tests.testscommon.NackReasonType;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.OperationType;
import com.nokia.ebts.eem.tests.testscommon.SentTestsCommandInfo;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testscommon.TestsCommandData;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsController;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseType;
import com.nokia.ebts.eem.tests.testscommon.TestsTRXCommandData;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testscommon.TestsWithoutReportController;
import com.nokia.ebts.eem.tests.testscontrolprocessor.TestsCommandSender;
import com.nokia.ebts.eem.tests.testsmain.TestsMainUIController;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;

/**
 * TRXContTransUIController is a class. Main purpose of this class is to recieve
 * events coming from TRXContTransUI and process them and forward to appropiate
 * modules.
 */
public class TRXContTransUIController extends TestsWithoutReportController
		implements ControllerInterface, ActionListener, ItemListener {

	protected TRXContTransUI myTRXContTransUIRef = null;
	private TRXContTransCommandData myStateModel = null;
	protected TRXContTransBuilder myBuilder = null;
	private BTSParamInfoInterface myBtsParamInfoInterface;
	/*
	 * Hash Table containing a list of "Timer Labels" for each of the TRX.
	 */
	private Hashtable listOfTimerLabelsForTRXs = null;

	public TRXContTransUIController() {
		myBuilder = new TRXContTransBuilder();
	}

	public TRXContTransUIController(TRXContTransBuilder inBuilder,
			TestsWithoutReportController.TestsWithoutReportControllerBuilder baseBuilder,
			TestsController.TestsControllerBuilder superBaseBuilder) {
		super(baseBuilder, superBaseBuilder);
		this.myBuilder = inBuilder;
	}

	/**
	 * public method to initialise the Controller.
	 */
	@Override
	public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		super.init(currState);

		this.myBtsParamInfoInterface = btsParamInfoInterface;

		myStateModel = myBuilder.getTRXContTransCommandDataInstance();

		// Each builder call returns a new object, so the state model and the two last-command
		// holders never share data.
		myLastStartCommandData = myBuilder.getTRXContTransCommandDataInstance();
		myLastStopCommandData = myBuilder.getTRXContTransCommandDataInstance();
	}

	/**
	 * Method to launch the UI and return its component.
	 */
	@Override
	public synchronized JComponent[] launchUI(MenuItemIdTSC menuId) {
		EMLogger.logMethodEntry();

		// A second launch while ACTIVE returns null rather than an array.
		if (EMControllerStatesConstants.ACTIVE == myState) {
			EMLogger.logInfo("TRX Continuous :: Already launched UI");
			return null;
		} else {
			// myState turns ACTIVE before the UI is built because setButtonsState ignores every
			// call unless the controller is ACTIVE. If this moved below setUIParams, the button
			// states set during launch would be dropped.
			this.myState = EMControllerStatesConstants.ACTIVE;
		}

		// An existing UI object is reused; only destroyUI's queued step sets the reference back to
		// null.
		if (null == myTRXContTransUIRef) {
			myTRXContTransUIRef = myBuilder.getTRXContTransUIInstance();
		}

		JComponent[] trxContUIJComponent = new JComponent[1];

		trxContUIJComponent[0] = myTRXContTransUIRef.init();

		// Adding Listerners to the GUI components.
		setEventListeners();

		// Initialise and update the UI
		setUIParams();

		// Show exercised parameter values as per last state
		setUIAsPerLastState();

		// In SNAPSHOT, the state stored by setState, the whole button panel is hidden rather than
		// the buttons being disabled.
		if (myConnectionState == EMState.SNAPSHOT) {
			disableButtons();
		}

		EMLogger.logMethodExit();
		return trxContUIJComponent;
	}

	public void disableButtons() {
		myTRXContTransUIRef.getPlatyButtonPnl().setVisible(false);

	}
	
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		// This overload ignores both arguments and builds no UI.
		return null;
	}

	/**
	 * Method to set the ProgressBar visibility.
	 * 
	 * @param isVisible
	 *            Progress Bar Visibility boolean parameter.
	 */
	@Override
	public void setVisbleProgressBar(boolean isVisible) {
		EMLogger.logMethodEntry();

		if (myTRXContTransUIRef != null) {
			myTRXContTransUIRef.setVisbleProgressBar(isVisible);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Method to refresh the CountDown Timer's Label.
	 * 
	 * @param time
	 *            Count time.
	 */
	@Override
	public void setCountDownTimerSecLabel(int time) {
		EMLogger.logMethodEntry();
		if (myTRXContTransUIRef != null) {
			String timeInSec = myTRXContTransUIRef.getTimerSecToString(time);
			myTRXContTransUIRef.setCountDownTimerSecLabel(timeInSec);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Initialise and update the UI. Mainly this method is required to fill
	 * given parameters[Configured values] with current selection.
	 */
	@Override
	protected void setUIParams() {
		EMLogger.logMethodEntry();

		// Setting TRX Number index combo box.
		DefaultComboBoxModel trxNumberListModel = new DefaultComboBoxModel(myTRXObjStateMappingList);

		// A non-empty DefaultComboBoxModel starts with its first entry selected, so
		// validateAndUpdateUI below has a selection to check.
		myTRXContTransUIRef.getJTRXCbBox().setModel(trxNumberListModel);

		// With no TRX, both buttons are disabled and the alert is queued through
		// myBuilder.invokeLater, like every other direct UI change here.
		if (myTRXContTransUIRef.getJTRXCbBox().getItemCount() <= 0) {
			// Here show the alertString saying no TRX exists.
			EMLogger.logInfo("TRX Continuous :: No TRX Exists in BTS");
			setButtonsState(false, false);

			Runnable r = new Runnable() {
				@Override
				public void run() {
					myTRXContTransUIRef.getPlatyAlertLbl().setText(TestsConstants.NO_TRX_EXISTS_LBL);
					myTRXContTransUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));

				}
			};

			myBuilder.invokeLater(r);

		} else {
			// Validate the TRX and update UI accordingly.
			validateAndUpdateUI();
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Method to set particular listener to GUI components.
	 */
	private void setEventListeners() {
		EMLogger.logMethodEntry();

		myTRXContTransUIRef.getPlatyStartBtn().addActionListener(this);

		myTRXContTransUIRef.getPlatyStopBtn().addActionListener(this);

		myTRXContTransUIRef.getPlatyHelpBtn().addActionListener(this);

		myTRXContTransUIRef.getJTRXCbBox().addItemListener(this);

		EMLogger.logMethodExit();
	}

	@Override
	protected void setUIAsPerLastState() {
		EMLogger.logMethodEntry();

		// Get Last State[myStateModel] data here.
		byte trxNumber = myStateModel.getTRXNumber();

		// Default case when UI is initializing First Time.
		if (0 == trxNumber) {
			// Set default state for UI otherwise leave as Initialised.
			EMLogger.logInfo("The UI is initializing first time," + "So Last state doesn't exists");

		} else {
			EMLogger.logInfo("Extract the Object which was selected before model" + "updated.");
			ObjectIconStateMapping selectedObj = null;

			if (null == myTRXObjStateMappingList) {
				EMLogger.logError("No TRX exists in BTS");
			} else {

				// There is no break, so if two names give the same number the last one wins.
				for (int i = 0; i < myTRXObjStateMappingList.size(); i++) {

					String trxName = ((ObjectIconStateMapping) myTRXObjStateMappingList.get(i)).getObjectName();

					if (TestsUtil.getTRXNumberByteValue(trxName) == trxNumber) {

						EMLogger.logInfo(" Assign the previously selected object from combo-box.");

						selectedObj = ((ObjectIconStateMapping) myTRXObjStateMappingList.get(i));
					}
				}

				if (selectedObj != null) {
					// Once the listener from setEventListeners is attached, changing the selection
					// here can fire itemStateChanged. That handler also updates myStateModel and
					// calls validateAndUpdateUI.
					myTRXContTransUIRef.getJTRXCbBox().setSelectedItem(selectedObj);
				} else {
					// If the saved TRX is no longer listed, the first entry is selected.
					myTRXContTransUIRef.getJTRXCbBox().setSelectedIndex(0);
				}

				// Validate the TRX and update UI.
				validateAndUpdateUI();
			}

		}

		EMLogger.logMethodExit();
	}

	/**
	 * This method is as per the ControllerInterface Implementation.
	 * 
	 * Here the destroy UI functionality is being implemented.
	 */
	@Override
	public synchronized void suspendController() {
		EMLogger.logMethodEntry();

		// The combo-box selection is read into myStateModel before destroyUI runs, because the
		// queued destroy step empties the panels and clears myTRXContTransUIRef. From any other
		// state this method changes nothing.
		if (myState == EMControllerStatesConstants.ACTIVE) {

			EMLogger.logInfo("suspendController in ACTIVE state ");

			myState = EMControllerStatesConstants.SUSPEND;

			// Getting Update Model data from UI
			setStateData();

			// Destroying the UI here.
			destroyUI();
		}

		EMLogger.logInfo("suspendController in SUSPEND state");

		EMLogger.logMethodExit();
	}

	@Override
	protected void setStateData() {
		EMLogger.logMethodEntry();

		EMLogger.logInfo("Setting parameter values from UI to " + "myStateModel");

		String trxNo = null;
		byte trxNumber;

		ObjectIconStateMapping selectedObj = (ObjectIconStateMapping) myTRXContTransUIRef.getJTRXCbBox()
				.getSelectedItem();

		if (null == selectedObj) {
			trxNumber = 0;
		} else {
			trxNo = selectedObj.getObjectName();

			// Parsing the byte value of TRXNumber.
			trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
		}

		myStateModel.setTRXNumber(trxNumber);

		EMLogger.logMethodExit();
	}

	/**
	 * private method to Destroy UI.
	 */
	private void destroyUI() {
		EMLogger.logMethodEntry();

		Runnable r = new Runnable() {
			@Override
			public void run() {
				EMLogger.logInfo("Destroying TRXContTransUI");

				myTRXContTransUIRef.getPlatyParameterPnl().removeAll();
				myTRXContTransUIRef.getPlatyButtonPnl().removeAll();
				myTRXContTransUIRef.getPlatyTrxContPnl().removeAll();

				// The reference is cleared only when the queued step runs, not when destroyUI
				// returns.
				myTRXContTransUIRef = null;
			}
		};

		myBuilder.invokeLater(r);

		EMLogger.logMethodExit();
	}

	/**
	 * Method implementation to recieve the action events generated by GUI Run
	 * mode dialog.
	 */
	@Override
	public synchronized void actionPerformed(ActionEvent actionEvent) {
		EMLogger.logMethodEntry();

		if (null == actionEvent) {
			EMLogger.logError(" Action Event comming is null");
		} else {
			// If source of event is start button
			if (actionEvent.getSource().equals(myTRXContTransUIRef.getPlatyStartBtn())) {
				EMLogger.logInfo("TRX Continuous :: Calling method sendTRXContTransCommand");

				if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TESTS_PROGRESS_BAR)) {

					myTRXContTransUIRef.setVisbleProgressBar(true);
					if (listOfTimerLabelsForTRXs == null) {
						listOfTimerLabelsForTRXs = new Hashtable();
					}

					String selectedTRXName = ((ObjectIconStateMapping) myTRXContTransUIRef.getJTRXCbBox()
							.getSelectedItem()).getObjectName();

					// Each Start creates a new label for the selected TRX and overwrites any
					// earlier label stored under the same name. The label starts counting before
					// the command is sent.
					EMTimerLabel newRefOfTimerLabel = myTRXContTransUIRef.getNewCountDownTimerSecLabel();
					listOfTimerLabelsForTRXs.put(selectedTRXName, newRefOfTimerLabel);

					myTRXContTransUIRef.getMyProgressPanel().remove(myTRXContTransUIRef.getCurrentTimerLabel());

					myTRXContTransUIRef.setCurrentTimerLabel(newRefOfTimerLabel);

					myTRXContTransUIRef.getMyProgressPanel().add(newRefOfTimerLabel);
					newRefOfTimerLabel.start();
				}

				// 1 selects the Start branch of sendTRXContTransCommand and 2 the Stop branch, and
				// the same value is sent as the command mode.
				sendTRXContTransCommand(1);
			}
			// If source of event is stop button
			if (actionEvent.getSource().equals(myTRXContTransUIRef.getPlatyStopBtn())) {

				if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TESTS_PROGRESS_BAR)) {
					String selectedTRXName = ((ObjectIconStateMapping) myTRXContTransUIRef.getJTRXCbBox()
							.getSelectedItem()).getObjectName();

					// The Start may not have been sent in this session, so there may be no label.
					EMTimerLabel labelForSelectedTRX = listOfTimerLabelsForTRXs == null ? null
							: (EMTimerLabel) listOfTimerLabelsForTRXs.get(selectedTRXName);

					myTRXContTransUIRef.setVisbleProgressBar(false);
					// The label is stopped but stays in listOfTimerLabelsForTRXs.
					if (labelForSelectedTRX != null) {
						labelForSelectedTRX.stop();
					}
				}

				sendTRXContTransCommand(2);
			}
			// If source of event is Help button
			if (actionEvent.getSource().equals(myTRXContTransUIRef.getPlatyHelpBtn())) {
				try {
					EMLogger.logInfo("Calling method invokeHelp of the " + "builder class");

					myBuilder.invokeHelp(EMHelpConstants.HELP_TRX_CONT_TRANS_UI);

				} catch (EMException ex) {
					EMLogger.logError("Exception in invoking help " + ex.getMessage(), ex);
				}

			}
		} // If Else end here

		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to prepare the Command data which is required send
	 * Start and Stop Commands
	 * 
	 * @param commandMode
	 *            :: Start or Stop
	 */
	private void sendTRXContTransCommand(int commandMode) {
		EMLogger.logMethodEntry();

		// The status is moved to 0 before a send and to 1 only after sendTestCommand returns. The
		// catch branches return before that step.
		testAndChangeStatus(this.myCurrentStatus, 0);

		TRXContTransCommandData trxContCommandData = myBuilder.getTRXContTransCommandDataInstance();
		TestsCommandSender testsCommandSender = myBuilder.getTestsCommandSenderInstance();
		TestsResponseData responseData = myBuilder.getTestsResponseDataInstance();
		// The list is created lazily because disposeController sets it to null.
		if (mySentCommandInfoList == null) {
			mySentCommandInfoList = new Hashtable();
		}

		switch (commandMode) {
		case 1:
			// Select the Sending Command Mode, If commandMode= 1 then
			// send "Send Start command".
			trxContCommandData.setTestType(TestType.TRX_CONT_TRANS_NAME);

			trxContCommandData.setTimeStamp(TestsUtil.getCurrentDate());

			// Getting the TRX Number and putting in Data Model.
			String trxNo = ((ObjectIconStateMapping) myTRXContTransUIRef.getJTRXCbBox().getSelectedItem())
					.getObjectName();

			byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
			trxContCommandData.setTRXNumber(trxNumber);

			// Let subclasses adjust the command data when the pseudo random test is not supported.
			if (!(InstanceCreator.isFeatureSupported(FeatureTypeEnum.BIT_32767_PSEUDO_RANDOM_TEST))) {
				// The hook runs only when the pseudo random test feature is not supported, and its
				// default body does nothing. The Stop branch never calls it.
				updateCommandData(trxContCommandData);
			}

			// Get the OperationState of the TRX and put in Data Model.
			for (int trxIndex = 0; trxIndex < myTRXDataList.length; trxIndex++) {
				// The operational state is copied from the first matching TRX entry. Without a
				// match it keeps the value of a new TRXContTransCommandData.
				if (trxNumber == myTRXDataList[trxIndex].getTRXNumber()) {
					trxContCommandData.setOperationalState(myTRXDataList[trxIndex].getOperationalState());
					break;
				}
			}

			short refNo = 0;
			SentTestsCommandInfo myNewStartCommandSent = new SentTestsCommandInfo();
			try {
				byte traceCommand = 2;

				EMLogger.logInfo("Sending Start command to TestsCommandSender");

				// The reference number returned here is the key in mySentCommandInfoList and is
				// also passed to startTimer.
				refNo = testsCommandSender.sendTestCommand(trxContCommandData, (byte) commandMode,
						trxContCommandData.getTRXNumber(), 0, traceCommand);

				// The last-command fields are updated only after the send succeeded.
				myLastSentCommand = commandMode;
				myLastTRXCommandSent = trxNo;

				myNewStartCommandSent.setCommandMode(commandMode);
				myNewStartCommandSent.setSentTestsCommandData(trxContCommandData);
				myNewStartCommandSent.setTRXNameForCommandSent(trxNo);
				// The label is null when the progress-bar feature is off or Start was never
				// pressed in this session.
				myNewStartCommandSent.setTimerLabel(listOfTimerLabelsForTRXs == null ? null
						: (EMTimerLabel) listOfTimerLabelsForTRXs.get(trxNo));

				mySentCommandInfoList.put(refNo, myNewStartCommandSent);

				// now test is sent and waiting for a response.
				testAndChangeStatus(0, 1);

				startTimer(refNo, true, commandMode, TestType.TRX_CONT_TRANS_NAME,
						myBtsParamInfoInterface.getLaunchingModeBTSType());

			} catch (EMException ex) {
				// On a failed send the last-command fields become 3 and "TRX 0". The value 3 is
				// neither of the modes this switch sends, and the method returns before buttons,
				// flags or report data change.
				myLastSentCommand = 3;
				myLastTRXCommandSent = "TRX 0";

				trxContCommandData = null;
				testsCommandSender = null;
				myNewStartCommandSent = null;

				EMLogger.logError("Exception in Tests Command Sender while " + "Sending Start Command "
						+ ex.getMessage(), ex);

				EMLogger.logMethodExit();
				return;
			}

			// Adding Comamnd data in myLastStartCommandData object.
			EMLogger.logInfo("Adding Comamnd data in myLastStartCommandData object");

			// Both buttons stay disabled until a response arrives. handleAckForStart later enables
			// Stop only.
			setButtonsState(false, false);
			isTestRequested = true;
			testOngoing = false;

			// Stop sets this flag true as well, so it marks a pending request of either kind.
			// handleStopIndication resets it.
			testRequestedStatusForTRX.put(myNewStartCommandSent.getTRXNameForCommandSent(), true);

			setLastStartCommandData(trxContCommandData);

			responseData.setStatus(TestStatusType.START_REQ_STATUS);

			EMLogger.logInfo("calling method setAndUpdateReportData");

			SentTestsCommandInfo mySentStartTestsCommandInfo = (SentTestsCommandInfo) mySentCommandInfoList.get(refNo);

			// This local shadows the field myLastStartCommandData, which was set at
			// setLastStartCommandData above. Both refer to the same object that was stored in
			// mySentCommandInfoList.
			TestsCommandData myLastStartCommandData = mySentStartTestsCommandInfo.getSentTestsCommandData();
			setAndUpdateReportData(OperationType.ADD, myLastStartCommandData, responseData);

			EMLogger.logInfo("calling method sendEvents");

			// sending event for Start Command
			sendEvents(EventType.EVENT_TYPE_INFO, TestsConstants.TRX_CONT_TRANS_START_CMD_EVENT);

			break;

		case 2:
			// Select the Sending Command Mode, If commandMode=2 then
			// send "Send Stop command".
			trxContCommandData.setTestType(TestType.TRX_CONT_TRANS_NAME);

			trxContCommandData.setTimeStamp(TestsUtil.getCurrentDate());

			// trxNo and trxNumber are the locals declared under case 1. All cases of a switch
			// share one scope, so they are assigned here, not redeclared.
			trxNo = ((ObjectIconStateMapping) myTRXContTransUIRef.getJTRXCbBox().getSelectedItem()).getObjectName();
			trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
			trxContCommandData.setTRXNumber(trxNumber);

			short refNum = 0;
			SentTestsCommandInfo myNewStopCommandSent = new SentTestsCommandInfo();
			try {
				byte traceCommand = 2;

				EMLogger.logInfo("Sending the Stop command to TestsCommandSender");

				refNum = testsCommandSender.sendTestCommand(trxContCommandData, (byte) commandMode,
						trxContCommandData.getTRXNumber(), 0, traceCommand);

				myLastSentCommand = commandMode;
				myLastTRXCommandSent = trxNo;

				myNewStopCommandSent.setCommandMode(commandMode);
				myNewStopCommandSent.setSentTestsCommandData(trxContCommandData);
				myNewStopCommandSent.setTRXNameForCommandSent(trxNo);
				myNewStopCommandSent.setTimerLabel(listOfTimerLabelsForTRXs == null ? null
						: (EMTimerLabel) listOfTimerLabelsForTRXs.get(trxNo));
				mySentCommandInfoList.put(refNum, myNewStopCommandSent);

				// now test is sent and waiting for a response.
				testAndChangeStatus(0, 1);

				startTimer(refNum, true, commandMode, TestType.TRX_CONT_TRANS_NAME,
						myBtsParamInfoInterface.getLaunchingModeBTSType());
			} catch (EMException ex) {
				myLastSentCommand = 3;
				myLastTRXCommandSent = "TRX 0";

				trxContCommandData = null;
				testsCommandSender = null;
				myNewStopCommandSent = null;

				EMLogger.logError(" Exception in Tests Command Sender while " + "Sending Stop Command "
						+ ex.getMessage(), ex);

				EMLogger.logMethodExit();
				return;
			}

			setButtonsState(false, false);
			isTestRequested = true;
			testOngoing = false;

			testRequestedStatusForTRX.put(myNewStopCommandSent.getTRXNameForCommandSent(), true);

			setLastStopCommandData(trxContCommandData);
			responseData.setStatus(TestStatusType.STOP_REQ_STATUS);

			// If the Start for this TRX is still recorded, the report gets a copy of that Start
			// data, so the report entry does not share the ongoing entry. Otherwise it gets
			// myLastStopCommandData, which must already hold this Stop's data, so
			// setLastStopCommandData has to stay above this lookup.
			TRXContTransCommandData testsCommandData = (TRXContTransCommandData) myCurrentlyOngoingTransmissions
					.get(myNewStopCommandSent.getTRXNameForCommandSent());

			if (null == testsCommandData) {
				EMLogger.logInfo("Corresponding Start was not in this Session");
				setAndUpdateReportData(OperationType.ADD, myLastStopCommandData, responseData);
			} else {
				EMLogger.logInfo("Corresponding Start was during this Session");

				// Copy constructor here.
				setAndUpdateReportData(OperationType.ADD, new TRXContTransCommandData(testsCommandData), responseData);
			}

			EMLogger.logInfo("TRX Continuous :: calling method sendEvents");

			// sending event for Stop Command
			sendEvents(EventType.EVENT_TYPE_INFO, TestsConstants.TRX_CONT_TRANS_STOP_CMD_EVENT);

			break;

		// Only 1 (Start) and 2 (Stop) are passed by actionPerformed, so this branch only
		// re-enables Start and records the failure values.
		default:
			setButtonsState(true, false);

			myLastSentCommand = 3;
			myLastTRXCommandSent = "TRX 0";

			EMLogger.logError("Default case of Send can never be reached");
			break;
		} // Switch Case Ends Here.

		// clean up the references
		trxContCommandData = null;
		testsCommandSender = null;
		responseData = null;

		EMLogger.logMethodExit();
	}

	/**
	 * Hook for subclasses to adjust the command data before a Start command is
	 * sent.
	 * 
	 * @param trxContCommandData
	 *            :: Start command data.
	 */
	protected void updateCommandData(TRXContTransCommandData trxContCommandData) {

	}

	/**
	 * Method to change the Button State.
	 * 
	 * @param isStartEnabled
	 *            Enabble or Disable Start Button.
	 * @param isStopEnabled
	 *            Enabble or Disable Stop Button.
	 */
	@Override
	protected void setButtonsState(final boolean isStartEnabled, final boolean isStopEnabled) {
		EMLogger.logMethodEntry();

		// Only when controller is in active state disable/enable buttons.
		if (this.myState == EMControllerStatesConstants.ACTIVE) {

			// The runnable reads myTRXContTransUIRef when it runs, not when it is queued. Calls
			// made while the controller is not ACTIVE are dropped, not replayed later.
			Runnable r = new Runnable() {
				@Override
				public void run() {

					myTRXContTransUIRef.getPlatyStartBtn().setEnabled(isStartEnabled);

					myTRXContTransUIRef.getPlatyStopBtn().setEnabled(isStopEnabled);
				}
			};

			myBuilder.invokeLater(r);
		} else {
			EMLogger.logInfo("TRX Continuous :: State is not ACTIVE.");
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Store the last sent Start Command Data
	 * 
	 * @param trxContData
	 *            :: TRXContTransCommandData.
	 */
	private void setLastStartCommandData(TRXContTransCommandData trxContData) {
		myLastStartCommandData = trxContData;
	}

	/**
	 * Store the last sent Stop Command Data
	 * 
	 * @param trxContData
	 *            :: TRXContTransCommandData.
	 */
	private void setLastStopCommandData(TRXContTransCommandData trxContData) {
		myLastStopCommandData = trxContData;
	}

	/**
	 * Method implementation to recieve the item determine events generated by
	 * TRXcombo box in Run mode dialog.
	 */
	@Override
	public synchronized void itemStateChanged(ItemEvent itmEvent) {
		EMLogger.logMethodEntry();

		if (null == itmEvent) {
			EMLogger.logError(" Item Event comming is null");
		} else if (itmEvent.getSource().equals(myTRXContTransUIRef.getJTRXCbBox())) {
			// If event appeared as a result of TRX combo selection update
			// model.
			String trxName = ((ObjectIconStateMapping) myTRXContTransUIRef.getJTRXCbBox().getSelectedItem())
					.getObjectName();

			// Swing fires an ItemEvent for the deselected item and another for the selected one on
			// each change, so this runs twice. Both runs read getSelectedItem, which is the new
			// selection.
			myStateModel.setTRXNumber(TestsUtil.getTRXNumberByteValue(trxName));

			// Validate the TRX and update UI.
			validateAndUpdateUI();

		} else {
			EMLogger.logInfo("Unknown Item Event generated.");
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Method to validate the selected TRX and update UI.
	 */
	@Override
	protected void validateAndUpdateUI() {
		EMLogger.logMethodEntry();

		ObjectIconStateMapping trxObjStateMapping = (ObjectIconStateMapping) myTRXContTransUIRef.getJTRXCbBox()
				.getSelectedItem();

		// No TRX selected.
		if (null == trxObjStateMapping) {
			EMLogger.logMethodExit();
			return;
		}

		String trxName = trxObjStateMapping.getObjectName();
		IconStateType iconState = trxObjStateMapping.getIconState();

		String errorText = getErrStrForErrIconState(iconState);
		// If not valid TRX selected, show the alert.
		if (!errorText.equals("")) {

			// errorText is captured by the runnable, so it must stay effectively final.
			Runnable r = new Runnable() {
				@Override
				public void run() {
					myTRXContTransUIRef.getPlatyAlertLbl().setText(errorText);
					myTRXContTransUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
				}
			};

			myBuilder.invokeLater(r);

			// Remove the Progress Bar if compatible
			if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TESTS_PROGRESS_BAR)) {
				myTRXContTransUIRef.setVisbleProgressBar(false);
			}
		} else {

			Runnable r = new Runnable() {
				@Override
				public void run() {
					myTRXContTransUIRef.getPlatyAlertLbl().setText("");
					myTRXContTransUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(""));

				}
			};

			myBuilder.invokeLater(r);

			// Getting the selected TRX name.
			String selectedTRXName = ((ObjectIconStateMapping) myTRXContTransUIRef.getJTRXCbBox().getSelectedItem())
					.getObjectName();

			// Check if Test is being exercised for this TRX
			if (isTestRequestedForTRX(selectedTRXName)) {

				// The countdown for the selected TRX is shown only while its request is recorded
				// and testOngoing is false. Otherwise the bar and the current label are hidden.
				if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TESTS_PROGRESS_BAR) && !testOngoing) {

					// Get the Corresponding TimerLabel for the selected TRX
					EMTimerLabel labelForSelectedTRX = listOfTimerLabelsForTRXs == null ? null
							: (EMTimerLabel) listOfTimerLabelsForTRXs.get(selectedTRXName);

					// This is the currently active testrequested.
					myTRXContTransUIRef.setVisbleProgressBar(true);

					// If The currently displayed progress bar is not
					// corresponding to the selected TRX, change it.
					if (labelForSelectedTRX != null && !myTRXContTransUIRef.getCurrentTimerLabel().equals(labelForSelectedTRX)) {
						// The shared progress panel holds one label at a time, so the old label is
						// removed before the selected TRX's label is added.
						myTRXContTransUIRef.getMyProgressPanel()
								.remove(myTRXContTransUIRef.getCurrentTimerLabel());
						myTRXContTransUIRef.setCurrentTimerLabel(labelForSelectedTRX);

						myTRXContTransUIRef.getMyProgressPanel().add(labelForSelectedTRX);
					}
					myTRXContTransUIRef.getCurrentTimerLabel().setVisible(true);
				} else {
					// In this case there may be other test requests also
					myTRXContTransUIRef.setVisbleProgressBar(false);
					myTRXContTransUIRef.getCurrentTimerLabel().setVisible(false);
				}
			} else {
				// In this case there is no test currently active for the
				// selected TRX.
				myTRXContTransUIRef.setVisbleProgressBar(false);
				myTRXContTransUIRef.getCurrentTimerLabel().setVisible(false);
			}

		}

		// The button states are set from validateSelectedTRX even when an alert was shown above.
		// -1 disables both buttons, 0 enables Stop only, and any other value enables Start unless
		// a request is already pending.
		int res = validateSelectedTRX(trxName);
		if (res == -1) {
			// TRX is not in any valid states according
			// to TRXOperationalState,
			// so disable both buttons
			setButtonsState(false, false);
		} else if (res == 0) {
			// TRX is not in any valid states for Tests
			// EXecution, so Enable Stop button
			setButtonsState(false, true);
		} else {
			// check if a test is already requested on the currently
			// selected TRX
			if (isTestRequestedForTRX(trxName)) {
				setButtonsState(false, false);
			} else {
				setButtonsState(true, false);
			}
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Returns false for a missing map, an unknown name or a stored false.
	 */
	private boolean isTestRequestedForTRX(String trxName) {
		boolean retStatus = false;
		if (testRequestedStatusForTRX != null) {
			Boolean boolObj = (Boolean) testRequestedStatusForTRX.get(trxName);
			retStatus = boolObj != null && boolObj.booleanValue();
		}
		return retStatus;
	}

	protected void validateARFN() {

	}

	/**
	 * Method to get Corresponding Error String for Error Icon State.
	 * 
	 * @param iconState
	 *            ICON_STATE as IconStateType Object.
	 * @return Error Label as String.
	 */
	private String getErrStrForErrIconState(IconStateType iconState) {
		EMLogger.logMethodEntry();

		String errorText = null;

		// The result is "" for every state not listed, never null, and validateAndUpdateUI treats
		// "" as valid.
		if (iconState == IconStateType.ERROR_ICON_STATE) {
			errorText = TestsConstants.TRX_CONT_TRANS_ALERT_LABEL;
		} else if (iconState == IconStateType.LOCKED_ERROR_ICON_STATE) {
			errorText = TestsConstants.TRX_TEST_LOCKED_ALERT_LABEL;
		} else if (iconState == IconStateType.SHUTDOWN_ERROR_ICON_STATE) {
			errorText = TestsConstants.TRX_TEST_SHUTDOWN_ALERT_LABEL;
		} else if (iconState == IconStateType.POWERSAVE_ERROR_ICON_STATE) {
			errorText = TestsConstants.TRX_TEST_POWERSAVE_ALERT_LABEL;
		} else if (iconState == IconStateType.TESTS_IDD_AUXILIARY_TRX_ERROR_ICON_STATE) {
			errorText = TestsConstants.TESTS_IDD_AUXILIARY_TRX_LABEL;
		} else if (iconState == IconStateType.TESTS_DPTRX_AUXILIARY_TRX_ERROR_ICON_STATE) {
			errorText = TestsConstants.TESTS_DPTRX_AUXILIARY_TRX_LABEL;
		} else {
			errorText = "";
		}

		EMLogger.logMethodExit();
		return errorText;
	}

	/**
	 * Method to create the "Object-Icon" mapping data for the TRX. Such mapping
	 * data will be required to create a List and update the Combo box in Run
	 * mode and Configuration mode dialog.
	 * 
	 * @param trxNumber
	 *            TRX Number.
	 * @param trxOperationalState
	 *            TRX Operational State.
	 * @param administrativeState
	 *            TRX Administrative State.
	 * @param ecellRadius
	 *            Extended cell radius.
	 * @return Instance of ObjectIconStateMapping class.
	 */
	@Override
	protected ObjectIconStateMapping createObjectIconMapping(byte trxNumber, byte trxOperationalState,
			byte administrativeState, int ecellRadius) {
		EMLogger.logMethodEntry();

		EMLogger.logInfo("TRX Continuous :: Creating a new object of class " + "ObjectIconStateMapping");
		ObjectIconStateMapping trxObjStateMappingData = myBuilder.getObjectIconStateMappingInstance();

		IconStateType stateIcon = null;

		trxObjStateMappingData.setObjectName(TestsUtil.getTRXNumberStringValue(trxNumber));

		// The IDD/DPTRX checks apply only in network mode (myBCFMode 0) and only to an even TRX
		// found at a list index other than 0.
		if (isIDDDPTRXStateInNetworkMode(trxNumber)) {
			int index = getTRXIndexFromList(trxNumber);

			if (myTRXDataList[index].getIddDptrxState() == 2) {

				int partnerIndex = getTRXIndexFromList((byte) (trxNumber - 1));
				TRXStateEnum trxState = partnerIndex == -1 ? null
						: TRXStateEnum.getTRXStateEnum(myTRXDataList[partnerIndex].getIddDptrxState(), 2);

				if (trxState != null) {
					trxObjStateMappingData.setIconState(trxState.getIconStateType());
					return trxObjStateMappingData;
				}
			} else if (myTRXDataList[index].getIddDptrxState() == 3
					|| myTRXDataList[index].getIddDptrxState() == 4) {
				// States 3 and 4 mark an IDD auxiliary TRX and state 1 a DPTRX auxiliary TRX. Any
				// other value falls through to the operational-state checks, as does state 2 when
				// the enum lookup returns null.
				EMLogger.logInfo("Network Mode and IDD TRX Auxiliary");

				trxObjStateMappingData.setIconState(IconStateType.TESTS_IDD_AUXILIARY_TRX_ERROR_ICON_STATE);
				EMLogger.logMethodExit();
				return trxObjStateMappingData;
			} else if (myTRXDataList[index].getIddDptrxState() == 1
					|| myTRXDataList[index].getIddDptrxState() == 2) {
				EMLogger.logInfo("Network Mode and DPTRX TRX Auxiliary");

				trxObjStateMappingData.setIconState(IconStateType.TESTS_DPTRX_AUXILIARY_TRX_ERROR_ICON_STATE);
				EMLogger.logMethodExit();
				return trxObjStateMappingData;
			} else {
				EMLogger.logInfo("Network Mode and TRX Supervisory & Enable/Blocked state");
			}
		}

		// Only network mode with operational state 6 gives a non-error icon. The administrative
		// state then picks between locked, shutdown, powersave or supervisory, as the log texts
		// name them.
		if ((myBCFMode == 0) && (trxOperationalState == 6)) {
			// Extract the Administrative State & Set the ICON_STATE.
			if (administrativeState == 2) {
				EMLogger.logInfo("Network Mode and TRX Supervisory & Locked");
				stateIcon = IconStateType.LOCKED_ERROR_ICON_STATE;
			} else if (administrativeState == 4) {
				EMLogger.logInfo("Network Mode and TRX Supervisory & Shutdown");
				stateIcon = IconStateType.SHUTDOWN_ERROR_ICON_STATE;
			} else if (administrativeState == 5) {
				EMLogger.logInfo("Network Mode and TRX Supervisory & " + "Powersave");
				stateIcon = IconStateType.POWERSAVE_ERROR_ICON_STATE;
			} else {
				EMLogger.logInfo("Network Mode and TRX Supervisory & " + "Enable/Blocked state");
				stateIcon = IconStateType.SUPERVISORY_ICON_STATE;
			}
		} else {
			EMLogger.logInfo("BSC is not Connected or TRX is not in Supervisory " + "state");
			stateIcon = IconStateType.ERROR_ICON_STATE;
		}

		EMLogger.logInfo("TRX Continuous :: Setting State Icon");
		trxObjStateMappingData.setIconState(stateIcon);

		EMLogger.logMethodExit();
		return trxObjStateMappingData;
	}

	private boolean isIDDDPTRXStateInNetworkMode(byte trxNumber) {
		return ((myBCFMode == 0) && isIddDptrxState(trxNumber));

	}

	private boolean isIddDptrxState(byte trxNumber) {
		EMLogger.logMethodEntry();

		boolean iddDptrxState = false;
		int index = getTRXIndexFromList(trxNumber);

		// This is false for a TRX not in the list, one at index 0, or an odd number. TRX 4 at
		// index 3 gives true, while TRX 3 gives false.
		if (index == -1 || index == 0 || trxNumber % 2 != 0) {
			EMLogger.logInfo("IddDptrxState condition doesn't met");
		} else {
			iddDptrxState = true;
		}

		EMLogger.logMethodExit();
		return iddDptrxState;
	}

	/**
	 * Method to get Corresponding TRXList index for supplied TRX Number.
	 * 
	 * @param trxNumber
	 *            TRX Number.
	 * @return index i. e. -1, if TRX Number is not available in TRXList else
	 *         corresponding index.
	 */
	protected int getTRXIndexFromList(byte trxNumber) {
		EMLogger.logMethodEntry();

		int index = -1;

		// There is no break, so the last matching index is returned. Null entries are skipped and
		// -1 means no match.
		for (int i = 0; i < myTRXDataList.length; i++) {
			if (myTRXDataList[i] != null && trxNumber == myTRXDataList[i].getTRXNumber()) {
				index = i;
			}
		}
		return index;
	}

	/**
	 * Method to clean up reference which is taken in init method.
	 */
	private void cleanUpReferences() {
		EMLogger.logMethodEntry();

		EMLogger.logInfo("Making all the references taken in init method as " + "null");

		myTestsMainControllerRef = null;

		myEventUIControllerRef = null;

		myReportUIControllerRef = null;

		myStateModel = null;

		myTRXDataList = null;

		// Clean up the last Command Data.
		myLastStartCommandData = null;
		myLastStopCommandData = null;
		// After this, any method that goes through myBuilder cannot run on this instance,
		// including launchUI, init and the Start and Stop sends.
		myBuilder = null;
		myTRXObjStateMappingList = null;
		myCurrentlyOngoingTransmissions = null;
		myInvalidTRXsTestGoingOnlist = null;

		EMLogger.logMethodExit();
	}

	/**
	 * This method is implemented as per the ControllerInterface
	 * implementation.
	 */
	@Override
	public synchronized EMGeneralConstants disposeController() {
		EMLogger.logMethodEntry();

		EMLogger.logInfo("TRX Continuous :: Calling method destroyUI");

		// The UI is destroyed only when ACTIVE; a suspended controller already queued its destroy
		// step.
		if (EMControllerStatesConstants.ACTIVE == myState) {
			destroyUI();
		}

		if (myInfoDlg != null) {
			myInfoDlg.disposeWindow();
			myInfoDlg = null;
		}

		if (myErrorDlg != null) {
			myErrorDlg.disposeWindow();
			myErrorDlg = null;
		}

		// Timers are cancelled while myBuilder is still set, since cleanUpReferences below sets it
		// to null.
		myBuilder.cancelTimer(this);

		listOfTimerLabelsForTRXs = null;

		mySentCommandInfoList = null;

		EMLogger.logInfo("TRX Continuous :: Calling method cleanUpReferences");

		cleanUpReferences();

		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;
	}

	/**
	 * This method is implemented as per the ControllerInterface
	 * implementation.
	 */
	@Override
	public ControllerId getControllerID() {
		return ControllerId.TRX_CONT_TRANS_CONTROLLER_ID;
	}

	/**
	 * This method is implemented as per the ControllerInterface
	 * implementation.
	 */
	@Override
	public synchronized EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		EMLogger.logMethodEntry();

		// If next state is OFFLINE, check weather TRX Continuous Transmission
		// is going on or requested.
		if (nextState.getEMStateString().equals(EMState.OFFLINE.getEMStateString())) {
			EMLogger.logInfo("Next state is OFFLINE.");

			// Going OFFLINE is refused while any transmission is ongoing or a request is pending.
			// Every other transition returns DO_NOT_CARE.
			if (!myCurrentlyOngoingTransmissions.isEmpty() || isTestRequested) {
				EMLogger.logInfo("Returning Error as TRX Continuous Transmission is " + "Ongoing or requested");
				return EMStateTransition.NOT_ALLOWED;
			} else {
				EMLogger.logInfo("Returning Don't Care as No TRX Continuous " + "Transmission is requested or Ongoing");
			}
		}

		EMLogger.logMethodExit();
		return EMStateTransition.DO_NOT_CARE;
	}

	/**
	 * This method is implemented as per the ControllerInterface
	 * implementation. Stores the connection state.
	 */
	@Override
	public void setState(EMState state) {
		EMLogger.logMethodEntry();

		// The stored state is read by launchUI to decide whether to hide the buttons.
		myConnectionState = state;
		EMLogger.logMethodExit();
	}

	/**
	 * This method as per the ControllerInterface Implementation.
	 * Returning false in this case, which means that no blocking dialog [info
	 * dialog or error dialog] is allowed by this controller to appear.
	 */
	@Override
	public boolean isBlockingAllowed() {
		EMLogger.logMethodEntry();

		EMLogger.logInfo("TRX Continuous :: This method is implemented as empty.");

		EMLogger.logMethodExit();
		// Always false, so this controller allows no blocking info or error dialog.
		return false;
	}

	/**
	 * This method is implemented as per the ControllerInterface
	 * implementation.
	 */
	@Override
	public void showF1Help() {
		EMLogger.logMethodEntry();

		try {
			EMLogger.logInfo("Calling method invokeHelp of the builder class");

			getMyBuilder().invokeHelp(EMHelpConstants.HELP_TRX_CONT_TRANS_UI);

		} catch (EMException ex) {
			EMLogger.logError("Exception in invoking help " + ex.getMessage(), ex);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean isTRXInValidStateForTestExecution(int bcfMode, int adminState, int operationalState,
			byte trxNumber) {
		EMLogger.logMethodEntry();

		boolean result = false;

		// Network mode
		if (bcfMode == 0) {

			// Supervisory State
			if (operationalState == 6) {
				// Only network mode (bcfMode 0) with operational state 6 and one of these
				// administrative states allows a test. trxNumber is not used.
				if ((adminState == 0)
						|| (adminState == 1)
						|| (adminState == 3)
						|| (adminState == 17)
						|| (adminState == 18)) {
					result = true;
				}

			} else { // TRX is not in Supervisory State
				result = false;
			}
		} else {
			// Not in Network Mode
			result = false;
		}

		EMLogger.logMethodExit();
		return result;
	}

	public synchronized TRXContTransBuilder getMyBuilder() {
		return myBuilder;
	}

	/**
	 * Method for logging Tests events as per the command mode i.e START or STOP
	 * and the response recieved from SubUnit.
	 * 
	 * @param type
	 *            Response Recieved [ACK, NACK, STOP_IND or INVALID].
	 * @param commandMode
	 *            Any one from Start or Stop.
	 * @param eventType
	 *            Type of event to be logged.
	 */
	@Override
	protected void logTestsEvents(TestsResponseType type, CommandModeType commandMode, EventType eventType) {
		EMLogger.logMethodEntry();

		String infoMessage = null;

		if (type == TestsResponseType.ACK) {
			if (commandMode == CommandModeType.START) {
				infoMessage = TestsConstants.TRX_CONT_TRANS_START_ACK_RECVD_EVENT;
			}
			if (commandMode == CommandModeType.STOP) {
				infoMessage = TestsConstants.TRX_CONT_TRANS_STOP_ACK_RECVD_EVENT;
			}
		} else if (type == TestsResponseType.NACK) {
			if (commandMode == CommandModeType.START) {
				infoMessage = TestsConstants.TRX_CONT_TRANS_START_NACK_RECVD_EVENT;
			}
			if (commandMode == CommandModeType.STOP) {
				infoMessage = TestsConstants.TRX_CONT_TRANS_STOP_NACK_RECVD_EVENT;
			}
		} else if (type == TestsResponseType.STOP_IND) {
			// A stop indication ignores commandMode, which handleStopIndication passes as null.
			infoMessage = TestsConstants.TRX_CONT_TRANS_STOP_IND_RECVD_EVENT;
		} else if (type == TestsResponseType.INVALID) {
			infoMessage = TestsConstants.INVALID_RESPONSE_RECIEVED;
		} else {
			EMLogger.logError("TRX Continuous :: Tests Response is not applicable for " + "logging event");
			EMLogger.logMethodExit();
			return;
		}

		sendEvents(eventType, infoMessage);

		EMLogger.logMethodExit();
	}

	/**
	 * Method for showing dialogs as per the command mode i.e START or STOP and
	 * the response recieved from SubUnit.
	 * 
	 * @param responseType
	 *            Response Recieved [NACK, STOP_IND or INVALID].
	 * @param commandMode
	 *            Any one from Start or Stop.
	 * @param popupType
	 *            Type of Popup dialog to appear [Error or Information]
	 * @param nackReason
	 *            Reason shown in the dialog.
	 */
	@Override
	protected void showTestsPopup(TestsResponseType responseType, CommandModeType commandMode, int popupType,
			NackReasonType nackReason) {
		EMLogger.logMethodEntry();

		String messageInfo = null;
		String alertString = null;
		String message = null;

		if (responseType == TestsResponseType.NACK) {
			if (commandMode == CommandModeType.START) {
				alertString = TestsConstants.NACK_ALERT_TITLE;
				messageInfo = TestsConstants.TRX_CONT_TRANS_START_NACK_MSG_RECVD + '\n' + nackReason.getText();
			}
			if (commandMode == CommandModeType.STOP) {
				alertString = TestsConstants.NACK_ALERT_TITLE;
				messageInfo = TestsConstants.TRX_CONT_TRANS_STOP_NACK_MSG_RECVD + '\n' + nackReason.getText();
			}
		} else if (responseType == TestsResponseType.INVALID) {
			alertString = TestsConstants.INVALID_RESP_ALERT_TITLE;
			messageInfo = TestsConstants.INVALID_MSG_RECVD;
		} else if (responseType == TestsResponseType.STOP_IND) {
			alertString = TestsConstants.STOP_IND_ALERT_TITLE;
			// For STOP_IND the reason text is appended just as for a NACK, so nackReason is needed
			// here too.
			messageInfo = TestsConstants.TRX_CONT_TRANS_STOP_IND_MSG_RECVD + '\n' + (nackReason.getText());
		} else {
			EMLogger.logError("Tests Response is not applicable for showing" + " popup dialog");
			EMLogger.logMethodExit();
			return;
		}

		// The message text is completed with the test type name before it is shown.
		message = TestsUtil.getMessageAfterDollarReplacement(messageInfo, TestType.TRX_CONT_TRANS_NAME.toString());
		messageInfo = message;

		showPopUpDialog(alertString, messageInfo, popupType);

		EMLogger.logMethodExit();
	}

	/**
	 * Method to handle the ongoing tests on TRXs that are lost or no longer
	 * valid.
	 */
	@Override
	protected void handleOngoingTest() {
		EMLogger.logMethodEntry();

		boolean isNewTRXAddedInArray = false;

		// Lost TRXs to be reported
		String lostTRXs = "";

		// Entries with result -1 are removed from the map while its keys are being enumerated.
		Enumeration onGoingTRX = myCurrentlyOngoingTransmissions.keys();

		while (onGoingTRX.hasMoreElements()) {
			String trxNo = (String) onGoingTRX.nextElement();

			EMLogger.logInfo("TRXContTransUIController :: Calling method checkIfTRXExists TRX Test");

			int result = checkIfTRXExists(TestsUtil.getTRXNumberByteValue(trxNo), true);

			if (-1 == result) {
				// Store the TRX Nos for exhausted and Hardware
				// Fault TRXs and
				// remove from myCurrentlyOngoingTransmissions object.
				lostTRXs = " " + trxNo + "," + lostTRXs;

				// Result -1 drops the TRX from the report and from
				// myCurrentlyOngoingTransmissions. Result 0 keeps it and marks it invalid, and any
				// other result leaves it untouched.
				setAndUpdateReportData(OperationType.REMOVE, (TestsCommandData) myCurrentlyOngoingTransmissions.get(trxNo),
						null);

				myCurrentlyOngoingTransmissions.remove(trxNo);

			} else if (result == 0) {
				// Adding it to the list of invalid TRX with test going on,
				// if thats not already there in the list.
				if (!myInvalidTRXsTestGoingOnlist.contains(trxNo)) {
					isNewTRXAddedInArray = true;
					myInvalidTRXsTestGoingOnlist.add(trxNo);
				}

				lostTRXs = " " + trxNo + "," + lostTRXs;
			} else {
				continue;
			}

		}

		// A popup appears only if at least one TRX was newly added to myInvalidTRXsTestGoingOnlist
		// in this pass. TRXs removed with result -1 are taken out of the report and the map but
		// raise no popup on their own.
		if ((!lostTRXs.equals("")) && isNewTRXAddedInArray) {
			// Entries are prepended as " name," so the string ends with a comma, which is cut
			// here. For example, TRX 1 then TRX 3 gives " TRX 3, TRX 1," and then " TRX 3, TRX 1".
			lostTRXs = lostTRXs.substring(0, lostTRXs.length() - 1);

			EMLogger.logInfo("TRXContTransUIController :: TRX(s) on which BCCH " + "Transmission is Ongoing and that"
					+ " has been lost are" + lostTRXs);

			EMLogger.logInfo("Displaying Pop-Up for Lost TRX");

			showPopUpDialog(TestsConstants.TRX_LOST_ALERT_TITLE,
					TestsConstants.TRX_LOST_FIRST_LINE_START_MSG + " "
							+ TestsConstants.TRX_CONTINUOUS_TRANSMISSION_LABEL + " "
							+ TestsConstants.TRX_LOST_FIRST_LINE_END_MSG + TestsConstants.TRX_LOST_SECOND_LINE_MSG
							+ TestsConstants.TRX_LOST_THIRD_LINE_MSG + lostTRXs, 1);

		} else {
			EMLogger.logInfo("TRX(s) on which BCCH Transmission is Ongoing still " + "exists");
		}

	}

	/**
	 * Method to update the UI after a notification.
	 */
	private void updateUIForNotification() {
		EMLogger.logMethodEntry();

		// setStateData runs first so the current combo selection is saved before setUIParams
		// replaces the combo model. setUIAsPerLastState then reselects that TRX in the new list.
		if ((EMControllerStatesConstants.ACTIVE == myState)) {
			// Getting Update Model data from UI
			setStateData();

			// Initialise and update the UI
			setUIParams();

			// Show exercised parameter values as per last state
			setUIAsPerLastState();

			// The hook does nothing here and runs between restoring the selection and validating
			// it.
			validateARFN();

			// Validate the TRX and update UI accordingly.
			validateAndUpdateUI();
		}

		// This runs whether or not the UI is ACTIVE, so lost TRX modules are handled while
		// suspended too.
		stopTestForDumbTRXModule();

		EMLogger.logMethodExit();
	}

	/**
	 * This method is as per the ControllerInterface Implementation.
	 * 
	 * @param notifyObj
	 *            Notification object to be notified.
	 */
	@Override
	public synchronized void notify(AppModelNotification notifyObj) {
		EMLogger.logMethodEntry();

		// myTestsMainControllerRef is null after disposeController, so notifications reaching a
		// disposed controller return here.
		if (null == notifyObj || myTestsMainControllerRef == null) {
			EMLogger.logError("Notification or BTSObject parameter recieved as null");
			EMLogger.logMethodExit();
			return;
		}

		BTSObject unitType = null;

		try {
			unitType = notifyObj.getBTSObject();

			if (unitType != null) {

				// The three checks are independent, so one notification can call
				// updateUIForNotification up to three times. HW_REP_UPDATED alone matches both the
				// first and the second block.
				if ((notifyObj.getNotificationType() == EMControllerNotificationsConstants.INFO_STATUS_RECVD)
						|| (notifyObj.getNotificationType() == EMControllerNotificationsConstants.HW_REP_UPDATED)
						|| notifyObj.getNotificationType() == EMControllerNotificationsConstants.DATA_UPDATE_INDICATION_RECVD
						|| ((unitType != null) && (UnitTypeTSC.TRX == unitType.getUnitType()))) {
					// Getting TRX data from Unit Structure and BCF
					// Configuration Models and update the UI.
					getAndUpdateTRXList();

					// Updating data for UI Operation.
					updateTRXListForUI();

					// Updating the UI.
					updateUIForNotification();
				}

				if ((unitType != null)
						&& ((UnitTypeTSC.ERxA == unitType.getUnitType())
								|| (UnitTypeTSC.ECxA == unitType.getUnitType()))
						|| notifyObj.getNotificationType() == EMControllerNotificationsConstants.HW_REP_UPDATED) {

					// Updating the UI.
					updateUIForNotification();
				}

				// An EXxx object reloads the TRX module model before the UI update, and
				// stopTestForDumbTRXModule reads that model.
				if (unitType instanceof EXxx) {
					getAndUpdateTRXModuleModel();

					updateUIForNotification();
				}
			}

		} catch (EMException ex) {
			EMLogger.logError(" Latest TRX Data List is recieved as null", ex);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Method to Stop the Test if it is going on TRx in case of DUMB TRX Module Failure.
	 */
	private void stopTestForDumbTRXModule() {
		EMLogger.logMethodEntry();

		boolean retVal = true;

		if (null != myCurrentlyOngoingTransmissions) {
			Enumeration onGoingTRX = myCurrentlyOngoingTransmissions.keys();
			String trxNo = null;
			byte trxNumber;
			TestsTRXCommandData myData = null;

			while (null != onGoingTRX && onGoingTRX.hasMoreElements()) {
				trxNo = (String) onGoingTRX.nextElement();
				trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);

				retVal = TestsUtil.checkIfTRXModuleAlive(trxNumber, myTRXModuleData);

				if (!retVal) {
					myData = (TestsTRXCommandData) myCurrentlyOngoingTransmissions.get(trxNo);

					// This goes through cancelAllTimers for the whole controller, so it is not
					// limited to the timer of this one TRX.
					if (null != myData && myData.getTestType() == TestType.TRX_CONT_TRANS_NAME) {

						// Stopping Timer for this TRX from here
						myBuilder.cancelTimer(this);

						setAndUpdateReportData(OperationType.REMOVE, myData, null);
						
						// If the test is running on TRX of same DTRX then stop it also.
						String lostTRXs = stopTestRunningOnTRXOfSameDTRX(trxNumber, trxNo);
						
						// The status moves from 1 to 0 once per lost TRX, even when its DTRX
						// partner is removed in the same step.
						testAndChangeStatus(1, 0);

						myCurrentlyOngoingTransmissions.remove(trxNo);

						//Showing Pop-Up Message for lost TRX or TRX whose DTRX is lost
						showPopUpDialog(TestsConstants.TRX_LOST_ALERT_TITLE,
								TestsConstants.TRX_LOST_FIRST_LINE_START_MSG + " "
										+ TestsConstants.TRX_CONTINUOUS_TRANSMISSION_LABEL
										+ " " + TestsConstants.TRX_LOST_FIRST_LINE_END_MSG
										+ TestsConstants.TRX_LOST_THIRD_LINE_MSG + lostTRXs, 1);

						//isTestRequested flag must be reset
						if (myCurrentlyOngoingTransmissions.isEmpty()) {
							// isTestRequested is cleared only once no transmission remains
							// ongoing.
							isTestRequested = false;
						}
						
						// Update the UI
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
	 * This method stops TCT test on TRX of same DTRX as it is of odd or even TRX number.
	 * If odd, then stops test of even TRX else for odd TRX.
	 * @param trxNumber
	 * @param trxNo
	 * @return lostTRXs
	 */
	private String stopTestRunningOnTRXOfSameDTRX(byte trxNumber, String trxNo){
		EMLogger.logMethodEntry();

		String lostTRXs = trxNo;
		
		// The DTRX partner of an odd TRX is the next number and that of an even TRX the previous
		// one, so TRX 3 pairs with 4 and TRX 4 with 3. The byte arithmetic wraps, so 127 becomes
		// -128.
		if(trxNumber%2 != 0){
			trxNumber++;
		}else{
			trxNumber--;
		}

		TestsTRXCommandData myData = (TestsTRXCommandData) myCurrentlyOngoingTransmissions.get(TestsUtil.getTRXNumberStringValue(trxNumber));

		if(null != myData && TestType.TRX_CONT_TRANS_NAME == myData.getTestType()){
			
			// If the report update throws, the partner stays in myCurrentlyOngoingTransmissions
			// and is left out of the returned list.
			try{
				setAndUpdateReportData(OperationType.REMOVE, myData, null);

				myCurrentlyOngoingTransmissions.remove(TestsUtil.getTRXNumberStringValue(trxNumber));
				lostTRXs = lostTRXs + "," + TestsUtil.getTRXNumberStringValue(trxNumber);
			}catch(Exception e){
				EMLogger.logError("Exception caught while updating Report Data", e);
			}
		}
		return lostTRXs;
	}
	
	/**
	 * Set the buttons after the ACK for Start.
	 */
	@Override
	protected void handleAckForStart() {
		// After a Start ACK only Stop is enabled.
		setButtonsState(false, true);
	}

	/**
	 * Set the isTestrequested Flag.
	 */
	@Override
	protected void setTestRequested() {
		EMLogger.logMethodEntry();

		// A request counts as pending only if the last command was Start. A Stop or a failed send
		// (3) clears it.
		if (myLastSentCommand == 1) {
			isTestRequested = true;
		} else {
			isTestRequested = false;
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Method to handle stop indication message.
	 * 
	 * @param trxId :: TRX id.
	 * @param reason :: Reason
	 * @param refno : reference no,
	 */
	@Override
	protected void handleStopIndication(int trxId, NackReasonType reason, short refno) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Stop Indication message recieved");

		String trxStr = "TRX " + ((Integer) trxId).toString();

		showTestsPopup(TestsResponseType.STOP_IND, null, 1, reason);

		if (myInvalidTRXsTestGoingOnlist.contains(trxStr)) {
			myInvalidTRXsTestGoingOnlist.remove(trxStr);
		}

		// Update the status of Report Data to Completed Status
		TestsResponseData responseData = getMyBuilder().getTestsResponseDataInstance();

		responseData.setStatus(TestStatusType.COMPLETED_STATUS);

		TestsCommandData testsCommandData = (TestsCommandData) myCurrentlyOngoingTransmissions.get(trxStr);

		// The stop indication is looked up under "TRX " plus the id. If no ongoing entry has that
		// exact name, the entry for the last TRX a command was sent to is closed instead.
		if (testsCommandData == null) {
			// indicates Stop Ind is not for corrsponding TRX Start
			testsCommandData = (TestsCommandData) myCurrentlyOngoingTransmissions.get(myLastTRXCommandSent);
			myCurrentlyOngoingTransmissions.remove(myLastTRXCommandSent);
		} else {
			myCurrentlyOngoingTransmissions.remove(trxStr);

		}

		setAndUpdateReportData(OperationType.ADD, testsCommandData, responseData);

		// Calling logTestsEvents method
		logTestsEvents(TestsResponseType.STOP_IND, null, EventType.EVENT_TYPE_INFO);

		// This clears the flag for the whole controller, even if other TRXs still have
		// transmissions recorded. Only the per-TRX flag for trxStr is reset below.
		isTestRequested = false;

		testRequestedStatusForTRX.put(trxStr, false);

		// Update the UI.
		if (myState == EMControllerStatesConstants.ACTIVE) {
			validateAndUpdateUI();
		}

		EMLogger.logMethodExit();
	}

	/**
	 * All object creation and static calls go through this builder. The second constructor accepts
	 * one, so a replacement can be passed in, and every getter returns a new instance.
	 */
	protected class TRXContTransBuilder {

		public TRXContTransBuilder() {
		}

		public TestsMainUIController getTestsMainUIControllerInstance() throws EMException {
			return (TestsMainUIController) ControllerRepository.getCreateControllerInstance()
					.create(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
		}

		public TRXContTransCommandData getTRXContTransCommandDataInstance() {
			return new TRXContTransCommandData();
		}

		public TRXContTransUI getTRXContTransUIInstance() {
			return new TRXContTransUI();
		}

		public TestsCommandSender getTestsCommandSenderInstance() {
			return new TestsCommandSender();
		}

		public void invokeHelp(EMHelpConstants helpConstants) throws EMException {
			TheHelp.getTheHelp().invokeHelp(helpConstants);
		}

		public ObjectIconStateMapping getObjectIconStateMappingInstance() {
			return new ObjectIconStateMapping();
		}

		public TestsResponseData getTestsResponseDataInstance() {
			return new TestsResponseData();
		}

		public String getConfigValue(ConfigUtilType keyValue) throws EMException {
			return ConfigUtil.getConfigValue(keyValue);
		}

		public void cancelTimer(TimeOutHandlerInterface timeOutHandlerObject) {
			EMTimer.cancelAllTimers(timeOutHandlerObject);
		}

		public void invokeLater(Runnable runnableObj) {
			TestsUtil.invokeLater(runnableObj);
		}

		public void invokeAndWait(Runnable runnableObj) {
			TestsUtil.invokeAndWait(runnableObj);
		}

	}

	@Override
	public void stopCountDownTimerSecLabel() {}
}
