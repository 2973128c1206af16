/*
 * Ties each screen, dialog, menu entry and alarm code of the application to a help-topic string,
 * using a fixed set of shared instances of this class in the typesafe-enum style. Every public
 * static field is built by the private constructor, which keeps its string and registers the new
 * instance in the static myConstantsMap under that same string. Callers either hold a constant and
 * read its string through getEMHelpConstantsVal, or pass a code string to
 * getEMHelpConstantsForAlarms, which looks it up in the map and falls back to HELP_FROM_ALARM. The
 * map is filled entirely while the class initializes, so the textual order of the static fields
 * matters.
 */
package com.nokia.ebts.eem.common.constants;

import java.util.HashMap;

/**
  * This class is having all inner constants needed for EM help application.
  */
public final class EMHelpConstants {
	// Map containing all the constants
	private static HashMap myConstantsMap = new HashMap();

	/* Maintenance Access Views */
	/**
	 * EM Application help for Local Connection View
	 */
	public static final EMHelpConstants HELP_LOCALCONN_UI = new EMHelpConstants(
			"local_connection");
	/**
	 * EM Application help for Remote Connection View
	 */
	public static final EMHelpConstants HELP_REMOTECONN_UI = new EMHelpConstants(
			"remote_connection");
	
	/**
	 * EM Application help for Climate Control View
	 */
	public static final EMHelpConstants HELP_CLIM_CONTROL_BTN_BAR = new EMHelpConstants("climate_control");
	/**
	 * Uses the same string as HELP_CLIM_CONTROL_BTN_BAR, so both return "climate_control" from
	 * getEMHelpConstantsVal, yet they are two separate objects. This one is constructed second, so
	 * its put replaces the earlier entry, and a map lookup of "climate_control" yields this
	 * instance.
	 */
	public static final EMHelpConstants HELP_CLIM_CONTROL_TITLE_BAR = new EMHelpConstants("climate_control");
	/**
	 * EM Application help for the Base Station View index
	 */
	public static final EMHelpConstants HELP_BASE_STATION_VIEW_INDEX = new EMHelpConstants(
			"base_station_view_index_html");

	/**
	 * EM Application help for the Ethernet Cabling View
	 */
	public static final EMHelpConstants HELP_ETHERNET_CABLING_UI = new EMHelpConstants(
		"viewing_ethernet_cabling");
	
	/**
	 * EM Application help for the Loop Test buttons
	 */
	public static final EMHelpConstants HELP_LOOPTEST_BUTTONS_DESCRIPTION = new EMHelpConstants(
		"running_flexi_edge_loop_test");


	/* Clock Sync State View */
	/**
	 * EM Application help for Clock Sync State View
	 */
	public static final EMHelpConstants HELP_CLOCK_SYNC_STATE = new EMHelpConstants(
			"viewing_clock_sync_state");

	/* Clock Control View */
	/**
	 * EM Application help for Clock Control View
	 */
	public static final EMHelpConstants HELP_CLOCK_CONTROL = new EMHelpConstants(
			"clock_control");

	/* Loop Test View */
	/**
	 * EM Application help for Loop Test View
	 */
	public static final EMHelpConstants HELP_LOOPTEST_UI = new EMHelpConstants(
			"loop_test");
	
	/**
	 * Keys are compared with String.equals, which is case-sensitive. A lookup of
	 * "trx_loopback_point" would therefore not find this entry and would return the
	 * HELP_FROM_ALARM fallback.
	 */
	public static final EMHelpConstants HELP_CUSTOMER_LOOPTEST_LOOPBACK_POINT = new EMHelpConstants(
			"TRX_Loopback_Point");

	/**
	 * Shares "loop_test" with HELP_LOOPTEST_UI. Being declared later, this is the instance left in
	 * myConstantsMap under that key, while getEMHelpConstantsVal returns the same string for both.
	 */
	public static final EMHelpConstants HELP_RND_LOOPTEST_LOOPBACK_POINT = new EMHelpConstants(
		"loop_test");


	/**
	 * EM Application help for Loop Test Saved File
	 */
	public static final EMHelpConstants HELP_LOOPTEST_SAVED_FILE = new EMHelpConstants(
		"running_flexi_edge_loop_test");
	/**
	 * EM Application help for Ethernet Cabling Saved File
	 */
	public static final EMHelpConstants HELP_ETHERNET_CABLING_SAVED_FILE = new EMHelpConstants(
		"EthernetCabling_SaveFileView");
	/**
    * EM Application help for the Ethernet Cabling description
    */
	public static final EMHelpConstants HELP_ETHERNET_CABLING_DESCRIPTION = new EMHelpConstants(
		"viewing_ethernet_cabling");

	/*HW VERSION HELP TOPIC*/
	public static final EMHelpConstants HELP_HW_VERSIONS_DESCRIPTION = new EMHelpConstants(
		"viewing_hw_versions");

	
	/**
	 * This constant is used for EM Main view
	 */
	public static final EMHelpConstants HELP_EMMAIN_VIEW = new EMHelpConstants("user_interface");
	
	/**
	 * Equal string to HELP_EMMAIN_VIEW. The class does not override equals, so comparing the two
	 * constants with == or equals gives false even though their strings match. Code that branches
	 * on which constant it received can still tell them apart.
	 */
	public static final EMHelpConstants HELP_EMMAIN_VIEW_DESCRIPTION = new EMHelpConstants("user_interface");


	/**
	 * This constant is used for Management Interface Versions view for MIV name.
	 */
	public static final EMHelpConstants HELP_MIV_VIEW = new EMHelpConstants("viewing_management_interface_versions");
	/**
	 * This constant is used for the FBS view.
	 */
	public static final EMHelpConstants HELP_FLEXI_EBS_VIEW = new EMHelpConstants("FBS_View");

	
	/* All tab Sheet to give individual help topic*/
	/**
	* This constant is used for Events
	*/
	public static final EMHelpConstants HELP_FROM_EVENT = new EMHelpConstants(
					"event_tab_sheet");
	
	/**
	* This constant is used for Alarms
	*/
	public static final EMHelpConstants HELP_FROM_ALARM = new EMHelpConstants(
					"monitoring_alarms");
	
