/*
 * Drives the loop test screen: launchUI takes an ExecuteLoopTestUI and a loop test configuration
 * from the LoopTestBuilder, registers this controller as the listener for its buttons, combo
 * boxes, spinners and the eight per-time-slot ARFN fields, and then restores the values saved in
 * myStateModel. User edits are checked as they happen by keyReleased, focusGained, focusLost and
 * validate, which keep a stack of the indices of ARFN fields that currently hold invalid values.
 * Start builds a LoopTestCommandModel in makeLoopTestStartCommandData, and sendLoopTestCommand
 * sends it through a TestsCommandSender and schedules an ACK/NACK timer. processAck, processNack,
 * processInvalidResponse, handleTimeOut and processReport then move the myLastSentCommand and
 * myLastResponse pair, the Start/Stop buttons and the report data through the test's life. init
 * must run before launchUI, and suspendController saves the screen into myStateModel so the next
 * launchUI can rebuild it.
 */
package com.nokia.ebts.eem.tests.looptest;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.CompositeCellEnum;
import com.nokia.ebts.eem.tests.testscommon.IconStateType;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.OperationType;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsController;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;
import com.nokia.ebts.eem.tests.testscommon.TestsWithReportController;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Stack;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionListener;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testsmain.TestsMainUIController;
import java.awt.event.ActionEvent;
import javax.swing.event.ChangeEvent;
import com.nokia.ebts.eem.tests.testscommon.ARFNValidator;
import java.awt.event.ItemEvent;
import javax.swing.event.ListSelectionEvent;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import java.awt.Color;
import javax.swing.SwingConstants;
import com.nokia.ebts.eem.tests.testscommon.TSControlData;
import com.nokia.ebts.eem.tests.testscontrolprocessor.TestsCommandSender;
import java.util.Hashtable;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.controller.ControllerId;
import java.util.Enumeration;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.tests.testpatterntransmission.TestPatternServicesInterface;
import com.nokia.ebts.eem.tests.testscommon.NackReasonType;
import com.nokia.ebts.eem.tests.testsmain.TestsMainRepositoryInterface;
import java.awt.event.FocusEvent;
import com.nokia.ebts.eem.tests.testscommon.CommandModeType;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseType;
import java.awt.event.KeyEvent;
import com.nokia.ebts.eem.common.constants.RangeType;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.common.util.NotificationParam;
import com.nokia.ebts.eem.common.util.Validator;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.tests.testscommon.LoopTestHelper;
import com.nokia.ebts.eem.tests.testsmain.TRXModuleData;
import com.nokia.ebts.eem.tests.testsreport.ReportData;

/**
 * Executes Loop Test with already selected Loop Test configurations.
 */
public class ExecuteLoopTestUIController extends TestsWithReportController
	implements ControllerInterface, ActionListener, ItemListener,
	FocusListener, ChangeListener, SCFUpdateNotificationInterface, ListSelectionListener {
    /**
     * Lower limit, in milliseconds, that stateChanged enforces on the total duration. A non-zero
     * total below it becomes 320 ms, while a total of zero is kept.
     */
    private static final int MIN_TEST_DURATION = 320;
    /**
     * Step that stateChanged uses to check whether the millisecond spinner holds an exact multiple
     * of 20.
     */
    private static final int MS_STEP_SIZE = 20;
    /**
     * Conversion factors used by every duration calculation in this class. For example, 1 h 2 min
     * 3 s 40 ms becomes 3,600,000 + 120,000 + 3,000 + 40 = 3,723,040 ms.
     */
    private static final int SECOND_IN_HOUR = 3600;
    private static final int MILISECOND_IN_SEC = 1000;
    private static final int SECOND_IN_MINUTE = 60;

    private static final float BANDWIDTH_RX_TX = 0.2f;

    /**
     * Length of the modulation prefix that getAndUpdateDataPanel cuts from the stored channel-type
     * string. It matches the modulation + " Modulation " + channel format built by setStateData
     * and makeLoopTestStartCommandData when the modulation name has four characters.
     */
    private static final int MODULATION_STRING_LEN = 4;
    /**
     * Start of the channel name in that stored string. A four-character modulation name plus "
     * Modulation " (12 characters) gives 16, so substring(16) returns the channel part.
     */
    private static final int CHANNEL_STRING_LEN = 16;
    
    private static final int AUX_TS_OFFSET = 5;

    /**
     * Response state of the last command. sendLoopTestCommand sets it to 0, processAck sets it to
     * 1, processNack sets it to 2, and reports, timeouts and resets set it to 4. While it is 4,
     * processAck, processNack and processInvalidResponse ignore incoming messages.
     */
    private byte myLastResponse = 4;

    /** Reference of ExecuteLoopTestUI. */
    private ExecuteLoopTestUI myExecuteLoopTestUIRef = null;

    /** Reference to store information of commands send to the BTS. */
    private LoopTestCommandModel myStateModel = null;

    /** Reference for DecimalFormat */
    private DecimalFormat myNumberFormat = null;

    /** Stores the indices of invalid ARFN values. */
    private Stack myLastInValidARFNIndex = null;

    /**
     * Factory and facade for every collaborator this controller uses: UI, timers, dialogs, helpers
     * and other controllers. Whichever builder is set here decides what the controller talks to.
     */
    private LoopTestBuilder myBuilder = null;

    /**
     * Reference numbers returned by sendTestCommand for the last start and stop commands, both -1
     * until one is sent. handleTimeOut compares an expired timer's reference with myStartRefNo,
     * and processNack cancels the stop timer through myStopRefNo.
     */
    private short myStartRefNo = -1;
    private short myStopRefNo = -1;

	/** Flag to check validation of time duration */
        boolean myTimeDurationflag = false;

	/**
	 * Configuration returned by the parser's init for the current BTS type. It supplies the lists
	 * of loopback points, modulations, bit patterns, channels and receiver branches that the combo
	 * boxes show.
	 */
	private LoopTestConfiguration myLoopTestConfigurationRef = null;

	/** Reference of LoopTestConfigParser */
	private LoopTestConfigInterface myLoopTestConfigParserRef = null;
    /**
     * Set by init and read by LoopTestBuilder.getBTSType, so no code path that asks for the BTS
     * type may run before init.
     */
    private BTSParamInfoInterface btsParamInfoInterface;

	/** Reference of confirmation dialog */
	private Popup.ConfirmationDialog myConfirmationDlg = null;
    
    /**
     * Task id of the periodic one-second label timer from startTimerForLabel. handleTimeOut uses
     * it to tell label ticks apart from real command timeouts.
     */
    private int timerTaskID;
    /**
     * Number of label-timer ticks since the last start. It is shown as elapsed seconds and reset
     * to 0 by any real timeout.
     */
    private int counter = 0;
    /**
     * Replaced by a new utility from the builder on every isMIVGreaterThanEP3 call.
     */
    private MIVCheckUtility myMIVcheckUtil;

    /**
     * Tick count shown in the countdown label when a start is pressed.
     */
    private int INITIAL_TEXT_LABEL = 0;

    /**
     * Loopback point list reloaded by the OSC checkbox handlers. launchUI declares a local
     * variable of the same name, so this field is not set there.
     */
    ArrayList<LoopbackPointsEnum> loopbackPointsList = null;

    /**
     * Set true when a start ACK arrives. validateAndUpdateUI and validate show the progress bar
     * only while it is false.
     */
    private boolean IsTestStatusOngoing = false;

    /**
     * Name of the TRX last saved in myStateModel, rebuilt by itemStateChanged before it compares
     * that name with the current selection.
     */
    private String lastSelectedTRX = "TRX 0";
    /**
     * Prefix joined to a TRX number to form names such as "TRX 3".
     */
    private String trxNameSubString = "TRX ";

  /**
   * Constructor that creates its own LoopTestBuilder.
   */
    public ExecuteLoopTestUIController() {
		EMLogger.logMethodEntry();
		// The base-class parts come from the superclass no-argument constructor, and only the loop
		// test builder is created here.
		myBuilder = new LoopTestBuilder();
		EMLogger.logMethodExit();
    }


    /**
       Constructor that uses TestsModuleTM's Base Controller's Builder as well as TestsModule's Base Controller's Builder
       classes
     */
    public ExecuteLoopTestUIController(LoopTestBuilder inBuilder,
				       TestsWithReportController.TestsWithReportControllerBuilder baseBuilder,
				       TestsController.TestsControllerBuilder superBaseBuilder) {
	super(baseBuilder, superBaseBuilder);
	EMLogger.logMethodEntry();
	// The injected builder replaces every collaborator the controller obtains, because all of them
	// are reached through myBuilder.
	myBuilder = inBuilder; 
	EMLogger.logMethodExit();
    }


  /**
   * Initializes TestResponseData Object, Declares DecimalFormat,
   * and sets state to INITIALIZED.
   * @param currState EMState instance.
   */
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		EMLogger.logMethodEntry();
		// The base class is initialised first so that its fields are ready for the model and list
		// loading below.
		super.init(currState);
        // Stored before any call to myBuilder.getBTSType, which reads this field, starting at the
        // SCF check a few lines down.
        this.btsParamInfoInterface = btsParamInfoInterface;

		// Saved-state model whose type depends on the version level (see getCommandDataInstance).
		// It holds what the screen shows between launches.
		myStateModel = getCommandDataInstance();
		EMLogger.logInfo("Loop Test :: init() initialization of the myStateModel object done");

	myTestType = TestType.LOOP_TEST_NAME;

	// A separate empty model, so a stop command built from myLastStartCommandData has something to
	// copy even before any start was sent.
	myLastStartCommandData = getCommandDataInstance();
	myLastResponseData = myBuilder.getTestResponseDataInstance();

	EMLogger.logInfo("Loop Test :: init() initialization of the myLastSentCommandData object done");

    // The SCF model is loaded only for the EP BTS type; notifySCFUpdate applies the same rule.
    if(myBuilder.getBTSType() == LaunchingModeBTSType.EP) {
        getAndUpdateSCFModel();
    }
	EMLogger.logInfo("SCF Model retreived from TestsMainUIController and updated in local model");

	getAndUpdateRFUnits();
	EMLogger.logInfo("RF Unit data retreived from TestsMainUIController and updated in local model");

	// With last command 2 and last response 4, decideStateOfStartAndStopButtons takes its stop
	// branch with response 4 and enables only Start on the first launch.
	myLastSentCommand = 2;

        myLastResponse = 4;

	// Shared formatter for the Tx/Rx frequency labels filled by setTRXDataToUI and
	// setConfiguringTSControlData.
	myNumberFormat = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);
	// Must exist before launchUI, which clears it, and before any validation pushes indices onto
	// it.
	myLastInValidARFNIndex = new Stack<>();
	EMLogger.logInfo("LoopTest: Exiting from init() method");
	EMLogger.logMethodExit();

    }


  /* (non-Javadoc)
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#launchUI(com.nokia.ebts.eem.common.constants.MenuItemIdTSC)
     */
  public synchronized JComponent[] launchUI(MenuItemIdTSC menuId) {
    EMLogger.logMethodEntry();

	// Get the current composite cell status before the UI is built.
	try{
		// Read before the UI is built so that compositeCellStatus and nodeIdValues, used later in
		// this method and in fillDataAndSetNodeIdCboBoxVisible, are current. A failure is only
		// logged and the previous values stay.
		updateCompositeCellStatusIfSupported();
       }catch(EMException e){
		EMLogger.logError("Exception while getting Composite Cell Status From SCFDataModel",e);
       }

      // A second launch while the screen is active returns null instead of building another panel.
      if (myState == EMControllerStatesConstants.ACTIVE) {

	  EMLogger.logInfo("Loop Test UI is already in ACTIVE state");
	  return null;
      }
	  
      myState = EMControllerStatesConstants.ACTIVE;

      // Creating object of ExecuteLoopTestUI and passing it to ExecuteLoopTestUIController.
      if (null == myExecuteLoopTestUIRef) {
		  // The UI object is reused across launches unless destroyUI has released it.
		  myExecuteLoopTestUIRef = myBuilder.getExecuteLoopTestUIInstance();
      }

      EMLogger.logInfo("Loop Test :: Successfully got ExecuteLoopTestUI Object");

      // Creating object of LoopTestConfigParser
	  if (myLoopTestConfigParserRef == null) {
		  // The parser is created once and reused by later launches.
		  myLoopTestConfigParserRef = getLoopTestConfigParserInstance();
	  }

     ArrayList<LoopbackPointsEnum> loopbackPointsList = null;
     ArrayList<ModulationTypesEnum> modulationTypesList = null;
     ArrayList<LoopedBitPatternsEnum> loopedBitPatternList = null;

     try {
     // Loads the configuration for the current BTS type. If this throws, all three lists stay
     // null, so the panel element below is left null.
     myLoopTestConfigurationRef = myLoopTestConfigParserRef.init(myBuilder.getBTSType());
	 loopbackPointsList = getLoopbackPointsList();
	 modulationTypesList = getModulationTypesList();
	 loopedBitPatternList = getLoopedBitPatternsList();

     } catch (EMException e) {
		EMLogger.logError("No Looped Bit Patterns list found.");
     }

      // One-element array returned to the caller, holding the loop test panel.
      JComponent[] tempLoopTestPanel = new JComponent[1];
      if (loopbackPointsList!=null)
      {
    	  tempLoopTestPanel[0] = myExecuteLoopTestUIRef.init(loopbackPointsList, modulationTypesList, loopedBitPatternList);
      } 
         	  
      //Set the Event listeners for User Interactive Components
      EMLogger.logInfo("Loop Test :: Calling setEventListeners method of ExecuteLoopTestUIController");
      // Listeners are attached before setUIParams and the restore calls, so selection changes made
      // by those calls can reach this controller's handlers.
      setEventListeners();

    	// All eight time-slot rows start disabled and unselected. Later calls enable the rows that
    	// the selected TRX and mode allow.
    	for(int i = 0; i<8;i++)
    	{
    		EMLogger.logInfo("setTSControlDataTRX in Supervisory state");
    		myExecuteLoopTestUIRef.getJPowerCbBox()[i].setEnabled(false);
    		myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setEnabled(false);
    		myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setEnabled(false);
    		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setEnabled(false);
    		myExecuteLoopTestUIRef.getJTimeSlot(i).setSelected(false);
    		myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(false);
    	}
      
      //Call setUIParams() method
      EMLogger.logInfo("Loop Test :: Calling setUIParams method of ExecuteLoopTestUIController");
      // Fills the TRX combo and table, then restores the saved model into the screen.
      setUIParams();
    EMLogger.logInfo("Loop Test :: Calling setUIAsPerLastState method of ExecuteLoopTestUIController");
    setUIAsPerLastState();

    //By default, Set the state of Start/Stop buttons by checking last response received from BTS.
    decideStateOfStartAndStopButtons();

	//Here, remove all elements of myLastInvalidIndex vector and
	//set background color of all ARFN text field to default.
	myLastInValidARFNIndex.removeAllElements();
	// The invalid-index stack has just been emptied, so every ARFN field is also reset to normal
	// colours to match.
	for(int i = 0; i < 8; i++) {
	    myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(EpsilonTheme.getWhite());
	    myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setForeground(EpsilonTheme.getBlack());
	    myExecuteLoopTestUIRef.getJTimeSlot(i).setSelected(false);
	}

	// With no TRX entries there is nothing to test, so Start is disabled.
	if(myExecuteLoopTestUIRef.getJTRXNumberCbBox().getItemCount() <= 0)
	    myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(false);

	// The IDD combo and the receiver-branch list both depend on the selected TRX and are rebuilt
	// before the second restore below.
	setStateOfIDDTRXLblAndCBBox();
	showReceiverBranch();



	// Restores the saved state again, now that the IDD state and receiver branches of the selected
	// TRX are known.
	setUIAsPerLastState();

        // Sets the alert label, Start button and progress bar from the selected TRX's icon state
        // and the ARFN fields.
        validateAndUpdateUI();

	// Clearing the flag makes itemstateSelected treat the current loopback point as newly chosen.
	// For an air tester point it stores the duration, then zeroes and locks the spinners.
	myTimeDurationflag = false;

    // Applies the duration rule for the loopback point that is selected after the restore.
    String loopbackPoint = (String) myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
    itemstateSelected(loopbackPoint);



	// With composite cells enabled but no node IDs, no node can be chosen, so Start is disabled.
	if(compositeCellStatus == CompositeCellEnum.ENABLED && (nodeIdValues==null || nodeIdValues.size()==0)){
		myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(false);
	}

	// Disable the buttons if the ui is in snapshot mode.
    if(myConnectionState == EMState.SNAPSHOT){
		// In snapshot mode the whole Start/Stop panel is hidden rather than just disabled.
		disableButtons();
	}

  
    EMLogger.logMethodExit();  
    // Holds the panel built by ExecuteLoopTestUI.init, or null when the loopback points could not
    // be loaded.
    return tempLoopTestPanel;
      
  }

  /* (non-Javadoc)
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#launchUI(com.nokia.ebts.eem.common.constants.MenuItemIdTSC)
     */
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
	EMLogger.logMethodEntry();

	EMLogger.logMethodExit();
	// This overload builds nothing and returns null; only launchUI(MenuItemIdTSC) creates the
	// screen.
	return null;
}


   /**
    * Hides the Start/Stop panel.
    */
   public void disableButtons(){
	// Hides the panel that holds the Start and Stop buttons, so neither can be pressed.
	myExecuteLoopTestUIRef.getPlatyStartStopPnl().setVisible(false);
     
   }

  /**
   * This method takes the responsibility whether to show popup alert or
   * sending update to controller.
   */
  @Override
  public synchronized void handleTimeOut(TimeOutData myTimeOutData) {
    EMLogger.logMethodEntry();

    // Evaluated once per call and reused by both progress-bar decisions below.
    boolean isMIVGreaterThanEP3 = isMIVGreaterThanEP3();
      
      // A null timeout or a myCurrentStatus of 0 is dropped, including a label-timer tick.
      if ((myTimeOutData == null) || (myCurrentStatus == 0)) {
	  EMLogger.logError("NULL TimeOutData received or Wrong state");
	  EMLogger.logMethodExit();
	  return;
      }

      // Timer tick: only advance the count-down label.
      if(isMIVGreaterThanEP3 && myTimeOutData.getTaskID() == timerTaskID) {
	  // Label-timer ticks come every 1000 ms (see startTimerForLabel), so each one adds one
	  // second. After five ticks the label shows getTimerSecToString(5), and nothing else is
	  // processed.
	  counter++;
	  if (myExecuteLoopTestUIRef != null) {
      		myExecuteLoopTestUIRef.setCountDownTimerSecLabel(myExecuteLoopTestUIRef.getTimerSecToString(counter));  
	  }
	  return;
      } 
      
     try {
      // Any real timeout ends the elapsed-time display, so the count restarts at 0.
      counter = 0;
      
      if (isMIVGreaterThanEP3 && myExecuteLoopTestUIRef != null) {
	  myExecuteLoopTestUIRef.setVisbleProgressBar(false); 
      }
	
      // For the ME BTS type the countdown label is also stopped, not only hidden.
      if (btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME)) {
	  if (myExecuteLoopTestUIRef != null) {
	      myExecuteLoopTestUIRef.setVisbleProgressBar(false);
	  }
	  stopCountDownTimerSecLabel();
      }

      // Passes 3 as the new status. processAck, processNack and processInvalidResponse skip their
      // work while myCurrentStatus is 3, so replies that arrive after this timeout are ignored.
      testAndChangeStatus(myCurrentStatus, 3);

      EMLogger.logInfo("handleTimeOut::Displaying Popup for the" 
		    + "Time Out");
      // Type 1 selects the information dialog in displayPopup.
      displayPopup(TestsConstants.TIMEOUT_ALERT_TITLE, TestsConstants.LOOP_TEST_TIMEOUT_MSG_RECVD + myTimeOutData.getTimeOutMessage(), 1);

	  //Send Events
	  sendEvents(EventType.EVENT_TYPE_ERROR, myTimeOutData.getTimeOutMessage());

	  // Response object used only by the branch for a command that got no response, which re-adds
	  // the report row as ongoing.
	  TestsResponseData responseData = myBuilder.getTestResponseDataInstance();

	  // The start command itself timed out, so the test never began. Timers are cancelled, the
	  // controller returns to idle with Start enabled, and the report row added at send time is
	  // removed.
	  if(myTimeOutData.getRefNumber() == myStartRefNo) {

        // Cancels every timer registered for this handler, including the label timer.
        myBuilder.cancelTimer(this);
	      myLastResponse = 4;
	      isTestRequested = false;

	      setStateOfStartAndStopButtons(true, false);
	      //Remove the data from report.
	      setAndUpdateReportData(OperationType.REMOVE, myLastStartCommandData, null);
		  if(myState == EMControllerStatesConstants.ACTIVE) {
			  EMLogger.logInfo("handleTimeOut::calling method validateAndUpdateUI");
		      validateAndUpdateUI();
		  }
		  testAndChangeStatus(1, 0);

		  EMLogger.logInfo("handleTimeOut::Deleting Reference of the" +
				"command sent from CmdHandler");

	      // Drops the start command's reference from the command handler's reference table.
	      myBuilder.getCmdHandler().deleteFromRefTable(myTimeOutData.getRefNumber());
	  }

	  else if(myLastResponse == 0 ){
	      //Update last response
	      responseData.setStatus(TestStatusType.ONGOING_STATUS);
	      // A non-start command, in this class the stop, got no response. The test is treated as
	      // still running: Stop stays available for another try and the report row is added back
	      // as ongoing.
	      setStateOfStartAndStopButtons(false, true);

			//Add the data to report.
	      setAndUpdateReportData(OperationType.ADD, myLastStartCommandData, responseData);
	  }

	  else {

            // A response had already arrived and the remaining timer, such as the result timer,
            // expired, so everything returns to idle with only Start enabled.
            myBuilder.cancelTimer(this);
			myLastResponse = 4;
			isTestRequested = false;

			setStateOfStartAndStopButtons(true, false);

			testAndChangeStatus(1, 0);

			EMLogger.logInfo("handleTimeOut::Deleting Reference of the" +
				"command sent from CmdHandler");

			myBuilder.getCmdHandler().deleteFromRefTable(myTimeOutData.getRefNumber());
	    }
	}catch (EMException e) {
	    EMLogger.logError("EMEXception Caught From Popup");
	    EMLogger.logMethodExit();
	}
      EMLogger.logMethodExit();
  }

   
  /**
   * This method takes the responsibility of enabling/disabling
   * Start or Stop buttons on the basis of last response and last sent command.
   */
 private void decideStateOfStartAndStopButtons() {

    EMLogger.logMethodEntry();
    // After a start: an ACK (1) means the test runs and only Stop is enabled, no response yet (0)
    // disables both buttons, and any other value enables only Start.
    if(myLastSentCommand == 1) {
	if(myLastResponse == 1) {
	    EMLogger.logInfo("launchUI::valid Respose:: START:: ACK or NORESPONSE");
	    setStateOfStartAndStopButtons(false, true);
	} else if(myLastResponse == 0) {
	    EMLogger.logInfo("launchUI::valid Respose::START::NORESPONSE");
	    setStateOfStartAndStopButtons(false, false);
	} else  {
	    EMLogger.logInfo("launchUI::valid Respose::START::NACK or Invalid");
	    setStateOfStartAndStopButtons(true, false);
	}

    }  else {

	// After a stop: an ACK (1) waits for the report with both buttons off, 4 (report received or
	// reset) enables only Start, and anything else keeps the test running with only Stop enabled.
	if(myLastResponse == 1) {
	    EMLogger.logInfo("launchUI::valid Respose::STOP::ACK");
	    setStateOfStartAndStopButtons(false, false);
	}else if(myLastResponse == 4) {
	    EMLogger.logInfo("launchUI::valid Respose::STOP::Report");
	    setStateOfStartAndStopButtons(true, false);
	} else {
	    EMLogger.logInfo("launchUI::invalid Respose::STOP::NACK,NORESPONSE");
	    setStateOfStartAndStopButtons(false, true);
	}
    }
    EMLogger.logMethodExit();

}
  
  private void cancelTimerbyRefNumber(short inRefNumber) {
    EMLogger.logMethodEntry();
    
    try {
    	// A missing timer for this reference is only logged.
    	myBuilder.cancelTimerbyRefNumber(inRefNumber);
    } catch(EMException e) {
  	EMLogger.logError("Notimer with this Refrence Number");
    }
    
    EMLogger.logMethodExit();
}

  /**
   * Sets the Fields and labels for the Loop Test according to the
   * Managed Object entries.
   */
  @Override
  protected void setUIParams() {
      EMLogger.logMethodEntry();

      Vector<String> tblNameCol = new Vector<String>();
      tblNameCol.addElement(new String("Selected"));
      tblNameCol.addElement(new String("TRX"));
    
      // The combo model wraps the same list that feeds the TRX table. Combo index i and table row
      // i therefore name the same TRX, which valueChanged relies on.
      DefaultComboBoxModel trxNumberListModel = new DefaultComboBoxModel<>(myTRXObjStateMappingList);
      myExecuteLoopTestUIRef.getJTRXNumberCbBox().setModel(trxNumberListModel);

	//Select a TRX by default
	int index = -1;
	// The default TRX is the first entry whose icon is not the plain ERROR state. For example,
	// [ERROR, LOCKED_ERROR, SUPERVISORY] selects index 1, because only ERROR_ICON_STATE itself is
	// skipped.
	for(int i=0;i<myTRXObjStateMappingList.size();i++)
	{
		Object stateMapping = myTRXObjStateMappingList.get(i);
		if(stateMapping instanceof ObjectIconStateMapping &&
				!((ObjectIconStateMapping)stateMapping).getIconState().equals(IconStateType.ERROR_ICON_STATE))
		{
			index=i;
			break;
		}
	}
                      
      myExecuteLoopTestUIRef.getTrxTableModel().setData(myTRXObjStateMappingList);
      
	// Selecting the table row fires valueChanged, which moves the combo box to the same index.
	if (index >= 0){
		(myExecuteLoopTestUIRef.getMyTRXTbl().getSelectionModel()).setSelectionInterval(index, index);
	} else {
		myExecuteLoopTestUIRef.getMyTRXTbl().clearSelection();
	}

    // When nothing is selectable, both buttons are disabled, and the Clear button, alert text and
    // error icon are set through the builder's invokeAndWait, which returns after the Runnable has
    // run.
    if(trxNumberListModel.getSize() <= 0 || index == -1) {
		EMLogger.logInfo("Loop Test :: No Logical List for TRX exists");
		setStateOfStartAndStopButtons(false, false);

		Runnable r = new Runnable() { public void run() {
	 	    myExecuteLoopTestUIRef.getPlatyClearBtn().setEnabled(false);
	 	    myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(TestsConstants.NO_TRX_EXISTS_LBL);
                    myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));

		}};
		myBuilder.invokeAndWait(r);
    }
