/*
 * Resolves an application menu item to the id of the controller that handles it, using one table
 * built when the class loads. The static field creates the only instance, and its private
 * constructor fills the HashMap with one put per menu item; after that the map is only read.
 * Callers take the instance from getInstance and ask getControllerIdForSource, which turns a
 * missing entry into an EMException. The static getTscForItemId first turns a numeric menu
 * component id into a menu item and needs no instance.
 */
package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * Maps each application menu item to the id under which its controller is registered in the
 * controller repository: the same controllers {@link MenuControllerFactory} makes for the items.
 * This is a singleton class.
 */
public class MenuControllerMap {

	/** Holds the self reference. */
	private static MenuControllerMap theInstance = new MenuControllerMap();

	/** Controller id of each menu item. */
	private HashMap<MenuItemIdTSC, ControllerId> myControllerIdMap = new HashMap<MenuItemIdTSC, ControllerId>();

	/**
	 * Fills the map of menu items and controller ids.
	 */
	private MenuControllerMap() {
		// Each menu item needs exactly one put here. An item without an entry makes
		// getControllerIdForSource throw EMException, and a second put of the same item would
		// silently replace the first, because HashMap keeps only the last value per key. The order
		// of the puts does not matter, since lookups go by key alone.
		myControllerIdMap.put(MenuItemIdTSC.BTSSW_MIV, ControllerId.APPLICATION_MIV_CONTROLLER_ID);
		// The map is many-to-one: getControllerIdForSource(CONNECTION_CONNECT) and
		// getControllerIdForSource(CONNECT_TOOL) return equal values, because both keys are put
		// with the same controller id.
		myControllerIdMap.put(MenuItemIdTSC.CONNECTION_CONNECT, ControllerId.CONNECTION_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.CONNECT_TOOL, ControllerId.CONNECTION_CONTROLLER_ID);
		// The remote connection items resolve to a controller id that is separate from the local
		// connection id just above.
		myControllerIdMap.put(MenuItemIdTSC.CONNECTION_REMOTE_CONNECT, ControllerId.REMOTE_CONNECTION_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.REMOTE_CONN_TOOL, ControllerId.REMOTE_CONNECTION_CONTROLLER_ID);
		// Example: PRINT_ALARM and SAVE_ALARM both look up to APPLICATION_ALARM_CONTROLLER_ID, so
		// the lookup result alone cannot tell the two items apart.
		myControllerIdMap.put(MenuItemIdTSC.PRINT_ALARM, ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.SAVE_ALARM, ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.BATCH_UPLOAD_VIEW, ControllerId.BATCH_UPLOAD_UICONTROLLER_ID);
		// From here through the LAUNCH_FLEXIHUB_MANAGER entry, every item resolves to the
		// transmission main UI controller, and BSC_ABIS_MAPPING further down joins them. A new
		// transmission item still needs its own put, since nothing here matches items by group or
		// prefix.
		myControllerIdMap.put(MenuItemIdTSC.TRANSMISSION_VIEW, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.TRAFFIC_ALLOCATION, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.NODELEVELOPS, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.PROPERTIES, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.LINE_INTERFACE_SETTINGS, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.INTERFACE_LOOPS, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.SYNCHRONIZATION, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.ABIS_PROTECTION, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.Q1_MANAGEMENT, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.CROSS_CONNONNECTION, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.PERFORMANCE_MONITORING, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.PWE_TUNNEL, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.PSEUDO_WIRE, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.ARP_REQUEST, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.PWE_ETHERNET_MONITORING, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.M_PLANE_SETTINGS, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.CU_PLANE_SETTINGS, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.PACKET_ABIS_TRANSPORT, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.PROTOCOL_SETTINGS, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.PACKET_ABIS_SECURITY, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.CMP_MENU_ITEM, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.SSE_PLANE, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.PPP_MENU_ITEM, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.PPP_CONFIG, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.E1T1_INTERFACE_SETTINGS, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.ETHERNET_INTERFACE, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.ETHERNET_OAM, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.RING_PROTECTION, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.LMP_SETTINGS, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.RING_INFORMATION, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.LCPIPCP_SETTINGS, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.IP_ROUTING, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.LAUNCH_FLEXIHUB_MANAGER, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		// The event save and print items share one controller id, in the same pattern as the alarm
		// pair above.
		myControllerIdMap.put(MenuItemIdTSC.SAVE_EVENT, ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.PRINT_EVENT, ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
		// Several groups here pair two item ids with one controller, as these HW version entries
		// do. Moving a feature to another controller therefore means updating every key that
		// carries its id, not just one.
		myControllerIdMap.put(MenuItemIdTSC.HWMODULES_HW_VERSIONS, ControllerId.HW_VERSION_UI_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.HW_VER_TOOL, ControllerId.HW_VERSION_UI_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.HWMODULES_ETHERNET_CABLING, ControllerId.ETHERNET_CAB_UI_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.BTSCONTROL_CLOCK_CONTROL, ControllerId.CLOCK_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.POWER_CONTROL, ControllerId.PDU_CONTROL_CONTROLLER_ID);
		// In these preference entries the key and controller names differ: TIMER goes to the
		// highlight preference id and LOG to the file preference id. A search by item name alone
		// will not find the matching controller id.
		myControllerIdMap.put(MenuItemIdTSC.TIMER, ControllerId.HIGHLIGHT_PREF_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.EXT, ControllerId.EXT_CON_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.LOG, ControllerId.APPLICATION_FILEPREF_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.RND, ControllerId.RND_PREF_CONTROLLER_ID);
		// Both commissioning wizard items resolve to the same wizard controller id.
		myControllerIdMap.put(MenuItemIdTSC.COMMISSION_VIEW, ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.COMM_WIZARD, ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
		// These ten test entries all resolve to the tests main controller id, so the returned id
		// does not say which test item was chosen.
		myControllerIdMap.put(MenuItemIdTSC.LOOPTEST_LOOP_TEST, ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.TESTS_VIEW, ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.TEST_BCCH_TRANSMISSION, ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.TEST_BIST, ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.TEST_TRX_TEST, ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.TEST_TEST_PATT_TRANSMISSION, ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.EAC_INPUT, ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.CROSS_CONNECTION_VALIDITY_CHECK, ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.EAC_OUTPUT, ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.TRX_CONTINUOUS_TRANSMISSSION, ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
		// Report fetch and open-from-disk share the report upload controller id, while the SCF
		// fetch entry below maps to a separate upload controller id.
		myControllerIdMap.put(MenuItemIdTSC.COMM_FETCH_FROM_BTS, ControllerId.COMMISSIONING_REPORT_UPLOAD_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.COMM_OPEN_FROM_DISK, ControllerId.COMMISSIONING_REPORT_UPLOAD_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.COMM_FETCH_SCF_FROM_BTS, ControllerId.COMMISSIONING_SCF_UPLOAD_CONTROLLER_ID);
		// Both software download items share one id, and the two version enquiry entries that
		// follow share another.
		myControllerIdMap.put(MenuItemIdTSC.BTSSW_SW_USE_CURRENT, ControllerId.SW_DOWNLOAD_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.BTSSW_SW_UPDATE, ControllerId.SW_DOWNLOAD_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.BTSSW_SW_VERSIONS, ControllerId.SW_VERSION_ENQUIRY_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.SW_VER_TOOL, ControllerId.SW_VERSION_ENQUIRY_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.Q1_DEVICE, ControllerId.APPLICATION_EXT_DEVICES_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.DIAG_REPORT, ControllerId.APPLICATION_DIAG_REPORT_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.RSSI_COMPARISION_VALUES, ControllerId.RSSI_COMPARISON_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.CLIMATE_CONTROL_VIEW, ControllerId.CLIMATECONTROL_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.BTSCONTROL_CLIMATE_CONTROL, ControllerId.CLIMATECONTROL_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.BTSCONTROL_RTC_CONFIGURATION, ControllerId.RTCCONTROL_CONTROLLER_ID);
		// Enable and disable, for both Abis and VLAN separation, go to the object management
		// controller: four keys with one value.
		myControllerIdMap.put(MenuItemIdTSC.BTSCONTROL_ENABLE_ABIS, ControllerId.OBJMGMT_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.BTSCONTROL_DISABLE_ABIS, ControllerId.OBJMGMT_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.ENABLE_VLAN_SEPARATION, ControllerId.OBJMGMT_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.DISABLE_VLAN_SEPARATION, ControllerId.OBJMGMT_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.TRAFFIC_TRACE, ControllerId.APPLICATION_TRAFFIC_TRACE_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.SITE_INFO_REPORT, ControllerId.APPLICATION_SITE_INFORMATION_REPORT_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.RAW_ALARMS, ControllerId.APPLICATION_RAW_ALARM_CONTROLLER_ID);
		// The BTS password set, modify and remove items share one controller id.
		// SERVICE_AC_PASSWORD_MODIFY sits between them but maps to a different one, because
		// placement among the puts has no effect on lookups.
		myControllerIdMap.put(MenuItemIdTSC.BTS_PASSWORD_SET, ControllerId.BTS_PASSWORD_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.BTS_PASSWORD_MODIFY, ControllerId.BTS_PASSWORD_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.SERVICE_AC_PASSWORD_MODIFY, ControllerId.SERVICE_AC_PASSWORD_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.BTS_PASSWORD_REMOVE, ControllerId.BTS_PASSWORD_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.TRS_LICENSING, ControllerId.LICENSING_CONTROLLER_ID);
		// This entry belongs with the transmission group above even though it is put here, since
		// the position in the constructor changes nothing.
		myControllerIdMap.put(MenuItemIdTSC.BSC_ABIS_MAPPING, ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.BTT, ControllerId.BTT_UI_CONTROLLER);
		myControllerIdMap.put(MenuItemIdTSC.BBBus_Properties, ControllerId.BASEBAND_BUS_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.SNAPSHOTS, ControllerId.SNAPSHOTS_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.VSWR_VALUES, ControllerId.VSWR_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.BTS_PERFORMANCE, ControllerId.BTS_PERFORMANCE_CONTROLLER_ID);
		// The idle session and password ageing items each map to their own controller id. A new
		// entry can go anywhere in this constructor.
		myControllerIdMap.put(MenuItemIdTSC.EM_IDLE_SESSION, ControllerId.SECURITY_HARD_SES_EXP_CONTROLLER_ID);
		myControllerIdMap.put(MenuItemIdTSC.EM_PASSWORD_AGEING, ControllerId.PASSWORD_AGEING_CONTROLLER_ID);
	}

	/**
	 * @return the only instance
	 */
	public static MenuControllerMap getInstance() {
		// The static initializer creates the instance when the class is initialized, so the
		// constructor, and with it the whole map, has run before any caller gets here. JVM class
		// initialization also makes the filled map visible to every thread that calls this method.
		return theInstance;
	}

	/**
	 * Returns the id of the controller that handles the menu item.
	 *
	 * @param theSourceId the menu item
	 * @return the controller id
	 * @throws EMException when no controller is defined for the menu item
	 */
	public ControllerId getControllerIdForSource(MenuItemIdTSC theSourceId) throws EMException {
		EMLogger.logMethodEntry();
		// HashMap.get returns null both for an item with no entry and for a null argument, since
		// null is never put as a key. Either case ends in the exception below, whose message then
		// reads "menu item null" for a null argument.
		ControllerId controllerId = myControllerIdMap.get(theSourceId);
		// Method exit is logged before the null check, so the log shows an exit even when the call
		// goes on to throw.
		EMLogger.logMethodExit();
		// EMException is checked, so callers must handle an unmapped item. For example, a menu
		// item added to MenuItemIdTSC without a put in the constructor reaches this branch.
		if (controllerId == null) {
			throw new EMException("No controller defined for menu item " + theSourceId);
		}
		return controllerId;
	}

	/**
	 * Returns the menu item of a menu component id.
	 *
	 * @param theItemId numeric id of the menu component
	 * @return the menu item, or null for an unknown id
	 */
	public static MenuItemIdTSC getTscForItemId(int theItemId) {
		// This method is static and never touches the map; it only delegates to MenuItemIdTSC. If
		// its result is passed to getControllerIdForSource, a null from an unknown id ends in that
		// method's EMException.
		return MenuItemIdTSC.getTscForItemId(theItemId);
	}
}
