/*
 * Runs the cross connection validity check screen: the check button sends one manual test command
 * to the BTS, starts a timeout timer and records the request in the report and the event log. The
 * check then ends in processReport, processInvalidResponse or, if the timer fires first,
 * handleTimeOut, and each of these updates the report and the event log. Those callbacks share
 * isXCValidityCheckStarted and myCurrentStatus to decide whether a reply is still wanted. Object
 * creation, controller lookups, dialogs, timers and runnable hand-offs all go through the inner
 * builder. init must run before launchUI, and disposeController releases the builder and the
 * references init took.
 */
package com.nokia.ebts.eem.tests.crossconnectionvalidity;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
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
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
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

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

public class CrossConnectionValidityUIController implements ControllerInterface,TestsControllerInterface,
ActionListener,
ObjectNotificationInterface,
TimeOutHandlerInterface,GenericNotificationInterface {
	
	private TestsMainInterface myTestsMainControllerRef;
	private ReportInterface myReportUIControllerRef;
	private CrossConnectionValidityUI myXCValidityUIRef;
	private CrossConnectionValidityCommandData myLastSentCommandData;
	private ApplicationEventLogInterface  myEventUIControllerRef;
	/**
	 * Null until init sets SUSPEND; launchUI sets ACTIVE and suspendController sets SUSPEND again.
	 * UI updates from the response callbacks are skipped unless this is ACTIVE.
	 */
	private EMControllerStatesConstants myState = null;
	private CrossConnectionValidityCheckBuilder myBuilder=null;
	private CrossConnectionValidityResponseData myResponseModel=null;
	/**
	 * True from a successful send until a report, an invalid response or a timeout ends the check;
	 * while true, isStateAllowed vetoes going OFFLINE and setUIAsPerLastState keeps the check
	 * button disabled.
	 */
	private boolean isXCValidityCheckStarted=false;
	/**
	 * One-element array returned by launchUI; its slot is refilled each time a new UI is built.
	 */
	JComponent[] myXCUIComponent = new JComponent[1];
	/**
	 * Check progress: the inline comments name 0 as idle and 2 as waiting for the response, and
	 * handleTimeOut sets 3. Replies are dropped while the value is 3, and timeouts are dropped
	 * while it is 0.
	 */
	private int myCurrentStatus = 0;
	/**
	 * Kept only so disposeController can close the last dialog shown; each new popup of the same
	 * kind replaces the reference.
	 */
	private Popup.EMInformationDialog myInfoDlg = null;
	private Popup.EMErrorDialog myErrorDlg = null;
	CrossConnectionValidityResponseData responseModelData = null;
	/**
	 * Raw values and decoded strings from the last response, cached by
	 * updateCrossConnectionValididtyUI for the two panel updaters, which read them rather than the
	 * response.
	 */
	private byte bypassCapacity = 0;
	private byte edap = 0;
	private byte csdap = 0;
	private int confiruredCarreers = 0;
	private byte omu = 0;
	private byte piu =0;
	private byte pwe =0;
	private int primSyncSrc = 0;
	private String omuYesNoStr = null;
	private String omuStatus = null;
	private String carrStrStatus = null;
	private String byPassYesNoStr = null;
	private String edapYesNoStr = null;
	private String csdapYesNoStr = null;
	private String primarySyncSourceStr = null;
	private String lineIfModeStr = null;
	private String myPWEModeStr = null;
	private String no_conf_carriers_str = null;

	/**
	 * Copy of the carrier count; updateUIForPWEorTDM leaves the carrier label untouched when this
	 * is -1.
	 */
	private int defaultConfiguredcareers = 0;

	private EMState myEMState = null;
	
		
	

	public CrossConnectionValidityUIController(){
		myBuilder=new CrossConnectionValidityCheckBuilder();

	}
	/**
	 * Takes a caller-supplied builder, so a subclass of the builder can replace any factory or
	 * service call below.
	 */
	public CrossConnectionValidityUIController(CrossConnectionValidityCheckBuilder inBuilder) {
		myBuilder=inBuilder;
	}

	
	@Override
	public void init(EMState currState,BTSParamInfoInterface btsParamInfoInterface)throws EMException
	{
		// Kept so launchUI can hide the buttons in the SNAPSHOT state.
		myEMState = currState;
		myTestsMainControllerRef = (TestsMainInterface)myBuilder.getTestsMainControllerInstance();
		myEventUIControllerRef = (ApplicationEventLogInterface)myBuilder.getEventUIControllerInstance();
		// The report controller is reached through the main tests controller, so the main
		// controller lookup must succeed first.
		myReportUIControllerRef = (ReportInterface)myTestsMainControllerRef.getReportControllerReference();
		// An empty response model, which the first launchUI draws before any report has arrived.
		myResponseModel = myBuilder.getResponseDataInstance();
		myLastSentCommandData = myBuilder.getCommandDataInstance();
		myState = EMControllerStatesConstants.SUSPEND;
	}
	
	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
		EMLogger.logMethodEntry();
		if(EMControllerStatesConstants.ACTIVE == myState){
			return null;
		}
		myState=EMControllerStatesConstants.ACTIVE;
		if(null==myXCValidityUIRef){
			myXCValidityUIRef = myBuilder.getCrossConnectionValidityUIInstance();
			myXCUIComponent[0] = myXCValidityUIRef.init();
			setEventListeners();
		}	
		// Manual commissioning embeds the screen in another view, so the button panel takes that
		// view's background, loses its border and hides the help button.
		if(param == MenuItemIdTSC.MANUAL_COMMISSIONING_TESTS){
			myXCValidityUIRef.getPlatyXCButtonGroupPnl().setBackground(EpsilonTheme.getNewUserBackground());
			myXCValidityUIRef.getPlatyHelpBtn().setVisible(false);
			myXCValidityUIRef.getPlatyXCButtonGroupPnl().setBorder(BorderFactory.createEmptyBorder());
		}
			// Redraws the stored response and restores the button state, so reopening the screen
			// during a pending check keeps the button disabled.
			setUIAsPerLastState();
			if (myEMState == EMState.SNAPSHOT){
				disableButtons();
			}
		EMLogger.logMethodExit();	
		return myXCUIComponent;
		
	}
	/**
	 * Hides the whole button panel rather than disabling buttons, so no check can be started in
	 * the SNAPSHOT state.
	 */
	public void disableButtons() {
		myXCValidityUIRef.getPlatyXCButtonGroupPnl().setVisible(false);		
	}
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem,
			LaunchContext launchContext) {
		return null;
	}

	@Override
	public void setVisbleProgressBar(boolean isVisible) {
	}
	
	/**
	 * Both buttons share this controller as listener, and actionPerformed tells them apart by
	 * event source.
	 */
	private void setEventListeners(){
		myXCValidityUIRef.getPlatyCheckBtn().addActionListener(this);
		myXCValidityUIRef.getPlatyHelpBtn().addActionListener(this);
		
	}

	@Override
	public void actionPerformed(ActionEvent actionEvent) {
		EMLogger.logMethodEntry();

		if(null == actionEvent){
			EMLogger.logError(" User Action Event comming is null");
		}	
		else {
			if(actionEvent.getSource().equals(myXCValidityUIRef.getPlatyCheckBtn())){
				sendCrossConnectionValidityCommand();
			}
			if(actionEvent.getSource().equals(myXCValidityUIRef.getPlatyHelpBtn())){
				try	{
					EMLogger.logInfo("Calling method invokeHelp of the builder class");
					myBuilder.invokeHelp();
				}
				catch(EMException ex){
					EMLogger.logError("Exception in invoking help "+ex.getMessage(),ex);
				}

			}

		}

		EMLogger.logMethodExit();

	}

	/**
	 * Builds a fresh command stamped with the test type and the current date, then sends it. If
	 * the send throws, none of the later steps run: the button stays enabled, no report entry or
	 * timer is created and the check is not marked started.
	 */
	private void sendCrossConnectionValidityCommand()
	{
		EMLogger.logMethodEntry();
		CrossConnectionValidityCommandData temp =  myBuilder.getCommandDataInstance();
		temp.setTestType(TestType.XC_VALIDITY_CHECK_NAME);
		temp.setTimeStamp(TestsUtil.getCurrentDate());
		TestsCommandSender testsCommandSender = myBuilder.getTestsCommandSenderInstance();
		try{
			EMLogger.logInfo("sendCrossConnectionValidityCommand to send cross connection validity command to BTS");
			short refNo = testsCommandSender.sendMannualTestCommand(temp,(byte) 2);
			setButtonsState(false);
			// Only the type and timestamp are copied into the holder created in init; later report
			// calls wrap copies of that holder.
			setLastCommandData(temp);
			isXCValidityCheckStarted=true;
			TestsResponseData responseData = myBuilder.getTestsResponseDataInstance();
			responseData.setStatus(TestStatusType.START_REQ_STATUS);
			// Adds a report row in the start-requested state. processInvalidResponse and
			// handleTimeOut later remove it with REMOVE, and processReport adds the result.
			setAndUpdateReportData(OperationType.ADD,new CrossConnectionValidityCommandData(myLastSentCommandData),responseData);
			sendEvents(EventType.EVENT_TYPE_INFO, TestsConstants.CROSS_CONN_VALIDITY_CHECK_CMD_EVENT);
			// Passing the current value as the expected one makes the change succeed unless
			// another synchronized call changes the status in between; e.g. a status of 3 left by
			// an earlier timeout becomes 2.
			testAndChangeStatus(myCurrentStatus, 2);//to state Waiting for responce
			// The reference number returned by the send is handed to the timer, so a timeout can
			// later remove it from the command handler's table.
			startTimer(refNo, true,TestType.XC_VALIDITY_CHECK_NAME);
		}
		catch (EMException ex) {
			EMLogger.logError("Exception in sending the command to bts " + ex.getMessage(),ex);
		}	
		temp = null;
		testsCommandSender = null;
		EMLogger.logMethodExit();

	}
	@Override
	public void setCountDownTimerSecLabel(int time) {		
	}
	
	private void startTimer(short refNumber,boolean isFirstTimer,TestType test) {

		EMLogger.logMethodEntry();
		int timeOut = 2000;
		try
		{
			EMLogger.logInfo("Timer Starts for Response");
			timeOut=Integer.parseInt(myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_TIMEOUT_VALUE_RESULT));
		}

		catch(EMException e)
		{
			EMLogger.logFatal("EMEXception Caught From EMTimer/ConfigUtil",e);
		}
		catch(NumberFormatException e)
		{
			EMLogger.logFatal("NumberFormatException Caught From Integer.parseInt",e);
		}
		try
		{
			// The message is the test name, a dot, a newline and the timeout description;
			// handleTimeOut reads it back for its popup and its error event. A scheduling failure
			// is only logged.
			myBuilder.scheduleTimer(this,timeOut,refNumber,test.toString()+"."+"\n"+
					TestsConstants.POPUP_TIMEOUT_DESC);
		}
		catch(EMException e1)
		{
			EMLogger.logFatal("EMException from Timer",e1);
		}

		EMLogger.logMethodExit();

	}
	/**
	 * Compare-and-set on the status under this object's lock: the new value is stored and true
	 * returned only when the current value equals expectedStatus, and otherwise nothing changes
	 * and false is returned. Callers here ignore the result.
	 */
	private synchronized boolean testAndChangeStatus(int expectedStatus, int newStatus) {
		EMLogger.logMethodEntry();
		if(expectedStatus != myCurrentStatus){

			EMLogger.logInfo("ExpectedStatus and myCurrentStatus are not equal");
			EMLogger.logMethodExit();
			return(false);
		}
		else
		{
			EMLogger.logInfo("ExpectedStatus and myCurrentStatus are equal");
			myCurrentStatus = newStatus;
			EMLogger.logMethodExit();
			return(true);
		}

	}
	
	private void setUIAsPerLastState(){
		// The model is the empty one from init until a report is stored, after which the latest
		// report is shown.
		EMLogger.logMethodEntry();
		updateCrossConnectionValididtyUI(myResponseModel);
		if(!isXCValidityCheckStarted){
			setButtonsState(true);
		}
		else{
			setButtonsState(false);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Does nothing unless ACTIVE; while suspended no UI is held, and setUIAsPerLastState applies
	 * the right state on the next launch.
	 */
	private void setButtonsState(final boolean isStartEnabled){
		
		if(myState == EMControllerStatesConstants.ACTIVE){
			Runnable r = new Runnable() {
				@Override
				public void run() {
					myXCValidityUIRef.getPlatyCheckBtn().setEnabled(isStartEnabled);
				}
			};
			// Blocks until the runnable has run, so the button state is set before the caller goes
			// on.
			myBuilder.invokeAndWait(r);

		}
	}
	@Override
	public synchronized EMGeneralConstants disposeController() {
		if(EMControllerStatesConstants.ACTIVE == myState)
		{
			destroyUI();
		}
		if(myInfoDlg != null){
			myInfoDlg.disposeWindow();
			myInfoDlg = null;
		}
		if(myErrorDlg != null){
			myErrorDlg.disposeWindow();
			myErrorDlg = null;
		}
		myBuilder.cancelTimer(this);
		cleanUpReferences();
		return EMGeneralConstants.SUCCESS;
	}
	
	/**
	 * Also releases the builder, so this must be the last call on the controller: nearly every
	 * other method, init included, goes through the builder.
	 */
	private void cleanUpReferences() {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Cleaning up all the reference that are created in init()");
		myTestsMainControllerRef = null;
		myEventUIControllerRef = null;
		myReportUIControllerRef = null;
		myLastSentCommandData = null;
		myBuilder = null;

		EMLogger.logMethodExit();

	}
	@Override
	public synchronized void suspendController() {
		EMLogger.logMethodEntry();
		if(myState==EMControllerStatesConstants.ACTIVE)
		{
			EMLogger.logInfo("suspendController in ACTIVE state ");
			myState=EMControllerStatesConstants.SUSPEND;
			destroyUI();
		}
		EMLogger.logInfo("suspendController in SUSPEND state ");
		EMLogger.logMethodExit();
	}
	
	private void destroyUI(){
		EMLogger.logMethodEntry();
		// The three panels are emptied inside invokeAndWait before the reference is dropped; the
		// next launchUI then builds a new UI and attaches listeners again.
		Runnable r = new Runnable() {
			@Override
			public void run() {
				EMLogger.logInfo(" Destroying Cross connection validity Check  UI");
				myXCValidityUIRef.getPlatyXCButtonGroupPnl().removeAll();
				myXCValidityUIRef.getPlatyXCMainPnl().removeAll();
				myXCValidityUIRef.getPlatyXCValidityMainPnl().removeAll();
				myXCValidityUIRef = null;
			}
		};
		myBuilder.invokeAndWait(r);
		
		EMLogger.logMethodExit();
	}

	/**
	 * A failure to build the event is logged and no event is added.
	 */
	private void sendEvents(EventType eventType, String infoMessage){
		EMLogger.logMethodEntry();
		try {
			Event eventData = myBuilder.getEventDataInstance(eventType, infoMessage);
			EMLogger.logInfo("sending event to  ApplicationEventLog");
			myEventUIControllerRef.addEvent(eventData);
		} 
		catch (EMException ex) {
			EMLogger.logError(" exception in sending the event " + ex.getMessage(),ex);
		}
		EMLogger.logMethodExit();
	}
	
	@Override
	public ControllerId getControllerID() {
		return ControllerId.CROSS_CONNECTION_VALIDITY_CHECK_CONTROLLER_ID;
	}
	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		EMLogger.logMethodEntry();
		if( nextState.getEMStateString().equals(EMState.OFFLINE.getEMStateString()))
		{
			EMLogger.logInfo(" Next EM state is OFFLINE.");
			if(isXCValidityCheckStarted){
				EMLogger.logInfo("Returning Not allowed as cross connection Check is Ongoing");
				EMLogger.logMethodExit();
				return EMStateTransition.NOT_ALLOWED;
			}
			else
			{
				EMLogger.logInfo("cross connection validity check is not Ongoing");
			}
		}
		EMLogger.logMethodExit();
		return EMStateTransition.DO_NOT_CARE;
	}
	@Override
	public void setState(EMState state) {
	}
	@Override
	public boolean isBlockingAllowed() {
		return false;
	}
	@Override
	public void showF1Help() {
		try
		{
			EMLogger.logInfo("Calling method invokeHelp of the builder class");
			myBuilder.invokeHelp();
		}
		catch(EMException ex){
			EMLogger.logError("Exception in invoking help "+ex.getMessage(),ex);
		}
		EMLogger.logMethodExit();
	}
	@Override
	public byte processAck(short refNo) {
		return 0;
	}
	@Override
	public byte processNack(NackReasonType nackReason, short refNo) {
		return 0;

	}
	@Override
	public synchronized void notify(AppModelNotification notification) {

	}
	@Override
	public void notify(EMControllerNotificationsConstants notificationType) {
	}

	/**
	 * Copies field by field into the holder created in init, so myLastSentCommandData always
	 * refers to the same object.
	 */
	private void setLastCommandData(CrossConnectionValidityCommandData commandData){
		myLastSentCommandData.setTestType(commandData.getTestType());
		myLastSentCommandData.setTimeStamp(commandData.getTimeStamp());
	}
	/**Method Name: setAndUpdateReportData
	 * <p>
	 * Description:
	 * 1. It creates new ReportData and set it with corresponding commandData and responseData
	 * 2. Calls updateReportUI of reportUIController
	 * <p>
	 * @param operationId
	 * @param commandData
	 * @param responseData
	 * @return void
	 * **/	
	private void setAndUpdateReportData(OperationType operationId,TestsCommandData commandData,TestsResponseData responseData) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Creating a new object of reportDataand setting all its parameters from the response data recieved form BTS");
		ReportData reportData = myBuilder.getReportDataInstance();
		reportData.setCommandData(commandData);
		reportData.setResponseData(responseData);
		EMLogger.logInfo(" updating the report with response data");
		// Both ADD and REMOVE pass through here; the REMOVE calls pass null response data.
		myReportUIControllerRef.updateReportUI(operationId,reportData);
		reportData = null;
		EMLogger.logMethodExit();
	}
	/**Method Name: processInvalidResponse
	 * <p>
	 * Description:
	 * In invalid or timeout responce case 
	 * 1.Stops Timer.
	 * 2.Error pop up is generated.
	 * 3.Report is updated.
	 * 4.Event is created.
	 * 5.Check button is enabled again.
	 * <p>
	 * @param refNo
	 * @return void
	 * **/	
	@Override
	public void processInvalidResponse(short refNo) {
		EMLogger.logMethodEntry();
		// The timer is cancelled before the check, so even an ignored reply stops any pending
		// timeout.
		myBuilder.cancelTimer(this);
		// Acts only while a check is pending and has not timed out (status 3); otherwise the reply
		// is logged and dropped.
		if(isXCValidityCheckStarted && myCurrentStatus !=3){
			testAndChangeStatus(myCurrentStatus, 0); //to state IDLE
			showPopUpDialog(TestsConstants.INVALID_RESP_ALERT_TITLE,TestsConstants.INVALID_XC_MSG_RECVD,2);
			// Removes the start-requested row added when the command was sent.
			setAndUpdateReportData(OperationType.REMOVE, new CrossConnectionValidityCommandData(myLastSentCommandData), null);
			sendEvents(EventType.EVENT_TYPE_INFO, TestsConstants.INVALID_RESPONSE_RECIEVED);
			isXCValidityCheckStarted = false;
			if( myState == EMControllerStatesConstants.ACTIVE ){
				setButtonsState(true);
			}

		}
		else{
			EMLogger.logInfo("Response has come when cross connection validity Check is already stopped, indicating invalid or timeout response is getting from the bts side");
			EMLogger.logMethodExit();
			return;
		}
		EMLogger.logMethodExit();
	}
	/**Method Name: showPopUpDialog
	 * <p>
	 * Description:
	 * 1.If type=1, popup for information will be show.
	 * 2.If type=2 popup for Error will be show.
	 * <p>
	 * @param alertString messageInfo type
	 * @return void
	 * **/	
	private void showPopUpDialog(String alertString, String messageInfo, int type) {

		EMLogger.logMethodEntry();
		
		try {
			// Type 1 builds an information dialog, type 2 an error dialog, and any other value
			// only logs an error. The dialog is stored in its field before it is shown inside
			// invokeAndWait, so disposeController can close it later.
			switch(type) {
			
			case 1:
				myInfoDlg = myBuilder.showInfoDialog(alertString,messageInfo,TestsConstants.LOOP_TEST_INFO);
				Runnable r = new Runnable() {
					@Override
					public void run(){
						myInfoDlg.showWindow();
					}
				};
				myBuilder.invokeAndWait(r);
				break;
				
			case 2:
				myErrorDlg = myBuilder.showErrorDialog(alertString,messageInfo,TestsConstants.LOOP_TEST_ERROR);
				Runnable r1 = new Runnable() {
					@Override
					public void run(){
						myErrorDlg.showWindow();
					}
				};
				myBuilder.invokeAndWait(r1);
				break;
				
			default: 
				EMLogger.logError(" Error in dispalying popup");
				break;
			}
		}
		catch(EMException ex){
			EMLogger.logError("Unable to invoke Pop-up "+ex.getMessage(),ex);

		}		
		EMLogger.logMethodExit();
	}

   /**
    * Relabels the first eight line rows; entries from index 8 up are ignored. With piu 6 and pwe
    * 1, all eight rows are enabled and labelled with the PW prefix and the row number. With piu 6
    * and another pwe, rows 1 to 4 are enabled and rows 5 to 8 are disabled, all with plain
    * numbers. Any other piu enables each row and names it by InterfaceIDType.getTsc of the row
    * number.
    */
   private void updateValuesForPWE(byte pwe,byte piu,byte[] lineIF){
	   EMLabel tempLinesLabel  = new EMLabel();
		if(piu == 6)
		{
			if(pwe == 1)
			{
				for(int i=0;i<lineIF.length;i++){
					if(i<8){
						tempLinesLabel = (EMLabel)(myXCValidityUIRef.getLinesLbl().get(i));
						tempLinesLabel.setEnabled(true);
						myXCValidityUIRef.getPlatyLineIFStatusLbl()[i].setEnabled(true);
						tempLinesLabel.setText(TestsConstants.PW+" "+(i+1)+"  ");
					}
				}

			}
			else{
				for(int i=0;i<lineIF.length;i++){
					// Example: a lineIF of length 16 with piu 6 and pwe 0 enables rows 1 to 4,
					// disables rows 5 to 8 and leaves indexes 8 to 15 alone.
					if(i<4){
						tempLinesLabel = (EMLabel)(myXCValidityUIRef.getLinesLbl().get(i));
						tempLinesLabel.setEnabled(true);
						myXCValidityUIRef.getPlatyLineIFStatusLbl()[i].setEnabled(true);

						tempLinesLabel.setText(Integer.toString(i+1)+"  ");
					}
					if(i>3 && i< 8){
						tempLinesLabel = (EMLabel)(myXCValidityUIRef.getLinesLbl().get(i));
						tempLinesLabel.setEnabled(false);
						myXCValidityUIRef.getPlatyLineIFStatusLbl()[i].setEnabled(false);
						tempLinesLabel.setText(Integer.toString(i+1)+"  ");
					}

				}
			}
		}
		else{
			InterfaceIDType interfaceIdType;
			for(int i=0;i<lineIF.length;i++){
				if(i<8){
					tempLinesLabel = (EMLabel)(myXCValidityUIRef.getLinesLbl().get(i));
					tempLinesLabel.setEnabled(true);
					myXCValidityUIRef.getPlatyLineIFStatusLbl()[i].setEnabled(true);
					try
					{
						interfaceIdType = InterfaceIDType.getTsc(i+1);
						tempLinesLabel.setText(interfaceIdType.getInterfaceName()+ "  ");
					
					}catch(EMException e)
					{
						EMLogger.logError("Exception while getting InterfaceID Name!!!\n",e);
					}
				}
			}
		}	   
   }
   /**
    * Reads the strings cached by updateCrossConnectionValididtyUI, so that method must have filled
    * them first.
    */
   private void updateUIForPAoPSNorPAoTDM(byte[] lineIF){
	   
	   // Adds the alternate sub-panel and swaps visibility through invokeLater, which does not
	   // wait, so the label updates below may run before the swap.
	   Runnable r = new Runnable() {
			@Override
			public void run(){
				myXCValidityUIRef.getPlatyXCMainPnl().add(myXCValidityUIRef.getMyPlatyXCSubPnl1ForPaopsn(), null);
				myXCValidityUIRef.getMyPlatyXCSubPnl1().setVisible(false);
				myXCValidityUIRef.getMyPlatyXCSubPnl1ForPaopsn().setVisible(true);
			}
		};
		myBuilder.invokeLater(r);
	   myXCValidityUIRef.getMyPlatyMPlaneConfiguredValueLbl().setText(omuYesNoStr);
	   myXCValidityUIRef.getMyPlatyControlPlaneConfiguredValueLbl().setText(no_conf_carriers_str);
	   // Under PAoPSN the bypass label shows the default line-state text instead of the decoded
	   // bypass value.
	   if(lineIfModeStr.equals("PAoPSN")){
		   myXCValidityUIRef.getMyPlatyBypassCapacityPresentValueLblPaopsn().setText(TestsConstants.ADVANCED_MODE_DEFAULT_LINE_STATE);

	   }
	   else if(lineIfModeStr.equals("PAoTDM"))
	   {
		   myXCValidityUIRef.getMyPlatyBypassCapacityPresentValueLblPaopsn().setText(byPassYesNoStr);
	   }
	   myXCValidityUIRef.getMyPlatyPrimarySyncSourceValueLblPaopsn().setText(primarySyncSourceStr);
	   myXCValidityUIRef.getMyPlatyPIUTypeValueLblPaopsn().setText(lineIfModeStr);
	   String imagePathStr = null;

	   // Indexes 0 to 7 set icons on the first row and 8 to 15 on the second at index minus 8;
	   // e.g. index 10 goes to the third label of the second row. Indexes from 16 up are ignored.
	   for(int i=0; i<lineIF.length ; i++)
	   {
		   imagePathStr = TestsUtil.getLineIFStatusIconValue(lineIF[i]);
		   if(i< 8){
			   myXCValidityUIRef.getPlatyLineIFStatusLbl()[i].setIcon(new EMImageIcon(imagePathStr));
		   }
		   if(i>7 && i<16){

			   myXCValidityUIRef.getPlatySecondLineIFStatusLbl()[i-8].setIcon(new EMImageIcon(imagePathStr));
		   }
	   }
   }
   
   private void updateUIForPWEorTDM(byte[] lineIF){
	   // Switches back to the standard sub-panel, waiting for the swap; the null check covers a UI
	   // whose alternate panel is absent.
	   Runnable r = new Runnable() {
			@Override
			public void run(){
				if (null != myXCValidityUIRef.getMyPlatyXCSubPnl1ForPaopsn()){
					myXCValidityUIRef.getMyPlatyXCSubPnl1ForPaopsn().setVisible(false);
					myXCValidityUIRef.getMyPlatyXCSubPnl1().setVisible(true);
				}
			}
		};
		myBuilder.invokeAndWait(r);
	   myXCValidityUIRef.getPlatyOMUConfiguredValueLbl().setText(omuYesNoStr);
	   if(defaultConfiguredcareers != -1){
		   myXCValidityUIRef.getPlatyNoOfConfiguredCarriersValueLbl().setText(no_conf_carriers_str);	
	   }
	   // Under PWE the bypass label shows the default line-state text; every other mode shows the
	   // decoded bypass value.
	   if(lineIfModeStr.equals("PWE")){
		   myXCValidityUIRef.getPlatyBypassCapacityPresentValueLbl().setText(TestsConstants.ADVANCED_MODE_DEFAULT_LINE_STATE);
	   }
	   else{
		   myXCValidityUIRef.getPlatyBypassCapacityPresentValueLbl().setText(byPassYesNoStr);				}
	   myXCValidityUIRef.getPlatyEDAPPresentValueLbl().setText(edapYesNoStr);
	   myXCValidityUIRef.getPlatyCSDAPPresentValueLbl().setText(csdapYesNoStr);
	   myXCValidityUIRef.getPlatyPrimarySyncSourceValueLbl().setText(primarySyncSourceStr);
	   myXCValidityUIRef.getPlatyPIUTypeValueLbl().setText(lineIfModeStr);
	   myXCValidityUIRef.getPlatyPWEValueLbl().setText(myPWEModeStr);

	   String imagePathStr = null;
	   // Same icon mapping as the PAoPSN and PAoTDM panel: 0 to 7 on the first row, 8 to 15 on the
	   // second.
	   for(int i=0; i<lineIF.length ; i++)
	   {
		   imagePathStr = TestsUtil.getLineIFStatusIconValue(lineIF[i]);
		   if(i< 8){
								myXCValidityUIRef.getPlatyLineIFStatusLbl()[i].setIcon(new EMImageIcon(imagePathStr));
		   }
		   if(i>7 && i<16){

			   myXCValidityUIRef.getPlatySecondLineIFStatusLbl()[i-8].setIcon(new EMImageIcon(imagePathStr));
		   }
	   }
   }

	/**
	 * Reads the raw values, decodes each through TestsUtil and caches the strings in fields before
	 * any panel update, because both panel updaters read those fields.
	 */
	private void updateCrossConnectionValididtyUI(CrossConnectionValidityResponseData responseModelData){
		EMLogger.logMethodEntry();
		 bypassCapacity = responseModelData.getBypassCapacityPresent();
		 edap =  responseModelData.getEDAPPresent();
		 csdap = responseModelData.getMyCSDAPPresent();
		 confiruredCarreers= responseModelData.getNoOfConfiguredCarriers();
		 omu = responseModelData.getOMUConfigured() ;
		 piu = responseModelData.getPIUType();
		 pwe = responseModelData.getPWEType();
		 primSyncSrc = responseModelData.getPrimarySyncSource();
		 byte lineIF[] = responseModelData.getLineIFStatus();

		EMLogger.logInfo("Setting all the components of the UI as per last saved state");

		omuYesNoStr = TestsUtil.getYesNoStr(omu);
		omuStatus = TestsUtil.getStatus(omu);
		carrStrStatus = TestsUtil.getConfCarriersStatus(confiruredCarreers);
		byPassYesNoStr = TestsUtil.getYesNoStr(bypassCapacity);
		edapYesNoStr = TestsUtil.getYesNoStr(edap);
		csdapYesNoStr = TestsUtil.getYesNoStr(csdap);
		primarySyncSourceStr = TestsUtil.getPrimarySyncSourceStr(primSyncSrc);
		lineIfModeStr = TestsUtil.getLineIFModeStr(piu);
		myPWEModeStr = TestsUtil.getPWEConfigured(pwe, piu);
		no_conf_carriers_str = Integer.toString(confiruredCarreers);

		defaultConfiguredcareers = confiruredCarreers;
			// The decoded mode string picks the layout: PAoPSN and PAoTDM use the alternate panel,
			// and every other mode relabels the line rows and uses the standard panel.
			if(!(lineIfModeStr.equals("PAoPSN")) && 
					!(lineIfModeStr.equals("PAoTDM"))){
				updateValuesForPWE(pwe,piu,lineIF);
				updateUIForPWEorTDM(lineIF);
		   }
		else{
				updateUIForPAoPSNorPAoTDM(lineIF);			
		   }
			EMLogger.logMethodExit();
	}
	/**Method Name: processReport
	 * <p>
	 * Description:
	 * 1.Stops Timer.
	 * 2.If the tests main view is suspended, an information pop up is generated.
	 * 3.Otherwise, if active, updateCrossConnectionValididtyUI() is called to update UI and the check button is enabled.
	 * 4.Report is updated.
	 * 5.Event is created.
	 * <p>
	 * @param responseData,refNo
	 * @return void
	 * ***/	
	@Override
	public void processReport(TestsResponseData responseData, short refNo) {
		EMLogger.logMethodEntry();
		// The timer is cancelled before the check, so a late report also stops any pending
		// timeout.
		myBuilder.cancelTimer(this);//stop timer
		// Accepts a report only while a check is pending and has not timed out; otherwise it is
		// logged and dropped.
		if(isXCValidityCheckStarted && myCurrentStatus !=3){
			isXCValidityCheckStarted = false;
			// When the main tests view is suspended, only an information popup is shown and the
			// response is not stored in myResponseModel.
			if(EMControllerStatesConstants.SUSPEND == myTestsMainControllerRef.getState())
			{	
				showPopUpDialog(TestsConstants.XC_VALIDITY_CHECK_REPORT_ALERT_TITLE,TestsConstants.XC_VALIDITY_CHECK_REPORT_RECVD_MSG,1);
			}	
			else if(myState == EMControllerStatesConstants.ACTIVE)
			{
				// The cast requires the response to be a CrossConnectionValidityResponseData; any
				// other type throws ClassCastException here.
				myResponseModel = (CrossConnectionValidityResponseData)responseData;
				updateCrossConnectionValididtyUI(myResponseModel);
				setButtonsState(true);
			}
			else
			{
				// This screen is suspended but the main view is not, so the response is only
				// stored and setUIAsPerLastState draws it on the next launch.
				myResponseModel = (CrossConnectionValidityResponseData)responseData;
			}
			EMLogger.logInfo("Response is successfully recieved from BTS and response data is displaying in report area and Timer Cancelled");
			// Adds the finished result row with the response, pairing it with a copy of the last
			// sent command.
			setAndUpdateReportData(OperationType.ADD, new CrossConnectionValidityCommandData(myLastSentCommandData), responseData);
			sendEvents(EventType.EVENT_TYPE_INFO, TestsConstants.XC_VALIDITY_REPORT_RECVD_EVENT);
		}
		else{	
		
			EMLogger.logInfo("Response has come when Cross connection validity  Check is already stopped");
			EMLogger.logMethodExit();
			return;
		}
		EMLogger.logMethodExit();
	}
	@Override
	public void notifyTabStateChange() {
		
	}
	
	@Override
	public void processStopIndication(int trxId, NackReasonType reason, short refno) {
		
	}
	
	/**
	 * Single seam for everything this controller creates or calls outside itself: data objects,
	 * the UI, the command sender, controller lookups, dialogs, help, config, timers and runnable
	 * hand-offs. Overriding its methods in a subclass passed to the second constructor replaces
	 * any of them.
	 */
	protected class CrossConnectionValidityCheckBuilder{
		public CrossConnectionValidityCheckBuilder(){

		}
		public CrossConnectionValidityCommandData getCommandDataInstance(){
			return new CrossConnectionValidityCommandData();
		}
		public CrossConnectionValidityResponseData getResponseDataInstance(){
			return new CrossConnectionValidityResponseData();
		}
		public CrossConnectionValidityUI getCrossConnectionValidityUIInstance(){
			return new CrossConnectionValidityUI();
		}
		public TestsCommandSender getTestsCommandSenderInstance(){
			return new TestsCommandSender();
		}

		/**
		 * Lookups go through ControllerRepository and can throw EMException, which makes init
		 * fail.
		 */
		public ControllerInterface getTestsMainControllerInstance()throws EMException {
			return ControllerRepository.getController(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
		}
		public ControllerInterface getEventUIControllerInstance()throws EMException {
			return ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
		}
		public Popup.EMErrorDialog showErrorDialog(String alertString,
				String messageDesc, String dialogTitle)throws EMException {
			return Popup.errorDlg(alertString, messageDesc, dialogTitle);		
		}
		public Popup.EMInformationDialog showInfoDialog(String alertString,
				String messageDesc, String dialogTitle)throws EMException {
			return Popup.informationDlg(alertString, messageDesc, dialogTitle);
		}
		public void invokeHelp()throws EMException {
			TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_XC_VALIDITY_CHECK_UI);
		}
		public ReportData getReportDataInstance(){
			return new ReportData();
		}
		public Event getEventDataInstance(EventType type, String description)throws EMException{
			return new Event(type, description);
		}
		public TestsResponseData getTestsResponseDataInstance(){
			return new TestsResponseData();	
		}
		public String getConfigValue(ConfigUtilType keyValue)throws EMException{
			return ConfigUtil.getConfigValue(keyValue);
		}
		public int scheduleTimer(TimeOutHandlerInterface handlerRef, int inTimeDelay, short refNumber, String message)throws EMException{
			return EMTimer.scheduleTimer(handlerRef, inTimeDelay,refNumber, message);
		}
		/**
		 * Cancels every timer registered for the handler, not only the one for a given reference
		 * number.
		 */
		public void cancelTimer(TimeOutHandlerInterface timeOutHandlerObject){
			EMTimer.cancelAllTimers(timeOutHandlerObject);
		}
		public CmdHandler getCmdHandler() {
			 return new CmdHandler();
		}	
						
		/**
		 * invokeLater returns without waiting, while invokeAndWait below blocks until the runnable
		 * has run; both delegate to TestsUtil.
		 */
		public void invokeLater(Runnable runnableObj){
			TestsUtil.invokeLater(runnableObj);
		}
		public void invokeAndWait(Runnable runnableObj) {
			TestsUtil.invokeAndWait(runnableObj);
		}
	}
	/*******************************************************
	 * Method name: handleTimeOut 
	 * <p>
	 * @param myTimeOutData
	 */
	@Override
	public synchronized void handleTimeOut(TimeOutData myTimeOutData) {
		EMLogger.logMethodEntry();
		// Acts only on non-null data while the status is not idle (0); otherwise the timeout is
		// logged and ignored.
		if(myTimeOutData!=null && myCurrentStatus !=0)
		{	
			try{
				// Status 3 makes processReport and processInvalidResponse drop any reply that
				// arrives after this timeout.
				testAndChangeStatus(myCurrentStatus, 3);
				showPopUpDialog(TestsConstants.TIMEOUT_ALERT_TITLE,TestsConstants.LOOP_TEST_TIMEOUT_MSG_RECVD+myTimeOutData.getTimeOutMessage(),1);
				sendEvents(EventType.EVENT_TYPE_ERROR, myTimeOutData.getTimeOutMessage());
				// Removes the start-requested row, because no result arrived for it.
				setAndUpdateReportData(OperationType.REMOVE,new CrossConnectionValidityCommandData(myLastSentCommandData), null);
				isXCValidityCheckStarted=false;
				if(myState==EMControllerStatesConstants.ACTIVE)
				{
					setButtonsState(true);
				}
				// Drops the timed-out reference number from the command handler's table. An
				// EMException from these steps is logged, and any steps after the failing one are
				// skipped.
				myBuilder.getCmdHandler().deleteFromRefTable(myTimeOutData.getRefNumber());
			}
			catch(EMException e){
				EMLogger.logError("EMEXception Caught From Popup",e);
				EMLogger.logMethodExit();
			}
			
			EMLogger.logMethodExit();
			return;
		}
		else
		{
			EMLogger.logError("NULL TimeOutData received or Wrong state");
			EMLogger.logMethodExit();
			return;
		}
	}
	@Override
	public void stopCountDownTimerSecLabel() {
	}		
}
