/*
 * Runs the EAC input test screen: it fetches its collaborators through an overridable builder,
 * listens to the EAC input and command models, and reports commands and responses to the event log
 * and test report. `init` must come first, because it stores the parameter interface and the EAC
 * input model that `launchUI` and `notify` use. `launchUI` sends the start command outside
 * snapshot mode, then builds the mode controller, the view and the button listeners, and moves to
 * ACTIVE. `suspendController`, `stopEACTesting` and `disposeController` undo this, sending the
 * stop command when a test has started. `disposeController` also drops every reference, including
 * the builder, so it must be the last call on an instance.
 */
package com.nokia.ebts.eem.tests.eacinput.controller;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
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
import com.nokia.ebts.eem.common.controller.SuspendControlInterface;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputCommandData;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputCommandModel;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputCommandModelNotificationInterface;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputModel;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputModelNotificationInterface;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputModelNotificationRegisterInterface;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputModelQueryInterface;
import com.nokia.ebts.eem.tests.eacinput.view.EACInputUI;
import com.nokia.ebts.eem.tests.eacinput.view.EACInputUIModel;
import com.nokia.ebts.eem.tests.eacinput.view.EACInputUIModelChangeInterface;
import com.nokia.ebts.eem.tests.eacinput.view.EACInputUIModelQueryInterface;
import com.nokia.ebts.eem.tests.eacinput.view.EACInputUIModelRegisterInterface;
import com.nokia.ebts.eem.tests.testscommon.EACInputTestIndicationInterface;
import com.nokia.ebts.eem.tests.testscommon.EACTraceRespNotificationInterface;
import com.nokia.ebts.eem.tests.testscommon.NackReasonType;
import com.nokia.ebts.eem.tests.testscommon.OperationType;
import com.nokia.ebts.eem.tests.testscommon.TestsCommandData;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsControllerInterface;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testsmain.TestsMainInterface;
import com.nokia.ebts.eem.tests.testsreport.ReportData;
import com.nokia.ebts.eem.tests.testsreport.ReportInterface;

import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

/**
 * Acts both as a listener for model notifications and as the provider of the model interfaces that
 * the mode controller asks for.
 */
