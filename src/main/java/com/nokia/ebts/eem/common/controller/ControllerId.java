/*
 * Defines a fixed set of controller identifiers as shared instances, plus a lookup from a name
 * string back to them. Each public static constant is built through the private constructor, which
 * records the new instance in one static map keyed by its name, so the map is filled during class
 * initialization in declaration order. convertToControllerId turns a string into the instance held
 * by the matching constant, and getControllerString goes the other way. Because the constructor is
 * private, no other class can create identifiers, so as long as each key is unique, values from
 * either path can be compared with ==.
 */
package com.nokia.ebts.eem.common.controller;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * Class Name: ControllerId
 * <p>
 * Description:
 * <br>Maintains the list of Controllers in the Application.
 *  When a new Controller has to be added, the Controller name has to be declared in this class. This will ensure that the key-class is maintained in one location.
 * 
 */

public class ControllerId 
{
	// To maintain the list of Controllers in the Application.
	private static HashMap controllerIdMap;
	
	//The ControllerId in String format. Eg: PAOPSN_SYNCHRONIZATION_CONTROLLER_ID has the value as "PAOPSN_SYNCHRONIZATION_CONTROLLER_ID"
	private String myControllerIdStr;


	static {    	
		// The map must be created here, before the constants below, because static initializers
		// run in textual order and each constant's constructor writes into this map; if the
		// constants came before this block, the first constructor would find it null and class
		// initialization would fail with an ExceptionInInitializerError.
		controllerIdMap = new HashMap();
	}
	
	//Constructor
	private ControllerId(String controllerIdStr) {
		myControllerIdStr = null;
		// Interning makes the stored key the canonical String instance, so getControllerString
		// returns a value that is == to the same string literal; the map lookup itself uses equals
		// and hashCode and would match without interning.
		myControllerIdStr = new String(controllerIdStr).intern();
		// Registration is a side effect of construction, and HashMap.put replaces an earlier entry
		// with the same key, so two constants declared with the same string would leave the map
		// pointing at the later one, and the lookup would then return an object that is not == to
		// the earlier constant.
		controllerIdMap.put(myControllerIdStr, this);    	
	}
	
	/**
	 * Gets the Controller Name in String format.
	 */
	public String getControllerString(){
		// Returns the interned key this instance was registered under, so passing the result to
		// convertToControllerId gives back this same instance whenever its key is unique.
		return myControllerIdStr;
	}

	/**
	 * Returns the ControllerId corresponding to the Controller String passed. 
	 * @param controllerId Controller String for which the controller need to be found. Eg. PAOPSN_SYNCHRONIZATION_CONTROLLER_ID
	 * @return the ControllerId
	 * @throws EMException
	 */
	public static ControllerId convertToControllerId(String controllerId) throws EMException	
	{
		// This is a case-sensitive, exact match on the whole string: "MPLANE_CONTROLLER_ID" finds
		// MPLANE_CONTROLLER_ID, while "mplane_controller_id" or the same text with a trailing
		// space fails, and so does null, since no constant registers a null key. Calling this
		// static method first triggers class initialization, so every declared constant is already
		// in the map, except when the call comes from one of the constant initializers themselves,
		// when only the earlier ones exist.
		if(!controllerIdMap.containsKey(controllerId))
		{
			// The log line carries the rejected string, while the thrown exception holds only a
			// generic message and the INVALID_ARGUMENT code, so the log is the place where the
			// actual bad value shows up.
			EMLogger.logError("No ControllerId exists corresponding to passed controllerId " + controllerId);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Controller not present.");
		}		
		// The cast is needed because the map is a raw HashMap; it cannot fail, since the map is
		// private and the constructor is its only writer, storing ControllerId instances alone.
		return (ControllerId)controllerIdMap.get(controllerId);

	}
	
	
	/**Constants for Controllers used in the application.
	 * For any new Controller, declare its' Id. Eg: PAOPSN_SYNCHRONIZATION_CONTROLLER_ID is the ControllerId of the PaoPSNSynchronizationController.
	 * Each controller will getItself using the Id  like this
	 * ControllerId PAOPSN_SYNCHRONIZATION_CONTROLLER_ID = ControllerId.convertToControllerId("PAOPSN_SYNCHRONIZATION_CONTROLLER_ID").
	 */
	public static final ControllerId PAOPSN_SYNCHRONIZATION_CONTROLLER_ID = new ControllerId("PAOPSN_SYNCHRONIZATION_CONTROLLER_ID");

