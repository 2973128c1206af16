package com.nokia.ebts.eem.application.main;
import com.nokia.ebts.eem.application.alarm.AlarmUIController;
import com.nokia.ebts.eem.application.interfaces.AlarmUIControllerInterface;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.ConnStateNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.MenuItemGetNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.RealTimeUpdationInterface;
import com.nokia.ebts.eem.application.interfaces.SWVersionNotificationInterface;
import com.nokia.ebts.eem.common.communication.ConnectionStatus;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.controller.SuspendControlInterface;
import com.nokia.ebts.eem.common.emcomponents.EMMenuItem;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.RefTableNotificationInterface;
import com.nokia.ebts.eem.connection.ui.ISetBTSPassword;
import com.nokia.ebts.eem.sm.btspasswordmodel.IBTSPasswordNotification;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWCmdResStateProcessor;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * This class represents Controller Class of EMUI
 *
 */
public class EMUIController extends WindowAdapter implements ControllerInterface,ActionListener,EMMainToProcessorInterface,GUIServicesInterface,
EMMainToBSModelControllerInterface,GenericNotificationInterface,ObjectNotificationInterface,ConnStateNotificationInterface,
RealTimeUpdationInterface,EMMainModelInterface,RefTableNotificationInterface,IBTSPasswordNotification,ItemListener,
MenuItemGetNotificationInterface,SWVersionNotificationInterface,ListenerProviderInterface,StartUpListenerRegisterInterface, ISetBTSPassword{

	/** 
	 * List - myActiveControllerList
	 * It stores all the controllers that are currently active by adding the
	 * controller to the list when they are instantiated and hence this list
	 * will hold references of all the controllers that are not-disposed.   
	 */
	private Vector myActiveControllerList = null;

	/**
	 * variable to refer to EMUi class.
	 */
	private EMUI myEMView = null;

	/**
	 * variable to refer to EMMainModel class.
	 */
	private EMMainModel myMainModel = null;

	/**
	 * variable to refer to EMView Builder class.
	 */
	private EMUIControllerBuilder myBuilder = null;

	/**
	 * variable to refer to current active controller.
	 */
	private ControllerInterface myCurrentActiveController = null;

	/**
	 * Flag Attribute representing whether or not to show UI during Offline mode.
	 */
	private boolean myOfflineModeShowUIFlag = false;

	/**
	 * Auxilary connection state information containing Abis state id.
	 */
	private int myOMStatus = 2;

	/**
	 * Auxilary connection state information containing Ops state id.
	 */
	private int myOpsState = 2;

	/**
	 * Flag representing whether Blocking UI exist or not.
	 */
	private boolean myBlockingUIExistFlag = false;

	/**
	 * variable to refer to EMState class.
	 */
	private EMState myConState = null;

	/**
	 * Denotes the Password Existance at BTS 
	 */
	private boolean pswdExistenceAtBTS = false;

	/**
	 * variable to store check result: 
	 * action that should be taken depending on result (number blocks
	 * and version compatibility) 
	 */
	private VersionChecker.CheckResult myMIVCheck = null;


	/**
	 * This method updates the Alarm UI Information 
	 */
	private void updateAlarmUI(ControllerInterface controllerRef){
		EMLogger.logMethodEntry();
		// In OFFLINE state the alarm UI is not touched.
		if(getConnectionStatus()!=EMState.OFFLINE){
			try {
				ControllerInterface alarmUIctrl = myBuilder.getController(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
				// The alarm UI may not be created yet. In that case there is no button to update.
				if(((AlarmUIController)alarmUIctrl).getmyAlarmUI()==null)
					return;

				
				// Show Source is enabled only while the BTS display controller is the one being
				// shown.
				if(controllerRef == myBuilder.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID)){
					((AlarmUIController)alarmUIctrl).getmyAlarmUI().getShowSourceBtn().setEnabled(true);
				}else
					((AlarmUIController)alarmUIctrl).getmyAlarmUI().getShowSourceBtn().setEnabled(false);
			} catch (EMException e) {
				EMLogger.logError("Controller is not present in Repository", e);
			}
		}

		EMLogger.logMethodExit();

	}


	/**
	 * This method pop up the panel given in the arguments, and updates the 
	 * Application with the new View selected by the user.
	 * @param panelComponent- It is a JComponent[], and is used to get the 
	 * Views of the new Controller invoked by the Menu Item
	 * @param itemId- the Menu Item selected
	 * @param controllerRef- Controller which is invoked as a result of 
	 * Menu Item clicked.
	 */
	private void updateEMUIForComponent(JComponent[] panelComponent, MenuItemIdTSC itemId, ControllerInterface controllerRef){
		EMLogger.logMethodEntry();
		if(panelComponent!=null)
		{
			// Take the invoked controller out of the active list first so suspendAllControllers
			// does not suspend it. It is added back below once suspension has gone through.
			myActiveControllerList.remove(controllerRef);
			boolean retVal=suspendAllControllers(itemId);
			if(!retVal)
				return;
			// The contains check keeps the Vector free of duplicates if the same controller is
			// shown twice.
			if(!myActiveControllerList.contains(controllerRef))           
				myActiveControllerList.add(controllerRef);

			try
			{
				myEMView.updateUI(itemId, panelComponent);
			} 
			catch(EMException e)
			{
				// On a failed updateUI, the other controllers are already suspended and the
				// previous active controller stays current.
				EMLogger.logError(e.getStackTrace().toString(), e);
				EMLogger.logFatal("UpdateUI was not successful", e);
				EMLogger.logMethodExit();
				return;
			}

			// The active controller changes only after updateUI succeeded.
			myCurrentActiveController = controllerRef;

			 // Focus painting is deferred through the builder's invokeLater, so it runs after the
			 // new panel is in place.
			 Runnable doRun = new Runnable() {
				 public void run() {
					 myEMView.getBtnRef(itemId).setFocusPainted(true);

				 }
			 };
			
			myBuilder.invokeLater(doRun);

			if(controllerRef.isBlockingAllowed())
			{
				myBlockingUIExistFlag = true;
				Vector enabledMenuList = null;
				// A fresh Vector is built on every call, so adding the alarm items here never
				// leaks into later calls.
				enabledMenuList = getAlwaysEnabledMenuList();
				// Alarm save and print stay usable during blocking only while connected.
				if(getConnectionStatus() != EMState.OFFLINE)
				{
					enabledMenuList.add(MenuItemIdTSC.SAVE_ALARM);
					enabledMenuList.add(MenuItemIdTSC.PRINT_ALARM);
				}
				updateViewSelectionBarBtns(false);
				try
				{
					myEMView.displayEnabled(enabledMenuList);
				}
				catch(EMException e)
				{
					EMLogger.logError("EXCEPTION THROWN BY EMUI whileenabling the menu items: ", e);
				}
			}

		}
		else
		{
			// A null panel means nothing is shown, and only the button's focus painting is
			// cleared.
			myEMView.getBtnRef(itemId).setFocusPainted(false);
		}

		EMLogger.logMethodExit();
	}




	/**
	 * This method pop up the confirmation panel 
	 * @param description
	 * @param diagTitle
	 * @param yesBtnName
	 * @param noBtnName
	 * @param alertTitle
	 * @return the button chosen by the user, or null if the popup failed
	 */
	private String showConfirmationPopup(String alertTitle,String yesBtnName,
			String noBtnName,String description,String diagTitle)
	{
		// Stays null when the builder throws, so callers must expect null as well as a button
		// name.
		String btn=null;
		try
		{ 
			btn =myBuilder.showConfirmationPopup(alertTitle, yesBtnName, noBtnName, description, diagTitle);
		} 
		catch (EMException e)
		{
			EMLogger.logError("confirmationPopup encountered an error",e);
		}
		return btn;
	}
	
    /*
	 * This method displays save and print menu items depending upon
	 * refTable is empty or not
	 */
	private void handleAlarmSavePrintMenuOptions()
	{
		EMLogger.logMethodEntry();
		try
		{
			ControllerInterface alarmUIctrl = ControllerRepository.getController(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
			// When the alarm controller or its model is missing, both menu items keep their
			// current state.
			if(alarmUIctrl != null && ((AlarmUIController)alarmUIctrl).getAlarmModel() != null)
			{
				// An empty filtered alarm list disables both save and print, since there is
				// nothing to write out.
				if(((AlarmUIController)alarmUIctrl).getAlarmModel().getFilteredAlarmData().isEmpty())
				{
					
					setMenuEnable(MenuItemIdTSC.SAVE_ALARM, false);         
					setMenuEnable(MenuItemIdTSC.PRINT_ALARM, false);
					
				}
				else 
				{
					
					setMenuEnable(MenuItemIdTSC.SAVE_ALARM, true);        
					setMenuEnable(MenuItemIdTSC.PRINT_ALARM, true);
				
				}
			}
		}
		catch(EMException e)
		{
			EMLogger.logWarning(e.getStackTrace().toString(), e);
			EMLogger.logInfo("Controller is not present in Repository");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method returns list of menu items which should be enabled in all scenarios
	 * @return - A Menu Items list, which should be enabled in all the cases
	 */
	private Vector getAlwaysEnabledMenuList()
	{
		//During Blocking UI also these menu items should enabled always.
		Vector enabledMenuList = new Vector();
		enabledMenuList.add(MenuItemIdTSC.FILE);        
		enabledMenuList.add(MenuItemIdTSC.PREFERENCES);        
		enabledMenuList.add(MenuItemIdTSC.LOG);
		
		enabledMenuList.add(MenuItemIdTSC.SAVE);    
		enabledMenuList.add(MenuItemIdTSC.PRINT);   
		
		enabledMenuList.add(MenuItemIdTSC.EXIT);        

		enabledMenuList.add(MenuItemIdTSC.CONNECTION);       

		enabledMenuList.add(MenuItemIdTSC.HELP);
		enabledMenuList.add(MenuItemIdTSC.HELP_HELP);
		enabledMenuList.add(MenuItemIdTSC.ApplicationHelp);
		enabledMenuList.add(MenuItemIdTSC.BaseStationHelp);
		enabledMenuList.add(MenuItemIdTSC.CommissioningViewHelp);
		enabledMenuList.add(MenuItemIdTSC.TransmissionViewHelp);
		enabledMenuList.add(MenuItemIdTSC.TestViewHelp);
		enabledMenuList.add(MenuItemIdTSC.AlarmViewHelp);
		enabledMenuList.add(MenuItemIdTSC.HELP_ABOUT);
		enabledMenuList.add(MenuItemIdTSC.HELP_TOOL);
		
		enabledMenuList.add(MenuItemIdTSC.BTSSW);
		enabledMenuList.add(MenuItemIdTSC.HWMODULES);
		enabledMenuList.add(MenuItemIdTSC.BTSCONTROL);
		enabledMenuList.add(MenuItemIdTSC.TESTS);
		enabledMenuList.add(MenuItemIdTSC.COMMISSIONING);
		
		enabledMenuList.add(MenuItemIdTSC.SUPERVISION);
		enabledMenuList.add(MenuItemIdTSC.TRANSMISSION);
		enabledMenuList.add(MenuItemIdTSC.TIMER);
		enabledMenuList.add(MenuItemIdTSC.VIEW);			
		
		//During Blocking UI-Restore View Menu option should be enabled.
		enabledMenuList.add(MenuItemIdTSC.VIEW_RESTORE);
		enabledMenuList.add(MenuItemIdTSC.VIEW_COMMISSIONING_HIDE_INACTIVE_NODES);
		
		return enabledMenuList;
	}

	//---------------------THIS METHOD CHECKS FOR SAVE/PRINT FROM ALARM/EVENT SCREEN -------------
	/**
	 * This method invokes the methods as per user's action to save or print Alarms/Events
	 * @param itemId
	 */
	private void checkForFileSourceEvent(MenuItemIdTSC itemId)
	{
		EMLogger.logMethodEntry();
		
		try {
			// Each check is independent, and an item id matches at most one of them.
			if(itemId==MenuItemIdTSC.SAVE_ALARM)
			{
				AlarmUIControllerInterface alarmController =  null;
				alarmController = (AlarmUIControllerInterface)myBuilder.getAlarmUIControllerRef();
				alarmController.doSave();
			}
			
			if(itemId==MenuItemIdTSC.SAVE_EVENT)
			{
				ApplicationEventLogInterface newEventController =  null;
			    newEventController  = (ApplicationEventLogInterface)myBuilder.getEventUIControllerRef();
			   newEventController.doSave();	
			}
			        
			
			if(itemId==MenuItemIdTSC.PRINT_ALARM)
			{
				AlarmUIControllerInterface alarmController =  null;
				alarmController = (AlarmUIControllerInterface)myBuilder.getAlarmUIControllerRef();
				alarmController.selectPrintOption();
			}
			
			if(itemId==MenuItemIdTSC.PRINT_EVENT)
			{
				ApplicationEventLogInterface newEventController =  null;
			    newEventController  = (ApplicationEventLogInterface)myBuilder.getEventUIControllerRef();
			   newEventController.doPrintAsText();	
			}
		} catch (EMException e)
		{
			EMLogger.logError("ERROR INVOKING METHODS", e);
		}
		EMLogger.logMethodExit();
	}


	/**
	 * This method checks if all the controllers allow Suspension.
	 * @return - Returns boolean true if all the controller allow Suspension.
	 */
	public boolean isUpdateAllow(ControllerInterface currentHandlingController)
	{
		Iterator ctrlIterator = myActiveControllerList.iterator();
		ControllerInterface controllerRef = null;
		while(ctrlIterator.hasNext())
		{
			controllerRef = (ControllerInterface)ctrlIterator.next();
			EMStateTransition tempStateTransition = null;
			if(controllerRef instanceof SuspendControlInterface)
			{
				// The controller doing the update is never asked about itself. When the site
				// information report controller does the update, no controller is asked at all, so
				// the result is always true.
				if(!currentHandlingController.equals(controllerRef) && (ControllerId.APPLICATION_SITE_INFORMATION_REPORT_CONTROLLER_ID != currentHandlingController.getControllerID())){
					tempStateTransition = ((SuspendControlInterface)controllerRef).isSuspendAllowed();
					if(tempStateTransition == EMStateTransition.NOT_ALLOWED)
					{                
						EMLogger.logInfo(controllerRef.getControllerID()+" :controller in myActiveControllerList has returned NOT_ALLOWED when invoked isSuspendAllowed");                
						// The first NOT_ALLOWED decides the result. An empty active list gives
						// true.
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * Suspends all the Controllers prior to pop up of new PopUp or Panel.
	 * @param itemId- the Menu Item ID which is selected.
	 * @return - Boolean return value representing success or failure of Controller Suspension.
	 */
	private boolean suspendAllControllers(MenuItemIdTSC itemId){
		EMLogger.logMethodEntry();
		
		//not to suspend in case of connect, preferences and alarm/event save and print.
		ArrayList tempItemlist = new ArrayList();
		tempItemlist.add(MenuItemIdTSC.CONNECT_TOOL);
		tempItemlist.add(MenuItemIdTSC.CONNECTION_CONNECT);		
		tempItemlist.add(MenuItemIdTSC.PREFERENCES);
		tempItemlist.add(MenuItemIdTSC.SAVE_ALARM);
		tempItemlist.add(MenuItemIdTSC.SAVE_EVENT);

		tempItemlist.add(MenuItemIdTSC.PRINT_ALARM);
		tempItemlist.add(MenuItemIdTSC.PRINT_EVENT);
		if(tempItemlist.contains(itemId)){
			EMLogger.logMethodExit();
			return true;
		}

		Iterator ctrlIterator = myActiveControllerList.iterator();
		ControllerInterface controllerRef = null;              

		ctrlIterator = myActiveControllerList.iterator();
		while(ctrlIterator.hasNext())
		{
			controllerRef = (ControllerInterface)ctrlIterator.next();
			                
			// Every controller still in the active list is suspended. The caller has already
			// removed the controller it is about to show.
			controllerRef.suspendController();           
		}
		
		EMLogger.logMethodExit();
		return true;
	}

	/**
	 * Handles the Disconnection To the BTS.
	 * @return - this returns the boolean value representing success or failure of the Disconnection
	 */
	private EMGeneralConstants handleDisconnect(){  
		EMLogger.logMethodEntry();
	
		// The disconnect is refused outright when the BTS-initiated SW download check says no. No
		// controller is consulted in that case.
		if(!handleDisconnectWhileBTSInitiatedSWDLInProgress()){
			return EMGeneralConstants.ERROR;
		}
		
		myOfflineModeShowUIFlag = false;
		ArrayList controllersList = new ArrayList();
		ArrayList controllerList = ControllerRepository.getAllControllers();
		// The size is read once, so the loop walks the list as it was when the disconnect started.
		int controllerCount = controllerList.size();
		for(int i =0; i< controllerCount; i++)
		{
			ControllerInterface controllerRef = (ControllerInterface)controllerList.get(i);
			EMStateTransition stateTransition = null;
			// Every repository controller gets a vote. A single NOT_ALLOWED aborts the disconnect
			// before anything is disposed, so controllers already gathered into controllersList
			// stay alive and registered.
			stateTransition = controllerRef.isStateAllowed(EMState.OFFLINE,EMTrigger.EVENT_USER_DISCONNECT);
			if(stateTransition != null)
			{
				if(stateTransition == EMStateTransition.NOT_ALLOWED)
				{
					EMLogger.logInfo("NOT_ALLOWED returned from: "+controllerRef.getControllerID()+
							" Not exiting EM Application ");
					EMLogger.logMethodExit();							
					return EMGeneralConstants.ERROR;
				}
				else if(stateTransition == EMStateTransition.DO_NOT_CARE){
					// Only DO_NOT_CARE controllers are disposed and deregistered. Controllers
					// giving any other answer survive the disconnect for offline use.
					controllersList.add(controllerRef);
				}
				else {
					if(controllerRef == myCurrentActiveController){
						// Offline UI is shown only when the currently active view's controller
						// chose to survive the disconnect. The flag was reset to false above for
						// every other outcome.
						myOfflineModeShowUIFlag = true;
					}
				}
			}
			else
			{
				// A null answer neither blocks the disconnect nor marks the controller for
				// disposal, so it stays registered.
				EMLogger.logError("NUll is received for isStateAllowed by: "+controllerRef.getControllerID().getControllerString());
			}

		}

		// The order matters. Dispose first, then drop the controllers from the active list, then
		// disconnect, then deregister. This way nothing in the active list refers to a disposed
		// controller.
		disposeControllers(controllersList);        
		updateActiveControllerList(controllersList);

		myBuilder.getCmdHandler().disconnect();

		ControllerRepository.deregisterControllers(controllersList);
		resetObjectModelToDefault(myConState);
		
		stopFtpServer();

		myEMView.setDefaultTooltipForMenuItem();
		myEMView.SetDefaultTooltipForBtns();
		
		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;
	}
	
      
	/**
	 * This method updates the active controller list
	 * @param controllersList
	 */
	private void updateActiveControllerList(ArrayList controllersList)
	{
		EMLogger.logMethodEntry();
		int controllerCount = controllersList.size();
		for(int i =0; i< controllerCount; i++){
			ControllerInterface controllerRef = (ControllerInterface)controllersList.get(i);
			myActiveControllerList.remove(controllerRef);
		}
		EMLogger.logMethodExit();
	}

	/** 
	 * disposeControllers
	 * This method disposes the controllers provided.
	 */
	private void disposeControllers(ArrayList controllersList)
	{
		EMLogger.logMethodEntry();
		int controllerCount = controllersList.size();
		for(int i =0; i< controllerCount; i++)
		{
			ControllerInterface controllerRef = (ControllerInterface)controllersList.get(i);
			controllerRef.disposeController();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method changes the state of menu items based upon the current BCF state.
	 */
	private void changeMenuStateOnBcfState(int opsState){
		EMLogger.logMethodEntry();
		// Menu states are not touched while a blocking UI exists, because the blocking menu set
		// must stay as it is. The snapshot check below runs regardless.
		if(!myBuilder.getBlockingUIExistFlag())
		{
			switch(opsState)
			{
			case 3 :
			case 4 :            
				setMenuEnable(MenuItemIdTSC.BTSSW_SW_USE_CURRENT, true);
				// In ops states 3 and 4, Abis enable is switched on only when myOMStatus is 0. For
				// any other value it is left as it was.
				if(myOMStatus == 0)
					setMenuEnable(MenuItemIdTSC.BTSCONTROL_ENABLE_ABIS,true);
				break;                
			default :
				setMenuEnable(MenuItemIdTSC.BTSSW_SW_USE_CURRENT, false);
				// Abis enable is switched off only when the last sent SW command is not 131 and
				// myOMStatus is not 0. Otherwise it keeps its current state.
				if(!(SWCmdResStateProcessor.getLastSentCmd() == 131)
						&& myOMStatus!=0)
					setMenuEnable(MenuItemIdTSC.BTSCONTROL_ENABLE_ABIS,false);
				break;                            
			}
		}
		// In SNAPSHOT state Use Current is always disabled, even if ops state 3 or 4 just enabled
		// it.
		if(getCurrentEMState() == EMState.SNAPSHOT){
			EMMenuItem useCurrentMenuItem = myBuilder.getUseCurrentMenuItemFromBarPanel(myEMView);
			useCurrentMenuItem.setEnabled(false);
		}
		EMLogger.logMethodExit();
	}
    
       


	/**
	 * This method handles the Restore View for the currently active View.
	 */
	private void handleRestoreWindow(MenuItemIdTSC itemIdTSC){
		// A final copy lets the anonymous Thread capture the item id.
		final MenuItemIdTSC itemId = itemIdTSC;
		// Restoring runs on a separate thread, so the caller returns before any controller is
		// suspended or the view changes.
		new Thread(){
			@Override
			public void run() {
				ControllerInterface controllerRef = null;
				try
				{
					MenuItemIdTSC currView = myEMView.getMyCurrentView();

					// The BS view is already the initial view, so there is nothing to restore.
					if(currView == MenuItemIdTSC.BS_VIEW){
						return;

					} else if(currView == MenuItemIdTSC.TESTS_VIEW)	{
						controllerRef = (ControllerInterface) ControllerRepository.getController(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
						EMStateTransition tempStateTransition = null;
						if(controllerRef instanceof SuspendControlInterface)
						{
							tempStateTransition = ((SuspendControlInterface)controllerRef).isSuspendAllowed();
							// The tests view may refuse suspension. In that case the whole restore
							// is abandoned and the current view stays.
							if(tempStateTransition == EMStateTransition.NOT_ALLOWED)
							{                
								EMLogger.logInfo(controllerRef.getControllerID()+" :controller in myActiveControllerList has returned NOT_ALLOWED when invoked isSuspendAllowed");                
								return;
							}                   
							controllerRef.suspendController();
						}

					} else if(currView == MenuItemIdTSC.COMMISSION_VIEW) {					
						controllerRef = (ControllerInterface)ControllerRepository.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
						controllerRef.suspendController();
						
						// Leaving commissioning re-enables every menu and then reapplies the Abis,
						// BCF and password restrictions on top.
						myEMView.displayEnabledAll();
						changeMenuStateOnAbisState(myOMStatus);
						changeMenuStateOnBcfState(myOpsState);
						changePswdSubMenuOnResp(pswdExistenceAtBTS);
						setToUpdateMenuItemState(false);						
					} else if(currView == MenuItemIdTSC.CLIMATE_CONTROL_VIEW) {
						controllerRef = (ControllerInterface)ControllerRepository.getController(ControllerId.CLIMATECONTROL_CONTROLLER_ID);
						controllerRef.suspendController();
					} else if(currView == MenuItemIdTSC.TRANSMISSION_VIEW) {
						controllerRef = (ControllerInterface)ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
						controllerRef.suspendController();
					} else if(currView == MenuItemIdTSC.BATCH_UPLOAD_VIEW) {
						controllerRef = (ControllerInterface)ControllerRepository.getController(ControllerId.BATCH_UPLOAD_UICONTROLLER_ID);
						controllerRef.suspendController();
					}
					else if(currView == MenuItemIdTSC.BTS_PERFORMANCE) {
						controllerRef = (ControllerInterface)ControllerRepository.getController(ControllerId.BTS_PERFORMANCE_CONTROLLER_ID);
						controllerRef.suspendController();
					}
					else
						EMLogger.logInfo("NO current view exits");

					// With the switch-config flag set, the BS panels are pushed through updateUI.
					// Otherwise the initial view is restored and re-initialised from the current
					// connection state.
					if(myBuilder.getSwitchConfigFlag()){
						JComponent[] bsUIandPropPanel = getBSView();
						myEMView.updateUI(itemId, bsUIandPropPanel);
					}else{
						myEMView.restoreInitialEMView();
						EMState state = myMainModel.getConnectionState();
						processBSInit(state);
						
						//The BS view becomes the current active controller again after restoring
						ControllerInterface bsUIContRef = myBuilder.getBSUIControllerRef();
						myCurrentActiveController = bsUIContRef;
						
						
						ConnectionStatus status = myMainModel.getConnectionStatus();
						myEMView.updateConnectionStatus(status);
						updateViewSelectionBarBtnsOnEMState(state);

						//After coming back to BTS View check if version mismatch exists with connected BTS
						changeMenuAndViewBtnOnMIVVersion(myMIVCheck);
					}

				}
				catch(EMException e)
				{
					EMLogger.logError("ERROR WHILE RESTORING BTS VIEW", e);
				}
			}
		}.start();
	}
	
  }
