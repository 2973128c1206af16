package com.nokia.ebts.eem.tests.testscommon;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.tests.testsmain.TRXModuleData;

import java.util.Enumeration;
import java.util.Hashtable;

public abstract class TestsWithoutReportController extends TestsController implements TestsControllerInterface {
	private TestsWithoutReportControllerBuilder myBuilder = null;
	protected Hashtable myTxConn = null;
	protected HWUnit myRFUnitList[] = null;
	protected TRXModuleData myTRXModuleData[] = null;
	protected Hashtable mySentCommandInfoList = null;

	/**
	 * Uses the base class's no-argument constructor, since no base builder is passed.
	 */
	public TestsWithoutReportController() {
		this.myBuilder = new TestsWithoutReportControllerBuilder();
	}

	/**
	 * Constructor requires base builder object to be passed as param
	 */
	public TestsWithoutReportController(TestsWithoutReportControllerBuilder builder, TestsControllerBuilder baseBuilder) {
		super(baseBuilder);
		this.myBuilder = builder;
	}

	/**
	 * init method calls super init and then refreshes the local copy of the
	 * TRX module data.
	 * 
	 * @param prevState
	 * @throws EMException
	 */
	@Override
	public void init(EMState prevState) throws EMException {
		super.init(prevState);
		getAndUpdateTRXModuleModel();
	} // End of init

