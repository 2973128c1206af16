package com.nokia.ebts.eem.tests.testscommon;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.CompositeCellStatusEnum;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CompositeCellEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LeanGSMEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TxCombining;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestCommandModel;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestResponseModel;
import com.nokia.ebts.eem.tests.looptest.model.MultiTRXLoopTestCommandModel;
import com.nokia.ebts.eem.tests.looptest.model.MultiTRXLoopTestResponseModel;
import com.nokia.ebts.eem.tests.testsmain.TRXModuleData;
import com.nokia.ebts.eem.tests.testsmain.TestsMainUIController;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Set;
import java.util.TreeSet;

/**
 * Base for tests whose result arrives as a report after an ACK. Handlers advance myCurrentStatus
 * through testAndChangeStatus: ACK moves 1 to 2, a report moves 2 to 0, a NACK moves 1 to 0, and a
 * timeout moves any status to 3. ACK, NACK, report and invalid-response handlers ignore a response
 * that arrives while the status is 3.
 */
public abstract class TestsWithReportController extends TestsController implements TestsControllerInterface, TimeOutHandlerInterface
{
	protected TRXModuleData[]  myTRXModuleData  = null;
	protected Hashtable        myTxConn         = null;
	protected HWUnit[]         myRFUnitList     = null;
	protected TestType         myTestType       = null;

	private TestsWithReportControllerBuilder myBuilder = null;

	// For Time Out handling
	private int  counter=0;

	/**
	 * Keyed by the command reference number. Lookups pass a short, which autoboxes to Short, so
	 * keys must be stored as Short for get and remove to match.
	 */
	protected Hashtable sentCommandList;

	protected CompositeCellEnum	compositeCellStatus			= null;
	protected LeanGSMEnum	leanGSMStatus			= null;
	/**
	 * Filled only when composite cell is enabled. When it is not, the value from an earlier call
	 * is kept.
	 */
	protected Set<Byte>	nodeIdValues				= null;  // List of all ACUs' Node IDs.
	protected ArrayList<RRH> rrhList = null;

	/**
	 * Takes the implicit no-argument super constructor and a default builder. The two-argument
	 * constructor injects both builders instead.
	 */
	public TestsWithReportController()
	{
		myBuilder = new TestsWithReportControllerBuilder();
	}

	/**
	 * Constructor to initialize the TestWithReportController with a specific builder
	 * to enable unit testing of this controller.
	 *
	 * @param inBuilder : builder class to construct the controllers used within this controller base.
	 */
	public TestsWithReportController(TestsWithReportControllerBuilder inBuilder, TestsControllerBuilder baseBuilder)
	{
		super(baseBuilder);

		EMLogger.logMethodEntry();
		myBuilder = inBuilder;
		EMLogger.logMethodExit();

	}

	public TestsResponseData myLastResponseData = null;

	@Override
	protected void init(EMState currState) throws EMException
	{
		super.init(currState);
		// Runs after super.init, so the base state is set before the TRX copy is taken. Throws if
		// the main controller has no TRX data.
		getAndUpdateTRXModuleModel();
	}