	/**
	* This constant is used for External devices
	*/
	public static final EMHelpConstants HELP_FROM_EXT_DEVICES = new EMHelpConstants(
					"external_devices");

	/**
	 * Every constant registers itself, not just the alarm ones.
	 * getEMHelpConstantsForAlarms("preferences") therefore returns this instance rather than the
	 * fallback, because that method accepts any registered string as its key.
	 */
	public static final EMHelpConstants HELP_FROM_PREFERENCES = new EMHelpConstants(
		"preferences");
	
	/* All modules Tab */
	public static final EMHelpConstants HELP_FROM_ESMA_MODULE_PRO = new EMHelpConstants(
					"system_module_esma_properties");

	public static final EMHelpConstants HELP_FROM_ESEA_MODULE_PRO = new EMHelpConstants(
	"system_extension_module");

	/**
	 * Module and object property constants from here on each carry a distinct string. Each gets
	 * its own map entry, and none replaces another.
	 */
	public static final EMHelpConstants HELP_FROM_TRX_MODULE_PRO = new EMHelpConstants(
					"trx_module_properties");

	public static final EMHelpConstants HELP_FROM_RTC_MODULE_PRO = new EMHelpConstants(
					"rtc_module_properties");

	public static final EMHelpConstants HELP_FROM_DDU_PIU_PRO = new EMHelpConstants(
						"ddu_piu_properties");

	public static final EMHelpConstants HELP_FROM_ANTENNA_PRO = new EMHelpConstants(
						"antenna_properties");

	public static final EMHelpConstants HELP_FROM_BCF_OBJ_PRO = new EMHelpConstants(
		"bcf_object_properties");
	
	public static final EMHelpConstants HELP_FROM_SECTOR_OBJ_PRO = new EMHelpConstants(
		"sector_object_properties");

	public static final EMHelpConstants HELP_FROM_TRX_OBJ_PRO = new EMHelpConstants(
	"trx_object_properties");
    
	public static final EMHelpConstants HELP_FROM_TRE_OBJ_PRO = new EMHelpConstants(
		"tre_object_properties");

	public static final EMHelpConstants HELP_FROM_LEOCA_PRO = new EMHelpConstants(
							"local_eoca_properties");

	public static final EMHelpConstants HELP_FROM_REOCA_PRO = new EMHelpConstants(
		"remote_eoca_properties");

	public static final EMHelpConstants HELP_FROM_MHA_PRO = new EMHelpConstants(
		"mha_properties");

	public static final EMHelpConstants HELP_FROM_TRS_PIU_PRO = new EMHelpConstants(
		"trs_piu_properties");

	/**
	 * Repeats the "viewing_hw_versions" string of HELP_HW_VERSIONS_DESCRIPTION. As the later put,
	 * this instance replaces that one in the map. The neighbouring HELP_FROM_HW_VERSION uses
	 * "hardware_versions", a different key.
	 */
	public static final EMHelpConstants HELP_FROM_HW_MODULE = new EMHelpConstants(
		"viewing_hw_versions");
	
	// Show versions help anchor
	public static final EMHelpConstants HELP_FROM_HW_VERSION = new EMHelpConstants(
			"hardware_versions");
	
	
	public static final EMHelpConstants HELP_FROM_TRAFFIC_TRACE = new EMHelpConstants(
	"traffic_trace");
	
	
    public static final EMHelpConstants HELP_BIST_UI = new EMHelpConstants(
            "bist");

    public static final EMHelpConstants HELP_TRXTEST_UI = new EMHelpConstants(
    "trx_test");

    public static final EMHelpConstants HELP_TEST_PATTERN_UI = new EMHelpConstants(
    "test_pattern_transmission");

    public static final EMHelpConstants HELP_BCCH_UI = new EMHelpConstants(
    "bcch_transmission");

    public static final EMHelpConstants HELP_XC_VALIDITY_CHECK_UI = new EMHelpConstants(
    "cross_connection_validity_check");

    public static final EMHelpConstants HELP_EAC_INPUT_UI = new EMHelpConstants(
    "eac_input");

    public static final EMHelpConstants HELP_TRX_CONT_TRANS_UI = new EMHelpConstants(
    "trx_continuous_transmission");

    public static final EMHelpConstants HELP_EAC_OUTPUT_UI = new EMHelpConstants(
    "eac_output");

    /**
     * The string is passed through exactly as written, "_html" ending included. Neither the
     * constructor nor getEMHelpConstantsVal adds, removes or rewrites any part of it.
     */
    public static final EMHelpConstants HELP_FROM_RAW_ALARM = new EMHelpConstants(
        "raw_alarms_html");
	
    public static final EMHelpConstants HELP_FROM_DIAG_REPORT = new EMHelpConstants(
        "diagnostic_report");

	/**
	* SW Version
	*/
   public static final EMHelpConstants HELP_SW_VERSIONS_UI = new EMHelpConstants("updating_bts_sw");

   public static final EMHelpConstants HELP_VIEWING_SW_VERSIONS_UI = new EMHelpConstants("viewing_sw_versions");

   public static final EMHelpConstants HELP_UPDATE_SW_UI = new EMHelpConstants("update_sw");


    public static final EMHelpConstants HELP_FROM_RTC = new EMHelpConstants(
    "rtc_configuration");
    
    public static final EMHelpConstants HELP_FROM_HGLT = new EMHelpConstants(
    "highlighting_time_out_preferences_db");
	
	public static final EMHelpConstants HELP_BTS_PERFORMANCE = new EMHelpConstants(
		"bts_performance");

	/**
	* This constant is used from Shell menu
	*/
	public static final EMHelpConstants HELP_FROM_MENU = new EMHelpConstants(
					"all");
	
	/**
	 * "RD_Settings" is also used by HELP_RD_SETTINGS_UI further down. That later declaration
	 * replaces this instance in the map, so a string lookup of "RD_Settings" returns
	 * HELP_RD_SETTINGS_UI.
	 */
	public static final EMHelpConstants HELP_FROM_RND_SETTINGS = new EMHelpConstants(
					"RD_Settings");

	
	/**
	 * The name lacks the HELP_ prefix, but the constant is built and registered exactly like the
	 * others.
	 */
	public static final EMHelpConstants OVERVIEW_FROM_MENU = 
			new EMHelpConstants("overview");
	
