package com.nokia.ebts.eem.application.main;
import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol.BaseStationController;
import com.nokia.ebts.eem.application.event.EventUIController;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.ConnStateNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.MenuItemGetNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.RealTimeUpdationInterface;
import com.nokia.ebts.eem.application.interfaces.SWVersionNotificationInterface;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsController;
import com.nokia.ebts.eem.batchupload.datamodel.BatchUploadStatus;
import com.nokia.ebts.eem.btscontrol.interfaces.ObjectMgmtInterface;
import com.nokia.ebts.eem.btt.controller.BTTController;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.DialogueControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMMenuItem;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.connection.communication.RefTableNotificationInterface;
import com.nokia.ebts.eem.connection.ui.ISetBTSPassword;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.sm.btspasswordmodel.IBTSPasswordNotification;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * Main window controller. It turns menu actions into calls on the matching controllers and holds
 * the shared UI state those actions need.
 */
public class EMUIController extends WindowAdapter implements ControllerInterface, ActionListener,EMMainToProcessorInterface,
GUIServicesInterface, EMMainToBSModelControllerInterface, GenericNotificationInterface, ObjectNotificationInterface, ConnStateNotificationInterface, RealTimeUpdationInterface,EMMainModelInterface, RefTableNotificationInterface, IBTSPasswordNotification,ItemListener, MenuItemGetNotificationInterface, SWVersionNotificationInterface,ListenerProviderInterface,StartUpListenerRegisterInterface,ISetBTSPassword
{

	/**
	 * Event UI components, built on the first event popup and reused after that. Null until then.
	 */
	JComponent[] compRef=null;
	private EMUI myEMView = null;    

	private EMMainModel myMainModel = null;
	private EMUIControllerBuilder myBuilder = null;
	private EMState myConState = null;
	private BTSParamInfoInterface btsParamInfoInterface;
	private ArrayList<DialogueControllerInterface> dialogueControllerInterfaces;

	/**
	 * Returns the controller registered for the menu item. If the repository throws, a new
	 * controller is made by the menu controller factory and initialised. An init failure is shown
	 * to the user as an error event and rethrown with the same message, so the caller never gets a
	 * controller whose init failed.
	 */
	private ControllerInterface getControllerForEventSource( MenuItemIdTSC sourceId ) throws EMException
	{
		EMLogger.logMethodEntry();
		ControllerId ctrlId = MenuControllerMap.getInstance().getControllerIdForSource(sourceId);  
		ControllerInterface controllerRef = null; 
		try
		{
			controllerRef = ControllerRepository.getController(ctrlId);
		}

		catch( EMException e)
		{
			EMLogger.logWarning(e.getStackTrace().toString(), e);
			EMLogger.logInfo("EMException caught, Controller:"+ctrlId.getControllerString()+" does not exist. creating new... ");
			controllerRef = myBuilder.getMenuControllerFactory().getController(sourceId);
			try
			{ 
				EMState conState;
				conState = myMainModel.getConnectionState();
				EMLogger.logInfo("EMUIController, getControllerForEventSource state connection:"+conState.getEMStateString());
				// The connection state is read at this moment, so a controller created late starts
				// in the current state, not the one at startup.
				controllerRef.init(conState,btsParamInfoInterface);
			}
			//The controller object was created but its init method failed
			catch (EMException ex)
			{
				//Inform user about this failure using Events UI
				String tempStr=  myBuilder.getMessage(ResourceBundleType.INIT_METHOD_FAILED);
				Event event=new Event(EventType.EVENT_TYPE_ERROR,tempStr);
				ApplicationEventLogInterface eventUIContRef = (ApplicationEventLogInterface)myBuilder.getEventUIControllerRef();
				eventUIContRef.addEvent(event);
				EMLogger.logError("Init method failed of " + controllerRef.getControllerID().getControllerString(), ex );
				EMLogger.logMethodExit();
				// Callers treat this like a missing controller. handleDefaultMenuItemAction logs
				// it and returns without changing the view.
				throw new EMException(tempStr);
			}
		}
		EMLogger.logMethodExit();
		return controllerRef;
	}


	/**
	 * The item id comes from the component name, which must be the name prefix followed by a
	 * decimal number. For example, with a 4 character prefix and the name prefix + "17", the
	 * substring is "17" and the id is 17. A source that is not an EMMenuItem throws
	 * ClassCastException. A name whose tail is not a number throws NumberFormatException from
	 * parseInt.
	 */
	private void handleMenuItemAction(ActionEvent event)
	{
		EMLogger.logMethodEntry();
		EMLogger.logError(" PR122033:handleMenuItemAction -> Entry ");
		//Source is the component which generates the Action event
		Object source = event.getSource();
		String itemName = null;
		//Numeric part of the component name after the name prefix
		String subStr = null;
		int itemId = 0;  //Component id  

		itemName = ((EMMenuItem)source).getName();
		EMLogger.logError("PR122033: value of itemName"+ itemName );
		subStr = itemName.substring(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr().length());
		itemId = Integer.parseInt(subStr );
		MenuItemIdTSC itemIdTsc =  MenuControllerMap.getTscForItemId(itemId);
		EMLogger.logError("PR122033: value of itemIdTsc"+ itemIdTsc + "value of itemid" + itemId);
		//Set current id to the most recently handled one
		myEMView.setCurrentId(itemIdTsc);
		// The context is reset on every menu action. Only the commissioning wizard sets the
		// commissioning context; every other item switches back to standalone.
		if(itemIdTsc == MenuItemIdTSC.COMM_WIZARD)
		{
			EMStateUtil.getInstance().setContext(ContextType.LAUNCHED_IN_COMMISSIONING);
		}
		else
		{
			EMStateUtil.getInstance().setContext(ContextType.LAUNCHED_STANDALONE);
		}
		//Disconnection is handled here, not by a controller
		if (itemIdTsc == MenuItemIdTSC.CONNECTION_DISCONNECT )
		{
			handleDisconnect();
		}
		else if( itemIdTsc == MenuItemIdTSC.HELP_ABOUT )
		{
			AboutUI aboutUI = myBuilder.getAboutUI();
			aboutUI.initialize();
		}

		//Restore window menu item
		else if( itemIdTsc == MenuItemIdTSC.WINDOW_RESTORE )
		{
			handleRestoreWindow(itemIdTsc);
		}

		//If menu item exit is clicked close application
		else if(itemIdTsc == MenuItemIdTSC.EXIT)
		{
			//call close operation
			this.handleExit(CloseCLEnum.CLOSE_CL);        
		}
		//If Restore menu item is click then default window size is restored 
		else if(itemIdTsc == MenuItemIdTSC.VIEW_RESTORE)
		{
			myEMView.restoreDefaultWindowSize();
		}           
		//If User click help Menu item of Help Menu 
		else if( itemIdTsc == MenuItemIdTSC.HELP_HELP )
		{
			try
			{
				myBuilder.invokeHelp();
			}
			catch(EMException e){
				EMLogger.logError("ERROR LAUNCHING HELP FROM HELP TOOL BTN", e);
			}
		}
		else if( itemIdTsc == MenuItemIdTSC.ApplicationHelp  )
		{
			try
			{
				TheHelp.getTheHelp().invokeHelp(EMHelpConstants.OVERVIEW_FROM_MENU);
			}
			catch(EMException e)
			{
				EMLogger.logError("Application Help Error", e );
			}
		}
		else if( itemIdTsc == MenuItemIdTSC.BaseStationHelp  )
		{
			try
			{
				TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_BASE_STATION_VIEW);
			}
			catch(EMException e)
			{
				EMLogger.logError("BaseStationHelp Error", e );
			}

		}
		else if( itemIdTsc == MenuItemIdTSC.CommissioningViewHelp  )
		{
			try
			{
				TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_COMM_TITLE);
			}
			catch(EMException e)
			{
				EMLogger.logError("CommissioningViewHelp Error", e );
			}

		}
		else if( itemIdTsc == MenuItemIdTSC.TransmissionViewHelp  )
		{
			try
			{
				TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_TRANSMISSION);
			}
			catch(EMException e)
			{
				EMLogger.logError("TransmissionViewHelp Error", e );
			}

		}
		else if( itemIdTsc == MenuItemIdTSC.TestViewHelp  )
		{
			try
			{
				TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_TESTS_UI);
			}
			catch(EMException e)
			{
				EMLogger.logError("TestViewHelp Error", e );
			}

		}
		else if( itemIdTsc == MenuItemIdTSC.AlarmViewHelp  )
		{
			try
			{
				TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_FROM_ALARM);
			}
			catch(EMException e)
			{
				EMLogger.logError("AlarmViewHelp Error", e );
			}

		}

		//popup displayed on click on Event menu item in menu bar
		else if( itemIdTsc == MenuItemIdTSC.EVENT_UI)
		{
			myBuilder.launchEventDialog();
		}
		//this is for other then Exit, Help About  Menu Items
		// for componets which are launched by the 
		// context of their controller this method  
		// handles the actions 
		else {        
			// Every item not handled above is routed through a controller lookup.
			handleDefaultMenuItemAction(itemIdTsc);
		}

		EMLogger.logError(" PR122033:handleMenuItemAction -> Exit ");
		EMLogger.logMethodExit();
	}
	public void setControllerId(MenuItemIdTSC itemIdTsc){
		myEMView.setCurrentId(itemIdTsc);
	}


	/**
	 * The event UI is launched once. Later popups reuse the cached components.
	 */
	private void launchEventDialog()
	{
		ApplicationEventLogInterface newEventController = null;
		ControllerInterface controllerRef = null;

		try
		{
			newEventController = (ApplicationEventLogInterface)myBuilder.getEventUIControllerRef();
			controllerRef = (EventUIController)myBuilder.getEventUIControllerRef();
		}
		catch (EMException e) 
		{
			EMLogger.logError("Error in getting instance of EventUIController",e);
		}

		if(null == compRef)
		{
			compRef = controllerRef.launchUI(null);
		}
		newEventController.invokeEventPopup(compRef);
	}    

	/**
	 * This method handles all menu items  other then Exit, Help About  Menu Items
	 * for componets which are launched by the context of their controller this method  
	 * handles the actions 
	 * @param itemId Menu Item Id
	 */
	private void handleDefaultMenuItemAction(MenuItemIdTSC itemId)
	{     
		EMLogger.logMethodEntry();
		EMLogger.logError(" PR122033:handledefaultMenuItemAction -> Entry ");
		EMLogger.logError("PR122033: value of itemId"+ itemId );
		//Controller reference 
		ControllerInterface controllerRef = null;
		//Getting Controller reference for the corresponding Menu Item Id

		try
		{
			controllerRef = getControllerForEventSource(itemId);
			EMLogger.logError("PR122033: value of controllerRef"+ controllerRef );
		}
		catch( EMException e)
		{
			//TODO Print event to user for controller not found for this menu item 
			EMLogger.logError("CONTROLLER NOT DEFINED IN MenuControllerMap FOR:"+ itemId, e);
			EMLogger.logMethodExit();
			return;
		}

		try
		{
			if (itemId == MenuItemIdTSC.BTSCONTROL_ENABLE_ABIS )
			{
				ObjectMgmtInterface objMgmtToAppIf = (ObjectMgmtInterface)controllerRef;
				//Sending Enable ABIS command 
				objMgmtToAppIf.sendAbisCommand(0);
			}
			else if (itemId == MenuItemIdTSC.BTSCONTROL_DISABLE_ABIS )
			{
				int objectState = 0;                    
				// Nothing is sent if the user declines or the popup fails, because the popup
				// method returns false in both cases.
				if(popupForDisableAbisConfirmation()){
					ObjectMgmtInterface objMgmtToAppIf = (ObjectMgmtInterface)controllerRef;
					objectState = 1;
					//Sending Disable ABIS command
					objMgmtToAppIf.sendAbisCommand(objectState);
				}
			}
			else if (itemId == MenuItemIdTSC.ENABLE_VLAN_SEPARATION )
			{
				int objectState = 0;                    
				if(popupForEnableVLANSepConfirmation()){
					ObjectMgmtInterface objMgmtToAppIf = (ObjectMgmtInterface)controllerRef;
					objectState = 1;
					//Sending Enable VLAN command
					objMgmtToAppIf.sendVLANCommand(objectState);
				}
			}
			else if (itemId == MenuItemIdTSC.DISABLE_VLAN_SEPARATION )
			{
				int objectState = 0;                    
				if(popupForDisableVLANSepConfirmation()){
					ObjectMgmtInterface objMgmtToAppIf = (ObjectMgmtInterface)controllerRef;
					//Sending Disable VLAN command
					objMgmtToAppIf.sendVLANCommand(objectState);
				}
			}
			else{
				//check whether the item is a file source event
				checkForFileSourceEvent(itemId);
				//to inform when batch upload view is in used
				if(itemId == MenuItemIdTSC.BATCH_UPLOAD_VIEW)
				{
					BatchUploadStatus.getInstance().setMyBatchUploadInUse(true);

				}
				else
				{
					BatchUploadStatus.getInstance().setMyBatchUploadInUse(false);
				}
				//Updating EM UI
				updateEMUI(itemId,controllerRef);
				// After these views are launched, the selection in the base station display is
				// cleared. This only happens when the registered display controller is a
				// BaseStationController.
				if(itemId==MenuItemIdTSC.BTSSW_MIV||itemId==MenuItemIdTSC.HWMODULES_HW_VERSIONS|| itemId==MenuItemIdTSC.Q1_DEVICE){
					ControllerInterface controller = ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
					if(controller instanceof BaseStationController){
						BaseStationController bsControllerRefME = (BaseStationController) controller;
						bsControllerRefME.unclickSelectedObject();
					}
				}
			}

		} catch (EMException e) {
			EMLogger.logError("Unable to call sendAbisCommand()",e);
		} 
		EMLogger.logError(" PR122033:handledefaultMenuItemAction -> Entry ");
		EMLogger.logMethodExit();     
	}

	/**
	 * This method displays the popup for Disable Abis Confirmation
	 * @return boolean returns true if user clicks on Disable Abis button.
	 */
	private boolean popupForDisableAbisConfirmation(){
		try {
			String btn = myBuilder.showConfirmationPopup(CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_CONTROL_DISABLE_ABIS_DIALOG_TITLE),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_CONTROL_DISABLE_ABIS_BTN),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_CONTROL_NO_BTN),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_CONTROL_DESCRIPTION),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.DISABLE_ABIS_POPUP_ALERT_TITLE));
			// The comparison uses the same resource bundle text as the button, so it follows the
			// localised label.
			if(btn.equalsIgnoreCase(CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_CONTROL_DISABLE_ABIS_BTN)))
				return true;
		} catch (EMException e) {
			EMLogger.logError("unable to show popup for Undo Commis",e);
		}
		return false;
	}
	private boolean popupForEnableVLANSepConfirmation(){
		try {
			String btn = myBuilder.showConfirmationPopup(CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_CONTROL_VLAN_DIALOG_TITLE),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_CONTROL_YES_BTN),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_CONTROL_NO_BTN),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_CONTROL_VLAN_ENABLE_DESCRIPTION),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.VLAN_POPUP_ALERT_TITLE));
			if(btn.equalsIgnoreCase(CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_CONTROL_YES_BTN)))
				return true;
		} catch (EMException e) {
			EMLogger.logError("unable to show popup for VLAN Separation",e);
		}
		return false;
	}
	private boolean popupForDisableVLANSepConfirmation(){
		try {
			String btn = myBuilder.showConfirmationPopup(CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_CONTROL_VLAN_DIALOG_TITLE),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_CONTROL_YES_BTN),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_CONTROL_NO_BTN),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_CONTROL_VLAN_DISABLE_DESCRIPTION),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.VLAN_POPUP_ALERT_TITLE));
			if(btn.equalsIgnoreCase(CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_CONTROL_YES_BTN)))
				return true;
		} catch (EMException e) {
			EMLogger.logError("unable to show popup for VLAN Separation",e);
		}
		return false;
	}

	/**
	 * Returns the label of the chosen option. The caller compares it with the GO_TO_UNDO_COMM
	 * text.
	 */
	private String showConfirmationPopupForUndoCommissioning() {
		String selectedOption = "";
		String messageHeading = "";
		String confirmMessage = myBuilder.getMessage(ResourceBundleType.UNDO_COMMISSIONING_CONF_DATA_NACK_DESCRIPTION);
		messageHeading = myBuilder.getMessage(ResourceBundleType.UNDO_COMMISSIONING_CONF_DATA_NACK);
		selectedOption = showConfirmationPopup(messageHeading,myBuilder.getMessage(ResourceBundleType.GO_TO_UNDO_COMM),myBuilder.getMessage(ResourceBundleType.CANCEL_STR),
				confirmMessage,myBuilder.getMessage(ResourceBundleType.UNDO_COMMISSIONING_CONF_DATA_NACK_TITLE));
		return selectedOption;	
	}

	/**method to update EMUI for  multy view ID need to set if the ID is diffrent then what is present in book 
	 * 
	 * @param itemId
	 * @param controllerRef
	 */
	private void updateEMUI(MenuItemIdTSC itemId,ControllerInterface controllerRef)
	{
		EMLogger.logMethodEntry();
		EMLogger.logError("PR122033: updateEMUI -> Entry");
		EMLogger.logError("PR122033: value of itemId"+ itemId);
		EMLogger.logError("PR122033: value of controllerRef"+ controllerRef);
		if(isUpdateAllow(controllerRef))
		{
			EMLogger.logError("PR122033: isUpdateAllow( controllerRef ) -> condition is true ");
			// The alarm UI is not refreshed while the batch upload view is in use.
			if(!BatchUploadStatus.getInstance().isMyBatchUploadInUse())
			{
				EMLogger.logError("PR122033: BatchUploadStatus.getInstance().isMyBatchUploadInUse() -> condition is false ");
				updateAlarmUI(controllerRef);

			}
			if(itemId != MenuItemIdTSC.SAVE_EVENT)
			{
				EMLogger.logError("PR122033: itemId != MenuItemIdTSC.SAVE_EVENT -> condition is true ");
				JComponent[] panelComponent =null;
				EMAppResponseProcessor  ref = EMAppResponseProcessor.getInstance();
				// The commissioning view is intercepted only when the connection is online,
				// locally or remotely, and the response processor reports an invalid
				// configuration. In every other case the normal launch path below runs.
				if((myConState == EMState.LOCALLY_ONLINE || myConState ==EMState.REMOTELY_ONLINE) 
						&&itemId == MenuItemIdTSC.COMMISSION_VIEW && null != ref&&  ref.getInvalidConfInd())//If the view is commissioning
																											//and in case of invalid configuration,in both cases ask user what to do.

				{  
					String confirm = showConfirmationPopupForUndoCommissioning();			
					if(confirm.equals(myBuilder.getMessage(ResourceBundleType.GO_TO_UNDO_COMM)))
					{
						try
						{
							ControllerInterface emuiCntrl = (ControllerInterface)myBuilder.getEMUIControllerInstance();
							// The undo wizard is launched through the main controller instance in
							// the commissioning context, not through controllerRef.
							panelComponent = emuiCntrl.launchUI(MenuItemIdTSC.COMM_WIZARD,LaunchContext.COMMISSIONING);//if the user has clicked go to undo comm option,need to launch undo commission window
						}
						catch (EMException e)
						{
							EMLogger.logError(e.getStackTrace().toString(), e);
						}
					}
					// This returns whichever option the user chose, so the requested commissioning
					// view is never launched while the configuration is invalid.
					return; // If user clicks NO then need to exit from here,an no need to check for other condition.
				}
				else // else ,update UI with for correct component.

				{
					EMLogger.logError("PR122033: myConState == EMState.LOCALLY_ONLINE || myConState == EMState.REMOTELY_ONLINE ) &&itemId == MenuItemIdTSC.COMMISSION_VIEW && null != ref && ref.getInvalidConfInd() -> condition is false ");
					//Snapshot controller is registered before its UI is launched
					if(controllerRef instanceof SnapshotsController)
					{
						EMLogger.logError("PR122033: controllerRef instanceof SnapshotsController -> condition is true");
						registerSnapShotController(controllerRef);
					}
					panelComponent = controllerRef.launchUI(itemId);
					updateEMUIForComponent(panelComponent, itemId, controllerRef);
					if(controllerRef instanceof BTTController)
					{
						// Each BTT controller is kept only once, however often its view is opened.
						if(!dialogueControllerInterfaces.contains(controllerRef))
						{
							dialogueControllerInterfaces.add((DialogueControllerInterface)controllerRef);
						}
					}
				}
			}
		}
		EMLogger.logError("PR122033: updateEMUI -> Exit");
		EMLogger.logMethodExit();
	}

	/**
	 * The list itself is returned, not a copy, so changes made by the caller affect this
	 * controller's list.
	 */
	public ArrayList<DialogueControllerInterface> getDialogueControllerInterfaces() {
		return dialogueControllerInterfaces;
	}

}
