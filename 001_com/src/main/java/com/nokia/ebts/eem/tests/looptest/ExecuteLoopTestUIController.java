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

/**
 * Executes Loop Test with already selected Loop Test configurations.
 */
public class ExecuteLoopTestUIController extends TestsWithReportController
	implements ControllerInterface, ActionListener, ItemListener,
	FocusListener, ChangeListener, SCFUpdateNotificationInterface, ListSelectionListener {
    private static final int MIN_TEST_DURATION = 320;
    private static final int MS_STEP_SIZE = 20;
    private static final int SECOND_IN_HOUR = 3600;
    private static final int MILISECOND_IN_SEC = 1000;
    private static final int SECOND_IN_MINUTE = 60;

    private static final float BANDWIDTH_RX_TX = 0.2f;

    private static final int MODULATION_STRING_LEN = 4;
    private static final int CHANNEL_STRING_LEN = 16;
    
    private static final int AUX_TS_OFFSET = 5;

    /**
     * Paired with myLastSentCommand not being 1, the value 4 makes
     * decideStateOfStartAndStopButtons enable Start and disable Stop, which is the idle state.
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

    private LoopTestBuilder myBuilder = null;

    /**
     * handleTimeOut compares a timeout's reference number with myStartRefNo to recognise a
     * start-command timeout.
     */
    private short myStartRefNo = -1;
    private short myStopRefNo = -1;

	/** Flag to check validation of time duration */
        boolean myTimeDurationflag = false;

	private LoopTestConfiguration myLoopTestConfigurationRef = null;

	/** Reference of LoopTestConfigParser */
	private LoopTestConfigInterface myLoopTestConfigParserRef = null;
    private BTSParamInfoInterface btsParamInfoInterface;

	/** Reference of confirmation dialog */
	private Popup.ConfirmationDialog myConfirmationDlg = null;
    
    /**
     * timerTaskID identifies the count-down tick task, and counter holds the ticks since the last
     * non-tick timeout.
     */
    private int timerTaskID;
    private int counter = 0;
    private MIVCheckUtility myMIVcheckUtil;

    private int INITIAL_TEXT_LABEL = 0;

    ArrayList<LoopbackPointsEnum> loopbackPointsList = null;

    private boolean IsTestStatusOngoing = false;

    private String lastSelectedTRX = "TRX 0";
    private String trxNameSubString = "TRX ";

  /**
   * Constructor that creates its own LoopTestBuilder.
   */
    public ExecuteLoopTestUIController() {
		EMLogger.logMethodEntry();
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
		super.init(currState);
        this.btsParamInfoInterface = btsParamInfoInterface;

		myStateModel = getCommandDataInstance();
		EMLogger.logInfo("Loop Test :: init() initialization of the myStateModel object done");

	myTestType = TestType.LOOP_TEST_NAME;

	myLastStartCommandData = getCommandDataInstance();
	myLastResponseData = myBuilder.getTestResponseDataInstance();

	EMLogger.logInfo("Loop Test :: init() initialization of the myLastSentCommandData object done");

    // The SCF model is refreshed only for the EP BTS type. RF units are refreshed for every type.
    if(myBuilder.getBTSType() == LaunchingModeBTSType.EP) {
        getAndUpdateSCFModel();
    }
	EMLogger.logInfo("SCF Model retreived from TestsMainUIController and updated in local model");

	getAndUpdateRFUnits();
	EMLogger.logInfo("RF Unit data retreived from TestsMainUIController and updated in local model");

	// Any value other than 1 sends decideStateOfStartAndStopButtons down its stop branch. Together
	// with myLastResponse = 4, a freshly initialised controller therefore shows Start enabled and
	// Stop disabled.
	myLastSentCommand = 2;

        myLastResponse = 4;

	myNumberFormat = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);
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
		// The status is read first because the Start-button check near the end depends on it. A
		// failure is only logged, and launch goes on with the previously held status.
		updateCompositeCellStatusIfSupported();
       }catch(EMException e){
		EMLogger.logError("Exception while getting Composite Cell Status From SCFDataModel",e);
       }

      // A second launch while already active returns null rather than a panel. Callers must allow
      // for that.
      if (myState == EMControllerStatesConstants.ACTIVE) {

	  EMLogger.logInfo("Loop Test UI is already in ACTIVE state");
	  return null;
      }
	  
      // The state is set before the UI is built. Because the method is synchronized, a concurrent
      // call sees ACTIVE and returns at the check above.
      myState = EMControllerStatesConstants.ACTIVE;

      // Creating object of ExecuteLoopTestUI and passing it to ExecuteLoopTestUIController.
      if (null == myExecuteLoopTestUIRef) {
		  myExecuteLoopTestUIRef = myBuilder.getExecuteLoopTestUIInstance();
      }

      EMLogger.logInfo("Loop Test :: Successfully got ExecuteLoopTestUI Object");

      // Creating object of LoopTestConfigParser
	  if (myLoopTestConfigParserRef == null) {
		  myLoopTestConfigParserRef = getLoopTestConfigParserInstance();
	  }

     // This local hides the field of the same name, so the field is not assigned here.
     ArrayList<LoopbackPointsEnum> loopbackPointsList = null;
     ArrayList<ModulationTypesEnum> modulationTypesList = null;
     ArrayList<LoopedBitPatternsEnum> loopedBitPatternList = null;

     try {
     myLoopTestConfigurationRef = myLoopTestConfigParserRef.init(myBuilder.getBTSType());
	 loopbackPointsList = getLoopbackPointsList();
	 modulationTypesList = getModulationTypesList();
	 loopedBitPatternList = getLoopedBitPatternsList();

     } catch (EMException e) {
		EMLogger.logError("No Looped Bit Patterns list found.");
     }

      // The single element stays null when parsing the configuration throws before the loopback
      // points list is obtained.
      JComponent[] tempLoopTestPanel = new JComponent[1];
      if (loopbackPointsList!=null)
      {
    	  tempLoopTestPanel[0] = myExecuteLoopTestUIRef.init(loopbackPointsList, modulationTypesList, loopedBitPatternList);
      } 
         	  
      //Set the Event listeners for User Interactive Components
      EMLogger.logInfo("Loop Test :: Calling setEventListeners method of ExecuteLoopTestUIController");
      setEventListeners();

    	// Eight entries per TRX, one per timeslot. Every per-slot array of the UI must hold at
    	// least eight elements.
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
      setUIParams();
    EMLogger.logInfo("Loop Test :: Calling setUIAsPerLastState method of ExecuteLoopTestUIController");
    setUIAsPerLastState();

    //By default, Set the state of Start/Stop buttons by checking last response received from BTS.
    decideStateOfStartAndStopButtons();

	//Here, remove all elements of myLastInvalidIndex vector and
	//set background color of all ARFN text field to default.
	myLastInValidARFNIndex.removeAllElements();
	for(int i = 0; i < 8; i++) {
	    myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(EpsilonTheme.getWhite());
	    myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setForeground(EpsilonTheme.getBlack());
	    myExecuteLoopTestUIRef.getJTimeSlot(i).setSelected(false);
	}

	// An empty TRX combo box leaves nothing to test, so Start is disabled.
	if(myExecuteLoopTestUIRef.getJTRXNumberCbBox().getItemCount() <= 0)
	    myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(false);

	setStateOfIDDTRXLblAndCBBox();
	showReceiverBranch();



	// This runs again after the IDD TRX and receiver-branch setup, so the restored state wins
	// wherever they overlap.
	setUIAsPerLastState();

        validateAndUpdateUI();

	myTimeDurationflag = false;

    // The current loopback-point selection is applied as if the user had just chosen it.
    String loopbackPoint = (String) myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
    itemstateSelected(loopbackPoint);



	// With composite cell enabled and no node IDs, Start is disabled. This comes after the earlier
	// button decisions so it overrides them.
	if(compositeCellStatus == CompositeCellEnum.ENABLED && (nodeIdValues==null || nodeIdValues.size()==0)){
		myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(false);
	}

	// Disable the buttons if the ui is in snapshot mode.
    if(myConnectionState == EMState.SNAPSHOT){
		disableButtons();
	}

  
    EMLogger.logMethodExit();  
    return tempLoopTestPanel;
      
  }

  /* (non-Javadoc)
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#launchUI(com.nokia.ebts.eem.common.constants.MenuItemIdTSC)
     */
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
	EMLogger.logMethodEntry();

	EMLogger.logMethodExit();
	return null;
}


   /**
    * Hides the Start/Stop panel.
    */
   public void disableButtons(){
	// The panel is hidden rather than its buttons disabled, so the enabled state of each button is
	// left unchanged.
	myExecuteLoopTestUIRef.getPlatyStartStopPnl().setVisible(false);
     
   }

  /**
   * This method takes the responsibility whether to show popup alert or
   * sending update to controller.
   */
  @Override
  public synchronized void handleTimeOut(TimeOutData myTimeOutData) {
    EMLogger.logMethodEntry();

    boolean isMIVGreaterThanEP3 = isMIVGreaterThanEP3();
      
      // Timeouts are ignored when no data arrives or while the current status is 0.
      if ((myTimeOutData == null) || (myCurrentStatus == 0)) {
	  EMLogger.logError("NULL TimeOutData received or Wrong state");
	  EMLogger.logMethodExit();
	  return;
      }

      // Timer tick: only advance the count-down label.
      if(isMIVGreaterThanEP3 && myTimeOutData.getTaskID() == timerTaskID) {
	  counter++;
	  if (myExecuteLoopTestUIRef != null) {
      		myExecuteLoopTestUIRef.setCountDownTimerSecLabel(myExecuteLoopTestUIRef.getTimerSecToString(counter));  
	  }
	  return;
      } 
      
     try {
      // Any timeout that is not a tick restarts the count-down from zero.
      counter = 0;
      
      // The progress bar is hidden for MIV above EP3. For an ME launch the seconds label is
      // stopped as well.
      if (isMIVGreaterThanEP3) {
	  myExecuteLoopTestUIRef.setVisbleProgressBar(false); 
      }
	
      if (btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME)) {
	  myExecuteLoopTestUIRef.setVisbleProgressBar(false);
	  stopCountDownTimerSecLabel();
      }

      testAndChangeStatus(myCurrentStatus, 3);

      EMLogger.logInfo("handleTimeOut::Displaying Popup for the" 
		    + "Time Out");
      displayPopup(TestsConstants.TIMEOUT_ALERT_TITLE, TestsConstants.LOOP_TEST_TIMEOUT_MSG_RECVD + myTimeOutData.getTimeOutMessage(), 1);

	  //Send Events
	  sendEvents(EventType.EVENT_TYPE_ERROR, myTimeOutData.getTimeOutMessage());

	  TestsResponseData responseData = myBuilder.getTestResponseDataInstance();

	  // A timeout for the start command means the test never began. The timer is cancelled, the
	  // state returns to idle (response 4), the pending report row is removed and the reference is
	  // dropped.
	  if(myTimeOutData.getRefNumber() == myStartRefNo) {

        myBuilder.cancelTimer(this);
	      myLastResponse = 4;
	      isTestRequested = false;

	      setStateOfStartAndStopButtons(true, false);
	      //Remove the data from report.
	      setAndUpdateReportData(OperationType.REMOVE, myLastStartCommandData, null);
		  // The UI is refreshed only while the screen is shown. A timeout can arrive after the
		  // panel has been left.
		  if(myState == EMControllerStatesConstants.ACTIVE) {
			  EMLogger.logInfo("handleTimeOut::calling method validateAndUpdateUI");
		      validateAndUpdateUI();
		  }
		  testAndChangeStatus(1, 0);

		  EMLogger.logInfo("handleTimeOut::Deleting Reference of the" +
				"command sent from CmdHandler");

	      myBuilder.getCmdHandler().deleteFromRefTable(myTimeOutData.getRefNumber());
	  }

	  else if(myLastResponse == 0 ){
	      //Update last response
	      responseData.setStatus(TestStatusType.ONGOING_STATUS);
	      setStateOfStartAndStopButtons(false, true);

			//Add the data to report.
	      setAndUpdateReportData(OperationType.ADD, myLastStartCommandData, responseData);
	  }

	  else {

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
    // A command of 1 is a start. After a start, response 1 leaves only Stop enabled, 0 disables
    // both buttons, and anything else leaves only Start enabled. After any other command, 1
    // disables both, 4 leaves only Start enabled, and anything else leaves only Stop enabled.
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
  
  /**
   * A missing timer is only logged, so callers may cancel unconditionally.
   */
  private void cancelTimerbyRefNumber(short inRefNumber) {
    EMLogger.logMethodEntry();
    
    try {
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
    
      // The combo box and the TRX table below are both fed from myTRXObjStateMappingList.
      DefaultComboBoxModel trxNumberListModel = new DefaultComboBoxModel<>(myTRXObjStateMappingList);
      myExecuteLoopTestUIRef.getJTRXNumberCbBox().setModel(trxNumberListModel);

	//Select a TRX by default
	int index = -1;
	// The default is the first entry that is an ObjectIconStateMapping not in the error icon
	// state. It stays -1 if every entry is in error or the list is empty.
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
      
	if (index >= 0){
		(myExecuteLoopTestUIRef.getMyTRXTbl().getSelectionModel()).setSelectionInterval(index, index);
	} else {
		myExecuteLoopTestUIRef.getMyTRXTbl().clearSelection();
	}

    // With no TRX, or only TRXs in error, both buttons are disabled and an alert is shown. The
    // Clear button and alert changes are bundled in a Runnable handed to myBuilder.invokeAndWait.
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

    for(int  i = 0; i < 8; i++) {
	// ==== ARFN Key Listener and FocusListener =================
	myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].addKeyListener(this);
	myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].addFocusListener(this);
    myExecuteLoopTestUIRef.getJTimeSlot(i).addItemListener(this);
    }

    myExecuteLoopTestUIRef.getJMsSpin().addChangeListener(this);
    myExecuteLoopTestUIRef.getJHourSpin().addChangeListener(this);
    myExecuteLoopTestUIRef.getJMinSpin().addChangeListener(this);
    myExecuteLoopTestUIRef.getJSecSpin().addChangeListener(this);

    myExecuteLoopTestUIRef.getMyMeasureTrainingSeqCbBox().addItemListener(this);
    myExecuteLoopTestUIRef.getMyMeasureTrainingSeqSetCbBox().addItemListener(this);
    myExecuteLoopTestUIRef.getMyNonMeasureTrainingSeqCbBox().addItemListener(this);
    myExecuteLoopTestUIRef.getMyNonMeasureTrainingSeqSetCbBox().addItemListener(this);

    EMLogger.logMethodExit();
 }



}