EMLogger.logMethodExit();
  }

  /**
   * Sets the event listeners for the Loop Test User Interface.
   */
  private void setEventListeners() {

    EMLogger.logMethodEntry();
    EMLogger.logInfo("Loop Test :: Setting Actiona Events and Item Events for Loop Test UI");
    // Every control sends its events to this controller, which tells them apart by event source.
    myExecuteLoopTestUIRef.getPlatyStartBtn().addActionListener(this);
    myExecuteLoopTestUIRef.getPlatyStopBtn().addActionListener(this);
    myExecuteLoopTestUIRef.getPlatyHelpBtn().addActionListener(this);
    myExecuteLoopTestUIRef.getPlatyClearBtn().addActionListener(this);
    myExecuteLoopTestUIRef.getPlatyLoopbackPointInfoBtn().addActionListener(this);

    myExecuteLoopTestUIRef.getJTRXNumberCbBox().addItemListener(this);
    myExecuteLoopTestUIRef.getMyTRXTbl().getSelectionModel().addListSelectionListener(this);

    myExecuteLoopTestUIRef.getJModulationCbBox().addItemListener(this);

    myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItemListener(this);
    
	myExecuteLoopTestUIRef.getJIDDTRXCbBox().addItemListener(this);
	myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().addItemListener(this);
	myExecuteLoopTestUIRef.getJTimeSlotCbBox().addItemListener(this);

    myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItemListener(this);

    // The eight ARFN fields and time-slot checkboxes are indexed by time slot, 0 to 7, and the
    // key, focus and item handlers find the row by comparing the event source with each index.
    for(int  i = 0; i < 8; i++) {
	// ==== ARFN Key Listener and FocusListener =================
	myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].addKeyListener(this);
	myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].addFocusListener(this);
    myExecuteLoopTestUIRef.getJTimeSlot(i).addItemListener(this);
    }

    // All four duration spinners go to stateChanged, which recomputes the total and normalises the
    // milliseconds.
    myExecuteLoopTestUIRef.getJMsSpin().addChangeListener(this);
    myExecuteLoopTestUIRef.getJHourSpin().addChangeListener(this);
    myExecuteLoopTestUIRef.getJMinSpin().addChangeListener(this);
    myExecuteLoopTestUIRef.getJSecSpin().addChangeListener(this);

    // Training-sequence combo boxes used by the OSC settings in the start command.
    myExecuteLoopTestUIRef.getMyMeasureTrainingSeqCbBox().addItemListener(this);
    myExecuteLoopTestUIRef.getMyMeasureTrainingSeqSetCbBox().addItemListener(this);
    myExecuteLoopTestUIRef.getMyNonMeasureTrainingSeqCbBox().addItemListener(this);
    myExecuteLoopTestUIRef.getMyNonMeasureTrainingSeqSetCbBox().addItemListener(this);

    EMLogger.logMethodExit();
 }





	/**
	 * This method gets object icon state mapping.
	 * @param trxNumber
	 * @param trxOperationalState
	 * @param administrativeState
	 * @param ecellRadius
	 * @return ObjectIconStateMapping
	 */
	@Override
	protected ObjectIconStateMapping createObjectIconMapping(byte trxNumber,
			byte trxOperationalState,byte administrativeState,int ecellRadius) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Loop test :: Creating a new object of class ObjectIconStateMapping");
		ObjectIconStateMapping trxObjStateMappingData = myBuilder.getObjectIconStateMappingInstance();
		getTRXIndexFromList(trxNumber);
		IconStateType stateIcon = null;
		EMLogger.logInfo("\nLoop test :: Setting TRX Number :: "+trxNumber);
		trxObjStateMappingData.setObjectName(TestsUtil.getTRXNumberStringValue(trxNumber));
		// In mode 0, a TRX at a later list position with an even number is first checked as an
		// IDD/DPTRX auxiliary. A match returns at once and skips the feature overrides below.
		if (myBCFMode == 0 && isIddDptrxState(trxNumber)) {
			stateIcon = getTRXObjStateMappingData(trxNumber);
			if (stateIcon != null) {
				trxObjStateMappingData.setIconState(stateIcon);
				return trxObjStateMappingData;
			}
			EMLogger.logInfo("Mapping :: Network Mode and TRX Supervisory & Enable/Blocked state");
		}
		// In mode 0 the icon follows the administrative and operational states (see
		// getObjectIconStateWhenTRXInNetworkMode).
		if (myBCFMode == 0){
			stateIcon = getObjectIconStateWhenTRXInNetworkMode(administrativeState,trxOperationalState);		
		} 
		else if(myBCFMode == 1 && trxOperationalState == 3){
			EMLogger.logInfo("Mapping :: Local Mode andTRX Configuring");
			stateIcon = IconStateType.CONFIGURING_ICON_STATE;
		}
		else  {			
			EMLogger.logError("Mapping :: Unknown State, trxOperationalState = " + trxOperationalState + 
					", administrativeState = " + administrativeState + ", myBCFMode = " + myBCFMode );
			stateIcon = IconStateType.ERROR_ICON_STATE;							
		}		
		// Supervisory and configuring icons may still be replaced by the e-cell radius, antenna
		// hopping or baseband hopping states.
		stateIcon = createMappingForNewFeatures(stateIcon, trxNumber, ecellRadius);
		EMLogger.logInfo("Loop test :: Setting State Icon :: "+stateIcon.getIconStateStrValue());
		trxObjStateMappingData.setIconState(stateIcon);
		EMLogger.logMethodExit();
		return trxObjStateMappingData;
	}
	/**
	 * This method gets Idd state of TRX.
	 * @param trxNumber
	 * @return true if Idd DPTRX state set
	 */
	private boolean isIddDptrxState(byte trxNumber){
		EMLogger.logMethodEntry();
		boolean iddDptrxState = false;
		int index = getTRXIndexFromList(trxNumber);
		// True only for a TRX found at list index 1 or later whose number is even. For example,
		// TRX 4 at index 3 gives true and TRX 3 gives false. The index > 0 test also keeps index-1
		// valid in getTRXObjStateMappingData.
		if(index != -1 && index != 0 && trxNumber%2 == 0){
			iddDptrxState = true;
		}else {
			EMLogger.logInfo("IddDptrxState condition doesn't met");
		}
		EMLogger.logMethodExit();
		return iddDptrxState;
	}

	/**
	 * This method gets object icon state mapping data.
	 * @param trxNumber
	 * @return icon state type
	 */
	private IconStateType getTRXObjStateMappingData(byte trxNumber){
		EMLogger.logMethodEntry();
		IconStateType stateIcon = null;
		int index = getTRXIndexFromList(trxNumber);
		// Reads the IDD/DPTRX state of the previous list entry (index-1). States 3 or 4 give the
		// IDD auxiliary icon, 1 or 2 give the DPTRX auxiliary icon, and any other state returns
		// null so the caller continues its normal mapping.
		if(myTRXDataList[index-1].getIddDptrxState()== 3
				|| myTRXDataList[index-1].getIddDptrxState()== 4){
			EMLogger.logInfo("Mapping :: Network Mode and IDD TRX Auxiliary");
			stateIcon = IconStateType.TESTS_IDD_AUXILIARY_TRX_ERROR_ICON_STATE;
			EMLogger.logMethodExit();
		}
		else if(myTRXDataList[index-1].getIddDptrxState() == 1
				|| myTRXDataList[index-1].getIddDptrxState() == 2){
			EMLogger.logInfo("Mapping :: Network Mode and DPTRX TRX Auxiliary");
			stateIcon = IconStateType.TESTS_DPTRX_AUXILIARY_TRX_ERROR_ICON_STATE;
			EMLogger.logMethodExit();
		}
		return stateIcon;
	}
	/**
	 * This method get object icon state according to TRX state.
	 * @return icon state type
	 */
	private IconStateType getObjectIconStateWhenTRXInNetworkMode(byte administrativeState,byte trxOperationalState) {
		EMLogger.logMethodEntry();
		IconStateType stateIcon = IconStateType.ERROR_ICON_STATE;

		// Only operational states 3 and 6 can give a usable icon. Administrative states 2, 4 and 5
		// take precedence, so operational 6 with administrative 5 maps to POWERSAVE, while
		// operational 6 with administrative 1 maps to SUPERVISORY.
		if(trxOperationalState == 3 
				|| trxOperationalState == 6){

			if(administrativeState == 2){
				EMLogger.logInfo("Mapping :: Network Mode andTRX Locked");
				stateIcon = IconStateType.LOCKED_ERROR_ICON_STATE;

			}else if(administrativeState == 4){
				EMLogger.logInfo("Mapping :: Network Mode andTRX in Shutdown state");
				stateIcon = IconStateType.SHUTDOWN_ERROR_ICON_STATE;

			}else if (administrativeState == 5){
				EMLogger.logInfo("Mapping :: Network Mode and TRX in power save state");
				stateIcon = IconStateType.POWERSAVE_ERROR_ICON_STATE;

			}else if (trxOperationalState == 3 ){
				EMLogger.logInfo("Mapping :: Network Mode andTRX Configuring & Unlocked");
				stateIcon = IconStateType.CONFIGURING_ICON_STATE;

			}else if(trxOperationalState == 6 ){
				EMLogger.logInfo("Mapping :: Network Mode andTRX Supervisory & Unlocked");
				stateIcon = IconStateType.SUPERVISORY_ICON_STATE;
			}
		}
		EMLogger.logMethodExit();
		return stateIcon;
	}

	/**
	 * This method gets TRX index from TRX List 
	 * @param trxNumber
	 * @return index of TRX 
	 */
	private int getTRXIndexFromList(byte trxNumber){
		EMLogger.logMethodEntry();
		int index = -1 ;
		// There is no break, so the last matching entry wins. The result is -1 when the number is
		// absent, and callers check for that before indexing.
		for(int i = 0 ; i < myTRXDataList.length; i++){
			if(trxNumber == myTRXDataList[i].getTRXNumber()){
				index = i ;
			}
		}
		return index;
	}
	/**
	 * This method creates mapping for new Features.
	 * @param stateIcon
	 * @param trxNumber
	 * @param ecellRadius
	 * @return IconStateType for New Mapping
	 */
	private IconStateType  createMappingForNewFeatures(IconStateType stateIcon, byte trxNumber, int ecellRadius){
		int index = getTRXIndexFromList(trxNumber);
		TestsMainUIController myTestsmainUIController ;

		// Uses the registered main tests controller if there is one, and otherwise asks the
		// repository to create it. If both fail, a runtime exception is thrown.
		try 
		{
			myTestsmainUIController =  myBuilder.getTestsMainUIController();
		}
		catch (EMException eme){
			try {
				myTestsmainUIController = myBuilder.getTestsMainUIControllerInstance();
			} catch (EMException ex) {					
				EMLogger.logFatal("failed to instantiate TestsMainUIController",ex);
				throw new EMRuntimeException(ex, "failed to instantiate TestsMainUIController");				
			}
		}
		IconStateType newState = stateIcon;
		// Only a usable supervisory or configuring icon can be overridden; error icons pass
		// through unchanged.
		if( IconStateType.SUPERVISORY_ICON_STATE == stateIcon || IconStateType.CONFIGURING_ICON_STATE == stateIcon )
		{   	
			// A non-zero radius changes the icon only in the customer version: 1 to 35 gives the
			// ECELL state and 36 to 70 gives the SUPER ECELL state. Radius 80, or any radius in
			// another version, leaves the icon unchanged and also skips the hopping checks.
			if(ecellRadius!=0)
			{
				if (EMVersionConstants.CUSTOMER_VERSION == EMVersion.getMyLevel()) {
					if(ecellRadius >= 1 && ecellRadius <= 35){
						EMLogger.logInfo("ECELL RADIUS NOT ZERO");
						newState =  IconStateType.TESTS_ECELLRADIUS_NONZERO_STATE;
					}else if(ecellRadius >= 36 && ecellRadius <= 70){	
						EMLogger.logInfo("ECELL RADIUS Lies between 36 and 70");
						newState =  IconStateType.TESTS_SUPER_ECELLRADIUS_NONZERO_STATE; 
					}
				}
			}
			else if(myTestsmainUIController.isTrxAntennaHoppingEnabled(trxNumber))
			{
				// Antenna hopping is checked before baseband hopping, so a TRX with both gets the
				// antenna hopping state.
				newState  =  IconStateType.TESTS_AH_MODE_CONFIGURING_STATE;
			}
			else if(index != -1 && myTRXDataList[index].getTRXHoppingState() == 1)
			{
				// A TRX hopping state of 1 marks baseband hopping. The index check guards TRX
				// numbers missing from the list.
				newState =  IconStateType.TESTS_BB_HOPPING_ENABLED_STATE ;
			}	

		}
		return newState;
	}

	/**
	 * Suspends the controller: stores the UI values in the state model
	 * and destroys the UI.
	 */
	public synchronized void suspendController() {
		EMLogger.logMethodEntry();		
		// Only an active screen is suspended. setStateData copies the UI values into myStateModel
		// before destroyUI removes the panels, so the next launchUI can restore them.
		if(myState == EMControllerStatesConstants.ACTIVE){
			myState = EMControllerStatesConstants.SUSPEND;
			setStateData();
			myLastInValidARFNIndex.removeAllElements();
			destroyUI();
		}
		EMLogger.logInfo("suspendController::Controller is Already in SUSPEND state");
		EMLogger.logMethodExit();
	}

	/**
	 * This method sets constant values from UI to {@link #myStateModel} 
	 * instance of {@link LoopTestCommandModel} model that is used to send 
	 * command to BCF to perform LOOP TEST.
	 */	
	@Override
	protected void setStateData() {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Loop Test ::Setting parameter values from UI to myStateModel");

		// Without a selected TRX nothing is saved and the previous model stays as it was.
		ObjectIconStateMapping selectedObj =(ObjectIconStateMapping)(myExecuteLoopTestUIRef.getJTRXNumberCbBox().getSelectedItem());
		if( selectedObj == null )
			return;
		String trxNo = selectedObj.getObjectName();
		byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
		myStateModel.setTRXNumber(trxNumber);

		// Band of the selected TRX, used to validate each ARFN that is saved below.
		byte tempSelectedBand = getTRXBandForTRXNumber(TestsUtil.getTRXNumberByteValue(trxNo));

		String myTimeSlot = (String) myExecuteLoopTestUIRef.getJTimeSlotCbBox().getSelectedItem();
		myStateModel.setTimeSlot(TestsUtil.getTimeSlotByteValue(myTimeSlot));

		String myLoopbackPoint = (String) myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
		myStateModel.setLoopbackPoint(TestsUtil.getLoopbackPointByteValue(myLoopbackPoint));

		String myDiversityInfo = (String) myExecuteLoopTestUIRef.getJReceiverBranchCbBox().getSelectedItem();
		ReceiverBranchesEnum selectedDiversityInfoConst = null;
		// The receiver-branch text is turned into an enum by a selector that also weighs the
		// loopback point, the TRX's IDD/DPTRX state, the Tx path and the BTS type. If any lookup
		// throws, null is passed on to getDiversityByteValue.
		try {
			LoopbackPointsEnum loopbackPointConst = LoopbackPointsEnum.getLoopbackPointsEnum(myLoopbackPoint);
			TxPathEnum txPathConst = TxPathEnum.getTxPathEnum((String) myExecuteLoopTestUIRef.getJIDDTRXCbBox().getSelectedItem());
			int index = getTRXIndexFromList(trxNumber);
			int iddDptrxState;
			// -1 is passed as the IDD/DPTRX state when the TRX is not in the list.
			if(index != -1 ){
				iddDptrxState  = myTRXDataList[index].getIddDptrxState();			
			}
			else {
				iddDptrxState  = -1; // TRX not in the list
			}

			selectedDiversityInfoConst =  
				myBuilder.getReceiverBranchSelectorRef().
				getEnumConstForReceiverBranch(myDiversityInfo,
						loopbackPointConst,
						iddDptrxState,
						txPathConst,
						btsParamInfoInterface.getLaunchingModeBTSType());
		} catch (EMException e) {
			EMLogger.logError("Unable to get enum constants. Got exception: " + e.getMessage());
		}
		myStateModel.setDiversityInfo(TestsUtil.getDiversityByteValue(selectedDiversityInfoConst));
		EMLogger.logInfo("setStateData::sets diversity info");

		String myModulation = (String) myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
		String myChannel = (String) myExecuteLoopTestUIRef.getJChannelCbBox().getSelectedItem();
		// An "uncoded" channel is stored as a fixed coded channel for its modulation: GMSK with
		// uncoded becomes CHANNEL_GMSK_TCH_FS, and 8PSK becomes CHANNEL_8PSK_PDTCH_MCS5.
		// makeLoopTestStartCommandData applies the same substitution.
		if(myChannel.equals(TestsConstants.CHANNEL_UNCODED) && myModulation.equals(TestsConstants.MODULATION_GMSK))
		{
			myChannel = TestsConstants.CHANNEL_GMSK_TCH_FS;
		}else if(myChannel.equals(TestsConstants.CHANNEL_UNCODED) && myModulation.equals(TestsConstants.MODULATION_8PSK))
		{
			myChannel = TestsConstants.CHANNEL_8PSK_PDTCH_MCS5;
		}
		// Key string in the form modulation + " Modulation " + channel, which
		// getAndUpdateDataPanel splits again using the 4 and 16 character offsets.
		String myChannelType = myModulation + " Modulation " + myChannel;
		myStateModel.setChannelType(TestsUtil.getModulationMethodByteValue(myChannelType));

		String myLoopedData = (String) myExecuteLoopTestUIRef.getJLoopedBitPatternCbBox().getSelectedItem();
		myStateModel.setLoopedData(TestsUtil.getLoopedBitPatternShortValue(myLoopedData));
		EMLogger.logInfo("setStateData::sets looped data");

		setTimeDurationInStateData();

		// All eight rows are saved, selected or not, so a later restore brings back each row's
		// checkbox, power, AGC and ARFN.
		for (int i = 0 ; i < 8 ; i++){
			myStateModel.getTSControlInfo()[i].setIsTimeSlotSelected(myExecuteLoopTestUIRef.getJTimeSlot(i).isSelected());
			String tempPower =(String)myExecuteLoopTestUIRef.getJPowerCbBox()[i].getSelectedItem();
			byte tempPowerByte = Byte.parseByte(tempPower);
			myStateModel.getTSControlInfo()[i].setPower(tempPowerByte);

			String myAGCMain =(String) myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].getSelectedItem();
			myStateModel.getTSControlInfo()[i].setAGCMain(TestsUtil.getAGCByteValue(myAGCMain));

			String myAGCDiv = (String)myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].getSelectedItem();
			myStateModel.getTSControlInfo()[i].setAGCDiv(TestsUtil.getAGCByteValue(myAGCDiv));

			String myARFN = myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].getText();
			try {
				// The ARFN is stored only if it passes the band check; otherwise the row keeps the
				// ARFN already in the model.
				short arfnValue = myBuilder.validateARFN(myARFN, tempSelectedBand);
				myStateModel.getTSControlInfo()[i].setARFN(arfnValue);
			} catch (EMException ex) {
				EMLogger.logError("validation for ARFN fails in suspend case"+ex.getMessage(),ex);
			}
		}
		EMLogger.logInfo("setDataToUI::Loop Test started");
		EMLogger.logMethodExit();
	}

	/**
	 * This method sets time duration to {@link #myStateModel} from UI which required 
	 * as a parameter in sending command to BCF for EXECUTE LOOP TEST 
	 */
	private void setTimeDurationInStateData() {
		EMLogger.logMethodEntry();
		int hour = ((Integer) myExecuteLoopTestUIRef.getJHourSpin().getValue()).intValue();//Hour
		int min = ((Integer) myExecuteLoopTestUIRef.getJMinSpin().getValue()).intValue(); //Minute
		int sec = ((Integer) myExecuteLoopTestUIRef.getJSecSpin().getValue()).intValue(); //Second
		int ms = ((Integer) myExecuteLoopTestUIRef.getJMsSpin().getValue()).intValue(); //Milli Second
		// Total in milliseconds. For example, 0 h 1 min 30 s 500 ms gives 60,000 + 30,000 + 500 =
		// 90,500.
		int myDuration = hour * SECOND_IN_HOUR * MILISECOND_IN_SEC +  min * SECOND_IN_MINUTE * MILISECOND_IN_SEC + sec * MILISECOND_IN_SEC + ms;
		myStateModel.setDuration(myDuration);
		EMLogger.logMethodExit();
	}

	/** 
	 * Destroy all instances of ExecuteLoopTestUI class.
	 */
	private void destroyUI() {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Loop Test :: Destroying Loop Test UI");
		// The panel clearing and the release of the UI reference run later through invokeLater, so
		// the reference is still non-null when this method returns.
		Runnable r = new Runnable(){
			public void run() {
				myExecuteLoopTestUIRef.getPlatyTSControlInfoPnl().removeAll();
				myExecuteLoopTestUIRef.getPlatyLoopTestPnl().removeAll();
				myExecuteLoopTestUIRef = null;
			}
		};
		myBuilder.invokeLater(r);
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used as ChangeListener of JSpinner which define padding of milliseconds 
	 * (Shall be multiple of 20ms).
	 */
	public void stateChanged(ChangeEvent e){
		EMLogger.logMethodEntry();
		if (e == null) {
			EMLogger.logError("stateChanged::change event is null");
			return;
		}
		// The total is recomputed from all four spinners on every change of any of them.
		int ms = ((Integer) myExecuteLoopTestUIRef.getJMsSpin().getValue()).intValue(); //Milli Second
		int sec = ((Integer) myExecuteLoopTestUIRef.getJSecSpin().getValue()).intValue(); //Second
		int min = ((Integer) myExecuteLoopTestUIRef.getJMinSpin().getValue()).intValue(); //Minute
		int hr= ((Integer) myExecuteLoopTestUIRef.getJHourSpin().getValue()).intValue();//Hour
		int duration = hr * SECOND_IN_HOUR * MILISECOND_IN_SEC + min * SECOND_IN_MINUTE * MILISECOND_IN_SEC + sec * MILISECOND_IN_SEC + ms;		
		//Setting milliseconds to minimum 320ms
		if(duration < MIN_TEST_DURATION){
			if(duration == 0){
				myExecuteLoopTestUIRef.getJMsSpin().setValue(new Integer(0));
			}
			else
				myExecuteLoopTestUIRef.getJMsSpin().setValue(new Integer(MIN_TEST_DURATION));
		}
		else
		{
			// Round the milliseconds to the nearest multiple of 20.

			if(ms%MS_STEP_SIZE > 0)
				ms = Math.round(ms / 20.0F) * 20;

			// An off-step value was rounded to the nearest 20 above, so 330 becomes round(16.5) ×
			// 20 = 340 and 329 becomes 320. The event fired by this setValue finds a multiple of
			// 20 and sets an equal value, which a spinner model does not report again.
			myExecuteLoopTestUIRef.getJMsSpin().setValue(new Integer(ms));
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method performs actions on user event, Currently use for Help, Run Test, Stop Test and Clear button
	 */
	public void actionPerformed(ActionEvent actionEvent) {
		EMLogger.logMethodEntry();
		boolean isConfirmationRunTest = false ;
		boolean isMIVGreaterThanEP3 = isMIVGreaterThanEP3();
		if(null == actionEvent)	{
			EMLogger.logError("Loop Test :: Action Event comming is null");
		}
		else{
			// For the ME BTS type the user must first confirm in a dialog. Cancelling returns
			// without sending, and confirming shows the progress bar and starts the countdown
			// label.
			if( actionEvent.getSource().equals(myExecuteLoopTestUIRef.getPlatyStartBtn())){
				EMLogger.logInfo("Loop Test action performed::Start");
				if(LaunchingModeBTSType.ME == myBuilder.getBTSType())
				{
					// Non-ME types, and ME loopback points other than the five listed in
					// IsRunTestConfirmed, are confirmed without a dialog.
					isConfirmationRunTest = IsRunTestConfirmed();
					if (!isConfirmationRunTest)
					{
						EMLogger.logInfo("User does not want to start Loop Test");
						return;
					}else{
						EMLogger.logInfo("User wants to start Loop Test");
						myExecuteLoopTestUIRef.setVisbleProgressBar(true);
						myExecuteLoopTestUIRef.getCountDownTimerSecLabel().start();
						myExecuteLoopTestUIRef.getCountDownTimerSecLabel().setVisible(true);
					} 
				}else if (isMIVGreaterThanEP3) {
					// For MIV later than EP3 the label starts from 0 and the one-second timer is
					// started, and its ticks are counted in handleTimeOut.
					myExecuteLoopTestUIRef.setCountDownTimerSecLabel(myExecuteLoopTestUIRef.getTimerSecToString(INITIAL_TEXT_LABEL));
					startTimerForLabel();
					myExecuteLoopTestUIRef.setVisbleProgressBar(true);
				}
				// sendLoopTestCommand sets the same value again; 1 marks the start command and 2
				// marks the stop command.
				myLastSentCommand = 1;
				sendLoopTestCommand(new Integer(myLastSentCommand).byteValue());
			}
			// The checks are separate ifs, but an event has only one source, so at most one of
			// them matches.
			if(actionEvent.getSource().equals(myExecuteLoopTestUIRef.getPlatyStopBtn())){
				EMLogger.logInfo("Loop Test action performed::Stop");
				if(btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME) 
						|| isMIVGreaterThanEP3){
					myExecuteLoopTestUIRef.setVisbleProgressBar(false);
				}
				myLastSentCommand = 2;
				sendLoopTestCommand(new Integer(myLastSentCommand).byteValue());
			}
			if(actionEvent.getSource().equals(myExecuteLoopTestUIRef.getPlatyClearBtn())){
				EMLogger.logInfo("Loop Test action performed::Clear");
				clearData();
			}
			// The help button opens the loopback point help page chosen by the version level.
			if(actionEvent.getSource().equals(myExecuteLoopTestUIRef.getPlatyHelpBtn())){
				if(myBuilder.getEMVersionLevel() == EMVersionConstants.CUSTOMER_VERSION)
				{
					EMLogger.logInfo("Loop Test action performed:: Loop back point information for customer version");
					help(EMHelpConstants.HELP_CUSTOMER_LOOPTEST_LOOPBACK_POINT);
				}else{
					EMLogger.logInfo("Loop Test action performed:: Loop back point information for rnd version");
					help(EMHelpConstants.HELP_RND_LOOPTEST_LOOPBACK_POINT);
				}
			}
		}
		EMLogger.logMethodExit();
	}
	/**
	 * This method clears all panel's combo box and set it to initial state.
	 */
	private void clearData(){
		EMLogger.logMethodEntry();
		// A fresh model replaces the saved state and is pushed into every combo box, returning the
		// screen to its defaults.
		myStateModel =  getCommandDataInstance();
		getAndUpdateDataPanel(myStateModel);
		// JComboBox.setSelectedIndex(0) throws IllegalArgumentException on an empty list, so this
		// needs at least one TRX. setUIParams disables Clear when there is none.
		myExecuteLoopTestUIRef.getJTRXNumberCbBox().setSelectedIndex(0);
		byte trxState = -1;
		ObjectIconStateMapping selectedObj =(ObjectIconStateMapping)(myExecuteLoopTestUIRef.getJTRXNumberCbBox().getSelectedItem());
		String trxNo = selectedObj.getObjectName();
		int trxIndex = 0 ;
		byte trx = TestsUtil.getTRXNumberByteValue(trxNo);
		// The time-slot panel is rebuilt only for the list entry whose TRX number matches the
		// first combo item.
		for(trxIndex = 0 ; trxIndex < myTRXDataList.length ; trxIndex++){
			if(trx ==  myTRXDataList[trxIndex].getTRXNumber()){
				trxState = myTRXDataList[trxIndex].getOperationalState();
				EMLogger.logInfo("ClearData::Setting TS Control Data");
				setTSControlPanelAsPerTRXIndex(trxIndex,trxState);
				break ;
			}else{
				EMLogger.logInfo("ClearData::TRX Not found in the List");
			}
		}
		EMLogger.logInfo("ClearData::Checking the TRX in the list");

		for(int i=0;i<8;i++){
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(EpsilonTheme.getWhite());
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setForeground(EpsilonTheme.getBlack());
		}
		// Unchecking a selected OSC checkbox fires itemStateChanged, which restores the full
		// loopback point list.
		myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().setSelected(false);
		validateAndUpdateUI();
		EMLogger.logMethodExit();
	}

	private boolean isLoopTestAllowedForETRX() {
		boolean isTestAllowed = true;
		try {

			String loopbackPoint = (String) myExecuteLoopTestUIRef.getJLoopbackPointCbBox()
					.getSelectedItem();

			// The combo index is used directly as an index into myTRXDataList, which relies on the
			// two having the same order. An index of -1 throws, and the catch below then reports
			// the test as not allowed.
			int ecellRadius = myTRXDataList[myExecuteLoopTestUIRef.getJTRXNumberCbBox()
					.getSelectedIndex()].getEcellRadius();

			// In the customer version any non-zero radius blocks the test. The alert text is set
			// only for 1 to 35 or 36 to 70, but the error icon and the disabled Start apply to any
			// non-zero radius.
			if (ecellRadius != 0) {
				if (EMVersionConstants.CUSTOMER_VERSION == EMVersion.getMyLevel()) {
					if (ecellRadius >= 1 && ecellRadius <= 35)
						myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(
								TestsConstants.TESTS_ECELLRADIUS_NONZERO_LABEL);
					else if (ecellRadius >= 36 && ecellRadius <= 70)
						myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(
								TestsConstants.TESTS_SUPER_ECELLRADIUS_NONZERO_LABEL);

					myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(
							new EMImageIcon(ImagesPath.ERROR_IMG));
					myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(false);
					isTestAllowed = false;
				} else if (EMVersionConstants.RND_VERSION == EMVersion.getMyLevel()) {
					// In the RND version a non-zero radius blocks the test except on the two
					// listed ABIS1_AIR4 points and on points whose names end with LOOP_AIR1.
					if (myTRXDataList[myExecuteLoopTestUIRef.getJTRXNumberCbBox()
							.getSelectedIndex()].getEcellRadius()
							!= 0
							&& loopbackPoint != TestsConstants.LOOP_DSP_ABIS1_AIR4_STR
							&& loopbackPoint != TestsConstants.LOOP_AIR_TESTER_ABIS1_AIR4_STR
							&& !loopbackPoint.endsWith(TestsConstants.LOOP_AIR1)) {
						if (ecellRadius >= 1 && ecellRadius <= 35)
							myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(
									TestsConstants.TESTS_ECELLRADIUS_NONZERO_LABEL);
						else if (ecellRadius >= 36 && ecellRadius <= 70)
							myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(
									TestsConstants.TESTS_SUPER_ECELLRADIUS_NONZERO_LABEL);
						myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(
								new EMImageIcon(ImagesPath.ERROR_IMG));
						myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(false);
						isTestAllowed = false;
					}
				}
			}
		} catch (Exception ex) {
			isTestAllowed = false;
			EMLogger.logError("Error while checking if Loop Test is allowed for ETRX: "
					+ ex.getMessage(), ex);
		}
		return isTestAllowed;
	}

	private boolean isSelectedTRXSameAsLastSelection(String trxName) {

		ObjectIconStateMapping selectedObject = (ObjectIconStateMapping) myExecuteLoopTestUIRef
				.getJTRXNumberCbBox().getSelectedItem();
		String currentTRXSelected = selectedObject.getObjectName();

		// Names are compared ignoring case, so "TRX 3" and "trx 3" count as the same selection.
		if (currentTRXSelected.equalsIgnoreCase(trxName))
			return true;
		return false;
	}

	/*
	 * Calls whenver there is change in selection. In TRX table
	 */

	public void valueChanged(ListSelectionEvent e) {
		// A table click moves the combo box to the same row, so TRX changes always arrive through
		// the combo's itemStateChanged. A cleared table gives -1, which clears the combo
		// selection.
		myExecuteLoopTestUIRef.getJTRXNumberCbBox().setSelectedIndex(
				myExecuteLoopTestUIRef.getMyTRXTbl().getSelectedRow());
	}

	public void itemStateChanged(ItemEvent itemEvent) {
		EMLogger.logMethodEntry();
		if (itemEvent == null) {
			EMLogger.logError("Loop Test :: Item Event comming is null");
			return;
		}

		// Only handled while the combo has entries; events fired while the list is empty are
		// ignored.
		if (itemEvent.getSource() == myExecuteLoopTestUIRef.getJTRXNumberCbBox()
				&& myExecuteLoopTestUIRef.getJTRXNumberCbBox().getItemCount() > 0) {

			EMLogger.logInfo("Loop Test :: TRX Number ComboBox selected");

			// Built from the TRX saved in myStateModel, not from the previous combo item, so the
			// check below compares the new selection with the last saved TRX. A saved TRX 3 gives
			// "TRX 3".
			lastSelectedTRX = trxNameSubString + Byte.toString(myStateModel.getTRXNumber());

			setStateOfIDDTRXLblAndCBBox();
			showReceiverBranch();
			// A TRX blocked by its e-cell radius returns here, after the IDD and receiver-branch
			// updates but before the time-slot panel changes.
			if (!isLoopTestAllowedForETRX()) {
				EMLogger.logInfo("item state changed::LoopTest not allowed for ETRX ");
				return;
			}

			// A TRX other than the saved one starts with a clean panel: invalid marks and slot
			// selections are cleared and the slot data is rebuilt for it.
			if (!isSelectedTRXSameAsLastSelection(lastSelectedTRX)) {

				myLastInValidARFNIndex.removeAllElements();

				for (int i = 0; i < 8; i++) {

					myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i]
							.setBackground(EpsilonTheme.getWhite());
					myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i]
							.setForeground(EpsilonTheme.getBlack());
					myExecuteLoopTestUIRef.getJTimeSlot(i).setSelected(false);
				}
				setTSControlData();
				validateAndUpdateUI();

			} else {

				// Returning to the saved TRX restores its saved values. In mode 0 the slot panel
				// is then rebuilt from the TRX's own data.
				getAndUpdateDataPanel(myStateModel);

				if (myBCFMode == 0)
					setTSControlData();

				validateAndUpdateUI();
			}

		} else if (itemEvent.getSource() == myExecuteLoopTestUIRef.getJLoopbackPointCbBox()) {
			// A new loopback point can change the allowed channels and receiver branches, so both
			// are recomputed.
			EMLogger.logInfo("item state changed::Loopback Point Selected");

			String modulationType = (String) myExecuteLoopTestUIRef.getJModulationCbBox()
					.getSelectedItem();
			String loopbackPoint = (String) myExecuteLoopTestUIRef.getJLoopbackPointCbBox()
					.getSelectedItem();
			showChannels(modulationType, loopbackPoint);
			showReceiverBranch();

			// A JComboBox fires DESELECTED for the old item and SELECTED for the new one, so the
			// duration rule runs once per change.
			if (itemEvent.getStateChange() == ItemEvent.SELECTED) {
				itemstateSelected(loopbackPoint);
			}

			if (!isLoopTestAllowedForETRX()) {
				EMLogger.logInfo("item state changed::Loopback not allowed for ETRX ");
				return;
			}

			// Air3 and Air4 points add a check against the connected RF unit's band, so every
			// selected slot's ARFN is checked again for the new point.
			myLastInValidARFNIndex.removeAllElements();
			for (int i = 0; i < 8; i++) {
				if ((myExecuteLoopTestUIRef.getJTimeSlot(i).isSelected())) {

					if (validate(i) == false) {
						myLastInValidARFNIndex.push(new Integer(i));
					}
				}
			}
			
		} else if (itemEvent.getSource() == myExecuteLoopTestUIRef.getJModulationCbBox()) {
			// Only GMSK and 8PSK refresh the channel list; both branches make the same call.
			if (myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem().equals(
					TestsConstants.MODULATION_GMSK)) {

				EMLogger.logInfo("item state changed::ModulationCbBox_GMSK");
				String modulationType = (String) myExecuteLoopTestUIRef.getJModulationCbBox()
						.getSelectedItem();
				String loopbackPoint = (String) myExecuteLoopTestUIRef.getJLoopbackPointCbBox()
						.getSelectedItem();
				showChannels(modulationType, loopbackPoint);

			}
			if (myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem().equals(
					TestsConstants.MODULATION_8PSK)) {

				EMLogger.logInfo("item state changed::ModulationCbBox_8PSK");
				String modulationType = (String) myExecuteLoopTestUIRef.getJModulationCbBox()
						.getSelectedItem();
				String loopbackPoint = (String) myExecuteLoopTestUIRef.getJLoopbackPointCbBox()
						.getSelectedItem();
				showChannels(modulationType, loopbackPoint);
			}

		} else if (itemEvent.getSource() == myExecuteLoopTestUIRef.getJTimeSlotCbBox()) {
			// The main time-slot combo decides which checkbox is forced on: if that box is
			// enabled, every box is enabled, then the chosen one is selected and disabled.
			// Choosing slot 3 gives boxes 0 to 7 enabled, with box 3 ticked and locked.
			EMLogger.logInfo("Time Slot changed");

			int index = myExecuteLoopTestUIRef.getJTimeSlotCbBox().getSelectedIndex();

			// Ticking the box fires this handler again for the checkbox, which enables the row and
			// fills in the base ARFN.
			if (myExecuteLoopTestUIRef.getJTimeSlot(index).isEnabled() == true) {
				for (int i = 0; i < 8; i++)
					myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(true);

				myExecuteLoopTestUIRef.getJTimeSlot(index).setSelected(true);
				myExecuteLoopTestUIRef.getJTimeSlot(index).setEnabled(false);
			}

		} else if (itemEvent.getSource() == myExecuteLoopTestUIRef.getJIDDTRXCbBox()) {
			// The IDD selection sets the Tx path, which limits the receiver branches.
			EMLogger.logInfo("item state changed::IDD TRX Selected");
			showReceiverBranch();
		} else {
			// Any other source is one of the eight time-slot checkboxes or the OSC checkbox.
			EMLogger.logInfo("May be TS Checkbox");

			// Finds the checkbox that fired. A newly ticked row gets its editors enabled and reset
			// to their first items.
			for (int i = 0; i < 8; i++)
				if (itemEvent.getSource() == myExecuteLoopTestUIRef.getJTimeSlot(i)) {
					if (myExecuteLoopTestUIRef.getJTimeSlot(i).isSelected()) {

						myExecuteLoopTestUIRef.getJPowerCbBox()[i].setEnabled(true);
						myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setEnabled(true);
						myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setEnabled(true);
						myExecuteLoopTestUIRef.getJPowerCbBox()[i].setSelectedIndex(0);
						myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setSelectedIndex(0);
						myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setSelectedIndex(0);

						/* Update ARFN Text Field */
						myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setEnabled(true);

						// Used ObjectIconStateMapping
						ObjectIconStateMapping selectedObj = (ObjectIconStateMapping) myExecuteLoopTestUIRef
								.getJTRXNumberCbBox().getSelectedItem();

						// Without a selected TRX the row's ARFN cannot be derived, so its field is
						// cleared and locked.
						if (null == selectedObj) {
							EMLogger.logInfo("Loop Test :: TRX corresponding to selected Timeslot doen't exists");
							myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setEnabled(false);
							myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
							myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");
							myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");
						} else {
							String trxNo = selectedObj.getObjectName();
							byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);

							myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setEnabled(true);
							byte trxBand = getTRXBandForTRXNumber(trxNumber);
							// The ARFN field starts at the lowest ARFN of the TRX's band, and the
							// Tx and Rx labels show the frequencies computed for it.
							short baseARFNval = ARFNValidator.getBaseARFNValue(trxBand);
							myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("" + baseARFNval);
							float txVal = ARFNValidator.getTxValFromARFN(trxBand, baseARFNval);
							float rxVal = ARFNValidator.getRxValFromARFN(trxBand, baseARFNval);
							DecimalFormat formatter = new DecimalFormat(
									TestsConstants.DECIMALFORMAT_PATTERN);
							myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText(formatter
									.format(txVal));
							myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText(formatter
									.format(rxVal));
						}
						// An invalid pre-filled value is recorded on the stack like one the user
						// typed.
						if (validate(i) == false)
							myLastInValidARFNIndex.push(new Integer(i));
					} else {

						// An unticked row is cleared and locked, and its index is taken off the
						// invalid stack, because an unselected slot always counts as valid.
						myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i]
								.setBackground(EpsilonTheme.getWhite());
						myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i]
								.setForeground(EpsilonTheme.getBlack());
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

						// Passing an Integer selects Vector.remove(Object), so the value i is
						// removed, not the element at position i.
						myLastInValidARFNIndex.remove(new Integer(i));
						myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(" ");
						myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(
								new EMImageIcon(ImagesPath.SUPERVISORY_IMG));

						// If other fields are still invalid, the top one is checked again so its
						// error message returns to the alert label.
						if (!myLastInValidARFNIndex.isEmpty()) {
							EMLogger.logInfo("myLastInValidARFNIndex is not empty");
							int top = (Integer) myLastInValidARFNIndex.peek();
							validate(top);
						} else {
							if (allARFNTextFieldsFilled() == true) {
								EMLogger.logInfo("allARFNTextFieldsFilled() returns true");
								if (!isTestRequested)
									setStateOfStartAndStopButtons(true, false);
							}
						}
						break;
					}
				}
			// Checked after the loop: the OSC checkbox switches the screen between OSC and normal
			// loopback lists.
			if (itemEvent.getSource() == myExecuteLoopTestUIRef.getJOSCUplinkCheckBox()) {

				if (myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected()) {
					oscCheckboxIsSelected();
				}
				if (!myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected()) {
					oscCheckboxIsNotSelected();
				}
			}

		}
		EMLogger.logMethodExit();
	}

	private void itemstateSelected(String loopbackPoint) {
		// The three air tester AIR4 points run with zero duration and locked spinners, and the
		// earlier duration is kept in myStateModel first. For example, one minute is stored as
		// 60,000 ms and the spinners are set to 0, and choosing a DSP point later shows 0 h 1 min
		// 0 s 0 ms again.
		if (loopbackPoint != null
				&& (loopbackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS0_AIR4_STR)
						|| loopbackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS1_AIR4_STR) || loopbackPoint
						.equals(TestsConstants.LOOP_AIR_TESTER_ABIS3_AIR4_STR))) {
			// flag to check for saved values need to be set or not
			// For first time, store time duration in state
			if (!myTimeDurationflag) {
				// The flag makes the store happen only on the first switch to an air tester point,
				// so a second air tester point does not overwrite the saved 60,000 with 0.
				setTimeDurationInStateData();
				myExecuteLoopTestUIRef.getJHourSpin().setEnabled(false);
				myExecuteLoopTestUIRef.getJMinSpin().setEnabled(false);
				myExecuteLoopTestUIRef.getJSecSpin().setEnabled(false);
				myExecuteLoopTestUIRef.getJMsSpin().setEnabled(false);
				myExecuteLoopTestUIRef.getJHourSpin().setValue(new Integer(0));
				myExecuteLoopTestUIRef.getJMinSpin().setValue(new Integer(0));
				myExecuteLoopTestUIRef.getJSecSpin().setValue(new Integer(0));
				myExecuteLoopTestUIRef.getJMsSpin().setValue(new Integer(0));
				myTimeDurationflag = true;
			}
		} else {
			// Once the loopback point changes from one of the air tester options to some other
			// option then the stored values need to be set
			if (myTimeDurationflag) {
				// Restores the stored duration only when leaving an air tester point; other
				// changes keep whatever the user entered.
				setSavedTimeDuration();
				myExecuteLoopTestUIRef.getJHourSpin().setEnabled(true);
				myExecuteLoopTestUIRef.getJMinSpin().setEnabled(true);
				myExecuteLoopTestUIRef.getJSecSpin().setEnabled(true);
				myExecuteLoopTestUIRef.getJMsSpin().setEnabled(true);
			}
			myTimeDurationflag = false;
		}
	}

	/*
	 * Populate the receiver branch combo box.
	 */
	private void showReceiverBranch() {
		// If the UI has been released, a new UI object is taken from the builder so the calls
		// below have a target.
		if (myExecuteLoopTestUIRef == null) {
			myExecuteLoopTestUIRef = myBuilder.getExecuteLoopTestUIInstance();
		}

		// The selected combo index doubles as the index into myTRXDataList. With no selection (-1)
		// the receiver-branch list is left as it is.
		int trxNumberIndex = myBuilder.getSelectedTRXNumberIndex();
		if (trxNumberIndex != -1) {
			int iddDptrxState = myTRXDataList[trxNumberIndex].getIddDptrxState();
			String loopbackPoint = myBuilder.getSelectedLoopbackPoint();
			LoopbackPointsEnum loopbackPointConstant = null;
			try {
				loopbackPointConstant = LoopbackPointsEnum.getLoopbackPointsEnum(loopbackPoint);
			} catch (EMException e) {
				EMLogger.logError("Got invalid loopback point from UI.");
				return;
			}
			String txPath = null;
			TxPathEnum txPathConstant = null;
			// A Tx path is passed only when the IDD combo is enabled; otherwise null goes to the
			// configuration.
			if (myBuilder.isTxPathEnabled()) {
				txPath = myBuilder.getSelectedTxPath();
				try {
					txPathConstant = TxPathEnum.getTxPathEnum(txPath);
				} catch (EMException e) {
					EMLogger.logError("Got invalid Tx path from UI.");
					return;
				}
			}
			// The configuration decides which branches apply to this loopback point, IDD/DPTRX
			// state and Tx path.
			ArrayList<ReceiverBranchesEnum> receiverBranchList = myLoopTestConfigurationRef
					.getReceiverBranches(loopbackPointConstant, iddDptrxState, txPathConstant);
			myExecuteLoopTestUIRef.setReceiverBranches(receiverBranchList);
		}
	}

	private void showChannels(String modulationType, String loopbackPoint) {
		if (myExecuteLoopTestUIRef == null) {
			myExecuteLoopTestUIRef = myBuilder.getExecuteLoopTestUIInstance();
		}
		ArrayList<ChannelsEnum> channelsList = null;
		LoopbackPointsEnum loopbackPointConstant = null;
		ModulationTypesEnum modulationTypeConstant = null;
		try {
			// A null or unknown modulation or loopback point leaves its constant null, and
			// getChannels is still called with it.
			if (modulationType != null && loopbackPoint != null) {
				loopbackPointConstant = LoopbackPointsEnum.getLoopbackPointsEnum(loopbackPoint);
				modulationTypeConstant = ModulationTypesEnum.getModulationTypesEnum(modulationType);
			} else {
				EMLogger
						.logError("Got null values for loopbackpoint or modulation type.");
			}
		} catch (EMException e) {
			EMLogger
					.logError("Got invalid values for loopbackpoint or modulation type.");
		}
		if (myLoopTestConfigurationRef != null) {
			channelsList = myLoopTestConfigurationRef.getChannels(loopbackPointConstant,
					modulationTypeConstant);
		}
		// With OSC ticked, the OSC-specific channel list replaces the normal one.
		if (myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected()) {

			channelsList = myLoopTestConfigurationRef.getChannelsForOSC(loopbackPointConstant,
					modulationTypeConstant);
		}
		// this will set the channel list into ExecuteLoopTestUIPanel
		myExecuteLoopTestUIRef.setChannels(channelsList);
		// here checking whether to disable or enable the Start button
		validateAndUpdateUI();
	}

	/*
	 * Enables the Start button, unless 8PSK modulation is selected for one of the
	 * loopback points that do not allow it.
	 */
	private void updateUIAsPerChannelType(boolean retValidate) {
		EMLogger.logMethodEntry();

		// Acts only after a passed validation, with no pending test and Start already enabled. It
		// can therefore disable Start for 8PSK but never enables a disabled Start.
		if (retValidate && !isTestRequested
				&& myExecuteLoopTestUIRef.getPlatyStartBtn().isEnabled()) {
			String loopbackPoint = (String) myExecuteLoopTestUIRef.getJLoopbackPointCbBox()
					.getSelectedItem();
			String modulationType = (String) myExecuteLoopTestUIRef.getJModulationCbBox()
					.getSelectedItem();
			if (loopbackPoint != null) {
				// On these six loopback points 8PSK is not offered, so Start is disabled for it.
				if (loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS3_AIR1_STR)
						|| loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS4_AIR1_STR)
						|| loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS4_AIR3_STR)
						|| loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS3_AIR4_STR)
						|| loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS3_AIR3_STR)
						|| loopbackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS3_AIR4_STR)) {

					if (modulationType.equals(TestsConstants.MODULATION_8PSK))
						myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(false);
					else
						myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(true);

				} else {
					myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(true);
				}
			}

		}

		EMLogger.logMethodExit();
	}
	
	private void setTSControlData()
	{
		EMLogger.logMethodEntry();
		int index = 0;
		byte trxState = (byte)-1;
		ObjectIconStateMapping selectedObj = (ObjectIconStateMapping)
				myExecuteLoopTestUIRef.getJTRXNumberCbBox().getSelectedItem();
		// The selected TRX's list entry supplies the operational state used to lay out the slot
		// panel. If it is not found, nothing changes.
		if (selectedObj != null) {
			String trxValue = selectedObj.getObjectName();
			byte trx = TestsUtil.getTRXNumberByteValue(trxValue);
			for (index = 0; index < myTRXDataList.length; index++) {
				if (trx == myTRXDataList[index].getTRXNumber()) {
					trxState = myTRXDataList[index].getOperationalState();
					setTSControlPanelAsPerTRXIndex(index, trxState);
					break;
				}
			}
		} else {
			EMLogger.logInfo("setTSControlData::Getting the TRX Value no TRX found");
		}
		EMLogger.logMethodExit();
	}
	
	
	private void setTsPanelCompVisible(boolean flag){
		EMLogger.logMethodEntry();
   		// Hides or shows the per-row editors (power, AGC main, AGC diversity, ARFN field) in all
   		// eight rows.
   		for(int i=0;i<8;i++){
   			myExecuteLoopTestUIRef.getJPowerCbBox()[i].setVisible(flag);
   			myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setVisible(flag);
   			myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setVisible(flag);
   			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setVisible(flag);
   		}		
		EMLogger.logMethodExit();
   	}
	
	
	private void setTSControlPanelAsPerTRXIndex(int index,byte trxState){
		
		EMLogger.logMethodEntry();
		// Mode 0 shows a read-only view of the TRX's own slot data, with every checkbox disabled.
		// Other modes get editable, empty rows.
		if(myBCFMode==0){
			for (int i = 0; i < 8; i++) {
				setTsPanelCompVisible(false);
				myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(false);
			}
			myExecuteLoopTestUIRef.getJFromSiteLbl().setText(TestsConstants.FROM_SITE_LABEL);
			myExecuteLoopTestUIRef.getPlatyTSControlInfoPnl().setEnabled(false);
			setTRXDataToUI(index);
		}else{
			EMLogger.logInfo("setTSControlDataTRX in Configuring state");
			setTsPanelCompVisible(true);
			setDataToUI(index);
			setTSControlPanelAsPerOperationalState(index);
		}
		EMLogger.logMethodExit();
	}

