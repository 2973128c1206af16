/*
 * Drives the BIST test screen: the user picks a TRX module from a combo box and presses Start, and
 * the controller sends a BIST command for that module, tracks the pending test and enables or
 * disables Start to match. Each combo entry pairs a module name with an icon state derived from
 * the module's operational and administrative states and from myBCFMode, and error icon states
 * turn into alert text that blocks Start. Suspending saves the selected module name into
 * myStateModel and tears the UI down, and launching rebuilds it and restores that selection. Model
 * and BCF-mode notifications rebuild the combo entries and, while a test is pending, cancel it if
 * its module is no longer reported alive. Object creation and static services go through the
 * BISTBuilder held in myBuilder.
 */
package com.nokia.ebts.eem.tests.bist;

import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.EMTimer;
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
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.tests.testscommon.CommandModeType;
import com.nokia.ebts.eem.tests.testscommon.IconStateType;
import com.nokia.ebts.eem.tests.testscommon.NackReasonType;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.OperationType;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsController;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseType;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testscommon.TestsWithReportController;
import com.nokia.ebts.eem.tests.testscontrolprocessor.TestsCommandSender;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.tests.testsmain.TRXModuleData;
import com.nokia.ebts.eem.tests.testsreport.ReportData;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;

/**
 * The controller's lifecycle runs init, then launchUI and suspendController any number of times,
 * then disposeController, and myState (ACTIVE or SUSPEND) decides whether myBISTUIRef exists.
 * isTestRequested stays true from a successful send until the base class or
 * stopTestForDumbTRXModule clears it.
 */
public class BISTUIController extends TestsWithReportController implements ActionListener, ItemListener, ControllerInterface
{
	// model references
	private BISTCommandData myStateModel = null;


	// UI references
	private BISTUI myBISTUIRef = null;

	// Utility references
	private Vector myTRXModuleStateMappingList = null;
	
	// Interface reference for the BTS parameter information
	private BTSParamInfoInterface myparamInfoInterface;



	/**
	 * Every object this controller creates and every static service it calls (controller
	 * repository, popups, help, timers, config, UI-thread dispatch) goes through this class, so a
	 * replacement builder changes them all in one place.
	 */
	protected class BISTBuilder
	{
		public BISTBuilder()
		{
			//Do nothing
		}

		public BISTCommandData getCommandDataInstance()
		{
			return new BISTCommandData();
		}

		public BISTUI getBISTUIInstance()
		{
			return new BISTUI();
		}

		public TestsCommandSender getTestsCommandSenderInstance()
		{
			return new TestsCommandSender();
		}

		public ControllerInterface getTestsMainControllerInstance() throws EMException
		{
			return ControllerRepository.getController(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);			
		}

		public TRXData[] getTRXDataArrayInstance(int elements)
		{
			return new TRXData[elements];
		}
		
		public ControllerInterface getEventUIControllerInstance() throws EMException
		{
			return ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
		}
		
		public Popup.EMErrorDialog showErrorDialog(String alertString,
				String messageDesc, String dialogTitle) throws EMException
		{
			return Popup.errorDlg(alertString, messageDesc, dialogTitle);
		}
		
		public Popup.EMInformationDialog showInfoDialog(String alertString,
				String messageDesc, String dialogTitle) throws EMException
		{
			return Popup.informationDlg(alertString, messageDesc, dialogTitle);
		}

		public void invokeHelp() throws EMException
		{
			TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_BIST_UI);
		}

		public ObjectIconStateMapping getObjectIconStateMappingInstance()
		{
			return new ObjectIconStateMapping();
		}

		public ReportData getReportDataInstance()
		{
			return new ReportData();
		}

		public Event getEventDataInstance(EventType type, String description) throws EMException
		{
			return new Event(type, description);
		}

		public BISTResponseData getResponseDataInstance()
		{
			return new BISTResponseData();
		}

		public TestsResponseData getTestsResponseDataInstance()
		{
			return new TestsResponseData();
		}
		
		public TRXData getTRXDataInstance()
		{
			return new TRXData();
		}

		public TRXModuleData[] getTRXModuleDataInstance(int elements)
		{
			return new TRXModuleData[elements];
		}
		
		public int scheduleTimer(TimeOutHandlerInterface handlerRef,
				int inTimeDelay,
				short refNumber, String message) throws EMException
		{
			return EMTimer.scheduleTimer(handlerRef, inTimeDelay,
					refNumber, message);
		}

		public String getConfigValue(ConfigUtilType keyValue) throws EMException
		{
			return ConfigUtil.getConfigValue(keyValue);
		}
		
		public CmdHandler getCmdHandler()
		{
			return new CmdHandler();
		}
		
		public void cancelTimer(TimeOutHandlerInterface timeOutHandlerObject)
		{
			EMTimer.cancelAllTimers(timeOutHandlerObject);
		}

		public void invokeLater(final Runnable runnableObj)
		{
			TestsUtil.invokeLater(runnableObj);
		}