	/**
	 * Each constant here passes a string equal to its own field name, so the field name is the
	 * exact text to give convertToControllerId. Adding an identifier takes just one more
	 * declaration of this form with a key not used elsewhere.
	 */
	public static final ControllerId MPLANE_CONTROLLER_ID = new ControllerId("MPLANE_CONTROLLER_ID");
	
	public static final ControllerId LMPSETTINGS_CONTROLLER_ID= new ControllerId("LMPSETTINGS_CONTROLLER_ID");
	
	public static final ControllerId IP_ROUTING_CONTROLLER_ID= new ControllerId("IP_ROUTING_CONTROLLER_ID");
	
	public static final ControllerId TESTS_TESTSMAIN_CONTROLLER_ID=new ControllerId("TESTS_TESTSMAIN_CONTROLLER_ID");
	
	public static final ControllerId BIST_CONTROLLER_ID=new ControllerId("BIST_CONTROLLER_ID");
	
	public static final ControllerId BCCH_CONTROLLER_ID=new ControllerId("BCCH_CONTROLLER_ID");

	public static final ControllerId TESTPATTERN_CONTROLLER_ID=new ControllerId("TESTPATTERN_CONTROLLER_ID");

	public static final ControllerId TRXTEST_CONTROLLER_ID=new ControllerId("TRXTEST_CONTROLLER_ID");

	public static final ControllerId SW_VERSION_ENQUIRY_CONTROLLER_ID=new ControllerId("SW_VERSION_ENQUIRY_CONTROLLER_ID");
	
	public static final ControllerId SW_DOWNLOAD_CONTROLLER_ID=new ControllerId("SW_DOWNLOAD_CONTROLLER_ID");
	
	/**
	 * Keys need not end in _CONTROLLER_ID or follow any pattern, because the map treats the string
	 * as an opaque key; this entry is found only with exactly
	 * "APPLICATION_BTSMODEL_DISPATCHER_ID".
	 */
	public static final ControllerId APPLICATION_BTSMODEL_DISPATCHER_ID = new ControllerId("APPLICATION_BTSMODEL_DISPATCHER_ID");
	
	public static final ControllerId APPLICATION_BTSDISPLAY_CONTROLLER_ID = new ControllerId("APPLICATION_BTSDISPLAY_CONTROLLER_ID");

	public static final ControllerId APPLICATION_MAIN_CONTROLLER_ID = new ControllerId("APPLICATION_MAIN_CONTROLLER_ID");
	
	public static final ControllerId APPLICATION_ALARM_CONTROLLER_ID = new ControllerId("APPLICATION_ALARM_CONTROLLER_ID");
	
	public static final ControllerId APPLICATION_PROPERTIESUI_CONTROLLER_ID = new ControllerId("APPLICATION_PROPERTIESUI_CONTROLLER_ID");
	
	public static final ControllerId APPLICATION_TRAFFIC_TRACE_CONTROLLER_ID = new ControllerId("APPLICATION_TRAFFIC_TRACE_CONTROLLER_ID");
	/**
	 * "CONNECTION_CONTROLLER_ID" and "REMOTE_CONNECTION_CONTROLLER_ID" are separate keys; the
	 * lookup never matches on a prefix or substring, so one never resolves to the other.
	 */
	public static final ControllerId CONNECTION_CONTROLLER_ID = new ControllerId("CONNECTION_CONTROLLER_ID");
	public static final ControllerId REMOTE_CONNECTION_CONTROLLER_ID = new ControllerId("REMOTE_CONNECTION_CONTROLLER_ID");
	
