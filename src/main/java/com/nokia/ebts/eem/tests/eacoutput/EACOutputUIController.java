/*
 * Drives the EAC output test screen: it builds the panel, sends Set and Revert commands for the
 * output lines, follows the ACK, NACK or timeout that comes back, and keeps the report, event log
 * and buttons in step. launchUI reads the line count from the system module, starts a background
 * trace thread that keeps asking EACServices for line states, and makes the controller ACTIVE;
 * trace replies arrive through processEACTraceResponse, which redraws only lines whose state
 * changed. A command moves myCurrentStatus from 0 to 1 and schedules a timer; processAck,
 * processNack and processInvalidResponse return it to 0, while handleTimeOut sets it to 3 so a
 * late reply is ignored until the next command resets it. myLastCommand records whether the test
 * counts as running (2) or stopped (3), which decides button states, report entries and whether
 * going offline is allowed. init must run before launchUI, and every collaborator comes from the
 * nested builder.
 */
package com.nokia.ebts.eem.tests.eacoutput;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FQxx;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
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
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.common.util.NotificationParam;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.tests.testscommon.EACServices;
import com.nokia.ebts.eem.tests.testscommon.EACTraceRespNotificationInterface;
import com.nokia.ebts.eem.tests.testscommon.NackReasonType;
import com.nokia.ebts.eem.tests.testscommon.OperationType;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testscommon.TestsCommandData;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsControllerInterface;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testscontrolprocessor.TestsCommandSender;
import com.nokia.ebts.eem.tests.testsmain.TestsMainInterface;
import com.nokia.ebts.eem.tests.testsreport.ReportData;
import com.nokia.ebts.eem.tests.testsreport.ReportInterface;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

/***********************************************************************************
     EACOutputUIController handles the view part of the EAC Output test:
     it sets the output line states, updates the status and sends the
     notifications to the UI
 ***********************************************************************************/