private void setTSControlPanelAsPerOperationalState(int index){
		
		EMLogger.logMethodEntry();
		for (int i = 0; i < 8; i++) {
			EMLogger.logInfo("setTSControlPanelAsPerOperationalState::Enabling the TSControl panel");
			myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setHorizontalAlignment(SwingConstants.LEFT);
			myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setHorizontalAlignment(SwingConstants.LEFT);
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setHorizontalAlignment(SwingConstants.LEFT);
		}
		// Every checkbox is enabled and each row's combos reset, then only the main slot is
		// selected below.
		for (int i = 0; i < 8; i++) {
			myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(true);
			myExecuteLoopTestUIRef.getJPowerCbBox()[i].setSelectedIndex(0);
			myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setSelectedIndex(0);
			myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setSelectedIndex(0);
		}
		// The slot chosen in the main time-slot combo is ticked, its editors enabled and its ARFN
		// pre-filled. Its checkbox is disabled afterwards so it cannot be unticked.
		int tsIndex = myExecuteLoopTestUIRef.getJTimeSlotCbBox().getSelectedIndex();
		myExecuteLoopTestUIRef.getJTimeSlot(tsIndex).setSelected(true);
		myExecuteLoopTestUIRef.getJPowerCbBox()[tsIndex].setEnabled(true);
		myExecuteLoopTestUIRef.getJAGCMainCbBox()[tsIndex].setEnabled(true);
		myExecuteLoopTestUIRef.getJAGCDivCbBox()[tsIndex].setEnabled(true);
		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[tsIndex].setEnabled(true);
		//Getting the selected TRX.
		ObjectIconStateMapping selectedObj =(ObjectIconStateMapping) myExecuteLoopTestUIRef.
						getJTRXNumberCbBox().getSelectedItem();
		// Without a selected TRX the main slot's ARFN cannot be derived and stays empty and
		// locked.
		if(selectedObj == null){
			EMLogger.logInfo("Loop Test :: TRX corresponding to selected Timeslot doen't exists");
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[tsIndex].setEnabled(false);
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[tsIndex].setText("");
			myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[tsIndex].setText("");
			myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[tsIndex].setText("");
		}
		else{
			String trxNo = selectedObj.getObjectName();
			byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[tsIndex].setEnabled(true);
			//Getting the TRX band for the particular TS
			byte trxBand = getTRXBandForTRXNumber(trxNumber);
			short baseARFNval = ARFNValidator.getBaseARFNValue(trxBand);
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[tsIndex].setText(""+baseARFNval);
			float txVal = ARFNValidator.getTxValFromARFN(trxBand, baseARFNval);
			float rxVal = ARFNValidator.getRxValFromARFN(trxBand, baseARFNval);	
			DecimalFormat formatter = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);
			myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[tsIndex].setText(formatter.format(txVal));
			myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[tsIndex].setText(formatter.format(rxVal));
		}
		// Locking the checkbox keeps the main time slot part of every start command.
		myExecuteLoopTestUIRef.getJTimeSlot(tsIndex).setEnabled(false);	
		myExecuteLoopTestUIRef.getJFromSiteLbl().setText("");
		myExecuteLoopTestUIRef.getPlatyTSControlInfoPnl().setEnabled(true);		
		EMLogger.logMethodExit();

	}
	@Override
	
	protected void validateAndUpdateUI(){

		EMLogger.logMethodEntry();
		/*
		 * fetch the selected object from the jtrxcbbox
		 * get the icon state
		 * get the error string, even if a single error is present
		 * test will not be executed
		 */
		ObjectIconStateMapping trxObjStateMapping=
			(ObjectIconStateMapping)myExecuteLoopTestUIRef.getJTRXNumberCbBox().getSelectedItem();

		// With an empty TRX combo there is nothing to check, and the screen stays as it is.
		if (null == trxObjStateMapping) {
			EMLogger.logInfo("Loop Test : No item is in the TRX box.");
			EMLogger.logMethodExit();
			return;
		}

		IconStateType iconState = trxObjStateMapping.getIconState();

		//fill the error string corresponding to the icon state if its there
		String errorText = getErrStrForErrIconState(iconState);

		// A non-empty text means the TRX cannot be tested: Start is disabled, the error is shown
		// and every row shows N/A.
		if(!errorText.equals("")){
			EMLogger.logInfo("Loop Test :: IconState is ERROR_ICON");
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(errorText);
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(false);		
			for (int i = 0; i < 8; i++) {
				EMLogger.logInfo("setTSControlDataTRX in Supervisory state");
				setTsPanelCompVisible(false);
				myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setHorizontalAlignment(SwingConstants.LEFT);
				myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
				myExecuteLoopTestUIRef.getPlatyPowerLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
				myExecuteLoopTestUIRef.getPlatyAGCDivLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
				myExecuteLoopTestUIRef.getPlatyAGCMainLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
				//setting TS
				myExecuteLoopTestUIRef.getJTimeSlot(i).removeItemListener(this);
				// The listener is removed just before this call and added again after it, so
				// unticking does not run the deselect branch of itemStateChanged, which would
				// clear the alert and could enable Start.
				myExecuteLoopTestUIRef.getJTimeSlot(i).setSelected(false);
				myExecuteLoopTestUIRef.getJTimeSlot(i).addItemListener(this);
				myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(false);
			}
			myExecuteLoopTestUIRef.getJFromSiteLbl().setText("");
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(errorText);
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			myExecuteLoopTestUIRef.getPlatyTSControlInfoPnl().setEnabled(false);
			if (btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME)
					|| isMIVGreaterThanEP3()) {
				myExecuteLoopTestUIRef.setVisbleProgressBar(false);
			}
			// Both buttons are disabled only with no pending test, so a running test keeps its
			// Stop button.
			if (!isTestRequested) {
				setStateOfStartAndStopButtons(false, false);
				myExecuteLoopTestUIRef.setVisbleProgressBar(false);
				myExecuteLoopTestUIRef.getCountDownTimerSecLabel().setVisible(false);
			}
		}else{
			boolean retValidate = true;
			// The alert is cleared only when no ARFN field is marked invalid, so an existing ARFN
			// error stays visible.
			if(myLastInValidARFNIndex.isEmpty()){
				myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(" ");
				myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));	
			}
			// With no invalid field and no pending test, the slots are validated in order and the
			// loop stops at the first failure. If every checkbox is disabled, as in mode 0, Start
			// is enabled directly.
			if(myLastInValidARFNIndex.isEmpty() && !isTestRequested){
				if(!allTSDisabled()){
					for (int i = 0; i < 8; i++) {
						retValidate = validate(i);
						if(!retValidate){
							break;
						}
					}
				}else{
					setStateOfStartAndStopButtons(true, false);
				}	
			}
			// The 8PSK rule is applied after validation, and only if validation passed.
			updateUIAsPerChannelType(retValidate);
			// The progress bar is shown only while a start is pending, for ME or MIV later than
			// EP3, and before the start ACK.
			if (isTestRequested
			        && (btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME) || isMIVGreaterThanEP3())
			        && !IsTestStatusOngoing) {
				myExecuteLoopTestUIRef.setVisbleProgressBar(true);
				myExecuteLoopTestUIRef.getCountDownTimerSecLabel().setVisible(true);
			} else {
				myExecuteLoopTestUIRef.setVisbleProgressBar(false);
				myExecuteLoopTestUIRef.getCountDownTimerSecLabel().setVisible(false);
			}
		}

		if (CompositeCellEnum.ENABLED.equals(compositeCellStatus)) {
			if (nodeIdValues == null || nodeIdValues.size() == 0) {
				setButtonsState(false, false);
			}
		}

		EMLogger.logMethodExit();
	}

	private String getErrStrForErrIconState(IconStateType iconState){

		EMLogger.logMethodEntry();
		String errorText = "";

		// Supervisory, configuring and any unlisted state return "", meaning usable. The plain
		// ERROR text depends on myBCFMode.
		if (iconState == IconStateType.ERROR_ICON_STATE){

			if(myBCFMode==1)
				errorText = TestsConstants.TEST_PATTERN_ALERT_LABEL;
			else
				errorText = TestsConstants.TRX_TEST_ALERT_LABEL;
		}
		else if (iconState == IconStateType.LOCKED_ERROR_ICON_STATE){
			errorText = TestsConstants.TRX_TEST_LOCKED_ALERT_LABEL;
		}
		else if (iconState == IconStateType.SHUTDOWN_ERROR_ICON_STATE){
			errorText = TestsConstants.TRX_TEST_SHUTDOWN_ALERT_LABEL;
		}
		else if (iconState == IconStateType.POWERSAVE_ERROR_ICON_STATE){
			errorText = TestsConstants.TRX_TEST_POWERSAVE_ALERT_LABEL;
		}
		else if(iconState == IconStateType.TESTS_ECELLRADIUS_NONZERO_STATE){
			errorText = TestsConstants.TESTS_ECELLRADIUS_NONZERO_LABEL;
		}
		else if (iconState == IconStateType.TESTS_SUPER_ECELLRADIUS_NONZERO_STATE) {
			errorText = TestsConstants.TESTS_SUPER_ECELLRADIUS_NONZERO_LABEL;
		}
		else if(iconState == IconStateType.TESTS_AH_MODE_CONFIGURING_STATE){
			errorText = TestsConstants.TESTS_AH_MODE_CONFIGURING_LABEL;
		}
		else if(iconState == IconStateType.TESTS_IDD_AUXILIARY_TRX_ERROR_ICON_STATE){
			errorText = TestsConstants.TESTS_IDD_AUXILIARY_TRX_LABEL;
		}
		else if(iconState == IconStateType.TESTS_DPTRX_AUXILIARY_TRX_ERROR_ICON_STATE){
			errorText = TestsConstants.TESTS_DPTRX_AUXILIARY_TRX_LABEL;
		}
		else if(iconState == IconStateType.TESTS_BB_HOPPING_ENABLED_STATE){
			errorText = TestsConstants.TESTS_BB_HOPPING_ENABLED_TRX_LABEL;
		}

		EMLogger.logMethodExit();
		return errorText;
	}
	
	/**
	 * Sets the last saved state to the UI
	 */
	@Override
	protected void setUIAsPerLastState(){

		EMLogger.logMethodEntry();
		byte tempTRXNumber = 0;
		// With no TRX data there is nothing to restore.
		if(myTRXDataList.length<=0){
			EMLogger.logInfo("TRX list is null");
			return;
		}
		// The combo restore runs later through invokeLater, so the TRX selection and slot panel
		// set below happen before it.
		Runnable doRun = new Runnable() {
			public void run() {
				getAndUpdateDataPanel(myStateModel);
				fillDataAndSetNodeIdCboBoxVisible();
			}
		};
		
		myBuilder.invokeLater(doRun);
		
		// A saved TRX number counts only if it is still in the list.
		tempTRXNumber = myStateModel.getTRXNumber();
		
		byte trxNumber = 0;
		for (int i = 0; i < myTRXDataList.length; i++) {
			if (tempTRXNumber == myTRXDataList[i].getTRXNumber()) {
				trxNumber = tempTRXNumber;
				break;
			}
		}
		// A result of 0 is taken as "no saved state", even when TRX 0 is saved and present.
		// processReport and processInvalidResponse set the saved number to 0, so they also lead to
		// this default path.
		if (0 == trxNumber) {
			EMLogger.logInfo("Loop Test :: The UI is initializing first time,So Last state doesn't exists");
			// The default view shows the first list entry: read-only in mode 0, and an empty
			// editable panel otherwise.
			if(myBCFMode== 0){
				setTsPanelCompVisible(false);
				setTRXDataToUI(0);
			}
			else{
				setTsPanelCompVisible(true);
				setDataToUI(0);
				setTSControlPanelAsPerOperationalState(0);
			}
		} else {
			EMLogger.logInfo("Loop Test :: Setting all the components of the UI as per last saved state. " +
					"Calling method setTRXOnUI");
			setTRXOnUI(trxNumber);
		}
		
		EMLogger.logMethodExit();
	}
	
	private void setTRXOnUI(byte trxNumber){
		
		EMLogger.logMethodEntry();
		int i = 0;
		byte trx = 0;
		// The number is turned into a name and back before the search through the list.
		String trxNo = TestsUtil.getTRXNumberStringValue(trxNumber);
		trx = TestsUtil.getTRXNumberByteValue(trxNo);
		for(i=0;i<myTRXDataList.length;i++){
			
			if(trx != myTRXDataList[i].getTRXNumber()){
				EMLogger.logInfo("setTRXOnUI::No TRX Found");
				continue;
			}
			// Selects the combo item with the same index as the list entry, relying on the two
			// having the same order.
			myExecuteLoopTestUIRef.getJTRXNumberCbBox().setSelectedIndex(i);
			validateAndUpdateUI();

			// In mode 0 a TRX in operational state 6 shows its own data read-only, and other
			// states get the saved configuring data.
			if (myBCFMode == 0) {
				EMLogger.logInfo("BCF is in Network Mode");
				setTsPanelCompVisible(false);
				if (myTRXDataList[i].getOperationalState() == 6) {
					 setTRXDataToUI(i);
					 EMLogger.logInfo("Set UI for Supervisory state");
				} else {
					setConfiguringTSControlData(i);
					EMLogger.logInfo("Set UI for Configuring state");
				}
			}
			else
			{
				setTsPanelCompVisible(true);
			}
			EMLogger.logInfo("setTRXOnUI");
			
			break;
		}
		EMLogger.logInfo("setTRXOnUI:: Getting TRX value");
		EMLogger.logMethodExit();
	}
	
	private void setConfiguringTSControlData(int index){
		
		EMLogger.logMethodEntry();
		TRXData tempTRXData = myTRXDataList[index];
		byte trxObjState = tempTRXData.getOperationalState();
		byte trxBand = tempTRXData.getTRXBand();
		
		// In mode 0, the only mode that reaches this method, every slot editor and checkbox is
		// locked first.
		setStateOfTSControlInfoPanel(trxObjState);
		
		for(int i=0;i<8;i++){
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(Color.WHITE);	
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
			myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");
			myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");
			myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setHorizontalAlignment(SwingConstants.LEFT);
			myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setHorizontalAlignment(SwingConstants.LEFT);
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setHorizontalAlignment(SwingConstants.LEFT);
			//setting TS data
			myExecuteLoopTestUIRef.getJTimeSlot(i).setSelected(myStateModel.getTSControlInfo()[i].getIsTimeSlotSelected());
			// Restores each row's saved checkbox and power. An ARFN of -1 in the model means the
			// field was never set, so it stays blank.
			myExecuteLoopTestUIRef.getJPowerCbBox()[i].setSelectedItem(""+ myStateModel.getTSControlInfo()[i].getPower());
			
			short tempARFN = myStateModel.getTSControlInfo()[i].getARFN();	
			if(tempARFN == -1){
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");				
			}
			else{
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText
										(Short.toString(tempARFN));				
				// Frequencies are computed with this class's own band formula (getTxValFromARFN
				// and getRxValFromARFN).
				String tempTxFreq = myNumberFormat.format
								(getTxValFromARFN(trxBand,tempARFN));			
				String tempRxFreq = myNumberFormat.format
								(getRxValFromARFN(trxBand,tempARFN));			
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText(tempTxFreq);
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText(tempRxFreq);								
			}
			myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setSelectedItem(
					TestsUtil.getAGCStringValue(myStateModel.getTSControlInfo()[i].getAGCMain()));
			myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setSelectedItem(
					TestsUtil.getAGCStringValue(myStateModel.getTSControlInfo()[i].getAGCDiv()));	
		}
		// The main slot is forced on and locked as in setTSControlPanelAsPerOperationalState.
		int tsIndex = myExecuteLoopTestUIRef.getJTimeSlotCbBox().getSelectedIndex();
		myExecuteLoopTestUIRef.getJTimeSlot(tsIndex).setEnabled(false);
		myExecuteLoopTestUIRef.getJTimeSlot(tsIndex).setSelected(true);
		// In mode 0, setTSControlData goes through setTSControlPanelAsPerTRXIndex to
		// setTRXDataToUI, which rewrites the rows from the TRX's own data, and validateAndUpdateUI
		// then applies the icon rules.
		setTSControlData();	
		validateAndUpdateUI();
		EMLogger.logMethodExit();
	}

	private void setTRXDataToUI(int index) {
		EMLogger.logMethodEntry();
		TRXData tempTRXData = myTRXDataList[index];

		byte trxObjState = tempTRXData.getOperationalState();
		byte trxBand = tempTRXData.getTRXBand();
		byte tempTRXPower = tempTRXData.getPower();

		setStateOfTSControlInfoPanel(trxObjState);
		
		// Hopping display unless the hopping state is 0 or 5, or is 2 with administrative state
		// 17. For example, state 1 shows hopping, state 2 with administrative 17 shows the single
		// ARFN, and state 2 with administrative 1 shows hopping.
		if ((tempTRXData.getTRXHoppingState() != 0) && (tempTRXData.getTRXHoppingState() != 5) && ((tempTRXData.getTRXHoppingState() != 2) || (tempTRXData.getAdministrativeState() != 17))) {
			for (int i = 0; i < 8; i++) {
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(Color.WHITE);
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
				myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setText("");
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");

				// 11 and 2 are SwingConstants.TRAILING and SwingConstants.LEFT.
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setHorizontalAlignment(11);
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setHorizontalAlignment(2);
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setHorizontalAlignment(2);

				myExecuteLoopTestUIRef.getJPowerCbBox()[i].setSelectedItem(tempTRXPower+ "");
				// A TRX power of -1 is shown as N/A in the read-only label.
				if (tempTRXPower == -1) {
					myExecuteLoopTestUIRef.getPlatyPowerLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
				} else {
					myExecuteLoopTestUIRef.getPlatyPowerLbl()[i].setText(tempTRXPower + "");
				}

				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText(TestsConstants.TRX_HOPPING);
				myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setText(TestsConstants.TRX_HOPPING);
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText(TestsConstants.TRX_HOPPING);
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText(TestsConstants.TRX_HOPPING);
				myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setSelectedItem(TestsConstants.AGC_HIGH);
				myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setSelectedItem(TestsConstants.AGC_HIGH);
				myExecuteLoopTestUIRef.getPlatyAGCMainLbl()[i].setText(TestsConstants.AGC_HIGH);
				myExecuteLoopTestUIRef.getPlatyAGCDivLbl()[i].setText(TestsConstants.AGC_HIGH);
			}
		} else {
			for (int i = 0; i < 8; i++) {
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(Color.WHITE);
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
				myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setText("");
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setHorizontalAlignment(2);
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setHorizontalAlignment(2);
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setHorizontalAlignment(11);
				myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setHorizontalAlignment(2);

				myExecuteLoopTestUIRef.getJPowerCbBox()[i].setSelectedItem(tempTRXPower+ "");
				if (tempTRXPower == -1) {
					myExecuteLoopTestUIRef.getPlatyPowerLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
				} else {
					myExecuteLoopTestUIRef.getPlatyPowerLbl()[i].setText(tempTRXPower + "");
				}
				myExecuteLoopTestUIRef.getPlatyPowerLbl()[i].setHorizontalAlignment(2);
				// Without hopping, every row shows the TRX's single ARFN and the frequencies
				// derived from it.
				short tempARFN = tempTRXData.getARFN();			
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText(tempARFN + "");
				myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setText(tempARFN + "");

				String tempTxFreq = myNumberFormat.format(getTxValFromARFN(trxBand, tempARFN));
				String tempRxFreq = myNumberFormat.format(getRxValFromARFN(trxBand, tempARFN));

				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText(tempTxFreq);
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText(tempRxFreq);
				myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setSelectedItem(TestsConstants.AGC_HIGH);
				myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setSelectedItem(TestsConstants.AGC_HIGH);
				myExecuteLoopTestUIRef.getPlatyAGCMainLbl()[i].setText(TestsConstants.AGC_HIGH);
				myExecuteLoopTestUIRef.getPlatyAGCDivLbl()[i].setText(TestsConstants.AGC_HIGH);
				myExecuteLoopTestUIRef.getPlatyAGCMainLbl()[i].setHorizontalAlignment(2);
				myExecuteLoopTestUIRef.getPlatyAGCDivLbl()[i].setHorizontalAlignment(2);
			}
		}
		EMLogger.logMethodExit();
	}

	private void setStateOfTSControlInfoPanel(byte trxObjState) {
		EMLogger.logMethodEntry();
		// Mode 0 locks every editor and checkbox and shows the from-site label; other modes enable
		// the checkboxes and clear that label.
		if (myBCFMode == 0) {
			for (int i = 0; i < 8; i++) {
				EMLogger.logInfo("getAndUpdateAbisDataabis enable");
				setTsPanelCompVisible(false);
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(Color.WHITE);
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setEnabled(false);
				myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(false);
			}
			myExecuteLoopTestUIRef.getJFromSiteLbl().setText(TestsConstants.FROM_SITE_LABEL);
		} else {
			for (int i = 0; i < 8; i++) {
				EMLogger.logInfo("getAndUpdateAbisDataabis enable");
				myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(true);
			}
			myExecuteLoopTestUIRef.getJFromSiteLbl().setText("");
		}
		EMLogger.logMethodExit();
	}

	private void getAndUpdateDataPanel(LoopTestCommandModel stateData) {
		EMLogger.logMethodEntry();

		// Each saved byte is turned back into the display string the combo box holds.
		byte tempTimeSlot = stateData.getTimeSlot();
		myExecuteLoopTestUIRef.getJTimeSlotCbBox().setSelectedItem(TestsUtil.getTimeSlotStringValue(tempTimeSlot));
		EMLogger.logInfo("getAndUpdateDataPanel:: updating timeslot");

		byte tempLoopbackPoint = stateData.getLoopbackPoint();
		myExecuteLoopTestUIRef.getJLoopbackPointCbBox().setSelectedItem(TestsUtil.getLoopbackPointStringValue(tempLoopbackPoint));
		EMLogger.logInfo("getAndUpdateDataPanel:: updating loopback point");

		byte tempDiversityInfo = stateData.getDiversityInfo();
		myExecuteLoopTestUIRef.getJReceiverBranchCbBox().setSelectedItem(TestsUtil.getDiversityStringValue(tempDiversityInfo));
		EMLogger.logInfo("getAndUpdateDataPanel:: updating diversity info");

		short tempChannelType = stateData.getChannelType();
		String channelType = TestsUtil.getModulationMethodStringValue(tempChannelType);
		// The stored key is modulation + " Modulation " + channel. The first four characters give
		// the modulation when its name has four characters.
		String tempModulationStr = channelType.substring(0,MODULATION_STRING_LEN);
		// To avoid the itemStateChange event
		myExecuteLoopTestUIRef.getJModulationCbBox().removeItemListener(this);

		// The listener is removed around this call so the modulation change does not start a
		// channel refresh halfway through the restore. The refresh is done explicitly below.
		myExecuteLoopTestUIRef.getJModulationCbBox().setSelectedItem(tempModulationStr);
		myExecuteLoopTestUIRef.getJModulationCbBox().addItemListener(this);

		// With a four-character modulation, the channel name starts at offset 4 + 12 = 16.
		String tempChannelStr = channelType.substring(CHANNEL_STRING_LEN,channelType.length());

		// The channel list is rebuilt for the restored loopback point and modulation before the
		// saved channel is chosen, because a non-editable JComboBox ignores setSelectedItem for a
		// value not in its list.
		myExecuteLoopTestUIRef.getJChannelCbBox().removeAllItems();
		String loopbackpoint=(String) myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
		String modulation=(String) myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
		showChannels(modulation, loopbackpoint);
		showReceiverBranch();
		myExecuteLoopTestUIRef.getJChannelCbBox().setSelectedItem(tempChannelStr);


		short tempLoopedData = stateData.getLoopedData();
		myExecuteLoopTestUIRef.getJLoopedBitPatternCbBox().setSelectedItem(TestsUtil.getLoopedBitPatternStringValue(tempLoopedData));
		EMLogger.logInfo("getAndUpdateDataPanel:: updating looped data");
		// Set again because showReceiverBranch has just replaced the branch list.
		myExecuteLoopTestUIRef.getJReceiverBranchCbBox().setSelectedItem(TestsUtil.getDiversityStringValue(stateData.getDiversityInfo()));

		TSControlData[] prevTSControlData = stateData.getTSControlInfo();
		boolean istimeSlotSelected = false;
		for (int index = 0; index < 8; index++) {

			istimeSlotSelected = prevTSControlData[index].getIsTimeSlotSelected();

			// Every slot except the saved main slot is re-enabled, and the main slot's enabled
			// state is left as it is.
			if (stateData.getTimeSlot() != index) {
				myExecuteLoopTestUIRef.getJTimeSlot(index).setEnabled(true);
			}

			myExecuteLoopTestUIRef.getJTimeSlot(index).setSelected(istimeSlotSelected);
			// Selected rows get their saved power, ARFN and AGC values. Unselected rows are reset
			// and cleared, and their frequency labels emptied.
			if (istimeSlotSelected) {
				//menu combobox is setting with saved value
				myExecuteLoopTestUIRef.getJPowerCbBox()[index].setSelectedItem
				(Byte.toString(prevTSControlData[index].getPower()));

				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setText
				(Short.toString(prevTSControlData[index].getARFN()));

				myExecuteLoopTestUIRef.getJAGCMainCbBox()[index].setSelectedItem
				(TestsUtil.getAGCStringValue(prevTSControlData[index].getAGCMain()));

				myExecuteLoopTestUIRef.getJAGCDivCbBox()[index].setSelectedItem
				(TestsUtil.getAGCStringValue(prevTSControlData[index].getAGCDiv()));
			} else
			{
				myExecuteLoopTestUIRef.getJPowerCbBox()[index].setSelectedIndex(0);

				myExecuteLoopTestUIRef.getJAGCMainCbBox()[index].setSelectedIndex(0);

				myExecuteLoopTestUIRef.getJAGCDivCbBox()[index].setSelectedIndex(0);

				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setText("");
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText("");
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText("");
			}
		}//end of for loop

		// Spinners take the saved duration last, after every other field is restored.
		setSavedTimeDuration();
		EMLogger.logInfo("getAndUpdateDataPanel:: updating time values");

		EMLogger.logMethodExit();
	}//end of getAndUpdateDataPanel

	private void setSavedTimeDuration() {
		EMLogger.logMethodEntry();
		int tempDuration = myStateModel.getDuration();
		// Splits the stored milliseconds into parts. For example, 3,723,040 gives 1 h, a remainder
		// of 123,040, then 2 min, then 3 s, then 40 ms.
		int hour = tempDuration / 3600000;
		tempDuration = tempDuration % 3600000;

		int min = tempDuration / 60000;
		tempDuration = tempDuration % 60000;

		int sec = tempDuration / 1000;
		int ms = tempDuration % 1000;
		myExecuteLoopTestUIRef.getJHourSpin().setValue(new Integer(hour));
		myExecuteLoopTestUIRef.getJMinSpin().setValue(new Integer(min));
		myExecuteLoopTestUIRef.getJSecSpin().setValue(new Integer(sec));
		myExecuteLoopTestUIRef.getJMsSpin().setValue(new Integer(ms));
		EMLogger.logMethodExit();
	}

	public void enableIDDLblAndCbBox() {
		EMLogger.logMethodEntry();
		myExecuteLoopTestUIRef.getJIDDTRXCbBox().setEnabled(true);
		myExecuteLoopTestUIRef.getPlatyIDDTRXLbl().setEnabled(true);
		EMLogger.logMethodExit();
	}

	public void disableIDDLblAndCbBox() {
		EMLogger.logMethodEntry();
		myExecuteLoopTestUIRef.getJIDDTRXCbBox().setEnabled(false);
		myExecuteLoopTestUIRef.getPlatyIDDTRXLbl().setEnabled(false);
		EMLogger.logMethodExit();
	}

	public void setStateOfIDDTRXLblAndCBBox() {
		EMLogger.logMethodEntry();
		// With no TRX data the IDD controls keep their current state.
		if(myTRXDataList.length == 0) {
			EMLogger.logInfo("TRX List is Null");
			EMLogger.logMethodExit();
			return;
		}
		try{
			// The combo index is used to index the TRX list. IDD/DPTRX states 3 and 4 enable the
			// IDD selection, and any other state disables it.
			if(myTRXDataList[myExecuteLoopTestUIRef.getJTRXNumberCbBox().getSelectedIndex()].getIddDptrxState()==3 ||
					myTRXDataList[myExecuteLoopTestUIRef.getJTRXNumberCbBox().getSelectedIndex()].getIddDptrxState()==4) {
				EMLogger.logInfo("Loop Test : IDD Enabled TRX.");
				enableIDDLblAndCbBox();
				EMLogger.logMethodExit();
				return;
			} else {
				EMLogger.logInfo("Loop Test : IDD DPTRX Disabled TRX.");
				disableIDDLblAndCbBox();
				EMLogger.logMethodExit();

				return;
			}

		}catch (Exception e) {
			// An invalid index, such as -1 with no selection, ends here and leaves the IDD
			// controls as they were.
			EMLogger.logError("Unknown exception occured while getting the IDD/DPTRX state" + e.getMessage());
			return;
		}
	}

	private void sendLoopTestCommand(byte commandMode) {
		EMLogger.logMethodEntry();

		// The status is reset to 0 before either command is built.
		testAndChangeStatus(myCurrentStatus,0);

		LoopTestCommandModel loopTestData = null;
		String eventMessage = null;
		TestsResponseData responseData = myBuilder.getTestResponseDataInstance();
		TestsCommandSender testCommandSender = null;

		switch(commandMode) {
		// Start: a fresh model is filled from the screen. If building fails, the method returns
		// with myLastSentCommand 1 and myLastResponse 0 already set, unless validateARFN set them
		// back to 2 and 4.
		case 1:
			myLastSentCommand = 1;
			myLastResponse = 0;
			EMLogger.logInfo("sendLoopTestCommand::start Command");
			loopTestData = getCommandDataInstance();
			boolean sendLoopTest = true;
			if(!makeLoopTestStartCommandData(loopTestData)){
				sendLoopTest = false;
			}
			if(!sendLoopTest){
				EMLogger.logError("sendLoopTestCommand::Start command cannot be sent: ARFN Check fails");
				return;
			}

			EMLogger.logError("sendLoopTestCommand::Start command::ARFN Check Pass");

			// Both buttons are off until an ACK or NACK arrives.
			setStateOfStartAndStopButtons(false, false);
			eventMessage = TestsConstants.LOOPTEST_START_STR;
			responseData = myBuilder.getTestResponseDataInstance();
			responseData.setStatus(TestStatusType.START_REQ_STATUS);
			if(isCompositeCellSupported()) {
				responseData.setNodeId(loopTestData.getNodeID());
			}
			isTestRequested = true;
			// A zero duration starts a test that runs until Stop. Channel types 2310 to 2312 with
			// PS mode 1 get the first warning text, and all others get the second.
			if(loopTestData.getDuration() == 0) {
				String tempText = null;
				if((loopTestData.getChannelType() >= 2310) && (loopTestData.getChannelType() <= 2312) && (loopTestData.getCsPsMode() == 1)) {
					tempText = TestsConstants.INFINITE_LOOP_TEST_WARNING1;
				} else {
					tempText = TestsConstants.INFINITE_LOOP_TEST_WARNING2;
				}
				// Final copy so the anonymous Runnable can use the text. The dialog is shown from
				// a separate thread, which displayPopup then hands to invokeLater.
				final String warningText = tempText;
				Thread tempThread = new Thread(
						new Runnable() {
							public void run() {
								displayPopup(TestsConstants.INFINITE_WARNING_ALERT,warningText, 1);
							}
						});
				tempThread.start();
			}
			break;

		// Stop: a copy of the last start data, so the stop names the same TRX, loopback point and
		// duration.
		case 2:
			myLastSentCommand = 2;
			myLastResponse = 0;
			EMLogger.logInfo("sendLoopTestCommand::stop command");
			loopTestData = new LoopTestCommandModel((LoopTestCommandModel)myLastStartCommandData);

			eventMessage = TestsConstants.LOOPTEST_STOP_STR;
			responseData = myBuilder.getTestResponseDataInstance();
			responseData.setStatus(TestStatusType.STOP_REQ_STATUS);
			isTestRequested = true;

			break;
		default:
			EMLogger.logError("SendLoopTestCommand::Default case");
			return;
		}

		// A new sender is taken from the builder for each command.
		testCommandSender = myBuilder.getLoopTestCommandSenderInstance();
		try {
			EMLogger.logInfo("Loop Test :: calling method setLastCommandData");
			// From here on myLastStartCommandData holds the data just sent, which for a stop is
			// the copy.
			setLastCommandData(loopTestData);
			EMLogger.logInfo("sendLoopTestCommand::sending the command to testCommandSender");
			short refNo = testCommandSender.sendTestCommand(loopTestData,
					commandMode,loopTestData.getTRXNumber(),loopTestData.getDuration(),
					loopTestData.getLoopbackPoint());

			// Kept so handleTimeOut can tell a start timeout apart from others, and so processNack
			// can cancel the stop timer.
			if(myLastSentCommand == 1) {
				myStartRefNo = refNo;
			} else {
				myStopRefNo = refNo;
			}

			EMLogger.logInfo("Loop Test :: calling method setAndUpdateReportData");

			if (sentCommandList == null) {
				sentCommandList = new Hashtable<>();
			}

			// The table maps each reference number to the command data that was current when it
			// was sent.
			sentCommandList.put(refNo, myLastStartCommandData);

			setAndUpdateReportData(OperationType.ADD,myLastStartCommandData, responseData);

			EMLogger.logInfo("Loop Test :: calling method sendEvents");
			sendEvents(EventType.EVENT_TYPE_INFO, eventMessage);

			testAndChangeStatus(0, 1);
			// The first timer waits for the ACK or NACK; processAck later starts the result timer.
			startTimer(refNo, true, commandMode, TestType.LOOP_TEST_NAME);
		}catch(EMException ex) {

			EMLogger.logError("Exception in sending the Loop Test Command");
			// After a failed send, the last command data is replaced by an empty model and the
			// buttons stay as set above.
			myLastStartCommandData = getCommandDataInstance();
		}
		loopTestData = null;
		testCommandSender = null;
		responseData = null;
		EMLogger.logMethodExit();
	}

        private boolean IsRunTestConfirmed(){
            boolean isConfirmRunTest = false;
        // Only the ME BTS type asks for confirmation; every other type is confirmed at once.
        if(LaunchingModeBTSType.ME == myBuilder.getBTSType()){
            try{
                String loopbackPointStr = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
                LoopbackPointsEnum loopbackPoint = LoopbackPointsEnum.getLoopbackPointsEnum(loopbackPointStr);
                      // Only the five listed points need the dialog; any other point returns true
                      // at once.
                      if ((loopbackPoint != LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR2_STR) &&
                                (loopbackPoint != LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR3_STR) &&
                                (loopbackPoint != LoopbackPointsEnum.LOOP_DSP_ABIS3_AIR3_STR) &&
                                (loopbackPoint != LoopbackPointsEnum.LOOP_DSP_ABIS4_AIR3_STR) &&
                                (loopbackPoint != LoopbackPointsEnum.LOOP_TRAU_TESTER_ABIS4_AIR3_STR)) {
                             {
                               EMLogger.logInfo("loop back point is related AIR-1");
                                isConfirmRunTest = true;
                                return isConfirmRunTest;
                             }
                       }
                        
                // The dialog is built through the builder and shown with showWindow.
                String message = TestsUtil.getMessage(ResourceBundleType.TESTS_RUN_CONFIRMATION_ALERT_TITLE, TestType.LOOP_TEST_NAME.toString());
		myConfirmationDlg = myBuilder.showConfirmationPopup(
                                                    message,
                                                    TestsConstants.TESTS_RUN_CONFIRMATION_ALERT_MSG,
                                                    TestsConstants.TESTS_TITLE, 
                                                    TestsConstants.RUN_TEST,
                                                    TestsConstants.CANCEL_STR);
		myConfirmationDlg.showWindow();
		String usersWish = null;


			if (myConfirmationDlg != null) {
				EMLogger.logInfo("Confirmation Dialog has been made");
				usersWish = myConfirmationDlg.getEventSource();
				// A non-null choice other than Cancel counts as confirmation. An unknown loopback
				// point or a dialog failure ends in the catch and returns false.
				if(usersWish != null && !usersWish.equalsIgnoreCase(TestsConstants.CANCEL_STR)) {
					EMLogger.logInfo("User wish to start the test");
					isConfirmRunTest = true;
                                        return isConfirmRunTest;
				} else {
					EMLogger.logInfo("User does not wish to start the test");
					isConfirmRunTest = false;
                                        return isConfirmRunTest;
				}
			} else {
				EMLogger.logError("Confirmation Dialog is null");
				isConfirmRunTest = false;
                                return isConfirmRunTest;
			}
                    } catch (EMException e) {
			EMLogger.logError("Caught exception while processing confirmation popup " + e.getMessage());
                    }
                } else {
                  isConfirmRunTest = true;       
                }
            return isConfirmRunTest;
        }

    @SuppressWarnings("static-access")
	protected void startTimer(short refNumber, boolean isFirstTimer, int commandMode, TestType test) {
		EMLogger.logMethodEntry();
		// 2000 ms is used when the configured value cannot be parsed.
		int timeOut = 2000; //Initialize to 2 seconds
String timeoutMessage = null;
		try {
			// The first timer waits for the ACK or NACK. Online, the config key depends on whether
			// the type is ME or the MIV is later than EP3; offline, the remote key is used.
			if (isFirstTimer) {
				if(this.myConnectionState == EMState.LOCALLY_ONLINE) {
					EMLogger.logInfo("startTimer: Timer Starts for ACK/NACK in Online Mode");
					try {
						boolean isMIVGreaterThanEP3 = isMIVGreaterThanEP3();
                        if(!btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME) && !isMIVGreaterThanEP3) {
                            timeOut = Integer.parseInt(this.myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_TIMEOUT_VALUE_ACK));
                        } else {
                            timeOut = Integer.parseInt(this.myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_TIMEOUT_VALUE_ACK_ME));
                        }
					} catch(java.lang.NumberFormatException e) {
						EMLogger.logError("Exception caught while parsing");
					}
				} else {
					EMLogger.logInfo("startTimer: Timer Starts for ACK/NACK in Offline Mode");
					try {
						timeOut = Integer.parseInt(this.myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_TIMEOUT_VALUE_ACK_REMOTE));
					} catch(java.lang.NumberFormatException e) {
						EMLogger.logError("Exception caught while parsing");
					}
				}
                                // The timeout message for a start differs from the one for a stop.
                                if(commandMode == 1){
					timeoutMessage = test.toString() + "." + "\n" + TestsConstants.POPUP_TIMEOUT_DESC;
                                }else{
					timeoutMessage = test.toString() + "\n" + TestsConstants.POPUP_TIMEOUT_ACK_NACK;
                                }
			} else {
				// The result timer waits for the test duration plus a configured margin. If the
				// margin cannot be parsed, 2000 ms is added instead, so a 60,000 ms test waits
				// 62,000 ms.
				EMLogger.logInfo("startTimer: Timer Starts for Result");
				int looptestTime = ((LoopTestCommandModel)this.myLastStartCommandData).getDuration();
				try {
                                        if (btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME)) {
                                            timeOut = looptestTime + Integer.parseInt(this.myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_TIMEOUT_VALUE_RESULT_ME));
                                        } else {
                                            timeOut = looptestTime + Integer.parseInt(this.myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_TIMEOUT_VALUE_RESULT));
                                        }
				} catch(java.lang.NumberFormatException e) {
					EMLogger.logError("Exception caught while parsing");
					timeOut += looptestTime;
				}

				timeoutMessage = test.toString() + "\n" + TestsConstants.POPUP_TIMEOUT_RESULT_LOST;
			}
			// The timer carries the reference number and message that handleTimeOut receives when
			// it expires.
			this.myBuilder.scheduleTimer(this, timeOut, refNumber, timeoutMessage);
		} catch (EMException e) {
			EMLogger.logFatal("EMEXception Caught From EMTimer/ConfigUtil");
		} catch(java.lang.NumberFormatException e) {
			EMLogger.logFatal("NumberFormatException Caught From Integer.parseInt");
		}
		EMLogger.logMethodExit();
	}

    @SuppressWarnings("static-access")
	private boolean makeLoopTestStartCommandData(LoopTestCommandModel loopTestData) {
           EMLogger.logMethodEntry();
           boolean looptest = false;
           try{
               int tempOperationalState = -1;
               String myModulation = null;
               String tempDiversityInfo=null;
               int trxIndex;
               String tempTRXNumber;
               byte trxNumber;
               String tempTimeSlot;
               String tempLoopbackPoint;
               String tempChannel;
               String tempChannelType;
               short tempChannelId;
               String tempLoopedData;
               String tempPower;
               byte tempPowerByte;
               String tempAGCMain;
               String tempAGCDiv;
               // Fills the given model from the screen and returns whether every ARFN passed
               // validation.
               loopTestData.setTestType(TestType.LOOP_TEST_NAME);
               ObjectIconStateMapping selectedObj = ((com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping)myExecuteLoopTestUIRef.getJTRXNumberCbBox().getSelectedItem());
			   tempTRXNumber = selectedObj.getObjectName();
			   trxNumber=TestsUtil.getTRXNumberByteValue(tempTRXNumber);

               // The TRX's operational state is copied into the command, and stays -1 if the TRX
               // is not found.
               for(trxIndex = 0; trxIndex < myTRXDataList.length; trxIndex++) {
                  if(trxNumber == myTRXDataList[trxIndex].getTRXNumber()) {
                   tempOperationalState = myTRXDataList[trxIndex].getOperationalState();
                   loopTestData.setOperationalState(tempOperationalState);
                   EMLogger.logInfo("makeLoopTestStartCommandData::Setting the Operational State");
                   break;
                  } else {
                     EMLogger.logInfo("makeLoopTestStartCommandData::TRX Not found");
                  }

               }

               // Band of the selected TRX, used by validateARFN at the end.
               byte trxSelectedBand = getTRXBandForTRXNumber(trxNumber);
               loopTestData.setTRXNumber(trxNumber);
               EMLogger.logInfo("sendLoopTestCommand::sets the trx number");
               tempTimeSlot = (String)myExecuteLoopTestUIRef.getJTimeSlotCbBox().getSelectedItem();
               loopTestData.setTimeSlot(TestsUtil.getTimeSlotByteValue(tempTimeSlot));
               EMLogger.logInfo("sendLoopTestCommand::sets the time Slot");

               tempLoopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
               loopTestData.setLoopbackPoint(TestsUtil.getLoopbackPointByteValue(tempLoopbackPoint));
               EMLogger.logInfo("sendLoopTestCommand::sets the loopbackPoint");

               // Pass and partial-pass thresholds depend on whether the loopback point is an AIR4
               // one.
               setLoopCriteria(tempLoopbackPoint, loopTestData);
										// With OSC the branch comes from the OSC label, and
										// main-plus-diversity is stored as the combined branch.
										// Otherwise it comes from the receiver-branch combo.
										if (myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected()){
                                                                                    tempDiversityInfo = myExecuteLoopTestUIRef.getJOSCReceiverBranchLbl().getText();
                                                                                    if(tempDiversityInfo.equals(TestsConstants.RECIEVER_BRANCH_VALUE_MAIN_AND_DIVERSITY)){
                                                                                        tempDiversityInfo = TestsConstants.RECIEVER_BRANCH_VALUE_COMBINED;
                                                                                        try {
                                                                                            ReceiverBranchesEnum enumConst = ReceiverBranchesEnum.getReceiverBranchesEnum(tempDiversityInfo);
                                                                                            loopTestData.setDiversityInfo(TestsUtil.getDiversityByteValue(enumConst));
                                                                                            EMLogger.logInfo("sendLoopTestCommand::sets the Main and diversity Info");
                                                                                        }catch (EMException e) {
                                                                                            e.printStackTrace();
                                                                                        }
                                                                                    }
               }else {
                  tempDiversityInfo = (String)myExecuteLoopTestUIRef.getJReceiverBranchCbBox().getSelectedItem();
                  try {
                      loopTestData.setDiversityInfo(TestsUtil.getDiversityByteValue(ReceiverBranchesEnum.getReceiverBranchesEnum(tempDiversityInfo)));
                  } catch (EMException e) {
                      e.printStackTrace();
                  }
                  EMLogger.logInfo("sendLoopTestCommand::sets the diversity Info");
               }

               ReceiverBranchesEnum selectedDiversityInfo = null;
                // The branch is then resolved again through the selector, and its result replaces
                // whatever was set above. A TRX missing from the list gives index -1, which throws
                // and makes the method return false.
                try {

                    LoopbackPointsEnum loopbackPointConst = LoopbackPointsEnum.getLoopbackPointsEnum(tempLoopbackPoint);
                    TxPathEnum txPathConst = TxPathEnum.getTxPathEnum((String)this.myExecuteLoopTestUIRef.getJIDDTRXCbBox().getSelectedItem());
                    int iddDptrxState =this.myTRXDataList[this.getTRXIndexFromList(trxNumber)].getIddDptrxState();
                    
                    selectedDiversityInfo = this.myBuilder.getReceiverBranchSelectorRef().getEnumConstForReceiverBranch(tempDiversityInfo, loopbackPointConst, iddDptrxState, txPathConst, btsParamInfoInterface.getLaunchingModeBTSType());
                } catch (EMException e) {
                    EMLogger.logError("Unable to get enum constants. Got exception: " + e.getMessage());
                }
                // If the selector failed, null is passed to getDiversityByteValue.
                loopTestData.setDiversityInfo(TestsUtil.getDiversityByteValue(selectedDiversityInfo));
                EMLogger.logInfo("sendLoopTestCommand::sets the diversity Info");
               tempChannel = (String)myExecuteLoopTestUIRef.getJChannelCbBox().getSelectedItem();
               // With OSC the modulation comes from the OSC label instead of the combo box.
               if (myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected()) {
            	   myModulation = myExecuteLoopTestUIRef.getJOSCModulationLbl().getText();
               }else {
                  myModulation = (String)myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
               }
               // Same uncoded-channel substitution as in setStateData.
               if(tempChannel.equals(TestsConstants.CHANNEL_UNCODED) && myModulation.equals(TestsConstants.MODULATION_GMSK)) {
                       tempChannel = TestsConstants.CHANNEL_GMSK_TCH_FS;
               }else if(tempChannel.equals(TestsConstants.CHANNEL_UNCODED) && myModulation.equals(TestsConstants.MODULATION_8PSK)) {
                       tempChannel = TestsConstants.CHANNEL_8PSK_PDTCH_MCS5;
               }
               tempChannelType = myModulation + " Modulation " + tempChannel;
               tempChannelId = TestsUtil.getModulationMethodByteValue(tempChannelType);
               loopTestData.setChannelType(tempChannelId);
               //Set PS Mode or CS Mode in Test Command
               if (tempChannel.indexOf("PDTCH") >= 0 ) {
            	   // A channel whose name contains "PDTCH" is sent in PS mode 1 with its CPS
            	   // value; any other channel uses mode 0.
            	   loopTestData.setCsPsMode((byte)1);
                   //Get the CPS value
            	   loopTestData.setCPS(myBuilder.getCPSForChannelType(tempChannelId));
               }
               else {
            	   loopTestData.setCsPsMode((byte)0);
               }

               EMLogger.logInfo("sendLoopTestCommand::sets the channel type");
               // The node ID is set only where composite cells are supported (see
               // setNodeIdToTestCommandData).
               setNodeIdToTestCommandData(loopTestData);
               tempLoopedData = (String)myExecuteLoopTestUIRef.getJLoopedBitPatternCbBox().getSelectedItem();
               loopTestData.setLoopedData(TestsUtil.getLoopedBitPatternShortValue(tempLoopedData));
               EMLogger.logInfo("sendLoopTestCommand::sets the loopedBitPattern");
               int hour = (Integer)myExecuteLoopTestUIRef.getJHourSpin().getValue();
               int min = (Integer)myExecuteLoopTestUIRef.getJMinSpin().getValue();
               int sec = (Integer)myExecuteLoopTestUIRef.getJSecSpin().getValue();
               int ms = (Integer)myExecuteLoopTestUIRef.getJMsSpin().getValue();

               // Same duration formula as setTimeDurationInStateData.
               int myDuration = hour*SECOND_IN_HOUR*MILISECOND_IN_SEC + min*SECOND_IN_MINUTE*MILISECOND_IN_SEC + sec*MILISECOND_IN_SEC + ms;

               loopTestData.setDuration(myDuration);

               for(int i = 0; i < 8; i++) {
                  // Power always comes from the combo box. AGC main and diversity are forced to 1
                  // for unselected slots unless the TRX's operational state is 6, in which case
                  // every slot takes its AGC values from the combo boxes.
                  if(tempOperationalState != 6 && !(myExecuteLoopTestUIRef.getJTimeSlot(i).isSelected())) {   //set AGCMain & AGCDiv to 1
                     tempPower = (String)myExecuteLoopTestUIRef.getJPowerCbBox()[i].getSelectedItem();
                     tempPowerByte = Byte.parseByte(tempPower);
                     loopTestData.getTSControlInfo()[i].setPower(tempPowerByte);
                     loopTestData.getTSControlInfo()[i].setAGCMain((byte)1);
                     loopTestData.getTSControlInfo()[i].setAGCDiv((byte)1);
                  } else {
                     tempPower = (String)myExecuteLoopTestUIRef.getJPowerCbBox()[i].getSelectedItem();
                     tempPowerByte = Byte.parseByte(tempPower);
                     loopTestData.getTSControlInfo()[i].setPower(tempPowerByte);
                     tempAGCMain = (String)myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].getSelectedItem();
                     loopTestData.getTSControlInfo()[i].setAGCMain(TestsUtil.getAGCByteValue(tempAGCMain));
                     tempAGCDiv = (String)myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].getSelectedItem();
                     loopTestData.getTSControlInfo()[i].setAGCDiv(TestsUtil.getAGCByteValue(tempAGCDiv));
                  }
               }

               loopTestData.setTimeStamp(TestsUtil.getCurrentDate());
               // The ARFN result becomes the return value unless a later step throws.
               looptest = validateARFN(loopTestData, trxSelectedBand, tempTRXNumber);
               // For Air2/Air3 loops, an auxiliary slot whose power is 16 copies the main slot's
               // power, ARFN and AGC settings.
               if(myBuilder.checkAir2Air3(TestsUtil.getLoopbackPointByteValue(tempLoopbackPoint))) {
                  EMLogger.logInfo("Loop is of Type Air2 Air3");
                  byte auxTSPower;
                  byte loopTS;
                  byte auxTS;
                  loopTS = TestsUtil.getTimeSlotByteValue(tempTimeSlot);
                  auxTS = myBuilder.getAuxTS(loopTS);
                  auxTSPower = loopTestData.getTSControlInfo()[auxTS].getPower();
                  if (auxTSPower == 16) {
                     loopTestData.getTSControlInfo()[auxTS].setPower(loopTestData.getTSControlInfo()[loopTS].getPower());
                     loopTestData.getTSControlInfo()[auxTS].setARFN(loopTestData.getTSControlInfo()[loopTS].getARFN());
                     loopTestData.getTSControlInfo()[auxTS].setAGCMain(loopTestData.getTSControlInfo()[loopTS].getAGCMain());
                     loopTestData.getTSControlInfo()[auxTS].setAGCDiv(loopTestData.getTSControlInfo()[loopTS].getAGCDiv());
                  }
               }
               byte loopTS = TestsUtil.getTimeSlotByteValue(tempTimeSlot);
               byte auxTS = myBuilder.getAuxTS(loopTS);
               // An ARFN of -1 in the main slot is replaced, in both the main and the auxiliary
               // slot, by the TRX's own ARFN.
               if((loopTestData.getTSControlInfo()[loopTS].getARFN() == -1) ) {
            	    if(getTRXIndexFromList(trxNumber) != -1)
            	    {
                        EMLogger.logInfo("RF Hopping enabled TRX");
                        loopTestData.getTSControlInfo()[loopTS].setARFN(myTRXDataList[getTRXIndexFromList(trxNumber)].getARFN());
                        loopTestData.getTSControlInfo()[auxTS].setARFN(myTRXDataList[getTRXIndexFromList(trxNumber)].getARFN());
                  }
               }

			// Tx path: with the IDD combo enabled, index 0 gives 2 and index 1 gives 3. Otherwise
			// a TRX whose IDD/DPTRX state is 1 gives 1, and any other case gives -1.
			if ((myExecuteLoopTestUIRef.getJIDDTRXCbBox().isEnabled()) && (myExecuteLoopTestUIRef.getJIDDTRXCbBox().getSelectedIndex() == 0)) {
                      loopTestData.setTxPath((byte)2);
		} else if ((myExecuteLoopTestUIRef.getJIDDTRXCbBox().isEnabled()) && (myExecuteLoopTestUIRef.getJIDDTRXCbBox().getSelectedIndex() == 1)) {
                      loopTestData.setTxPath((byte)3);
                } else if (myTRXDataList[myExecuteLoopTestUIRef.getJTRXNumberCbBox().getSelectedIndex()].getIddDptrxState() == 1) {
                      loopTestData.setTxPath((byte)1);
                } else {
                       loopTestData.setTxPath((byte)-1);
                }

               // With OSC ticked, the training-sequence choices are parsed from their combo boxes
               // into the command.
               if (myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected()) {
            	  loopTestData.setMyOscMode((byte)1);
                  EMLogger.logInfo("sendLoopTestCommand::sets the OSC Enabled");
                  byte tempOscTrainingSeqByte = Byte.parseByte((String)myExecuteLoopTestUIRef.getJOSCTestSeqCbBox().getSelectedItem());
                  loopTestData.setMyOscTrainingSequence(tempOscTrainingSeqByte);

                  byte tempNonMeasureSeqByte = Byte.parseByte((String)myExecuteLoopTestUIRef.getMyNonMeasureTrainingSeqCbBox().getSelectedItem());
                  loopTestData.setMyNonMeasureTrainingSeq(tempNonMeasureSeqByte);

                  byte tempNonMeasureSeqSetByte = Byte.parseByte((String)myExecuteLoopTestUIRef.getMyNonMeasureTrainingSeqSetCbBox().getSelectedItem());
                  loopTestData.setMyNonMeasureTrainingSeqSet(tempNonMeasureSeqSetByte);

                  byte tempMeasureSeqSetByte = Byte.parseByte((String)myExecuteLoopTestUIRef.getMyMeasureTrainingSeqSetCbBox().getSelectedItem());
                  loopTestData.setMyMeasureTrainingSeqSet(tempMeasureSeqSetByte);
               } else {
                  loopTestData.setMyOscMode((byte)0);//OSC Disabled on GUI
                  EMLogger.logInfo("sendLoopTestCommand::sets the OSC Disabled");
               }
           }catch(NullPointerException npe) {
              // Any exception while building makes the method return false, so no command is sent.
              looptest = false;
              EMLogger.logError("NullPointerException while sending loop test request: " + npe.getMessage());
           }catch(Exception ex) {
              looptest = false;
              EMLogger.logError("Exception while sending loop test request: " + ex.getMessage(), ex);
           }
           EMLogger.logMethodExit();
           return looptest;
        }

    private boolean validateARFN(LoopTestCommandModel loopTestData, byte trxBand, String trxNumber) {
       EMLogger.logMethodEntry();
       int arfnIndex = 0;
       String tempARFN;
       short arfnVAlue;
       boolean myARFNField = false;
       boolean arfnResult = true;
       try {
         myARFNField = false;
         // Every non-empty field counts, not only those of selected slots. In operational state 3
         // the value is only parsed; otherwise it must pass the band check.
         for(arfnIndex = 0; arfnIndex < 8 ; arfnIndex++) {
            tempARFN = myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[arfnIndex].getText();
            if(null != tempARFN) {
               if(!tempARFN.equals("")) {
                  // A value that is not a valid short throws NumberFormatException, which this
                  // method does not catch; makeLoopTestStartCommandData catches it and returns
                  // false.
                  if(loopTestData.getOperationalState() == 3) {
                     myARFNField = true;
                     arfnVAlue = Short.parseShort(tempARFN);
                     loopTestData.getTSControlInfo()[arfnIndex].setARFN(arfnVAlue);
                     arfnResult = true;
                  }else{
                     myARFNField = true;
                     arfnVAlue = myBuilder.validateARFN(tempARFN, trxBand);
                     loopTestData.getTSControlInfo()[arfnIndex].setARFN(arfnVAlue);
                     arfnResult = true;
                  }
               }
            }
         }
         // With no ARFN entered at all, the command pair is reset to 2 and 4 so the button logic
         // treats the screen as idle.
         if(!myARFNField) {
            EMLogger.logInfo("No ARFN is selected");
            this.myLastSentCommand = 2;
            this.myLastResponse = 4;
            arfnResult = false;
         }
       }catch (EMException ex) {
          EMLogger.logError("validation for ARFN fails");
          this.myLastSentCommand = 2;
          this.myLastResponse = 4;
          arfnResult = false;
       }
      EMLogger.logMethodExit();
      return arfnResult;
    }
    
    /**
     * Sets the pass and partial pass criteria of the loop test, depending on
     * whether the loop back point is an AIR4 one.
     */
    private void setLoopCriteria(String loopBackPoint, LoopTestCommandModel loopTestData) {
        EMLogger.logMethodEntry(); 

        int passCriteria = 0;
        int partialPassCriteria = 0;
        // The five AIR4 points read the AIR4 config keys; all other points read the OTHERWISE
        // keys.
        if(loopBackPoint.equals(TestsConstants.LOOP_DSP_ABIS1_AIR4_STR) || loopBackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS0_AIR4_STR) ||
                loopBackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS1_AIR4_STR) || loopBackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS3_AIR4_STR) ||
               loopBackPoint.equals(TestsConstants.LOOP_DSP_ABIS3_AIR4_STR)){
            try {
                // Get criteria from configuration
                passCriteria = (int)(Float.parseFloat(myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_PASS_CRITERIA_PERCENTAGE_AIR4)) * TestsConstants.CRITERIA_PERCENTAGE_FACTOR);
                partialPassCriteria = (int)(Float.parseFloat(myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_PARTIAL_PASS_CRITERIA_PERCENTAGE_AIR4)) * TestsConstants.CRITERIA_PERCENTAGE_FACTOR);
                // Configured percentages are scaled by CRITERIA_PERCENTAGE_FACTOR. If pass is
                // negative, pass exceeds partial pass, or partial pass exceeds 100 scaled, both
                // fall back to 2 scaled. For example, pass 5 with partial 3 fails the order check.
                if (0 > passCriteria || passCriteria > partialPassCriteria || partialPassCriteria > 100 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR) {
                    passCriteria = 2 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
                    partialPassCriteria = 2 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
                }
                           
            }catch (NumberFormatException e) {
                passCriteria = 2 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
                partialPassCriteria = 2 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
            }catch (EMException e) {
                passCriteria = 2 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
                partialPassCriteria = 2 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
            }
    
        }else {
            try {
            // Get criteria from configuration
            passCriteria = (int) (Float.parseFloat(myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_PASS_CRITERIA_PERCENTAGE_OTHERWISE)) * TestsConstants.CRITERIA_PERCENTAGE_FACTOR);
            partialPassCriteria = (int)(Float.parseFloat(myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_PARTIAL_PASS_CRITERIA_PERCENTAGE_OTHERWISE)) * TestsConstants.CRITERIA_PERCENTAGE_FACTOR);
             // The same checks apply to the other points, whose fallback is 0 for both values.
             if (0 > passCriteria || passCriteria > partialPassCriteria || partialPassCriteria > 100 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR) {
                 passCriteria = 0 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
                 partialPassCriteria = 0 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
             }
            }catch (NumberFormatException e) {
                passCriteria = 0 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
                partialPassCriteria = 0 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
            }catch (EMException e) {
                passCriteria = 0 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
                partialPassCriteria = 0 * TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
            }

        }
        loopTestData.setCriteriaPass(passCriteria);
        loopTestData.setCriteriaPartialPass(partialPassCriteria);

        EMLogger.logMethodExit();
    }
    
    

    private void setStateOfStartAndStopButtons(boolean inStart, boolean inStop) {
        EMLogger.logMethodEntry();
        // Buttons are changed only while the screen is active; while suspended there is no UI to
        // update.
        if (myState == EMControllerStatesConstants.ACTIVE) {
            myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(inStart);
            myExecuteLoopTestUIRef.getPlatyStopBtn().setEnabled(inStop);
        }
        EMLogger.logMethodExit();
    }
    
    
    private void cleanUpReferences() {
       EMLogger.logMethodEntry();
        /* Release the references taken in init method.*/
        EMLogger.logInfo("Loop Test :: Making all the references taken in init method as null");
        // Clears the references taken in init, after which the controller can no longer serve
        // calls that use the builder or models.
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
    
    private void help(EMHelpConstants helpConst) {
        EMLogger.logMethodEntry();
        try {
            // A help failure is only logged.
            myBuilder.invokeHelp(helpConst);
            EMLogger.logInfo("Help Invoked");
        } catch (EMException ex) {
            EMLogger.logError("help:: Exception in help");
        }
        EMLogger.logMethodExit();
    }
    
    
    @Override
    public synchronized void notify(AppModelNotification notifyObj) {
        EMLogger.logMethodEntry();

        // Notifications are ignored until the main tests controller reference is set.
        if ((null != notifyObj) && (null != myTestsMainControllerRef)) {
            try {
                BTSObject unitType = notifyObj.getBTSObject();
                // TRX-related notifications reload the TRX list and its UI entries, check for TRXs
                // lost during a test, and refresh the screen.
                if (notifyObj.getNotificationType() == EMControllerNotificationsConstants.INFO_STATUS_RECVD
                                || notifyObj.getNotificationType() == EMControllerNotificationsConstants.HW_REP_UPDATED
                                || notifyObj.getNotificationType() == EMControllerNotificationsConstants.DATA_UPDATE_INDICATION_RECVD
                                || (unitType != null && UnitTypeTSC.TRX == unitType.getUnitType())) {

                    EMLogger.logInfo("Loop Test ::Calling method getAndUpdateTRXList");
                    getAndUpdateTRXList();
                    EMLogger.logInfo("Loop Test :: Calling method updateTRXListForUI");
                    updateTRXListForUI();
                    checkForLostTRX();
                    updateUIForNotification();
                }
                
                // RF unit changes, and HW report updates, reload the RF units. An HW report update
                // therefore refreshes the screen twice.
                if ((unitType != null && (UnitTypeTSC.ERxA == unitType.getUnitType() || UnitTypeTSC.ECxA == unitType.getUnitType()))
                        || (notifyObj.getNotificationType() == EMControllerNotificationsConstants.HW_REP_UPDATED)) {
                        EMLogger.logInfo("Loop Test :: Calling method getAndUpdateRFUnits");
                        getAndUpdateRFUnits();
                        updateUIForNotification();
                }                
                
                // A TRX module object reloads the module model.
                if (unitType != null && unitType instanceof EXxx) {
                        EMLogger.logInfo("Loop Test :: Calling method getAndUpdateTRXModuleModel");
                        getAndUpdateTRXModuleModel();
                        updateUIForNotification();
                }
            } catch (EMException ex) {
                EMLogger.logError("Loop Test :: Latest TRX Data List is recieved as null");                               
            }
            EMLogger.logInfo("notify :: Exiting after notification");
            EMLogger.logMethodExit();
            return;
        } else{
            EMLogger.logError("Loop Test :: Notification or BTSObject parameter recieved as null");
            EMLogger.logMethodExit();     
            return;        
        }
    }
    
    @Override
    protected void handleOngoingTest() {
        EMLogger.logMethodEntry();
        String lostTRXs = "";
        String stringTrxNo = "";
        int result = 0;
        Enumeration onGoingTRX = myCurrentlyOngoingTransmissions.keys();
        // Each TRX with an ongoing test is checked. Lost ones are removed from the report and the
        // table and added to the front of the list. Losing "TRX 1" and then "TRX 3" gives " TRX 3,
        // TRX 1,".
        while(onGoingTRX.hasMoreElements() && isTestRequested) {
            stringTrxNo = (String)onGoingTRX.nextElement();
            EMLogger.logInfo("TestsWithReportController :: Calling method checkIfTRXExists");
            result = checkIfTRXExists(TestsUtil.getTRXNumberByteValue(stringTrxNo), false);
            if(-1 == result) {
                lostTRXs = " " + stringTrxNo + "," + lostTRXs;
                setAndUpdateReportData(OperationType.REMOVE, (LoopTestCommandModel)myCurrentlyOngoingTransmissions.get(stringTrxNo), null);
                myCurrentlyOngoingTransmissions.remove(stringTrxNo);
            }
            
        }
       
        // The TRX of the last start is checked as well. It is skipped in the message only when it
        // equals the last key examined above.
        if(isTestRequested) {
            byte trxNo = ((LoopTestCommandModel)myLastStartCommandData).getTRXNumber();
            String currentTrxNo = "TRX " + Byte.toString(trxNo);
            int retVal = checkIfTRXExists(trxNo, false);
            if(-1 == retVal) {
                myBuilder.cancelTimer(this);
                testAndChangeStatus(myCurrentStatus, 0);
                if (!isTrxNoDuplicate(currentTrxNo, stringTrxNo)) {
                    lostTRXs = lostTRXs + " " + "TRX " + trxNo + ",";
                }
                
                isTestRequested = false;
                setButtonsState(true, true);
                setAndUpdateReportData(OperationType.REMOVE, myLastStartCommandData, null);
            }
        }
        if(lostTRXs.equals("")) {
            EMLogger.logInfo("LoopTestUIController :: TRX(s) on which Transmission is Ongoing still exists");
        }else {
            // Drops the trailing comma before the list is shown.
            lostTRXs = lostTRXs.substring(0, lostTRXs.length() - 1);
            EMLogger.logInfo("LoopTestUIController :: TRX(s) on which Transmission is Ongoing and that has been lost are" + lostTRXs);
            EMLogger.logInfo("Displaying Pop-Up for Lost TRX");
            showPopUpDialog(TestsConstants.TRX_LOST_ALERT_TITLE, TestsConstants.TRX_LOST_FIRST_LINE_START_MSG + " " +
                                                  TestsConstants.TRX_LOST_SECOND_LINE_MSG + TestsConstants.TRX_LOST_THIRD_LINE_MSG + lostTRXs, 1);
        }
        EMLogger.logMethodExit();
    }
    
    private boolean isTrxNoDuplicate(String currentTrxNo, String previousTrxNo) {
        return currentTrxNo.trim().equals(previousTrxNo.trim());
    }
    
    private void updateUIForNotification() {
        EMLogger.logMethodEntry();
        // Only an active screen is refreshed. The current values are saved if the selected TRX
        // still exists, the lists are rebuilt and restored, and validation is deferred to
        // invokeLater. Tests on TRXs whose module is no longer alive are stopped after this block
        // either way.
        if (EMControllerStatesConstants.ACTIVE == myState) {
            EMLogger.logInfo("Loop Test :: Calling method setUIParams");
            ObjectIconStateMapping selectedObj = (ObjectIconStateMapping)myExecuteLoopTestUIRef.getJTRXNumberCbBox()
                                                                                     .getSelectedItem();
            if(selectedObj == null)
            return;
            String trxNo = selectedObj.getObjectName();
            byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
            int index = getTRXIndexFromList(trxNumber);
            if(index != -1) {
                setStateData();
            }
            
            // Rebuilds the TRX combo and table, then restores the state just saved.
            setUIParams();
            setUIAsPerLastState();
            myLastInValidARFNIndex.removeAllElements();
            for (int i = 0; i < 8; i++) {
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(EpsilonTheme.getWhite());
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setForeground(EpsilonTheme.getBlack());
            }
            // Runs after the restore work queued by setUIAsPerLastState.
            Runnable doRun = new Runnable() {
                public void run() {
                    validateAndUpdateUI();
                }
            };
            myBuilder.invokeLater(doRun);
        }
        
        /* stop the tests running on TRX modules that are no longer alive */
        stopTestForDumbTRXModule();
        EMLogger.logMethodExit();
    }
    
    /**
     * Stops the loop tests running on TRXs whose TRX module is no longer alive.
     */
    private void stopTestForDumbTRXModule() {
        EMLogger.logMethodEntry(); 
        boolean retVal = true;
        if(null != myCurrentlyOngoingTransmissions){
            Enumeration onGoingTRX = myCurrentlyOngoingTransmissions.keys();
            while(null != onGoingTRX && onGoingTRX.hasMoreElements()) {
                String trxNo = (String)onGoingTRX.nextElement();
                byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
                // For each TRX with an ongoing test, a TRX module that is no longer alive ends
                // that loop test.
                retVal = TestsUtil.checkIfTRXModuleAlive(trxNumber, myTRXModuleData);
                if(!retVal){
                    LoopTestCommandModel myData = (LoopTestCommandModel)myCurrentlyOngoingTransmissions.get(trxNo);
                    // Only loop test entries are handled; other test types in the table are left
                    // alone.
                    if((null != myData) && myData.getTestType() == TestType.LOOP_TEST_NAME) {
                        myBuilder.cancelTimer(this);
                        setAndUpdateReportData(OperationType.REMOVE, myData, null);   
                        // The partner TRX of the same pair is stopped too, and its name is added
                        // to the popup text.
                        String lostTRXs = stopTestRunningOnTRXOfSameDTRX(trxNumber, trxNo);
                        testAndChangeStatus(1, 0);    
                        myCurrentlyOngoingTransmissions.remove(trxNo);                        
                        EMLogger.logInfo("Displaying Pop-Up for powered off TRX");
                        displayPopup(TestsConstants.TRX_LOST_ALERT_TITLE, TestsConstants.LOOP_TEST_TRX_LOST_MSG + lostTRXs, 1);
                        // isTestRequested is cleared only when no ongoing TRX is left.
                        if(myCurrentlyOngoingTransmissions.isEmpty()) {
                            isTestRequested = false;  
                        }
                        if(myState == EMControllerStatesConstants.ACTIVE){
                            validateAndUpdateUI(); 
                        }
                    }
                }
            }
        }    
        EMLogger.logMethodExit();     
    }

    /**
     * Stops the loop test running on the other TRX of the same DTRX pair.
     *
     * @param trxNumber number of the lost TRX
     * @param trxNo name of the lost TRX
     * @return the lost TRX names, comma separated
     */
    private String stopTestRunningOnTRXOfSameDTRX(byte trxNumber, String trxNo) {
        EMLogger.logMethodEntry(); 
        LoopTestCommandModel myData; 
        String lostTRXs = trxNo;
        // Pairs are odd with the next even: TRX 3 pairs with 4, and TRX 4 pairs with 3. Losing TRX
        // 3 while TRX 4 is tested gives the lost TRX's name, a comma, and TRX 4's name.
        if(trxNumber % 2 != 0){
            trxNumber++;
        }else{
            trxNumber--;
        }

        // The partner is looked up by its name string, matching how processAck stores keys.
        myData = (LoopTestCommandModel) myCurrentlyOngoingTransmissions.get(TestsUtil.getTRXNumberStringValue(trxNumber));
        if((null != myData) && myData.getTestType() == TestType.LOOP_TEST_NAME){
            try{
                setAndUpdateReportData(OperationType.REMOVE, myData, null);
                myCurrentlyOngoingTransmissions.remove(TestsUtil.getTRXNumberStringValue(trxNumber));
                lostTRXs = lostTRXs +","+ TestsUtil.getTRXNumberStringValue(trxNumber);
            }catch(Exception e){
                EMLogger.logError("Exception caught while updating Report Data");
            }
        }
        return lostTRXs;
    }   
    
    @Override
    public synchronized void notify(EMControllerNotificationsConstants notificationType) {
        EMLogger.logMethodEntry();
        // Only a BCF mode change is handled: the mode is read again and the TRX list and screen
        // rebuilt. Other notification types are logged.
        if ((notificationType == EMControllerNotificationsConstants.BCF_MODE_MODIFIED) && (null != myTestsMainControllerRef)) {
            try{
                getAndUpdateBCFModeState();
                EMLogger.logInfo("Loop Test :: Calling method updateTRXListForUI");
                updateTRXListForUI();
                updateUIForNotification();
            } catch (EMException ex) {
                EMLogger.logError("Loop Test :: Latest OM link State recieved is invalid");
            }
        } else {
            EMLogger.logError("Loop Test :: Notification Type not BCF_MODE_MODIFIED");
        }  
        EMLogger.logMethodExit();
    }
    
   public void notifySCFUpdate() {
        EMLogger.logMethodEntry();
        // SCF data applies to the EP BTS type only, as in init.
        if(myBuilder.getBTSType() == LaunchingModeBTSType.EP) {
            try {
                getAndUpdateSCFModel();
                EMLogger.logInfo("Loop Test :: SCF Data updated successfully");
                updateUIForNotification();
            } catch (EMException ex) {
                EMLogger.logError("Unable to retreive SCF Data");
            }
        }
        EMLogger.logMethodExit();
   }
   
    public synchronized EMGeneralConstants disposeController() {
        EMLogger.logMethodEntry();
        
        EMLogger.logInfo("Loop Test :: Calling method destroyUI");
        // The UI is destroyed only if it is active; a suspended controller has already destroyed
        // it.
        if(myState == EMControllerStatesConstants.ACTIVE){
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
        
        if (myConfirmationDlg != null) {
            myConfirmationDlg.disposeWindow();
            myConfirmationDlg = null;
        }
        
        // Cancels every timer still registered for this handler.
        EMTimer.cancelAllTimers(this);
        
        EMLogger.logInfo("Loop Test :: Calling method cleanUpReferences");
        // After this the references are null, so the controller must not be launched or notified
        // again.
        cleanUpReferences();
        Thread.dumpStack();
        EMLogger.logMethodExit();
        return EMGeneralConstants.SUCCESS;
    }
    
    public ControllerId getControllerID() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ControllerId.EXECUTE_LOOP_TEST_CONTROLLER_ID;
    }
    
    /**
     * Processes the report received for a request and resets the last
     * response and the selected TRX of the state model.
     */
    @Override
    public synchronized void processReport(TestsResponseData responseData, short refNo) {
        EMLogger.logMethodEntry();

        // The base class handles the report first.
        super.processReport(responseData , refNo);
        // A report ends the test, so later ACKs and NACKs for it are ignored.
        myLastResponse = 4;
        // A saved TRX of 0 makes the next setUIAsPerLastState use its default path.
        myStateModel.setTRXNumber((byte)0);

    }
    
   /* 
    * Handles the ACK received for the last sent start or stop command.
    */    
    
    @Override
    synchronized public byte processAck(short refNo)                        
    {        
        EMLogger.logMethodEntry();
        EMLogger.logInfo("ACK Received : Timer Cancled for ACK/NACK"); 
        // Cancels every timer registered for this handler, which includes the label timer.
        myBuilder.cancelTimer(this);
        boolean isMIVGreaterThanEP3 = false;
		isMIVGreaterThanEP3 = isMIVGreaterThanEP3();
        // Skipped after a report (4) or a timeout (status 3). In that case 2 is returned.
        if ((myLastResponse!=4)&&(myCurrentStatus != 3))
        {
            setStateOfStartAndStopButtons(false,false);        
            TestsResponseData responseData = myBuilder.getTestResponseDataInstance();
            // Stop ACK: the result timer is started with the duration set to 0 for the call, so it
            // waits only the configured margin. A 60,000 ms test therefore waits the margin
            // instead of 60,000 plus the margin, and the duration is restored afterwards for the
            // report.
            if (myLastSentCommand == 2)
            {       
                String ackSentForStop = TestsConstants.LOOPTEST_STOP_ACK_STR;
                EMLogger.logInfo("Loop Test :: calling method sendEvents");               
                sendEvents(EventType.EVENT_TYPE_INFO,ackSentForStop);                                
                
                //to set the status of the test data to completed
                responseData.setStatus(TestStatusType.COMPLETED_STATUS);                
                testAndChangeStatus(1, 2);
                int duration = ((LoopTestCommandModel) myLastStartCommandData).getDuration();
                ((LoopTestCommandModel) myLastStartCommandData).setDuration(0);
                startTimer(refNo, false, myLastSentCommand,
                           TestType.LOOP_TEST_NAME);// Stop
                ((LoopTestCommandModel) myLastStartCommandData).setDuration(duration);
            }
            else
            {                
                // Start ACK: the progress bar is hidden, Stop is enabled, the test is marked
                // ongoing and its TRX is added to the ongoing table.
                String ackSentForStart = TestsConstants.LOOPTEST_START_ACK_STR;
                EMLogger.logInfo("Loop Test ACK:: calling method sendEvents");
                sendEvents(EventType.EVENT_TYPE_INFO, ackSentForStart);
				if(btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME) || isMIVGreaterThanEP3){
                    if (myExecuteLoopTestUIRef != null)
                    {
                        myExecuteLoopTestUIRef.setVisbleProgressBar(false);
                    }  
				}           
                setStateOfStartAndStopButtons(false, true); 
               
                IsTestStatusOngoing = true;               
               
                /*if start is pressed then we need to get the running command data. 
                 * from that we will get the trx nos and they should be suspended.*/
                EMLogger.logInfo("TestsWithoutReportController :: Adding Comamnd data in Hashtable along with the TRX No.");
                // The table key is the TRX name, as handleOngoingTest and stopTestForDumbTRXModule
                // expect.
                String value = TestsUtil.getTRXNumberStringValue(((LoopTestCommandModel) myLastStartCommandData).getTRXNumber());
                myCurrentlyOngoingTransmissions.put(value,
                                                    myLastStartCommandData);
                
                //to set the status of the test data to ongoing
                responseData.setStatus(TestStatusType.ONGOING_STATUS);
                
                //to start the timer only when the duration value is non-zero.
                if (((LoopTestCommandModel) myLastStartCommandData)
                        .getDuration() != 0)
                {
                    // A zero-duration test runs until Stop, so no result timer is started for it.
                    testAndChangeStatus(1, 2);
                    startTimer(refNo, false, myLastSentCommand,
                               TestType.LOOP_TEST_NAME);// Start
                }
                try
                {
                    if(myTestsMainControllerRef != null)
                    {
                        // The test pattern controller, if registered, is told to stop transmitting
                        // on the same TRX.
                        ControllerInterface testsPatternController = ((TestsMainRepositoryInterface)myTestsMainControllerRef).getControllerReference(ControllerId.TESTPATTERN_CONTROLLER_ID);                    
                        if(null != testsPatternController)
                        {
                            ((TestPatternServicesInterface)testsPatternController).stopTransmission(((LoopTestCommandModel)myLastStartCommandData).getTRXNumber());
                        }
                    }
                }
                catch (EMException e)
                {
                    EMLogger.logError("Controller is not registered", e);
                }    
            }

            EMLogger.logInfo("Loop Test :: calling method setAndUpdateReportData");
            //To add command data in report data hashtable on reception of ACK for both START and STOP Commands
            setAndUpdateReportData(OperationType.ADD, myLastStartCommandData,responseData);
            // Recorded after the report update so that decideStateOfStartAndStopButtons sees the
            // ACK.
            myLastResponse = 1;
            EMLogger.logMethodExit();
            // Returns the command that was acknowledged: 1 for start, 2 for stop.
            return new Integer(myLastSentCommand).byteValue();
        }
        else
        {
            EMLogger.logInfo("ACK or NACK has come when response has been received");
            EMLogger.logMethodExit();            
            return 2;
        }
    }
    
    /* 
     * Handles the NACK received for the last sent start or stop command.
     */
    @Override
    synchronized public byte processNack(NackReasonType nackReason, short refNo)                        
    {
        EMLogger.logMethodEntry();
		boolean isMIVGreaterThanEP3 = false;
        isMIVGreaterThanEP3 = isMIVGreaterThanEP3();
        if ((myLastResponse!=4)&&(myCurrentStatus != 3))
        {         
            EMLogger.logInfo("Loop Test :: Creating Instance of TestsResponseData");
            TestsResponseData responseData = myBuilder.getTestResponseDataInstance();           
            EMLogger.logInfo("Loop Test :: Displaying Pop-Up for NACK");
            // Start NACK: the test never started, so timers are cancelled, Start is enabled, the
            // report row is removed and the screen revalidated.
            if (myLastSentCommand == 1)
            {
                EMLogger.logInfo("NACK Received : Timer Cancled for ACK/NACK"); 
				if(btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME)|| isMIVGreaterThanEP3){
                    if (myExecuteLoopTestUIRef != null)
                    {
                        myExecuteLoopTestUIRef.setVisbleProgressBar(false);
                    }  
				}        
                myBuilder.cancelTimer(this);
                String nackMessageSent = TestsConstants.LOOPTEST_START_NACK_STR;
                sendEvents(EventType.EVENT_TYPE_INFO, nackMessageSent);
                setStateOfStartAndStopButtons(true, false);               
                String messageInfo = TestsConstants.LOOP_TEST_START_NACK_MSG_RECVD +nackReason.getText();
                String message = TestsUtil.getMessageAfterDollarReplacement(messageInfo,TestType.LOOP_TEST_NAME.toString());
				// For the ME BTS type and reason id -451, one unit-name substring of the message
				// is replaced with another before display.
				if(btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME))
					{
					   if(nackReason.getId() == -451)
		                {
		                  	message = message.replace("ERxx/ECxx", "FXxx/FHxx");
		                }
					}

                displayPopup(TestsConstants.NACK_ALERT_TITLE,message,2);       
                isTestRequested = false;            
                
                setAndUpdateReportData(OperationType.REMOVE,myLastStartCommandData,null);
                testAndChangeStatus(1, 0);                               
                if (myState == EMControllerStatesConstants.ACTIVE)
                {
                    validateAndUpdateUI();
                }
            }
            else
            {
                // Stop NACK: only the stop timer is cancelled and the test is still running, so
                // Stop stays available and the report row goes back to ongoing.
                cancelTimerbyRefNumber(myStopRefNo);               
                String nackMessageSent = TestsConstants.LOOPTEST_STOP_NACK_STR;
                sendEvents(EventType.EVENT_TYPE_INFO, nackMessageSent);               
                String messageInfo = TestsConstants.LOOP_TEST_START_NACK_MSG_RECVD +nackReason.getText();
                String message = TestsUtil.getMessageAfterDollarReplacement(messageInfo,TestType.LOOP_TEST_NAME.toString());
                displayPopup(TestsConstants.NACK_ALERT_TITLE,message,2);                
                isTestRequested = true;
                responseData.setStatus(TestStatusType.ONGOING_STATUS);
                setStateOfStartAndStopButtons(false, true);
                EMLogger.logInfo("Loop Test :: calling method setAndUpdateReportData");
                setAndUpdateReportData(OperationType.ADD,myLastStartCommandData,responseData);                              
            }

            // NACK recorded; decideStateOfStartAndStopButtons then picks Start for a start and
            // Stop for a stop.
            myLastResponse = 2;
            responseData = null;
            EMLogger.logMethodExit();
            return new Integer(myLastSentCommand).byteValue();
        }
        else
        {
            EMLogger.logInfo("ACK or NACK has come when response has been received");
            EMLogger.logMethodExit();
            // Unlike processAck, an ignored NACK still returns the last sent command.
            return new Integer(myLastSentCommand).byteValue();
        }
    }
    
    /* 
     * Handles an invalid response received for the last sent start or stop command.
     */
    @Override
    synchronized public void processInvalidResponse(short refNo)                              
    {
        EMLogger.logMethodEntry();
      if ((myLastResponse!=4)&&(myCurrentStatus != 3))
      {      
          EMLogger.logInfo("Loop Test :: Displaying Pop-Up for Invalid Response");
          displayPopup(TestsConstants.INVALID_RESP_ALERT_TITLE,TestsConstants.INVALID_MSG_RECVD,2);
                 
          EMLogger.logInfo("Loop Test :: calling method sendEvents");
          sendEvents(EventType.EVENT_TYPE_INFO,TestsConstants.INVALID_RESPONSE_RECIEVED);                     
          // A start, or a stop that already had an ACK, NACK or response 3, is treated as failed
          // and the screen returns to idle. A stop still waiting (response 0) takes the else
          // branch and the test stays ongoing.
          if ((myLastSentCommand == 1)||((myLastSentCommand==2)&&((myLastResponse==1)||(myLastResponse==3)||(myLastResponse==2))))
          {
              myBuilder.cancelTimer(this);
              //INVALID RESPONSE FOR START COMMAND
              EMLogger.logInfo("sendInvalidResponseinvalid responsestart");
              testAndChangeStatus(myCurrentStatus,0);
              
              setAndUpdateReportData(OperationType.REMOVE,myLastStartCommandData,null);                  
              isTestRequested = false;
              setStateOfStartAndStopButtons(true, false);
              myStateModel.setTRXNumber((byte) 0);
              
              if (myState == EMControllerStatesConstants.ACTIVE)
              {
                  validateAndUpdateUI();
              }               
          }
          else
          {                          
              // The stop is assumed not to have taken effect, so Stop stays enabled and the report
              // row is re-added as ongoing.
              EMLogger.logInfo("sendInvalidResponseinvalid responsestop");
              setStateOfStartAndStopButtons(false, true);
              isTestRequested = true;
              
              /*as per requirement if INVALID RESPONSE has came for the STOP command
               * it should be added in report data with STATUS Ongoong*/
              TestsResponseData responseData = new TestsResponseData();
              responseData.setStatus(TestStatusType.ONGOING_STATUS);
              EMLogger.logInfo("Loop Test :: calling method setAndUpdateReportData");
              setAndUpdateReportData(OperationType.ADD,myLastStartCommandData,responseData);
          }          
      }
      else
      {
          EMLogger.logInfo("ACK or NACK has come when response has been received");
      }
      EMLogger.logMethodExit();
    }
    /* Schedules the label timer task with a period of 1000 ms.
     */
    @Override
    protected void startTimerForLabel(){
    	EMLogger.logMethodEntry();
        try {
            // The timer fires at once and then every 1000 ms. The returned id is how handleTimeOut
            // recognises its ticks.
            timerTaskID = myBuilder.scheduleTimer(this, 0, 1000);
        } 
        catch (EMException e) {
            EMLogger.logError("Unable to start the EM Timer"+e);        
        }
        EMLogger.logMethodExit();
    }
    
    
    private float getTxValFromARFN(byte trxBand, short arfn){
    	
    	EMLogger.logMethodEntry();
    	
    	// Frequency = base frequency + (ARFN − lowest band ARFN) × 0.2. For a band whose range
    	// starts at 512, ARFN 520 lies 8 × 0.2 = 1.6 above the base frequency.
    	float minTxFreq = TestsUtil.getTxBaseFreq(trxBand);
    	short minARFNVal = getBaseARFNValue(trxBand);
    	// For band 26, ARFNs 975 to 1023 are counted from 1024, so ARFN 975 lies (975 − 1024) ×
    	// 0.2 = 9.8 below the base frequency.
    	if (trxBand == 26 && (arfn >= 975 && arfn <= 1023)) {
            minARFNVal = 1024; // ARFNs 975 to 1023 of this band are counted from 1024.
        }
        float txFreqVal = minTxFreq + ((arfn - minARFNVal) * 0.2F);

        EMLogger.logMethodExit();

        return txFreqVal;
    }
    
    private float getRxValFromARFN(byte trxBand, short arfn){
    	EMLogger.logMethodEntry();        
    	float minRxFreq = TestsUtil.getRxBaseFreq(trxBand);
    	short minARFNVal = getBaseARFNValue(trxBand);
    	if(trxBand == 26 && (arfn >= 975 && arfn <= 1023)){  
    		minARFNVal = 1024; // ARFNs 975 to 1023 of this band are counted from 1024.
    	}
        // Same formula as the Tx calculation, using the Rx base frequency.
        float rxFreqVal = minRxFreq + ((arfn - minARFNVal) * 0.2F);        
        EMLogger.logMethodExit();
        return rxFreqVal;
    }    
    
    private short getBaseARFNValue(byte trxBand){
    	EMLogger.logMethodEntry();
        String arfnRange = TestsUtil.bandToARFNRange(trxBand).getRangeString();
        // The lowest ARFN is the text before the first '-' of the band's range string, so a range
        // "512-885" gives 512. A range without '-' makes substring throw.
        int location = arfnRange.indexOf('-');
		String minARFN = arfnRange.substring(0,location);
        short baseARFNVal = Short.parseShort(minARFN);
        EMLogger.logMethodExit();
        return baseARFNVal;
    }
    
    public synchronized  EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger)
    {	    	
    	EMLogger.logMethodEntry();    	
	    // Going offline is refused while a command is pending or a test is running. Every other
	    // transition is left to other controllers.
	    if (nextState.getEMStateString().equals(EMState.OFFLINE.getEMStateString()))
        {
            EMLogger.logInfo("Loop Test :: Next state is OFFLINE.");
            if (isTestRequested)
            {
            	EMLogger.logInfo("Loop Test :: Returning Error as Loop Test is Ongoing");
                return EMStateTransition.NOT_ALLOWED;
            }
            EMLogger.logInfo("Loop Test :: Loop Test is not Ongoing");
        }
        EMLogger.logMethodExit();
        return EMStateTransition.DO_NOT_CARE;
    }

    @Override
    public void setState(EMState state)                              
    {
        EMLogger.logMethodEntry();
        // Only records the connection state, which startTimer and launchUI read.
        myConnectionState = state;
        EMLogger.logInfo("LoopTest:: setState method");
        EMLogger.logMethodExit();
    }
    
    public boolean isBlockingAllowed()
    {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("LoopTest:: isBlockingAllowed method");
        EMLogger.logMethodExit();
        // This controller answers false for every call.
        return false;
    }
    
    public void focusGained(FocusEvent e) 
    {
    	EMLogger.logMethodEntry();
    	boolean retValidate = false;
    	if(e!=null)
    	{	
    		for(int index=0;index<8;index++)
    		{
    			if((e.getSource()).equals(myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index]))    
    			{
    				// The field's index is removed from the invalid stack first, so it does not
    				// check itself again through the stack.
    				myLastInValidARFNIndex.remove(new Integer(index));    					
    				
    				// An out-of-range value is fully validated, which shows its error. An in-range
    				// value instead checks the top invalid field again, or enables Start when
    				// every enabled field is filled and no test is pending.
    				if(!checkWithinRange(index))
    				{
    					retValidate = validate(index);
    				}
    				else
    				{
    					if(!myLastInValidARFNIndex.isEmpty())
    					{
    						EMLogger.logInfo("myLastInValidARFNIndex is not empty");
    						int top=(Integer)myLastInValidARFNIndex.peek();
    						retValidate = validate(top);
    					}
    					else
    					{
    						//focus gained on deleting text from the arfn text field
    						EMLogger.logInfo("myLastInValidARFNIndex is empty");    						
    						if(allARFNTextFieldsFilled())
    						{
    							EMLogger.logInfo("all ARFN Text Fields are Filled");
    								//Start is enabled only when all the ARFN fields are filled.
    							if(!isTestRequested)
    							{
    								//Start is enabled only when there is no ongoing test.
    								setStateOfStartAndStopButtons(true,false);    								
    							}
    						}
    					}
    				}
    				break;
    			}	
    		}
    	updateUIAsPerChannelType(retValidate);
    	EMLogger.logInfo("Loop Test :: focusGained");
    	}
    	else
    	{
    		EMLogger.logInfo("focusGained::focus event coming is null");
    	}
    	EMLogger.logMethodExit();
    }    
    
    public void focusLost(FocusEvent e) 
    {
    	EMLogger.logMethodEntry();
        boolean retValidate = false;
    	if(e!=null)
    	{
	    	for(int index=0;index<8;index++)
	    	{
	    		if(e.getSource()== myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index])
	    		{
	    			
	    			// Leaving a field validates it, and a failure puts its index on the invalid
	    			// stack.
	    			retValidate = validate(index);
	    			if(!retValidate)
	    			{
	    				myLastInValidARFNIndex.push(new Integer(index));
	    			}
	    			break;
	    		}	
	    	}
	    	
    		updateUIAsPerChannelType(retValidate);
	    	EMLogger.logInfo("Loop Test :: Unknown Focus Event generated");
    	}
    	else
    	{
    		EMLogger.logInfo("focusLost::focus event comming is null");
    	}
    	EMLogger.logMethodExit();
    }
    
	private boolean validate(int index)
	{
		EMLogger.logMethodEntry();
		// A row whose checkbox is not ticked is always valid.
		if(!myExecuteLoopTestUIRef.getJTimeSlot(index).isSelected())
		{
			return true;
		}
		String ch = myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].getText();
        boolean retVal = false;
		// An empty field is valid, but marked as mandatory, and Start stays disabled until every
		// enabled field has text.
		if(ch.equals(""))
		{
			EMLogger.logInfo("String value in the ARFN Text Field iseither  null or blank string");
			myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText("");
			myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText("");
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setForeground(EpsilonTheme.getBlack());
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setMandatoryEntry(true);
			if(!allARFNTextFieldsFilled())
			{
				if(!isTestRequested)
					setStateOfStartAndStopButtons(false,false);				
			}
			else
			{
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setBackground(EpsilonTheme.getWhite());
				if(!isTestRequested)
				setStateOfStartAndStopButtons(true,false);
				if(isTestRequested  && (btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME) || isMIVGreaterThanEP3()) && !IsTestStatusOngoing)
				{
					myExecuteLoopTestUIRef.setVisbleProgressBar(true); 
				}
			}
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(" ");
            myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));	
			// The top invalid field is checked again so its error returns to the alert label.
			if(!myLastInValidARFNIndex.isEmpty())
			{
				int top=(Integer)myLastInValidARFNIndex.peek();
				validate(top);
			}
            retVal = true;
		}
		else
		{
			try
	        {
	            // This only checks that the text is an integer; "12a" shows the numeric error,
	            // while the range is checked by validateARFNAndUpdateUI.
	            Long.parseLong(ch);
	            EMLogger.logInfo("TestPattern :: keyReleasedCalling method validateARFNAndUpdateUI");
	            myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText("");
	            myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText("");
	            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setBackground(EpsilonTheme.getWhite());
	            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setForeground(EpsilonTheme.getBlack());
	            // On success, either the top invalid field is checked again or, if there is none
	            // and all fields are filled, Start is enabled.
	            if(validateARFNAndUpdateUI(index))
	            {
	            	 if(!myLastInValidARFNIndex.isEmpty())
					{
						int top=(Integer)myLastInValidARFNIndex.peek();
						validate(top);						
					}
	           	 	else if(allARFNTextFieldsFilled())
				    {
			            if(!isTestRequested)
			            {
			                setStateOfStartAndStopButtons(true, false);
			            }						
				    }
		            retVal = true;
	            }
	        }
            catch(NumberFormatException e)
	        {
	            EMLogger.logInfo("TestPattern :: keyReleasedCalling method processKeyEvent");
	            displayError(index);
	          
	        }
		}
		EMLogger.logMethodExit();
        return retVal;
	}

	private boolean validateARFNAndUpdateUI(int index) {
		EMLogger.logMethodEntry();
		boolean retVal = false;
		ObjectIconStateMapping selectedObj = (ObjectIconStateMapping) myExecuteLoopTestUIRef.getJTRXNumberCbBox().getSelectedItem();
		String trxNo = selectedObj.getObjectName();
		byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
		byte trxBand = getTRXBandForTRXNumber(trxNumber);
		String selectedARFN = myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].getText();
		String loopSelected = (String) myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
		byte selectedLoop = TestsUtil.getLoopbackPointByteValue(loopSelected);
		// Band of the RF unit connected to the TRX, or -1 when none is known.
		int rfBand = getConnectedRFUnitBand(trxNumber);
		try {
			// The ARFN must fit the TRX band, and for Air3/Air4 loops also the RF unit's band when
			// one is known.
			myBuilder.validateARFN(selectedARFN, trxBand);
			if(myBuilder.checkAir3Air4(selectedLoop)){
				EMLogger.logInfo("Loop is either Air3 or Air4");
				if(rfBand != -1){
					myBuilder.validateARFN(selectedARFN, (byte)rfBand);
				}
			}

			// Frequencies shown for a valid ARFN always use the TRX band.
			float txVal = ARFNValidator.getTxValFromARFN(trxBand, Short.parseShort(selectedARFN));					
			DecimalFormat formatter = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);
			myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText( formatter.format(txVal) );	
			float rxVal = ARFNValidator.getRxValFromARFN(trxBand, Short.parseShort(selectedARFN));
			myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText( formatter.format(rxVal) );	
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setBackground(EpsilonTheme.getWhite());
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setForeground(EpsilonTheme.getBlack());
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setText("");
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
			formatter = null;
			retVal = true;		
		} catch (EMException ex) {
			EMLogger.logInfo("Loop Test :: Filled ARFN value is not valid. Calling method displayARFNError");			
			// For Air3/Air4 loops with a known RF band, the error text names the RF range instead
			// of the TRX range.
			boolean rfIncluded = false;
			if(myBuilder.checkAir3Air4(selectedLoop)){
				EMLogger.logInfo("Loop is either Air3 or Air4");
				if(rfBand != -1){
					trxBand = (byte)rfBand;
					rfIncluded = true;
				}
			}
			displayARFNError(index,trxBand,rfIncluded);
			EMLogger.logMethodExit();
		}catch(NumberFormatException ex){
			EMLogger.logInfo("Value not Numeric");
		}

		return retVal;        
	}

	private boolean allARFNTextFieldsFilled() {
		EMLogger.logMethodEntry();
		boolean retVal = true;

		// Only enabled fields count. With no enabled field the result is true.
		for (int i = 0; i < 8; i++) {
			if (myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].isEnabled() && myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].getText().equals("")) {
				retVal = false;
				break;
			}
		}
		EMLogger.logMethodExit();
		return retVal;
	}

	private boolean allTSDisabled() {
		EMLogger.logMethodEntry();
		boolean retVal = true;

		// True only when all eight checkboxes are disabled, as in the mode 0 read-only view.
		for (int i = 0; i < 8; i++) {
			if (myExecuteLoopTestUIRef.getJTimeSlot(i).isEnabled()) {
				retVal = false;
				break;
			}
		}
		EMLogger.logMethodExit();
		return retVal;
	}

	private void displayARFNError(int index, byte band, boolean rfIncluded) {
		EMLogger.logMethodEntry();

		// Start is disabled unless a command is pending, in which case the buttons are left to the
		// response handling.
		if (!isTestRequested)
			setStateOfStartAndStopButtons(false, false);

		myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText("");
		myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText("");
		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setBackground(EpsilonTheme.getErrorField());
		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setForeground(EpsilonTheme.getWhite());
		// The allowed range is taken from the band. Band 26 gets the extra ARFN_RANGE text
		// appended.
		String arfnRange = TestsUtil.bandToARFNRange(band).getRangeString();
		if(band == 26){
			arfnRange = arfnRange + TestsConstants.ARFN_RANGE;
		}
		if(rfIncluded){
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(TestsConstants.ARFN_ERROR_RF + " " + arfnRange);
		}else{
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(TestsConstants.ARFN_ERROR + arfnRange);
		}
		myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));		
		EMLogger.logMethodExit();        
	}
	private void displayError(int index) {
		EMLogger.logMethodEntry();

		if (!isTestRequested)
			setStateOfStartAndStopButtons(false, false);

		myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText("");
		myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText("");
		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setBackground(EpsilonTheme.getErrorField());
		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setForeground(EpsilonTheme.getWhite());
		// Shown when the field text is not a number at all.
		myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(TestsConstants.ARFN_NUMERIC_ERROR);
		myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
		EMLogger.logMethodExit();        
	}
	private void  setDataToUI(int index){
		EMLogger.logMethodEntry();
		// Clears the ARFN and frequency text in every row; an empty TRX list returns first.
		if (myTRXDataList.length<=0){
			EMLogger.logError("setDataToUI:: No TRX in TRX list");
			return;            
		}

		EMLogger.logInfo("setDataToUI:: inside setDataToUI ");
		for (int i = 0; i < 8; i++) {
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
			myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setText("");			
			myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");			
			myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");			
		}
		EMLogger.logMethodExit();    		

	}
	private void setLastCommandData( LoopTestCommandModel loopTestCommandData){
		EMLogger.logMethodEntry();

		// Holds whatever was last sent, start or stop, which is what the timers and response
		// handlers read.
		myLastStartCommandData = loopTestCommandData;
		EMLogger.logMethodExit();	

	}
	private void displayPopup(final String alertString, final String messageInfo,final int type){
		EMLogger.logMethodEntry();
		try{
			// Type 1 shows an information dialog and type 2 an error dialog. Any other value is
			// logged and nothing is shown.
			switch(type){
			case 1:
				// The dialog is kept in a field so disposeController can close it, and it is shown
				// later through invokeLater.
				myInfoDlg = myBuilder.showInfoDialog(alertString, messageInfo,TestsConstants.LOOP_TEST_INFO);
				Runnable r = new Runnable(){
					public void run(){
						myInfoDlg.showWindow();
					}

				};
				myBuilder.invokeLater(r);
				break;
			case 2:
				myErrorDlg = myBuilder.showErrorDialog(alertString, messageInfo,TestsConstants.LOOP_TEST_ERROR);
				Runnable r1 = new Runnable(){
					public void run(){
						myErrorDlg.showWindow();
					}

				};
				myBuilder.invokeLater(r1);
				break;
			default:
				EMLogger.logError("Loop Test :: display pop-up Not possible");
			}
		}catch(EMException ex) {
			EMLogger.logError("Loop Test :: Unable to invoke Pop-up "+ex.getMessage());
		}
		EMLogger.logMethodExit();
	}
	public void showF1Help(){
		EMLogger.logMethodEntry();

		try {
			EMLogger.logInfo("Loop Test:: Calling method invokeHelp of the builder class");
			// Opens the help page of the loop test screen.
			myBuilder.invokeHelp(EMHelpConstants.HELP_LOOPTEST_UI);
		} catch (EMException ex) {
			EMLogger.logError("Loop Test:: Exception in invoking help "+ex.getMessage(), ex);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void keyReleased(KeyEvent kE) {	
		EMLogger.logMethodEntry();

		if (null == kE ) {
			EMLogger.logError("LoopTest :: key event is null");
			return; 
		}

		boolean retValidate = true;
		int index;

		for (index = 0; index < 8; ++index) {
			if (kE.getSource() == myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index]) {
				// An in-range value re-validates the last invalid field, if there is one
				if(checkWithinRange(index)){
					// An in-range value does not check itself again; the top invalid field is
					// checked instead, or Start is enabled when everything is filled and no test
					// is pending.
					if(!myLastInValidARFNIndex.isEmpty()){
						int top = ((Integer) myLastInValidARFNIndex.peek()).intValue();
						retValidate = validate(top);
					}else if(allARFNTextFieldsFilled() && !isTestRequested)
						setStateOfStartAndStopButtons(true, false);

				} else{
					// An out-of-range value is fully validated so its error is shown while typing.
					retValidate = validate(index);
				}
				break;
			}
		}
		// Applies the 8PSK rule for the result of this keystroke.
		updateUIAsPerChannelType(retValidate);

		EMLogger.logInfo("LoopTest :: Unknown Key Event generated.");
		EMLogger.logMethodExit();
	}

	private boolean checkWithinRange(int index) {
		EMLogger.logMethodEntry();
		boolean retVal = false;

		// The field is first reset to a neutral look, and the frequencies are shown again only if
		// the value passes.
		myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText("");
		myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText("");
		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setBackground(EpsilonTheme.getWhite());
		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setForeground(EpsilonTheme.getBlack());
		myExecuteLoopTestUIRef.getPlatyAlertLbl().setText("");
		myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
		String ch = myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].getText();
		ObjectIconStateMapping selectedObj = (ObjectIconStateMapping) myExecuteLoopTestUIRef.getJTRXNumberCbBox().getSelectedItem();
		String trxNo = selectedObj.getObjectName();
		byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);

		byte trxBand = getTRXBandForTRXNumber(trxNumber);
		// Checks the value against the TRX band. For Air3/Air4 loops with a known RF band the
		// value is checked again against that band, and that band then decides the result.
		retVal = myBuilder.rangeValidations(trxBand, ch);
		if(retVal){
			String selectedloop = (String) myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
			byte loopSelected = TestsUtil.getLoopbackPointByteValue(selectedloop);
			if(myBuilder.checkAir3Air4(loopSelected)){
				EMLogger.logInfo("Loop is either Air3 or Air4");
				int rfBand = getConnectedRFUnitBand(trxNumber);
				if(rfBand != -1){
					trxBand = (byte)rfBand;
					retVal = myBuilder.rangeValidations(trxBand, ch);
				}
			}
		}			
		// Frequencies are shown only when the value also passes validateARFN for the band used
		// above; otherwise the field stays neutral without an error.
		if (retVal == true){
			try {
				myBuilder.validateARFN(ch, trxBand);
				DecimalFormat formatter = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);
				float txVal = ARFNValidator.getTxValFromARFN(trxBand, Short.parseShort(ch));					
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText( formatter.format(txVal) );					
				float rxVal = ARFNValidator.getRxValFromARFN(trxBand, Short.parseShort(ch));
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText( formatter.format(rxVal) );
			} catch (EMException e) {
				EMLogger.logInfo("Value is part of in range ARFN but notin range yet");
			}
		}
		EMLogger.logMethodExit();
		return retVal;

	}

	@Override
	protected void showTestsPopup(TestsResponseType responseType,
			CommandModeType commandMode, int popupType,NackReasonType nackReason) {
		EMLogger.logMethodEntry();

		String messageInfo = null;
		String alertString = null;
		String message = null;
		// NACK and invalid responses get fixed texts. A report builds its message from the TRX
		// number and the last response status.
		if (responseType == TestsResponseType.NACK) {
			alertString = TestsConstants.NACK_ALERT_TITLE;
			messageInfo = TestsConstants.LOOP_TEST_START_NACK_MSG_RECVD+"\n"+ nackReason.getText();
			message = TestsUtil
					.getMessageAfterDollarReplacement(messageInfo,TestType.LOOP_TEST_NAME.toString());
			messageInfo = message;
		} else if (responseType == TestsResponseType.INVALID) {
			alertString = TestsConstants.INVALID_RESP_ALERT_TITLE;
			messageInfo = TestsConstants.INVALID_MSG_RECVD;
		} else if (responseType == TestsResponseType.REPORT){
			EMLogger.logInfo("TRX Test :: Displaying Pop-Up for recieving TRX Test Report");
			String testStaus = myLastResponseData.getStatus().toString();
			short trxNumber = (short) ((LoopTestCommandModel)myLastStartCommandData).getTRXNumber();


			StringBuffer testReportMsg = new StringBuffer();
			testReportMsg.append(TestsConstants.LOOP_TEST_REPORT_RECVD_MSG_PART1);
			testReportMsg.append(trxNumber);
			testReportMsg.append(TestsConstants.LOOP_TEST_REPORT_RECVD_MSG_PART2);
			testReportMsg.append(" ");
			testReportMsg.append(testStaus);
			testReportMsg.append(TestsConstants.LOOP_TEST_REPORT_RECVD_MSG_PART3);

			alertString = TestsConstants.LOOP_TEST_REPORT_ALERT_TITLE;
			messageInfo = testReportMsg.toString();
			EMLogger.logInfo("Loop Test :: Displaying Pop-Up for recieving Loop Test Report");
			// A report leaves last command 1 with response 4, for which
			// decideStateOfStartAndStopButtons enables only Start.
			myLastResponse = 4;
			myLastSentCommand = 1;
		} else {
			EMLogger.logError("Loop test :: Tests Response is not applicable for showing popup dialog");
		}        

		showPopUpDialog(alertString,messageInfo, popupType);
		EMLogger.logMethodExit();
	}

	@Override
	protected void logTestsEvents(TestsResponseType type,
			CommandModeType commandMode, EventType eventType) {
		EMLogger.logMethodEntry();

		String infoMessage = null; 
		// Only reports have an event text; other types send null as the message.
		if (type == TestsResponseType.REPORT) {
			infoMessage = TestsConstants.LOOPTEST_REPORT_STR;
		} else {
			EMLogger.logError("Loop Test :: Tests Response is not applicable for logging event");
		}
		sendEvents(eventType, infoMessage);    
		EMLogger.logMethodExit();
	}

	@Override
	protected boolean isTRXInValidStateForTestExecution(int abisState,
			int newAdministrativeState, int newTRXOperationalState,
			byte trxNumber) {
		EMLogger.logMethodEntry();

		// In network mode the TRX must not be in administrative state 2 or 4
		boolean retval = true;
		// Only mode 0 blocks, for administrative states 2 and 4. Mode 1 always returns true, and
		// the other parameters are not used.
		if (myBCFMode == 0) {
			EMLogger.logInfo("Network Mode");
			if ((newAdministrativeState == 2)
					|| ((newAdministrativeState == 4) ) ) {
				EMLogger.logMethodExit();
				retval = false;
			} else {
				EMLogger.logInfo("TRX corresponding to the TRX Number exists");
				retval = true;
			}
		}

		return retval;
	}

	/*
	 * This method is not implemented
	 */
	@Override
	public void notifyTabStateChange() {
		EMLogger.logMethodEntry();

		EMLogger.logInfo("This method is not implemented");
		EMLogger.logMethodExit();
	}
	/*
	 * This method is not implemented
	 */
	public void processStopIndication(int trxId, NackReasonType reason,short refno) {
		EMLogger.logMethodEntry();

		EMLogger.logInfo("This method is not implemented");
		EMLogger.logMethodExit();
	}

	@Override
	protected void setButtonsState(boolean isStartEnabled,
			boolean isStopEnabled) {
		EMLogger.logMethodEntry();

		EMLogger.logInfo("This method is not implemented");
		EMLogger.logMethodExit();
	}

	@Override
	protected void setButtonsState(boolean isStartEnabled) {
		EMLogger.logMethodEntry();

		EMLogger.logInfo("This method is not implemented");
		EMLogger.logMethodExit();
	}	
	private LoopTestCommandModel getCommandDataInstance(){
		EMLogger.logMethodEntry();

		LoopTestCommandModel stateModel = null;
		// The byte passed to the model constructor depends on the version level: 73 for RND, 75
		// otherwise.
		if(myBuilder.getEMVersionLevel()==EMVersionConstants.RND_VERSION)
			stateModel =  myBuilder.getCommandDataInstance((byte) 73);
		else
			stateModel =  myBuilder.getCommandDataInstance((byte) 75);
		EMLogger.logMethodExit();
		return stateModel;    	
	}    

	public void sendSTOPIndicationToBTS(){
		EMLogger.logMethodEntry();
		// Acts only while a start is the last command and a test is requested, and does nothing
		// otherwise.
		if((isTestRequested) && (myLastSentCommand==1)){
			EMLogger.logInfo("Cancel timer for ongoing test.");
			myBuilder.cancelTimer(this);
			EMLogger.logInfo("Deleting Reference of thecommand sent from CmdHandler");

			try {
				// The start's reference is removed before the stop is sent, so no reply is matched
				// to the start any more.
				myBuilder.getCmdHandler().deleteFromRefTable(myStartRefNo);
			} catch (EMException e) {
				EMLogger.logError("Not able to delete the Reference number of Loop Test");
			}
			myLastSentCommand = 2;
			myLastResponse = 0;
			EMLogger.logInfo("Send STOP Loop test command");
			// The stop copies the last start data so it names the same TRX and loopback point.
			LoopTestCommandModel loopTestData = new LoopTestCommandModel((LoopTestCommandModel)myLastStartCommandData);

			String eventMessage = TestsConstants.LOOPTEST_STOP_STR;
			LoopTestResponseModel responseData = myBuilder.getTestResponseDataInstance();
			responseData.setStatus(TestStatusType.STOP_REQ_STATUS);
			isTestRequested = true;

			TestsCommandSender testCommandSender = myBuilder.getLoopTestCommandSenderInstance();

			try{
				EMLogger.logInfo("Loop Test :: setting me last command data");
				myLastStopCommandData = loopTestData;	

				EMLogger.logInfo("sendLoopTestCommand::sending the command to testCommandSender");

				// The stop reference is removed again right after sending and no timer is started,
				// so this stop waits neither for an ACK nor for a timeout.
				short refNo = testCommandSender.sendTestCommand(loopTestData, new Integer(2).byteValue(),loopTestData.getTRXNumber(),loopTestData.getDuration(),loopTestData.getLoopbackPoint());
				myStopRefNo = refNo;
				EMLogger.logInfo("Deleting Reference of thecommand sent from CmdHandler");
				myBuilder.getCmdHandler().deleteFromRefTable(myStopRefNo);
				EMLogger.logInfo("Loop Test :: calling method setAndUpdateReportData");
				// The report keeps a row for the stop with the stop-requested status.
				setAndUpdateReportData(OperationType.ADD,myLastStopCommandData, responseData);
				EMLogger.logInfo("Loop Test :: calling method sendEvents");
				sendEvents(EventType.EVENT_TYPE_INFO,eventMessage);
				testAndChangeStatus(0,1);


			}catch(EMException ex)
			{
				EMLogger.logError("Exception in sending the Loop Test Command");
				myLastStartCommandData = getCommandDataInstance();
			}
			loopTestData = null;
			testCommandSender = null;
			responseData = null;
			EMLogger.logMethodExit();
		}
	}
	private ArrayList<LoopbackPointsEnum> getLoopbackPointsList() {
		return myLoopTestConfigurationRef.getLoopbackPoints();
	}
	private ArrayList<ModulationTypesEnum> getModulationTypesList() {
		return myLoopTestConfigurationRef.getModulationTypes();
	}

    
    private ArrayList<LoopedBitPatternsEnum> getLoopedBitPatternsList() {
        return myLoopTestConfigurationRef.getLoopedBitPatterns();
    }
    private LoopTestConfigInterface getLoopTestConfigParserInstance()
    {
        // Returns the parser already held, or a new one from the builder.
        if (myLoopTestConfigParserRef == null)
        {
            return myBuilder.getLoopTestConfigParserInstance();
        }
        else
        {
            return myLoopTestConfigParserRef;
        }
    }
    
    public void setCountDownTimerSecLabel(final int time)
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }
    
    public void setVisbleProgressBar(final boolean isVisible)
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }
        /**
         * Every object the controller creates and every service it looks up goes through this
         * inner class, so a subclass passed to the second constructor can replace any of them.
         * Being an inner class, its UI helpers read the controller's current UI reference and need
         * launchUI to have run first.
         */
        protected class LoopTestBuilder 
        {
            /** Creates a new instance of LoopTestBuilder */
            public LoopTestBuilder() {
                EMLogger.logMethodEntry();
                EMLogger.logMethodExit();

            }
            public void invokeHelp(final EMHelpConstants helpConst) throws EMException{
                EMLogger.logMethodEntry();
                EMLogger.logMethodExit();
                
                TheHelp.getTheHelp().invokeHelp(helpConst);
                
            }
            public TRXData [] getTRXDataArrayInstance(final int elements)
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new TRXData [elements];

        }
            public TRXData  getTRXDataInstance()
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new TRXData( );

        }
            public TRXModuleData [] getTRXModuleDataInstance(final int elements)
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new TRXModuleData [elements];

        }
            /**
             * Creates the main tests controller through the repository, while
             * getTestsMainUIController only returns the registered one.
             */
            public TestsMainUIController getTestsMainUIControllerInstance() throws EMException
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return (TestsMainUIController) ControllerRepository.getCreateControllerInstance().create(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);

        }
           public TestsMainUIController getTestsMainUIController() throws EMException
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return (TestsMainUIController) ControllerRepository.getController(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);

        }
            public ControllerInterface getBTSModelDispatcherInstance() throws EMException
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);

        }


            public ExecuteLoopTestUI getExecuteLoopTestUIInstance()
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new ExecuteLoopTestUI();

        }

            public TestsCommandSender getLoopTestCommandSenderInstance() 
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new TestsCommandSender();
        }

             public ControllerInterface getTestsMainControllerInstance() throws EMException
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return  ControllerRepository.getController(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);

        }

          public ControllerInterface getEventUIControllerInstance() throws EMException
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);

        }

           public Vector getLoopTestCommandModelArrayListInstance()
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new Vector<LoopTestCommandModel>();

        }

           /**
            * Periodic timer: first run after initialDelay, then every periodicDelay milliseconds.
            * It returns the task id.
            */
           protected int scheduleTimer(final TimeOutHandlerInterface handlerRef, final int initialDelay, final int periodicDelay)
            throws EMException {
                EMLogger.logMethodEntry();
                EMLogger.logMethodExit();
                return EMTimer.scheduleTimer(handlerRef, initialDelay, periodicDelay);
        }

          public Vector getLoopTestCResponseModelArrayListInstance()
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new Vector<LoopTestResponseModel>();

        }
           public ControllerInterface getBaseStationUIControllerInstance() throws EMException {
                EMLogger.logMethodEntry();
                EMLogger.logMethodExit();
                return ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
            }
            public ControllerInterface getBaseStationModelControllerInstance() throws EMException
            {
                     EMLogger.logMethodEntry();
                     EMLogger.logMethodExit();
                return ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
            }
            public NotificationParam getNotificationInstance()

                  {
                      EMLogger.logMethodEntry();
                      EMLogger.logMethodExit();
                      return new NotificationParam();

                  }

            public ObjectIconStateMapping getObjectIconStateMappingInstance()
                    {
                        EMLogger.logMethodEntry();
                        EMLogger.logMethodExit();
                        return new ObjectIconStateMapping();

                    }
            public ReportData getReportDataInstance()

                {
                    EMLogger.logMethodEntry();
                    EMLogger.logMethodExit();
                    return new ReportData();

                }

     public LoopTestResponseModel getTestResponseDataInstance()

                {
                    EMLogger.logMethodEntry();
                    EMLogger.logMethodExit();
                    return new LoopTestResponseModel();

                }

    public Event getEventDataInstance(final EventType type,final String description) throws EMException

                {
                    EMLogger.logMethodEntry();
                    EMLogger.logMethodExit();
                    return new Event( type ,  description );

                }

    public Popup.EMErrorDialog showErrorDialog(final String alertString,final String messageDesc,final String dialogTitle) throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return Popup.errorDlg(alertString, messageDesc, dialogTitle);
    }
    public Popup.EMInformationDialog showInfoDialog(final String alertString,final String messageDesc,final String dialogTitle) throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return Popup.informationDlg(alertString, messageDesc, dialogTitle);
    }
     public boolean validate( final short arfn, final RangeType localRangeType) throws EMException
                 {
                     EMLogger.logMethodEntry();
                     EMLogger.logMethodExit();
                     return Validator.checkRange(arfn,localRangeType);

                 }
     public boolean rangeValidations(final byte trxBand, final String value)
     {
         EMLogger.logMethodEntry();
         EMLogger.logMethodExit();
         return LoopTestHelper.rangeValidations(trxBand, value);
     }
       public ControllerInterface getSCFHandlingControllerInstance() throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);

        }
       public void cancelTimer(final TimeOutHandlerInterface timeOutHandlerObject) 
        {
            EMLogger.logMethodEntry();


            // Cancels all timers of the handler, not just one; callers that need a single timer
            // use cancelTimerbyRefNumber.
            EMTimer.cancelAllTimers(timeOutHandlerObject);

            EMLogger.logMethodExit();
        }

       public void cancelTimerbyRefNumber(final short inRefNumber) throws EMException
       {
                EMLogger.logMethodEntry();
                EMTimer.cancelTimerbyRefNumber(inRefNumber);
                EMLogger.logMethodExit();
       }
       
       public String getConfigValue (final ConfigUtilType keyValue) throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ConfigUtil.getConfigValue(keyValue);
        }
       /**
        * One-shot timer tied to a reference number and message, which the handler receives in
        * handleTimeOut.
        */
       public int scheduleTimer(
                final TimeOutHandlerInterface handlerRef, final int inTimeDelay, final short refNumber,
                final String message) throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return EMTimer.scheduleTimer(handlerRef, inTimeDelay, refNumber, message);
        }
       /**
        * Returns a new handler on each call.
        */
       public CmdHandler getCmdHandler()
        {
           EMLogger.logMethodEntry();
           EMLogger.logMethodExit();
           return new CmdHandler();
        }
      
        /**
         * Both helpers delegate to TestsUtil; invokeAndWait returns only after the Runnable has
         * run.
         */
        public void invokeLater(final Runnable runnableObj) 
        {
            EMLogger.logMethodEntry();
            TestsUtil.invokeLater(runnableObj);
            EMLogger.logMethodExit();
        }

        public void invokeAndWait(final Runnable runnableObj) 
        {
            EMLogger.logMethodEntry();
            TestsUtil.invokeAndWait(runnableObj);
            EMLogger.logMethodExit();
        }

        public EMVersionConstants getEMVersionLevel() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();

            return EMVersion.getMyLevel();
        }
        /**
         * Returns the parsed ARFN or throws EMException when it does not fit the band.
         */
        public short validateARFN(final String myARFN,final byte inBand)throws EMException
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return LoopTestHelper.validateARFN(myARFN, inBand);

        }
        public byte getCPSForChannelType(final short chnnlNumber)
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return LoopTestHelper.getCPSForChannelType(chnnlNumber);
        }
        public boolean checkAir3Air4(final byte inBit)
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return LoopTestHelper.checkAir3Air4(inBit);
        }
        public byte getAuxTS(final byte ts)
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return LoopTestHelper.getAuxTS(ts);
        }
        public boolean checkAir2Air3(final byte inBit)
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return LoopTestHelper.checkAir2Air3(inBit);
        }
        public LoopTestCommandModel getCommandDataInstance(final byte loopBackPoint)
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new LoopTestCommandModel(loopBackPoint);
        }
        
        public ChannelSelector getChannelSelectorInstance()
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new ChannelSelector();
        }
        
        public LoopTestConfigInterface getLoopTestConfigParserInstance() {
            return new LoopTestConfigParser();
        }
        
        /**
         * Reads the controller's current UI, so it needs a launched screen.
         */
        public int getSelectedTRXNumberIndex()
        {
            return myExecuteLoopTestUIRef.getJTRXNumberCbBox().getSelectedIndex();
        }
        
        public String getSelectedLoopbackPoint()
        {
            String selectedValue = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
            return selectedValue;
        }

        /**
         * Reads the value set by init, so it cannot be used earlier.
         */
        public LaunchingModeBTSType getBTSType()
        {
            return btsParamInfoInterface.getLaunchingModeBTSType();
        }
        public MIVCheckUtility getMIVUtilRef() 
        {
                EMLogger.logMethodEntry();
                EMLogger.logMethodExit();
                return new MIVCheckUtility();
        }
        public String getSelectedTxPath()
        {
            return (String)myExecuteLoopTestUIRef.getJIDDTRXCbBox().getSelectedItem();
        }
        public boolean isTxPathEnabled()
        {
            return myExecuteLoopTestUIRef.getJIDDTRXCbBox().isEnabled();
        }

        public Popup.ConfirmationDialog showConfirmationPopup(
            final String alertTitle,
            final String description,
            final String dialogTitle,
            final String yesButtonName,
            final String noButtonName) throws EMException {
        return Popup.confirmationDlg(alertTitle, description, dialogTitle, yesButtonName, noButtonName);
    }
        /**
         * Returns a new selector on each call.
         */
        public ReceiverBranchSelector getReceiverBranchSelectorRef()
        {
            return new ReceiverBranchSelector();
        }

    }


    /**
     * Stops the countdown label, and does nothing when no UI exists.
     */
    public void stopCountDownTimerSecLabel() {
        if(myExecuteLoopTestUIRef != null){
            myExecuteLoopTestUIRef.getCountDownTimerSecLabel().stop();
        }

    }

    private void oscCheckboxIsSelected()
    {  	
        // Switches the layout to the OSC arrangement before the lists change.
        myExecuteLoopTestUIRef.optimizeLocation(true);

        // The OSC list keeps only the DSP ABIS1 AIR4 point at position 0 and the air tester ABIS1
        // AIR4 point at position 1. Both must be in the configured list, with the DSP point first,
        // for the inserts and the reads below to succeed.
        ArrayList<LoopbackPointsEnum> loopbackPointsListForOSC = new ArrayList<LoopbackPointsEnum>();
        int j = 0;

        // Reloads the field from the configuration each time.
        loopbackPointsList = getLoopbackPointsList(); 
        if(loopbackPointsList != null)
        {             
           for(int i=0 ; i < loopbackPointsList.size(); i++)
           {
               /* Keep only the DSP and Air Tester loopback points for OSC */
              if(loopbackPointsList.get(i).equals(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR4_STR))
              {
                  loopbackPointsListForOSC.add(0,LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR4_STR);
                  j++;
              }

               if(loopbackPointsList.get(i).equals(LoopbackPointsEnum.LOOP_AIR_TESTER_ABIS1_AIR4_STR))
               {
                   loopbackPointsListForOSC.add(1,LoopbackPointsEnum.LOOP_AIR_TESTER_ABIS1_AIR4_STR);
                   j++;
               }
            }
            // The listener is removed while the list is emptied, so those removals do not reach
            // itemStateChanged. It is added again before the first addItem, which selects into the
            // empty list and so fires the loopback handler.
            myExecuteLoopTestUIRef.getJLoopbackPointCbBox().removeItemListener(this);
            myExecuteLoopTestUIRef.getJLoopbackPointCbBox().removeAllItems();
            myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItemListener(this);
            myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItem(loopbackPointsListForOSC.get(0).toString()); 
            myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItem(loopbackPointsListForOSC.get(1).toString());
            myExecuteLoopTestUIRef.getJModulationCbBox().setVisible(false);
            myExecuteLoopTestUIRef.getJOSCModulationLbl().setVisible(true);
            myExecuteLoopTestUIRef.getJReceiverBranchCbBox().setVisible(false);
            myExecuteLoopTestUIRef.getJOSCReceiverBranchLbl().setVisible(true);
            myExecuteLoopTestUIRef.getJOSCTestSeqLbl().setEnabled(true);
            myExecuteLoopTestUIRef.getJOSCTestSeqCbBox().setEnabled(true);
            // The OSC link label stands in for the modulation when the channel list is chosen.
            String modulationType = TestsConstants.OSC_LINK_LABEL_CONST;
            String loopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
            showChannels(modulationType, loopbackPoint);
        }
    }
    private void oscCheckboxIsNotSelected()
    {  	
            // Restores the normal layout, then the full loopback point list with the same listener
            // pattern as the OSC case.
            myExecuteLoopTestUIRef.optimizeLocation(false);

            myExecuteLoopTestUIRef.getJLoopbackPointCbBox().removeItemListener(this);
            loopbackPointsList = getLoopbackPointsList(); 
            myExecuteLoopTestUIRef.getJLoopbackPointCbBox().removeAllItems();
            myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItemListener(this);
            // Modulation and receiver-branch combos become visible again in place of their OSC
            // labels.
            if(loopbackPointsList != null)
            {
               for(int i=0 ; i < loopbackPointsList.size(); i++)
               {
                myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItem(loopbackPointsList.get(i).toString());						
               }
             myExecuteLoopTestUIRef.getJModulationCbBox().setVisible(true);
             myExecuteLoopTestUIRef.getJOSCModulationLbl().setVisible(false);	
             myExecuteLoopTestUIRef.getJReceiverBranchCbBox().setVisible(true);
             myExecuteLoopTestUIRef.getJOSCReceiverBranchLbl().setVisible(false);	
             myExecuteLoopTestUIRef.getJOSCTestSeqLbl().setEnabled(false);
             myExecuteLoopTestUIRef.getJOSCTestSeqCbBox().setEnabled(false);
             String modulationType = (String)myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
             String loopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
             showChannels(modulationType, loopbackPoint);
            }
    }
	
 	/**
	 *  check if MIV is Greater than EP3
        */
    private boolean isMIVGreaterThanEP3()
    {	
        EMLogger.logMethodEntry();
        boolean isMIVGreaterThanEP3=false;
        // A new utility is taken from the builder on each call, so the answer is never cached.
        myMIVcheckUtil = myBuilder.getMIVUtilRef();
        isMIVGreaterThanEP3 = myMIVcheckUtil.isMIVGreaterThanEP3();
        EMLogger.logMethodExit();
        return isMIVGreaterThanEP3;
    }	  
	private void setNodeIdToTestCommandData(LoopTestCommandModel tempLoopTestCommandData ){
        // Without composite cell support the node ID is not set. With support, the selected node's
        // value is used when the feature is enabled and the default node ID otherwise.
        if(isCompositeCellSupported()){
            if(CompositeCellEnum.ENABLED.equals(compositeCellStatus)) {
                ExecuteLoopTestUI.CellNodeIdCbBoxItem nodeIdItem = (ExecuteLoopTestUI.CellNodeIdCbBoxItem)myExecuteLoopTestUIRef.getNodeCbBox().getSelectedItem();
                tempLoopTestCommandData.setNodeID(nodeIdItem.getValue());                                    
            }
            else{
                tempLoopTestCommandData.setNodeID(TestsConstants.DEFAULT_NODE_ID_VALUE);
            }
        }
    }
    
    /**
     * Based on the Composite Cell Status (feature enabled, disabled, not supported) 
     * - set Node ID combo box Visible or not.
     * - fill Node ID combo box with data
     * - disable start and stop buttons when there are no node IDs.
     * 
     * Note: This does not fill the CompositeCellStatus members, they are only read.
     */
    private void fillDataAndSetNodeIdCboBoxVisible() {
        // The node ID controls are shown only when composite cells are enabled.
        boolean visible = CompositeCellEnum.ENABLED.equals(compositeCellStatus);
        if(visible){

            EMComboBoxEDT nodeIdCbBox = myExecuteLoopTestUIRef.getNodeCbBox();
            nodeIdCbBox.removeAllItems();
            // With no node IDs both buttons are disabled and the method returns before the
            // visibility lines at its end run.
            if(nodeIdValues.size() <= 0) {
                setStateOfStartAndStopButtons(false, false);
                return;
            }

            nodeIdCbBox.setEnabled(true);
            // The first item is "All", carrying the value 7, followed by one item per node. Nodes
            // [2, 5] give "All", "2" and "5".
            nodeIdCbBox.addItem(myExecuteLoopTestUIRef.new CellNodeIdCbBoxItem(TestsConstants.NODE_ID_LABEL_ALL, (byte) 7));
            for (Byte b : nodeIdValues) {
                byte v = b;
                nodeIdCbBox.addItem(myExecuteLoopTestUIRef.new CellNodeIdCbBoxItem(String.valueOf(v), v));
            }
            // Index 1 selects the first real node, so "2" in the example above.
            if( nodeIdValues.size() > 0 ) {
                // select the first node item instead of the "All" item (on index 0)
                nodeIdCbBox.setSelectedIndex(1);
            }

        }
        // Label and combo visibility follow the composite cell status.
        myExecuteLoopTestUIRef.getPlatyNodeLbl().setVisible(visible);
        myExecuteLoopTestUIRef.getNodeCbBox().setVisible(visible);
    }
}