	/* commissioning help constants */

	public static final EMHelpConstants HELP_COMM_TITLE = new EMHelpConstants(
			"commissioning_wizard");
	public static final EMHelpConstants HELP_COMM_GOALSELECTION = new EMHelpConstants(
			"goal_selection");
	public static final EMHelpConstants HELP_COMM_GOALSELECTION_OFFLINE = 
			new EMHelpConstants("goal_selection_-_bts_disconnected");
	public static final EMHelpConstants HELP_COMM_SITESPECIFIC = new EMHelpConstants(
			"site_specific_information");
	/**
	 * The goal-selection strings differ only in their suffixes. Each is a separate key with its
	 * own entry, and a lookup has to give the whole string, separators included, to match.
	 */
	public static final EMHelpConstants HELP_COMM_GOALSELECTION_COMISSIONED = new EMHelpConstants(
			"goal_selection_-_bts_connected_-_commissioned");
	public static final EMHelpConstants HELP_COMM_GOALSELECTION_UNCOMMISSIONED = new EMHelpConstants(
			"goal_selection_-_bts_connected_-_uncommissioned");
	public static final EMHelpConstants HELP_COMM_GOALSELECTION_REMOTELY_COMMISSIONED = 
			new EMHelpConstants("goal_selection_-_connected_remotely_-_commissioned");
	public static final EMHelpConstants HELP_COMM_UNDOCOMM = new EMHelpConstants(
			"undo_commissioning");
	public static final EMHelpConstants HELP_COMM_HWCONFIG = new EMHelpConstants(
			"hardware_configuration");
	/**
	 * Same string as HELP_COMM_HWCONFIG just above. This later instance now owns the
	 * "hardware_configuration" entry, while both constants still return the same value.
	 */
	public static final EMHelpConstants HELP_COMM_HWCONFIG_COMMISSIONED = new EMHelpConstants(
			"hardware_configuration");
	public static final EMHelpConstants HELP_COMM_HWCONFIG_UNCOMMISSIONED = 
			new EMHelpConstants("hw_configuration_-_bts_connected_uncommissioned_or_not_connected");
	public static final EMHelpConstants HELP_COMM_CABLING = new EMHelpConstants(
			"cabling_configuration");
	public static final EMHelpConstants HELP_COMM_PASSIVE = new EMHelpConstants(
			"other_passive_units");
	public static final EMHelpConstants HELP_COMM_ANTENNA = new EMHelpConstants(
			"antenna_settings");
	public static final EMHelpConstants HELP_COMM_BBU = new EMHelpConstants(
			"battery_backup_unit");
	
	/**
	 * HELP_NETWORK_SETTINGS_UI, declared later, uses the same "Network_Settings" string. That
	 * constant, not this one, ends up in myConstantsMap under the key.
	 */
	public static final EMHelpConstants HELP_COMM_NETWORK_SETTINGS = new EMHelpConstants(
	"Network_Settings");
	
	public static final EMHelpConstants HELP_COMM_SCFPREVIEW = new EMHelpConstants(
			"scf_preview");
	public static final EMHelpConstants HELP_COMM_COMM_PROGRESS = new EMHelpConstants(
			"commissioning_progress");
	public static final EMHelpConstants HELP_COMM_LIF = new EMHelpConstants(
			"line_interface_settings");
	public static final EMHelpConstants HELP_COMM_SYNCH = new EMHelpConstants(
			"synchronization");
	public static final EMHelpConstants HELP_COMM_TRAFFIC = new EMHelpConstants(
			"abis_allocation");
	public static final EMHelpConstants HELP_COMM_TRANSMISSION_PARAMETER = 
			new EMHelpConstants("transmission_parameters");
	public static final EMHelpConstants HELP_COMM_REPORT = new EMHelpConstants(
			"commissioning_report");
	public static final EMHelpConstants HELP_COMM_Q1 = new EMHelpConstants(
			"q1_management");
	public static final EMHelpConstants HELP_COMM_MANUAL_TEST = new EMHelpConstants("manual_commissioning_tests_-_trx_test");
	
	public static final EMHelpConstants HELP_COMM_LAUNCH_FLEXIHUB = new EMHelpConstants(
		"launch_flexihub_manager");
	public static final EMHelpConstants HELP_COMM_CROSSCONN = new EMHelpConstants(
	"cross_connection");
	public static final EMHelpConstants HELP_COMM_ABISPROTECTION = new EMHelpConstants(
	"abis_protection");
	public static final EMHelpConstants HELP_COMM_TERMINATION = new EMHelpConstants(
	"abis_termination");
	/**
	 * HELP_COMM_SITE_FILE further down reuses "Fetch_SCF_from_BTS". Its construction runs after
	 * this one, so a map lookup of the string returns HELP_COMM_SITE_FILE.
	 */
	public static final EMHelpConstants HELP_COMM_FETCH_SCF = new EMHelpConstants(
	"Fetch_SCF_from_BTS");
	

	public static final EMHelpConstants HELP_TX_MAIN_UI = new EMHelpConstants(
	"transmission_-_node_level_operation");
	public static final EMHelpConstants HELP_TX_SYNCHRONIZATION_UI = new EMHelpConstants(
	"transmission_-_synchronization");
	public static final EMHelpConstants HELP_TX_SYNCH_PROTECTION_UI = new EMHelpConstants(
	"transmission_-_synchronization_protection");
	public static final EMHelpConstants HELP_TRANS_PPP_BUNDLE_PROTECTION = new EMHelpConstants(
	"Transmission_PPP_Bundle_Protection");
	/**
	 * Shares "Local_management_port" with HELP_LOCAL_MNGMT_PORT, declared later. That later
	 * instance replaces this one in the map.
	 */
	public static final EMHelpConstants HELP_TRANS_LOCAL_MNGMT_PORT = new EMHelpConstants(
	"Local_management_port");
	//E1/T1 mode selection
	public static final EMHelpConstants HELP_TRANS_E1_T1_MODE_SELECTION = new EMHelpConstants(
    "Transmission_E1_T1_mode_selection");
	public static final EMHelpConstants HELP_TX_SYNCH_OUTPUT_UI = new EMHelpConstants(
	"transmission_-_output_html");
	public static final EMHelpConstants HELP_TX_TRAFFIC_UI = new EMHelpConstants(
	"transmission_-_abis_allocations");
	public static final EMHelpConstants HELP_TX_PROPERTIES_UI = new EMHelpConstants(
	"transmission_-_properties");
	public static final EMHelpConstants HELP_TX_LINEINTERFACE_UI = new EMHelpConstants(
	"transmission_-_line_interface_settings");
	public static final EMHelpConstants HELP_TX_INTERFACELOOP_UI = new EMHelpConstants(
	"transmission_-_interface_loops");
	public static final EMHelpConstants HELP_TX_CROSSCONN_UI = new EMHelpConstants(
	"transmission_-_cross_-_connections");
	public static final EMHelpConstants HELP_TX_PERFORMANCE_UI = new EMHelpConstants(
	"transmission_-_performance_monitoring");

