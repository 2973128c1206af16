package com.nokia.ebts.eem.application.interfaces;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.constants.ConnectionModeType;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;

import java.util.ArrayList;

/**
 * This interface contains the methods which needs to be implemented by the
 * components for their GUI handling.
 * <p>
 * So the main GUI will get initialized just after the EM application is
 * launched. This represents the main GUI instance/reference. All the GUI
 * components will use this single reference.
 * 
 */
public interface GUIServicesInterface {
	
	/**
	 * Function is used to get the GUI framework reference.
	 *
	 * @return emuiRerference
	 *            EM UI Reference.
	 */
	public EMFrame getEMUIReference();

	/**
	 * Function is used to get the connection status.
	 *
	 * @return State
	 *            Represents the connection state (Connected/Disconnected) of
	 *            base station.
	 */
	public EMState getConnectionStatus();

	/**
	 * Function will return the reference of BTSParamInfoInterface which will be
	 * used to populate the Properties table in BTS View.
	 *
	 * @return infoIf
	 *            Interface to get information regarding the properties.
	 *
	 */
	public BTSParamInfoInterface getBTSParamInfoInterface();

	/**
	 * Function will disable all the windows open for the current Base Station
	 * and restore the Base Station view.
	 *
	 */
	public void restoreBaseStationView();

	/**
	 * Function will be invoked by SM module to enable/disable the menus
	 * included in the parameters.
	 *
	 * @param menuList
	 *            List of menu items to be enabled/disabled.
	 * @param status
	 *            Parameter which will be used to decide whether menu items in
	 *            list will be enabled / disabled.
	 */
	public void setMenuItemsState(ArrayList menuList, boolean status);

	/**
	 * This method updates the status and permissions for all menus and
	 * associated buttons for the new menu id optimistically.
	 *
	 * @param aMenuItemIdTSC
	 *            - Item whose status is to be updated e.g. for Ethernet
	 *            Settings Status is enabled.
	 * @param aTrueForEnableMenuItemFalseForDisable
	 *            - Value to be set true/false for the menu / tool bar item.
	 */
	public void setMenuEnable(final MenuItemIdTSC aMenuItemIdTSC, final boolean aTrueForEnableMenuItemFalseForDisable);

	/**
	 * This method provides a default path where the files are saved/loaded.
	 *
	 * @return file path string.
	 */
	public String getDefaultSavePath();

	/**
	 * This method sets the default path string to default save/load dir.
	 *
	 */
	public void setDefaultSavePath(String path);

	/**
	 * This method updates the references required for Properties / Alarm/ Event view and gets it populated with
	 * Properties / Alarm Info / Event Info table.
	 *
	 * @param aEMPanel - whose reference needs to be updated in Controller.
	 */
	public void showProperties(EMPanel aEMPanel);
	
	/**
	 * This method updates the references required for Properties / Alarm/ Event view and gets it populated with
	 * Properties / Alarm Info / Event Info table.
	 */
	public void showEventsView(EMPanel aEMPanel);

	/**
	 * This method is used to suspend/stop the polled data controllers, I.E. performance controller and alarms/events
	 * controller.
	 *  
	 */
	public void suspendControllers();
	
	/**
	 * This method resets the BTSConfigUploadStatus. 
	 *  
	 */
	public void resetBTSConfigUploadStatus();
	
	/**
	 * This method sets the BTSConfigUploadStatus to true. 
	 *  
	 */
	public void setBTSConfigUploadStatus();

	/**
	 * Sets user action flag.
	 *
	 * @param key string and menu performed for the flags.
	 */
	public void setLastUserActionStatus(String key,BTSObject menu);

	/**
	 * Returns the Connection mode.
	 * @return Connection mode.
	 */
	public ConnectionModeType getConnectionMode();
	
	/**
	 * Enable cabling button ME.
	 */
	public void enableCablingButtons();
	/**
	 * Execute VLAN operation for M&E.
	 * @param operation Type of vlan operation 1. Create , 2. Delete
	 */
	public void changeMenuStateOnVLANState_ME(int operation);
	
	/**
	 * Set the status of ISA interface status on UI.
	 * @param status True if ISA interface exists else false.
	 */
	public void setExternalConnectionInterfaceStatus(boolean status);

	/**Starts session timer when the BTS Tree is Idle*/
	public void setEmIdleSessionParams();



}