	public static final ControllerId APPLICATION_EVENT_CONTROLLER_ID = new ControllerId("APPLICATION_EVENT_CONTROLLER_ID");

	public static final ControllerId APPLICATION_MIV_CONTROLLER_ID = new ControllerId("APPLICATION_MIV_CONTROLLER_ID");
	
	public static final ControllerId CLOCK_CONTROLLER_ID = new ControllerId("CLOCK_CONTROLLER_ID");
	
	public static final ControllerId OBJMGMT_CONTROLLER_ID = new ControllerId("OBJMGMT_CONTROLLER_ID");
	public static final ControllerId RTCCONTROL_CONTROLLER_ID = new ControllerId("RTCCONTROL_CONTROLLER_ID");
	//This is Climate control Controller id.
	public static final ControllerId CLIMATECONTROL_CONTROLLER_ID = new ControllerId("CLIMATECONTROL_CONTROLLER_ID");
	/**
	 * This key has no underscore between UI and CONTROLLER, so "BATCH_UPLOAD_UI_CONTROLLER_ID"
	 * would not be found and would raise the INVALID_ARGUMENT exception.
	 */
	public static final ControllerId BATCH_UPLOAD_UICONTROLLER_ID=  new ControllerId("BATCH_UPLOAD_UICONTROLLER_ID");
	public static final ControllerId HIGHLIGHT_PREF_CONTROLLER_ID=  new ControllerId("HIGHLIGHT_PREF_CONTROLLER_ID");
	public static final ControllerId EXT_CON_CONTROLLER_ID=  new ControllerId("EXT_CON_CONTROLLER_ID");
	public static final ControllerId RND_PREF_CONTROLLER_ID=  new ControllerId("RND_PREF_CONTROLLER_ID");
	
//	for ethernet cabinet specific UI
	public static final ControllerId ETHERNET_CAB_UI_CONTROLLER_ID=  new ControllerId("ETHERNET_CAB_UI_CONTROLLER_ID");
	
//	FOR HWVERSIONUI
	public static final ControllerId HW_VERSION_UI_CONTROLLER_ID = new ControllerId("HW_VERSION_UI_CONTROLLER_ID");
	
	public static final ControllerId EXECUTE_LOOP_TEST_CONTROLLER_ID =new ControllerId("EXECUTE_LOOP_TEST_CONTROLLER_ID");	
	public static final ControllerId APPLICATION_BASESTATIONMODELCONTROLLER_ID = new ControllerId("APPLICATION_BASESTATIONMODELCONTROLLER_ID");
	public static final ControllerId APPLICATION_FILEPREF_CONTROLLER_ID = new ControllerId("APPLICATION_FILEPREF_CONTROLLER_ID");
	
	public static final ControllerId APPLICATION_RAW_ALARM_CONTROLLER_ID = new ControllerId("APPLICATION_RAW_ALARM_CONTROLLER_ID");
	public static final ControllerId APPLICATION_DIAG_REPORT_CONTROLLER_ID = new ControllerId("APPLICATION_DIAG_REPORT_CONTROLLER_ID");
	public static final ControllerId APPLICATION_EXT_DEVICES_CONTROLLER_ID = new ControllerId("APPLICATION_EXT_DEVICES_CONTROLLER_ID");
	
	public static final ControllerId TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID = new ControllerId("TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID");	
	public static final ControllerId TRANSMISSION_INTERFACELOOPUICONTROLLER_ID = new ControllerId("TRANSMISSION_INTERFACELOOPUICONTROLLER_ID");	
	public static final ControllerId TRANSMISSION_LINEINTERFACEUICONTROLLER_ID = new ControllerId("TRANSMISSION_LINEINTERFACEUICONTROLLER_ID");	
	public static final ControllerId TRANSMISSION_SYNCHRONIZATIONUICONTROLLER_ID = new ControllerId("TRANSMISSION_SYNCHRONIZATIONUICONTROLLER_ID");	
	public static final ControllerId TRANSMISSION_TRAFFICUICONTROLLER_ID = new ControllerId("TRANSMISSION_TRAFFICUICONTROLLER_ID");	
	public static final ControllerId TRANSMISSION_PIUPROPERTIESUICONTROLLER_ID = new ControllerId("TRANSMISSION_PIUPROPERTIESUICONTROLLER_ID");	
	public static final ControllerId TRANSMISSION_TRANSMISSIONBASECONTROLLER_ID = new ControllerId("TRANSMISSION_TRANSMISSIONBASECONTROLLER_ID");
	public static final ControllerId TRANSMISSION_TRANSMISSIONMAINCOMMWIZARDCONTROLLER_ID = new ControllerId("TRANSMISSION_TRANSMISSIONMAINCOMMWIZARDCONTROLLER_ID");