	//pseudo wire help constants
	public static final EMHelpConstants HELP_TX_PSEUDOWIRE_SETTING_UI = new EMHelpConstants(
	"Transmission_-_PseudoWire");
	public static final EMHelpConstants HELP_TX_PWE_TUNNEL_SETTING_UI = new EMHelpConstants(
	"Transmission_-_PWE_Tunnel.");
	/**
	 * Duplicates the string of HELP_TX_SYNCHRONIZATION_UI. This declaration comes after it, so
	 * this instance is the one the map keeps for "transmission_-_synchronization".
	 */
	public static final EMHelpConstants HELP_TX_PWE_SYNCH_SETTING_UI = new EMHelpConstants(
	"transmission_-_synchronization");
	public static final EMHelpConstants HELP_TX_PWE_ARP_REQUEST_UI = new EMHelpConstants(
	"Transmission_-_ARP_Request");
	/**
	 * Same string as HELP_TX_PROPERTIES_UI. This later put takes over the
	 * "transmission_-_properties" entry.
	 */
	public static final EMHelpConstants HELP_TX_PWE_PIU_PROPERTIES_UI = new EMHelpConstants(
	"transmission_-_properties");
	public static final EMHelpConstants HELP_TX_ABIS_MAPPING_UI = new EMHelpConstants(
	"Transmission_-_BSC_Abis_Mapping_Status");
	public static final EMHelpConstants HELP_TX_PWE_PHYSICAL_SETTINGS_UI = new EMHelpConstants(
	"Transmission_-_Physical_Interface");
	public static final EMHelpConstants HELP_TX_E1T1_PHYSICAL_SETTINGS_UI = 
			new EMHelpConstants("Transmission_-_Physical_Interface");
	/**
	 * Three constants in a row use "Transmission_-_Physical_Interface". The map grows by only one
	 * entry for them, and after the third put it holds this HELP_TX_E1_PHYSICAL_SETTINGS_UI
	 * instance.
	 */
	public static final EMHelpConstants HELP_TX_E1_PHYSICAL_SETTINGS_UI = 
			new EMHelpConstants("Transmission_-_Physical_Interface");
	/**
	 * Reuses "transmission_-_interface_loops" from HELP_TX_INTERFACELOOP_UI. As the later
	 * declaration, it replaces that instance in the map.
	 */
	public static final EMHelpConstants HELP_TX_PWE_INTERFACE_LOOP_UI = new EMHelpConstants(
	"transmission_-_interface_loops");
	public static final EMHelpConstants HELP_TX_PWE_PERFORMANCE_UI = new EMHelpConstants(
	"performance_monitoring_-_pwe_mode");


	public static final EMHelpConstants HELP_TX_Q1MGMT_UI = new EMHelpConstants(
	"transmission_-_q1_management");
	public static final EMHelpConstants HELP_ABIS_PROTECTION_UI = new EMHelpConstants(
	"transmission_-_abis_protection");
	public static final EMHelpConstants HELP_IPCP_LCP_UI = new EMHelpConstants(
	"trans_lcp_ipcp");
	public static final EMHelpConstants HELP_IP_ROUTING_UI = new EMHelpConstants(
	"ip_routing");
	/**
	 * HELP_MONITOR_PWE, declared further down with the same "monitor_pwe" string, will replace
	 * this entry in the map.
	 */
	public static final EMHelpConstants HELP_COMM_PWE_MONITOR_UI = new EMHelpConstants(
	"monitor_pwe");
	
	public static final EMHelpConstants HELP_TX_ETHERNET_MONITORING_UI = new EMHelpConstants(
		"tr_ethernet_monitoring");
	public static final EMHelpConstants HELP_TRX_ETHERNET_MONITORING_UI = new EMHelpConstants(
                "transmission_ethernet_monitoring_html");
	
	
	public static final EMHelpConstants HELP_ETHERNET_OAM = new EMHelpConstants(
	"Ethernet_OAM");
	/**
	 * The string holds a space where HELP_TRANS_RING_PROTECTION's "Ring_Protection" has an
	 * underscore. These are different keys, so each constant keeps its own map entry.
	 */
	public static final EMHelpConstants HELP_RING_PROTECTION = new EMHelpConstants(
	"Ring Protection");
	
	public static final EMHelpConstants HELP_COMM_PWE_MODIFY_UI = new EMHelpConstants(
	"modify_pwe_html");
	
	//	  PSEUDO WIRE COMM HELP TOPICS
	public static final EMHelpConstants HELP_COMM_PSEUDOWIRE_SETTING_UI = new EMHelpConstants(
	"Pseudowire_settings");
	public static final EMHelpConstants HELP_COMM_PWE_TUNNEL_SETTING_UI = new EMHelpConstants(
	"PWE_tunnel_settings");
	/**
	 * "synchronization" was first registered by HELP_COMM_SYNCH. This later constant replaces it,
	 * so a lookup of that string returns HELP_COMM_PWE_SYNCH_SETTING_UI.
	 */
	public static final EMHelpConstants HELP_COMM_PWE_SYNCH_SETTING_UI = new EMHelpConstants(
	"synchronization");
	public static final EMHelpConstants HELP_COMM_PWE_PHYSICAL_SETTINGS_UI = new EMHelpConstants(
	"Physical_Interface_Settings");