		public void invokeAndWait(final Runnable runnableObj)
		{
			TestsUtil.invokeAndWait(runnableObj);
		}
	}

	// member data
	private BISTBuilder myBuilder = null;

	/**
	 * The default constructor builds its own BISTBuilder and leaves the superclass to its
	 * no-argument constructor.
	 */
	public BISTUIController()
	{
		myBuilder = new BISTBuilder();
	}

	/**
	 * Lets the caller supply all three builders, so this class and both superclasses create their
	 * collaborators through objects chosen from outside.
	 */
	public BISTUIController(BISTBuilder inBuilder,TestsWithReportController.TestsWithReportControllerBuilder testsWithReportControllerBuilder,TestsController.TestsControllerBuilder baseControllerBuilder)
	{
		super(testsWithReportControllerBuilder,baseControllerBuilder);
		myBuilder = inBuilder;
	}
	

	@Override
	public boolean isBlockingAllowed()
	{
		return false;
	}

	/**
	 * Only a move to OFFLINE is judged, by comparing state strings, and it is vetoed while a BIST
	 * request is outstanding; every other transition, and OFFLINE with no test pending, gets
	 * DO_NOT_CARE.
	 */
	@Override
	public synchronized EMStateTransition isStateAllowed(EMState nextState,EMTrigger trigger)
	{
		// Going OFFLINE is not allowed while a BIST is ongoing
		if(nextState.getEMStateString().equals(EMState.OFFLINE.getEMStateString()))
		{
			EMLogger.logInfo("EM Next state is OFFLINE.");
			if(isTestRequested)
			{
				EMLogger.logInfo("Returning Not allowed as BIST is Ongoing");
				EMLogger.logMethodExit();
				return EMStateTransition.NOT_ALLOWED;
			}
			else
			{
				EMLogger.logInfo(" BIST is not Ongoing");
			}
		}
		return EMStateTransition.DO_NOT_CARE;
	}

	/**
	 * Called after every selection change and UI rebuild; it reads only the selected combo entry's
	 * icon state plus isTestRequested, so it is the single place where the alert label and the
	 * Start button are brought into line.
	 */
	@Override
	protected synchronized void validateAndUpdateUI()
	{
		EMLogger.logMethodEntry();
		//Check IconState for the selected TRX
		ObjectIconStateMapping bistObjStateMapping = (ObjectIconStateMapping)getMyBISTUIRef().getJTRXModuleCbBox().getSelectedItem();
		// An empty combo box gives no selection; setUIParams has already shown the no-module alert
		// in that case, so nothing more is done here.
		if(null==bistObjStateMapping)
		{
			EMLogger.logInfo("No item is selected in the Combo Box.");
			EMLogger.logMethodExit();
			return;
		}
		IconStateType iconState = bistObjStateMapping.getIconState();
		// An empty result means the icon state allows a test, for example SUPERVISORY_ICON_STATE
		// or CONFIGURING_ICON_STATE.
		String errorText = getErrStrForErrIconState(iconState);
		if(!errorText.equals(""))
		{
			// Update the Alert and disable the buttons
			//Display the platy_header_error image
			EMLogger.logInfo("IconState is ERROR_ICON");
			getMyBISTUIRef().getPlatyAlertLbl().setText(errorText);
			getMyBISTUIRef().getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			setButtonsState(false);
		}
		else
		{
			//Update the UI
			EMLogger.logInfo("BIST :: IconState is not ERROR_ICON");
			getMyBISTUIRef().getPlatyAlertLbl().setText("");
			getMyBISTUIRef().getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
			// Even a valid module keeps Start disabled while an earlier request is still pending,
			// so only one BIST runs at a time.
			if(!isTestRequested)
			{
				setButtonsState(true);
			}
			else 
			{
				setButtonsState(false);
			}
		}
		EMLogger.logMethodExit();

	}

	@Override
	public void setVisbleProgressBar(boolean isVisible) {
		
	}
	/**
	 * This method shall be used to get the error string for the error Icon State
	 * 
	 * @param iconState
	 * @return error string corresponding to the icon state
	 */
	private String getErrStrForErrIconState(IconStateType iconState)
	{
		// Maps each error icon state to its alert text and returns an empty string for every other
		// state, and callers test for that empty string. For ERROR_ICON_STATE the text depends on
		// myBCFMode, using one label when it is 1 and the BSC-connected label otherwise.
		EMLogger.logMethodEntry();
		String errorText = "";
		if(iconState == IconStateType.ERROR_ICON_STATE)
		{
			if(myBCFMode == 1)
			{
				errorText = TestsConstants.BIST_ALERT_LABEL;
			}
			else
			{
				errorText = TestsConstants.BIST_ALERT_LABEL_BSC_CONNECTED;
			}
		}
		else if(iconState == IconStateType.LOCKED_ERROR_ICON_STATE)
		{
			errorText = TestsConstants.BIST_LOCKED_ALERT_LABEL;
		}
		else if(iconState == IconStateType.NOT_BLOCKED_ERROR_ICON_STATE)
		{
			errorText = TestsConstants.BIST_NOT_BLOCKED_ALERT_LABEL;
		}
		else if(iconState == IconStateType.SHUTDOWN_ERROR_ICON_STATE)
		{
			errorText = TestsConstants.BIST_TEST_SHUTDOWN_ALERT_LABEL;
		}
		else if(iconState == IconStateType.POWERSAVE_ERROR_ICON_STATE)
		{
			errorText = TestsConstants.BIST_TEST_POWERSAVE_ALERT_LABEL;
		}
		EMLogger.logMethodExit();
		return errorText;
	}

	/**
	 * Runs on a Start press. It builds the command from the selected combo entry, sends it,
	 * records it under the returned reference number and as the last start command, and then adds
	 * the report row, the event and the response timer.
	 */
	private synchronized void sendBISTCommand()
	{
		EMLogger.logMethodEntry();
		// The pair of status arguments here and later (0 then 1) is handed to the superclass's
		// testAndChangeStatus, whose meaning is defined there.
		testAndChangeStatus(myCurrentStatus,0);
		// Start is disabled before anything is sent so a second press cannot queue a duplicate
		// command.
		setButtonsState(false);
		// Construct the BISTCommandData and Create a TestsCommandSender object
		BISTCommandData tempBISTCommandData = getMyBuilder().getCommandDataInstance();
		tempBISTCommandData.setTestType(TestType.BIST_NAME);
		tempBISTCommandData.setTimeStamp(TestsUtil.getCurrentDate());
		ObjectIconStateMapping trx = (ObjectIconStateMapping)getMyBISTUIRef().getJTRXModuleCbBox().getSelectedItem();
		String trxModuleName = trx.getObjectName();
		tempBISTCommandData.setTRXModuleName(trxModuleName);
		// The operational state is found by matching names against myTRXModuleData. If several
		// entries share the name the last one wins, and if none match the state is left as the
		// command data's default.
		for(int i = 0 ; i < myTRXModuleData.length; i++)
		{
			if(trxModuleName.equals(myTRXModuleData[i].getTRXModuleName()))
			{
				// Get the TRX Operational State for the selected TRX
				byte trxModuleOperationalState = myTRXModuleData[i].getTRXModuleOperationalState();
				tempBISTCommandData.setOperationalState(trxModuleOperationalState);
			}
		}
		// The module index is derived inside BISTCommandData from what has been set on it so far,
		// so it has to follow setTRXModuleName.
		tempBISTCommandData.setTRXModuleIndex();
		tempBISTCommandData.setBISTType((byte) 0);
				
		TestsCommandSender testsCommandSender =
			getMyBuilder().getTestsCommandSenderInstance();
		try
		{
			EMLogger.logInfo("Sending the command to TestsCommandSender");
			// The reference number returned by the sender is the key that later responses and
			// timer expiry use to find this command in sentCommandList.
			short refNo = testsCommandSender.sendBISTCommand(tempBISTCommandData);
			// sentCommandList is created lazily on the first send and then shared with the
			// superclass's response handling.
			if(sentCommandList == null)
			{
				sentCommandList = new Hashtable();
			}
			sentCommandList.put(refNo, tempBISTCommandData);
			// This must come before setAndUpdateReportData below, which reads
			// myLastStartCommandData to build the report row.
			setLastCommandData(tempBISTCommandData);
			// From here on OFFLINE transitions are refused and Start stays disabled until the test
			// finishes or is cancelled.
			isTestRequested = true;
			// Add an entry to the Report Data Table with the test status.
			TestsResponseData responseData = getMyBuilder().getTestsResponseDataInstance();
			responseData.setStatus(TestStatusType.START_REQ_STATUS);
			// The new report row starts in START_REQ_STATUS, and stopTestForDumbTRXModule removes
			// it again if the module disappears.
			setAndUpdateReportData(OperationType.ADD, myLastStartCommandData, responseData);
			// Pass it to the Event Controller
			sendEvents(EventType.EVENT_TYPE_INFO,TestsConstants.BIST_START_CMD_EVENT);
			// The timer is started last, with the sent reference number and the BTS type the
			// parameter-info interface reports for the launch mode.
			testAndChangeStatus(0,1);
			// Start the timer
			startTimer( refNo,true,
					1,
					TestType.BIST_NAME,
					myparamInfoInterface.getLaunchingModeBTSType());
		}
		catch(EMException ex)
		{
			// On a send failure Start is re-enabled on the UI thread, and this thread blocks until
			// that is done, so the user can retry.
			Runnable r = new Runnable()
			{
				public void run()
				{
					myBISTUIRef.getPlatyStartBtn().setEnabled(true);
				}
			};
			getMyBuilder().invokeAndWait(r);
			EMLogger.logError("Exception in Tests Command Sender while sending data" + ex.getMessage(), ex);
		}
		tempBISTCommandData = null;
		testsCommandSender = null;
	}

	/**
	 * Blocks until the Swing thread has emptied the four panels and dropped myBISTUIRef. After
	 * this setButtonsState does nothing until the next launchUI, which creates a fresh BISTUI.
	 */
	private void destroyUI()
	{
		EMLogger.logMethodEntry();
		Runnable r = new Runnable()
		{
			public void run()
			{
				EMLogger.logInfo("Destroying BIST UI");
				myBISTUIRef.getPlatyBISTButtonPnl().removeAll();
				myBISTUIRef.getPlatyBISTInfoPnl().removeAll();
				myBISTUIRef.getPlatyBISTParameterPnl().removeAll();
				myBISTUIRef.getPlatyBISTPnl().removeAll();
				myBISTUIRef = null;
			}
		};
		myBuilder.invokeAndWait(r);
		EMLogger.logMethodExit();
	}

	/**
	 * Returns null if the UI is already active. Otherwise it marks the controller ACTIVE before
	 * building anything, because setButtonsState ignores calls unless the state is ACTIVE and the
	 * steps below depend on it.
	 */
	@Override
	public synchronized JComponent[] launchUI(MenuItemIdTSC menuId)
	{
		EMLogger.logMethodEntry();
		JComponent[] bistUIComponent = null;
		if (EMControllerStatesConstants.ACTIVE == myState)
		{
			return bistUIComponent;
		}
		myState = EMControllerStatesConstants.ACTIVE;

		// Create the UI (if not created)
		if (null == myBISTUIRef)
		{
			// A BISTUI is created only when none exists, which after suspendController or
			// disposeController is every time, since destroyUI nulls the reference.
			myBISTUIRef = myBuilder.getBISTUIInstance();
		}
		// set the component to be returned
		bistUIComponent = new JComponent[1];
		bistUIComponent[0] = myBISTUIRef.init();

		// set the event listeners
		setEventListeners();

		// Set the UI parameters and the last state information
		setUIParams();
		
		// setUIParams has just replaced the combo model and lost any selection, so the saved
		// module is selected again here; on the very first launch the saved name is empty and
		// nothing is selected.
		setUIAsPerLastState();
		
		// Checks whatever entry the combo shows right now; setTRXModuleOnUI runs the same check
		// again later once the restored selection has actually been applied.
		validateAndUpdateUI();
		//Disable all the components in case EM is launched in snapshot mode
		if(myConnectionState==EMState.SNAPSHOT)
			disableButtons();
		// In snapshot mode the button panel was hidden above, after the checks that may have
		// enabled Start.
		EMLogger.logMethodExit();
		return bistUIComponent;
	}

	/**
	 * This launch variant builds no UI and always returns null.
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem,LaunchContext launchContext)
	{
		return null;
	}


	/**
	 * Puts the current contents of myTRXModuleStateMappingList into a new combo model. When the
	 * list is empty it disables Start and shows the no-module alert with the error image.
	 */
	@Override
	protected void setUIParams()
	{
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Setting parameters to the BIST UI");
		DefaultComboBoxModel trxModuleListModel = new DefaultComboBoxModel(myTRXModuleStateMappingList);
		myBISTUIRef.getJTRXModuleCbBox().setModel(trxModuleListModel);
		if(myBISTUIRef.getJTRXModuleCbBox().getItemCount() <= 0)
		{
			// setButtonsState runs on the calling thread, while the label update below is
			// dispatched to the Swing thread, which this thread waits on.
			setButtonsState(false);
			//Display the platy_header_error image
			Runnable r = new Runnable()
			{
				public void run()
				{
					myBISTUIRef.getPlatyAlertLbl().setText(TestsConstants.NO_TRXMODULE_EXISTS_LBL);
					myBISTUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
				}
			};
			myBuilder.invokeAndWait(r);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Both buttons and the combo box report back to this controller, which tells them apart by
	 * source in actionPerformed and by ItemEvent in itemStateChanged.
	 */
	private void setEventListeners()
	{
		EMLogger.logMethodEntry();
		myBISTUIRef.getPlatyStartBtn().addActionListener(this);
		myBISTUIRef.getPlatyHelpBtn().addActionListener(this);
		myBISTUIRef.getJTRXModuleCbBox().addItemListener(this);
		EMLogger.logMethodExit();
	}

	@Override
	public void setCountDownTimerSecLabel(int time)
	{

	}

	/**
	 * Suspending twice is harmless, since the second call only logs.
	 */
	@Override
	public synchronized void suspendController()
	{
		EMLogger.logMethodEntry();
		if (myState == EMControllerStatesConstants.ACTIVE)
		{
			myState = EMControllerStatesConstants.SUSPEND;
			// Save the UI state to the model and delete the UI
			setStateData();
			// setStateData has to run first because it reads the selection from the combo box that
			// destroyUI is about to remove.
			destroyUI();
		}
		else
		{
			EMLogger.logInfo("The Controller is already in SUSPEND State.");
				}
		EMLogger.logMethodExit();
	}

	/**
	 * Saves the selected module name, and the icon state's numeric value as the operational state,
	 * into myStateModel. With nothing selected the name becomes the empty string, which
	 * setUIAsPerLastState reads as no earlier state.
	 */
	@Override
	protected void setStateData()
	{
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Setting parameter values from UI to myStateModel");
		// Get the previously selected TRX/TRXModule
		ObjectIconStateMapping selectedObj  = 
			(ObjectIconStateMapping)
			myBISTUIRef.getJTRXModuleCbBox().getSelectedItem();
		if(null==selectedObj)
		{
			myStateModel.setTRXModuleName("");
		}
		else
		{
			String trxModule = selectedObj.getObjectName();
			myStateModel.setTRXModuleName(trxModule);
			// This stores the value of the derived icon state, not the module's raw operational
			// state from myTRXModuleData.
			myStateModel.setOperationalState(selectedObj.getIconState().getIconStateValue());
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void actionPerformed(ActionEvent actionEvent)
	{
		EMLogger.logMethodEntry();
		if(actionEvent == null)
		{
			EMLogger.logError("Action Event coming is null");
		}
		else
		{
			// The two source checks are independent ifs, and each compares the event source with
			// the current UI's button.
			if(actionEvent.getSource().equals(myBISTUIRef.getPlatyStartBtn()))
			{
				// Send the Data to TestsCommandSender
				sendBISTCommand();
			}
			if (actionEvent.getSource().equals(myBISTUIRef.getPlatyHelpBtn()))
			{
				//Invoke the Help
				try
				{
					EMLogger.logInfo("Calling method invokeHelp of the builder class");
					myBuilder.invokeHelp();
				}
				catch (EMException ex)
				{
					EMLogger.logError("exception in invoking help " + ex.getMessage(), ex);
				}
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Any item event, whether the old item's deselection or the new item's selection, just re-runs
	 * the validation against whatever is now selected.
	 */
	@Override
	public void itemStateChanged(ItemEvent event)
	{
		EMLogger.logMethodEntry();
		if(null == event)
		{
			EMLogger.logError("Item Event coming is null");
		}
		else
		{
			//Check for the next selected object
			validateAndUpdateUI();
		}
		EMLogger.logMethodExit();
	}

	@Override
	public com.nokia.ebts.eem.common.controller.ControllerId getControllerID()
	{
		return ControllerId.BIST_CONTROLLER_ID;
	}

	/**
	 * Refreshes the module data for status, hardware and data-update notifications and for
	 * notifications about a TRX or EXxA unit. The checks are independent, so one notification can
	 * start more than one refresh. Errors from the refresh calls are logged and not passed on.
	 */
	@Override
	public synchronized void notify(AppModelNotification notification)
	{
		EMLogger.logMethodEntry();
		// On status, hardware or data update notifications, update the TRX/TRXModule lists and refresh the UI
		if((null==notification) || (myTestsMainControllerRef == null))
		{
			EMLogger.logError("Notification or BTSObject parameter passed is null");
			EMLogger.logMethodExit();
			return;
		}
		// The BTS object may be null for notifications that carry only a type; both unit checks
		// below guard against that.
		BTSObject unitType = notification.getBTSObject();
		try
		{
			if (notification.getNotificationType() == EMControllerNotificationsConstants.INFO_STATUS_RECVD
					|| notification.getNotificationType() == EMControllerNotificationsConstants.HW_REP_UPDATED
					|| notification.getNotificationType() == EMControllerNotificationsConstants.DATA_UPDATE_INDICATION_RECVD) {
				getAndUpdateTRXList();
				getAndUpdateTRXModuleModel();
				updateUIForNotification();
			}

			if (unitType != null && UnitTypeTSC.TRX == unitType.getUnitType()) {
				getAndUpdateTRXList();
				updateUIForNotification();
			}
			if (unitType != null && UnitTypeTSC.EXxA == unitType.getUnitType()) {
				getAndUpdateTRXModuleModel();
				updateUIForNotification();
			} else {
				EMLogger.logInfo("Notification type or Notification Object is not correct");
			} 

		} 
		catch (EMException e) {
			EMLogger.logError(
					"Latest TRX Module List is recieved as null "
							+ e.getMessage(), e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This methods update the ui for state change
	 */
	private void updateUIForNotification() {
		// Rebuilds the combo entries every time, but touches the UI only when it is active.
		// Selection is saved before setUIParams replaces the model and restored after it, and then
		// stopTestForDumbTRXModule checks the pending test against the refreshed data.
		EMLogger.logMethodEntry();
		updateTRXModuleListForUI();
		if (EMControllerStatesConstants.ACTIVE == myState) {
			setStateData();
			setUIParams();
			setUIAsPerLastState();
			validateAndUpdateUI();
			stopTestForDumbTRXModule();
		}
		EMLogger.logMethodExit();
	}

	/* 
	 * This method checks if the BIST was running on a powered off TRX module or not.
	 * If so, the test is stopped immediately and a pop up is shown.
	 */
	private void stopTestForDumbTRXModule()  
	{
		// When a test is pending and TestsUtil reports its module index no longer alive in
		// myTRXModuleData, this cancels every timer of this controller, shows a popup and removes
		// the report row. It then clears isTestRequested, takes the module out of the ongoing
		// transmissions and re-validates the UI.
		EMLogger.logMethodEntry();
		boolean retVal = true;
		if(isTestRequested)
		{
			// The module index comes from the last start command, and the cast holds because
			// sendBISTCommand and init only ever store BISTCommandData there.
			retVal = TestsUtil.checkIfTRXModuleAlive(((BISTCommandData)myLastStartCommandData).getTRXModuleIndex(), myTRXModuleData, TestType.BIST_NAME);
			if(!retVal)
			{
				//Cancel the timer
				myBuilder.cancelTimer(this);

				// Inform the user that the TRX module was lost
				EMLogger.logInfo("TRX Test :: Displaying Pop-Up for powered off TRX");
				// The trailing 2 is the popup type passed through to the superclass's
				// showPopUpDialog.
				showPopUpDialog(TestsConstants.TRX_LOST_ALERT_TITLE,TestsConstants.BIST_TRX_STATE_CHANGED_MSG + " "+ ((BISTCommandData)myLastStartCommandData).getTRXModuleName(),2);
				// Delete the entry from Report Table
				setAndUpdateReportData(OperationType.REMOVE, myLastStartCommandData, null);
				isTestRequested = false;
				// Mirrors the status change made on a successful send, with the arguments
				// reversed.
				testAndChangeStatus(1,0);
				// Entries in myCurrentlyOngoingTransmissions are removed by module name.
				myCurrentlyOngoingTransmissions.remove(((BISTCommandData)myLastStartCommandData).getTRXModuleName());
				// The check is needed because this path is only reached through
				// updateUIForNotification, which has already confirmed ACTIVE, but the same state
				// guards any later change.
				if (myState == EMControllerStatesConstants.ACTIVE)
				{		
				    validateAndUpdateUI();
				}
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Only BCF_MODE_MODIFIED is handled: the BCF mode is re-read first, because
	 * createModuleIconMapping and getErrStrForErrIconState both branch on myBCFMode, and then the
	 * whole UI refresh runs.
	 */
	@Override
	public synchronized void notify(EMControllerNotificationsConstants notificationType)
	{
		EMLogger.logMethodEntry();
		//Get the the latest BCF Mode and refresh the UI
		if((notificationType == EMControllerNotificationsConstants.BCF_MODE_MODIFIED) && (myTestsMainControllerRef != null))
		{
			try
			{
				getAndUpdateBCFModeState();
				updateUIForNotification();
			}
			catch (EMException ex)
			{
				EMLogger.logError(" Latest TRX Module List is recieved as null",ex);
			}
		}
		else
		{
			EMLogger.logError("Notification Type not BCF_MODE_MODIFIED");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to enable or disable the Start button while the UI is active.
	 * @param isStartEnabled
	 */
	@Override
	protected void setButtonsState(boolean isStartEnabled){
		// Only the Start button is affected. The ACTIVE guard matters because myBISTUIRef is null
		// once destroyUI has run.
		EMLogger.logMethodEntry();
		if (myState==EMControllerStatesConstants.ACTIVE){
			myBISTUIRef.getPlatyStartBtn().setEnabled(isStartEnabled);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void init(EMState state, BTSParamInfoInterface btsParamInfoInterface) throws EMException
	{
		EMLogger.logMethodEntry();
		// The base init is called first so that inherited module data and controller references
		// are in place before updateTRXModuleListForUI reads myTRXModuleData below.
		super.init(state);
		// Keep the BTS parameter information interface
		myparamInfoInterface = btsParamInfoInterface;
		// Create the model objects
		myStateModel = myBuilder.getCommandDataInstance();
		// The mapping list has to exist before updateTRXModuleListForUI, which clears it
		// unconditionally.
		myTRXModuleStateMappingList = new Vector();

		updateTRXModuleListForUI();
		// Placeholder last-command and response objects give the casts and getters used in the
		// popup and stop paths something to work on before the first real send.
		myLastStartCommandData =
			myBuilder.getCommandDataInstance();
		myLastResponseData= myBuilder.getResponseDataInstance();
		myTestType = TestType.BIST_NAME;
		EMLogger.logMethodExit();

	}

	/**
	 * Closes the UI if it is active, disposes any open info or error dialog, cancels this
	 * controller's timers and drops its references, and always returns SUCCESS. myBuilder becomes
	 * null here, so the controller cannot be launched again afterwards.
	 */
	@Override
	public synchronized EMGeneralConstants disposeController()
	{
		EMLogger.logMethodEntry();
		if (EMControllerStatesConstants.ACTIVE == myState)
		{
			destroyUI();
		}
		// Remove the reference of Info Dlg
		if(myInfoDlg != null)
		{
			myInfoDlg.disposeWindow();
			myInfoDlg = null;
		}
		if(myErrorDlg != null)
		{
			myErrorDlg.disposeWindow();
			myErrorDlg = null;
		}
		// Cancelling timers before cleanUpReferences keeps a timeout from reaching a controller
		// whose builder and data are already gone.
		myBuilder.cancelTimer(this);
		cleanUpReferences();
		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;
	}

	/**
	 * Reselects the module named in myStateModel by its position in myTRXModuleData, which is also
	 * its position in the combo box because updateTRXModuleListForUI adds entries in the same
	 * order.
	 */
	@Override
	protected void setUIAsPerLastState()
	{
		EMLogger.logMethodEntry();
		//set the state data and UI data
		String trxModule = myStateModel.getTRXModuleName();

		if (!trxModule.equals(""))
		{
			// A name that no longer matches any module falls back to index 0. For example, with
			// saved name "B" and modules ["A","C"] the first entry, "A", is selected.
			int result = 0;
			for(int i=0;i<myTRXModuleData.length;i++)
			{
				if(trxModule.equals(myTRXModuleData[i].getTRXModuleName()))
				{
					result = i;
					break;
				}
			}

			// Enable the Start Button
			//if the test is not requested for any TRX
			if(!isTestRequested)
			{
				// Buttons are set here as well as in validateAndUpdateUI because the selection
				// itself is applied later on the Swing thread.
				setButtonsState(true);
			}
			else
			{
				setButtonsState(false);
			}

			setTRXModuleOnUI(result);
			EMLogger.logMethodExit();
		}
		else
		{
			EMLogger.logInfo("The UI is initializing first time,So Last state doesn't exist");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Runs later on the UI thread without waiting. setSelectedIndex can also fire itemStateChanged, so
	 * validation may run twice for one change.
	 */
	private void setTRXModuleOnUI(final int index)
	{
		EMLogger.logMethodEntry();
		Runnable r = new Runnable()
		{
			public void run()
			{
				// destroyUI may run between queuing this task and its execution, leaving no UI to
				// update.
				if (myBISTUIRef == null)
				{
					return;
				}
				myBISTUIRef.getJTRXModuleCbBox().setSelectedIndex(index);
				validateAndUpdateUI();
			}
		};
		myBuilder.invokeLater(r);
		EMLogger.logMethodExit();
	}

	/**
	 * Stores the command that was just sent; the field is typed for the base class, so readers
	 * cast it back to BISTCommandData.
	 */
	private void setLastCommandData(BISTCommandData lastBISTCommand)
	{
		myLastStartCommandData = lastBISTCommand;
	}

	/**
	 * Drops every reference set up in init and inherited from the base controller so that a
	 * disposed controller no longer holds module data, models or other controllers.
	 */
	private void cleanUpReferences(){
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Making all the references taken in init method as null");
		myTestsMainControllerRef = null;
		myEventUIControllerRef = null;
		myReportUIControllerRef = null;
		myStateModel = null;
		myTRXDataList = null;
		myTRXModuleData = null;
		myBuilder = null;
		myTRXModuleStateMappingList = null;
		myLastStartCommandData = null;
		EMLogger.logMethodExit();
	}

	/**
	 * This method rebuilds the TRX module icon state mapping list shown in the UI
	 * from the current TRX module data
	 */  
	private void updateTRXModuleListForUI(){
		// The list is cleared first, so with null module data the UI gets an empty combo box and
		// the no-module alert.
		EMLogger.logMethodEntry();
		myTRXModuleStateMappingList.removeAllElements();
		if(null==myTRXModuleData)
		{
			EMLogger.logError("BIST : No TRX exists in BTS.");
		}
		else
		{
			// One entry per module in array order, which keeps combo index i aligned with
			// myTRXModuleData[i].
			for(int i = 0 ; i < myTRXModuleData.length ; i++)
			{
				byte trxModuleState = myTRXModuleData[i].getTRXModuleOperationalState();
				String moduleName = myTRXModuleData[i].getTRXModuleName();
				byte trxModuleAdminState = myTRXModuleData[i].getTRXModuleAdminState();
				// Create an object for the TRX
				myTRXModuleStateMappingList.add(createModuleIconMapping(moduleName,trxModuleState,trxModuleAdminState));
			}
			EMLogger.logMethodExit();
		}
	}


	/**
	 * Derives one combo entry's icon state. When myBCFMode is 1, operational state 3 gives
	 * CONFIGURING and anything else gives ERROR. Otherwise operational states 3 and 6 look at the
	 * administrative state, and every other operational state gives ERROR.
	 */
	private ObjectIconStateMapping createModuleIconMapping(String moduleName,byte trxModuleOperationalState,byte administrativeState)
	{
		//Create and Return a Instance of ObjectIconStateMapping with Icon Created from the State passed
		EMLogger.logMethodEntry();
		ObjectIconStateMapping trxObjStateMappingData = myBuilder.getObjectIconStateMappingInstance();
		trxObjStateMappingData.setObjectName(moduleName);
		IconStateType stateIcon;
		if(myBCFMode == 1)
		{
			EMLogger.logInfo("BSC Not Connected");
			if(trxModuleOperationalState == 3)
			{
				EMLogger.logInfo("BTS in Local Mode and TRX Module Configuring");
				stateIcon = IconStateType.CONFIGURING_ICON_STATE;
			}
			else
			{
				EMLogger.logError("BTS in Local Mode and TRX Module Not Configuring");
				stateIcon = IconStateType.ERROR_ICON_STATE;
			}
		}
		else
		{
			// Worked case: with myBCFMode 0, operational state 3 and administrative state 2 give
			// LOCKED_ERROR_ICON_STATE, and an administrative state that is none of 2, 4 or 5 gives
			// CONFIGURING_ICON_STATE, the only one here that leaves Start enabled.
			if(trxModuleOperationalState == 3)
			{
				// Configuring state 
				if(administrativeState == 2)
				{
					EMLogger.logInfo("BTS in Network Mode and TRX Configuring/Locked");
					stateIcon = IconStateType.LOCKED_ERROR_ICON_STATE;
				}
				else if(administrativeState == 4)
				{
					EMLogger.logInfo("BTS in Network Mode and TRX configuring/shutdown state");
					stateIcon = IconStateType.SHUTDOWN_ERROR_ICON_STATE;
				}
				else if(administrativeState == 5)
				{
					EMLogger.logInfo(":BTS in Network Mode and TRX configuring/powersave state");
					stateIcon = IconStateType.POWERSAVE_ERROR_ICON_STATE;
				}
				else
				{
					EMLogger.logInfo("BTS in Network Mode and TRX Configuring/UnLocked");
					stateIcon = IconStateType.CONFIGURING_ICON_STATE;
				}
			}
			else if(trxModuleOperationalState == 6)
			{
				//Supervisory State
				if(administrativeState == 2)
				{
					EMLogger.logInfo("BTS in Network Mode and TRX Supervisory/Locked");
					stateIcon = IconStateType.LOCKED_ERROR_ICON_STATE;
				}
				else if(administrativeState == 17)
				{
					EMLogger.logInfo("BTS in Network Mode and TRX Supervisory/BLocked");
					stateIcon = IconStateType.SUPERVISORY_ICON_STATE;
				}
				else if(administrativeState == 4)
				{
					EMLogger.logInfo("BTS in Network Mode and TRX Supervisory/shutdown state");
					stateIcon = IconStateType.SHUTDOWN_ERROR_ICON_STATE;
				}
				else if(administrativeState == 5)
				{
					EMLogger.logInfo("BTS in Network Mode and TRX Supervisory/powersave state");
					stateIcon = IconStateType.POWERSAVE_ERROR_ICON_STATE;
				}
				else 
				{
					// Here, if its not blocked or Locked, then its unblocked
					EMLogger.logInfo("BTS in Network Mode and TRX Supervisory/UnBLocked");
					stateIcon = IconStateType.NOT_BLOCKED_ERROR_ICON_STATE;
				}
			}
			else
			{
				EMLogger.logError("BTS in Network Mode and TRX Not Configuring");
				stateIcon = IconStateType.ERROR_ICON_STATE;
			}
		}
		// Under operational state 6, only administrative state 17 yields SUPERVISORY_ICON_STATE,
		// which getErrStrForErrIconState maps to no alert. States 2, 4 and 5 become locked,
		// shutdown and powersave errors, and any other value becomes NOT_BLOCKED_ERROR_ICON_STATE.
		trxObjStateMappingData.setIconState(stateIcon);
		EMLogger.logMethodExit();
		return trxObjStateMappingData;
	}

	/**
	 * Both getters share the controller's monitor, so they wait while any synchronized method such
	 * as notify or launchUI is running.
	 */
	public synchronized BISTBuilder getMyBuilder() {
		return myBuilder;
	}

	public synchronized BISTUI getMyBISTUIRef() {
		return myBISTUIRef;
	}

	/**
	 * Same help call as the Help button, reached through the F1 key path instead.
	 */
	@Override
	public void showF1Help() {
		EMLogger.logMethodEntry();
		try
		{
			EMLogger.logInfo("Calling method invokeHelp of the builder class");
			myBuilder.invokeHelp();
		}
		catch (EMException ex)
		{
			EMLogger.logError("Exception in invoking help " + ex.getMessage(), ex);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void notifyTabStateChange() {
		
	}

	@Override
	public void processStopIndication(int trxId, NackReasonType reason,
			short refno) {
		
	}

	@Override
	protected ObjectIconStateMapping createObjectIconMapping(
			byte trxNumber,
			byte trxOperationalState,
			byte administrativeState, int trxECellRadius) {
		return null;
	}

	@Override
	protected void setButtonsState(boolean isStartEnabled, boolean inStopState) {
		
		
	}

	/**
	 * Builds the popup title and text for NACK, INVALID and REPORT responses and passes them to
	 * showPopUpDialog with the given popup type.
	 */
	@Override
	protected void showTestsPopup(TestsResponseType responseType,
			CommandModeType commandMode, int popupType, NackReasonType nackReason) {		
		EMLogger.logMethodEntry();
		String messageInfo=null;
		String alertString=null;
		//Show popup
		if(responseType==TestsResponseType.NACK)
		{
			//Show NACK Popup
			alertString = TestsConstants.NACK_ALERT_TITLE;
			// The NACK text is the fixed message, a newline and the reason's own text.
			messageInfo = TestsConstants.BIST_NACK_MSG_RECVD +"\n" + nackReason.getText();

		}
		else if(responseType==TestsResponseType.INVALID)
		{
			//Show INVALID Popup
			alertString = TestsConstants.INVALID_RESP_ALERT_TITLE;
			messageInfo = TestsConstants.INVALID_MSG_RECVD;
		}
		else if(responseType==TestsResponseType.REPORT)
		{
			//Show REPORT Popup
			String testStatus = myLastResponseData.getStatus().toString();
			String trxModuleName = ((BISTCommandData)myLastStartCommandData).getTRXModuleName();
			// The report text puts the module index straight after the name with no separator. For
			// example, module "M" with index 2 gives "...M2..." followed by the second part, a
			// space, the last response's status and the third part.
			short trxModuleNum = (short)((BISTCommandData)myLastStartCommandData).getTRXModuleIndex();
			StringBuffer testReportMsg = new StringBuffer();
			testReportMsg.append(TestsConstants.BIST_REPORT_RECVD_MSG_PART1);
			testReportMsg.append(trxModuleName);
			testReportMsg.append(trxModuleNum);
			testReportMsg.append(TestsConstants.BIST_REPORT_RECVD_MSG_PART2);
			testReportMsg.append(" ");
			testReportMsg.append(testStatus);
			testReportMsg.append(TestsConstants.BIST_REPORT_RECVD_MSG_PART3);
			alertString = TestsConstants.BIST_REPORT_ALERT_TITLE;
			messageInfo = testReportMsg.toString();
		}
		else
		{
			EMLogger.logError("Tests Response is not applicable for showing popup dialog");
		}
		showPopUpDialog(alertString, messageInfo, popupType);
		EMLogger.logMethodExit();
	}

	@Override
	protected boolean isTRXInValidStateForTestExecution(int abisState,
			int administrativeState, int trxOperationalState, byte trxNumber)
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return false;
	}

	/**
	 * Chooses the BIST event text for ACK, NACK and REPORT and the shared invalid-response text
	 * for INVALID, then sends it under the event type the caller supplies.
	 */
	@Override
	protected void logTestsEvents(TestsResponseType type,
			CommandModeType commandMode, EventType eventType)
	{
		EMLogger.logMethodEntry();
		String infoMessage = null;
		//Get the string from the Constants
		if(type == TestsResponseType.ACK)
		{
			infoMessage = TestsConstants.BIST_ACK_RECVD_EVENT;
		}
		else if(type == TestsResponseType.NACK)
		{
			infoMessage = TestsConstants.BIST_NACK_RECVD_EVENT;
		}
		else if(type == TestsResponseType.REPORT)
		{
			infoMessage = TestsConstants.BIST_REPORT_RECVD_EVENT;
		}
		else if(type == TestsResponseType.INVALID)
		{
			infoMessage = TestsConstants.INVALID_RESPONSE_RECIEVED;
		}
		else
		{
			EMLogger.logError("Tests Response is not applicable for logging event");
		}
		sendEvents(eventType, infoMessage);
		EMLogger.logMethodExit();
	}

	@Override
	protected void handleOngoingTest() {
		
	}

	@Override
	public void stopCountDownTimerSecLabel() {
		
	}
	
	/**
	 * Snapshot mode hides the whole button panel instead of disabling buttons, so
	 * setButtonsState's later enable calls change nothing visible.
	 */
	public void disableButtons(){
		myBISTUIRef.getPlatyBISTButtonPnl().setVisible(false);
	}
}