	public static final ControllerId COMMISSIONING_WIZARD_CONTROLLER_ID = new ControllerId("COMMISSIONING_WIZARD_CONTROLLER_ID");
	public static final ControllerId COMMISSIONING_SCF_UPLOAD_CONTROLLER_ID = new ControllerId("COMMISSIONING_SCF_UPLOAD_CONTROLLER_ID");
	public static final ControllerId CMP_SCF_COMMISSIONING_CONTROLLER_ID = new ControllerId("CMP_SCF_COMMISSIONING_CONTROLLER_ID");
	
	public static final ControllerId COMMISSIONING_REPORT_UPLOAD_CONTROLLER_ID = new ControllerId("COMMISSIONING_REPORT_UPLOAD_CONTROLLER_ID");
	public static final ControllerId SCFHANDLING_CONTROLLER_ID=new ControllerId("SCFHANDLING_CONTROLLER_ID");
	public static final ControllerId APPLICATION_SITE_INFORMATION_REPORT_CONTROLLER_ID = new ControllerId("APPLICATION_SITE_INFORMATION_REPORT_CONTROLLER_ID");
	
	public static final ControllerId EAC_INPUT_CONTROLLER_ID = new ControllerId("EAC_INPUT_CONTROLLER_ID");
	public static final ControllerId EAC_OUTPUT_CONTROLLER_ID = new ControllerId("EAC_OUTPUT_CONTROLLER_ID");

	public static final ControllerId TRANSMISSION_CROSS_CONNECTION_CONTROLLER_ID = new ControllerId("TRANSMISSION_CROSS_CONNECTION_CONTROLLER_ID");
	
	public static final ControllerId CROSS_CONNECTION_VALIDITY_CHECK_CONTROLLER_ID = new ControllerId("CROSS_CONNECTION_VALIDITY_CHECK_CONTROLLER_ID");
	
	public static final ControllerId PERFORMANCE_MONITORING_CONTROLLER_ID = new ControllerId("PERFORMANCE_MONITORING_CONTROLLER_ID");
	public static final ControllerId PWE_PERFORMANCE_MONITORING_CONTROLLER_ID = new ControllerId("PWE_PERFORMANCE_MONITORING_CONTROLLER_ID");
	/**
	 * The key keeps its mixed case, so "PAOPSN_PERFORMANCE_MONITORING_CONTROLLER_ID" in upper case
	 * does not match this entry even though it differs only in case.
	 */
	public static final ControllerId PAoPSN_PERFORMANCE_MONITORING_CONTROLLER_ID = new ControllerId("PAoPSN_PERFORMANCE_MONITORING_CONTROLLER_ID");

	public static final ControllerId PSEUDOWIRE_SETTING_CONTROLLER_ID = new ControllerId("PSEUDOWIRE_SETTING_CONTROLLER_ID");

	public static final ControllerId TRANSMISSION_Q1_MGMT_CONTROLLER_ID = new ControllerId("TRANSMISSION_Q1_MGMT_CONTROLLER_ID");

//FOR Transceiver controlled transmission
	public static final ControllerId TRX_CONT_TRANS_CONTROLLER_ID = new ControllerId("TRX_CONT_TRANS_CONTROLLER_ID");
	
	public static final ControllerId TRANSMISSION_ABIS_PROTECTION_CONTROLLER_ID = new ControllerId("TRANSMISSION_ABIS_PROTECTION_CONTROLLER_ID");
	public static final ControllerId RSSI_COMPARISON_CONTROLLER_ID = new ControllerId("RSSI_COMPARISON_CONTROLLER_ID"); 
	