	public static final EMHelpConstants HELP_SIR_UI = new EMHelpConstants(
	"site_information");
	/**
	 * Same string as HELP_FROM_EXT_DEVICES. The map ends up holding this later instance for
	 * "external_devices".
	 */
	public static final EMHelpConstants HELP_EXTERNAL_DEVICES_UI = new EMHelpConstants(
	"external_devices");
	public static final EMHelpConstants HELP_EXTERNAL_CONNECTION = new EMHelpConstants(
	"external_connection");
	
	public static final EMHelpConstants HELP_TESTS_UI = new EMHelpConstants(
	"test_view");
	/**
	 * EM Application help for the commissioning site file
	 */
	public static final EMHelpConstants HELP_COMM_SITE_FILE = new EMHelpConstants(
						"Fetch_SCF_from_BTS");


	public static final EMHelpConstants HELP_RSSI_UI = new EMHelpConstants("rssi_comparison_values");

	

	// Alarm Boxes  , name should be exactly same as throwable alarm code
	
	public static final EMHelpConstants HELP_ALARM_UI_7018 = new EMHelpConstants("7018");
	/**
	 * Each alarm constant's string is the bare digits of the code, and getEMHelpConstantsForAlarms
	 * matches on exactly that text. Passing "7208" returns HELP_ALARM_UI_7208, while the same code
	 * with a leading zero, surrounding spaces or any prefix does not match and returns
	 * HELP_FROM_ALARM.
	 */
	public static final EMHelpConstants HELP_ALARM_UI_7208 = new EMHelpConstants("7208");
	public static final EMHelpConstants HELP_ALARM_UI_7401 = new EMHelpConstants("7401");
	public static final EMHelpConstants HELP_ALARM_UI_7402 = new EMHelpConstants("7402");
	public static final EMHelpConstants HELP_ALARM_UI_7403 = new EMHelpConstants("7403");
	public static final EMHelpConstants HELP_ALARM_UI_7404 = new EMHelpConstants("7404");
	public static final EMHelpConstants HELP_ALARM_UI_7405 = new EMHelpConstants("7405");
	public static final EMHelpConstants HELP_ALARM_UI_7406 = new EMHelpConstants("7406");
	public static final EMHelpConstants HELP_ALARM_UI_7407 = new EMHelpConstants("7407");
	public static final EMHelpConstants HELP_ALARM_UI_7408 = new EMHelpConstants("7408");
	public static final EMHelpConstants HELP_ALARM_UI_7409 = new EMHelpConstants("7409");
	public static final EMHelpConstants HELP_ALARM_UI_7410 = new EMHelpConstants("7410");
	public static final EMHelpConstants HELP_ALARM_UI_7411 = new EMHelpConstants("7411");
	public static final EMHelpConstants HELP_ALARM_UI_7412 = new EMHelpConstants("7412");
	public static final EMHelpConstants HELP_ALARM_UI_7413 = new EMHelpConstants("7413");
	public static final EMHelpConstants HELP_ALARM_UI_7414 = new EMHelpConstants("7414");
	public static final EMHelpConstants HELP_ALARM_UI_7415 = new EMHelpConstants("7415");
	public static final EMHelpConstants HELP_ALARM_UI_7416 = new EMHelpConstants("7416");
	public static final EMHelpConstants HELP_ALARM_UI_7417 = new EMHelpConstants("7417");
	public static final EMHelpConstants HELP_ALARM_UI_7418 = new EMHelpConstants("7418");
	public static final EMHelpConstants HELP_ALARM_UI_7419 = new EMHelpConstants("7419");
	public static final EMHelpConstants HELP_ALARM_UI_7420 = new EMHelpConstants("7420");
	public static final EMHelpConstants HELP_ALARM_UI_7421 = new EMHelpConstants("7421");
	public static final EMHelpConstants HELP_ALARM_UI_7422 = new EMHelpConstants("7422");
	public static final EMHelpConstants HELP_ALARM_UI_7423 = new EMHelpConstants("7423");
	public static final EMHelpConstants HELP_ALARM_UI_7424 = new EMHelpConstants("7424");
	public static final EMHelpConstants HELP_ALARM_UI_7600 = new EMHelpConstants("7600");
	public static final EMHelpConstants HELP_ALARM_UI_7601 = new EMHelpConstants("7601");
	public static final EMHelpConstants HELP_ALARM_UI_7602 = new EMHelpConstants("7602");
	public static final EMHelpConstants HELP_ALARM_UI_7603 = new EMHelpConstants("7603");
	public static final EMHelpConstants HELP_ALARM_UI_7604 = new EMHelpConstants("7604");
	public static final EMHelpConstants HELP_ALARM_UI_7605 = new EMHelpConstants("7605");
	public static final EMHelpConstants HELP_ALARM_UI_7606 = new EMHelpConstants("7606");
	public static final EMHelpConstants HELP_ALARM_UI_7607 = new EMHelpConstants("7607");
	public static final EMHelpConstants HELP_ALARM_UI_7608 = new EMHelpConstants("7608");
	/**
	 * The sequence jumps from 7608 to 7612, so no constants exist for 7609, 7610 or 7611. A call
	 * such as getEMHelpConstantsForAlarms("7610") finds no key and returns HELP_FROM_ALARM.
	 */
	public static final EMHelpConstants HELP_ALARM_UI_7612 = new EMHelpConstants("7612");
	public static final EMHelpConstants HELP_ALARM_UI_7613 = new EMHelpConstants("7613");
	public static final EMHelpConstants HELP_ALARM_UI_7614 = new EMHelpConstants("7614");
	public static final EMHelpConstants HELP_ALARM_UI_7615 = new EMHelpConstants("7615");
	public static final EMHelpConstants HELP_ALARM_UI_7616 = new EMHelpConstants("7616");
	public static final EMHelpConstants HELP_ALARM_UI_7617 = new EMHelpConstants("7617");
	public static final EMHelpConstants HELP_ALARM_UI_7618 = new EMHelpConstants("7618");
	public static final EMHelpConstants HELP_ALARM_UI_7619 = new EMHelpConstants("7619");
	public static final EMHelpConstants HELP_ALARM_UI_7620 = new EMHelpConstants("7620");
	public static final EMHelpConstants HELP_ALARM_UI_7621 = new EMHelpConstants("7621");
	public static final EMHelpConstants HELP_ALARM_UI_7622 = new EMHelpConstants("7622");
	/**
	 * No constant exists for 7623, so that code falls back to HELP_FROM_ALARM in the same way as
	 * any unlisted code.
	 */
	public static final EMHelpConstants HELP_ALARM_UI_7624 = new EMHelpConstants("7624");
	public static final EMHelpConstants HELP_ALARM_UI_7625 = new EMHelpConstants("7625");
	public static final EMHelpConstants HELP_ALARM_UI_7665 = new EMHelpConstants("7665");
	public static final EMHelpConstants HELP_ALARM_UI_7801 = new EMHelpConstants("7801");
	public static final EMHelpConstants HELP_ALARM_UI_7995 = new EMHelpConstants("7995");
	public static final EMHelpConstants HELP_ALARM_UI_8020 = new EMHelpConstants("8020");
	public static final EMHelpConstants HELP_ALARM_UI_8021 = new EMHelpConstants("8021");
	public static final EMHelpConstants HELP_ALARM_UI_8022 = new EMHelpConstants("8022");
	public static final EMHelpConstants HELP_ALARM_UI_8048 = new EMHelpConstants("8048");
	public static final EMHelpConstants HELP_ALARM_UI_8050 = new EMHelpConstants("8050");
	public static final EMHelpConstants HELP_ALARM_UI_8056 = new EMHelpConstants("8056");
	public static final EMHelpConstants HELP_ALARM_UI_8064 = new EMHelpConstants("8064");
	public static final EMHelpConstants HELP_ALARM_UI_8066 = new EMHelpConstants("8066");
	public static final EMHelpConstants HELP_ALARM_UI_8073 = new EMHelpConstants("8073");
	public static final EMHelpConstants HELP_ALARM_UI_8081 = new EMHelpConstants("8081");
	public static final EMHelpConstants HELP_ALARM_UI_8086 = new EMHelpConstants("8086");
	public static final EMHelpConstants HELP_ALARM_UI_8099 = new EMHelpConstants("8099");
	public static final EMHelpConstants HELP_ALARM_UI_8102 = new EMHelpConstants("8102");
	public static final EMHelpConstants HELP_ALARM_UI_8112 = new EMHelpConstants("8112");
	public static final EMHelpConstants HELP_ALARM_UI_8125 = new EMHelpConstants("8125");
	public static final EMHelpConstants HELP_ALARM_UI_8148 = new EMHelpConstants("8148");
	public static final EMHelpConstants HELP_ALARM_UI_8162 = new EMHelpConstants("8162");
	public static final EMHelpConstants HELP_ALARM_UI_8165 = new EMHelpConstants("8165");
	public static final EMHelpConstants HELP_ALARM_UI_8172 = new EMHelpConstants("8172");
	public static final EMHelpConstants HELP_ALARM_UI_8179 = new EMHelpConstants("8179");
	public static final EMHelpConstants HELP_ALARM_UI_8202 = new EMHelpConstants("8202");
	public static final EMHelpConstants HELP_ALARM_UI_8240 = new EMHelpConstants("8240");
	public static final EMHelpConstants HELP_ALARM_UI_8272 = new EMHelpConstants("8272");
	public static final EMHelpConstants HELP_ALARM_UI_8273 = new EMHelpConstants("8273");
	public static final EMHelpConstants HELP_ALARM_UI_8274 = new EMHelpConstants("8274");
	public static final EMHelpConstants HELP_ALARM_UI_8275 = new EMHelpConstants("8275");
	public static final EMHelpConstants HELP_ALARM_UI_8276 = new EMHelpConstants("8276");
	public static final EMHelpConstants HELP_ALARM_UI_8277 = new EMHelpConstants("8277");
	public static final EMHelpConstants HELP_ALARM_UI_8278 = new EMHelpConstants("8278");
	public static final EMHelpConstants HELP_ALARM_UI_8280 = new EMHelpConstants("8280");
	public static final EMHelpConstants HELP_ALARM_UI_8281 = new EMHelpConstants("8281");
	public static final EMHelpConstants HELP_ALARM_UI_8282 = new EMHelpConstants("8282");
	public static final EMHelpConstants HELP_ALARM_UI_8283 = new EMHelpConstants("8283");
	public static final EMHelpConstants HELP_ALARM_UI_8284 = new EMHelpConstants("8284");
	public static final EMHelpConstants HELP_ALARM_UI_8285 = new EMHelpConstants("8285");
	public static final EMHelpConstants HELP_ALARM_UI_8286 = new EMHelpConstants("8286");
	public static final EMHelpConstants HELP_ALARM_UI_8287 = new EMHelpConstants("8287");
	public static final EMHelpConstants HELP_ALARM_UI_8288 = new EMHelpConstants("8288");
	public static final EMHelpConstants HELP_ALARM_UI_8289 = new EMHelpConstants("8289");
	public static final EMHelpConstants HELP_ALARM_UI_8290 = new EMHelpConstants("8290");
	public static final EMHelpConstants HELP_ALARM_UI_8291 = new EMHelpConstants("8291");
	public static final EMHelpConstants HELP_ALARM_UI_8292 = new EMHelpConstants("8292");
	public static final EMHelpConstants HELP_ALARM_UI_8293 = new EMHelpConstants("8293");
	public static final EMHelpConstants HELP_ALARM_UI_8294 = new EMHelpConstants("8294");
	public static final EMHelpConstants HELP_ALARM_UI_8297 = new EMHelpConstants("8297");
	public static final EMHelpConstants HELP_ALARM_UI_8298 = new EMHelpConstants("8298");
	public static final EMHelpConstants HELP_ALARM_UI_8299 = new EMHelpConstants("8299");
	/**
	 * To give a new alarm its own topic, declare another constant whose string equals the code,
	 * anywhere below myConstantsMap. The constructor registers it, so no other step is needed for
	 * getEMHelpConstantsForAlarms to find it.
	 */
	public static final EMHelpConstants HELP_ALARM_UI_8316 = new EMHelpConstants("8316");

	
	