	protected void getAndUpdateTRXModuleModel() throws EMException {

		TRXModuleData tempTRXModuleData[] = myTestsMainControllerRef.getTRXModuleData();
		EMLogger.logInfo("Successfully got latest TRXModule Data from TestsMainController through TestsMainInterface");
		// A null array aborts init with an exception; an empty array gives an empty local copy.
		if (null == tempTRXModuleData) {
			EMLogger.logError(" Null TRX Module array Recieved.");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "Null TRX Module List Recieved.");
		}
		// The local array is rebuilt on every call, replacing any earlier one, and is sized to the
		// source array.
		myTRXModuleData = myBuilder.getTRXModuleDataInstance(tempTRXModuleData.length);
		for (int i = 0; i < tempTRXModuleData.length; i++) {
			myTRXModuleData[i] = new TRXModuleData(tempTRXModuleData[i]);
		}
		tempTRXModuleData = null;
	} // End of getAndUpdateTRXModuleModel

	/**
	 * handle Ack for start test
	 */

	protected abstract void handleAckForStart();

	/**
	 * set test start request.
	 * 
	 */
	protected abstract void setTestRequested();

	/**
	 * This method processes the ACK response in reply to the sent test
	 * command. It finds the command sent with the given reference number and
	 * accordingly handles the response for a start or stop command.
	 * 
	 * @param refNo
	 *            Reference Number of the Sent Message.
	 * @return the command mode of the sent command
	 */
	@Override
	public synchronized byte processAck(short refNo) {
		EMLogger.logInfo("Creating Instance of TestsResponseData");
		// The short refNo is boxed to a Short for the lookup, so entries must be stored under
		// Short keys or they are never found. The entry is used in both branches, so it must be
		// present for this reference.
		SentTestsCommandInfo sentInfo = (SentTestsCommandInfo) mySentCommandInfoList.get(refNo);
		testOngoing = true;
		if (isTestRequested && (myCurrentStatus != 3)) {
			EMLogger.logInfo("ACK Received : Timer Cancled for ACK/NACK");
			// The progress bar and timer label are only touched when the feature is supported, so
			// sentInfo's timer label is needed only then.
			if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TESTS_PROGRESS_BAR)) {
				setVisbleProgressBar(false);
				sentInfo.getTimerLabel().stop();
			}
			// Failure to cancel is logged inside the builder and not rethrown, so ACK processing
			// goes on.
			myBuilder.cancelTimer(refNo);

			TestsResponseData responseData = myBuilder.getTestsResponseDataInstance();
			EMLogger.logMethodEntry();
			switch (sentInfo.getCommandMode()) {

			case 1:

				EMLogger.logInfo("Ack recieved for Start Test");
				// An earlier command still transmitting on the same TRX is first reported as
				// completed and dropped. The put below then holds one entry per TRX, and the
				// report gets a completed row for the old command followed by an ongoing row for
				// the new one.
				if (myCurrentlyOngoingTransmissions.containsKey(sentInfo.getTRXNameForCommandSent())) {
					EMLogger.logInfo("Stopping the Previous Test");
					TestsResponseData newResponseData = myBuilder.getTestsResponseDataInstance();
					newResponseData.setStatus(TestStatusType.COMPLETED_STATUS);
					TestsTRXCommandData testsCommandData = (TestsTRXCommandData) sentInfo.getSentTestsCommandData();
					EMLogger.logInfo("calling method setAndUpdateReportData");
					setAndUpdateReportData(OperationType.ADD, testsCommandData, newResponseData);
					myCurrentlyOngoingTransmissions.remove(sentInfo.getTRXNameForCommandSent());
					if (myInvalidTRXsTestGoingOnlist.contains(sentInfo.getTRXNameForCommandSent())) {
						myInvalidTRXsTestGoingOnlist.remove(sentInfo.getTRXNameForCommandSent());
					}

				}
				// add the TRX to Transmitting Hashtable so that only this
				// particular TRX status will be checked in test started ind
				EMLogger.logInfo("Adding Comamnd data in Hashtable along with the TRX No.");
				myCurrentlyOngoingTransmissions.put(sentInfo.getTRXNameForCommandSent(), sentInfo.getSentTestsCommandData());
				responseData.setStatus(TestStatusType.ONGOING_STATUS);

				EMLogger.logInfo("calling method setAndUpdateReportData");
				setAndUpdateReportData(OperationType.ADD, sentInfo.getSentTestsCommandData(), responseData);

				logTestsEvents(TestsResponseType.ACK, CommandModeType.START, EventType.EVENT_TYPE_INFO);
				handleAckForStart();
				// The sent entry is removed only for start and stop modes; any other mode leaves
				// it in the list.
				mySentCommandInfoList.remove(refNo);
				break;

			case 2: // For Stop Ack//
				EMLogger.logInfo("Ack recieved for Stop Test");
				responseData.setStatus(TestStatusType.COMPLETED_STATUS);
				// The stop is reported against the command data stored when the start was
				// acknowledged, so the row that ACK added is the one marked completed. With no
				// stored entry, the stop command's own data is used.
				TestsCommandData testsCommandData = (TestsCommandData) myCurrentlyOngoingTransmissions
						.get(sentInfo.getTRXNameForCommandSent());
				if (null == testsCommandData) {
					EMLogger.logInfo("TestsWithoutReportController :: calling method setAndUpdateReportData if test command data is null");
					setAndUpdateReportData(OperationType.ADD, sentInfo.getSentTestsCommandData(), responseData);
					if (myInvalidTRXsTestGoingOnlist.contains(sentInfo.getSentTestsCommandData())) {
						myInvalidTRXsTestGoingOnlist.remove(sentInfo.getSentTestsCommandData());
					}
				} else {
					EMLogger.logInfo("calling method setAndUpdateReportData");
					setAndUpdateReportData(OperationType.ADD, testsCommandData, responseData);
					myCurrentlyOngoingTransmissions.remove(sentInfo.getTRXNameForCommandSent());
					if (myInvalidTRXsTestGoingOnlist.contains(sentInfo.getSentTestsCommandData())) {
						myInvalidTRXsTestGoingOnlist.remove(sentInfo.getTRXNameForCommandSent());
					}
				}

				logTestsEvents(TestsResponseType.ACK, CommandModeType.STOP, EventType.EVENT_TYPE_INFO);
				mySentCommandInfoList.remove(refNo);
				break;

			default:
				// never reaches here ..
				EMLogger.logError("This scenario can never be reached.");
				break;
			}// End of commmand mode switch

			testAndChangeStatus(1, 0);
			testRequestedStatusForTRX.put(sentInfo.getTRXNameForCommandSent(), false);
			// Unlike the NACK, invalid and timeout paths, this path does not clear isTestRequested
			// itself; the subclass decides through setTestRequested.
			setTestRequested();
			
			// The report and flags are updated in any state, but the UI is refreshed only while
			// the controller is ACTIVE.
			if (myState == EMControllerStatesConstants.ACTIVE) {
				EMLogger.logInfo("calling method validateAndUpdateUI.");
				validateAndUpdateUI();
			}
			responseData = null;
			EMLogger.logMethodExit();
			// The mode is returned as a byte; 1 is a start and 2 is a stop, as the switch cases
			// log.
			return (byte) sentInfo.getCommandMode();
		} else {
			EMLogger.logInfo("Response has already recieved for BCCH Transmission");
			EMLogger.logMethodExit();
			testOngoing = false;
			return (byte) sentInfo.getCommandMode();
		}
	} // End of processAck

	/**
	 * This method processes the NACK response in reply to the sent test
	 * command. It finds the command sent with the given reference number and
	 * accordingly handles the response.
	 * 
	 * @param nackReason
	 *            Reason received with the NACK.
	 * @param refNo
	 *            Reference Number of the Sent Message.
	 * @return the command mode of the sent command
	 */
	@Override
	public synchronized byte processNack(NackReasonType nackReason, short refNo) {

		SentTestsCommandInfo sentInfo = (SentTestsCommandInfo) mySentCommandInfoList.get(refNo);
		if (isTestRequested && (myCurrentStatus != 3)) {
			EMLogger.logInfo("NACK Received : Timer Cancled for ACK/NACK");
			if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TESTS_PROGRESS_BAR)) {
				setVisbleProgressBar(false);
				sentInfo.getTimerLabel().stop();
			}

			// Cancel the second level response timer here
			myBuilder.cancelTimer(refNo);

			TestsResponseData responseData = myBuilder.getTestsResponseDataInstance();
			EMLogger.logMethodEntry();
			switch (sentInfo.getCommandMode()) {

			case 1:

				EMLogger.logInfo("Nack recieved for Start Test");
				showTestsPopup(TestsResponseType.NACK, CommandModeType.START, 2, nackReason);
				EMLogger.logInfo("For removing the corresponding row from the report UI , calling method setAndUpdateReportData");
				// A refused start never began, so the row added for it is removed instead of being
				// updated.
				setAndUpdateReportData(OperationType.REMOVE, sentInfo.getSentTestsCommandData(), null);

				logTestsEvents(TestsResponseType.NACK, CommandModeType.START, EventType.EVENT_TYPE_INFO);
				break;

			case 2:
				EMLogger.logInfo("Nack recieved for Stop Test");
				showTestsPopup(TestsResponseType.NACK, CommandModeType.STOP, 2, nackReason);
				TestsCommandData testsCommandData = (TestsCommandData) myCurrentlyOngoingTransmissions
						.get(sentInfo.getTRXNameForCommandSent());
				if (null == testsCommandData) {
					EMLogger.logInfo("calling method setAndUpdateReportData in case of testcommand dat is null ");
					setAndUpdateReportData(OperationType.REMOVE, sentInfo.getSentTestsCommandData(), responseData);
				} else {
					// The stop was refused, so the test is still running and its row is put back
					// to ongoing.
					responseData.setStatus(TestStatusType.ONGOING_STATUS);
					EMLogger.logInfo("calling method setAndUpdateReportData");
					setAndUpdateReportData(OperationType.ADD, testsCommandData, responseData);
				}

				logTestsEvents(TestsResponseType.NACK, CommandModeType.STOP, EventType.EVENT_TYPE_INFO);
				break;

			default:
				// never reaches here ..
				EMLogger.logError("This scenario can never be reached.");
				break;

			}// End of commmand mode switch
			testAndChangeStatus(1, 0);
			isTestRequested = false;

			testRequestedStatusForTRX.put(sentInfo.getTRXNameForCommandSent(), false);
			testOngoing = false;

			if (myState == EMControllerStatesConstants.ACTIVE) {
				EMLogger.logInfo("calling method validateAndUpdateUI.");
				validateAndUpdateUI();
			}
			// The entry is removed after the UI update, for every mode including the default.
			mySentCommandInfoList.remove(refNo);
			responseData = null;
			EMLogger.logMethodExit();
			return (byte) sentInfo.getCommandMode();
		} else {
			EMLogger.logInfo("Response has already recieved for BCCH Transmission");
			EMLogger.logMethodExit();
			return (byte) sentInfo.getCommandMode();
		}
	} // End of processNack

	/**
	 * This method handles the case in which test command was illegal. It shows
	 * the popup alert.
	 */
	@Override
	public synchronized void processInvalidResponse(short refNo) {
		EMLogger.logMethodEntry();
		SentTestsCommandInfo sentInfo = (SentTestsCommandInfo) mySentCommandInfoList.get(refNo);
		if (isTestRequested && (myCurrentStatus != 3)) {
			// The timer and progress bar are only handled when status is 1; for other statuses
			// they are left running.
			if (myCurrentStatus == 1) {
				// Cancel the second level response timer here
				myBuilder.cancelTimer(refNo);
				if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TESTS_PROGRESS_BAR)) {
					setVisbleProgressBar(false);
					sentInfo.getTimerLabel().stop();
				}
			}

			// Moves from whatever the current status is to 0, whereas ACK and NACK always pass 1
			// as the old status.
			testAndChangeStatus(myCurrentStatus, 0);
			showTestsPopup(TestsResponseType.INVALID, null, 2, null);
			switch (sentInfo.getCommandMode()) {
			case 1:
				EMLogger.logInfo("Invalid Message recieved for Start Command");
				EMLogger.logInfo("calling method setAndUpdateReportData");
				setAndUpdateReportData(OperationType.REMOVE, sentInfo.getSentTestsCommandData(), null);
				break;

			case 2:
				EMLogger.logInfo("TestsWithoutReportController :: Invalid Message recieved for Stop Command");
				TestsCommandData testsCommandData = (TestsCommandData) myCurrentlyOngoingTransmissions
						.get(sentInfo.getTRXNameForCommandSent());
				if (null == testsCommandData) {
					EMLogger.logInfo("calling method setAndUpdateReportData");
					setAndUpdateReportData(OperationType.REMOVE, sentInfo.getSentTestsCommandData(), null);

				} else {
					TestsResponseData responseData = new TestsResponseData();
					responseData.setStatus(TestStatusType.ONGOING_STATUS);
					EMLogger.logInfo("calling method setAndUpdateReportData");
					setAndUpdateReportData(OperationType.ADD, testsCommandData, responseData);
				}
				break;

			default:
				EMLogger.logError("This scenario can never be reached.");
				break;
			}
			isTestRequested = false;
			testRequestedStatusForTRX.put(sentInfo.getTRXNameForCommandSent(), false);
			EMLogger.logInfo("TestsWithoutReportController :: calling method sendEvents");
			logTestsEvents(TestsResponseType.INVALID, null, EventType.EVENT_TYPE_INFO);
			if (myState == EMControllerStatesConstants.ACTIVE) {
				EMLogger.logInfo("calling method validateAndUpdateUI.");
				validateAndUpdateUI();
			}
			EMLogger.logMethodExit();

		} else {
			EMLogger.logInfo("Response has already recieved for test Transmission");
			EMLogger.logMethodExit();
			return;
		}

	}

	@Override
	public void processStopIndication(int trxId, NackReasonType reason, short refno) {
		EMLogger.logMethodEntry();
		this.handleStopIndication(trxId, reason, refno);
		EMLogger.logMethodExit();
	}

	protected abstract void handleStopIndication(int trxId, NackReasonType reason, short refno);

	/**
	 * a) If there is currently no on going BCCH transmission, then controlller
	 * will check if the seclected TRX is valid or not. This method returns -1
	 * if the TRX does not exist. b) If there is any BCCH on going transmission,
	 * then check is the Id of selected TRX already present in the ongoing
	 * transmissions Hashtable.i.e. BCCH transmission is going on that TRX. If
	 * yes, then this method returns 0 (it mean that no action is requried for
	 * this TRX). If the Id of selected TRX not present in the Hashtable then
	 * same check like case a) is done to check the validity of the TRX for BCCH
	 * transmission.
	 * 
	 * @param trxName
	 *            : string holding actual TRX number.
	 * @return int : 0, if BCCHTransmission is already going on selected TRX.
	 * @return -1 , if the selected TRX is invalid for BCCH trnasmission.
	 * @return 1 , if the newly selected TRX is valid for BCCH Transmission.
	 */

	protected synchronized int validateSelectedTRX(String trxName) {
		EMLogger.logMethodEntry();
		int validity = -1;
		// With nothing transmitting and no request pending, only the TRX's existence matters.
		if (myCurrentlyOngoingTransmissions.isEmpty() && !isTestRequested) {
			EMLogger.logInfo("No BCCH Transmission is Ongoing. Only Need to check whether selected TRX is valid for test.");
			// checkIfTRXExists signals an unknown TRX with -1; any other value is reported as 1.
			validity = checkIfTRXExists(TestsUtil.getTRXNumberByteValue(trxName), false);
			if (validity != -1) {
				EMLogger.logMethodExit();
				return 1;
			}
		} else {
			// Returns 0 when the TRX is already transmitting, so the caller takes no action for
			// it. For example, with "2" ongoing, "2" gives 0, and an existing "3" gives 1. Names
			// are matched with exact string equality, and a null trxName throws here.
			Enumeration onGoingTRX = myCurrentlyOngoingTransmissions.keys();
			while (onGoingTRX.hasMoreElements()) {
				String trxNo = (String) onGoingTRX.nextElement();
				if (trxName.equals(trxNo)) {
					EMLogger.logMethodExit();
					return 0;
				}
			}
			validity = checkIfTRXExists(TestsUtil.getTRXNumberByteValue(trxName), false);
			if (validity != -1) {
				EMLogger.logMethodExit();
				return 1;
			}
		}
		EMLogger.logMethodExit();
		return -1;
	}

	/**
	 * This method handles TimeOut event that is posted by the EMTimer
	 * mechanism. It finds out at what commnad stage the Timeout occurred and
	 * accordingly takes care of that.
	 * 
	 * @param myTimeOutData
	 *            TimeOutData
	 */

	@Override
	public synchronized void handleTimeOut(TimeOutData myTimeOutData) {
		EMLogger.logMethodEntry();
		// Timeouts are ignored while status is 0 or when no data is given.
		if (myTimeOutData == null || myCurrentStatus == 0) {
			EMLogger.logError("NULL TimeOutData received or Wrong state");
			EMLogger.logMethodExit();
			return;
		}
		try {

			SentTestsCommandInfo sentInfo = (SentTestsCommandInfo) mySentCommandInfoList.get(myTimeOutData
					.getRefNumber());
			// A reference already removed by an ACK or NACK lands in the else branch, so a timer
			// that fires after its response only logs.
			if (null != sentInfo) {
				/*
				 * To stop the time label
				 */
				if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TESTS_PROGRESS_BAR)) {
					setVisbleProgressBar(false);
					sentInfo.getTimerLabel().stop();
				}

				// Moving to status 3 makes later ACK, NACK and invalid responses for this test
				// fall into their "already received" branches, so a reply arriving after the
				// timeout changes no state.
				testAndChangeStatus(myCurrentStatus, 3);

				showPopUpDialog(TestsConstants.TIMEOUT_ALERT_TITLE, TestsConstants.LOOP_TEST_TIMEOUT_MSG_RECVD + myTimeOutData.getTimeOutMessage()
						+ sentInfo.getTRXNameForCommandSent(), 1);
				sendEvents(EventType.EVENT_TYPE_ERROR, myTimeOutData.getTimeOutMessage());
				TestsResponseData responseData = myBuilder.getTestsResponseDataInstance();
				TestsCommandData commandData = sentInfo.getSentTestsCommandData();
				switch (sentInfo.getCommandMode()) {
				case 1:
					setAndUpdateReportData(OperationType.REMOVE, commandData, null);
					break;

				case 2:
					TestsCommandData testsCommandData = (TestsCommandData) myCurrentlyOngoingTransmissions
							.get(sentInfo.getTRXNameForCommandSent());
					if (null == testsCommandData) {
						EMLogger.logInfo("calling method setAndUpdateReportData");
						// With no ongoing entry, the row removed is the one for
						// myLastStopCommandData rather than this command's own data.
						setAndUpdateReportData(OperationType.REMOVE, myLastStopCommandData, responseData);
					} else {
						responseData.setStatus(TestStatusType.ONGOING_STATUS);
						EMLogger.logInfo("calling method setAndUpdateReportData");
						setAndUpdateReportData(OperationType.ADD, testsCommandData, responseData);
					}
					break;
				default:
					EMLogger.logError("This scenario can never be reached.");
					break;

				}// End of commmand mode switch
				isTestRequested = false;
				testRequestedStatusForTRX.put(sentInfo.getTRXNameForCommandSent(), false);
				testOngoing = false;
				if (myState == EMControllerStatesConstants.ACTIVE) {
					validateAndUpdateUI();
				}

				// Remove the timed out command from the reference table
				EMLogger.logInfo("handleTimeOut::Deleting Reference of thecommand sent from CmdHandler");
				myBuilder.getCmdHandler().deleteFromRefTable(myTimeOutData.getRefNumber());

			} else {
				EMLogger.logInfo("Time Out for Unknown reason");
			}
		} catch (EMException e) {
			EMLogger.logError("EMEXception Caught From Popup", e);
			EMLogger.logMethodExit();
		}
		EMLogger.logMethodExit();
	}

	@Override
	protected abstract ObjectIconStateMapping createObjectIconMapping(byte operation, byte refType,
			byte refIndex1, int refIndex2);

	@Override
	protected abstract void setUIParams();

	@Override
	protected abstract void validateAndUpdateUI();

	@Override
	protected abstract void setButtonsState(boolean butnEnable, boolean butnVisible);

	@Override
	protected abstract boolean isTRXInValidStateForTestExecution(int bcchState, int tchState, int dspState,
			byte availabilityState);

	@Override
	protected abstract void logTestsEvents(TestsResponseType response, CommandModeType commandMode,
			EventType eventType);

	@Override
	protected abstract void showTestsPopup(TestsResponseType response, CommandModeType commandMode, int popup,
			NackReasonType nackReason);

	@Override
	protected abstract void setStateData();

	@Override
	protected abstract void setUIAsPerLastState();

	/**
	 * Object creation is kept in this inner builder so that a builder subclass passed to the
	 * constructor can supply other instances. Being non-static, each builder belongs to an
	 * enclosing controller.
	 */
	public class TestsWithoutReportControllerBuilder {

		public CmdHandler getCmdHandler() {
			return new CmdHandler();
		} // End of getCmdHandler

		public TestsResponseData getTestsResponseDataInstance() {
			return new TestsResponseData();
		} // End of getTestsResponseDataInstance

		/**
		 * Failures to cancel are logged and swallowed, so callers never see an exception from
		 * here.
		 */
		public void cancelTimer(Short refNumber) {
			EMLogger.logMethodEntry();
			try {
				EMTimer.cancelTimerbyRefNumber(refNumber);
			} catch (EMException emExcep) {
				EMLogger.logError("Failed to cancel timer", emExcep);
			} // catch ends
			EMLogger.logMethodExit();
		} // End of cancelTimer

		public TRXModuleData[] getTRXModuleDataInstance(int elements) {
			return new TRXModuleData[elements];
		} // End of getTRXModuleDataInstance
	}// End of TestsWithoutReportControllerBuilder
}