	//PDU ADVANCED VSWR PROTECTION UI
	public static final ControllerId VSWR_CONTROLLER_ID = new ControllerId("VSWR_CONTROLLER_ID"); 
	
	// Synchronisation Protection
	public static final ControllerId SYNC_PROTECTION_CONTROLLER_ID = new ControllerId("SYNC_PROTECTION_CONTROLLER_ID"); 
	
	//PDU CONTROL CONTROLLER_ID
	public static final ControllerId PDU_CONTROL_CONTROLLER_ID = new ControllerId("PDU_CONTROL_CONTROLLER_ID");
	/**
	 * Unlike most constants here, this field is not final, so other code may assign a different
	 * ControllerId to it; the map keeps the instance created here under
	 * "PDU_WARNING_CONTROLLER_ID", and after such an assignment the field and
	 * convertToControllerId would give different objects.
	 */
	public static ControllerId PDU_WARNING_CONTROLLER_ID = new ControllerId("PDU_WARNING_CONTROLLER_ID");
	
	//FOR ABIS TERMINATION 
	public static final ControllerId ABIS_TERMINATION_CONTROLLER_ID = new ControllerId("ABIS_TERMINATION_CONTROLLER_ID");
	
	// FOR BTS PASSWORD
	public static  ControllerId BTS_PASSWORD_CONTROLLER_ID = new ControllerId("BTS_PASSWORD_CONTROLLER_ID");
	
	// FOR SECURITY ->SERVICE ACCOUNT PASSWORD
	public static  ControllerId SERVICE_AC_PASSWORD_CONTROLLER_ID = new ControllerId("SERVICE_AC_PASSWORD_CONTROLLER_ID");
	
	// ID FOR ARP
	public static ControllerId ARP_REQUEST_CONTROLLER_ID = new ControllerId("ARP_REQUEST_CONTROLLER_ID");
	
	/**
	 * Also not final, so reassigning it splits the field from the map entry in the same way.
	 */
	public static ControllerId ETHERNET_OAM_CONTROLLER_ID = new ControllerId("ETHERNET_OAM_CONTROLLER_ID");
	
	
	public static final ControllerId EOM_LINKLAYER_CONTROLLER_ID = new ControllerId("EOM_LINKLAYER_CONTROLLER_ID");
	public static final ControllerId RSSI_SAMPLE_COUNT_CONTROLLER_ID=new ControllerId("RSSI_SAMPLE_COUNT_CONTROLLER_ID");
	/**
	 * The key is exactly "SECURE_ID", with no controller suffix, so it must be looked up in that
	 * short form.
	 */
	public static final ControllerId SECURE_ID=new ControllerId("SECURE_ID");

//	For Licensing  
	public static final ControllerId LICENSING_CONTROLLER_ID = new ControllerId("LICENSING_CONTROLLER_ID");
	/* Controller id for PPP User Interface*/
	
	public static final ControllerId TRANSMISSION_PPPUI_CONTROLLER_ID = new ControllerId("TRANSMISSION_PPPUI_CONTROLLER_ID");
	
	public static final ControllerId CONF_DATA_HANDLING_CONTROLLER_ID = new ControllerId("CONF_DATA_HANDLING_CONTROLLER_ID");
	
	/* Controller for Mapping Status*/
	public static final ControllerId BSC_ABIS_MAPPING_STATUS_CONTROLLER_ID = new ControllerId("BSC_ABIS_MAPPING_STATUS_CONTROLLER_ID");
	
	public static final ControllerId PHYSICAL_IF_SETTING_CONTROLLER_ID = new ControllerId("PHYSICAL_IF_SETTING_CONTROLLER_ID");
	