	/*Power Control View*/
	public static final EMHelpConstants HELP_POWERCONTROL_VIEW = new EMHelpConstants("power_control");
	
	/*BTS Password View*/
	public static final EMHelpConstants HELP_BTSPASSWORD_VIEW = new EMHelpConstants("bts_password_db_html");
	
	/*EM Session Timeout view at BTS Connect view */
	public static final EMHelpConstants HELP_EM_IDLE_SESSION_VIEW = new EMHelpConstants("bts_idle_session_db_html");
	/*EM Session Timeout view at password view*/
	public static final EMHelpConstants HELP_BTSPASSWORD_CUST_VIEW = new EMHelpConstants("bts_password_db_html");
	
	
	/**
	 * This constant is used for Condition Bits
	 */
	public static final EMHelpConstants HELP_CONDITIONBIT_UI = new EMHelpConstants("conditions");
	
	public static final EMHelpConstants HELP_COMM_AMB_AIR_TEMP_OFFSET = new EMHelpConstants("ambient_air_temperature");
		
	public static final EMHelpConstants HELP_LICENSE_DIALOG = new EMHelpConstants("Transmission_-_TRS_Licensing");
	
	/**
	 * Reuses "monitor_pwe" from HELP_COMM_PWE_MONITOR_UI. This later instance takes over the map
	 * entry for that string.
	 */
	public static final EMHelpConstants HELP_MONITOR_PWE = new EMHelpConstants("monitor_pwe");
	