	@Override
	public synchronized byte processAck(short refNo)
	{
		EMLogger.logMethodEntry();

		EMLogger.logInfo("ACK Received : Timer Cancled for ACK/NACK");
		// The ACK/NACK timer for this reference number is cancelled before any state check, so a
		// late ACK still stops its timer.
		myBuilder.cancelTimer(refNo);

		//remove progress bar
		if(getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME) || getLaunchingModeBTSType().equals(LaunchingModeBTSType.FC))
		{
			setVisbleProgressBar(false);
			stopCountDownTimerSecLabel();
		}
		else
			if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TESTS_PROGRESS_BAR))
					setVisbleProgressBar(false);

		// Clearing isTestRequested at the end makes a second ACK for the same request fall through
		// to the log-only path.
		if(isTestRequested && (myCurrentStatus != 3))
		{

			EMLogger.logInfo("Creating Instance of Response data");
			// Adds an ONGOING row for the last start command. The report later replaces it through
			// another ADD.
			TestsResponseData responseData = myBuilder.getTestsResponseDataInstance();
			responseData.setStatus(TestStatusType.ONGOING_STATUS);
			EMLogger.logInfo("calling method setAndUpdateReportData");
			setAndUpdateReportData(OperationType.ADD, myLastStartCommandData,responseData);
	        logTestsEvents(TestsResponseType.ACK,CommandModeType.START,EventType.EVENT_TYPE_INFO);

	        // Stays null if the main controller is missing. getLaunchingModeBTSType would fall
	        // back to EP instead.
	        LaunchingModeBTSType btsType = null;
	         try
	         {
	        	 ControllerInterface ctrlIf = ControllerRepository.getController(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
	        	 btsType = ((TestsMainUIController) ctrlIf).getLaunchingModeBTStype();
	         }
	         catch(EMException exception)
	         {
	        	 EMLogger.logError("ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID not found in ControllerRepository",exception);
	         }

			testAndChangeStatus(1, 2);
			// Starts the wait for the report under the same reference number, so processReport can
			// cancel it by refNo.
			startTimer(refNo, false, 1, myTestType, btsType);
			isTestRequested = false;
			EMLogger.logMethodExit();
			// Returns 1 on both paths; the caller cannot tell an accepted ACK from an ignored one.
			return 1;
		}

		EMLogger.logInfo("Response has come when test is already stopped");

		EMLogger.logMethodExit();
		return 1;
	}

	/**
	 * Serves two timer kinds. Ticks from timerTaskID only advance the countdown label. Any other
	 * timer is treated as a missing ACK or report.
	 */
	public synchronized void handleTimeOut(TimeOutData myTimeOutData)
	{
		EMLogger.logMethodEntry();

		// to differentiate time out for commands & ack & for setting progress bar continuous fill
		//If Null is received we cannot proceed further
		if((myTimeOutData == null) || (0 == myCurrentStatus) )
		{
			EMLogger.logError("NULL TimeOutData received or Wrong state");
			EMLogger.logMethodExit();
			return;
		}

		// A progress-bar tick returns here, before the timeout handling below, so counter is never
		// reset by a tick.
		if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TESTS_PROGRESS_BAR) && (myTimeOutData.getTaskID()==timerTaskID))
		{

			counter++;
			setCountDownTimerSecLabel(counter);
			return;

		}

		try
		{
			// reset the countdown counter
			counter=0;

			//Start/Report Time Out
			testAndChangeStatus(myCurrentStatus, 3);

			//We get here when no response is received after sending start command.
			EMLogger.logInfo("Displaying Popup for theTime Out");

			//remove progress bar
			if(getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME) || getLaunchingModeBTSType().equals(LaunchingModeBTSType.FC))
			{
				setVisbleProgressBar(false);
				stopCountDownTimerSecLabel();
			}
			else
				if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TESTS_PROGRESS_BAR))
				{
						setVisbleProgressBar(false);
						// Cancels every timer of this handler, including the progress-bar tick
						// timer.
						myBuilder.cancelTimer(this);
				}

			showPopUpDialog(TestsConstants.TIMEOUT_ALERT_TITLE,TestsConstants.LOOP_TEST_TIMEOUT_MSG_RECVD + myTimeOutData.getTimeOutMessage(), 1);

			//Log the error
			sendEvents(EventType.EVENT_TYPE_ERROR,myTimeOutData.getTimeOutMessage());

			//Remove the old entry from the report data
			setAndUpdateReportData(OperationType.REMOVE,myLastStartCommandData,null);

			isTestRequested = false;

			// Validate/Update UI if the current state is ACTIVE...
			if(EMControllerStatesConstants.ACTIVE == myState)
			{
				// UI refresh is queued through the builder instead of running inside this
				// synchronized handler.
				Runnable r = new Runnable()
				{
					public void run()
					{
						validateAndUpdateUI();
					}
				};
				myBuilder.invokeLater(r);


			}

			// Removing the entry from Reference table.
			EMLogger.logInfo("Deleting Reference of thecommand sent from CmdHandler");

			// Clears the command handler's entry for this reference number so a later reply to it
			// is not routed here.
			myBuilder.getCmdHandler().deleteFromRefTable(myTimeOutData.getRefNumber());
		}
		catch (EMException exp)
		{
			EMLogger.logError("EMEXception Caught From Popup",exp);
		}

		EMLogger.logMethodExit();
	}

	private MIVCheckUtility getMIVUtilRef()
	{
		EMLogger.logMethodEntry();

		// Create the helper from the MIV checker
		EMLogger.logMethodExit();
		return new MIVCheckUtility();
	}

	/**
	 * Method called by CMDHandler to specify the controller that a NACK has come
	 *
	 * @param nackReason
	 *            : reason of the NACK
	 * @param refNo
	 *            : reference number of the command
	 */

	public synchronized byte processNack(NackReasonType nackReason, short refNo)
	{
		EMLogger.logMethodEntry();
		EMLogger.logInfo("NACK Received : Timer Cancled for ACK/NACK");
		myBuilder.cancelTimer(refNo);

		if(isTestRequested && (myCurrentStatus != 3))
		{
			//remove progress bar
			if(getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME) || getLaunchingModeBTSType().equals(LaunchingModeBTSType.FC))
			{
				setVisbleProgressBar(false);
				stopCountDownTimerSecLabel();
			}
			else
				setVisbleProgressBar(false);

			EMLogger.logInfo("Displaying Pop-Up for NACK");
			showTestsPopup(TestsResponseType.NACK,CommandModeType.START,2,nackReason);
			EMLogger.logInfo("TestsWithReportBase :: calling method setAndUpdateReportData");
			setAndUpdateReportData(OperationType.REMOVE,myLastStartCommandData,null);
			EMLogger.logInfo("TestsWithReportBase :: log event");
	        logTestsEvents(TestsResponseType.NACK,CommandModeType.START,EventType.EVENT_TYPE_INFO);
	        isTestRequested = false;

			// Validate/Update UI if the current state is ACTIVE...
			if(EMControllerStatesConstants.ACTIVE == myState)
			{
				Runnable r = new Runnable()
				{
					public void run()
					{
						validateAndUpdateUI();
					}
				};
				myBuilder.invokeLater(r);
			}
			//change state from Ack Sent to initial state
			testAndChangeStatus(1, 0);
			EMLogger.logMethodExit();
			return 1;

		}

		EMLogger.logInfo("Response has come when Test is already stopped");
		EMLogger.logMethodExit();
		return 1;

	}

	/**
	 * Method called by CMDHandler to specify the controller that an Invalid
	 * Response has come
	 */

	public synchronized void processInvalidResponse(short refNo)
	{
		EMLogger.logMethodEntry();

		if((myCurrentStatus == 3))
		{
			EMLogger.logInfo("Response has come when Test is already stopped");
			EMLogger.logMethodExit();
			return;
		}

		//Show the error Pop Up
		EMLogger.logInfo(" Displaying Pop-Up for Invalid Response");
		showTestsPopup(TestsResponseType.INVALID,null,2,null);

		//Remove the Entry from Drop down and the report data
		EMLogger.logInfo("calling method setAndUpdateReportData");
		setAndUpdateReportData(OperationType.REMOVE,myLastStartCommandData,null);

		//Log the event
		logTestsEvents(TestsResponseType.INVALID,null,EventType.EVENT_TYPE_INFO);

		//Set status to not requested
		isTestRequested = false;
		myBuilder.cancelTimer(refNo);

		//Switch to initial state
		testAndChangeStatus(myCurrentStatus, 0);

		// Setting the buttons to be enabled.
		Runnable r = new Runnable()
		{
			public void run()
			{
				setButtonsState(true);
			}
		};
		myBuilder.invokeLater(r);

		EMLogger.logMethodExit();
	}

	/**
	 * Method called by CMDHandler to specify the controller that a Report has come
	 *
	 * @param responseData
	 *            : data of the received report
	 * @param refNo
	 *            : reference number of the command
	 */

	public synchronized void processReport(TestsResponseData responseData, short refNo)
	{
		EMLogger.logMethodEntry();

		EMLogger.logInfo("Report Received : Timer Cancled for Result");
		myBuilder.cancelTimer(refNo);

		if(myCurrentStatus == 3)
		{
			EMLogger.logInfo("Response has come when Test is already stopped");
			EMLogger.logMethodExit();
			return;
		}

		isTestRequested = false;
		myLastResponseData = responseData;

		// Finds the command this report answers. If it is unknown, the last start command is used
		// instead, and commandSent can still be null.
		TestsCommandData commandSent = (TestsCommandData)sentCommandList.get(refNo);
		if(commandSent==null)
		{
			commandSent = myLastStartCommandData;
		}

		if(commandSent!=null)
		{
			boolean bIsCompositeCellEnabled = isCompositeCellEnabled();
			boolean bIsleanGSMEnabled = isleanGSMEnabled();
			// Node ID defaults to 1. The command's own node ID is used only when composite cell or
			// lean GSM is enabled.
			byte nodeId = 1;

			if(bIsCompositeCellEnabled || bIsleanGSMEnabled)
			{
				nodeId = commandSent.getNodeID();
			}
			responseData.setNodeId(nodeId);
			if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.MULTI_TRX_LOOPTEST)&&
					responseData instanceof MultiTRXLoopTestResponseModel)
			{
				// Copies the same node ID into every per-TRX entry of a multi-TRX report.
				updateNodeId((MultiTRXLoopTestResponseModel)responseData,nodeId);
			}

		}

		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.MULTI_TRX_LOOPTEST)&&
				responseData.getCommandData() instanceof MultiTRXLoopTestCommandModel)
		{
				// A multi-TRX report with an empty TRX list takes the list of the command that was
				// sent.
				updateTRXList((MultiTRXLoopTestCommandModel)responseData.getCommandData(),commandSent);
		}

		// While the main controller is suspended, the user is told by popup instead of a UI
		// refresh.
		if(EMControllerStatesConstants.SUSPEND == myTestsMainControllerRef.getState())
		{
			EMLogger.logInfo("Test :: Displaying Pop-Up for recieving Test Report");
			showTestsPopup(TestsResponseType.REPORT, null, 1, null);

		}
		// Validate/Update UI if the current state is ACTIVE...
		else if(myState == EMControllerStatesConstants.ACTIVE)
		{
			Runnable r = new Runnable()
			{
				public void run()
				{
					validateAndUpdateUI();

				}
			};
			myBuilder.invokeLater(r);
		}



		// Blank out the RX levels not covered by the requested diversity for loop tests
		if(myTestType == TestType.LOOP_TEST_NAME)
		{
			if(responseData instanceof MultiTRXLoopTestResponseModel)
			{
				MultiTRXLoopTestResponseModel multiTRXResponseModel = (MultiTRXLoopTestResponseModel)responseData;
				for(LoopTestResponseModel responseParam :multiTRXResponseModel.getResponseData())
				{
					// Each TRX entry is blanked according to the diversity of the sent command. If
					// commandSent is null or not a loop test command, the entries are left
					// unchanged.
					setDiversityLevel(commandSent, responseParam);
				}
			}
			else if(responseData instanceof LoopTestResponseModel)
			{
				LoopTestResponseModel responseParam = (LoopTestResponseModel)responseData;
				setDiversityLevel(commandSent, responseParam);
			}
		}
		EMLogger.logInfo("calling method setAndUpdateReportData");
		// Runs after node ID, TRX list and diversity adjustments, so the report row shows the
		// adjusted data.
		setAndUpdateReportData(OperationType.ADD,commandSent,responseData);
		sentCommandList.remove(refNo);
		EMLogger.logInfo("calling method sendEvents");
		logTestsEvents(TestsResponseType.REPORT,null,EventType.EVENT_TYPE_INFO);
		// Expects status 2, which is set when the ACK arrives.
		testAndChangeStatus(2, 0);

		EMLogger.logMethodExit();
	}

	private void updateNodeId(MultiTRXLoopTestResponseModel responseData, Byte nodeId)
	{
			ArrayList<LoopTestResponseModel> responseModel = responseData.getResponseData();
			for (LoopTestResponseModel data : responseModel)
			{
				data.setNodeId(nodeId);
			}


	}

	private void updateTRXList(MultiTRXLoopTestCommandModel responseData,TestsCommandData commandSent)
	{
		if((commandSent instanceof MultiTRXLoopTestCommandModel))
		{
			if(responseData.getTRXList().isEmpty())
			{
				responseData.getTRXList().addAll(((MultiTRXLoopTestCommandModel) commandSent).getTRXList());
			}
		}

	}

	/**
	 * Sets to -1 the RX levels that the requested diversity does not cover. Kept levels per value:
	 * 1 and 4 main only; 2 diversity only; 6 diversity2 only; 7 diversity3 only; 3 main and
	 * diversity; 9 diversity and diversity3; 8 main and diversity2. Any other value leaves all
	 * four levels as received.
	 */
	private void setDiversityLevel(TestsCommandData commandSent, LoopTestResponseModel responseData)
	{
		byte diversityInfo = -1;
		if(commandSent instanceof LoopTestCommandModel)
		{
			diversityInfo =((LoopTestCommandModel)commandSent).getDiversityInfo();
			if((diversityInfo == 1) ||
				(diversityInfo == 4))
			{
				responseData.setDiversityRxLevel((byte) -1);
				responseData.setDiversity2RxLevel((byte) -1);
				responseData.setDiversity3RxLevel((byte) -1);
			}
			 else if(diversityInfo == 2)
			{
				responseData.setMainRxLevel((byte) -1);
				responseData.setDiversity2RxLevel((byte) -1);
				responseData.setDiversity3RxLevel((byte) -1);
			}
			 else if(diversityInfo == 6)
			{
				responseData.setMainRxLevel((byte) -1);
				responseData.setDiversityRxLevel((byte) -1);
				responseData.setDiversity3RxLevel((byte) -1);
			}
			 else if(diversityInfo == 7)
			{
				responseData.setMainRxLevel((byte) -1);
				responseData.setDiversityRxLevel((byte) -1);
				responseData.setDiversity2RxLevel((byte) -1);
			}
			 else
			if(diversityInfo == 3)
			{
				responseData.setDiversity2RxLevel((byte) -1);
				responseData.setDiversity3RxLevel((byte) -1);
			}
			 else if(diversityInfo == 7)
			{
				responseData.setMainRxLevel((byte) -1);
				responseData.setDiversityRxLevel((byte) -1);
				responseData.setDiversity2RxLevel((byte) -1);
			}
			 else if(diversityInfo == 9)
			{
				responseData.setMainRxLevel((byte) -1);
				responseData.setDiversity2RxLevel((byte) -1);
			}
			 else if(diversityInfo == 8)
			{
				responseData.setDiversityRxLevel((byte) -1);
				responseData.setDiversity3RxLevel((byte) -1);
			}
		}

	}

	/**
	 * Method to read the TRX module data from the tests main controller
	 * and store a deep copy of it in myTRXModuleData
	 */
	protected void getAndUpdateTRXModuleModel() throws EMException
	{
		EMLogger.logMethodEntry();

		//populate Data Models from the model instances
		TRXModuleData[] tempTRXModuleData = myTestsMainControllerRef.getTRXModuleData();

		EMLogger.logInfo("TRX Test :: Successfully got latest TRXModule Data from TestsMainController through TestsMainInterface");

		// Check the TRX module data returned
		if(null == tempTRXModuleData)
		{
			EMLogger.logError("Null TRX Module array Recieved.");
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "Null TRX Module List Recieved.");
		}

		// Allocate a deep copy of the list of modules and run through the list making copies of each.
		myTRXModuleData = myBuilder.getTRXModuleDataInstance(tempTRXModuleData.length);
		for(int index = 0 ; index < tempTRXModuleData.length ; index++)
		{
			// Each element is a new TRXModuleData instance, so edits here do not touch the objects
			// held by the main controller.
			myTRXModuleData[index] = new TRXModuleData(tempTRXModuleData[index]);
		}

		//release the temp references
		tempTRXModuleData = null;
		EMLogger.logMethodExit();
	}

	/**
	 * Method to read the SCF data model from the tests main controller
	 * and populate the TX connections in myTxConn from its cabling model
	 */
	protected void getAndUpdateSCFModel() throws EMException
	{
		EMLogger.logMethodEntry();

		//get the instance of the SCF model from the tests main controller interface
		SCFDataModel tempSCFModel = myTestsMainControllerRef.getSCFModel();

		//Check if the Data Model is available
		if(null != tempSCFModel)
		{
			//invoke scf handling controller interface
			SCFHandlingInterface scfHandlingCtrlRef = (SCFHandlingInterface) myBuilder.getSCFHandlingControllerInstance();

			//get the Cabling model from SCF Handling Controller interface
			CablingModel cablingModelRef = scfHandlingCtrlRef.populateCablingModel(tempSCFModel);

			if(null != cablingModelRef)
				myTxConn = cablingModelRef.getTXData();
			else
				EMLogger.logError("Null Cabling Data returned");

		}
		else
			EMLogger.logError("Null SCF Data returned");

		EMLogger.logMethodExit();
	}

	/**
	 * Method to read the RF units from the tests main controller
	 * Then populate local variables RFUnitList
	 */
	protected void getAndUpdateRFUnits() throws EMException
	{
		EMLogger.logMethodEntry();

		HWUnit[] tempRFUnitList = myTestsMainControllerRef.getRFUnits();
		if(null != tempRFUnitList)
		{
			// Only ECxx and ERxx units are copied. A unit of any other type leaves a null slot at
			// its index.
			myRFUnitList = new HWUnit[tempRFUnitList.length];
			for(int i=0;i<tempRFUnitList.length;i++)
			{
				if(tempRFUnitList[i] instanceof ECxx)
				{
					myRFUnitList[i] = new ECxx((ECxx)tempRFUnitList[i]);
				}
				if(tempRFUnitList[i] instanceof ERxx)
				{
					myRFUnitList[i] = new ERxx((ERxx)tempRFUnitList[i]);
				}
			}
			EMLogger.logMethodExit();
		}
		else
		{
			EMLogger.logError("Null SCF Data returned");
			// Thrown when the RF unit array is null. In this case myRFUnitList keeps its previous
			// value.
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}

	}

	/**
	 * Method to read the Connected RF unit band according to the attributes of FC and RFU
	 * attributes of the HWUnit class and Cabling Class
	 */
	protected int getConnectedRFUnitBand(byte trxObj)
	{
		EMLogger.logMethodEntry();

		int trxModuleIndex = Mapping.getTRXModNum(trxObj);
		String portNumber = null;
		int PORT_1=1;

		// Odd module indexes map to TxA and even ones to TxB. For example, index 3 gives 3 -
		// (2/2)*2 = 1, so TxA; index 4 gives 4 - (3/2)*2 = 2, so TxB. Key example: "EXXA3,TxA".
		if(PORT_1 == trxModuleIndex-(((trxModuleIndex-1)/2)*2))
			portNumber="TxA";
		else portNumber="TxB";


		String keyName = "EXXA" +trxModuleIndex+","+portNumber;

		if(myTxConn==null)
		{
			EMLogger.logMethodExit();
			return -1;
		}

		//get instance of TxCombining object from hashtable addressed by its key
		String rfUnit = null;
		TxCombining txInfo = (TxCombining)myTxConn.get(keyName);

		//if TX conn object is found then get its combining string else make rfUnit null
		if(null!=txInfo)
		{
			EMLogger.logInfo("TX connection object is mapped for this key");
			rfUnit = txInfo.getTxCombiningStr();
		}

		//No connection exists or RF unit does not exists
		if(rfUnit==null)
		{
			EMLogger.logInfo("Connections do not exist for this Carrier");
			EMLogger.logMethodExit();
			return -1;
		}
		else
		{
			EMLogger.logInfo("Connections exist for this Carrier");
			boolean found = false;
			// The combining string must have at least two characters and two '/' separators.
			// Otherwise substring or parseInt throws.
			String unitName = rfUnit.substring(0, 2);
			String unitPortSubStr = rfUnit.substring(rfUnit.indexOf('/')+1,rfUnit.length());
			// The number between the first and second '/' is taken modulo 600. For example,
			// "AB/603/1" gives unit name "AB" and module index 3.
			int moduleIndex = (Integer.parseInt(unitPortSubStr.substring(0,unitPortSubStr.indexOf('/'))))%600;

			int index;
			//check if this RF unit exists in the model
			for(index=0;index<myRFUnitList.length;index++)
			{
				// A unit matches when the first two letters of its name and its index both match.
				if((myRFUnitList[index] != null) && myRFUnitList[index].getName().substring(0, 2).equals(unitName) && (myRFUnitList[index].getIndex()==moduleIndex))
				{
					EMLogger.logInfo("RF Unit exists in HW Report also");
					found = true;
					break;
				}
			}
			if(found)
			{
				EMLogger.logMethodExit();
				return myRFUnitList[index].getNetworkType();
			}

		}
		EMLogger.logMethodExit();
		return -1;
	}

	private LaunchingModeBTSType getLaunchingModeBTSType()
    {
		LaunchingModeBTSType btsType=null;

	        try
	        {

	        	 ControllerInterface ctrlIf = ControllerRepository.getController(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
	        	 btsType = ((TestsMainUIController) ctrlIf).getLaunchingModeBTStype();
	        }
	        catch(EMException exception)
	        {
	                EMLogger.logError("Controller ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID not found in ControllerRepository",exception);
	                // Falls back to EP so callers can call equals on the result without a null
	                // check.
	                btsType = LaunchingModeBTSType.EP;
	        }
	        return btsType;

    }


	abstract protected void logTestsEvents(final TestsResponseType type, final CommandModeType mode, final EventType eventType);

	abstract protected void setButtonsState(boolean status);
	
	/**
	 * Below MIV 4.2 nothing is read, and the composite cell and lean GSM fields keep their earlier
	 * values, which start as null.
	 */
	protected void updateCompositeCellStatusIfSupported() throws EMException
	{	
		// Get the MIV utility reference
		MIVCheckUtility mivUtil = getMIVUtilRef();

		// Check if MIV >= 4.2
		if( mivUtil.isMIV_4_2_Supported()
				)
		{
			// Read the composite cell status and node IDs.
			getCompositeCellStatusAndNodeIDsFromSCFDataModel();
			// Read the lean GSM status as well
			getLeanGSMStatus();
		}

	}
	
	private void getCompositeCellStatusAndNodeIDsFromSCFDataModel() throws EMException
	{
		compositeCellStatus = CompositeCellEnum.DISABLED;
		BTSModelInterface btsModelInterface = (BTSModelInterface) myBuilder.getBTSModelDispatcherInstance();
		CompositeCellStatusEnum compCellStatusEnum = btsModelInterface.getCompositeCellStatus();
		// Only HIGH_SPEED and MUL_FLOOR count as composite cell. LEAN_GSM is another value of the
		// same enum, so composite cell and lean GSM are never both enabled.
		if(compCellStatusEnum  == CompositeCellStatusEnum.COMP_CELL_HIGH_SPEED || compCellStatusEnum  == CompositeCellStatusEnum.COMP_CELL_MUL_FLOOR )
		{
			compositeCellStatus = CompositeCellEnum.ENABLED;
		}
		if (CompositeCellEnum.ENABLED == compositeCellStatus )
		{
			//Getting the Node IDs......
			nodeIdValues = new TreeSet<Byte>();

			rrhList = btsModelInterface.getRRHList();
			if(rrhList != null)
			{
				 nodeIdValues = new TreeSet<Byte>();
				 for (RRH rrh : rrhList)
				 {
					 // The TreeSet keeps node IDs sorted ascending and without duplicates. IDs of
					 // 0 or less are skipped. An ID above 127 turns negative after the byte cast,
					 // for example 200 becomes -56, so it is skipped as well.
					 byte nodeID = (byte) rrh.getNodeId();
					 if(nodeID > 0)
	    					nodeIdValues.add(nodeID);
				 }
			}
		}
	}

	private void getLeanGSMStatus() throws EMException
	{
		leanGSMStatus = LeanGSMEnum.DISABLED;
		BTSModelInterface btsModelInterface = (BTSModelInterface) myBuilder.getBTSModelDispatcherInstance();
		CompositeCellStatusEnum leanGSMStatusEnum = btsModelInterface.getCompositeCellStatus();
		if(leanGSMStatusEnum  == CompositeCellStatusEnum.COMP_CELL_LEAN_GSM)
		{
			leanGSMStatus = LeanGSMEnum.ENABLED;
		}		
	}
	

	public boolean isCompositeCellSupported()
	{

		
			MIVCheckUtility mivUtil = new MIVCheckUtility();

			if( mivUtil.isMIV_4_2_Supported())
	
			return true;

		return false;
	}
	
	/**
	 * Reads the dispatcher from ControllerRepository directly, not through the builder. Returns
	 * false if the dispatcher cannot be found.
	 */
	public static boolean isCompositeCellEnabled()
	{
		
		boolean bIsCompositeCellEnabled = false;
		BTSModelInterface btsModelInterface;
		try 
		{
			btsModelInterface  = (BTSModelInterface) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			CompositeCellStatusEnum compCellStatusEnum = btsModelInterface.getCompositeCellStatus();
			if(compCellStatusEnum  == CompositeCellStatusEnum.COMP_CELL_HIGH_SPEED || compCellStatusEnum  == CompositeCellStatusEnum.COMP_CELL_MUL_FLOOR )
			{
				bIsCompositeCellEnabled = true;
			}
		} 
		catch (EMException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	 return bIsCompositeCellEnabled;
	}
	
	/**
	 * Same lookup as isCompositeCellEnabled, but true only for COMP_CELL_LEAN_GSM.
	 */
	public static boolean isleanGSMEnabled()
	{
		
		boolean bIsleanGSMEnabled = false;
		BTSModelInterface btsModelInterface;
		try 
		{
			btsModelInterface  = (BTSModelInterface) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			CompositeCellStatusEnum compCellStatusEnum = btsModelInterface.getCompositeCellStatus();
			if(compCellStatusEnum  == CompositeCellStatusEnum.COMP_CELL_LEAN_GSM)
			{
				bIsleanGSMEnabled = true;
			}
		} 
		catch (EMException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	 return bIsleanGSMEnabled;
	}


	/**********************************************************************
	 * TestsWithReportControllerBuilder Inner class that is used as a TestsWithReportController builder
	 * to enable unit testing of the class.
	 *
	 ***********************************************************************/
	public class TestsWithReportControllerBuilder
	{
		public TestsWithReportControllerBuilder()
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}

		/**
		 * Method to get reference of the BTS model dispatcher instance
		 *
		 * @return ControllerInterface - BTS model dispatcher reference
		 */
		public ControllerInterface getBTSModelDispatcherInstance() throws EMException
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}

		/**
		 * Method to get reference of the connection manager class where sending and receiving commands are handled
		 *
		 */
		public CmdHandler getCmdHandler()
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Returns a new CmdHandler on each call.
			return new CmdHandler();
		}

		public TestsResponseData getTestsResponseDataInstance()
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new TestsResponseData();
		}

		public TRXModuleData[] getTRXModuleDataInstance(int elements)
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new TRXModuleData[elements];
		}

	     /**
	     * This method is used to cancel all timers of a handler
	     *
	     * @param timeOutHandlerObject
	     *            : handler whose timers are cancelled
	     */
	    public void cancelTimer(TimeOutHandlerInterface timeOutHandlerObject)
	    {
	        EMLogger.logMethodEntry();
	        EMTimer.cancelAllTimers(timeOutHandlerObject);
	        EMLogger.logMethodExit();
	    }

	    /**
	     * This method is used to cancel the timer
	     *
	     * @param refNumber
	     *            : reference number associated with the timer
	     */
	    public void cancelTimer(Short refNumber)
	    {
	        EMLogger.logMethodEntry();
	        try
	        {
	        	EMTimer.cancelTimerbyRefNumber(refNumber);
			}
	        catch (EMException e)
	        {
	        	EMLogger.logError("Failed to cancel timer",e);
			}

	        EMLogger.logMethodExit();
	    }

	    public void invokeLater(Runnable runnableObj)
	    {
	    	EMLogger.logMethodEntry();

	    	TestsUtil.invokeLater(runnableObj);

	    	EMLogger.logMethodExit();
	    }
		public ControllerInterface getSCFHandlingControllerInstance() throws EMException
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
		}

	}


}
