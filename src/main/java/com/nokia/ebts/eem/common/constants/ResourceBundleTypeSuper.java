package com.nokia.ebts.eem.common.constants;

/**
 * Holds one shared ResourceBundleType per key, built once when the class is first initialised. The
 * string passed to each constructor is the key. Each `new` makes a separate object, so two fields
 * are never the same reference even if their strings match. Because the class is public and not
 * final, a subclass field with the same name would hide one of these rather than replace it.
 */
public class ResourceBundleTypeSuper {

	/**
	 * The bundle key of this instance. ResourceBundleType sets it in its constructor and returns it
	 * from getKey.
	 */
	protected String myKey;

	/*UI Menu Items Sections starts here*/

	public final static ResourceBundleType EMUI_TRAFFIC_TRACE =new ResourceBundleType("EMUI_TRAFFIC_TRACE");
	/**
	 * Menu entries mostly come as a label, a _MNEMONIC and a _TIP key. Adding a new entry usually
	 * means adding all three, with strings that match their field names.
	 */
	public final static ResourceBundleType EMUI_TRAFFIC_TRACE_MNEMONIC =new ResourceBundleType("EMUI_TRAFFIC_TRACE_MNEMONIC");
	public final static ResourceBundleType EMUI_TRAFFIC_TRACE_TIP =new ResourceBundleType("EMUI_TRAFFIC_TRACE_TIP");
	public final static ResourceBundleType EMUI_DISCONNECT_TIP=new ResourceBundleType("EMUI_DISCONNECT_TIP");
	public final static ResourceBundleType EMUI_SW_VER_TIP=new ResourceBundleType("EMUI_SW_VER_TIP");
	public final static ResourceBundleType EMUI_HW_VER_TIP=new ResourceBundleType("EMUI_HW_VER_TIP");
	public final static ResourceBundleType EMUI_HELP_TIP=new ResourceBundleType("EMUI_HELP_TIP");
	public final static ResourceBundleType EMUI_CONNECT_TIP=new ResourceBundleType("EMUI_CONNECT_TIP");
	public final static ResourceBundleType EMUI_CABLING_BUTTON_TIP=new ResourceBundleType("EMUI_CABLING_BUTTON_TIP");

	public final static ResourceBundleType EMUI_BATCH_UPLOAD =new ResourceBundleType("EMUI_BATCH_UPLOAD");
	public final static ResourceBundleType EMUI_BATCH_UPLOAD_MNEMONIC =new ResourceBundleType("EMUI_BATCH_UPLOAD_MNEMONIC");
	public final static ResourceBundleType EMUI_BATCH_UPLOAD_TIP =new ResourceBundleType("EMUI_BATCH_UPLOAD_TIP");
	public final static ResourceBundleType EMUI_EVENTS =new ResourceBundleType("EMUI_EVENTS");
	/**
	 * These three OM availability keys and the connection-state keys below stand apart from the
	 * menu triplets and have no _TIP or _MNEMONIC partners.
	 */
	public final static ResourceBundleType EMUI_OM_NOT_AVAILABLE =new ResourceBundleType("EMUI_OM_NOT_AVAILABLE");
	public final static ResourceBundleType EMUI_OM_AVAILABLE =new ResourceBundleType("EMUI_OM_AVAILABLE");
	public final static ResourceBundleType EMUI_OM_UNKNOWN =new ResourceBundleType("EMUI_OM_UNKNOWN");
	public final static ResourceBundleType EMUI_DISCONNECTED =new ResourceBundleType("EMUI_DISCONNECTED");
	
	/**
	 * The two access-status keys are grouped with the connection states by position only. Nothing
	 * here links them.
	 */
	public final static ResourceBundleType EMAUTH_STATUS_FULL_ACCESS =new ResourceBundleType("EMAUTH_STATUS_FULL_ACCESS");
	public final static ResourceBundleType EMAUTH_STATUS_RES_ACCESS =new ResourceBundleType("EMAUTH_STATUS_RES_ACCESS");
	
	public final static ResourceBundleType EMUI_CONNECTED  =new ResourceBundleType("EMUI_CONNECTED");
	
	public final static ResourceBundleType EMUI_CONNECTING  =new ResourceBundleType("EMUI_CONNECTING");
	public final static ResourceBundleType EMUI_TITLE_BCFID  =new ResourceBundleType("EMUI_TITLE_BCFID");
	public final static ResourceBundleType EMUI_TITLE_IP  =new ResourceBundleType("EMUI_TITLE_IP");
	public final static ResourceBundleType EMUI_TITLE_BUILD  =new ResourceBundleType("EMUI_TITLE_BUILD");
	/**
	 * Product-name keys run from here to the end marker below. EMUI_FLEXI_MULTIRADIO_10 is its own
	 * key, not a variant the MULTIRADIO entry derives.
	 */
	public final static ResourceBundleType EMUI_FLEXI_EDGE  =new ResourceBundleType("EMUI_FLEXI_EDGE");
	public final static ResourceBundleType EMUI_BTS_MANAGER  =new ResourceBundleType("EMUI_BTS_MANAGER");
	public final static ResourceBundleType EMUI_FLEXI_COMPACT  =new ResourceBundleType("EMUI_FLEXI_COMPACT");
	public final static ResourceBundleType EMUI_FLEXI_MULTIRADIO  =new ResourceBundleType("EMUI_FLEXI_MULTIRADIO");
	public final static ResourceBundleType EMUI_FLEXI_MULTIRADIO_10  =new ResourceBundleType("EMUI_FLEXI_MULTIRADIO_10");

	public final static ResourceBundleType EMUI_FLEXI_EDGE_BTS  =new ResourceBundleType("EMUI_FLEXI_EDGE_BTS");
	//End BTS Product Strings

	public final static ResourceBundleType PROPERTIES_TAB  =new ResourceBundleType("PROPERTIES_TAB");
	/**
	 * Tab-title keys. Q1_DEVICE_TAB keeps its name as it stands.
	 */
	public final static ResourceBundleType MIV_PROP_TAB  =new ResourceBundleType("MIV_PROP_TAB");
	public final static ResourceBundleType HW_VERSION_PROP_TAB  =new ResourceBundleType("HW_VERSION_PROP_TAB");
	public final static ResourceBundleType ETHERNET_VERSION_PROP_TAB  =new ResourceBundleType("ETHERNET_VERSION_PROP_TAB");
	public final static ResourceBundleType Q1_DEVICE_TAB  =new ResourceBundleType("Q1_DEVICE_TAB");
	public final static ResourceBundleType EMUI_PROPERTY_VIEW = new ResourceBundleType("EMUI_PROPERTY_VIEW");
	public final static ResourceBundleType ALARMUI_ALARMS_LABEL = new ResourceBundleType("ALARMUI_ALARMS_LABEL");

	public final static ResourceBundleType EMUI_EM_NOT_CONNECT= new ResourceBundleType("EMUI_EM_NOT_CONNECT");
	public final static ResourceBundleType EMUI_SHOW_CABLING= new ResourceBundleType("EMUI_SHOW_CABLING");
	public final static ResourceBundleType EMUI_BASESTATION_LABEL = new ResourceBundleType("EMUI_BASESTATION_LABEL");
	public final static ResourceBundleType EMUI_TESTS_LABEL = new ResourceBundleType("EMUI_TESTS_LABEL");
	public final static ResourceBundleType EMUI_COMMISSION_LABEL = new ResourceBundleType("EMUI_COMMISSION_LABEL");
	public final static ResourceBundleType EMUI_TRANSMISSION_LABEL = new ResourceBundleType("EMUI_TRANSMISSION_LABEL");
	public final static ResourceBundleType EMUI_CLIMATE_CONTROL_LABEL = new ResourceBundleType("EMUI_CLIMATE_CONTROL_LABEL");
	public final static ResourceBundleType EMUI_BS_VIEW_TIP = new ResourceBundleType("EMUI_BS_VIEW_TIP");
	public final static ResourceBundleType EMUI_TESTS_VIEW_TIP = new ResourceBundleType("EMUI_TESTS_VIEW_TIP");
	public final static ResourceBundleType EMUI_CLIMATE_CONTROL_VIEW_TIP = new ResourceBundleType("EMUI_CLIMATE_CONTROL_VIEW_TIP");
	public final static ResourceBundleType EMUI_BATCH_UPLOAD_VIEW_TIP = new ResourceBundleType("EMUI_BATCH_UPLOAD_VIEW_TIP");
	public final static ResourceBundleType EMUI_BATCH_UPLOAD_LABEL = new ResourceBundleType("EMUI_BATCH_UPLOAD_LABEL");

	public final static ResourceBundleType EMUI_BTS_PERFORMANCE_LABEL = new ResourceBundleType("EMUI_BTS_PERFORMANCE_LABEL");
	public final static ResourceBundleType EMUI_COMMISSION_VIEW_TIP = new ResourceBundleType("EMUI_COMMISSION_VIEW_TIP");
	public final static ResourceBundleType EMUI_TRANSMISSION_VIEW_TIP = new ResourceBundleType("EMUI_TRANSMISSION_VIEW_TIP");
	public final static ResourceBundleType EMUI_TX_BUTTON = new ResourceBundleType("EMUI_TX_BUTTON");
	public final static ResourceBundleType EMUI_RX_BUTTON = new ResourceBundleType("EMUI_RX_BUTTON");
	/**
	 * The spelling in the string is the key itself. Changing the field name alone does not change
	 * what is looked up, and changing the string alone breaks the match.
	 */
	public final static ResourceBundleType EMUI_ANTENA_BUTTON = new ResourceBundleType("EMUI_ANTENA_BUTTON");
	public final static ResourceBundleType EMUI_RTC_BUTTON = new ResourceBundleType("EMUI_RTC_BUTTON");
	public final static ResourceBundleType EMUI_LOCAL_CONN_TITLE = new ResourceBundleType("EMUI_LOCAL_CONN_TITLE");
	/**
	 * The string repeats the field's spelling, TITTLE included. Any rename has to change both to
	 * keep them paired.
	 */
	public final static ResourceBundleType EMUI_REMOTE_CONN_TITTLE = new ResourceBundleType("EMUI_REMOTE_CONN_TITTLE");
	public final static ResourceBundleType EMUI_TITLE_BSCID = new ResourceBundleType("EMUI_TITLE_BSCID");
	public final static ResourceBundleType EMUI_MENU_CONN_REMOTELY = new ResourceBundleType("EMUI_MENU_CONN_REMOTELY");
	public final static ResourceBundleType EMUI_REMOTE_CONN_MNEMONIC = new ResourceBundleType("EMUI_REMOTE_CONN_MNEMONIC");
	public final static ResourceBundleType EMUI_REMOTE_CONN_MENU_TIP = new ResourceBundleType("EMUI_REMOTE_CONN_MENU_TIP");

	public final static ResourceBundleType EMUI_QI_MANAGEMENT_MENU = new ResourceBundleType("EMUI_QI_MANAGEMENT_MENU");
	public final static ResourceBundleType EMUI_QI_MANAGEMENT_MENU_TIP = new ResourceBundleType("EMUI_QI_MANAGEMENT_MENU_TIP");
	public final static ResourceBundleType EMUI_QI_MANAGEMENT_MNEMONIC = new ResourceBundleType("EMUI_QI_MANAGEMENT_MNEMONIC");
	public final static ResourceBundleType EMUI_CROSS_CONN_MENU = new ResourceBundleType("EMUI_CROSS_CONN_MENU");
	public final static ResourceBundleType EMUI_CROSS_CONN_MENU_TIP = new ResourceBundleType("EMUI_CROSS_CONN_MENU_TIP");
	public final static ResourceBundleType EMUI_CROSS_CONN_MNEMONIC = new ResourceBundleType("EMUI_CROSS_CONN_MNEMONIC");
	public final static ResourceBundleType EMUI_PERFORM_MON_MENU = new ResourceBundleType("EMUI_PERFORM_MON_MENU");
	public final static ResourceBundleType EMUI_FLEXI_HUB_MENU= new ResourceBundleType("EMUI_FLEXI_HUB_MENU");
	public final static ResourceBundleType EMUI_FLEXI_HUB_MENU_TIP= new ResourceBundleType("EMUI_FLEXI_HUB_MENU_TIP");
	public final static ResourceBundleType EMUI_PERFORM_MON_MENU_TIP = new ResourceBundleType("EMUI_PERFORM_MON_MENU_TIP");
	public final static ResourceBundleType EMUI_PERFORM_MON_MNEMONIC = new ResourceBundleType("EMUI_PERFORM_MON_MNEMONIC");
	public final static ResourceBundleType EMUI_EAC_OUTPUT_MENU = new ResourceBundleType("EMUI_EAC_OUTPUT_MENU");
	public final static ResourceBundleType EMUI_EAC_OUTPUT_MENU_TIP = new ResourceBundleType("EMUI_EAC_OUTPUT_MENU_TIP");
	public final static ResourceBundleType EMUI_EAC_OUTPUT_MNEMONIC = new ResourceBundleType("EMUI_EAC_OUTPUT_MNEMONIC");
	public final static ResourceBundleType EMUI_EAC_INPUT_MENU = new ResourceBundleType("EMUI_EAC_INPUT_MENU");
	public final static ResourceBundleType EMUI_EAC_INPUT_MENU_TIP = new ResourceBundleType("EMUI_EAC_INPUT_MENU_TIP");
	public final static ResourceBundleType EMUI_EAC_INPUT_MNEMONIC = new ResourceBundleType("EMUI_EAC_INPUT_MNEMONIC");
	public final static ResourceBundleType EMUI_CROSS_CONN_VAL_CHK_MENU = new ResourceBundleType("EMUI_CROSS_CONN_VAL_CHK_MENU");
	public final static ResourceBundleType EMUI_CROSS_CONN_VAL_CHK_MENU_TIP = new ResourceBundleType("EMUI_CROSS_CONN_VAL_CHK_MENU_TIP");
	public final static ResourceBundleType EMUI_CROSS_CONN_VAL_CHK_MNEMONIC = new ResourceBundleType("EMUI_CROSS_CONN_VAL_CHK_MNEMONIC");
	public final static ResourceBundleType EMUI_SIR_MENU= new ResourceBundleType("EMUI_SIR_MENU");
	public final static ResourceBundleType EMUI_SIR_MENU_TIP= new ResourceBundleType("EMUI_SIR_MENU_TIP");
	public final static ResourceBundleType EMUI_SIR_MENU_MNEMONIC= new ResourceBundleType("EMUI_SIR_MENU_MNEMONIC");
	public final static ResourceBundleType EMUI_PHYSICAL_SETNG_MENU = new ResourceBundleType("EMUI_PHYSICAL_SETNG_MENU");
	public final static ResourceBundleType EMUI_PHYSICAL_SETNG_MENU_TIP = new ResourceBundleType("EMUI_PHYSICAL_SETNG_MENU_TIP");
	public final static ResourceBundleType EMUI_PHYSICAL_SETNG_MNEMONIC = new ResourceBundleType("EMUI_PHYSICAL_SETNG_MNEMONIC");
	/**
	 * The E1T1 and Ethernet-interface entries come as a label and a tip only, with no _MNEMONIC
	 * partner.
	 */
	public final static ResourceBundleType EMUI_E1T1_MODE_SELECTION_SETNG_MENU = new ResourceBundleType("EMUI_E1T1_MODE_SELECTION_SETNG_MENU");
	public final static ResourceBundleType EMUI_E1T1_MODE_SELECTION_SETNG_MENU_TIP = new ResourceBundleType("EMUI_E1T1_MODE_SELECTION_SETNG_MENU_TIP");
	public final static ResourceBundleType EMUI_ETHERNET_INTERFACE_SETNG_MENU = new ResourceBundleType("EMUI_ETHERNET_INTERFACE_SETNG_MENU");
	public final static ResourceBundleType EMUI_ETHERNET_INTERFACE_SETNG_MENU_TIP = new ResourceBundleType("EMUI_ETHERNET_INTERFACE_SETNG_MENU_TIP");
	public final static ResourceBundleType EMUI_TUNNEL_SETNG_MENU = new ResourceBundleType("EMUI_TUNNEL_SETNG_MENU");
	public final static ResourceBundleType EMUI_TUNNEL_SETNG_MENU_TIP = new ResourceBundleType("EMUI_TUNNEL_SETNG_MENU_TIP");
	public final static ResourceBundleType EMUI_TUNNEL_SETNG_MNEMONIC = new ResourceBundleType("EMUI_TUNNEL_SETNG_MNEMONIC");
	public final static ResourceBundleType EMUI_ARP_REQUEST_MENU = new ResourceBundleType("EMUI_ARP_REQUEST_MENU");
	public final static ResourceBundleType EMUI_ARP_REQUEST_MENU_TIP = new ResourceBundleType("EMUI_ARP_REQUEST_MENU_TIP");
	public final static ResourceBundleType EMUI_ARP_REQUEST_MNEMONIC = new ResourceBundleType("EMUI_ARP_REQUEST_MNEMONIC");
	public final static ResourceBundleType EMUI_PSEUDO_WIRE_SETNG_MENU = new ResourceBundleType("EMUI_PSEUDO_WIRE_SETNG_MENU");
	public final static ResourceBundleType EMUI_PSEUDO_WIRE_SETNG_MENU_TIP = new ResourceBundleType("EMUI_PSEUDO_WIRE_SETNG_MENU_TIP");
	public final static ResourceBundleType EMUI_PSEUDO_WIRE_SETNG_MNEMONIC = new ResourceBundleType("EMUI_PSEUDO_WIRE_SETNG_MNEMONIC");
	public final static ResourceBundleType EMUI_ETHERNET_MONITORING_MENU = new ResourceBundleType("EMUI_ETHERNET_MONITORING_MENU");
	public final static ResourceBundleType EMUI_ETHERNET_MONITORING_MENU_TIP = new ResourceBundleType("EMUI_ETHERNET_MONITORING_MENU_TIP");
	public final static ResourceBundleType EMUI_ETHERNET_MONITORING_MNEMONIC = new ResourceBundleType("EMUI_ETHERNET_MONITORING_MNEMONIC");
	public final static ResourceBundleType EMUI_MPLANE_SETTINGS_MENU = new ResourceBundleType("EMUI_MPLANE_SETTINGS_MENU");
	public final static ResourceBundleType EMUI_MPLANE_SETTINGS_MENU_TIP = new ResourceBundleType("EMUI_MPLANE_SETTINGS_MENU_TIP");
	public final static ResourceBundleType EMUI_MPLANE_SETTINGS_MNEMONIC = new ResourceBundleType("EMUI_MPLANE_SETTINGS_MNEMONIC");
	/**
	 * Within this group the keys are declared in the order label, mnemonic, tip. The fields do not
	 * refer to each other, so order does not matter at initialisation.
	 */
	public final static ResourceBundleType EMUI_CUPLANE_SETTINGS_MENU = new ResourceBundleType("EMUI_CUPLANE_SETTINGS_MENU");
	public final static ResourceBundleType EMUI_CUPLANE_SETTINGS_MNEMONIC = new ResourceBundleType("EMUI_CUPLANE_SETTINGS_MNEMONIC");
	public final static ResourceBundleType EMUI_CUPLANE_SETTINGS_TIP = new ResourceBundleType("EMUI_CUPLANE_SETTINGS_TIP");
	public final static ResourceBundleType EMUI_PACKETABISTRANSPORT_SETTINGS_MENU = new ResourceBundleType("EMUI_PACKETABISTRANSPORT_SETTINGS_MENU");
	public final static ResourceBundleType EMUI_PACKETABISTRANSPORT_SETTINGS_MENU_TIP = new ResourceBundleType("EMUI_PACKETABISTRANSPORT_SETTINGS_MENU_TIP");
	public final static ResourceBundleType EMUI_PACKETABISTRANSPORT_SETTINGS_MNEMONIC = new ResourceBundleType("EMUI_PACKETABISTRANSPORT_SETTINGS_MNEMONIC");
	public final static ResourceBundleType EMUI_PROTOCOL_SETTINGS_MENU = new ResourceBundleType("EMUI_PROTOCOL_SETTINGS_MENU");
	public final static ResourceBundleType EMUI_PROTOCOL_SETTINGS_MENU_TIP = new ResourceBundleType("EMUI_PROTOCOL_SETTINGS_MENU_TIP");
	public final static ResourceBundleType EMUI_PROTOCOL_SETTINGS_MNEMONIC = new ResourceBundleType("EMUI_PACKETABISTRANSPORT_SETTINGS_MNEMONIC");	public final static ResourceBundleType EMUI_SSEPLANE_MENU=new ResourceBundleType("EMUI_SSEPLANE_MENU");
	public final static ResourceBundleType EMUI_SSEPLANE_MENU_TIP=new ResourceBundleType("EMUI_SSEPLANE_MENU_TIP");
	public final static ResourceBundleType EMUI_SSEPLANE_MNEMONIC=new ResourceBundleType("EMUI_SSEPLANE_MNEMONIC");
	/**
	 * The double underscore is part of both field and key names, and both must keep it to stay
	 * paired.
	 */
	public final static ResourceBundleType EMUI_PPP_BUNDLE_ALLOCATION__MENU = new ResourceBundleType("EMUI_PPP_BUNDLE_ALLOCATION__MENU");
	public final static ResourceBundleType EMUI_PPP_BUNDLE_ALLOCATION__MENU_TIP = new ResourceBundleType("EMUI_PPP_BUNDLE_ALLOCATION__MENU_TIP");
	/**
	 * This line ends with a second declaration, EMUI_QOS_AWARE_ETHERNET_SWITCH_MENU, which opens
	 * the QoS switch triplet. Deleting or moving the line affects both fields.
	 */
	public final static ResourceBundleType EMUI_PPP_BUNDLE_ALLOCATION__MNEMONIC = new ResourceBundleType("EMUI_PPP_BUNDLE_ALLOCATION__MNEMONIC");	public final static ResourceBundleType EMUI_QOS_AWARE_ETHERNET_SWITCH_MENU = new ResourceBundleType("EMUI_QOS_AWARE_ETHERNET_SWITCH_MENU");
	public final static ResourceBundleType EMUI_QOS_AWARE_ETHERNET_SWITCH_MNEMONIC = new ResourceBundleType("EMUI_QOS_AWARE_ETHERNET_SWITCH_MNEMONIC");	
	public final static ResourceBundleType EMUI_QOS_AWARE_ETHERNET_SWITCH_TIP = new ResourceBundleType("EMUI_QOS_AWARE_ETHERNET_SWITCH_TIP");
	
	/**
	 * This group follows the same label, mnemonic, tip order as the QoS group above.
	 */
	public final static ResourceBundleType EMUI_RING_PROTECTION_MENU = new ResourceBundleType("EMUI_RING_PROTECTION_MENU");
	public final static ResourceBundleType EMUI_RING_PROTECTION_MNEMONIC = new ResourceBundleType("EMUI_RING_PROTECTION_MNEMONIC");	
	public final static ResourceBundleType EMUI_RING_PROTECTION_TIP = new ResourceBundleType("EMUI_RING_PROTECTION_TIP");

	/**
	 * From here on the keys are reset-reason texts, not menu items. They have no _TIP or _MNEMONIC
	 * partners.
	 */
	public final static ResourceBundleType EMUI_POPUP_GRACEFUL_DISCONNECT_DESC = new ResourceBundleType("EMUI_POPUP_GRACEFUL_DISCONNECT_DESC");
	public final static ResourceBundleType HW_RESET_FROM_BSC = new ResourceBundleType("HW_RESET_FROM_BSC");
	public final static ResourceBundleType HW_RESET_FROM_EM = new ResourceBundleType("HW_RESET_FROM_EM");
	public final static ResourceBundleType LOGICAL_RESET_FROM_BSC = new ResourceBundleType("LOGICAL_RESET_FROM_BSC");
	public final static ResourceBundleType HW_RESET_BY_TRS_LLP_FAILURE = new ResourceBundleType("HW_RESET_BY_TRS_LLP_FAILURE");
	/**
	 * The key string keeps the field's spelling, THERAD included.
	 */
	public final static ResourceBundleType HW_RESET_BY_TRS_UCODE_THERAD_FAILURE = new ResourceBundleType("HW_RESET_BY_TRS_UCODE_THERAD_FAILURE");
	public final static ResourceBundleType LOGICAL_RESET_FROM_EM = new ResourceBundleType("LOGICAL_RESET_FROM_EM");	
	/**
	 * The _FC and _GF keys are separate entries with their own strings. Adding another suffix
	 * needs its own constant, because nothing here builds keys from parts.
	 */
	public final static ResourceBundleType LOGICAL_RESET_FROM_SOM_PEER_FSM_HOT_INSERTION = new ResourceBundleType("LOGICAL_RESET_FROM_SOM_PEER_FSM_HOT_INSERTION");				
	public final static ResourceBundleType LOGICAL_RESET_FROM_SOM_PEER_FSM_HOT_INSERTION_FC = new ResourceBundleType("LOGICAL_RESET_FROM_SOM_PEER_FSM_HOT_INSERTION_FC");				
	public final static ResourceBundleType LOGICAL_RESET_FROM_SOM_PEER_FSM_HOT_INSERTION_GF = new ResourceBundleType("LOGICAL_RESET_FROM_SOM_PEER_FSM_HOT_INSERTION_GF");

	/*
	 * ========================= Remote Connection Parameters ======================
	 */
	public final static ResourceBundleType REMOTECONN_CONNNAME = new ResourceBundleType("REMOTECONN_CONNNAME");
	public final static ResourceBundleType REMOTECONN_SOBRIQUETINFO = new ResourceBundleType("REMOTECONN_SOBRIQUETINFO");
	public final static ResourceBundleType REMOTECONN_TITLE = new ResourceBundleType("REMOTECONN_TITLE");
	public final static ResourceBundleType REMOTECONN_ERROR_PORTNO = new ResourceBundleType("REMOTECONN_ERROR_PORTNO");
	/**
	 * These two fields differ only in the GCSR42 and GCSR50 endings. Their strings differ too, so
	 * each one needs its own entry.
	 */
	public final static ResourceBundleType REMOTECONN_ERROR_BCFID_GCSR42 = new ResourceBundleType("REMOTECONN_ERROR_BCFID_GCSR42");
	public final static ResourceBundleType REMOTECONN_ERROR_BCFID_GCSR50 = new ResourceBundleType("REMOTECONN_ERROR_BCFID_GCSR50");
	public final static ResourceBundleType REMOTECONN_ERROR_BSCID = new ResourceBundleType("REMOTECONN_ERROR_BSCID");
	public final static ResourceBundleType REMOTECONN_ERROR_POLLTIMEOUT = new ResourceBundleType("REMOTECONN_ERROR_POLLTIMEOUT");
	public final static ResourceBundleType REMOTECONN_ERROR = new ResourceBundleType("REMOTECONN_ERROR");
	public final static ResourceBundleType REMOTECONN_GCS_ERROR = new ResourceBundleType("REMOTECONN_GCS_ERROR");
	public final static ResourceBundleType GCS_NOT_INSTALLED = new ResourceBundleType("GCS_NOT_INSTALLED");
	public static final ResourceBundleType LOCAL_DISCONN_FOR_REMOTE = new ResourceBundleType("LOCAL_DISCONN_FOR_REMOTE");
	public static final ResourceBundleType ATTEMPT_LOCAL_DISCONN_FOR_REMOTE = new ResourceBundleType("ATTEMPT_LOCAL_DISCONN_FOR_REMOTE");
	public static final ResourceBundleType REMOTE_DISCONN_FOR_LOCAL = new ResourceBundleType("REMOTE_DISCONN_FOR_LOCAL");
	public static final ResourceBundleType ATTEMPT_REMOTE_DISCONN_FOR_LOCAL = new ResourceBundleType("ATTEMPT_REMOTE_DISCONN_FOR_LOCAL");
	public static final ResourceBundleType DISCONN_SAME_CONN_TYPE = new ResourceBundleType("DISCONN_SAME_CONN_TYPE");
	public static final ResourceBundleType DISCONN_ATTEMPTING_SAME_CONN_TYPE = new ResourceBundleType("DISCONN_ATTEMPTING_SAME_CONN_TYPE");
	public static final ResourceBundleType RECONNECT_CONN = new ResourceBundleType("RECONNECT_CONN");
	public static final ResourceBundleType RECONNECT_ATTEMPTING_CONN = new ResourceBundleType("RECONNECT_ATTEMPTING_CONN");
	public static final ResourceBundleType ALREADY_LOCALLY_CONNECTED = new ResourceBundleType("ALREADY_LOCALLY_CONNECTED");
	public static final ResourceBundleType EM_ALREADY_REMOTELY_CONNECTED = new ResourceBundleType("EM_ALREADY_REMOTELY_CONNECTED");
	public static final ResourceBundleType CONN_RECONNECT = new ResourceBundleType("CONN_RECONNECT");
	public static final ResourceBundleType SOBRIQUET_NOT_EXIST = new ResourceBundleType("SOBRIQUET_NOT_EXIST");
	public final static ResourceBundleType REMOTECONN_ALREADY_REMOTELY_CONNECTED = new ResourceBundleType("REMOTECONN_ALREADY_REMOTELY_CONNECTED");
	public final static ResourceBundleType REMOTECONN_NEW_LOCAL_CONNECTION = new ResourceBundleType("REMOTECONN_NEW_LOCAL_CONNECTION");
	
	/**
	 * The reset fields end in _BTN, not in the _BTN_LBL form used by the traffic trace buttons. A
	 * search on _BTN_LBL will not list this one.
	 */
	public static final ResourceBundleType CONN_BSC_RESET_ONGOING= new ResourceBundleType("CONN_BSC_RESET_ONGOING");
	public static final ResourceBundleType CONN_BSC_RESET_REASON= new ResourceBundleType("CONN_BSC_RESET_REASON");
	public static final ResourceBundleType CONN_BSC_RESET_ONGOING_BTN= new ResourceBundleType("CONN_BSC_RESET_ONGOING_BTN");
	
	/*
	 * ========================= EM Traffic Trace ======================
	 */
	public final static ResourceBundleType TRAFFIC_TRACE_DIALOG_TITLE = new ResourceBundleType("TRAFFIC_TRACE_DIALOG_TITLE");
	public final static ResourceBundleType TRAFFIC_TRACE_TESTING_TS_LBL = new ResourceBundleType("TRAFFIC_TRACE_TESTING_TS_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_UNKNOWN_TS_LBL = new ResourceBundleType("TRAFFIC_TRACE_UNKNOWN_TS_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_SYNC_TS_LBL = new ResourceBundleType("TRAFFIC_TRACE_SYNC_TS_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_CTRL_CHANNEL_TS_LBL = new ResourceBundleType("TRAFFIC_TRACE_CTRL_CHANNEL_TS_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_ACTIVE_TS_LBL = new ResourceBundleType("TRAFFIC_TRACE_ACTIVE_TS_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_CLOSE_BTN_LBL = new ResourceBundleType("TRAFFIC_TRACE_CLOSE_BTN_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_UPDATE_BTN_LBL = new ResourceBundleType("TRAFFIC_TRACE_UPDATE_BTN_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_UPDATE_CHKBOX_LBL = new ResourceBundleType("TRAFFIC_TRACE_UPDATE_CHKBOX_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_REFRESH_BTN_LBL = new ResourceBundleType("TRAFFIC_TRACE_REFRESH_BTN_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_REFRESH_CHKBOX_LBL = new ResourceBundleType("TRAFFIC_TRACE_REFRESH_CHKBOX_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_HELP = new ResourceBundleType("TRAFFIC_TRACE_HELP");
	/**
	 * These two timeslot labels sit after TRAFFIC_TRACE_HELP, apart from the other _TS_LBL fields.
	 * Their placement has no effect, since no field depends on another.
	 */
	public final static ResourceBundleType TRAFFIC_TRACE_IDLE_TS_LBL = new ResourceBundleType("TRAFFIC_TRACE_IDLE_TS_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_OSC_TS_LBL = new ResourceBundleType("TRAFFIC_TRACE_OSC_TS_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_FR_LBL = new ResourceBundleType("TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_FR_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_AMR_FR_LBL = new ResourceBundleType("TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_AMR_FR_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_DFR_LBL = new ResourceBundleType("TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_DFR_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_EFR_LBL = new ResourceBundleType("TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_EFR_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_WFS_LBL = new ResourceBundleType("TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_WFS_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_HR_LBL = new ResourceBundleType("TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_HR_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_AMR_HR_LBL = new ResourceBundleType("TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_AMR_HR_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_DHR_LBL = new ResourceBundleType("TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_DHR_LBL");
	public final static ResourceBundleType TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_CSD_LBL = new ResourceBundleType("TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_CSD_LBL");
	/**
	 * This is the only entry in the subchannel run without the _LBL suffix. A search on _LBL skips
	 * it.
	 */
	public final static ResourceBundleType TRAFFIC_TRACE_SUBCHANNEL_NOT_APPLICABLE = new ResourceBundleType("TRAFFIC_TRACE_SUBCHANNEL_NOT_APPLICABLE");
	
	public final static ResourceBundleType TRAFFIC_TRACE_TIMEOUT_MSG = new ResourceBundleType("TRAFFIC_TRACE_TIMEOUT_MSG");
	public final static ResourceBundleType TRAFFIC_TRACE_REQUEST_MSG = new ResourceBundleType("TRAFFIC_TRACE_REQUEST_MSG");
	public final static ResourceBundleType TRAFFIC_TRACE_INFO_POPUP_ALERT_MSG = new ResourceBundleType("TRAFFIC_TRACE_INFO_POPUP_ALERT_MSG");
	public final static ResourceBundleType TRAFFIC_TRACE_INFO_MSG = new ResourceBundleType("TRAFFIC_TRACE_INFO_MSG");
	public final static ResourceBundleType TRAFFIC_TRACE_INFO_POPUP_TITLE = new ResourceBundleType("TRAFFIC_TRACE_INFO_POPUP_TITLE");
	public final static ResourceBundleType TRAFFIC_TRACE_INVALID_RESP_MSG = new ResourceBundleType("TRAFFIC_TRACE_INVALID_RESP_MSG");
	public final static ResourceBundleType TRAFFIC_TRACE_NACK_RECEIVED = new ResourceBundleType("TRAFFIC_TRACE_NACK_RECEIVED");
	
	/*
	 * ========================= EM BSMC ======================
	 */
	public final static ResourceBundleType BSMC_STATE = new ResourceBundleType("BSMC_STATE");
	/**
	 * Received-message fields in this group use two prefixes, BSMC_RECVD_ and BSMC_RECVDMSG_. A
	 * search on either prefix alone misses the other half.
	 */
	public final static ResourceBundleType BSMC_RECVD_ARFN_CU = new ResourceBundleType("BSMC_RECVD_ARFN_CU");
	public final static ResourceBundleType CARRIER_UNIT = new ResourceBundleType("CARRIER_UNIT");
	public final static ResourceBundleType CARRIER_ARFN = new ResourceBundleType("CARRIER_ARFN");
	public final static ResourceBundleType BSMC_HOPMODE = new ResourceBundleType("BSMC_HOPMODE");
	public final static ResourceBundleType BSMC_RECVDMSG_HW_REPORT = new ResourceBundleType("BSMC_RECVDMSG_HW_REPORT");
	public final static ResourceBundleType INVALID_HW_RES = new ResourceBundleType("INVALID_HW_RES");
	public final static ResourceBundleType HW_REQ_RES_ABORTED = new ResourceBundleType("HW_REQ_RES_ABORTED");
	public final static ResourceBundleType BSMC_RECVD_UNIT_EXISTENCE = new ResourceBundleType("BSMC_RECVD_UNIT_EXISTENCE");
	public final static ResourceBundleType UNIT_NAME = new ResourceBundleType("UNIT_NAME");
	public final static ResourceBundleType BSMC_RECVD_OBJ_ID_STATE = new ResourceBundleType("BSMC_RECVD_OBJ_ID_STATE");
	public final static ResourceBundleType OBJ_NAME = new ResourceBundleType("OBJ_NAME");
	public final static ResourceBundleType OBJ_STATE = new ResourceBundleType("OBJ_STATE");

	public final static ResourceBundleType BSMC_RECVDMSG_OMU = new ResourceBundleType("BSMC_RECVDMSG_OMU");
	public final static ResourceBundleType BSMC_RECVD_SEC_CONF = new ResourceBundleType("BSMC_RECVD_SEC_CONF");
	public final static ResourceBundleType SECTOR_ID = new ResourceBundleType("SECTOR_ID");
	public final static ResourceBundleType INCLUDED_TRXS = new ResourceBundleType("INCLUDED_TRXS");
	public final static ResourceBundleType BSMC_RECVD_TRX_HW_CAPAB = new ResourceBundleType("BSMC_RECVD_TRX_HW_CAPAB");
	public final static ResourceBundleType POWER_LEVEL = new ResourceBundleType("POWER_LEVEL");
	public final static ResourceBundleType UNIT_INDEX = new ResourceBundleType("UNIT_INDEX");
	public final static ResourceBundleType BSMC_RECVD_DEV_STATUS = new ResourceBundleType("BSMC_RECVD_DEV_STATUS");
	
	public final static ResourceBundleType DEV_EXISTENCE = new ResourceBundleType("DEV_EXISTENCE");
	public final static ResourceBundleType OPERATIONAL_STATE = new ResourceBundleType("OPERATIONAL_STATE");
	public final static ResourceBundleType MODULE_STATE = new ResourceBundleType("MODULE_STATE");
	public final static ResourceBundleType BSMC_RECVDMSG_DEV_STATUS = new ResourceBundleType("BSMC_RECVDMSG_DEV_STATUS");
	public final static ResourceBundleType NACK_FOR_HWREQ_RECVD = new ResourceBundleType("NACK_FOR_HWREQ_RECVD");
	public final static ResourceBundleType BSMC_RECVDMSG_LED_STATUS = new ResourceBundleType("BSMC_RECVDMSG_LED_STATUS");
	public final static ResourceBundleType BSMC_INFOSTATUS = new ResourceBundleType("BSMC_INFOSTATUS");
	public final static ResourceBundleType BSMC_RECVDMSG_SWITCH_MSG = new ResourceBundleType("BSMC_RECVDMSG_SWITCH_MSG");
	public final static ResourceBundleType BSMC_RECVDMSG_INFO = new ResourceBundleType("BSMC_RECVDMSG_INFO");
	public final static ResourceBundleType INVALID_CONFIGURATION_REPORTED = new ResourceBundleType("INVALID_CONFIGURATION_REPORTED");
	public final static ResourceBundleType INPUT_VOLTAGE_OUTAGE_RECVDMSG_STATUS = new ResourceBundleType("INPUT_VOLTAGE_OUTAGE_RECVDMSG_STATUS");
	/**
	 * The string here does not match the field name. The field says IND_FOR_ESEA and the string
	 * says OCCURE_FOR_ESEA. Java callers use the field name, but the constructor receives only the
	 * string, so renaming one leaves the other unchanged. A search for the field name will not
	 * find text filed under the string.
	 */
	public final static ResourceBundleType INPUT_VOLTAGE_OUTAGE_IND_FOR_ESEA = new ResourceBundleType("INPUT_VOLTAGE_OUTAGE_OCCURE_FOR_ESEA");
	/**
	 * This field has the same split as the one above. The field name ends in IND_FOR_ESMA and the
	 * string ends in OCCURE_FOR_ESMA, so search by the string when tracing where this entry is
	 * used.
	 */
	public final static ResourceBundleType INPUT_VOLTAGE_OUTAGE_IND_FOR_ESMA = new ResourceBundleType("INPUT_VOLTAGE_OUTAGE_OCCURE_FOR_ESMA");
	public final static ResourceBundleType INVALID_CONFIGURATION_FOR_ABIS_PROTECTION = new ResourceBundleType("INVALID_CONFIGURATION_FOR_ABIS_PROTECTION");
	public final static ResourceBundleType NO_CONFIGURATION_FOR_ABIS_PROTECTION = new ResourceBundleType("NO_CONFIGURATION_FOR_ABIS_PROTECTION");
	public final static ResourceBundleType BSMC_NONE = new ResourceBundleType("BSMC_NONE");
	public final static ResourceBundleType HW_REQ_RES_NOT_POSSIBLE= new ResourceBundleType("HW_REQ_RES_NOT_POSSIBLE");
	
	public final static ResourceBundleType EXT_DEVICES_REQUEST_TIMEOUT_MSG = new ResourceBundleType("EXT_DEVICES_REQUEST_TIMEOUT_MSG");
	public final static ResourceBundleType ALARM_REFRESH_TIMEOUT_MSG = new ResourceBundleType("ALARM_REFRESH_TIMEOUT_MSG");
	
	public final static ResourceBundleType RAW_ALARM_TIMEOUT_MSG = new ResourceBundleType("RAW_ALARM_TIMEOUT_MSG");
	public final static ResourceBundleType RAW_ALARM_LITERAL_NOT_AVLBL_AT_EM = new ResourceBundleType("RAW_ALARM_LITERAL_NOT_AVLBL_AT_EM");
	public final static ResourceBundleType EM_N_HW_MODULE_NOT_EXIST_MSG = new ResourceBundleType("EM_N_HW_MODULE_NOT_EXIST_MSG");
	public final static ResourceBundleType RAW_ALARM_IDENTITY = new ResourceBundleType("RAW_ALARM_IDENTITY");
	public final static ResourceBundleType RAW_ALARM_LITERAL = new ResourceBundleType("RAW_ALARM_LITERAL");
	
	
	/*
	 * ========================= Diagnostic Report ======================
	 */
	
	public final static ResourceBundleType DIAG_REPORT_ERROR_POPUP_TITLE = new ResourceBundleType("DIAG_REPORT_ERROR_POPUP_TITLE");
	public final static ResourceBundleType DIAG_REPORT_FETCH_ERROR = new ResourceBundleType("DIAG_REPORT_FETCH_ERROR");
	public final static ResourceBundleType DIAG_REPORT_FETCH_NACK_MSG = new ResourceBundleType("DIAG_REPORT_FETCH_NACK_MSG");
	public final static ResourceBundleType DIAG_REPORT_ERASE_ERROR = new ResourceBundleType("DIAG_REPORT_ERASE_ERROR");
	public final static ResourceBundleType DIAG_REPORT_ERASE_NACK_MSG = new ResourceBundleType("DIAG_REPORT_ERASE_NACK_MSG");
	public final static ResourceBundleType INVALID_MODULE_ID_MSG = new ResourceBundleType("INVALID_MODULE_ID_MSG");
	public final static ResourceBundleType DIAG_REPORT_ERASE_RES_REC = new ResourceBundleType("DIAG_REPORT_ERASE_RES_REC");
	
	public final static ResourceBundleType DIAG_REPORT = new ResourceBundleType("DIAG_REPORT");
	public final static ResourceBundleType DIAG_REPORT_INFO_POPUP_TITLE = new ResourceBundleType("DIAG_REPORT_INFO_POPUP_TITLE");
	public final static ResourceBundleType DIAG_REPORT_ERASE_SUCCESSFUL = new ResourceBundleType("DIAG_REPORT_ERASE_SUCCESSFUL");
	public final static ResourceBundleType DIAG_REPORT_TIMEOUT = new ResourceBundleType("DIAG_REPORT_TIMEOUT");
	public final static ResourceBundleType DIAG_REPORT_FETCH_RES_WRONG_HW_MODULE = new ResourceBundleType("DIAG_REPORT_FETCH_RES_WRONG_HW_MODULE");
	public final static ResourceBundleType DIAG_REPORT_ERASE_RES_WRONG_HW_MODULE = new ResourceBundleType("DIAG_REPORT_ERASE_RES_WRONG_HW_MODULE");
	/**
	 * ROOT_TAG and the _TAG fields further down share the tag naming. The timeout messages placed
	 * between them are not tags.
	 */
	public final static ResourceBundleType ROOT_TAG = new ResourceBundleType("ROOT_TAG");
	public final static ResourceBundleType DIAG_REPORT_ERASE_TIMEOUT_MSG = new ResourceBundleType("DIAG_REPORT_ERASE_TIMEOUT_MSG");
	
	public final static ResourceBundleType DIAG_REPORT_FETCH_TIMEOUT_MSG = new ResourceBundleType("DIAG_REPORT_FETCH_TIMEOUT_MSG");
	
	public final static ResourceBundleType HARDWARE_MODULE_TAG = new ResourceBundleType("HARDWARE_MODULE_TAG");
	public final static ResourceBundleType ALARM_NUMBER_TAG = new ResourceBundleType("ALARM_NUMBER_TAG");
	public final static ResourceBundleType FAULT_SEARCH_PATH_TAG = new ResourceBundleType("FAULT_SEARCH_PATH_TAG");
	public final static ResourceBundleType TIME_STAMP_TAG = new ResourceBundleType("TIME_STAMP_TAG");
	public final static ResourceBundleType TEMPERATURE_TAG = new ResourceBundleType("TEMPERATURE_TAG");
	public final static ResourceBundleType FAN_SPEED_TAG = new ResourceBundleType("FAN_SPEED_TAG");
	public final static ResourceBundleType HARDWARE_VERSION_TAG = new ResourceBundleType("HARDWARE_VERSION_TAG");
	public final static ResourceBundleType SOFTWARE_VERSION_TAG = new ResourceBundleType("SOFTWARE_VERSION_TAG");
	public final static ResourceBundleType CARRIER_TAG = new ResourceBundleType("CARRIER_TAG");
	/**
	 * From here on, each CARRIER_ tag has a CARRIER1_ twin that passes its own string. Adding or
	 * renaming one member of a pair without the other leaves the two carriers with different sets
	 * of tags.
	 */
	public final static ResourceBundleType CARRIER1_TAG = new ResourceBundleType("CARRIER1_TAG");
	public final static ResourceBundleType CARRIER_CHANNEL_COMBINATION_TAG = new ResourceBundleType("CARRIER_CHANNEL_COMBINATION_TAG");
	public final static ResourceBundleType CARRIER1_CHANNEL_COMBINATION_TAG = new ResourceBundleType("CARRIER1_CHANNEL_COMBINATION_TAG");	
	public final static ResourceBundleType CARRIER_BCCH_POWER_LEVEL_TAG = new ResourceBundleType("CARRIER_BCCH_POWER_LEVEL_TAG");
	public final static ResourceBundleType CARRIER1_BCCH_POWER_LEVEL_TAG = new ResourceBundleType("CARRIER1_BCCH_POWER_LEVEL_TAG");
	public final static ResourceBundleType CARRIER_HOPPING_STATE_TAG = new ResourceBundleType("CARRIER_HOPPING_STATE_TAG");
	public final static ResourceBundleType CARRIER1_HOPPING_STATE_TAG = new ResourceBundleType("CARRIER1_HOPPING_STATE_TAG");
	/**
	 * Here the carrier name sits at the end of the field, not at the start. A prefix search on
	 * CARRIER_ or CARRIER1_ misses this field and the next one.
	 */
	public final static ResourceBundleType NUMBER_OF_ARFN_FOR_CARRIER_TAG = new ResourceBundleType("NUMBER_OF_ARFN_FOR_CARRIER_TAG");
	public final static ResourceBundleType NUMBER_OF_ARFN_FOR_CARRIER1_TAG = new ResourceBundleType("NUMBER_OF_ARFN_FOR_CARRIER1_TAG");
	// Tags
	public final static ResourceBundleType CARRIER1_ARFN_INFO_TAG = new ResourceBundleType("CARRIER1_ARFN_INFO_TAG");
	/**
	 * Tags and parameters often share a stem, as in CARRIER2_TAG and CARRIER2_PARAM. The _TAG or
	 * _PARAM suffix is part of the string, so each pair gives two distinct constants.
	 */
	public final static ResourceBundleType CARRIER2_TAG = new ResourceBundleType("CARRIER2_TAG");
	public final static ResourceBundleType CARRIER2_CHANNEL_COMBINATION_TAG = new ResourceBundleType("CARRIER2_CHANNEL_COMBINATION_TAG");
	public final static ResourceBundleType CARRIER2_BCCH_POWER_LEVEL_TAG = new ResourceBundleType("CARRIER2_BCCH_POWER_LEVEL_TAG");
	public final static ResourceBundleType CARRIER2_HOPPING_STATE_TAG = new ResourceBundleType("CARRIER2_HOPPING_STATE_TAG");
	public final static ResourceBundleType NUMBER_OF_ARFN_FOR_CARRIER2_TAG = new ResourceBundleType("NUMBER_OF_ARFN_FOR_CARRIER2_TAG");
	public final static ResourceBundleType CARRIER2_ARFN_INFO_TAG = new ResourceBundleType("CARRIER2_ARFN_INFO_TAG");
	/**
	 * The tag group has a plain path entry alongside the PATHA and PATHB entries. The parameter
	 * group below declares only the PATHA and PATHB forms.
	 */
	public final static ResourceBundleType VSWR_VALUE_FOR_PATH_TAG = new ResourceBundleType("VSWR_VALUE_FOR_PATH_TAG");
	public final static ResourceBundleType VSWR_VALUE_FOR_PATHA_TAG = new ResourceBundleType("VSWR_VALUE_FOR_PATHA_TAG");
	public final static ResourceBundleType VSWR_VALUE_FOR_PATHB_TAG = new ResourceBundleType("VSWR_VALUE_FOR_PATHB_TAG");
	public final static ResourceBundleType ISTI_VAL_TAG = new ResourceBundleType("ISTI_VAL_TAG");
	
	public final static ResourceBundleType LAST3_RAW_ALARMS_TAG = new ResourceBundleType("LAST3_RAW_ALARMS_TAG");
	public final static ResourceBundleType RAW_ALARM_TAG = new ResourceBundleType("RAW_ALARM_TAG");
	/**
	 * RAW_ALARM_TAG and the numbered RAW_ALARM1, RAW_ALARM2 and RAW_ALARM3 tags are four distinct
	 * strings. The digit is part of each string.
	 */
	public final static ResourceBundleType RAW_ALARM1_TAG = new ResourceBundleType("RAW_ALARM1_TAG");
	public final static ResourceBundleType RAW_ALARM2_TAG = new ResourceBundleType("RAW_ALARM2_TAG");
	public final static ResourceBundleType RAW_ALARM3_TAG = new ResourceBundleType("RAW_ALARM3_TAG");

	public final static ResourceBundleType RAW_ALARM_TIME_STARTUP_STRING = new ResourceBundleType("RAW_ALARM_TIME_STARTUP_STRING");
	public final static ResourceBundleType RAW_ALARM_TIME_IN_HOUR = new ResourceBundleType("RAW_ALARM_TIME_IN_HOUR");
	public final static ResourceBundleType RAW_ALARM_TIME_IN_MINUTE = new ResourceBundleType("RAW_ALARM_TIME_IN_MINUTE");
	public final static ResourceBundleType RAW_ALARM_TIME_IN_SECONDS = new ResourceBundleType("RAW_ALARM_TIME_IN_SECONDS");
	
	
	
	public final static ResourceBundleType DOWNLINK_ENHANCEMENT_MODE = new ResourceBundleType("DOWNLINK_ENHANCEMENT_MODE");
	/**
	 * ISTI_HOUR_METER and ISTI_HOUR_METER_TAG are separate constants with separate strings, and so
	 * are DOWNLINK_ENHANCEMENT_MODE and DOWNLINK_ENHANCEMENT_MODE_TAG. The suffix is part of each
	 * string, so one cannot stand in for the other.
	 */
	public final static ResourceBundleType ISTI_HOUR_METER = new ResourceBundleType("ISTI_HOUR_METER");
	public final static ResourceBundleType ISTI_HOUR_METER_TAG = new ResourceBundleType("ISTI_HOUR_METER_TAG");
	public final static ResourceBundleType DOWNLINK_ENHANCEMENT_MODE_TAG = new ResourceBundleType("DOWNLINK_ENHANCEMENT_MODE_TAG");
	
		
	public final static ResourceBundleType ALARM_DETAIL_TAG = new ResourceBundleType("ALARM_DETAIL_TAG");
	public final static ResourceBundleType ALARM_UNIT_TAG = new ResourceBundleType("ALARM_UNIT_TAG");
	public final static ResourceBundleType ALARM_UNIT_NO_TAG = new ResourceBundleType("ALARM_UNIT_NO_TAG");
	public final static ResourceBundleType ALARM_UNIT_SUBNO_TAG = new ResourceBundleType("ALARM_UNIT_SUBNO_TAG");
	public final static ResourceBundleType ALARM_TIMESTAMP_TAG = new ResourceBundleType("ALARM_TIMESTAMP_TAG");
	public final static ResourceBundleType ALARM_STATE_TAG = new ResourceBundleType("ALARM_STATE_TAG");
		
	public final static ResourceBundleType DIAG_REPORT_PRINT_ERROR = new ResourceBundleType("DIAG_REPORT_PRINT_ERROR");
	public final static ResourceBundleType DIAG_REPORT_SAVE_ERROR = new ResourceBundleType("DIAG_REPORT_SAVE_ERROR");
	public final static ResourceBundleType DIAG_REPORT_CONFIRM_POPUP_TITLE = new ResourceBundleType("DIAG_REPORT_CONFIRM_POPUP_TITLE");
	/**
	 * MAP_YES and MAP_NO sit among the diagnostic report entries but have no DIAG_REPORT prefix.
	 * Their strings match their names like every other entry.
	 */
	public final static ResourceBundleType MAP_YES = new ResourceBundleType("MAP_YES");
	public final static ResourceBundleType MAP_NO = new ResourceBundleType("MAP_NO");
	public final static ResourceBundleType DIAG_REPORT_FETCH_CLOSE_CONFIRM_MSG = new ResourceBundleType("DIAG_REPORT_FETCH_CLOSE_CONFIRM_MSG");
	public final static ResourceBundleType DIAG_REPORT_ERASE_CLOSE_CONFIRM_MSG = new ResourceBundleType("DIAG_REPORT_ERASE_CLOSE_CONFIRM_MSG");
	public final static ResourceBundleType DIAG_REPORT_FETCH_REQ_SENT_MSG = new ResourceBundleType("DIAG_REPORT_FETCH_REQ_SENT_MSG");
	public final static ResourceBundleType DIAG_REPORT_ERASE_REQ_SENT_MSG = new ResourceBundleType("DIAG_REPORT_ERASE_REQ_SENT_MSG");
	public final static ResourceBundleType DIAG_REPORT_FETCH_RES_REC = new ResourceBundleType("DIAG_REPORT_FETCH_RES_REC");
	public final static ResourceBundleType DIAG_REPORT_CORRUPT = new ResourceBundleType("DIAG_REPORT_CORRUPT");
	
	
	
	/*
	 * Parameters
	 */
	public final static ResourceBundleType ALARM_NUMBER_PARAM = new ResourceBundleType("ALARM_NUMBER_PARAM");
	public final static ResourceBundleType FAULT_SEARCH_PATH_PARAM = new ResourceBundleType("FAULT_SEARCH_PATH_PARAM");
	public final static ResourceBundleType TIME_STAMP_PARAM = new ResourceBundleType("TIME_STAMP_PARAM");
	public final static ResourceBundleType TEMPERATURE_PARAM = new ResourceBundleType("TEMPERATURE_PARAM");
	public final static ResourceBundleType FAN_SPEED_PARAM = new ResourceBundleType("FAN_SPEED_PARAM");
	public final static ResourceBundleType HARDWARE_VERSION_PARAM = new ResourceBundleType("HARDWARE_VERSION_PARAM");
	public final static ResourceBundleType FPGA_VERSION_PARAM = new ResourceBundleType("FPGA_VERSION_PARAM");
	public final static ResourceBundleType SOFTWARE_VERSION_PARAM = new ResourceBundleType("SOFTWARE_VERSION_PARAM");
	public final static ResourceBundleType CARRIER1_PARAM = new ResourceBundleType("CARRIER1_PARAM");
	public final static ResourceBundleType CARRIER1_CHANNEL_COMBINATION_PARAM = new ResourceBundleType("CARRIER1_CHANNEL_COMBINATION_PARAM");
	public final static ResourceBundleType CARRIER1_BCCH_POWER_LEVEL_PARAM = new ResourceBundleType("CARRIER1_BCCH_POWER_LEVEL_PARAM");
	public final static ResourceBundleType CARRIER1_HOPPING_STATE_PARAM = new ResourceBundleType("CARRIER1_HOPPING_STATE_PARAM");
	public final static ResourceBundleType NUMBER_OF_ARFN_FOR_CARRIER1_PARAM = new ResourceBundleType("NUMBER_OF_ARFN_FOR_CARRIER1_PARAM");
	public final static ResourceBundleType CARRIER1_ARFN_INFO_PARAM = new ResourceBundleType("CARRIER1_ARFN_INFO_PARAM");
	public final static ResourceBundleType CARRIER2_PARAM = new ResourceBundleType("CARRIER2_PARAM");
	public final static ResourceBundleType CARRIER2_CHANNEL_COMBINATION_PARAM = new ResourceBundleType("CARRIER2_CHANNEL_COMBINATION_PARAM");
	public final static ResourceBundleType CARRIER2_BCCH_POWER_LEVEL_PARAM = new ResourceBundleType("CARRIER2_BCCH_POWER_LEVEL_PARAM");
	public final static ResourceBundleType CARRIER2_HOPPING_STATE_PARAM = new ResourceBundleType("CARRIER2_HOPPING_STATE_PARAM");
	public final static ResourceBundleType NUMBER_OF_ARFN_FOR_CARRIER2_PARAM = new ResourceBundleType("NUMBER_OF_ARFN_FOR_CARRIER2_PARAM");
	public final static ResourceBundleType CARRIER2_ARFN_INFO_PARAM = new ResourceBundleType("CARRIER2_ARFN_INFO_PARAM");
	public final static ResourceBundleType VSWR_VALUE_FOR_PATHA_PARAM = new ResourceBundleType("VSWR_VALUE_FOR_PATHA_PARAM");
	public final static ResourceBundleType VSWR_VALUE_FOR_PATHB_PARAM = new ResourceBundleType("VSWR_VALUE_FOR_PATHB_PARAM");
	public final static ResourceBundleType ISTI_PARAM = new ResourceBundleType("ISTI_PARAM");
	
	public final static ResourceBundleType LAST3_RAW_ALARMS_PARAM = new ResourceBundleType("LAST3_RAW_ALARMS_PARAM");
	public final static ResourceBundleType RAW_ALARM1_PARAM = new ResourceBundleType("RAW_ALARM1_PARAM");
	/**
	 * RAW_ALARM_OBJECT, RAW_ALARM_DETAIL_NUMBER, RAW_ALARM_TIMESTAMP and RAW_ALARM_STATE sit in
	 * the parameter block without a _PARAM suffix. Their strings still match their names exactly,
	 * so refer to them as spelled.
	 */
	public final static ResourceBundleType RAW_ALARM_OBJECT = new ResourceBundleType("RAW_ALARM_OBJECT");
	public final static ResourceBundleType RAW_ALARM3_PARAM = new ResourceBundleType("RAW_ALARM3_PARAM");
	public final static ResourceBundleType RAW_ALARM_DETAIL_NUMBER = new ResourceBundleType("RAW_ALARM_DETAIL_NUMBER");
	public final static ResourceBundleType RAW_ALARM_TIMESTAMP = new ResourceBundleType("RAW_ALARM_TIMESTAMP");
	public final static ResourceBundleType RAW_ALARM_STATE = new ResourceBundleType("RAW_ALARM_STATE");
	
	/**
	 * RAW_ALARM2_PARAM is declared after the alarm detail entries rather than between
	 * RAW_ALARM1_PARAM and RAW_ALARM3_PARAM. No initializer in this class reads another field, so
	 * moving it would change only the order in which the instances are created, not any value.
	 */
	public final static ResourceBundleType RAW_ALARM2_PARAM = new ResourceBundleType("RAW_ALARM2_PARAM");
	

	
	public final static ResourceBundleType ALARM_DIAG_NOT_FOUND = new ResourceBundleType("ALARM_DIAG_NOT_FOUND");
	
	
	public final static ResourceBundleType ALARM_DIAG_CLEAR_ERROR = new ResourceBundleType("ALARM_DIAG_CLEAR_ERROR");
	

	
	public final static ResourceBundleType IMPACTED_OBJECT_TAG = new ResourceBundleType("IMPACTED_OBJECT_TAG");
	public final static ResourceBundleType UNKNOWN_UNIT_TYPE_PARAM = new ResourceBundleType("UNKNOWN_UNIT_TYPE_PARAM");
	public final static ResourceBundleType UNIT_TYPE_TAG = new ResourceBundleType("UNIT_TYPE_TAG");
	public final static ResourceBundleType UNIT_ID_TAG = new ResourceBundleType("UNIT_ID_TAG");
	
	public final static ResourceBundleType TRX_TYPE_TAG = new ResourceBundleType("TRX_TYPE_TAG");
	public final static ResourceBundleType TRX1_TYPE_TAG = new ResourceBundleType("TRX1_TYPE_TAG");
	public final static ResourceBundleType TRX2_TYPE_TAG = new ResourceBundleType("TRX2_TYPE_TAG");
	
	public final static ResourceBundleType IMPACTED_OBJECT_PARAM = new ResourceBundleType("IMPACTED_OBJECT_PARAM");
	public final static ResourceBundleType UNIT_TYPE_PARAM = new ResourceBundleType("UNIT_TYPE_PARAM");
	public final static ResourceBundleType UNIT_ID_PARAM = new ResourceBundleType("UNIT_ID_PARAM");
	public final static ResourceBundleType TRX1_TYPE_PARAM = new ResourceBundleType("TRX1_TYPE_PARAM");
	public final static ResourceBundleType TRX2_TYPE_PARAM = new ResourceBundleType("TRX2_TYPE_PARAM");
	
	/******************************************Diagnostic Report Dialog Strings*****************************************/
	
	
	public final static ResourceBundleType DIAG_REPORT_UNIT = new ResourceBundleType("DIAG_REPORT_UNIT");
	
	public final static ResourceBundleType DIAG_REPORT_FETCH = new ResourceBundleType("DIAG_REPORT_FETCH");
	public final static ResourceBundleType DIAG_REPORT_DELETE = new ResourceBundleType("DIAG_REPORT_DELETE");
	
	public final static ResourceBundleType DIAG_REPORT_TOOLTIP_SAVE = new ResourceBundleType("DIAG_REPORT_TOOLTIP_SAVE");
	public final static ResourceBundleType DIAG_REPORT_TOOLTIP_PRINT = new ResourceBundleType("DIAG_REPORT_TOOLTIP_PRINT");
	public final static ResourceBundleType DIAG_REPORT_CLOSE = new ResourceBundleType("DIAG_REPORT_CLOSE");
	public final static ResourceBundleType DIAG_REPORT_TOOLTIP_HELP = new ResourceBundleType("DIAG_REPORT_TOOLTIP_HELP");
	
	
	
	
	
	/**********************************Raw Alarm Dialog Strings******************************************************/
	
	
	
	public final static ResourceBundleType RAW_ALARM = new ResourceBundleType("RAW_ALARM");
	public final static ResourceBundleType RAW_ALARM_FETCH_LBL = new ResourceBundleType("RAW_ALARM_FETCH_LBL");
	public final static ResourceBundleType RAW_ALARM_TOOLTIP_SAVE = new ResourceBundleType("RAW_ALARM_TOOLTIP_SAVE");
	public final static ResourceBundleType RAW_ALARM_TOOLTIP_PRINT = new ResourceBundleType("RAW_ALARM_TOOLTIP_PRINT");
	public final static ResourceBundleType RAW_ALARM_FETCH = new ResourceBundleType("RAW_ALARM_FETCH");
	public final static ResourceBundleType RAW_ALARM_TOOLTIP_HELP = new ResourceBundleType("RAW_ALARM_TOOLTIP_HELP");
	public final static ResourceBundleType RAW_ALARM_CLOSE = new ResourceBundleType("RAW_ALARM_CLOSE");
	public final static ResourceBundleType RAW_ALARM_FETCH_REQ_SENT_MSG = new ResourceBundleType("RAW_ALARM_FETCH_REQ_SENT_MSG");
	
	public final static ResourceBundleType RAW_ALARM_ERROR_POPUP_TITLE = new ResourceBundleType("RAW_ALARM_ERROR_POPUP_TITLE");
	public final static ResourceBundleType RAW_ALARM_WRONG_HW_MODULE = new ResourceBundleType("RAW_ALARM_WRONG_HW_MODULE");
	public final static ResourceBundleType RAW_ALARM_FETCH_ERROR = new ResourceBundleType("RAW_ALARM_FETCH_ERROR");
	public final static ResourceBundleType RAW_ALARM_FETCH_NACK_MSG = new ResourceBundleType("RAW_ALARM_FETCH_NACK_MSG");
	public final static ResourceBundleType RAW_ALARM_TIMEOUT = new ResourceBundleType("RAW_ALARM_TIMEOUT");
	public final static ResourceBundleType RAW_ALARM_PRINT_ERROR = new ResourceBundleType("RAW_ALARM_PRINT_ERROR");
	
	public final static ResourceBundleType RAW_ALARM_INFO_POPUP_TITLE = new ResourceBundleType("RAW_ALARM_INFO_POPUP_TITLE");
	
	public final static ResourceBundleType RAW_ALARM_CONFIRM_POPUP_TITLE = new ResourceBundleType("RAW_ALARM_CONFIRM_POPUP_TITLE");
	public final static ResourceBundleType RAW_ALARM_CLOSE_CONFIRM_MSG = new ResourceBundleType("RAW_ALARM_CLOSE_CONFIRM_MSG");
	public final static ResourceBundleType RAW_ALARM_SAVE_DIALOG_BOX_TITLE = new ResourceBundleType("RAW_ALARM_SAVE_DIALOG_BOX_TITLE");
	public final static ResourceBundleType RAW_ALARM_FETCH_RES_RECV_MSG = new ResourceBundleType("RAW_ALARM_FETCH_RES_RECV_MSG");
	
	public final static ResourceBundleType RAW_ALARM_INVALID_RES_REC = new ResourceBundleType("RAW_ALARM_INVALID_RES_REC");
	
	/**
	 * NOTIFY_REF_TABLE_UPDATE_TIMEOUT is declared among the raw alarm dialog entries but has no
	 * RAW_ALARM prefix, and its string carries none either.
	 */
	public final static ResourceBundleType NOTIFY_REF_TABLE_UPDATE_TIMEOUT = new ResourceBundleType("NOTIFY_REF_TABLE_UPDATE_TIMEOUT");
	
	/**
	 * The repeated ALARM in RAW_ALARM_ALARM_ID and RAW_ALARM_ALARM_LITERAL is part of each string,
	 * so spell it exactly as shown.
	 */
	public final static ResourceBundleType RAW_ALARM_ALARM_ID = new ResourceBundleType("RAW_ALARM_ALARM_ID");
	
	public final static ResourceBundleType RAW_ALARM_ALARM_LITERAL = new ResourceBundleType("RAW_ALARM_ALARM_LITERAL");
	
	
	/**
	 * NOT_AVAILABLE has no group prefix; its string is just its own name.
	 */
	public final static ResourceBundleType NOT_AVAILABLE = new ResourceBundleType("NOT_AVAILABLE");
	
	/**
	 * LED Colours
	 */	
	public final static ResourceBundleType LED_COLOUR_TAG = 
		new ResourceBundleType("LED_COLOUR_TAG");
	
	
	public final static ResourceBundleType POPUP_EDAP_LIST_DESC = new ResourceBundleType("POPUP_EDAP_LIST_DESC");
	public final static ResourceBundleType POPUP_EDAP_LIST_DIALOG_TITLE = new ResourceBundleType("POPUP_EDAP_LIST_DIALOG_TITLE");
	/**
	 * POPUP_EDAP_LIST_DIALOG_TITLE1 is a separate constant from POPUP_EDAP_LIST_DIALOG_TITLE, and
	 * the trailing digit is part of its string.
	 */
	public final static ResourceBundleType POPUP_EDAP_LIST_DIALOG_TITLE1 = new ResourceBundleType("POPUP_EDAP_LIST_DIALOG_TITLE1");
	
	
	//Software Management Events.
	public static final ResourceBundleType EVENT_MSG_SEND_FAILED_UPDATE_SW_COMMAND = new ResourceBundleType("EVENT_MSG_SEND_FAILED_UPDATE_SW_COMMAND");
	/**
	 * This group is declared "public static final" while the entries above use "public final
	 * static". Java treats the two modifier orders the same.
	 */
	public static final ResourceBundleType EVENT_MSG_SEND_FAILED_SW_ENQUIRY_COMMAND = new ResourceBundleType("EVENT_MSG_SEND_FAILED_SW_ENQUIRY_COMMAND");
	public static final ResourceBundleType EVENT_MSG_USE_CURRENT_SUCCESS = new ResourceBundleType("EVENT_MSG_USE_CURRENT_SUCCESS");
	public static final ResourceBundleType EVENT_MSG_USE_CURRENT_FAILURE = new ResourceBundleType("EVENT_MSG_USE_CURRENT_FAILURE");
	public static final ResourceBundleType EVENT_MSG_INVALID_RESPONSE_TO_SWMGMNT_FROM_BTS = new ResourceBundleType("EVENT_MSG_INVALID_RESPONSE_TO_SWMGMNT_FROM_BTS");
	public static final ResourceBundleType EVENT_MSG_DL_REQ_SUCCESS_SENT = new ResourceBundleType("EVENT_MSG_DL_REQ_SUCCESS_SENT");
	public static final ResourceBundleType EVENT_MSG_SW_VERSION_CMD_SUCCESS_SENT = new ResourceBundleType("EVENT_MSG_SW_VERSION_CMD_SUCCESS_SENT");
	public static final ResourceBundleType EVENT_MSG_DL_CANCEL_CMD_SUCCESS_SENT = new ResourceBundleType("EVENT_MSG_DL_CANCEL_CMD_SUCCESS_SENT");
	public static final ResourceBundleType EVENT_MSG_USE_CURRENT_SUCCESS_SENT = new ResourceBundleType("EVENT_MSG_USE_CURRENT_SUCCESS_SENT");
	public static final ResourceBundleType EVENT_MSG_FILE_RECORDS_SUCCESS_SENT = new ResourceBundleType("EVENT_MSG_FILE_RECORDS_SUCCESS_SENT");
	public static final ResourceBundleType EVENT_MSG_RECEIVED_AF_REQUEST = new ResourceBundleType("EVENT_MSG_RECEIVED_AF_REQUEST");
	public static final ResourceBundleType EVENT_MSG_RECEIVED_FLASHING_IND = new ResourceBundleType("EVENT_MSG_RECEIVED_FLASHING_IND");
	public static final ResourceBundleType EVENT_MSG_RECEIVED_DL_COMPLETE_IND = new ResourceBundleType("EVENT_MSG_RECEIVED_DL_COMPLETE_IND");
	public static final ResourceBundleType EVENT_MSG_FLASHING_ERROR_DURING_DL = new ResourceBundleType("EVENT_MSG_FLASHING_ERROR_DURING_DL");
	public static final ResourceBundleType EVENT_MSG_SOM_INTERNAL_ERROR_DURING_DL = new ResourceBundleType("EVENT_MSG_SOM_INTERNAL_ERROR_DURING_DL");
	public static final ResourceBundleType EVENT_MSG_ONGOING_DL_FROM_BSC = new ResourceBundleType("EVENT_MSG_ONGOING_DL_FROM_BSC");
	public static final ResourceBundleType EVENT_MSG_INVALID_BCF_STATE_DURING_DL = new ResourceBundleType("EVENT_MSG_INVALID_BCF_STATE_DURING_DL");
	public static final ResourceBundleType EVENT_MSG_BAD_CHECKSUM_DURING_DL = new ResourceBundleType("EVENT_MSG_BAD_CHECKSUM_DURING_DL");
	public static final ResourceBundleType EVENT_MSG_SW_PCK_ALREADY_EXISTS = new ResourceBundleType("EVENT_MSG_SW_PCK_ALREADY_EXISTS");
	public static final ResourceBundleType EVENT_MSG_REQUESTED_AF_NOT_PRESENT = new ResourceBundleType("EVENT_MSG_REQUESTED_AF_NOT_PRESENT");
	public static final ResourceBundleType EVENT_MSG_VALID_SW_VERSION_RESPONSE = new ResourceBundleType("EVENT_MSG_VALID_SW_VERSION_RESPONSE");

    // ---------------------------------------------------------------------
    // Class public constants (for Resource Bundle Keys)
    // ---------------------------------------------------------------------

    /* POPUP MESSAGES */
    public final static ResourceBundleType POPUP_IFLOOP_TITLE = new ResourceBundleType("POPUP_IFLOOP_TITLE");
    
    /**
     * Every constant here is built once, when the class is first loaded, in the order written. The
     * final ones keep that same instance for the life of the class. The string passed in matches
     * the field name exactly, so renaming a field should leave its string alone unless the string
     * is changed everywhere it is used.
     */
    public final static ResourceBundleType FETCH_PIU_MISMATCH = new ResourceBundleType("FETCH_PIU_MISMATCH");
    public final static ResourceBundleType FETCH_PIU_MATCH = new ResourceBundleType("FETCH_PIU_MATCH");
    /**
     * The other interface-id conflict keys sit further down, among the popup keys near the file
     * extension messages. A new conflict key may belong with either group.
     */
    public final static ResourceBundleType POPUP_TCH_INTERFACEID_CONFLICT_DESC = new ResourceBundleType("POPUP_TCH_INTERFACEID_CONFLICT_DESC");
    /**
     * DESC1 and DESC2 are two separate keys, each its own constant. Neither one holds the whole
     * message, so anything that shows the message has to use both.
     */
    public final static ResourceBundleType POPUP_EDAP_INTERFACEID_CONFLICT_DESC1 = new ResourceBundleType("POPUP_EDAP_INTERFACEID_CONFLICT_DESC1");
    public final static ResourceBundleType POPUP_EDAP_INTERFACEID_CONFLICT_DESC2 = new ResourceBundleType("POPUP_EDAP_INTERFACEID_CONFLICT_DESC2");
    public final static ResourceBundleType POPUP_TRXSIG_INTERFACEID_CONFLICT_ALERT_TITLE = new ResourceBundleType("POPUP_TRXSIG_INTERFACEID_CONFLICT_ALERT_TITLE");
    public final static ResourceBundleType POPUP_EDAP_INTERFACEID_CONFLICT_ALERT_TITLE = new ResourceBundleType("POPUP_EDAP_INTERFACEID_CONFLICT_ALERT_TITLE");

    /* TOOLTIPS */
    public final static ResourceBundleType OMUSIG_TOOLTIP = new ResourceBundleType("OMUSIG_TOOLTIP");
    public final static ResourceBundleType TRXSIG_TOOLTIP = new ResourceBundleType("TRXSIG_TOOLTIP");
    public final static ResourceBundleType EDAP_TOOLTIP = new ResourceBundleType("EDAP_TOOLTIP");
    public final static ResourceBundleType CSDAP_TOOLTIP = new ResourceBundleType("CSDAP_TOOLTIP");
    public final static ResourceBundleType EOC_TOOLTIP = new ResourceBundleType("EOC_TOOLTIP");
    public final static ResourceBundleType MCB_LCB_TOOLTIP = new ResourceBundleType("MCB_LCB_TOOLTIP");
    public final static ResourceBundleType CONDITION_TOOLTIP = new ResourceBundleType("CONDITION_TOOLTIP");
	public final static ResourceBundleType PROTECTED_TRAFFIC_TOOLTIP = new ResourceBundleType("PROTECTED_TRAFFIC_TOOLTIP");
    public final static ResourceBundleType CROSSCONNECTION_TOOLTIP = new ResourceBundleType("CROSSCONNECTION_TOOLTIP");
    /**
     * This key and the three conflicting keys after it sit under the tooltip heading. Their names
     * do not end in TOOLTIP.
     */
    public final static ResourceBundleType CONDITION_BIT_ALLOCATION_CONFLICTING = new ResourceBundleType("CONDITION_BIT_ALLOCATION_CONFLICTING");
    public final static ResourceBundleType TERMINATION_POINT_1_CONFLICTING = new ResourceBundleType("TERMINATION_POINT_1_CONFLICTING");
    public final static ResourceBundleType TERMINATION_POINT_2_CONFLICTING = new ResourceBundleType("TERMINATION_POINT_2_CONFLICTING");
	public final static ResourceBundleType PROTECTING_TERMINATION_POINT_CONFLICTING = new ResourceBundleType("PROTECTING_TERMINATION_POINT_CONFLICTING");
    /**
     * The combined tooltip keys below each name a pair of the single tooltips listed above. Each
     * pair is its own key and is not built from the two singles.
     */
    public final static ResourceBundleType EOC_CROSSCONNECTION_TOOLTIP = new ResourceBundleType("EOC_CROSSCONNECTION_TOOLTIP");
    public final static ResourceBundleType MCB_LCB_CROSSCONNECTION_TOOLTIP = new ResourceBundleType("MCB_LCB_CROSSCONNECTION_TOOLTIP");
    public final static ResourceBundleType MCB_LCB_Q1_EOC_TOOLTIP = new ResourceBundleType("MCB_LCB_Q1_EOC_TOOLTIP");
    public final static ResourceBundleType CONDITION_Q1_EOC_TOOLTIP = new ResourceBundleType("CONDITION_Q1_EOC_TOOLTIP");
    public final static ResourceBundleType CONDITION_MCB_LCB_TOOLTIP = new ResourceBundleType("CONDITION_MCB_LCB_TOOLTIP");
    public final static ResourceBundleType CONDITION_CROSSCONNECTION_TOOLTIP = new ResourceBundleType("CONDITION_CROSSCONNECTION_TOOLTIP");


    public final static ResourceBundleType POPUP_TRAFFIC_TITLE = new ResourceBundleType("POPUP_TRAFFIC_TITLE");

    public final static ResourceBundleType POPUP_COND_BIT_STATUS_REFRESH_FAILED = new ResourceBundleType("POPUP_COND_BIT_STATUS_REFRESH_FAILED");
    public final static ResourceBundleType POPUP_STATUS_NOT_REFRESHED_DESC = new ResourceBundleType("POPUP_STATUS_NOT_REFRESHED_DESC");
    public final static ResourceBundleType POPUP_IGNORED_LIST_DESC = new ResourceBundleType("POPUP_IGNORED_LIST_DESC");
    public final static ResourceBundleType POPUP_IGNORED_LIST_DIALOG_TITLE = new ResourceBundleType("POPUP_IGNORED_LIST_DIALOG_TITLE");
    public final static ResourceBundleType POPUP_CONFLICTS_DESC = new ResourceBundleType("POPUP_CONFLICTS_DESC");
    public final static ResourceBundleType POPUP_CONFLICTS_OFFLINE_DESC = new ResourceBundleType("POPUP_CONFLICTS_OFFLINE_DESC");
    public final static ResourceBundleType POPUP_CONFLICTS_ONLINE_DESC = new ResourceBundleType("POPUP_CONFLICTS_ONLINE_DESC");
    public final static ResourceBundleType POPUP_OVERLAPPING_TRAFFIC = new ResourceBundleType("POPUP_OVERLAPPING_TRAFFIC");
    public final static ResourceBundleType POPUP_CONFLICTS_DIALOG_TITLE = new ResourceBundleType("POPUP_CONFLICTS_DIALOG_TITLE");
    public final static ResourceBundleType POPUP_REMOTE_OMUSIG_DELETE_DESC = new ResourceBundleType("POPUP_REMOTE_OMUSIG_DELETE_DESC");
    public final static ResourceBundleType POPUP_REMOTE_OMUSIG_DELETE_ALERT_TITLE = new ResourceBundleType("POPUP_REMOTE_OMUSIG_DELETE_ALERT_TITLE");
    public final static ResourceBundleType POPUP_COMMAND_FAILED_DESC = new ResourceBundleType("POPUP_COMMAND_FAILED_DESC");
    public final static ResourceBundleType POPUP_Q1_PORT_COMMAND_FAILED_DESC = new ResourceBundleType("POPUP_Q1_PORT_COMMAND_FAILED_DESC");
    /**
     * The field name and its string use the same spelling, so a fix to one must go with a fix to
     * the other.
     */
    public final static ResourceBundleType POPUP_OPEARTION_FAILED_DESC = new ResourceBundleType("POPUP_OPEARTION_FAILED_DESC");
    public final static ResourceBundleType TRANSMISSION_SAVE_FETCH_SETTINGS = new ResourceBundleType("TRANSMISSION_SAVE_FETCH_SETTINGS");    
    public final static ResourceBundleType TIMESLOT_FETCHING_FAILED = new ResourceBundleType("TIMESLOT_FETCHING_FAILED");
    public final static ResourceBundleType POPUP_COMMAND_FAILED_DIALOG_TITLE = new ResourceBundleType("POPUP_COMMAND_FAILED_DIALOG_TITLE");
    /**
     * The line break has a key of its own, unlike the other entries, which each name one piece of
     * UI text.
     */
    public final static ResourceBundleType NEWLINE = new ResourceBundleType("NEWLINE");
    public final static ResourceBundleType POPUP_CONDITION_NUMBER_EXCEEDING_DIALOG_TITLE = new ResourceBundleType("POPUP_CONDITION_NUMBER_EXCEEDING_DIALOG_TITLE");
    /**
     * FAILURE1 and FAILURE2 are two separate keys in the same way as the numbered popup
     * descriptions.
     */
    public final static ResourceBundleType EVENT_LOG_TRS_FAILURE1 = new ResourceBundleType("EVENT_LOG_TRS_FAILURE1");
    public final static ResourceBundleType EVENT_LOG_TRS_FAILURE2 = new ResourceBundleType("EVENT_LOG_TRS_FAILURE2");

    public final static ResourceBundleType SEND_ALLOCATIONS_BTN = new ResourceBundleType("SEND_ALLOCATIONS_BTN");
    public final static ResourceBundleType FETCH_ALLOCATIONS_BTN = new ResourceBundleType("FETCH_ALLOCATIONS_BTN");
    public final static ResourceBundleType DELETE_ALL_BTN = new ResourceBundleType("DELETE_ALL_BTN");
    public final static ResourceBundleType DELETE_SIGNAL_BTN = new ResourceBundleType("DELETE_SIGNAL_BTN");
    public final static ResourceBundleType SET_REFERENCE_BTN = new ResourceBundleType("SET_REFERENCE_BTN");
    public final static ResourceBundleType CHANGE_REFERENCE_BTN = new ResourceBundleType("CHANGE_REFERENCE_BTN");
    public final static ResourceBundleType VIEW_INACTIVE_ABIS_BTN = new ResourceBundleType("VIEW_INACTIVE_ABIS_BTN");
    public final static ResourceBundleType VIEW_ACTIVE_ABIS_BTN = new ResourceBundleType("VIEW_ACTIVE_ABIS_BTN");
    
    public final static ResourceBundleType TRX_LABEL = new ResourceBundleType("TRX_LABEL");
    public final static ResourceBundleType IMPORT_BTN = new ResourceBundleType("IMPORT_BTN");
    public final static ResourceBundleType EXPORT_BTN = new ResourceBundleType("EXPORT_BTN");
    
    public final static ResourceBundleType OMUSIG_SIGNAL_TYPE = new ResourceBundleType("OMUSIG_SIGNAL_TYPE");
    public final static ResourceBundleType TCH_SIGNAL_TYPE = new ResourceBundleType("TCH_SIGNAL_TYPE");
    public final static ResourceBundleType TRXSIG_SIGNAL_TYPE = new ResourceBundleType("TRXSIG_SIGNAL_TYPE");
    
    public final static ResourceBundleType TRX = new ResourceBundleType("TRX");
    public final static ResourceBundleType OMU = new ResourceBundleType("OMU");

    /**
     * There are keys only for widths 16, 32, 64 and 128. Any other width has no constant here.
     */
    public final static ResourceBundleType SIGNAL_WIDTH_16 = new ResourceBundleType("SIGNAL_WIDTH_16");
    public final static ResourceBundleType SIGNAL_WIDTH_32 = new ResourceBundleType("SIGNAL_WIDTH_32");
    public final static ResourceBundleType SIGNAL_WIDTH_64 = new ResourceBundleType("SIGNAL_WIDTH_64");
    public final static ResourceBundleType SIGNAL_WIDTH_128 = new ResourceBundleType("SIGNAL_WIDTH_128");
    
    public final static ResourceBundleType SELECT_SIGNAL_TITLE = new ResourceBundleType("SELECT_SIGNAL_TITLE");
    public final static ResourceBundleType SELECT_TRX_TITLE = new ResourceBundleType("SELECT_TRX_TITLE");
    public final static ResourceBundleType SELECT_SIGNAL_SIZE_TITLE = new ResourceBundleType("SELECT_SIGNAL_SIZE_TITLE");
    
    public final static ResourceBundleType ABIS_TITLE = new ResourceBundleType("ABIS_TITLE");
    public final static ResourceBundleType INACTIVE_ABIS_TITLE = new ResourceBundleType("INACTIVE_ABIS_TITLE");
    
    public final static ResourceBundleType DELETE_ALL_DESC = new ResourceBundleType("DELETE_ALL_DESC");
    public final static ResourceBundleType DELETE_ALL_DIALOG_TITLE = new ResourceBundleType("DELETE_ALL_DIALOG_TITLE");
    public final static ResourceBundleType DELETE_ALL_ALERT_TITLE = new ResourceBundleType("DELETE_ALL_ALERT_TITLE");
    public final static ResourceBundleType DELETE_ALL_CONFIRMATION_DELETE_BTN = new ResourceBundleType("DELETE_ALL_CONFIRMATION_DELETE_BTN");

    
    public final static ResourceBundleType POPUP_OMUSIG_MISSING_DESC = new ResourceBundleType("POPUP_OMUSIG_MISSING_DESC");
    
    public final static ResourceBundleType POPUP_INCOMPLETE_ALERT_TITLE = new ResourceBundleType("POPUP_INCOMPLETE_ALERT_TITLE");
    public final static ResourceBundleType POPUP_TRAFFIC_SEND_FAIL = new ResourceBundleType("POPUP_TRAFFIC_SEND_FAIL");
    public final static ResourceBundleType POPUP_TRAFFIC_SAVE_FAIL = new ResourceBundleType("POPUP_TRAFFIC_SAVE_FAIL");
    public final static ResourceBundleType POPUP_NODE_SEND_FAIL = new ResourceBundleType("POPUP_NODE_SEND_FAIL");
    public final static ResourceBundleType POPUP_NODE_SAVE_FAIL = new ResourceBundleType("POPUP_NODE_SAVE_FAIL");
    /**
     * The three incomplete-description parts are separate keys, numbered 1 to 3, and have no
     * combined key.
     */
    public final static ResourceBundleType POPUP_INCOMPLETE_DESC1 = new ResourceBundleType("POPUP_INCOMPLETE_DESC1");
    public final static ResourceBundleType POPUP_INCOMPLETE_DESC2 = new ResourceBundleType("POPUP_INCOMPLETE_DESC2");
    public final static ResourceBundleType POPUP_INCOMPLETE_DESC3 = new ResourceBundleType("POPUP_INCOMPLETE_DESC3");
    public final static ResourceBundleType POPUP_WRONG_FILE_EXT_DIALOG_TITLE = new ResourceBundleType("POPUP_WRONG_FILE_EXT_DIALOG_TITLE");
    public final static ResourceBundleType POPUP_TRAFFIC_FILE_EXT_DESC = new ResourceBundleType("POPUP_TRAFFIC_FILE_EXT_DESC");
    public final static ResourceBundleType POPUP_NODE_FILE_EXT_DESC = new ResourceBundleType("POPUP_NODE_FILE_EXT_DESC");
    public final static ResourceBundleType POPUP_NODE_XML_FILE_EXT_DESC = new ResourceBundleType("POPUP_NODE_XML_FILE_EXT_DESC");
    /**
     * This belongs with the interface-id conflict keys near the top of the file.
     */
    public final static ResourceBundleType POPUP_TRXSIG_INTERFACEID_CONFLICT_DESC = new ResourceBundleType("POPUP_TRXSIG_INTERFACEID_CONFLICT_DESC");
    
    public final static ResourceBundleType TRAFFIC_SAVE_DIALOG_TITLE = new ResourceBundleType("TRAFFIC_SAVE_DIALOG_TITLE");
    public final static ResourceBundleType TRAFFIC_OPEN_DIALOG_TITLE = new ResourceBundleType("TRAFFIC_OPEN_DIALOG_TITLE");
    public final static ResourceBundleType CANCEL_BTN = new ResourceBundleType("CANCEL_BTN");
    /**
     * This is a second cancel key, separate from CANCEL_BTN. Code that needs the mode-change
     * wording must pick this constant by name.
     */
    public final static ResourceBundleType CANCEL_BTN_MODE_CHANGE = new ResourceBundleType("CANCEL_BTN_MODE_CHANGE");

    // Local sector
    public static ResourceBundleType LOCAL_SECTOR_ASSOCIATED_ANTENNAS_TRX = new ResourceBundleType("LOCAL_SECTOR_ASSOCIATED_ANTENNAS_TRX");
    /**
     * This field is static but not final, so any code can assign it. Everyone reading the field
     * then sees the new value. Its neighbour just above is declared the same way.
     */
    public static ResourceBundleType LOCAL_SECTOR_INFO_MESSAGE_FOR_FXEE_RM = new ResourceBundleType("LOCAL_SECTOR_INFO_MESSAGE_FOR_FXEE_RM");
    public final static ResourceBundleType RADIO_MASTER_CONFIG_TABLE_LABEL_FC = new ResourceBundleType("RADIO_MASTER_CONFIG_TABLE_LABEL_FC");
    public final static ResourceBundleType SAVING_SIR_FILE_NAME_INVALID_DESCRIPTION = new ResourceBundleType("SAVING_SIR_FILE_NAME_INVALID_DESCRIPTION");
    public final static ResourceBundleType SAVING_SIR_TITLE = new ResourceBundleType("SAVING_SIR_TITLE");
    public final static ResourceBundleType SAVING_SIR_DIALOG_TITLE = new ResourceBundleType("SAVING_SIR_DIALOG_TITLE");

    // RP3 and Network Resiliency related.
    public final static ResourceBundleType NETWORKRESILIENCY_NA_FOR_IPSEC_ENABLED = new ResourceBundleType("NETWORKRESILIENCY_NA_FOR_IPSEC_ENABLED");
    public final static ResourceBundleType RP3_TRS_ERROR = new ResourceBundleType("RP3_TRS_ERROR");

    
    /**
     * This field is also static but not final, so an assignment here replaces the instance for
     * every reader of the field.
     */
    public static ResourceBundleType BROWSING_SIR_SAVE_FOLDER_DIALOG_TITLE = new ResourceBundleType("BROWSING_SIR_SAVE_FOLDER_DIALOG_TITLE");
    
    public final static ResourceBundleType INTERFACE = new ResourceBundleType("INTERFACE");
    
    // Button tooltips
    public final static ResourceBundleType SEND_ALLOCATIONS_BTN_TOOLTIP = new ResourceBundleType("SEND_ALLOCATIONS_BTN_TOOLTIP");
    /**
     * The tooltip that pairs with FETCH_ALLOCATIONS_BTN is named REFRESH here. Code that matches
     * buttons to tooltips by name will not find a FETCH_ALLOCATIONS_BTN_TOOLTIP.
     */
    public final static ResourceBundleType REFRESH_ALLOCATIONS_BTN_TOOLTIP = new ResourceBundleType("REFRESH_ALLOCATIONS_BTN_TOOLTIP");
    public final static ResourceBundleType DELETE_ALL_BTN_TOOLTIP = new ResourceBundleType("DELETE_ALL_BTN_TOOLTIP");
    public final static ResourceBundleType DELETE_SIGNAL_BTN_TOOLTIP = new ResourceBundleType("DELETE_SIGNAL_BTN_TOOLTIP");
    public final static ResourceBundleType IMPORT_BTN_TOOLTIP = new ResourceBundleType("IMPORT_BTN_TOOLTIP");
    public final static ResourceBundleType EXPORT_BTN_TOOLTIP = new ResourceBundleType("EXPORT_BTN_TOOLTIP");
    public final static ResourceBundleType SET_REFERENCE_BTN_TOOLTIP = new ResourceBundleType("SET_REFERENCE_BTN_TOOLTIP");
    public final static ResourceBundleType CHANGE_REFERENCE_BTN_TOOLTIP = new ResourceBundleType("CHANGE_REFERENCE_BTN_TOOLTIP");
    /**
     * Only the inactive view button has a tooltip key. VIEW_ACTIVE_ABIS_BTN has none in this
     * class.
     */
    public final static ResourceBundleType VIEW_INACTIVE_ABIS_BTN_TOOLTIP = new ResourceBundleType("VIEW_INACTIVE_ABIS_BTN_TOOLTIP");
    public final static ResourceBundleType PDH_FRAME_TABLE_TOOLTIP = new ResourceBundleType("PDH_FRAME_TABLE_TOOLTIP");
    /**
     * The save and open popup keys from here on sit under the button tooltip heading. Their names
     * do not end in TOOLTIP.
     */
    public final static ResourceBundleType POPUP_TRAFFIC_SAVE_DESC = new ResourceBundleType("POPUP_TRAFFIC_SAVE_DESC");
    public final static ResourceBundleType POPUP_OPEN_ALERT_TITLE = new ResourceBundleType("POPUP_OPEN_ALERT_TITLE");
    public final static ResourceBundleType POPUP_TRAFFIC_OPEN_DESC = new ResourceBundleType("POPUP_TRAFFIC_OPEN_DESC");
    public final static ResourceBundleType INSTALL_DIALOG_TITLE = new ResourceBundleType("INSTALL_DIALOG_TITLE");
    
    public final static ResourceBundleType TX_ONLINE_TITLE = new ResourceBundleType("TX_ONLINE_TITLE");
    public final static ResourceBundleType TX_OFFLINE_TITLE = new ResourceBundleType("TX_OFFLINE_TITLE");
    public final static ResourceBundleType TX_SNAPSHOT_TITLE = new ResourceBundleType("TX_SNAPSHOT_TITLE");
    
    //PIU properties
    public final static ResourceBundleType REFRESH_PIU_PROPERTIES = new ResourceBundleType("REFRESH_PIU_PROPERTIES");
    public final static ResourceBundleType PIU_TYPE_NOT_FOUND = new ResourceBundleType("PIU_TYPE_NOT_FOUND");
    public final static ResourceBundleType PIU_TYPE = new ResourceBundleType("PIU_TYPE");
    public final static ResourceBundleType INVALID_PIU_TYPE = new ResourceBundleType("INVALID_PIU_TYPE");
    public final static ResourceBundleType PIU_TYPE_NOT_SUPPORTED = new ResourceBundleType("PIU_TYPE_NOT_SUPPORTED");
    public final static ResourceBundleType PRODUCT_ID = new ResourceBundleType("PRODUCT_ID");
    public final static ResourceBundleType SERIAL_NUMBER = new ResourceBundleType("SERIAL_NUMBER");
    public final static ResourceBundleType SYNC_SOURCE = new ResourceBundleType("SYNC_SOURCE");
    public final static ResourceBundleType PIU_PROPERTIES_TITLE = new ResourceBundleType("PIU_PROPERTIES_TITLE");
    public final static ResourceBundleType SFP_PROPERTIES_TITLE = new ResourceBundleType("SFP_PROPERTIES_TITLE");
    public final static ResourceBundleType STOP_BTN = new ResourceBundleType("STOP_BTN");
    /**
     * CREATE is a single generic key placed among the PIU property entries.
     */
    public final static ResourceBundleType CREATE =  new ResourceBundleType("CREATE");

    // Node labels and buttons
    public final static ResourceBundleType NODE_OPEN_LABEL = new ResourceBundleType("NODE_OPEN_LABEL");
    /**
     * The label keys run through NODE_REFRESH_LABEL. The matching button keys start at
     * NODE_NEW_BTN and are separate constants.
     */
    public final static ResourceBundleType NODE_NEW_LABEL = new ResourceBundleType("NODE_NEW_LABEL");
    public final static ResourceBundleType NODE_SAVE_LABEL = new ResourceBundleType("NODE_SAVE_LABEL");
    public final static ResourceBundleType NODE_SEND_LABEL = new ResourceBundleType("NODE_SEND_LABEL");
    public final static ResourceBundleType NODE_REFRESH_LABEL = new ResourceBundleType("NODE_REFRESH_LABEL");
    public final static ResourceBundleType SELECT_PIU_TYPE = new ResourceBundleType("SELECT_PIU_TYPE");
    public final static ResourceBundleType NODE_TITLE = new ResourceBundleType("NODE_TITLE");
    public final static ResourceBundleType NODE_NEW_BTN = new ResourceBundleType("NODE_NEW_BTN");
    public final static ResourceBundleType NODE_OPEN_BTN = new ResourceBundleType("NODE_OPEN_BTN");
    public final static ResourceBundleType NODE_SAVE_BTN = new ResourceBundleType("NODE_SAVE_BTN");
    /**
     * The refresh action has a label key, NODE_REFRESH_LABEL. Its button key here is named FETCH.
     */
    public final static ResourceBundleType NODE_FETCH_BTN = new ResourceBundleType("NODE_FETCH_BTN");
    public final static ResourceBundleType NODE_SEND_BTN = new ResourceBundleType("NODE_SEND_BTN");
    /**
     * This is a second send key, separate from NODE_SEND_BTN. Code that needs the newer wording
     * must pick this constant by name.
     */
    public final static ResourceBundleType NODE_SEND_BTN_NEW = new ResourceBundleType("NODE_SEND_BTN_NEW");
    
    public final static ResourceBundleType INTERFACE_LOOP_SEND_TOOLTIP = new ResourceBundleType("INTERFACE_LOOP_SEND_TOOLTIP");

    /**
     * The string passed to each constructor in this class is the resource bundle key, and it is
     * spelled exactly like the field that holds it. Renaming a field leaves the key unchanged, but
     * editing the string points the constant at a different bundle entry, so keep the two in step.
     * Bundle keys are case-sensitive, which matters for the mixed-case ToP_PHASE key further down.
     */
    public final static ResourceBundleType BTSC_EM_N_RESET_SECTOR_WITH_LOCKED_BLOCKED_TRX =
            new ResourceBundleType("BTSC_EM_N_RESET_SECTOR_WITH_LOCKED_BLOCKED_TRX");

    /**
     * Each constant is static final, so it is created once when the class is initialized, and
     * every caller shares that one instance. No initializer in this class reads another constant,
     * so declaration order does not matter and constants can be regrouped freely.
     */
    public final static ResourceBundleType BTSC_EM_N_RESET_TRX_BB_HOPPING =
            new ResourceBundleType("BTSC_EM_N_RESET_TRX_BB_HOPPING");

    /**
     * Failing to set the fan speed and the speed being out of range (below) are two separate keys.
     * They need separate bundle entries.
     */
    public final static ResourceBundleType BTSC_EM_N_SET_FAN_SPEED_FAIL =
            new ResourceBundleType("BTSC_EM_N_SET_FAN_SPEED_FAIL");

    /**
     * Unlike the EMGEN_BTS_NACK_*_STR constants later in the class, this negative-acknowledgement
     * text has its own BTSC_EM_N_ key. Changing the wording of the generic NACK entries does not
     * affect it.
     */
    public final static ResourceBundleType BTSC_EM_N_CMD_MODE_NACK =
            new ResourceBundleType("BTSC_EM_N_CMD_MODE_NACK");

    /**
     * This is distinct from BTSC_EM_N_SET_FAN_SPEED_FAIL above, and a bundle that only defines one
     * of the two leaves the other without text.
     */
    public final static ResourceBundleType BTSC_EM_N_FAN_SPEED_OUT_OF_RANGE =
            new ResourceBundleType("BTSC_EM_N_FAN_SPEED_OUT_OF_RANGE");

    /**
     * This CLIMCTRL_ key sits among the BTSC_EM_N_ keys. Its position does not matter, because no
     * initializer depends on another.
     */
    public final static ResourceBundleType CLIMCTRL_POP_CLIMCMDNACK_GET =
            new ResourceBundleType("CLIMCTRL_POP_CLIMCMDNACK_GET");

    //RTC_ALERT
    public final static ResourceBundleType RTC_CTRL_ALL_RTC_ALERT =
            new ResourceBundleType("RTC_CTRL_ALL_RTC_ALERT");

    //RTC_DESCR
    public final static ResourceBundleType RTC_CTRL_ALL_RTC_DESC =
            new ResourceBundleType("RTC_CTRL_ALL_RTC_DESC");

    // ************************************************
    /**
     * Text for the synchronization state of BTS
     */
    public final static ResourceBundleType CLKCTRL_UI_TXT_SYNC_STATE =
        new ResourceBundleType("CLKCTRL_UI_TXT_SYNC_STATE");

    /**
     * Text for synchronization source of BTS
     */
    public final static ResourceBundleType CLKCTRL_UI_TXT_SYNC_SOURCE =
        new ResourceBundleType("CLKCTRL_UI_TXT_SYNC_SOURCE");

    /**
     * Synchronization source value "internal".
     */
    public final static ResourceBundleType CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_INTERNAL =
        new ResourceBundleType("CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_INTERNAL");

    /**
     * Synchronization source value "external".
     */
    public final static ResourceBundleType CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_EXTERNAL =
        new ResourceBundleType("CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_EXTERNAL");

    /**
     * Synchronization source value "PCM external".
     */
    public final static ResourceBundleType CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_PCM_EXTERNAL =
        new ResourceBundleType("CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_PCM_EXTERNAL");

    /**
     * Synchronization source value "Other external".
     */
    public final static ResourceBundleType CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_OTHER_EXTERNAL =
        new ResourceBundleType("CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_OTHER_EXTERNAL");

    /**
     * Synchronization source value "1 PPS".
     */
    public final static ResourceBundleType CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_ONE_PPS =
        new ResourceBundleType("CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_ONE_PPS");

    /**
     * Synchronization source value "ToP phase adjust".
     */
    public final static ResourceBundleType CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_ToP_PHASE =
        new ResourceBundleType("CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_ToP_PHASE");

    /**
     * Synchronization source value "ToP".
     */
    public final static ResourceBundleType CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_TOP =
        new ResourceBundleType("CLKCTRL_UI_TXT_SYNC_SOURCE_VAL_TOP");

    /**
     * Synchronization state value "independent".
     */
    public final static ResourceBundleType CLKCTRL_UI_TXT_SYNC_STATE_VAL_INDEPENDENT =
        new ResourceBundleType("CLKCTRL_UI_TXT_SYNC_STATE_VAL_INDEPENDENT");

    /**
     * Synchronization state value "master".
     */
    public final static ResourceBundleType CLKCTRL_UI_TXT_SYNC_STATE_VAL_MASTER =
        new ResourceBundleType("CLKCTRL_UI_TXT_SYNC_STATE_VAL_MASTER");
    
    /**
     * Synchronization state value "slave".
     */
    public final static ResourceBundleType CLKCTRL_UI_TXT_SYNC_STATE_VAL_SLAVE =
        new ResourceBundleType("CLKCTRL_UI_TXT_SYNC_STATE_VAL_SLAVE");
    
    /** Crystal Oven tuning confirmation pop up title */
    public final static ResourceBundleType CLKCTRL_OVENTUNING_CONFIRMATION_TITLE =
        new ResourceBundleType("CLKCTRL_OVENTUNING_CONFIRMATION_TITLE");
    
    /** Crystal Oven tuning confirmation pop up header */
    public final static ResourceBundleType CLKCTRL_OVENTUNING_CONFIRMATION_HEADER =
        new ResourceBundleType("CLKCTRL_OVENTUNING_CONFIRMATION_HEADER");
    
    /** Crystal Oven tuning confirmation pop up message */
    public final static ResourceBundleType CLKCTRL_OVENTUNING_CONFIRMATION_MSG =
        new ResourceBundleType("CLKCTRL_OVENTUNING_CONFIRMATION_MSG");

    //***************************************************************
    /**
     * Send block alert in case sector list is empty.
     */
    public final static ResourceBundleType EM_N_BLOCK_SECTOR_EMPTY =
        new ResourceBundleType("EM_N_BLOCK_SECTOR_EMPTY");
    /**
     * Operation rejected because a HGLT command is already in progress.
     */
    public final static ResourceBundleType EM_N_HGLT_ALREADY_GOING_ON =
        new ResourceBundleType("EM_N_HGLT_ALREADY_GOING_ON");
    /**
     * This key and BTSC_EM_N_HW_MODULE_NOT_EXIST further down are separate constants with
     * different key strings. One can replace the other only if the bundle carries an entry for the
     * key being switched to.
     */
    public final static ResourceBundleType EM_N_HW_MODULE_NOT_EXIST =
        new ResourceBundleType("EM_N_HW_MODULE_NOT_EXIST");
    /**
     * Information message .
     */
    public final static ResourceBundleType EM_N_RFCAD_OVERRULED =
        new ResourceBundleType("EM_N_RFCAD_OVERRULED");
    /**
     * Information message that TRX is not configured.
     */
    public final static ResourceBundleType EM_N_TRX_NOR_CONFIGURED =
        new ResourceBundleType("EM_N_TRX_NOR_CONFIGURED");
    /**
     * As with the other EM_N_ constants, the key string is the field name verbatim.
     */
    public final static ResourceBundleType EM_N_SLAVE_DUMB =
        new ResourceBundleType("EM_N_SLAVE_DUMB");

    /**
     * This key sits apart from EVENT_MSG_SENT_HW_RESET further down. Both start with EVENT_MSG_
     * but are separate entries.
     */
    public final static ResourceBundleType EVENT_MSG_ACK_RESET_LOG_BCF =
        new ResourceBundleType("EVENT_MSG_ACK_RESET_LOG_BCF");
    /**
     * Together with RTC_CTRL_ABIS_DESC below, this forms an alert and description pair that
     * mirrors RTC_CTRL_ALL_RTC_ALERT and RTC_CTRL_ALL_RTC_DESC near the top of the class. The two
     * pairs use distinct key strings and are not interchangeable.
     */
    public final static ResourceBundleType RTC_CTRL_ABIS_ALERT =
        new ResourceBundleType("RTC_CTRL_ABIS_ALERT");
    /**
     * This is the description half of the RTC_CTRL_ABIS pair. If the alert key above is renamed,
     * rename this one with it so the pair stays matched.
     */
    public final static ResourceBundleType RTC_CTRL_ABIS_DESC =
        new ResourceBundleType("RTC_CTRL_ABIS_DESC");

    //*********************************************************************
    public final static ResourceBundleType CLIMCTRL_UI_TXT_INVALID_VALUES_ERR_LBL =
        new ResourceBundleType("CLIMCTRL_UI_TXT_INVALID_VALUES_ERR_LBL");
    /**
     * This fan-specific error label is a separate key from the general invalid-values label above,
     * so the two can carry different wording.
     */
    public final static ResourceBundleType CLIMCTRL_UI_TXT_INVALID_FAN_ERR_LBL =
        new ResourceBundleType("CLIMCTRL_UI_TXT_INVALID_FAN_ERR_LBL");
    /**
     * This shares the INVALID_VALUES_ERR_LBL prefix but ends in _HEADLINE, making it a key of its
     * own rather than a variant that the bundle resolves from the shorter one.
     */
    public final static ResourceBundleType CLIMCTRL_UI_TXT_INVALID_VALUES_ERR_LBL_HEADLINE =
        new ResourceBundleType("CLIMCTRL_UI_TXT_INVALID_VALUES_ERR_LBL_HEADLINE");  
    /**
     * This key stands apart from the two invalid-fan error labels above. Its bundle entry has to
     * be defined separately from theirs.
     */
    public final static ResourceBundleType CLIMCTRL_UI_TXT_UNKNOWN_FAN_VAL =
        new ResourceBundleType("CLIMCTRL_UI_TXT_UNKNOWN_FAN_VAL");
    //**********************************************************************
    
    public final static ResourceBundleType EVENT_MSG_SENT_HW_RESET =
        new ResourceBundleType("EVENT_MSG_SENT_HW_RESET");

    //**********************************************************************

    public final static ResourceBundleType OBJ_UNKNOWN_ERR_TITLE =
        new ResourceBundleType("OBJ_UNKNOWN_ERR_TITLE");

    //**********************************************************************

  public final static ResourceBundleType OBJ_UNKNOWN_ERR_MSG =
      new ResourceBundleType("OBJ_UNKNOWN_ERR_MSG");

//**********************************************************************

public final static ResourceBundleType FORCED_RF_AUTODETECTION_DESCR = 
        new ResourceBundleType("FORCED_RF_AUTODETECTION_DESCR");

//**********************************************************************

/** Description for console when resetting not blocked AbisBTS */
public final static ResourceBundleType BCF_RESET_DESCR_ABIS_BTS_TRX_NOT_BLOCKED = 
        new ResourceBundleType("BCF_RESET_DESCR_ABIS_BTS_TRX_NOT_BLOCKED");

//**********************************************************************

/** Logical Reset command name */
public final static ResourceBundleType LOGICAL_RESET = 
        new ResourceBundleType("LOGICAL_RESET");


//**********************************************************************

/** Logical Reset command description */
public final static ResourceBundleType LOGICAL_RESET_DESCR = 
        new ResourceBundleType("LOGICAL_RESET_DESCR");

/**
 * RF_AUTODETECTION_YES_DESCR and RF_AUTODETECTION_NO_DESCR below form a pair.
 * FORCED_RF_AUTODETECTION_DESCR above is a third, unrelated key.
 */
public final static ResourceBundleType RF_AUTODETECTION_YES_DESCR =
        new ResourceBundleType("RF_AUTODETECTION_YES_DESCR");

/**
 * This is the other half of the RF_AUTODETECTION yes/no pair. Keep both keys present in the
 * bundle.
 */
public final static ResourceBundleType RF_AUTODETECTION_NO_DESCR =
        new ResourceBundleType("RF_AUTODETECTION_NO_DESCR");

/**
 * OBJ_UNKNOWN_ERR_TITLE, OBJ_UNKNOWN_ERR_MSG and this description share a prefix but are declared
 * apart. Each is its own key, and each needs its own bundle entry.
 */
public final static ResourceBundleType OBJ_UNKNOWN_ERR_DESCR =
        new ResourceBundleType("OBJ_UNKNOWN_ERR_DESCR");

    //** Master chain Alert shown when master chain on **********************************
    /** Master chain is on */
    public final static ResourceBundleType OBJ_POP_MASTER_CHAIN_ALERT =
    new ResourceBundleType("OBJ_POP_MASTER_CHAIN_ALERT");

    //** Master chain Description shown when master chain on ****************************
    /** Master chain is on description*/
    public final static ResourceBundleType OBJ_POP_MASTER_CHAIN_DESCR =
    new ResourceBundleType("OBJ_POP_MASTER_CHAIN_DESCR");

    //** Master chain Title shown when master chain on **********************************
    /** Master chain is on Title */
    public final static ResourceBundleType OBJ_POP_MASTER_CHAIN_TITLE =
    new ResourceBundleType("OBJ_POP_MASTER_CHAIN_TITLE");

    //** Master chain Yes buttton label shown when master chain on ***********************
    /** Yes Master chain is on */
    public final static ResourceBundleType OBJ_MASTER_CHAIN_YES =
    new ResourceBundleType("OBJ_MASTER_CHAIN_YES");

    //** Master chain no buttton label shown when master chain on ***********************
    /** No Master chain is on */
    public final static ResourceBundleType OBJ_MASTER_CHAIN_NO =
    new ResourceBundleType("OBJ_MASTER_CHAIN_NO");

    /** Confirm disconnect text start */
    public final static ResourceBundleType CLIMCTRL_CONFIRM_DISCON_DESC_START =
    new ResourceBundleType("CLIMCTRL_CONFIRM_DISCON_DESC_START");

    /** Confirm disconnect text end */
    public final static ResourceBundleType CLIMCTRL_CONFIRM_DISCON_DESC_END =
    new ResourceBundleType("CLIMCTRL_CONFIRM_DISCON_DESC_END");

    /** Confirm disconnect */
    public final static ResourceBundleType CLIMCTRL_CONFIRM_DISCON_BTN_TEXT =
    new ResourceBundleType("CLIMCTRL_CONFIRM_DISCON_BTN_TEXT");

    /** Confirm cancel */
    public final static ResourceBundleType CLIMCTRL_CONFIRM_CANCEL_BTN_TEXT =
    new ResourceBundleType("CLIMCTRL_CONFIRM_CANCEL_BTN_TEXT");

    /** Confirm No button text */
    public final static ResourceBundleType CLIMCTRL_CONFIRM_NO_BTN_TEXT =
    new ResourceBundleType("CLIMCTRL_CONFIRM_NO_BTN_TEXT");


    //**** Confirm for disconnect ***********************************************

    /** Confirmation shown disconnect Message ***********************************/
    public final static ResourceBundleType CLIMCTRL_CONFIRM_DISCON_MSG =
    new ResourceBundleType("CLIMCTRL_CONFIRM_DISCON_MSG");

    //**** Warning for disconnect ***********************************************

    /** Warning shown disconnect Message ***********************************/
    public final static ResourceBundleType CLIMCTRL_WARN_DISCON_MSG =
    new ResourceBundleType("CLIMCTRL_WARN_DISCON_MSG");

    /** Warning shown disconnect description ******************************/
    public final static ResourceBundleType CLIMCTRL_WARN_DISCON_DESCR =
    new ResourceBundleType("CLIMCTRL_WARN_DISCON_DESCR");

    /** UI row view text for no fans. */
    public final static ResourceBundleType CLIMCTRL_UI_TXT_PROFILE_NO_FANS =
        new ResourceBundleType("CLIMCTRL_UI_TXT_PROFILE_NO_FANS");

    /** UI row view text for fan profile that has no settings. */
    public final static ResourceBundleType CLIMCTRL_UI_TXT_PROFILE_NOT_USED =
        new ResourceBundleType("CLIMCTRL_UI_TXT_PROFILE_NOT_USED");

    /** Busy  */
    public final static ResourceBundleType EMGEN_BTS_NACK_BUSY_STR =
        new ResourceBundleType("EMGEN_BTS_NACK_BUSY_STR");
    /**
     * This belongs to the EM_N_ key family, like EM_N_BLOCK_HIGHER_LEVEL_OBJECT_BLOCKED below,
     * even though it follows an EMGEN_ key. Its string is the field name unchanged.
     */
    public final static ResourceBundleType EM_N_OMU_LINK_NOT_AVAILABLE =
        new ResourceBundleType("EM_N_OMU_LINK_NOT_AVAILABLE");
    /** Block alert for higher level objects.  */
    public final static ResourceBundleType EM_N_BLOCK_HIGHER_LEVEL_OBJECT_BLOCKED =
        new ResourceBundleType("EM_N_BLOCK_HIGHER_LEVEL_OBJECT_BLOCKED");

    //*************************************************
    public final static ResourceBundleType EMGEN_BTS_NACK_BAD_MESSAGE_STR =
        new ResourceBundleType("EMGEN_BTS_NACK_BAD_MESSAGE_STR");

    /**
     * EMGEN_BTS_NACK_BAD_VALUE_STR and EMGEN_BTS_NACK_BAD_PARAMETER_STR further down are two
     * different keys, each with its own bundle entry.
     */
    public final static ResourceBundleType EMGEN_BTS_NACK_BAD_VALUE_STR =
        new ResourceBundleType("EMGEN_BTS_NACK_BAD_VALUE_STR");

    //*************************************************
    public final static ResourceBundleType EMGEN_BTS_NACK_M_OUT_OF_STATE_STR =
        new ResourceBundleType("EMGEN_BTS_NACK_M_OUT_OF_STATE_STR");


    //*************************************************
    public final static ResourceBundleType EMGEN_BTS_NACK_EXEC_PROB_STR =
        new ResourceBundleType("EMGEN_BTS_NACK_EXEC_PROB_STR");

    //*************************************************
    public final static ResourceBundleType EMGEN_BTS_NACK_BAD_PARAMETER_STR =
        new ResourceBundleType("EMGEN_BTS_NACK_BAD_PARAMETER_STR");

    //*************************************************
    public final static ResourceBundleType EMGEN_BTS_NACK_INV_OBJECT_ID_STR =
        new ResourceBundleType("EMGEN_BTS_NACK_INV_OBJECT_ID_STR");


    //*************************************************
    public final static ResourceBundleType PWRCTRL_VOLTAGE_OUT_OF_RANGE_NACK =
        new ResourceBundleType("PWRCTRL_VOLTAGE_OUT_OF_RANGE_NACK");
    //*************************************************
    public final static ResourceBundleType EMGEN_BTS_NACK_OBJECT_NOT_ALLOWED_STR =
        new ResourceBundleType("EMGEN_BTS_NACK_OBJECT_NOT_ALLOWED_STR");


    //*************************************************
    public final static ResourceBundleType EMGEN_BTS_NACK_INV_OBJECT_STATE_STR =
        new ResourceBundleType("EMGEN_BTS_NACK_INV_OBJECT_STATE_STR");

    //*************************************************
    public final static ResourceBundleType EMGEN_BTS_NACK_INIT_NOT_COMPL_STR =
            new ResourceBundleType("EMGEN_BTS_NACK_INIT_NOT_COMPL_STR");


    //*************************************************
    public final static ResourceBundleType EMGEN_BTS_NACK_SEQUENCE_ERROR_STR =
            new ResourceBundleType("EMGEN_BTS_NACK_SEQUENCE_ERROR_STR");


//*************************************************
public final static ResourceBundleType BTSC_EM_N_HW_MODULE_NOT_EXIST =
        new ResourceBundleType("BTSC_EM_N_HW_MODULE_NOT_EXIST");


//*************************************************
public final static ResourceBundleType BTSC_EM_N_INVALID_MODULE_ID =
        new ResourceBundleType("BTSC_EM_N_INVALID_MODULE_ID");

//*************************************************
public final static ResourceBundleType BTSC_EM_N_RESET_OBJ_BLOCKED =
        new ResourceBundleType("BTSC_EM_N_RESET_OBJ_BLOCKED");

//***********************************************************************

public final static ResourceBundleType MAINS_BREAKDOWN =
        new ResourceBundleType("MAINS_BREAKDOWN");

/**
 * Like MAINS_BREAKDOWN above, this key has no group prefix, so the bundle entry must use the bare
 * name.
 */
public final static ResourceBundleType MMI_CONNECTED =
        new ResourceBundleType("MMI_CONNECTED");

//######################### COMM ANTENNA SHAREVIEW #########################
/** Serial no. (Backplane) */
public final static ResourceBundleType COMM_ANTENNA_UI_SERIAL_NO_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_SERIAL_NO_LBL");

/** Device Type (RECU) */
public final static ResourceBundleType COMM_ANTENNA_UI_PRODUCT_TYPE_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_PRODUCT_TYPE_LBL");


/** Cable loss */
public final static ResourceBundleType COMM_ANTENNA_UI_CABLE_LOSS_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_CABLE_LOSS_LBL");

/** Header text for Rx gain control loop setting */
public final static ResourceBundleType COMM_ANTENNA_UI_RX_GAIN_CTRL_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_RX_GAIN_CTRL_LBL");

/** MHA type */
public final static ResourceBundleType COMM_ANTENNA_UI_MHA_TYPE_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_MHA_TYPE_LBL");

/** Rx gain */
public final static ResourceBundleType COMM_ANTENNA_UI_RX_GAIN_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_RX_GAIN_LBL");

/** Header text for lower current limit */
public final static ResourceBundleType COMM_ANTENNA_UI_MHA_CURR_LOWER_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_MHA_CURR_LOWER_LBL");

/** Header text for upper current limit */
public final static ResourceBundleType COMM_ANTENNA_UI_MHA_CURR_UPPER_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_MHA_CURR_UPPER_LBL");

/** Header text for operational current limit */
public final static ResourceBundleType COMM_ANTENNA_UI_MHA_CURR_OPER_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_MHA_CURR_OPER_LBL");

/** MHA Supported */
public final static ResourceBundleType COMM_ANTENNA_UI_MHA_SUPPORTED_CHCKBOX_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_MHA_SUPPORTED_CHCKBOX_LBL");

/** MHA Polling */
public final static ResourceBundleType COMM_ANTENNA_UI_MHA_POLLING_CHCKBOX_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_MHA_POLLING_CHCKBOX_LBL");

/** Delete button caption */
public final static ResourceBundleType COMM_ANTENNA_UI_DELETE_BTN_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_DELETE_BTN_LBL");

/** Add button caption */
public final static ResourceBundleType COMM_ANTENNA_UI_ADD_BTN_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ADD_BTN_LBL");

/** Label for Antenna in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_LBL");

/** Label for Antenna 10 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_10_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_10_LBL");

/** Label for Antenna 11 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_11_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_11_LBL");

/** Label for Antenna 12 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_12_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_12_LBL");

/** Label for Antenna 1 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_1_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_1_LBL");

/** Label for Antenna 2 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_2_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_2_LBL");

/** Label for Antenna 3 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_3_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_3_LBL");

/** Label for Antenna 4 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_4_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_4_LBL");

/** Label for Antenna 5 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_5_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_5_LBL");

/** Label for Antenna 6 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_6_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_6_LBL");

/** Label for Antenna 7 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_7_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_7_LBL");

/** Label for Antenna 8 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_8_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_8_LBL");

/** Label for Antenna 9 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_9_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_9_LBL");

/** Label for Antenna 13 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_13_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_13_LBL");

/** Label for Antenna 14 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_14_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_14_LBL");

/** Label for Antenna 15 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_15_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_15_LBL");

/** Label for Antenna 16 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_16_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_16_LBL");

/** Label for Antenna 17 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_17_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_17_LBL");

/** Label for Antenna 18 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_18_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_18_LBL");

/** Label for Antenna 19 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_19_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_19_LBL");

/** Label for Antenna 20 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_20_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_20_LBL");

/** Label for Antenna 21 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_21_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_21_LBL");

/** Label for Antenna 22 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_22_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_22_LBL");

/** Label for Antenna 23 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_23_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_23_LBL");

/** Label for Antenna 24 in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_ANTENNA_24_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_ANTENNA_24_LBL");

/** Label for "No antenna present" in list of antennas */
public final static ResourceBundleType COMM_ANTENNA_UI_NO_ANTENNA_PRESENT_LBL =
    new ResourceBundleType("COMM_ANTENNA_UI_NO_ANTENNA_PRESENT_LBL");

    /**
     * Every key string is spelled exactly like its field name, so searching for the field name
     * also finds the text it resolves to. Renaming a field is checked by the compiler at each use.
     * Changing the string inside the constructor call is not checked: it only changes which key is
     * handed to ResourceBundleType at run time.
     */
    public final static ResourceBundleType COMM_SCF_PRV_SUMMARY_TAB_LABEL = new ResourceBundleType(
            "COMM_SCF_PRV_SUMMARY_TAB_LABEL");
    public final static ResourceBundleType COMM_SCF_PRV_DETAIL_TAB_LABEL = new ResourceBundleType(
            "COMM_SCF_PRV_DETAIL_TAB_LABEL");
    public final static ResourceBundleType COMM_SCF_PRV_TREE_TOP_NODE = new ResourceBundleType(
            "COMM_SCF_PRV_TREE_TOP_NODE");
    public final static ResourceBundleType COMM_SCF_PRV_HELP_LBL = new ResourceBundleType(
            "COMM_SCF_PRV_HELP_LBL");
    /**
     * Both "PREV" and "PRV" prefixes occur in this group, each as written in its key. Keep
     * whichever spelling a constant already has rather than unifying them, because the string is
     * the key.
     */
    public final static ResourceBundleType COMM_SCF_PREV_PRINT_SUMMARY_TOOLTIP = new ResourceBundleType(
            "COMM_SCF_PREV_PRINT_SUMMARY_TOOLTIP");
    public final static ResourceBundleType COMM_SCF_PREV_SAVE_TOOLTIP = new ResourceBundleType(
            "COMM_SCF_PREV_SAVE_TOOLTIP");
    public final static ResourceBundleType COMM_SCF_UPLOADING_EXIT_DESCR = new ResourceBundleType(
            "COMM_SCF_UPLOADING_EXIT_DESCR");
    public final static ResourceBundleType COMM_SCF_POPUP_TITLE = new ResourceBundleType(
            "COMM_SCF_POPUP_TITLE");
    public final static ResourceBundleType COMM_SCF_UPLOADING_EXIT_YES_OPTION = new ResourceBundleType(
            "COMM_SCF_UPLOADING_EXIT_YES_OPTION");
    public final static ResourceBundleType COMM_SCF_UPLOADING_EXIT_NO_OPTION = new ResourceBundleType(
            "COMM_SCF_UPLOADING_EXIT_NO_OPTION");
    public final static ResourceBundleType COMM_SCF_PRV_ERROR_POPUP_TITLE = new ResourceBundleType(
            "COMM_SCF_PRV_ERROR_POPUP_TITLE");
    public final static ResourceBundleType COMM_SCF_ERROR_REPORTED_FROM_BTS = new ResourceBundleType(
            "COMM_SCF_ERROR_REPORTED_FROM_BTS");
    public final static ResourceBundleType COMM_SCF_ERROR_REPORTED_CONF_MISMATCH = new ResourceBundleType(
            "COMM_SCF_ERROR_REPORTED_CONF_MISMATCH");
    public final static ResourceBundleType COMM_SCF_ERROR_IN_SCF = new ResourceBundleType(
            "COMM_SCF_ERROR_IN_SCF");
    public final static ResourceBundleType COMM_SCF_UPLOAD_OFFLINE_WHILE_UPLOADING = new ResourceBundleType(
            "COMM_SCF_UPLOAD_OFFLINE_WHILE_UPLOADING");
    public final static ResourceBundleType COMM_CONN_LOST_POPUP_TITLE = new ResourceBundleType(
            "COMM_CONN_LOST_POPUP_TITLE");
    public final static ResourceBundleType COMM_SCF_UPLOAD_ONLINE_WHILE_UPLOADING = new ResourceBundleType(
            "COMM_SCF_UPLOAD_ONLINE_WHILE_UPLOADING");
    public final static ResourceBundleType COMM_CONN_RESET_POPUP_TITLE = new ResourceBundleType(
            "COMM_CONN_RESET_POPUP_TITLE");
    public final static ResourceBundleType COMM_SCF_PREV_SAVE_DIALOG_TITLE = new ResourceBundleType(
            "COMM_SCF_PREV_SAVE_DIALOG_TITLE");
    public final static ResourceBundleType COMM_SCF_PREV_SAVE_ERROR = new ResourceBundleType(
            "COMM_SCF_PREV_SAVE_ERROR");
    public final static ResourceBundleType COMM_SCF_PREV_SAVE_ERROR_DESC = new ResourceBundleType(
            "COMM_SCF_PREV_SAVE_ERROR_DESC");
    public final static ResourceBundleType COMM_SCF_PRINT_FAILURE_POPUP_MESSAGE_TITLE = new ResourceBundleType(
            "COMM_SCF_PRINT_FAILURE_POPUP_MESSAGE_TITLE");
    public final static ResourceBundleType COMM_SCF_PRINT_FAILURE_POPUP_DIALOG_TITLE = new ResourceBundleType(
            "COMM_SCF_PRINT_FAILURE_POPUP_DIALOG_TITLE");
    public final static ResourceBundleType COMM_SCF_PREV_PRINT_DETAILED_TOOLTIP = new ResourceBundleType(
            "COMM_SCF_PREV_PRINT_DETAILED_TOOLTIP");

    public final static ResourceBundleType EVENT_COMMIS_STATE_MSG = new ResourceBundleType(
            "EVENT_COMMIS_STATE_MSG");
    public final static ResourceBundleType EVENT_INVALID_CONF_DATA = new ResourceBundleType(
            "EVENT_INVALID_CONF_DATA");
    public final static ResourceBundleType EVENT_DEV_STATUS_MSG = new ResourceBundleType(
            "EVENT_DEV_STATUS_MSG");
    public final static ResourceBundleType EVENT_TEST_STARTED_MSG = new ResourceBundleType(
            "EVENT_TEST_STARTED_MSG");
    public final static ResourceBundleType EVENT_TEST_COMPLETED_MSG = new ResourceBundleType(
            "EVENT_TEST_COMPLETED_MSG");
    public final static ResourceBundleType EVENT_ABIS_LOOP_SUCCESS_MSG = new ResourceBundleType(
            "EVENT_ABIS_LOOP_SUCCESS_MSG");
    public final static ResourceBundleType EVENT_ABIS_LOOP_FAIL_MSG = new ResourceBundleType(
            "EVENT_ABIS_LOOP_FAIL_MSG");
    public final static ResourceBundleType EVENT_ABIS_LOOP_PARTIAL_FAIL_MSG = new ResourceBundleType(
            "EVENT_ABIS_LOOP_PARTIAL_FAIL_MSG");
    public final static ResourceBundleType EVENT_TRX_LOOP_SUCCESS_MSG = new ResourceBundleType(
            "EVENT_TRX_LOOP_SUCCESS_MSG");
    public final static ResourceBundleType EVENT_TRX_LOOP_FAIL_MSG = new ResourceBundleType(
            "EVENT_TRX_LOOP_FAIL_MSG");
    public final static ResourceBundleType EVENT_TRX_LOOP_PARTIAL_FAIL_MSG = new ResourceBundleType(
            "EVENT_TRX_LOOP_PARTIAL_FAIL_MSG");
    public final static ResourceBundleType EVENT_COMMISSIONING_REPORT_MSG = new ResourceBundleType(
            "EVENT_COMMISSIONING_REPORT_MSG");
    public final static ResourceBundleType EVENT_TRX_ID = new ResourceBundleType(
            "EVENT_TRX_ID");
    public final static ResourceBundleType EVENT_TSL = new ResourceBundleType(
            "EVENT_TSL");
    public final static ResourceBundleType EVENT_ACK_BTS_READY_FOR_DOWNLOAD_FROM_BTS = new ResourceBundleType(
            "EVENT_ACK_BTS_READY_FOR_DOWNLOAD_FROM_BTS");
    /**
     * "public static final" and "public final static" mean the same in Java. The modifier order
     * varies in this file with no effect on initialisation or access.
     */
    public static final ResourceBundleType EVENT_RECEIVED_REPORT_FROM_BTS = new ResourceBundleType(
            "EVENT_RECEIVED_REPORT_FROM_BTS");
    public final static ResourceBundleType EVENT_RECEIVED_COMM_STATE_COMMISSIONED_FROM_BTS = new ResourceBundleType(
            "EVENT_RECEIVED_COMM_STATE_COMMISSIONED_FROM_BTS");
    public final static ResourceBundleType EVENT_RECEIVED_COMM_STATE_UNCOMMISSIONED_FROM_BTS = new ResourceBundleType(
            "EVENT_RECEIVED_COMM_STATE_UNCOMMISSIONED_FROM_BTS");
    public final static ResourceBundleType EVENT_RECEIVED_NACK_FOR_REPORT_FROM_BTS = new ResourceBundleType(
            "EVENT_RECEIVED_NACK_FOR_REPORT_FROM_BTS");
    public final static ResourceBundleType EVENT_RECEIVED_NACK_FOR_UNDO_COMM_FROM_BTS = new ResourceBundleType(
            "EVENT_RECEIVED_NACK_FOR_UNDO_COMM_FROM_BTS");
    public final static ResourceBundleType EVENT_RECEIVED_NACK_FOR_UPLOAD_SCF_FROM_BTS = new ResourceBundleType(
            "EVENT_RECEIVED_NACK_FOR_UPLOAD_SCF_FROM_BTS");
    public final static ResourceBundleType EVENT_RECEIVED_NACK_FOR_IS_BTS_READY_FROM_BTS = new ResourceBundleType(
            "EVENT_RECEIVED_NACK_FOR_IS_BTS_READY_FROM_BTS");
    /**
     * "DNLOAD" here and "COMD" further down are part of the key strings as written. Expanding them
     * in the string changes the key, while expanding them only in the field name breaks callers at
     * compile time.
     */
    public final static ResourceBundleType EVENT_RECEIVED_NACK_FOR_SCF_DNLOAD_FROM_BTS = new ResourceBundleType(
            "EVENT_RECEIVED_NACK_FOR_SCF_DNLOAD_FROM_BTS");
    public final static ResourceBundleType EVENT_SEND_UNDO_COMM_CMD = new ResourceBundleType(
            "EVENT_SEND_UNDO_COMM_CMD");
    public static final ResourceBundleType EVENT_SEND_REPORT_UPLOAD_CMD = new ResourceBundleType(
            "EVENT_SEND_REPORT_UPLOAD_CMD");
    public final static ResourceBundleType EVENT_SEND_ACK_FOR_REPORT_RECEIVED = new ResourceBundleType(
            "EVENT_SEND_ACK_FOR_REPORT_RECEIVED");
    public final static ResourceBundleType EVENT_SEND_IS_BTS_READY_FOR_DOWNLOAD = new ResourceBundleType(
            "EVENT_SEND_IS_BTS_READY_FOR_DOWNLOAD");
    public final static ResourceBundleType EVENT_SCF_SENT = new ResourceBundleType(
            "EVENT_SCF_SENT");
    public final static ResourceBundleType EVENT_SENT_COMD_FOR_SCF_UPLOAD = new ResourceBundleType(
            "EVENT_SENT_COMD_FOR_SCF_UPLOAD");
    public final static ResourceBundleType EVENT_SEND_ACK_FOR_SCF_RECEIVED = new ResourceBundleType(
            "EVENT_SEND_ACK_FOR_SCF_RECEIVED");
    /**
     * This key starts with "Event_" where its neighbours use "EVENT_", and the string keeps that
     * mixed case exactly. Java string comparison is case-sensitive, so any entry meant to match
     * must use the same spelling, and upper-casing the string yields a different key.
     */
    public final static ResourceBundleType Event_COMMISS_REP_UPDATE_IND_RECEIVED = new ResourceBundleType(
            "Event_COMMISS_REP_UPDATE_IND_RECEIVED");

    /**
     * The COMM_N_ keys here and the SCF_N_ keys further down are separate constants with separate
     * strings. Editing or removing one never affects the other, even where the names read alike.
     */
    public final static ResourceBundleType COMM_N_BAD_COMMISS_STATE = new ResourceBundleType(
            "COMM_N_BAD_COMMISS_STATE");
    public final static ResourceBundleType COMM_N_COMMISS_IN_PROGRESS = new ResourceBundleType(
            "COMM_N_COMMISS_IN_PROGRESS");
    public final static ResourceBundleType COMM_N_EMPTY_SCF = new ResourceBundleType(
            "COMM_N_EMPTY_SCF");
    public final static ResourceBundleType COMM_NACK_BUSY = new ResourceBundleType(
            "COMM_NACK_BUSY");
    public final static ResourceBundleType EM_N_PENDING_COMMISS_TESTS_ONGOING = new ResourceBundleType(
            "EM_N_PENDING_COMMISS_TESTS_ONGOING");
    public final static ResourceBundleType EM_N_SYSTEM_ERROR = new ResourceBundleType(
            "EM_N_SYSTEM_ERROR");
    public final static ResourceBundleType EM_N_ILLEGAL_COMMISS = new ResourceBundleType(
            "EM_N_ILLEGAL_COMMISS");

    // COMM SCF upload error messages
    public final static ResourceBundleType COMM_SCF_SYNTAX_ERROR = new ResourceBundleType(
            "COMM_SCF_SYNTAX_ERROR");
    /**
     * COMM_SCF_MISSING_TAGS (plural) and SCF_VAL_MISSING_TAG (singular) are distinct keys. The
     * trailing "S" is part of the string, so the two are never interchangeable.
     */
    public final static ResourceBundleType COMM_SCF_MISSING_TAGS = new ResourceBundleType(
            "COMM_SCF_MISSING_TAGS");
    public final static ResourceBundleType COMM_SCF_VALIDATION_ERROR = new ResourceBundleType(
            "COMM_SCF_VALIDATION_ERROR");
    public final static ResourceBundleType COMM_SCF_INVALID_PARAMETER = new ResourceBundleType(
            "COMM_SCF_INVALID_PARAMETER");
    public final static ResourceBundleType COMM_SCF_OUT_OF_RANGE_ERROR = new ResourceBundleType(
            "COMM_SCF_OUT_OF_RANGE_ERROR");
    public final static ResourceBundleType COMM_SCF_INTER_PARAM_ERROR = new ResourceBundleType(
            "COMM_SCF_INTER_PARAM_ERROR");
    public final static ResourceBundleType COMM_SCF_INVALID_TAGS = new ResourceBundleType(
            "COMM_SCF_INVALID_TAGS");
    public final static ResourceBundleType COMM_SCF_INVALID_PHASE_ERROR = new ResourceBundleType(
            "COMM_SCF_INVALID_PHASE_ERROR");
    public final static ResourceBundleType COMM_SCF_REASSEMBLY_ERROR = new ResourceBundleType(
            "COMM_SCF_REASSEMBLY_ERROR");
    public final static ResourceBundleType COMM_EM_SCF_SYSTEM_ERROR = new ResourceBundleType(
            "COMM_EM_SCF_SYSTEM_ERROR");
    public final static ResourceBundleType COMM_EM_INVALID_STATE_ERROR = new ResourceBundleType(
            "COMM_EM_INVALID_STATE_ERROR");
    public final static ResourceBundleType COMM_EM_INVALID_OPERATION_ERROR = new ResourceBundleType(
            "COMM_EM_INVALID_OPERATION_ERROR");

    // Report save title
    public static final ResourceBundleType COMM_REPORT_SAVE_TITLE = new ResourceBundleType(
            "COMM_REPORT_SAVE_TITLE");

    // Error handling when saving report
    public static final ResourceBundleType COMM_REPORT_SAVE_ERROR_HEADING = new ResourceBundleType(
            "COMM_REPORT_SAVE_ERROR_HEADING");
    public static final ResourceBundleType COMM_REPORT_SAVE_ERROR_DESCR = new ResourceBundleType(
            "COMM_REPORT_SAVE_ERROR_DESCR");
    public static final ResourceBundleType COMM_REPORT_SAVE_ERROR_TITLE = new ResourceBundleType(
            "COMM_REPORT_SAVE_ERROR_TITLE");

    // Error handling when printing report
    public static final ResourceBundleType COMM_REPORT_PRINT_ERROR = new ResourceBundleType(
            "COMM_REPORT_PRINT_ERROR");

    public static final ResourceBundleType SCF_VAL_INV_TCHTRXSIG = new ResourceBundleType(
            "SCF_VAL_INV_TCHTRXSIG");
    public static final ResourceBundleType SCF_VAL_UNSUPPORTED_MO = new ResourceBundleType(
            "SCF_VAL_UNSUPPORTED_MO");
    public static final ResourceBundleType SCF_VAL_INV_CMDATA_SCOPE = new ResourceBundleType(
            "SCF_VAL_INV_CMDATA_SCOPE");
    public static final ResourceBundleType SCF_VAL_INV_CMDATA_PHASE = new ResourceBundleType(
            "SCF_VAL_INV_CMDATA_PHASE");
    /**
     * The SCF_VAL_ key strings are all upper case with underscores, matching their field names. A
     * constant added to this group should follow the same pattern so that the name and the key
     * stay identical.
     */
    public static final ResourceBundleType SCF_VAL_MISSING_TAG = new ResourceBundleType(
            "SCF_VAL_MISSING_TAG");
    public static final ResourceBundleType SCF_VAL_INV_MO_INSTANCES = new ResourceBundleType(
            "SCF_VAL_INV_MO_INSTANCES");
    public static final ResourceBundleType SCF_VAL_INV_MAND_MO_INSTANCES = new ResourceBundleType(
            "SCF_VAL_INV_MAND_MO_INSTANCES");
    public static final ResourceBundleType SCF_VAL_NO_MAND_MO_INSTANCE = new ResourceBundleType(
            "SCF_VAL_NO_MAND_MO_INSTANCE");
    public static final ResourceBundleType SCF_VAL_INV_CMDATA_ENTRIES = new ResourceBundleType(
            "SCF_VAL_INV_CMDATA_ENTRIES");
    public static final ResourceBundleType SCF_VAL_INV_PLAT_ITEM_INSTANCES = new ResourceBundleType(
            "SCF_VAL_INV_PLAT_ITEM_INSTANCES");
    public static final ResourceBundleType SCF_VAL_INV_CONDITION_BITS = new ResourceBundleType(
            "SCF_VAL_INV_CONDITION_BITS");
    public static final ResourceBundleType SCF_VAL_INV_PLAT_ENTRIES = new ResourceBundleType(
            "SCF_VAL_INV_PLAT_ENTRIES");
    public static final ResourceBundleType SCF_VAL_INV_PIU = new ResourceBundleType(
            "SCF_VAL_INV_PIU");
    public static final ResourceBundleType SCF_VAL_INV_MCL_LCB_BIT = new ResourceBundleType(
            "SCF_VAL_INV_MCL_LCB_BIT");
    public static final ResourceBundleType SCF_VAL_INV_SYNC_ENTRIES = new ResourceBundleType(
            "SCF_VAL_INV_SYNC_ENTRIES");
    public static final ResourceBundleType SCF_VAL_INV_SYNC_ITEM_INSTANCES = new ResourceBundleType(
            "SCF_VAL_INV_SYNC_ITEM_INSTANCES");
    public static final ResourceBundleType SCF_VAL_INV_PARAM = new ResourceBundleType(
            "SCF_VAL_INV_PARAM");
    public static final ResourceBundleType SCF_VAL_INV_REF_TER_MAPP = new ResourceBundleType(
            "SCF_VAL_INV_REF_TER_MAPP");

    public final static ResourceBundleType COMM_BBU_DESCR_ERROR = new ResourceBundleType(
            "COMM_BBU_DESCR_ERROR");
    public final static ResourceBundleType COMM_BBU_EXPIRY_DATE_ERROR = new ResourceBundleType(
            "COMM_BBU_EXPIRY_DATE_ERROR");
    /**
     * Mandatory and non-mandatory cases get their own keys for both product type and serial. Each
     * pair differs only by "NON_" in the string, so a typo there silently points a caller at the
     * other case.
     */
    public final static ResourceBundleType COMM_BBU_PROD_TYPE_NON_MANDATORY_ERROR = new ResourceBundleType(
            "COMM_BBU_PROD_TYPE_NON_MANDATORY_ERROR");
    public final static ResourceBundleType COMM_BBU_PROD_TYPE_MANDATORY_ERROR = new ResourceBundleType(
            "COMM_BBU_PROD_TYPE_MANDATORY_ERROR");
    public final static ResourceBundleType COMM_BBU_SERIAL_NON_MANDATORY_ERROR = new ResourceBundleType(
            "COMM_BBU_SERIAL_NON_MANDATORY_ERROR");
    public final static ResourceBundleType COMM_BBU_SERIAL_MANDATORY_ERROR = new ResourceBundleType(
            "COMM_BBU_SERIAL_MANDATORY_ERROR");

    /**
     * The "_ME" suffix makes COMM_SSI_INVALID_SITE_LOCATION_ME a separate key from
     * COMM_SSI_INVALID_SITE_LOCATION. Both must stay distinct strings for a caller to select
     * either one.
     */
    public final static ResourceBundleType COMM_SSI_INVALID_SITE_ID = new ResourceBundleType(
            "COMM_SSI_INVALID_SITE_ID");
    public final static ResourceBundleType COMM_SSI_INVALID_SITE_NAME = new ResourceBundleType(
            "COMM_SSI_INVALID_SITE_NAME");
    public final static ResourceBundleType COMM_SSI_INVALID_SITE_LOCATION = new ResourceBundleType(
            "COMM_SSI_INVALID_SITE_LOCATION");
    public final static ResourceBundleType COMM_SSI_INVALID_SITE_LOCATION_ME = new ResourceBundleType(
            "COMM_SSI_INVALID_SITE_LOCATION_ME");
    public final static ResourceBundleType COMM_SSI_INVALID_PERSON = new ResourceBundleType(
            "COMM_SSI_INVALID_PERSON");
    public final static ResourceBundleType COMM_SSI_INVALID_NOTES = new ResourceBundleType(
            "COMM_SSI_INVALID_NOTES");

	/**
	 * These three constants are written on one line each, unlike the rest, but are built the same
	 * way. Each is created once when the class is initialised, in declaration order.
	 */
	public final static ResourceBundleType VAL_IF_NAME_LENGTH_SUCCESS = new ResourceBundleType("VAL_IF_NAME_LENGTH_SUCCESS");
	public final static ResourceBundleType VAL_IF_NAME_LENGTH_FAILURE = new ResourceBundleType("VAL_IF_NAME_LENGTH_FAILURE");
	/**
	 * LENGTH_FAILURE and LENGTH_LESS_FAILURE are separate keys. The "LESS" in the string is what
	 * tells them apart.
	 */
	public final static ResourceBundleType VAL_IF_NAME_LENGTH_LESS_FAILURE = new ResourceBundleType("VAL_IF_NAME_LENGTH_LESS_FAILURE");
    
    //START SCF validation messages
    
    public static final ResourceBundleType SCF_VAL_INV_VALUE_FOUND = new
    		ResourceBundleType("SCF_VAL_INV_VALUE_FOUND");
    /**
     * These constructor calls are split after "new" but are otherwise identical in form to the
     * rest. The key string is still the field name.
     */
    public static final ResourceBundleType SCF_VAL_INV_CONFIGURATION = new
    		ResourceBundleType("SCF_VAL_INV_CONFIGURATION");
    public static final ResourceBundleType SCF_VAL_INV_LINK_ID_SHARED_RMOD = new
    		ResourceBundleType("SCF_VAL_INV_LINK_ID_SHARED_RMOD");
    /**
     * Fields typed as ResourceBundleType are not compile-time constants, so their values are not
     * copied into other classes at compile time. A changed key string here takes effect for
     * callers without recompiling them.
     */
    public static final ResourceBundleType SCF_N_UPLOAD_SCF = new ResourceBundleType("SCF_N_UPLOAD_SCF");
    public static final ResourceBundleType SCF_N_ERRORS = new ResourceBundleType("SCF_N_ERRORS");
    public static final ResourceBundleType SCF_RECEIVED = new ResourceBundleType("SCF_RECEIVED");
    public static final ResourceBundleType SCF_UPLOAD_ACK = new ResourceBundleType("SCF_UPLOAD_ACK");
    /**
     * SCF_N_COMMISS_IN_PROGRESS, SCF_N_EMPTY and SCF_N_BAD_COMMISS_STATE sit beside
     * COMM_N_COMMISS_IN_PROGRESS, COMM_N_EMPTY_SCF and COMM_N_BAD_COMMISS_STATE but carry
     * different key strings. A caller picks one or the other by name.
     */
    public static final ResourceBundleType SCF_N_COMMISS_IN_PROGRESS = new ResourceBundleType("SCF_N_COMMISS_IN_PROGRESS");
    public static final ResourceBundleType SCF_N_EMPTY = new ResourceBundleType("SCF_N_EMPTY");
    public static final ResourceBundleType SCF_N_BAD_COMMISS_STATE = new ResourceBundleType("SCF_N_BAD_COMMISS_STATE");
    public static final ResourceBundleType SCF_BTS_PARTIALLY_COMMISSIONED = new ResourceBundleType("SCF_BTS_PARTIALLY_COMMISSIONED");
    public static final ResourceBundleType SCF_VAL_INV_CMDATA_TYPE = new ResourceBundleType("SCF_VAL_INV_CMDATA_TYPE");
    public static final ResourceBundleType SCF_VAL_INV_BCF_TYPE = new ResourceBundleType("SCF_VAL_INV_BCF_TYPE");
    public static final ResourceBundleType SCF_VAL_INV_ABIS_ENTRIES = new ResourceBundleType("SCF_VAL_INV_ABIS_ENTRIES");
    public static final ResourceBundleType SCF_VAL_INV_DATE_FORMAT = new ResourceBundleType("SCF_VAL_INV_DATE_FORMAT");
    public static final ResourceBundleType SCF_VAL_INV_MO_OPER = new ResourceBundleType("SCF_VAL_INV_MO_OPER");
    public static final ResourceBundleType SCF_VAL_INV_MO_TRENE_MISSING = new ResourceBundleType("SCF_VAL_INV_MO_TRENE_MISSING");
    public static final ResourceBundleType SCF_VAL_INV_IF_SYNC = new ResourceBundleType("SCF_VAL_INV_IF_SYNC");
    /**
     * This is the last entry of the section opened by the START marker. A new SCF validation key
     * belongs above the END marker to keep the group together.
     */
    public static final ResourceBundleType SCF_VAL_INV_REF_ABIS_ITEM_SIZE = new ResourceBundleType("SCF_VAL_INV_REF_ABIS_ITEM_SIZE");
    /**
     * Every key string in this class equals its field name letter for letter, and no two fields
     * share a key. Keep both rules when adding a constant, so a key can be found from its field
     * name and the other way round. The fields are set up in the order written, the first time the
     * class is used, and each builds its own ResourceBundleType. They are object references, not
     * compile-time constants, so Java does not inline them into the classes that read them. A
     * changed key string therefore reaches callers without recompiling them. The class is public,
     * not final, and has an implicit public constructor, so these fields can also be reached
     * through the name of any subclass.
     */
    public static final ResourceBundleType LOOPTESTUI_RECEIVER_BRANCH_VALUE_BEAM1_BEAM1DIV_COMBINED = 
        new ResourceBundleType("LOOPTESTUI_RECEIVER_BRANCH_VALUE_BEAM1_BEAM1DIV_COMBINED");
    public static final ResourceBundleType LOOPTESTUI_RECEIVER_BRANCH_VALUE_BEAM2_BEAM2DIV_COMBINED = 
        new ResourceBundleType("LOOPTESTUI_RECEIVER_BRANCH_VALUE_BEAM2_BEAM2DIV_COMBINED"); 
    public static final ResourceBundleType LOOPTESTUI_RECEIVER_BRANCH_VALUE_BEAM1_ONLY = 
        new ResourceBundleType("LOOPTESTUI_RECEIVER_BRANCH_VALUE_BEAM1_ONLY");
    public static final ResourceBundleType LOOPTESTUI_LOOP_TEST_ERROR =
        new ResourceBundleType("LOOPTESTUI_LOOP_TEST_ERROR");
    public static final ResourceBundleType LOOPTESTUI_LOOP_TEST_INFO = 
        new ResourceBundleType("LOOPTESTUI_LOOP_TEST_INFO");
    public static final ResourceBundleType LOOPTESTUI_LOOP_TEST_REPORT = 
        new ResourceBundleType("LOOPTESTUI_LOOP_TEST_REPORT");
    public static final ResourceBundleType LOOPTESTUI_LOOP_TEST = 
        new ResourceBundleType("LOOPTESTUI_LOOP_TEST");
    public static final ResourceBundleType LOOPTESTUI_LOOP_TEST_NOT_STOPPED = 
        new ResourceBundleType("LOOPTESTUI_LOOP_TEST_NOT_STOPPED");
    /**
     * The key text is kept exactly as spelled here, letter order included. The field name and the
     * key are two separate literals. Renaming the field leaves the resource name unchanged, and
     * editing the string changes the resource name the constant carries, even if the field name
     * stays the same.
     */
    public static final ResourceBundleType LOOPTESTUI_REPORT_RECIEVED = 
        new ResourceBundleType("LOOPTESTUI_REPORT_RECIEVED");
    public static final ResourceBundleType LOOPTESTUI_LOOP_TEST_NACK_RECD =
        new ResourceBundleType("LOOPTESTUI_LOOP_TEST_NACK_RECD");
    /**
     * This key keeps its letters exactly as written, like LOOPTESTUI_REPORT_RECIEVED above. Change
     * the field name and the string together, or neither, so the rule that field name equals key
     * still holds.
     */
    public static final ResourceBundleType LOOPTESTUI_ABIS_DATA_NOT_RETREIVED =
        new ResourceBundleType("LOOPTESTUI_ABIS_DATA_NOT_RETREIVED");  
    /**
     * There is no space before the equals sign here and on several later lines. That makes no
     * difference to Java; only the quoted string sets the key.
     */
    public static final ResourceBundleType LOOPTESTUI_INVALID_RESPONSE_RECIEVED=
        new ResourceBundleType("LOOPTESTUI_INVALID_RESPONSE_RECIEVED");
    public static final ResourceBundleType LOOPTESTUI_LOOP_TEST_STARTED=
        new ResourceBundleType("LOOPTESTUI_LOOP_TEST_STARTED");
    public static final ResourceBundleType LOOPTESTUI_LOOP_TEST_STOPPED=
        new ResourceBundleType("LOOPTESTUI_LOOP_TEST_STOPPED");
    public static final ResourceBundleType LOOPTESTUI_LOOP_TEST_SCREEN_LAUNCHED=
        new ResourceBundleType("LOOPTESTUI_LOOP_TEST_SCREEN_LAUNCHED");
    public static final ResourceBundleType LOOPTESTUI_NACK_RECIEVED =
        new ResourceBundleType("LOOPTESTUI_NACK_RECIEVED");
    public static final ResourceBundleType LOOPTESTUI_ACK_RECIEVED = 
        new ResourceBundleType("LOOPTESTUI_ACK_RECIEVED");
    public static final ResourceBundleType LOOPTESTUI_ONGOING_TEST = 
        new ResourceBundleType("LOOPTESTUI_ONGOING_TEST");
    public static final ResourceBundleType LOOPTESTUI_NO_TRX_IN_VALID_STATE = 
        new ResourceBundleType("LOOPTESTUI_NO_TRX_IN_VALID_STATE");
    /**
     * These two keys, and some later ones, carry no LOOPTESTUI_ prefix. The prefix, when present,
     * is part of the key string itself, so dropping or adding it gives a different resource name.
     */
    public static final ResourceBundleType TEST_PRINT_ERROR_TITLE = 
        new ResourceBundleType("TEST_PRINT_ERROR_TITLE");
    public static final ResourceBundleType TEST_SAVE_ERROR_TITLE = 
        new ResourceBundleType("TEST_SAVE_ERROR_TITLE");
    public static final ResourceBundleType LOOPTESTUI_PRINT_ERROR =     
        new ResourceBundleType("LOOPTESTUI_PRINT_ERROR");    
    public static final ResourceBundleType LOOPTESTUI_SAVE_ERROR =     
        new ResourceBundleType("LOOPTESTUI_SAVE_ERROR");    
    public static final ResourceBundleType LOOPTESTUI_TRX_NOT_FOUND = 
        new ResourceBundleType("LOOPTESTUI_TRX_NOT_FOUND");
    public static final ResourceBundleType LOOPTESTUI_TEST_SAVE_ERROR_ONGOING_MSG =    
        new ResourceBundleType("LOOPTESTUI_TEST_SAVE_ERROR_ONGOING_MSG");
    public static final ResourceBundleType PROPUI_CLEAR_TIP = 
        new ResourceBundleType("PROPUI_CLEAR_TIP"); 
    public static final ResourceBundleType PROPUI_SAVEALL_TIP = 
        new ResourceBundleType("PROPUI_SAVEALL_TIP");
    public static final ResourceBundleType PROPUI_PRINTALL_TIP = 
        new ResourceBundleType("PROPUI_PRINTALL_TIP");
    public static final ResourceBundleType PROPUI_CLEARALL_TIP = 
        new ResourceBundleType("PROPUI_CLEARALL_TIP");      
    public static final ResourceBundleType LOOPTESTUI_LOOP_INFO =     
        new ResourceBundleType("LOOPTESTUI_LOOP_INFO");
    public static final ResourceBundleType LOOPTESTUI_ARFN_ERROR = 
        new ResourceBundleType("LOOPTESTUI_ARFN_ERROR");
    public static final ResourceBundleType LOOPTESTUI_ARFN_ERROR_RF = 
        new ResourceBundleType("LOOPTESTUI_ARFN_ERROR_RF");
    /**
     * The EM_N_ and BTS_NACK_ keys sit beside the loop test keys but use their own prefixes. Their
     * strings must keep those prefixes as written.
     */
    public static final ResourceBundleType EM_N_DDU_RTC_INVALID_STATE = 
        new ResourceBundleType("EM_N_DDU_RTC_INVALID_STATE");
    public static final ResourceBundleType EM_N_ARFN_MISMATCH_DDU_RTC_BAND = 
        new ResourceBundleType("EM_N_ARFN_MISMATCH_DDU_RTC_BAND");
    public static final ResourceBundleType EM_N_TRX_NOT_CONNECTED = 
        new ResourceBundleType("EM_N_TRX_NOT_CONNECTED"); 
    public static final ResourceBundleType BTS_NACK_M_OUT_OF_STATE =                   
        new ResourceBundleType("BTS_NACK_M_OUT_OF_STATE");
    public static final ResourceBundleType LOOPTESTUI_INFINITE_LOOP_TEST_WARNING1 = 
        new ResourceBundleType("LOOPTESTUI_INFINITE_LOOP_TEST_WARNING1");
    public static final ResourceBundleType LOOPTESTUI_INFINITE_LOOP_TEST_WARNING2 = 
        new ResourceBundleType("LOOPTESTUI_INFINITE_LOOP_TEST_WARNING2");
    public static final ResourceBundleType LOOPTESTUI_INFINITE_WARNING_ALERT = 
        new ResourceBundleType("LOOPTESTUI_INFINITE_WARNING_ALERT");
    public static final ResourceBundleType TESTSUI_RETEST_CONFIRMATION_ALERT_TITLE =
        new ResourceBundleType("TESTSUI_RETEST_CONFIRMATION_ALERT_TITLE");
    public static final ResourceBundleType TESTSUI_RETEST_CONFIRMATION_ALERT_MSG =
        new ResourceBundleType("TESTSUI_RETEST_CONFIRMATION_ALERT_MSG");        
    public static final ResourceBundleType LOOPTESTUI_LOOPTEST_START_STR=
        new ResourceBundleType("LOOPTESTUI_LOOPTEST_START_STR");
    public static final ResourceBundleType LOOPTESTUI_LOOPTEST_STOP_STR=
        new ResourceBundleType("LOOPTESTUI_LOOPTEST_STOP_STR");
    public static final ResourceBundleType LOOPTESTUI_LOOPTEST_START_ACK_STR=
        new ResourceBundleType("LOOPTESTUI_LOOPTEST_START_ACK_STR");    
    public static final ResourceBundleType LOOPTESTUI_LOOPTEST_START_NACK_STR=
        new ResourceBundleType("LOOPTESTUI_LOOPTEST_START_NACK_STR");    
    public static final ResourceBundleType LOOPTESTUI_LOOPTEST_STOP_ACK_STR=
        new ResourceBundleType("LOOPTESTUI_LOOPTEST_STOP_ACK_STR");    
    public static final ResourceBundleType LOOPTESTUI_LOOPTEST_STOP_NACK_STR=
        new ResourceBundleType("LOOPTESTUI_LOOPTEST_STOP_NACK_STR");    
    public static final ResourceBundleType LOOPTESTUI_LOOPTEST_REPORT_STR=
        new ResourceBundleType("LOOPTESTUI_LOOPTEST_REPORT_STR");            
    public static final ResourceBundleType LOOPTESTUI_LOOP_TEST_UI_NA_STR=
        new ResourceBundleType("LOOPTESTUI_LOOP_TEST_UI_NA_STR");
    /**
     * The disconnect confirmation is held as two separate keys, FIRST_HALF and SECOND_HALF. Each
     * is its own constant; removing or changing one has no effect on the other.
     */
    public static final ResourceBundleType TESTS_DISCONNECT_CONFIRMATION_FIRST_HALF =
        new ResourceBundleType("TESTS_DISCONNECT_CONFIRMATION_FIRST_HALF");    
    public static final ResourceBundleType TESTS_DISCONNECT_CONFIRMATION_SECOND_HALF =
        new ResourceBundleType("TESTS_DISCONNECT_CONFIRMATION_SECOND_HALF");
    /**
     * Only a SECOND_HALF key is declared here for the suspend confirmation; this class has no
     * suspend FIRST_HALF constant. The stray second semicolon after this declaration is an empty
     * member declaration, which Java allows and ignores.
     */
    public static final ResourceBundleType TESTS_SUSPEND_CONFIRMATION_SECOND_HALF =
        new ResourceBundleType("TESTS_SUSPEND_CONFIRMATION_SECOND_HALF");
    public static final ResourceBundleType TESTS_SUSPEND_CONFIRMATION_ALERT_TITLE =
        new ResourceBundleType("TESTS_SUSPEND_CONFIRMATION_ALERT_TITLE");
    public static final ResourceBundleType CONTINUE_STR =
        new ResourceBundleType("CONTINUE_STR");
    public static final ResourceBundleType STOP_STR =
        new ResourceBundleType("STOP_STR");
    public static final ResourceBundleType TESTS_EXIT_CONFIRMATION_ALERT_TITLE=
        new ResourceBundleType("TESTS_EXIT_CONFIRMATION_ALERT_TITLE");
    public static final ResourceBundleType TESTS_SAVE_CONFIRMATION_ALERT_TITLE=
        new ResourceBundleType("TESTS_SAVE_CONFIRMATION_ALERT_TITLE");
    public static final ResourceBundleType TESTS_CLEAR_CONFIRMATION_ALERT_TITLE=
        new ResourceBundleType("TESTS_CLEAR_CONFIRMATION_ALERT_TITLE");
    public static final ResourceBundleType TESTS_SAVE_CONFIRMATION_ALERT_MSG =
        new ResourceBundleType("TESTS_SAVE_CONFIRMATION_ALERT_MSG");    
    public static final ResourceBundleType TESTS_TITLE=
        new ResourceBundleType("TESTS_TITLE");
    public static final ResourceBundleType EAC_INPUT_STOP_CMD_EVENT = 
        new ResourceBundleType("EAC_INPUT_STOP_CMD_EVENT");
    /**
     * Common words such as yes, no, pass, fail, delete, cancel and restart have keys with no
     * screen prefix, so their names are shorter than the test-specific keys.
     */
    public static final ResourceBundleType YES_STR=
        new ResourceBundleType("YES_STR");
    public static final ResourceBundleType NO_STR = 
        new ResourceBundleType("NO_STR");
    public static final ResourceBundleType PASS_STR = 
        new ResourceBundleType("PASS_STR");
    public static final ResourceBundleType FAIL_STR = 
        new ResourceBundleType("FAIL_STR");
    public static final ResourceBundleType DELETE_STR=
        new ResourceBundleType("DELETE_STR");
    public static final ResourceBundleType CANCEL_STR = 
        new ResourceBundleType("CANCEL_STR");
    public static final ResourceBundleType RESTART_STR = 
        new ResourceBundleType("RESTART_STR");
    public static final ResourceBundleType TESTS_CLEAR_CONFIRMATION_MSG=
        new ResourceBundleType("TESTS_CLEAR_CONFIRMATION_MSG");
    public static final ResourceBundleType TRXMODULE_DATA_NOT_RETREIVED = 
        new ResourceBundleType("TRXMODULE_DATA_NOT_RETREIVED");
    /**
     * Each file label key names one test kind by its prefix. A new test kind needs its own label
     * constant; none of these is shared between kinds.
     */
    public static final ResourceBundleType LOOP_TEST_FILE_LABEL = 
        new ResourceBundleType("LOOP_TEST_FILE_LABEL");
    public static final ResourceBundleType TRX_TEST_FILE_LABEL = 
        new ResourceBundleType("TRX_TEST_FILE_LABEL");
    public static final ResourceBundleType BIST_FILE_LABEL = 
        new ResourceBundleType("BIST_FILE_LABEL");
    public static final ResourceBundleType TEST_PATTERN_FILE_LABEL = 
        new ResourceBundleType("TEST_PATTERN_FILE_LABEL");
    public static final ResourceBundleType BCCH_FILE_LABEL = 
        new ResourceBundleType("BCCH_FILE_LABEL");
    public static final ResourceBundleType EAC_INPUT_FILE_LABEL = 
        new ResourceBundleType("EAC_INPUT_FILE_LABEL");
    public static final ResourceBundleType EAC_OUTPUT_FILE_LABEL = 
        new ResourceBundleType("EAC_OUTPUT_FILE_LABEL");
    public static final ResourceBundleType XC_VALIDITY_CHECK_FILE_LABEL = 
        new ResourceBundleType("XC_VALIDITY_CHECK_FILE_LABEL");
    public static final ResourceBundleType TRX_CONT_TRANS_FILE_LABEL = 
        new ResourceBundleType("TRX_CONT_TRANS_FILE_LABEL");
    /**
     * The tooltip keys below use the same test prefixes as the file labels above, but end in
     * HELP_TOOLTIP. TESTS_TOOLTIP_TEXT stands alone and follows neither pattern.
     */
    public static final ResourceBundleType TESTS_TOOLTIP_TEXT = 
        new ResourceBundleType("TESTS_TOOLTIP_TEXT");
    public static final ResourceBundleType TRX_TEST_HELP_TOOLTIP = 
        new ResourceBundleType("TRX_TEST_HELP_TOOLTIP");    
    public static final ResourceBundleType LOOP_TEST_HELP_TOOLTIP =
        new ResourceBundleType("LOOP_TEST_HELP_TOOLTIP");    
    public static final ResourceBundleType BIST_HELP_TOOLTIP =
        new ResourceBundleType("BIST_HELP_TOOLTIP");    
    public static final ResourceBundleType TEST_PATTERN_TRANSMIS_HELP_TOOLTIP =
        new ResourceBundleType("TEST_PATTERN_TRANSMIS_HELP_TOOLTIP");    
    public static final ResourceBundleType BCCH_TRANSMISSION_HELP_TOOLTIP =
        new ResourceBundleType("BCCH_TRANSMISSION_HELP_TOOLTIP");    
    public static final ResourceBundleType TRX_CONTINUOUS_TRANSMIS_HELP_TOOLTIP =
        new ResourceBundleType("TRX_CONTINUOUS_TRANSMIS_HELP_TOOLTIP");    
    public static final ResourceBundleType CROSS_CONNECTION_VALIDATION_HELP_TOOLTIP =
        new ResourceBundleType("CROSS_CONNECTION_VALIDATION_HELP_TOOLTIP");    
    public static final ResourceBundleType EAC_INPUT_HELP_TOOLTIP =
        new ResourceBundleType("EAC_INPUT_HELP_TOOLTIP");    
    public static final ResourceBundleType EAC_OUTPUT_HELP_TOOLTIP =
        new ResourceBundleType("EAC_OUTPUT_HELP_TOOLTIP");
    public static final ResourceBundleType BCCH_ALERT_LABEL =
        new ResourceBundleType("BCCH_ALERT_LABEL");    
    public static final ResourceBundleType BCCH_INFORMATION_LABEL =
        new ResourceBundleType("BCCH_INFORMATION_LABEL");    
    public static final ResourceBundleType NCC_LABEL =
        new ResourceBundleType("NCC_LABEL");    
    public static final ResourceBundleType BCC_LABEL=
        new ResourceBundleType("BCC_LABEL");    
    public static final ResourceBundleType BCCH_SUGGESTION_LABEL=
        new ResourceBundleType("BCCH_SUGGESTION_LABEL");    
    public static final ResourceBundleType NO_TRX_EXISTS_LBL= 
        new ResourceBundleType("NO_TRX_EXISTS_LBL");    
    public static final ResourceBundleType TRX_LOST_ALERT_TITLE=
        new ResourceBundleType("TRX_LOST_ALERT_TITLE");
    /**
     * The lost-TRX message is spread over four keys: FIRST_LINE_START, FIRST_LINE_END, SECOND_LINE
     * and THIRD_LINE. The order they are declared in has no effect on any text, because each
     * constant is independent of the others.
     */
    public static final ResourceBundleType TRX_LOST_FIRST_LINE_START_MSG=
        new ResourceBundleType("TRX_LOST_FIRST_LINE_START_MSG");
    public static final ResourceBundleType TRX_LOST_FIRST_LINE_END_MSG=
        new ResourceBundleType("TRX_LOST_FIRST_LINE_END_MSG");
    public static final ResourceBundleType TRX_LOST_SECOND_LINE_MSG=
        new ResourceBundleType("TRX_LOST_SECOND_LINE_MSG");        
    public static final ResourceBundleType TRX_LOST_THIRD_LINE_MSG=
        new ResourceBundleType("TRX_LOST_THIRD_LINE_MSG");            
    public static final ResourceBundleType BCCH_TEST_NAME = 
        new ResourceBundleType("BCCH_TEST_NAME");
    public static final ResourceBundleType TEST_PATTERN_NAME = 
        new ResourceBundleType("TEST_PATTERN_NAME");
    public static final ResourceBundleType TRX_TEST_NAME = 
        new ResourceBundleType("TRX_TEST_NAME");
    public static final ResourceBundleType TRX_HOPPING = 
        new ResourceBundleType("TRX_HOPPING");
    public static final ResourceBundleType ARFN_RANGE = 
        new ResourceBundleType("ARFN_RANGE");
    /**
     * The extra indent on the next line changes nothing; the key is still equal to the field name.
     */
    public static final ResourceBundleType LOOP_TEST_NAME = 
         new ResourceBundleType("LOOP_TEST_NAME");
    /**
     * The BCCH event keys come in start and stop pairs, each with ACK and NACK forms.
     * BCCH_STOP_IND_RECVD_EVENT is declared further down, apart from this group.
     */
    public static final ResourceBundleType BCCH_START_CMD_EVENT =
        new ResourceBundleType("BCCH_START_CMD_EVENT");
    public static final ResourceBundleType BCCH_STOP_CMD_EVENT =
        new ResourceBundleType("BCCH_STOP_CMD_EVENT");    
    public static final ResourceBundleType BCCH_START_ACK_RECVD_EVENT =
        new ResourceBundleType("BCCH_START_ACK_RECVD_EVENT");    
    public static final ResourceBundleType BCCH_START_NACK_RECVD_EVENT =
        new ResourceBundleType("BCCH_START_NACK_RECVD_EVENT");        
    public static final ResourceBundleType BCCH_STOP_ACK_RECVD_EVENT =
        new ResourceBundleType("BCCH_STOP_ACK_RECVD_EVENT");    
    public static final ResourceBundleType BCCH_STOP_NACK_RECVD_EVENT =
        new ResourceBundleType("BCCH_STOP_NACK_RECVD_EVENT");    
    public static final ResourceBundleType NACK_ALERT_TITLE =
        new ResourceBundleType("NACK_ALERT_TITLE");        
    public static final ResourceBundleType INVALID_RESP_ALERT_TITLE =
        new ResourceBundleType("INVALID_RESP_ALERT_TITLE");    
    public static final ResourceBundleType BCCH_START_NACK_MSG_RECVD =
        new ResourceBundleType("BCCH_START_NACK_MSG_RECVD");    
    public static final ResourceBundleType BCCH_STOP_NACK_MSG_RECVD =
        new ResourceBundleType("BCCH_STOP_NACK_MSG_RECVD");             
    public static final ResourceBundleType INVALID_MSG_RECVD =
        new ResourceBundleType("INVALID_MSG_RECVD");     
    public static final ResourceBundleType BCCH_STOP_IND_RECVD_EVENT =
        new ResourceBundleType("BCCH_STOP_IND_RECVD_EVENT");    
    public static final ResourceBundleType LOOP_TEST_START_NACK_MSG_RECVD =
        new ResourceBundleType("LOOP_TEST_START_NACK_MSG_RECVD");
    public static final ResourceBundleType INFINITE_TIME_DURATION_STR =
        new ResourceBundleType("INFINITE_TIME_DURATION_STR");
    public static final ResourceBundleType LOOP_TEST_REPORT_ALERT_TITLE =
        new ResourceBundleType("LOOP_TEST_REPORT_ALERT_TITLE");    
    /**
     * The loop test report message is three keys, PART1 to PART3. The TRX test report below has
     * the same three-part layout under its own prefix.
     */
    public static final ResourceBundleType LOOP_TEST_REPORT_RECVD_MSG_PART1 =
        new ResourceBundleType("LOOP_TEST_REPORT_RECVD_MSG_PART1");    
    public static final ResourceBundleType LOOP_TEST_REPORT_RECVD_MSG_PART2 =
        new ResourceBundleType("LOOP_TEST_REPORT_RECVD_MSG_PART2");
    public static final ResourceBundleType LOOP_TEST_REPORT_RECVD_MSG_PART3 =
        new ResourceBundleType("LOOP_TEST_REPORT_RECVD_MSG_PART3");
    public static final ResourceBundleType TRX_TEST_ALERT_LABEL =
        new ResourceBundleType("TRX_TEST_ALERT_LABEL");        
    public static final ResourceBundleType TRX_TEST_INFO_LABEL =
        new ResourceBundleType("TRX_TEST_INFO_LABEL");    
    public static final ResourceBundleType TRX_TEST_TRX_LOST_MSG =
        new ResourceBundleType("TRX_TEST_TRX_LOST_MSG");        
    public static final ResourceBundleType LOOP_TEST_TRX_LOST_MSG =
        new ResourceBundleType("LOOP_TEST_TRX_LOST_MSG");        
    public static final ResourceBundleType TRX_TEST_START_CMD_EVENT =
        new ResourceBundleType("TRX_TEST_START_CMD_EVENT");
    public static final ResourceBundleType TRX_TEST_REPORT_ALERT_TITLE =
        new ResourceBundleType("TRX_TEST_REPORT_ALERT_TITLE");    
    /**
     * These PART1 to PART3 keys are independent of the LOOP_TEST_REPORT parts above, even though
     * the names match apart from the prefix.
     */
    public static final ResourceBundleType TRX_TEST_REPORT_RECVD_MSG_PART1 =
        new ResourceBundleType("TRX_TEST_REPORT_RECVD_MSG_PART1");    
    public static final ResourceBundleType TRX_TEST_REPORT_RECVD_MSG_PART2 =
        new ResourceBundleType("TRX_TEST_REPORT_RECVD_MSG_PART2");
    public static final ResourceBundleType TRX_TEST_REPORT_RECVD_MSG_PART3 =
        new ResourceBundleType("TRX_TEST_REPORT_RECVD_MSG_PART3");
    public static final ResourceBundleType TRX_TEST_REPORT_RECVD_EVENT =
        new ResourceBundleType("TRX_TEST_REPORT_RECVD_EVENT");        
    public static final ResourceBundleType TRX_TEST_START_NACK_MSG_RECVD =
        new ResourceBundleType("TRX_TEST_START_NACK_MSG_RECVD");        
    public static final ResourceBundleType TRX_TEST_START_NACK_MSG_EVENT =
        new ResourceBundleType("TRX_TEST_START_NACK_MSG_EVENT");    
    public static final ResourceBundleType TRX_TEST_START_ACK_RECVD_EVENT =
        new ResourceBundleType("TRX_TEST_START_ACK_RECVD_EVENT");
    /**
     * SWR_LABEL and BEAM1_RX_BER_LABEL are the last constants. A new key can go anywhere in the
     * class, since declaration order affects only the order in which the objects are built at
     * class set-up.
     */
    public static final ResourceBundleType SWR_LABEL =
        new ResourceBundleType("SWR_LABEL");        
    public static final ResourceBundleType BEAM1_RX_BER_LABEL =
        new ResourceBundleType("BEAM1_RX_BER_LABEL");

    /**
     * Each constant passes a string equal to its field name, except FSM_EIF1, FSM_EIF2, EIF3_SFP
     * and EIF4_SFP further down. Keep name and string in step when adding entries, so the key can
     * be found from the field name.
     */
    public final static ResourceBundleType NODE_FETCH_LABEL = new ResourceBundleType(
            "NODE_FETCH_LABEL");

    public final static ResourceBundleType CONN_DISCONNECTED_HIGH_CPU_USAGE_TITLE = new ResourceBundleType(
            "CONN_DISCONNECTED_HIGH_CPU_USAGE_TITLE");

    public final static ResourceBundleType CONN_DISCONNECTED_HIGH_CPU_USAGE_DESCRIPTION = new ResourceBundleType(
            "CONN_DISCONNECTED_HIGH_CPU_USAGE_DESCRIPTION");

    public final static ResourceBundleType SNAPSHOT_WINDOW_TITLE = new ResourceBundleType(
            "SNAPSHOT_WINDOW_TITLE");

    public final static ResourceBundleType SNAPSHOT_CANCEL = new ResourceBundleType(
            "SNAPSHOT_CANCEL");

    public final static ResourceBundleType SNAPSHOT_FETCH = new ResourceBundleType(
            "SNAPSHOT_FETCH");

    public final static ResourceBundleType SNAPSHOT_CLOSE = new ResourceBundleType(
            "SNAPSHOT_CLOSE");

    public final static ResourceBundleType SNAPSHOT_HELP_TOOLTIP = new ResourceBundleType(
            "SNAPSHOT_HELP_TOOLTIP");

    public final static ResourceBundleType SIR_FETCH_LABEL = new ResourceBundleType(
            "SIR_FETCH_LABEL");

    public final static ResourceBundleType UKPT_LOGS_FETCH_LABEL = new ResourceBundleType(
            "UKPT_LOGS_FETCH_LABEL");

    public final static ResourceBundleType HW_UNIT_LOGS_SOME_ARE_MISSING = new ResourceBundleType(
            "HW_UNIT_LOGS_SOME_ARE_MISSING");

    public final static ResourceBundleType HW_UNIT_LOGS_FETCH_LABEL = new ResourceBundleType(
            "HW_UNIT_LOGS_FETCH_LABEL");

    public final static ResourceBundleType HW_UNIT_LOGS_FETCHING_SKIPPED_LABEL = new ResourceBundleType(
            "HW_UNIT_LOGS_FETCHING_SKIPPED_LABEL");

    public final static ResourceBundleType EMLOGS_EMGCSLOGS_FETCH_LABEL = new ResourceBundleType(
            "EMLOGS_EMGCSLOGS_FETCH_LABEL");

    public final static ResourceBundleType SM_BLACKBOX_FILE_FETCH_LABEL = new ResourceBundleType(
            "SM_BLACKBOX_FILE_FETCH_LABEL");

    /**
     * The SM blackbox, system stats and RPSW entries each come as a fetch label, a CANCELLING key
     * and a CANCELLED key. A new log kind that follows this pattern needs all three keys.
     */
    public final static ResourceBundleType SM_BLACKBOX_FILE_CANCELLING = new ResourceBundleType(
            "SM_BLACKBOX_FILE_CANCELLING");

    public final static ResourceBundleType SM_BLACKBOX_FILE_CANCELLED = new ResourceBundleType(
            "SM_BLACKBOX_FILE_CANCELLED");

    public final static ResourceBundleType SYSTEM_STATS_FILE_FETCH_LABEL = new ResourceBundleType(
            "SYSTEM_STATS_FILE_FETCH_LABEL");

    public final static ResourceBundleType SYSTEM_STATS_FILE_CANCELLING = new ResourceBundleType(
            "SYSTEM_STATS_FILE_CANCELLING");

    public final static ResourceBundleType SYSTEM_STATS_FILE_CANCELLED = new ResourceBundleType(
            "SYSTEM_STATS_FILE_CANCELLED");

    public final static ResourceBundleType RPSW_LOG_FETCH_LABEL = new ResourceBundleType(
            "RPSW_LOG_FETCH_LABEL");

    public final static ResourceBundleType RPSW_LOG_CANCELLING = new ResourceBundleType(
            "RPSW_LOG_CANCELLING");

    public final static ResourceBundleType RPSW_LOG_CANCELLED = new ResourceBundleType(
            "RPSW_LOG_CANCELLED");

    public final static ResourceBundleType SNAPSHOTS_NACK_TITLE = new ResourceBundleType(
            "SNAPSHOTS_NACK_TITLE");

    public final static ResourceBundleType SNAPSHOTS_NACK_HEADING = new ResourceBundleType(
            "SNAPSHOTS_NACK_HEADING");

    public final static ResourceBundleType SNAPSHOTS_NACK = new ResourceBundleType(
            "SNAPSHOTS_NACK");

    public final static ResourceBundleType SNAPSHOTS_FILE_CHOOSER_TITLE = new ResourceBundleType(
            "SNAPSHOTS_FILE_CHOOSER_TITLE");

    /**
     * These SNAPSHOTS_*_CANCELLING and *_CANCELLED pairs match the SIR, UKPT, HW unit and EM/EMGCS
     * fetch labels declared above. The events, alarms, test reports and baseband pairs below each
     * follow their own label in the same way.
     */
    public final static ResourceBundleType SNAPSHOTS_SIR_CANCELLING = new ResourceBundleType(
            "SNAPSHOTS_SIR_CANCELLING");

    public final static ResourceBundleType SNAPSHOTS_SIR_CANCELLED = new ResourceBundleType(
            "SNAPSHOTS_SIR_CANCELLED");

    public final static ResourceBundleType SNAPSHOTS_UKPT_CANCELLING = new ResourceBundleType(
            "SNAPSHOTS_UKPT_CANCELLING");

    public final static ResourceBundleType SNAPSHOTS_UKPT_CANCELLED = new ResourceBundleType(
            "SNAPSHOTS_UKPT_CANCELLED");

    public final static ResourceBundleType SNAPSHOTS_HW_UNIT_CANCELLING = new ResourceBundleType(
            "SNAPSHOTS_HW_UNIT_CANCELLING");

    public final static ResourceBundleType SNAPSHOTS_HW_UNIT_CANCELLED = new ResourceBundleType(
            "SNAPSHOTS_HW_UNIT_CANCELLED");

    public final static ResourceBundleType SNAPSHOTS_EM_EMGCS_LOGS_CANCELLING = new ResourceBundleType(
            "SNAPSHOTS_EM_EMGCS_LOGS_CANCELLING");

    public final static ResourceBundleType SNAPSHOTS_EM_EMGCS_LOGS_CANCELLED = new ResourceBundleType(
            "SNAPSHOTS_EM_EMGCS_LOGS_CANCELLED");

    public final static ResourceBundleType EVENTS_FETCH_PROGRESS_LABEL = new ResourceBundleType(
            "EVENTS_FETCH_PROGRESS_LABEL");

    public final static ResourceBundleType SNAPSHOTS_EM_EVENTS_CANCELLING = new ResourceBundleType(
            "SNAPSHOTS_EM_EVENTS_CANCELLING");

    public final static ResourceBundleType SNAPSHOTS_EM_EVENTS_CANCELLED = new ResourceBundleType(
            "SNAPSHOTS_EM_EVENTS_CANCELLED");

    public final static ResourceBundleType ALARMS_FETCH_PROGRESS_LABEL = new ResourceBundleType(
            "ALARMS_FETCH_PROGRESS_LABEL");

    public final static ResourceBundleType SNAPSHOTS_EM_ALARMS_CANCELLING = new ResourceBundleType(
            "SNAPSHOTS_EM_ALARMS_CANCELLING");

    public final static ResourceBundleType SNAPSHOTS_EM_ALARMS_CANCELLED = new ResourceBundleType(
            "SNAPSHOTS_EM_ALARMS_CANCELLED");

    public final static ResourceBundleType TEST_REPORTS_SAVE_LABEL = new ResourceBundleType(
            "TEST_REPORTS_SAVE_LABEL");

    public final static ResourceBundleType SNAPSHOTS_EM_TEST_REPORTS_CANCELLING = new ResourceBundleType(
            "SNAPSHOTS_EM_TEST_REPORTS_CANCELLING");

    public final static ResourceBundleType SNAPSHOTS_EM_TEST_REPORTS_CANCELLED = new ResourceBundleType(
            "SNAPSHOTS_EM_TEST_REPORTS_CANCELLED");

    public final static ResourceBundleType SNAPSHOTS_UNSUPPORTED_FEATURE = new ResourceBundleType(
            "SNAPSHOTS_UNSUPPORTED_FEATURE");

    public final static ResourceBundleType BASEBAND_LOGS_FETCH_LABEL = new ResourceBundleType(
            "BASEBAND_LOGS_FETCH_LABEL");

    public final static ResourceBundleType SNAPSHOTS_BASEBAND_CANCELLING = new ResourceBundleType(
            "SNAPSHOTS_BASEBAND_CANCELLING");

    public final static ResourceBundleType SNAPSHOTS_BASEBAND_CANCELLED = new ResourceBundleType(
            "SNAPSHOTS_BASEBAND_CANCELLED");

    /**
     * SNAPSHOTS_LOGS_* holds one key per fetch state and one per save state. Each state is its own
     * key, so a new state needs a new constant and a new bundle entry.
     */
    public final static ResourceBundleType SNAPSHOTS_LOGS_FETCH = new ResourceBundleType(
            "SNAPSHOTS_LOGS_FETCH");

    public final static ResourceBundleType SNAPSHOTS_LOGS_FETCHING = new ResourceBundleType(
            "SNAPSHOTS_LOGS_FETCHING");

    public final static ResourceBundleType SNAPSHOTS_LOGS_FETCHED = new ResourceBundleType(
            "SNAPSHOTS_LOGS_FETCHED");

    public final static ResourceBundleType SNAPSHOTS_LOGS_NOT_AVAILABLE = new ResourceBundleType(
            "SNAPSHOTS_LOGS_NOT_AVAILABLE");

    public final static ResourceBundleType SNAPSHOTS_LOGS_FAILED = new ResourceBundleType(
            "SNAPSHOTS_LOGS_FAILED");

    public final static ResourceBundleType SNAPSHOTS_LOGS_SAVE = new ResourceBundleType(
            "SNAPSHOTS_LOGS_SAVE");

    public final static ResourceBundleType SNAPSHOTS_LOGS_SAVING = new ResourceBundleType(
            "SNAPSHOTS_LOGS_SAVING");

    public final static ResourceBundleType SNAPSHOTS_LOGS_SAVED = new ResourceBundleType(
            "SNAPSHOTS_LOGS_SAVED");

    public final static ResourceBundleType SNAPSHOTS_LOGS_NOT_SAVED = new ResourceBundleType(
            "SNAPSHOTS_LOGS_NOT_SAVED");

    public final static ResourceBundleType SNAPSHOTS_INFO_TITLE = new ResourceBundleType(
            "SNAPSHOTS_INFO_TITLE");

    public final static ResourceBundleType SNAPSHOTS_RESP_HEADING = new ResourceBundleType(
            "SNAPSHOTS_RESP_HEADING");

    public final static ResourceBundleType MAP_NOT_AVAILABLE = new ResourceBundleType(
            "MAP_NOT_AVAILABLE");

    public final static ResourceBundleType SNAPSHOTS_VIEW = new ResourceBundleType(
            "SNAPSHOTS_VIEW");

    public final static ResourceBundleType SNAPSHOTS_MESSAGE_INFORM_CANCEL = new ResourceBundleType(
            "SNAPSHOTS_MESSAGE_INFORM_CANCEL");

    public final static ResourceBundleType SNAPSHOT_WARNING_MESSAGE = new ResourceBundleType(
            "SNAPSHOT_WARNING_MESSAGE");

    public final static ResourceBundleType TRX_NACK_TST_BAD_TSQ_OR_TSQSET = new ResourceBundleType(
            "TRX_NACK_TST_BAD_TSQ_OR_TSQSET");

    public final static ResourceBundleType AUTO_DETECTION_CHANGE_MODE_POPUP_TITLE = new ResourceBundleType(
            "AUTO_DETECTION_CHANGE_MODE_POPUP_TITLE");

    public final static ResourceBundleType AUTO_DETECTION_CHANGE_MODE_ALERT_TITLE = new ResourceBundleType(
            "AUTO_DETECTION_CHANGE_MODE_ALERT_TITLE");

    public final static ResourceBundleType AUTO_DETECTION_CHANGE_MODE_POPUP_MESSAGE = new ResourceBundleType(
            "AUTO_DETECTION_CHANGE_MODE_POPUP_MESSAGE");

    public final static ResourceBundleType RMOD_CONFLICTED_DIALOG_TITLE = new ResourceBundleType(
            "RMOD_CONFLICTED_DIALOG_TITLE");

    public final static ResourceBundleType RMOD_CONFLICTED_DIALOG_MESSAGE = new ResourceBundleType(
            "RMOD_CONFLICTED_DIALOG_MESSAGE");

    public final static ResourceBundleType RMOD_CONFLICTED_DIALOG_TABLE_HEADER_PORT = new ResourceBundleType(
            "RMOD_CONFLICTED_DIALOG_TABLE_HEADER_PORT");

    public final static ResourceBundleType RMOD_CONFLICTED_DIALOG_TABLE_HEADER_FRM = new ResourceBundleType(
            "RMOD_CONFLICTED_DIALOG_TABLE_HEADER_FRM");

    /**
     * FC and GF each get their own help set key. The same FC/GF split recurs in
     * PIF_PORT_SPEED_HEADER_GF, CIR_OUT_OF_RANGE_GF and the SFP_MODULE_NOT_DETECTED_* keys.
     */
    public final static ResourceBundleType FC_HELP_SET_FILE = new ResourceBundleType(
            "FC_HELP_SET_FILE");

    public final static ResourceBundleType GF_HELP_SET_FILE = new ResourceBundleType(
            "GF_HELP_SET_FILE");

    public final static ResourceBundleType EIGHT_X_TDM_E1_INTERFACE_120_OHM = new ResourceBundleType(
            "EIGHT_X_TDM_E1_INTERFACE_120_OHM");

    public final static ResourceBundleType EIGHT_X_TDM_T1_INTERFACE_100_OHM = new ResourceBundleType(
            "EIGHT_X_TDM_T1_INTERFACE_100_OHM");

    public final static ResourceBundleType FSM_EIF1_ELEC = new ResourceBundleType(
            "FSM_EIF1_ELEC");

    public final static ResourceBundleType FSM_EIF2_OPT = new ResourceBundleType(
            "FSM_EIF2_OPT");

    public final static ResourceBundleType FTIF_EIF1_OPT = new ResourceBundleType(
            "FTIF_EIF1_OPT");

    public final static ResourceBundleType FTIF_EIF2_OPT = new ResourceBundleType(
            "FTIF_EIF2_OPT");

    public final static ResourceBundleType FTIF_EIF3_ELEC = new ResourceBundleType(
            "FTIF_EIF3_ELEC");

    public final static ResourceBundleType FTIF_EIF4_ELEC = new ResourceBundleType(
            "FTIF_EIF4_ELEC");

    /**
     * The *_ELECTRICAL and *_OPTICAL constants pass different strings from the shorter *_ELEC and
     * *_OPT ones above. Each of these needs its own bundle entry; one set does not stand in for
     * the other.
     */
    public final static ResourceBundleType FSM_EIF1_ELECTRICAL = new ResourceBundleType(
            "FSM_EIF1_ELECTRICAL");

    public final static ResourceBundleType FSM_EIF2_OPTICAL = new ResourceBundleType(
            "FSM_EIF2_OPTICAL");

    public final static ResourceBundleType FTIF_EIF1_OPTICAL = new ResourceBundleType(
            "FTIF_EIF1_OPTICAL");

    public final static ResourceBundleType FTIF_EIF2_OPTICAL = new ResourceBundleType(
            "FTIF_EIF2_OPTICAL");

    public final static ResourceBundleType FTIF_EIF3_ELECTRICAL = new ResourceBundleType(
            "FTIF_EIF3_ELECTRICAL");

    public final static ResourceBundleType FTIF_EIF4_ELECTRICAL = new ResourceBundleType(
            "FTIF_EIF4_ELECTRICAL");

    public final static ResourceBundleType FSM_ETHERNET_INTERFACE_EIF2 = new ResourceBundleType(
            "FSM_ETHERNET_INTERFACE_EIF2");

    public final static ResourceBundleType AS_RP3_01_INTERFACE = new ResourceBundleType(
            "AS_RP3_01_INTERFACE");

    public final static ResourceBundleType AS_TRANSMISSION_INTERFACE = new ResourceBundleType(
            "AS_TRANSMISSION_INTERFACE");

    public final static ResourceBundleType INTERFACE_TITLE = new ResourceBundleType(
            "INTERFACE_TITLE");

    public final static ResourceBundleType PIF_PORT_SPEED_HEADER_GF = new ResourceBundleType(
            "PIF_PORT_SPEED_HEADER_GF");

    public final static ResourceBundleType CIR_OUT_OF_RANGE_GF = new ResourceBundleType(
            "CIR_OUT_OF_RANGE_GF");

    public final static ResourceBundleType GIGABIT_ELECTRICAL_ETHERNET_HEADING = new ResourceBundleType(
            "GIGABIT_ELECTRICAL_ETHERNET_HEADING");

    public final static ResourceBundleType SFP_HEADING = new ResourceBundleType(
            "SFP_HEADING");

    public final static ResourceBundleType SFP_PIU_HEADING = new ResourceBundleType(
            "SFP_PIU_HEADING");

    public final static ResourceBundleType RP3_OPT6_CONFIGURED = new ResourceBundleType(
            "RP3_OPT6_CONFIGURED");

    public final static ResourceBundleType RP3_OPT6_CONFIGURED_INFO_PIS = new ResourceBundleType(
            "RP3_OPT6_CONFIGURED_INFO_PIS");

    public final static ResourceBundleType RP3_OPT6_CONFIGURED_INFO_MCS = new ResourceBundleType(
            "RP3_OPT6_CONFIGURED_INFO_MCS");

    public final static ResourceBundleType SYNC_EIF2_CONFIGURED_INFO_PIS = new ResourceBundleType(
            "SYNC_EIF2_CONFIGURED_INFO_PIS");

    public final static ResourceBundleType SYNC_EIF2_CONFIGURED = new ResourceBundleType(
            "SYNC_EIF2_CONFIGURED");

    public final static ResourceBundleType PORT_MONITORED = new ResourceBundleType(
            "PORT_MONITORED");

    public final static ResourceBundleType FSM_EIF2_NOT_ALLOW_TRANSMISSION = new ResourceBundleType(
            "FSM_EIF2_NOT_ALLOW_TRANSMISSION");

    public final static ResourceBundleType NOT_IN_COLLECTION = new ResourceBundleType(
            "NOT_IN_COLLECTION");

    public final static ResourceBundleType NO_NEED_VALIDATE = new ResourceBundleType(
            "NO_NEED_VALIDATE");

    public final static ResourceBundleType RNW_BACKHAUL_PORT_ROLE = new ResourceBundleType(
            "RNW_BACKHAUL_PORT_ROLE");

    public final static ResourceBundleType SCF_DATA_NULL = new ResourceBundleType(
            "SCF_DATA_NULL");

    public final static ResourceBundleType SFP_INUSE_NOT_DETECTED = new ResourceBundleType(
            "SFP_INUSE_NOT_DETECTED");

    public final static ResourceBundleType UNAVAILABLE_FOR_SOURCE = new ResourceBundleType(
            "UNAVAILABLE_FOR_SOURCE");

    public final static ResourceBundleType UNAVAILABLE_FOR_DESTINATION = new ResourceBundleType(
            "UNAVAILABLE_FOR_DESTINATION");

    public final static ResourceBundleType SYNC_SFP_ERROR = new ResourceBundleType(
            "SYNC_SFP_ERROR");

    public final static ResourceBundleType EAC_INPUT_LINE_STATE_HISTORY_HELP_TOOLTIP = new ResourceBundleType(
            "EAC_INPUT_LINE_STATE_HISTORY_HELP_TOOLTIP");

    public final static ResourceBundleType EVENT_UI_HELP = new ResourceBundleType(
            "EVENT_UI_HELP");

    public final static ResourceBundleType BTS_PASSWORD_HELP_TOOLTIP = new ResourceBundleType(
            "BTS_PASSWORD_HELP_TOOLTIP");

    public final static ResourceBundleType LOCAL_SECTOR_SETTINGS_POWER_WARNING_DESC = new ResourceBundleType(
            "LOCAL_SECTOR_SETTINGS_POWER_WARNING_DESC");

    /**
     * This field is named FSM_EIF1 but passes "FSM_E1", the same string FSM_E1 passes below. Both
     * constants carry one key, and editing either string separates them.
     */
    public final static ResourceBundleType FSM_EIF1 = new ResourceBundleType(
            "FSM_E1");

    /**
     * Same case as FSM_EIF1: FSM_EIF2 passes "FSM_E2", shared with FSM_E2 below.
     */
    public final static ResourceBundleType FSM_EIF2 = new ResourceBundleType(
            "FSM_E2");

    /**
     * Field name and key differ here: EIF3_SFP passes "OPT2_SFP". Search by the string, not the
     * field name, when tracing this entry to its bundle text.
     */
    public final static ResourceBundleType EIF3_SFP = new ResourceBundleType(
            "OPT2_SFP");

    /**
     * EIF4_SFP passes "OPT3_SFP". As with EIF3_SFP, the number in the key is one lower than the
     * number in the field name.
     */
    public final static ResourceBundleType EIF4_SFP = new ResourceBundleType(
            "OPT3_SFP");

    /**
     * FSM_E1 shares its string with FSM_EIF1, but it is a separate object built by its own new. An
     * == comparison tells the two apart even though they carry the same name.
     */
    public final static ResourceBundleType FSM_E1 = new ResourceBundleType(
            "FSM_E1");

    /**
     * FSM_E2 and FSM_EIF2 stand in the same relation: one string, two distinct objects.
     */
    public final static ResourceBundleType FSM_E2 = new ResourceBundleType(
            "FSM_E2");

    public final static ResourceBundleType FTIF_EIF1 = new ResourceBundleType(
            "FTIF_EIF1");

    public final static ResourceBundleType FTIF_EIF2 = new ResourceBundleType(
            "FTIF_EIF2");

    public final static ResourceBundleType FTIF_EIF3 = new ResourceBundleType(
            "FTIF_EIF3");

    public final static ResourceBundleType FTIF_EIF4 = new ResourceBundleType(
            "FTIF_EIF4");

    public final static ResourceBundleType FSI_EIF1 = new ResourceBundleType(
            "FSI_EIF1");

    public final static ResourceBundleType FSI_EIF2 = new ResourceBundleType(
            "FSI_EIF2");

    public final static ResourceBundleType FSI_EIF3 = new ResourceBundleType(
            "FSI_EIF3");

    public final static ResourceBundleType FSI_EIF4 = new ResourceBundleType(
            "FSI_EIF4");

    public final static ResourceBundleType FSI_EIF5 = new ResourceBundleType(
            "FSI_EIF5");

    public final static ResourceBundleType FIIF_EIF1 = new ResourceBundleType(
            "FIIF_EIF1");

    public final static ResourceBundleType FIIF_EIF2 = new ResourceBundleType(
            "FIIF_EIF2");

    public final static ResourceBundleType PORT_TYPE_RJ45 = new ResourceBundleType(
            "PORT_TYPE_RJ45");

    public final static ResourceBundleType PORT_TYPE_SFP = new ResourceBundleType(
            "PORT_TYPE_SFP");

    public final static ResourceBundleType PAOPSN_EGRESS_CIR = new ResourceBundleType(
            "PAOPSN_EGRESS_CIR");

    public final static ResourceBundleType PAOPSN_EGRESS_SHAPER = new ResourceBundleType(
            "PAOPSN_EGRESS_SHAPER");

    public final static ResourceBundleType PAOPSN_INGRESS_RATE = new ResourceBundleType(
            "PAOPSN_INGRESS_RATE");

    public final static ResourceBundleType FETCH_PROTOCOL_SETTINGS_TOOLTIP = new ResourceBundleType(
            "FETCH_PROTOCOL_SETTINGS_TOOLTIP");

    /**
     * The FC keys cover EIF3 and EIF4 together and each one alone. The GF keys are split instead
     * into plain, indoor and outdoor.
     */
    public final static ResourceBundleType SFP_MODULE_NOT_DETECTED_EIF3_EIF4_FC = new ResourceBundleType(
            "SFP_MODULE_NOT_DETECTED_EIF3_EIF4_FC");

    public final static ResourceBundleType SFP_MODULE_NOT_DETECTED_EIF3_FC = new ResourceBundleType(
            "SFP_MODULE_NOT_DETECTED_EIF3_FC");

    public final static ResourceBundleType SFP_MODULE_NOT_DETECTED_EIF4_FC = new ResourceBundleType(
            "SFP_MODULE_NOT_DETECTED_EIF4_FC");

    public final static ResourceBundleType SFP_MODULE_NOT_DETECTED_GF = new ResourceBundleType(
            "SFP_MODULE_NOT_DETECTED_GF");

    public final static ResourceBundleType SFP_MODULE_NOT_DETECTED_GF_INDOOR = new ResourceBundleType(
            "SFP_MODULE_NOT_DETECTED_GF_INDOOR");

    public final static ResourceBundleType SFP_MODULE_NOT_DETECTED_GF_OUTDOOR = new ResourceBundleType(
            "SFP_MODULE_NOT_DETECTED_GF_OUTDOOR");

    public final static ResourceBundleType SFP_MODULE_NOT_DETECTED_ON = new ResourceBundleType(
            "SFP_MODULE_NOT_DETECTED_ON");

    public final static ResourceBundleType NOT_DETECTED_VALUE = new ResourceBundleType(
            "NOT_DETECTED_VALUE");

	/*
	 * Keys the screens ask for that had no constant yet.
	 */
	public final static ResourceBundleType ABISPROTECTION_LEVEL_FOR_XML = new ResourceBundleType("ABISPROTECTION_LEVEL_FOR_XML");
	public final static ResourceBundleType ABISPROTECTION_NAME_OF_THE_SIGNAL_LEVEL_FOR_XML = new ResourceBundleType("ABISPROTECTION_NAME_OF_THE_SIGNAL_LEVEL_FOR_XML");
	public final static ResourceBundleType ABISPROTECTION_PROTECTED_INTERFACE_CONDITION_LEVEL_FOR_XML = new ResourceBundleType("ABISPROTECTION_PROTECTED_INTERFACE_CONDITION_LEVEL_FOR_XML");
	public final static ResourceBundleType ABISPROTECTION_PROTECTED_INTERFACE_LEVEL_FOR_XML = new ResourceBundleType("ABISPROTECTION_PROTECTED_INTERFACE_LEVEL_FOR_XML");
	public final static ResourceBundleType ABISPROTECTION_PROTECTING_INTERFACE_CONDITION_LEVEL_FOR_XML = new ResourceBundleType("ABISPROTECTION_PROTECTING_INTERFACE_CONDITION_LEVEL_FOR_XML");
	public final static ResourceBundleType ABISPROTECTION_PROTECTING_INTERFACE_LEVEL_FOR_XML = new ResourceBundleType("ABISPROTECTION_PROTECTING_INTERFACE_LEVEL_FOR_XML");
	public final static ResourceBundleType ABISPROTECTION_SIGNAL_WIDTH_LEVEL_FOR_XML = new ResourceBundleType("ABISPROTECTION_SIGNAL_WIDTH_LEVEL_FOR_XML");
	public final static ResourceBundleType ABISPROTECTION_SWITCHING_TYPE_LEVEL_FOR_XML = new ResourceBundleType("ABISPROTECTION_SWITCHING_TYPE_LEVEL_FOR_XML");
	public final static ResourceBundleType ABIS_BUNDLE_ID = new ResourceBundleType("ABIS_BUNDLE_ID");
	public final static ResourceBundleType ABIS_MAPPING_DATA = new ResourceBundleType("ABIS_MAPPING_DATA");
	public final static ResourceBundleType ABIS_MAPPING_INFO = new ResourceBundleType("ABIS_MAPPING_INFO");
	public final static ResourceBundleType ABIS_MAPPING_MULTIPLE_INTERFCE = new ResourceBundleType("ABIS_MAPPING_MULTIPLE_INTERFCE");
	public final static ResourceBundleType ABIS_MAPPING_MULTIPLE_REFERENCE = new ResourceBundleType("ABIS_MAPPING_MULTIPLE_REFERENCE");
	public final static ResourceBundleType ABIS_MAPPING_NO_INTERFCE = new ResourceBundleType("ABIS_MAPPING_NO_INTERFCE");
	public final static ResourceBundleType ABIS_MAPPING_NO_OFFSET = new ResourceBundleType("ABIS_MAPPING_NO_OFFSET");
	public final static ResourceBundleType ABIS_MAPPING_NO_REFERENCE = new ResourceBundleType("ABIS_MAPPING_NO_REFERENCE");
	public final static ResourceBundleType ABIS_MAPPING_STATUS_BSC_BUNDLE = new ResourceBundleType("ABIS_MAPPING_STATUS_BSC_BUNDLE");
	public final static ResourceBundleType ABIS_MAPPING_STATUS_CONDITION_EOC = new ResourceBundleType("ABIS_MAPPING_STATUS_CONDITION_EOC");
	public final static ResourceBundleType ABIS_MAPPING_STATUS_CROSS_CONNECTION = new ResourceBundleType("ABIS_MAPPING_STATUS_CROSS_CONNECTION");
	public final static ResourceBundleType ABIS_MAPPING_STATUS_EDAP = new ResourceBundleType("ABIS_MAPPING_STATUS_EDAP");
	public final static ResourceBundleType ABIS_MAPPING_STATUS_FREE = new ResourceBundleType("ABIS_MAPPING_STATUS_FREE");
	public final static ResourceBundleType ABIS_MAPPING_STATUS_IGNORED_SIGNAL = new ResourceBundleType("ABIS_MAPPING_STATUS_IGNORED_SIGNAL");
	public final static ResourceBundleType ABIS_MAPPING_STATUS_INTERFACE_LABEL_BCF_PART = new ResourceBundleType("ABIS_MAPPING_STATUS_INTERFACE_LABEL_BCF_PART");
	public final static ResourceBundleType ABIS_MAPPING_STATUS_INTERFACE_LABEL_BSC_PART = new ResourceBundleType("ABIS_MAPPING_STATUS_INTERFACE_LABEL_BSC_PART");
	public final static ResourceBundleType ABIS_MAPPING_STATUS_INTERFACE_LABL_ABIS_ALLOCATION_PART = new ResourceBundleType("ABIS_MAPPING_STATUS_INTERFACE_LABL_ABIS_ALLOCATION_PART");
	public final static ResourceBundleType ABIS_MAPPING_STATUS_KEY_DIALOG_HEADING = new ResourceBundleType("ABIS_MAPPING_STATUS_KEY_DIALOG_HEADING");
	public final static ResourceBundleType ABIS_MAPPING_STATUS_NO_BSC_BUNDLE = new ResourceBundleType("ABIS_MAPPING_STATUS_NO_BSC_BUNDLE");
	public final static ResourceBundleType ABIS_MAPPING_STATUS_OMUSIG = new ResourceBundleType("ABIS_MAPPING_STATUS_OMUSIG");
	public final static ResourceBundleType ABIS_MAPPING_STATUS_TCH = new ResourceBundleType("ABIS_MAPPING_STATUS_TCH");
	public final static ResourceBundleType ABIS_MAPPING_STATUS_TRX = new ResourceBundleType("ABIS_MAPPING_STATUS_TRX");
	public final static ResourceBundleType ABIS_MAPPING_STATUS_TRXSIG = new ResourceBundleType("ABIS_MAPPING_STATUS_TRXSIG");
	public final static ResourceBundleType ABIS_MAPPING_STATUS_TRXSIG_ON_TCH = new ResourceBundleType("ABIS_MAPPING_STATUS_TRXSIG_ON_TCH");
	public final static ResourceBundleType ABIS_MAPPING_STATUS_UI_TXT_BSC_ALLOCATION_LBL = new ResourceBundleType("ABIS_MAPPING_STATUS_UI_TXT_BSC_ALLOCATION_LBL");
	public final static ResourceBundleType ABIS_MAPPING_STATUS_UI_TXT_BTS_ALLOCATION_LBL = new ResourceBundleType("ABIS_MAPPING_STATUS_UI_TXT_BTS_ALLOCATION_LBL");
	public final static ResourceBundleType ABIS_MAPPING_STATUS_UI_TXT_BTS_INTERFACE_LBL = new ResourceBundleType("ABIS_MAPPING_STATUS_UI_TXT_BTS_INTERFACE_LBL");
	public final static ResourceBundleType ABIS_MAPPING_STATUS_UI_TXT_FIRST_CONFLICT_TOOLTIP = new ResourceBundleType("ABIS_MAPPING_STATUS_UI_TXT_FIRST_CONFLICT_TOOLTIP");
	public final static ResourceBundleType ABIS_MAPPING_STATUS_UI_TXT_LAST_CONFLICT_TOOLTIP = new ResourceBundleType("ABIS_MAPPING_STATUS_UI_TXT_LAST_CONFLICT_TOOLTIP");
	public final static ResourceBundleType ABIS_MAPPING_STATUS_UI_TXT_NEXT_CONFLICT_TOOLTIP = new ResourceBundleType("ABIS_MAPPING_STATUS_UI_TXT_NEXT_CONFLICT_TOOLTIP");
	public final static ResourceBundleType ABIS_MAPPING_STATUS_UI_TXT_OFFSET_LBL = new ResourceBundleType("ABIS_MAPPING_STATUS_UI_TXT_OFFSET_LBL");
	public final static ResourceBundleType ABIS_MAPPING_STATUS_UI_TXT_OUT_OF_PDH_FRAME_TOOLTIP = new ResourceBundleType("ABIS_MAPPING_STATUS_UI_TXT_OUT_OF_PDH_FRAME_TOOLTIP");
	public final static ResourceBundleType ABIS_MAPPING_STATUS_UI_TXT_OUT_OF_PWE_PAYLOAD_MAP = new ResourceBundleType("ABIS_MAPPING_STATUS_UI_TXT_OUT_OF_PWE_PAYLOAD_MAP");
	public final static ResourceBundleType ABIS_MAPPING_STATUS_UI_TXT_PREVIOUS_CONFLICT_TOOLTIP = new ResourceBundleType("ABIS_MAPPING_STATUS_UI_TXT_PREVIOUS_CONFLICT_TOOLTIP");
	public final static ResourceBundleType ABIS_MAPPING_STATUS_UI_TXT_REFERENCE_SIGNAL_LBL = new ResourceBundleType("ABIS_MAPPING_STATUS_UI_TXT_REFERENCE_SIGNAL_LBL");
	public final static ResourceBundleType ABIS_MAPPING_STATUS_UI_TXT_SHOWING_LBL = new ResourceBundleType("ABIS_MAPPING_STATUS_UI_TXT_SHOWING_LBL");
	public final static ResourceBundleType ABIS_MAPPING_STATUS_UNAVAILABLE = new ResourceBundleType("ABIS_MAPPING_STATUS_UNAVAILABLE");
	public final static ResourceBundleType ABIS_PROTECTION = new ResourceBundleType("ABIS_PROTECTION");
	public final static ResourceBundleType ABIS_PROTECTION_FOR = new ResourceBundleType("ABIS_PROTECTION_FOR");
	public final static ResourceBundleType ABIS_PROTECTION_HYPERLINK = new ResourceBundleType("ABIS_PROTECTION_HYPERLINK");
	public final static ResourceBundleType ABIS_PROTECTION_INFORMATION = new ResourceBundleType("ABIS_PROTECTION_INFORMATION");
	public final static ResourceBundleType ABIS_PROTECTION_LEGENDS = new ResourceBundleType("ABIS_PROTECTION_LEGENDS");
	public final static ResourceBundleType ABIS_PROTECTION_SET_CONDITION_BTN_TEXT = new ResourceBundleType("ABIS_PROTECTION_SET_CONDITION_BTN_TEXT");
	public final static ResourceBundleType ABIS_PROTECTION_TOOLTIP = new ResourceBundleType("ABIS_PROTECTION_TOOLTIP");
	public final static ResourceBundleType ABIS_PROT_FETCH_PROGRESS = new ResourceBundleType("ABIS_PROT_FETCH_PROGRESS");
	public final static ResourceBundleType ABIS_PROT_FULL_WARNING = new ResourceBundleType("ABIS_PROT_FULL_WARNING");
	public final static ResourceBundleType ABIS_PROT_SEND_PROGRESS = new ResourceBundleType("ABIS_PROT_SEND_PROGRESS");
	public final static ResourceBundleType ABIS_SIGNAL_POSITION = new ResourceBundleType("ABIS_SIGNAL_POSITION");
	public final static ResourceBundleType ABIS_SIGNAL_TIME_SLOT = new ResourceBundleType("ABIS_SIGNAL_TIME_SLOT");
	public final static ResourceBundleType ABIS_SIGNAL_TIMING = new ResourceBundleType("ABIS_SIGNAL_TIMING");
	public final static ResourceBundleType ABIS_SIGNAL_TYPE = new ResourceBundleType("ABIS_SIGNAL_TYPE");
	public final static ResourceBundleType ABIS_SIGNAL_WIDTH = new ResourceBundleType("ABIS_SIGNAL_WIDTH");
	public final static ResourceBundleType ABIS_TERMINATION = new ResourceBundleType("ABIS_TERMINATION");
	public final static ResourceBundleType ABIS_TIMING_CONST = new ResourceBundleType("ABIS_TIMING_CONST");
	public final static ResourceBundleType ABIS_TRAFFIC_TIME_SLOT = new ResourceBundleType("ABIS_TRAFFIC_TIME_SLOT");
	public final static ResourceBundleType ABORT_CMD_SENT = new ResourceBundleType("ABORT_CMD_SENT");
	public final static ResourceBundleType ABORT_COMMAND_FAILURE = new ResourceBundleType("ABORT_COMMAND_FAILURE");
	public final static ResourceBundleType ABORT_COMMAND_FAILURE_MSG = new ResourceBundleType("ABORT_COMMAND_FAILURE_MSG");
	public final static ResourceBundleType ABORT_TRACING = new ResourceBundleType("ABORT_TRACING");
	public final static ResourceBundleType ABOUTUI_ABOUT = new ResourceBundleType("ABOUTUI_ABOUT");
	public final static ResourceBundleType ABOUTUI_CLOSE_BTN = new ResourceBundleType("ABOUTUI_CLOSE_BTN");
	public final static ResourceBundleType ABOUT_UI_LICENSE_BUTTON = new ResourceBundleType("ABOUT_UI_LICENSE_BUTTON");
	public final static ResourceBundleType ACCEPTED_CLOCK_CLASSES = new ResourceBundleType("ACCEPTED_CLOCK_CLASSES");
	public final static ResourceBundleType ACCEPTED_CLOCK_CLASSES_ERROR_MSG = new ResourceBundleType("ACCEPTED_CLOCK_CLASSES_ERROR_MSG");
	public final static ResourceBundleType ACCESS_BACKHAUL_PORT_ROLE = new ResourceBundleType("ACCESS_BACKHAUL_PORT_ROLE");
	public final static ResourceBundleType ACCESS_DENIED = new ResourceBundleType("ACCESS_DENIED");
	public final static ResourceBundleType ACCOUNT_LOCK_PERIOD = new ResourceBundleType("ACCOUNT_LOCK_PERIOD");
	public final static ResourceBundleType ACCOUNT_LOCK_PERIOD_LABEL = new ResourceBundleType("ACCOUNT_LOCK_PERIOD_LABEL");
	public final static ResourceBundleType ACCOUNT_LOCK_PERIOD_SPINNER = new ResourceBundleType("ACCOUNT_LOCK_PERIOD_SPINNER");
	public final static ResourceBundleType ACCOUNT_LOCK_PERIOD_TIME_RANGE_UNIT = new ResourceBundleType("ACCOUNT_LOCK_PERIOD_TIME_RANGE_UNIT");
	public final static ResourceBundleType ACK_NACK = new ResourceBundleType("ACK_NACK");
	public final static ResourceBundleType ACK_RECEIVED_FOR = new ResourceBundleType("ACK_RECEIVED_FOR");
	public final static ResourceBundleType ACQUIRE_SPINNER_LABEL = new ResourceBundleType("ACQUIRE_SPINNER_LABEL");
	public final static ResourceBundleType ACQUIRING = new ResourceBundleType("ACQUIRING");
	public final static ResourceBundleType ACTION_TAKEN_ABISMAPPING_MO_MISSING = new ResourceBundleType("ACTION_TAKEN_ABISMAPPING_MO_MISSING");
	public final static ResourceBundleType ACTION_TAKEN_ABISTERM_MO_MISSING = new ResourceBundleType("ACTION_TAKEN_ABISTERM_MO_MISSING");
	public final static ResourceBundleType ACTION_TAKEN_BTSCMDATA_MISSING = new ResourceBundleType("ACTION_TAKEN_BTSCMDATA_MISSING");
	public final static ResourceBundleType ACTION_TAKEN_CHANGED_FEEDER_VOLTAGE = new ResourceBundleType("ACTION_TAKEN_CHANGED_FEEDER_VOLTAGE");
	public final static ResourceBundleType ACTION_TAKEN_DEFAULTS_ADDED = new ResourceBundleType("ACTION_TAKEN_DEFAULTS_ADDED");
	public final static ResourceBundleType ACTION_TAKEN_DEFAULTS_ADDED_AS_DEFINED_IN_SCF_SPECS = new ResourceBundleType("ACTION_TAKEN_DEFAULTS_ADDED_AS_DEFINED_IN_SCF_SPECS");
	public final static ResourceBundleType ACTION_TAKEN_DEFAULTS_ADDED_IF_DEFINED_IN_SCF_SPECS = new ResourceBundleType("ACTION_TAKEN_DEFAULTS_ADDED_IF_DEFINED_IN_SCF_SPECS");
	public final static ResourceBundleType ACTION_TAKEN_IGNORED = new ResourceBundleType("ACTION_TAKEN_IGNORED");
	public final static ResourceBundleType ACTION_TAKEN_MODIFIED = new ResourceBundleType("ACTION_TAKEN_MODIFIED");
	public final static ResourceBundleType ACTION_TAKEN_MODIFIED_DATA = new ResourceBundleType("ACTION_TAKEN_MODIFIED_DATA");
	public final static ResourceBundleType ACTION_TAKEN_NO_ACTION = new ResourceBundleType("ACTION_TAKEN_NO_ACTION");
	public final static ResourceBundleType ACTION_TAKEN_PARSED_AND_SAVED = new ResourceBundleType("ACTION_TAKEN_PARSED_AND_SAVED");
	public final static ResourceBundleType ACTION_TAKEN_REMOVED = new ResourceBundleType("ACTION_TAKEN_REMOVED");
	public final static ResourceBundleType ACTION_TAKEN_TRSCMDATA_MISSING = new ResourceBundleType("ACTION_TAKEN_TRSCMDATA_MISSING");
	public final static ResourceBundleType ACTIVE_CLOSED = new ResourceBundleType("ACTIVE_CLOSED");
	public final static ResourceBundleType ACTIVE_MHA = new ResourceBundleType("ACTIVE_MHA");
	public final static ResourceBundleType ACTIVE_OPEN = new ResourceBundleType("ACTIVE_OPEN");
	public final static ResourceBundleType ACTIVE_PACKAGE_TXT = new ResourceBundleType("ACTIVE_PACKAGE_TXT");
	public final static ResourceBundleType ACTIVE_SOURCE = new ResourceBundleType("ACTIVE_SOURCE");
	public final static ResourceBundleType ACTIVE_SWVER = new ResourceBundleType("ACTIVE_SWVER");
	public final static ResourceBundleType ACTIVE_SYNCH_SOURCE_PROGRESS = new ResourceBundleType("ACTIVE_SYNCH_SOURCE_PROGRESS");
	public final static ResourceBundleType ACTIVE_SYNCH_SOURCE_UNKNOWN = new ResourceBundleType("ACTIVE_SYNCH_SOURCE_UNKNOWN");
	public final static ResourceBundleType ACTIVE_SYNC_SOURCE = new ResourceBundleType("ACTIVE_SYNC_SOURCE");
	public final static ResourceBundleType ADDITIONAL_INFO = new ResourceBundleType("ADDITIONAL_INFO");
	public final static ResourceBundleType ADDITIONAL_RX_GAIN = new ResourceBundleType("ADDITIONAL_RX_GAIN");
	public final static ResourceBundleType ADDITIONAL_RX_GAIN_AND_MHA_CAN_NOT_BE_CONFIGURED_ON_SAME_ANTENNA = new ResourceBundleType("ADDITIONAL_RX_GAIN_AND_MHA_CAN_NOT_BE_CONFIGURED_ON_SAME_ANTENNA");
	public final static ResourceBundleType ADDITIONAL_RX_GAIN_PARAMETER_IS_NOT_APPLICABLE_FOR_RRHs = new ResourceBundleType("ADDITIONAL_RX_GAIN_PARAMETER_IS_NOT_APPLICABLE_FOR_RRHs");
	public final static ResourceBundleType ADDITION_RX_GAIN_LABEL = new ResourceBundleType("ADDITION_RX_GAIN_LABEL");
	public final static ResourceBundleType ADDN_E1_T1_CAUSE_OF_VIOLATION = new ResourceBundleType("ADDN_E1_T1_CAUSE_OF_VIOLATION");
	public final static ResourceBundleType ADD_BUTTON_TEXT = new ResourceBundleType("ADD_BUTTON_TEXT");
	public final static ResourceBundleType ADD_CHILD_SA_BUTTON = new ResourceBundleType("ADD_CHILD_SA_BUTTON");
	public final static ResourceBundleType ADD_CONDITION_BIT_DIALOG_TITLE = new ResourceBundleType("ADD_CONDITION_BIT_DIALOG_TITLE");
	public final static ResourceBundleType ADD_TO_PRIORITY_LIST = new ResourceBundleType("ADD_TO_PRIORITY_LIST");
	public final static ResourceBundleType ADD_TRUST_ANCHOR_EXPIRED = new ResourceBundleType("ADD_TRUST_ANCHOR_EXPIRED");
	public final static ResourceBundleType ADD_TRUST_ANCHOR_INVALID_CERTIFICATE = new ResourceBundleType("ADD_TRUST_ANCHOR_INVALID_CERTIFICATE");
	public final static ResourceBundleType ADD_TRUST_ANCHOR_REVOKED = new ResourceBundleType("ADD_TRUST_ANCHOR_REVOKED");
	public final static ResourceBundleType ADMINISTRATIVE_STATE = new ResourceBundleType("ADMINISTRATIVE_STATE");
	public final static ResourceBundleType ADMIN_STATE = new ResourceBundleType("ADMIN_STATE");
	public final static ResourceBundleType ADVANCED_MODE_DEFAULT_LINE_STATE = new ResourceBundleType("ADVANCED_MODE_DEFAULT_LINE_STATE");
	public final static ResourceBundleType ADVANCED_MODE_HEADING_LABEL = new ResourceBundleType("ADVANCED_MODE_HEADING_LABEL");
	public final static ResourceBundleType ADVANCED_MODE_INFO_LABEL = new ResourceBundleType("ADVANCED_MODE_INFO_LABEL");
	public final static ResourceBundleType ADVANCED_MODE_INFO_LABEL_SECOND = new ResourceBundleType("ADVANCED_MODE_INFO_LABEL_SECOND");
	public final static ResourceBundleType ADVANCED_MODE_NAVGN_BTN_FIRST_LINES_LBL = new ResourceBundleType("ADVANCED_MODE_NAVGN_BTN_FIRST_LINES_LBL");
	public final static ResourceBundleType ADVANCED_MODE_NAVGN_BTN_LAST_LINES_LBL = new ResourceBundleType("ADVANCED_MODE_NAVGN_BTN_LAST_LINES_LBL");
	public final static ResourceBundleType AGC_DIV = new ResourceBundleType("AGC_DIV");
	public final static ResourceBundleType AGC_HIGH = new ResourceBundleType("AGC_HIGH");
	public final static ResourceBundleType AGC_LOW = new ResourceBundleType("AGC_LOW");
	public final static ResourceBundleType AGC_MAIN = new ResourceBundleType("AGC_MAIN");
	public final static ResourceBundleType AH_Disabled = new ResourceBundleType("AH_Disabled");
	public final static ResourceBundleType AH_Enabled = new ResourceBundleType("AH_Enabled");
	public final static ResourceBundleType AIS_CLIENT_MD_LEVEL = new ResourceBundleType("AIS_CLIENT_MD_LEVEL");
	public final static ResourceBundleType AIS_IN_USE_CHECK_BOX_LABEL = new ResourceBundleType("AIS_IN_USE_CHECK_BOX_LABEL");
	public final static ResourceBundleType AIS_TRANSMISSION_INTERVAL_LABEL = new ResourceBundleType("AIS_TRANSMISSION_INTERVAL_LABEL");
	public final static ResourceBundleType ALARM = new ResourceBundleType("ALARM");
	public final static ResourceBundleType ALARMUI_ACTIVE_LBL = new ResourceBundleType("ALARMUI_ACTIVE_LBL");
	public final static ResourceBundleType ALARMUI_ALARM_DETAILS_LABEL = new ResourceBundleType("ALARMUI_ALARM_DETAILS_LABEL");
	public final static ResourceBundleType ALARMUI_CODE_LABEL = new ResourceBundleType("ALARMUI_CODE_LABEL");
	public final static ResourceBundleType ALARMUI_DIG_INFO_LABEL = new ResourceBundleType("ALARMUI_DIG_INFO_LABEL");
	public final static ResourceBundleType ALARMUI_FILTER_LABEL = new ResourceBundleType("ALARMUI_FILTER_LABEL");
	public final static ResourceBundleType ALARMUI_HELP = new ResourceBundleType("ALARMUI_HELP");
	public final static ResourceBundleType ALARMUI_HIDDEN_LBL = new ResourceBundleType("ALARMUI_HIDDEN_LBL");
	public final static ResourceBundleType ALARMUI_NEW_ALARM_LBL = new ResourceBundleType("ALARMUI_NEW_ALARM_LBL");
	public final static ResourceBundleType ALARMUI_SHOW_SOURCE = new ResourceBundleType("ALARMUI_SHOW_SOURCE");
	public final static ResourceBundleType ALARMUI_STATE_LABEL = new ResourceBundleType("ALARMUI_STATE_LABEL");
	public final static ResourceBundleType ALARM_7018 = new ResourceBundleType("ALARM_7018");
	public final static ResourceBundleType ALARM_7208 = new ResourceBundleType("ALARM_7208");
	public final static ResourceBundleType ALARM_7401 = new ResourceBundleType("ALARM_7401");
	public final static ResourceBundleType ALARM_7402 = new ResourceBundleType("ALARM_7402");
	public final static ResourceBundleType ALARM_7403 = new ResourceBundleType("ALARM_7403");
	public final static ResourceBundleType ALARM_7404 = new ResourceBundleType("ALARM_7404");
	public final static ResourceBundleType ALARM_7405 = new ResourceBundleType("ALARM_7405");
	public final static ResourceBundleType ALARM_7406 = new ResourceBundleType("ALARM_7406");
	public final static ResourceBundleType ALARM_7407 = new ResourceBundleType("ALARM_7407");
	public final static ResourceBundleType ALARM_7408 = new ResourceBundleType("ALARM_7408");
	public final static ResourceBundleType ALARM_7409 = new ResourceBundleType("ALARM_7409");
	public final static ResourceBundleType ALARM_7410 = new ResourceBundleType("ALARM_7410");
	public final static ResourceBundleType ALARM_7411 = new ResourceBundleType("ALARM_7411");
	public final static ResourceBundleType ALARM_7412 = new ResourceBundleType("ALARM_7412");
	public final static ResourceBundleType ALARM_7413 = new ResourceBundleType("ALARM_7413");
	public final static ResourceBundleType ALARM_7414 = new ResourceBundleType("ALARM_7414");
	public final static ResourceBundleType ALARM_7415 = new ResourceBundleType("ALARM_7415");
	public final static ResourceBundleType ALARM_7416 = new ResourceBundleType("ALARM_7416");
	public final static ResourceBundleType ALARM_7417 = new ResourceBundleType("ALARM_7417");
	public final static ResourceBundleType ALARM_7418 = new ResourceBundleType("ALARM_7418");
	public final static ResourceBundleType ALARM_7419 = new ResourceBundleType("ALARM_7419");
	public final static ResourceBundleType ALARM_7420 = new ResourceBundleType("ALARM_7420");
	public final static ResourceBundleType ALARM_7421 = new ResourceBundleType("ALARM_7421");
	public final static ResourceBundleType ALARM_7422 = new ResourceBundleType("ALARM_7422");
	public final static ResourceBundleType ALARM_7423 = new ResourceBundleType("ALARM_7423");
	public final static ResourceBundleType ALARM_7424 = new ResourceBundleType("ALARM_7424");
	public final static ResourceBundleType ALARM_7600 = new ResourceBundleType("ALARM_7600");
	public final static ResourceBundleType ALARM_7601 = new ResourceBundleType("ALARM_7601");
	public final static ResourceBundleType ALARM_7602 = new ResourceBundleType("ALARM_7602");
	public final static ResourceBundleType ALARM_7603 = new ResourceBundleType("ALARM_7603");
	public final static ResourceBundleType ALARM_7604 = new ResourceBundleType("ALARM_7604");
	public final static ResourceBundleType ALARM_7605 = new ResourceBundleType("ALARM_7605");
	public final static ResourceBundleType ALARM_7606 = new ResourceBundleType("ALARM_7606");
	public final static ResourceBundleType ALARM_7607 = new ResourceBundleType("ALARM_7607");
	public final static ResourceBundleType ALARM_7608 = new ResourceBundleType("ALARM_7608");
	public final static ResourceBundleType ALARM_7612 = new ResourceBundleType("ALARM_7612");
	public final static ResourceBundleType ALARM_7613 = new ResourceBundleType("ALARM_7613");
	public final static ResourceBundleType ALARM_7614 = new ResourceBundleType("ALARM_7614");
	public final static ResourceBundleType ALARM_7615 = new ResourceBundleType("ALARM_7615");
	public final static ResourceBundleType ALARM_7616 = new ResourceBundleType("ALARM_7616");
	public final static ResourceBundleType ALARM_7617 = new ResourceBundleType("ALARM_7617");
	public final static ResourceBundleType ALARM_7618 = new ResourceBundleType("ALARM_7618");
	public final static ResourceBundleType ALARM_7619 = new ResourceBundleType("ALARM_7619");
	public final static ResourceBundleType ALARM_7620 = new ResourceBundleType("ALARM_7620");
	public final static ResourceBundleType ALARM_7621 = new ResourceBundleType("ALARM_7621");
	public final static ResourceBundleType ALARM_7622 = new ResourceBundleType("ALARM_7622");
	public final static ResourceBundleType ALARM_7623 = new ResourceBundleType("ALARM_7623");
	public final static ResourceBundleType ALARM_7624 = new ResourceBundleType("ALARM_7624");
	public final static ResourceBundleType ALARM_7625 = new ResourceBundleType("ALARM_7625");
	public final static ResourceBundleType ALARM_7665 = new ResourceBundleType("ALARM_7665");
	public final static ResourceBundleType ALARM_7801 = new ResourceBundleType("ALARM_7801");
	public final static ResourceBundleType ALARM_7995 = new ResourceBundleType("ALARM_7995");
	public final static ResourceBundleType ALARM_8000 = new ResourceBundleType("ALARM_8000");
	public final static ResourceBundleType ALARM_8001 = new ResourceBundleType("ALARM_8001");
	public final static ResourceBundleType ALARM_8002 = new ResourceBundleType("ALARM_8002");
	public final static ResourceBundleType ALARM_8003 = new ResourceBundleType("ALARM_8003");
	public final static ResourceBundleType ALARM_8004 = new ResourceBundleType("ALARM_8004");
	public final static ResourceBundleType ALARM_8005 = new ResourceBundleType("ALARM_8005");
	public final static ResourceBundleType ALARM_8006 = new ResourceBundleType("ALARM_8006");
	public final static ResourceBundleType ALARM_8007 = new ResourceBundleType("ALARM_8007");
	public final static ResourceBundleType ALARM_8008 = new ResourceBundleType("ALARM_8008");
	public final static ResourceBundleType ALARM_8009 = new ResourceBundleType("ALARM_8009");
	public final static ResourceBundleType ALARM_8010 = new ResourceBundleType("ALARM_8010");
	public final static ResourceBundleType ALARM_8011 = new ResourceBundleType("ALARM_8011");
	public final static ResourceBundleType ALARM_8012 = new ResourceBundleType("ALARM_8012");
	public final static ResourceBundleType ALARM_8013 = new ResourceBundleType("ALARM_8013");
	public final static ResourceBundleType ALARM_8014 = new ResourceBundleType("ALARM_8014");
	public final static ResourceBundleType ALARM_8016 = new ResourceBundleType("ALARM_8016");
	public final static ResourceBundleType ALARM_8017 = new ResourceBundleType("ALARM_8017");
	public final static ResourceBundleType ALARM_8018 = new ResourceBundleType("ALARM_8018");
	public final static ResourceBundleType ALARM_8019 = new ResourceBundleType("ALARM_8019");
	public final static ResourceBundleType ALARM_8020 = new ResourceBundleType("ALARM_8020");
	public final static ResourceBundleType ALARM_8021 = new ResourceBundleType("ALARM_8021");
	public final static ResourceBundleType ALARM_8022 = new ResourceBundleType("ALARM_8022");
	public final static ResourceBundleType ALARM_8023 = new ResourceBundleType("ALARM_8023");
	public final static ResourceBundleType ALARM_8024 = new ResourceBundleType("ALARM_8024");
	public final static ResourceBundleType ALARM_8025 = new ResourceBundleType("ALARM_8025");
	public final static ResourceBundleType ALARM_8026 = new ResourceBundleType("ALARM_8026");
	public final static ResourceBundleType ALARM_8027 = new ResourceBundleType("ALARM_8027");
	public final static ResourceBundleType ALARM_8028 = new ResourceBundleType("ALARM_8028");
	public final static ResourceBundleType ALARM_8032 = new ResourceBundleType("ALARM_8032");
	public final static ResourceBundleType ALARM_8033 = new ResourceBundleType("ALARM_8033");
	public final static ResourceBundleType ALARM_8034 = new ResourceBundleType("ALARM_8034");
	public final static ResourceBundleType ALARM_8035 = new ResourceBundleType("ALARM_8035");
	public final static ResourceBundleType ALARM_8036 = new ResourceBundleType("ALARM_8036");
	public final static ResourceBundleType ALARM_8037 = new ResourceBundleType("ALARM_8037");
	public final static ResourceBundleType ALARM_8038 = new ResourceBundleType("ALARM_8038");
	public final static ResourceBundleType ALARM_8039 = new ResourceBundleType("ALARM_8039");
	public final static ResourceBundleType ALARM_8040 = new ResourceBundleType("ALARM_8040");
	public final static ResourceBundleType ALARM_8042 = new ResourceBundleType("ALARM_8042");
	public final static ResourceBundleType ALARM_8043 = new ResourceBundleType("ALARM_8043");
	public final static ResourceBundleType ALARM_8044 = new ResourceBundleType("ALARM_8044");
	public final static ResourceBundleType ALARM_8045 = new ResourceBundleType("ALARM_8045");
	public final static ResourceBundleType ALARM_8046 = new ResourceBundleType("ALARM_8046");
	public final static ResourceBundleType ALARM_8047 = new ResourceBundleType("ALARM_8047");
	public final static ResourceBundleType ALARM_8048 = new ResourceBundleType("ALARM_8048");
	public final static ResourceBundleType ALARM_8049 = new ResourceBundleType("ALARM_8049");
	public final static ResourceBundleType ALARM_8050 = new ResourceBundleType("ALARM_8050");
	public final static ResourceBundleType ALARM_8051 = new ResourceBundleType("ALARM_8051");
	public final static ResourceBundleType ALARM_8052 = new ResourceBundleType("ALARM_8052");
	public final static ResourceBundleType ALARM_8053 = new ResourceBundleType("ALARM_8053");
	public final static ResourceBundleType ALARM_8054 = new ResourceBundleType("ALARM_8054");
	public final static ResourceBundleType ALARM_8055 = new ResourceBundleType("ALARM_8055");
	public final static ResourceBundleType ALARM_8056 = new ResourceBundleType("ALARM_8056");
	public final static ResourceBundleType ALARM_8057 = new ResourceBundleType("ALARM_8057");
	public final static ResourceBundleType ALARM_8058 = new ResourceBundleType("ALARM_8058");
	public final static ResourceBundleType ALARM_8059 = new ResourceBundleType("ALARM_8059");
	public final static ResourceBundleType ALARM_8060 = new ResourceBundleType("ALARM_8060");
	public final static ResourceBundleType ALARM_8061 = new ResourceBundleType("ALARM_8061");
	public final static ResourceBundleType ALARM_8062 = new ResourceBundleType("ALARM_8062");
	public final static ResourceBundleType ALARM_8063 = new ResourceBundleType("ALARM_8063");
	public final static ResourceBundleType ALARM_8064 = new ResourceBundleType("ALARM_8064");
	public final static ResourceBundleType ALARM_8065 = new ResourceBundleType("ALARM_8065");
	public final static ResourceBundleType ALARM_8066 = new ResourceBundleType("ALARM_8066");
	public final static ResourceBundleType ALARM_8067 = new ResourceBundleType("ALARM_8067");
	public final static ResourceBundleType ALARM_8068 = new ResourceBundleType("ALARM_8068");
	public final static ResourceBundleType ALARM_8069 = new ResourceBundleType("ALARM_8069");
	public final static ResourceBundleType ALARM_8070 = new ResourceBundleType("ALARM_8070");
	public final static ResourceBundleType ALARM_8071 = new ResourceBundleType("ALARM_8071");
	public final static ResourceBundleType ALARM_8072 = new ResourceBundleType("ALARM_8072");
	public final static ResourceBundleType ALARM_8073 = new ResourceBundleType("ALARM_8073");
	public final static ResourceBundleType ALARM_8074 = new ResourceBundleType("ALARM_8074");
	public final static ResourceBundleType ALARM_8075 = new ResourceBundleType("ALARM_8075");
	public final static ResourceBundleType ALARM_8076 = new ResourceBundleType("ALARM_8076");
	public final static ResourceBundleType ALARM_8077 = new ResourceBundleType("ALARM_8077");
	public final static ResourceBundleType ALARM_8078 = new ResourceBundleType("ALARM_8078");
	public final static ResourceBundleType ALARM_8079 = new ResourceBundleType("ALARM_8079");
	public final static ResourceBundleType ALARM_8080 = new ResourceBundleType("ALARM_8080");
	public final static ResourceBundleType ALARM_8081 = new ResourceBundleType("ALARM_8081");
	public final static ResourceBundleType ALARM_8082 = new ResourceBundleType("ALARM_8082");
	public final static ResourceBundleType ALARM_8083 = new ResourceBundleType("ALARM_8083");
	public final static ResourceBundleType ALARM_8084 = new ResourceBundleType("ALARM_8084");
	public final static ResourceBundleType ALARM_8085 = new ResourceBundleType("ALARM_8085");
	public final static ResourceBundleType ALARM_8086 = new ResourceBundleType("ALARM_8086");
	public final static ResourceBundleType ALARM_8087 = new ResourceBundleType("ALARM_8087");
	public final static ResourceBundleType ALARM_8088 = new ResourceBundleType("ALARM_8088");
	public final static ResourceBundleType ALARM_8089 = new ResourceBundleType("ALARM_8089");
	public final static ResourceBundleType ALARM_8096 = new ResourceBundleType("ALARM_8096");
	public final static ResourceBundleType ALARM_8097 = new ResourceBundleType("ALARM_8097");
	public final static ResourceBundleType ALARM_8098 = new ResourceBundleType("ALARM_8098");
	public final static ResourceBundleType ALARM_8099 = new ResourceBundleType("ALARM_8099");
	public final static ResourceBundleType ALARM_8100 = new ResourceBundleType("ALARM_8100");
	public final static ResourceBundleType ALARM_8101 = new ResourceBundleType("ALARM_8101");
	public final static ResourceBundleType ALARM_8102 = new ResourceBundleType("ALARM_8102");
	public final static ResourceBundleType ALARM_8103 = new ResourceBundleType("ALARM_8103");
	public final static ResourceBundleType ALARM_8104 = new ResourceBundleType("ALARM_8104");
	public final static ResourceBundleType ALARM_8105 = new ResourceBundleType("ALARM_8105");
	public final static ResourceBundleType ALARM_8106 = new ResourceBundleType("ALARM_8106");
	public final static ResourceBundleType ALARM_8107 = new ResourceBundleType("ALARM_8107");
	public final static ResourceBundleType ALARM_8108 = new ResourceBundleType("ALARM_8108");
	public final static ResourceBundleType ALARM_8109 = new ResourceBundleType("ALARM_8109");
	public final static ResourceBundleType ALARM_8110 = new ResourceBundleType("ALARM_8110");
	public final static ResourceBundleType ALARM_8111 = new ResourceBundleType("ALARM_8111");
	public final static ResourceBundleType ALARM_8112 = new ResourceBundleType("ALARM_8112");
	public final static ResourceBundleType ALARM_8113 = new ResourceBundleType("ALARM_8113");
	public final static ResourceBundleType ALARM_8119 = new ResourceBundleType("ALARM_8119");
	public final static ResourceBundleType ALARM_8120 = new ResourceBundleType("ALARM_8120");
	public final static ResourceBundleType ALARM_8121 = new ResourceBundleType("ALARM_8121");
	public final static ResourceBundleType ALARM_8122 = new ResourceBundleType("ALARM_8122");
	public final static ResourceBundleType ALARM_8123 = new ResourceBundleType("ALARM_8123");
	public final static ResourceBundleType ALARM_8124 = new ResourceBundleType("ALARM_8124");
	public final static ResourceBundleType ALARM_8125 = new ResourceBundleType("ALARM_8125");
	public final static ResourceBundleType ALARM_8126 = new ResourceBundleType("ALARM_8126");
	public final static ResourceBundleType ALARM_8127 = new ResourceBundleType("ALARM_8127");
	public final static ResourceBundleType ALARM_8128 = new ResourceBundleType("ALARM_8128");
	public final static ResourceBundleType ALARM_8129 = new ResourceBundleType("ALARM_8129");
	public final static ResourceBundleType ALARM_8130 = new ResourceBundleType("ALARM_8130");
	public final static ResourceBundleType ALARM_8131 = new ResourceBundleType("ALARM_8131");
	public final static ResourceBundleType ALARM_8132 = new ResourceBundleType("ALARM_8132");
	public final static ResourceBundleType ALARM_8133 = new ResourceBundleType("ALARM_8133");
	public final static ResourceBundleType ALARM_8134 = new ResourceBundleType("ALARM_8134");
	public final static ResourceBundleType ALARM_8135 = new ResourceBundleType("ALARM_8135");
	public final static ResourceBundleType ALARM_8136 = new ResourceBundleType("ALARM_8136");
	public final static ResourceBundleType ALARM_8137 = new ResourceBundleType("ALARM_8137");
	public final static ResourceBundleType ALARM_8138 = new ResourceBundleType("ALARM_8138");
	public final static ResourceBundleType ALARM_8139 = new ResourceBundleType("ALARM_8139");
	public final static ResourceBundleType ALARM_8140 = new ResourceBundleType("ALARM_8140");
	public final static ResourceBundleType ALARM_8141 = new ResourceBundleType("ALARM_8141");
	public final static ResourceBundleType ALARM_8142 = new ResourceBundleType("ALARM_8142");
	public final static ResourceBundleType ALARM_8143 = new ResourceBundleType("ALARM_8143");
	public final static ResourceBundleType ALARM_8144 = new ResourceBundleType("ALARM_8144");
	public final static ResourceBundleType ALARM_8145 = new ResourceBundleType("ALARM_8145");
	public final static ResourceBundleType ALARM_8146 = new ResourceBundleType("ALARM_8146");
	public final static ResourceBundleType ALARM_8147 = new ResourceBundleType("ALARM_8147");
	public final static ResourceBundleType ALARM_8148 = new ResourceBundleType("ALARM_8148");
	public final static ResourceBundleType ALARM_8149 = new ResourceBundleType("ALARM_8149");
	public final static ResourceBundleType ALARM_8150 = new ResourceBundleType("ALARM_8150");
	public final static ResourceBundleType ALARM_8151 = new ResourceBundleType("ALARM_8151");
	public final static ResourceBundleType ALARM_8152 = new ResourceBundleType("ALARM_8152");
	public final static ResourceBundleType ALARM_8153 = new ResourceBundleType("ALARM_8153");
	public final static ResourceBundleType ALARM_8154 = new ResourceBundleType("ALARM_8154");
	public final static ResourceBundleType ALARM_8155 = new ResourceBundleType("ALARM_8155");
	public final static ResourceBundleType ALARM_8156 = new ResourceBundleType("ALARM_8156");
	public final static ResourceBundleType ALARM_8157 = new ResourceBundleType("ALARM_8157");
	public final static ResourceBundleType ALARM_8158 = new ResourceBundleType("ALARM_8158");
	public final static ResourceBundleType ALARM_8159 = new ResourceBundleType("ALARM_8159");
	public final static ResourceBundleType ALARM_8160 = new ResourceBundleType("ALARM_8160");
	public final static ResourceBundleType ALARM_8161 = new ResourceBundleType("ALARM_8161");
	public final static ResourceBundleType ALARM_8162 = new ResourceBundleType("ALARM_8162");
	public final static ResourceBundleType ALARM_8163 = new ResourceBundleType("ALARM_8163");
	public final static ResourceBundleType ALARM_8164 = new ResourceBundleType("ALARM_8164");
	public final static ResourceBundleType ALARM_8165 = new ResourceBundleType("ALARM_8165");
	public final static ResourceBundleType ALARM_8166 = new ResourceBundleType("ALARM_8166");
	public final static ResourceBundleType ALARM_8167 = new ResourceBundleType("ALARM_8167");
	public final static ResourceBundleType ALARM_8168 = new ResourceBundleType("ALARM_8168");
	public final static ResourceBundleType ALARM_8169 = new ResourceBundleType("ALARM_8169");
	public final static ResourceBundleType ALARM_8172 = new ResourceBundleType("ALARM_8172");
	public final static ResourceBundleType ALARM_8173 = new ResourceBundleType("ALARM_8173");
	public final static ResourceBundleType ALARM_8174 = new ResourceBundleType("ALARM_8174");
	public final static ResourceBundleType ALARM_8175 = new ResourceBundleType("ALARM_8175");
	public final static ResourceBundleType ALARM_8176 = new ResourceBundleType("ALARM_8176");
	public final static ResourceBundleType ALARM_8178 = new ResourceBundleType("ALARM_8178");
	public final static ResourceBundleType ALARM_8179 = new ResourceBundleType("ALARM_8179");
	public final static ResourceBundleType ALARM_8180 = new ResourceBundleType("ALARM_8180");
	public final static ResourceBundleType ALARM_8181 = new ResourceBundleType("ALARM_8181");
	public final static ResourceBundleType ALARM_8182 = new ResourceBundleType("ALARM_8182");
	public final static ResourceBundleType ALARM_8183 = new ResourceBundleType("ALARM_8183");
	public final static ResourceBundleType ALARM_8184 = new ResourceBundleType("ALARM_8184");
	public final static ResourceBundleType ALARM_8185 = new ResourceBundleType("ALARM_8185");
	public final static ResourceBundleType ALARM_8186 = new ResourceBundleType("ALARM_8186");
	public final static ResourceBundleType ALARM_8190 = new ResourceBundleType("ALARM_8190");
	public final static ResourceBundleType ALARM_8191 = new ResourceBundleType("ALARM_8191");
	public final static ResourceBundleType ALARM_8192 = new ResourceBundleType("ALARM_8192");
	public final static ResourceBundleType ALARM_8193 = new ResourceBundleType("ALARM_8193");
	public final static ResourceBundleType ALARM_8194 = new ResourceBundleType("ALARM_8194");
	public final static ResourceBundleType ALARM_8195 = new ResourceBundleType("ALARM_8195");
	public final static ResourceBundleType ALARM_8200 = new ResourceBundleType("ALARM_8200");
	public final static ResourceBundleType ALARM_8201 = new ResourceBundleType("ALARM_8201");
	public final static ResourceBundleType ALARM_8202 = new ResourceBundleType("ALARM_8202");
	public final static ResourceBundleType ALARM_8203 = new ResourceBundleType("ALARM_8203");
	public final static ResourceBundleType ALARM_8206 = new ResourceBundleType("ALARM_8206");
	public final static ResourceBundleType ALARM_8207 = new ResourceBundleType("ALARM_8207");
	public final static ResourceBundleType ALARM_8213 = new ResourceBundleType("ALARM_8213");
	public final static ResourceBundleType ALARM_8214 = new ResourceBundleType("ALARM_8214");
	public final static ResourceBundleType ALARM_8215 = new ResourceBundleType("ALARM_8215");
	public final static ResourceBundleType ALARM_8216 = new ResourceBundleType("ALARM_8216");
	public final static ResourceBundleType ALARM_8221 = new ResourceBundleType("ALARM_8221");
	public final static ResourceBundleType ALARM_8222 = new ResourceBundleType("ALARM_8222");
	public final static ResourceBundleType ALARM_8223 = new ResourceBundleType("ALARM_8223");
	public final static ResourceBundleType ALARM_8230 = new ResourceBundleType("ALARM_8230");
	public final static ResourceBundleType ALARM_8240 = new ResourceBundleType("ALARM_8240");
	public final static ResourceBundleType ALARM_8241 = new ResourceBundleType("ALARM_8241");
	public final static ResourceBundleType ALARM_8242 = new ResourceBundleType("ALARM_8242");
	public final static ResourceBundleType ALARM_8250 = new ResourceBundleType("ALARM_8250");
	public final static ResourceBundleType ALARM_8254 = new ResourceBundleType("ALARM_8254");
	public final static ResourceBundleType ALARM_8256 = new ResourceBundleType("ALARM_8256");
	public final static ResourceBundleType ALARM_8257 = new ResourceBundleType("ALARM_8257");
	public final static ResourceBundleType ALARM_8258 = new ResourceBundleType("ALARM_8258");
	public final static ResourceBundleType ALARM_8259 = new ResourceBundleType("ALARM_8259");
	public final static ResourceBundleType ALARM_8260 = new ResourceBundleType("ALARM_8260");
	public final static ResourceBundleType ALARM_8261 = new ResourceBundleType("ALARM_8261");
	public final static ResourceBundleType ALARM_8262 = new ResourceBundleType("ALARM_8262");
	public final static ResourceBundleType ALARM_8263 = new ResourceBundleType("ALARM_8263");
	public final static ResourceBundleType ALARM_8264 = new ResourceBundleType("ALARM_8264");
	public final static ResourceBundleType ALARM_8265 = new ResourceBundleType("ALARM_8265");
	public final static ResourceBundleType ALARM_8266 = new ResourceBundleType("ALARM_8266");
	public final static ResourceBundleType ALARM_8267 = new ResourceBundleType("ALARM_8267");
	public final static ResourceBundleType ALARM_8268 = new ResourceBundleType("ALARM_8268");
	public final static ResourceBundleType ALARM_8269 = new ResourceBundleType("ALARM_8269");
	public final static ResourceBundleType ALARM_8270 = new ResourceBundleType("ALARM_8270");
	public final static ResourceBundleType ALARM_8271 = new ResourceBundleType("ALARM_8271");
	public final static ResourceBundleType ALARM_8272 = new ResourceBundleType("ALARM_8272");
	public final static ResourceBundleType ALARM_8273 = new ResourceBundleType("ALARM_8273");
	public final static ResourceBundleType ALARM_8274 = new ResourceBundleType("ALARM_8274");
	public final static ResourceBundleType ALARM_8275 = new ResourceBundleType("ALARM_8275");
	public final static ResourceBundleType ALARM_8276 = new ResourceBundleType("ALARM_8276");
	public final static ResourceBundleType ALARM_8277 = new ResourceBundleType("ALARM_8277");
	public final static ResourceBundleType ALARM_8278 = new ResourceBundleType("ALARM_8278");
	public final static ResourceBundleType ALARM_8279 = new ResourceBundleType("ALARM_8279");
	public final static ResourceBundleType ALARM_8280 = new ResourceBundleType("ALARM_8280");
	public final static ResourceBundleType ALARM_8281 = new ResourceBundleType("ALARM_8281");
	public final static ResourceBundleType ALARM_8282 = new ResourceBundleType("ALARM_8282");
	public final static ResourceBundleType ALARM_8283 = new ResourceBundleType("ALARM_8283");
	public final static ResourceBundleType ALARM_8284 = new ResourceBundleType("ALARM_8284");
	public final static ResourceBundleType ALARM_8285 = new ResourceBundleType("ALARM_8285");
	public final static ResourceBundleType ALARM_8286 = new ResourceBundleType("ALARM_8286");
	public final static ResourceBundleType ALARM_8287 = new ResourceBundleType("ALARM_8287");
	public final static ResourceBundleType ALARM_8288 = new ResourceBundleType("ALARM_8288");
	public final static ResourceBundleType ALARM_8289 = new ResourceBundleType("ALARM_8289");
	public final static ResourceBundleType ALARM_8290 = new ResourceBundleType("ALARM_8290");
	public final static ResourceBundleType ALARM_8291 = new ResourceBundleType("ALARM_8291");
	public final static ResourceBundleType ALARM_8292 = new ResourceBundleType("ALARM_8292");
	public final static ResourceBundleType ALARM_8293 = new ResourceBundleType("ALARM_8293");
	public final static ResourceBundleType ALARM_8294 = new ResourceBundleType("ALARM_8294");
	public final static ResourceBundleType ALARM_8295 = new ResourceBundleType("ALARM_8295");
	public final static ResourceBundleType ALARM_8296 = new ResourceBundleType("ALARM_8296");
	public final static ResourceBundleType ALARM_8297 = new ResourceBundleType("ALARM_8297");
	public final static ResourceBundleType ALARM_8298 = new ResourceBundleType("ALARM_8298");
	public final static ResourceBundleType ALARM_8299 = new ResourceBundleType("ALARM_8299");
	public final static ResourceBundleType ALARM_8300 = new ResourceBundleType("ALARM_8300");
	public final static ResourceBundleType ALARM_8301 = new ResourceBundleType("ALARM_8301");
	public final static ResourceBundleType ALARM_8302 = new ResourceBundleType("ALARM_8302");
	public final static ResourceBundleType ALARM_8303 = new ResourceBundleType("ALARM_8303");
	public final static ResourceBundleType ALARM_8304 = new ResourceBundleType("ALARM_8304");
	public final static ResourceBundleType ALARM_8305 = new ResourceBundleType("ALARM_8305");
	public final static ResourceBundleType ALARM_8312 = new ResourceBundleType("ALARM_8312");
	public final static ResourceBundleType ALARM_8313 = new ResourceBundleType("ALARM_8313");
	public final static ResourceBundleType ALARM_8316 = new ResourceBundleType("ALARM_8316");
	public final static ResourceBundleType ALARM_ALERT_MSG = new ResourceBundleType("ALARM_ALERT_MSG");
	public final static ResourceBundleType ALARM_CANCELLED = new ResourceBundleType("ALARM_CANCELLED");
	public final static ResourceBundleType ALARM_CODE = new ResourceBundleType("ALARM_CODE");
	public final static ResourceBundleType ALARM_CODE_8021 = new ResourceBundleType("ALARM_CODE_8021");
	public final static ResourceBundleType ALARM_CODE_8022 = new ResourceBundleType("ALARM_CODE_8022");
	public final static ResourceBundleType ALARM_DESCRIPTION = new ResourceBundleType("ALARM_DESCRIPTION");
	public final static ResourceBundleType ALARM_DIG_INFO = new ResourceBundleType("ALARM_DIG_INFO");
	public final static ResourceBundleType ALARM_ERROR_POPUP_TITLE = new ResourceBundleType("ALARM_ERROR_POPUP_TITLE");
	public final static ResourceBundleType ALARM_EVENT = new ResourceBundleType("ALARM_EVENT");
	public final static ResourceBundleType ALARM_EVENT_CANCEL_STR = new ResourceBundleType("ALARM_EVENT_CANCEL_STR");
	public final static ResourceBundleType ALARM_EVENT_START_STR = new ResourceBundleType("ALARM_EVENT_START_STR");
	public final static ResourceBundleType ALARM_EVENT_TRANSIENT_STR = new ResourceBundleType("ALARM_EVENT_TRANSIENT_STR");
	public final static ResourceBundleType ALARM_ID = new ResourceBundleType("ALARM_ID");
	public final static ResourceBundleType ALARM_INFO_POPUP_TITLE = new ResourceBundleType("ALARM_INFO_POPUP_TITLE");
	public final static ResourceBundleType ALARM_LITERAL = new ResourceBundleType("ALARM_LITERAL");
	public final static ResourceBundleType ALARM_LOG_DIALOG_TITLE = new ResourceBundleType("ALARM_LOG_DIALOG_TITLE");
	public final static ResourceBundleType ALARM_OBJECT = new ResourceBundleType("ALARM_OBJECT");
	public final static ResourceBundleType ALARM_PRINT_ERROR = new ResourceBundleType("ALARM_PRINT_ERROR");
	public final static ResourceBundleType ALARM_PRINT_HEADER = new ResourceBundleType("ALARM_PRINT_HEADER");
	public final static ResourceBundleType ALARM_REFRESH_CMD_NACK_MSG = new ResourceBundleType("ALARM_REFRESH_CMD_NACK_MSG");
	public final static ResourceBundleType ALARM_ROUTE = new ResourceBundleType("ALARM_ROUTE");
	public final static ResourceBundleType ALARM_SAVE_ERROR = new ResourceBundleType("ALARM_SAVE_ERROR");
	public final static ResourceBundleType ALARM_SAVING_FORMAT = new ResourceBundleType("ALARM_SAVING_FORMAT");
	public final static ResourceBundleType ALARM_SEVERITY = new ResourceBundleType("ALARM_SEVERITY");
	public final static ResourceBundleType ALARM_SEVERITY_CRITICAL = new ResourceBundleType("ALARM_SEVERITY_CRITICAL");
	public final static ResourceBundleType ALARM_SEVERITY_INDETERMINATE = new ResourceBundleType("ALARM_SEVERITY_INDETERMINATE");
	public final static ResourceBundleType ALARM_SEVERITY_MAJOR = new ResourceBundleType("ALARM_SEVERITY_MAJOR");
	public final static ResourceBundleType ALARM_SEVERITY_MINOR = new ResourceBundleType("ALARM_SEVERITY_MINOR");
	public final static ResourceBundleType ALARM_SEVERITY_WARNING = new ResourceBundleType("ALARM_SEVERITY_WARNING");
	public final static ResourceBundleType ALARM_STATE = new ResourceBundleType("ALARM_STATE");
	public final static ResourceBundleType ALARM_STATE_DISABLED_STR = new ResourceBundleType("ALARM_STATE_DISABLED_STR");
	public final static ResourceBundleType ALARM_STATE_ENABLED_STR = new ResourceBundleType("ALARM_STATE_ENABLED_STR");
	public final static ResourceBundleType ALARM_STATE_LOCKED_STR = new ResourceBundleType("ALARM_STATE_LOCKED_STR");
	public final static ResourceBundleType ALARM_STATE_POWERSAVE_STR = new ResourceBundleType("ALARM_STATE_POWERSAVE_STR");
	public final static ResourceBundleType ALARM_STATE_SHUTDOWN_STR = new ResourceBundleType("ALARM_STATE_SHUTDOWN_STR");
	public final static ResourceBundleType ALARM_STATE_UNLOCKED_STR = new ResourceBundleType("ALARM_STATE_UNLOCKED_STR");
	public final static ResourceBundleType ALARM_TEXT = new ResourceBundleType("ALARM_TEXT");
	public final static ResourceBundleType ALARM_THRESHOLD_LABEL = new ResourceBundleType("ALARM_THRESHOLD_LABEL");
	public final static ResourceBundleType ALARM_TIME = new ResourceBundleType("ALARM_TIME");
	public final static ResourceBundleType ALARM_TOOLTIP_BCF_FILTER = new ResourceBundleType("ALARM_TOOLTIP_BCF_FILTER");
	public final static ResourceBundleType ALARM_TOOLTIP_CRITICAL_FILTER = new ResourceBundleType("ALARM_TOOLTIP_CRITICAL_FILTER");
	public final static ResourceBundleType ALARM_TOOLTIP_HISTORY = new ResourceBundleType("ALARM_TOOLTIP_HISTORY");
	public final static ResourceBundleType ALARM_TOOLTIP_MAJOR_FILTER = new ResourceBundleType("ALARM_TOOLTIP_MAJOR_FILTER");
	public final static ResourceBundleType ALARM_TOOLTIP_MINOR_FILTER = new ResourceBundleType("ALARM_TOOLTIP_MINOR_FILTER");
	public final static ResourceBundleType ALARM_TOOLTIP_PRINT = new ResourceBundleType("ALARM_TOOLTIP_PRINT");
	public final static ResourceBundleType ALARM_TOOLTIP_SAVE = new ResourceBundleType("ALARM_TOOLTIP_SAVE");
	public final static ResourceBundleType ALARM_TOOLTIP_SECTOR_FILTER = new ResourceBundleType("ALARM_TOOLTIP_SECTOR_FILTER");
	public final static ResourceBundleType ALARM_TOOLTIP_TRANSIENT_FILTER = new ResourceBundleType("ALARM_TOOLTIP_TRANSIENT_FILTER");
	public final static ResourceBundleType ALARM_TOOLTIP_TRE_FILTER = new ResourceBundleType("ALARM_TOOLTIP_TRE_FILTER");
	public final static ResourceBundleType ALARM_TOOLTIP_TRX_FILTER = new ResourceBundleType("ALARM_TOOLTIP_TRX_FILTER");
	public final static ResourceBundleType ALARM_TOOLTIP_WARNING_FILTER = new ResourceBundleType("ALARM_TOOLTIP_WARNING_FILTER");
	public final static ResourceBundleType ALARM_UNIT_LABEL = new ResourceBundleType("ALARM_UNIT_LABEL");
	public final static ResourceBundleType ALD = new ResourceBundleType("ALD");
	public final static ResourceBundleType ALERT_FETCH_LB_STATUS_ERROR_TITLE = new ResourceBundleType("ALERT_FETCH_LB_STATUS_ERROR_TITLE");
	public final static ResourceBundleType ALERT_FETCH_LM_STATUS_ERROR_TITLE = new ResourceBundleType("ALERT_FETCH_LM_STATUS_ERROR_TITLE");
	public final static ResourceBundleType ALERT_KEY = new ResourceBundleType("ALERT_KEY");
	public final static ResourceBundleType ALLOCATED = new ResourceBundleType("ALLOCATED");
	public final static ResourceBundleType ALLOCATION_LBL_CONDITION = new ResourceBundleType("ALLOCATION_LBL_CONDITION");
	public final static ResourceBundleType ALLOCATION_LBL_FREE = new ResourceBundleType("ALLOCATION_LBL_FREE");
	public final static ResourceBundleType ALLOCATION_LBL_RESERVED = new ResourceBundleType("ALLOCATION_LBL_RESERVED");
	public final static ResourceBundleType ALLOCATION_LBL_SELECTED = new ResourceBundleType("ALLOCATION_LBL_SELECTED");
	public final static ResourceBundleType ALL_GROUP_CHILD_SA_RULE = new ResourceBundleType("ALL_GROUP_CHILD_SA_RULE");
	public final static ResourceBundleType ALL_GROUP_TUNNEL_RULE = new ResourceBundleType("ALL_GROUP_TUNNEL_RULE");
	public final static ResourceBundleType ALL_SELECTED_BEAMS_ABSENT = new ResourceBundleType("ALL_SELECTED_BEAMS_ABSENT");
	public final static ResourceBundleType ALL_SELECTED_BEAMS_ABSENT_ACTION = new ResourceBundleType("ALL_SELECTED_BEAMS_ABSENT_ACTION");
	public final static ResourceBundleType ALL_SELECTED_BEAM_LABEL = new ResourceBundleType("ALL_SELECTED_BEAM_LABEL");
	public final static ResourceBundleType ALL_TESTS_REPORTS = new ResourceBundleType("ALL_TESTS_REPORTS");
	public final static ResourceBundleType ALREADY_EXIST = new ResourceBundleType("ALREADY_EXIST");
	public final static ResourceBundleType AMBIENT_TEMPERATURE = new ResourceBundleType("AMBIENT_TEMPERATURE");
	public final static ResourceBundleType ANNOUNCE_MSG_RATE_ERROR_MSG = new ResourceBundleType("ANNOUNCE_MSG_RATE_ERROR_MSG");
	public final static ResourceBundleType ANNOUNCE_MSG_RATE_LABEL = new ResourceBundleType("ANNOUNCE_MSG_RATE_LABEL");
	public final static ResourceBundleType ANNOUNCE_MSG_RATE_RANGE_ERROR_MSG = new ResourceBundleType("ANNOUNCE_MSG_RATE_RANGE_ERROR_MSG");
	public final static ResourceBundleType ANNOUNCE_MSG_RATE_UNIT = new ResourceBundleType("ANNOUNCE_MSG_RATE_UNIT");
	public final static ResourceBundleType ANTENNA = new ResourceBundleType("ANTENNA");
	public final static ResourceBundleType ANTENNAS_IN_RESOURCE_AND_TXRXUSAGE_LIST_DIFFERENT = new ResourceBundleType("ANTENNAS_IN_RESOURCE_AND_TXRXUSAGE_LIST_DIFFERENT");
	public final static ResourceBundleType ANTENNAS_LABEL = new ResourceBundleType("ANTENNAS_LABEL");
	public final static ResourceBundleType ANTENNA_CABLE_LOSS = new ResourceBundleType("ANTENNA_CABLE_LOSS");
	public final static ResourceBundleType ANTENNA_CABLING_TAB = new ResourceBundleType("ANTENNA_CABLING_TAB");
	public final static ResourceBundleType ANTENNA_FEEDERVOLATGE_CHANGE_POPUP_CONTINUE = new ResourceBundleType("ANTENNA_FEEDERVOLATGE_CHANGE_POPUP_CONTINUE");
	public final static ResourceBundleType ANTENNA_FEEDERVOLATGE_CHANGE_POPUP_HEADER = new ResourceBundleType("ANTENNA_FEEDERVOLATGE_CHANGE_POPUP_HEADER");
	public final static ResourceBundleType ANTENNA_FEEDERVOLATGE_CHANGE_POPUP_REVERT = new ResourceBundleType("ANTENNA_FEEDERVOLATGE_CHANGE_POPUP_REVERT");
	public final static ResourceBundleType ANTENNA_FEEDERVOLATGE_CHANGE_POPUP_TEXT = new ResourceBundleType("ANTENNA_FEEDERVOLATGE_CHANGE_POPUP_TEXT");
	public final static ResourceBundleType ANTENNA_FEEDERVOLATGE_CHANGE_POPUP_TITLE = new ResourceBundleType("ANTENNA_FEEDERVOLATGE_CHANGE_POPUP_TITLE");
	public final static ResourceBundleType ANTENNA_FEEDERVOLATGE_CHANGE_TO_12_POPUP_TEXT = new ResourceBundleType("ANTENNA_FEEDERVOLATGE_CHANGE_TO_12_POPUP_TEXT");
	public final static ResourceBundleType ANTENNA_FEEDERVOLATGE_CHANGE_TO_24_POPUP_TEXT = new ResourceBundleType("ANTENNA_FEEDERVOLATGE_CHANGE_TO_24_POPUP_TEXT");
	public final static ResourceBundleType ANTENNA_GAIN_SETTINGS = new ResourceBundleType("ANTENNA_GAIN_SETTINGS");
	public final static ResourceBundleType ANTENNA_HIGH_GAIN_MHA_DETAILS = new ResourceBundleType("ANTENNA_HIGH_GAIN_MHA_DETAILS");
	public final static ResourceBundleType ANTENNA_HOPPING = new ResourceBundleType("ANTENNA_HOPPING");
	public final static ResourceBundleType ANTENNA_ID = new ResourceBundleType("ANTENNA_ID");
	public final static ResourceBundleType ANTENNA_INVALID_ANTENNA_NUMBER = new ResourceBundleType("ANTENNA_INVALID_ANTENNA_NUMBER");
	public final static ResourceBundleType ANTENNA_IN_USE = new ResourceBundleType("ANTENNA_IN_USE");
	public final static ResourceBundleType ANTENNA_LINE_DELAY = new ResourceBundleType("ANTENNA_LINE_DELAY");
	public final static ResourceBundleType ANTENNA_LINE_ID_LIST = new ResourceBundleType("ANTENNA_LINE_ID_LIST");
	public final static ResourceBundleType ANTENNA_LINE_SETTING_LABEL = new ResourceBundleType("ANTENNA_LINE_SETTING_LABEL");
	public final static ResourceBundleType ANTENNA_MHA_PRODUCT_TYPE = new ResourceBundleType("ANTENNA_MHA_PRODUCT_TYPE");
	public final static ResourceBundleType ANTENNA_MHA_SERIAL_NO = new ResourceBundleType("ANTENNA_MHA_SERIAL_NO");
	public final static ResourceBundleType ANTENNA_MONITORING = new ResourceBundleType("ANTENNA_MONITORING");
	public final static ResourceBundleType ANTENNA_NAME = new ResourceBundleType("ANTENNA_NAME");
	public final static ResourceBundleType ANTENNA_PORT = new ResourceBundleType("ANTENNA_PORT");
	public final static ResourceBundleType ANTENNA_POWER_LIMITS = new ResourceBundleType("ANTENNA_POWER_LIMITS");
	public final static ResourceBundleType ANTENNA_PRODUCT_CODE_LENGTH_CHECK = new ResourceBundleType("ANTENNA_PRODUCT_CODE_LENGTH_CHECK");
	public final static ResourceBundleType ANTENNA_RECEIVER_BAND = new ResourceBundleType("ANTENNA_RECEIVER_BAND");
	public final static ResourceBundleType ANTENNA_SERIAL_NUMBER_LENGTH_CHECK = new ResourceBundleType("ANTENNA_SERIAL_NUMBER_LENGTH_CHECK");
	public final static ResourceBundleType ANTENNA_SETTINGS = new ResourceBundleType("ANTENNA_SETTINGS");
	public final static ResourceBundleType ANTENNA_SETTING_TABLE_ERROR_1 = new ResourceBundleType("ANTENNA_SETTING_TABLE_ERROR_1");
	public final static ResourceBundleType ANTENNA_SETTING_TABLE_ERROR_2 = new ResourceBundleType("ANTENNA_SETTING_TABLE_ERROR_2");
	public final static ResourceBundleType ANTENNA_TABLE_CAPTION = new ResourceBundleType("ANTENNA_TABLE_CAPTION");
	public final static ResourceBundleType ANTI_REPLAY_WINDOW_SIZE_LABEL = new ResourceBundleType("ANTI_REPLAY_WINDOW_SIZE_LABEL");
	public final static ResourceBundleType ANTLID = new ResourceBundleType("ANTLID");
	public final static ResourceBundleType ANTL_DELETED = new ResourceBundleType("ANTL_DELETED");
	public final static ResourceBundleType ANTL_REMOVED_FROM_LSECT = new ResourceBundleType("ANTL_REMOVED_FROM_LSECT");
	public final static ResourceBundleType ANT_CABLING_HEADER = new ResourceBundleType("ANT_CABLING_HEADER");
	public final static ResourceBundleType APPLICATION_EXIT_HEADING = new ResourceBundleType("APPLICATION_EXIT_HEADING");
	public final static ResourceBundleType APP_FILE_TXT = new ResourceBundleType("APP_FILE_TXT");
	public final static ResourceBundleType ARFN = new ResourceBundleType("ARFN");
	public final static ResourceBundleType ARFN_LABEL = new ResourceBundleType("ARFN_LABEL");
	public final static ResourceBundleType ARFN_MAP_TABLE = new ResourceBundleType("ARFN_MAP_TABLE");
	public final static ResourceBundleType ARFN_TABLE = new ResourceBundleType("ARFN_TABLE");
	public final static ResourceBundleType ARP_DATA_INFORMATION = new ResourceBundleType("ARP_DATA_INFORMATION");
	public final static ResourceBundleType ARP_REQUEST = new ResourceBundleType("ARP_REQUEST");
	public final static ResourceBundleType ARP_REQUEST_INFO_MESSAGE = new ResourceBundleType("ARP_REQUEST_INFO_MESSAGE");
	public final static ResourceBundleType ARP_REQUEST_IP_ADDRESS = new ResourceBundleType("ARP_REQUEST_IP_ADDRESS");
	public final static ResourceBundleType ARP_REQUEST_MAC_ADDRESS = new ResourceBundleType("ARP_REQUEST_MAC_ADDRESS");
	public final static ResourceBundleType ARP_REQUEST_PRINT_BUTTON_TOOLTIP = new ResourceBundleType("ARP_REQUEST_PRINT_BUTTON_TOOLTIP");
	public final static ResourceBundleType ARP_REQUEST_SAVE_BUTTON_TOOLTIP = new ResourceBundleType("ARP_REQUEST_SAVE_BUTTON_TOOLTIP");
	public final static ResourceBundleType ARP_REQUEST_TITLE = new ResourceBundleType("ARP_REQUEST_TITLE");
	public final static ResourceBundleType ASSOCIATED_ANTENNAS = new ResourceBundleType("ASSOCIATED_ANTENNAS");
	public final static ResourceBundleType ASSOCIATED_ANTENNAS_PROP = new ResourceBundleType("ASSOCIATED_ANTENNAS_PROP");
	public final static ResourceBundleType ASSOCIATION_ID_LABEL = new ResourceBundleType("ASSOCIATION_ID_LABEL");
	public final static ResourceBundleType ASSOCIATION_LABEL = new ResourceBundleType("ASSOCIATION_LABEL");
	public final static ResourceBundleType AT_LABEL = new ResourceBundleType("AT_LABEL");
	public final static ResourceBundleType AT_LABEL_COUNTER_PANEL = new ResourceBundleType("AT_LABEL_COUNTER_PANEL");
	public final static ResourceBundleType AT_OPT = new ResourceBundleType("AT_OPT");
	public final static ResourceBundleType AUTHENTICATION_IN_USE = new ResourceBundleType("AUTHENTICATION_IN_USE");
	public final static ResourceBundleType AUTOCON_HEADING = new ResourceBundleType("AUTOCON_HEADING");
	public final static ResourceBundleType AUTODETECTION = new ResourceBundleType("AUTODETECTION");
	public final static ResourceBundleType AUTOMATED_CERTIFICATE_MANAGEMENT = new ResourceBundleType("AUTOMATED_CERTIFICATE_MANAGEMENT");
	public final static ResourceBundleType AUTO_CREATE_CROSS_CONNECTION_ABIS_PROT = new ResourceBundleType("AUTO_CREATE_CROSS_CONNECTION_ABIS_PROT");
	public final static ResourceBundleType AUTO_CREATE_CROSS_CONNECTION_CONDITION_BITS_ALREADY_SET = new ResourceBundleType("AUTO_CREATE_CROSS_CONNECTION_CONDITION_BITS_ALREADY_SET");
	public final static ResourceBundleType AUTO_CREATE_CROSS_CONNECTION_CONDITION_BIT_ALREADY_SET = new ResourceBundleType("AUTO_CREATE_CROSS_CONNECTION_CONDITION_BIT_ALREADY_SET");
	public final static ResourceBundleType AUTO_CREATE_CROSS_CONNECTION_EMPTY = new ResourceBundleType("AUTO_CREATE_CROSS_CONNECTION_EMPTY");
	public final static ResourceBundleType AUTO_CREATE_CROSS_CONNECTION_MASKED_CC = new ResourceBundleType("AUTO_CREATE_CROSS_CONNECTION_MASKED_CC");
	public final static ResourceBundleType AUTO_CREATE_CROSS_CONNECTION_UNI_DIRECTIONAL_CC = new ResourceBundleType("AUTO_CREATE_CROSS_CONNECTION_UNI_DIRECTIONAL_CC");
	public final static ResourceBundleType AUTO_CREATE_CROSS_CONNECTION_UNI_DIRECTIONAL_CC_FOR_CONDITION1 = new ResourceBundleType("AUTO_CREATE_CROSS_CONNECTION_UNI_DIRECTIONAL_CC_FOR_CONDITION1");
	public final static ResourceBundleType AUTO_CREATE_CROSS_CONNECTION_UNI_DIRECTIONAL_CC_FOR_CONDITION2 = new ResourceBundleType("AUTO_CREATE_CROSS_CONNECTION_UNI_DIRECTIONAL_CC_FOR_CONDITION2");
	public final static ResourceBundleType AUTO_NEGOTIATION_USE = new ResourceBundleType("AUTO_NEGOTIATION_USE");
	public final static ResourceBundleType AUTO_REFRESH_INTERVAL = new ResourceBundleType("AUTO_REFRESH_INTERVAL");
	public final static ResourceBundleType AUXILIARY = new ResourceBundleType("AUXILIARY");
	public final static ResourceBundleType AUXILIARY_TRX_VISIBLE_IDENTIFIER = new ResourceBundleType("AUXILIARY_TRX_VISIBLE_IDENTIFIER");
	public final static ResourceBundleType AVAILABLE_ANTENNA_LINES = new ResourceBundleType("AVAILABLE_ANTENNA_LINES");
	public final static ResourceBundleType AVAILABLE_BANDWIDTH_TEXT = new ResourceBundleType("AVAILABLE_BANDWIDTH_TEXT");
	public final static ResourceBundleType AVAILABLE_SOURCES = new ResourceBundleType("AVAILABLE_SOURCES");
	public final static ResourceBundleType AVAILABLE_TIME = new ResourceBundleType("AVAILABLE_TIME");
	public final static ResourceBundleType AVG_PERIOD_DURING_PREPROCESSING = new ResourceBundleType("AVG_PERIOD_DURING_PREPROCESSING");
	public final static ResourceBundleType BACKGROUND_BLOCK_ERRORS = new ResourceBundleType("BACKGROUND_BLOCK_ERRORS");
	public final static ResourceBundleType BACKUP_BSC_CONFIGURATION_TITLE = new ResourceBundleType("BACKUP_BSC_CONFIGURATION_TITLE");
	public final static ResourceBundleType BACKUP_SWVER = new ResourceBundleType("BACKUP_SWVER");
	public final static ResourceBundleType BASEBAND_BUS_REPORT = new ResourceBundleType("BASEBAND_BUS_REPORT");
	public final static ResourceBundleType BASEBAND_BUS_TIMESTAMP = new ResourceBundleType("BASEBAND_BUS_TIMESTAMP");
	public final static ResourceBundleType BASEBAND_RESOURCE_SHARING = new ResourceBundleType("BASEBAND_RESOURCE_SHARING");
	public final static ResourceBundleType BASE_0_T = new ResourceBundleType("BASE_0_T");
	public final static ResourceBundleType BASE_1000_T = new ResourceBundleType("BASE_1000_T");
	public final static ResourceBundleType BASE_100_T = new ResourceBundleType("BASE_100_T");
	public final static ResourceBundleType BASE_10_T = new ResourceBundleType("BASE_10_T");
	public final static ResourceBundleType BATCH_UPLOAD_HISTORY_BCFID_LABEL = new ResourceBundleType("BATCH_UPLOAD_HISTORY_BCFID_LABEL");
	public final static ResourceBundleType BATCH_UPLOAD_HISTORY_BSCID_LABEL = new ResourceBundleType("BATCH_UPLOAD_HISTORY_BSCID_LABEL");
	public final static ResourceBundleType BATCH_UPLOAD_HISTORY_FAILURE_REASON_LABEL = new ResourceBundleType("BATCH_UPLOAD_HISTORY_FAILURE_REASON_LABEL");
	public final static ResourceBundleType BATCH_UPLOAD_HISTORY_FROM_DATE_LABEL = new ResourceBundleType("BATCH_UPLOAD_HISTORY_FROM_DATE_LABEL");
	public final static ResourceBundleType BATCH_UPLOAD_HISTORY_LABEL = new ResourceBundleType("BATCH_UPLOAD_HISTORY_LABEL");
	public final static ResourceBundleType BATCH_UPLOAD_HISTORY_TITLE = new ResourceBundleType("BATCH_UPLOAD_HISTORY_TITLE");
	public final static ResourceBundleType BATCH_UPLOAD_HISTORY_TO_DATE_LABEL = new ResourceBundleType("BATCH_UPLOAD_HISTORY_TO_DATE_LABEL");
	public final static ResourceBundleType BATCH_UPLOAD_HISTORY_UPLOAD_STATUS_LABEL = new ResourceBundleType("BATCH_UPLOAD_HISTORY_UPLOAD_STATUS_LABEL");
	public final static ResourceBundleType BATTERY_BACK_UP_UNIT = new ResourceBundleType("BATTERY_BACK_UP_UNIT");
	public final static ResourceBundleType BBBUS_CLOSE = new ResourceBundleType("BBBUS_CLOSE");
	public final static ResourceBundleType BBBUS_DISTANCE = new ResourceBundleType("BBBUS_DISTANCE");
	public final static ResourceBundleType BBBUS_ETHERNET = new ResourceBundleType("BBBUS_ETHERNET");
	public final static ResourceBundleType BBBUS_FILE_NAME = new ResourceBundleType("BBBUS_FILE_NAME");
	public final static ResourceBundleType BBBUS_FROM_MODULE_ID = new ResourceBundleType("BBBUS_FROM_MODULE_ID");
	public final static ResourceBundleType BBBUS_HELP_TOOLTIP = new ResourceBundleType("BBBUS_HELP_TOOLTIP");
	public final static ResourceBundleType BBBUS_KEY_ATTRIBUTE_NODE = new ResourceBundleType("BBBUS_KEY_ATTRIBUTE_NODE");
	public final static ResourceBundleType BBBUS_MENUITEM = new ResourceBundleType("BBBUS_MENUITEM");
	public final static ResourceBundleType BBBUS_MENUITEM_TOOLTIP = new ResourceBundleType("BBBUS_MENUITEM_TOOLTIP");
	public final static ResourceBundleType BBBUS_PRINT_TOOLTIP = new ResourceBundleType("BBBUS_PRINT_TOOLTIP");
	public final static ResourceBundleType BBBUS_PROPERTIES_NODE = new ResourceBundleType("BBBUS_PROPERTIES_NODE");
	public final static ResourceBundleType BBBUS_PROPERTIES_TITLE = new ResourceBundleType("BBBUS_PROPERTIES_TITLE");
	public final static ResourceBundleType BBBUS_PROP_NOT_RECEIVED = new ResourceBundleType("BBBUS_PROP_NOT_RECEIVED");
	public final static ResourceBundleType BBBUS_SAVE_ALL_FAIL_POPUP_ALERT_TITLE = new ResourceBundleType("BBBUS_SAVE_ALL_FAIL_POPUP_ALERT_TITLE");
	public final static ResourceBundleType BBBUS_SAVE_ALL_FAIL_POPUP_DESCRIPTION = new ResourceBundleType("BBBUS_SAVE_ALL_FAIL_POPUP_DESCRIPTION");
	public final static ResourceBundleType BBBUS_SAVE_ALL_FAIL_POPUP_DIALOG_TITLE = new ResourceBundleType("BBBUS_SAVE_ALL_FAIL_POPUP_DIALOG_TITLE");
	public final static ResourceBundleType BBBUS_SAVE_ALL_TOOLTIP = new ResourceBundleType("BBBUS_SAVE_ALL_TOOLTIP");
	public final static ResourceBundleType BBBUS_SAVE_TOOLTIP = new ResourceBundleType("BBBUS_SAVE_TOOLTIP");
	public final static ResourceBundleType BBBUS_TO_MODULE_ID = new ResourceBundleType("BBBUS_TO_MODULE_ID");
	public final static ResourceBundleType BBBUS_WINDOW_TITLE = new ResourceBundleType("BBBUS_WINDOW_TITLE");
	public final static ResourceBundleType BBE_LABEL = new ResourceBundleType("BBE_LABEL");
	public final static ResourceBundleType BBE_LABEL_COUNTER_PANEL = new ResourceBundleType("BBE_LABEL_COUNTER_PANEL");
	public final static ResourceBundleType BBU = new ResourceBundleType("BBU");
	public final static ResourceBundleType BBU_SERIAL_NO = new ResourceBundleType("BBU_SERIAL_NO");
	public final static ResourceBundleType BB_BUS_DISTANCE = new ResourceBundleType("BB_BUS_DISTANCE");
	public final static ResourceBundleType BB_BUS_ETHERNET = new ResourceBundleType("BB_BUS_ETHERNET");
	public final static ResourceBundleType BB_BUS_FROM_MODULE_ID = new ResourceBundleType("BB_BUS_FROM_MODULE_ID");
	public final static ResourceBundleType BB_BUS_KEY_ATTRIBUTES = new ResourceBundleType("BB_BUS_KEY_ATTRIBUTES");
	public final static ResourceBundleType BB_BUS_PROPERTIES_INFORMATION = new ResourceBundleType("BB_BUS_PROPERTIES_INFORMATION");
	public final static ResourceBundleType BB_BUS_SAVE_DIALOG_TITLE = new ResourceBundleType("BB_BUS_SAVE_DIALOG_TITLE");
	public final static ResourceBundleType BB_BUS_TO_MODULE_ID = new ResourceBundleType("BB_BUS_TO_MODULE_ID");
	public final static ResourceBundleType BB_HOPPING_ENABLED_NOTIFICATION = new ResourceBundleType("BB_HOPPING_ENABLED_NOTIFICATION");
	public final static ResourceBundleType BCC = new ResourceBundleType("BCC");
	public final static ResourceBundleType BCCH_ARFN = new ResourceBundleType("BCCH_ARFN");
	public final static ResourceBundleType BCCH_LABEL = new ResourceBundleType("BCCH_LABEL");
	public final static ResourceBundleType BCCH_POWER_LEVEL = new ResourceBundleType("BCCH_POWER_LEVEL");
	public final static ResourceBundleType BCCH_STOP_IND_MSG_RECVD = new ResourceBundleType("BCCH_STOP_IND_MSG_RECVD");
	public final static ResourceBundleType BCCH_TRX_ID = new ResourceBundleType("BCCH_TRX_ID");
	public final static ResourceBundleType BCC_LBL = new ResourceBundleType("BCC_LBL");
	public final static ResourceBundleType BCF = new ResourceBundleType("BCF");
	public final static ResourceBundleType BCF_CLOCK_SYNC_SOURCE = new ResourceBundleType("BCF_CLOCK_SYNC_SOURCE");
	public final static ResourceBundleType BCF_CLOCK_SYNC_STATE = new ResourceBundleType("BCF_CLOCK_SYNC_STATE");
	public final static ResourceBundleType BCF_CONF_DATA_HEADER = new ResourceBundleType("BCF_CONF_DATA_HEADER");
	public final static ResourceBundleType BCF_ID = new ResourceBundleType("BCF_ID");
	public final static ResourceBundleType BCF_ID_FROM_BSC = new ResourceBundleType("BCF_ID_FROM_BSC");
	public final static ResourceBundleType BCF_Id = new ResourceBundleType("BCF_Id");
	public final static ResourceBundleType BCF_OSCILLATOR_STATE = new ResourceBundleType("BCF_OSCILLATOR_STATE");
	public final static ResourceBundleType BCF_RESET = new ResourceBundleType("BCF_RESET");
	public final static ResourceBundleType BCF_RESET_TIP = new ResourceBundleType("BCF_RESET_TIP");
	public final static ResourceBundleType BCF_STATE_WAIT_FOR_LAPD = new ResourceBundleType("BCF_STATE_WAIT_FOR_LAPD");
	public final static ResourceBundleType BCF_UNCOMMISSIONED = new ResourceBundleType("BCF_UNCOMMISSIONED");
	public final static ResourceBundleType BEAM1_DIV_RX_SENSITIVITY_LABEL = new ResourceBundleType("BEAM1_DIV_RX_SENSITIVITY_LABEL");
	public final static ResourceBundleType BEAM1_RX_SENSITIVITY_LABEL = new ResourceBundleType("BEAM1_RX_SENSITIVITY_LABEL");
	public final static ResourceBundleType BEAM2_DIV_RX_SENSITIVITY_LABEL = new ResourceBundleType("BEAM2_DIV_RX_SENSITIVITY_LABEL");
	public final static ResourceBundleType BEAM2_RX_BER_LABEL = new ResourceBundleType("BEAM2_RX_BER_LABEL");
	public final static ResourceBundleType BEAM2_RX_SENSITIVITY_LABEL = new ResourceBundleType("BEAM2_RX_SENSITIVITY_LABEL");
	public final static ResourceBundleType BEAM_1 = new ResourceBundleType("BEAM_1");
	public final static ResourceBundleType BEAM_1_TRX_VISIBLE_IDENTIFER = new ResourceBundleType("BEAM_1_TRX_VISIBLE_IDENTIFER");
	public final static ResourceBundleType BEAM_2 = new ResourceBundleType("BEAM_2");
	public final static ResourceBundleType BEAM_2_TRX_VISIBLE_IDENTIFER = new ResourceBundleType("BEAM_2_TRX_VISIBLE_IDENTIFER");
	public final static ResourceBundleType BEAM_DP = new ResourceBundleType("BEAM_DP");
	public final static ResourceBundleType BEAM_ID = new ResourceBundleType("BEAM_ID");
	public final static ResourceBundleType BEAM_LIST_ABSENT = new ResourceBundleType("BEAM_LIST_ABSENT");
	public final static ResourceBundleType BEAM_LIST_ABSENT_ACTION = new ResourceBundleType("BEAM_LIST_ABSENT_ACTION");
	public final static ResourceBundleType BEAM_LIST_MODIFIED = new ResourceBundleType("BEAM_LIST_MODIFIED");
	public final static ResourceBundleType BER = new ResourceBundleType("BER");
	public final static ResourceBundleType BG_DL_START = new ResourceBundleType("BG_DL_START");
	public final static ResourceBundleType BG_DL_STATE = new ResourceBundleType("BG_DL_STATE");
	public final static ResourceBundleType BG_DL_STOPPED = new ResourceBundleType("BG_DL_STOPPED");
	public final static ResourceBundleType BIST_ACK_RECVD_EVENT = new ResourceBundleType("BIST_ACK_RECVD_EVENT");
	public final static ResourceBundleType BIST_ALERT_LABEL = new ResourceBundleType("BIST_ALERT_LABEL");
	public final static ResourceBundleType BIST_ALERT_LABEL_BSC_CONNECTED = new ResourceBundleType("BIST_ALERT_LABEL_BSC_CONNECTED");
	public final static ResourceBundleType BIST_INFO_LABEL = new ResourceBundleType("BIST_INFO_LABEL");
	public final static ResourceBundleType BIST_INTRO_LABEL = new ResourceBundleType("BIST_INTRO_LABEL");
	public final static ResourceBundleType BIST_LABEL = new ResourceBundleType("BIST_LABEL");
	public final static ResourceBundleType BIST_LOCKED_ALERT_LABEL = new ResourceBundleType("BIST_LOCKED_ALERT_LABEL");
	public final static ResourceBundleType BIST_NACK_MSG_RECVD = new ResourceBundleType("BIST_NACK_MSG_RECVD");
	public final static ResourceBundleType BIST_NACK_RECVD_EVENT = new ResourceBundleType("BIST_NACK_RECVD_EVENT");
	public final static ResourceBundleType BIST_NOT_BLOCKED_ALERT_LABEL = new ResourceBundleType("BIST_NOT_BLOCKED_ALERT_LABEL");
	public final static ResourceBundleType BIST_REPORT_ALERT_TITLE = new ResourceBundleType("BIST_REPORT_ALERT_TITLE");
	public final static ResourceBundleType BIST_REPORT_RECVD_EVENT = new ResourceBundleType("BIST_REPORT_RECVD_EVENT");
	public final static ResourceBundleType BIST_REPORT_RECVD_MSG_PART1 = new ResourceBundleType("BIST_REPORT_RECVD_MSG_PART1");
	public final static ResourceBundleType BIST_REPORT_RECVD_MSG_PART2 = new ResourceBundleType("BIST_REPORT_RECVD_MSG_PART2");
	public final static ResourceBundleType BIST_REPORT_RECVD_MSG_PART3 = new ResourceBundleType("BIST_REPORT_RECVD_MSG_PART3");
	public final static ResourceBundleType BIST_START_CMD_EVENT = new ResourceBundleType("BIST_START_CMD_EVENT");
	public final static ResourceBundleType BIST_TEST_POWERSAVE_ALERT_LABEL = new ResourceBundleType("BIST_TEST_POWERSAVE_ALERT_LABEL");
	public final static ResourceBundleType BIST_TEST_SHUTDOWN_ALERT_LABEL = new ResourceBundleType("BIST_TEST_SHUTDOWN_ALERT_LABEL");
	public final static ResourceBundleType BIST_TRX_STATE_CHANGED_MSG = new ResourceBundleType("BIST_TRX_STATE_CHANGED_MSG");
	public final static ResourceBundleType BIT_0_CHILD_LEVEL_FOR_XML = new ResourceBundleType("BIT_0_CHILD_LEVEL_FOR_XML");
	public final static ResourceBundleType BIT_1_CHILD_LEVEL_FOR_XML = new ResourceBundleType("BIT_1_CHILD_LEVEL_FOR_XML");
	public final static ResourceBundleType BIT_2_CHILD_LEVEL_FOR_XML = new ResourceBundleType("BIT_2_CHILD_LEVEL_FOR_XML");
	public final static ResourceBundleType BIT_3_CHILD_LEVEL_FOR_XML = new ResourceBundleType("BIT_3_CHILD_LEVEL_FOR_XML");
	public final static ResourceBundleType BIT_4_CHILD_LEVEL_FOR_XML = new ResourceBundleType("BIT_4_CHILD_LEVEL_FOR_XML");
	public final static ResourceBundleType BIT_5_CHILD_LEVEL_FOR_XML = new ResourceBundleType("BIT_5_CHILD_LEVEL_FOR_XML");
	public final static ResourceBundleType BIT_6_CHILD_LEVEL_FOR_XML = new ResourceBundleType("BIT_6_CHILD_LEVEL_FOR_XML");
	public final static ResourceBundleType BIT_7_CHILD_LEVEL_FOR_XML = new ResourceBundleType("BIT_7_CHILD_LEVEL_FOR_XML");
	public final static ResourceBundleType BIT_FIELD_BITS_ALLOWED_ERR = new ResourceBundleType("BIT_FIELD_BITS_ALLOWED_ERR");
	public final static ResourceBundleType BIT_FIELD_LENGTH_ALLOWED_ERR = new ResourceBundleType("BIT_FIELD_LENGTH_ALLOWED_ERR");
	public final static ResourceBundleType BIT_UNAVAILABLE_MCB_LCB_PAIR = new ResourceBundleType("BIT_UNAVAILABLE_MCB_LCB_PAIR");
	public final static ResourceBundleType BI_DIRECTIONAL_XC = new ResourceBundleType("BI_DIRECTIONAL_XC");
	public final static ResourceBundleType BLOCKED = new ResourceBundleType("BLOCKED");
	public final static ResourceBundleType BLOCK_PENDING = new ResourceBundleType("BLOCK_PENDING");
	public final static ResourceBundleType BLOCK_STATE = new ResourceBundleType("BLOCK_STATE");
	public final static ResourceBundleType BOTH_SMOD_BBMOD_PARAM_PRESENT = new ResourceBundleType("BOTH_SMOD_BBMOD_PARAM_PRESENT");
	public final static ResourceBundleType BRAND_NAME = new ResourceBundleType("BRAND_NAME");
	public final static ResourceBundleType BROWSED_SCF_CONFLICT_WITH_FALLBACK = new ResourceBundleType("BROWSED_SCF_CONFLICT_WITH_FALLBACK");
	public final static ResourceBundleType BSC_DWNLD_ABIS_MAPPING = new ResourceBundleType("BSC_DWNLD_ABIS_MAPPING");
	public final static ResourceBundleType BSC_ID = new ResourceBundleType("BSC_ID");
	public final static ResourceBundleType BSC_Id = new ResourceBundleType("BSC_Id");
	public final static ResourceBundleType BSC_POLLING = new ResourceBundleType("BSC_POLLING");
	public final static ResourceBundleType BSMC_RECVDMSG_HW_REPORT_IDENTIFIERS_MODE = new ResourceBundleType("BSMC_RECVDMSG_HW_REPORT_IDENTIFIERS_MODE");
	public final static ResourceBundleType BSS_BTS_ID = new ResourceBundleType("BSS_BTS_ID");
	public final static ResourceBundleType BSS_PARENT_DESC = new ResourceBundleType("BSS_PARENT_DESC");
	public final static ResourceBundleType BSS_TOP_SYNC_LIMIT = new ResourceBundleType("BSS_TOP_SYNC_LIMIT");
	public final static ResourceBundleType BTSC_EM_N_BAD_LOCBLOCK_OBJ = new ResourceBundleType("BTSC_EM_N_BAD_LOCBLOCK_OBJ");
	public final static ResourceBundleType BTSC_EM_N_BAD_LOCBLOCK_STATE = new ResourceBundleType("BTSC_EM_N_BAD_LOCBLOCK_STATE");
	public final static ResourceBundleType BTSC_EM_N_BLOCK_OBJECT_NO_ALRM_ACK = new ResourceBundleType("BTSC_EM_N_BLOCK_OBJECT_NO_ALRM_ACK");
	public final static ResourceBundleType BTSC_EM_N_BLOCK_OBJ_BB_HOPPING_SECTOR = new ResourceBundleType("BTSC_EM_N_BLOCK_OBJ_BB_HOPPING_SECTOR");
	public final static ResourceBundleType BTSC_EM_N_DEBLOCK_OBJECT_NO_ALRM_ACK = new ResourceBundleType("BTSC_EM_N_DEBLOCK_OBJECT_NO_ALRM_ACK");
	public final static ResourceBundleType BTSC_EM_N_HGLT_ALREADY_GOING_ON = new ResourceBundleType("BTSC_EM_N_HGLT_ALREADY_GOING_ON");
	public final static ResourceBundleType BTSC_EM_N_INVALID_HGLT_TIMEOUT_VALUE = new ResourceBundleType("BTSC_EM_N_INVALID_HGLT_TIMEOUT_VALUE");
	public final static ResourceBundleType BTSC_EM_N_INVALID_RTC_NBR = new ResourceBundleType("BTSC_EM_N_INVALID_RTC_NBR");
	public final static ResourceBundleType BTSC_EM_N_INV_CLIMATE_CTRL_STATE = new ResourceBundleType("BTSC_EM_N_INV_CLIMATE_CTRL_STATE");
	public final static ResourceBundleType BTSC_EM_N_RESET_BCF_NO_ALARM_ACK = new ResourceBundleType("BTSC_EM_N_RESET_BCF_NO_ALARM_ACK");
	public final static ResourceBundleType BTSSYNCSOURCE_FOR_3RAT_RFSHARING_INVALID = new ResourceBundleType("BTSSYNCSOURCE_FOR_3RAT_RFSHARING_INVALID");
	public final static ResourceBundleType BTS_CERT_INVALID_KEY_PAIR = new ResourceBundleType("BTS_CERT_INVALID_KEY_PAIR");
	public final static ResourceBundleType BTS_CERT_INVALID_PARAMETERS = new ResourceBundleType("BTS_CERT_INVALID_PARAMETERS");
	public final static ResourceBundleType BTS_CERT_KEY_TRS_TIMEOUT = new ResourceBundleType("BTS_CERT_KEY_TRS_TIMEOUT");
	public final static ResourceBundleType BTS_CERT_VALIDATION_FAILED = new ResourceBundleType("BTS_CERT_VALIDATION_FAILED");
	public final static ResourceBundleType BTS_CLOCK_LABEL = new ResourceBundleType("BTS_CLOCK_LABEL");
	public final static ResourceBundleType BTS_COMM_STATE_MSG = new ResourceBundleType("BTS_COMM_STATE_MSG");
	public final static ResourceBundleType BTS_CONFIG_UPDATE = new ResourceBundleType("BTS_CONFIG_UPDATE");
	public final static ResourceBundleType BTS_CONF_DATA_HEADER = new ResourceBundleType("BTS_CONF_DATA_HEADER");
	public final static ResourceBundleType BTS_CONF_DATA_INFORMATION = new ResourceBundleType("BTS_CONF_DATA_INFORMATION");
	public final static ResourceBundleType BTS_CONF_DATA_NACKED = new ResourceBundleType("BTS_CONF_DATA_NACKED");
	public final static ResourceBundleType BTS_CONTROL_DESCRIPTION = new ResourceBundleType("BTS_CONTROL_DESCRIPTION");
	public final static ResourceBundleType BTS_CONTROL_DISABLE_ABIS_BTN = new ResourceBundleType("BTS_CONTROL_DISABLE_ABIS_BTN");
	public final static ResourceBundleType BTS_CONTROL_DISABLE_ABIS_DIALOG_TITLE = new ResourceBundleType("BTS_CONTROL_DISABLE_ABIS_DIALOG_TITLE");
	public final static ResourceBundleType BTS_CONTROL_NO_BTN = new ResourceBundleType("BTS_CONTROL_NO_BTN");
	public final static ResourceBundleType BTS_CONTROL_VLAN_DIALOG_TITLE = new ResourceBundleType("BTS_CONTROL_VLAN_DIALOG_TITLE");
	public final static ResourceBundleType BTS_CONTROL_VLAN_DISABLE_DESCRIPTION = new ResourceBundleType("BTS_CONTROL_VLAN_DISABLE_DESCRIPTION");
	public final static ResourceBundleType BTS_CONTROL_VLAN_ENABLE_DESCRIPTION = new ResourceBundleType("BTS_CONTROL_VLAN_ENABLE_DESCRIPTION");
	public final static ResourceBundleType BTS_CONTROL_YES_BTN = new ResourceBundleType("BTS_CONTROL_YES_BTN");
	public final static ResourceBundleType BTS_DETECTED_SHARED_RRH_CONFIGURATION = new ResourceBundleType("BTS_DETECTED_SHARED_RRH_CONFIGURATION");
	public final static ResourceBundleType BTS_EM_INCOMPATIBLE_VERSION = new ResourceBundleType("BTS_EM_INCOMPATIBLE_VERSION");
	public final static ResourceBundleType BTS_FAIL_UNKNOWN_UNIT_STR = new ResourceBundleType("BTS_FAIL_UNKNOWN_UNIT_STR");
	public final static ResourceBundleType BTS_FUNCTION_LBL = new ResourceBundleType("BTS_FUNCTION_LBL");
	public final static ResourceBundleType BTS_ID = new ResourceBundleType("BTS_ID");
	public final static ResourceBundleType BTS_INIT_SWDL_STARTED = new ResourceBundleType("BTS_INIT_SWDL_STARTED");
	public final static ResourceBundleType BTS_MANAGER_WARNING = new ResourceBundleType("BTS_MANAGER_WARNING");
	public final static ResourceBundleType BTS_MIV = new ResourceBundleType("BTS_MIV");
	public final static ResourceBundleType BTS_MIV_REPORT_XML = new ResourceBundleType("BTS_MIV_REPORT_XML");
	public final static ResourceBundleType BTS_MODIFY_PSWD_TITLE = new ResourceBundleType("BTS_MODIFY_PSWD_TITLE");
	public final static ResourceBundleType BTS_NACK_BAD_CH_CONFIG = new ResourceBundleType("BTS_NACK_BAD_CH_CONFIG");
	public final static ResourceBundleType BTS_NACK_BAD_TRACE_CMD_REASON = new ResourceBundleType("BTS_NACK_BAD_TRACE_CMD_REASON");
	public final static ResourceBundleType BTS_NACK_BUSY_GENERIC_MESSAGE = new ResourceBundleType("BTS_NACK_BUSY_GENERIC_MESSAGE");
	public final static ResourceBundleType BTS_NACK_BUSY_LOGICAL_RESET = new ResourceBundleType("BTS_NACK_BUSY_LOGICAL_RESET");
	public final static ResourceBundleType BTS_NACK_FORBIDDEN_FREQ = new ResourceBundleType("BTS_NACK_FORBIDDEN_FREQ");
	public final static ResourceBundleType BTS_NACK_ILLEGAL_FEATURE = new ResourceBundleType("BTS_NACK_ILLEGAL_FEATURE");
	public final static ResourceBundleType BTS_NACK_INVALID_EDAP_SIZE = new ResourceBundleType("BTS_NACK_INVALID_EDAP_SIZE");
	public final static ResourceBundleType BTS_NACK_INV_CELL_CONFIG = new ResourceBundleType("BTS_NACK_INV_CELL_CONFIG");
	public final static ResourceBundleType BTS_NACK_INV_HOPPING_MODE = new ResourceBundleType("BTS_NACK_INV_HOPPING_MODE");
	public final static ResourceBundleType BTS_NACK_INV_OBJECT_ID = new ResourceBundleType("BTS_NACK_INV_OBJECT_ID");
	public final static ResourceBundleType BTS_NACK_INV_OBJECT_ID_STR = new ResourceBundleType("BTS_NACK_INV_OBJECT_ID_STR");
	public final static ResourceBundleType BTS_NACK_INV_OBJECT_TYPE = new ResourceBundleType("BTS_NACK_INV_OBJECT_TYPE");
	public final static ResourceBundleType BTS_NACK_MA_CA_MISMATCH = new ResourceBundleType("BTS_NACK_MA_CA_MISMATCH");
	public final static ResourceBundleType BTS_NACK_NBR_OF_TRX = new ResourceBundleType("BTS_NACK_NBR_OF_TRX");
	public final static ResourceBundleType BTS_NACK_TIME_SLOT_USED_REASON = new ResourceBundleType("BTS_NACK_TIME_SLOT_USED_REASON");
	public final static ResourceBundleType BTS_NOT_IN_ACTIVE_MODE = new ResourceBundleType("BTS_NOT_IN_ACTIVE_MODE");
	public final static ResourceBundleType BTS_NO_PUBLIC_IP_ADDRESS_ASSIGNED = new ResourceBundleType("BTS_NO_PUBLIC_IP_ADDRESS_ASSIGNED");
	public final static ResourceBundleType BTS_OBJECTS = new ResourceBundleType("BTS_OBJECTS");
	public final static ResourceBundleType BTS_OBJECT_DETAILS = new ResourceBundleType("BTS_OBJECT_DETAILS");
	public final static ResourceBundleType BTS_OBJECT_ID = new ResourceBundleType("BTS_OBJECT_ID");
	public final static ResourceBundleType BTS_OBJECT_ID_LABEL = new ResourceBundleType("BTS_OBJECT_ID_LABEL");
	public final static ResourceBundleType BTS_OBJECT_ID_STR = new ResourceBundleType("BTS_OBJECT_ID_STR");
	public final static ResourceBundleType BTS_OBJECT_MAPPING_HEADER = new ResourceBundleType("BTS_OBJECT_MAPPING_HEADER");
	public final static ResourceBundleType BTS_PASSOWRD_ACK_HEADING = new ResourceBundleType("BTS_PASSOWRD_ACK_HEADING");
	public final static ResourceBundleType BTS_PASSOWRD_PSWD_EXISTENCE_TIMEOUT = new ResourceBundleType("BTS_PASSOWRD_PSWD_EXISTENCE_TIMEOUT");
	public final static ResourceBundleType BTS_PASSWORD_ACK_DELETE = new ResourceBundleType("BTS_PASSWORD_ACK_DELETE");
	public final static ResourceBundleType BTS_PASSWORD_ACK_MODIFY = new ResourceBundleType("BTS_PASSWORD_ACK_MODIFY");
	public final static ResourceBundleType BTS_PASSWORD_ACK_SET = new ResourceBundleType("BTS_PASSWORD_ACK_SET");
	public final static ResourceBundleType BTS_PASSWORD_ALPHA_NUM_VALIDATION = new ResourceBundleType("BTS_PASSWORD_ALPHA_NUM_VALIDATION");
	public final static ResourceBundleType BTS_PASSWORD_AUTH_NOT_IN_USE = new ResourceBundleType("BTS_PASSWORD_AUTH_NOT_IN_USE");
	public final static ResourceBundleType BTS_PASSWORD_CLOSE = new ResourceBundleType("BTS_PASSWORD_CLOSE");
	public final static ResourceBundleType BTS_PASSWORD_CONF_DLG_CURR_PWD = new ResourceBundleType("BTS_PASSWORD_CONF_DLG_CURR_PWD");
	public final static ResourceBundleType BTS_PASSWORD_CONF_DLG_MSG_PWD = new ResourceBundleType("BTS_PASSWORD_CONF_DLG_MSG_PWD");
	public final static ResourceBundleType BTS_PASSWORD_CONF_DLG_MSG_PWD_DEV_VER = new ResourceBundleType("BTS_PASSWORD_CONF_DLG_MSG_PWD_DEV_VER");
	public final static ResourceBundleType BTS_PASSWORD_DOES_NOT_EXIST = new ResourceBundleType("BTS_PASSWORD_DOES_NOT_EXIST");
	public final static ResourceBundleType BTS_PASSWORD_DOES_NOT_EXIST_SM_PKG = new ResourceBundleType("BTS_PASSWORD_DOES_NOT_EXIST_SM_PKG");
	public final static ResourceBundleType BTS_PASSWORD_EVENT_NACK = new ResourceBundleType("BTS_PASSWORD_EVENT_NACK");
	public final static ResourceBundleType BTS_PASSWORD_EXISTENCE_INVALID_RES = new ResourceBundleType("BTS_PASSWORD_EXISTENCE_INVALID_RES");
	public final static ResourceBundleType BTS_PASSWORD_EXISTS = new ResourceBundleType("BTS_PASSWORD_EXISTS");
	public final static ResourceBundleType BTS_PASSWORD_EXISTS_SM_PKG = new ResourceBundleType("BTS_PASSWORD_EXISTS_SM_PKG");
	public final static ResourceBundleType BTS_PASSWORD_EXIST_CHECK = new ResourceBundleType("BTS_PASSWORD_EXIST_CHECK");
	public final static ResourceBundleType BTS_PASSWORD_EXPIRY_CHECKBOX = new ResourceBundleType("BTS_PASSWORD_EXPIRY_CHECKBOX");
	public final static ResourceBundleType BTS_PASSWORD_EXPIRY_IN_USE_TITLE = new ResourceBundleType("BTS_PASSWORD_EXPIRY_IN_USE_TITLE");
	public final static ResourceBundleType BTS_PASSWORD_HELP = new ResourceBundleType("BTS_PASSWORD_HELP");
	public final static ResourceBundleType BTS_PASSWORD_INFO_DLG_DESC = new ResourceBundleType("BTS_PASSWORD_INFO_DLG_DESC");
	public final static ResourceBundleType BTS_PASSWORD_INVALID_DESCR = new ResourceBundleType("BTS_PASSWORD_INVALID_DESCR");
	public final static ResourceBundleType BTS_PASSWORD_INVALID_MSG = new ResourceBundleType("BTS_PASSWORD_INVALID_MSG");
	public final static ResourceBundleType BTS_PASSWORD_INVALID_SM_PKG = new ResourceBundleType("BTS_PASSWORD_INVALID_SM_PKG");
	public final static ResourceBundleType BTS_PASSWORD_LENGTH_EXCEED = new ResourceBundleType("BTS_PASSWORD_LENGTH_EXCEED");
	public final static ResourceBundleType BTS_PASSWORD_LENGTH_VALIDATION = new ResourceBundleType("BTS_PASSWORD_LENGTH_VALIDATION");
	public final static ResourceBundleType BTS_PASSWORD_MISMATCH = new ResourceBundleType("BTS_PASSWORD_MISMATCH");
	public final static ResourceBundleType BTS_PASSWORD_MISMATCH_NEW = new ResourceBundleType("BTS_PASSWORD_MISMATCH_NEW");
	public final static ResourceBundleType BTS_PASSWORD_MISMATCH_SM_PKG = new ResourceBundleType("BTS_PASSWORD_MISMATCH_SM_PKG");
	public final static ResourceBundleType BTS_PASSWORD_MODIFY = new ResourceBundleType("BTS_PASSWORD_MODIFY");
	public final static ResourceBundleType BTS_PASSWORD_MODIFY_MENU_TIP = new ResourceBundleType("BTS_PASSWORD_MODIFY_MENU_TIP");
	public final static ResourceBundleType BTS_PASSWORD_OPERATION_ONGOING = new ResourceBundleType("BTS_PASSWORD_OPERATION_ONGOING");
	public final static ResourceBundleType BTS_PASSWORD_POPUP_NACK_MSG = new ResourceBundleType("BTS_PASSWORD_POPUP_NACK_MSG");
	public final static ResourceBundleType BTS_PASSWORD_PWD_CMD = new ResourceBundleType("BTS_PASSWORD_PWD_CMD");
	public final static ResourceBundleType BTS_PASSWORD_PWD_NOT_SAME = new ResourceBundleType("BTS_PASSWORD_PWD_NOT_SAME");
	public final static ResourceBundleType BTS_PASSWORD_REMOVE = new ResourceBundleType("BTS_PASSWORD_REMOVE");
	public final static ResourceBundleType BTS_PASSWORD_REMOVE_MENU_TIP = new ResourceBundleType("BTS_PASSWORD_REMOVE_MENU_TIP");
	public final static ResourceBundleType BTS_PASSWORD_SET = new ResourceBundleType("BTS_PASSWORD_SET");
	public final static ResourceBundleType BTS_PASSWORD_SET_MENU_TIP = new ResourceBundleType("BTS_PASSWORD_SET_MENU_TIP");
	public final static ResourceBundleType BTS_PASSWORD_TIMEOUT_DESCR = new ResourceBundleType("BTS_PASSWORD_TIMEOUT_DESCR");
	public final static ResourceBundleType BTS_PASSWORD_TIMEOUT_MSG = new ResourceBundleType("BTS_PASSWORD_TIMEOUT_MSG");
	public final static ResourceBundleType BTS_PASSWORD_TITLE = new ResourceBundleType("BTS_PASSWORD_TITLE");
	public final static ResourceBundleType BTS_PERFORMANCE_BROWSE_BUTTON = new ResourceBundleType("BTS_PERFORMANCE_BROWSE_BUTTON");
	public final static ResourceBundleType BTS_PERFORMANCE_DAC_VALUE = new ResourceBundleType("BTS_PERFORMANCE_DAC_VALUE");
	public final static ResourceBundleType BTS_PERFORMANCE_ERROR_POPUP_TITLE = new ResourceBundleType("BTS_PERFORMANCE_ERROR_POPUP_TITLE");
	public final static ResourceBundleType BTS_PERFORMANCE_ERROR_TRACE_POPUP_TITLE = new ResourceBundleType("BTS_PERFORMANCE_ERROR_TRACE_POPUP_TITLE");
	public final static ResourceBundleType BTS_PERFORMANCE_FETCH_BUTTON = new ResourceBundleType("BTS_PERFORMANCE_FETCH_BUTTON");
	public final static ResourceBundleType BTS_PERFORMANCE_FETCH_REQ_SENT_MSG = new ResourceBundleType("BTS_PERFORMANCE_FETCH_REQ_SENT_MSG");
	public final static ResourceBundleType BTS_PERFORMANCE_FETCH_RES_RECV_MSG = new ResourceBundleType("BTS_PERFORMANCE_FETCH_RES_RECV_MSG");
	public final static ResourceBundleType BTS_PERFORMANCE_FORMAT_LBL = new ResourceBundleType("BTS_PERFORMANCE_FORMAT_LBL");
	public final static ResourceBundleType BTS_PERFORMANCE_GRAPH_X_AXIS = new ResourceBundleType("BTS_PERFORMANCE_GRAPH_X_AXIS");
	public final static ResourceBundleType BTS_PERFORMANCE_HW_UNIT = new ResourceBundleType("BTS_PERFORMANCE_HW_UNIT");
	public final static ResourceBundleType BTS_PERFORMANCE_INVALID_TRACE_DATA_MSG = new ResourceBundleType("BTS_PERFORMANCE_INVALID_TRACE_DATA_MSG");
	public final static ResourceBundleType BTS_PERFORMANCE_MHA_ALARM_STATUS = new ResourceBundleType("BTS_PERFORMANCE_MHA_ALARM_STATUS");
	public final static ResourceBundleType BTS_PERFORMANCE_MHA_VALUE = new ResourceBundleType("BTS_PERFORMANCE_MHA_VALUE");
	public final static ResourceBundleType BTS_PERFORMANCE_NACK_HEADING = new ResourceBundleType("BTS_PERFORMANCE_NACK_HEADING");
	public final static ResourceBundleType BTS_PERFORMANCE_NACK_REASON = new ResourceBundleType("BTS_PERFORMANCE_NACK_REASON");
	public final static ResourceBundleType BTS_PERFORMANCE_POPUP_TITLE = new ResourceBundleType("BTS_PERFORMANCE_POPUP_TITLE");
	public final static ResourceBundleType BTS_PERFORMANCE_REFRESH_BUTTON = new ResourceBundleType("BTS_PERFORMANCE_REFRESH_BUTTON");
	public final static ResourceBundleType BTS_PERFORMANCE_RSSI_ALARM_STATUS = new ResourceBundleType("BTS_PERFORMANCE_RSSI_ALARM_STATUS");
	public final static ResourceBundleType BTS_PERFORMANCE_RSSI_PATH = new ResourceBundleType("BTS_PERFORMANCE_RSSI_PATH");
	public final static ResourceBundleType BTS_PERFORMANCE_RSSI_VALUE = new ResourceBundleType("BTS_PERFORMANCE_RSSI_VALUE");
	public final static ResourceBundleType BTS_PERFORMANCE_SENSOR_NAME = new ResourceBundleType("BTS_PERFORMANCE_SENSOR_NAME");
	public final static ResourceBundleType BTS_PERFORMANCE_SENSOR_VALUE = new ResourceBundleType("BTS_PERFORMANCE_SENSOR_VALUE");
	public final static ResourceBundleType BTS_PERFORMANCE_TITLE = new ResourceBundleType("BTS_PERFORMANCE_TITLE");
	public final static ResourceBundleType BTS_PERFORMANCE_TOOLTIP = new ResourceBundleType("BTS_PERFORMANCE_TOOLTIP");
	public final static ResourceBundleType BTS_PERFORMANCE_TRACE_LBL = new ResourceBundleType("BTS_PERFORMANCE_TRACE_LBL");
	public final static ResourceBundleType BTS_PERFORMANCE_TX_LOW_POWER_ALARM_STATUS = new ResourceBundleType("BTS_PERFORMANCE_TX_LOW_POWER_ALARM_STATUS");
	public final static ResourceBundleType BTS_PERFORMANCE_TX_LOW_PWR_VALUE = new ResourceBundleType("BTS_PERFORMANCE_TX_LOW_PWR_VALUE");
	public final static ResourceBundleType BTS_PERFORMANCE_TX_PATH = new ResourceBundleType("BTS_PERFORMANCE_TX_PATH");
	public final static ResourceBundleType BTS_PERFORMANCE_UI_ANTENNA_LOCATION = new ResourceBundleType("BTS_PERFORMANCE_UI_ANTENNA_LOCATION");
	public final static ResourceBundleType BTS_PERFORMANCE_UI_TIMESTAMP = new ResourceBundleType("BTS_PERFORMANCE_UI_TIMESTAMP");
	public final static ResourceBundleType BTS_PERFORMANCE_UI_TRX_ID = new ResourceBundleType("BTS_PERFORMANCE_UI_TRX_ID");
	public final static ResourceBundleType BTS_PERFORMANCE_UI_TXT_HELP_TOOLTIP_TEXT = new ResourceBundleType("BTS_PERFORMANCE_UI_TXT_HELP_TOOLTIP_TEXT");
	public final static ResourceBundleType BTS_PERFORMANCE_UPLOADING_EXIT_DESCR = new ResourceBundleType("BTS_PERFORMANCE_UPLOADING_EXIT_DESCR");
	public final static ResourceBundleType BTS_PERFORMANCE_UPLOADING_EXIT_NO_OPTION = new ResourceBundleType("BTS_PERFORMANCE_UPLOADING_EXIT_NO_OPTION");
	public final static ResourceBundleType BTS_PERFORMANCE_UPLOADING_EXIT_YES_OPTION = new ResourceBundleType("BTS_PERFORMANCE_UPLOADING_EXIT_YES_OPTION");
	public final static ResourceBundleType BTS_PERFORMANCE_VSWR_ALARM_STATUS = new ResourceBundleType("BTS_PERFORMANCE_VSWR_ALARM_STATUS");
	public final static ResourceBundleType BTS_PERFORMANCE_VSWR_VALUE = new ResourceBundleType("BTS_PERFORMANCE_VSWR_VALUE");
	public final static ResourceBundleType BTS_POLLING = new ResourceBundleType("BTS_POLLING");
	public final static ResourceBundleType BTS_PSWD_TIMEOUT_UNKNOWN_PSWD_STATUS_WARN = new ResourceBundleType("BTS_PSWD_TIMEOUT_UNKNOWN_PSWD_STATUS_WARN");
	public final static ResourceBundleType BTS_PWD_SHOULD_NOT_SAME_SM_PKG = new ResourceBundleType("BTS_PWD_SHOULD_NOT_SAME_SM_PKG");
	public final static ResourceBundleType BTS_REAL_TIME_SET = new ResourceBundleType("BTS_REAL_TIME_SET");
	public final static ResourceBundleType BTS_SESSION_LOGIN_DELAY = new ResourceBundleType("BTS_SESSION_LOGIN_DELAY");
	public final static ResourceBundleType BTS_SESSION_LOGIN_DELAY_LABEL = new ResourceBundleType("BTS_SESSION_LOGIN_DELAY_LABEL");
	public final static ResourceBundleType BTS_SESSION_LOGIN_DELAY_RANGE_UNIT = new ResourceBundleType("BTS_SESSION_LOGIN_DELAY_RANGE_UNIT");
	public final static ResourceBundleType BTS_SESSION_LOGIN_DELAY_SPINNER = new ResourceBundleType("BTS_SESSION_LOGIN_DELAY_SPINNER");
	public final static ResourceBundleType BTS_SYNC_OUTPUT_FORMAT_LABEL = new ResourceBundleType("BTS_SYNC_OUTPUT_FORMAT_LABEL");
	public final static ResourceBundleType BTS_SYNC_SCR_TOP_PHASE_WARNING = new ResourceBundleType("BTS_SYNC_SCR_TOP_PHASE_WARNING");
	public final static ResourceBundleType BTS_TRACE_CMD_ERROR_DESCR = new ResourceBundleType("BTS_TRACE_CMD_ERROR_DESCR");
	public final static ResourceBundleType BTS_TRACE_CMD_ERROR_HEADING = new ResourceBundleType("BTS_TRACE_CMD_ERROR_HEADING");
	public final static ResourceBundleType BTS_TRACE_CMD_ERROR_TITLE = new ResourceBundleType("BTS_TRACE_CMD_ERROR_TITLE");
	public final static ResourceBundleType BTS_TRACE_OPEN_DIALOG_TITLE = new ResourceBundleType("BTS_TRACE_OPEN_DIALOG_TITLE");
	public final static ResourceBundleType BTS_TRACING_REQUEST_TIMEOUT_MSG = new ResourceBundleType("BTS_TRACING_REQUEST_TIMEOUT_MSG");
	public final static ResourceBundleType BTS_TRACING_TOOL = new ResourceBundleType("BTS_TRACING_TOOL");
	public final static ResourceBundleType BTS_TRUST_CHAININVALID_KEY_PAIR = new ResourceBundleType("BTS_TRUST_CHAININVALID_KEY_PAIR");
	public final static ResourceBundleType BTS_TRUST_CHAIN_BROKEN = new ResourceBundleType("BTS_TRUST_CHAIN_BROKEN");
	public final static ResourceBundleType BTS_TRUST_CHAIN_BTS_CERT_NOT_PRESENT = new ResourceBundleType("BTS_TRUST_CHAIN_BTS_CERT_NOT_PRESENT");
	public final static ResourceBundleType BTS_TRUST_CHAIN_BTS_CERT_VALIDATION_FAILED = new ResourceBundleType("BTS_TRUST_CHAIN_BTS_CERT_VALIDATION_FAILED");
	public final static ResourceBundleType BTS_TRUST_CHAIN_BTS_KEY_NOT_PRESENT = new ResourceBundleType("BTS_TRUST_CHAIN_BTS_KEY_NOT_PRESENT");
	public final static ResourceBundleType BTS_TRUST_CHAIN_CERT_EXPIRED = new ResourceBundleType("BTS_TRUST_CHAIN_CERT_EXPIRED");
	public final static ResourceBundleType BTS_TRUST_CHAIN_CERT_REVOKED = new ResourceBundleType("BTS_TRUST_CHAIN_CERT_REVOKED");
	public final static ResourceBundleType BTS_TRUST_CHAIN_INVALID_CERTIFICATE = new ResourceBundleType("BTS_TRUST_CHAIN_INVALID_CERTIFICATE");
	public final static ResourceBundleType BTS_TRUST_CHAIN_ROOT_CA_NOT_PRESENT = new ResourceBundleType("BTS_TRUST_CHAIN_ROOT_CA_NOT_PRESENT");
	public final static ResourceBundleType BTS_TYPE = new ResourceBundleType("BTS_TYPE");
	public final static ResourceBundleType BTS_UNCOMMISIONED_UPDATE_EP = new ResourceBundleType("BTS_UNCOMMISIONED_UPDATE_EP");
	public final static ResourceBundleType BTS_UNCOMMISIONED_UPDATE_ME = new ResourceBundleType("BTS_UNCOMMISIONED_UPDATE_ME");
	public final static ResourceBundleType BTS_VERSION_COL_HEADING = new ResourceBundleType("BTS_VERSION_COL_HEADING");
	public final static ResourceBundleType BTS_VERSION_IS = new ResourceBundleType("BTS_VERSION_IS");
	public final static ResourceBundleType BTS_VIEW = new ResourceBundleType("BTS_VIEW");
	public final static ResourceBundleType BTS_VIEW_STRING = new ResourceBundleType("BTS_VIEW_STRING");
	public final static ResourceBundleType BTT_CLOSE_APPLICATION_TOOLTIP = new ResourceBundleType("BTT_CLOSE_APPLICATION_TOOLTIP");
	public final static ResourceBundleType BTT_CLOSE_BUTTON = new ResourceBundleType("BTT_CLOSE_BUTTON");
	public final static ResourceBundleType BTT_HELP_TOOLTIP = new ResourceBundleType("BTT_HELP_TOOLTIP");
	public final static ResourceBundleType BTT_IF_VER_RECVD = new ResourceBundleType("BTT_IF_VER_RECVD");
	public final static ResourceBundleType BTT_IF_VER_SENT = new ResourceBundleType("BTT_IF_VER_SENT");
	public final static ResourceBundleType BTT_START_REQUEST_TIMED_OUT = new ResourceBundleType("BTT_START_REQUEST_TIMED_OUT");
	public final static ResourceBundleType BTT_START_REQUEST_TIME_OUT_MSG = new ResourceBundleType("BTT_START_REQUEST_TIME_OUT_MSG");
	public final static ResourceBundleType BTT_START_REQ_NACK_RECVD = new ResourceBundleType("BTT_START_REQ_NACK_RECVD");
	public final static ResourceBundleType BTT_STOP_REQUEST_TIMED_OUT = new ResourceBundleType("BTT_STOP_REQUEST_TIMED_OUT");
	public final static ResourceBundleType BTT_STOP_REQUEST_TIME_OUT_MSG = new ResourceBundleType("BTT_STOP_REQUEST_TIME_OUT_MSG");
	public final static ResourceBundleType BTT_STOP_REQ_NACK_RECVD = new ResourceBundleType("BTT_STOP_REQ_NACK_RECVD");
	public final static ResourceBundleType BTT_TRACE_START_REQUEST_TIMED_OUT = new ResourceBundleType("BTT_TRACE_START_REQUEST_TIMED_OUT");
	public final static ResourceBundleType BTT_TRACE_START_REQUEST_TIME_OUT_MSG = new ResourceBundleType("BTT_TRACE_START_REQUEST_TIME_OUT_MSG");
	public final static ResourceBundleType BTT_WARNING_EM_EXIT = new ResourceBundleType("BTT_WARNING_EM_EXIT");
	public final static ResourceBundleType BUS_PORT = new ResourceBundleType("BUS_PORT");
	public final static ResourceBundleType BYPASS_CAP_PRESENT = new ResourceBundleType("BYPASS_CAP_PRESENT");
	public final static ResourceBundleType CABLE_LENGTH = new ResourceBundleType("CABLE_LENGTH");
	public final static ResourceBundleType CABLE_LOSS_DB = new ResourceBundleType("CABLE_LOSS_DB");
	public final static ResourceBundleType CABLE_LOSS_OUT_OF_RANGE_ERROR = new ResourceBundleType("CABLE_LOSS_OUT_OF_RANGE_ERROR");
	public final static ResourceBundleType CABLE_PROPAGATION_DELAY_BCF_PROPERTY = new ResourceBundleType("CABLE_PROPAGATION_DELAY_BCF_PROPERTY");
	public final static ResourceBundleType CABLE_PROPAGATION_DELAY_CHANGED = new ResourceBundleType("CABLE_PROPAGATION_DELAY_CHANGED");
	public final static ResourceBundleType CABLE_PROPAGATION_DELAY_LABEL = new ResourceBundleType("CABLE_PROPAGATION_DELAY_LABEL");
	public final static ResourceBundleType CABLE_PROPAGATION_DELAY_RANGE = new ResourceBundleType("CABLE_PROPAGATION_DELAY_RANGE");
	public final static ResourceBundleType CABLING_CONFIGURATION = new ResourceBundleType("CABLING_CONFIGURATION");
	public final static ResourceBundleType CABLING_CONFIGURATION_HEADING = new ResourceBundleType("CABLING_CONFIGURATION_HEADING");
	public final static ResourceBundleType CABLING_INFO_INFORMATION = new ResourceBundleType("CABLING_INFO_INFORMATION");
	public final static ResourceBundleType CABLING_SOURCE = new ResourceBundleType("CABLING_SOURCE");
	public final static ResourceBundleType CABLING_SRC = new ResourceBundleType("CABLING_SRC");
	public final static ResourceBundleType CABLING_TYPE = new ResourceBundleType("CABLING_TYPE");
	public final static ResourceBundleType CALCULATE_ESTIMATE_TIME_FOR_UPLOADING = new ResourceBundleType("CALCULATE_ESTIMATE_TIME_FOR_UPLOADING");
	public final static ResourceBundleType CANCEL = new ResourceBundleType("CANCEL");
	public final static ResourceBundleType CANCEL_BTN_TOOLTIP = new ResourceBundleType("CANCEL_BTN_TOOLTIP");
	public final static ResourceBundleType CANCEL_BUTTON_LABEL = new ResourceBundleType("CANCEL_BUTTON_LABEL");
	public final static ResourceBundleType CANCEL_SIR_FETCH = new ResourceBundleType("CANCEL_SIR_FETCH");
	public final static ResourceBundleType CANNOT_BE_MEASURED = new ResourceBundleType("CANNOT_BE_MEASURED");
	public final static ResourceBundleType CANT_EDIT_FROM_TRANSMISSION = new ResourceBundleType("CANT_EDIT_FROM_TRANSMISSION");
	public final static ResourceBundleType CANT_OPEN_CONNECTION = new ResourceBundleType("CANT_OPEN_CONNECTION");
	public final static ResourceBundleType CAUSES_OF_VIOLATION_CAPTION = new ResourceBundleType("CAUSES_OF_VIOLATION_CAPTION");
	public final static ResourceBundleType CA_CERT_INVALID_CERTIFICATE = new ResourceBundleType("CA_CERT_INVALID_CERTIFICATE");
	public final static ResourceBundleType CA_CERT_TRS_TIMEOUT = new ResourceBundleType("CA_CERT_TRS_TIMEOUT");
	public final static ResourceBundleType CA_INCOMPLETE_CERTIFICATE_LIST = new ResourceBundleType("CA_INCOMPLETE_CERTIFICATE_LIST");
	public final static ResourceBundleType CCM_DISABLED = new ResourceBundleType("CCM_DISABLED");
	public final static ResourceBundleType CCM_INTERVAL_LABEL = new ResourceBundleType("CCM_INTERVAL_LABEL");
	public final static ResourceBundleType CCM_SENDING_ENABLED_CHECK_BOX_LABEL = new ResourceBundleType("CCM_SENDING_ENABLED_CHECK_BOX_LABEL");
	public final static ResourceBundleType CC_BANKS_ACTIVATE_BTN = new ResourceBundleType("CC_BANKS_ACTIVATE_BTN");
	public final static ResourceBundleType CC_BANKS_ACTIVATE_BTN_TOOLTIP = new ResourceBundleType("CC_BANKS_ACTIVATE_BTN_TOOLTIP");
	public final static ResourceBundleType CC_BANKS_ACTIVE = new ResourceBundleType("CC_BANKS_ACTIVE");
	public final static ResourceBundleType CC_BANKS_ADD_BTN = new ResourceBundleType("CC_BANKS_ADD_BTN");
	public final static ResourceBundleType CC_BANKS_ADD_BTN_TIPS = new ResourceBundleType("CC_BANKS_ADD_BTN_TIPS");
	public final static ResourceBundleType CC_BANKS_COPY_TO_INACT_BTN = new ResourceBundleType("CC_BANKS_COPY_TO_INACT_BTN");
	public final static ResourceBundleType CC_BANKS_COPY_TO_INACT_BTN_TOOLTIP = new ResourceBundleType("CC_BANKS_COPY_TO_INACT_BTN_TOOLTIP");
	public final static ResourceBundleType CC_BANKS_CURRENT_BANK = new ResourceBundleType("CC_BANKS_CURRENT_BANK");
	public final static ResourceBundleType CC_BANKS_DELALL_BTN = new ResourceBundleType("CC_BANKS_DELALL_BTN");
	public final static ResourceBundleType CC_BANKS_DELALL_BTN_TIPS = new ResourceBundleType("CC_BANKS_DELALL_BTN_TIPS");
	public final static ResourceBundleType CC_BANKS_DEL_BTN = new ResourceBundleType("CC_BANKS_DEL_BTN");
	public final static ResourceBundleType CC_BANKS_DEL_BTN_TIPS = new ResourceBundleType("CC_BANKS_DEL_BTN_TIPS");
	public final static ResourceBundleType CC_BANKS_EXPORT_BTN = new ResourceBundleType("CC_BANKS_EXPORT_BTN");
	public final static ResourceBundleType CC_BANKS_EXPORT_BTN_TIPS = new ResourceBundleType("CC_BANKS_EXPORT_BTN_TIPS");
	public final static ResourceBundleType CC_BANKS_IMPORT_BTN = new ResourceBundleType("CC_BANKS_IMPORT_BTN");
	public final static ResourceBundleType CC_BANKS_IMPORT_BTN_TIPS = new ResourceBundleType("CC_BANKS_IMPORT_BTN_TIPS");
	public final static ResourceBundleType CC_BANKS_INACTIVE = new ResourceBundleType("CC_BANKS_INACTIVE");
	public final static ResourceBundleType CC_BANKS_INFO_LBL = new ResourceBundleType("CC_BANKS_INFO_LBL");
	public final static ResourceBundleType CC_BANKS_MODIFY_BTN = new ResourceBundleType("CC_BANKS_MODIFY_BTN");
	public final static ResourceBundleType CC_BANKS_MODIFY_BTN_TIPS = new ResourceBundleType("CC_BANKS_MODIFY_BTN_TIPS");
	public final static ResourceBundleType CC_BANKS_PROPERTIES_BTN = new ResourceBundleType("CC_BANKS_PROPERTIES_BTN");
	public final static ResourceBundleType CC_BANKS_PROPERTIES_BTN_TIPS = new ResourceBundleType("CC_BANKS_PROPERTIES_BTN_TIPS");
	public final static ResourceBundleType CC_BANKS_REFRESH_BANKS_BTN_TOOLTIP = new ResourceBundleType("CC_BANKS_REFRESH_BANKS_BTN_TOOLTIP");
	public final static ResourceBundleType CC_BANKS_REFRESH_BTN = new ResourceBundleType("CC_BANKS_REFRESH_BTN");
	public final static ResourceBundleType CC_BANKS_REFRESH_BTN_TIPS = new ResourceBundleType("CC_BANKS_REFRESH_BTN_TIPS");
	public final static ResourceBundleType CC_BANKS_SETTING_BTN = new ResourceBundleType("CC_BANKS_SETTING_BTN");
	public final static ResourceBundleType CC_BANKS_SETTING_BTN_TIPS = new ResourceBundleType("CC_BANKS_SETTING_BTN_TIPS");
	public final static ResourceBundleType CC_BANKS_SWITCH_ACTIVE = new ResourceBundleType("CC_BANKS_SWITCH_ACTIVE");
	public final static ResourceBundleType CC_BANKS_SWITCH_ACTIVE_TIPS = new ResourceBundleType("CC_BANKS_SWITCH_ACTIVE_TIPS");
	public final static ResourceBundleType CC_BANKS_SWITCH_INACTIVE = new ResourceBundleType("CC_BANKS_SWITCH_INACTIVE");
	public final static ResourceBundleType CC_BANKS_SWITCH_INACTIVE_TIPS = new ResourceBundleType("CC_BANKS_SWITCH_INACTIVE_TIPS");
	public final static ResourceBundleType CC_BANKS_TITLE = new ResourceBundleType("CC_BANKS_TITLE");
	public final static ResourceBundleType CC_BANK_SETTINGS_CANCEL_BUTTON = new ResourceBundleType("CC_BANK_SETTINGS_CANCEL_BUTTON");
	public final static ResourceBundleType CC_BANK_SETTINGS_CANCEL_BUTTON_TOOLTIP = new ResourceBundleType("CC_BANK_SETTINGS_CANCEL_BUTTON_TOOLTIP");
	public final static ResourceBundleType CC_BANK_SETTINGS_CLASS = new ResourceBundleType("CC_BANK_SETTINGS_CLASS");
	public final static ResourceBundleType CC_BANK_SETTINGS_CONDITION_1 = new ResourceBundleType("CC_BANK_SETTINGS_CONDITION_1");
	public final static ResourceBundleType CC_BANK_SETTINGS_CONDITION_2 = new ResourceBundleType("CC_BANK_SETTINGS_CONDITION_2");
	public final static ResourceBundleType CC_BANK_SETTINGS_CONDITION_TYPE = new ResourceBundleType("CC_BANK_SETTINGS_CONDITION_TYPE");
	public final static ResourceBundleType CC_BANK_SETTINGS_FIXED_DATA_PATTERN = new ResourceBundleType("CC_BANK_SETTINGS_FIXED_DATA_PATTERN");
	public final static ResourceBundleType CC_BANK_SETTINGS_GRANULARITY = new ResourceBundleType("CC_BANK_SETTINGS_GRANULARITY");
	public final static ResourceBundleType CC_BANK_SETTINGS_LABEL = new ResourceBundleType("CC_BANK_SETTINGS_LABEL");
	public final static ResourceBundleType CC_BANK_SETTINGS_MASK = new ResourceBundleType("CC_BANK_SETTINGS_MASK");
	public final static ResourceBundleType CC_BANK_SETTINGS_OK_BUTTON = new ResourceBundleType("CC_BANK_SETTINGS_OK_BUTTON");
	public final static ResourceBundleType CC_BANK_SETTINGS_OK_BUTTON_TOOLTIP = new ResourceBundleType("CC_BANK_SETTINGS_OK_BUTTON_TOOLTIP");
	public final static ResourceBundleType CC_BANK_SETTINGS_PROTECTING_TX_RX = new ResourceBundleType("CC_BANK_SETTINGS_PROTECTING_TX_RX");
	public final static ResourceBundleType CC_BANK_SETTINGS_TX1_RX1 = new ResourceBundleType("CC_BANK_SETTINGS_TX1_RX1");
	public final static ResourceBundleType CC_BANK_SETTINGS_TX2_RX2 = new ResourceBundleType("CC_BANK_SETTINGS_TX2_RX2");
	public final static ResourceBundleType CC_BANK_SETTINGS_TYPE = new ResourceBundleType("CC_BANK_SETTINGS_TYPE");
	public final static ResourceBundleType CC_BANK_SETTINGS_UI_TITLE = new ResourceBundleType("CC_BANK_SETTINGS_UI_TITLE");
	public final static ResourceBundleType CC_BEING_CONFIGURED = new ResourceBundleType("CC_BEING_CONFIGURED");
	public final static ResourceBundleType CC_CONGESTION_PERIOD_TABLE_HEADER = new ResourceBundleType("CC_CONGESTION_PERIOD_TABLE_HEADER");
	public final static ResourceBundleType CC_CONGESTION_PERIOD_TBL_COL_THREE_HEADER = new ResourceBundleType("CC_CONGESTION_PERIOD_TBL_COL_THREE_HEADER");
	public final static ResourceBundleType CC_CONGESTION_PERIOD_TBL_COL_TWO_HEADER = new ResourceBundleType("CC_CONGESTION_PERIOD_TBL_COL_TWO_HEADER");
	public final static ResourceBundleType CC_CONGESTION_PERIOD_TBL_ROW_ONE_HEADER = new ResourceBundleType("CC_CONGESTION_PERIOD_TBL_ROW_ONE_HEADER");
	public final static ResourceBundleType CC_CONGESTION_PERIOD_TBL_ROW_TWO_HEADER = new ResourceBundleType("CC_CONGESTION_PERIOD_TBL_ROW_TWO_HEADER");
	public final static ResourceBundleType CC_DL_CIR_LABEL = new ResourceBundleType("CC_DL_CIR_LABEL");
	public final static ResourceBundleType CC_LABEL_LENGTH_ERR = new ResourceBundleType("CC_LABEL_LENGTH_ERR");
	public final static ResourceBundleType CC_LABEL_LIMIT_INFO = new ResourceBundleType("CC_LABEL_LIMIT_INFO");
	public final static ResourceBundleType CC_MODIFY_PAGE_HEADER = new ResourceBundleType("CC_MODIFY_PAGE_HEADER");
	public final static ResourceBundleType CC_NEW_BITS = new ResourceBundleType("CC_NEW_BITS");
	public final static ResourceBundleType CC_NEW_BI_DIRECTIONAL_TYPE = new ResourceBundleType("CC_NEW_BI_DIRECTIONAL_TYPE");
	public final static ResourceBundleType CC_NEW_CANCEL_BUTTON = new ResourceBundleType("CC_NEW_CANCEL_BUTTON");
	public final static ResourceBundleType CC_NEW_CANCEL_BUTTON_TOOLTIP = new ResourceBundleType("CC_NEW_CANCEL_BUTTON_TOOLTIP");
	public final static ResourceBundleType CC_NEW_CREATE_BUTTON = new ResourceBundleType("CC_NEW_CREATE_BUTTON");
	public final static ResourceBundleType CC_NEW_CREATE_BUTTON_TOOLTIP = new ResourceBundleType("CC_NEW_CREATE_BUTTON_TOOLTIP");
	public final static ResourceBundleType CC_NEW_GRANULARITY = new ResourceBundleType("CC_NEW_GRANULARITY");
	public final static ResourceBundleType CC_NEW_GRANULARITY_N = new ResourceBundleType("CC_NEW_GRANULARITY_N");
	public final static ResourceBundleType CC_NEW_INTERFACE = new ResourceBundleType("CC_NEW_INTERFACE");
	public final static ResourceBundleType CC_NEW_LABEL = new ResourceBundleType("CC_NEW_LABEL");
	public final static ResourceBundleType CC_NEW_MASK_BI_DIRECTIONAL_TYPE = new ResourceBundleType("CC_NEW_MASK_BI_DIRECTIONAL_TYPE");
	public final static ResourceBundleType CC_NEW_PAGE_HEADER = new ResourceBundleType("CC_NEW_PAGE_HEADER");
	public final static ResourceBundleType CC_NEW_PROTECTED_BI_DIRECTIONAL_TYPE = new ResourceBundleType("CC_NEW_PROTECTED_BI_DIRECTIONAL_TYPE");
	public final static ResourceBundleType CC_NEW_PROTECTING_TX_RX = new ResourceBundleType("CC_NEW_PROTECTING_TX_RX");
	public final static ResourceBundleType CC_NEW_STARTBIT = new ResourceBundleType("CC_NEW_STARTBIT");
	public final static ResourceBundleType CC_NEW_TIMESLOT = new ResourceBundleType("CC_NEW_TIMESLOT");
	public final static ResourceBundleType CC_NEW_TX1_RX1 = new ResourceBundleType("CC_NEW_TX1_RX1");
	public final static ResourceBundleType CC_NEW_TX2_RX2 = new ResourceBundleType("CC_NEW_TX2_RX2");
	public final static ResourceBundleType CC_NEW_TYPE = new ResourceBundleType("CC_NEW_TYPE");
	public final static ResourceBundleType CC_NEW_UNI_DIRECTIONAL_TYPE = new ResourceBundleType("CC_NEW_UNI_DIRECTIONAL_TYPE");
	public final static ResourceBundleType CC_NEW_UPDATE_BUTTON = new ResourceBundleType("CC_NEW_UPDATE_BUTTON");
	public final static ResourceBundleType CC_NOT_WORKING = new ResourceBundleType("CC_NOT_WORKING");
	public final static ResourceBundleType CC_PCKTDROP_PERIOD_TABLE_HEADER = new ResourceBundleType("CC_PCKTDROP_PERIOD_TABLE_HEADER");
	public final static ResourceBundleType CC_PCKTDROP_PERIOD_TBL_COL_ONE_HEADER = new ResourceBundleType("CC_PCKTDROP_PERIOD_TBL_COL_ONE_HEADER");
	public final static ResourceBundleType CC_PCKTDROP_PERIOD_TBL_COL_TWO_HEADER = new ResourceBundleType("CC_PCKTDROP_PERIOD_TBL_COL_TWO_HEADER");
	public final static ResourceBundleType CC_PROPERTES_CONDITION_INFO_LABEL = new ResourceBundleType("CC_PROPERTES_CONDITION_INFO_LABEL");
	public final static ResourceBundleType CC_PROPERTES_CONDITION_INFO_TYPE = new ResourceBundleType("CC_PROPERTES_CONDITION_INFO_TYPE");
	public final static ResourceBundleType CC_PROPERTIES_BITS = new ResourceBundleType("CC_PROPERTIES_BITS");
	public final static ResourceBundleType CC_PROPERTIES_CLASS = new ResourceBundleType("CC_PROPERTIES_CLASS");
	public final static ResourceBundleType CC_PROPERTIES_CLASS_PAYLOAD = new ResourceBundleType("CC_PROPERTIES_CLASS_PAYLOAD");
	public final static ResourceBundleType CC_PROPERTIES_CLOSE_BUTTON_TOOLTIP = new ResourceBundleType("CC_PROPERTIES_CLOSE_BUTTON_TOOLTIP");
	public final static ResourceBundleType CC_PROPERTIES_CONDITION_1 = new ResourceBundleType("CC_PROPERTIES_CONDITION_1");
	public final static ResourceBundleType CC_PROPERTIES_CONDITION_2 = new ResourceBundleType("CC_PROPERTIES_CONDITION_2");
	public final static ResourceBundleType CC_PROPERTIES_DIALOG_TITLE = new ResourceBundleType("CC_PROPERTIES_DIALOG_TITLE");
	public final static ResourceBundleType CC_PROPERTIES_FIXED_DATA_PATTERN = new ResourceBundleType("CC_PROPERTIES_FIXED_DATA_PATTERN");
	public final static ResourceBundleType CC_PROPERTIES_GRANULARITY = new ResourceBundleType("CC_PROPERTIES_GRANULARITY");
	public final static ResourceBundleType CC_PROPERTIES_IDENTIFICATION_LABEL = new ResourceBundleType("CC_PROPERTIES_IDENTIFICATION_LABEL");
	public final static ResourceBundleType CC_PROPERTIES_IDENTIFICATION_TYPE = new ResourceBundleType("CC_PROPERTIES_IDENTIFICATION_TYPE");
	public final static ResourceBundleType CC_PROPERTIES_LABEL = new ResourceBundleType("CC_PROPERTIES_LABEL");
	public final static ResourceBundleType CC_PROPERTIES_MASK_PROPERTIES_LABEL = new ResourceBundleType("CC_PROPERTIES_MASK_PROPERTIES_LABEL");
	public final static ResourceBundleType CC_PROPERTIES_N = new ResourceBundleType("CC_PROPERTIES_N");
	public final static ResourceBundleType CC_PROPERTIES_PROTECTING_TX_RX = new ResourceBundleType("CC_PROPERTIES_PROTECTING_TX_RX");
	public final static ResourceBundleType CC_PROPERTIES_STATUS = new ResourceBundleType("CC_PROPERTIES_STATUS");
	public final static ResourceBundleType CC_PROPERTIES_STATUS_NORMAL = new ResourceBundleType("CC_PROPERTIES_STATUS_NORMAL");
	public final static ResourceBundleType CC_PROPERTIES_STATUS_PENDING = new ResourceBundleType("CC_PROPERTIES_STATUS_PENDING");
	public final static ResourceBundleType CC_PROPERTIES_STATUS_SEMI_PENDING = new ResourceBundleType("CC_PROPERTIES_STATUS_SEMI_PENDING");
	public final static ResourceBundleType CC_PROPERTIES_TERMINATION_POINT_LABEL = new ResourceBundleType("CC_PROPERTIES_TERMINATION_POINT_LABEL");
	public final static ResourceBundleType CC_PROPERTIES_TX1_RX1 = new ResourceBundleType("CC_PROPERTIES_TX1_RX1");
	public final static ResourceBundleType CC_PROPERTIES_TX2_RX2 = new ResourceBundleType("CC_PROPERTIES_TX2_RX2");
	public final static ResourceBundleType CC_STATE_LABEL = new ResourceBundleType("CC_STATE_LABEL");
	public final static ResourceBundleType CC_TYPE_BI_DIRECTIONAL = new ResourceBundleType("CC_TYPE_BI_DIRECTIONAL");
	public final static ResourceBundleType CC_TYPE_MASKED_BI_DIRECTIONAL = new ResourceBundleType("CC_TYPE_MASKED_BI_DIRECTIONAL");
	public final static ResourceBundleType CC_TYPE_PROTECTED_BI_DIRECTIONAL = new ResourceBundleType("CC_TYPE_PROTECTED_BI_DIRECTIONAL");
	public final static ResourceBundleType CC_TYPE_UNI_DIRECTIONAL_FIXED_DATA = new ResourceBundleType("CC_TYPE_UNI_DIRECTIONAL_FIXED_DATA");
	public final static ResourceBundleType CC_UL_CIR_LABEL = new ResourceBundleType("CC_UL_CIR_LABEL");
	public final static ResourceBundleType CC_UTILIZATION_TABLE_HEADER = new ResourceBundleType("CC_UTILIZATION_TABLE_HEADER");
	public final static ResourceBundleType CC_UTILIZATION_TBL_COL_FOUR_HEADER = new ResourceBundleType("CC_UTILIZATION_TBL_COL_FOUR_HEADER");
	public final static ResourceBundleType CC_UTILIZATION_TBL_COL_THREE_HEADER = new ResourceBundleType("CC_UTILIZATION_TBL_COL_THREE_HEADER");
	public final static ResourceBundleType CC_UTILIZATION_TBL_COL_TWO_HEADER = new ResourceBundleType("CC_UTILIZATION_TBL_COL_TWO_HEADER");
	public final static ResourceBundleType CC_UTILIZATION_TBL_ROW_ONE_HEADER = new ResourceBundleType("CC_UTILIZATION_TBL_ROW_ONE_HEADER");
	public final static ResourceBundleType CC_UTILIZATION_TBL_ROW_TWO_HEADER = new ResourceBundleType("CC_UTILIZATION_TBL_ROW_TWO_HEADER");
	public final static ResourceBundleType CELL_ALLOC_BIT_MAP = new ResourceBundleType("CELL_ALLOC_BIT_MAP");
	public final static ResourceBundleType CERTIFICATE_DELETION_NOT_ALLOWED = new ResourceBundleType("CERTIFICATE_DELETION_NOT_ALLOWED");
	public final static ResourceBundleType CERTIFICATE_MANAGEMENT_INFORMATION = new ResourceBundleType("CERTIFICATE_MANAGEMENT_INFORMATION");
	public final static ResourceBundleType CERTIFICATE_MGMT = new ResourceBundleType("CERTIFICATE_MGMT");
	public final static ResourceBundleType CERTIFICATE_NOT_FOUND = new ResourceBundleType("CERTIFICATE_NOT_FOUND");
	public final static ResourceBundleType CERT_AFTER = new ResourceBundleType("CERT_AFTER");
	public final static ResourceBundleType CERT_AUTHORITY_IP = new ResourceBundleType("CERT_AUTHORITY_IP");
	public final static ResourceBundleType CERT_AUTHORITY_PORT = new ResourceBundleType("CERT_AUTHORITY_PORT");
	public final static ResourceBundleType CERT_BROWSE = new ResourceBundleType("CERT_BROWSE");
	public final static ResourceBundleType CERT_BROWSE_FILE = new ResourceBundleType("CERT_BROWSE_FILE");
	public final static ResourceBundleType CERT_BTS_CERTIFICATE = new ResourceBundleType("CERT_BTS_CERTIFICATE");
	public final static ResourceBundleType CERT_BTS_CERTIFICATE_PRIVATE_KEY = new ResourceBundleType("CERT_BTS_CERTIFICATE_PRIVATE_KEY");
	public final static ResourceBundleType CERT_BTS_KEY = new ResourceBundleType("CERT_BTS_KEY");
	public final static ResourceBundleType CERT_CA_CERTIFICATE = new ResourceBundleType("CERT_CA_CERTIFICATE");
	public final static ResourceBundleType CERT_CA_CERTIFICATE_NEW = new ResourceBundleType("CERT_CA_CERTIFICATE_NEW");
	public final static ResourceBundleType CERT_CA_CERTIFICATE_OLD = new ResourceBundleType("CERT_CA_CERTIFICATE_OLD");
	public final static ResourceBundleType CERT_CERTIFICATES = new ResourceBundleType("CERT_CERTIFICATES");
	public final static ResourceBundleType CERT_CONFIG = new ResourceBundleType("CERT_CONFIG");
	public final static ResourceBundleType CERT_DELETE = new ResourceBundleType("CERT_DELETE");
	public final static ResourceBundleType CERT_DELETION = new ResourceBundleType("CERT_DELETION");
	public final static ResourceBundleType CERT_DEL_LBL = new ResourceBundleType("CERT_DEL_LBL");
	public final static ResourceBundleType CERT_DIALOG_TITLE = new ResourceBundleType("CERT_DIALOG_TITLE");
	public final static ResourceBundleType CERT_DOWNLD_ERROR = new ResourceBundleType("CERT_DOWNLD_ERROR");
	public final static ResourceBundleType CERT_DOWNLD_ERROR_ACM = new ResourceBundleType("CERT_DOWNLD_ERROR_ACM");
	public final static ResourceBundleType CERT_DOWNLOAD = new ResourceBundleType("CERT_DOWNLOAD");
	public final static ResourceBundleType CERT_DOWNLOAD_ALERT_TITLE = new ResourceBundleType("CERT_DOWNLOAD_ALERT_TITLE");
	public final static ResourceBundleType CERT_ENABLE_CMP = new ResourceBundleType("CERT_ENABLE_CMP");
	public final static ResourceBundleType CERT_ERROR = new ResourceBundleType("CERT_ERROR");
	public final static ResourceBundleType CERT_EXISTING_BTS_BUTTON = new ResourceBundleType("CERT_EXISTING_BTS_BUTTON");
	public final static ResourceBundleType CERT_HEADING = new ResourceBundleType("CERT_HEADING");
	public final static ResourceBundleType CERT_IKE_AUTHENTICATION = new ResourceBundleType("CERT_IKE_AUTHENTICATION");
	public final static ResourceBundleType CERT_INIT_SEQ = new ResourceBundleType("CERT_INIT_SEQ");
	public final static ResourceBundleType CERT_INVALID_FILE = new ResourceBundleType("CERT_INVALID_FILE");
	public final static ResourceBundleType CERT_IPSEC_VALIDATION_MESSAGE = new ResourceBundleType("CERT_IPSEC_VALIDATION_MESSAGE");
	public final static ResourceBundleType CERT_ISSUER_NAME = new ResourceBundleType("CERT_ISSUER_NAME");
	public final static ResourceBundleType CERT_MANAGEMENT = new ResourceBundleType("CERT_MANAGEMENT");
	public final static ResourceBundleType CERT_MNGMT = new ResourceBundleType("CERT_MNGMT");
	public final static ResourceBundleType CERT_MNGMT_PROTOCOL = new ResourceBundleType("CERT_MNGMT_PROTOCOL");
	public final static ResourceBundleType CERT_NEW = new ResourceBundleType("CERT_NEW");
	public final static ResourceBundleType CERT_NO_UPDATION_BUTTON = new ResourceBundleType("CERT_NO_UPDATION_BUTTON");
	public final static ResourceBundleType CERT_OLD = new ResourceBundleType("CERT_OLD");
	public final static ResourceBundleType CERT_ONLY_CA_BUTTON = new ResourceBundleType("CERT_ONLY_CA_BUTTON");
	public final static ResourceBundleType CERT_PORT = new ResourceBundleType("CERT_PORT");
	public final static ResourceBundleType CERT_PORT_RANGE_ERROR1 = new ResourceBundleType("CERT_PORT_RANGE_ERROR1");
	public final static ResourceBundleType CERT_PORT_RANGE_ERROR2 = new ResourceBundleType("CERT_PORT_RANGE_ERROR2");
	public final static ResourceBundleType CERT_PSK = new ResourceBundleType("CERT_PSK");
	public final static ResourceBundleType CERT_PSK_CA = new ResourceBundleType("CERT_PSK_CA");
	public final static ResourceBundleType CERT_REFNUM_PSK_BUTTON = new ResourceBundleType("CERT_REFNUM_PSK_BUTTON");
	public final static ResourceBundleType CERT_REPOSITORY_IP = new ResourceBundleType("CERT_REPOSITORY_IP");
	public final static ResourceBundleType CERT_REPOSITORY_PORT = new ResourceBundleType("CERT_REPOSITORY_PORT");
	public final static ResourceBundleType CERT_REVOKATION = new ResourceBundleType("CERT_REVOKATION");
	public final static ResourceBundleType CERT_SEC = new ResourceBundleType("CERT_SEC");
	public final static ResourceBundleType CERT_SERIAL_NO = new ResourceBundleType("CERT_SERIAL_NO");
	public final static ResourceBundleType CERT_UPDATES = new ResourceBundleType("CERT_UPDATES");
	public final static ResourceBundleType CERT_VIEW = new ResourceBundleType("CERT_VIEW");
	public final static ResourceBundleType CERT_VIEW_CERT = new ResourceBundleType("CERT_VIEW_CERT");
	public final static ResourceBundleType CERT_VIEW_CERT_AUTH_KEY = new ResourceBundleType("CERT_VIEW_CERT_AUTH_KEY");
	public final static ResourceBundleType CERT_VIEW_CERT_SIG_ALG = new ResourceBundleType("CERT_VIEW_CERT_SIG_ALG");
	public final static ResourceBundleType CERT_VIEW_CERT_SIG_VAL = new ResourceBundleType("CERT_VIEW_CERT_SIG_VAL");
	public final static ResourceBundleType CERT_VIEW_CERT_SUB_KEY_ID = new ResourceBundleType("CERT_VIEW_CERT_SUB_KEY_ID");
	public final static ResourceBundleType CERT_VIEW_CLOSE = new ResourceBundleType("CERT_VIEW_CLOSE");
	public final static ResourceBundleType CERT_VIEW_COMMONNAME = new ResourceBundleType("CERT_VIEW_COMMONNAME");
	public final static ResourceBundleType CERT_VIEW_DETAILS = new ResourceBundleType("CERT_VIEW_DETAILS");
	public final static ResourceBundleType CERT_VIEW_EXPIRES_ON = new ResourceBundleType("CERT_VIEW_EXPIRES_ON");
	public final static ResourceBundleType CERT_VIEW_EXTENSIONS = new ResourceBundleType("CERT_VIEW_EXTENSIONS");
	public final static ResourceBundleType CERT_VIEW_FIELDS = new ResourceBundleType("CERT_VIEW_FIELDS");
	public final static ResourceBundleType CERT_VIEW_FIELD_VALUE = new ResourceBundleType("CERT_VIEW_FIELD_VALUE");
	public final static ResourceBundleType CERT_VIEW_FINGERPRINTS = new ResourceBundleType("CERT_VIEW_FINGERPRINTS");
	public final static ResourceBundleType CERT_VIEW_GENERAL = new ResourceBundleType("CERT_VIEW_GENERAL");
	public final static ResourceBundleType CERT_VIEW_HIERARCHY = new ResourceBundleType("CERT_VIEW_HIERARCHY");
	public final static ResourceBundleType CERT_VIEW_ISSUED_BY = new ResourceBundleType("CERT_VIEW_ISSUED_BY");
	public final static ResourceBundleType CERT_VIEW_ISSUED_ON = new ResourceBundleType("CERT_VIEW_ISSUED_ON");
	public final static ResourceBundleType CERT_VIEW_ISSUED_TO = new ResourceBundleType("CERT_VIEW_ISSUED_TO");
	public final static ResourceBundleType CERT_VIEW_ISSUER = new ResourceBundleType("CERT_VIEW_ISSUER");
	public final static ResourceBundleType CERT_VIEW_MD5 = new ResourceBundleType("CERT_VIEW_MD5");
	public final static ResourceBundleType CERT_VIEW_NOT_AFTER = new ResourceBundleType("CERT_VIEW_NOT_AFTER");
	public final static ResourceBundleType CERT_VIEW_NOT_BEFORE = new ResourceBundleType("CERT_VIEW_NOT_BEFORE");
	public final static ResourceBundleType CERT_VIEW_ORGANIZATION = new ResourceBundleType("CERT_VIEW_ORGANIZATION");
	public final static ResourceBundleType CERT_VIEW_ORG_UNIT = new ResourceBundleType("CERT_VIEW_ORG_UNIT");
	public final static ResourceBundleType CERT_VIEW_SERIAL = new ResourceBundleType("CERT_VIEW_SERIAL");
	public final static ResourceBundleType CERT_VIEW_SERIAL_NO = new ResourceBundleType("CERT_VIEW_SERIAL_NO");
	public final static ResourceBundleType CERT_VIEW_SHA1 = new ResourceBundleType("CERT_VIEW_SHA1");
	public final static ResourceBundleType CERT_VIEW_SUBJECT = new ResourceBundleType("CERT_VIEW_SUBJECT");
	public final static ResourceBundleType CERT_VIEW_VALIDITY = new ResourceBundleType("CERT_VIEW_VALIDITY");
	public final static ResourceBundleType CERT_VIEW_VERSION = new ResourceBundleType("CERT_VIEW_VERSION");
	public final static ResourceBundleType CHAIN = new ResourceBundleType("CHAIN");
	public final static ResourceBundleType CHAINING_ERROR_MSG = new ResourceBundleType("CHAINING_ERROR_MSG");
	public final static ResourceBundleType CHAINING_ERROR_MSG_FOR_FILE = new ResourceBundleType("CHAINING_ERROR_MSG_FOR_FILE");
	public final static ResourceBundleType CHAIN_TOPOLOGY_NOT_CONFIGURED_PROPERLY_FOR_IF = new ResourceBundleType("CHAIN_TOPOLOGY_NOT_CONFIGURED_PROPERLY_FOR_IF");
	public final static ResourceBundleType CHANGE_INDIACTION = new ResourceBundleType("CHANGE_INDIACTION");
	public final static ResourceBundleType CHANGE_NETWORK = new ResourceBundleType("CHANGE_NETWORK");
	public final static ResourceBundleType CHANGING_RF_CABLING_MANUALLY = new ResourceBundleType("CHANGING_RF_CABLING_MANUALLY");
	public final static ResourceBundleType CHANNEL_8PSK_PDTCH_MCS5 = new ResourceBundleType("CHANNEL_8PSK_PDTCH_MCS5");
	public final static ResourceBundleType CHANNEL_8PSK_PDTCH_MCS6 = new ResourceBundleType("CHANNEL_8PSK_PDTCH_MCS6");
	public final static ResourceBundleType CHANNEL_8PSK_PDTCH_MCS7 = new ResourceBundleType("CHANNEL_8PSK_PDTCH_MCS7");
	public final static ResourceBundleType CHANNEL_8PSK_PDTCH_MCS8 = new ResourceBundleType("CHANNEL_8PSK_PDTCH_MCS8");
	public final static ResourceBundleType CHANNEL_8PSK_PDTCH_MCS9 = new ResourceBundleType("CHANNEL_8PSK_PDTCH_MCS9");
	public final static ResourceBundleType CHANNEL_GMSK_PDTCH_CS1 = new ResourceBundleType("CHANNEL_GMSK_PDTCH_CS1");
	public final static ResourceBundleType CHANNEL_GMSK_PDTCH_CS2 = new ResourceBundleType("CHANNEL_GMSK_PDTCH_CS2");
	public final static ResourceBundleType CHANNEL_GMSK_PDTCH_CS3 = new ResourceBundleType("CHANNEL_GMSK_PDTCH_CS3");
	public final static ResourceBundleType CHANNEL_GMSK_PDTCH_CS4 = new ResourceBundleType("CHANNEL_GMSK_PDTCH_CS4");
	public final static ResourceBundleType CHANNEL_GMSK_PDTCH_MCS1 = new ResourceBundleType("CHANNEL_GMSK_PDTCH_MCS1");
	public final static ResourceBundleType CHANNEL_GMSK_PDTCH_MCS2 = new ResourceBundleType("CHANNEL_GMSK_PDTCH_MCS2");
	public final static ResourceBundleType CHANNEL_GMSK_PDTCH_MCS3 = new ResourceBundleType("CHANNEL_GMSK_PDTCH_MCS3");
	public final static ResourceBundleType CHANNEL_GMSK_PDTCH_MCS4 = new ResourceBundleType("CHANNEL_GMSK_PDTCH_MCS4");
	public final static ResourceBundleType CHANNEL_GMSK_TCH_AFS = new ResourceBundleType("CHANNEL_GMSK_TCH_AFS");
	public final static ResourceBundleType CHANNEL_GMSK_TCH_AFS10_2 = new ResourceBundleType("CHANNEL_GMSK_TCH_AFS10_2");
	public final static ResourceBundleType CHANNEL_GMSK_TCH_AFS12_2 = new ResourceBundleType("CHANNEL_GMSK_TCH_AFS12_2");
	public final static ResourceBundleType CHANNEL_GMSK_TCH_AFS4_75 = new ResourceBundleType("CHANNEL_GMSK_TCH_AFS4_75");
	public final static ResourceBundleType CHANNEL_GMSK_TCH_AFS5_15 = new ResourceBundleType("CHANNEL_GMSK_TCH_AFS5_15");
	public final static ResourceBundleType CHANNEL_GMSK_TCH_AFS5_9 = new ResourceBundleType("CHANNEL_GMSK_TCH_AFS5_9");
	public final static ResourceBundleType CHANNEL_GMSK_TCH_AFS6_7 = new ResourceBundleType("CHANNEL_GMSK_TCH_AFS6_7");
	public final static ResourceBundleType CHANNEL_GMSK_TCH_AFS7_4 = new ResourceBundleType("CHANNEL_GMSK_TCH_AFS7_4");
	public final static ResourceBundleType CHANNEL_GMSK_TCH_AFS7_95 = new ResourceBundleType("CHANNEL_GMSK_TCH_AFS7_95");
	public final static ResourceBundleType CHANNEL_GMSK_TCH_AHS = new ResourceBundleType("CHANNEL_GMSK_TCH_AHS");
	public final static ResourceBundleType CHANNEL_GMSK_TCH_AHS4_75 = new ResourceBundleType("CHANNEL_GMSK_TCH_AHS4_75");
	public final static ResourceBundleType CHANNEL_GMSK_TCH_AHS5_15 = new ResourceBundleType("CHANNEL_GMSK_TCH_AHS5_15");
	public final static ResourceBundleType CHANNEL_GMSK_TCH_AHS5_9 = new ResourceBundleType("CHANNEL_GMSK_TCH_AHS5_9");
	public final static ResourceBundleType CHANNEL_GMSK_TCH_AHS6_7 = new ResourceBundleType("CHANNEL_GMSK_TCH_AHS6_7");
	public final static ResourceBundleType CHANNEL_GMSK_TCH_AHS7_4 = new ResourceBundleType("CHANNEL_GMSK_TCH_AHS7_4");
	public final static ResourceBundleType CHANNEL_GMSK_TCH_EFS = new ResourceBundleType("CHANNEL_GMSK_TCH_EFS");
	public final static ResourceBundleType CHANNEL_GMSK_TCH_F14_4 = new ResourceBundleType("CHANNEL_GMSK_TCH_F14_4");
	public final static ResourceBundleType CHANNEL_GMSK_TCH_F2_4 = new ResourceBundleType("CHANNEL_GMSK_TCH_F2_4");
	public final static ResourceBundleType CHANNEL_GMSK_TCH_F4_8 = new ResourceBundleType("CHANNEL_GMSK_TCH_F4_8");
	public final static ResourceBundleType CHANNEL_GMSK_TCH_F9_6 = new ResourceBundleType("CHANNEL_GMSK_TCH_F9_6");
	public final static ResourceBundleType CHANNEL_GMSK_TCH_FS = new ResourceBundleType("CHANNEL_GMSK_TCH_FS");
	public final static ResourceBundleType CHANNEL_GMSK_TCH_HS = new ResourceBundleType("CHANNEL_GMSK_TCH_HS");
	public final static ResourceBundleType CHANNEL_GMSK_TCH_WFS_12_65 = new ResourceBundleType("CHANNEL_GMSK_TCH_WFS_12_65");
	public final static ResourceBundleType CHANNEL_GMSK_TCH_WFS_6_60 = new ResourceBundleType("CHANNEL_GMSK_TCH_WFS_6_60");
	public final static ResourceBundleType CHANNEL_GMSK_TCH_WFS_8_85 = new ResourceBundleType("CHANNEL_GMSK_TCH_WFS_8_85");
	public final static ResourceBundleType CHANNEL_UNCODED = new ResourceBundleType("CHANNEL_UNCODED");
	public final static ResourceBundleType CHECK_CONN_PARAMS = new ResourceBundleType("CHECK_CONN_PARAMS");
	public final static ResourceBundleType CHECK_LINK = new ResourceBundleType("CHECK_LINK");
	public final static ResourceBundleType CHILD_SA_CONFIGURATION_LABEL = new ResourceBundleType("CHILD_SA_CONFIGURATION_LABEL");
	public final static ResourceBundleType CHILD_SA_CONFLICT_WITH_CMPLDAP_MODE = new ResourceBundleType("CHILD_SA_CONFLICT_WITH_CMPLDAP_MODE");
	public final static ResourceBundleType CHILD_SA_ENCRYPTION_ALGORITHM_LABEL = new ResourceBundleType("CHILD_SA_ENCRYPTION_ALGORITHM_LABEL");
	public final static ResourceBundleType CHILD_SA_ID_HEADING = new ResourceBundleType("CHILD_SA_ID_HEADING");
	public final static ResourceBundleType CHILD_SA_LIST_LABEL = new ResourceBundleType("CHILD_SA_LIST_LABEL");
	public final static ResourceBundleType CHILD_SA_NOT_CONFIGURED = new ResourceBundleType("CHILD_SA_NOT_CONFIGURED");
	public final static ResourceBundleType CHILD_SA_REKEY_TIME_LABEL = new ResourceBundleType("CHILD_SA_REKEY_TIME_LABEL");
	public final static ResourceBundleType CHILD_SA_REKEY_TIME_RANGE_VALUE_LABEL = new ResourceBundleType("CHILD_SA_REKEY_TIME_RANGE_VALUE_LABEL");
	public final static ResourceBundleType CIR_OUT_OF_RANGE_GFC = new ResourceBundleType("CIR_OUT_OF_RANGE_GFC");
	public final static ResourceBundleType CLASS = new ResourceBundleType("CLASS");
	public final static ResourceBundleType CLIMATE_CONTROL_PROFFLING_DISABLED_FOR_SHARED = new ResourceBundleType("CLIMATE_CONTROL_PROFFLING_DISABLED_FOR_SHARED");
	public final static ResourceBundleType CLIMCTRL_CLIMCMD_POP_TITLE = new ResourceBundleType("CLIMCTRL_CLIMCMD_POP_TITLE");
	public final static ResourceBundleType CLIMCTRL_DISPL_UNIT_DEL_DESCR = new ResourceBundleType("CLIMCTRL_DISPL_UNIT_DEL_DESCR");
	public final static ResourceBundleType CLIMCTRL_DISPL_UNIT_DEL_MSG = new ResourceBundleType("CLIMCTRL_DISPL_UNIT_DEL_MSG");
	public final static ResourceBundleType CLIMCTRL_EVENT_CLIM_CTRL_ACK = new ResourceBundleType("CLIMCTRL_EVENT_CLIM_CTRL_ACK");
	public final static ResourceBundleType CLIMCTRL_EVENT_CLIM_CTRL_CMD_AUTOMATIC_MODE = new ResourceBundleType("CLIMCTRL_EVENT_CLIM_CTRL_CMD_AUTOMATIC_MODE");
	public final static ResourceBundleType CLIMCTRL_EVENT_CLIM_CTRL_CMD_GET_MODE = new ResourceBundleType("CLIMCTRL_EVENT_CLIM_CTRL_CMD_GET_MODE");
	public final static ResourceBundleType CLIMCTRL_EVENT_CLIM_CTRL_CMD_MANUAL_PWM_MODE = new ResourceBundleType("CLIMCTRL_EVENT_CLIM_CTRL_CMD_MANUAL_PWM_MODE");
	public final static ResourceBundleType CLIMCTRL_EVENT_CLIM_CTRL_CMD_MANUAL_RPM_MODE = new ResourceBundleType("CLIMCTRL_EVENT_CLIM_CTRL_CMD_MANUAL_RPM_MODE");
	public final static ResourceBundleType CLIMCTRL_EVENT_CLIM_CTRL_NACK = new ResourceBundleType("CLIMCTRL_EVENT_CLIM_CTRL_NACK");
	public final static ResourceBundleType CLIMCTRL_EVENT_CLIM_CTRL_RSP = new ResourceBundleType("CLIMCTRL_EVENT_CLIM_CTRL_RSP");
	public final static ResourceBundleType CLIMCTRL_EVENT_CURRENT_VAL_REQ = new ResourceBundleType("CLIMCTRL_EVENT_CURRENT_VAL_REQ");
	public final static ResourceBundleType CLIMCTRL_EVENT_CURRENT_VAL_RESP = new ResourceBundleType("CLIMCTRL_EVENT_CURRENT_VAL_RESP");
	public final static ResourceBundleType CLIMCTRL_EVENT_FAN_CTRL_ACK = new ResourceBundleType("CLIMCTRL_EVENT_FAN_CTRL_ACK");
	public final static ResourceBundleType CLIMCTRL_EVENT_FAN_CTRL_CMD = new ResourceBundleType("CLIMCTRL_EVENT_FAN_CTRL_CMD");
	public final static ResourceBundleType CLIMCTRL_EVENT_FAN_CTRL_NACK = new ResourceBundleType("CLIMCTRL_EVENT_FAN_CTRL_NACK");
	public final static ResourceBundleType CLIMCTRL_EVENT_FAN_REFRESH_REQ = new ResourceBundleType("CLIMCTRL_EVENT_FAN_REFRESH_REQ");
	public final static ResourceBundleType CLIMCTRL_EVENT_FAN_REFRESH_RESP = new ResourceBundleType("CLIMCTRL_EVENT_FAN_REFRESH_RESP");
	public final static ResourceBundleType CLIMCTRL_EVENT_FAN_VAL_NACK = new ResourceBundleType("CLIMCTRL_EVENT_FAN_VAL_NACK");
	public final static ResourceBundleType CLIMCTRL_EVENT_TEMP_TRACE_NACK = new ResourceBundleType("CLIMCTRL_EVENT_TEMP_TRACE_NACK");
	public final static ResourceBundleType CLIMCTRL_EVENT_TRACE_START = new ResourceBundleType("CLIMCTRL_EVENT_TRACE_START");
	public final static ResourceBundleType CLIMCTRL_EVENT_TRACE_STOP = new ResourceBundleType("CLIMCTRL_EVENT_TRACE_STOP");
	public final static ResourceBundleType CLIMCTRL_FANCMD_POP_TITLE = new ResourceBundleType("CLIMCTRL_FANCMD_POP_TITLE");
	public final static ResourceBundleType CLIMCTRL_FAN_VAL_NACK = new ResourceBundleType("CLIMCTRL_FAN_VAL_NACK");
	public final static ResourceBundleType CLIMCTRL_FILE_ROOT_TAG = new ResourceBundleType("CLIMCTRL_FILE_ROOT_TAG");
	public final static ResourceBundleType CLIMCTRL_FILSAVE_POP_TITLE = new ResourceBundleType("CLIMCTRL_FILSAVE_POP_TITLE");
	public final static ResourceBundleType CLIMCTRL_INVALID_RESP_DESCR = new ResourceBundleType("CLIMCTRL_INVALID_RESP_DESCR");
	public final static ResourceBundleType CLIMCTRL_INVALID_RESP_MSG = new ResourceBundleType("CLIMCTRL_INVALID_RESP_MSG");
	public final static ResourceBundleType CLIMCTRL_NO_UNIT_PRESENT_DESCR = new ResourceBundleType("CLIMCTRL_NO_UNIT_PRESENT_DESCR");
	public final static ResourceBundleType CLIMCTRL_NO_UNIT_PRESENT_MSG = new ResourceBundleType("CLIMCTRL_NO_UNIT_PRESENT_MSG");
	public final static ResourceBundleType CLIMCTRL_NO_UNIT_PRESENT_TITLE = new ResourceBundleType("CLIMCTRL_NO_UNIT_PRESENT_TITLE");
	public final static ResourceBundleType CLIMCTRL_POP_BCF_INV_STATE_DESCR = new ResourceBundleType("CLIMCTRL_POP_BCF_INV_STATE_DESCR");
	public final static ResourceBundleType CLIMCTRL_POP_BCF_INV_STATE_MSG = new ResourceBundleType("CLIMCTRL_POP_BCF_INV_STATE_MSG");
	public final static ResourceBundleType CLIMCTRL_POP_BCF_INV_STATE_TITLE = new ResourceBundleType("CLIMCTRL_POP_BCF_INV_STATE_TITLE");
	public final static ResourceBundleType CLIMCTRL_POP_CLIMCMDNACK_AUTO = new ResourceBundleType("CLIMCTRL_POP_CLIMCMDNACK_AUTO");
	public final static ResourceBundleType CLIMCTRL_POP_CLIMCMDNACK_MANUAL_PWM = new ResourceBundleType("CLIMCTRL_POP_CLIMCMDNACK_MANUAL_PWM");
	public final static ResourceBundleType CLIMCTRL_POP_CLIMCMDNACK_MANUAL_RPM = new ResourceBundleType("CLIMCTRL_POP_CLIMCMDNACK_MANUAL_RPM");
	public final static ResourceBundleType CLIMCTRL_POP_FANCMDNACK = new ResourceBundleType("CLIMCTRL_POP_FANCMDNACK");
	public final static ResourceBundleType CLIMCTRL_POP_STR_REASON = new ResourceBundleType("CLIMCTRL_POP_STR_REASON");
	public final static ResourceBundleType CLIMCTRL_SAVE_FILE_FAILED = new ResourceBundleType("CLIMCTRL_SAVE_FILE_FAILED");
	public final static ResourceBundleType CLIMCTRL_SAVE_FILE_FAILED_DESCR = new ResourceBundleType("CLIMCTRL_SAVE_FILE_FAILED_DESCR");
	public final static ResourceBundleType CLIMCTRL_TRACE_ABORTED_DESCR = new ResourceBundleType("CLIMCTRL_TRACE_ABORTED_DESCR");
	public final static ResourceBundleType CLIMCTRL_TRACE_ABORTED_MSG = new ResourceBundleType("CLIMCTRL_TRACE_ABORTED_MSG");
	public final static ResourceBundleType CLIMCTRL_TRACE_NACK = new ResourceBundleType("CLIMCTRL_TRACE_NACK");
	public final static ResourceBundleType CLIMCTRL_TRACE_TIMEOUT_DESCR = new ResourceBundleType("CLIMCTRL_TRACE_TIMEOUT_DESCR");
	public final static ResourceBundleType CLIMCTRL_TRACE_TIMEOUT_MSG = new ResourceBundleType("CLIMCTRL_TRACE_TIMEOUT_MSG");
	public final static ResourceBundleType CLIMCTRL_TRACE_TIMEOUT_POP_TITLE = new ResourceBundleType("CLIMCTRL_TRACE_TIMEOUT_POP_TITLE");
	public final static ResourceBundleType CLIMCTRL_UI_GRAPH_SETTINGS_LBL = new ResourceBundleType("CLIMCTRL_UI_GRAPH_SETTINGS_LBL");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_AUTO_LBL = new ResourceBundleType("CLIMCTRL_UI_TXT_AUTO_LBL");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_CLEAR_TRACE_DATA_BTN = new ResourceBundleType("CLIMCTRL_UI_TXT_CLEAR_TRACE_DATA_BTN");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_CLIMATEPROFILE_LBL = new ResourceBundleType("CLIMCTRL_UI_TXT_CLIMATEPROFILE_LBL");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_CONTROLMODE_LBL = new ResourceBundleType("CLIMCTRL_UI_TXT_CONTROLMODE_LBL");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_CRNT_FAN_SETTINGS_LBL = new ResourceBundleType("CLIMCTRL_UI_TXT_CRNT_FAN_SETTINGS_LBL");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_FAN_SCALE_CMDED_RADIO = new ResourceBundleType("CLIMCTRL_UI_TXT_FAN_SCALE_CMDED_RADIO");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_FAN_SCALE_CURRENT_RADIO = new ResourceBundleType("CLIMCTRL_UI_TXT_FAN_SCALE_CURRENT_RADIO");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_FAN_SCALE_LBL = new ResourceBundleType("CLIMCTRL_UI_TXT_FAN_SCALE_LBL");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_FAN_TABLE_CMDPWM_COL = new ResourceBundleType("CLIMCTRL_UI_TXT_FAN_TABLE_CMDPWM_COL");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_FAN_TABLE_CMDRPM_COL = new ResourceBundleType("CLIMCTRL_UI_TXT_FAN_TABLE_CMDRPM_COL");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_FAN_TABLE_FAN_COL = new ResourceBundleType("CLIMCTRL_UI_TXT_FAN_TABLE_FAN_COL");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_FAN_TABLE_MSRRPM_COL = new ResourceBundleType("CLIMCTRL_UI_TXT_FAN_TABLE_MSRRPM_COL");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_FILCH_TITLE = new ResourceBundleType("CLIMCTRL_UI_TXT_FILCH_TITLE");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_GRAPH_CURRENT_RADIO = new ResourceBundleType("CLIMCTRL_UI_TXT_GRAPH_CURRENT_RADIO");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_GRAPH_TRACE_RADIO = new ResourceBundleType("CLIMCTRL_UI_TXT_GRAPH_TRACE_RADIO");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_GRAPH_VIEW_LBL = new ResourceBundleType("CLIMCTRL_UI_TXT_GRAPH_VIEW_LBL");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_HELP_TOOLTIP_TEXT = new ResourceBundleType("CLIMCTRL_UI_TXT_HELP_TOOLTIP_TEXT");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_HNDRDMAX_LBL = new ResourceBundleType("CLIMCTRL_UI_TXT_HNDRDMAX_LBL");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_HNDRDMAX_PWM_LBL = new ResourceBundleType("CLIMCTRL_UI_TXT_HNDRDMAX_PWM_LBL");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_INVALID_FANVAL_TXT = new ResourceBundleType("CLIMCTRL_UI_TXT_INVALID_FANVAL_TXT");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_LOG_SETTINGS_LBL = new ResourceBundleType("CLIMCTRL_UI_TXT_LOG_SETTINGS_LBL");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_MANUAL_RPM_LBL = new ResourceBundleType("CLIMCTRL_UI_TXT_MANUAL_RPM_LBL");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_PRCTG_LBL = new ResourceBundleType("CLIMCTRL_UI_TXT_PRCTG_LBL");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_PROFILE_LINEAR_VAL = new ResourceBundleType("CLIMCTRL_UI_TXT_PROFILE_LINEAR_VAL");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_PROFILE_LOW_NOISE_VAL = new ResourceBundleType("CLIMCTRL_UI_TXT_PROFILE_LOW_NOISE_VAL");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_PROFILE_MTBF_HIGH_VAL = new ResourceBundleType("CLIMCTRL_UI_TXT_PROFILE_MTBF_HIGH_VAL");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_PROFILE_UNKNOWN_VAL = new ResourceBundleType("CLIMCTRL_UI_TXT_PROFILE_UNKNOWN_VAL");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_QUESTION_MARK = new ResourceBundleType("CLIMCTRL_UI_TXT_QUESTION_MARK");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_REFRESH_BTN = new ResourceBundleType("CLIMCTRL_UI_TXT_REFRESH_BTN");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_SETFAN_PWM_LBL = new ResourceBundleType("CLIMCTRL_UI_TXT_SETFAN_PWM_LBL");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_SETFAN_RPM_BTN = new ResourceBundleType("CLIMCTRL_UI_TXT_SETFAN_RPM_BTN");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_SETFAN_RPM_LBL = new ResourceBundleType("CLIMCTRL_UI_TXT_SETFAN_RPM_LBL");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_SETZEROINFO_LBL = new ResourceBundleType("CLIMCTRL_UI_TXT_SETZEROINFO_LBL");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_SET_AUTO_BTN = new ResourceBundleType("CLIMCTRL_UI_TXT_SET_AUTO_BTN");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_SET_MANUAL_BTN = new ResourceBundleType("CLIMCTRL_UI_TXT_SET_MANUAL_BTN");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_START_TRACING_BTN = new ResourceBundleType("CLIMCTRL_UI_TXT_START_TRACING_BTN");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_STOP_TRACING_BTN = new ResourceBundleType("CLIMCTRL_UI_TXT_STOP_TRACING_BTN");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_TEMPERATURE_SCALE_LBL = new ResourceBundleType("CLIMCTRL_UI_TXT_TEMPERATURE_SCALE_LBL");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_TEMP_SCALE_CELSIUS_RADIO = new ResourceBundleType("CLIMCTRL_UI_TXT_TEMP_SCALE_CELSIUS_RADIO");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_TEMP_SCALE_FAHREN_RADIO = new ResourceBundleType("CLIMCTRL_UI_TXT_TEMP_SCALE_FAHREN_RADIO");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_TESTS_TITLE = new ResourceBundleType("CLIMCTRL_UI_TXT_TESTS_TITLE");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_TIME_INTERVAL_LBL = new ResourceBundleType("CLIMCTRL_UI_TXT_TIME_INTERVAL_LBL");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_TO_FILE_BTN = new ResourceBundleType("CLIMCTRL_UI_TXT_TO_FILE_BTN");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_TRACE_LOG_CURRENT_CHK = new ResourceBundleType("CLIMCTRL_UI_TXT_TRACE_LOG_CURRENT_CHK");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_TRACE_LOG_TRACE_CHK = new ResourceBundleType("CLIMCTRL_UI_TXT_TRACE_LOG_TRACE_CHK");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_TWFVMIN_LBL = new ResourceBundleType("CLIMCTRL_UI_TXT_TWFVMIN_LBL");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_UNIT_SEL_LBL = new ResourceBundleType("CLIMCTRL_UI_TXT_UNIT_SEL_LBL");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_ZEROMIN_LBL = new ResourceBundleType("CLIMCTRL_UI_TXT_ZEROMIN_LBL");
	public final static ResourceBundleType CLIMCTRL_UI_TXT_ZEROMIN_PWM_LBL = new ResourceBundleType("CLIMCTRL_UI_TXT_ZEROMIN_PWM_LBL");
	public final static ResourceBundleType CLKCTRL_NACK_POPUP_TITLE = new ResourceBundleType("CLKCTRL_NACK_POPUP_TITLE");
	public final static ResourceBundleType CLKCTRL_NACK_POPUP_TITLE_BAR_STR = new ResourceBundleType("CLKCTRL_NACK_POPUP_TITLE_BAR_STR");
	public final static ResourceBundleType CLKCTRL_NACK_POPUP_TITLE_MESSAGE = new ResourceBundleType("CLKCTRL_NACK_POPUP_TITLE_MESSAGE");
	public final static ResourceBundleType CLKCTRL_UI_CON_HELP = new ResourceBundleType("CLKCTRL_UI_CON_HELP");
	public final static ResourceBundleType CLKCTRL_UI_DAC_WARINING_TXT = new ResourceBundleType("CLKCTRL_UI_DAC_WARINING_TXT");
	public final static ResourceBundleType CLKCTRL_UI_RND_HELP = new ResourceBundleType("CLKCTRL_UI_RND_HELP");
	public final static ResourceBundleType CLKCTRL_UI_TXT_APPLY = new ResourceBundleType("CLKCTRL_UI_TXT_APPLY");
	public final static ResourceBundleType CLKCTRL_UI_TXT_BTS_ADJUSTMENT = new ResourceBundleType("CLKCTRL_UI_TXT_BTS_ADJUSTMENT");
	public final static ResourceBundleType CLKCTRL_UI_TXT_CALIBRATED_WORD = new ResourceBundleType("CLKCTRL_UI_TXT_CALIBRATED_WORD");
	public final static ResourceBundleType CLKCTRL_UI_TXT_CLOCK_ADJUSTMENT = new ResourceBundleType("CLKCTRL_UI_TXT_CLOCK_ADJUSTMENT");
	public final static ResourceBundleType CLKCTRL_UI_TXT_CLOCK_CONTROL = new ResourceBundleType("CLKCTRL_UI_TXT_CLOCK_CONTROL");
	public final static ResourceBundleType CLKCTRL_UI_TXT_CLOSE = new ResourceBundleType("CLKCTRL_UI_TXT_CLOSE");
	public final static ResourceBundleType CLKCTRL_UI_TXT_CURRENT_WORD = new ResourceBundleType("CLKCTRL_UI_TXT_CURRENT_WORD");
	public final static ResourceBundleType CLKCTRL_UI_TXT_DAC_INVALID_VAL = new ResourceBundleType("CLKCTRL_UI_TXT_DAC_INVALID_VAL");
	public final static ResourceBundleType CLKCTRL_UI_TXT_DAC_RANGE = new ResourceBundleType("CLKCTRL_UI_TXT_DAC_RANGE");
	public final static ResourceBundleType CLKCTRL_UI_TXT_DISABLE = new ResourceBundleType("CLKCTRL_UI_TXT_DISABLE");
	public final static ResourceBundleType CLKCTRL_UI_TXT_DISABLED = new ResourceBundleType("CLKCTRL_UI_TXT_DISABLED");
	public final static ResourceBundleType CLKCTRL_UI_TXT_ENABLE = new ResourceBundleType("CLKCTRL_UI_TXT_ENABLE");
	public final static ResourceBundleType CLKCTRL_UI_TXT_ENABLED = new ResourceBundleType("CLKCTRL_UI_TXT_ENABLED");
	public final static ResourceBundleType CLKCTRL_UI_TXT_HELP = new ResourceBundleType("CLKCTRL_UI_TXT_HELP");
	public final static ResourceBundleType CLKCTRL_UI_TXT_HELP_TOOLTIP = new ResourceBundleType("CLKCTRL_UI_TXT_HELP_TOOLTIP");
	public final static ResourceBundleType CLKCTRL_UI_TXT_NOT_READY = new ResourceBundleType("CLKCTRL_UI_TXT_NOT_READY");
	public final static ResourceBundleType CLKCTRL_UI_TXT_OSCILLATOR = new ResourceBundleType("CLKCTRL_UI_TXT_OSCILLATOR");
	public final static ResourceBundleType CLKCTRL_UI_TXT_QUESTION_MARK = new ResourceBundleType("CLKCTRL_UI_TXT_QUESTION_MARK");
	public final static ResourceBundleType CLKCTRL_UI_TXT_READY = new ResourceBundleType("CLKCTRL_UI_TXT_READY");
	public final static ResourceBundleType CLKCTRL_UI_TXT_REFRESH = new ResourceBundleType("CLKCTRL_UI_TXT_REFRESH");
	public final static ResourceBundleType CLKCTRL_UI_TXT_STATE = new ResourceBundleType("CLKCTRL_UI_TXT_STATE");
	public final static ResourceBundleType CLKCTRL_UI_TXT_UPWARMING = new ResourceBundleType("CLKCTRL_UI_TXT_UPWARMING");
	public final static ResourceBundleType CLOCK_CONTROL_INFORMATION = new ResourceBundleType("CLOCK_CONTROL_INFORMATION");
	public final static ResourceBundleType CLOCK_MODE_AUTOMATIC_STR = new ResourceBundleType("CLOCK_MODE_AUTOMATIC_STR");
	public final static ResourceBundleType CLOCK_MODE_CONFIGURATION_FAULT = new ResourceBundleType("CLOCK_MODE_CONFIGURATION_FAULT");
	public final static ResourceBundleType CLOCK_MODE_LBL = new ResourceBundleType("CLOCK_MODE_LBL");
	public final static ResourceBundleType CLOCK_MODE_MANUAL_MASTER_STR = new ResourceBundleType("CLOCK_MODE_MANUAL_MASTER_STR");
	public final static ResourceBundleType CLOCK_MODE_MANUAL_MULTIPORT_STR = new ResourceBundleType("CLOCK_MODE_MANUAL_MULTIPORT_STR");
	public final static ResourceBundleType CLOCK_MODE_MANUAL_SINGLE_PORT_STR = new ResourceBundleType("CLOCK_MODE_MANUAL_SINGLE_PORT_STR");
	public final static ResourceBundleType CLOCK_MODE_MANUAL_SLAVE_STR = new ResourceBundleType("CLOCK_MODE_MANUAL_SLAVE_STR");
	public final static ResourceBundleType CLOCK_STATE_LEVEL_FOR_XML = new ResourceBundleType("CLOCK_STATE_LEVEL_FOR_XML");
	public final static ResourceBundleType CLOSED = new ResourceBundleType("CLOSED");
	public final static ResourceBundleType CLOSE_BTN = new ResourceBundleType("CLOSE_BTN");
	public final static ResourceBundleType CLOSE_BTT = new ResourceBundleType("CLOSE_BTT");
	public final static ResourceBundleType CLOSE_BUTTON_CAPTION = new ResourceBundleType("CLOSE_BUTTON_CAPTION");
	public final static ResourceBundleType CLOSE_LICNESING_DIALOG = new ResourceBundleType("CLOSE_LICNESING_DIALOG");
	public final static ResourceBundleType CMAP_LDAP_IP_ADDRESS = new ResourceBundleType("CMAP_LDAP_IP_ADDRESS");
	public final static ResourceBundleType CMAP_LDAP_MODE = new ResourceBundleType("CMAP_LDAP_MODE");
	public final static ResourceBundleType CMP_DIRECTORY = new ResourceBundleType("CMP_DIRECTORY");
	public final static ResourceBundleType CMP_DISABLED = new ResourceBundleType("CMP_DISABLED");
	public final static ResourceBundleType CMP_ENABLED = new ResourceBundleType("CMP_ENABLED");
	public final static ResourceBundleType CMP_LDAP_IP_INVALID = new ResourceBundleType("CMP_LDAP_IP_INVALID");
	public final static ResourceBundleType CMP_MENU = new ResourceBundleType("CMP_MENU");
	public final static ResourceBundleType CMP_MENU_MNEMONIC = new ResourceBundleType("CMP_MENU_MNEMONIC");
	public final static ResourceBundleType CMP_MENU_TIP = new ResourceBundleType("CMP_MENU_TIP");
	public final static ResourceBundleType CMP_SCF_COMMISSIONING_SCREEN = new ResourceBundleType("CMP_SCF_COMMISSIONING_SCREEN");
	public final static ResourceBundleType CMP_SCF_IPSEC_VALIDATION_MESSAGE = new ResourceBundleType("CMP_SCF_IPSEC_VALIDATION_MESSAGE");
	public final static ResourceBundleType CMP_SERVER_IP_ADDRESS = new ResourceBundleType("CMP_SERVER_IP_ADDRESS");
	public final static ResourceBundleType CMP_SERVER_PORT = new ResourceBundleType("CMP_SERVER_PORT");
	public final static ResourceBundleType CMP_SUBJECT_NAME = new ResourceBundleType("CMP_SUBJECT_NAME");
	public final static ResourceBundleType CMP_TITLE = new ResourceBundleType("CMP_TITLE");
	public final static ResourceBundleType CODE = new ResourceBundleType("CODE");
	public final static ResourceBundleType COLLECT_TRACES_FOR_NEXT_LABEL = new ResourceBundleType("COLLECT_TRACES_FOR_NEXT_LABEL");
	public final static ResourceBundleType COMBINERS_TAB = new ResourceBundleType("COMBINERS_TAB");
	public final static ResourceBundleType COMBINER_ANTENNA_PORT_A = new ResourceBundleType("COMBINER_ANTENNA_PORT_A");
	public final static ResourceBundleType COMBINER_ANTENNA_PORT_B = new ResourceBundleType("COMBINER_ANTENNA_PORT_B");
	public final static ResourceBundleType COMMAND_SEND_FAIL = new ResourceBundleType("COMMAND_SEND_FAIL");
	public final static ResourceBundleType COMMISSIONED = new ResourceBundleType("COMMISSIONED");
	public final static ResourceBundleType COMMISSIONING_LSECT_ASSOCIATED_ANT_COL_1 = new ResourceBundleType("COMMISSIONING_LSECT_ASSOCIATED_ANT_COL_1");
	public final static ResourceBundleType COMMISSIONING_LSECT_ASSOCIATED_ANT_COL_2 = new ResourceBundleType("COMMISSIONING_LSECT_ASSOCIATED_ANT_COL_2");
	public final static ResourceBundleType COMMISSIONING_LSECT_ASSOCIATED_ANT_COL_3 = new ResourceBundleType("COMMISSIONING_LSECT_ASSOCIATED_ANT_COL_3");
	public final static ResourceBundleType COMMISSIONING_REPORT_PROGRESS_DIALOG_INFO = new ResourceBundleType("COMMISSIONING_REPORT_PROGRESS_DIALOG_INFO");
	public final static ResourceBundleType COMMISSIONING_REPORT_PROGRESS_DIALOG_TITLE = new ResourceBundleType("COMMISSIONING_REPORT_PROGRESS_DIALOG_TITLE");
	public final static ResourceBundleType COMM_AMB_AIR_TEMP_OFFSET = new ResourceBundleType("COMM_AMB_AIR_TEMP_OFFSET");
	public final static ResourceBundleType COMM_ANTENNA_MHA_LOWER_CURRENT_ERROR_LBL = new ResourceBundleType("COMM_ANTENNA_MHA_LOWER_CURRENT_ERROR_LBL");
	public final static ResourceBundleType COMM_ANTENNA_MHA_UPPER_CURRENT_ERROR_LBL = new ResourceBundleType("COMM_ANTENNA_MHA_UPPER_CURRENT_ERROR_LBL");
	public final static ResourceBundleType COMM_ANTENNA_PRODUCT_TYPE_ERROR_LBL = new ResourceBundleType("COMM_ANTENNA_PRODUCT_TYPE_ERROR_LBL");
	public final static ResourceBundleType COMM_ANTENNA_SERIAL_ERROR_LBL = new ResourceBundleType("COMM_ANTENNA_SERIAL_ERROR_LBL");
	public final static ResourceBundleType COMM_ANTENNA_UI_NO_ANTENNA_PRESENT_DESC = new ResourceBundleType("COMM_ANTENNA_UI_NO_ANTENNA_PRESENT_DESC");
	public final static ResourceBundleType COMM_ANTENNA_UI_NO_ANTENNA_PRESENT_EW_DESC = new ResourceBundleType("COMM_ANTENNA_UI_NO_ANTENNA_PRESENT_EW_DESC");
	public final static ResourceBundleType COMM_ANTENNA_UI_NO_ANTENNA_PRESENT_HEADING = new ResourceBundleType("COMM_ANTENNA_UI_NO_ANTENNA_PRESENT_HEADING");
	public final static ResourceBundleType COMM_ANTENNA_UI_NO_ANTENNA_PRESENT_TITLE = new ResourceBundleType("COMM_ANTENNA_UI_NO_ANTENNA_PRESENT_TITLE");
	public final static ResourceBundleType COMM_ANTENNA_UI_VSWR_LIMITS_LBL = new ResourceBundleType("COMM_ANTENNA_UI_VSWR_LIMITS_LBL");
	public final static ResourceBundleType COMM_ANTENNA_UI_VSWR_MAJOR_LBL = new ResourceBundleType("COMM_ANTENNA_UI_VSWR_MAJOR_LBL");
	public final static ResourceBundleType COMM_ANTENNA_UI_VSWR_MINOR_LBL = new ResourceBundleType("COMM_ANTENNA_UI_VSWR_MINOR_LBL");
	public final static ResourceBundleType COMM_ANTENNA_VSWR_MAJOR_ERROR_LBL = new ResourceBundleType("COMM_ANTENNA_VSWR_MAJOR_ERROR_LBL");
	public final static ResourceBundleType COMM_ANTENNA_VSWR_MINOR_ERROR_LBL = new ResourceBundleType("COMM_ANTENNA_VSWR_MINOR_ERROR_LBL");
	public final static ResourceBundleType COMM_ANTENNA_VSWR_MINOR_GREATER_MAJOR_ERROR_LBL = new ResourceBundleType("COMM_ANTENNA_VSWR_MINOR_GREATER_MAJOR_ERROR_LBL");
	public final static ResourceBundleType COMM_BBU_CHAR_LEFT = new ResourceBundleType("COMM_BBU_CHAR_LEFT");
	public final static ResourceBundleType COMM_BBU_DESCR_LABEL = new ResourceBundleType("COMM_BBU_DESCR_LABEL");
	public final static ResourceBundleType COMM_BBU_EXPIRY_DATE = new ResourceBundleType("COMM_BBU_EXPIRY_DATE");
	public final static ResourceBundleType COMM_BBU_HEADING_LABEL = new ResourceBundleType("COMM_BBU_HEADING_LABEL");
	public final static ResourceBundleType COMM_BBU_INSTALL_DATE = new ResourceBundleType("COMM_BBU_INSTALL_DATE");
	public final static ResourceBundleType COMM_BBU_PROD_TYPE = new ResourceBundleType("COMM_BBU_PROD_TYPE");
	public final static ResourceBundleType COMM_BBU_UNIT_TYPE_LABEL = new ResourceBundleType("COMM_BBU_UNIT_TYPE_LABEL");
	public final static ResourceBundleType COMM_BTS_SECURITY_INFO = new ResourceBundleType("COMM_BTS_SECURITY_INFO");
	public final static ResourceBundleType COMM_CABLING_ALL_LABEL = new ResourceBundleType("COMM_CABLING_ALL_LABEL");
	public final static ResourceBundleType COMM_CABLING_HEADING_LABEL = new ResourceBundleType("COMM_CABLING_HEADING_LABEL");
	public final static ResourceBundleType COMM_CABLING_RX_MAIN_LABEL = new ResourceBundleType("COMM_CABLING_RX_MAIN_LABEL");
	public final static ResourceBundleType COMM_CABLING_TABLE_FROM_LABEL = new ResourceBundleType("COMM_CABLING_TABLE_FROM_LABEL");
	public final static ResourceBundleType COMM_CABLING_TABLE_TO_LABEL = new ResourceBundleType("COMM_CABLING_TABLE_TO_LABEL");
	public final static ResourceBundleType COMM_CABLING_TABLE_TYPE_LABEL = new ResourceBundleType("COMM_CABLING_TABLE_TYPE_LABEL");
	public final static ResourceBundleType COMM_CABLING_TX_LABEL = new ResourceBundleType("COMM_CABLING_TX_LABEL");
	public final static ResourceBundleType COMM_ERROR_POPUP_TITLE = new ResourceBundleType("COMM_ERROR_POPUP_TITLE");
	public final static ResourceBundleType COMM_FAILED_LAPD_POPUP_BUTTONS = new ResourceBundleType("COMM_FAILED_LAPD_POPUP_BUTTONS");
	public final static ResourceBundleType COMM_FAILED_LAPD_POPUP_DESC = new ResourceBundleType("COMM_FAILED_LAPD_POPUP_DESC");
	public final static ResourceBundleType COMM_FAILED_LAPD_POPUP_HEADING = new ResourceBundleType("COMM_FAILED_LAPD_POPUP_HEADING");
	public final static ResourceBundleType COMM_FAILED_LAPD_POPUP_TITLE = new ResourceBundleType("COMM_FAILED_LAPD_POPUP_TITLE");
	public final static ResourceBundleType COMM_GOAL_SEL_COMM_STANDALONE_HLP_LABEL = new ResourceBundleType("COMM_GOAL_SEL_COMM_STANDALONE_HLP_LABEL");
	public final static ResourceBundleType COMM_GOAL_SEL_COMM_STANDALONE_LABEL = new ResourceBundleType("COMM_GOAL_SEL_COMM_STANDALONE_LABEL");
	public final static ResourceBundleType COMM_GOAL_SEL_COMPLETE_SCF_OFFLINE_LABEL = new ResourceBundleType("COMM_GOAL_SEL_COMPLETE_SCF_OFFLINE_LABEL");
	public final static ResourceBundleType COMM_GOAL_SEL_EW_COMM_LABEL = new ResourceBundleType("COMM_GOAL_SEL_EW_COMM_LABEL");
	public final static ResourceBundleType COMM_GOAL_SEL_EW_HW_COMM_OFFLINE_LABEL = new ResourceBundleType("COMM_GOAL_SEL_EW_HW_COMM_OFFLINE_LABEL");
	public final static ResourceBundleType COMM_GOAL_SEL_EW_TRS_COMM_OFFLINE_LABEL = new ResourceBundleType("COMM_GOAL_SEL_EW_TRS_COMM_OFFLINE_LABEL");
	public final static ResourceBundleType COMM_GOAL_SEL_EW_UNCOMM_LABEL = new ResourceBundleType("COMM_GOAL_SEL_EW_UNCOMM_LABEL");
	public final static ResourceBundleType COMM_GOAL_SEL_FALLBACK_NOTATTEMPTED_LABEL1 = new ResourceBundleType("COMM_GOAL_SEL_FALLBACK_NOTATTEMPTED_LABEL1");
	public final static ResourceBundleType COMM_GOAL_SEL_FALLBACK_NOTATTEMPTED_LABEL2 = new ResourceBundleType("COMM_GOAL_SEL_FALLBACK_NOTATTEMPTED_LABEL2");
	public final static ResourceBundleType COMM_GOAL_SEL_FALLBACK_SCF_PATH_LABEL1 = new ResourceBundleType("COMM_GOAL_SEL_FALLBACK_SCF_PATH_LABEL1");
	public final static ResourceBundleType COMM_GOAL_SEL_FALLBACK_SCF_PATH_LABEL2 = new ResourceBundleType("COMM_GOAL_SEL_FALLBACK_SCF_PATH_LABEL2");
	public final static ResourceBundleType COMM_GOAL_SEL_FALLBACK_SCF_WARNING_LABEL1 = new ResourceBundleType("COMM_GOAL_SEL_FALLBACK_SCF_WARNING_LABEL1");
	public final static ResourceBundleType COMM_GOAL_SEL_FALLBACK_SCF_WARNING_LABEL2 = new ResourceBundleType("COMM_GOAL_SEL_FALLBACK_SCF_WARNING_LABEL2");
	public final static ResourceBundleType COMM_GOAL_SEL_FORCEFUL_RECOMM_LABEL = new ResourceBundleType("COMM_GOAL_SEL_FORCEFUL_RECOMM_LABEL");
	public final static ResourceBundleType COMM_GOAL_SEL_FORCE_RECOMM_HLP_LABEL = new ResourceBundleType("COMM_GOAL_SEL_FORCE_RECOMM_HLP_LABEL");
	public final static ResourceBundleType COMM_GOAL_SEL_HEADING_LABEL = new ResourceBundleType("COMM_GOAL_SEL_HEADING_LABEL");
	public final static ResourceBundleType COMM_GOAL_SEL_HW_FILE_CHOOSER_EXTENSION = new ResourceBundleType("COMM_GOAL_SEL_HW_FILE_CHOOSER_EXTENSION");
	public final static ResourceBundleType COMM_GOAL_SEL_HW_FILE_CHOOSER_FILTER_MSG = new ResourceBundleType("COMM_GOAL_SEL_HW_FILE_CHOOSER_FILTER_MSG");
	public final static ResourceBundleType COMM_GOAL_SEL_HW_FILE_CHOOSER_TITLE = new ResourceBundleType("COMM_GOAL_SEL_HW_FILE_CHOOSER_TITLE");
	public final static ResourceBundleType COMM_GOAL_SEL_HW_FILE_LABEL = new ResourceBundleType("COMM_GOAL_SEL_HW_FILE_LABEL");
	public final static ResourceBundleType COMM_GOAL_SEL_HW_TEMPLATE_DESC_INFO = new ResourceBundleType("COMM_GOAL_SEL_HW_TEMPLATE_DESC_INFO");
	public final static ResourceBundleType COMM_GOAL_SEL_HW_TEMPLATE_HEADING_INFO = new ResourceBundleType("COMM_GOAL_SEL_HW_TEMPLATE_HEADING_INFO");
	public final static ResourceBundleType COMM_GOAL_SEL_HW_TEMPLATE_TITLE_INFO = new ResourceBundleType("COMM_GOAL_SEL_HW_TEMPLATE_TITLE_INFO");
	public final static ResourceBundleType COMM_GOAL_SEL_INVALID_HW_TEMPLATE_DESC = new ResourceBundleType("COMM_GOAL_SEL_INVALID_HW_TEMPLATE_DESC");
	public final static ResourceBundleType COMM_GOAL_SEL_INVALID_HW_TEMPLATE_HEADING = new ResourceBundleType("COMM_GOAL_SEL_INVALID_HW_TEMPLATE_HEADING");
	public final static ResourceBundleType COMM_GOAL_SEL_INVALID_HW_TEMPLATE_TITLE = new ResourceBundleType("COMM_GOAL_SEL_INVALID_HW_TEMPLATE_TITLE");
	public final static ResourceBundleType COMM_GOAL_SEL_INVALID_SCF_LABEL = new ResourceBundleType("COMM_GOAL_SEL_INVALID_SCF_LABEL");
	public final static ResourceBundleType COMM_GOAL_SEL_INVALID_SCF_TEMPLATE_DESC = new ResourceBundleType("COMM_GOAL_SEL_INVALID_SCF_TEMPLATE_DESC");
	public final static ResourceBundleType COMM_GOAL_SEL_INVALID_SCF_TEMPLATE_HEADING = new ResourceBundleType("COMM_GOAL_SEL_INVALID_SCF_TEMPLATE_HEADING");
	public final static ResourceBundleType COMM_GOAL_SEL_INVALID_SCF_TEMPLATE_TITLE = new ResourceBundleType("COMM_GOAL_SEL_INVALID_SCF_TEMPLATE_TITLE");
	public final static ResourceBundleType COMM_GOAL_SEL_INVALID_TRANS_TEMPLATE_DESC = new ResourceBundleType("COMM_GOAL_SEL_INVALID_TRANS_TEMPLATE_DESC");
	public final static ResourceBundleType COMM_GOAL_SEL_INVALID_TRANS_TEMPLATE_HEADING = new ResourceBundleType("COMM_GOAL_SEL_INVALID_TRANS_TEMPLATE_HEADING");
	public final static ResourceBundleType COMM_GOAL_SEL_INVALID_TRANS_TEMPLATE_TITLE = new ResourceBundleType("COMM_GOAL_SEL_INVALID_TRANS_TEMPLATE_TITLE");
	public final static ResourceBundleType COMM_GOAL_SEL_MANUAL_COMM_HLP_LABEL = new ResourceBundleType("COMM_GOAL_SEL_MANUAL_COMM_HLP_LABEL");
	public final static ResourceBundleType COMM_GOAL_SEL_MANUAL_COMM_LABEL = new ResourceBundleType("COMM_GOAL_SEL_MANUAL_COMM_LABEL");
	public final static ResourceBundleType COMM_GOAL_SEL_MANUAL_UNCOMM_HLP_LABEL = new ResourceBundleType("COMM_GOAL_SEL_MANUAL_UNCOMM_HLP_LABEL");
	public final static ResourceBundleType COMM_GOAL_SEL_MANUAL_UNCOMM_LABEL = new ResourceBundleType("COMM_GOAL_SEL_MANUAL_UNCOMM_LABEL");
	public final static ResourceBundleType COMM_GOAL_SEL_OFFLINE_HEADING_LABEL = new ResourceBundleType("COMM_GOAL_SEL_OFFLINE_HEADING_LABEL");
	public final static ResourceBundleType COMM_GOAL_SEL_REMOTE_CONNECTION_LOST_INFO_DESC = new ResourceBundleType("COMM_GOAL_SEL_REMOTE_CONNECTION_LOST_INFO_DESC");
	public final static ResourceBundleType COMM_GOAL_SEL_REMOTE_CONNECTION_LOST_INFO_HEADING = new ResourceBundleType("COMM_GOAL_SEL_REMOTE_CONNECTION_LOST_INFO_HEADING");
	public final static ResourceBundleType COMM_GOAL_SEL_REMOTE_CONNECTION_LOST_INFO_TITLE = new ResourceBundleType("COMM_GOAL_SEL_REMOTE_CONNECTION_LOST_INFO_TITLE");
	public final static ResourceBundleType COMM_GOAL_SEL_SCF_COMM_HLP_LABEL = new ResourceBundleType("COMM_GOAL_SEL_SCF_COMM_HLP_LABEL");
	public final static ResourceBundleType COMM_GOAL_SEL_SCF_COMM_HLP_OFFLINE_LABEL = new ResourceBundleType("COMM_GOAL_SEL_SCF_COMM_HLP_OFFLINE_LABEL");
	public final static ResourceBundleType COMM_GOAL_SEL_SCF_COMM_LABEL = new ResourceBundleType("COMM_GOAL_SEL_SCF_COMM_LABEL");
	public final static ResourceBundleType COMM_GOAL_SEL_SCF_COMM_OFFLINE_LABEL = new ResourceBundleType("COMM_GOAL_SEL_SCF_COMM_OFFLINE_LABEL");
	public final static ResourceBundleType COMM_GOAL_SEL_SCF_FILE_CHOOSER_EXTENSION = new ResourceBundleType("COMM_GOAL_SEL_SCF_FILE_CHOOSER_EXTENSION");
	public final static ResourceBundleType COMM_GOAL_SEL_SCF_FILE_CHOOSER_FILTER_MSG = new ResourceBundleType("COMM_GOAL_SEL_SCF_FILE_CHOOSER_FILTER_MSG");
	public final static ResourceBundleType COMM_GOAL_SEL_SCF_FILE_CHOOSER_TITLE = new ResourceBundleType("COMM_GOAL_SEL_SCF_FILE_CHOOSER_TITLE");
	public final static ResourceBundleType COMM_GOAL_SEL_SCF_FILE_LABEL = new ResourceBundleType("COMM_GOAL_SEL_SCF_FILE_LABEL");
	public final static ResourceBundleType COMM_GOAL_SEL_SCF_TEMPLATE_DESC_INFO = new ResourceBundleType("COMM_GOAL_SEL_SCF_TEMPLATE_DESC_INFO");
	public final static ResourceBundleType COMM_GOAL_SEL_SCF_TEMPLATE_HEADING_INFO = new ResourceBundleType("COMM_GOAL_SEL_SCF_TEMPLATE_HEADING_INFO");
	public final static ResourceBundleType COMM_GOAL_SEL_SCF_TEMPLATE_TITLE_INFO = new ResourceBundleType("COMM_GOAL_SEL_SCF_TEMPLATE_TITLE_INFO");
	public final static ResourceBundleType COMM_GOAL_SEL_SCF_UNCOMM_HLP_LABEL = new ResourceBundleType("COMM_GOAL_SEL_SCF_UNCOMM_HLP_LABEL");
	public final static ResourceBundleType COMM_GOAL_SEL_SCF_UNCOMM_LABEL = new ResourceBundleType("COMM_GOAL_SEL_SCF_UNCOMM_LABEL");
	public final static ResourceBundleType COMM_GOAL_SEL_TRAFFIC_BYPASS_CAP_LABEL = new ResourceBundleType("COMM_GOAL_SEL_TRAFFIC_BYPASS_CAP_LABEL");
	public final static ResourceBundleType COMM_GOAL_SEL_TRANSMISSION_FILE_LABEL = new ResourceBundleType("COMM_GOAL_SEL_TRANSMISSION_FILE_LABEL");
	public final static ResourceBundleType COMM_GOAL_SEL_TRANS_TEMPLATE_DESC_INFO = new ResourceBundleType("COMM_GOAL_SEL_TRANS_TEMPLATE_DESC_INFO");
	public final static ResourceBundleType COMM_GOAL_SEL_TRS_FILE_CHOOSER_TITLE = new ResourceBundleType("COMM_GOAL_SEL_TRS_FILE_CHOOSER_TITLE");
	public final static ResourceBundleType COMM_GOAL_SEL_UNCOMM_HEADING_LABEL = new ResourceBundleType("COMM_GOAL_SEL_UNCOMM_HEADING_LABEL");
	public final static ResourceBundleType COMM_GOAL_SEL_UNDO_COMM_HLP_LABEL = new ResourceBundleType("COMM_GOAL_SEL_UNDO_COMM_HLP_LABEL");
	public final static ResourceBundleType COMM_GOAL_SEL_UNDO_COMM_LABEL = new ResourceBundleType("COMM_GOAL_SEL_UNDO_COMM_LABEL");
	public final static ResourceBundleType COMM_GOAL_SEL_UNDO_UNCOMM_HLP_LABEL = new ResourceBundleType("COMM_GOAL_SEL_UNDO_UNCOMM_HLP_LABEL");
	public final static ResourceBundleType COMM_GOAL_SEL_UNDO_UNCOMM_LABEL = new ResourceBundleType("COMM_GOAL_SEL_UNDO_UNCOMM_LABEL");
	public final static ResourceBundleType COMM_GPS_PARAMETER_CHANGED = new ResourceBundleType("COMM_GPS_PARAMETER_CHANGED");
	public final static ResourceBundleType COMM_HW_BROWSE = new ResourceBundleType("COMM_HW_BROWSE");
	public final static ResourceBundleType COMM_HW_CONF_OPTIONS = new ResourceBundleType("COMM_HW_CONF_OPTIONS");
	public final static ResourceBundleType COMM_HW_HEADING = new ResourceBundleType("COMM_HW_HEADING");
	public final static ResourceBundleType COMM_HW_MANUAL_CONF = new ResourceBundleType("COMM_HW_MANUAL_CONF");
	public final static ResourceBundleType COMM_HW_NONE = new ResourceBundleType("COMM_HW_NONE");
	public final static ResourceBundleType COMM_HW_SPECIFY_SCF = new ResourceBundleType("COMM_HW_SPECIFY_SCF");
	public final static ResourceBundleType COMM_HW_UPLOAD = new ResourceBundleType("COMM_HW_UPLOAD");
	public final static ResourceBundleType COMM_HW_WARNING = new ResourceBundleType("COMM_HW_WARNING");
	public final static ResourceBundleType COMM_IN_PROGRESS_POPUP_BUTTONS = new ResourceBundleType("COMM_IN_PROGRESS_POPUP_BUTTONS");
	public final static ResourceBundleType COMM_IN_PROGRESS_POPUP_DESC = new ResourceBundleType("COMM_IN_PROGRESS_POPUP_DESC");
	public final static ResourceBundleType COMM_IN_PROGRESS_POPUP_HEADING = new ResourceBundleType("COMM_IN_PROGRESS_POPUP_HEADING");
	public final static ResourceBundleType COMM_IN_PROGRESS_POPUP_TITLE = new ResourceBundleType("COMM_IN_PROGRESS_POPUP_TITLE");
	public final static ResourceBundleType COMM_MODE_SEL_UNDO_COMM_LABEL = new ResourceBundleType("COMM_MODE_SEL_UNDO_COMM_LABEL");
	public final static ResourceBundleType COMM_OMUSIG_INT_FACE_OUTOF_USE_IN_REMOTE = new ResourceBundleType("COMM_OMUSIG_INT_FACE_OUTOF_USE_IN_REMOTE");
	public final static ResourceBundleType COMM_OMUSIG_LOC_CHANGED_IN_REMOTE_STR = new ResourceBundleType("COMM_OMUSIG_LOC_CHANGED_IN_REMOTE_STR");
	public final static ResourceBundleType COMM_PASSIVE_UNITS_DESC_MAX_LIMIT = new ResourceBundleType("COMM_PASSIVE_UNITS_DESC_MAX_LIMIT");
	public final static ResourceBundleType COMM_PASSIVE_UNITS_EMPTY_PROD_TYPE = new ResourceBundleType("COMM_PASSIVE_UNITS_EMPTY_PROD_TYPE");
	public final static ResourceBundleType COMM_PASSIVE_UNITS_EMPTY_SERIAL_NO = new ResourceBundleType("COMM_PASSIVE_UNITS_EMPTY_SERIAL_NO");
	public final static ResourceBundleType COMM_PASSIVE_UNITS_PROD_TYPE_MAX_LIMIT = new ResourceBundleType("COMM_PASSIVE_UNITS_PROD_TYPE_MAX_LIMIT");
	public final static ResourceBundleType COMM_PASSIVE_UNITS_SERIAL_NO_MAX_LIMIT = new ResourceBundleType("COMM_PASSIVE_UNITS_SERIAL_NO_MAX_LIMIT");
	public final static ResourceBundleType COMM_PASSIVE_UNITS_TABLE_COL0 = new ResourceBundleType("COMM_PASSIVE_UNITS_TABLE_COL0");
	public final static ResourceBundleType COMM_PASSIVE_UNITS_TABLE_COL1 = new ResourceBundleType("COMM_PASSIVE_UNITS_TABLE_COL1");
	public final static ResourceBundleType COMM_PASSIVE_UNITS_TABLE_COL2 = new ResourceBundleType("COMM_PASSIVE_UNITS_TABLE_COL2");
	public final static ResourceBundleType COMM_PASSIVE_UNITS_TABLE_COL3 = new ResourceBundleType("COMM_PASSIVE_UNITS_TABLE_COL3");
	public final static ResourceBundleType COMM_PASSIVE_UNITS_USER_DEFINED_PASSIVE_UNIT_MAX_LIMIT = new ResourceBundleType("COMM_PASSIVE_UNITS_USER_DEFINED_PASSIVE_UNIT_MAX_LIMIT");
	public final static ResourceBundleType COMM_PROGRESS = new ResourceBundleType("COMM_PROGRESS");
	public final static ResourceBundleType COMM_PROGRESS_ABIS_LOOP_TEST_LABEL = new ResourceBundleType("COMM_PROGRESS_ABIS_LOOP_TEST_LABEL");
	public final static ResourceBundleType COMM_PROGRESS_BCF_CONFIGURING_LABEL = new ResourceBundleType("COMM_PROGRESS_BCF_CONFIGURING_LABEL");
	public final static ResourceBundleType COMM_PROGRESS_COMM_REPORT_LABEL = new ResourceBundleType("COMM_PROGRESS_COMM_REPORT_LABEL");
	public final static ResourceBundleType COMM_PROGRESS_COMM_STATE_LABEL = new ResourceBundleType("COMM_PROGRESS_COMM_STATE_LABEL");
	public final static ResourceBundleType COMM_PROGRESS_CSDAP_NOT_ESTD_ON_ALL_TRX_MASK = new ResourceBundleType("COMM_PROGRESS_CSDAP_NOT_ESTD_ON_ALL_TRX_MASK");
	public final static ResourceBundleType COMM_PROGRESS_DISCONNECTION_WHEN_BCF_CONFIGURING = new ResourceBundleType("COMM_PROGRESS_DISCONNECTION_WHEN_BCF_CONFIGURING");
	public final static ResourceBundleType COMM_PROGRESS_DISCONNECTION_WHEN_REPORT_UPLOADING = new ResourceBundleType("COMM_PROGRESS_DISCONNECTION_WHEN_REPORT_UPLOADING");
	public final static ResourceBundleType COMM_PROGRESS_DISCONNECTION_WHEN_SW_DOWNLOADING = new ResourceBundleType("COMM_PROGRESS_DISCONNECTION_WHEN_SW_DOWNLOADING");
	public final static ResourceBundleType COMM_PROGRESS_DISCONNECTION_WHEN_TESTS_ONGOING = new ResourceBundleType("COMM_PROGRESS_DISCONNECTION_WHEN_TESTS_ONGOING");
	public final static ResourceBundleType COMM_PROGRESS_DISCONNECTION_WHEN_WAITING_FOR_LAPD = new ResourceBundleType("COMM_PROGRESS_DISCONNECTION_WHEN_WAITING_FOR_LAPD");
	public final static ResourceBundleType COMM_PROGRESS_EVENTS_TABLE_DESCR = new ResourceBundleType("COMM_PROGRESS_EVENTS_TABLE_DESCR");
	public final static ResourceBundleType COMM_PROGRESS_EVENTS_TABLE_TIME = new ResourceBundleType("COMM_PROGRESS_EVENTS_TABLE_TIME");
	public final static ResourceBundleType COMM_PROGRESS_EVENT_LABEL = new ResourceBundleType("COMM_PROGRESS_EVENT_LABEL");
	public final static ResourceBundleType COMM_PROGRESS_EVENT_POPUP_TITLE = new ResourceBundleType("COMM_PROGRESS_EVENT_POPUP_TITLE");
	public final static ResourceBundleType COMM_PROGRESS_EVENT_PRINT_HEADING = new ResourceBundleType("COMM_PROGRESS_EVENT_PRINT_HEADING");
	public final static ResourceBundleType COMM_PROGRESS_EVENT_SAVE_DIALOG_TITLE = new ResourceBundleType("COMM_PROGRESS_EVENT_SAVE_DIALOG_TITLE");
	public final static ResourceBundleType COMM_PROGRESS_EVENT_SAVE_ERROR = new ResourceBundleType("COMM_PROGRESS_EVENT_SAVE_ERROR");
	public final static ResourceBundleType COMM_PROGRESS_FALLBACK_MESSAGE = new ResourceBundleType("COMM_PROGRESS_FALLBACK_MESSAGE");
	public final static ResourceBundleType COMM_PROGRESS_HEADING_LABEL = new ResourceBundleType("COMM_PROGRESS_HEADING_LABEL");
	public final static ResourceBundleType COMM_PROGRESS_INVALID_CONF_DATA_RECVD_RESULT = new ResourceBundleType("COMM_PROGRESS_INVALID_CONF_DATA_RECVD_RESULT");
	public final static ResourceBundleType COMM_PROGRESS_LAPD_NOT_ESTD_ON_ALL_TRX_MASK = new ResourceBundleType("COMM_PROGRESS_LAPD_NOT_ESTD_ON_ALL_TRX_MASK");
	public final static ResourceBundleType COMM_PROGRESS_NO_RFM_DETECTED_BUT_TRX_IN_BTS_CONF_DATA_RESULT = new ResourceBundleType("COMM_PROGRESS_NO_RFM_DETECTED_BUT_TRX_IN_BTS_CONF_DATA_RESULT");
	public final static ResourceBundleType COMM_PROGRESS_NO_TRX_RESULT = new ResourceBundleType("COMM_PROGRESS_NO_TRX_RESULT");
	public final static ResourceBundleType COMM_PROGRESS_PARTIALLY_COMMISSIONED_RESULT_1 = new ResourceBundleType("COMM_PROGRESS_PARTIALLY_COMMISSIONED_RESULT_1");
	public final static ResourceBundleType COMM_PROGRESS_PARTIALLY_COMMISSIONED_RESULT_2 = new ResourceBundleType("COMM_PROGRESS_PARTIALLY_COMMISSIONED_RESULT_2");
	public final static ResourceBundleType COMM_PROGRESS_POW_CABLE_FAIL_ERR = new ResourceBundleType("COMM_PROGRESS_POW_CABLE_FAIL_ERR");
	public final static ResourceBundleType COMM_PROGRESS_PRINT_EVENTS_TIP = new ResourceBundleType("COMM_PROGRESS_PRINT_EVENTS_TIP");
	public final static ResourceBundleType COMM_PROGRESS_REPORT_LABEL = new ResourceBundleType("COMM_PROGRESS_REPORT_LABEL");
	public final static ResourceBundleType COMM_PROGRESS_SAVE_EVENTS_TIP = new ResourceBundleType("COMM_PROGRESS_SAVE_EVENTS_TIP");
	public final static ResourceBundleType COMM_PROGRESS_SEE_COMM_REPORT = new ResourceBundleType("COMM_PROGRESS_SEE_COMM_REPORT");
	public final static ResourceBundleType COMM_PROGRESS_SUCCESS_RESULT = new ResourceBundleType("COMM_PROGRESS_SUCCESS_RESULT");
	public final static ResourceBundleType COMM_PROGRESS_SW_DOWNLOADING_LABEL = new ResourceBundleType("COMM_PROGRESS_SW_DOWNLOADING_LABEL");
	public final static ResourceBundleType COMM_PROGRESS_SYNC_FAILURE = new ResourceBundleType("COMM_PROGRESS_SYNC_FAILURE");
	public final static ResourceBundleType COMM_PROGRESS_SYNC_MASTER_MISSING = new ResourceBundleType("COMM_PROGRESS_SYNC_MASTER_MISSING");
	public final static ResourceBundleType COMM_PROGRESS_TESTS_COMPLETED_LABEL = new ResourceBundleType("COMM_PROGRESS_TESTS_COMPLETED_LABEL");
	public final static ResourceBundleType COMM_PROGRESS_TESTS_STARTED_LABEL = new ResourceBundleType("COMM_PROGRESS_TESTS_STARTED_LABEL");
	public final static ResourceBundleType COMM_PROGRESS_TEST_TIMER_EXPIRY_ERR = new ResourceBundleType("COMM_PROGRESS_TEST_TIMER_EXPIRY_ERR");
	public final static ResourceBundleType COMM_PROGRESS_TRX_CONF_MISSING = new ResourceBundleType("COMM_PROGRESS_TRX_CONF_MISSING");
	public final static ResourceBundleType COMM_PROGRESS_TRX_DDU_BAND_MISMATCH = new ResourceBundleType("COMM_PROGRESS_TRX_DDU_BAND_MISMATCH");
	public final static ResourceBundleType COMM_PROGRESS_TRX_HW_REP_BAND_MISMATCH = new ResourceBundleType("COMM_PROGRESS_TRX_HW_REP_BAND_MISMATCH");
	public final static ResourceBundleType COMM_PROGRESS_TRX_LOOP_TEST_LABEL = new ResourceBundleType("COMM_PROGRESS_TRX_LOOP_TEST_LABEL");
	public final static ResourceBundleType COMM_PROGRESS_TRX_RESOURCE_ALLOCATION_FAILURE = new ResourceBundleType("COMM_PROGRESS_TRX_RESOURCE_ALLOCATION_FAILURE");
	public final static ResourceBundleType COMM_PROGRESS_TRX_RTC_BAND_MISMATCH = new ResourceBundleType("COMM_PROGRESS_TRX_RTC_BAND_MISMATCH");
	public final static ResourceBundleType COMM_PROGRESS_TRX_TEST_FAILURE = new ResourceBundleType("COMM_PROGRESS_TRX_TEST_FAILURE");
	public final static ResourceBundleType COMM_PROGRESS_WAIT_FOR_LAPD_LABEL = new ResourceBundleType("COMM_PROGRESS_WAIT_FOR_LAPD_LABEL");
	public final static ResourceBundleType COMM_PROGRESS_WRONG_BCF_ID_RESULT = new ResourceBundleType("COMM_PROGRESS_WRONG_BCF_ID_RESULT");
	public final static ResourceBundleType COMM_PROGRESS_WRONG_OMUSIG_RESULT = new ResourceBundleType("COMM_PROGRESS_WRONG_OMUSIG_RESULT");
	public final static ResourceBundleType COMM_RECOMMISSION_CHANGED_PARAMETER = new ResourceBundleType("COMM_RECOMMISSION_CHANGED_PARAMETER");
	public final static ResourceBundleType COMM_RECOMMISSION_QUES = new ResourceBundleType("COMM_RECOMMISSION_QUES");
	public final static ResourceBundleType COMM_RECOMMISSION_RESET = new ResourceBundleType("COMM_RECOMMISSION_RESET");
	public final static ResourceBundleType COMM_RECOMMISSION_WARNING_STR = new ResourceBundleType("COMM_RECOMMISSION_WARNING_STR");
	public final static ResourceBundleType COMM_RECOMM_DISCONNECT_IN_REMOTE_STR = new ResourceBundleType("COMM_RECOMM_DISCONNECT_IN_REMOTE_STR");
	public final static ResourceBundleType COMM_REPORT_CMD_ERROR_DESCR = new ResourceBundleType("COMM_REPORT_CMD_ERROR_DESCR");
	public final static ResourceBundleType COMM_REPORT_CMD_ERROR_HEADING = new ResourceBundleType("COMM_REPORT_CMD_ERROR_HEADING");
	public final static ResourceBundleType COMM_REPORT_CMD_ERROR_TITLE = new ResourceBundleType("COMM_REPORT_CMD_ERROR_TITLE");
	public final static ResourceBundleType COMM_REPORT_DIALOG_TITLE = new ResourceBundleType("COMM_REPORT_DIALOG_TITLE");
	public final static ResourceBundleType COMM_REPORT_FETCH_BTS_DIALOG_TITLE = new ResourceBundleType("COMM_REPORT_FETCH_BTS_DIALOG_TITLE");
	public final static ResourceBundleType COMM_REPORT_HELP_TIP = new ResourceBundleType("COMM_REPORT_HELP_TIP");
	public final static ResourceBundleType COMM_REPORT_INFORMATION = new ResourceBundleType("COMM_REPORT_INFORMATION");
	public final static ResourceBundleType COMM_REPORT_NACK_HEADLINE = new ResourceBundleType("COMM_REPORT_NACK_HEADLINE");
	public final static ResourceBundleType COMM_REPORT_NACK_TITLE = new ResourceBundleType("COMM_REPORT_NACK_TITLE");
	public final static ResourceBundleType COMM_REPORT_OFFLINE_WHILE_UPLOADING_ERROR = new ResourceBundleType("COMM_REPORT_OFFLINE_WHILE_UPLOADING_ERROR");
	public final static ResourceBundleType COMM_REPORT_OFFLINE_WHILE_UPLOADING_TITLE = new ResourceBundleType("COMM_REPORT_OFFLINE_WHILE_UPLOADING_TITLE");
	public final static ResourceBundleType COMM_REPORT_ONLINE_WHILE_UPLOADING_ERROR = new ResourceBundleType("COMM_REPORT_ONLINE_WHILE_UPLOADING_ERROR");
	public final static ResourceBundleType COMM_REPORT_OPEN_ERROR_DESCR = new ResourceBundleType("COMM_REPORT_OPEN_ERROR_DESCR");
	public final static ResourceBundleType COMM_REPORT_OPEN_ERROR_HEADING = new ResourceBundleType("COMM_REPORT_OPEN_ERROR_HEADING");
	public final static ResourceBundleType COMM_REPORT_OPEN_ERROR_TITLE = new ResourceBundleType("COMM_REPORT_OPEN_ERROR_TITLE");
	public final static ResourceBundleType COMM_REPORT_PRINT_TIP = new ResourceBundleType("COMM_REPORT_PRINT_TIP");
	public final static ResourceBundleType COMM_REPORT_SAVE_TIP = new ResourceBundleType("COMM_REPORT_SAVE_TIP");
	public final static ResourceBundleType COMM_REPORT_UPLOADED = new ResourceBundleType("COMM_REPORT_UPLOADED");
	public final static ResourceBundleType COMM_REPORT_UPLOADING_EXIT_DESCR = new ResourceBundleType("COMM_REPORT_UPLOADING_EXIT_DESCR");
	public final static ResourceBundleType COMM_REPORT_UPLOADING_EXIT_NO_OPTION = new ResourceBundleType("COMM_REPORT_UPLOADING_EXIT_NO_OPTION");
	public final static ResourceBundleType COMM_REPORT_UPLOADING_EXIT_YES_OPTION = new ResourceBundleType("COMM_REPORT_UPLOADING_EXIT_YES_OPTION");
	public final static ResourceBundleType COMM_REPORT_WAITING_BALLOON_HEADER = new ResourceBundleType("COMM_REPORT_WAITING_BALLOON_HEADER");
	public final static ResourceBundleType COMM_REPORT_WAITING_BALLOON_MESSAGE = new ResourceBundleType("COMM_REPORT_WAITING_BALLOON_MESSAGE");
	public final static ResourceBundleType COMM_SAVE_SCF_DIAG_TITLE = new ResourceBundleType("COMM_SAVE_SCF_DIAG_TITLE");
	public final static ResourceBundleType COMM_SCF_DIALOG_TITLE = new ResourceBundleType("COMM_SCF_DIALOG_TITLE");
	public final static ResourceBundleType COMM_SCF_PREV_UPDATE_ALERT_TITLE = new ResourceBundleType("COMM_SCF_PREV_UPDATE_ALERT_TITLE");
	public final static ResourceBundleType COMM_SCF_PREV_UPDATE_MSG = new ResourceBundleType("COMM_SCF_PREV_UPDATE_MSG");
	public final static ResourceBundleType COMM_SCF_PRV_LABEL = new ResourceBundleType("COMM_SCF_PRV_LABEL");
	public final static ResourceBundleType COMM_SCF_UPLOADING_NACK_HEADING = new ResourceBundleType("COMM_SCF_UPLOADING_NACK_HEADING");
	public final static ResourceBundleType COMM_SCF_UPLOADING_NACK_TITLE = new ResourceBundleType("COMM_SCF_UPLOADING_NACK_TITLE");
	public final static ResourceBundleType COMM_SEND_ACK_FOR_SCF_RECEIVED = new ResourceBundleType("COMM_SEND_ACK_FOR_SCF_RECEIVED");
	public final static ResourceBundleType COMM_SESSION_LOGIN_INFO = new ResourceBundleType("COMM_SESSION_LOGIN_INFO");
	public final static ResourceBundleType COMM_SSI_AMB_AIR_TEMP_OFFSET = new ResourceBundleType("COMM_SSI_AMB_AIR_TEMP_OFFSET");
	public final static ResourceBundleType COMM_SSI_BCFID = new ResourceBundleType("COMM_SSI_BCFID");
	public final static ResourceBundleType COMM_SSI_BCFID_OUT_OF_RANGE = new ResourceBundleType("COMM_SSI_BCFID_OUT_OF_RANGE");
	public final static ResourceBundleType COMM_SSI_BSCID = new ResourceBundleType("COMM_SSI_BSCID");
	public final static ResourceBundleType COMM_SSI_BSCNAME = new ResourceBundleType("COMM_SSI_BSCNAME");
	public final static ResourceBundleType COMM_SSI_BTS_SYNC_SOURCE = new ResourceBundleType("COMM_SSI_BTS_SYNC_SOURCE");
	public final static ResourceBundleType COMM_SSI_BTS_SYNC_SOURCE_CHANGED = new ResourceBundleType("COMM_SSI_BTS_SYNC_SOURCE_CHANGED");
	public final static ResourceBundleType COMM_SSI_CHAR = new ResourceBundleType("COMM_SSI_CHAR");
	public final static ResourceBundleType COMM_SSI_CLIMATE = new ResourceBundleType("COMM_SSI_CLIMATE");
	public final static ResourceBundleType COMM_SSI_DESC_MISSING = new ResourceBundleType("COMM_SSI_DESC_MISSING");
	public final static ResourceBundleType COMM_SSI_GPSID_OUT_OF_RANGE = new ResourceBundleType("COMM_SSI_GPSID_OUT_OF_RANGE");
	public final static ResourceBundleType COMM_SSI_GPS_ANTENNA_LINE_DELAY = new ResourceBundleType("COMM_SSI_GPS_ANTENNA_LINE_DELAY");
	public final static ResourceBundleType COMM_SSI_GPS_ANTENNA_LINE_DELAY_RANGE = new ResourceBundleType("COMM_SSI_GPS_ANTENNA_LINE_DELAY_RANGE");
	public final static ResourceBundleType COMM_SSI_GPS_ANTENNA_LINE_DELAY_UNIT = new ResourceBundleType("COMM_SSI_GPS_ANTENNA_LINE_DELAY_UNIT");
	public final static ResourceBundleType COMM_SSI_GPS_CABLE_LENGTH = new ResourceBundleType("COMM_SSI_GPS_CABLE_LENGTH");
	public final static ResourceBundleType COMM_SSI_GPS_CABLE_LENGTH_UNIT = new ResourceBundleType("COMM_SSI_GPS_CABLE_LENGTH_UNIT");
	public final static ResourceBundleType COMM_SSI_INFO = new ResourceBundleType("COMM_SSI_INFO");
	public final static ResourceBundleType COMM_SSI_INSTALLEDBY_MISING = new ResourceBundleType("COMM_SSI_INSTALLEDBY_MISING");
	public final static ResourceBundleType COMM_SSI_INS_BY = new ResourceBundleType("COMM_SSI_INS_BY");
	public final static ResourceBundleType COMM_SSI_INS_DATE = new ResourceBundleType("COMM_SSI_INS_DATE");
	public final static ResourceBundleType COMM_SSI_INVALID_BSCID_NONINT = new ResourceBundleType("COMM_SSI_INVALID_BSCID_NONINT");
	public final static ResourceBundleType COMM_SSI_INVALID_BSCNAME = new ResourceBundleType("COMM_SSI_INVALID_BSCNAME");
	public final static ResourceBundleType COMM_SSI_LMU = new ResourceBundleType("COMM_SSI_LMU");
	public final static ResourceBundleType COMM_SSI_LOCATION = new ResourceBundleType("COMM_SSI_LOCATION");
	public final static ResourceBundleType COMM_SSI_LPS_MAX_BSC_TIME = new ResourceBundleType("COMM_SSI_LPS_MAX_BSC_TIME");
	public final static ResourceBundleType COMM_SSI_LPS_MAX_BTS_TIME = new ResourceBundleType("COMM_SSI_LPS_MAX_BTS_TIME");
	public final static ResourceBundleType COMM_SSI_LPS_MODE = new ResourceBundleType("COMM_SSI_LPS_MODE");
	public final static ResourceBundleType COMM_SSI_LPS_MULTI_BSC = new ResourceBundleType("COMM_SSI_LPS_MULTI_BSC");
	public final static ResourceBundleType COMM_SSI_LPS_TITLE = new ResourceBundleType("COMM_SSI_LPS_TITLE");
	public final static ResourceBundleType COMM_SSI_MAX_CHAR_COUNT = new ResourceBundleType("COMM_SSI_MAX_CHAR_COUNT");
	public final static ResourceBundleType COMM_SSI_NAME = new ResourceBundleType("COMM_SSI_NAME");
	public final static ResourceBundleType COMM_SSI_NOTES = new ResourceBundleType("COMM_SSI_NOTES");
	public final static ResourceBundleType COMM_SSI_SEMICOLON = new ResourceBundleType("COMM_SSI_SEMICOLON");
	public final static ResourceBundleType COMM_SSI_SITEID = new ResourceBundleType("COMM_SSI_SITEID");
	public final static ResourceBundleType COMM_SSI_SITEID_MISSING = new ResourceBundleType("COMM_SSI_SITEID_MISSING");
	public final static ResourceBundleType COMM_SSI_SITELOC_MISSING = new ResourceBundleType("COMM_SSI_SITELOC_MISSING");
	public final static ResourceBundleType COMM_SSI_SITENAME_MISSING = new ResourceBundleType("COMM_SSI_SITENAME_MISSING");
	public final static ResourceBundleType COMM_UI_VIEW_TITLE = new ResourceBundleType("COMM_UI_VIEW_TITLE");
	public final static ResourceBundleType COMM_UNDO_COMMISSIONING_LABEL = new ResourceBundleType("COMM_UNDO_COMMISSIONING_LABEL");
	public final static ResourceBundleType COMM_UNDO_COMMISSIONING_NACK_HEADING = new ResourceBundleType("COMM_UNDO_COMMISSIONING_NACK_HEADING");
	public final static ResourceBundleType COMM_UNDO_COMMISSIONING_ONGOING_LABEL = new ResourceBundleType("COMM_UNDO_COMMISSIONING_ONGOING_LABEL");
	public final static ResourceBundleType COMM_UNDO_PROGRESS_LBL = new ResourceBundleType("COMM_UNDO_PROGRESS_LBL");
	public final static ResourceBundleType COMM_WIZARD_ALERT_TITLE = new ResourceBundleType("COMM_WIZARD_ALERT_TITLE");
	public final static ResourceBundleType COMM_WIZARD_BACK_BTN = new ResourceBundleType("COMM_WIZARD_BACK_BTN");
	public final static ResourceBundleType COMM_WIZARD_CANCEL_BTN = new ResourceBundleType("COMM_WIZARD_CANCEL_BTN");
	public final static ResourceBundleType COMM_WIZARD_COMM_BTS_BTN = new ResourceBundleType("COMM_WIZARD_COMM_BTS_BTN");
	public final static ResourceBundleType COMM_WIZARD_FINISH_BTN = new ResourceBundleType("COMM_WIZARD_FINISH_BTN");
	public final static ResourceBundleType COMM_WIZARD_HELP = new ResourceBundleType("COMM_WIZARD_HELP");
	public final static ResourceBundleType COMM_WIZARD_MANUALTEST_BTN = new ResourceBundleType("COMM_WIZARD_MANUALTEST_BTN");
	public final static ResourceBundleType COMM_WIZARD_NEXT_BTN = new ResourceBundleType("COMM_WIZARD_NEXT_BTN");
	public final static ResourceBundleType COMM_WIZARD_REVERTSETTINGS_BTN = new ResourceBundleType("COMM_WIZARD_REVERTSETTINGS_BTN");
	public final static ResourceBundleType COMM_WIZARD_SAVEANDEXIT_BTN = new ResourceBundleType("COMM_WIZARD_SAVEANDEXIT_BTN");
	public final static ResourceBundleType COMM_WIZARD_SAVE_SCF_ERROR_STR = new ResourceBundleType("COMM_WIZARD_SAVE_SCF_ERROR_STR");
	public final static ResourceBundleType COMM_WIZARD_SCFPREVIEW_BTN = new ResourceBundleType("COMM_WIZARD_SCFPREVIEW_BTN");
	public final static ResourceBundleType COMM_WIZARD_SCF_SAVE_NACK_DESCR = new ResourceBundleType("COMM_WIZARD_SCF_SAVE_NACK_DESCR");
	public final static ResourceBundleType COMM_WIZARD_SCF_SAVE_NACK_HEADING = new ResourceBundleType("COMM_WIZARD_SCF_SAVE_NACK_HEADING");
	public final static ResourceBundleType COMM_WIZARD_SCF_SAVE_NACK_TITLE = new ResourceBundleType("COMM_WIZARD_SCF_SAVE_NACK_TITLE");
	public final static ResourceBundleType COMM_WIZARD_SENDSCF_BTN = new ResourceBundleType("COMM_WIZARD_SENDSCF_BTN");
	public final static ResourceBundleType COMM_WIZARD_UPLD_SCF_ALERT_TITLE = new ResourceBundleType("COMM_WIZARD_UPLD_SCF_ALERT_TITLE");
	public final static ResourceBundleType COMM_WIZARD_UPLD_SCF_ERROR_STR = new ResourceBundleType("COMM_WIZARD_UPLD_SCF_ERROR_STR");
	public final static ResourceBundleType COMPATIBLE_ALLOCATION_TEXT = new ResourceBundleType("COMPATIBLE_ALLOCATION_TEXT");
	public final static ResourceBundleType COMPLETED_LABEL = new ResourceBundleType("COMPLETED_LABEL");
	public final static ResourceBundleType COMPLETE_EAC = new ResourceBundleType("COMPLETE_EAC");
	public final static ResourceBundleType COMPOSITE_CELL = new ResourceBundleType("COMPOSITE_CELL");
	public final static ResourceBundleType COMPOSITE_CELL_CHANGED = new ResourceBundleType("COMPOSITE_CELL_CHANGED");
	public final static ResourceBundleType COMPOSITE_CELL_CHECKBOX = new ResourceBundleType("COMPOSITE_CELL_CHECKBOX");
	public final static ResourceBundleType COMPOSITE_CELL_CONFIG_LABEL = new ResourceBundleType("COMPOSITE_CELL_CONFIG_LABEL");
	public final static ResourceBundleType COMPOSITE_CELL_CONFIRMATION_POPUP_ALERT_TITLE = new ResourceBundleType("COMPOSITE_CELL_CONFIRMATION_POPUP_ALERT_TITLE");
	public final static ResourceBundleType COMPOSITE_CELL_CONFIRMATION_POPUP_DIALOG_TITLE = new ResourceBundleType("COMPOSITE_CELL_CONFIRMATION_POPUP_DIALOG_TITLE");
	public final static ResourceBundleType COMPOSITE_CELL_CONFIRMATION_POPUP_MESSAGE = new ResourceBundleType("COMPOSITE_CELL_CONFIRMATION_POPUP_MESSAGE");
	public final static ResourceBundleType COMPOSITE_CELL_CONFIRMATION_POPUP_NO = new ResourceBundleType("COMPOSITE_CELL_CONFIRMATION_POPUP_NO");
	public final static ResourceBundleType COMPOSITE_CELL_CONFIRMATION_POPUP_YES = new ResourceBundleType("COMPOSITE_CELL_CONFIRMATION_POPUP_YES");
	public final static ResourceBundleType COMPOSITE_CELL_NOT_ALLOWED_FOR_LESS_THAN_TWO_RRH = new ResourceBundleType("COMPOSITE_CELL_NOT_ALLOWED_FOR_LESS_THAN_TWO_RRH");
	public final static ResourceBundleType COMPOSITE_CELL_NOT_ALLOWED_FOR_MORE_THAN_TWO_CHAINS = new ResourceBundleType("COMPOSITE_CELL_NOT_ALLOWED_FOR_MORE_THAN_TWO_CHAINS");
	public final static ResourceBundleType COMPOSITE_CELL_NOT_ALLOWED_FOR_SHARED_CONFIGURATION = new ResourceBundleType("COMPOSITE_CELL_NOT_ALLOWED_FOR_SHARED_CONFIGURATION");
	public final static ResourceBundleType COMPOSITE_CELL_SYMM_TRX_ALLOC_CONFIG = new ResourceBundleType("COMPOSITE_CELL_SYMM_TRX_ALLOC_CONFIG");
	public final static ResourceBundleType COMP_CELL_DISABLE = new ResourceBundleType("COMP_CELL_DISABLE");
	public final static ResourceBundleType COMP_CELL_FEATURE_NOT_IN_USE = new ResourceBundleType("COMP_CELL_FEATURE_NOT_IN_USE");
	public final static ResourceBundleType COMP_CELL_HIGH_SPEED = new ResourceBundleType("COMP_CELL_HIGH_SPEED");
	public final static ResourceBundleType COMP_CELL_HIGH_SPEED_CONF = new ResourceBundleType("COMP_CELL_HIGH_SPEED_CONF");
	public final static ResourceBundleType COMP_CELL_LEAN_GSM = new ResourceBundleType("COMP_CELL_LEAN_GSM");
	public final static ResourceBundleType COMP_CELL_LEAN_GSM_CONF = new ResourceBundleType("COMP_CELL_LEAN_GSM_CONF");
	public final static ResourceBundleType COMP_CELL_MUL_FLOOR = new ResourceBundleType("COMP_CELL_MUL_FLOOR");
	public final static ResourceBundleType COMP_CELL_MUL_FLOOR_CONF = new ResourceBundleType("COMP_CELL_MUL_FLOOR_CONF");
	public final static ResourceBundleType CONDITION = new ResourceBundleType("CONDITION");
	public final static ResourceBundleType CONDITION_1 = new ResourceBundleType("CONDITION_1");
	public final static ResourceBundleType CONDITION_2 = new ResourceBundleType("CONDITION_2");
	public final static ResourceBundleType CONDITION_BITS_NOT_DEFINED_FOR_IF = new ResourceBundleType("CONDITION_BITS_NOT_DEFINED_FOR_IF");
	public final static ResourceBundleType CONDITION_BUTTON_INFO = new ResourceBundleType("CONDITION_BUTTON_INFO");
	public final static ResourceBundleType CONDITION_BUTTON_TOOLTIP = new ResourceBundleType("CONDITION_BUTTON_TOOLTIP");
	public final static ResourceBundleType CONDITION_CHECKBOX_INFO = new ResourceBundleType("CONDITION_CHECKBOX_INFO");
	public final static ResourceBundleType CONDITION_FULL_WARNING = new ResourceBundleType("CONDITION_FULL_WARNING");
	public final static ResourceBundleType CONDITION_OK_BTN = new ResourceBundleType("CONDITION_OK_BTN");
	public final static ResourceBundleType CONDITION_OK_BTN_TOOLTIP = new ResourceBundleType("CONDITION_OK_BTN_TOOLTIP");
	public final static ResourceBundleType CONDITION_ON_CONDITION = new ResourceBundleType("CONDITION_ON_CONDITION");
	public final static ResourceBundleType CONDITION_ON_MASKED_BI_DIRECTIONAL = new ResourceBundleType("CONDITION_ON_MASKED_BI_DIRECTIONAL");
	public final static ResourceBundleType CONDITION_ON_UNI_DIRECTIONAL = new ResourceBundleType("CONDITION_ON_UNI_DIRECTIONAL");
	public final static ResourceBundleType CONDITION_TYPE = new ResourceBundleType("CONDITION_TYPE");
	public final static ResourceBundleType CONDITION_TYPE_EQUAL = new ResourceBundleType("CONDITION_TYPE_EQUAL");
	public final static ResourceBundleType CONDITION_TYPE_PRIORITY = new ResourceBundleType("CONDITION_TYPE_PRIORITY");
	public final static ResourceBundleType CONFIGURED_IN_USE = new ResourceBundleType("CONFIGURED_IN_USE");
	public final static ResourceBundleType CONFIGURED_NOT_IN_USE = new ResourceBundleType("CONFIGURED_NOT_IN_USE");
	public final static ResourceBundleType CONFIGURE_INTERFACE_MODE = new ResourceBundleType("CONFIGURE_INTERFACE_MODE");
	public final static ResourceBundleType CONFIG_PICKER_DASH = new ResourceBundleType("CONFIG_PICKER_DASH");
	public final static ResourceBundleType CONFIG_SELECT_BROWSE = new ResourceBundleType("CONFIG_SELECT_BROWSE");
	public final static ResourceBundleType CONFIG_SELECT_CREATE_NEW_OPTION = new ResourceBundleType("CONFIG_SELECT_CREATE_NEW_OPTION");
	public final static ResourceBundleType CONFIG_SELECT_DONT_CHANGE_SETTING = new ResourceBundleType("CONFIG_SELECT_DONT_CHANGE_SETTING");
	public final static ResourceBundleType CONFIG_SELECT_HEADING = new ResourceBundleType("CONFIG_SELECT_HEADING");
	public final static ResourceBundleType CONFIG_SELECT_HWVARIANT = new ResourceBundleType("CONFIG_SELECT_HWVARIANT");
	public final static ResourceBundleType CONFIG_SELECT_MANUALLY_CHANGE = new ResourceBundleType("CONFIG_SELECT_MANUALLY_CHANGE");
	public final static ResourceBundleType CONFIG_SELECT_OPEN_EXISTING_OPTION = new ResourceBundleType("CONFIG_SELECT_OPEN_EXISTING_OPTION");
	public final static ResourceBundleType CONFIG_SELECT_OPTIONS = new ResourceBundleType("CONFIG_SELECT_OPTIONS");
	public final static ResourceBundleType CONFIG_SELECT_PIUTYPE = new ResourceBundleType("CONFIG_SELECT_PIUTYPE");
	public final static ResourceBundleType CONFIG_WARNING_MSG = new ResourceBundleType("CONFIG_WARNING_MSG");
	public final static ResourceBundleType CONFIRMATION = new ResourceBundleType("CONFIRMATION");
	public final static ResourceBundleType CONFIRM_NEW_PASSWORD = new ResourceBundleType("CONFIRM_NEW_PASSWORD");
	public final static ResourceBundleType CONFLICT = new ResourceBundleType("CONFLICT");
	public final static ResourceBundleType CONFLICTING_SIGNALS_DETAILS = new ResourceBundleType("CONFLICTING_SIGNALS_DETAILS");
	public final static ResourceBundleType CONFLICTS_BTN = new ResourceBundleType("CONFLICTS_BTN");
	public final static ResourceBundleType CONFLICTS_BTN_TOOLTIP = new ResourceBundleType("CONFLICTS_BTN_TOOLTIP");
	public final static ResourceBundleType CONFLICTS_EXIST_ON_PROTECTING_IF = new ResourceBundleType("CONFLICTS_EXIST_ON_PROTECTING_IF");
	public final static ResourceBundleType CONFLICTUI_CLOSE_BTN = new ResourceBundleType("CONFLICTUI_CLOSE_BTN");
	public final static ResourceBundleType CONFLICT_DETAILS_WARNING = new ResourceBundleType("CONFLICT_DETAILS_WARNING");
	public final static ResourceBundleType CONFLICT_DIALOG_TITLE = new ResourceBundleType("CONFLICT_DIALOG_TITLE");
	public final static ResourceBundleType CONF_DATA_HEADER = new ResourceBundleType("CONF_DATA_HEADER");
	public final static ResourceBundleType CONGESTION_CONTROL_DISABLED_INFO = new ResourceBundleType("CONGESTION_CONTROL_DISABLED_INFO");
	public final static ResourceBundleType CONNECTED_THROUGH = new ResourceBundleType("CONNECTED_THROUGH");
	public final static ResourceBundleType CONNECTED_TO = new ResourceBundleType("CONNECTED_TO");
	public final static ResourceBundleType CONNECTION_DETAILS_INFORMATION = new ResourceBundleType("CONNECTION_DETAILS_INFORMATION");
	public final static ResourceBundleType CONN_BTS_PASSWORD_INVALID = new ResourceBundleType("CONN_BTS_PASSWORD_INVALID");
	public final static ResourceBundleType CONN_PASSWORD = new ResourceBundleType("CONN_PASSWORD");
	public final static ResourceBundleType CONN_POPUP_CONNECTION_FAIL_TITLE = new ResourceBundleType("CONN_POPUP_CONNECTION_FAIL_TITLE");
	public final static ResourceBundleType CONSEQUENCES_OF_VIOLATION_CAPTION = new ResourceBundleType("CONSEQUENCES_OF_VIOLATION_CAPTION");
	public final static ResourceBundleType CONTINUE_CLOSING_BTT = new ResourceBundleType("CONTINUE_CLOSING_BTT");
	public final static ResourceBundleType CONTINUITY_CHECK_LABEL = new ResourceBundleType("CONTINUITY_CHECK_LABEL");
	public final static ResourceBundleType CONTROL_PLANE_CONFIGURED = new ResourceBundleType("CONTROL_PLANE_CONFIGURED");
	public final static ResourceBundleType CONTROL_TIMEOUT = new ResourceBundleType("CONTROL_TIMEOUT");
	public final static ResourceBundleType CONTROL_USER_PLANE_SETTINGS = new ResourceBundleType("CONTROL_USER_PLANE_SETTINGS");
	public final static ResourceBundleType COPYRIGHT = new ResourceBundleType("COPYRIGHT");
	public final static ResourceBundleType COPY_CROSS_CONNECTION_PROGRESS = new ResourceBundleType("COPY_CROSS_CONNECTION_PROGRESS");
	public final static ResourceBundleType COVERAGE_FEATURE = new ResourceBundleType("COVERAGE_FEATURE");
	public final static ResourceBundleType CRITICAL_ALARM = new ResourceBundleType("CRITICAL_ALARM");
	public final static ResourceBundleType CRITICAL_EVENT_ALARM_CLEARANCE_DELAY = new ResourceBundleType("CRITICAL_EVENT_ALARM_CLEARANCE_DELAY");
	public final static ResourceBundleType CRLDP_CA_CERT_EXPIRED = new ResourceBundleType("CRLDP_CA_CERT_EXPIRED");
	public final static ResourceBundleType CRLDP_CA_CERT_INVALID_CERTIFICATE = new ResourceBundleType("CRLDP_CA_CERT_INVALID_CERTIFICATE");
	public final static ResourceBundleType CRLDP_CA_CERT_MAX_NUM_OF_CRLDP_CA_INSTALLED = new ResourceBundleType("CRLDP_CA_CERT_MAX_NUM_OF_CRLDP_CA_INSTALLED");
	public final static ResourceBundleType CRLDP_CA_CERT_REVOKED = new ResourceBundleType("CRLDP_CA_CERT_REVOKED");
	public final static ResourceBundleType CRLDP_CA_CERT_VALIDATION_FAILED = new ResourceBundleType("CRLDP_CA_CERT_VALIDATION_FAILED");
	public final static ResourceBundleType CROSSCONNECTION_CLASS_CHILD_LEVEL_FOR_XML = new ResourceBundleType("CROSSCONNECTION_CLASS_CHILD_LEVEL_FOR_XML");
	public final static ResourceBundleType CROSSCONNECTION_CONDITION_ONE_CHILD_LEVEL_FOR_XML = new ResourceBundleType("CROSSCONNECTION_CONDITION_ONE_CHILD_LEVEL_FOR_XML");
	public final static ResourceBundleType CROSSCONNECTION_CONDITION_TWO_CHILD_LEVEL_FOR_XML = new ResourceBundleType("CROSSCONNECTION_CONDITION_TWO_CHILD_LEVEL_FOR_XML");
	public final static ResourceBundleType CROSSCONNECTION_CONDITION_TYPE_CHILD_LEVEL_FOR_XML = new ResourceBundleType("CROSSCONNECTION_CONDITION_TYPE_CHILD_LEVEL_FOR_XML");
	public final static ResourceBundleType CROSSCONNECTION_DATA_PATTERN_CHILD_LEVEL_FOR_XML = new ResourceBundleType("CROSSCONNECTION_DATA_PATTERN_CHILD_LEVEL_FOR_XML");
	public final static ResourceBundleType CROSSCONNECTION_FIRST_TERM_POINT_CHILD_LEVEL_FOR_XML = new ResourceBundleType("CROSSCONNECTION_FIRST_TERM_POINT_CHILD_LEVEL_FOR_XML");
	public final static ResourceBundleType CROSSCONNECTION_GRANULARITY_CHILD_LEVEL_FOR_XML = new ResourceBundleType("CROSSCONNECTION_GRANULARITY_CHILD_LEVEL_FOR_XML");
	public final static ResourceBundleType CROSSCONNECTION_LABEL_CHILD_LEVEL_FOR_XML = new ResourceBundleType("CROSSCONNECTION_LABEL_CHILD_LEVEL_FOR_XML");
	public final static ResourceBundleType CROSSCONNECTION_MASKBIT_CHILD_LEVEL_FOR_XML = new ResourceBundleType("CROSSCONNECTION_MASKBIT_CHILD_LEVEL_FOR_XML");
	public final static ResourceBundleType CROSSCONNECTION_PROTECTING_TERM_POINT_CHILD_LEVEL_FOR_XML = new ResourceBundleType("CROSSCONNECTION_PROTECTING_TERM_POINT_CHILD_LEVEL_FOR_XML");
	public final static ResourceBundleType CROSSCONNECTION_SECOND_TERM_POINT_CHILD_LEVEL_FOR_XML = new ResourceBundleType("CROSSCONNECTION_SECOND_TERM_POINT_CHILD_LEVEL_FOR_XML");
	public final static ResourceBundleType CROSSCONNECTION_TYPE_CHILD_LEVEL_FOR_XML = new ResourceBundleType("CROSSCONNECTION_TYPE_CHILD_LEVEL_FOR_XML");
	public final static ResourceBundleType CROSSCONN_FILE_BROWSE_ALERT_TITLE = new ResourceBundleType("CROSSCONN_FILE_BROWSE_ALERT_TITLE");
	public final static ResourceBundleType CROSSCONN_FILE_BROWSE_DESC = new ResourceBundleType("CROSSCONN_FILE_BROWSE_DESC");
	public final static ResourceBundleType CROSSCONN_FILE_BROWSE_DIALOG_TITLE = new ResourceBundleType("CROSSCONN_FILE_BROWSE_DIALOG_TITLE");
	public final static ResourceBundleType CROSS_CONNECTION = new ResourceBundleType("CROSS_CONNECTION");
	public final static ResourceBundleType CROSS_CONNECTION_BANK = new ResourceBundleType("CROSS_CONNECTION_BANK");
	public final static ResourceBundleType CROSS_CONNECTION_LEVEL_FOR_XML = new ResourceBundleType("CROSS_CONNECTION_LEVEL_FOR_XML");
	public final static ResourceBundleType CROSS_CONNECTION_LIMIT_REACHED_CONDITION_SELECTED_ON_FREE_LOCATION = new ResourceBundleType("CROSS_CONNECTION_LIMIT_REACHED_CONDITION_SELECTED_ON_FREE_LOCATION");
	public final static ResourceBundleType CROSS_CONNECTION_OPEN_DIALOG_TITLE = new ResourceBundleType("CROSS_CONNECTION_OPEN_DIALOG_TITLE");
	public final static ResourceBundleType CROSS_CONNECTION_SAVE_DIALOG_TITLE = new ResourceBundleType("CROSS_CONNECTION_SAVE_DIALOG_TITLE");
	public final static ResourceBundleType CROSS_CONN_INFORMATION = new ResourceBundleType("CROSS_CONN_INFORMATION");
	public final static ResourceBundleType CROSS_CONN_UI_OPEN_WARNING_ALERT_DESC = new ResourceBundleType("CROSS_CONN_UI_OPEN_WARNING_ALERT_DESC");
	public final static ResourceBundleType CROSS_CONN_UI_OPEN_WARNING_ALERT_TITLE = new ResourceBundleType("CROSS_CONN_UI_OPEN_WARNING_ALERT_TITLE");
	public final static ResourceBundleType CROSS_CONN_UI_OPEN_WARNING_DIALOG_TITLE = new ResourceBundleType("CROSS_CONN_UI_OPEN_WARNING_DIALOG_TITLE");
	public final static ResourceBundleType CROSS_CONN_VALIDITY_CHECK_CMD_EVENT = new ResourceBundleType("CROSS_CONN_VALIDITY_CHECK_CMD_EVENT");
	public final static ResourceBundleType CSDAP = new ResourceBundleType("CSDAP");
	public final static ResourceBundleType CSDAP_LEGEND_TEXT = new ResourceBundleType("CSDAP_LEGEND_TEXT");
	public final static ResourceBundleType CSDAP_PRESENT = new ResourceBundleType("CSDAP_PRESENT");
	public final static ResourceBundleType CSEC_LABEL_COUNTER_PANEL = new ResourceBundleType("CSEC_LABEL_COUNTER_PANEL");
	public final static ResourceBundleType CUPLANE_GATEWAY_IP = new ResourceBundleType("CUPLANE_GATEWAY_IP");
	public final static ResourceBundleType CURRENT_CONFIGURATION_AT_BTS = new ResourceBundleType("CURRENT_CONFIGURATION_AT_BTS");
	public final static ResourceBundleType CURRENT_CONFIGURATION_AT_BTS_IS_IGNORED = new ResourceBundleType("CURRENT_CONFIGURATION_AT_BTS_IS_IGNORED");
	public final static ResourceBundleType CURRENT_CONFIGURATION_AT_BTS_WARNING_MESSAGE = new ResourceBundleType("CURRENT_CONFIGURATION_AT_BTS_WARNING_MESSAGE");
	public final static ResourceBundleType CURRENT_FRAMES_PER_PW_PACKET = new ResourceBundleType("CURRENT_FRAMES_PER_PW_PACKET");
	public final static ResourceBundleType CURRENT_MHA_GAIN = new ResourceBundleType("CURRENT_MHA_GAIN");
	public final static ResourceBundleType CURRENT_SESSION_LABEL = new ResourceBundleType("CURRENT_SESSION_LABEL");
	public final static ResourceBundleType CURRRENT_SIZE = new ResourceBundleType("CURRRENT_SIZE");
	public final static ResourceBundleType CUSTOMER_EDITION_INFO = new ResourceBundleType("CUSTOMER_EDITION_INFO");
	public final static ResourceBundleType CUT_GROUP_CHILD_SA_RULE = new ResourceBundleType("CUT_GROUP_CHILD_SA_RULE");
	public final static ResourceBundleType CUT_GROUP_TUNNEL_RULE = new ResourceBundleType("CUT_GROUP_TUNNEL_RULE");
	public final static ResourceBundleType CU_LOCAL_IP_STRING = new ResourceBundleType("CU_LOCAL_IP_STRING");
	public final static ResourceBundleType CU_PLANE_TITLE = new ResourceBundleType("CU_PLANE_TITLE");
	public final static ResourceBundleType CU_SUBNET_MASK_STRING = new ResourceBundleType("CU_SUBNET_MASK_STRING");
	public final static ResourceBundleType CU_VLAN_USE_STRING = new ResourceBundleType("CU_VLAN_USE_STRING");
	public final static ResourceBundleType C_PLANE_SUB_TITLE = new ResourceBundleType("C_PLANE_SUB_TITLE");
	public final static ResourceBundleType C_PLANE_TABLE_BTSIP_HEADER = new ResourceBundleType("C_PLANE_TABLE_BTSIP_HEADER");
	public final static ResourceBundleType C_PLANE_TABLE_BTS_IP = new ResourceBundleType("C_PLANE_TABLE_BTS_IP");
	public final static ResourceBundleType C_PLANE_TABLE_TRXSIG_HEADER = new ResourceBundleType("C_PLANE_TABLE_TRXSIG_HEADER");
	public final static ResourceBundleType C_PLANE_TABLE_TRX_SIG = new ResourceBundleType("C_PLANE_TABLE_TRX_SIG");
	public final static ResourceBundleType D0_SEND_CONFIGURATIONS = new ResourceBundleType("D0_SEND_CONFIGURATIONS");
	public final static ResourceBundleType DAC_INVALID_POPUP_TITLE = new ResourceBundleType("DAC_INVALID_POPUP_TITLE");
	public final static ResourceBundleType DAC_INVALID_POPUP_TITLE_BAR_STR = new ResourceBundleType("DAC_INVALID_POPUP_TITLE_BAR_STR");
	public final static ResourceBundleType DAC_INVALID_POPUP_TITLE_MESSAGE = new ResourceBundleType("DAC_INVALID_POPUP_TITLE_MESSAGE");
	public final static ResourceBundleType DATA_PATTERN_LABEL = new ResourceBundleType("DATA_PATTERN_LABEL");
	public final static ResourceBundleType DATA_PATTERN_VALUE_00_SEQ = new ResourceBundleType("DATA_PATTERN_VALUE_00_SEQ");
	public final static ResourceBundleType DATA_PATTERN_VALUE_01_SEQ = new ResourceBundleType("DATA_PATTERN_VALUE_01_SEQ");
	public final static ResourceBundleType DATA_PATTERN_VALUE_10_SEQ = new ResourceBundleType("DATA_PATTERN_VALUE_10_SEQ");
	public final static ResourceBundleType DATA_PATTERN_VALUE_11_SEQ = new ResourceBundleType("DATA_PATTERN_VALUE_11_SEQ");
	public final static ResourceBundleType DATA_PATTERN_VALUE_32767_SEQ = new ResourceBundleType("DATA_PATTERN_VALUE_32767_SEQ");
	public final static ResourceBundleType DATA_PATTERN_VALUE_511_SEQ = new ResourceBundleType("DATA_PATTERN_VALUE_511_SEQ");
	public final static ResourceBundleType DATA_PATTERN_VALUE_MAX_SEQ = new ResourceBundleType("DATA_PATTERN_VALUE_MAX_SEQ");
	public final static ResourceBundleType DATA_RTP_MUX_PCKT_SIZE_STRING = new ResourceBundleType("DATA_RTP_MUX_PCKT_SIZE_STRING");
	public final static ResourceBundleType DATA_RTP_MUX_WAIT_TIME_STRING = new ResourceBundleType("DATA_RTP_MUX_WAIT_TIME_STRING");
	public final static ResourceBundleType DATA_UPDATE_INDICATION_RECVDMSG_INFO = new ResourceBundleType("DATA_UPDATE_INDICATION_RECVDMSG_INFO");
	public final static ResourceBundleType DBM = new ResourceBundleType("DBM");
	public final static ResourceBundleType DDU_VENDOR_ID = new ResourceBundleType("DDU_VENDOR_ID");
	public final static ResourceBundleType DEBLOCK_PENDING = new ResourceBundleType("DEBLOCK_PENDING");
	public final static ResourceBundleType DECIBLE = new ResourceBundleType("DECIBLE");
	public final static ResourceBundleType DECIMALFORMAT_PATTERN = new ResourceBundleType("DECIMALFORMAT_PATTERN");
	public final static ResourceBundleType DECIMALFORMAT_PATTERN_2_DIGIT = new ResourceBundleType("DECIMALFORMAT_PATTERN_2_DIGIT");
	public final static ResourceBundleType DECIMALFORMAT_PATTERN_7_DIGIT = new ResourceBundleType("DECIMALFORMAT_PATTERN_7_DIGIT");
	public final static ResourceBundleType DECREASE_PRIORITY = new ResourceBundleType("DECREASE_PRIORITY");
	public final static ResourceBundleType DEDICATED = new ResourceBundleType("DEDICATED");
	public final static ResourceBundleType DEDICATED_TO_PEER = new ResourceBundleType("DEDICATED_TO_PEER");
	public final static ResourceBundleType DEFAULT_COMBOBOX_VALUE = new ResourceBundleType("DEFAULT_COMBOBOX_VALUE");
	public final static ResourceBundleType DEFAULT_RSSI_MEASUREMENT_VAL = new ResourceBundleType("DEFAULT_RSSI_MEASUREMENT_VAL");
	public final static ResourceBundleType DEFECT_CONDITION = new ResourceBundleType("DEFECT_CONDITION");
	public final static ResourceBundleType DEFECT_CONDITION_ID = new ResourceBundleType("DEFECT_CONDITION_ID");
	public final static ResourceBundleType DEFECT_CONDITION_PRIORITY = new ResourceBundleType("DEFECT_CONDITION_PRIORITY");
	public final static ResourceBundleType DEGREE_LABEL = new ResourceBundleType("DEGREE_LABEL");
	public final static ResourceBundleType DELAY_REQUEST_MSG_ERROR_INFO = new ResourceBundleType("DELAY_REQUEST_MSG_ERROR_INFO");
	public final static ResourceBundleType DELAY_REQUEST_MSG_INTERVAL_LABEL = new ResourceBundleType("DELAY_REQUEST_MSG_INTERVAL_LABEL");
	public final static ResourceBundleType DELAY_REQUEST_MSG_INTERVAL_UNIT_LABEL = new ResourceBundleType("DELAY_REQUEST_MSG_INTERVAL_UNIT_LABEL");
	public final static ResourceBundleType DELAY_VARIATION_AVG = new ResourceBundleType("DELAY_VARIATION_AVG");
	public final static ResourceBundleType DELAY_VARIATION_MAX = new ResourceBundleType("DELAY_VARIATION_MAX");
	public final static ResourceBundleType DELAY_VARIATION_MIN = new ResourceBundleType("DELAY_VARIATION_MIN");
	public final static ResourceBundleType DELAY_VAR_AVG = new ResourceBundleType("DELAY_VAR_AVG");
	public final static ResourceBundleType DELAY_VAR_MIN = new ResourceBundleType("DELAY_VAR_MIN");
	public final static ResourceBundleType DELAY_VR_MAX = new ResourceBundleType("DELAY_VR_MAX");
	public final static ResourceBundleType DELETE_BUTTON_TEXT = new ResourceBundleType("DELETE_BUTTON_TEXT");
	public final static ResourceBundleType DELETE_CHILD_SA_BUTTON = new ResourceBundleType("DELETE_CHILD_SA_BUTTON");
	public final static ResourceBundleType DELETE_RET_BUTTON_TEXT = new ResourceBundleType("DELETE_RET_BUTTON_TEXT");
	public final static ResourceBundleType DELETING_PROGRESS_TEXT_ACM = new ResourceBundleType("DELETING_PROGRESS_TEXT_ACM");
	public final static ResourceBundleType DESCRIPTION_RESET_POPUP_2_PART_A = new ResourceBundleType("DESCRIPTION_RESET_POPUP_2_PART_A");
	public final static ResourceBundleType DESCRIPTION_RESET_POPUP_2_PART_B = new ResourceBundleType("DESCRIPTION_RESET_POPUP_2_PART_B");
	public final static ResourceBundleType DESCRIPTION_RESET_POPUP_3_PART_A = new ResourceBundleType("DESCRIPTION_RESET_POPUP_3_PART_A");
	public final static ResourceBundleType DESCRIPTION_RESET_POPUP_3_PART_B = new ResourceBundleType("DESCRIPTION_RESET_POPUP_3_PART_B");
	public final static ResourceBundleType DESCRIPTION_RESET_POPUP_BCF = new ResourceBundleType("DESCRIPTION_RESET_POPUP_BCF");
	public final static ResourceBundleType DESCRIPTION_RESET_POPUP_IS = new ResourceBundleType("DESCRIPTION_RESET_POPUP_IS");
	public final static ResourceBundleType DESCRIPTION_RESET_POPUP_NOTE = new ResourceBundleType("DESCRIPTION_RESET_POPUP_NOTE");
	public final static ResourceBundleType DESCRIPTION_RESET_POPUP_SECTOR = new ResourceBundleType("DESCRIPTION_RESET_POPUP_SECTOR");
	public final static ResourceBundleType DESCRIPTION_RESET_POPUP_SPLIT_DDU = new ResourceBundleType("DESCRIPTION_RESET_POPUP_SPLIT_DDU");
	public final static ResourceBundleType DESC_LENGTH_CHECK = new ResourceBundleType("DESC_LENGTH_CHECK");
	public final static ResourceBundleType DEST_IP_ADDRESS = new ResourceBundleType("DEST_IP_ADDRESS");
	public final static ResourceBundleType DEST_IP_PREFIX_LENGTH = new ResourceBundleType("DEST_IP_PREFIX_LENGTH");
	public final static ResourceBundleType DEST_PORT = new ResourceBundleType("DEST_PORT");
	public final static ResourceBundleType DEST_UNIT = new ResourceBundleType("DEST_UNIT");
	public final static ResourceBundleType DETAILED = new ResourceBundleType("DETAILED");
	public final static ResourceBundleType DETAILED_TRX_TEST_REPORT_IN_BSC = new ResourceBundleType("DETAILED_TRX_TEST_REPORT_IN_BSC");
	public final static ResourceBundleType DETAILED_VIEW = new ResourceBundleType("DETAILED_VIEW");
	public final static ResourceBundleType DETAILS = new ResourceBundleType("DETAILS");
	public final static ResourceBundleType DETECTED = new ResourceBundleType("DETECTED");
	public final static ResourceBundleType DETECTED_FROM_LABEL = new ResourceBundleType("DETECTED_FROM_LABEL");
	public final static ResourceBundleType DETECTED_TECHNOLOGY = new ResourceBundleType("DETECTED_TECHNOLOGY");
	public final static ResourceBundleType DEVELOPER_EDITION_INFO = new ResourceBundleType("DEVELOPER_EDITION_INFO");
	public final static ResourceBundleType DEVICE_STATUS = new ResourceBundleType("DEVICE_STATUS");
	public final static ResourceBundleType DFCA = new ResourceBundleType("DFCA");
	public final static ResourceBundleType DFCA_Disabled = new ResourceBundleType("DFCA_Disabled");
	public final static ResourceBundleType DFCA_Enabled = new ResourceBundleType("DFCA_Enabled");
	public final static ResourceBundleType DIAGNOSTICS_DIAGNOSTIC_REPORT_FOR = new ResourceBundleType("DIAGNOSTICS_DIAGNOSTIC_REPORT_FOR");
	public final static ResourceBundleType DIAGNOSTICS_NETWORK_TYPE_MASK = new ResourceBundleType("DIAGNOSTICS_NETWORK_TYPE_MASK");
	public final static ResourceBundleType DIAGNOSTICS_RAW_ALARMS_REPORT_FOR = new ResourceBundleType("DIAGNOSTICS_RAW_ALARMS_REPORT_FOR");
	public final static ResourceBundleType DIAGNOSTIC_REPORT_INFORMATION = new ResourceBundleType("DIAGNOSTIC_REPORT_INFORMATION");
	public final static ResourceBundleType DIALOG_KEY = new ResourceBundleType("DIALOG_KEY");
	public final static ResourceBundleType DIALOG_TITLE = new ResourceBundleType("DIALOG_TITLE");
	public final static ResourceBundleType DIFFERENT_PEER_TECHNOLOGY_SCF = new ResourceBundleType("DIFFERENT_PEER_TECHNOLOGY_SCF");
	public final static ResourceBundleType DIFFIE_HELLMAN_GROUP_HEADING = new ResourceBundleType("DIFFIE_HELLMAN_GROUP_HEADING");
	public final static ResourceBundleType DIFFSERV_LABEL = new ResourceBundleType("DIFFSERV_LABEL");
	public final static ResourceBundleType DIRECTORY_OR_FILE_NOT_ACCESSIBLE_EXCEPTION = new ResourceBundleType("DIRECTORY_OR_FILE_NOT_ACCESSIBLE_EXCEPTION");
	public final static ResourceBundleType DIRECTORY_OR_FILE_NOT_ACCESSIBLE_EXCEPTION_SUGGESTION = new ResourceBundleType("DIRECTORY_OR_FILE_NOT_ACCESSIBLE_EXCEPTION_SUGGESTION");
	public final static ResourceBundleType DISABLED = new ResourceBundleType("DISABLED");
	public final static ResourceBundleType DISABLE_ABIS_POPUP_ALERT_TITLE = new ResourceBundleType("DISABLE_ABIS_POPUP_ALERT_TITLE");
	public final static ResourceBundleType DISABLE_BTN = new ResourceBundleType("DISABLE_BTN");
	public final static ResourceBundleType DISCONNECT = new ResourceBundleType("DISCONNECT");
	public final static ResourceBundleType DISCONNECT_BTS_INIT_SWDL_IN_PROGRESS_INFO = new ResourceBundleType("DISCONNECT_BTS_INIT_SWDL_IN_PROGRESS_INFO");
	public final static ResourceBundleType DISCONNECT_EM = new ResourceBundleType("DISCONNECT_EM");
	public final static ResourceBundleType DISCOVERY_NOT_COMPLETED = new ResourceBundleType("DISCOVERY_NOT_COMPLETED");
	public final static ResourceBundleType DISCOVERY_STABLE = new ResourceBundleType("DISCOVERY_STABLE");
	public final static ResourceBundleType DISTANCE_FROM_LOW_FREQ_CHANGE = new ResourceBundleType("DISTANCE_FROM_LOW_FREQ_CHANGE");
	public final static ResourceBundleType DISTANCE_FROM_LOW_FREQ_LABEL = new ResourceBundleType("DISTANCE_FROM_LOW_FREQ_LABEL");
	public final static ResourceBundleType DISTANCE_FROM_LOW_FREQ_UNIT_LABEL = new ResourceBundleType("DISTANCE_FROM_LOW_FREQ_UNIT_LABEL");
	public final static ResourceBundleType DIV2_RX_SENSITIVITY_LABEL = new ResourceBundleType("DIV2_RX_SENSITIVITY_LABEL");
	public final static ResourceBundleType DIV3_RX_SENSITIVITY_LABEL = new ResourceBundleType("DIV3_RX_SENSITIVITY_LABEL");
	public final static ResourceBundleType DIV_ON = new ResourceBundleType("DIV_ON");
	public final static ResourceBundleType DIV_RX_BER_LABEL = new ResourceBundleType("DIV_RX_BER_LABEL");
	public final static ResourceBundleType DIV_RX_SENSITIVITY_LABEL = new ResourceBundleType("DIV_RX_SENSITIVITY_LABEL");
	public final static ResourceBundleType DL_CENTRE_FREQUENCY = new ResourceBundleType("DL_CENTRE_FREQUENCY");
	public final static ResourceBundleType DL_INVALID = new ResourceBundleType("DL_INVALID");
	public final static ResourceBundleType DMC_15_MIN_REPORT = new ResourceBundleType("DMC_15_MIN_REPORT");
	public final static ResourceBundleType DMC_COUNTER_REPORT = new ResourceBundleType("DMC_COUNTER_REPORT");
	public final static ResourceBundleType DMC_HEADER = new ResourceBundleType("DMC_HEADER");
	public final static ResourceBundleType DMR = new ResourceBundleType("DMR");
	public final static ResourceBundleType DMX_LABEL = new ResourceBundleType("DMX_LABEL");
	public final static ResourceBundleType DNLNKOCTETS_LABEL = new ResourceBundleType("DNLNKOCTETS_LABEL");
	public final static ResourceBundleType DNLNKPACKET_LABEL = new ResourceBundleType("DNLNKPACKET_LABEL");
	public final static ResourceBundleType DNLNK_0_25_LABEL = new ResourceBundleType("DNLNK_0_25_LABEL");
	public final static ResourceBundleType DNLNK_25_50_LABEL = new ResourceBundleType("DNLNK_25_50_LABEL");
	public final static ResourceBundleType DNLNK_50_75_LABEL = new ResourceBundleType("DNLNK_50_75_LABEL");
	public final static ResourceBundleType DNLNK_75_90_LABEL = new ResourceBundleType("DNLNK_75_90_LABEL");
	public final static ResourceBundleType DNLNK_90_100_LABEL = new ResourceBundleType("DNLNK_90_100_LABEL");
	public final static ResourceBundleType DNLNK_RTPEARLYPKTS_LABEL = new ResourceBundleType("DNLNK_RTPEARLYPKTS_LABEL");
	public final static ResourceBundleType DNLNK_RTPLATEPKTS_LABEL = new ResourceBundleType("DNLNK_RTPLATEPKTS_LABEL");
	public final static ResourceBundleType DNLNK_RTPPACKT_LABEL = new ResourceBundleType("DNLNK_RTPPACKT_LABEL");
	public final static ResourceBundleType DNLNK_UDPOCTECT_LABEL = new ResourceBundleType("DNLNK_UDPOCTECT_LABEL");
	public final static ResourceBundleType DNLNK_UDPPKTS_LABEL = new ResourceBundleType("DNLNK_UDPPKTS_LABEL");
	public final static ResourceBundleType DNS_IP_ERR_MSG = new ResourceBundleType("DNS_IP_ERR_MSG");
	public final static ResourceBundleType DNS_SAME_IP_ERR_MSG = new ResourceBundleType("DNS_SAME_IP_ERR_MSG");
	public final static ResourceBundleType DNS_SERVER_SETTING_LEVEL = new ResourceBundleType("DNS_SERVER_SETTING_LEVEL");
	public final static ResourceBundleType DOMAIN_ID_LABEL = new ResourceBundleType("DOMAIN_ID_LABEL");
	public final static ResourceBundleType DOMAIN_LABEL = new ResourceBundleType("DOMAIN_LABEL");
	public final static ResourceBundleType DOMAIN_LEVEL_LABEL = new ResourceBundleType("DOMAIN_LEVEL_LABEL");
	public final static ResourceBundleType DOWN = new ResourceBundleType("DOWN");
	public final static ResourceBundleType DOWNLINK_COUNTER_PANEL_LABEL = new ResourceBundleType("DOWNLINK_COUNTER_PANEL_LABEL");
	public final static ResourceBundleType DO_NOT_VALIDATE_THIS_PARAMETER_IN_3G = new ResourceBundleType("DO_NOT_VALIDATE_THIS_PARAMETER_IN_3G");
	public final static ResourceBundleType DPTRX = new ResourceBundleType("DPTRX");
	public final static ResourceBundleType DPTRX_ENABLED = new ResourceBundleType("DPTRX_ENABLED");
	public final static ResourceBundleType DP_WITH_2UD = new ResourceBundleType("DP_WITH_2UD");
	public final static ResourceBundleType DP_WITH_4UD = new ResourceBundleType("DP_WITH_4UD");
	public final static ResourceBundleType DTRX_DISABLE = new ResourceBundleType("DTRX_DISABLE");
	public final static ResourceBundleType DTRX_INACTIVE = new ResourceBundleType("DTRX_INACTIVE");
	public final static ResourceBundleType DTRX_INDEX = new ResourceBundleType("DTRX_INDEX");
	public final static ResourceBundleType DTRX_RESET_CAUSE = new ResourceBundleType("DTRX_RESET_CAUSE");
	public final static ResourceBundleType DTRX_RESET_TIMESTAMP = new ResourceBundleType("DTRX_RESET_TIMESTAMP");
	public final static ResourceBundleType DTRX_RUNTIME_STATE_INFO_INFORMATION = new ResourceBundleType("DTRX_RUNTIME_STATE_INFO_INFORMATION");
	public final static ResourceBundleType DTRX_RUNTIME_STATE_INFO_REQUEST_TIMEOUT_MSG = new ResourceBundleType("DTRX_RUNTIME_STATE_INFO_REQUEST_TIMEOUT_MSG");
	public final static ResourceBundleType DUAL_MHA = new ResourceBundleType("DUAL_MHA");
	public final static ResourceBundleType DUMMY_BURST = new ResourceBundleType("DUMMY_BURST");
	public final static ResourceBundleType DUPLICATE_VLAN_ID = new ResourceBundleType("DUPLICATE_VLAN_ID");
	public final static ResourceBundleType DVA_LABEL = new ResourceBundleType("DVA_LABEL");
	public final static ResourceBundleType DVA_LABEL_COUNTER_PANEL = new ResourceBundleType("DVA_LABEL_COUNTER_PANEL");
	public final static ResourceBundleType DVMN_LABEL = new ResourceBundleType("DVMN_LABEL");
	public final static ResourceBundleType DVMN_LABEL_COUNTER_PANEL = new ResourceBundleType("DVMN_LABEL_COUNTER_PANEL");
	public final static ResourceBundleType DVMX_LABEL = new ResourceBundleType("DVMX_LABEL");
	public final static ResourceBundleType DVMX_LABEL_COUNTER_PANEL = new ResourceBundleType("DVMX_LABEL_COUNTER_PANEL");
	public final static ResourceBundleType DYNAMIC_POWER_POOLING_OPTION_DISABLE = new ResourceBundleType("DYNAMIC_POWER_POOLING_OPTION_DISABLE");
	public final static ResourceBundleType E1T1 = new ResourceBundleType("E1T1");
	public final static ResourceBundleType E1T1_IF_SETTING = new ResourceBundleType("E1T1_IF_SETTING");
	public final static ResourceBundleType E1_INTERFACE_FLEXBUS = new ResourceBundleType("E1_INTERFACE_FLEXBUS");
	public final static ResourceBundleType E1_INTERFACE_SYMM = new ResourceBundleType("E1_INTERFACE_SYMM");
	public final static ResourceBundleType E2EDELAY = new ResourceBundleType("E2EDELAY");
	public final static ResourceBundleType E2E_SESSION_NO_DATA = new ResourceBundleType("E2E_SESSION_NO_DATA");
	public final static ResourceBundleType EAC_ALARM_MAIN_POWER_LBL = new ResourceBundleType("EAC_ALARM_MAIN_POWER_LBL");
	public final static ResourceBundleType EAC_ALARM_NORMAL_LBL = new ResourceBundleType("EAC_ALARM_NORMAL_LBL");
	public final static ResourceBundleType EAC_ALARM_NOT_IN_USE_LBL = new ResourceBundleType("EAC_ALARM_NOT_IN_USE_LBL");
	public final static ResourceBundleType EAC_ALARM_PATH_LABEL = new ResourceBundleType("EAC_ALARM_PATH_LABEL");
	public final static ResourceBundleType EAC_ALARM_ROUTE = new ResourceBundleType("EAC_ALARM_ROUTE");
	public final static ResourceBundleType EAC_ALARM_TRS_LBL = new ResourceBundleType("EAC_ALARM_TRS_LBL");
	public final static ResourceBundleType EAC_BCF_ALARM_LBL = new ResourceBundleType("EAC_BCF_ALARM_LBL");
	public final static ResourceBundleType EAC_BSC_ALARM_ID = new ResourceBundleType("EAC_BSC_ALARM_ID");
	public final static ResourceBundleType EAC_BTS_ALARM_LBL = new ResourceBundleType("EAC_BTS_ALARM_LBL");
	public final static ResourceBundleType EAC_DESCRIPTION = new ResourceBundleType("EAC_DESCRIPTION");
	public final static ResourceBundleType EAC_INPUT = new ResourceBundleType("EAC_INPUT");
	public final static ResourceBundleType EAC_INPUTS_INFORMATION = new ResourceBundleType("EAC_INPUTS_INFORMATION");
	public final static ResourceBundleType EAC_INPUT_ALARM_STATE_LABEL = new ResourceBundleType("EAC_INPUT_ALARM_STATE_LABEL");
	public final static ResourceBundleType EAC_INPUT_ALARM_STATE_OFF = new ResourceBundleType("EAC_INPUT_ALARM_STATE_OFF");
	public final static ResourceBundleType EAC_INPUT_ALARM_STATE_ON = new ResourceBundleType("EAC_INPUT_ALARM_STATE_ON");
	public final static ResourceBundleType EAC_INPUT_ALL_LABEL = new ResourceBundleType("EAC_INPUT_ALL_LABEL");
	public final static ResourceBundleType EAC_INPUT_CLOSED_LABEL_TOOLTIP = new ResourceBundleType("EAC_INPUT_CLOSED_LABEL_TOOLTIP");
	public final static ResourceBundleType EAC_INPUT_CLOSED_STATE_LABEL = new ResourceBundleType("EAC_INPUT_CLOSED_STATE_LABEL");
	public final static ResourceBundleType EAC_INPUT_DESCRIPTION_LABEL = new ResourceBundleType("EAC_INPUT_DESCRIPTION_LABEL");
	public final static ResourceBundleType EAC_INPUT_LABEL = new ResourceBundleType("EAC_INPUT_LABEL");
	public final static ResourceBundleType EAC_INPUT_LINE_LABEL = new ResourceBundleType("EAC_INPUT_LINE_LABEL");
	public final static ResourceBundleType EAC_INPUT_LINE_NUMBER_LABEL = new ResourceBundleType("EAC_INPUT_LINE_NUMBER_LABEL");
	public final static ResourceBundleType EAC_INPUT_MODULE_LABEL = new ResourceBundleType("EAC_INPUT_MODULE_LABEL");
	public final static ResourceBundleType EAC_INPUT_MULTIPLE_LINE_STATE_CHANGE_MESSAGE = new ResourceBundleType("EAC_INPUT_MULTIPLE_LINE_STATE_CHANGE_MESSAGE");
	public final static ResourceBundleType EAC_INPUT_MULTIPLE_LINE_STATE_CHANGE_TITLE = new ResourceBundleType("EAC_INPUT_MULTIPLE_LINE_STATE_CHANGE_TITLE");
	public final static ResourceBundleType EAC_INPUT_OPEN_LABEL_TOOLTIP = new ResourceBundleType("EAC_INPUT_OPEN_LABEL_TOOLTIP");
	public final static ResourceBundleType EAC_INPUT_OPEN_STATE_LABEL = new ResourceBundleType("EAC_INPUT_OPEN_STATE_LABEL");
	public final static ResourceBundleType EAC_INPUT_SELECT_MODULE_LBL = new ResourceBundleType("EAC_INPUT_SELECT_MODULE_LBL");
	public final static ResourceBundleType EAC_INPUT_SHOW_HISTORY = new ResourceBundleType("EAC_INPUT_SHOW_HISTORY");
	public final static ResourceBundleType EAC_INPUT_SINGLE_LINE_STATE_CHANGE_MESSAGE = new ResourceBundleType("EAC_INPUT_SINGLE_LINE_STATE_CHANGE_MESSAGE");
	public final static ResourceBundleType EAC_INPUT_SINGLE_LINE_STATE_CHANGE_TITLE = new ResourceBundleType("EAC_INPUT_SINGLE_LINE_STATE_CHANGE_TITLE");
	public final static ResourceBundleType EAC_INPUT_START_CMD_EVENT = new ResourceBundleType("EAC_INPUT_START_CMD_EVENT");
	public final static ResourceBundleType EAC_INPUT_START_NACK_MSG_EVENT = new ResourceBundleType("EAC_INPUT_START_NACK_MSG_EVENT");
	public final static ResourceBundleType EAC_INPUT_START_NACK_MSG_RECVD = new ResourceBundleType("EAC_INPUT_START_NACK_MSG_RECVD");
	public final static ResourceBundleType EAC_INPUT_STATE_CHANGE_LABEL = new ResourceBundleType("EAC_INPUT_STATE_CHANGE_LABEL");
	public final static ResourceBundleType EAC_INPUT_TIMESTAMP_LABEL = new ResourceBundleType("EAC_INPUT_TIMESTAMP_LABEL");
	public final static ResourceBundleType EAC_IN_USE = new ResourceBundleType("EAC_IN_USE");
	public final static ResourceBundleType EAC_LINES_LABEL = new ResourceBundleType("EAC_LINES_LABEL");
	public final static ResourceBundleType EAC_LINES_SETTINGS = new ResourceBundleType("EAC_LINES_SETTINGS");
	public final static ResourceBundleType EAC_LINE_ID = new ResourceBundleType("EAC_LINE_ID");
	public final static ResourceBundleType EAC_MODULE = new ResourceBundleType("EAC_MODULE");
	public final static ResourceBundleType EAC_OUTPUT = new ResourceBundleType("EAC_OUTPUT");
	public final static ResourceBundleType EAC_OUTPUTS_INFORMATION = new ResourceBundleType("EAC_OUTPUTS_INFORMATION");
	public final static ResourceBundleType EAC_OUTPUT_CURRENT_EAC_OUTPUT_LINE_LABEL = new ResourceBundleType("EAC_OUTPUT_CURRENT_EAC_OUTPUT_LINE_LABEL");
	public final static ResourceBundleType EAC_OUTPUT_EAC_OUTPUT_TEST_PARAMETER_LABEL = new ResourceBundleType("EAC_OUTPUT_EAC_OUTPUT_TEST_PARAMETER_LABEL");
	public final static ResourceBundleType EAC_OUTPUT_ERROR = new ResourceBundleType("EAC_OUTPUT_ERROR");
	public final static ResourceBundleType EAC_OUTPUT_INFO = new ResourceBundleType("EAC_OUTPUT_INFO");
	public final static ResourceBundleType EAC_OUTPUT_INFORMATION_LABEL = new ResourceBundleType("EAC_OUTPUT_INFORMATION_LABEL");
	public final static ResourceBundleType EAC_OUTPUT_LABEL = new ResourceBundleType("EAC_OUTPUT_LABEL");
	public final static ResourceBundleType EAC_OUTPUT_OFF_STR = new ResourceBundleType("EAC_OUTPUT_OFF_STR");
	public final static ResourceBundleType EAC_OUTPUT_ON_STR = new ResourceBundleType("EAC_OUTPUT_ON_STR");
	public final static ResourceBundleType EAC_OUTPUT_REVERT_LABEL = new ResourceBundleType("EAC_OUTPUT_REVERT_LABEL");
	public final static ResourceBundleType EAC_OUTPUT_REVERT_STR = new ResourceBundleType("EAC_OUTPUT_REVERT_STR");
	public final static ResourceBundleType EAC_OUTPUT_SET_LABEL = new ResourceBundleType("EAC_OUTPUT_SET_LABEL");
	public final static ResourceBundleType EAC_OUTPUT_SET_STR = new ResourceBundleType("EAC_OUTPUT_SET_STR");
	public final static ResourceBundleType EAC_OUTPUT_START_ACK_STR = new ResourceBundleType("EAC_OUTPUT_START_ACK_STR");
	public final static ResourceBundleType EAC_OUTPUT_START_NACK_MSG_RECVD = new ResourceBundleType("EAC_OUTPUT_START_NACK_MSG_RECVD");
	public final static ResourceBundleType EAC_OUTPUT_STOP_ACK_STR = new ResourceBundleType("EAC_OUTPUT_STOP_ACK_STR");
	public final static ResourceBundleType EAC_OUTPUT_STOP_NACK_STR = new ResourceBundleType("EAC_OUTPUT_STOP_NACK_STR");
	public final static ResourceBundleType EAC_POLARITY = new ResourceBundleType("EAC_POLARITY");
	public final static ResourceBundleType EAC_POLARITY_ACTIVE_WHEN_CLOSED_LBL = new ResourceBundleType("EAC_POLARITY_ACTIVE_WHEN_CLOSED_LBL");
	public final static ResourceBundleType EAC_POLARITY_ACTIVE_WHEN_OPEN_LBL = new ResourceBundleType("EAC_POLARITY_ACTIVE_WHEN_OPEN_LBL");
	public final static ResourceBundleType EAC_POLARITY_LABEL = new ResourceBundleType("EAC_POLARITY_LABEL");
	public final static ResourceBundleType EAC_SETTING_SUMMARY_LABEL = new ResourceBundleType("EAC_SETTING_SUMMARY_LABEL");
	public final static ResourceBundleType EAC_SEVERITY = new ResourceBundleType("EAC_SEVERITY");
	public final static ResourceBundleType EAC_TRX_ALARM_LBL = new ResourceBundleType("EAC_TRX_ALARM_LBL");
	public final static ResourceBundleType EAC_TYPE = new ResourceBundleType("EAC_TYPE");
	public final static ResourceBundleType EAC_UNKNOWN_LBL = new ResourceBundleType("EAC_UNKNOWN_LBL");
	public final static ResourceBundleType EARLY_PW_PKTS = new ResourceBundleType("EARLY_PW_PKTS");
	public final static ResourceBundleType EB_LABEL = new ResourceBundleType("EB_LABEL");
	public final static ResourceBundleType EB_LABEL_COUNTER_PANEL = new ResourceBundleType("EB_LABEL_COUNTER_PANEL");
	public final static ResourceBundleType ECELL_RADIUS = new ResourceBundleType("ECELL_RADIUS");
	public final static ResourceBundleType ECXA_MORE_THAN_MAX = new ResourceBundleType("ECXA_MORE_THAN_MAX");
	public final static ResourceBundleType ECxA = new ResourceBundleType("ECxA");
	public final static ResourceBundleType ECxA_NAME = new ResourceBundleType("ECxA_NAME");
	public final static ResourceBundleType EDAP = new ResourceBundleType("EDAP");
	public final static ResourceBundleType EDAP_PRESENT = new ResourceBundleType("EDAP_PRESENT");
	public final static ResourceBundleType EDAP_SIGNAL_TYPE = new ResourceBundleType("EDAP_SIGNAL_TYPE");
	public final static ResourceBundleType EGPRS_POOL_END_TSL = new ResourceBundleType("EGPRS_POOL_END_TSL");
	public final static ResourceBundleType EGPRS_POOL_START_TSL = new ResourceBundleType("EGPRS_POOL_START_TSL");
	public final static ResourceBundleType EGRESS_DESTINATION_PORT = new ResourceBundleType("EGRESS_DESTINATION_PORT");
	public final static ResourceBundleType EGRESS_MONITORING_DEST_PORT_CHILD_LEVEL_FOR_XML = new ResourceBundleType("EGRESS_MONITORING_DEST_PORT_CHILD_LEVEL_FOR_XML");
	public final static ResourceBundleType EGRESS_MONITORING_SRC_PORT_CHILD_LEVEL_FOR_XML = new ResourceBundleType("EGRESS_MONITORING_SRC_PORT_CHILD_LEVEL_FOR_XML");
	public final static ResourceBundleType EGRESS_SOURCE_PORT = new ResourceBundleType("EGRESS_SOURCE_PORT");
	public final static ResourceBundleType EIF1_ELEC = new ResourceBundleType("EIF1_ELEC");
	public final static ResourceBundleType EIF2_ELEC = new ResourceBundleType("EIF2_ELEC");
	public final static ResourceBundleType EIF3_OPT = new ResourceBundleType("EIF3_OPT");
	public final static ResourceBundleType EIF3_POWER_MEASUREMENT_LBL = new ResourceBundleType("EIF3_POWER_MEASUREMENT_LBL");
	public final static ResourceBundleType EIF4_OPT = new ResourceBundleType("EIF4_OPT");
	public final static ResourceBundleType EIGHT_X_E1_ASSYMMETRICAL = new ResourceBundleType("EIGHT_X_E1_ASSYMMETRICAL");
	public final static ResourceBundleType EIGHT_X_E1_INTERFACE_120_OHM = new ResourceBundleType("EIGHT_X_E1_INTERFACE_120_OHM");
	public final static ResourceBundleType EIGHT_X_T1_INTERFACE_100_OHM = new ResourceBundleType("EIGHT_X_T1_INTERFACE_100_OHM");
	public final static ResourceBundleType EITHER_SMOD_BBMOD_PARAM_NOT_PRESENT = new ResourceBundleType("EITHER_SMOD_BBMOD_PARAM_NOT_PRESENT");
	public final static ResourceBundleType EMGEN_EM_N_LAPD_ENABLED_BSC_CLOCK_STR = new ResourceBundleType("EMGEN_EM_N_LAPD_ENABLED_BSC_CLOCK_STR");
	public final static ResourceBundleType EMUI_ABIS_PROTECTION = new ResourceBundleType("EMUI_ABIS_PROTECTION");
	public final static ResourceBundleType EMUI_ABIS_PROTECTION_MNEMONIC = new ResourceBundleType("EMUI_ABIS_PROTECTION_MNEMONIC");
	public final static ResourceBundleType EMUI_ABIS_PROTECTION_TIP = new ResourceBundleType("EMUI_ABIS_PROTECTION_TIP");
	public final static ResourceBundleType EMUI_ACTUAL_SIZE_TOOLTIP = new ResourceBundleType("EMUI_ACTUAL_SIZE_TOOLTIP");
	public final static ResourceBundleType EMUI_AUTOCONN_DLG_TITLE = new ResourceBundleType("EMUI_AUTOCONN_DLG_TITLE");
	public final static ResourceBundleType EMUI_AUTOCONN_ERR_TITLE = new ResourceBundleType("EMUI_AUTOCONN_ERR_TITLE");
	public final static ResourceBundleType EMUI_BCCH_TRANSMISSION = new ResourceBundleType("EMUI_BCCH_TRANSMISSION");
	public final static ResourceBundleType EMUI_BCCH_TRANSMISSION_MNEMONIC = new ResourceBundleType("EMUI_BCCH_TRANSMISSION_MNEMONIC");
	public final static ResourceBundleType EMUI_BCCH_TRANSMISSION_TIP = new ResourceBundleType("EMUI_BCCH_TRANSMISSION_TIP");
	public final static ResourceBundleType EMUI_BIST = new ResourceBundleType("EMUI_BIST");
	public final static ResourceBundleType EMUI_BIST_MNEMONIC = new ResourceBundleType("EMUI_BIST_MNEMONIC");
	public final static ResourceBundleType EMUI_BIST_TIP = new ResourceBundleType("EMUI_BIST_TIP");
	public final static ResourceBundleType EMUI_BSC_ABIS_MAPPING = new ResourceBundleType("EMUI_BSC_ABIS_MAPPING");
	public final static ResourceBundleType EMUI_BSC_ABIS_MAPPING_MNEMONIC = new ResourceBundleType("EMUI_BSC_ABIS_MAPPING_MNEMONIC");
	public final static ResourceBundleType EMUI_BSC_ABIS_MAPPING_TIP = new ResourceBundleType("EMUI_BSC_ABIS_MAPPING_TIP");
	public final static ResourceBundleType EMUI_BTS_ALARMS = new ResourceBundleType("EMUI_BTS_ALARMS");
	public final static ResourceBundleType EMUI_BTS_ALARMS_MNEMONIC = new ResourceBundleType("EMUI_BTS_ALARMS_MNEMONIC");
	public final static ResourceBundleType EMUI_BTS_ALARMS_TIP = new ResourceBundleType("EMUI_BTS_ALARMS_TIP");
	public final static ResourceBundleType EMUI_BTS_CONTROL = new ResourceBundleType("EMUI_BTS_CONTROL");
	public final static ResourceBundleType EMUI_BTS_CONTROL_MNEMONIC = new ResourceBundleType("EMUI_BTS_CONTROL_MNEMONIC");
	public final static ResourceBundleType EMUI_BTS_EVENTS = new ResourceBundleType("EMUI_BTS_EVENTS");
	public final static ResourceBundleType EMUI_BTS_EVENTS_MNEMONIC = new ResourceBundleType("EMUI_BTS_EVENTS_MNEMONIC");
	public final static ResourceBundleType EMUI_BTS_EVENTS_TIP = new ResourceBundleType("EMUI_BTS_EVENTS_TIP");
	public final static ResourceBundleType EMUI_BTS_MIV = new ResourceBundleType("EMUI_BTS_MIV");
	public final static ResourceBundleType EMUI_BTS_PERFORMANCE = new ResourceBundleType("EMUI_BTS_PERFORMANCE");
	public final static ResourceBundleType EMUI_BTS_PERFORMANCE_MNEMONIC = new ResourceBundleType("EMUI_BTS_PERFORMANCE_MNEMONIC");
	public final static ResourceBundleType EMUI_BTS_PERFORMANCE_TIP = new ResourceBundleType("EMUI_BTS_PERFORMANCE_TIP");
	public final static ResourceBundleType EMUI_BTS_SW = new ResourceBundleType("EMUI_BTS_SW");
	public final static ResourceBundleType EMUI_BTS_SW_MNEMONIC = new ResourceBundleType("EMUI_BTS_SW_MNEMONIC");
	public final static ResourceBundleType EMUI_BTS_SW_UPDATE_MNEMONIC = new ResourceBundleType("EMUI_BTS_SW_UPDATE_MNEMONIC");
	public final static ResourceBundleType EMUI_BTS_SW_USE_CURRENT_MNEMONIC = new ResourceBundleType("EMUI_BTS_SW_USE_CURRENT_MNEMONIC");
	public final static ResourceBundleType EMUI_BTS_SW_VER_MNEMONIC = new ResourceBundleType("EMUI_BTS_SW_VER_MNEMONIC");
	public final static ResourceBundleType EMUI_CLIMATE_CONTROL = new ResourceBundleType("EMUI_CLIMATE_CONTROL");
	public final static ResourceBundleType EMUI_CLIMATE_CONTROL_MNEMONIC = new ResourceBundleType("EMUI_CLIMATE_CONTROL_MNEMONIC");
	public final static ResourceBundleType EMUI_CLIMATE_CONTROL_TIP = new ResourceBundleType("EMUI_CLIMATE_CONTROL_TIP");
	public final static ResourceBundleType EMUI_CLOCK_CONTROL = new ResourceBundleType("EMUI_CLOCK_CONTROL");
	public final static ResourceBundleType EMUI_CLOCK_CONTROL_MNEMONIC = new ResourceBundleType("EMUI_CLOCK_CONTROL_MNEMONIC");
	public final static ResourceBundleType EMUI_CLOCK_CONTROL_TIP = new ResourceBundleType("EMUI_CLOCK_CONTROL_TIP");
	public final static ResourceBundleType EMUI_COMMISSIONING = new ResourceBundleType("EMUI_COMMISSIONING");
	public final static ResourceBundleType EMUI_COMMISSIONING_MNEMONIC = new ResourceBundleType("EMUI_COMMISSIONING_MNEMONIC");
	public final static ResourceBundleType EMUI_CONNECT = new ResourceBundleType("EMUI_CONNECT");
	public final static ResourceBundleType EMUI_CONNECT_MENU_TIP = new ResourceBundleType("EMUI_CONNECT_MENU_TIP");
	public final static ResourceBundleType EMUI_CONNECT_MNEMONIC = new ResourceBundleType("EMUI_CONNECT_MNEMONIC");
	public final static ResourceBundleType EMUI_DIAG_REPORT = new ResourceBundleType("EMUI_DIAG_REPORT");
	public final static ResourceBundleType EMUI_DIAG_REPORT_MNEMONIC = new ResourceBundleType("EMUI_DIAG_REPORT_MNEMONIC");
	public final static ResourceBundleType EMUI_DIAG_REPORT_TIP = new ResourceBundleType("EMUI_DIAG_REPORT_TIP");
	public final static ResourceBundleType EMUI_DISABLE_ABIS = new ResourceBundleType("EMUI_DISABLE_ABIS");
	public final static ResourceBundleType EMUI_DISABLE_ABISL_TIP = new ResourceBundleType("EMUI_DISABLE_ABISL_TIP");
	public final static ResourceBundleType EMUI_DISABLE_ABIS_MNEMONIC = new ResourceBundleType("EMUI_DISABLE_ABIS_MNEMONIC");
	public final static ResourceBundleType EMUI_DISCONNECT = new ResourceBundleType("EMUI_DISCONNECT");
	public final static ResourceBundleType EMUI_DISCONNECT_MENU_TIP = new ResourceBundleType("EMUI_DISCONNECT_MENU_TIP");
	public final static ResourceBundleType EMUI_EM_MIV = new ResourceBundleType("EMUI_EM_MIV");
	public final static ResourceBundleType EMUI_ENABLE_ABIS = new ResourceBundleType("EMUI_ENABLE_ABIS");
	public final static ResourceBundleType EMUI_ENABLE_ABIS_MNEMONIC = new ResourceBundleType("EMUI_ENABLE_ABIS_MNEMONIC");
	public final static ResourceBundleType EMUI_ENABLE_ABIS_TIP = new ResourceBundleType("EMUI_ENABLE_ABIS_TIP");
	public final static ResourceBundleType EMUI_ETHERNET_CABLE = new ResourceBundleType("EMUI_ETHERNET_CABLE");
	public final static ResourceBundleType EMUI_ETHERNET_CABLE_MNEMONIC = new ResourceBundleType("EMUI_ETHERNET_CABLE_MNEMONIC");
	public final static ResourceBundleType EMUI_ETHERNET_CABLE_TIP = new ResourceBundleType("EMUI_ETHERNET_CABLE_TIP");
	public final static ResourceBundleType EMUI_EXE_LOOP_TEST = new ResourceBundleType("EMUI_EXE_LOOP_TEST");
	public final static ResourceBundleType EMUI_EXE_LOOP_TEST_MNEMONIC = new ResourceBundleType("EMUI_EXE_LOOP_TEST_MNEMONIC");
	public final static ResourceBundleType EMUI_EXE_LOOP_TEST_TIP = new ResourceBundleType("EMUI_EXE_LOOP_TEST_TIP");
	public final static ResourceBundleType EMUI_EXIT = new ResourceBundleType("EMUI_EXIT");
	public final static ResourceBundleType EMUI_EXIT_MNEMONIC = new ResourceBundleType("EMUI_EXIT_MNEMONIC");
	public final static ResourceBundleType EMUI_EXIT_TIP = new ResourceBundleType("EMUI_EXIT_TIP");
	public final static ResourceBundleType EMUI_FETCH_FROM_BTS = new ResourceBundleType("EMUI_FETCH_FROM_BTS");
	public final static ResourceBundleType EMUI_FETCH_FROM_BTS_MNEMONIC = new ResourceBundleType("EMUI_FETCH_FROM_BTS_MNEMONIC");
	public final static ResourceBundleType EMUI_FETCH_FROM_BTS_TIP = new ResourceBundleType("EMUI_FETCH_FROM_BTS_TIP");
	public final static ResourceBundleType EMUI_FETCH_SCF_FROM_BTS = new ResourceBundleType("EMUI_FETCH_SCF_FROM_BTS");
	public final static ResourceBundleType EMUI_FETCH_SCF_FROM_BTS_MNEMONIC = new ResourceBundleType("EMUI_FETCH_SCF_FROM_BTS_MNEMONIC");
	public final static ResourceBundleType EMUI_FETCH_SCF_FROM_BTS_TIP = new ResourceBundleType("EMUI_FETCH_SCF_FROM_BTS_TIP");
	public final static ResourceBundleType EMUI_FILE = new ResourceBundleType("EMUI_FILE");
	public final static ResourceBundleType EMUI_FILE_MNEMONIC = new ResourceBundleType("EMUI_FILE_MNEMONIC");
	public final static ResourceBundleType EMUI_FILE_PRINT_TOOLTIP = new ResourceBundleType("EMUI_FILE_PRINT_TOOLTIP");
	public final static ResourceBundleType EMUI_FILE_SAVE_ERROR = new ResourceBundleType("EMUI_FILE_SAVE_ERROR");
	public final static ResourceBundleType EMUI_FILE_SAVE_TOOLTIP = new ResourceBundleType("EMUI_FILE_SAVE_TOOLTIP");
	public final static ResourceBundleType EMUI_FIT_TO_SCREEN_TOOLTIP = new ResourceBundleType("EMUI_FIT_TO_SCREEN_TOOLTIP");
	public final static ResourceBundleType EMUI_GENERIC_SETTINGS = new ResourceBundleType("EMUI_GENERIC_SETTINGS");
	public final static ResourceBundleType EMUI_HELP = new ResourceBundleType("EMUI_HELP");
	public final static ResourceBundleType EMUI_HELP_MENU_TIP = new ResourceBundleType("EMUI_HELP_MENU_TIP");
	public final static ResourceBundleType EMUI_HELP_MNEMONIC = new ResourceBundleType("EMUI_HELP_MNEMONIC");
	public final static ResourceBundleType EMUI_HW_MODULE = new ResourceBundleType("EMUI_HW_MODULE");
	public final static ResourceBundleType EMUI_HW_MODULE_MNEMONIC = new ResourceBundleType("EMUI_HW_MODULE_MNEMONIC");
	public final static ResourceBundleType EMUI_HW_VER = new ResourceBundleType("EMUI_HW_VER");
	public final static ResourceBundleType EMUI_HW_VER_MENU_TIP = new ResourceBundleType("EMUI_HW_VER_MENU_TIP");
	public final static ResourceBundleType EMUI_HW_VER_MNEMONIC = new ResourceBundleType("EMUI_HW_VER_MNEMONIC");
	public final static ResourceBundleType EMUI_INTERFACE_LOOPS = new ResourceBundleType("EMUI_INTERFACE_LOOPS");
	public final static ResourceBundleType EMUI_INTERFACE_LOOPS_TIP = new ResourceBundleType("EMUI_INTERFACE_LOOPS_TIP");
	public final static ResourceBundleType EMUI_INTERFACE_MNEMONIC = new ResourceBundleType("EMUI_INTERFACE_MNEMONIC");
	public final static ResourceBundleType EMUI_LCP_IPCP__MENU = new ResourceBundleType("EMUI_LCP_IPCP__MENU");
	public final static ResourceBundleType EMUI_LCP_IPCP__MENU_TIP = new ResourceBundleType("EMUI_LCP_IPCP__MENU_TIP");
	public final static ResourceBundleType EMUI_LCP_IPCP__MNEMONIC = new ResourceBundleType("EMUI_LCP_IPCP__MNEMONIC");
	public final static ResourceBundleType EMUI_LINE_INTERFACE_MNEMONIC = new ResourceBundleType("EMUI_LINE_INTERFACE_MNEMONIC");
	public final static ResourceBundleType EMUI_LINE_INTERFACE_SETTINGS = new ResourceBundleType("EMUI_LINE_INTERFACE_SETTINGS");
	public final static ResourceBundleType EMUI_LINE_INTERFACE_SETTINGS_TIP = new ResourceBundleType("EMUI_LINE_INTERFACE_SETTINGS_TIP");
	public final static ResourceBundleType EMUI_LOG = new ResourceBundleType("EMUI_LOG");
	public final static ResourceBundleType EMUI_LOG_MNEMONIC = new ResourceBundleType("EMUI_LOG_MNEMONIC");
	public final static ResourceBundleType EMUI_LOG_TIP = new ResourceBundleType("EMUI_LOG_TIP");
	public final static ResourceBundleType EMUI_LOOK_AND_FEEL_ERROR_DESC = new ResourceBundleType("EMUI_LOOK_AND_FEEL_ERROR_DESC");
	public final static ResourceBundleType EMUI_LOOK_AND_FEEL_ERROR_TITLE = new ResourceBundleType("EMUI_LOOK_AND_FEEL_ERROR_TITLE");
	public final static ResourceBundleType EMUI_LOOP_TEST = new ResourceBundleType("EMUI_LOOP_TEST");
	public final static ResourceBundleType EMUI_LOOP_TEST_MNEMONIC = new ResourceBundleType("EMUI_LOOP_TEST_MNEMONIC");
	public final static ResourceBundleType EMUI_MIV = new ResourceBundleType("EMUI_MIV");
	public final static ResourceBundleType EMUI_MIV_MAJOR_MISMATCH = new ResourceBundleType("EMUI_MIV_MAJOR_MISMATCH");
	public final static ResourceBundleType EMUI_MIV_MINOR_MISMATCH = new ResourceBundleType("EMUI_MIV_MINOR_MISMATCH");
	public final static ResourceBundleType EMUI_MIV_MISMATCH = new ResourceBundleType("EMUI_MIV_MISMATCH");
	public final static ResourceBundleType EMUI_MIV_MNEMONIC = new ResourceBundleType("EMUI_MIV_MNEMONIC");
	public final static ResourceBundleType EMUI_MIV_TIP = new ResourceBundleType("EMUI_MIV_TIP");
	public final static ResourceBundleType EMUI_NETWORK_SPECIFIC_SETTINGS = new ResourceBundleType("EMUI_NETWORK_SPECIFIC_SETTINGS");
	public final static ResourceBundleType EMUI_NODELEVELOPS = new ResourceBundleType("EMUI_NODELEVELOPS");
	public final static ResourceBundleType EMUI_NODELEVELOPS_TIP = new ResourceBundleType("EMUI_NODELEVELOPS_TIP");
	public final static ResourceBundleType EMUI_NODEOPS_MNEMONIC = new ResourceBundleType("EMUI_NODEOPS_MNEMONIC");
	public final static ResourceBundleType EMUI_OPEN_FROM_DISK = new ResourceBundleType("EMUI_OPEN_FROM_DISK");
	public final static ResourceBundleType EMUI_OPEN_FROM_DISK_MNEMONIC = new ResourceBundleType("EMUI_OPEN_FROM_DISK_MNEMONIC");
	public final static ResourceBundleType EMUI_OPEN_FROM_DISK_TIP = new ResourceBundleType("EMUI_OPEN_FROM_DISK_TIP");
	public final static ResourceBundleType EMUI_POPUP_DISCONNECT_BTN = new ResourceBundleType("EMUI_POPUP_DISCONNECT_BTN");
	public final static ResourceBundleType EMUI_POPUP_DISCONNECT_DESC = new ResourceBundleType("EMUI_POPUP_DISCONNECT_DESC");
	public final static ResourceBundleType EMUI_POPUP_DISCONNECT_MSG = new ResourceBundleType("EMUI_POPUP_DISCONNECT_MSG");
	public final static ResourceBundleType EMUI_POPUP_DISCONNECT_TITLE = new ResourceBundleType("EMUI_POPUP_DISCONNECT_TITLE");
	public final static ResourceBundleType EMUI_POWER_CONTROL = new ResourceBundleType("EMUI_POWER_CONTROL");
	public final static ResourceBundleType EMUI_POWER_CONTROL_MNEMONIC = new ResourceBundleType("EMUI_POWER_CONTROL_MNEMONIC");
	public final static ResourceBundleType EMUI_POWER_CONTROL_TIP = new ResourceBundleType("EMUI_POWER_CONTROL_TIP");
	public final static ResourceBundleType EMUI_PPP_BUNDLE_PROTECTION__MENU = new ResourceBundleType("EMUI_PPP_BUNDLE_PROTECTION__MENU");
	public final static ResourceBundleType EMUI_PPP_BUNDLE_PROTECTION__MENU_TIP = new ResourceBundleType("EMUI_PPP_BUNDLE_PROTECTION__MENU_TIP");
	public final static ResourceBundleType EMUI_PPP_BUNDLE_PROTECTION__MNEMONIC = new ResourceBundleType("EMUI_PPP_BUNDLE_PROTECTION__MNEMONIC");
	public final static ResourceBundleType EMUI_PPP_CONFIG_MENU_TIP = new ResourceBundleType("EMUI_PPP_CONFIG_MENU_TIP");
	public final static ResourceBundleType EMUI_PPP_CONFIG_MNEMONIC = new ResourceBundleType("EMUI_PPP_CONFIG_MNEMONIC");
	public final static ResourceBundleType EMUI_PREFERENCES = new ResourceBundleType("EMUI_PREFERENCES");
	public final static ResourceBundleType EMUI_PREFERENCES_MNEMONIC = new ResourceBundleType("EMUI_PREFERENCES_MNEMONIC");
	public final static ResourceBundleType EMUI_PRINT = new ResourceBundleType("EMUI_PRINT");
	public final static ResourceBundleType EMUI_PRINT_BTS_ALARMS_MNEMONIC = new ResourceBundleType("EMUI_PRINT_BTS_ALARMS_MNEMONIC");
	public final static ResourceBundleType EMUI_PRINT_BTS_ALARMS_TIP = new ResourceBundleType("EMUI_PRINT_BTS_ALARMS_TIP");
	public final static ResourceBundleType EMUI_PRINT_BTS_EVENTS_MNEMONIC = new ResourceBundleType("EMUI_PRINT_BTS_EVENTS_MNEMONIC");
	public final static ResourceBundleType EMUI_PRINT_BTS_EVENTS_TIP = new ResourceBundleType("EMUI_PRINT_BTS_EVENTS_TIP");
	public final static ResourceBundleType EMUI_PRINT_MNEMONIC = new ResourceBundleType("EMUI_PRINT_MNEMONIC");
	public final static ResourceBundleType EMUI_PROPERTIES = new ResourceBundleType("EMUI_PROPERTIES");
	public final static ResourceBundleType EMUI_PROPERTIES_MNEMONIC = new ResourceBundleType("EMUI_PROPERTIES_MNEMONIC");
	public final static ResourceBundleType EMUI_PROPERTIES_TIP = new ResourceBundleType("EMUI_PROPERTIES_TIP");
	public final static ResourceBundleType EMUI_Q1_DEVICE = new ResourceBundleType("EMUI_Q1_DEVICE");
	public final static ResourceBundleType EMUI_Q1_DEVICE_MNEMONIC = new ResourceBundleType("EMUI_Q1_DEVICE_MNEMONIC");
	public final static ResourceBundleType EMUI_Q1_DEVICE_TIP = new ResourceBundleType("EMUI_Q1_DEVICE_TIP");
	public final static ResourceBundleType EMUI_RAW_ALARMS = new ResourceBundleType("EMUI_RAW_ALARMS");
	public final static ResourceBundleType EMUI_RAW_ALARMS_MNEMONIC = new ResourceBundleType("EMUI_RAW_ALARMS_MNEMONIC");
	public final static ResourceBundleType EMUI_RAW_ALARMS_TIP = new ResourceBundleType("EMUI_RAW_ALARMS_TIP");
	public final static ResourceBundleType EMUI_REPORT = new ResourceBundleType("EMUI_REPORT");
	public final static ResourceBundleType EMUI_REPORT_MNEMONIC = new ResourceBundleType("EMUI_REPORT_MNEMONIC");
	public final static ResourceBundleType EMUI_RING_INFO_MENU = new ResourceBundleType("EMUI_RING_INFO_MENU");
	public final static ResourceBundleType EMUI_RING_INFO_MNEMONIC = new ResourceBundleType("EMUI_RING_INFO_MNEMONIC");
	public final static ResourceBundleType EMUI_RING_INFO_TIP = new ResourceBundleType("EMUI_RING_INFO_TIP");
	public final static ResourceBundleType EMUI_RND = new ResourceBundleType("EMUI_RND");
	public final static ResourceBundleType EMUI_RND_MNEMONIC = new ResourceBundleType("EMUI_RND_MNEMONIC");
	public final static ResourceBundleType EMUI_RND_TIP = new ResourceBundleType("EMUI_RND_TIP");
	public final static ResourceBundleType EMUI_RSSI_COMP_VALUE_MENU = new ResourceBundleType("EMUI_RSSI_COMP_VALUE_MENU");
	public final static ResourceBundleType EMUI_RSSI_MENU_MNEMONIC = new ResourceBundleType("EMUI_RSSI_MENU_MNEMONIC");
	public final static ResourceBundleType EMUI_RSSI_MENU_TIP = new ResourceBundleType("EMUI_RSSI_MENU_TIP");
	public final static ResourceBundleType EMUI_RTC_CONFIGURATION = new ResourceBundleType("EMUI_RTC_CONFIGURATION");
	public final static ResourceBundleType EMUI_RTC_CONFIGURATION_MNEMONIC = new ResourceBundleType("EMUI_RTC_CONFIGURATION_MNEMONIC");
	public final static ResourceBundleType EMUI_RTC_CONFIGURATION_TIP = new ResourceBundleType("EMUI_RTC_CONFIGURATION_TIP");
	public final static ResourceBundleType EMUI_SAVE = new ResourceBundleType("EMUI_SAVE");
	public final static ResourceBundleType EMUI_SAVE_MIV = new ResourceBundleType("EMUI_SAVE_MIV");
	public final static ResourceBundleType EMUI_SIR_MENU_TIP_DISABLE_DUETO_SCFUPLOAD = new ResourceBundleType("EMUI_SIR_MENU_TIP_DISABLE_DUETO_SCFUPLOAD");
	public final static ResourceBundleType EMUI_SNAPSHOTS = new ResourceBundleType("EMUI_SNAPSHOTS");
	public final static ResourceBundleType EMUI_SNAPSHOTS_MNEMONIC = new ResourceBundleType("EMUI_SNAPSHOTS_MNEMONIC");
	public final static ResourceBundleType EMUI_SNAPSHOTS_TIP = new ResourceBundleType("EMUI_SNAPSHOTS_TIP");
	public final static ResourceBundleType EMUI_SNAPSHOTS_TIP_EP = new ResourceBundleType("EMUI_SNAPSHOTS_TIP_EP");
	public final static ResourceBundleType EMUI_SOFTWARE_VERSION_MISMATCH = new ResourceBundleType("EMUI_SOFTWARE_VERSION_MISMATCH");
	public final static ResourceBundleType EMUI_SPERVISION = new ResourceBundleType("EMUI_SPERVISION");
	public final static ResourceBundleType EMUI_SPERVISION_MNEMONIC = new ResourceBundleType("EMUI_SPERVISION_MNEMONIC");
	public final static ResourceBundleType EMUI_SW_UPDATE = new ResourceBundleType("EMUI_SW_UPDATE");
	public final static ResourceBundleType EMUI_SW_USE_CURRENT = new ResourceBundleType("EMUI_SW_USE_CURRENT");
	public final static ResourceBundleType EMUI_SW_VER = new ResourceBundleType("EMUI_SW_VER");
	public final static ResourceBundleType EMUI_SW_VER_MENU_TIP = new ResourceBundleType("EMUI_SW_VER_MENU_TIP");
	public final static ResourceBundleType EMUI_SYNCHRONIZATION = new ResourceBundleType("EMUI_SYNCHRONIZATION");
	public final static ResourceBundleType EMUI_SYNCHRONIZATION_MNEMONIC = new ResourceBundleType("EMUI_SYNCHRONIZATION_MNEMONIC");
	public final static ResourceBundleType EMUI_SYNCHRONIZATION_TIP = new ResourceBundleType("EMUI_SYNCHRONIZATION_TIP");
	public final static ResourceBundleType EMUI_TEST_PATT_TRANSMISSION = new ResourceBundleType("EMUI_TEST_PATT_TRANSMISSION");
	public final static ResourceBundleType EMUI_TEST_PATT_TRANSMISSION_MNEMONIC = new ResourceBundleType("EMUI_TEST_PATT_TRANSMISSION_MNEMONIC");
	public final static ResourceBundleType EMUI_TEST_PATT_TRANSMISSION_TIP = new ResourceBundleType("EMUI_TEST_PATT_TRANSMISSION_TIP");
	public final static ResourceBundleType EMUI_TIMER = new ResourceBundleType("EMUI_TIMER");
	public final static ResourceBundleType EMUI_TIMER_MNEMONIC = new ResourceBundleType("EMUI_TIMER_MNEMONIC");
	public final static ResourceBundleType EMUI_TIMER_TIP = new ResourceBundleType("EMUI_TIMER_TIP");
	public final static ResourceBundleType EMUI_TRAFFIC_ALLOCATION = new ResourceBundleType("EMUI_TRAFFIC_ALLOCATION");
	public final static ResourceBundleType EMUI_TRAFFIC_ALLOCATION_MNEMONIC = new ResourceBundleType("EMUI_TRAFFIC_ALLOCATION_MNEMONIC");
	public final static ResourceBundleType EMUI_TRAFFIC_ALLOCATION_TIP = new ResourceBundleType("EMUI_TRAFFIC_ALLOCATION_TIP");
	public final static ResourceBundleType EMUI_TRANSMISSION = new ResourceBundleType("EMUI_TRANSMISSION");
	public final static ResourceBundleType EMUI_TRANSMISSION_MNEMONIC = new ResourceBundleType("EMUI_TRANSMISSION_MNEMONIC");
	public final static ResourceBundleType EMUI_TRANS_FLEX_BTN_TOOLTIP = new ResourceBundleType("EMUI_TRANS_FLEX_BTN_TOOLTIP");
	public final static ResourceBundleType EMUI_TRX_CONT_TRANSMISSION = new ResourceBundleType("EMUI_TRX_CONT_TRANSMISSION");
	public final static ResourceBundleType EMUI_TRX_CONT_TRANSMISSION_MNEMONIC = new ResourceBundleType("EMUI_TRX_CONT_TRANSMISSION_MNEMONIC");
	public final static ResourceBundleType EMUI_TRX_CONT_TRANSMISSION_TIP = new ResourceBundleType("EMUI_TRX_CONT_TRANSMISSION_TIP");
	public final static ResourceBundleType EMUI_TRX_TEST = new ResourceBundleType("EMUI_TRX_TEST");
	public final static ResourceBundleType EMUI_TRX_TEST_MNEMONIC = new ResourceBundleType("EMUI_TRX_TEST_MNEMONIC");
	public final static ResourceBundleType EMUI_TRX_TEST_TIP = new ResourceBundleType("EMUI_TRX_TEST_TIP");
	public final static ResourceBundleType EMUI_UNCOMMISS_FILE_SAVE_ERROR = new ResourceBundleType("EMUI_UNCOMMISS_FILE_SAVE_ERROR");
	public final static ResourceBundleType EMUI_UPDATE_TIP = new ResourceBundleType("EMUI_UPDATE_TIP");
	public final static ResourceBundleType EMUI_USE_CURRENT_TIP = new ResourceBundleType("EMUI_USE_CURRENT_TIP");
	public final static ResourceBundleType EMUI_VERSION_MISMATCH_BTS_VERSION = new ResourceBundleType("EMUI_VERSION_MISMATCH_BTS_VERSION");
	public final static ResourceBundleType EMUI_VERSION_MISMATCH_CD_LABEL = new ResourceBundleType("EMUI_VERSION_MISMATCH_CD_LABEL");
	public final static ResourceBundleType EMUI_VERSION_MISMATCH_DISABLED_FUNCTIONALITY = new ResourceBundleType("EMUI_VERSION_MISMATCH_DISABLED_FUNCTIONALITY");
	public final static ResourceBundleType EMUI_VERSION_MISMATCH_DISABLED_FUNCTIONALITY_AVOID = new ResourceBundleType("EMUI_VERSION_MISMATCH_DISABLED_FUNCTIONALITY_AVOID");
	public final static ResourceBundleType EMUI_VERSION_MISMATCH_DISABLED_FUNCTIONALITY_MINOR = new ResourceBundleType("EMUI_VERSION_MISMATCH_DISABLED_FUNCTIONALITY_MINOR");
	public final static ResourceBundleType EMUI_VERSION_MISMATCH_DISABLED_FUNCTIONALITY_SUGGESTION_AVOID = new ResourceBundleType("EMUI_VERSION_MISMATCH_DISABLED_FUNCTIONALITY_SUGGESTION_AVOID");
	public final static ResourceBundleType EMUI_VERSION_MISMATCH_EM_VERSION = new ResourceBundleType("EMUI_VERSION_MISMATCH_EM_VERSION");
	public final static ResourceBundleType EMUI_VERSION_MISMATCH_EP_LABEL = new ResourceBundleType("EMUI_VERSION_MISMATCH_EP_LABEL");
	public final static ResourceBundleType EMUI_VERSION_MISMATCH_EX_LABEL = new ResourceBundleType("EMUI_VERSION_MISMATCH_EX_LABEL");
	public final static ResourceBundleType EMUI_VERSION_MISMATCH_FC_LABEL = new ResourceBundleType("EMUI_VERSION_MISMATCH_FC_LABEL");
	public final static ResourceBundleType EMUI_VERSION_MISMATCH_GFC_LABEL = new ResourceBundleType("EMUI_VERSION_MISMATCH_GFC_LABEL");
	public final static ResourceBundleType EMUI_VERSION_MISMATCH_GF_LABEL = new ResourceBundleType("EMUI_VERSION_MISMATCH_GF_LABEL");
	public final static ResourceBundleType EMUI_VERSION_MISMATCH_MP_LABEL = new ResourceBundleType("EMUI_VERSION_MISMATCH_MP_LABEL");
	public final static ResourceBundleType EMUI_VERSION_MISMATCH_PP_LABEL = new ResourceBundleType("EMUI_VERSION_MISMATCH_PP_LABEL");
	public final static ResourceBundleType EMUI_VERSION_MISMATCH_TYPE_MAJOR = new ResourceBundleType("EMUI_VERSION_MISMATCH_TYPE_MAJOR");
	public final static ResourceBundleType EMUI_VERSION_MISMATCH_TYPE_MINOR = new ResourceBundleType("EMUI_VERSION_MISMATCH_TYPE_MINOR");
	public final static ResourceBundleType EMUI_VERSION_MISMATCH_WARN = new ResourceBundleType("EMUI_VERSION_MISMATCH_WARN");
	public final static ResourceBundleType EMUI_VERSION_MISMATCH_WARN_AVOID = new ResourceBundleType("EMUI_VERSION_MISMATCH_WARN_AVOID");
	public final static ResourceBundleType EMUI_VLAN_SEPARATION_DISABLE = new ResourceBundleType("EMUI_VLAN_SEPARATION_DISABLE");
	public final static ResourceBundleType EMUI_VLAN_SEPARATION_DISABLE_MNEMONIC = new ResourceBundleType("EMUI_VLAN_SEPARATION_DISABLE_MNEMONIC");
	public final static ResourceBundleType EMUI_VLAN_SEPARATION_DISABLE_TIP = new ResourceBundleType("EMUI_VLAN_SEPARATION_DISABLE_TIP");
	public final static ResourceBundleType EMUI_VLAN_SEPARATION_ENABLE = new ResourceBundleType("EMUI_VLAN_SEPARATION_ENABLE");
	public final static ResourceBundleType EMUI_VLAN_SEPARATION_ENABLE_MNEMONIC = new ResourceBundleType("EMUI_VLAN_SEPARATION_ENABLE_MNEMONIC");
	public final static ResourceBundleType EMUI_VLAN_SEPARATION_ENABLE_TIP = new ResourceBundleType("EMUI_VLAN_SEPARATION_ENABLE_TIP");
	public final static ResourceBundleType EMUI_VSWR_MENU_TIP = new ResourceBundleType("EMUI_VSWR_MENU_TIP");
	public final static ResourceBundleType EMUI_WIZARD = new ResourceBundleType("EMUI_WIZARD");
	public final static ResourceBundleType EMUI_WIZARD_LABEL = new ResourceBundleType("EMUI_WIZARD_LABEL");
	public final static ResourceBundleType EMUI_WIZARD_MNEMONIC = new ResourceBundleType("EMUI_WIZARD_MNEMONIC");
	public final static ResourceBundleType EMUI_WIZARD_TIP = new ResourceBundleType("EMUI_WIZARD_TIP");
	public final static ResourceBundleType EMUI_ZOOM_IN_TOOLTIP = new ResourceBundleType("EMUI_ZOOM_IN_TOOLTIP");
	public final static ResourceBundleType EMUI_ZOOM_OUT_TOOLTIP = new ResourceBundleType("EMUI_ZOOM_OUT_TOOLTIP");
	public final static ResourceBundleType EM_ALREADY_LOCALLY_CONNECTED = new ResourceBundleType("EM_ALREADY_LOCALLY_CONNECTED");
	public final static ResourceBundleType EM_BB_BUS_ALL_PROPERTIES_MSG_RECVD = new ResourceBundleType("EM_BB_BUS_ALL_PROPERTIES_MSG_RECVD");
	public final static ResourceBundleType EM_BSC_SWITCHOVER_RESET_TYPE = new ResourceBundleType("EM_BSC_SWITCHOVER_RESET_TYPE");
	public final static ResourceBundleType EM_BTS_MASTER = new ResourceBundleType("EM_BTS_MASTER");
	public final static ResourceBundleType EM_BTS_NACK_TEST_NOT_ALLOWED_STR = new ResourceBundleType("EM_BTS_NACK_TEST_NOT_ALLOWED_STR");
	public final static ResourceBundleType EM_BTS_SLAVE = new ResourceBundleType("EM_BTS_SLAVE");
	public final static ResourceBundleType EM_ERR_DLG_TITLE = new ResourceBundleType("EM_ERR_DLG_TITLE");
	public final static ResourceBundleType EM_ERR_TITLE = new ResourceBundleType("EM_ERR_TITLE");
	public final static ResourceBundleType EM_HOST_INFO_INFORMATION = new ResourceBundleType("EM_HOST_INFO_INFORMATION");
	public final static ResourceBundleType EM_IDLE_SESSION = new ResourceBundleType("EM_IDLE_SESSION");
	public final static ResourceBundleType EM_IDLE_SESSION_LABEL = new ResourceBundleType("EM_IDLE_SESSION_LABEL");
	public final static ResourceBundleType EM_IDLE_SESSION_RANGE_UNIT = new ResourceBundleType("EM_IDLE_SESSION_RANGE_UNIT");
	public final static ResourceBundleType EM_IDLE_SESSION_SPINNER = new ResourceBundleType("EM_IDLE_SESSION_SPINNER");
	public final static ResourceBundleType EM_MIV = new ResourceBundleType("EM_MIV");
	public final static ResourceBundleType EM_MIV_REPORT_XML = new ResourceBundleType("EM_MIV_REPORT_XML");
	public final static ResourceBundleType EM_N_BAD_BLOCK_FRM_OBJ_ALT = new ResourceBundleType("EM_N_BAD_BLOCK_FRM_OBJ_ALT");
	public final static ResourceBundleType EM_N_BAD_BLOCK_FRM_OBJ_PRIM = new ResourceBundleType("EM_N_BAD_BLOCK_FRM_OBJ_PRIM");
	public final static ResourceBundleType EM_N_BAD_BLOCK_OBJ_PRIM = new ResourceBundleType("EM_N_BAD_BLOCK_OBJ_PRIM");
	public final static ResourceBundleType EM_N_BAD_BLOCK_STATE_ALT = new ResourceBundleType("EM_N_BAD_BLOCK_STATE_ALT");
	public final static ResourceBundleType EM_N_BAD_BLOCK_STATE_PRIM = new ResourceBundleType("EM_N_BAD_BLOCK_STATE_PRIM");
	public final static ResourceBundleType EM_N_BLOCK_OBJECT_NO_ALRM_ACK = new ResourceBundleType("EM_N_BLOCK_OBJECT_NO_ALRM_ACK");
	public final static ResourceBundleType EM_N_BLOCK_OBJ_BB_HOPPING_SECTOR = new ResourceBundleType("EM_N_BLOCK_OBJ_BB_HOPPING_SECTOR");
	public final static ResourceBundleType EM_N_BLOCK_TRX_OBJ_AH_HOPPING_SECTOR = new ResourceBundleType("EM_N_BLOCK_TRX_OBJ_AH_HOPPING_SECTOR");
	public final static ResourceBundleType EM_N_BTS_ACCOUNT_LOCKED = new ResourceBundleType("EM_N_BTS_ACCOUNT_LOCKED");
	public final static ResourceBundleType EM_N_CONSECUTIVE_LOGIN_WITH_IN_DURATION_NOT_ALLOWED = new ResourceBundleType("EM_N_CONSECUTIVE_LOGIN_WITH_IN_DURATION_NOT_ALLOWED");
	public final static ResourceBundleType EM_N_DEBLOCK_OBJECT_NO_ALRM_ACK = new ResourceBundleType("EM_N_DEBLOCK_OBJECT_NO_ALRM_ACK");
	public final static ResourceBundleType EM_N_FEATURE_NOT_ACTIVATED = new ResourceBundleType("EM_N_FEATURE_NOT_ACTIVATED");
	public final static ResourceBundleType EM_N_INVALID_Q1_ADDRESS = new ResourceBundleType("EM_N_INVALID_Q1_ADDRESS");
	public final static ResourceBundleType EM_N_INVALID_Q1_BAUD_RATE = new ResourceBundleType("EM_N_INVALID_Q1_BAUD_RATE");
	public final static ResourceBundleType EM_N_INVALID_RXDS_VALUE = new ResourceBundleType("EM_N_INVALID_RXDS_VALUE");
	public final static ResourceBundleType EM_N_LAPD_CUTOFF_ONGOING = new ResourceBundleType("EM_N_LAPD_CUTOFF_ONGOING");
	public final static ResourceBundleType EM_N_LAPD_DISABLED = new ResourceBundleType("EM_N_LAPD_DISABLED");
	public final static ResourceBundleType EM_N_LAPD_ENABLED = new ResourceBundleType("EM_N_LAPD_ENABLED");
	public final static ResourceBundleType EM_N_LOCAL_USE = new ResourceBundleType("EM_N_LOCAL_USE");
	public final static ResourceBundleType EM_N_LOOP_ON_BORROWED_RX_PATH_STR = new ResourceBundleType("EM_N_LOOP_ON_BORROWED_RX_PATH_STR");
	public final static ResourceBundleType EM_N_RESET_OBJ_BLOCKED = new ResourceBundleType("EM_N_RESET_OBJ_BLOCKED");
	public final static ResourceBundleType EM_N_RESET_SECTOR_EMPTY = new ResourceBundleType("EM_N_RESET_SECTOR_EMPTY");
	public final static ResourceBundleType EM_N_RESET_SECTOR_WITH_LOCKED_BLOCKED_TRX = new ResourceBundleType("EM_N_RESET_SECTOR_WITH_LOCKED_BLOCKED_TRX");
	public final static ResourceBundleType EM_N_RESET_TRX_BB_HOPPING = new ResourceBundleType("EM_N_RESET_TRX_BB_HOPPING");
	public final static ResourceBundleType EM_N_RESET_TRX_OBJ_AH_HOPPING = new ResourceBundleType("EM_N_RESET_TRX_OBJ_AH_HOPPING");
	public final static ResourceBundleType EM_N_SECTOR_RESET_ALL_POWERSAVE_TRX = new ResourceBundleType("EM_N_SECTOR_RESET_ALL_POWERSAVE_TRX");
	public final static ResourceBundleType EM_N_SECTOR_RESET_ALL_SHUTDOWN_TRX = new ResourceBundleType("EM_N_SECTOR_RESET_ALL_SHUTDOWN_TRX");
	public final static ResourceBundleType EM_N_VVA_SETTINGS_ONGOING_STR = new ResourceBundleType("EM_N_VVA_SETTINGS_ONGOING_STR");
	public final static ResourceBundleType EM_START_SENDING_ALLOCATION_INFO_MSG_RECVD = new ResourceBundleType("EM_START_SENDING_ALLOCATION_INFO_MSG_RECVD");
	public final static ResourceBundleType EM_VERSION = new ResourceBundleType("EM_VERSION");
	public final static ResourceBundleType EM_VLAN_SEPARATION_INFO_MSG_RECVD = new ResourceBundleType("EM_VLAN_SEPARATION_INFO_MSG_RECVD");
	public final static ResourceBundleType ENABLED = new ResourceBundleType("ENABLED");
	public final static ResourceBundleType ENABLE_ABIS_MAPPING = new ResourceBundleType("ENABLE_ABIS_MAPPING");
	public final static ResourceBundleType ENABLE_ALLOCATIONS = new ResourceBundleType("ENABLE_ALLOCATIONS");
	public final static ResourceBundleType ENABLE_BTN = new ResourceBundleType("ENABLE_BTN");
	public final static ResourceBundleType ENABLE_RELAY_MODE = new ResourceBundleType("ENABLE_RELAY_MODE");
	public final static ResourceBundleType ENABLE_SATELLITE_ABIS = new ResourceBundleType("ENABLE_SATELLITE_ABIS");
	public final static ResourceBundleType ENABLE_SSM_LABEL = new ResourceBundleType("ENABLE_SSM_LABEL");
	public final static ResourceBundleType ENABLE_SWITCH_BACK = new ResourceBundleType("ENABLE_SWITCH_BACK");
	public final static ResourceBundleType ENABLE_TOP = new ResourceBundleType("ENABLE_TOP");
	public final static ResourceBundleType ENCRIPT_RESTRICTION_ERROR = new ResourceBundleType("ENCRIPT_RESTRICTION_ERROR");
	public final static ResourceBundleType ENDPOINT_LABEL = new ResourceBundleType("ENDPOINT_LABEL");
	public final static ResourceBundleType ENDPOINT_NOT_UNIQUE = new ResourceBundleType("ENDPOINT_NOT_UNIQUE");
	public final static ResourceBundleType END_POINT_MANDATORY = new ResourceBundleType("END_POINT_MANDATORY");
	public final static ResourceBundleType ENTER_ENDPOINT_ID = new ResourceBundleType("ENTER_ENDPOINT_ID");
	public final static ResourceBundleType EOAM_COMM_VIEW_CUPLANE_VLAN_LBL = new ResourceBundleType("EOAM_COMM_VIEW_CUPLANE_VLAN_LBL");
	public final static ResourceBundleType EOAM_COMM_VIEW_MPLANE_VLAN_LBL = new ResourceBundleType("EOAM_COMM_VIEW_MPLANE_VLAN_LBL");
	public final static ResourceBundleType EOAM_COMM_VIEW_TITLE = new ResourceBundleType("EOAM_COMM_VIEW_TITLE");
	public final static ResourceBundleType EOAM_COMM_VIEW_VLAN_LBL = new ResourceBundleType("EOAM_COMM_VIEW_VLAN_LBL");
	public final static ResourceBundleType EOAM_COMM_VIEW_VLAN_PRIORITY_LBL = new ResourceBundleType("EOAM_COMM_VIEW_VLAN_PRIORITY_LBL");
	public final static ResourceBundleType EOAM_DUP_MEG_ID = new ResourceBundleType("EOAM_DUP_MEG_ID");
	public final static ResourceBundleType EOAM_DUP_MEP_ID = new ResourceBundleType("EOAM_DUP_MEP_ID");
	public final static ResourceBundleType EOAM_INVALID_MAC_ADDRESS = new ResourceBundleType("EOAM_INVALID_MAC_ADDRESS");
	public final static ResourceBundleType EOAM_INVALID_MEG_ID_FRMT = new ResourceBundleType("EOAM_INVALID_MEG_ID_FRMT");
	public final static ResourceBundleType EOAM_INVALID_MEP_ID_RANGE = new ResourceBundleType("EOAM_INVALID_MEP_ID_RANGE");
	public final static ResourceBundleType EOCAPORT = new ResourceBundleType("EOCAPORT");
	public final static ResourceBundleType EOC_BITS_UNAVAILABLE = new ResourceBundleType("EOC_BITS_UNAVAILABLE");
	public final static ResourceBundleType EOC_IF_EXIST = new ResourceBundleType("EOC_IF_EXIST");
	public final static ResourceBundleType EOC_SAMP_RATES_UNAVAILABLE = new ResourceBundleType("EOC_SAMP_RATES_UNAVAILABLE");
	public final static ResourceBundleType EOC_USE_TYPE_OFF = new ResourceBundleType("EOC_USE_TYPE_OFF");
	public final static ResourceBundleType EOC_USE_TYPE_ON = new ResourceBundleType("EOC_USE_TYPE_ON");
	public final static ResourceBundleType EOM_LINKLAYER_TITLE = new ResourceBundleType("EOM_LINKLAYER_TITLE");
	public final static ResourceBundleType EOM_LINK_LAYER_PDU_COUNTER_UI = new ResourceBundleType("EOM_LINK_LAYER_PDU_COUNTER_UI");
	public final static ResourceBundleType EOM_SERVICELAYER_TITLE = new ResourceBundleType("EOM_SERVICELAYER_TITLE");
	public final static ResourceBundleType EPSILON_EM_PRINCIPAL = new ResourceBundleType("EPSILON_EM_PRINCIPAL");
	public final static ResourceBundleType EPWP_LABEL = new ResourceBundleType("EPWP_LABEL");
	public final static ResourceBundleType EPWP_LABEL_COUNTER_PANEL = new ResourceBundleType("EPWP_LABEL_COUNTER_PANEL");
	public final static ResourceBundleType EP_HELP_SET_FILE = new ResourceBundleType("EP_HELP_SET_FILE");
	public final static ResourceBundleType EQUAL_CONDITION_BITS_OVERLAP = new ResourceBundleType("EQUAL_CONDITION_BITS_OVERLAP");
	public final static ResourceBundleType EQUIP_TEMP_SENSOR_FTM = new ResourceBundleType("EQUIP_TEMP_SENSOR_FTM");
	public final static ResourceBundleType EQUIP_TEMP_SENSOR_FTM_MCU = new ResourceBundleType("EQUIP_TEMP_SENSOR_FTM_MCU");
	public final static ResourceBundleType ERROR = new ResourceBundleType("ERROR");
	public final static ResourceBundleType ERRORED_BLOCKS = new ResourceBundleType("ERRORED_BLOCKS");
	public final static ResourceBundleType ERRORED_FRAME_EVENT_INTERVAL = new ResourceBundleType("ERRORED_FRAME_EVENT_INTERVAL");
	public final static ResourceBundleType ERRORED_FRAME_EVENT_THRESHOLD = new ResourceBundleType("ERRORED_FRAME_EVENT_THRESHOLD");
	public final static ResourceBundleType ERRORED_FRAME_PERIOD_INTERVAL = new ResourceBundleType("ERRORED_FRAME_PERIOD_INTERVAL");
	public final static ResourceBundleType ERRORED_FRAME_PERIOD_THRESHOLD = new ResourceBundleType("ERRORED_FRAME_PERIOD_THRESHOLD");
	public final static ResourceBundleType ERRORED_FRAME_SECONDS_INTERVAL = new ResourceBundleType("ERRORED_FRAME_SECONDS_INTERVAL");
	public final static ResourceBundleType ERRORED_FRAME_SECONDS_THRESHOLD = new ResourceBundleType("ERRORED_FRAME_SECONDS_THRESHOLD");
	public final static ResourceBundleType ERRORED_SEC = new ResourceBundleType("ERRORED_SEC");
	public final static ResourceBundleType ERROR_CODE = new ResourceBundleType("ERROR_CODE");
	public final static ResourceBundleType ERROR_KEY = new ResourceBundleType("ERROR_KEY");
	public final static ResourceBundleType ERROR_POPUP_CLOSE_BTN = new ResourceBundleType("ERROR_POPUP_CLOSE_BTN");
	public final static ResourceBundleType ERROR_TEXT_INVALID_ARFN = new ResourceBundleType("ERROR_TEXT_INVALID_ARFN");
	public final static ResourceBundleType ERXA_MORE_THAN_MAX = new ResourceBundleType("ERXA_MORE_THAN_MAX");
	public final static ResourceBundleType ERxA = new ResourceBundleType("ERxA");
	public final static ResourceBundleType ERxA_NAME = new ResourceBundleType("ERxA_NAME");
	public final static ResourceBundleType ESEA = new ResourceBundleType("ESEA");
	public final static ResourceBundleType ESEA_SW_FAIL = new ResourceBundleType("ESEA_SW_FAIL");
	public final static ResourceBundleType ESEA_SW_OK = new ResourceBundleType("ESEA_SW_OK");
	public final static ResourceBundleType ESMA = new ResourceBundleType("ESMA");
	public final static ResourceBundleType ESMB = new ResourceBundleType("ESMB");
	public final static ResourceBundleType ESMC = new ResourceBundleType("ESMC");
	public final static ResourceBundleType ESM_NAME = new ResourceBundleType("ESM_NAME");
	public final static ResourceBundleType ESMx = new ResourceBundleType("ESMx");
	public final static ResourceBundleType ES_LABEL = new ResourceBundleType("ES_LABEL");
	public final static ResourceBundleType ES_LABEL_COUNTER_PANEL = new ResourceBundleType("ES_LABEL_COUNTER_PANEL");
	public final static ResourceBundleType ETHERNET = new ResourceBundleType("ETHERNET");
	public final static ResourceBundleType ETHERNETCABUI_HEADING = new ResourceBundleType("ETHERNETCABUI_HEADING");
	public final static ResourceBundleType ETHERNET_15_MIN_REPORT = new ResourceBundleType("ETHERNET_15_MIN_REPORT");
	public final static ResourceBundleType ETHERNET_24_HRS_REPORT = new ResourceBundleType("ETHERNET_24_HRS_REPORT");
	public final static ResourceBundleType ETHERNET_CABLING_HEADER = new ResourceBundleType("ETHERNET_CABLING_HEADER");
	public final static ResourceBundleType ETHERNET_COUNTER_REPORT = new ResourceBundleType("ETHERNET_COUNTER_REPORT");
	public final static ResourceBundleType ETHERNET_FROM = new ResourceBundleType("ETHERNET_FROM");
	public final static ResourceBundleType ETHERNET_INTERFACE = new ResourceBundleType("ETHERNET_INTERFACE");
	public final static ResourceBundleType ETHERNET_INTERFACE_CONFIGURATION_INFORMATION = new ResourceBundleType("ETHERNET_INTERFACE_CONFIGURATION_INFORMATION");
	public final static ResourceBundleType ETHERNET_INTERFACE_LABEL = new ResourceBundleType("ETHERNET_INTERFACE_LABEL");
	public final static ResourceBundleType ETHERNET_INTERFACE_SETTINGS_INFORMATION = new ResourceBundleType("ETHERNET_INTERFACE_SETTINGS_INFORMATION");
	public final static ResourceBundleType ETHERNET_INTERFACE_SHAPER_LABEL = new ResourceBundleType("ETHERNET_INTERFACE_SHAPER_LABEL");
	public final static ResourceBundleType ETHERNET_INTERFACE_SPEED_LABEL = new ResourceBundleType("ETHERNET_INTERFACE_SPEED_LABEL");
	public final static ResourceBundleType ETHERNET_IP_ADDRESS = new ResourceBundleType("ETHERNET_IP_ADDRESS");
	public final static ResourceBundleType ETHERNET_LINK_OAM_LOOPBACK = new ResourceBundleType("ETHERNET_LINK_OAM_LOOPBACK");
	public final static ResourceBundleType ETHERNET_LINK_OAM_PROFILES = new ResourceBundleType("ETHERNET_LINK_OAM_PROFILES");
	public final static ResourceBundleType ETHERNET_LINK_OAM_PROFILES_MISSING = new ResourceBundleType("ETHERNET_LINK_OAM_PROFILES_MISSING");
	public final static ResourceBundleType ETHERNET_LINK_OAM_RESET = new ResourceBundleType("ETHERNET_LINK_OAM_RESET");
	public final static ResourceBundleType ETHERNET_MODULE = new ResourceBundleType("ETHERNET_MODULE");
	public final static ResourceBundleType ETHERNET_MONITORING_ARE_DESC = new ResourceBundleType("ETHERNET_MONITORING_ARE_DESC");
	public final static ResourceBundleType ETHERNET_MONITORING_INFORMATION = new ResourceBundleType("ETHERNET_MONITORING_INFORMATION");
	public final static ResourceBundleType ETHERNET_MONITORING_IS_DESC = new ResourceBundleType("ETHERNET_MONITORING_IS_DESC");
	public final static ResourceBundleType ETHERNET_MONITORING_SETTINGS = new ResourceBundleType("ETHERNET_MONITORING_SETTINGS");
	public final static ResourceBundleType ETHERNET_OAM = new ResourceBundleType("ETHERNET_OAM");
	public final static ResourceBundleType ETHERNET_OAM_INFORMATION = new ResourceBundleType("ETHERNET_OAM_INFORMATION");
	public final static ResourceBundleType ETHERNET_OAM_TITLE = new ResourceBundleType("ETHERNET_OAM_TITLE");
	public final static ResourceBundleType ETHERNET_PORT = new ResourceBundleType("ETHERNET_PORT");
	public final static ResourceBundleType ETHERNET_PORT_HEADER = new ResourceBundleType("ETHERNET_PORT_HEADER");
	public final static ResourceBundleType ETHERNET_PORT_ROLE_HEADER = new ResourceBundleType("ETHERNET_PORT_ROLE_HEADER");
	public final static ResourceBundleType ETHERNET_PORT_STATE_HEADER = new ResourceBundleType("ETHERNET_PORT_STATE_HEADER");
	public final static ResourceBundleType ETHERNET_RING_PROTECTION = new ResourceBundleType("ETHERNET_RING_PROTECTION");
	public final static ResourceBundleType ETHERNET_RING_PROTECTION_SETTINGS_INFORMATION = new ResourceBundleType("ETHERNET_RING_PROTECTION_SETTINGS_INFORMATION");
	public final static ResourceBundleType ETHERNET_SERVICE_OAM_IN_USE_LABEL = new ResourceBundleType("ETHERNET_SERVICE_OAM_IN_USE_LABEL");
	public final static ResourceBundleType ETHERNET_SETTINGS = new ResourceBundleType("ETHERNET_SETTINGS");
	public final static ResourceBundleType ETHERNET_TO = new ResourceBundleType("ETHERNET_TO");
	public final static ResourceBundleType ETHIF_HEADING = new ResourceBundleType("ETHIF_HEADING");
	public final static ResourceBundleType ETHLK_HEADING = new ResourceBundleType("ETHLK_HEADING");
	public final static ResourceBundleType ETHLK_ID = new ResourceBundleType("ETHLK_ID");
	public final static ResourceBundleType EVENTSMENU_TIP = new ResourceBundleType("EVENTSMENU_TIP");
	public final static ResourceBundleType EVENTUI_CLEAR_DIALOG_MSG = new ResourceBundleType("EVENTUI_CLEAR_DIALOG_MSG");
	public final static ResourceBundleType EVENTUI_CLEAR_DIALOG_TITLE = new ResourceBundleType("EVENTUI_CLEAR_DIALOG_TITLE");
	public final static ResourceBundleType EVENTUI_CLEAR_NO_BTN = new ResourceBundleType("EVENTUI_CLEAR_NO_BTN");
	public final static ResourceBundleType EVENTUI_CLEAR_YES_BTN = new ResourceBundleType("EVENTUI_CLEAR_YES_BTN");
	public final static ResourceBundleType EVENTUI_ClEAR_TIP = new ResourceBundleType("EVENTUI_ClEAR_TIP");
	public final static ResourceBundleType EVENTUI_PRINT_TIP = new ResourceBundleType("EVENTUI_PRINT_TIP");
	public final static ResourceBundleType EVENTUI_SAVE_TIP = new ResourceBundleType("EVENTUI_SAVE_TIP");
	public final static ResourceBundleType EVENT_BTS_CONF_DATA_GET_REQUEST = new ResourceBundleType("EVENT_BTS_CONF_DATA_GET_REQUEST");
	public final static ResourceBundleType EVENT_DESC_EXCEPTION = new ResourceBundleType("EVENT_DESC_EXCEPTION");
	public final static ResourceBundleType EVENT_DESC_NULL_EXCEPTION = new ResourceBundleType("EVENT_DESC_NULL_EXCEPTION");
	public final static ResourceBundleType EVENT_ERROR = new ResourceBundleType("EVENT_ERROR");
	public final static ResourceBundleType EVENT_EXCEPTION = new ResourceBundleType("EVENT_EXCEPTION");
	public final static ResourceBundleType EVENT_LOG_DIALOG_TITLE = new ResourceBundleType("EVENT_LOG_DIALOG_TITLE");
	public final static ResourceBundleType EVENT_MSG_ACK_ABIS_DISABLE = new ResourceBundleType("EVENT_MSG_ACK_ABIS_DISABLE");
	public final static ResourceBundleType EVENT_MSG_ACK_ABIS_ENABLE = new ResourceBundleType("EVENT_MSG_ACK_ABIS_ENABLE");
	public final static ResourceBundleType EVENT_MSG_ACK_BLOCK_BCF = new ResourceBundleType("EVENT_MSG_ACK_BLOCK_BCF");
	public final static ResourceBundleType EVENT_MSG_ACK_BLOCK_BTS = new ResourceBundleType("EVENT_MSG_ACK_BLOCK_BTS");
	public final static ResourceBundleType EVENT_MSG_ACK_BLOCK_FRM = new ResourceBundleType("EVENT_MSG_ACK_BLOCK_FRM");
	public final static ResourceBundleType EVENT_MSG_ACK_BLOCK_TRX = new ResourceBundleType("EVENT_MSG_ACK_BLOCK_TRX");
	public final static ResourceBundleType EVENT_MSG_ACK_DEBLOCK_BCF = new ResourceBundleType("EVENT_MSG_ACK_DEBLOCK_BCF");
	public final static ResourceBundleType EVENT_MSG_ACK_DEBLOCK_BTS = new ResourceBundleType("EVENT_MSG_ACK_DEBLOCK_BTS");
	public final static ResourceBundleType EVENT_MSG_ACK_DEBLOCK_FRM = new ResourceBundleType("EVENT_MSG_ACK_DEBLOCK_FRM");
	public final static ResourceBundleType EVENT_MSG_ACK_DEBLOCK_TRX = new ResourceBundleType("EVENT_MSG_ACK_DEBLOCK_TRX");
	public final static ResourceBundleType EVENT_MSG_ACK_GPS_DEVICE_MODE_CHNG_NORMAL = new ResourceBundleType("EVENT_MSG_ACK_GPS_DEVICE_MODE_CHNG_NORMAL");
	public final static ResourceBundleType EVENT_MSG_ACK_HGLT_CMD = new ResourceBundleType("EVENT_MSG_ACK_HGLT_CMD");
	public final static ResourceBundleType EVENT_MSG_ACK_HW_RESET = new ResourceBundleType("EVENT_MSG_ACK_HW_RESET");
	public final static ResourceBundleType EVENT_MSG_ACK_RESET_BCF = new ResourceBundleType("EVENT_MSG_ACK_RESET_BCF");
	public final static ResourceBundleType EVENT_MSG_ACK_RESET_BTS = new ResourceBundleType("EVENT_MSG_ACK_RESET_BTS");
	public final static ResourceBundleType EVENT_MSG_ACK_RESET_TRX = new ResourceBundleType("EVENT_MSG_ACK_RESET_TRX");
	public final static ResourceBundleType EVENT_MSG_ACK_VLAN_DISABLE = new ResourceBundleType("EVENT_MSG_ACK_VLAN_DISABLE");
	public final static ResourceBundleType EVENT_MSG_ACK_VLAN_ENABLE = new ResourceBundleType("EVENT_MSG_ACK_VLAN_ENABLE");
	public final static ResourceBundleType EVENT_MSG_CLOCK_CONTROL_RESPONSE = new ResourceBundleType("EVENT_MSG_CLOCK_CONTROL_RESPONSE");
	public final static ResourceBundleType EVENT_MSG_DISABLE_ABIS = new ResourceBundleType("EVENT_MSG_DISABLE_ABIS");
	public final static ResourceBundleType EVENT_MSG_DISABLE_VLAN = new ResourceBundleType("EVENT_MSG_DISABLE_VLAN");
	public final static ResourceBundleType EVENT_MSG_ENABLE_ABIS = new ResourceBundleType("EVENT_MSG_ENABLE_ABIS");
	public final static ResourceBundleType EVENT_MSG_ENABLE_VLAN = new ResourceBundleType("EVENT_MSG_ENABLE_VLAN");
	public final static ResourceBundleType EVENT_MSG_FOR_RSSI_DISABLED_RESP = new ResourceBundleType("EVENT_MSG_FOR_RSSI_DISABLED_RESP");
	public final static ResourceBundleType EVENT_MSG_FOR_RSSI_MEASUREMENT_RESP = new ResourceBundleType("EVENT_MSG_FOR_RSSI_MEASUREMENT_RESP");
	public final static ResourceBundleType EVENT_MSG_FOR_VSWR_VAL_RESP = new ResourceBundleType("EVENT_MSG_FOR_VSWR_VAL_RESP");
	public final static ResourceBundleType EVENT_MSG_FTP_INFO_CMD_SUCCESS_SENT = new ResourceBundleType("EVENT_MSG_FTP_INFO_CMD_SUCCESS_SENT");
	public final static ResourceBundleType EVENT_MSG_INVALID_RESPONSE_FROM_BTS = new ResourceBundleType("EVENT_MSG_INVALID_RESPONSE_FROM_BTS");
	public final static ResourceBundleType EVENT_MSG_NACK_GPS_DEVICE_MODE_CHNG_NORMAL = new ResourceBundleType("EVENT_MSG_NACK_GPS_DEVICE_MODE_CHNG_NORMAL");
	public final static ResourceBundleType EVENT_MSG_NACK_GPS_DEVICE_MODE_CHNG_TAKEOVER = new ResourceBundleType("EVENT_MSG_NACK_GPS_DEVICE_MODE_CHNG_TAKEOVER");
	public final static ResourceBundleType EVENT_MSG_NACK_HW_RESET = new ResourceBundleType("EVENT_MSG_NACK_HW_RESET");
	public final static ResourceBundleType EVENT_MSG_NACK_VLAN_DISABLE = new ResourceBundleType("EVENT_MSG_NACK_VLAN_DISABLE");
	public final static ResourceBundleType EVENT_MSG_NACK_VLAN_ENABLE = new ResourceBundleType("EVENT_MSG_NACK_VLAN_ENABLE");
	public final static ResourceBundleType EVENT_MSG_RECEIVED_ACK = new ResourceBundleType("EVENT_MSG_RECEIVED_ACK");
	public final static ResourceBundleType EVENT_MSG_RECEIVED_NACK = new ResourceBundleType("EVENT_MSG_RECEIVED_NACK");
	public final static ResourceBundleType EVENT_MSG_RSSI_SAMPLE_COUNT_VAL_CMD_SUCCESS_SENT = new ResourceBundleType("EVENT_MSG_RSSI_SAMPLE_COUNT_VAL_CMD_SUCCESS_SENT");
	public final static ResourceBundleType EVENT_MSG_RSSI_VAL_CMD_SUCCESS_SENT = new ResourceBundleType("EVENT_MSG_RSSI_VAL_CMD_SUCCESS_SENT");
	public final static ResourceBundleType EVENT_MSG_SEND_FAILED_CLOCK_CONTROL_COMMAND = new ResourceBundleType("EVENT_MSG_SEND_FAILED_CLOCK_CONTROL_COMMAND");
	public final static ResourceBundleType EVENT_MSG_SEND_FAILED_RSSI_ENQUIRY_COMMAND = new ResourceBundleType("EVENT_MSG_SEND_FAILED_RSSI_ENQUIRY_COMMAND");
	public final static ResourceBundleType EVENT_MSG_SENT_BLOCK = new ResourceBundleType("EVENT_MSG_SENT_BLOCK");
	public final static ResourceBundleType EVENT_MSG_SENT_CLOCK_CONTROL_COMMAND_DISABLE = new ResourceBundleType("EVENT_MSG_SENT_CLOCK_CONTROL_COMMAND_DISABLE");
	public final static ResourceBundleType EVENT_MSG_SENT_CLOCK_CONTROL_COMMAND_ENABLE = new ResourceBundleType("EVENT_MSG_SENT_CLOCK_CONTROL_COMMAND_ENABLE");
	public final static ResourceBundleType EVENT_MSG_SENT_CLOCK_CONTROL_COMMAND_GET = new ResourceBundleType("EVENT_MSG_SENT_CLOCK_CONTROL_COMMAND_GET");
	public final static ResourceBundleType EVENT_MSG_SENT_CLOCK_CONTROL_COMMAND_SAVE = new ResourceBundleType("EVENT_MSG_SENT_CLOCK_CONTROL_COMMAND_SAVE");
	public final static ResourceBundleType EVENT_MSG_SENT_CLOCK_CONTROL_COMMAND_SET = new ResourceBundleType("EVENT_MSG_SENT_CLOCK_CONTROL_COMMAND_SET");
	public final static ResourceBundleType EVENT_MSG_SENT_DEBLOCK = new ResourceBundleType("EVENT_MSG_SENT_DEBLOCK");
	public final static ResourceBundleType EVENT_MSG_SENT_LOGICAL_RESET = new ResourceBundleType("EVENT_MSG_SENT_LOGICAL_RESET");
	public final static ResourceBundleType EVENT_MSG_SENT_SITE_RESET = new ResourceBundleType("EVENT_MSG_SENT_SITE_RESET");
	public final static ResourceBundleType EVENT_MSG_SW_DOWNLOAD_CANNOT_COMPLETE_FTP_ERROR = new ResourceBundleType("EVENT_MSG_SW_DOWNLOAD_CANNOT_COMPLETE_FTP_ERROR");
	public final static ResourceBundleType EVENT_MSG_SW_DOWNLOAD_FILENOTFOUND_EXCEPTION = new ResourceBundleType("EVENT_MSG_SW_DOWNLOAD_FILENOTFOUND_EXCEPTION");
	public final static ResourceBundleType EVENT_MSG_SW_DOWNLOAD_FTP_SERVER_LAUNCH_FAILED = new ResourceBundleType("EVENT_MSG_SW_DOWNLOAD_FTP_SERVER_LAUNCH_FAILED");
	public final static ResourceBundleType EVENT_MSG_SW_DOWNLOAD_IO_EXCEPTION = new ResourceBundleType("EVENT_MSG_SW_DOWNLOAD_IO_EXCEPTION");
	public final static ResourceBundleType EVENT_MSG_SW_DOWNLOAD_IO_EXCEPTION_WHILE_WRITING = new ResourceBundleType("EVENT_MSG_SW_DOWNLOAD_IO_EXCEPTION_WHILE_WRITING");
	public final static ResourceBundleType EVENT_MSG_USE_CURRENT_FAILURE_INVALID_BCF = new ResourceBundleType("EVENT_MSG_USE_CURRENT_FAILURE_INVALID_BCF");
	public final static ResourceBundleType EVENT_MSG_VSWR_VAL_CMD_SUCCESS_SENT = new ResourceBundleType("EVENT_MSG_VSWR_VAL_CMD_SUCCESS_SENT");
	public final static ResourceBundleType EVENT_MSG_WRONG_BTS_PACKAGE_VERSION = new ResourceBundleType("EVENT_MSG_WRONG_BTS_PACKAGE_VERSION");
	public final static ResourceBundleType EVENT_POPUP_TITLE = new ResourceBundleType("EVENT_POPUP_TITLE");
	public final static ResourceBundleType EVENT_PRINT_ERROR = new ResourceBundleType("EVENT_PRINT_ERROR");
	public final static ResourceBundleType EVENT_RECEIVED_TRACING_FROM_BTS = new ResourceBundleType("EVENT_RECEIVED_TRACING_FROM_BTS");
	public final static ResourceBundleType EVENT_RSSI_NEWEST_MEASUREMENT_RESPONSE = new ResourceBundleType("EVENT_RSSI_NEWEST_MEASUREMENT_RESPONSE");
	public final static ResourceBundleType EVENT_RSSI_RAW_MEASUREMENT_RESPONSE = new ResourceBundleType("EVENT_RSSI_RAW_MEASUREMENT_RESPONSE");
	public final static ResourceBundleType EVENT_RSSI_RELIABLE_MEASUREMENT_RESPONSE = new ResourceBundleType("EVENT_RSSI_RELIABLE_MEASUREMENT_RESPONSE");
	public final static ResourceBundleType EVENT_RSSI_SAMPLE_COUNT_ACK_RESPONSE = new ResourceBundleType("EVENT_RSSI_SAMPLE_COUNT_ACK_RESPONSE");
	public final static ResourceBundleType EVENT_RSSI_SAMPLE_COUNT_GET_REQUEST = new ResourceBundleType("EVENT_RSSI_SAMPLE_COUNT_GET_REQUEST");
	public final static ResourceBundleType EVENT_RSSI_SAMPLE_COUNT_NACK_RESPONSE = new ResourceBundleType("EVENT_RSSI_SAMPLE_COUNT_NACK_RESPONSE");
	public final static ResourceBundleType EVENT_RSSI_SAMPLE_COUNT_RESPONSE = new ResourceBundleType("EVENT_RSSI_SAMPLE_COUNT_RESPONSE");
	public final static ResourceBundleType EVENT_RSSI_SAMPLE_COUNT_SET_REQUEST = new ResourceBundleType("EVENT_RSSI_SAMPLE_COUNT_SET_REQUEST");
	public final static ResourceBundleType EVENT_SAVE_DIALOG_TITLE = new ResourceBundleType("EVENT_SAVE_DIALOG_TITLE");
	public final static ResourceBundleType EVENT_SAVE_ERROR = new ResourceBundleType("EVENT_SAVE_ERROR");
	public final static ResourceBundleType EVENT_SAVING_FORMAT = new ResourceBundleType("EVENT_SAVING_FORMAT");
	public final static ResourceBundleType EVENT_SEND_PASSWORD_CMD = new ResourceBundleType("EVENT_SEND_PASSWORD_CMD");
	public final static ResourceBundleType EVENT_SEND_PASSWORD_EXISTENCE_CMD = new ResourceBundleType("EVENT_SEND_PASSWORD_EXISTENCE_CMD");
	public final static ResourceBundleType EVENT_SEND_STOP_FILE_UPLOAD_CMD = new ResourceBundleType("EVENT_SEND_STOP_FILE_UPLOAD_CMD");
	public final static ResourceBundleType EVENT_SENT_STR = new ResourceBundleType("EVENT_SENT_STR");
	public final static ResourceBundleType EVENT_SUPPORT = new ResourceBundleType("EVENT_SUPPORT");
	public final static ResourceBundleType EVENT_TABLE_DESCRIPTION = new ResourceBundleType("EVENT_TABLE_DESCRIPTION");
	public final static ResourceBundleType EVENT_TABLE_TIME = new ResourceBundleType("EVENT_TABLE_TIME");
	public final static ResourceBundleType EVENT_TABLE_TYPE = new ResourceBundleType("EVENT_TABLE_TYPE");
	public final static ResourceBundleType EVENT_TRS_LICENSING_GET_REQUEST = new ResourceBundleType("EVENT_TRS_LICENSING_GET_REQUEST");
	public final static ResourceBundleType EVENT_TRS_LICENSING_RESPONSE_RECVD = new ResourceBundleType("EVENT_TRS_LICENSING_RESPONSE_RECVD");
	public final static ResourceBundleType EVENT_UI = new ResourceBundleType("EVENT_UI");
	public final static ResourceBundleType EVENT_XML_ROOT_NODE = new ResourceBundleType("EVENT_XML_ROOT_NODE");
	public final static ResourceBundleType EXCEPTION_DIALOG_CLOSE = new ResourceBundleType("EXCEPTION_DIALOG_CLOSE");
	public final static ResourceBundleType EXCEPTION_DIALOG_HIDE_DETAILS = new ResourceBundleType("EXCEPTION_DIALOG_HIDE_DETAILS");
	public final static ResourceBundleType EXCEPTION_DIALOG_SHOW_DETAILS = new ResourceBundleType("EXCEPTION_DIALOG_SHOW_DETAILS");
	public final static ResourceBundleType EXCEPTION_DIALOG_TITLE = new ResourceBundleType("EXCEPTION_DIALOG_TITLE");
	public final static ResourceBundleType EXISTING_FILE_VERSION = new ResourceBundleType("EXISTING_FILE_VERSION");
	public final static ResourceBundleType EXTERNAL_BTS = new ResourceBundleType("EXTERNAL_BTS");
	public final static ResourceBundleType EXTERNAL_DEVICES_INFORMATION = new ResourceBundleType("EXTERNAL_DEVICES_INFORMATION");
	public final static ResourceBundleType EXT_ALARMS = new ResourceBundleType("EXT_ALARMS");
	public final static ResourceBundleType EXT_CON_TITLE_TIP = new ResourceBundleType("EXT_CON_TITLE_TIP");
	public final static ResourceBundleType EXT_CTR_ALREADY_CONNECTED = new ResourceBundleType("EXT_CTR_ALREADY_CONNECTED");
	public final static ResourceBundleType EXT_CTR_DISCONNECT_AFTER_FEW_SEC = new ResourceBundleType("EXT_CTR_DISCONNECT_AFTER_FEW_SEC");
	public final static ResourceBundleType EXT_CTR_DISCONNECT_FROM_EXT_CTR = new ResourceBundleType("EXT_CTR_DISCONNECT_FROM_EXT_CTR");
	public final static ResourceBundleType EXT_CTR_VALUE_IS_OUT_OF_RANGE = new ResourceBundleType("EXT_CTR_VALUE_IS_OUT_OF_RANGE");
	public final static ResourceBundleType EXT_CTR_VALUE_ONLY_INTEGER = new ResourceBundleType("EXT_CTR_VALUE_ONLY_INTEGER");
	public final static ResourceBundleType EXT_DEVICES_ADDRESS = new ResourceBundleType("EXT_DEVICES_ADDRESS");
	public final static ResourceBundleType EXT_DEVICES_CMD_SEND = new ResourceBundleType("EXT_DEVICES_CMD_SEND");
	public final static ResourceBundleType EXT_DEVICES_FETCH_ERROR = new ResourceBundleType("EXT_DEVICES_FETCH_ERROR");
	public final static ResourceBundleType EXT_DEVICES_HEADING = new ResourceBundleType("EXT_DEVICES_HEADING");
	public final static ResourceBundleType EXT_DEVICES_ID = new ResourceBundleType("EXT_DEVICES_ID");
	public final static ResourceBundleType EXT_DEVICES_NO_DATA = new ResourceBundleType("EXT_DEVICES_NO_DATA");
	public final static ResourceBundleType EXT_DEVICES_POPUP_TITLE = new ResourceBundleType("EXT_DEVICES_POPUP_TITLE");
	public final static ResourceBundleType EXT_DEVICES_PRINT_ERROR = new ResourceBundleType("EXT_DEVICES_PRINT_ERROR");
	public final static ResourceBundleType EXT_DEVICES_RESP_HEADING = new ResourceBundleType("EXT_DEVICES_RESP_HEADING");
	public final static ResourceBundleType EXT_DEVICES_SAVE_ERROR = new ResourceBundleType("EXT_DEVICES_SAVE_ERROR");
	public final static ResourceBundleType EXT_DEVICES_SAVE_TITLE = new ResourceBundleType("EXT_DEVICES_SAVE_TITLE");
	public final static ResourceBundleType EXT_DEVICES_SEVERITY = new ResourceBundleType("EXT_DEVICES_SEVERITY");
	public final static ResourceBundleType EXT_DEVICES_TYPE = new ResourceBundleType("EXT_DEVICES_TYPE");
	public final static ResourceBundleType EXT_DEVICES_TYPE_FROM_BTS = new ResourceBundleType("EXT_DEVICES_TYPE_FROM_BTS");
	public final static ResourceBundleType EXT_DEVICE_BSC_POLLING_MSSG = new ResourceBundleType("EXT_DEVICE_BSC_POLLING_MSSG");
	public final static ResourceBundleType EXXA_MORE_THAN_MAX = new ResourceBundleType("EXXA_MORE_THAN_MAX");
	public final static ResourceBundleType EXXX_INCLUDED = new ResourceBundleType("EXXX_INCLUDED");
	public final static ResourceBundleType EXXX_OBJECTS = new ResourceBundleType("EXXX_OBJECTS");
	public final static ResourceBundleType EXXX_TRX = new ResourceBundleType("EXXX_TRX");
	public final static ResourceBundleType EXxA = new ResourceBundleType("EXxA");
	public final static ResourceBundleType EXxA_NAME = new ResourceBundleType("EXxA_NAME");
	public final static ResourceBundleType FAILED_MEASUREMENTS_COUNTER_PANEL = new ResourceBundleType("FAILED_MEASUREMENTS_COUNTER_PANEL");
	public final static ResourceBundleType FAILED_MSMTS_LABEL = new ResourceBundleType("FAILED_MSMTS_LABEL");
	public final static ResourceBundleType FAILURE_LOGIN_ATTEMPTS = new ResourceBundleType("FAILURE_LOGIN_ATTEMPTS");
	public final static ResourceBundleType FAILURE_LOGIN_ATTEMPTS_LABEL = new ResourceBundleType("FAILURE_LOGIN_ATTEMPTS_LABEL");
	public final static ResourceBundleType FAILURE_LOGIN_ATTEMPTS_RANGE_UNIT = new ResourceBundleType("FAILURE_LOGIN_ATTEMPTS_RANGE_UNIT");
	public final static ResourceBundleType FAILURE_LOGIN_ATTEMPTS_SPINNER = new ResourceBundleType("FAILURE_LOGIN_ATTEMPTS_SPINNER");
	public final static ResourceBundleType FAILURE_REASON = new ResourceBundleType("FAILURE_REASON");
	public final static ResourceBundleType FAILURE_REASON_LABEL = new ResourceBundleType("FAILURE_REASON_LABEL");
	public final static ResourceBundleType FAIL_DUE_TO_ABRUPT_DISCONNECTION_LABEL = new ResourceBundleType("FAIL_DUE_TO_ABRUPT_DISCONNECTION_LABEL");
	public final static ResourceBundleType FAN_CTRL_NOT_SUPPORTED = new ResourceBundleType("FAN_CTRL_NOT_SUPPORTED");
	public final static ResourceBundleType FAN_NOT_REQUIRED = new ResourceBundleType("FAN_NOT_REQUIRED");
	public final static ResourceBundleType FAN_PARAM = new ResourceBundleType("FAN_PARAM");
	public final static ResourceBundleType FAN_VENDOR_ID = new ResourceBundleType("FAN_VENDOR_ID");
	public final static ResourceBundleType FAREND_LOSS_MEASUREMENT_LABEL = new ResourceBundleType("FAREND_LOSS_MEASUREMENT_LABEL");
	public final static ResourceBundleType FAULTY_OAM_PDU = new ResourceBundleType("FAULTY_OAM_PDU");
	public final static ResourceBundleType FBRM = new ResourceBundleType("FBRM");
	public final static ResourceBundleType FEATURE_LBL = new ResourceBundleType("FEATURE_LBL");
	public final static ResourceBundleType FEEDERVOLTAGE_AUTOMATIC = new ResourceBundleType("FEEDERVOLTAGE_AUTOMATIC");
	public final static ResourceBundleType FEEDERVOLTAGE_FOURTEEN = new ResourceBundleType("FEEDERVOLTAGE_FOURTEEN");
	public final static ResourceBundleType FEEDERVOLTAGE_TWELVE = new ResourceBundleType("FEEDERVOLTAGE_TWELVE");
	public final static ResourceBundleType FEEDERVOLTAGE_TWENTYEIGHT = new ResourceBundleType("FEEDERVOLTAGE_TWENTYEIGHT");
	public final static ResourceBundleType FEEDERVOLTAGE_TWENTYFIVE = new ResourceBundleType("FEEDERVOLTAGE_TWENTYFIVE");
	public final static ResourceBundleType FEEDERVOLTAGE_TWENTYFOUR = new ResourceBundleType("FEEDERVOLTAGE_TWENTYFOUR");
	public final static ResourceBundleType FEEDERVOLTAGE_ZERO = new ResourceBundleType("FEEDERVOLTAGE_ZERO");
	public final static ResourceBundleType FEEDER_CABLE_LOSS = new ResourceBundleType("FEEDER_CABLE_LOSS");
	public final static ResourceBundleType FEEDER_LOSS = new ResourceBundleType("FEEDER_LOSS");
	public final static ResourceBundleType FEEDER_LOSS_UNIT_LABEL = new ResourceBundleType("FEEDER_LOSS_UNIT_LABEL");
	public final static ResourceBundleType FEEDER_VOLTAGE_LABEL = new ResourceBundleType("FEEDER_VOLTAGE_LABEL");
	public final static ResourceBundleType FER_BLER = new ResourceBundleType("FER_BLER");
	public final static ResourceBundleType FETCHING = new ResourceBundleType("FETCHING");
	public final static ResourceBundleType FETCHING_STATUS = new ResourceBundleType("FETCHING_STATUS");
	public final static ResourceBundleType FETCH_ARP_REQUEST_PROGRESS = new ResourceBundleType("FETCH_ARP_REQUEST_PROGRESS");
	public final static ResourceBundleType FETCH_BTS_TRACING_PROGRESS = new ResourceBundleType("FETCH_BTS_TRACING_PROGRESS");
	public final static ResourceBundleType FETCH_BUTTON = new ResourceBundleType("FETCH_BUTTON");
	public final static ResourceBundleType FETCH_COUNTERS_PROGRESS = new ResourceBundleType("FETCH_COUNTERS_PROGRESS");
	public final static ResourceBundleType FETCH_CROSS_CONNECTION_PROGRESS = new ResourceBundleType("FETCH_CROSS_CONNECTION_PROGRESS");
	public final static ResourceBundleType FETCH_CU_PLANE_SETTINGS_BTN = new ResourceBundleType("FETCH_CU_PLANE_SETTINGS_BTN");
	public final static ResourceBundleType FETCH_CU_PLANE_SETTINGS_PROGRESS = new ResourceBundleType("FETCH_CU_PLANE_SETTINGS_PROGRESS");
	public final static ResourceBundleType FETCH_E2E_SESSION_DATA = new ResourceBundleType("FETCH_E2E_SESSION_DATA");
	public final static ResourceBundleType FETCH_ETHERNET_MONITORING_PROGRESS = new ResourceBundleType("FETCH_ETHERNET_MONITORING_PROGRESS");
	public final static ResourceBundleType FETCH_LIF_PROGRESS = new ResourceBundleType("FETCH_LIF_PROGRESS");
	public final static ResourceBundleType FETCH_MCB_LCB_STATUS = new ResourceBundleType("FETCH_MCB_LCB_STATUS");
	public final static ResourceBundleType FETCH_PACKET_ABIS_TRANSPORT_SETTINGS_PROGRESS = new ResourceBundleType("FETCH_PACKET_ABIS_TRANSPORT_SETTINGS_PROGRESS");
	public final static ResourceBundleType FETCH_PA_TRANSPORT_SETTINGS_PROGRESS = new ResourceBundleType("FETCH_PA_TRANSPORT_SETTINGS_PROGRESS");
	public final static ResourceBundleType FETCH_PAoPSN_PERFORMANCE_PROGRESS = new ResourceBundleType("FETCH_PAoPSN_PERFORMANCE_PROGRESS");
	public final static ResourceBundleType FETCH_PEER_IP = new ResourceBundleType("FETCH_PEER_IP");
	public final static ResourceBundleType FETCH_PHYSICAL_IF_SETTINGS_PROGRESS = new ResourceBundleType("FETCH_PHYSICAL_IF_SETTINGS_PROGRESS");
	public final static ResourceBundleType FETCH_PIU_PROPERTIES = new ResourceBundleType("FETCH_PIU_PROPERTIES");
	public final static ResourceBundleType FETCH_PROTOCOL_SETTINGS_PROGRESS = new ResourceBundleType("FETCH_PROTOCOL_SETTINGS_PROGRESS");
	public final static ResourceBundleType FETCH_PSEUDOWIRE_SETTING_PROGRESS_MSG = new ResourceBundleType("FETCH_PSEUDOWIRE_SETTING_PROGRESS_MSG");
	public final static ResourceBundleType FETCH_PWE_STATUS_PROGRESS = new ResourceBundleType("FETCH_PWE_STATUS_PROGRESS");
	public final static ResourceBundleType FETCH_PWE_TUNNEL_SETTINGS_PROGRESS = new ResourceBundleType("FETCH_PWE_TUNNEL_SETTINGS_PROGRESS");
	public final static ResourceBundleType FETCH_RX_TX_POWER_MEAS_PROGRESS = new ResourceBundleType("FETCH_RX_TX_POWER_MEAS_PROGRESS");
	public final static ResourceBundleType FETCH_SETTINGS = new ResourceBundleType("FETCH_SETTINGS");
	public final static ResourceBundleType FETCH_SYNCHRONIZATION_TOOLTIP = new ResourceBundleType("FETCH_SYNCHRONIZATION_TOOLTIP");
	public final static ResourceBundleType FETCH_SYNCH_PROGRESS = new ResourceBundleType("FETCH_SYNCH_PROGRESS");
	public final static ResourceBundleType FETCH_TIMESLOT_PROGRESS = new ResourceBundleType("FETCH_TIMESLOT_PROGRESS");
	public final static ResourceBundleType FETCH_TRAFFIC_PROGRESS = new ResourceBundleType("FETCH_TRAFFIC_PROGRESS");
	public final static ResourceBundleType FETCH_ToP_STATE = new ResourceBundleType("FETCH_ToP_STATE");
	public final static ResourceBundleType FHDB = new ResourceBundleType("FHDB");
	public final static ResourceBundleType FHEB = new ResourceBundleType("FHEB");
	public final static ResourceBundleType FIEA = new ResourceBundleType("FIEA");
	public final static ResourceBundleType FIFA = new ResourceBundleType("FIFA");
	public final static ResourceBundleType FIIF = new ResourceBundleType("FIIF");
	public final static ResourceBundleType FILEPREFERENCESUI_ALARMCHKBOX_TEXT = new ResourceBundleType("FILEPREFERENCESUI_ALARMCHKBOX_TEXT");
	public final static ResourceBundleType FILEPREFERENCESUI_CANCEL_BTN = new ResourceBundleType("FILEPREFERENCESUI_CANCEL_BTN");
	public final static ResourceBundleType FILEPREFERENCESUI_DIALOG_TITLE = new ResourceBundleType("FILEPREFERENCESUI_DIALOG_TITLE");
	public final static ResourceBundleType FILEPREFERENCESUI_EVENTCHKBOX_TEXT = new ResourceBundleType("FILEPREFERENCESUI_EVENTCHKBOX_TEXT");
	public final static ResourceBundleType FILEPREFERENCESUI_LOGBTN_TEXT = new ResourceBundleType("FILEPREFERENCESUI_LOGBTN_TEXT");
	public final static ResourceBundleType FILEPREFERENCESUI_OK_BTN = new ResourceBundleType("FILEPREFERENCESUI_OK_BTN");
	public final static ResourceBundleType FILEPREFUI_ALARMBTN_TIP = new ResourceBundleType("FILEPREFUI_ALARMBTN_TIP");
	public final static ResourceBundleType FILEPREFUI_ALARM_FILEPATH_ERROR_MSG = new ResourceBundleType("FILEPREFUI_ALARM_FILEPATH_ERROR_MSG");
	public final static ResourceBundleType FILEPREFUI_ERROR_DIALOG = new ResourceBundleType("FILEPREFUI_ERROR_DIALOG");
	public final static ResourceBundleType FILEPREFUI_ERROR_TITLE = new ResourceBundleType("FILEPREFUI_ERROR_TITLE");
	public final static ResourceBundleType FILEPREFUI_EVENTBTN_TIP = new ResourceBundleType("FILEPREFUI_EVENTBTN_TIP");
	public final static ResourceBundleType FILEPREFUI_EVENT_ALARM_FILEPATH_ERROR_MSG = new ResourceBundleType("FILEPREFUI_EVENT_ALARM_FILEPATH_ERROR_MSG");
	public final static ResourceBundleType FILEPREFUI_EVENT_FILEPATH_ERROR_MSG = new ResourceBundleType("FILEPREFUI_EVENT_FILEPATH_ERROR_MSG");
	public final static ResourceBundleType FILEPREFUI_HELP_TOOLTIP = new ResourceBundleType("FILEPREFUI_HELP_TOOLTIP");
	public final static ResourceBundleType FILE_ALREADY_EXIST = new ResourceBundleType("FILE_ALREADY_EXIST");
	public final static ResourceBundleType FILE_ALREADY_EXISTS = new ResourceBundleType("FILE_ALREADY_EXISTS");
	public final static ResourceBundleType FILE_NAME = new ResourceBundleType("FILE_NAME");
	public final static ResourceBundleType FILE_NOT_FOUND = new ResourceBundleType("FILE_NOT_FOUND");
	public final static ResourceBundleType FILE_PREFERENCES_ALARMS = new ResourceBundleType("FILE_PREFERENCES_ALARMS");
	public final static ResourceBundleType FILE_PREFERENCES_EVENTS = new ResourceBundleType("FILE_PREFERENCES_EVENTS");
	public final static ResourceBundleType FILE_VERSION = new ResourceBundleType("FILE_VERSION");
	public final static ResourceBundleType FINE_TUNE = new ResourceBundleType("FINE_TUNE");
	public final static ResourceBundleType FINE_TUNE_PWE = new ResourceBundleType("FINE_TUNE_PWE");
	public final static ResourceBundleType FIPA = new ResourceBundleType("FIPA");
	public final static ResourceBundleType FIQA = new ResourceBundleType("FIQA");
	public final static ResourceBundleType FIQB = new ResourceBundleType("FIQB");
	public final static ResourceBundleType FIXED_DATA_PATTERN = new ResourceBundleType("FIXED_DATA_PATTERN");
	public final static ResourceBundleType FIYA = new ResourceBundleType("FIYA");
	public final static ResourceBundleType FIYB = new ResourceBundleType("FIYB");
	public final static ResourceBundleType FLASH_DELETION = new ResourceBundleType("FLASH_DELETION");
	public final static ResourceBundleType FLEXIEDGE_BTS_MANAGER_SHUTDOWN = new ResourceBundleType("FLEXIEDGE_BTS_MANAGER_SHUTDOWN");
	public final static ResourceBundleType FLEXIEDGE_ETHERNET_RING_PATH_PROTECTION = new ResourceBundleType("FLEXIEDGE_ETHERNET_RING_PATH_PROTECTION");
	public final static ResourceBundleType FLEXIEDGE_PACKET_ABIS_IP_TDM_AGGREGATION = new ResourceBundleType("FLEXIEDGE_PACKET_ABIS_IP_TDM_AGGREGATION");
	public final static ResourceBundleType FLEXIEDGE_PACKET_ABIS_SYNCHRONOUS_ETHERNET = new ResourceBundleType("FLEXIEDGE_PACKET_ABIS_SYNCHRONOUS_ETHERNET");
	public final static ResourceBundleType FLEXIEDGE_PACKET_ABIS_SYNC_TOP_IEEE1588V2 = new ResourceBundleType("FLEXIEDGE_PACKET_ABIS_SYNC_TOP_IEEE1588V2");
	public final static ResourceBundleType FLEXIEDGE_PACKET_TRS_E1_OR_T1_FOR_ULTRASITE_OR_BTSPLUS = new ResourceBundleType("FLEXIEDGE_PACKET_TRS_E1_OR_T1_FOR_ULTRASITE_OR_BTSPLUS");
	public final static ResourceBundleType FLEXIEDGE_QOS_AWARE_ETHERNET_SWITCHING = new ResourceBundleType("FLEXIEDGE_QOS_AWARE_ETHERNET_SWITCHING");
	public final static ResourceBundleType FLEXIEDGE_TESTS = new ResourceBundleType("FLEXIEDGE_TESTS");
	public final static ResourceBundleType FLEXIMULTIRADIO_TESTS = new ResourceBundleType("FLEXIMULTIRADIO_TESTS");
	public final static ResourceBundleType FLEXI_COMPACT_LABEL = new ResourceBundleType("FLEXI_COMPACT_LABEL");
	public final static ResourceBundleType FLEXI_EDGE_TESTS = new ResourceBundleType("FLEXI_EDGE_TESTS");
	public final static ResourceBundleType FLEXI_HUB_MANAGER = new ResourceBundleType("FLEXI_HUB_MANAGER");
	public final static ResourceBundleType FLEXI_MULTIRADIO_10_BTS = new ResourceBundleType("FLEXI_MULTIRADIO_10_BTS");
	public final static ResourceBundleType FLEXI_MULTIRADIO_10_TESTS = new ResourceBundleType("FLEXI_MULTIRADIO_10_TESTS");
	public final static ResourceBundleType FLEXI_MULTIRADIO_BTS = new ResourceBundleType("FLEXI_MULTIRADIO_BTS");
	public final static ResourceBundleType FLEXI_MULTIRADIO_TESTS = new ResourceBundleType("FLEXI_MULTIRADIO_TESTS");
	public final static ResourceBundleType FLEXI_MULTI_RADIO_10_LABEL = new ResourceBundleType("FLEXI_MULTI_RADIO_10_LABEL");
	public final static ResourceBundleType FLEXI_MULTI_RADIO_LABEL = new ResourceBundleType("FLEXI_MULTI_RADIO_LABEL");
	public final static ResourceBundleType FLEXI_RADIO_MODULE = new ResourceBundleType("FLEXI_RADIO_MODULE");
	public final static ResourceBundleType FORWARD_1PPS_CLOCK = new ResourceBundleType("FORWARD_1PPS_CLOCK");
	public final static ResourceBundleType FOUR_X_E1_INTERFACE_120_OHM = new ResourceBundleType("FOUR_X_E1_INTERFACE_120_OHM");
	public final static ResourceBundleType FOUR_X_T1_75_OHM = new ResourceBundleType("FOUR_X_T1_75_OHM");
	public final static ResourceBundleType FOUR_X_T1_INTERFACE_100_OHM = new ResourceBundleType("FOUR_X_T1_INTERFACE_100_OHM");
	public final static ResourceBundleType FPGA_CODE_VERSION = new ResourceBundleType("FPGA_CODE_VERSION");
	public final static ResourceBundleType FQDA = new ResourceBundleType("FQDA");
	public final static ResourceBundleType FQDJ = new ResourceBundleType("FQDJ");
	public final static ResourceBundleType FQEA = new ResourceBundleType("FQEA");
	public final static ResourceBundleType FQxx = new ResourceBundleType("FQxx");
	public final static ResourceBundleType FQxx_IRM = new ResourceBundleType("FQxx_IRM");
	public final static ResourceBundleType FRAMES_PER_PW_PACKET = new ResourceBundleType("FRAMES_PER_PW_PACKET");
	public final static ResourceBundleType FRAME_NUMBER = new ResourceBundleType("FRAME_NUMBER");
	public final static ResourceBundleType FREE = new ResourceBundleType("FREE");
	public final static ResourceBundleType FREE_LEGEND_TEXT = new ResourceBundleType("FREE_LEGEND_TEXT");
	public final static ResourceBundleType FREE_RUN = new ResourceBundleType("FREE_RUN");
	public final static ResourceBundleType FREE_TEXT_SIZE_EXCEEDED = new ResourceBundleType("FREE_TEXT_SIZE_EXCEEDED");
	public final static ResourceBundleType FRM = new ResourceBundleType("FRM");
	public final static ResourceBundleType FRM_DEDICATION_DIALOG_CANCEL_LABEL = new ResourceBundleType("FRM_DEDICATION_DIALOG_CANCEL_LABEL");
	public final static ResourceBundleType FRM_ID_COL_HEADING = new ResourceBundleType("FRM_ID_COL_HEADING");
	public final static ResourceBundleType FRM_NOT_DETECT = new ResourceBundleType("FRM_NOT_DETECT");
	public final static ResourceBundleType FRM_RUNNING_PKG_COL_HEADING = new ResourceBundleType("FRM_RUNNING_PKG_COL_HEADING");
	public final static ResourceBundleType FRM_SHARED_STATUS_CHANGED = new ResourceBundleType("FRM_SHARED_STATUS_CHANGED");
	public final static ResourceBundleType FRM_STANDBY_PKG_COL_HEADING = new ResourceBundleType("FRM_STANDBY_PKG_COL_HEADING");
	public final static ResourceBundleType FRM_SW_INVALID = new ResourceBundleType("FRM_SW_INVALID");
	public final static ResourceBundleType FRM_SW_MASTER_2G = new ResourceBundleType("FRM_SW_MASTER_2G");
	public final static ResourceBundleType FRM_SW_MASTER_3G = new ResourceBundleType("FRM_SW_MASTER_3G");
	public final static ResourceBundleType FRM_SW_MASTER_COL_HEADING = new ResourceBundleType("FRM_SW_MASTER_COL_HEADING");
	public final static ResourceBundleType FRM_SW_MASTER_LTE = new ResourceBundleType("FRM_SW_MASTER_LTE");
	public final static ResourceBundleType FROM = new ResourceBundleType("FROM");
	public final static ResourceBundleType FSI = new ResourceBundleType("FSI");
	public final static ResourceBundleType FSIF = new ResourceBundleType("FSIF");
	public final static ResourceBundleType FSIG = new ResourceBundleType("FSIG");
	public final static ResourceBundleType FSIL = new ResourceBundleType("FSIL");
	public final static ResourceBundleType FSIx = new ResourceBundleType("FSIx");
	public final static ResourceBundleType FSM = new ResourceBundleType("FSM");
	public final static ResourceBundleType FSMF = new ResourceBundleType("FSMF");
	public final static ResourceBundleType FSMG = new ResourceBundleType("FSMG");
	public final static ResourceBundleType FSML = new ResourceBundleType("FSML");
	public final static ResourceBundleType FSMx = new ResourceBundleType("FSMx");
	public final static ResourceBundleType FTIF = new ResourceBundleType("FTIF");
	public final static ResourceBundleType FULL_DUPLEX = new ResourceBundleType("FULL_DUPLEX");
	public final static ResourceBundleType FU_CHANNEL_CONFIG = new ResourceBundleType("FU_CHANNEL_CONFIG");
	public final static ResourceBundleType FXED = new ResourceBundleType("FXED");
	public final static ResourceBundleType FXEE_ANTENNA_SETTING_WARNING_FOR_ADDITIONALRXGAIN = new ResourceBundleType("FXEE_ANTENNA_SETTING_WARNING_FOR_ADDITIONALRXGAIN");
	public final static ResourceBundleType FXxx = new ResourceBundleType("FXxx");
	public final static ResourceBundleType FXxx_3Tx_6Rx = new ResourceBundleType("FXxx_3Tx_6Rx");
	public final static ResourceBundleType G826_15MIN_HISTORY = new ResourceBundleType("G826_15MIN_HISTORY");
	public final static ResourceBundleType G826_15_MIN_REPORT = new ResourceBundleType("G826_15_MIN_REPORT");
	public final static ResourceBundleType G826_24HOUR_HISTORY = new ResourceBundleType("G826_24HOUR_HISTORY");
	public final static ResourceBundleType G826_24_HRS_REPORT = new ResourceBundleType("G826_24_HRS_REPORT");
	public final static ResourceBundleType G826_COUNTER_REPORT = new ResourceBundleType("G826_COUNTER_REPORT");
	public final static ResourceBundleType G826_HISTORY = new ResourceBundleType("G826_HISTORY");
	public final static ResourceBundleType GAIN_LABEL = new ResourceBundleType("GAIN_LABEL");
	public final static ResourceBundleType GAIN_UNIT_LABEL = new ResourceBundleType("GAIN_UNIT_LABEL");
	public final static ResourceBundleType GATEWAY_IP_ADDRESS = new ResourceBundleType("GATEWAY_IP_ADDRESS");
	public final static ResourceBundleType GCS_ERROR = new ResourceBundleType("GCS_ERROR");
	public final static ResourceBundleType GCS_NOT_INSTALLED_CORRECTLY = new ResourceBundleType("GCS_NOT_INSTALLED_CORRECTLY");
	public final static ResourceBundleType GCS_RETURNED_EMPTY_STR = new ResourceBundleType("GCS_RETURNED_EMPTY_STR");
	public final static ResourceBundleType GCS_RETURNED_INVALID_STR = new ResourceBundleType("GCS_RETURNED_INVALID_STR");
	public final static ResourceBundleType GCS_UNAVAILABLE = new ResourceBundleType("GCS_UNAVAILABLE");
	public final static ResourceBundleType GCS_VERSION = new ResourceBundleType("GCS_VERSION");
	public final static ResourceBundleType GENERATED = new ResourceBundleType("GENERATED");
	public final static ResourceBundleType GOAL_SELECTION = new ResourceBundleType("GOAL_SELECTION");
	public final static ResourceBundleType GO_TO_UNDO_COMM = new ResourceBundleType("GO_TO_UNDO_COMM");
	public final static ResourceBundleType GPSMO_MISSING = new ResourceBundleType("GPSMO_MISSING");
	public final static ResourceBundleType GPS_ALARM_BITS = new ResourceBundleType("GPS_ALARM_BITS");
	public final static ResourceBundleType GPS_ANTENNA = new ResourceBundleType("GPS_ANTENNA");
	public final static ResourceBundleType GPS_ANTL_DELAY_VALUE_INVALID = new ResourceBundleType("GPS_ANTL_DELAY_VALUE_INVALID");
	public final static ResourceBundleType GPS_CABLE_LENGTH_VALUE = new ResourceBundleType("GPS_CABLE_LENGTH_VALUE");
	public final static ResourceBundleType GPS_CABLE_LENGTH_VALUE_INVALID = new ResourceBundleType("GPS_CABLE_LENGTH_VALUE_INVALID");
	public final static ResourceBundleType GPS_DEVICE_DEGRADED = new ResourceBundleType("GPS_DEVICE_DEGRADED");
	public final static ResourceBundleType GPS_DEVICE_FAULTY = new ResourceBundleType("GPS_DEVICE_FAULTY");
	public final static ResourceBundleType GPS_DEVICE_NAME = new ResourceBundleType("GPS_DEVICE_NAME");
	public final static ResourceBundleType GPS_DEVICE_PRODUCT_CODE = new ResourceBundleType("GPS_DEVICE_PRODUCT_CODE");
	public final static ResourceBundleType GPS_DEVICE_RESETTING = new ResourceBundleType("GPS_DEVICE_RESETTING");
	public final static ResourceBundleType GPS_DEVICE_SERIAL_NUMBER = new ResourceBundleType("GPS_DEVICE_SERIAL_NUMBER");
	public final static ResourceBundleType GPS_DEVICE_SW_VERSION = new ResourceBundleType("GPS_DEVICE_SW_VERSION");
	public final static ResourceBundleType GPS_DEVICE_WARNING_DIALOGUE_ALERT_TITLE = new ResourceBundleType("GPS_DEVICE_WARNING_DIALOGUE_ALERT_TITLE");
	public final static ResourceBundleType GPS_DEVICE_WARNING_DIALOGUE_DES = new ResourceBundleType("GPS_DEVICE_WARNING_DIALOGUE_DES");
	public final static ResourceBundleType GPS_DEVICE_WARNING_DIALOGUE_TITLE = new ResourceBundleType("GPS_DEVICE_WARNING_DIALOGUE_TITLE");
	public final static ResourceBundleType GPS_DEVICE_WORKING = new ResourceBundleType("GPS_DEVICE_WORKING");
	public final static ResourceBundleType GPS_LOCATION_ALTITUDE = new ResourceBundleType("GPS_LOCATION_ALTITUDE");
	public final static ResourceBundleType GPS_LOCATION_LATITUDE = new ResourceBundleType("GPS_LOCATION_LATITUDE");
	public final static ResourceBundleType GPS_LOCATION_LONGITUDE = new ResourceBundleType("GPS_LOCATION_LONGITUDE");
	public final static ResourceBundleType GPS_MESSAGE = new ResourceBundleType("GPS_MESSAGE");
	public final static ResourceBundleType GPS_MESSAGE_CONTENT = new ResourceBundleType("GPS_MESSAGE_CONTENT");
	public final static ResourceBundleType GPS_MESSAGE_CONTENT1 = new ResourceBundleType("GPS_MESSAGE_CONTENT1");
	public final static ResourceBundleType GPS_MESSAGE_CONTENT2 = new ResourceBundleType("GPS_MESSAGE_CONTENT2");
	public final static ResourceBundleType GPS_MODULE_IDENTIFIER = new ResourceBundleType("GPS_MODULE_IDENTIFIER");
	public final static ResourceBundleType GPS_POSITION = new ResourceBundleType("GPS_POSITION");
	public final static ResourceBundleType GPS_PPS_OUTPUT_STATUS = new ResourceBundleType("GPS_PPS_OUTPUT_STATUS");
	public final static ResourceBundleType GPS_PROPERTIES_REPORT_TAG = new ResourceBundleType("GPS_PROPERTIES_REPORT_TAG");
	public final static ResourceBundleType GPS_PROPERTIES_TAG = new ResourceBundleType("GPS_PROPERTIES_TAG");
	public final static ResourceBundleType GPS_RECVDMSG_INFO = new ResourceBundleType("GPS_RECVDMSG_INFO");
	public final static ResourceBundleType GPS_SATELLITES_DATA = new ResourceBundleType("GPS_SATELLITES_DATA");
	public final static ResourceBundleType GPS_SATELLITE_DATA = new ResourceBundleType("GPS_SATELLITE_DATA");
	public final static ResourceBundleType GPS_SATELLITE_ID = new ResourceBundleType("GPS_SATELLITE_ID");
	public final static ResourceBundleType GPS_SATELLITE_IN_USE = new ResourceBundleType("GPS_SATELLITE_IN_USE");
	public final static ResourceBundleType GPS_SATELLITE_SIGNAL_LEVEL = new ResourceBundleType("GPS_SATELLITE_SIGNAL_LEVEL");
	public final static ResourceBundleType GPS_SAT_IN_USE = new ResourceBundleType("GPS_SAT_IN_USE");
	public final static ResourceBundleType GPS_SAT_NOT_IN_USE = new ResourceBundleType("GPS_SAT_NOT_IN_USE");
	public final static ResourceBundleType GPS_SELF_SURVEY_PROGRESS = new ResourceBundleType("GPS_SELF_SURVEY_PROGRESS");
	public final static ResourceBundleType GPS_STATUS = new ResourceBundleType("GPS_STATUS");
	public final static ResourceBundleType GPS_TAKEOVERMODE_MSG = new ResourceBundleType("GPS_TAKEOVERMODE_MSG");
	public final static ResourceBundleType GPS_TIME = new ResourceBundleType("GPS_TIME");
	public final static ResourceBundleType GPS_TIME_DATA = new ResourceBundleType("GPS_TIME_DATA");
	public final static ResourceBundleType GPS_TOTALANTENNALINEDELAY_RANGE_VALUE = new ResourceBundleType("GPS_TOTALANTENNALINEDELAY_RANGE_VALUE");
	public final static ResourceBundleType GPS_TOTALANTENNALINEDELAY_VALUE = new ResourceBundleType("GPS_TOTALANTENNALINEDELAY_VALUE");
	public final static ResourceBundleType GRANULARITY = new ResourceBundleType("GRANULARITY");
	public final static ResourceBundleType GRAPHICAL_PRINT_OPTION = new ResourceBundleType("GRAPHICAL_PRINT_OPTION");
	public final static ResourceBundleType GSM_1800 = new ResourceBundleType("GSM_1800");
	public final static ResourceBundleType GSM_1900 = new ResourceBundleType("GSM_1900");
	public final static ResourceBundleType GSM_850 = new ResourceBundleType("GSM_850");
	public final static ResourceBundleType GSM_900 = new ResourceBundleType("GSM_900");
	public final static ResourceBundleType GSM_900_H = new ResourceBundleType("GSM_900_H");
	public final static ResourceBundleType GSM_900_J = new ResourceBundleType("GSM_900_J");
	public final static ResourceBundleType GSM_RRH_LOOP_PROTECTION = new ResourceBundleType("GSM_RRH_LOOP_PROTECTION");
	public final static ResourceBundleType HALF_DUPLEX = new ResourceBundleType("HALF_DUPLEX");
	public final static ResourceBundleType HEADER_BCF_PROPERTIES = new ResourceBundleType("HEADER_BCF_PROPERTIES");
	public final static ResourceBundleType HEADER_DUAL_DUPLEXER_MODULE_PROPERTIES = new ResourceBundleType("HEADER_DUAL_DUPLEXER_MODULE_PROPERTIES");
	public final static ResourceBundleType HEADER_LOCAL_EOCA_MODULE_PROPERTIES = new ResourceBundleType("HEADER_LOCAL_EOCA_MODULE_PROPERTIES");
	public final static ResourceBundleType HEADER_PAoPSN_PERFORMANCE_MONITORING = new ResourceBundleType("HEADER_PAoPSN_PERFORMANCE_MONITORING");
	public final static ResourceBundleType HEADER_PWE_PERFORMANCE_MONITORING = new ResourceBundleType("HEADER_PWE_PERFORMANCE_MONITORING");
	public final static ResourceBundleType HEADER_REMOTE_EOCA_MODULE_PROPERTIES = new ResourceBundleType("HEADER_REMOTE_EOCA_MODULE_PROPERTIES");
	public final static ResourceBundleType HEADER_REMOTE_TUNED_COMBINER_MODULE_PROPERTIES = new ResourceBundleType("HEADER_REMOTE_TUNED_COMBINER_MODULE_PROPERTIES");
	public final static ResourceBundleType HEADER_SYSTEM_EXTENSION_MODULE_PROPERTIES = new ResourceBundleType("HEADER_SYSTEM_EXTENSION_MODULE_PROPERTIES");
	public final static ResourceBundleType HEADER_SYSTEM_MODULE_PROPERTIES = new ResourceBundleType("HEADER_SYSTEM_MODULE_PROPERTIES");
	public final static ResourceBundleType HEADER_TRANSMISSION_MODULE_PROPERTIES = new ResourceBundleType("HEADER_TRANSMISSION_MODULE_PROPERTIES");
	public final static ResourceBundleType HEADER_TRX_MODULE_PROPERTIES = new ResourceBundleType("HEADER_TRX_MODULE_PROPERTIES");
	public final static ResourceBundleType HEADING_RESET_POPUP_SPLIT_DDU_PART1 = new ResourceBundleType("HEADING_RESET_POPUP_SPLIT_DDU_PART1");
	public final static ResourceBundleType HEADING_RESET_POPUP_SPLIT_DDU_PART2 = new ResourceBundleType("HEADING_RESET_POPUP_SPLIT_DDU_PART2");
	public final static ResourceBundleType HEART_BEAT_INTERVAL_DATA_INVALID = new ResourceBundleType("HEART_BEAT_INTERVAL_DATA_INVALID");
	public final static ResourceBundleType HELP = new ResourceBundleType("HELP");
	public final static ResourceBundleType HELPUI_FAVORITES_BTTN = new ResourceBundleType("HELPUI_FAVORITES_BTTN");
	public final static ResourceBundleType HELPUI_NEXTPAGE_BTTN = new ResourceBundleType("HELPUI_NEXTPAGE_BTTN");
	public final static ResourceBundleType HELPUI_PAGESETUP_BTTN = new ResourceBundleType("HELPUI_PAGESETUP_BTTN");
	public final static ResourceBundleType HELPUI_PREVIOUSPAGE_BTTN = new ResourceBundleType("HELPUI_PREVIOUSPAGE_BTTN");
	public final static ResourceBundleType HELPUI_PRINT_BTTN = new ResourceBundleType("HELPUI_PRINT_BTTN");
	public final static ResourceBundleType HGLT_LED_EVENT_SENT = new ResourceBundleType("HGLT_LED_EVENT_SENT");
	public final static ResourceBundleType HH = new ResourceBundleType("HH");
	public final static ResourceBundleType HIDE_DETAILS_BTN = new ResourceBundleType("HIDE_DETAILS_BTN");
	public final static ResourceBundleType HIDE_EAC_PARAM_LABEL = new ResourceBundleType("HIDE_EAC_PARAM_LABEL");
	public final static ResourceBundleType HIGH = new ResourceBundleType("HIGH");
	public final static ResourceBundleType HISTORY_DIALOG_TITLE = new ResourceBundleType("HISTORY_DIALOG_TITLE");
	public final static ResourceBundleType HISTORY_NOT_SAVED_ERROR = new ResourceBundleType("HISTORY_NOT_SAVED_ERROR");
	public final static ResourceBundleType HISTORY_NOT_SAVED_ERROR_TITLE = new ResourceBundleType("HISTORY_NOT_SAVED_ERROR_TITLE");
	public final static ResourceBundleType HOLDOVER_1PPS_CLOCK_OUTPUT = new ResourceBundleType("HOLDOVER_1PPS_CLOCK_OUTPUT");
	public final static ResourceBundleType HOLD_OVER = new ResourceBundleType("HOLD_OVER");
	public final static ResourceBundleType HOPPING_GROUP_NUMBER = new ResourceBundleType("HOPPING_GROUP_NUMBER");
	public final static ResourceBundleType HOPPING_GROUP_TYPE = new ResourceBundleType("HOPPING_GROUP_TYPE");
	public final static ResourceBundleType HOPPING_MODE = new ResourceBundleType("HOPPING_MODE");
	public final static ResourceBundleType HOUR_24 = new ResourceBundleType("HOUR_24");
	public final static ResourceBundleType HOUR_LABEL = new ResourceBundleType("HOUR_LABEL");
	public final static ResourceBundleType HSN = new ResourceBundleType("HSN");
	public final static ResourceBundleType HTML_CLOSE_TAG = new ResourceBundleType("HTML_CLOSE_TAG");
	public final static ResourceBundleType HTML_OPEN_TAG = new ResourceBundleType("HTML_OPEN_TAG");
	public final static ResourceBundleType HWVERSIONUI_HEADING_ACTIVE = new ResourceBundleType("HWVERSIONUI_HEADING_ACTIVE");
	public final static ResourceBundleType HWVERSIONUI_HEADING_PASSIVE = new ResourceBundleType("HWVERSIONUI_HEADING_PASSIVE");
	public final static ResourceBundleType HWVERSION_CMD_INFO = new ResourceBundleType("HWVERSION_CMD_INFO");
	public final static ResourceBundleType HWVERSION_CMD_WITHOUT_NACK_RESPONSE = new ResourceBundleType("HWVERSION_CMD_WITHOUT_NACK_RESPONSE");
	public final static ResourceBundleType HWVERSION_DESCRIPTION = new ResourceBundleType("HWVERSION_DESCRIPTION");
	public final static ResourceBundleType HWVERSION_MODULE_IDENTIFIER = new ResourceBundleType("HWVERSION_MODULE_IDENTIFIER");
	public final static ResourceBundleType HWVERSION_PRODUCT_CODE = new ResourceBundleType("HWVERSION_PRODUCT_CODE");
	public final static ResourceBundleType HWVERSION_SERIAL_NUM = new ResourceBundleType("HWVERSION_SERIAL_NUM");
	public final static ResourceBundleType HWVERSION_SERIAL_NUMBER = new ResourceBundleType("HWVERSION_SERIAL_NUMBER");
	public final static ResourceBundleType HWVERSION_VERSION = new ResourceBundleType("HWVERSION_VERSION");
	public final static ResourceBundleType HW_CONFIG = new ResourceBundleType("HW_CONFIG");
	public final static ResourceBundleType HW_REP_DESC = new ResourceBundleType("HW_REP_DESC");
	public final static ResourceBundleType HW_RESET_FROM_EXTERNAL_RFM = new ResourceBundleType("HW_RESET_FROM_EXTERNAL_RFM");
	public final static ResourceBundleType HW_RESET_FROM_SOM = new ResourceBundleType("HW_RESET_FROM_SOM");
	public final static ResourceBundleType HW_RESET_FROM_SOM_FC = new ResourceBundleType("HW_RESET_FROM_SOM_FC");
	public final static ResourceBundleType HW_RESET_FROM_SOM_GF = new ResourceBundleType("HW_RESET_FROM_SOM_GF");
	public final static ResourceBundleType HW_RESET_FROM_SOM_PIU_NOT_OPERATIONAL = new ResourceBundleType("HW_RESET_FROM_SOM_PIU_NOT_OPERATIONAL");
	public final static ResourceBundleType HW_RESET_FROM_TRS_FASTPATH_FAILURE = new ResourceBundleType("HW_RESET_FROM_TRS_FASTPATH_FAILURE");
	public final static ResourceBundleType HW_RESET_INCOMP_COMMISSIONING_RPT = new ResourceBundleType("HW_RESET_INCOMP_COMMISSIONING_RPT");
	public final static ResourceBundleType HW_RESET_INCOMP_COMMISSIONING_RPT_FC = new ResourceBundleType("HW_RESET_INCOMP_COMMISSIONING_RPT_FC");
	public final static ResourceBundleType HW_RESET_INCOMP_COMMISSIONING_RPT_GF = new ResourceBundleType("HW_RESET_INCOMP_COMMISSIONING_RPT_GF");
	public final static ResourceBundleType HW_RESET_LPS_ALARM_RECOVERY = new ResourceBundleType("HW_RESET_LPS_ALARM_RECOVERY");
	public final static ResourceBundleType HW_RST = new ResourceBundleType("HW_RST");
	public final static ResourceBundleType HW_STATE = new ResourceBundleType("HW_STATE");
	public final static ResourceBundleType HW_STATUS = new ResourceBundleType("HW_STATUS");
	public final static ResourceBundleType HW_UNITS_PROPERTIES_INFORMATION = new ResourceBundleType("HW_UNITS_PROPERTIES_INFORMATION");
	public final static ResourceBundleType HW_VERSION = new ResourceBundleType("HW_VERSION");
	public final static ResourceBundleType IBW_40W_TO_60MHz = new ResourceBundleType("IBW_40W_TO_60MHz");
	public final static ResourceBundleType IBW_LESS_THAN_40MHz = new ResourceBundleType("IBW_LESS_THAN_40MHz");
	public final static ResourceBundleType ICMPAutomaticDisplayString = new ResourceBundleType("ICMPAutomaticDisplayString");
	public final static ResourceBundleType ICMPDisabledDisplayString = new ResourceBundleType("ICMPDisabledDisplayString");
	public final static ResourceBundleType ICMPEnabledDisplayString = new ResourceBundleType("ICMPEnabledDisplayString");
	public final static ResourceBundleType IDD = new ResourceBundleType("IDD");
	public final static ResourceBundleType IDD_AUX = new ResourceBundleType("IDD_AUX");
	public final static ResourceBundleType IDD_AUXILIARY = new ResourceBundleType("IDD_AUXILIARY");
	public final static ResourceBundleType IDD_AUX_WITH_PARENTHESES = new ResourceBundleType("IDD_AUX_WITH_PARENTHESES");
	public final static ResourceBundleType IDD_MAIN = new ResourceBundleType("IDD_MAIN");
	public final static ResourceBundleType IDD_MAIN_WITH_PARENTHESES = new ResourceBundleType("IDD_MAIN_WITH_PARENTHESES");
	public final static ResourceBundleType IDD_WITH_2UD = new ResourceBundleType("IDD_WITH_2UD");
	public final static ResourceBundleType IDD_WITH_4UD = new ResourceBundleType("IDD_WITH_4UD");
	public final static ResourceBundleType ID_LABEL = new ResourceBundleType("ID_LABEL");
	public final static ResourceBundleType ID_RANGE_LABEL = new ResourceBundleType("ID_RANGE_LABEL");
	public final static ResourceBundleType ID_SERVER_IP_ADDRESS = new ResourceBundleType("ID_SERVER_IP_ADDRESS");
	public final static ResourceBundleType IF = new ResourceBundleType("IF");
	public final static ResourceBundleType IFLOOP_CURRENT_STATUS_LBL = new ResourceBundleType("IFLOOP_CURRENT_STATUS_LBL");
	public final static ResourceBundleType IFLOOP_DEFAULTS_BTN_TOOLTIP = new ResourceBundleType("IFLOOP_DEFAULTS_BTN_TOOLTIP");
	public final static ResourceBundleType IFLOOP_DEFAULTS_LBL = new ResourceBundleType("IFLOOP_DEFAULTS_LBL");
	public final static ResourceBundleType IFLOOP_DISABLE_MSG_LBL = new ResourceBundleType("IFLOOP_DISABLE_MSG_LBL");
	public final static ResourceBundleType IFLOOP_DISABLE_SEND_MSG_LBL = new ResourceBundleType("IFLOOP_DISABLE_SEND_MSG_LBL");
	public final static ResourceBundleType IFLOOP_FUNC_NAME_LBL = new ResourceBundleType("IFLOOP_FUNC_NAME_LBL");
	public final static ResourceBundleType IFLOOP_INVALID_RANGE_LBL = new ResourceBundleType("IFLOOP_INVALID_RANGE_LBL");
	public final static ResourceBundleType IFLOOP_INVALID_VALUE_LBL = new ResourceBundleType("IFLOOP_INVALID_VALUE_LBL");
	public final static ResourceBundleType IFLOOP_LOOP_LBL = new ResourceBundleType("IFLOOP_LOOP_LBL");
	public final static ResourceBundleType IFLOOP_LOOP_LINE_LBL = new ResourceBundleType("IFLOOP_LOOP_LINE_LBL");
	public final static ResourceBundleType IFLOOP_LOOP_NORMAL_STATE = new ResourceBundleType("IFLOOP_LOOP_NORMAL_STATE");
	public final static ResourceBundleType IFLOOP_LOOP_PAYLOAD_LBL = new ResourceBundleType("IFLOOP_LOOP_PAYLOAD_LBL");
	public final static ResourceBundleType IFLOOP_LOOP_TYPE_LBL = new ResourceBundleType("IFLOOP_LOOP_TYPE_LBL");
	public final static ResourceBundleType IFLOOP_RANGE_LBL = new ResourceBundleType("IFLOOP_RANGE_LBL");
	public final static ResourceBundleType IFLOOP_REMAINING_TIME_LBL = new ResourceBundleType("IFLOOP_REMAINING_TIME_LBL");
	public final static ResourceBundleType IFLOOP_SELECT_LOOP_LBL = new ResourceBundleType("IFLOOP_SELECT_LOOP_LBL");
	public final static ResourceBundleType IFLOOP_STATUS_LBL = new ResourceBundleType("IFLOOP_STATUS_LBL");
	public final static ResourceBundleType IFLOOP__LOOP_EQUIPMENT_LBL = new ResourceBundleType("IFLOOP__LOOP_EQUIPMENT_LBL");
	public final static ResourceBundleType IF_LOOPSETTING_INFORMATION = new ResourceBundleType("IF_LOOPSETTING_INFORMATION");
	public final static ResourceBundleType IF_LOOPS_APPLY_BTN = new ResourceBundleType("IF_LOOPS_APPLY_BTN");
	public final static ResourceBundleType IF_UNAVAILABLE = new ResourceBundleType("IF_UNAVAILABLE");
	public final static ResourceBundleType IF_X = new ResourceBundleType("IF_X");
	public final static ResourceBundleType IGNORE_IPSEC_MO_DESC = new ResourceBundleType("IGNORE_IPSEC_MO_DESC");
	public final static ResourceBundleType IKE_SA_SETTINGS_TABLE_TITLE = new ResourceBundleType("IKE_SA_SETTINGS_TABLE_TITLE");
	public final static ResourceBundleType IKE_TUNNEL_ID_HEADING = new ResourceBundleType("IKE_TUNNEL_ID_HEADING");
	public final static ResourceBundleType IMAGE_NOT_FOUND_DESC = new ResourceBundleType("IMAGE_NOT_FOUND_DESC");
	public final static ResourceBundleType IMAGE_NOT_FOUND_DIALOG_TITLE = new ResourceBundleType("IMAGE_NOT_FOUND_DIALOG_TITLE");
	public final static ResourceBundleType IMAGE_NOT_FOUND_TITLE = new ResourceBundleType("IMAGE_NOT_FOUND_TITLE");
	public final static ResourceBundleType INACITVE = new ResourceBundleType("INACITVE");
	public final static ResourceBundleType INCLUDED_OBJECTS = new ResourceBundleType("INCLUDED_OBJECTS");
	public final static ResourceBundleType INCLUDED_TRX_OBJECTS = new ResourceBundleType("INCLUDED_TRX_OBJECTS");
	public final static ResourceBundleType INCOMPLETE_ABIS_PROTECTION_CONFIGURATION_FOR_IF = new ResourceBundleType("INCOMPLETE_ABIS_PROTECTION_CONFIGURATION_FOR_IF");
	public final static ResourceBundleType INCOMPLETE_ABIS_PROTECTION_IF = new ResourceBundleType("INCOMPLETE_ABIS_PROTECTION_IF");
	public final static ResourceBundleType INCOMPLETE_ABIS_PROTECTION_OMUSIG_IF = new ResourceBundleType("INCOMPLETE_ABIS_PROTECTION_OMUSIG_IF");
	public final static ResourceBundleType INCOMPLETE_EAC = new ResourceBundleType("INCOMPLETE_EAC");
	public final static ResourceBundleType INCOMPLETE_SERVICE_LAYER_DATA = new ResourceBundleType("INCOMPLETE_SERVICE_LAYER_DATA");
	public final static ResourceBundleType INCORRECT_ABISSIG_TS_AT = new ResourceBundleType("INCORRECT_ABISSIG_TS_AT");
	public final static ResourceBundleType INCORRECT_ABISTRAFFIC_TS_AT = new ResourceBundleType("INCORRECT_ABISTRAFFIC_TS_AT");
	public final static ResourceBundleType INCORRECT_COND_TS = new ResourceBundleType("INCORRECT_COND_TS");
	public final static ResourceBundleType INCORRECT_MCB_LCB_TS = new ResourceBundleType("INCORRECT_MCB_LCB_TS");
	public final static ResourceBundleType INCORRECT_OMUSIG_TS = new ResourceBundleType("INCORRECT_OMUSIG_TS");
	public final static ResourceBundleType INCORRECT_Q1_EOC_TS = new ResourceBundleType("INCORRECT_Q1_EOC_TS");
	public final static ResourceBundleType INCORRECT_VAL_IN_EXTRASB_AT = new ResourceBundleType("INCORRECT_VAL_IN_EXTRASB_AT");
	public final static ResourceBundleType INCORRECT_VAL_IN_OMUSIGSB = new ResourceBundleType("INCORRECT_VAL_IN_OMUSIGSB");
	public final static ResourceBundleType INCORRECT_XC_TS = new ResourceBundleType("INCORRECT_XC_TS");
	public final static ResourceBundleType INCREASE_PRIORITY = new ResourceBundleType("INCREASE_PRIORITY");
	public final static ResourceBundleType INFINITE_COUNTERS = new ResourceBundleType("INFINITE_COUNTERS");
	public final static ResourceBundleType INFO_FOR_ABIS_SIGNAL_MAPPING = new ResourceBundleType("INFO_FOR_ABIS_SIGNAL_MAPPING");
	public final static ResourceBundleType INFO_FOR_REFERENCE_SIGNAL = new ResourceBundleType("INFO_FOR_REFERENCE_SIGNAL");
	public final static ResourceBundleType INFO_FOR_SATELLITE_ABIS = new ResourceBundleType("INFO_FOR_SATELLITE_ABIS");
	public final static ResourceBundleType INFO_STATUS = new ResourceBundleType("INFO_STATUS");
	public final static ResourceBundleType INGRESS_DESTINATION_PORT = new ResourceBundleType("INGRESS_DESTINATION_PORT");
	public final static ResourceBundleType INGRESS_MONITORING_DEST_PORT_CHILD_LEVEL_FOR_XML = new ResourceBundleType("INGRESS_MONITORING_DEST_PORT_CHILD_LEVEL_FOR_XML");
	public final static ResourceBundleType INGRESS_MONITORING_SRC_PORT_CHILD_LEVEL_FOR_XML = new ResourceBundleType("INGRESS_MONITORING_SRC_PORT_CHILD_LEVEL_FOR_XML");
	public final static ResourceBundleType INGRESS_SOURCE_PORTS = new ResourceBundleType("INGRESS_SOURCE_PORTS");
	public final static ResourceBundleType INIT = new ResourceBundleType("INIT");
	public final static ResourceBundleType INIT_METHOD_FAILED = new ResourceBundleType("INIT_METHOD_FAILED");
	public final static ResourceBundleType INIT_RETRANS_TIMEOUT_DATA_INVALID = new ResourceBundleType("INIT_RETRANS_TIMEOUT_DATA_INVALID");
	public final static ResourceBundleType INPUT = new ResourceBundleType("INPUT");
	public final static ResourceBundleType INSTALLATION_DATE = new ResourceBundleType("INSTALLATION_DATE");
	public final static ResourceBundleType INSTALLATION_PERSON = new ResourceBundleType("INSTALLATION_PERSON");
	public final static ResourceBundleType INTELLIGENT_TOOLTIP_DUE_TO_MIVMISMATCH = new ResourceBundleType("INTELLIGENT_TOOLTIP_DUE_TO_MIVMISMATCH");
	public final static ResourceBundleType INTELLIGENT_TOOLTIP_DUE_TO_REMOTE_CONNECTION = new ResourceBundleType("INTELLIGENT_TOOLTIP_DUE_TO_REMOTE_CONNECTION");
	public final static ResourceBundleType INTELLIGENT_TOOLTIP_DUE_TO_REMOTE_CONNECTION_FOR_EGRESS_DEST_COMBO_BOX = new ResourceBundleType("INTELLIGENT_TOOLTIP_DUE_TO_REMOTE_CONNECTION_FOR_EGRESS_DEST_COMBO_BOX");
	public final static ResourceBundleType INTELLIGENT_TOOLTIP_DUE_TO_REMOTE_CONNECTION_FOR_INGRESS_DEST_COMBO_BOX = new ResourceBundleType("INTELLIGENT_TOOLTIP_DUE_TO_REMOTE_CONNECTION_FOR_INGRESS_DEST_COMBO_BOX");
	public final static ResourceBundleType INTERFACES_INUSE_CONFIGURED = new ResourceBundleType("INTERFACES_INUSE_CONFIGURED");
	public final static ResourceBundleType INTERFACE_ALARM = new ResourceBundleType("INTERFACE_ALARM");
	public final static ResourceBundleType INTERFACE_DESCRIPTION = new ResourceBundleType("INTERFACE_DESCRIPTION");
	public final static ResourceBundleType INTERFACE_ID = new ResourceBundleType("INTERFACE_ID");
	public final static ResourceBundleType INTERFACE_LOOP_ONGOING = new ResourceBundleType("INTERFACE_LOOP_ONGOING");
	public final static ResourceBundleType INTERFACE_LOOP_TYPE = new ResourceBundleType("INTERFACE_LOOP_TYPE");
	public final static ResourceBundleType INTERFACE_MODE_TYPE = new ResourceBundleType("INTERFACE_MODE_TYPE");
	public final static ResourceBundleType INTERFACE_NAME_ERR = new ResourceBundleType("INTERFACE_NAME_ERR");
	public final static ResourceBundleType INTERFACE_PROTECTING_SOME_OTHER_INTERFACE = new ResourceBundleType("INTERFACE_PROTECTING_SOME_OTHER_INTERFACE");
	public final static ResourceBundleType INTERFACE_TEXT = new ResourceBundleType("INTERFACE_TEXT");
	public final static ResourceBundleType INTERFACE_TYPE = new ResourceBundleType("INTERFACE_TYPE");
	public final static ResourceBundleType INTERFACE_USAGE = new ResourceBundleType("INTERFACE_USAGE");
	public final static ResourceBundleType INTERFACE_VERSION_REQUEST_TIMED_OUT = new ResourceBundleType("INTERFACE_VERSION_REQUEST_TIMED_OUT");
	public final static ResourceBundleType INTERFACE_VERSION_REQUEST_TIMED_OUT_MSG = new ResourceBundleType("INTERFACE_VERSION_REQUEST_TIMED_OUT_MSG");
	public final static ResourceBundleType INTERFACE_VERSION_REQUEST_TIMED_OUT_PCM_DAC = new ResourceBundleType("INTERFACE_VERSION_REQUEST_TIMED_OUT_PCM_DAC");
	public final static ResourceBundleType INTERFERENCE_BAND_LIMITS = new ResourceBundleType("INTERFERENCE_BAND_LIMITS");
	public final static ResourceBundleType INTERFERENCE_REPORT_TIMER = new ResourceBundleType("INTERFERENCE_REPORT_TIMER");
	public final static ResourceBundleType INVALID_ASCII_RANGE = new ResourceBundleType("INVALID_ASCII_RANGE");
	public final static ResourceBundleType INVALID_ASSOCIATION_NAME = new ResourceBundleType("INVALID_ASSOCIATION_NAME");
	public final static ResourceBundleType INVALID_BBMODMO_PARAMS = new ResourceBundleType("INVALID_BBMODMO_PARAMS");
	public final static ResourceBundleType INVALID_BLOCK_RESPONSE = new ResourceBundleType("INVALID_BLOCK_RESPONSE");
	public final static ResourceBundleType INVALID_BTS = new ResourceBundleType("INVALID_BTS");
	public final static ResourceBundleType INVALID_BTSSYNCSOURCE = new ResourceBundleType("INVALID_BTSSYNCSOURCE");
	public final static ResourceBundleType INVALID_CHAINING_CORRECTTION_MSG = new ResourceBundleType("INVALID_CHAINING_CORRECTTION_MSG");
	public final static ResourceBundleType INVALID_CMD_MODE_ERROR_LOG = new ResourceBundleType("INVALID_CMD_MODE_ERROR_LOG");
	public final static ResourceBundleType INVALID_CRL_SOURCE = new ResourceBundleType("INVALID_CRL_SOURCE");
	public final static ResourceBundleType INVALID_DATA = new ResourceBundleType("INVALID_DATA");
	public final static ResourceBundleType INVALID_DEBLOCK_RESPONSE = new ResourceBundleType("INVALID_DEBLOCK_RESPONSE");
	public final static ResourceBundleType INVALID_DOMAIN_NAME = new ResourceBundleType("INVALID_DOMAIN_NAME");
	public final static ResourceBundleType INVALID_EAC_OUTPUT_REVERT_MSG_RECVD = new ResourceBundleType("INVALID_EAC_OUTPUT_REVERT_MSG_RECVD");
	public final static ResourceBundleType INVALID_EAC_OUTPUT_SET_MSG_RECVD = new ResourceBundleType("INVALID_EAC_OUTPUT_SET_MSG_RECVD");
	public final static ResourceBundleType INVALID_ENDPOINT_ID = new ResourceBundleType("INVALID_ENDPOINT_ID");
	public final static ResourceBundleType INVALID_FILE_PATH = new ResourceBundleType("INVALID_FILE_PATH");
	public final static ResourceBundleType INVALID_FILE_SPECIFIED = new ResourceBundleType("INVALID_FILE_SPECIFIED");
	public final static ResourceBundleType INVALID_FILE_STATUS = new ResourceBundleType("INVALID_FILE_STATUS");
	public final static ResourceBundleType INVALID_FRAME_PACKET_PSEUDOWIRE_MSG = new ResourceBundleType("INVALID_FRAME_PACKET_PSEUDOWIRE_MSG");
	public final static ResourceBundleType INVALID_FRAME_SIZE = new ResourceBundleType("INVALID_FRAME_SIZE");
	public final static ResourceBundleType INVALID_INPUT_FILE = new ResourceBundleType("INVALID_INPUT_FILE");
	public final static ResourceBundleType INVALID_JITTER_BUFFER_PSEUDOWIRE_MSG = new ResourceBundleType("INVALID_JITTER_BUFFER_PSEUDOWIRE_MSG");
	public final static ResourceBundleType INVALID_LOCAL_UDP_PORT_PSEUDOWIRE_MSG = new ResourceBundleType("INVALID_LOCAL_UDP_PORT_PSEUDOWIRE_MSG");
	public final static ResourceBundleType INVALID_MAC_ADDR_ERR = new ResourceBundleType("INVALID_MAC_ADDR_ERR");
	public final static ResourceBundleType INVALID_MD_LEVEL_ERR = new ResourceBundleType("INVALID_MD_LEVEL_ERR");
	public final static ResourceBundleType INVALID_MO_REASON = new ResourceBundleType("INVALID_MO_REASON");
	public final static ResourceBundleType INVALID_PAYLOAD = new ResourceBundleType("INVALID_PAYLOAD");
	public final static ResourceBundleType INVALID_PEER_UDP_PORT_PSEUDOWIRE_MSG = new ResourceBundleType("INVALID_PEER_UDP_PORT_PSEUDOWIRE_MSG");
	public final static ResourceBundleType INVALID_PORT_NO_ERROR_1 = new ResourceBundleType("INVALID_PORT_NO_ERROR_1");
	public final static ResourceBundleType INVALID_PORT_NO_ERROR_2 = new ResourceBundleType("INVALID_PORT_NO_ERROR_2");
	public final static ResourceBundleType INVALID_PORT_NO_ERROR_3 = new ResourceBundleType("INVALID_PORT_NO_ERROR_3");
	public final static ResourceBundleType INVALID_PORT_NO_ERROR_4 = new ResourceBundleType("INVALID_PORT_NO_ERROR_4");
	public final static ResourceBundleType INVALID_RESET_RESPONSE = new ResourceBundleType("INVALID_RESET_RESPONSE");
	public final static ResourceBundleType INVALID_RMEP_TABLE_DATA = new ResourceBundleType("INVALID_RMEP_TABLE_DATA");
	public final static ResourceBundleType LMU_PHASE_CHANGED = new ResourceBundleType("LMU_PHASE_CHANGED");
	public final static ResourceBundleType LPS_MODE_CHANGED = new ResourceBundleType("LPS_MODE_CHANGED");
	public final static ResourceBundleType NA = new ResourceBundleType("NA");
	public final static ResourceBundleType NETWORK_RESILILENCY_IN_USE_TITLE = new ResourceBundleType("NETWORK_RESILILENCY_IN_USE_TITLE");
	public final static ResourceBundleType RFM = new ResourceBundleType("RFM");
	public final static ResourceBundleType RM_TYPE_RRH = new ResourceBundleType("RM_TYPE_RRH");
	public final static ResourceBundleType SNAPSHOTS_DIALOG_TITLE_INCOMPLETE_VIEW = new ResourceBundleType("SNAPSHOTS_DIALOG_TITLE_INCOMPLETE_VIEW");
	public final static ResourceBundleType SNAPSHOTS_DIALOG_TITLE_INVALID_FILE_UPLOADED = new ResourceBundleType("SNAPSHOTS_DIALOG_TITLE_INVALID_FILE_UPLOADED");
	public final static ResourceBundleType SNAPSHOTS_ERROR_CONTENT_LIST_FILES_INCOMPLETE_VIEW = new ResourceBundleType("SNAPSHOTS_ERROR_CONTENT_LIST_FILES_INCOMPLETE_VIEW");
	public final static ResourceBundleType SNAPSHOTS_ERROR_CONTENT_LIST_VIEWS_INCOMPLETE_VIEW = new ResourceBundleType("SNAPSHOTS_ERROR_CONTENT_LIST_VIEWS_INCOMPLETE_VIEW");
	public final static ResourceBundleType SNAPSHOTS_ERROR_CONTENT_MISSING_SIR = new ResourceBundleType("SNAPSHOTS_ERROR_CONTENT_MISSING_SIR");
	public final static ResourceBundleType SNAPSHOTS_ERROR_TITLE_INCOMPLETE_VIEW = new ResourceBundleType("SNAPSHOTS_ERROR_TITLE_INCOMPLETE_VIEW");
	public final static ResourceBundleType SNAPSHOTS_ERROR_TITLE_MISSING_SIR = new ResourceBundleType("SNAPSHOTS_ERROR_TITLE_MISSING_SIR");
	public final static ResourceBundleType TOOLTIP_Fetch = new ResourceBundleType("TOOLTIP_Fetch");
	public final static ResourceBundleType TOOLTIP_PRINT = new ResourceBundleType("TOOLTIP_PRINT");
	public final static ResourceBundleType TOOLTIP_Refresh = new ResourceBundleType("TOOLTIP_Refresh");
	public final static ResourceBundleType TOOLTIP_Save = new ResourceBundleType("TOOLTIP_Save");
}