	/**
	 * "modify_pwe" and HELP_COMM_PWE_MODIFY_UI's "modify_pwe_html" are distinct keys, so both
	 * entries coexist in the map.
	 */
	public static final EMHelpConstants HELP_MODIFY_PWE = new EMHelpConstants("modify_pwe");
	
	public static final EMHelpConstants HELP_BTT_DIALOG =  new EMHelpConstants("bts_trace_tool");
	
	public static final EMHelpConstants HELP_MODULE_CONFIGURATION_NST = new EMHelpConstants("module_configuration");
	
	/**
	 * Same string as HELP_MODULE_CONFIGURATION_NST on the line above. This instance, put second,
	 * is the one the map returns for "module_configuration".
	 */
	public static final EMHelpConstants HELP_MODULE_CONFIGURATION = new EMHelpConstants(
		"module_configuration");
	public static final EMHelpConstants HELP_LOCAL_SECTOR_SETTINGS = new EMHelpConstants(
		"local_sector_settings");
	public static final EMHelpConstants HELP_RET_SETTINGS = new EMHelpConstants("ret_settings");
	public static final EMHelpConstants HELP_TRANSMISSION = new EMHelpConstants("transmission");
	

	/**
	 * "base_station_view" is a separate key from "base_station_view_index_html" used by
	 * HELP_BASE_STATION_VIEW_INDEX. Neither replaces the other.
	 */
	public static final EMHelpConstants HELP_BASE_STATION_VIEW = new EMHelpConstants("base_station_view");
	
    public static final EMHelpConstants FRM_EAC_SETTINGS = new EMHelpConstants("frm_eac_settings");
	
	public static final EMHelpConstants BASEBAND_BUS_PROPERTIES = new EMHelpConstants("baseband_bus_properties");
	
	public static final EMHelpConstants HELP_SNAPSHOT = new EMHelpConstants("save_snapshots_htm");
	
	public static final EMHelpConstants HELP_SNAPSHOT_GF_FC = new EMHelpConstants("save_snapshots_db");
	
	public static final EMHelpConstants HELP_MPLANE_UI = new EMHelpConstants("Management_Plane");
	
	public static final EMHelpConstants HELP_PROTOCOLSETTINGS_UI = new EMHelpConstants("Protocol_settings");
	
	public static final EMHelpConstants HELP_PABIS_SECURITY_UI = new EMHelpConstants("Packet_Abis_Security");
	
	public static final EMHelpConstants HELP_PABIS_TRANSPORT_UI = new EMHelpConstants("Packet_Abis_Transport");
	
	public static final EMHelpConstants HELP_CERTIFICATEMNGMT_UI = new EMHelpConstants("certificates_htm");
	
	public static final EMHelpConstants HELP_SSE_UI = new EMHelpConstants("Site_Support_Equipment");
	
	public static final EMHelpConstants HELP_PPP_BUNDLE_UI = new EMHelpConstants("PPP_bundle_allocation");
	
	/**
	 * Replaces HELP_COMM_NETWORK_SETTINGS in the map, since both use "Network_Settings" and this
	 * one is constructed later.
	 */
	public static final EMHelpConstants HELP_NETWORK_SETTINGS_UI = new EMHelpConstants("Network_Settings");
	
	/**
	 * Replaces HELP_FROM_RND_SETTINGS as the map entry for "RD_Settings".
	 */
	public static final EMHelpConstants HELP_RD_SETTINGS_UI = new EMHelpConstants("RD_Settings");
	
	public static final EMHelpConstants HELP_BATCHUPLOAD_UI = new EMHelpConstants("batch_upload_htm");
	
	public static final EMHelpConstants HELP_MPLANE_TRANSUI = new EMHelpConstants("transmission_network_plane_settings_htm");
	
	public static final EMHelpConstants HELP_PROTOCOLSETTINGS_TRANSUI = new EMHelpConstants("transmission_protocol_settings_htm");
	
	public static final EMHelpConstants HELP_USER_PLANE_TRANSUI = new EMHelpConstants("transmission_user_and_control_plane_settings_htm");
	
	public static final EMHelpConstants HELP_PABIS_SECURITY_TRANSUI = new EMHelpConstants("transmission_packet_abis_security_htm");
	
	public static final EMHelpConstants HELP_PABIS_TRANSPORT_TRANSUI = new EMHelpConstants("transmission_packet_abis_transport_htm");
	
	public static final EMHelpConstants HELP_CERTIFICATEMNGMT_TRANSUI = new EMHelpConstants("transmission_-_certificate_management_htm");
	
	public static final EMHelpConstants ME_HELP_CERTIFICATEMNGMT_TRANSUI = new EMHelpConstants("transmission_-__certificate_management_htm");
	