	/**
	 * This MODEL_ID name is registered like any controller key; it and
	 * PWE_TUNNEL_SETTING_CONTROLLER_ID further down are two keys with two instances that never
	 * compare equal.
	 */
	public static final ControllerId PWE_TUNNEL_SETTING_MODEL_ID = new ControllerId("PWE_TUNNEL_SETTING_MODEL_ID");
	public static final ControllerId PA_TRANSPORT_CONTROLLER_ID = new ControllerId("PA_TRANSPORT_CONTROLLER_ID");
	
	public static final ControllerId PROTOCOL_SETTINGS_CONTROLLER_ID = new ControllerId("PROTOCOL_SETTINGS_CONTROLLER_ID");
	public static final ControllerId PA_TRANSPORT_MODEL_ID = new ControllerId("PA_TRANSPORT_MODEL_ID");
	public static final ControllerId CU_PLANE_CONTROLLER_ID = new ControllerId("CU_PLANE_CONTROLLER_ID");
	
	public static final ControllerId PACKET_ABIS_CONTROLLER_ID = new ControllerId("PACKET_ABIS_CONTROLLER_ID");
	public static final ControllerId PACKET_ABIS_OVER_TDM_CONTROLLER_ID = new ControllerId("PACKET_ABIS_OVER_TDM_CONTROLLER_ID");
	
	public static final ControllerId RING_INFORMATION_CONTROLLER_ID = new ControllerId("RING_INFORMATION_CONTROLLER_ID");
		
	public static final ControllerId PORT_DETAILS_CONTROLLER_ID = new ControllerId("PORT_DETAILS_CONTROLLER_ID");
	public static final ControllerId PWE_STATUS_CONTROLLER_ID = new ControllerId("PWE_STATUS_CONTROLLER_ID");
	public static final ControllerId PWE_TUNNEL_SETTING_CONTROLLER_ID = new ControllerId("PWE_TUNNEL_SETTING_CONTROLLER_ID");
	
	/**
	 * "ARP_MODEL_CONTROLLER" has no _ID suffix and is distinct from "ARP_REQUEST_CONTROLLER_ID",
	 * so each lookup needs its exact string.
	 */
	public static final ControllerId ARP_MODEL_CONTROLLER = new ControllerId("ARP_MODEL_CONTROLLER");
	
	// PWE
	public static final ControllerId TRANSMISSION_PWE_SYNCHRONIZATIONUICONTROLLER_ID = new ControllerId("TRANSMISSION_PWE_SYNCHRONIZATIONUICONTROLLER_ID");	
	public static final ControllerId PWE_SETTINGS_CONTROLLER_ID = new ControllerId("PWE_SETTINGS_CONTROLLER_ID");
	
	public static final ControllerId FINE_TUNE_PWE_CONTROLLER_ID = new ControllerId("FINE_TUNE_PWE_CONTROLLER_ID");
	public static final ControllerId MONITOR_PWE_CONTROLLER_ID = new ControllerId("MONITOR_PWE_CONTROLLER_ID");
	public static final ControllerId MODIFY_PWE_CONTROLLER_ID = new ControllerId("MODIFY_PWE_CONTROLLER_ID");
	// for detailed reports
	public static final ControllerId DETAILED_REPORTS_UI_CONTROLLER =new ControllerId("DETAILED_REPORTS_UI_CONTROLLER");
	
	public static final ControllerId BTT_UI_CONTROLLER =new ControllerId("BTT_UI_CONTROLLER");
	
	/** For Ethernet Monitoring Ui. */
	public static final ControllerId ETHERNET_MONITORING_CONTROLLER_ID =new ControllerId("ETHERNET_MONITORING_CONTROLLER_ID");
	/** For Ethernet Status Ui. */
	public static final ControllerId ETHERNET_STATUS_CONTROLLER_ID =new ControllerId("ETHERNET_STATUS_CONTROLLER_ID");

	/** For Save Progress Dialog */
	public static final ControllerId SAVE_PROGRESS_DIALOG_CONTROLLER_ID =new ControllerId("SAVE_PROGRESS_DIALOG_CONTROLLER_ID");
	
	public static final ControllerId BASEBAND_BUS_CONTROLLER_ID =new ControllerId("BASEBAND_BUS_CONTROLLER_ID");
	