public class EACOutputUIController implements ControllerInterface
                                            ,TestsControllerInterface
											,EACTraceRespNotificationInterface
                                            ,ActionListener
                                            ,ObjectNotificationInterface
                                            ,TimeOutHandlerInterface 
 											,GenericNotificationInterface{

	/**
	 * Created on the first launchUI and set to null by destroyUI, so it exists only from a
	 * successful launch until suspend or dispose.
	 */
	private EACOutputUI                  myEACOutputUIRef                       = null;
	private MenuItemIdTSC                myEACOutputLaunchRef                   = null;
	private TestsMainInterface           myTestsMainControllerRef               = null;
	private ReportInterface              myReportUIControllerRef                = null;

	/**
	 * Only the newest poller is kept; stopping it goes through its destroy method, which just
	 * clears its loop flag.
	 */
	private EACOutputTraceThread		 myEACOutputTraceThread     			= null;

	/**
	 * ACTIVE while the panel is shown, SUSPEND otherwise; setButtonState and updateEACOutputUI
	 * leave the panel alone unless it is ACTIVE.
	 */
	private EMControllerStatesConstants myState = EMControllerStatesConstants.SUSPEND;


	private ApplicationEventLogInterface 	myEventUIControllerRef                 = null;
	/**
	 * Receives the line selections saved by suspendController; sized to eacOutputLines in init.
	 */
	private EACOutputCommandData 	     myStateModel                           = null;
	//The temp reference for storing the last sent data
	private EACOutputCommandData         myLastSentCommandData                  = null;

	//Last command: 2 = start (Set), 3 = stop (Revert)
	private byte                         myLastCommand                          = 3;
	//Last response: 1 = ACK, 2 = NACK
	private byte                         myLastResponse                         = 1;
	/**
	 * Set by init or setState; LOCALLY_ONLINE selects the local timer and timeout config keys, any
	 * other mode the remote ones, and SNAPSHOT hides the buttons.
	 */
	private EMState  					 myConnectionModeType					= null;
	
	private	TestsResponseData				   myEACOutputResponseData					= null		;
	/**
	 * Line states from the previous trace reply, the baseline getChangedEACOutputLineIndex
	 * compares each new reply against; a fresh object is made on each launch.
	 */
	private	EACOutputResponseData			   myLastReceivedEACOutputResponseData		= null		;
	//0 = no state, 1 = waiting for ACK, 3 = timed out
	private int             			 myCurrentStatus                        = 0;

	/**
	 * Source of all collaborators and helper calls; cleared by disposeController.
	 */
	private EACOutputBuilder             myBuilder                              = null;
	
	/**
	 * Last dialogs opened by displayPopup, kept so disposeController can close them.
	 */
	private Popup.EMInformationDialog 			   myInfoDlg                       = null;
	private Popup.EMErrorDialog  				   myErrorDlg                      = null;

	protected BTSModelInterface          myBaseStationModelDispatcherRef         = null;
	private ArrayList<Integer> eacOutputList				= null;
	/**
	 * For an FQxx module this is the same list object as eacOutputList; for other modules it is
	 * not touched, so it stays empty unless an FQxx module was seen. Empty under an FC launch
	 * disables both buttons, and a single entry of 8 triggers the slot remapping when sending and
	 * when detecting changes.
	 */
	private ArrayList<Integer> eacOutputLineSupportedByFQxx = new ArrayList<Integer>();
    /**
     * Number of lines on screen; it sizes the data objects and every per-line loop.
     */
    private int                       eacOutputLines                             = 0;
    private BTSParamInfoInterface btsParamInfoInterface = null;

	/**
	 * Uses the nested default builder; the second constructor takes any other EACOutputBuilder.
	 */
	public EACOutputUIController(){
		myBuilder = new EACOutputBuilder();
	}

	public EACOutputUIController(EACOutputBuilder inBuilder){
		myBuilder = inBuilder;
	}

	/**
	 * updateEACLinesForSystemModule must run before the two getCommandDataInstance calls, because
	 * they are built with eacOutputLines, which is still 0 on a fresh instance. The report
	 * controller is taken from the tests main controller, so that lookup has to succeed first; an
	 * EMException from any of these lookups leaves init at once.
	 */
	public void init(EMState currState, BTSParamInfoInterface _btsParamInfoInterface) throws EMException{
        EMLogger.logMethodEntry();
		
		btsParamInfoInterface = _btsParamInfoInterface;
		myTestsMainControllerRef               = (TestsMainInterface)      myBuilder.getTestsMainControllerInstance();
		myEventUIControllerRef           	   = (ApplicationEventLogInterface)  myBuilder.getEventUIControllerInstance();
		myReportUIControllerRef                = (ReportInterface)         myTestsMainControllerRef.getReportControllerReference();
		updateEACLinesForSystemModule();
		myStateModel								  = (EACOutputCommandData)    myBuilder.getCommandDataInstance(eacOutputLines);
		myLastSentCommandData                	      = (EACOutputCommandData)    myBuilder.getCommandDataInstance(eacOutputLines);

		myState 									  = EMControllerStatesConstants.SUSPEND;
		EMLogger.logInfo("EACOutput: Controller State is-->"+ myState.getEMControllerStatesConstantsVal());
		// Starts from the stopped state, so isStateAllowed lets the application go offline and
		// launchUI does not enable Revert.
		myLastCommand                                 = 3;

		//Get the connection mode lets save it in local variable
		myConnectionModeType  = currState;
		EMLogger.logInfo("EACOutput: Connection Mode is -->"+currState.getEMStateString());
		
        EMLogger.logMethodExit();
	}
	/**
	 * Hides the whole button panel rather than disabling the buttons; launchUI calls it in
	 * SNAPSHOT mode, and it needs the panel to exist.
	 */
	public void disableButtons() {
		myEACOutputUIRef.getEACOutputButtonGroupPnl().setVisible(false);
	}	
	
	/**
	 * Reads the line list afresh on each call, so both init and every launchUI follow the current
	 * module. If the dispatcher lookup throws EMException it is only logged, and eacOutputList,
	 * eacOutputLines and the FQxx list keep their earlier values.
	 */
	private void updateEACLinesForSystemModule() {
		try {
			myBaseStationModelDispatcherRef                  = (BTSModelInterface)       myBuilder.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			BTSObject sysModule = myBaseStationModelDispatcherRef.getSystemModule();	
		 if(sysModule instanceof FQxx){ 
		   	eacOutputList = sysModule.getEACOutputLines();
		   	// Shares the list object, so for an FQxx module both fields hold the same entries.
		   	eacOutputLineSupportedByFQxx = eacOutputList;
		   	eacOutputLines = eacOutputList.size();
		  }else{
			// Non-FQxx modules get six fixed lines numbered 1 to 6, and the FQxx list is left as
			// it was.
			eacOutputList = new ArrayList<Integer>(Arrays.asList((Integer)1, (Integer)2, (Integer)3, (Integer)4, (Integer)5,(Integer)6));
		   	eacOutputLines = eacOutputList.size();
		  }
		}catch(EMException e) {
			EMLogger.logError("Base station model dispatcher could not get", e);
		}
	}
	/**
	 * Returns a one-element array holding the panel, or null when the timer config cannot be read
	 * or the controller is already ACTIVE. Every combo starts at OFF and every line is flagged as
	 * changed, so the first redraw paints each lamp pair from the fresh response object. Button
	 * rules then apply in order: both enabled if a Set is still counted as running, both disabled
	 * if there are no lines or an FC launch found no FQxx lines, and the panel hidden in SNAPSHOT
	 * mode.
	 */
	public JComponent[] launchUI(MenuItemIdTSC menuItem){
                EMLogger.logMethodEntry();

		updateEACLinesForSystemModule();
		//The menuItem is set in the model
		myEACOutputLaunchRef = menuItem ;
		// One flag per line; each is set to 1 below to force a full redraw.
		int[] tempIndexOfStates= new int[eacOutputLines];
		int myTimerForEACOutputTrace = 0;

		// start the EAC Output Thread
		try {
	    	if(myConnectionModeType == EMState.LOCALLY_ONLINE) {
				// The config holds milliseconds, cut here to whole seconds that the trace thread
				// multiplies back: 5000 gives 5 and a 5000 ms sleep, 1500 gives 1 and a 1000 ms
				// sleep, and anything under 1000 gives 0, so the thread sends with no pause.
				myTimerForEACOutputTrace 		= Integer.parseInt(myBuilder.getConfigValue(ConfigUtilType.EACOUTPUT_TRACE_TIMER_VALUE_LOCAL_MODE)) ;
	 		   	myTimerForEACOutputTrace 		= myTimerForEACOutputTrace/1000;//milliseconds to seconds
	    	} else {
				myTimerForEACOutputTrace 		= Integer.parseInt(myBuilder.getConfigValue(ConfigUtilType.EACOUTPUT_TRACE_TIMER_VALUE_REMOTE_MODE)) ;
	 		   	myTimerForEACOutputTrace 		= myTimerForEACOutputTrace/1000;//milliseconds to seconds
	    	}
	    	EMLogger.logInfo("Local Connection:: "+myTimerForEACOutputTrace+" Second Timer Starts");

		} catch (EMException e) {
			EMLogger.logError("Exception occured while fetching EAC Output Trace timer value.", e);
			// Returning here leaves the state SUSPEND and starts no new trace thread.
			return null;
		}
    	// The trace thread is started on every call that gets this far, including one that then
    	// returns at the ACTIVE check below. Any earlier thread is stopped first, so only the
    	// newest one runs.
    	if (myEACOutputTraceThread != null) {
    		myEACOutputTraceThread.destroy();
    	}
    	myEACOutputTraceThread = new EACOutputTraceThread(myTimerForEACOutputTrace, this);
    	myEACOutputTraceThread.start();
			
		//Active cannot be set thus a check has to be done
		if(myState == EMControllerStatesConstants.ACTIVE){
			EMLogger.logInfo("EACOutputUI is already in ACTIVE state");
			// The existing panel and its listeners stay as they were.
			return null;
		}else {
			myState = EMControllerStatesConstants.ACTIVE;
		}
		// A new baseline per launch, so the next trace reply is compared with this fresh object
		// and not with states from an earlier session.
		myLastReceivedEACOutputResponseData = (EACOutputResponseData)  myBuilder.getResponseDataInstance(eacOutputLines);
		//creating the EAC Output UI
		if(myEACOutputUIRef==null) {
			myEACOutputUIRef = myBuilder.getEACOutputUIInstance();
		}
		JComponent tempEACTestPanel[]            = new JComponent[1];
		// The panel draws one row per entry in eacOutputList.
		tempEACTestPanel[0] =	myEACOutputUIRef.init(eacOutputList);
		
		//Now adding the event listeners
		setEventListeners();
        // Status holder that processEACOutputTestCommand marks as start or stop requested before
        // adding it to the report.
        myEACOutputResponseData = (TestsResponseData) myBuilder.getTestResponseDataInstance();
		for(int i = 0 ;i < eacOutputLines ; i++){
		 tempIndexOfStates[i] = 1;
		 myEACOutputUIRef.getJOutputCbbox()[i].setSelectedItem(TestsConstants.EAC_OUTPUT_OFF_STR);
		}

		updateEACOutputUI(tempIndexOfStates,myLastReceivedEACOutputResponseData);


	      	// A launch from the commissioning view restyles the button panel and hides its help
	      	// button.
	      	if( menuItem == MenuItemIdTSC.MANUAL_COMMISSIONING_TESTS){
		 	EMLogger.logInfo("Tests Launched from the Commissioning View");
			myEACOutputUIRef.getEACOutputButtonGroupPnl().setBackground(EpsilonTheme.getNewUserBackground());
			myEACOutputUIRef.getPlatyHelpBtn().setVisible(false);
			myEACOutputUIRef.getEACOutputButtonGroupPnl().setBorder(BorderFactory.createEmptyBorder());
		}



		// A Set sent before the last suspend still counts as running, so both buttons come back
		// enabled.
		if(myLastCommand == 2){
			setButtonState(true,true);
		}
	// This runs after the enabling above, so a module with no usable lines ends with both buttons
	// off. Example: FC launch with a non-FQxx module gives six lines, but the FQxx list is empty,
	// so both buttons are disabled.
	if(eacOutputLines == 0 || ((btsParamInfoInterface.getLaunchingModeBTSType() == LaunchingModeBTSType.FC) && eacOutputLineSupportedByFQxx.isEmpty()))
			setButtonState(false,false);
	if(myConnectionModeType == EMState.SNAPSHOT){
		disableButtons();
	}
        EMLogger.logMethodExit();
		return tempEACTestPanel;
	}
	/**
	 * Launching with a context is not handled here: it builds nothing and returns null.
	 */
	public JComponent[] launchUI(MenuItemIdTSC menuItem,LaunchContext launchContext) {
		return null;		
	}
	/**
	 * Routes Set, Revert and help clicks to actionPerformed.
	 */
	private void setEventListeners(){
        EMLogger.logMethodEntry();
		//set event handlers for all the components within the panel
		myEACOutputUIRef.getEACOutputSetBtn().addActionListener(this);
		myEACOutputUIRef.getEACOutputRevertBtn().addActionListener(this);
		myEACOutputUIRef.getPlatyHelpBtn().addActionListener(this);
        EMLogger.logMethodExit();
	}

	/**
	 * The progress bar and countdown callbacks have no effect on this screen.
	 */
	public void setVisbleProgressBar(boolean b) {}
	public void setCountDownTimerSecLabel(int time) {}

	/**
	 * Redraws lamp icons and combo selections only for lines flagged 1, beeping once per changed
	 * line; the flag array and reply need at least eacOutputLines entries. The all -1 check runs
	 * before the ACTIVE test, but setButtonState has its own ACTIVE check.
	 */
	private void updateEACOutputUI(int[] outputLineStateChangeArray,EACOutputResponseData eacOutputResponseData){
        EMLogger.logMethodEntry();
        if(isEACLinesConfigured(eacOutputResponseData)){
        	setButtonState(false,false);
        } 
        
		if(myState == EMControllerStatesConstants.ACTIVE) {
			EMLogger.logInfo("Updating the response in the EAC Output Screen");
			for(int i = 0; i < eacOutputLines ; i++ ) {
				EMLogger.logInfo("Setting the Output states as the last saved state");
				if(outputLineStateChangeArray[i] == 0) {
						EMLogger.logInfo("State not changed, so no need to update the screen");
							continue;
				}
				Toolkit.getDefaultToolkit().beep();//beep
				// Example: state 1 lights lamp 0 and selects ON, state 2 lights lamp 1 and selects
				// OFF, and -1 darkens both lamps and leaves the combo unchanged.
				byte state = eacOutputResponseData.getOutputLineState()[i];
				// 2 = off, 1 = on, anything else shows both lamps off
				if(state == 2) {
					myEACOutputUIRef.getEACOutputStateLbl()[i][0].setIcon(new EMImageIcon(ImagesPath.EAC_STATE_OFF_IMG));
					myEACOutputUIRef.getEACOutputStateLbl()[i][1].setIcon(new EMImageIcon(ImagesPath.EAC_STATE_ON_IMG));
					myEACOutputUIRef.getJOutputCbbox()[i].setSelectedItem(TestsConstants.EAC_OUTPUT_OFF_STR);
				} else if(state == 1) {
					myEACOutputUIRef.getEACOutputStateLbl()[i][0].setIcon(new EMImageIcon(ImagesPath.EAC_STATE_ON_IMG));
					myEACOutputUIRef.getEACOutputStateLbl()[i][1].setIcon(new EMImageIcon(ImagesPath.EAC_STATE_OFF_IMG));
					myEACOutputUIRef.getJOutputCbbox()[i].setSelectedItem(TestsConstants.EAC_OUTPUT_ON_STR);
				} else {
					myEACOutputUIRef.getEACOutputStateLbl()[i][0].setIcon(new EMImageIcon(ImagesPath.EAC_STATE_OFF_IMG));
					myEACOutputUIRef.getEACOutputStateLbl()[i][1].setIcon(new EMImageIcon(ImagesPath.EAC_STATE_OFF_IMG));
				}
				
			}
		}
        EMLogger.logMethodExit();
	}
	
	// true when every line state is -1
	private boolean isEACLinesConfigured(EACOutputResponseData eacOutputResponseData) {
		// Scans the whole reply array, not just eacOutputLines entries; an empty array gives true.
		for(int i = 0 ; i < eacOutputResponseData.getOutputLineState().length ; i++){
			if(eacOutputResponseData.getOutputLineState()[i] != -1)
				return false;
		}
			return true;		
	}

	/**
	 * An EMException here is only logged, so command handling carries on without the event.
	 */
	private void sendEvents(EventType eventType,String infoMessage) {
        EMLogger.logMethodEntry();
        try{
			Event eventData= (Event)myBuilder.getEventDataInstance(eventType,infoMessage);
			myEventUIControllerRef.addEvent( eventData);
		}catch(EMException ex){
			EMLogger.logError("exception in sending the event",ex);
		}
        EMLogger.logMethodExit();
	}

	/**
	 * Stops trace polling and tears down the panel only when ACTIVE, then closes open dialogs,
	 * cancels every timer registered for this controller and drops the collaborator references.
	 * Afterwards myBuilder is null, so any later call that goes through the builder throws
	 * NullPointerException.
	 */
	public synchronized EMGeneralConstants disposeController(){
        EMLogger.logMethodEntry();
        if (myState == EMControllerStatesConstants.ACTIVE) {
        	myEACOutputTraceThread.destroy();
    		destroyUI();

        }
        if(myInfoDlg != null){
            myInfoDlg.disposeWindow();
            myInfoDlg =null;
        }
       	if(myErrorDlg != null){
            myErrorDlg.disposeWindow();
            myErrorDlg =null;
        }

        //cancel all the timers tagged with this controller
	    myBuilder.cancelTimer(this);
		cleanUpReferences();
        EMLogger.logMethodExit();
		return (EMGeneralConstants.SUCCESS);
	}

	/**
	 * Only fields resolved in init and the builder are cleared; myState, myLastCommand and the
	 * line lists keep their values.
	 */
	private void cleanUpReferences(){
        EMLogger.logMethodEntry();
        	EMLogger.logInfo("Making all the references taken in init method as null");
			 myTestsMainControllerRef               = null;
			 myEventUIControllerRef                 = null;
			 myReportUIControllerRef                = null;
			 myStateModel=null;
			 myLastSentCommandData=null;
			 myBuilder                              = null;
        EMLogger.logMethodExit();
	}


	/**
	 * Acts only when ACTIVE. setStateData must run before destroyUI, because it reads the combos
	 * through myEACOutputUIRef, which destroyUI sets to null.
	 */
	public synchronized void suspendController(){
        EMLogger.logMethodEntry();
   		if (myState == EMControllerStatesConstants.ACTIVE) {
			EMLogger.logInfo("Controller is Already in ACTIVE STATE state");
			myState = EMControllerStatesConstants.SUSPEND;
        	setStateData();
        	myEACOutputTraceThread.destroy();
    		destroyUI();
		}
        EMLogger.logInfo("Controller is Already in SUSPEND state");
        EMLogger.logMethodExit();
	}
	/**
	 * Turns each combo's selected text into its byte code with
	 * TestsUtil.getEACOutputStateByteValue, one entry per displayed line.
	 */
	private void setStateData(){
        EMLogger.logMethodEntry();
		byte[] eacoutputstates = new byte[eacOutputLines];
		for(int i = 0 ; i < eacOutputLines ; i++){
			String myEACOutputState = (String)myEACOutputUIRef.getJOutputCbbox()[i].getSelectedItem();
			eacoutputstates[i] = TestsUtil.getEACOutputStateByteValue(myEACOutputState);
		}
		myStateModel.setEACOutputState(eacoutputstates);
        EMLogger.logMethodExit();
	} 

	/* Returns the Id of this Controller */
	public ControllerId getControllerID(){
		return ControllerId.EAC_OUTPUT_CONTROLLER_ID;
	}

	/**
	 * Only a move to OFFLINE is vetoed, and only while myLastCommand is 2; every other case
	 * returns DO_NOT_CARE. States are compared by their string form.
	 */
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger){
        EMLogger.logMethodEntry();
   		// An ongoing EAC Output blocks the transition to Offline state.
		if ( nextState.getEMStateString().equals(EMState.OFFLINE.getEMStateString()) ){
			EMLogger.logInfo("Next state is OFFLINE.");
			if(myLastCommand == 2){
				EMLogger.logInfo("Returning Not allowed as EAC Output is Ongoing");
				EMLogger.logMethodExit();
				return (EMStateTransition.NOT_ALLOWED);

			}else{
				EMLogger.logInfo("EAC Output is not Ongoing");
			}
		}
		EMLogger.logMethodExit();
		return (EMStateTransition.DO_NOT_CARE);
	}

	/**
	 * Affects later timer and timeout lookups only; a running trace thread keeps the interval
	 * fixed at launch.
	 */
	public void setState(EMState state){
		myConnectionModeType = state;
	}

	public boolean isBlockingAllowed(){
		return false;
	}

	/**
	 * F1 help and the panel's help button both open help through the builder; failures are only
	 * logged.
	 */
	public void showF1Help(){
        EMLogger.logMethodEntry();
        try{
        	EMLogger.logInfo("Calling method invokeHelp of the builder class");
			myBuilder.invokeHelp();
        }catch(EMException ex){
            EMLogger.logError("Exception in invoking help",ex);
        }
        EMLogger.logMethodExit();
	}
	
	public void processEACTraceResponse(final TestsResponseData responseData) {
        EMLogger.logMethodEntry();

		final int[] outputLineStateChangeArray = getChangedEACOutputLineIndex((EACOutputResponseData)responseData);
		//Updating the array for future reference
		EMLogger.logInfo("Saving the currently received EAC Output response data into the last response data received");
		myLastReceivedEACOutputResponseData.setOutputLineState(((EACOutputResponseData)responseData).getOutputLineState());
		
		Runnable r =  new Runnable() {
				public void run() {
						updateEACOutputUI(outputLineStateChangeArray,(EACOutputResponseData)responseData);
				}

		};
		myBuilder.invokeAndWait(r);
		
        EMLogger.logMethodExit();
	}	
	
	/**
	 * Sends a Set (2) or Revert (3) for the current combo selections. The order is: reset the
	 * status, build the six-slot command, send it, update myLastCommand, the event log and the
	 * report, disable both buttons, mark status 1 and schedule the ACK timer. If sending throws
	 * EMException, only the status reset has happened, so buttons and report are untouched.
	 */
	private void processEACOutputTestCommand(int commandMode){
        EMLogger.logMethodEntry();
	
		//Before sending state change to STARTED
		testAndChangeStatus(myCurrentStatus,0);

		// Built with 6 lines whatever eacOutputLines is, matching the six slots filled by
		// updateEACOutputLineToBeSent.
		EACOutputCommandData eacoutputCommandData = (EACOutputCommandData) myBuilder.getCommandDataInstance(6) ;

		TestsCommandSender testCommandSender = null;
        testCommandSender = (TestsCommandSender)myBuilder.getTestsCommandSenderInstance();

		eacoutputCommandData.setTestType(TestType.EAC_OUTPUT_NAME);
        eacoutputCommandData.setOperationalState(-1);
        eacoutputCommandData.setTimeStamp(TestsUtil.getCurrentDate());
        byte[] eacoutputTestParameter = new byte[eacOutputLines];
        
        for(int i = 0 ; i < eacOutputLines ; i++){
        	String myEACOutputState = (String)myEACOutputUIRef.getJOutputCbbox()[i].getSelectedItem();
        	eacoutputTestParameter[i] = TestsUtil.getEACOutputStateByteValue(myEACOutputState);
        }
        
        byte eacoutputTestParameterToBeSent[] = updateEACOutputLineToBeSent(eacoutputTestParameter);
        eacoutputCommandData.setEACOutputState(eacoutputTestParameterToBeSent);

		short refNo = -1;
        try{
	       	EMLogger.logInfo("sending the command to BTS through testcommandsender");
	        refNo = testCommandSender.sendMannualTestCommand(eacoutputCommandData,(byte)commandMode);
        }catch(EMException ex){
		     EMLogger.logError("Exception in sending the EAC Output Test Command",ex);
           return;
        }

		switch(commandMode){
			case 2:
				// The previous Set's report entry is removed before the new Set is recorded and
				// added below.
				if(myLastCommand == 2 ){
					setAndUpdateReportData(OperationType.REMOVE,new EACOutputCommandData(myLastSentCommandData),null);
				}
	            EMLogger.logInfo("setting the test status as TEST STARTS");
				// Only a Set updates myLastSentCommandData; a Revert is reported, and later rolled
				// back, with the data of the last Set.
				setLastCommandData(eacoutputCommandData);
				myEACOutputResponseData.setStatus(TestStatusType.START_REQ_STATUS);
				myLastCommand =2;
	            //make an entry in the event log
				sendEvents(EventType.EVENT_TYPE_INFO,TestsConstants.EAC_OUTPUT_SET_STR);
	            break;
			case 3:
				myEACOutputResponseData.setStatus(TestStatusType.STOP_REQ_STATUS);
				myLastCommand =3;
	            EMLogger.logInfo("setting the test status as TEST ENDS");
	            //make an entry in the event log
				sendEvents(EventType.EVENT_TYPE_INFO,TestsConstants.EAC_OUTPUT_REVERT_STR);
				break;
			default:
				return;
		}
    	// Both buttons stay disabled until an ACK, NACK, invalid response or timeout enables them
    	// again.
    	setButtonState(false,false);
		//Adding the data to the store
		//for the reportUI
		setAndUpdateReportData(OperationType.ADD,new EACOutputCommandData(myLastSentCommandData),myEACOutputResponseData);
   		// The timer below is tagged with the reference number returned by the send.
   		testAndChangeStatus(0,1);
        //Now scheduling a timer for the ack
		startTimer(refNo,true,commandMode,TestType.EAC_OUTPUT_NAME);
		eacoutputCommandData = null;
		testCommandSender = null;
		EMLogger.logMethodExit();
	}
	
	// Pads the states to 6 lines with -1; a single FQxx line 8 is sent in slot 1
	private byte[] updateEACOutputLineToBeSent(byte[] eacoutputTestParameter) {
				byte[] eacoutputTestParameterToBeSent = new byte[6];
		
	for(int i = 0 ; i < 6 ; i++){
			eacoutputTestParameterToBeSent[i]= -1;
		}

		for(int i = 0 ; i < eacoutputTestParameter.length ; i++){
			eacoutputTestParameterToBeSent[i]= eacoutputTestParameter[i];
		}
		
		// get(0) == 8 unboxes the Integer, so the value is compared, not the object.
		if(eacOutputLineSupportedByFQxx.size() == 1 && eacOutputLineSupportedByFQxx.get(0) == 8){
			eacoutputTestParameterToBeSent[1] = eacoutputTestParameter[0];
			eacoutputTestParameterToBeSent[0] = -1;
		}
		return eacoutputTestParameterToBeSent;
		
	}


	/**
	 * Compare-and-set under the controller's lock, which handleTimeOut, disposeController and
	 * suspendController also take. When the expected value differs it returns false and changes
	 * nothing. Example: with status 1, (1,0) sets 0 and returns true, while (0,1) returns false.
	 */
	private  synchronized boolean testAndChangeStatus(int expectedStatus,int newStatus){
        EMLogger.logMethodEntry();
		//This method is basically to check for the synchronization
		//The timer, report , test started, test stopped etc all
		//uses this as lock and tests this
		if(expectedStatus != myCurrentStatus){
		    EMLogger.logInfo("ExpectedStatus and myCurrentStatus are not equal");
            EMLogger.logMethodExit();
			return false;
		} else {
			EMLogger.logInfo("ExpectedStatus and myCurrentStatus are equal");
			myCurrentStatus = newStatus;
        	EMLogger.logMethodExit();
			return true;
		}
	}

	/**
	 * Picks the timeout in milliseconds: for the first timer the ACK timeout for local or remote
	 * mode, otherwise the result timeout; 2000 is kept if reading or parsing fails. This
	 * controller always passes true. A Set gets the timeout text and a Revert the ACK/NACK text,
	 * each after the test name, and the timer is tagged with this handler so cancelTimer(this)
	 * removes it.
	 */
	private void startTimer(short refNumber, boolean isFirstTimer, int commandMode, TestType test){
        EMLogger.logMethodEntry();
        int timeOut = 2000;
     	try{
	     	if(isFirstTimer){
	     		if(myConnectionModeType == EMState.LOCALLY_ONLINE) {
	     			timeOut = Integer.parseInt(myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_TIMEOUT_VALUE_ACK));
	     		} else {
	     			timeOut = Integer.parseInt(myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_TIMEOUT_VALUE_ACK_REMOTE));
	     		}

   	     		//The config value is read
	     	}else{
	     		//the second timer is going to run 
	     		timeOut = Integer.parseInt(myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_TIMEOUT_VALUE_RESULT));
	     	}
		}catch (EMException e ) {
		    EMLogger.logFatal("EMEXception Caught From EMTimer/ConfigUtil",e);
		}catch(NumberFormatException e){
		    EMLogger.logFatal("NumberFormatException Caught From Integer.parseInt",e);
		}
     	try{
			String timeoutMessage = null;
			if(commandMode == 2){
				timeoutMessage = test.toString()+ ".\n" + TestsConstants.POPUP_TIMEOUT_DESC;//message
			}else{
				timeoutMessage = test.toString()+ "\n" + TestsConstants.POPUP_TIMEOUT_ACK_NACK;//message
			}
	 		myBuilder.scheduleTimer(this,timeOut, refNumber,timeoutMessage);
		}catch(EMException e1){
		   EMLogger.logFatal("EMException from Timer",e1);
		}
		EMLogger.logMethodExit();
	}

	// It is only used for the TimerCallBack methods
	public synchronized void handleTimeOut(final TimeOutData myTimeOutData){
        EMLogger.logMethodEntry();
		//first check whether its a No-operation or not
		if(myTimeOutData == null || myCurrentStatus == 0){
			EMLogger.logError("NULL TimeOutData received or Wrong state");
		    EMLogger.logMethodExit();
			return;
		}
		try{
            testAndChangeStatus(myCurrentStatus,3);
			displayPopup(TestsConstants.TIMEOUT_ALERT_TITLE,TestsConstants.LOOP_TEST_TIMEOUT_MSG_RECVD+myTimeOutData.getTimeOutMessage(),1);
			//Creating the event in the event log
			sendEvents(EventType.EVENT_TYPE_ERROR,myTimeOutData.getTimeOutMessage());
			TestsResponseData responseData  = (TestsResponseData) myBuilder.getTestResponseDataInstance();
			if(myLastCommand == 2)
			{
				setAndUpdateReportData(OperationType.REMOVE,new EACOutputCommandData(myLastSentCommandData),null);
				myLastCommand = 3;
		    	Runnable r =  new Runnable() {
				public void run() {
						setButtonState(true,false);
					}
				};
				myBuilder.invokeAndWait(r);
			}else {
				responseData.setStatus(TestStatusType.ONGOING_STATUS);
				setAndUpdateReportData(OperationType.ADD,new EACOutputCommandData(myLastSentCommandData),responseData);
				myLastCommand = 2;
		    	Runnable r =  new Runnable() {
				public void run() {
						setButtonState(true,true);
					}
				};
				myBuilder.invokeAndWait(r);
			}
            //remove the reference from the table            
		    myBuilder.getCmdHandler().deleteFromRefTable(myTimeOutData.getRefNumber());
		}catch(EMException e){
			EMLogger.logError("EMEXception Caught From Popup",e);
            EMLogger.logMethodExit();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Set sends command mode 2, Revert mode 3, and the help button opens help; a null event is
	 * only logged.
	 */
	public void actionPerformed(ActionEvent actionEvent){
		EMLogger.logMethodEntry();
		if(null == actionEvent){
			EMLogger.logError("EAC Output :: Action Event comming is null");
			return;
		}else
			if(actionEvent.getSource().equals(myEACOutputUIRef.getEACOutputSetBtn()))
			{
				processEACOutputTestCommand(2);
			}
			if(actionEvent.getSource().equals(myEACOutputUIRef.getEACOutputRevertBtn()))
			{
				processEACOutputTestCommand(3);
			}
			if(actionEvent.getSource().equals(myEACOutputUIRef.getPlatyHelpBtn()))
				help();
		EMLogger.logMethodExit();
	}

	private void help(){
        EMLogger.logMethodEntry();
		try{
			myBuilder.invokeHelp();
            EMLogger.logInfo("EAC Output Help Invoked");
		}catch(EMException ex){
			EMLogger.logError("EAC Output Help Exception",ex);
		}
        EMLogger.logMethodExit();
	}

	/**
	 * Empties both panels and drops the panel reference through the builder's invokeAndWait;
	 * myEACOutputUIRef stays null until launchUI builds a new panel.
	 */
	private void destroyUI(){
        EMLogger.logMethodEntry();
        Runnable r = new Runnable(){
            public void run(){
                myEACOutputUIRef.getEACOutputButtonGroupPnl().removeAll();
                myEACOutputUIRef.getEACOutputPnl().removeAll();
                myEACOutputUIRef = null;
            }
        };
        myBuilder.invokeAndWait(r);
        EMLogger.logMethodExit();
	}

	/**
	 * Updates the fields of the object held since init instead of replacing the reference; the
	 * state array comes from the six-slot command built in processEACOutputTestCommand.
	 */
	private void setLastCommandData(EACOutputCommandData commandData){
        EMLogger.logMethodEntry();
		EMLogger.logInfo("seeing the EACOutputCommandData into the last sent command data");
		myLastSentCommandData.setEACOutputState(commandData.getEACOutputState());
        myLastSentCommandData.setTimeStamp(commandData.getTimeStamp());
        myLastSentCommandData.setTestType(commandData.getTestType());
        myLastSentCommandData.setOperationalState(commandData.getOperationalState());
         EMLogger.logMethodExit();
	}
	
	private int[] getChangedEACOutputLineIndex(EACOutputResponseData eacOutputResponseData) {
        EMLogger.logMethodEntry();

        int[] changedLineIndex = new int[eacOutputLines];
        
        // a single FQxx line 8 is reported in slot 1
        if(eacOutputLineSupportedByFQxx.size() == 1 && eacOutputLineSupportedByFQxx.get(0) == 8){
            byte eacOutputLineNo1State = eacOutputResponseData.getOutputLineState()[1]; 
            eacOutputResponseData.getOutputLineState()[0] = eacOutputLineNo1State;
        }

        EMLogger.logInfo("Checking the last response data with the new response data");
		for( int i = 0 ; i < eacOutputLines ; i++ ){
				if(myLastReceivedEACOutputResponseData.getOutputLineState()[i] != eacOutputResponseData.getOutputLineState()[i] ){
					EMLogger.logInfo("EAC Output line state has changed");
					changedLineIndex[i] = 1;
				}else {
						EMLogger.logInfo("No EAC Output line state has changed");
						changedLineIndex[i] = 0;
				}
		}
        EMLogger.logMethodExit();
		return changedLineIndex;
	}

	/**
	 * Wraps the command and response in a new ReportData and passes it to the report controller;
	 * REMOVE calls pass null as the response.
	 */
	private void setAndUpdateReportData(OperationType operationId, TestsCommandData commandData, TestsResponseData responseData){
        EMLogger.logMethodEntry();
        ReportData reportData = (ReportData)myBuilder.getReportDataInstance();
        reportData.setCommandData(commandData);
        reportData.setResponseData(responseData);
		myReportUIControllerRef.updateReportUI(operationId,reportData);
		reportData = null;
        EMLogger.logMethodExit();
	}

    /**
     * Ignored when the status is 3, since the timer already fired; the current myLastCommand is
     * returned unchanged. Otherwise timers are cancelled and the outcome follows the awaited
     * command: after a Revert the test is completed and only Set is enabled, and after a Set it is
     * ongoing and both buttons are enabled. The status goes from 1 to 0, and the result is
     * reported with the last Set's data. The return value is myLastCommand, which this method does
     * not change.
     */
    public byte processAck(short refNo){
        EMLogger.logMethodEntry();
     	// TIMER EXPIRED HANDLER
    	if ( myCurrentStatus == 3 )
    	{
        	EMLogger.logInfo("Timer expired so ACK will not be processed");
            EMLogger.logMethodExit();
        	return myLastCommand;
    	}

        EMLogger.logInfo("ACK Received : Timer Cancled for ACK/NACK");
        myBuilder.cancelTimer(this);

		final TestsResponseData responseData  = (TestsResponseData) myBuilder.getTestResponseDataInstance();
        if(myLastCommand == 3){
	        sendEvents(EventType.EVENT_TYPE_INFO,TestsConstants.EAC_OUTPUT_STOP_ACK_STR);//In an event log
            EMLogger.logInfo("Test status is showing as COMPLETED");
            responseData.setStatus(TestStatusType.COMPLETED_STATUS);

	    	Runnable r =  new Runnable() {
				public void run() {
						setButtonState(true,false);
					}
			};
			myBuilder.invokeAndWait(r);
        }else{
	        sendEvents(EventType.EVENT_TYPE_INFO,TestsConstants.EAC_OUTPUT_START_ACK_STR);
            EMLogger.logInfo("Test status is showing as ONGOING");
            responseData.setStatus(TestStatusType.ONGOING_STATUS);
	    	Runnable r =  new Runnable() {
				public void run() {
						setButtonState(true,true);
					}
			};
			myBuilder.invokeAndWait(r);
        }

		testAndChangeStatus(1,0);
        setAndUpdateReportData(OperationType.ADD,new EACOutputCommandData(myLastSentCommandData),responseData);
        myLastResponse = 1;
        EMLogger.logMethodExit();
        return (myLastCommand);
    }

    /**
     * Has the same timeout guard and timer cancel as processAck, but treats the command as
     * refused. A refused Set removes its report entry, sets myLastCommand to 3 and enables only
     * Set; a refused Revert leaves the test ongoing, sets myLastCommand to 2 and enables both.
     * Either way an error popup shows the reason text, and the updated myLastCommand is returned.
     */
    public byte processNack(NackReasonType nackReason, short refNo){
        EMLogger.logMethodEntry();
    	// TIMER EXPIRED HANDLER
    	if ( myCurrentStatus == 3 )
    	{
        	EMLogger.logInfo("Timer expired so NACK will not be processed");
            EMLogger.logMethodExit();
        	return myLastCommand;
    	}
	    myBuilder.cancelTimer(this);

		TestsResponseData responseData  = (TestsResponseData) myBuilder.getTestResponseDataInstance();
		if(myLastCommand == 2){
            String nackMessageSent =TestsConstants.LOOPTEST_START_NACK_STR;
            sendEvents(EventType.EVENT_TYPE_INFO,nackMessageSent);
            EMLogger.logInfo("NACK Received for START command: Timer Cancled for ACK/NACK");
            displayPopup(TestsConstants.NACK_ALERT_TITLE,TestsConstants.EAC_OUTPUT_START_NACK_MSG_RECVD+ nackReason.getText(),2);//message
            // Update the report User interface
            EMLogger.logInfo("Updating the Report Area");
            setAndUpdateReportData(OperationType.REMOVE,new EACOutputCommandData(myLastSentCommandData),null);
            myLastCommand = 3;
			Runnable r =  new Runnable() {
					public void run() {
						setButtonState(true,false);
					}
			};
			myBuilder.invokeAndWait(r);

		}else{
            EMLogger.logInfo("NACK Received for STOP command: Timer Cancled for ACK/NACK");
            String nackMessageSent = TestsConstants.EAC_OUTPUT_STOP_NACK_STR;
            sendEvents(EventType.EVENT_TYPE_INFO,nackMessageSent);
            displayPopup(TestsConstants.NACK_ALERT_TITLE,nackMessageSent + nackReason.getText(),2);

            responseData.setStatus(TestStatusType.ONGOING_STATUS);
            EMLogger.logInfo("calling method setAndUpdateReportData");
            setAndUpdateReportData(OperationType.ADD,new EACOutputCommandData(myLastSentCommandData),responseData);
            myLastCommand = 2;
	    	Runnable r =  new Runnable() {
				public void run() {
						setButtonState(true,true);
					}
			};
			myBuilder.invokeAndWait(r);
		}
		testAndChangeStatus(1,0);
        myLastResponse = 2;
        responseData = null;
        EMLogger.logMethodExit();
        return (myLastCommand);
    }

	/**
	 * Report messages and stop indications have no effect on this screen.
	 */
	public void processReport(TestsResponseData report, short refNo){
	}
	
	/**
	 * Rolls back the awaited Set or Revert the same way as processNack, but without a reason text,
	 * shows an error popup and returns the status from 1 to 0; it is ignored once the timer has
	 * fired.
	 */
	public void processInvalidResponse(short refNo) {
        EMLogger.logMethodEntry();

    	// TIMER EXPIRED HANDLER
    	if ( myCurrentStatus == 3 )
    	{
        	EMLogger.logInfo("so response will not be processed");
            EMLogger.logMethodExit();
        	return;
    	}

	    myBuilder.cancelTimer(this);
        EMLogger.logInfo("EAC Output ->  processInvalidResponse() ::Invalid response recieved");

        sendEvents(EventType.EVENT_TYPE_INFO,TestsConstants.INVALID_RESPONSE_RECIEVED);
		TestsResponseData responseData  = (TestsResponseData) myBuilder.getTestResponseDataInstance();
		if(myLastCommand == 2){

            displayPopup(TestsConstants.INVALID_RESP_ALERT_TITLE,TestsConstants.INVALID_EAC_OUTPUT_SET_MSG_RECVD,2);
            // Update the report User interface
            setAndUpdateReportData(OperationType.REMOVE,new EACOutputCommandData(myLastSentCommandData),null);
            myLastCommand = 3;
	    	Runnable r =  new Runnable() {
				public void run() {
						setButtonState(true,false);
					}
			};
			myBuilder.invokeAndWait(r);
		}else{

            displayPopup(TestsConstants.INVALID_RESP_ALERT_TITLE,TestsConstants.INVALID_EAC_OUTPUT_REVERT_MSG_RECVD,2);//message
            responseData.setStatus(TestStatusType.ONGOING_STATUS);
            setAndUpdateReportData(OperationType.ADD,new EACOutputCommandData(myLastSentCommandData),responseData);
            myLastCommand = 2;
	    	Runnable r =  new Runnable() {
				public void run() {
						setButtonState(true,true);
					}
			};
			myBuilder.invokeAndWait(r);

		}
		testAndChangeStatus(1,0);
		EMLogger.logMethodExit();
	}

	public void processStopIndication(int refTRX, NackReasonType nackReason,
			short refNo) {
		
		
	}
	/**
	 * The first argument enables Set and the second Revert; while not ACTIVE the call leaves the
	 * panel untouched.
	 */
	private void setButtonState(boolean setBtnState, boolean revertBtnSate) {
        EMLogger.logMethodEntry();
		if(myState == EMControllerStatesConstants.ACTIVE){
			myEACOutputUIRef.getEACOutputRevertBtn().setEnabled(revertBtnSate);
			myEACOutputUIRef.getEACOutputSetBtn().setEnabled(setBtnState);
		}
        EMLogger.logMethodExit();
	}

	// type 1 shows an information dialog, type 2 an error dialog
	private void displayPopup(String alertString,String messageInfo,int type){
        EMLogger.logMethodEntry();
		try{
			
			switch(type){
				case 1:
						myInfoDlg	=	(Popup.EMInformationDialog)	myBuilder.showInfoDialog(alertString, messageInfo, TestsConstants.LOOP_TEST_INFO);
						Runnable r =  new Runnable() {
							public void run() {
								myInfoDlg.showWindow();
							}
						};
						myBuilder.invokeAndWait(r);
						
						break;
				case 2:
				        myErrorDlg	   	=	(Popup.EMErrorDialog)	myBuilder.showErrorDialog(alertString, messageInfo, TestsConstants.LOOP_TEST_ERROR);
						Runnable r1 =  new Runnable() {
							public void run() {
								myErrorDlg.showWindow();
							}
						};
						myBuilder.invokeAndWait(r1);
						break;
				default:
						 EMLogger.logError("display pop-up Not possible");
				}

		}catch(EMException ex){
			EMLogger.logError("Unable to invoke Pop-up",ex);
		}
        EMLogger.logMethodEntry();
	}

	/**
	 * Gathers every collaborator call in one place: each method either builds a new object or
	 * delegates to a static service such as the controller repository, config, timers, help or
	 * popups. A different builder can be handed to the second constructor.
	 */
	protected class EACOutputBuilder implements IBuilder{

		public EACOutputBuilder(){}

		public ControllerInterface getController(ControllerId cntrlId)throws EMException{
			return((ControllerInterface)ControllerRepository.getController(cntrlId));
		}

		/**
		 * Both data factories take the line count, so objects built in init and launchUI match
		 * eacOutputLines at that moment.
		 */
		public EACOutputCommandData getCommandDataInstance(int eacOutputLines) {
			return new EACOutputCommandData(eacOutputLines);
		}
		
		public EACOutputResponseData getResponseDataInstance(int eacOutputLines) {
			return new EACOutputResponseData(eacOutputLines);
		}
		
		/**
		 * The FC launching mode gets the EACOutputUIFC subclass; every other mode gets the plain
		 * EACOutputUI.
		 */
		public EACOutputUI getEACOutputUIInstance(){
			if(EMMain.getLaunchingMode().getLaunchingModeBTSType() == LaunchingModeBTSType.FC)
				return new EACOutputUIFC();
			else
			    return new EACOutputUI();	
		}

		public TestsCommandSender getTestsCommandSenderInstance(){
			return new TestsCommandSender();
		}
		
		public ControllerInterface getTestsMainControllerInstance()throws EMException{
			return(ControllerInterface)ControllerRepository.getController(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
		}

		public ControllerInterface getEMUIControllerInstance()throws EMException{
			return(ControllerInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		}

		public ControllerInterface getEventUIControllerInstance()throws EMException{
			return(ControllerInterface)ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
		}

		public ControllerInterface getBaseStationUIControllerInstance()throws EMException{
			return(ControllerInterface)ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
		}

		public ControllerInterface getBaseStationModelControllerInstance()throws EMException{
			return(ControllerInterface)ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
		}

		public NotificationParam getNotificationInstance(){
		    return new NotificationParam();
		}

		public ReportData getReportDataInstance(){
		    return new ReportData();
		}
        
		public TestsResponseData  getTestResponseDataInstance(){
		   return new TestsResponseData();
		}

		public Event getEventDataInstance( EventType type, String description)throws EMException{
		   return(Event)new Event( type, description);
		}

		public void invokeHelp()throws EMException{
			TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_EAC_OUTPUT_UI);
		}


		public Popup.EMErrorDialog showErrorDialog(String alertString, String messageDesc, String dialogTitle)throws EMException{
			return Popup.errorDlg(alertString,messageDesc,dialogTitle);
		}

		public Popup.EMInformationDialog showInfoDialog(String alertString, String messageDesc, String dialogTitle)throws EMException{
			return Popup.informationDlg(alertString,messageDesc,dialogTitle);
		}
                
         public Vector getControllerListArrayListInstance()
        {
          return(Vector)new Vector();
        }

        /**
         * Returns EMTimer's result; the controller ignores it and cancels by handler instead.
         */
        public int scheduleTimer(TimeOutHandlerInterface handlerRef, int inTimeDelay, short refNumber, String message ) throws EMException
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return EMTimer.scheduleTimer(handlerRef,inTimeDelay,refNumber,message);
        }

		/**
		 * Builds a new CmdHandler on each call.
		 */
		public CmdHandler getCmdHandler()
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
	    	return new CmdHandler();
        }

 		public String getConfigValue(ConfigUtilType keyValue) throws EMException
		{
			return(ConfigUtil.getConfigValue(keyValue));
		}
		/**
		 * Cancels every timer registered for the given handler, not a single reference number.
		 */
		public void cancelTimer(TimeOutHandlerInterface timeOutHandlerObject)
		{

			EMTimer.cancelAllTimers(timeOutHandlerObject);

		}
		public void invokeLater(Runnable runnableObj)
		{
			TestsUtil.invokeLater(runnableObj);
		}
		public void invokeAndWait(Runnable runnableObj)
		{
			TestsUtil.invokeAndWait(runnableObj);
		}
	}

	/**
	 * Declares only getController; the controller reaches the other builder methods through
	 * myBuilder's concrete EACOutputBuilder type.
	 */
	protected interface IBuilder {
		ControllerInterface getController(ControllerId cntrlId) throws EMException;

	}
	
/**
 * Model and controller notifications have no effect on this screen.
 */
@Override
public void notify(AppModelNotification notifyObj) {
	
}
@Override
public void notify(EMControllerNotificationsConstants notificationType) {
	
}
/**
 * Stops trace polling without changing myState, so polling resumes only when launchUI runs again.
 */
@Override
public void notifyTabStateChange() {
	if (myEACOutputTraceThread != null) {
    		myEACOutputTraceThread.destroy();
    	}
}
@Override
public void stopCountDownTimerSecLabel() {
	
}

/**
 * Loop that sends the trace command through EACServices, with the controller as callback target,
 * then sleeps for the interval. The flag is checked after each sleep, so a destroy during the
 * sleep ends the loop without another send. An InterruptedException is logged and the loop carries
 * on.
 */
private class EACOutputTraceThread extends Thread{
		
	/**
	 * Cleared only by destroy.
	 */
	private boolean myEACOutputTraceFlag = true;
	/**
	 * Interval in whole seconds, multiplied by 1000 for each sleep.
	 */
	private int		myEACOutputTraceTimer = 0;
	private EACOutputUIController myEACOutputUIController;
	
	EACOutputTraceThread(int eacoutputTimer,EACOutputUIController eacOutputUIController){
        EMLogger.logMethodEntry();
		EMLogger.logInfo("Timer value in the Trace Thread is-->"+eacoutputTimer);
        myEACOutputTraceTimer = eacoutputTimer;
	   	myEACOutputUIController = eacOutputUIController;
        EMLogger.logMethodExit();
	}
		
	public void run() {
        EMLogger.logMethodEntry();
		while(myEACOutputTraceFlag) {
			EMLogger.logInfo("Sending command for the EAC Output Trace Command");
			try {
				EACServices.processEACTraceCommand(25, myEACOutputUIController);
				this.sleep(myEACOutputTraceTimer*1000);
			} catch (InterruptedException e) {
				EMLogger.logError("Exception in EAC OutputTrace Thread ",e);
			}
		}
        EMLogger.logMethodExit();
	}

	/**
	 * Overrides Thread.destroy and does not interrupt, so a sleeping thread stops only when its
	 * current interval ends.
	 */
	public void destroy() {
        EMLogger.logMethodEntry();
		EMLogger.logInfo("Setting the myEACOutputTraceFlag to false");
		myEACOutputTraceFlag = false;
        EMLogger.logMethodExit();
	}

}	
}