	/**
	 * The certificate-management constants around here each use a different string, so each has
	 * its own map entry and getEMHelpConstantsVal returns distinct values for them.
	 */
	public static final EMHelpConstants EP_HELP_CERTIFICATEMNGMT_TRANSUI = new EMHelpConstants("transmission_certificates_htm");
	
	public static final EMHelpConstants HELP_SSE_TRANSUI = new EMHelpConstants("transmission_site_support_equipment_htm");
	
	public static final EMHelpConstants HELP_PPP_BUNDLE_TRANSUI = new EMHelpConstants("transmission_ppp_bundle_allocation_htm");
	
	public static final EMHelpConstants HELP_E1_T1_MODE_SELECTION = new EMHelpConstants("E1_T1_mode_selection");
	
	public static final EMHelpConstants HELP_ETHERNET_INTERFACE = new EMHelpConstants("Ethernet_Interface");
	
	public static final EMHelpConstants HELP_TRANS_ETHERNET_INTERFACE = new EMHelpConstants(
	"Transmission_Ethernet_Interface");
	public static final EMHelpConstants HELP_TRANS_ETHERNET_OAM = new EMHelpConstants(
	"Transmission_Ethernet_OAM");
	public static final EMHelpConstants HELP_TRANS_QOS_AWARE_ETHERNET_SWITCH = new EMHelpConstants(
	"qos_aware_eth_switch");
	public static final EMHelpConstants HELP_TRANS_RING_PROTECTION = new EMHelpConstants(
	"Ring_Protection");
	public static final EMHelpConstants HELP_TRANS_RING_INFORMATION = new EMHelpConstants(
	"Ring_Setup_Information");
	public static final EMHelpConstants HELP_PPP_BUNDLE_PROTECTION = new EMHelpConstants(
		"PPP_Bundle_Protection");
	public static final EMHelpConstants HELP_TRANS_PPP_CONFIGURATION = new EMHelpConstants(
	"ppp_configuration");
	/**
	 * Shares its string with HELP_TRANS_LOCAL_MNGMT_PORT. Being later, this instance is the one
	 * kept in the map.
	 */
	public static final EMHelpConstants HELP_LOCAL_MNGMT_PORT = new EMHelpConstants(
	"Local_management_port");
	
	public static final EMHelpConstants HELP_EOM_PDU_COUNTER = new EMHelpConstants(
	"EOM_Pdu_Counter");
	public static final EMHelpConstants HELP_EOM_REMOTE_LB = new EMHelpConstants(
	"EOM_Remote_Loopback");
	public static final EMHelpConstants HELP_EOM_RESET = new EMHelpConstants(
	"EOM_Reset");
	
	public static final EMHelpConstants HELP_EOM_PROFILE_DIALOG_COM = new EMHelpConstants(
	"commissioning_eoam_link_layer");
	public static final EMHelpConstants HELP_EOM_PROFILE_DIALOG_TRAN = new EMHelpConstants(
	"ethernet_oam_link_layer");
	
	public static final EMHelpConstants HELP_VSWR_UI = new EMHelpConstants(
	"vswr_values1_htm");
	
	public static final EMHelpConstants GPS_MA_DIALOG_UI = new EMHelpConstants("gps_ma_dialog_htm");
	
	public static final EMHelpConstants  GPS_MAINTENANCE_ACCESS = new EMHelpConstants("gps_maintenance_access");
	
	/**
	 * A Java identifier cannot start with a digit, so this name carries a leading underscore. The
	 * string value has no such limit and is stored as "3rat".
	 */
	public static final EMHelpConstants _3RAT_RFS_HELP = new EMHelpConstants("3rat");
	
	/**
	 * This is the last constant. Any constant added must still appear below the myConstantsMap
	 * declaration, because the constructor writes into that map.
	 */
	public static final EMHelpConstants EM_IDLE_SESSION_TIME_HELP = new EMHelpConstants("em_idle_session_time_htm");
	
	// String Constant
	private String myEMHelpConstants = "";

	// Constructor
	private EMHelpConstants(String emHelpConstants) {
		// The argument is kept as given, with no trimming, case change or checking. Because of
		// this, lookups in getEMHelpConstantsForAlarms must supply exactly the same text.
		myEMHelpConstants = emHelpConstants;
		// HashMap.put replaces any earlier value for an equal key, so when several constants share
		// a string, the map holds the last one constructed. Java runs static initializers in
		// textual order, and myConstantsMap is declared above every constant, so it exists by the
		// time this runs. Declaring a constant above it would make this put throw
		// NullPointerException and fail class initialization. The constructor is private and is
		// called only from these field initializers, so every write to the map happens during
		// class initialization.
		myConstantsMap.put(emHelpConstants, this);
	}

	/**
	 * This method will return back value that is needed by EMHelp application.
	 * 
	 * @return String value of name.
	 */
	public String getEMHelpConstantsVal() {
		// Returns the stored string unchanged. Several constants can return equal strings, so this
		// value does not identify one constant uniquely.
		return myEMHelpConstants;
	}

	/**
	 * This method will return the help constants for Alarms.
	 * @return the constant registered for the alarm code, or HELP_FROM_ALARM if none is
	 */
	public static EMHelpConstants getEMHelpConstantsForAlarms(String alarmCode) {
		// Starts from the general alarm topic, so an unmatched code still gets a usable result and
		// the method never returns null.
		EMHelpConstants hlpConstant = EMHelpConstants.HELP_FROM_ALARM;
		
		// Any registered string matches, not only alarm codes. "8316" gives HELP_ALARM_UI_8316,
		// "loop_test" gives HELP_RND_LOOPTEST_LOOPBACK_POINT (the last registered with it), and
		// "9999" leaves the fallback. A null code is allowed by HashMap, but no constant is built
		// with null, so it also keeps the fallback.
		if(myConstantsMap.containsKey(alarmCode)) {
			// The cast is needed because the map is a raw HashMap and get returns Object. Only the
			// constructor puts values, and each one is an EMHelpConstants, so the cast holds.
			hlpConstant = (EMHelpConstants)myConstantsMap.get(alarmCode);
		}
		// Returns either the registered instance or HELP_FROM_ALARM itself. That includes the case
		// where the code passed in is "monitoring_alarms", whose map entry is HELP_FROM_ALARM.
		return hlpConstant;
	}

}