	/**Controller for Sync Output
	 */
	public static final ControllerId SYNC_OUTPUT_CONTROLLER_ID = new ControllerId("SYNC_OUTPUT_CONTROLLER_ID");
	
	public static final ControllerId PACKET_ABIS_SECURITY_CONTROLLER_ID =new ControllerId("PACKET_ABIS_SECURITY_CONTROLLER_ID");

	public static final ControllerId SSEPLANE_CONTROLLER_ID =new ControllerId("SSEPLANE_CONTROLLER_ID");
	
	/*QoS configuration UI*/
	public static final ControllerId QOS_CONTROLLER_ID =new ControllerId("QOS_CONTROLLER_ID");
	public static final ControllerId CERTIFICATE_MGMT_CONTROLLER_ID =new ControllerId("CERTIFICATE_MGMT_CONTROLLER_ID");
		
	public static final ControllerId SNAPSHOTS_CONTROLLER_ID = new ControllerId("SNAPSHOTS_CONTROLLER_ID");
	
	public static final ControllerId SNAPSHOTS_FILE_LOADING_CONTROLLER_ID = new ControllerId("SNAPSHOTS_FILE_LOADING_CONTROLLER_ID");
	
 	public static final ControllerId LCP_IPCP_OPTION_STATUS_CONTROLLER_ID = new ControllerId("LCP_IPCP_OPTION_STATUS_CONTROLLER_ID");
 	
 	/** Constants for PPP Configured Controllers */
 	public static final ControllerId PPP_CONFIG_CONTROLLER_ID = new ControllerId("PPP_CONFIG_CONTROLLER_ID");
 	/**
 	 * This key differs from "PPP_CONFIG_CONTROLLER_ID" only by the extra _TRS segment, and the two
 	 * map to separate instances.
 	 */
 	public static final ControllerId PPP_CONFIG_CONTROLLER_TRS_ID = new ControllerId("PPP_CONFIG_CONTROLLER_TRS_ID");
 	
 	
 	public static final ControllerId RING_PROTECTION_CONTROLLER_ID = new ControllerId("RING_PROTECTION_CONTROLLER_ID");

 	public static final ControllerId SERVICE_LAYER_EOM_CONTROLLER_ID =new ControllerId("SERVICE_LAYER_EOM_CONTROLLER_ID");
 	
  	public static final ControllerId GPS_MA_CONTROLLER_ID = new ControllerId("GPS_MA_CONTROLLER_ID");
  	public static final ControllerId NETWORK_RESILIENCY_CONTROLLER_ID = new ControllerId("NETWORK_RESILIENCY_CONTROLLER_ID");
  	public static final ControllerId PACKET_ABIS_TRANSPORT_PACKETCONFIGURATION_CONTROLLER_ID = new ControllerId("PACKET_ABIS_TRANSPORT_PACKETCONFIGURATION_CONTROLLER_ID");
  	public static final ControllerId PACKET_ABIS_IDNS_CONTROLLER_ID= new ControllerId("PACKET_ABIS_IDNS_CONTROLLER_ID");
  	/**
  	 * The key is exactly "PACKET_ABIS_CONTAINER", with no controller suffix, so it is found only
  	 * by that exact string.
  	 */
  	public static final ControllerId PACKET_ABIS_CONTAINER = new ControllerId("PACKET_ABIS_CONTAINER");
  	
  	public static final ControllerId BTS_PERFORMANCE_CONTROLLER_ID = new ControllerId("BTS_PERFORMANCE_CONTROLLER_ID");
  	
  	public static final ControllerId SECURITY_HARD_SES_EXP_CONTROLLER_ID  = new ControllerId("SECURITY_HARD_SES_EXP_CONTROLLER_ID");
  	/**
  	 * New identifiers can be added after this one; since each is registered when its initializer
  	 * runs, where it goes only matters to a lookup made during class initialization itself.
  	 */
  	public static final ControllerId PASSWORD_AGEING_CONTROLLER_ID  = new ControllerId("PASSWORD_AGEING_CONTROLLER_ID");
}
