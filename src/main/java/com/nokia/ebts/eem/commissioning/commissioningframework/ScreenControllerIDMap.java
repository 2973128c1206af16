/*
 * Maps each commissioning screen name to the ID of the UI controller that handles it, in one
 * static map built on first use. Both getController and getScreenControllerIDMap create the map
 * through init when it is still null, so no caller needs to set it up first. Lookups for screens
 * not in the map log an error and return null.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * This class maps each screen name to its corresponding controller ID in a hash map
 */
public class ScreenControllerIDMap
{
	/**
	 * Raw HashMap from ScreenNameType keys to UIControllerIDType values; it stays null until the
	 * first lookup or map request triggers init.
	 */
	private static HashMap thescreenControllerMap = null;

	/**
	 * Fills the hash map; called when the map has not been created yet
	 */
	private static void init()
	{
		EMLogger.logMethodEntry();
		// A fresh map is created on each call, so calling init again would drop any entries added
		// by callers through the returned map.
		thescreenControllerMap = new HashMap();
		thescreenControllerMap.put(ScreenNameType.GOAL_SELECTION,
				UIControllerIDType.GOAL_SELECTION_UI_CONTROLLER_ID);
		thescreenControllerMap.put(ScreenNameType.UNDOCOMMISSIONING,
				UIControllerIDType.UNDOCOMMISSION_UI_CONTROLLER_ID);
		thescreenControllerMap.put(ScreenNameType.SITE_SPECIFIC_INFORMATION,
				UIControllerIDType.SITE_SPECIFIC_UI_CONTROLLER_ID);
		thescreenControllerMap.put(ScreenNameType.HW_CONFIG,
				UIControllerIDType.HW_CONFIGURATION_UI_CONTROLLER_ID);
		thescreenControllerMap.put(ScreenNameType.MODULE_CONFIGURATION,
				UIControllerIDType.MODULE_CONFIGURATION_UI_CONTROLLER_ID);
		thescreenControllerMap.put(ScreenNameType.LOCAL_SECTOR_SETTINGS,
				UIControllerIDType.LOCAL_SECTOR_SETTINGS_UI_CONTROLLER_ID);
		// EAC_LINES_SETTINGS and EAC_SETTINGS both resolve to the EAC lines controller, so one
		// controller serves two screens.
		thescreenControllerMap.put(ScreenNameType.EAC_LINES_SETTINGS,
				UIControllerIDType.EAC_LINES_UI_CONTROLLER_ID);
		thescreenControllerMap.put(ScreenNameType.EAC_SETTINGS,
				UIControllerIDType.EAC_LINES_UI_CONTROLLER_ID);
		thescreenControllerMap.put(ScreenNameType.CABLING_CONFIGURATION,
				UIControllerIDType.CABLING_UI_CONTROLLER_ID);
		thescreenControllerMap.put(ScreenNameType.ANTENNA_SETTINGS,
				UIControllerIDType.ANTENNA_MAIN_UI_CONTROLLER_ID);
		thescreenControllerMap.put(ScreenNameType.RET_SETTINGS,
				UIControllerIDType.RET_SETTINGS_UI_CONTROLLER_ID);
		thescreenControllerMap.put(ScreenNameType.BBU,
				UIControllerIDType.BATTERY_BACKUP_UI_CONTROLLER_ID);
		thescreenControllerMap.put(ScreenNameType.OTHER_PASSIVE_UNITS,
				UIControllerIDType.OTHER_PASSIVE_UNITS_UI_CONTROLLER_ID);
		thescreenControllerMap.put(ScreenNameType.SECURITY_SETTINGS,
				UIControllerIDType.BTS_SECURITY_PARAMS_UI_CONTROLLER_ID);
		// From here most transmission-related screens share TRANSMISSION_UI_CONTROLLER_ID, so
		// looking up a screen from a controller ID is not one-to-one.
		thescreenControllerMap.put(ScreenNameType.TRANSMISSION_PARAMETER,
				UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		thescreenControllerMap.put(ScreenNameType.NETWORK_SETTINGS,
				UIControllerIDType.NETWORK_SETTINGS_UI_CONTROLLER_ID);
		thescreenControllerMap.put(ScreenNameType.LIF_SETTINGS,
				UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		thescreenControllerMap.put(ScreenNameType.SYNCHRONIZATION,
				UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		thescreenControllerMap.put(ScreenNameType.TRAFFIC_ALLOCATION,
				UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		thescreenControllerMap.put(ScreenNameType.Q1_MANAGEMENT,
				UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		thescreenControllerMap.put(ScreenNameType.M_Plane_Setting, UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		thescreenControllerMap.put(ScreenNameType.PROTOCOL_SETTING, UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		thescreenControllerMap.put(ScreenNameType.PACKET_ABIS_SECURITY, UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		thescreenControllerMap.put(ScreenNameType.CROSS_CONNECTION,
				UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		thescreenControllerMap.put(ScreenNameType.FlexiHubManager,
				UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		thescreenControllerMap.put(ScreenNameType.ABIS_PROTECTION,
				UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		thescreenControllerMap.put(ScreenNameType.MANUAL_TEST,
				UIControllerIDType.MANUALTEST_CONTROLLER_ID);
		thescreenControllerMap.put(ScreenNameType.SCF_PREVIEW_SCREEN,
				UIControllerIDType.SCF_PREVIEW_UI_CONTROLLER_ID);
		thescreenControllerMap.put(
				ScreenNameType.CMP_SCF_COMMISSIONING_SCREEN,
				UIControllerIDType.CMP_SCF_COMMISSIONING_UI_CONTROLLER_ID);
		thescreenControllerMap.put(
				ScreenNameType.COMM_PROGRESS,
				UIControllerIDType.COMM_PROGRESS_CONTROLLER_ID);
		// Putting a key that is already present replaces its controller ID, so each screen keeps
		// only the last mapping given to it.
		thescreenControllerMap.put(ScreenNameType.ABIS_TERMINATION,
						UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		EMLogger.logMethodExit();
		 // These entries are added after the exit log, and they too map to the shared transmission
		 // controller.
		 thescreenControllerMap.put(ScreenNameType.PHYSICAL_SETTING,
				 UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		 thescreenControllerMap.put(ScreenNameType.E1T1_IF_SETTING,
				 UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		 thescreenControllerMap.put(ScreenNameType.TUNNEL_SETTING,
				 UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		 thescreenControllerMap.put(ScreenNameType.PSEUDOWIRE_SETTING,
				 UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		 thescreenControllerMap.put(ScreenNameType.ETHERNET_MONITORING,
				 UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		 thescreenControllerMap.put(ScreenNameType.PACKET_ABIS_TRANSPORT,
				 UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		 thescreenControllerMap.put(ScreenNameType.SSE_PLANE_SETTINGS,
				 UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		 thescreenControllerMap.put(ScreenNameType.CERTIFICATE_MGMT,
				 UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		 thescreenControllerMap.put(ScreenNameType.PPP_BUNDLE_ALLOCATION,
				 UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		 thescreenControllerMap.put(ScreenNameType.PPP_BUNDLE_PROTECTION,
				 UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		 thescreenControllerMap.put(ScreenNameType.ETHERNET_OAM,
				 UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		 thescreenControllerMap.put(ScreenNameType.RING_PROTECTION,
				 UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		 thescreenControllerMap.put(ScreenNameType.LOCAL_MANAGEMENT_PORT,
				 UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		 thescreenControllerMap.put(ScreenNameType.IP_ROUTING,
				 UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		 thescreenControllerMap.put(ScreenNameType.QOS_AWARE_ETHERNET_SWITCH,
				 UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		 thescreenControllerMap.put(ScreenNameType.PPP_CONFIG,
				 UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		EMLogger.logMethodExit();
	}

	/**
	 * This method will be used to get the controller id with given screen name
	 * 
	 * @param screenName the screen to look up
	 * @return the controller id, or null if the screen is not mapped
	 */
	public static UIControllerIDType getController(ScreenNameType screenName)
	{
		EMLogger.logMethodEntry();
		// Lazy creation means the first call to either public method pays for building the full
		// map.
		if (thescreenControllerMap == null)
		{
			init();
		}

		// containsKey is checked before get, so a missing screen is logged and returns null
		// instead of the caller receiving a silent null.
		if (thescreenControllerMap.containsKey(screenName))
		{
			// The cast is needed because the map is raw; every value stored by init is a
			// UIControllerIDType.
			UIControllerIDType controllerID = (UIControllerIDType) thescreenControllerMap
					.get(screenName);
			EMLogger.logMethodExit();
			return controllerID;
		}
		else
		{
			// The error log lets a screen with no registered controller be spotted; callers must
			// still handle the null result.
			EMLogger
					.logError("Map does not contain the specified ScreeNameType as key");
			EMLogger.logMethodExit();
			return null;
		}
	}

	/**
	 * Returns the map of screen names to controller ids
	 * 
	 * @return the screen controller id map
	 */
	public static HashMap getScreenControllerIDMap()
	{
		EMLogger.logMethodEntry();
		if (thescreenControllerMap == null)
		{
			init();
		}
		EMLogger.logMethodExit();
		// The map object itself is returned, so any entries a caller puts or removes also change
		// what getController returns afterwards.
		return thescreenControllerMap;
	}
}