public class EACInputUIController implements ControllerInterface,
    TestsControllerInterface,SuspendControlInterface,GenericNotificationInterface,
	EACInputModelNotificationInterface, EACInputCommandModelNotificationInterface, 
	EACInputModelInfoInterface,EACInputUIModelInfoInterface, ObjectNotificationInterface
{

    /**
     * Set in `init`; also the source of the report controller.
     */
    private TestsMainInterface              myTestsMainControllerRef;
	/**
	 * Receives every event built in `sendEvents`.
	 */
	private ApplicationEventLogInterface          myEventUIControllerRef;
	/**
	 * Updated with one `ReportData` per command or NACK.
	 */
	private ReportInterface                 myReportUIControllerRef;
    /**
     * Created lazily in `launchUI` and nulled inside `destroyUI`, so a relaunch after teardown
     * builds a new view.
     */
    private EACInputUI           myEACInputUIRef;
    /**
     * Non-null from `launchUI` until `suspendController` or `disposeController` clears it;
     * `stopEACTesting` disposes it but leaves the reference set.
     */
    private EACInputUIModeController    myEACInputUIModeControllerRef;
    private StateChangeHistoryUIController  myStateChangeHistoryUIControllerRef = null;
    /**
     * First component returned by the mode controller, embedded into the main view.
     */
    private EMPanel							myPlatyEACInputUIModePnl;
	/**
	 * Only SUSPEND and ACTIVE are ever assigned; ACTIVE is set only after `launchUI` completes
	 * every step.
	 */
	private EMControllerStatesConstants		 myState;
	/**
	 * Every collaborator is made or looked up through this; it is nulled in `cleanUpReferences`,
	 * so a disposed controller cannot be initialised or launched again.
	 */
	private EACInputBuilder                 myBuilder = null;
	/**
	 * Dialog from the most recent NACK; `disposeController` closes it whatever the state.
	 */
	private Popup.EMErrorDialog             myErrorDlg = null;
	// store the BtsParamInfoInterface reference for future use by this or by its internal controllers.
	BTSParamInfoInterface btsParamInfoInterface;	
	/**
	 * Stored by `init`; SNAPSHOT stops `launchUI` from creating a command model and hides the
	 * button panel.
	 */
	private EMState myEMState = null;
	/**
	 * Listener for detail button
	 */
	private ActionListener myDetailButtonListener = null;
	
	 /**
	 * Listener for History button
	 */
	private ActionListener myHistoryButtonListener = null;
	/**
	 * EAC Input Model reference
	 */
	private EACInputModel myEACInputModelRef = null;
	/**
	 * EAC Input Command Model reference
	 */
	private EACInputCommandModel myEACInputCommandModel = null;

	/**
	 * EAC Input UI Model reference
	 */
	private EACInputUIModel myEACInputUIModel = null;
	
	/**
	 * Constructor for EACInputUIController
	 */
	public EACInputUIController()
	{
		EMLogger.logMethodEntry();
		// Starting in SUSPEND lets `isStateAllowed` permit OFFLINE before any launch.
		myState = EMControllerStatesConstants.SUSPEND;
		myBuilder = new EACInputBuilder();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Constructor for EACInputUIController
	 */
	public EACInputUIController(EACInputBuilder inBuilder)
	{
		EMLogger.logMethodEntry();
		myState = EMControllerStatesConstants.SUSPEND;
		// An injected builder lets a caller supply its own collaborators in place of the defaults.
		myBuilder = inBuilder;
		EMLogger.logMethodExit();
	}


	/**
	 * Sends the event to Application Event Controller.
	 * @param eventType
	 * @param infoMessage
	 */
	private void sendEvents(EventType eventType, String infoMessage) 
	{
		EMLogger.logMethodEntry();
		Event eventData;
		try {
			// Needs `init` to have set the event controller; a failure to build the event is only
			// logged, so the event is lost.
			eventData = myBuilder.getEventDataInstance(eventType, infoMessage);
			myEventUIControllerRef.addEvent(eventData); 
		} catch (EMException ex) {
			EMLogger.logError("Exception in sending the event.", ex);
		}
		EMLogger.logMethodExit();
	}
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.GenericNotificationInterface#notify(com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants)
	 */
    public synchronized void notify(EMControllerNotificationsConstants notificationType)
    {
    	// no action
    }

	/**
	 * Sets the new Report data
	 * @param operationId
	 * @param commandData
	 * @param responseData
	 */
	private void setAndUpdateReportData(OperationType operationId, TestsCommandData  commandData,
									TestsResponseData responseData)  {
		// A fresh `ReportData` is built per call; `responseData` is null on the NACK path.
		ReportData reportData = myBuilder.getReportDataInstance();
		reportData.setCommandData(commandData);
		reportData.setResponseData(responseData);
		myReportUIControllerRef.updateReportUI(operationId, reportData);
		reportData = null;
	}


	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#isSuspendAllowed()
	 */
	public EMStateTransition isSuspendAllowed() 
	{	
		EMLogger.logMethodEntry();
		// Suspend is refused while the controller is not SUSPEND and a command model exists whose
		// test has started. In snapshot mode no command model is ever created, so an open
		// snapshot view does not block suspend.
		if((myState != EMControllerStatesConstants.SUSPEND) && 
				((myEACInputCommandModel != null) && (myEACInputCommandModel.isTestStarted()))) 
		{
			EMLogger.logInfo("EAC Input Test is Ongoing.");
			EMLogger.logMethodExit();
			return EMStateTransition.NOT_ALLOWED;
		} 
		else 
		{
			EMLogger.logInfo("EAC Input Test is not Ongoing.");
			EMLogger.logMethodExit();
			return EMStateTransition.DO_NOT_CARE;
		}
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#suspendController()
	 */
	public synchronized void suspendController()
	{
		// In ACTIVE, the mode controller and the view are torn down before the state drops to
		// SUSPEND; the models are then deregistered, and a started test is stopped first.
		if(myState == EMControllerStatesConstants.ACTIVE)
		{
			EMLogger.logInfo("Controller in ACTIVE state.");
			
			if(myEACInputUIModeControllerRef!=null)
			{
				myEACInputUIModeControllerRef.disposeController();
				myEACInputUIModeControllerRef = null;
				destroyUI();
				myState = EMControllerStatesConstants.SUSPEND;

				// In snapshot mode no command model exists, so this branch only logs, and the
				// controller stays registered with the EAC input model.
				if (myEACInputCommandModel != null) {
					if(myEACInputCommandModel.isTestStarted()) {
						myEACInputCommandModel.cancelAllTimers();
						// 3 is the stop command; timers are cancelled first so that no timeout
						// fires after the stop.
						myEACInputCommandModel.sendEACInputTestCommand(3);
					}
					myEACInputModelRef.deregister(this);
					myEACInputCommandModel.deregister(this);
					// Clearing both references makes the next `launchUI` build a fresh UI model
					// and send a new start command.
					myEACInputUIModel = null;
					myEACInputCommandModel = null;
				} else {
					EMLogger.logError("myEACInputCommandModel instance is null");
				}
			}
			else
			{
				EMLogger.logError("myEACInputUIModeControllerRef instance is null");
			}
		}
		else
		{
			// Reached when the state is not ACTIVE but a mode controller is still held. Examples
			// are a `launchUI` whose mode-controller init failed, or a `stopEACTesting` that set
			// SUSPEND without clearing the reference; this branch finishes the teardown.
			if(myEACInputUIModeControllerRef!=null)
			{
				myEACInputUIModeControllerRef = null;
				// After a first launch that failed early no view exists yet, so `destroyUI` is
				// skipped.
				if(myEACInputUIRef != null)
				{
					destroyUI();
				}
				myEACInputModelRef.deregister(this);
			}
			EMLogger.logInfo("Controller already in SUSPEND state.");
		}
		EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#init(com.nokia.ebts.eem.common.controller.EMState, com.nokia.ebts.eem.common.controller.BTSParamInfoInterface)
	 */

	public void init(EMState currState, BTSParamInfoInterface paramInfoInterface) throws EMException
	{
		EMLogger.logMethodEntry();
		//Store the BTSParamInterface for future use.
		btsParamInfoInterface = paramInfoInterface;
		// Kept for `launchUI`, which compares it with SNAPSHOT.
		myEMState = currState;
		// Get all the necessary references.
		myTestsMainControllerRef = (TestsMainInterface)myBuilder.getTestsMainControllerInstance();
		myEventUIControllerRef = (ApplicationEventLogInterface)myBuilder.getEventUIControllerInstance();
		// The report controller comes from the tests main controller, so that controller must be
		// fetched first; any `EMException` from the lookups leaves `init` unfinished.
		myReportUIControllerRef = (ReportInterface)myTestsMainControllerRef.getReportControllerReference();
		myEACInputModelRef = myBuilder.getEACInputModelInstance();
		
		EMLogger.logInfo("Sucessfully got the reference of ReportUIController, TestMainController, EventUIController");	
		
		// This registration is undone in `suspendController` and `disposeController`.
		myEACInputModelRef.register(this); //Register  to the ObjectNotificationInterface
		EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#launchUI(com.nokia.ebts.eem.common.constants.MenuItemIdTSC)
	 */
	public JComponent[] launchUI(MenuItemIdTSC param)
	{
		// The UI model survives relaunches until `suspendController` or `stopEACTesting` clears
		// it.
		if(null == myEACInputUIModel) { 
			myEACInputUIModel = myBuilder.getEACInputUIModelInstance();
		}
		// A start command goes out only outside snapshot mode and only when no command model is
		// held, so relaunching during a running test does not send a second start.
		if (myEMState != EMState.SNAPSHOT && myEACInputCommandModel == null) {
			myEACInputCommandModel =  myBuilder.getEACInputCommandModelInstance(this);
			myEACInputCommandModel.register(this); //Register  to the ObjectNotificationInterface
			myEACInputCommandModel.cancelAllTimers();
			// 2 = start command
			myEACInputCommandModel.sendEACInputTestCommand(2);
			//start Timer To check if NACK is received or not.
			myEACInputCommandModel.startEACInputTestCommandTimer();
		}  else{
			EMLogger.logError("myEACInputCommandModel instance is null");
		}
		// The command model step above runs before this check. A relaunch while ACTIVE can
		// therefore still create a command model and send a start when none is held, yet it
		// returns null instead of panels.
		if(EMControllerStatesConstants.ACTIVE == myState)
		{
			EMLogger.logInfo("EAC Input :: Already launched UI");
			return null;
		}

		// A new mode controller is made on each launch that gets past the ACTIVE check.
		myEACInputUIModeControllerRef = myBuilder.getEACInputUIModeControllerInstance();
		try 
		{
			myEACInputUIModeControllerRef.init(null, btsParamInfoInterface);
			EMLogger.logInfo("Sucessfully created instance of EACInputUIModeController");	
		}
		catch (EMException e)
		{
			EMLogger.logError("Error occurred while invoking EACInputUIModeController", e);
			// Returns with the mode controller reference set and the state unchanged;
			// `suspendController` later clears it through its non-ACTIVE branch.
			return null;
		}
		
		if(null == myEACInputUIRef) {
			myEACInputUIRef = myBuilder.getEACInputUIInstance();
		}
		// The controller passes itself for both parameters of the view's `init`.
		myEACInputUIRef.init(this,this);
	
		// create listener for detail button
		myDetailButtonListener = myBuilder.getDetailButtonListenerInstance(myEACInputUIModeControllerRef,myEACInputUIRef, 
				                                                    myEACInputCommandModel);

		// create listener for History button
		myStateChangeHistoryUIControllerRef = new StateChangeHistoryUIController();
		myStateChangeHistoryUIControllerRef.setModel(myEACInputModelRef);
		myStateChangeHistoryUIControllerRef.init();
		myHistoryButtonListener = myBuilder.getHistoryButtonListenerInstance(myStateChangeHistoryUIControllerRef,
				                                                      myEACInputUIRef);
		// Both listeners exist by now, so the view never gets a null listener from this launch.
		setEventListeners();
		// The mode controller must receive these providers before its own `launchUI`, because the
		// getters below hand it the models.
		myEACInputUIModeControllerRef.setEACInputModelInfoInterface(this);
		myEACInputUIModeControllerRef.setEACInputUIModelInfoInterface(this);
		myEACInputUIModeControllerRef.setScreenMode(EACInputScreenModeEnum.NORMALMODE);
		// Call EACInputUIModeController API to launch EACInputUIMode GUI ...!!!
		JComponent[] eacPanel =  myEACInputUIModeControllerRef.launchUI(param);
		// Only the first returned component is used, and it is cast to `EMPanel`.
		myPlatyEACInputUIModePnl = (EMPanel)eacPanel[0];
		myEACInputUIRef.setEACInputUIModePnl(myPlatyEACInputUIModePnl);
		
		//check if EACInputUIController is launched from Commissioning
		if(param == MenuItemIdTSC.MANUAL_COMMISSIONING_TESTS)
		{
			 handleManualCommLaunch();
		}

		JComponent[] mainPanel = new JComponent[1];
		mainPanel[0] = myEACInputUIRef.getPlatyEACInputMainPnl();
		myState = EMControllerStatesConstants.ACTIVE;
		
		//hide the button panel in snapshot mode
		if(myEMState == EMState.SNAPSHOT){
			// Hides the whole button group panel instead of disabling single buttons.
			disableButtons();
		}
		
		return mainPanel;
	}

	public void disableButtons(){
		// Needs a view, so it is valid only after `launchUI` has created one.
		myEACInputUIRef.getPlatyEACInputButtonGroupPnl().setVisible(false);
	}

	/**
	 * Adapts the button panel look when launched from Commissioning.
	 */
	private void handleManualCommLaunch() 
	{
		 
			EMLogger.logInfo("EACInputUIController invoked from Commissioning.");
			// Restyles the button panel with the theme's new-user background and no border.
			myEACInputUIRef.getPlatyEACInputButtonGroupPnl().setBackground(EpsilonTheme.getNewUserBackground());
			myEACInputUIRef.getPlatyEACInputButtonGroupPnl().setBorder(BorderFactory.createEmptyBorder());
		
	}

	/**
	 * Not implemented; returns null.
	 * 
	 */
	public JComponent[] launchUI(MenuItemIdTSC menuItem,
			LaunchContext launchContext) 
	{
		// Logs entry and exit and returns null; no UI is launched for this variant.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return null;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#disposeController()
	 */
	synchronized public EMGeneralConstants disposeController()
	{
		EMLogger.logMethodEntry();
	
		// Tears down only in ACTIVE. Unlike `suspendController`, it sends no stop command, even if
		// a test has started.
		if(EMControllerStatesConstants.ACTIVE == myState)
		{
			myEACInputUIModeControllerRef.disposeController();
			myEACInputUIModeControllerRef = null;
			EMLogger.logInfo("Calling method destroyUI");
			destroyUI();
			myEACInputModelRef.deregister(this); //Deregister  to the ObjectNotificationInterface
			// no command model exists in snapshot mode
			if (myEACInputCommandModel != null) {
				myEACInputCommandModel.deregister(this);
			}
		} 
		if(myErrorDlg != null ) {
			myErrorDlg.disposeWindow();
			myErrorDlg = null;
		}
		// Also nulls the builder, so after disposal `init` and `launchUI` cannot run on this
		// instance.
		cleanUpReferences();
		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;
	}

	/**
	 * Method returns   ControllerId 
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#getControllerID()
	 */
	public ControllerId getControllerID() 
	{
		return ControllerId.EAC_INPUT_CONTROLLER_ID;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#isStateAllowed(com.nokia.ebts.eem.common.controller.EMState, com.nokia.ebts.eem.common.controller.EMTrigger)
	 */
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) 
	{
		EMLogger.logMethodEntry();
		// States are compared by their strings. Only a move to OFFLINE is refused, and it is
		// refused whenever the state is not SUSPEND, even with no test started, which is stricter
		// than `isSuspendAllowed`.
		if(nextState.getEMStateString().equals(EMState.OFFLINE.getEMStateString())) 
		{
			EMLogger.logInfo("Next state is OFFLINE.");
			if (myState != EMControllerStatesConstants.SUSPEND)
			{
				EMLogger.logInfo("Returning Not allowed as EAC Input Test is Ongoing.");
				EMLogger.logMethodExit();
				return EMStateTransition.NOT_ALLOWED;
			}
			else
			{
				EMLogger.logInfo("EAC Input Test is not Ongoing");
			}
		}
		EMLogger.logMethodExit();
		return EMStateTransition.DO_NOT_CARE;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#setState(com.nokia.ebts.eem.common.controller.EMState)
	 */
	public void setState(EMState state) {

	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#isBlockingAllowed()
	 */
	public boolean isBlockingAllowed() 
	{
		return false;
	}


	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#showF1Help()
	 */
	public void showF1Help() 
	{
		// F1 help goes through the same builder call as any other help request.
		help();
	}

	
	/**
	 * Invokes the help
	 */
	private void help()
	{
		EMLogger.logMethodEntry();
		try {
			// A help failure is only logged.
			myBuilder.invokeHelp();
			EMLogger.logInfo("help:: EAC Input Help Invoked");
		} catch (EMException ex) {
			EMLogger.logError("help:: EAC Input Help Exception", ex);
		}
		EMLogger.logMethodExit();
	}

	
	/**
	 * Sets the event listeners for UI
	 */
	private void setEventListeners()
	{
	   // Both listeners are built in `launchUI` before this runs.
	   myEACInputUIRef.setDetailButtonListener(myDetailButtonListener);
	    myEACInputUIRef.setHistoryButtonListener(myHistoryButtonListener);
	}
	
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.tests.testscommon.TestsControllerInterface#processAck(short)
	 */
	public byte processAck(short refno) {
		 
		// ACKs need no action; 0 is returned.
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.tests.testscommon.TestsControllerInterface#processNack(com.nokia.ebts.eem.tests.testscommon.NackReasonType, short)
	 */
	public byte processNack(NackReasonType result, short refno) {

		EMLogger.logMethodEntry();
		// Inform the user about EAC input test start response NACK message
		try {
			// The dialog is built on the calling thread but shown later through the builder's
			// `invokeLater`.
			myErrorDlg = myBuilder.showErrorDialog(TestsConstants.NACK_ALERT_TITLE ,
					TestsConstants.EAC_INPUT_START_NACK_MSG_RECVD + "\n" + result.getText(),
					TestsConstants.LOOP_TEST_ERROR);
		} catch (EMException e) {

			EMLogger.logError("Unable to invoke Pop-up " + e.getMessage(), e); 
		}
		Runnable r1 = new Runnable()
		{
			public void run()
			{
				myErrorDlg.showWindow();
			}
		};  

		myBuilder.invokeLater(r1);

		// Add the report to the Test Report log
		EMLogger.logInfo("Calling method setAndUpdateReportData");
		//Command data cannot be null
		setAndUpdateReportData(OperationType.REMOVE, new EACInputCommandData(myEACInputCommandModel.getLastCommandData()), null );
		
		// Notify to the upper level modules
		EMLogger.logInfo("TRX Test :: calling method sendEvents");
		sendEvents(EventType.EVENT_TYPE_INFO, 
				TestsConstants.EAC_INPUT_START_NACK_MSG_EVENT);
		//	cancel all timers
		myEACInputCommandModel.cancelAllTimers();
		// The start button exists only while the view is launched, so it is disabled only in
		// ACTIVE.
		if (myState == EMControllerStatesConstants.ACTIVE) {
			myEACInputUIRef.getPlatyEACInputBtn().setEnabled(false);
		}
		EMLogger.logMethodExit();
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.tests.testscommon.TestsControllerInterface#processInvalidResponse(short)
	 */
	public void processInvalidResponse(short refno) {
		EMLogger.logMethodEntry();
		// notify the user about this test response
		EMLogger.logInfo("Calling method sendEvents");
		// An invalid response is only logged as an info event; no report entry is written.
		sendEvents(EventType.EVENT_TYPE_INFO, TestsConstants.INVALID_RESPONSE_RECIEVED);
	
                
                
		EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.tests.testscommon.TestsControllerInterface#processReport(com.nokia.ebts.eem.tests.testscommon.TestsResponseData, short)
	 */
	public void processReport(TestsResponseData report, short refno) {

	}

	
	/**
    * Call to end the the EAC Input Test UI
    */
   private void destroyUI()
   {
	   EMLogger.logMethodEntry();
	   EMLogger.logInfo("Destroying EAC Input Test UI"); 
		// The view teardown is wrapped in a runnable and handed to the builder's `invokeAndWait`
		// instead of running directly.
		Runnable r = new Runnable()
	   {
		   public void run()
		   {
			   myEACInputUIRef.getPlatyEACInputButtonGroupPnl().removeAll();
			   myEACInputUIRef.getPlatyEACInputParameterPnl().removeAll();
               myEACInputUIRef.getPlatyEACInputMainPnl().removeAll();
			   // The state-change balloon may not exist yet, so it is hidden only when present.
			   if(myEACInputUIRef.getStateChangeInfoBalloon() != null) {
				   myEACInputUIRef.getStateChangeInfoBalloon().hide();
			   }
			   if (myEACInputModelRef !=null) {
				   // The view was registered with the EAC input model, so it is deregistered
				   // before it is dropped.
				   myEACInputModelRef.deregister(myEACInputUIRef);
			   } else {
				   EMLogger.logError("myEACInputModelRef instance is null");
			   }
			  
			   // Nulling the view makes the next `launchUI` create a new one.
			   myEACInputUIRef = null;
		   }

	   };
	   myBuilder.invokeAndWait(r);
	   EMLogger.logMethodExit();
   }

	/**
	 * Nullify all the references initialized in init method.
	 */
	private void cleanUpReferences() {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Making all the references taken in init method as null");
		myTestsMainControllerRef = null;
		myEventUIControllerRef = null;
		myReportUIControllerRef = null;
		myEACInputModelRef = null;
		myEACInputCommandModel = null;
		// With the builder gone, any later call that builds through it fails, so this must run
		// last.
		myBuilder = null;
		EMLogger.logMethodExit();
	}


	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.tests.testscommon.TestsControllerInterface#notifyTabStateChange()
	 */
	public void notifyTabStateChange() {
		//cancel the EAC input trace timer
		if (myEACInputCommandModel != null) 
		{
			// The trace timer exists only once a command model has been created, so nothing is
			// done in snapshot mode or before a launch.
			if(myEACInputCommandModel != null) {
				myEACInputCommandModel.cancelEACInputTraceTimer();
			} else {
				EMLogger.logError("myEACInputCommandModel instance is null");
			}
		}
	}

	
	
	@Override
	public void processStopIndication(int inputOutputId, NackReasonType reason,
			short refNo) {
		
	}
	
	
	@Override
	public void notifyEACInputCommandSent(int commandMode) throws NullPointerException {
		// 2 = start command, 3 = stop command
		if(commandMode == 2) {
			EMLogger.logInfo("Sending start command event");
			sendEvents(EventType.EVENT_TYPE_INFO, TestsConstants.EAC_INPUT_START_CMD_EVENT);
		} else if(commandMode == 3){
			EMLogger.logInfo("Sending stop command event");
			sendEvents(EventType.EVENT_TYPE_INFO, TestsConstants.EAC_INPUT_STOP_CMD_EVENT);
		}else {
			EMLogger.logError("Invalid command mode");
			return;
		}
		setAndUpdateReportData(OperationType.ADD, new EACInputCommandData(myEACInputCommandModel.getLastCommandData()), 					
				myEACInputCommandModel.getResponseData());
		
	}


	public EACInputModelNotificationRegisterInterface getEACInputModelRegisterInterface() {
		// The same model object is exposed through four interfaces; each returns null before
		// `init` and after `disposeController`.
		return myEACInputModelRef;
	}


	public EACInputModelQueryInterface getEACInputModelQueryInterface() {
		return myEACInputModelRef;
	}


	public EACInputTestIndicationInterface getEACInputTestIndInterface() {
		return myEACInputModelRef;
	}


	@Override
	public EACTraceRespNotificationInterface getEACTraceRespNotificationInterface() {
		return myEACInputModelRef;
	}


	@Override
	public void notifyInvalidEACInputTestIndication(short refNo) throws NullPointerException {
		processInvalidResponse(refNo);
	}


	@Override
	public void notifyModelUpdate() throws NullPointerException {
		
	}


	@Override
	public EACInputUIModelChangeInterface getEACInputUIModelChangeInterface() {
		// The three UI-model getters return null before `launchUI` and after `suspendController`
		// or `stopEACTesting`.
		return myEACInputUIModel;
	}


	@Override
	public EACInputUIModelQueryInterface getEACInputUIModelQueryInterface() {
		return myEACInputUIModel;
	}


	@Override
	public EACInputUIModelRegisterInterface getEACInputUIModelRegisterInterface() {
		return myEACInputUIModel;
	}


	/**
	 * Builder for the controller's dependencies
	 *
	 */
	protected class EACInputBuilder {

		/**
		 * This builder is a protected inner class, so a subclass can override any factory method
		 * to supply its own collaborators.
		 */
		public EACInputBuilder() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}

		public EACInputUIModel getEACInputUIModelInstance() {
			return new EACInputUIModel();
		}
		
	
		public ActionListener getHistoryButtonListenerInstance(
				StateChangeHistoryUIController stateChangeHistoryUIControllerRef, EACInputUI eacInputUIRef) {
			return new HistoryButtonListener(stateChangeHistoryUIControllerRef,eacInputUIRef);
			 
		}
		public EACInputCommandModel getEACInputCommandModelInstance(EACInputModelInfoInterface infoInterface) {
			return new EACInputCommandModel(infoInterface);
		}

		public EACInputModel getEACInputModelInstance() {
			return new EACInputModel();
		}
	
		public ActionListener getDetailButtonListenerInstance(
				EACInputUIModeController eacInputUIModeControllerRef,EACInputUI eacInputUIRef,
				                                EACInputCommandModel eacInputUICommandModelRef) {
			return new DetailButtonListener(eacInputUIModeControllerRef,eacInputUIRef,
					                     eacInputUICommandModelRef);
		}
		
		public ControllerInterface getTestsMainControllerInstance()
				throws EMException {
			// Looks up the controller by ID in `ControllerRepository`; an `EMException` propagates
			// out of `init`.
			return ControllerRepository.getController(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
		}

		
		public ControllerInterface getEventUIControllerInstance() throws EMException {
			return ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);

		}

		
		public EACInputUI getEACInputUIInstance()  {
			return new EACInputUI();
		}

	
		public EACInputUIModeController getEACInputUIModeControllerInstance() {
			return new EACInputUIModeController();
		}

		
		public StateChangeHistoryUIController getStateChangeHistoryUIControllerInstance() {
			return new StateChangeHistoryUIController();
		}
		
		
		public Event getEventDataInstance(EventType type, String description) throws EMException{
			return new Event(type, description);
		}
	
		public void invokeHelp() throws EMException {
			TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_EAC_INPUT_UI);
		}

		public Popup.EMErrorDialog showErrorDialog(String alertString, String messageDesc, String dialogTitle) throws EMException {
			// Creates the error dialog without showing it; the caller decides when to show it.
			return Popup.errorDlg(alertString, messageDesc, dialogTitle );
		}

		public void showInfoDialog(String alertString, String messageDesc, String dialogTitle) throws EMException {
			Popup.informationDialog(alertString, messageDesc, dialogTitle);
		}
		public ReportData getReportDataInstance() {
			return new ReportData(); 
		}

		public void invokeLater(Runnable runnableObj) {
			EMLogger.logMethodEntry();
			// Delegates to `TestsUtil`, which `processNack` uses to show the dialog.
			TestsUtil.invokeLater(runnableObj);
			EMLogger.logMethodExit();
		}

		public void invokeAndWait(Runnable runnableObj) {
			EMLogger.logMethodEntry();
			// Delegates to `TestsUtil`; `destroyUI` runs its teardown through this.
			TestsUtil.invokeAndWait(runnableObj);
			EMLogger.logMethodExit();
			
		}
	}


	@Override
	public void setCountDownTimerSecLabel(int time) {
		// Only logs entry and exit; no timer label is updated here.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		
	}


	@Override
	public void stopCountDownTimerSecLabel() {
		
	}


	@Override
	public void setVisbleProgressBar(boolean isVisible) {
		
	}


	@Override
	public void notify(AppModelNotification notifyObj) {
		EMLogger.logMethodEntry();
		// Needs `init` to have set the model; each notification goes to the model first and to the
		// mode controller only while one is held.
		myEACInputModelRef.notify(notifyObj);
		if(myEACInputUIModeControllerRef != null)
		{
			myEACInputUIModeControllerRef.notify(notifyObj);
		}
		EMLogger.logMethodExit();
		
	}
/**
	 * To stop EAC testing
	 */
	public void stopEACTesting(){
		// Stops the test and disposes the mode controller, but keeps its reference, the view and
		// the EAC input model registration; a later `suspendController` takes its non-ACTIVE
		// branch to finish teardown.
		if(myEACInputUIModeControllerRef!=null)
		{
			myEACInputUIModeControllerRef.disposeController();
			myState = EMControllerStatesConstants.SUSPEND;
			if (myEACInputCommandModel != null) {
				if(myEACInputCommandModel.isTestStarted()){
					myEACInputCommandModel.cancelAllTimers();
					// 3 is the stop command, sent only when the test has started.
					myEACInputCommandModel.sendEACInputTestCommand(3);
				}
				myEACInputCommandModel.deregister(this);
				myEACInputUIModel = null;
				myEACInputCommandModel = null;
			}
		}
	}
	
}
