/*
 * Gathers the fixed values the transmission screens share: component and button names and resource
 * keys held as strings, Q1 command codes as short, byte or int, measurement codes as long, default
 * configuration file names, report titles, colours, sizes and numeric limits. The class has no
 * methods and no instance state, so callers read or compare the static fields directly, and
 * nothing here checks how the values are used. A Q1 code has meaning only inside its command
 * group, and many numbers recur under different names, so a lookup by value alone can match
 * several fields. A handful of String, int and float fields are writable. PWE_TOS_DEFAULT is a
 * final reference to an array whose elements any caller can overwrite. Either kind of change is
 * seen by every other reader.
 */
package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

/**
 * Shared constants for the transmission screens and their Q1 commands. A static final field set
 * from a literal or a constant expression is a compile-time constant: the compiler copies its
 * value into every class that reads it, so after changing one, rebuild every class that uses it.
 * Fields filled from TransmissionUtilities.getMessage, ImagesPath, EpsilonTheme or new objects are
 * set once, in declaration order, when this class is first initialized. They keep that value for
 * the life of the JVM and cannot be used as switch case labels. If one of those calls throws, the
 * class fails to initialize, and every later access to it fails as well.
 */
public class TransmissionConstants
{

	/**
	 * Not final, like several other fields in this class. Any class can reassign it, it is not
	 * copied into callers, and it cannot be used as a switch case label.
	 */
	public static String SEND_SYNCHRONIZATION = "SEND_SYNCHRONIZATION";
	/**
	 * Each value here spells out its own field name, and the eight values are distinct, so a
	 * string read back from one of them shows which field produced it. Compare them with equals.
	 * String.equals is case-sensitive, so "SYNCHRONIZATION" here does not match SYNC_BTN_NAME,
	 * which is "Synchronization".
	 */
	public static String FETCH_SYNCHRONIZATION = "FETCH_SYNCHRONIZATION";
	public static String REMOVE_FROM_PRIORITY_LIST = "REMOVE_FROM_PRIORITY_LIST";
	public static String ADD_TO_PRIORITY_LIST = "ADD_TO_PRIORITY_LIST";
	public static String INCREASE_PRIORITY = "INCREASE_PRIORITY";
	public static String DECREASE_PRIORITY = "DECREASE_PRIORITY";
	public static String AVAILABLE_SOURCES = "AVAILABLE_SOURCES";
	public static String PRIORITY_LIST = "PRIORITY_LIST";
	public static String SYNCHRONIZATION = "SYNCHRONIZATION";

	// Start - MenuUI Related Constants

	public static final String PWE_TUNNEL_BTN_NAME = "PWE Tunnel";

	/**
	 * These two and PWE_TUNNEL_BTN_NAME are fixed English literals that contain spaces.
	 * PSEUDO_WIRE_BTN_NAME below is instead filled from the resource bundle. Matching a button
	 * name of either kind needs String.equals on the exact text, spaces included.
	 */
	public static final String PWE_PHYSICAL_BTN_NAME = "PWE Physical";

	public static final String PACKET_ABIS_PHYSICAL_BTN_NAME = "Packet Abis Physical";

	/**
	 * PSEUDO_WIRE_NAME reads the same bundle key, STR_PSEUDOWIRE.
	 */
	public static final String PSEUDO_WIRE_BTN_NAME = TransmissionUtilities.getMessage(ResourceBundleType.STR_PSEUDOWIRE);

	/**
	 * PERFORMANCE_HISTORY_FETCH_BTN_NAME below reads the same bundle key.
	 */
	public static final String PERFORMANCE_HISTORY_FETCH_BTN = TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_NAME);

	/**
	 * Two separate getMessage calls with one key give two fields. Whether they hold the same
	 * String object depends on TransmissionUtilities, so test them with equals, not ==.
	 */
	public static final String PERFORMANCE_HISTORY_FETCH_BTN_NAME = TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_HISTORY_FETCH_BTN_NAME);

	/**
	 * "ARPRequest" is a different text from ARP_FETCH_BUTTON ("Fetch ARP Table") further down, so
	 * neither name can stand in for the other.
	 */
	public static final String ARP_REQUEST_BTN_NAME = "ARPRequest";
	/**
	 * ACTIVE_SOURCE sits among final fields but can itself be reassigned. Like the synchronization
	 * keys at the top of the class, its text matches its name.
	 */
	public static String ACTIVE_SOURCE = "ACTIVE_SOURCE";
	public static final String SEND_SYNCH_PROGRESS = "SEND_SYNCH_PROGRESS";
	public static final String FETCH_SYNCH_PROGRESS = "FETCH_SYNCH_PROGRESS";
	public static final String ACTIVE_SYNCH_SOURCE_UNKNOWN = "ACTIVE_SYNCH_SOURCE_UNKNOWN";
	/**
	 * SYNCH_LBL_1 to SYNCH_LBL_5 hold their own names as text and differ only in the final digit.
	 * Appending 1 to 5 to "SYNCH_LBL_" therefore reproduces each value exactly.
	 */
	public static final String SYNCH_LBL_1 = "SYNCH_LBL_1";
	public static final String SYNCH_LBL_2 = "SYNCH_LBL_2";
	public static final String SYNCH_LBL_3 = "SYNCH_LBL_3";
	public static final String SYNCH_LBL_4 = "SYNCH_LBL_4";
	public static final String SYNCH_LBL_5 = "SYNCH_LBL_5";
	public static final String POPUP_SYNCH_TITLE = "POPUP_SYNCH_TITLE";
 
	/**
	 * This is a literal 4, not derived from FIRST_SYNCH_PRIORITY and LAST_SYNCH_PRIORITY (1 to 5,
	 * five levels). Changing those leaves this bound as it is.
	 */
	public static final int SYNCH_PRIORITY_MAX_SIZE = 4;
	
	// Conflict UI related
	public static final String CONFLICTUI_CLOSE_BTN_NAME = "CLOSE_BTN";

	// Btns corresponding to PDH frame
	public static final String PRINT_BTN_NAME = "Print";

	/**
	 * The PDH frame buttons use bare words ("Save", "Fetch", "Send", "Help"), while node
	 * operations prefix theirs ("NodeSave", "NodeFetch", "NodeSend"). The prefix is what keeps the
	 * two sets of names from matching each other.
	 */
	public static final String SAVE_BTN_NAME = "Save";

	public static final String FETCH_BTN_NAME = "Fetch";

	public static final String SEND_BTN_NAME = "Send";

	public static final String HELP_BTN_NAME = "Help";

	// Navigation buttons - IntFrameUI

	public static final String NODE_OPERATIONS_BTN_NAME = "NodeOperations";

	public static final String TRAFFIC_BTN_NAME = "Traffic";

	/**
	 * This has the same text, "AbisMapping", as ABIS_MAPPING_NAME, but differs from
	 * ABISMAPPINGNAME, which is "ABIS_MAPPING". The three are separate literals and must be kept
	 * in step by hand.
	 */
	public static final String ABISMAPPING_BTN_NAME = "AbisMapping";

	public static final String IFLOOP_BTN_NAME = "IFLoop";

	public static final String PIUPROPERTIES_BTN_NAME = "PIUProperties";

	public static final String LIF_BTN_NAME = "LIF";

	public static final String PERFORMANCE_BTN_NAME = "Performance";

	public static final String Q1MGMT_BTN_NAME = "Q1Management";

	public static final String CROSSCONN_BTN_NAME = "CrossConnection";

	public static final String SYNC_BTN_NAME = "Synchronization";

	public static final String ABIS_PROTECTION_NAME = "AbisProtection";

	/**
	 * No value in this navigation block repeats another value in the block, so each button name
	 * maps back to exactly one field.
	 */
	public static final String STOP_BTN_NAME = "Stop";

	// Node Operations - IntFrameUI
	public static final String NODE_CREATE_BTN_NAME = "NodeCreate";

	/**
	 * Node operation names start with "Node", except PIU_CREATE_BTN_NAME ("PIUCreate") and
	 * CMP_BTN_NAME ("CertMgmt"), which follow in the same group.
	 */
	public static final String NODE_OPEN_BTN_NAME = "NodeOpen";

	public static final String NODE_SAVE_BTN_NAME = "NodeSave";

	public static final String NODE_FETCH_BTN_NAME = "NodeFetch";

	public static final String NODE_SEND_BTN_NAME = "NodeSend";

	public static final String PIU_CREATE_BTN_NAME = "PIUCreate";
	
	public static final String CMP_BTN_NAME = "CertMgmt";
	
	//constants for PPP
	public static final String PPP_BTN_NAME = "PppBundling";
	public static final String PPP_PROT_BTN_NAME = "PppBundlingProtection";
	/**
	 * LCP_IPCP_BTN_NAME and the writable LCPIPCPOPTIONS_BTN_NAME further down share the text
	 * "lcpipcpoptionsstatus". This one is final, so the compiler copies it into callers.
	 */
	public static final String LCP_IPCP_BTN_NAME = "lcpipcpoptionsstatus";

	// PIU Create

	public static final String PIU_PSN_RAD_BTN_NAME = "PSNRadioButton"; // PIUCreateUI

	/**
	 * PIU_TYPE_COMBO_NAME is "PIUTypeCombo", a different text from CONFIG_PIUTYPE_CMB
	 * ("PIUTypeCbBox") used on the configuration selection. The PSN and CSN names form pairs, one
	 * radio button and one combo for each.
	 */
	public static final String PIU_CSN_RAD_BTN_NAME = "CSNRadioButton";

	public static final String PIU_TYPE_COMBO_NAME = "PIUTypeCombo";

	public static final String PIU_CSN_COMBO_NAME = "PIUCSNCombo";

	public static final String PIU_PSN_COMBO_NAME = "PIUPSNCombo";

	public static final String PIU_TRANSEXC_CHKBOX_NAME = "PIUTransExcChkBox";

	/**
	 * E1Interface1 to E1Interface4 are four names, the same count as INTERFACE_COUNT_FIQA and
	 * INTERFACE_COUNT_E1_PWEMODE (4). They are numbered from 1, like INTERFACE_START.
	 */
	public static final String E1_INTERFACE1_NAME = "E1Interface1";

	public static final String E1_INTERFACE2_NAME = "E1Interface2";

	public static final String E1_INTERFACE3_NAME = "E1Interface3";

	public static final String E1_INTERFACE4_NAME = "E1Interface4";

	/**
	 * Interface1 to Interface16 give sixteen names, matching INTERFACE_COUNT_FLEXBUS (16). Index n
	 * maps to "Interface" + n. The index is 1-based, so add 1 to a 0-based loop counter before
	 * building the name; counter 0 gives "Interface1".
	 */
	public static final String INTERFACE1_NAME = "Interface1";

	public static final String INTERFACE2_NAME = "Interface2";

	public static final String INTERFACE3_NAME = "Interface3";

	public static final String INTERFACE4_NAME = "Interface4";

	public static final String INTERFACE5_NAME = "Interface5";

	public static final String INTERFACE6_NAME = "Interface6";

	public static final String INTERFACE7_NAME = "Interface7";

	public static final String INTERFACE8_NAME = "Interface8";

	public static final String INTERFACE9_NAME = "Interface9";

	public static final String INTERFACE10_NAME = "Interface10";

	public static final String INTERFACE11_NAME = "Interface11";

	public static final String INTERFACE12_NAME = "Interface12";

	public static final String INTERFACE13_NAME = "Interface13";

	public static final String INTERFACE14_NAME = "Interface14";

	public static final String INTERFACE15_NAME = "Interface15";

	public static final String INTERFACE16_NAME = "Interface16";

	/**
	 * DEFAULT_PIU comes from the bundle, while NO_PIU is the literal "NO PIU". The first follows
	 * the resource text; the second changes only with a rebuild.
	 */
	public static final String DEFAULT_PIU = TransmissionUtilities.getMessage(ResourceBundleType.TRANSMISSION_PIU);

	public static final String NO_PIU = "NO PIU"; // TODO , replace "NO PIU" string with a properties. 
	
	/**
	 * Field names and bundle keys differ here: E1_PIU reads STR_FIEA and E1T1_PIU reads STR_FIPA.
	 * The default files follow the keys, so DEFAULT_FILE_E1_PIU is "FIEATDMPIUConfiguration.nod"
	 * and DEFAULT_FILE_E1T1_PIU is "FIPATDMPIUConfiguration.nod".
	 */
	public static final String E1_PIU = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIEA);

	public static final String E1T1_PIU = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIPA);

	public static final String FIIF_PIU = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIIF);

	public static final String FTIF_PIU = TransmissionUtilities.getMessage(ResourceBundleType.STR_FTIF);

	public static final String FIFA_PIU = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIFA);

	public static final String FIQA_PIU = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIQA);

	public static final String FIYA_PIU = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIYA);

	public static final String FIQB_PIU = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIQB);

	public static final String FIYB_PIU = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIYB);

	/**
	 * INDOOR_HWVAR and OUTDOOR_HWVAR are bundle values. Compare a selected hardware variant
	 * against these fields, not against fixed English text.
	 */
	public static final String INDOOR_HWVAR = TransmissionUtilities.getMessage(ResourceBundleType.STR_INDOOR);
	
	public static final String OUTDOOR_HWVAR = TransmissionUtilities.getMessage(ResourceBundleType.STR_OUTDOOR);

	/**
	 * Each interface description key follows the pattern STR_<type>_IF_DESC, for the seven types
	 * FIEA, FIPA, FIIF, FTIF, FIFA, FIQA and FIYA.
	 */
	public static final String FIEA_IF_DESC = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIEA_IF_DESC);

	public static final String FIPA_IF_DESC = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIPA_IF_DESC);

	public static final String FIIF_IF_DESC = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIIF_IF_DESC);

	public static final String FTIF_IF_DESC = TransmissionUtilities.getMessage(ResourceBundleType.STR_FTIF_IF_DESC);

	public static final String FIFA_IF_DESC = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIFA_IF_DESC);

	public static final String FIQA_IF_DESC = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIQA_IF_DESC);

	public static final String FIYA_IF_DESC = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIYA_IF_DESC);

	/**
	 * Each _PIU_CREATE field reads the key named STR_ plus the field name; for example,
	 * FIFA_PIU_CREATE reads STR_FIFA_PIU_CREATE.
	 */
	public static final String INDOOR_PIU_CREATE = TransmissionUtilities.getMessage(ResourceBundleType.STR_INDOOR_PIU_CREATE);

	public static final String OUTDOOR_PIU_CREATE = TransmissionUtilities.getMessage(ResourceBundleType.STR_OUTDOOR_PIU_CREATE);

	public static final String FIFA_PIU_CREATE = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIFA_PIU_CREATE);

	public static final String FIPA_PIU_CREATE = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIPA_PIU_CREATE);

	public static final String FIEA_PIU_CREATE = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIEA_PIU_CREATE);

	public static final String FIQA_PIU_CREATE = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIQA_PIU_CREATE);

	public static final String FIYA_PIU_CREATE = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIYA_PIU_CREATE);

	public static final String FIQB_PIU_CREATE = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIQB_PIU_CREATE);

	public static final String FIYB_PIU_CREATE = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIYB_PIU_CREATE);

	// Pseudo Wire - PseudoWireUI

	public static final String PSEUDO_WIRE_NAME = TransmissionUtilities.getMessage(ResourceBundleType.STR_PSEUDOWIRE);

	/**
	 * These legend and label names mix case styles (PseudoWireLegendsTopPnl, LegendsLbl,
	 * omusigLbl). Matching is exact, so copy each value as written.
	 */
	public static final String PSEUDO_WIRE_LEGENDS_TOP_PNL = "PseudoWireLegendsTopPnl";

	public static final String PSEUDO_WIRE_LEGENDS_LBL = "LegendsLbl";

	public static final String PSEUDO_WIRE_OMUSIG_LBL = "omusigLbl";

	// m plane
	public static final String MPLANE_BTS_IP_NAME = "BTS IP address";
	/**
	 * MPLANE_GATEWAYIP_NAME is "Gateway IP", a different text from MPLANE_GATEWAYIP_TEXTFIELD_NAME
	 * ("Backup BSC mplane Gateway IP") used for the backup BSC fields.
	 */
	public static final String MPLANE_REMOTEIP_NAME = "Remote IP";
	public static final String MPLANE_GATEWAYIP_NAME = "Gateway IP";
	public static final String CUPLANE_GATEWAYIP_NAME = "CU Plane Gateway IP";
	public static final String MPLANE_SUBNETMASK_NAME = "Subnetmask IP";
	public static final String MPLANE_BSC_IP_NAME = "BSC IP address";

	public static final String MPLANE_VLAN_NAME = "VLan";
	public static final String MPLANE_VLANCHKBOX_LABEL = "VLAN_CHKBOX_LBL";

	/**
	 * "MPLANE SETTINGS" is a prefix of the two names that follow. A startsWith test would match
	 * all three, where equals matches only one.
	 */
	public static final String MPLANE_SETTINGS_BTN_NAME = "MPLANE SETTINGS";
	public static final String MPLANE_SETTINGS_SEND_BTN_NAME = "MPLANE SETTINGS SEND";
	public static final String MPLANE_SETTINGS_VLAN_CHECK_BOX = "MPLANE SETTINGS VLAN CHECK";
	/**
	 * Three octets only, with no trailing dot: this is a /24 prefix, not a full address.
	 */
	public static final String BTS_RESERVED_IP = "192.168.253";

	public static final String DSCP_VLAN_MAPPING_DLG_BUTTON = "DSCP_VLAN_MAPPING_DLG_BUTTON";

	// Ring Info button

	public static String RING_INFO_BTN_NAME = "RING_INFO";

	// Layer 3 related constants
	public static final short Q1_SET_IP_ADDRESS_SETTINGS = -90;

	/**
	 * Layer 3 codes count down from -90 to -93. The same numbers recur elsewhere in this class:
	 * -90 and -91 for the 2 MHz clock, -90 to -92 for the IPsec-to-IKE assignment fetches, and -92
	 * and -93 for the packet Abis MTU commands.
	 */
	public static final short Q1_GET_IP_ADDRESS_SETTINGS = -91;

	public static final short Q1_GET_CU_PLANE_GATEWAY_IP = -92;

	public static final short Q1_GET_U_PLANE_SUPERVISION_TIMERS = -93;

	/**
	 * Q1 command codes are numbered within each command group, so the same value appears under
	 * several names in this class; 1 to 4, for example, also open the CMP group below. A code
	 * value alone does not identify a command.
	 */
	public final static short Q1_GET_LMP_IP_SUBNET_MASK = 1;
	/**
	 * In the LMP group the two gets (1, 2) come before the two sets (3, 4), and each set code is
	 * its get code plus 2.
	 */
	public final static short Q1_GET_LMP_ROUTING_USAGE_STATE = 2;
	public final static short Q1_SET_LMP_IP_SUBNET_MASK = 3;
	public final static short Q1_SET_LMP_ROUTING_USAGE_STATE = 4;

	// Constants related to Q1 command for CMP BCC Create

	public static final short Q1_GET_CMP_STATE = 1;
	/**
	 * CMP create codes run 1 to 4. The external group continues from 13 upward, and the trigger
	 * and download codes 9 to 11 sit in part of the gap.
	 */
	public static final short Q1_GET_CERT_AUTH_PARAMS = 2;
	public static final short Q1_GET_CERT_REP_PARAMS = 3;
	public static final short Q1_GET_CERT_CONFIG_STATE = 4;
	// Constants related to Q1 command for CMP BCC External
	public static final short Q1_GET_CMP_CONFIG_STATE = 15;
	/**
	 * These are declared after 15 but numbered 13 and 14. Declaration order is not code order, so
	 * sort by value if the CMP codes are ever tabled.
	 */
	public static final short Q1_GET_CMP_CA_CERT_DELETE_CMDID = 13;
	public static final short Q1_GET_CMP_BTS_CERT_DELETE_CMDID = 14;
	public static final short Q1_GET_CMP_LDAP_MODE=16;
	public static final short Q1_GET_FALLBACK_CERT_AUTH_PARAMS = 17;
	public static final short Q1_GET_FALLBACK_CERT_REP_PARAMS = 18;
	public static final short Q1_GET_CMP_LDAP_BTS_IP_AD_PARAMS=19;
	public static final short Q1_GET_BTS_CERTIFICATE_UPDATE_TIME=20;
	public static final short Q1_GET_CA_CERTIFICATE_UPDATE_TIME=21;
	public static final short Q1_GET_ROOT_CACRL_SOURCE=22;
	/**
	 * From 16 the external CMP codes rise by one up to 28. The next declared code,
	 * Q1_GET_CRLDP_INFORMATION_COMMAND, is 30.
	 */
	public static final short Q1_GET_CMP_DIRECTORY=23;
	public static final short Q1_GET_CA_SUBJECT_NAME=24;
	public  static final short Q1_GET_CRL_USAGE_STATE=25;
	public static final short Q1_GET_CRL_UPDATE_INTERVAL=26;
	public static final short Q1_GET_CRL_SOURCE=27;
	public static final short Q1_GET_CRLDPID_COMMAND=28;
	public static final short Q1_GET_CRLDP_INFORMATION_COMMAND=30;
	
	/**
	 * Codes 9 to 11 start sequences or a download rather than reading state. They fall between the
	 * create group (1 to 4) and the delete codes 13 and 14.
	 */
	public static final short Q1_TRIGGER_CMP_INITIALIZATION_SEQUENCE=9;
	public static final short Q1_TRIGGER_CMP_UPDATE_SEQUENCE=10;
	public static final short Q1_DL_CA_CERT_FROM_CR=11;
	// Constants related to Q1 command for CMP BCC NPN
	public static final short Q1_GET_PEER_TRUST_CHAIN_REAUTH_TIMER=32;
	
	//Constants related to PPP

	public static final short Q1_GET_PPP_BUNDLE = 0x02;
	/**
	 * 0x05 (5) is the IP-mapping get, declared between the bundle get (2) and create (3), so the
	 * hex values do not appear in source order.
	 */
	public static final short Q1_GET_PPP_BUNDLE_IP_MAPPING = 0x05;
	public static final short Q1_CREATE_PPP_BUNDLE =  0x03;
	public static final short Q1_DELETE_PPP_BUNDLE =  0x04;
	
	public static final short Q1_CREATE_PPP_BUNDLE_IP_MAPPING =  0x06;
	public static final short Q1_DELETE_PPP_IP_IN_BUNDLE =  0x07;
	
	public static final short Q1_DELETE_ALL_PPP_IP_IN_BUNDLE =  0x08;
	
	public static final short Q1_GET_PPP_LINK_STATUS = 0x09;
	/**
	 * The options and mode codes restart at 0x02. As a result, Q1_GET_IPCP_OPTIONS_STATUS equals
	 * Q1_GET_PPP_BUNDLE, Q1_GET_LCP_OPTIONS_STATUS equals Q1_CREATE_PPP_BUNDLE (3), and
	 * Q1_GET_PPP_MODE equals Q1_DELETE_PPP_BUNDLE (4).
	 */
	public static final short Q1_GET_IPCP_OPTIONS_STATUS = 0x02;
	public static final short Q1_GET_LCP_OPTIONS_STATUS = 0x03;
	public static final short Q1_GET_PPP_MODE = 0x04;
	
	public static final short Q1_GET_TDM_MAXPACKET_SIZE = 0x05;
	/**
	 * 0x0A is 10, one past Q1_GET_PPP_LINK_STATUS (0x09), continuing the bundle run that starts at
	 * 0x02.
	 */
	public static final short Q1_GET_PPP_BUNDLE_STATUS = 0x0A;
	/**
	 * This is declared byte rather than short. A byte widens to short or int without a cast, so it
	 * can go wherever the short codes go. As a number, 0x06 equals
	 * Q1_CREATE_PPP_BUNDLE_IP_MAPPING.
	 */
	public static final byte Q1_GET_IPCP_STATE_OF_BUNDLE = 0x06;
	
    public static final byte Q1_GET_LINK_LCP_STATE = 0x07;
    
    public static final byte Q1_GET_LCP_REJECTION_OPTIONS = 0x08;
	
	/**
	 * Not final. It currently holds the same text as LCP_IPCP_BTN_NAME, and a reassignment would
	 * make the two differ.
	 */
	public static  String LCPIPCPOPTIONS_BTN_NAME = "lcpipcpoptionsstatus";
	public static  String PPP_CONFIG_BTN_NAME = "pppConfig";

	/**
	 * Legend names start with a capital (OmuSigLegend, TchLegend). Label names start lower-case
	 * (tchLbl, edapLbl), except LegendsLbl, AllocatedLbl and UnallocatedLbl.
	 */
	public static final String PSEUDO_WIRE_OMUSIG_LEGEND = "OmuSigLegend";

	public static final String PSEUDO_WIRE_TCH_LBL = "tchLbl";

	public static final String PSEUDO_WIRE_TCH_LEGEND = "TchLegend";

	public static final String PSEUDO_WIRE_TRXSIG_TCH_LBL = "trxsigTCHLbl";

	public static final String PSEUDO_WIRE_TRXSIG_TCH_LEGEND = "TrxSigTCHLegend";

	public static final String PSEUDO_WIRE_EDAP_LBL = "edapLbl";

	public static final String PSEUDO_WIRE_EDAP_COLOR_LBL = "edapColorLbl";

	public static final String PSEUDO_WIRE_TRXSIG_LBL = "trxsigLbl";

	public static final String PSEUDO_WIRE_TRXSIG_LEGEND = "TrxSigLegend";

	public static final String PSEUDO_WIRE_ALLOCATED_LBL = "AllocatedLbl";

	public static final String PSEUDO_WIRE_ALLOCATED_COLOR_LBL = "allocatedColorLbl";

	public static final String PSEUDO_WIRE_UNALLOCATED_LBL = "UnallocatedLbl";

	public static final String PSEUDO_WIRE_UNALLOCATED_LEGEND = "UnallocatedLegend";

	/**
	 * Delete, select-all and delete-all share the prefix "PseudoWire" and the suffix "Btn", and
	 * differ only in the middle word.
	 */
	public static final String PSEUDO_WIRE_DELETE_BTN_NAME = "PseudoWireDeleteBtn";

	public static final String PSEUDO_WIRE_SELECTALL_BTN_NAME = "PseudoWireSelectAllBtn";

	public static final String PSEUDO_WIRE_DELETEALL_BTN_NAME = "PseudoWireDeleteAllBtn";

	public static final String PSEUDO_WIRE_TABLE_NAME = "PseudoWirePayLoadTable";

	/**
	 * Text-field names end in "Fld". The local and peer-port UDP fields differ only in the middle
	 * word.
	 */
	public static final String PSEUDO_WIRE_UDP_LOCAL_FLD = "pwUDPLocalFld";

	public static final String PSEUDO_WIRE_UDP_PEERPORT_FLD = "pwUDPPeerPortFld";

	public static final String PSEUDO_WIRE_FRAME_PKTS_FLD = "framePerPWPacketFld";

	/**
	 * This is bundle text. ETHERNET_FESFP_NAME further down reads a different key, STR_ETHERNET,
	 * so the two can hold different words.
	 */
	public static final String ETHERNET_FE_NAME = TransmissionUtilities.getMessage(ResourceBundleType.STR_FE_ETHERNET);

	public static final int ALARM_MIN_LENGTH_REQ_FOR_SB = 3;

	/**
	 * Menu states 1 to 3 go from no model, to offline model, to online model. None of the three is
	 * 0.
	 */
	public static final int MENU_NOMODEL_STATE = 1;

	public static final int MENU_OFFLINE_MODEL_STATE = 2;

	public static final int MENU_ONLINE_MODEL_STATE = 3;

	/**
	 * UNKNOWN and the two not-available texts are literals, not bundle lookups, so they stay in
	 * English whatever the bundle holds.
	 */
	public static final String UNKNOWN = "Unknown";

	/**
	 * NA holds the long text "Not available", while NOT_AVAILABLE holds the short "NA". Choose the
	 * field by the text wanted, not by its name.
	 */
	public static final String NA = "Not available";

	public static final String NOT_AVAILABLE = "NA";

	public static final String CONFLICTS_BTN = "Conflicts";

	/**
	 * Color.orange and Color.green are the shared instances defined by java.awt.Color. Color has
	 * no setters for its channels, so one instance serves every screen that uses it.
	 */
	public static final Color EDAP_COLOR = Color.orange;

	/**
	 * TRXSIGonTCH_COLOR, TRXSIG_ON_TCH_COLOR and TRACKING_COLOR all refer to the same green
	 * object, because java.awt.Color defines GREEN as green. == between any two of them is true.
	 */
	public static final Color TRXSIGonTCH_COLOR = Color.green;

	/**
	 * Same RGB (148, 87, 159) as CSDAP_COLOR_ABIS_MAPPING.
	 */
	public static final Color CSDAP_COLOR = new Color(148, 87, 159);

	/**
	 * new Color(r, g, b) makes an opaque colour with alpha 255. This one is red 255, green 170,
	 * blue 170.
	 */
	public static final Color E2E_COLOR = new Color(255, 170, 170);

	public static final Color RESERVED_COLOR = Color.darkGray;

	/**
	 * All three channels are 180, a grey lighter than UNALLOCATED_COLOR (125) and OUT_OF_PDH_FRAME
	 * (122).
	 */
	public static final Color NO_PWE_PAYLOAD_COLOR = new Color(180, 180, 180);

	/**
	 * new Color(int) reads 0xRRGGBB and gives an opaque colour; 0x5C2C00 is red 92, green 44, blue
	 * 0. The five bands 0-25, 25-50, 50-75, 75-90 and 90-100 recur in the DL_IP colours and in the
	 * utilization codes.
	 */
	public static final Color UP_IP_0_25_COLOR = new Color(0x5C2C00);

	public static final Color UP_IP_25_50_COLOR = new Color(0xCF36FF);

	public static final Color UP_IP_50_75_COLOR = new Color(0x005710);

	public static final Color UP_IP_75_90_COLOR = new Color(0x7570FF);

	public static final Color UP_IP_90_100_COLOR = new Color(0x52FADC);

	/**
	 * The DL_IP colours use the same five bands as UP_IP, with other values; for example, 0xFFB547
	 * is red 255, green 181, blue 71. The bands share their edges by name, so which band a
	 * boundary value such as 25 falls into is not fixed by these fields.
	 */
	public static final Color DL_IP_0_25_COLOR = new Color(0xFFB547);

	public static final Color DL_IP_25_50_COLOR = new Color(0xF0FF3D);

	public static final Color DL_IP_50_75_COLOR = new Color(0x810091);

	public static final Color DL_IP_75_90_COLOR = new Color(0x46EB91);

	public static final Color DL_IP_90_100_COLOR = new Color(0x6F4242);

	public static final String OMUSIG_SIGNAL_TYPE = "OMUSIG";

	/**
	 * "OMU" is a different string from OMUSIG_SIGNAL_TYPE ("OMUSIG"), and the two never compare
	 * equal.
	 */
	public static final String OMUSIG_SIGNAL = "OMU";

	public static final String TRXSIG_SIGNAL_TYPE = "TRXSIG";

	public static final String TCH_SIGNAL_TYPE = "TCH";

	public static final String EDAP_SIGNAL_TYPE = "EDAP";

	public static final String CSDAP_SIGNAL_TYPE = "CSDAP";

	public static final String E2E_SIGNAL_TYPE = "E2E";

	/**
	 * Signal-type values are upper-case words joined by underscores. TRXSIG_ON_TCH_SIGNAL_TYPE is
	 * the exception: "TRXSIG On TCH", with spaces and mixed case.
	 */
	public static final String NO_PWE_PAYLOAD_SIGNAL_TYPE = "NO_PWE_PAYLOAD";

	public static final String BI_DIRECTIONAL_XC_SIGNAL_TYPE = "BI_DIRECTIONAL_XC";

	public static final String UNI_DIRECTIONAL_XC_SIGNAL_TYPE = "UNI_DIRECTIONAL_XC";

	public static final String MASKED_XC_SIGNAL_TYPE = "MASKED_XC";

	public static final String PROTECTED_BI_DIRECTIONAL_XC_SIGNAL_TYPE = "PROTECTED_BI_DIRECTIONAL_XC";

	public static final String MASKED_BI_DIRECTIONAL_SIGNAL_TYPE = "MASKED_BI_DIRECTIONAL";

	public static final String Q1EOC_SIGNAL_TYPE = "Q1EOC";

	public static final String MCB_LCB_SIGNAL_TYPE = "MCB_LCB";

	public static final String CONDITION_SIGNAL_TYPE = "CONDITION";

	public static final String PROTECTED_TRAFFIC_TYPE = "PROTECTED_TRAFFIC";

	/**
	 * Signal widths double from 16 to 128 (16, 32, 64, 128). The smallest equals MINIMUM_WIDTH and
	 * the largest equals TCH_WIDTH.
	 */
	public static final String SIGNAL_WIDTH_16 = "SIGNAL_WIDTH_16";

	public static final String SIGNAL_WIDTH_32 = "SIGNAL_WIDTH_32";

	public static final String SIGNAL_WIDTH_64 = "SIGNAL_WIDTH_64";

	public static final String SIGNAL_WIDTH_128 = "SIGNAL_WIDTH_128";

	public static final String DELETE_ALL_BTN = "DELETE_ALL_BTN";

	public static final String DELETE_SIGNAL_BTN = "DELETE_SIGNAL_BTN";

	public static final String IMPORT_BTN = "IMPORT_BTN";

	public static final String EXPORT_BTN = "EXPORT_BTN";

	/**
	 * VIEW_INACTIVE_ABIS is "VIEW_INACTIVE_ABIS", while VIEW_INACTIVE_ABIS_BTN is
	 * "ViewInActiveAbis". They are two different keys.
	 */
	public static final String VIEW_INACTIVE_ABIS = "VIEW_INACTIVE_ABIS";

	public static final String SET_REFERENCE_BTN = "SET_REFERENCE_BTN";

	public static final String CHANGE_REFERENCE_BTN = "CHANGE_REFERENCE_BTN";

	public static final String SEND_ALLOCATIONS_BTN = "SEND_ALLOCATIONS_BTN";

	public static final String FETCH_ALLOCATIONS_BTN = "FETCH_ALLOCATIONS_BTN";

	public static final String TRXLIST_NAME = "TRXList";

	public static final int MINIMUM_WIDTH = 16;

	/**
	 * TCH_WIDTH 128 is 8 cells of MINIMUM_WIDTH 16, laid out as NO_OF_ROWS_128 (2) *
	 * NO_OF_COLUMNS_128 (4) = 8.
	 */
	public static final int TCH_WIDTH = 128;

	/**
	 * Row count, column count and TCH_WIDTH are independent literals. Nothing recomputes TCH_WIDTH
	 * if a row or column count changes.
	 */
	public static final int NO_OF_ROWS_128 = 2;

	public static final int NO_OF_COLUMNS_128 = 4;

	public static final int ROW_HEIGHT_TABLE = 12;

	/**
	 * E1 rows are numbered from ROW_0, so the 32 row indexes run from 0 to 31.
	 */
	public static final int E1_ROW_COUNT = 32;

	public static final int MIN_TRXSIG_FOR_REFERENCE = 1;

	// PDH frame on BSC Side GUI related constants

	public static final int E1_EDAP_ROW_COUNT = 29;

	/**
	 * E1_EDAP_ROW_COUNT is 3 less than E1_ROW_COUNT (32 - 29), and T1_EDAP_ROW_COUNT is 2 less
	 * than T1_ROW_COUNT (24 - 22).
	 */
	public static final int T1_EDAP_ROW_COUNT = 22;

	/**
	 * The CSDAP counts go the other way from EDAP: the T1 value (20) is larger than the E1 value
	 * (15).
	 */
	public static final int E1_CSDAP_ROW_COUNT = 15;

	public static final int T1_CSDAP_ROW_COUNT = 20;

	public static final int T1_ROW_COUNT = 24;

	/**
	 * The PDH frame has 4 columns here, against COLUMNS_IN_BSC_FRAME (5) and COLUMNS_IN_BTS_FRAME
	 * (9). Each count is its own literal.
	 */
	public static final int PDH_FRAME_COLUMN_COUNT = 4;

	// Cross Connection related constants

	public static final int TRX_COUNT = 24;

	/**
	 * Interface numbering in this class starts at 1, while COLUMN_0 and ROW_0 start at 0.
	 */
	public static final int INTERFACE_START = 1;

	public static final int INTERFACE_START_FIQA = 1;

	public static final int INTERFACE_START_FIYA = 1;

	/**
	 * Interface counts per PIU kind: 8 for E1/T1, 16 for flexbus, 4 for FIQA and 5 with no PIU. A
	 * loop from INTERFACE_START with one of these counts visits start to start + count - 1; with a
	 * count of 8, that is 1 to 8.
	 */
	public static final int INTERFACE_COUNT_E1T1 = 8;

	public static final int INTERFACE_COUNT_FLEXBUS = 16;

	public static final int INTERFACE_COUNT_FIQA = 4;

	public static final int INTERFACE_COUNT_NOPIU = 5;
	
	public static final int INTERFACE_COUNT_E1_PWEMODE = 4;
	
	/**
	 * INTERFACE_MIN_E1_PWEMODE 9 to INTERFACE_MAX_E1_PWEMODE 12 inclusive is 12 - 9 + 1 = 4
	 * interfaces, matching INTERFACE_COUNT_E1_PWEMODE.
	 */
	public static final int INTERFACE_MIN_E1_PWEMODE = 9;
	
	public static final int INTERFACE_MAX_E1_PWEMODE = 12;

	/**
	 * INTERFACE_START_FIQA_Q1 9 to INTERFACE_END_FIQA_Q1 12 gives 4 interfaces, equal to
	 * INTERFACE_COUNT_FIQA. INTERFACE_START_FIYA_Q1 and INTERFACE_COUNT_FIYA repeat the 9 and the
	 * 4.
	 */
	public static final int INTERFACE_START_FIQA_Q1 = 9;
	
	public static final int GF10_INTERFACE_COUNT = 8;
	
	/**
	 * An offset of 8 added to GF10 interfaces 1 to 8 gives 9 to 16, the upper half of
	 * INTERFACE_COUNT_FLEXBUS (16).
	 */
	public static final int GF10_INTERFACE_OFFSET = 8;
	
	public static final int INTERFACE_END_FIQA_Q1 = 12;

	/**
	 * This 12 equals INTERFACE_END_FIQA_Q1 and INTERFACE_MAX_E1_PWEMODE, but each is written
	 * separately.
	 */
	public static final int INTERFACE_END_PWE_PAOPSN_RELAY = 12;
	
	public static final int INTERFACE_COUNT_FIYA = 4;

	public static final int INTERFACE_START_FIYA_Q1 = 9;

	/**
	 * Both PWE counts are 8, twice the plain FIQA and FIYA counts (4). INTERFACE_COUNT_FIQB_PWE
	 * and INTERFACE_COUNT_FIYB_PWE later in the class are 8 as well.
	 */
	public static final int INTERFACE_COUNT_FIQA_PWE = 8;

	public static final int INTERFACE_COUNT_FIYA_PWE = 8;

	/**
	 * Adding this 8 to interfaces 1 to 4 gives 9 to 12, the range from INTERFACE_START_FIQA_Q1 to
	 * INTERFACE_END_FIQA_Q1.
	 */
	public static final int INTERFACE_OFFSET_COUNT = 8;

	/**
	 * 20 + 1 = 21 and 20 + 8 = 28, so this offset added to pseudowires 1 to 8 gives the
	 * PW_START_INDEX to PW_END_INDEX range.
	 */
	public static final int PWE_INTERFACE_OFFSET_COUNT = 20;

	/**
	 * This is another 8, equal to INTERFACE_OFFSET_COUNT and GF10_INTERFACE_OFFSET. The three are
	 * written separately and do not track one another.
	 */
	public static final int TDM_INTERFACE_OFFSET_COUNT = 8;

	/**
	 * Eight pseudowires per board, matching the eight PSEUDOWIRE1_NAME to PSEUDOWIRE8_NAME strings
	 * and PWE_INERFACE_COUNT.
	 */
	public static final int PSEUDO_WIRE_COUNT_FIQA = 8;

	public static final int PSEUDO_WIRE_COUNT_FIYA = 8;

	/**
	 * COLUMN_0 to COLUMN_3 give four column indexes, one for each column counted by
	 * PDH_FRAME_COLUMN_COUNT (4).
	 */
	public static final int COLUMN_0 = 0;

	public static final int ROW_0 = 0;

	public static final int COLUMN_1 = 1;

	public static final int COLUMN_2 = 2;

	public static final int COLUMN_3 = 3;

	/**
	 * Negative, so it never equals a real row or column number, which start at COLUMN_0 and ROW_0.
	 */
	public static final int INVALID_ROW_COLUMN_NO = -60;

	/**
	 * NODE_FILE_NAME and TRAFFIC_FILE_NAME carry no extension, while every DEFAULT_FILE_ name
	 * below ends in ".nod".
	 */
	public static final String NODE_FILE_NAME = "Configuration";
	
	public static final String TRAFFIC_FILE_NAME = "AbisAllocation";
	
	public static final String DEFAULT_FILE_E1_PIU = "FIEATDMPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_E1T1_PIU = "FIPATDMPIUConfiguration.nod";
	
	/**
	 * Indoor default files begin with "FSI_" and outdoor ones with "FSM_". The NOPIU pair puts
	 * "NOPIU_" right after that prefix.
	 */
	public static final String DEFAULT_FILE_NOPIU_INDOOR_PAOPSN_PIU = "FSI_NOPIU_IND_PAoPSNPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_NOPIU_OUTDOOR_PAOPSN_PIU = "FSM_NOPIU_OUT_PAoPSNPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_INDOOR_PAOPSN_PIU = "FSI_IND_PAoPSNPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_OUTDOOR_PAOPSN_PIU = "FSM_OUT_PAoPSNPIUConfiguration.nod";
	
	/**
	 * The relay variants keep a lower-case "_relay" in both the field name and the file name.
	 * Where file names are case-sensitive, only this exact spelling finds the file.
	 */
	public static final String DEFAULT_FILE_INDOOR_PAOPSN_relay_PIU = "FSI_IND_PAoPSN_relayPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_OUTDOOR_PAOPSN_relay_PIU = "FSM_OUT_PAoPSN_relayPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_INDOOR_PAOTDM_PIU = "FSI_IND_PAoTDMPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_OUTDOOR_PAOTDM_PIU = "FSM_OUT_PAoTDMPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_INDOOR_TDM_PIU =  "FSI_IND_TDMPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_OUTDOOR_TDM_PIU =  "FSM_OUT_TDMPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_INDOOR_PWE_PIU =  "FSI_IND_PWEPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_OUTDOOR_PWE_PIU =  "FSM_OUT_PWEPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_INDOOR_PWE_relay_PIU =  "FSI_IND_PWE_relayPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_OUTDOOR_PWE_relay_PIU =  "FSM_OUT_PWE_relayPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_FIFA_PIU = "FIFATDMPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_FIQA_PIU  = "FIQAPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_FIYA_PIU = "FIYAPIUConfiguration.nod";

	public static final String DEFAULT_FILE_FIQA_TDM_PIU  = "FIQATDMPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_FIYA_TDM_PIU = "FIYATDMPIUConfiguration.nod";
		
	public static final String DEFAULT_FILE_FIQA_PWE_PIU  = "FIQAPWEPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_FIYA_PWE_PIU = "FIYAPWEPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_FIYA_PAoPSN_PIU = "FIYAPAoPSNPIUConfiguration.nod";

	/**
	 * Most _EP names end in "ConfigurationEP.nod" and start with E1, E1T1, FIFA, FIYA or FIQA, not
	 * with the FIEA and FIPA prefixes of the non-EP E1 files.
	 */
	public static final String DEFAULT_FILE_E1_PIU_EP = "E1PIUConfigurationEP.nod";
	
	public static final String DEFAULT_FILE_E1T1_PIU_EP = "E1T1PIUConfigurationEP.nod";

	public static final String DEFAULT_FILE_FIFA_PIU_EP = "FIFAPIUConfigurationEP.nod";
	
	public static final String DEFAULT_FILE_FIYA_PIU_EP = "FIYAPIUConfigurationEP.nod";
	
	public static final String DEFAULT_FILE_FIYA_TDM_PIU_EP = "FIYATDMPIUConfigurationEP.nod";

	/**
	 * This is the same file text as DEFAULT_FILE_FIYA_PWE_PIU, with no "EP" in it.
	 * DEFAULT_FILE_FIQA_TDM_PIU_EP and DEFAULT_FILE_FIQA_PWE_PIU_EP likewise equal their non-EP
	 * fields, so either field of each pair names the same file.
	 */
	public static final String DEFAULT_FILE_FIYA_PWE_PIU_EP = "FIYAPWEPIUConfiguration.nod";

	public static final String DEFAULT_FILE_FIQA_PIU_EP  = "FIQAPIUConfigurationEP.nod";
	
	public static final String DEFAULT_FILE_FIQA_TDM_PIU_EP  = "FIQATDMPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_FIQA_PWE_PIU_EP  = "FIQAPWEPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_FIQA_PAoPSN_PIU =   "FIQAPAoPSNPIUConfiguration.nod";
	 
	public static final String DEFAULT_FILE_E1_PAoTDM_PIU = "FIEAPAoTDMPIUConfiguration.nod" ;
	
	public static final String DEFAULT_FILE_E1T1_PAoTDM_PIU = "FIPAPAoTDMPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_FIFA_PAoTDM_PIU =  "FIFAPAoTDMPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_FIQA_PAoTDM_PIU =  "FIQAPAoTDMPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_FIYA_PAoTDM_PIU =  "FIYAPAoTDMPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_FIQA_PAoPSN_relay_PIU = "FIQAPAoPSN_relayPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_FIYA_PAoPSN_relay_PIU = "FIYAPAoPSN_relayPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_FIQA_PWE_relay_PIU = "FIQAPWE_relayPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_FIYA_PWE_relay_PIU = "FIYAPWE_relayPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_FIQB_TDM_PIU  = "FIQBTDMPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_FIYB_TDM_PIU = "FIYBTDMPIUConfiguration.nod";

	public static final String DEFAULT_FILE_FIQB_PWE_PIU  = "FIQBPWEPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_FIYB_PWE_PIU = "FIYBPWEPIUConfiguration.nod";
	
	/**
	 * The FQxx names use a lower-case "xx", which is kept exactly in the file name.
	 */
	public static final String DEFAULT_FILE_FQXX_TDM_PIU  = "FQxxTDMPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_FQXX_PAoTDM_PIU  = "FQxxPAoTDMPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_FQXX_PAoPSN_relay_PIU  = "FQxxPAoPSN_relayPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_FQXX_PWE_relay_PIU  = "FQxxPWE_relayPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_FQXX_PWE_PIU  = "FQxxPWEPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_FQXX_PAoPSN_PIU  = "FQxxPAoPSNPIUConfiguration.nod";

	public static final String DEFAULT_FILE_FIQB_PAoPSN_PIU =   "FIQBPAoPSNPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_FIYB_PAoPSN_PIU =   "FIYBPAoPSNPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_FIQB_PAoTDM_PIU = "FIQBPAoTDMPIUConfiguration.nod" ;
	
	public static final String DEFAULT_FILE_FIYB_PAoTDM_PIU = "FIYBPAoTDMPIUConfiguration.nod" ;
	
	public static final String DEFAULT_FILE_FIQB_PAoPSN_relay_PIU = "FIQBPAoPSN_relayPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_FIYB_PAoPSN_relay_PIU = "FIYBPAoPSN_relayPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_FIQB_PWE_relay_PIU = "FIQBPWE_relayPIUConfiguration.nod";
	
	public static final String DEFAULT_FILE_FIYB_PWE_relay_PIU = "FIYBPWE_relayPIUConfiguration.nod";
	
	/**
	 * This grey is 125 on each channel, near but not equal to Color.gray (128, 128, 128), which
	 * UNAVAILABLE_COLOR uses.
	 */
	public static final Color UNALLOCATED_COLOR = new Color(125, 125, 125);

	public static final Color UNAVAILABLE_COLOR = Color.gray;

	public static final Color OMUSIG_COLOR = Color.blue;

	public static final Color TCH_COLOR = Color.yellow;

	public static final Color TRXSIG_COLOR = Color.red;

	/**
	 * REFSIG_COLOR, FREE_COLOR and ALLOCATED_COLOR are all Color.white, so colour alone cannot
	 * tell those three states apart on screen.
	 */
	public static final Color REFSIG_COLOR = Color.white;

	/**
	 * Given without a file extension.
	 */
	public static final String PROPERTIES_FILE_NAME = "TRS_PIU_Properties";

	public static final String VIEW_INACTIVE_ABIS_BTN = "ViewInActiveAbis";

	public static final String VIEW_ACTIVE_ABIS_BTN = "ViewCurrentAbis";

	/**
	 * Popup types 1 to 3 are info, error and warning; none of them is 0.
	 */
	public static final int POPUP_INFO_TYPE = 1;

	public static final int POPUP_ERROR_TYPE = 2;

	public static final int POPUP_WARNING_TYPE = 3;

	// 1: MenuUI
	public static final FENumberTSC LINE_INTERFACE_FE_NUMBER = FENumberTSC.TRS_ENTITY_ONE; 
	/**
	 * Each screen's FE number is either TRS_ENTITY_ONE or TRS_ENTITY_ZERO. Abis allocations use
	 * ONE while their command header uses ZERO, so the two fields of that screen are not
	 * interchangeable.
	 */
	public static final FENumberTSC IF_LOOP_FE_NUMBER = FENumberTSC.TRS_ENTITY_ONE;  
	public static final FENumberTSC CONTROL_TIMEOUT_FE_NUMBER = FENumberTSC.TRS_ENTITY_ZERO; 
	public static final FENumberTSC PIU_PROPERTIES_FE_NUMBER = FENumberTSC.TRS_ENTITY_ONE; 
	public static final FENumberTSC SYNCHRONIZAION_SETTINGS_FE_NUMBER = FENumberTSC.TRS_ENTITY_ZERO; 
	public static final FENumberTSC ABIS_ALLOCATIONS_FE_NUMBER = FENumberTSC.TRS_ENTITY_ONE; 
	public static final FENumberTSC ABIS_ALLOCATIONS_CMD_HEADER_FE_NUMBER = FENumberTSC.TRS_ENTITY_ZERO;
	public static final FENumberTSC CROSS_CONNECTION_FE_NUMBER = FENumberTSC.TRS_ENTITY_ZERO; 
	public static final FENumberTSC MPLANESETTINGS_FE_NUMBER = FENumberTSC.TRS_ENTITY_ZERO;
	public static final FENumberTSC PATRANSPORT_FE_NUMBER = FENumberTSC.TRS_ENTITY_ZERO;
	public static final FENumberTSC CUPLANE_FE_NUMBER = FENumberTSC.TRS_ENTITY_ZERO; 
	public static final FENumberTSC PACKET_ABIS_FE_NUMBER = FENumberTSC.TRS_ENTITY_ONE; 

	
	/**
	 * ZERO is bundle text, not the literal "0", and holds whatever the resource gives for that
	 * key.
	 */
	public static final String ZERO = TransmissionUtilities.getMessage(ResourceBundleType.ZERO);

	/**
	 * The value has a space on both sides, so it can be appended directly after a number.
	 */
	public static final String UNIT_OF_PEAK_BANDWIDTH = " Kbps ";

	public static final FENumberTSC PROTOCOL_SETTINGS_FE_NUMBER = FENumberTSC.TRS_ENTITY_ZERO;
	
	/**
	 * Loop modes 1 to 4 set the loop and 5 reads its status. No code in this run is 6; it resumes
	 * at 7 for the timeouts.
	 */
	public static final short Q1_SET_LOOP_NORMAL = 1; // loop mode normal

	public static final short Q1_SET_LOOP_INTERFACE_LINE = 2; // loop mode line

	public static final short Q1_SET_LOOP_INTERFACE_PAYLOAD = 3; // loop mode payload

	public static final short Q1_SET_LOOP_EQUIPMENT = 4; // loop mode equipment

	public static final short Q1_GET_LOOP_STATUS = 5; // loop mode get status

	public static final short Q1_GET_LOOP_TIMEOUT = 7; // Get timeout for internal frame loop

	public static final short Q1_SET_LOOP_TIMEOUT = 8; // Set timeout for internal frame loop

	public static final short Q1_SET_LOOP_TIMEOUT_DEFAULT = 9; // Set revert default loop timeout

	/**
	 * From 10 the general command codes rise by one, mostly in declaration order, up to 90
	 * (Q1_PIU_MODE_TYPE).
	 */
	public static final short Q1_SET_SYNCH_TO_DEFAULT = 10; // Set the synchronization setting to default.

	public static final short Q1_DISPLAY_PRORITY_LIST = 11;// Display the active priority list

	public static final short Q1_DISPLAY_ACTIVE_SOURCE = 12;// Display the active synchronization source

	public static final short Q1_SET_PRIORITY_INTERFACE = 13; // change the interface priority for synchronization source

	public static final short Q1_SET_PRIORITY_SOURCE = 14; // change the source priority for synchronization

	/**
	 * OMUSIG and TRXSIG each have a create, a delete and a display code, in that order: 15, 16, 17
	 * and 18, 19, 20.
	 */
	public static final short Q1_CREATE_OMUSIG = 15;

	public static final short Q1_DELETE_OMUSIG = 16;

	public static final short Q1_DISPLAY_OMUSIG = 17;

	public static final short Q1_CREATE_TRXSIG = 18;

	public static final short Q1_DELETE_TRXSIG = 19;

	public static final short Q1_DISPLAY_TRXSIG = 20;

	public static final short Q1_GET_PIU_TYPE = 21; // Get PIU type

	public static final short Q1_GET_PIU_NAME = 22; // Get PIU name

	public static final short Q1_SET_PIU_NAME = 23; //Set PIU name

	public static final short Q1_GET_ALL_PIU_INFO = 24; // Get FEsettings of all interfaces of a PIU

	/**
	 * Interface gets run 25 to 36 and sets 37 to 46, with no fixed offset between a get and its
	 * set. Interface name is 27 and 39 (12 apart), E1 CRC use is 30 and 41 (11 apart), and DSX1
	 * line length is 36 and 46 (10 apart). Look up each code by name.
	 */
	public static final short Q1_GET_INTERFACE_TYPE = 25; // Get Interface type

	public static final short Q1_GET_INTERFACE_IN_USE_STATUS = 26; // Get Interface in use status

	public static final short Q1_GET_INTERFACE_NAME = 27; // Get Interface name

	public static final short Q1_GET_INTERFACE_MODE = 28; // Get Interface mode

	public static final short Q1_GET_INTERFACE_FUNCTIONALITY_GROUP_ID = 29; // Get Interface functionality group id

	public static final short Q1_GET_E1_INTERFACE_CRC_USE_STATUS = 30; // Get E1 interface CRC use status

	public static final short Q1_GET_E1_INTERFACE_TS0_BIT_USAGE = 31; // Get E1 interface TS0 bit usage

	public static final short Q1_GET_T1_INTERFACE_FRAMING_FORMAT = 32; // GET T1 interface framing format

	public static final short Q1_GET_T1_INTERFACE_LINE_CODE = 33; // GET T1 interface line code

	public static final short Q1_GET_T1_TYPE = 34; // GET T1 type

	public static final short Q1_GET_T1_NETWORK_LINE_BUILDOUT = 35; // GET T1 network line build out

	public static final short Q1_GET_T1_DSX1_LINE_LENGTH = 36; // GET T1 DSX1 line length

	public static final short Q1_SET_INTERFACE_TO_DEFAULT = 37; // Set interface to default

	public static final short Q1_SET_INTERFACE_IN_USE_STATUS = 38; // Set interface in use status

	public static final short Q1_SET_INTERFACE_NAME = 39; // Set interface name

	public static final short Q1_SET_INTERFACE_MODE = 40; // Set interface mode
   
	public static final short Q1_SET_E1_INTERFACE_CRC_USE_STATUS = 41; // Set E1 interface CRC use status

	public static final short Q1_SET_E1_INTERFACE_TS0_BIT_USAGE = 42; // Set E1 interface TS0 bit usage

	public static final short Q1_SET_T1_INTERFACE_FRAMING_FORMAT = 43; // Set T1 interface framing format

	public static final short Q1_SET_T1_INTERFACE_LINE_CODE = 44; // Set T1 interface line code 

	public static final short Q1_SET_T1_NETWORK_LINE_BUILDOUT = 45; // Set T1 newtwork line build out

	public static final short Q1_SET_T1_DSX1_LINE_LENGTH = 46; // Set T1 DSX1 line length

	/**
	 * PM history and counter codes run 47 to 53. Q1_RESET_COUNTERS (53) is the one reset in this
	 * run.
	 */
	public static final short Q1_FETCH_PM_HISTORY_15MIN = 47; // fetch the last 15 min history for PM

	public static final short Q1_FETCH_PM_HISTORY_24HRS = 48;// fetch the last 24 hrsfor PM

	public static final short Q1_FETCH_INFINITE_COUNTERS = 49; // fetch the infinite counters for PM

	public static final short Q1_FETCH_LINE_CODE_VIOLATION_EVENT_CNTR = 50;
	
	public static final short Q1_FETCH_LOSS_OF_FRAME_CNTR = 51;
	
	public static final short Q1_FETCH_CTRL_SLIP_EVNT_CNTR = 52;

	public static final short Q1_RESET_COUNTERS = 53; // Reset all counters for PM

	/**
	 * EOC codes: fetches 54 to 57 and the delete at 58, then sets 59 to 63. The EOC-use fetch at
	 * 64 comes after its set at 63.
	 */
	public static final short Q1_FETCH_BAUD_RATE = 54; // FETCH baudrate eoc

	public static final short Q1_FETCH_Q1REMOTE_ADDRESS = 55; // FETCH Q1 address

	public static final short Q1_FETCH_Q1REMOTE_GROUP_ADDRESS = 56; // FETCH Q1 address

	public static final short Q1_FETCH_Q1EOC_SETTINGS = 57; // FETCH all eoc values

	public static final short Q1_DELETE_Q1EOC_SETTINGS = 58; // delete all eoc values

	public static final short Q1_SET_BAUD_RATE = 59; // Set baudrate eoc

	public static final short Q1_SET_Q1REMOTE_ADDRESS = 60; // Set Q1 address

	public static final short Q1_SET_Q1REMOTE_GROUP_ADDRESS = 61; // Set Q1 grp address

	public static final short Q1_SET_Q1EOC_SETTINGS = 62; // Set all eoc

	public static final short Q1_SET_EOC_USE = 63; // Set EOC use

	public static final short Q1_FETCH_EOC_USE = 64; // Fetch EOC use
	
	/**
	 * The ToP phase fetches 65 to 67 share their values with Q1_GET_ACTIVE_BANK_ID,
	 * Q1_ADD_CC_TO_INACTIVE_BANK and Q1_DELETE_CC_FROM_INACTIVE_BANK, declared next. A switch with
	 * both sets as case labels does not compile (duplicate case label), so the two sets have to be
	 * handled in separate command contexts.
	 */
	public static final short Q1_FETCH_ToP_MINIMUM_PHASE_ERROR = 65;
	
	public static final short Q1_FETCH_ToP_MAXIMUM_PHASE_ERROR = 66;
	
	public static final short Q1_FETCH_ToP_AVERAGE_PHASE_ERROR = 67;

	/**
	 * Bank codes 65 to 71 read the active bank, add to or delete from the inactive bank, and read
	 * each bank's cross connections and their ids.
	 */
	public static final short Q1_GET_ACTIVE_BANK_ID = 65; // Get active Bank id

	public static final short Q1_ADD_CC_TO_INACTIVE_BANK = 66; // Adds Cross Connection to In active bank

	public static final short Q1_DELETE_CC_FROM_INACTIVE_BANK = 67; // Delete Cross Connection from inactive bank

	public static final short Q1_GET_CC_FROM_BANK1 = 68; // Get Cross connection from Bank1

	public static final short Q1_GET_CC_FROM_BANK2 = 69; // Get Cross Connection from Bank2

	public static final short Q1_GET_CCID_FOR_BANK1_CC = 70; // Get CC ID for Bank1 cross connections

	public static final short Q1_GET_CCID_FOR_BANK2_CC = 71;

	public static final short Q1_DISPLAY_EDAP = 72; // Get the EDAPS

	/**
	 * 101 and 105 break the run: they are declared among the 70s, yet sit above 90, the last code
	 * of this general group.
	 */
	public static final short Q1_DISPLAY_CSDAP = 101; // Get the CSDAPS
	
	public static final short Q1_DISPLAY_E2EDELAY = 105; // Get the E2E Delay msrment status

	/**
	 * EDAP orders its codes display 72, delete 73, create 74, the reverse of the
	 * create-delete-display order used for OMUSIG and TRXSIG.
	 */
	public static final short Q1_DELETE_EDAP = 73; // Delete the EDAP signal

	public static final short Q1_CREATE_EDAP = 74; // Create the EDAP signal

	/**
	 * The Abis protection fetches 76 and 77 come before delete 78 and create 79. MCB and LCB
	 * follow, from 80 to 84.
	 */
	public static final short Q1_COPY_ACTIVE_BANK_TO_INACTIVE_BANK = 75; // Copies Active bank to inactive bank

	public static final short Q1_FETCH_ABIS_PROTECTION_SETTINGS = 76; // Fetches the Abis Protection settings

	public static final short Q1_FETCH_ABIS_PROTECTION_STATUS = 77; // Fetches the Abis protection info

	public static final short Q1_DELETE_ABIS_PROTECTION = 78; // deletes the abis protection signal of 1 tch size

	public static final short Q1_CREATE_ABIS_PROTECTION = 79; // Creates 1 tch size

	public static final short Q1_FETCH_MCBLCB = 80; // Fetch MCB LCB

	public static final short Q1_RELEASE_MCB = 81; // Release MCB

	public static final short Q1_RELEASE_LCB = 82; // Release LCB

	public static final short Q1_SET_MCB = 83; // Set MCB

	public static final short Q1_SET_LCB = 84; // Set LCB

	/**
	 * Q1 management protection reads with 85 and creates with 86, but its delete is 89, after the
	 * cross-connection status (87) and the time-slot read (88).
	 */
	public static final short Q1_READ_Q1MGMT_PROTECTION = 85; // Read Q1Mgmt Protection

	public static final short Q1_CREATE_Q1MGMT_PROTECTION = 86; // Create Q1Mgmt Protection

	public static final short Q1_FETCH_CROSS_CONNECTION_STATUS = 87; // Fetch Cross connection status

	public static final short Q1_READ_TIME_SLOT = 88; // Read Time Slot Status

	public static final short Q1_DELETE_Q1MGMT_PROTECTION = 89; // Delete Q1Mgmt Protection

	/**
	 * This is 90. Q1_SEND_PIU_MODE_TYPE, in the SFP call group, is -79.
	 */
	public static final short Q1_PIU_MODE_TYPE = 90; // add ppp mode
	
	// 3: PseudoWireUI

	public static final int PW_START_INDEX = 21;

	/**
	 * PW_START_INDEX 21 to PW_END_INDEX 28 inclusive is 28 - 21 + 1 = 8 entries. That is the same
	 * count as PWE_INERFACE_COUNT, and the same numbers as the strings FE1_SB_1 "21" to FE1_SB_8
	 * "28".
	 */
	public static final int PW_END_INDEX = 28;

	// PA Shaping UI

	public static final String MIN_SCTP_PORT_DATA = "Min SCTP Port Data";

	/**
	 * PA shaping field names are phrases with spaces, ending in "Data". Each is an exact-match
	 * key.
	 */
	public static final String HEART_BEAT_INTERVAL_DATA = "Heart Beat Interval Data";

	public static final String SELECTIVE_ACK_PERIOD_DATA = "Selective Ack Period Data";

	public static final String MIN_RETRANS_TIMEOUT_DATA = "Min Retrans Timeout Data";

	public static final String MAX_RETRANS_TIMEOUT_DATA = "Max Retrans Timeout Data";

	public static final String INIT_RETRANS_TIMEOUT_DATA = "Initial Retrans Timeout Data";

	/**
	 * PWE tunnel names all start with "PWE Tunnel ". PWE_TUNNEL_TOS_NAME holds "PWE Tunnel
	 * Diffserv", not a TOS wording.
	 */
	public static final String PWE_TUNNEL_FETCH_BTN_NAME = "PWE Tunnel Fetch";

	public static final String PWE_TUNNEL_SEND_BTN_NAME = "PWE Tunnel Send";

	public static final String PWE_TUNNEL_REFRESH_PEER_STATUS_BTN_NAME = "PWE Tunnel Refresh Peer Status";

	public static final String PWE_TUNNEL_IP_GATEWAY_NAME = "PWE Tunnel IP Gateway Name";

	public static final String PWE_TUNNEL_IP_Source = "PWE Tunnel IP Source";

	public static final String PWE_TUNNEL_IP_SUBNET_MASK = "PWE Tunnel IP Subnet Mask";

	public static final String PWE_TUNNEL_IP_DESTINATION = "PWE Tunnel IP Destination";

	public static final String PWE_TUNNEL_TOS_NAME = "PWE Tunnel Diffserv";

	public static final String PWE_TUNNEL_ICMP_NAME = "PWE Tunnel ICMP";

	public static final String CU_PLANE_SETTINGS_FETCH_BTN_NAME = "CUPlane Settings Fetch";

	public static final String PACKET_ABIS_MTU_FOR_ETHERNET = "MTU for ethernet frame";

	public static final String PACKET_ABIS_MPLANE_VLAN_ID = "M Plane Vlan ID";

	public static final String PACKET_ABIS_CUPLANE_VLAN_ID = "CU Plane Vlan ID";

	public static final String PACKET_ABIS_FETCH_BTN_NAME = "Packet Abis Transport Fetch"; // Q1 fetch call entry in PA transport UI

	public static final String PACKET_ABIS_SEND_BTN_NAME = "Packet Abis Transport Send"; // Q1 send call entry in PA transport UI

	public static final String PACKET_ABIS_BTN_NAME = "Packet abis on navigation bar"; // entry in navigation bar field menu

	public static final String PA_SHAPING_CIR_FIELD_NAME = "CIR"; // Pa traffic shaping combo box field

	/**
	 * Like PACKET_ABIS_BTN_NAME just above, this is a full phrase: "Site support on navigation
	 * bar".
	 */
	public static final String SSE_BTN_NAME = "Site support on navigation bar";
	
	// entry in navigation bar for physical layer menu  
	
	public static final String FE1_SB = "71";
	/**
	 * These numbers are held as strings. "74" reappears as SB_PWE_TUNNEL, and "81" appears as both
	 * FE1_TU and SB_TUNNEL, so change each pair together.
	 */
	public static final String FE2_SB = "72";
	/**
	 * Being strings, these compare by text, not by number: "75".compareTo("8") is negative even
	 * though 75 > 8. Parse with Integer.parseInt before any numeric comparison.
	 */
	public static final String SFP_SB = "73";
	public static final String PWE_SB = "74";
	public static final String EIF5_SB = "75";
	public static final String EIF6_SB = "76";
	
	/**
	 * PWE_FE and PWE_FE0 hold the two FE numbers, ONE and ZERO.
	 */
	public static final FENumberTSC PWE_FE = FENumberTSC.TRS_ENTITY_ONE;
	
	public static final FENumberTSC PWE_FE0 = FENumberTSC.TRS_ENTITY_ZERO;
	
	// Pa transport send call
	public static final String FE1_SB_1 = "21";
	/**
	 * FE1_SB_1 to FE1_SB_8 are the strings "21" to "28", the same numbers as PW_START_INDEX to
	 * PW_END_INDEX.
	 */
	public static final String FE1_SB_2 = "22";
	public static final String FE1_SB_3 = "23";
	public static final String FE1_SB_4 = "24";
	public static final String FE1_SB_5 = "25";
	public static final String FE1_SB_6 = "26";
	public static final String FE1_SB_7 = "27";
	public static final String FE1_SB_8 = "28";

	// fe1 sfp properties fetch q1 commands:
	
	public static final short Q1_SFP_FETCH_TX = 0x5B;
	
	/**
	 * 0x5B is 91, 0x64 is 100 and 0x65 is 101. The SFP and port codes here rise in hex, with gaps,
	 * up to 0x7F. Q1_GET_TOP_VLAN_P_BITS (0x69), Q1_SET_TOP_VLAN_P_BITS (0x7B) and Q1_SET_PIU_MODE
	 * (0x7E) sit in three of the gaps further down.
	 */
	public static final short Q1_SFP_FETCH_RX = 0x64;

	public static final short Q1_GET_PIU_MODE = 0x65;

	public static final short Q1_GET_VLAN_USE = 0x66;

	public static final short Q1_GET_VLAN_ID = 0x67;

	public static final short Q1_GET_VLAN_P_BITS = 0x68;

	/**
	 * 0x6C is 108, after Q1_GET_TOP_VLAN_P_BITS takes 0x69.
	 */
	public static final short Q1_FE1_PORT_STATUS = 0x6C;

	//Commont Macadd for both fe1 and sfp
	public static final short Q1_MAC_ADD = 0x6D;

	public static final short Q1_SFP_MAC_ADD = 0x6E;

	public static final short Q1_GET_ACTIVE_PORT = 0x6F;

	public static final short Q1_GET_CONGESTION_STATUS_FE1 = 0x70;

	public static final short Q1_GET_CONGESTION_STATUS_SFP = 0x71;

	/**
	 * 0x72 is 114. The active-port get is 0x6F (111), three codes earlier, so here a set is not
	 * its get plus one.
	 */
	public static final short Q1_SET_ACTIVE_PORT = 0x72;

	public static final short Q1_SET_USE_VLAN = 0x73;

	/**
	 * Port-usage codes pair a display with a send: FE1 is 0x75 with 0x77 and SFP is 0x76 with
	 * 0x78. Each send is 2 above its display.
	 */
	public static final short Q1_DISPLAY_PORT_USAGE_FE1 = 0x75;

	public static final short Q1_DISPLAY_PORT_USAGE_SFP = 0x76;

	public static final short Q1_SEND_PORT_USAGE_FE1 = 0x77;

	public static final short Q1_SEND_PORT_USAGE_SFP = 0x78;

	public static final short Q1_DISPLAY_SFP_INFO = 0x79;

	public static final short Q1_SET_VLAN_ID = 0x7A;

	public static final short Q1_SET_VLAN_P_BITS = 0x7C;

	/**
	 * 0x7F is 127, the largest signed byte value, so every code from 0x5B to 0x7F in this run
	 * would also fit a byte unchanged.
	 */
	public static final short Q1_GET_ICMP_MODE = 0x7F; // Get the ICMP mode

	// pa shaping send/fetch call list
	
	public static final short Q1_GET_PSN_TUNNEL_SETTINGS = 0x00; // get psn tunnel settings
	
	/**
	 * Q1_GET_PSN_TUNNEL_SETTINGS, at 0x00, is the one code of the PA shaping group that is not
	 * negative. From this -1 the codes fall by one, down to -20 (Q1_FETCH_ARP_FE1).
	 */
	public static final short Q1_GET_TOS = -1;

	public static final short Q1_GET_GATEWAY_ADDESS = -2; // get gateway address for tunnel psn

	public static final short Q1_GET_ICMP_ECHO_REPLY = -3; // get icmd echo reply

	public static final short Q1_SET_ICMP_MODE = -4; // set icmp mode

	public static final short Q1_SET_PSN_TUNNEL_SETTINGS = -5; // set psn tunnel settings

	public static final short Q1_SET_TOS = -6; // set TOS

	public static final short Q1_SET_GATEWAY_IP_ADDRESS = -7; // set gateway ip address

	public static final short Q1_FETCH_PW_STATUS = -8; // fetch pw usage status

	public static final short Q1_FETCH_UPLINK_UDP_PORT_FE1 = -9; // fetch uplink udp port

	public static final short Q1_FETCH_DOWNLINK_UDP_PORT_FE1 = -10; // fetch downlink udp port

	public static final short Q1_FETCH_USE_PW_STATUS_FE1 = -11; // fetch use of pw

	public static final short Q1_FETCH_JITTER_BUFFER_FE1 = -12; // fetch jitter buffer

	public static final short Q1_FETCH_FRAME_NUMBER_FE1 = -13; // fetch frame number

	public static final short Q1_FETCH_PAYLOAD_MAP_FE1 = -14; // fetch payload mapping

	public static final short Q1_FETCH_DISPLAY_USE_PW = -15; // fetch usage of each pw

	public static final short Q1_SEND_USE_OF_PW_FE1 = -16; // send use of pw call

	public static final short Q1_SEND_UPLINK_PORT_ID = -17; // send uplink port id

	public static final short Q1_SEND_DOWNLINK_PORT_ID = -18; // send downlink port id

	public static final short Q1_SEND_PW_SETTINGS = -19; // send pw settings
	
	public static final short Q1_FETCH_ARP_FE1 = -20; // fetch arp table

	/**
	 * The bytes 0x69 (105) and 0x7B (123) sit inside the short hex run above. Being under 128,
	 * they keep their value as bytes.
	 */
	public static final byte Q1_GET_TOP_VLAN_P_BITS = 0x69; // get top vlan pbits

	public static final byte Q1_SET_TOP_VLAN_P_BITS = 0x7B; // set top vlan pbits
	
	/**
	 * The bytes -21 to -26 carry on from Q1_FETCH_ARP_FE1 (-20), so the PA shaping and SFP
	 * property fetches form one falling run.
	 */
	public static final byte Q1_FETCH_FE1_SFP_PROP = -21; //Fetching of FE1 SFP properties

	public static final byte Q1_FETCH_FE2_SFP_PROP = -22; //Fetching of FE2 SFP properties

	public static final byte Q1_FETCH_FE1_TX = -23; //Fetching FE1tx

	public static final byte Q1_FETCH_FE2_TX = -24; //Fetching FE2tx
	
	public static final byte Q1_FETCH_FE1_RX = -25; //Fetching FE1rx

	public static final byte Q1_FETCH_FE2_RX = -26; //Fetching FE2rx
	
	/**
	 * In a comparison both sides widen to int, so (byte) -22 == (short) -22 is true.
	 * Q1_FETCH_FE2_SFP_PROP therefore matches this code, and the next five shorts match the other
	 * byte fetches and Q1_FETCH_LOSS_OF_FRAME_CNTR_ETHERNET's neighbours in the same way.
	 */
	public static final short Q1_RESET_LOSS_OF_FRAME_CNTR_ETHERNET  = -22; 
	
	public static final short Q1_RESET_LINE_CODE_VIOLATION_EVENT_CNTR_ETHERNET =  -23; 
	
	public static final short Q1_RESET_CTRL_SLIP_EVENT_CNTR_ETHERNET = -24; 
	
	public static final short Q1_FETCH_CTRL_SLIP_EVNT_CNTR_ETHERNET = -25; 
	
	public static final short Q1_FETCH_LINE_CODE_VIOLATION_EVENT_CNTR_ETHERNET = -26; 
	
	public static final short Q1_FETCH_LOSS_OF_FRAME_CNTR_ETHERNET = -27; 

	/**
	 * No code in this run is -28. The PWE counters take -29 to -34, the SLA and early or late PWE
	 * codes -35 to -40, and G.826 -41 to -46, with resets and fetches mixed.
	 */
	public static final short Q1_RESET_LOSS_OF_FRAME_CNTR_PWE  = -29; 
	
	public static final short Q1_RESET_LINE_CODE_VIOLATION_EVENT_CNTR_PWE =  -30; 
	
	public static final short Q1_RESET_CTRL_SLIP_EVENT_CNTR_PWE = -31; 
	
	public static final short Q1_FETCH_CTRL_SLIP_EVNT_CNTR_PWE = -32; 
	
	public static final short Q1_FETCH_LINE_CODE_VIOLATION_EVENT_CNTR_PWE = -33; 
	
	public static final short Q1_FETCH_LOSS_OF_FRAME_CNTR_PWE = -34; 
	
	public static final short Q1_RESET_LOSS_OF_FRAME_CNTR_SLA  = -35; 
	
	public static final short Q1_RESET_LATE_PW_PACKETS_PWE =  -36; 
	
	public static final short Q1_EARLY_PW_PACKETS_PWE = -37; 
	
	public static final short Q1_FETCH_CTRL_SLIP_EVNT_CNTR_SLA = -38; 
	
	public static final short Q1_FETCH_LINE_CODE_VIOLATION_EVENT_CNTR_SLA = -39; 
	
	public static final short Q1_FETCH_LOSS_OF_FRAME_CNTR_SLA = -40; 
	
	public static final short Q1_RESET_LOSS_OF_FRAME_CNTR_G  = -41; 
	
	public static final short Q1_RESET_LINE_CODE_VIOLATION_EVENT_CNTR_G =  -42; 
	
	public static final short Q1_RESET_CTRL_SLIP_EVENT_CNTR_G = -43; 
	
	public static final short Q1_FETCH_CTRL_SLIP_EVNT_CNTR_G = -44; 
	
	public static final short Q1_FETCH_LINE_CODE_VIOLATION_EVENT_CNTR_G = -45; 
	
	public static final short Q1_FETCH_LOSS_OF_FRAME_CNTR_G = -46; 
	
	public static final short Q1_RESET_RECIEVED_PW_PACKETS_WITH_L_BIT_SET_PWE =  -47; 
	
	public static final short Q1_RESET_LOST_PW_PACKETS_PWE = -48; 
	
	/**
	 * -49 fetches the G.826 reported values in one call, while -61 to -66 fetch the six measures
	 * one at a time.
	 */
	public static final short Q1_FETCH_826_CNTR_G= -49; //g.826 reported values
	
	public static final short Q1_FETCH_TRANSMITTED_ETHERNET = -50; 
	
	public static final short Q1_FETCH_DELAY_VARIATION_CNTR_SLA = -51; 
	
	public static final short Q1_FETCH_TRANSMITTED_PW_PACKETS_IN_TUNNEL_ETHERNET = -52; 
	
	public static final short Q1_FETCH_RECIEVED_ERROR_PACKETS_PWE = -53; 
	
	public static final short Q1_FETCH_LOST_PW_PWE = -54; 
	
	public static final short Q1_FETCH_CTRL_LATE_PW_PWE = -55; 
	
	public static final short Q1_FETCH_EARLY_PW_ETHERNET = -56; 
	
	public static final short Q1_FETCH_PW_PACKETS_WITH_L_BIT_SET = -57; 

	/**
	 * -58 to -60 cover the adaptive recovery algorithm mode and the clock recovery state and
	 * algorithm displays.
	 */
	public static final short Q1_SEND_ADAPTIVE_RECOVERY_ALGO_MODE = -58;//Send for RW Mode 

	public static final short Q1_DISPLAY_CLOCK_RECOVERY_STATE = -59;//display fetch call RW 

	public static final short Q1_DISPLAY_CLOCK_RECOVERY_ALGORITHM = -60;//display fetch call RW 
	
	public static final short Q1_FETCH_826_CNTR_G_TT= -61; //g.826 reported values TT
	
	public static final short Q1_FETCH_826_CNTR_G_AT= -62; //g.826 reported values AT
	
	public static final short Q1_FETCH_826_CNTR_G_ES= -63; //g.826 reported values ES
	
	public static final short Q1_FETCH_826_CNTR_G_SES= -64; //g.826 reported values SES
	
	public static final short Q1_FETCH_826_CNTR_G_BBE= -65; //g.826 reported values BBE
	
	public static final short Q1_FETCH_826_CNTR_G_EB= -66; //g.826 reported values EB
	
	/**
	 * -67 to -70 reset whole counter families: G.826, SLA, Ethernet and PWE.
	 */
	public static final short Q1_RESET_G826_CNTR_PWE= -67;
	
	public static final short Q1_RESET_SLA_CNTR_PWE= -68;
	
	public static final short Q1_RESET_ETHERNET_CNTR_PWE= -69;
	
	public static final short Q1_RESET_PWE_CNTR_PWE= -70;
	
	/**
	 * The octet counters (-71, -72) and the transmitted-packet fetches (-73 to -75) end this run.
	 * Q1_RESET_CNTR_PA then jumps to -128.
	 */
	public static final short Q1_TRANSMITTED_OCTETS_ETHERNET= -71;
	
	public static final short Q1_RECEIVED_OCTETS_ETHERNET= -72;
	
	public static final short  Q1_FETCH_TRANSMITTED_LOST_PW_PACKETS = -73;
	
	public static final short  Q1_FETCH_TRANSMITTED_EARLY_PW_PACKETS= -74;
	
	public static final short  Q1_FETCH_TRANSMITTED_LATE_PW_PACKETS= -75;
	
	/**
	 * -128 is the smallest value a byte can hold, so this short also fits a byte unchanged.
	 */
	public static final short  Q1_RESET_CNTR_PA= -128;
	
	public static final String FE1_TU = "81";
	
	/**
	 * Two in-use encodings are kept here. USE_IN "1" pairs with USE_NOT_IN_USE "2", while
	 * AN_IN_USE "1" pairs with AN_NOT_IN_USE "0". The not-in-use values differ, so a value from
	 * one pair never matches the other pair's not-in-use constant.
	 */
	public static final String USE_IN = "1";

	// To check an_ISUSE State
	public static final String USE_NOT_IN_USE = "2";

	// Checking an_IN_USE for Ethernet Layer
	public static final String AN_IN_USE = "1";

	// Checking an_IN_USE for Ethernet Layer
	public static final String AN_NOT_IN_USE = "0";

	/**
	 * 0x7E is 126, falling between Q1_SET_VLAN_P_BITS (0x7C) and Q1_GET_ICMP_MODE (0x7F).
	 */
	public static final short Q1_SET_PIU_MODE = 0x7E;

	public static final String SB_TUNNEL = "81";
	
	public static final String SB_PWE_TUNNEL = "74";

	// Q1_SFPCALLS
	
	
	public static final short Q1_DISPLAY_PORT_USAGE_FE2 = -76; // Display port usage for fe2

	/**
	 * The FE2 and monitoring codes run -76 to -89. They overlap the UDP and RTP fetches (-65 to
	 * -82) declared later, so each value names a command only within its group.
	 */
	public static final short Q1_FE2_PORT_STATUS = -77; // Get FE2 port status

	public static final short Q1_SEND_PORT_USAGE_FE2 = -78; // Send port usage for fe2

	public static final short Q1_SEND_PIU_MODE_TYPE = -79;  //ADD ppp
	
	public static final short Q1_DISPLAY_ETH_MONITOR_SETTINGS_FE1 = -80; // Display Ethernet monitoring settings for fe1

	public static final short Q1_DISPLAY_ETH_MONITOR_SETTINGS_FE2 = -81; // Display Ethernet monitoring settings for fe2

	public static final short Q1_DISPLAY_ETH_MONITOR_SETTINGS_SFP = -82; // Display Ethernet monitoring settings for sfp

	public static final short Q1_DISPLAY_ETH_MONITOR_SETTINGS_PWE = -83; // Display Ethernet monitoring settings for pwe

	public static final short Q1_SET_INGRESS_DESTINATION_PORT = -84; // Set In-gress destination port

	public static final short Q1_SET_EGRESS_DESTINATION_PORT = -85; // Set Egress destination port

	public static final short Q1_DELETE_INGRESS_DESTINATION_PORT = -86; // Delete Ingress destination port

	public static final short Q1_DELETE_EGRESS_DESTINATION_PORT = -87; // Delete Egress destination port

	public static final short Q1_GET_MONITORING_STATUS = -88; // Get monitoring status

	public static final short Q1_SET_MONITORING_STATE = -89; // Set monitoring state
	
	/**
	 * The bytes -78 and -76 equal the shorts Q1_SEND_PORT_USAGE_FE2 and Q1_DISPLAY_PORT_USAGE_FE2.
	 * Compared as numbers they are equal, since both widen to int.
	 */
	public static final byte Q1_SET_PORT_TYPE = -78; // Set port type

	public static final byte Q1_GET_PORT_TYPE = -76;// Get port type
	
	/**
	 * -95 to -98 lie inside the byte range (-128 to 127), so the byte type holds them as written.
	 */
	public static final byte Q1_SET_PORT_TYPE_EIF1_EIF4_FC = -95;// Set port type
	
	public static final byte Q1_GET_PORT_TYPE_EIF1_EIF4_FC = -96;// Get port type
	
	public static final byte Q1_SET_PORT_TYPE_EIF2_EIF3_FC = -97;// Set port type
	
	public static final byte Q1_GET_PORT_TYPE_EIF2_EIF3_FC = -98;// Get port type
	
	/**
	 * Port types 1 and 2 are plain ints, separate from the byte port-type commands above.
	 */
	public static final int SFP_TYPE = 1;
	
	public static final int RJ45_TYPE = 2;
	
	// Synchronization elements
	
	public static final short Q1_FETCH_2MHZ_CLOCK_STATE = -90;
	
	/**
	 * -90 and -91 again; the Layer 3 IP address commands use the same two numbers.
	 */
	public static final short Q1_SET_2MHZ_CLOCK_STATE = -91;
	
	public static final int SYNCH_TYPE_INTERFACE = 1;
	
	public static final int SYNCH_TYPE_EXTERNAL = 2;
	
	public static final int SYNCH_TYPE_INTERNAL = 3;
	
	public static final int SYNCH_TYPE_NONE = 4;

	/**
	 * With LAST_SYNCH_PRIORITY, priorities run from 1 to 5 inclusive, giving five levels.
	 */
	public static final byte FIRST_SYNCH_PRIORITY = 1;
	
	public static final byte LAST_SYNCH_PRIORITY = 5;
	
	/**
	 * Follows SYNCH_TYPE_NONE (4), so the synch types run from 1 to 5.
	 */
	public static final int SYNCH_TYPE_2_MHZ = 5;

	/**
	 * 0x5B is 91, the same number as Q1_SFP_FETCH_TX, held here as a byte.
	 */
	public static final byte ABIS_MAPPING_DOWNLOAD_STATUS = 0x5B;

	/**
	 * 18 TRX modules, or 12 on FSM3. These limits are separate from TRX_COUNT (24) and
	 * MAX_SUPPORTED_TRX_COUNT (36).
	 */
	public static final int MAX_TRX_MODULES = 18;
	
	public static final int MAX_TRX_MODULES_FSM3 = 12;

	/**
	 * Granularity codes: 8K, 16K, 32K and 64K take the odd values 1, 3, 5 and 7, so each doubling
	 * of the rate adds 2 to the code. NX64K, 2M and NX2M then take 8, 9 and 10.
	 */
	public static final byte NOKIA_Q1_CC_GRANU_8K = 0x01;

	public static final byte NOKIA_Q1_CC_GRANU_16K = 0x03;

	public static final byte NOKIA_Q1_CC_GRANU_32K = 0x05;

	public static final byte NOKIA_Q1_CC_GRANU_64K = 0x07;

	public static final byte NOKIA_Q1_CC_GRANU_NX64K = 0x08;

	public static final byte NOKIA_Q1_CC_GRANU_2M = 0x09;

	public static final byte NOKIA_Q1_CC_GRANU_NX2M = 0x0A;

	/**
	 * 1 for in use and 2 for not in use, the same numbers as the strings USE_IN ("1") and
	 * USE_NOT_IN_USE ("2"). Integer.parseInt on one of those strings gives the matching int.
	 */
	public static final int INTERFACE_IN_USE = 1;

	public static final int INTERFACE_NOT_IN_USE = 2;

	/**
	 * Mode 2 is E1 120 ohm and mode 4 is T1 100 ohm. Their display texts are E1_INTERFACE_SYMM and
	 * T1_INTERFACE_SYMM.
	 */
	public static final int INTERFACE_MODE_E1_120_OHM = 2;

	public static final int INTERFACE_MODE_T1_100_OHM = 4;

	/**
	 * Here "in use" is 2 and "not in use" is 1, the reverse of INTERFACE_IN_USE (1) and
	 * INTERFACE_NOT_IN_USE (2).
	 */
	public static final int E1_INTERFACE_CRC_IN_USE = 2;

	public static final int E1_INTERFACE_CRC_NOT_IN_USE = 1;

	/**
	 * TS0 bit usage starts at 0, unlike the 1-based T1 codes that follow: 0 is fixed zero, 1 is
	 * fixed one, 2 is transparent.
	 */
	public static final int E1_INTERFACE_TS0_BIT_FIXED_0 = 0;

	public static final int E1_INTERFACE_TS0_BIT_FIXED_1 = 1;

	public static final int E1_INTERFACE_TS0_BIT_TRANSPARENT = 2;

	/**
	 * ESF is 1 and SF(D4) is 2, the same order as the display strings FRAMING_FORMAT_ESF and
	 * FRAMING_FORMAT_SF.
	 */
	public static final int T1_INTERFACE_FRAMING_ESF = 1;

	public static final int T1_INTERFACE_FRAMING_SF_D4 = 2;

	/**
	 * B8ZS is 1 and AMI is 2, in the order of LINE_CODE_B8 and LINE_CODE_AMI.
	 */
	public static final int T1_INTERFACE_LINE_CODE_B8ZS = 1;

	public static final int T1_INTERFACE_LINE_CODE_AMI = 2;

	/**
	 * Codes 1 to 4 follow the order of LINE_BUILD_OUT_0, _7, _15 and _22 ("0.0 dBm" to "-22.5
	 * dBm"). A 0-based list of those strings is indexed by the code minus 1, so code 3 gives index
	 * 2, "-15.0 dBm".
	 */
	public static final int T1_INTERFACE_NETWORK_LINE_BUILDOUT_0 = 1;

	public static final int T1_INTERFACE_NETWORK_LINE_BUILDOUT_7_5 = 2;

	public static final int T1_INTERFACE_NETWORK_LINE_BUILDOUT_15 = 3;

	public static final int T1_INTERFACE_NETWORK_LINE_BUILDOUT_22_5 = 4;

	/**
	 * Line-length codes 1 to 5 cover 0 to 655 ft in five bands, listed in the same order as
	 * LINE_LENGTH_0_133_FT to LINE_LENGTH_533_655_FT.
	 */
	public static final int T1_INTERFACE_DSX1_LINE_LENGTH_0_TO_133_FT = 1;

	public static final int T1_INTERFACE_DSX1_LINE_LENGTH_133_TO_266_FT = 2;

	public static final int T1_INTERFACE_DSX1_LINE_LENGTH_266_TO_399_FT = 3;

	public static final int T1_INTERFACE_DSX1_LINE_LENGTH_399_TO_533_FT = 4;

	public static final int T1_INTERFACE_DSX1_LINE_LENGTH_533_TO_655_FT = 5;

	public static final String CROSS_CONNECTION_FILE_NAME = "Cross_Connections";
	
	// Constants corresponding to SelConfigUI

	public static final String CONFIG_SELECT_BROWSE = "CONFIG_SELECT_BROWSE";
	
	/**
	 * Combo names end in "CbBox". CONFIG_TRANSEXTENSIONMODULE_CBBOX holds "PiuCbBox", a value not
	 * derived from its field name.
	 */
	public static final String CONFIG_PIUTYPE_CMB	= "PIUTypeCbBox";

	public static final String CONFIG_HWVARIANT_CMB	= "HwVariantCbBox";

	public static final String CONFIG_TRANSEXTENSIONMODULE_CBBOX = "PiuCbBox";
	
	public static final String CONFIG_SELECT_CREATE_NEW_OPTION = "CONFIG_SELECT_CREATE_NEW_OPTION";

	public static final String CONFIG_SELECT_OPEN_EXISTING_OPTION = "CONFIG_SELECT_OPEN_EXISTING_OPTION";

	public static final String CONFIG_SELECT_MANUALLY_CHANGE = "CONFIG_SELECT_MANUALLY_CHANGE";

	public static final String CONFIG_SELECT_DONT_CHANGE_SETTING = "CONFIG_SELECT_DONT_CHANGE_SETTING";

	/**
	 * 1, the same value as FILE_OPTION in the option set below (0 default, 1 file, 2 manual, 3 no
	 * change).
	 */
	public static final int DEFAULT_SELECTED_OPTION = 1;
	
	// constants corresponding to IFLoop
	public static final String IFLOOP_LOOP_PAYLOAD_LBL	= "IFLOOP_LOOP_PAYLOAD_LBL";

	public static final String IFLOOP_LOOP_LINE_LBL	= "IFLOOP_LOOP_LINE_LBL";

	/**
	 * The value keeps the double underscore of the field name. A lookup written with a single
	 * underscore does not match.
	 */
	public static final String IFLOOP__LOOP_EQUIPMENT_LBL	= "IFLOOP__LOOP_EQUIPMENT_LBL";

	public static final String IFLOOP_LOOP_NORMAL_STATE	= "IFLOOP_LOOP_NORMAL_STATE";

	public static final String IFLOOP_FETCH_LBL	= "IFLOOP_FETCH_LBL";

	public static final String IFLOOP_SEND_LBL	= "IFLOOP_SEND_LBL";

	public static final String IFLOOP_SET_TIMEOUT_DEFAULT	= "IFLOOP_SET_TIMEOUT_DEFAULT";

	/**
	 * Options run 0 to 3. DEFAULT_OPTION is 0, which differs from DEFAULT_SELECTED_OPTION (1).
	 */
	public static final int DEFAULT_OPTION	= 0;

	public static final int FILE_OPTION	= 1;

	public static final int MANUAL_OPTION	= 2;
	
	public static final int NO_CHANGED_OPTION = 3;
	
	
	// Constants to check periodicity 
	public static final int PERIODIC_TIME = 1000;

	/**
	 * 2 * 1000 = 2000 and 10 * 1000 = 10000. Every value derived from PERIODIC_TIME scales with
	 * it.
	 */
	public static final int PERIODIC_TWO_SEC = 2 * PERIODIC_TIME;

	/**
	 * If PERIODIC_TIME is one second, as the _TWO_SEC and _TEN_SEC names built on it imply, its
	 * 1000 counts milliseconds, and this field is ten seconds in that unit.
	 */
	public static final int PERIODIC_TEN_SEC = 10 * PERIODIC_TIME;

	/**
	 * 6 * 1000 = 6000, which is one hundred times MIN_CONTROL_TIMEOUT_SEC (6 * 10 = 60).
	 */
	public static final int MAX_CONTROL_TIMEOUT_SEC = 6 * PERIODIC_TIME;

	/**
	 * 6 * 100 = 600, the same number as the string DEFAULT_CONTROL_TIMEOUT. It lies between
	 * MIN_CONTROL_TIMEOUT_SEC (60) and MAX_CONTROL_TIMEOUT_SEC (6000).
	 */
	public static final short CONTROL_TIMEOUT = 6 * 100;

	public static final int MIN_CONTROL_TIMEOUT_SEC = 6 * 10;

	/**
	 * This is a negative sentinel. INVALID_PWR_MES (-99) and INVALID_ROW_COLUMN_NO (-60) use other
	 * negative values, so test each sentinel against its own constant.
	 */
	public static final int INVALID_TASK_ID = -99999;
	
	// Loop BUFFER constants
	public static final String LOOP_TO_EQUIPMENT_IMAGE = ImagesPath.LOOP_EQUIPMENT_IMG;

	/**
	 * The three loop images reuse the ImagesPath values under loop-specific names.
	 */
	public static final String LOOP_TO_INTERFACE_LINE_IMAGE = ImagesPath.LOOP_INTERFACE_IMG;

	public static final String LOOP_TO_INTERFACE_PAYLOAD_IMAGE = ImagesPath.LOOP_PAYLOAD_IMG;

	/**
	 * Text form of CONTROL_TIMEOUT (600). Keep the two equal.
	 */
	public static final String DEFAULT_CONTROL_TIMEOUT = "600";

	public static final int INVALID_PWR_MES = -99;

	/**
	 * DBM is bundle text. The LINE_BUILD_OUT_ strings write "dBm" inside fixed literals and do not
	 * use it.
	 */
	public static final String DBM = TransmissionUtilities.getMessage(ResourceBundleType.DBM);

	// Top Counter Timers

	public static final int ToP_PHASE_COUNTER_TIMEOUT  = (4 * 60) * (60 * PERIODIC_TIME);

	/**
	 * 0xFFFF is 65535, the largest unsigned 16-bit value.
	 */
	public static final int ToP_PHASE_1MIN_DEFAULT_COUNTER= 0xFFFF;

	/**
	 * 240 is the 4 * 60 factor of ToP_PHASE_COUNTER_TIMEOUT above: (4 * 60) * (60 * 1000) = 240 *
	 * 60000 = 14,400,000. That still fits in an int (limit 2,147,483,647).
	 */
	public static final int ToP_PHASE_MAX_1MIN_RECORDS= 240;

	public static final int INTERFACE_NAME_LENGTH= 80;

	public static final String LINE_BUILDOUT = "LINE_BUILDOUT";

	public static final String LINE_LENGTH= "LINE_LENGTH";
	
	/**
	 * TI_INTERFACE_TYPE holds "TI_INTERFACE_TYPE", with the letters T and I. T1_INTERFACE_TYPE
	 * holds "T1_INTERFACE_TYPE", with the digit 1. The two keys never match each other.
	 */
	public static final String TI_INTERFACE_TYPE= "TI_INTERFACE_TYPE";
	
	/**
	 * E1 comes as 75 ohm (the asymmetric text) and 120 ohm (the symmetric one). The 120 ohm mode
	 * code is INTERFACE_MODE_E1_120_OHM (2).
	 */
	public static final String E1_INTERFACE_ASYMM= "E1 75 ohm";
	
	public static final String E1_INTERFACE_SYMM= "E1 120 ohm";
	
	public static final String T1_INTERFACE_SYMM= "T1 100 ohm";

	public static final String LINE_BUILD_OUT_0= "0.0 dBm";
	
	public static final String LINE_BUILD_OUT_7= "-7.5 dBm";
	
	public static final String LINE_BUILD_OUT_15= "-15.0 dBm";
	
	public static final String LINE_BUILD_OUT_22= "-22.5 dBm";
	
	public static final String LINE_LENGTH_0_133_FT	= "0 - 133 ft";
	
	public static final String LINE_LENGTH_133_266_FT= "133 - 266 ft";
	
	public static final String LINE_LENGTH_266_399_FT= "266 - 399 ft";
	
	public static final String LINE_LENGTH_399_533_FT= "399 - 533 ft";
	
	public static final String LINE_LENGTH_533_655_FT= "533 - 655 ft";

	public static final String FRAMING_FORMAT= "FRAMING_FORMAT";

	public static final String FRAMING_FORMAT_ESF= "ESF";
	
	public static final String FRAMING_FORMAT_SF= "SF(D4)";
	
	public static final String LINE_CODE= "LINE_CODE";
	
	public static final String T1_INTERFACE_TYPE= "T1_INTERFACE_TYPE";
	
	/**
	 * This is the same text, "T1 100 ohm", as T1_INTERFACE_SYMM, so equals treats the two as one
	 * value.
	 */
	public static final String T1_INTERFACE_MODE= "T1 100 ohm";

	public static final String LINE_CODE_B8= "B8ZS";
	
	public static final String LINE_CODE_AMI= "AMI";
	
	public static final String T1_INTERFACE_TYPE_NETWORK= "Network Interface";
	
	public static final String T1_INTERFACE_TYPE_DSX1= "DSX1 Interface";
	
	public static final String CRC_MODE= "CRC_MODE";

	public static final String INTERFACE_STATUS= "INTERFACE_STATUS";
	
	public static final String INTERFACE_MODE= "INTERFACE_MODE";

	public static final String LINE_INTERFACE_BTN_SEND= "LINE_INTERFACE_BTN_SEND";

	public static final String LINE_INTERFACE_BTN_FETCH= "LINE_INTERFACE_BTN_FETCH";

	public static final String LINE_INTERFACE_BTN_FETCH_TIPS= "LINE_INTERFACE_BTN_FETCH_TIPS";

	public static final String FETCH_TIMESLOT_BTN= "FETCH_TIMESLOT_BTN";

	public static final String TIMESLOT_SELECTION_CMBBOX= "TIMESLOT_SELECTION_CMBBOX";

	/**
	 * MO versions are strings. "GF1" is not a number, so Float.parseFloat on it throws
	 * NumberFormatException; compare these with equals.
	 */
	public static final String MO_VERSION= "1.0";

	public static final String MO_VERSION_TWO= "2.0";

	public static final String MO_VERSION_GF= "GF1";

	/**
	 * ONE, TWO and THREE hold "1" to "3", the same texts as TDM_MODE, PWE_MODE and PAoTDM_MODE and
	 * as PSEUDOWIRE1_NUM to PSEUDOWIRE3_NUM. equals cannot tell which field a string came from.
	 */
	public static final String ONE= "1";

	public static final String TWO= "2";

	public static final String THREE= "3";

	/**
	 * The separator "/" appears inside TRE_NE_ABIS_MAPPING, TRE_NE_ABIS_TERMINATION and DistName.
	 * Splitting DistName on it gives four parts: "BCF-1", "MRBTS-1", "BTSSCC-1" and "BTSSCG-1".
	 */
	public static final String SCF_ELEMENT_NAME_SEPARATOR= "/";

	public static final String INVALID_PIU_TYPE= "INVALID_PIU_TYPE";
	
	public static final String PIU_TYPE_NOT_FOUND= "PIU_TYPE_NOT_FOUND";

	public static final String PIU_TYPE_NOT_SUPPORTED= "PIU_TYPE_NOT_SUPPORTED";
	
	// G.826 measurement codes
	public static final long MSMT_CODE_OF_TT = 1;

	/**
	 * Codes 1 to 6 run TT, AT, ES, SES, BBE, EB. That is the order of Q1_FETCH_826_CNTR_G_TT to
	 * Q1_FETCH_826_CNTR_G_EB (-61 to -66).
	 */
	public static final long MSMT_CODE_OF_AT = 2;

	/**
	 * Measurement codes are long, unlike the short and byte Q1 command codes. An int code widens
	 * to long in a comparison, so MSMT_CODE_OF_AT == 2 is true.
	 */
	public static final long MSMT_CODE_OF_ES = 3;

	public static final long MSMT_CODE_OF_SES = 4;

	/**
	 * The name has a double underscore, MSMT_CODE__OF_BBE, unlike its neighbours, and references
	 * must use that spelling.
	 */
	public static final long MSMT_CODE__OF_BBE = 5;

	public static final long MSMT_CODE_OF_EB = 6;

	public static final long PM_TIME_STAMP= 0;

	public static final String G826_REPORT= "G.826 History Report";

	public static final String G826 = "G.826";

	/**
	 * This is the same text, "Delay measurement channel", as PAoPSN_E2E, TDM_E2EDELAY and
	 * PWE_E2EDELAY; the four fields are equal by equals.
	 */
	public static final String TDM_E2E_REPORT= "Delay measurement channel";

	public static final String EMPTY_STRING= "";

	public static final String INFINITE_COUNTERS= TransmissionUtilities.getMessage(ResourceBundleType.INFINITE_COUNTERS);

	/**
	 * Codes 110 to 114 are declared out of order: transmitted packet 112, transmitted octets 114,
	 * received octets 113, error packets 111, received packets 110.
	 */
	public static final long MSMT_CODE_OF_TRANSMITTED_PACKET= 112;
	
	public static final long MSMT_CODE_OF_TRANSMITTED_OCTETS= 114;
	
	public static final long MSMT_CODE_OF_RECEIVED_OCTETS= 113;
	
	public static final long MSMT_CODE_OF_RECIEVED_ERROR_PACKETS= 111;

	public static final long MSMT_CODE_OF_RECIEVED_PACKETS= 110;

	/**
	 * BPDU codes are transmitted 374, received 375 and PST 376, declared in the order 375, 376,
	 * 374.
	 */
	public static final long MSMT_CODE_OF_REC_BPDU_PACKETS= 375;

	public static final long MSMT_CODE_OF_PST_BPDU_PACKETS= 376;

	public static final long MSMT_CODE_OF_TRANS_BPDU_PACKETS= 374;
	
	/**
	 * Tunnel PW codes start at 300: received 300, transmitted 301, error 302 and unknown control
	 * word 303. The lost, early and late codes start at 310.
	 */
	public static final long MSMT_CODE_OF_RECIEVED_PW_PACKET_TUNNEL= 300;
	
	public static final long MSMT_CODE_OF_TRANSMITTED_PW_PACKET_TUNNEL= 301;

	public static final long MSMT_CODE_OF_RECIEVED_PW_ERROR_PACKETS= 302;
	
	public static final long MSMT_CODE_OF_UNKNOWN_CONTROL_WORD_FORMAT= 303;
	
	public static final long MSMT_CODE_OF_LOST_PW_PACKETS= 310;

	public static final long MSMT_CODE_OF_EARLY_PW_PACKETS= 311;
	
	public static final long MSMT_CODE_OF_LATE_PW_PACKET= 312;
	
	/**
	 * The _TUNNEL variants hold the same 310, 311 and 312 as the codes just above, so a map keyed
	 * by code cannot keep both as separate entries.
	 */
	public static final long MSMT_CODE_OF_LOST_PW_PACKETS_TUNNEL= 310;

	public static final long MSMT_CODE_OF_EARLY_PW_PACKETS_TUNNEL= 311;

	public static final long MSMT_CODE_OF_LATE_PW_PACKET_TUNNEL= 312;
	
	public static final long MSMT_CODE_OF_RECIEVED_PW_PACKETS_WITH_L_BIT= 313;

	/**
	 * Delay variation average, minimum and maximum are 243, 244 and 245.
	 */
	public static final long MSMT_CODE_OF_DELAY_VARIATION_AVERAGE= 243;

	public static final long MSMT_CODE_OF_DELAY_VARIATION_MIN= 244;

	public static final long MSMT_CODE_OF_DELAY_VARIATION_MAX= 245;

	/**
	 * RTP voice (320 to 324) and RTP data (325 to 329) list sent, received, received late,
	 * received early and lost in the same order. A data code is therefore its voice code plus 5;
	 * voice late 322 gives data late 327.
	 */
	public static final long MSMT_CODE_OF_RTP_VOICE_PACKETS_SENT= 320;

	public static final long MSMT_CODE_OF_RTP_VOICE_PACKETS_RECEIVED= 321;

	public static final long MSMT_CODE_OF_RTP_VOICE_PACKETS_RECEIVED_LATE= 322;

	public static final long MSMT_CODE_OF_RTP_VOICE_PACKETS_RECEIVED_EARLY= 323;
	
	public static final long MSMT_CODE_OF_RTP_VOICE_PACKETS_LOST= 324;
	
	public static final long MSMT_CODE_OF_RTP_DATA_PACKETS_SENT= 325;
	
	public static final long MSMT_CODE_OF_RTP_DATA_PACKETS_RECEIVED= 326;
	
	public static final long MSMT_CODE_OF_RTP_DATA_PACKETS_RECEIVED_LATE= 327;
	
	public static final long MSMT_CODE_OF_RTP_DATA_PACKETS_RECEIVED_EARLY= 328;
	
	public static final long MSMT_CODE_OF_RTP_DATA_PACKETS_LOST= 329;
	
	/**
	 * UDP voice uses 330 to 333, and UDP data octets are 334 (sent) and 335 (received). The PS
	 * user-plane UDP packets are 398 sent and 399 received, declared with received first.
	 */
	public static final long MSMT_CODE_OF_UDP_VOICE_PACKETS_SENT= 330;
	
	public static final long MSMT_CODE_OF_UDP_VOICE_PACKETS_RECEIVED= 331;
	
	public static final long MSMT_CODE_OF_UDP_VOICE_OCTETS_SENT= 332;
	
	public static final long MSMT_CODE_OF_UDP_VOICE_OCTETS_RECEIVED= 333;

	public static final long MSMT_CODE_OF_UDP_DATA_OCTETS_RECEIVED= 335;

	public static final long MSMT_CODE_OF_PS_UPLANE_UDP_PACKETS_RECEIVED= 399;

	public static final long MSMT_CODE_OF_PS_UPLANE_UDP_PACKETS_SENT= 398;

	public static final long MSMT_CODE_OF_UDP_DATA_OCTETS_SENT= 334;

	/**
	 * Peak bandwidth is 338 for uplink and 339 for downlink.
	 */
	public static final long MSMT_CODE_OF_UPLINK_PEAK_BANDWIDTH= 338;

	public static final long MSMT_CODE_OF_DOWNLINK_PEAK_BANDWIDTH= 339;

	/**
	 * SCTP codes 340 to 344: received and sent packets, received and sent octets, then
	 * retransmitted packets.
	 */
	public static final long MSMT_CODE_OF_SCTP_PACKETS_RECEIVED= 340;

	public static final long MSMT_CODE_OF_SCTP_PACKETS_SENT= 341;

	public static final long MSMT_CODE_OF_SCTP_OCTETS_RECEIVED= 342;

	public static final long MSMT_CODE_OF_SCTP_OCTETS_SENT= 343;

	public static final long MSMT_CODE_OF_SCTP_PACKETS_RETRANSMITTED= 344;
	
	/**
	 * Traffic codes 345 to 348 put octets before packets, and uplink before downlink within each.
	 */
	public static final long MSMT_CODE_OF_TRAFFIC_UPLINK_OCTETS = 345;
	
	public static final long MSMT_CODE_OF_TRAFFIC_DOWNLINK_OCTETS = 346;
	
	public static final long MSMT_CODE_OF_TRAFFIC_UPLINK_PACKETS = 347;
	
	public static final long MSMT_CODE_OF_TRAFFIC_DOWNLINK_PACKETS = 348;
	
	/**
	 * Uplink bands use 350 to 354 and downlink bands use 355 to 359. They follow the same 0-25,
	 * 25-50, 50-75, 75-90, 90-100 order as Q1_FETCH_UTILIZATION_UPLINK_0_25 to
	 * Q1_FETCH_UTILIZATION_DOWNLINK_90_100 (-100 to -109).
	 */
	public static final long MSMT_CODE_OF_UTILIZATION_UPLINK_0_25 = 350;
	
	public static final long MSMT_CODE_OF_UTILIZATION_UPLINK_25_50 = 351;
	
	public static final long MSMT_CODE_OF_UTILIZATION_UPLINK_50_75 = 352;
	
	public static final long MSMT_CODE_OF_UTILIZATION_UPLINK_75_90 = 353;
	
	public static final long MSMT_CODE_OF_UTILIZATION_UPLINK_90_100 = 354;
	
	public static final long MSMT_CODE_OF_UTILIZATION_DOWNLINK_0_25 = 355;
	
	public static final long MSMT_CODE_OF_UTILIZATION_DOWNLINK_25_50 = 356;
	
	public static final long MSMT_CODE_OF_UTILIZATION_DOWNLINK_50_75 = 357;
	
	public static final long MSMT_CODE_OF_UTILIZATION_DOWNLINK_75_90 = 358;
	
	public static final long MSMT_CODE_OF_UTILIZATION_DOWNLINK_90_100 = 359;
	
	/**
	 * E2E codes 360 to 373 run from failed measurements through round-trip delay, RTT variation
	 * and jitter buffer to processing delay.
	 */
	public static final long MSMT_CODE_OF_NO_OF_FAILED_MSMTS = 360;
	
	public static final long MSMT_CODE_OF_NO_OF_SUCCESSFUL_RTRIP_DELAY_MSMTS = 361;
	
	public static final long MSMT_CODE_OF_SUM_OF_RTRIP_DELAY_MSMTS = 362;
	
	public static final long MSMT_CODE_OF_SUM_OF_RTT_VARIATION = 363;
	
	public static final long MSMT_CODE_OF_NO_OF_SUCCESSFUL_RT_VARIATION = 364;
	
	public static final long MSMT_CODE_OF_MAX_RTRIP_DELAY = 365;
	
	public static final long MSMT_CODE_OF_MIN_RTRIP_DELAY = 366;
	
	public static final long MSMT_CODE_OF_MAX_RTT_AVG_IN_SW1 = 367;
	
	public static final long MSMT_CODE_OF_MAX_RTT_AVG_IN_SW5 = 368;
	
	public static final long MSMT_CODE_OF_MAX_RT_VAR_IN_INTERVAL = 369;
	
	public static final long MSMT_CODE_OF_MIN_RT_VAR_IN_INTERVAL = 370;
	
	public static final long MSMT_CODE_OF_SUM_OF_JITTER_BUFFER_FILL_LEVEL = 371;
	
	public static final long MSMT_CODE_OF_NO_OF_TIMES_JITTER_MEASURED = 372;

	public static final long MSMT_CODE_OF_SUM_OF_PROCESSING_DELAYS = 373;
	
	/**
	 * ToP codes 380 to 385: counter, minimum, maximum and average phase error, sync messages
	 * received, and sync-lock seconds.
	 */
	public static final long MSMT_CODE_OF_ToP_COUNTER = 380;
	
	public static final long MSMT_CODE_OF_ToP_MINIMUM_PHASE_ERROR = 381;

	public static final long MSMT_CODE_OF_ToP_MAXIMUM_PHASE_ERROR = 382;

	public static final long MSMT_CODE_OF_ToP_AVERGAE_PHASE_ERROR = 383;
	
	public static final long MSMT_CODE_OF_ToP_SYNCH_MESSAGES_RECEIVED = 384;
	
	public static final long MSMT_CODE_OF_ToP_SYNC_LOCK_SECONDS = 385;

	public static final long E2E_MAGIC_NUMBER= 10;

	public static final long TDM_E2E_MAGIC_NUMBER= 10;

	public static final String UPLINK_SELECTED= "UPLINK_SELECTED";

	public static final String DOWNLINK_SELECTED= "DOWNLINK_SELECTED";

	public static final String PM_REPORT= "PM_REPORT_FOR";

	public static final String PM_COUNTERS= "PM_COUNTERS";

	/**
	 * HOUR_24, MINUTE_15 and MINUTE_1 are bundle texts, while HRS24_HISTORY_FETCH,
	 * MIN15_HISTORY_FETCH and MIN1_HISTORY_FETCH are fixed English. A bundle value need not equal
	 * the matching literal.
	 */
	public static final String HOUR_24= TransmissionUtilities.getMessage(ResourceBundleType.HOUR_24);

	public static final String MINUTE_15= TransmissionUtilities.getMessage(ResourceBundleType.MINUTE_15);

	public static final String MINUTE_1= TransmissionUtilities.getMessage(ResourceBundleType.MINUTE_1);

	public static final String HISTORY= TransmissionUtilities.getMessage(ResourceBundleType.G826_HISTORY);

	/**
	 * This has the same text, "G.826 Counters", as G826_COUNTERS, declared separately.
	 */
	public static final String COUNTERS= "G.826 Counters";

	public static final String GRAPH= TransmissionUtilities.getMessage(ResourceBundleType.STR_GRAPH);

	public static final String TABLE= TransmissionUtilities.getMessage(ResourceBundleType.STR_TABLE);

	public static final String MIN15_HISTORY_FETCH= "15 Minute";

	public static final String HRS24_HISTORY_FETCH= "24 Hours";

	public static final String MIN1_HISTORY_FETCH= "1 Minute";

	/**
	 * This differs from MIN1_HISTORY_FETCH only by the " for SIR" suffix, so startsWith("1
	 * Minute") matches both.
	 */
	public static final String MIN1_HISTORY_FETCH_FOR_SIR= "1 Minute for SIR";

	public static final String COUNTER_FETCH= "COUNTER_FETCH";

	public static final String COUNTER_RESET= "COUNTER_RESET";

	/**
	 * PA_PSN_PERF_MONITOR is "PAoPSN Perf SCTP", while PA_PERF_SCTP is "Pa Perf SCTP"; they are
	 * two different keys.
	 */
	public static final String PWE_PERF_G826= "PWE Perf G.826";

	public static final String PERF_E2EDELAY= "Perf E2E DELAY";

	public static final String PA_PSN_PERF_MONITOR= "PAoPSN Perf SCTP";

	public static final String PA_PSN_PERF_E2E= "PAoPSN Perf E2E";
	
	public static final String ToP_PERF_MONITOR= "ToP Perf Monitor";
	
	public static final String PA_PERF_SCTP= "Pa Perf SCTP";

	public static final String PA_USER_PLANE_PERF_MONITOR= "Pa Perf User Plane";

	public static final String ToP_PHASE_PERF_MONITOR= "Perf ToP Phase";
	
	public static final String TDM_PERF_E2E = "Tdm Perf E2E";
	
	public static final String TDM_E2E_SESSION_DATA = "Tdm E2E Session Data";

	public static final String PA_PERF_TRAFFIC= "Pa Perf Traffic";

	public static final String PA_UTILIZATION_PERF_MONITOR= "Pa Perf Utilization";
	
	public static final String PWE_PERF= "PWE Perf";
	
	public static final String PWE_PERF_SLA= "PWE Perf SLA";
	
	public static final String PWE_PERF_ETHERNET_RING = "PWE Perf ETHERNET RING";
	
	public static final String PWE_PERF_ETHERNET= "PWE Perf ETHERNET";
	
	public static final String PERF_LOCALSWITCHING= "Perf Local Switching";
	
	public static final String PWE_JASPER_REPORT_TYPE ="Flexi EDGE BTS Transmission PWE G826 Performance Monitoring Report"; 

	public static final String PWE_HISTORY= TransmissionUtilities.getMessage(ResourceBundleType.PWE_HISTORY);
	
	public static final String PWE_COUNTERS= TransmissionUtilities.getMessage(ResourceBundleType.PWE_COUNTERS);
	
	/**
	 * Report titles follow "<family> Counter Report", "<family> 24 Hours Report" and "<family> 15
	 * Minutes Report", in the case written for each family. Match them exactly.
	 */
	public static final String G826_COUNTER_REPORT =  "G826 Counter Report";
	
	public static final String G826_24_HOURS_HISTORY_REPORT = "G826 24 Hours Report";
	
	public static final String G826_15_MIN_HISTORY_REPORT = "G826 15 Minutes Report";
	
	public static final String PWE_COUNTER_REPORT =  "PWE Counter Report";
	
	public static final String G826_COUNTER_RESET =  "G826 Counter Reset";
	
	public static final String PWE_COUNTER_RESET =  "PWE Counter Reset";
	
	public static final String ETHERNET_COUNTER_RESET =  "Ethernet Counter Reset";
	
	public static final String PWE_24_HOURS_HISTORY_REPORT =  "PWE 24 Hours Report";
	
	public static final String PWE =  "PWE";
	
	public static final String PWE_15_MIN_HISTORY_REPORT = "PWE 15 Minutes Report";
	
	public static final String SLA_COUNTER_REPORT = "SLA Counter Report";
	
	public static final String SLA_24_HOURS_HISTORY_REPORT = "SLA 24 Hours Report";
	
	public static final String SLA_15_MIN_HISTORY_REPORT = "SLA 15 Minutes Report";
	
	public static final String SCTP_COUNTER_REPORT =  "SCTP Counter Report";
	
	public static final String TOP_COUNTER_REPORT =  "TOP Counter Report";
	
	public static final String SCTP_24_HOURS_HISTORY_REPORT =  "SCTP 24 Hours Report";
	
	public static final String SCTP_15_MIN_HISTORY_REPORT =  "SCTP 15 Minutes Report";
	
	public static final String LOCAL_SWITCHING_15_MIN_HISTORY_REPORT =  "LOCAL SWITCHING 15 Minutes Report";
	
	public static final String LOCAL_SWITCHING_24_HOURS_HISTORY_REPORT =  "LOCAL SWITCHING 24 Hours Report";
	
	public static final String LOCAL_SWITCHING_COUNTER_REPORT =  "LOCAL SWITCHING Counter Report";
	
	public static final String DMC_15_MIN_HISTORY_REPORT =  "DMC 15 Minutes Report";
	
	public static final String DMC_24_HOURS_HISTORY_REPORT =  "DMC 24 Hours Report";
	
	public static final String DMC_COUNTER_REPORT =  "DMC Counter Report";
	
	public static final String TRAFFIC_COUNTER_REPORT =  "TRAFFIC Counter Report";
	
	public static final String TRAFFIC_24_HOURS_HISTORY_REPORT =  "TRAFFIC 24 Hours Report";
	
	public static final String TRAFFIC_15_MIN_HISTORY_REPORT =  "TRAFFIC 15 Minutes Report";

	public static final String UTILIZATION_COUNTER_REPORT =  "UTILIZATION Counter Report";
	
	public static final String UTILIZATION_24_HOURS_HISTORY_REPORT =  "UTILIZATION 24 Hours Report";
	
	public static final String UTILIZATION_15_MIN_HISTORY_REPORT =  "UTILIZATION 15 Minutes Report";
	
	public static final String USER_PLANE_COUNTER_REPORT =  "USER PLANE Counter Report";
	
	public static final String USER_PLANE_24_HOURS_HISTORY_REPORT =  "USER PLANE 24 Hours Report";
	
	/**
	 * This holds "USER PLANE 15 Minutes Report", although its name lacks the 15.
	 */
	public static final String USER_PLANE_MIN_HISTORY_REPORT =  "USER PLANE 15 Minutes Report";
	
	public static final String ETHERNET_COUNTER_REPORT =  "ETHERNET Counter Report";
	
	public static final String ETHERNET_24_HOURS_HISTORY_REPORT =  "ETHERNET 24 Hours Report";
	
	public static final String ETHERNET_15_MIN_HISTORY_REPORT =  "ETHERNET 15 Minutes Report";
	
	public static final String ETHERNET_RING_24_HOURS_HISTORY_REPORT =  "ETHERNET RING 24 Hours Report";
	
	public static final String ETHERNET_RING_15_MIN_HISTORY_REPORT =  "ETHERNET RING 15 Minutes Report";
	
	public static final String ETHERNET_RING_COUNTER_REPORT =  "ETHERNET RING Counter Report";
	
	/**
	 * The text "Ethernet RING Counter Reset" mixes cases, unlike ETHERNET_COUNTER_RESET ("Ethernet
	 * Counter Reset").
	 */
	public static final String ETHERNET_RING_COUNTER_RESET =  "Ethernet RING Counter Reset";

	public static final String G826_COUNTERS= "G.826 Counters";

	public static final String G826_GRAPH= "G826 Graph";

	public static final String G826_TABLE= "G826 Table";

	/**
	 * PAoPSN_RESET_COUNTERS and RESET_COUNTERS both hold "Reset Counters".
	 */
	public static final String PAoPSN_RESET_COUNTERS= "Reset Counters";

	public static final String RESET_COUNTERS= "Reset Counters";

	public static final String TUNNEL_COUNTERS= "Tunnel Counters";

	public static final String TUNNEL_HISTORY= "Tunnel History";

	public static final String TUNNEL_PERF_MONITOR= "TUNNEL_PERF_MONITOR";

	public static final String TUNNEL_TABLE= "TUNNEL_TABLE";

	public static final String TUNNEL_24_HOURS_HISTORY_REPORT= "TUNNEL 24 Hours Report";
	
	public static final String TUNNEL_15_MIN_HISTORY_REPORT= "TUNNEL 15 Minutes Report";
	
	public static final String ToP_PHASE_15MIN_HISTORY_REPORT= "ToP Phase 15 Minutes Report";
	
	public static final String ToP_PHASE_1MIN_HISTORY_REPORT= "ToP Phase 1 Minutes Report";
	
	public static final String ToP_PHASE_1MIN_HISTORY_REPORT_FOR_SIR= "ToP Phase 1 Minutes Report for SIR";
	
	public static final String ToP_PHASE_COUNTERS_REPORT= "ToP Phase Counters Report";
	
	public static final String ToP_PHASE_COUNTERS_RESET_REPORT = "Reset ToP Phase Counters";

	/**
	 * PseudoWire1 to PseudoWire8 name eight pseudowires numbered from 1. PSEUDOWIRE1_NUM to
	 * PSEUDOWIRE8_NUM hold the bare digits "1" to "8".
	 */
	public static final String PSEUDOWIRE1_NAME = "PseudoWire1";
	
	public static final String PSEUDOWIRE2_NAME = "PseudoWire2";
	
	public static final String PSEUDOWIRE3_NAME = "PseudoWire3";
	
	public static final String PSEUDOWIRE4_NAME = "PseudoWire4";
	
	public static final String PSEUDOWIRE5_NAME = "PseudoWire5";
	
	public static final String PSEUDOWIRE6_NAME = "PseudoWire6";
	
	public static final String PSEUDOWIRE7_NAME = "PseudoWire7";
	
	public static final String PSEUDOWIRE8_NAME = "PseudoWire8";
	
	public static final String PSEUDOWIRE1_NUM= "1";
	
	public static final String PSEUDOWIRE2_NUM= "2";
	
	public static final String PSEUDOWIRE3_NUM= "3";

	public static final String PSEUDOWIRE4_NUM= "4";
	
	public static final String PSEUDOWIRE5_NUM= "5";
	
	public static final String PSEUDOWIRE6_NUM= "6";
	
	public static final String PSEUDOWIRE7_NUM= "7";
	
	public static final String PSEUDOWIRE8_NUM= "8";
	
	/**
	 * INTERFACE_ID_1 to INTERFACE_ID_4 are "IF1" to "IF4". INTERFACE_ID1_NUM to INTERFACE_ID8_NUM
	 * are "PW1" to "PW8", the same texts as PW_BTN_1_NAME to PW_BTN_8_NAME.
	 */
	public static final String INTERFACE_ID_1 = "IF1";
	
	public static final String INTERFACE_ID_2 =  "IF2";

	public static final String INTERFACE_ID_3 =  "IF3";

	public static final String INTERFACE_ID_4 = "IF4";

	public static final String INTERFACE_ID1_NUM= "PW1";
	
	public static final String INTERFACE_ID2_NUM= "PW2";
	
	public static final String INTERFACE_ID3_NUM= "PW3";

	public static final String INTERFACE_ID4_NUM= "PW4";
	
	public static final String INTERFACE_ID5_NUM= "PW5";
	
	public static final String INTERFACE_ID6_NUM= "PW6";
	
	public static final String INTERFACE_ID7_NUM= "PW7";
	
	public static final String INTERFACE_ID8_NUM= "PW8";
	
	public static final String LEGENDS_BTN_NAME= "LegendsBtn";
	
	public static final String PWE_GRAPH= "PWE Graph";

	public static final String PWE_TABLE= "PWE Table";

	public static final String SLA_COUNTERS= "SLA Counters";

	public static final String SLA_GRAPH= "SLA Graph";

	public static final String SLA_TABLE= "SLA Table";

	public static final String SLA= "SLA";
	
	public static final String ETHERNET_COUNTERS= "ETHERNET Counters";

	public static final String ETHERNET_GRAPH= "ETHERNET Graph";

	public static final String ETHERNET_TABLE= "ETHERNET Table";
	
	public static final String ETHERNET = "Ethernet";
	
	public static final String ETHERNET_RING = "Ethernet Ring";
	
	/**
	 * Checkbox keys equal their field names and end in "_CHECKBOX", except EARLY_PW_PKT,
	 * LATE_PW_PKT and LOST_PW_PKT.
	 */
	public static final String UCWP_CHECKBOX = "UCWP_CHECKBOX";
	
	public static final String TPKT_CHECKBOX = "TPKT_CHECKBOX";
	
	public static final String RPKT_CHECKBOX = "RPKT_CHECKBOX";

	public static final String PWPL_CHECKBOX = "PWPL_CHECKBOX";
	
	public static final String RPIUP_CHECKBOX = "RPIUP_CHECKBOX";
	
	public static final String RPWLS_CHECKBOX = "RPWLS_CHECKBOX";
	
	public static final String LPWP_CHECKBOX = "LPWP_CHECKBOX";
	
	public static final String EPWP_CHECKBOX = "EPWP_CHECKBOX";

	public static final String DAG_CHECKBOX = "DAG_CHECKBOX";
	
	public static final String DMN_CHECKBOX = "DMN_CHECKBOX";
	
	public static final String DMX_CHECKBOX = "DMX_CHECKBOX";
	
	public static final String DVA_CHECKBOX = "DVA_CHECKBOX";
	
	public static final String DVMN_CHECKBOX = "DVMN_CHECKBOX";
	
	public static final String DVMX_CHECKBOX = "DVMX_CHECKBOX";
	
	public static final String PPLBS_CHECKBOX = "PPLBS_CHECKBOX";

	public static final String REP_CHECKBOX = "REP_CHECKBOX";
	
	public static final String TEP_CHECKBOX = "TEP_CHECKBOX";
	
	public static final String RX_OCTETS_CHECKBOX = "RX_OCTETS_CHECKBOX";

	public static final String TX_OCTETS_CHECKBOX = "TX_OCTETS_CHECKBOX";
	
	public static final String EARLY_PW_PKT = "EARLY_PW_PKT";

	public static final String LATE_PW_PKT = "LATE_PW_PKT";
	
	public static final String LOST_PW_PKT = "LOST_PW_PKT";
	
	public static final String RERP_CHECKBOX = "RERP_CHECKBOX";

	public static final String PERFORMANCE_COMBO= "PERFORMANCE_COMBO";
	
	public static final String INTERVAL_COMBO= "INTERVAL_COMBO";
	
	public static final String FORMAT_COMBO= "FORMAT_COMBO";
	
	public static final String PSEUDOWIRE_COMBO= "PSEUDOWIRE_COMBO";
	
	public static final String ETHERNET_IF_COMBO= "ETHERNET_IF_COMBO";
	
	public static final String AT_CHECKBOX = "AT_CHECKBOX";
	
	public static final String BBE_CHECKBOX = "BBE_CHECKBOX";

	public static final String EB_CHECKBOX = "EB_CHECKBOX";
	
	public static final String ES_CHECKBOX = "ES_CHECKBOX";
	
	public static final String TT_CHECKBOX = "TT_CHECKBOX";

	public static final String SES_CHECKBOX = "SES_CHECKBOX";
	
	public static final String NO_READY_RESULT= TransmissionUtilities.getMessage(ResourceBundleType.NO_READY_RESULT);
	
	public static final String SUSPECT_INTERVAL= TransmissionUtilities.getMessage(ResourceBundleType.SUSPECT_INTERVAL);
	
	public static final String NO_REALTIME_STAMP= TransmissionUtilities.getMessage(ResourceBundleType.NO_REALTIME_STAMP);
	
	public static final String OK= TransmissionUtilities.getMessage(ResourceBundleType.STR_OK);

	// bank related constants

	public static final int CC_BANKS_ROW_COUNT = 16;

	public static final int CC_BANKS_COL_COUNT = 13;

	/**
	 * A 16 by 13 bank grid has 208 cells. This 128 is its own literal and is not computed from the
	 * grid size.
	 */
	public static final int MAX_ALLOWED_CROSS_CONNECTIONS = 128;

	public static final String CC_BANKS_STATUS = "Status";

	public static final String ENABLE_SATELLITE_ABIS = "ENABLE_SATELLITE_ABIS";

	public static final String ENABLE_RELAY_MODE = "ENABLE_RELAY_MODE";
	
	public static final String ENABLE_SWITCH_BACK = "ENABLE_SWITCH_BACK";

	//constants for Line Properties of Pseudowire starts here

	public static final String[] PWE_TOS_DEFAULT ={"000000","101110"};

	// pop constants
	
	public static final String TDM_E1_75 = "4 X TDM E1 75";
	
	/**
	 * These labels spell the count into the text: 4 TDM interfaces, or 8 pseudowires.
	 */
	public static final String TDM_E1_120 = "4 X TDM E1 120";
	
	public static final String TDM_T1_100 = "4 X TDM T1 100";

	public static final String PSEUDO_WIRE = "8 X PseudoWire";
	
	public static final String CLOSE_BTN_NAME = "CLOSE_BTN_NAME";

	public static final String ARP_FETCH_BUTTON = "Fetch ARP Table";
	
	//constants for PWe vs Packet Abis baord mapping Ui starts
	
	public static final Color TRACKING_COLOR = Color.GREEN;
	
	/**
	 * Each synchronization state colour pairs with a code below, in the same order: tracking 1
	 * green, acquisition 2 red, holdover 3 blue, freerun 4 pink, inactive 5 light grey.
	 */
	public static final Color ACQUISITION_COLOR = Color.RED;
	
	public static final Color HOLDOVER_COLOR = Color.BLUE;
	
	public static final Color FREERUN_COLOR = Color.PINK;
	
	public static final Color INACTIVE_COLOR = Color.LIGHT_GRAY;
	
	public static final int PWE_INERFACE_COUNT = 8;
	
	public static final int TRACKING_CODE = 1;
	
	public static final int ACQUISITION_CODE = 2;
	
	public static final int HOLDOVER_CODE = 3;
	
	public static final int FREERUN_CODE = 4;

	public static final int INACTIVE_CODE = 5;
	
	public static final int PWE_SYNC_MODE_1_CODE = 1;
	
	public static final int PWE_SYNC_MODE_2_CODE = 2;
	
	public static final int PWE_SYNC_MODE_3_CODE = 3;
	
	/**
	 * The runs of spaces are part of the value and spread the pseudowire numbers 1 to 8 across the
	 * label.
	 */
	public static final String PWE_SYNC_PW_NUMBERS = "PW       1      2      3      4      5      6      7      8";

	public static final String ADVANCED_SETTINGS = "Advanced Settings";
	
	/**
	 * The MODE strings are crossed: MODE3 holds "mode1", MODE2 holds "mode2" and MODE1 holds
	 * "mode3". Choose by the text wanted, not by the field name.
	 */
	public static final String MODE3 = "mode1";
	
	public static final String MODE2 = "mode2";
	
	public static final String MODE1 = "mode3";
	
	public static final String CANCEL_BTN_NAME = "Cancel";
	
	public static final String SET_BTN_NAME = "Set";
	
	//constants for PWe vs Packet Abis baord mapping Ui ends
	
	public static final String DETAILED_STATISTICS = "Detailed Statistics";
	
	public static final String PWE_STATUS = "PWE Status";
	
	public static final String PWE_SETTINGS= "PWE Settings";
	
	public static final String ETHERNET_STATUS= "Ethernet Status";
	
	/**
	 * The PW buttons are declared in the order 1, 2, 6, 7, 4, 3, 5, 8, but each value still
	 * matches its own number, "PW1" to "PW8".
	 */
	public static final String PW_BTN_1_NAME = "PW1";
	
	public static final String PW_BTN_2_NAME = "PW2";	

	public static final String PW_BTN_6_NAME = "PW6";	

	public static final String PW_BTN_7_NAME = "PW7";	

	public static final String PW_BTN_4_NAME = "PW4";	

	public static final String PW_BTN_3_NAME = "PW3";	

	public static final String PW_BTN_5_NAME = "PW5";	

	public static final String PW_BTN_8_NAME = "PW8";

	public static final String LICENCE_CONTROLLED_BTN= "LICENCE_CONTROLLED_BTN";

	public static final String LICENCE_WARNING_BTN= "LICENCE_WARNING_BTN";
	
	public static final String ABIS_MAPPING_NAME= "AbisMapping";
	
	/**
	 * Equals "TRE_NE1" + SCF_ELEMENT_NAME_SEPARATOR + ABISMAPPINGNAME. TRE_NE_ABIS_TERMINATION
	 * follows the same pattern with ABIS_TERMINATION_NAME.
	 */
	public static final String TRE_NE_ABIS_MAPPING= "TRE_NE1/ABIS_MAPPING";
	
	public static final String TRE_NE_ABIS_TERMINATION= "TRE_NE1/ABIS_TERMINATION";
	
	public static final int BITS_IN_TIMESLOT = 8;
	
	public static final int COLUMNS_IN_BSC_FRAME = 5; //Each interface/SBI consists of five columns (32 rows), 1st time slot is 1st column, 2 to 4 columns are the 8bits of the time slot and 5th is the placholder.
	
	/**
	 * 9 equals BITS_IN_TIMESLOT + 1, matching the BTS timeslot label, which has a "TS" heading
	 * followed by the numbers 1 to 8.
	 */
	public static final int COLUMNS_IN_BTS_FRAME = 9;

	/**
	 * TS_IN_E1 (32) and TS_IN_T1 (24) equal E1_ROW_COUNT and T1_ROW_COUNT. BITS_IN_TIMESLOT and
	 * TS_BIT_COUNT are both 8.
	 */
	public static final int TS_IN_E1 = 32; 
	
	public static final int TS_IN_T1 = 24;
	
	/**
	 * java.awt.Dimension has public, writable width and height fields. This single instance is
	 * shared, so a caller that changes it changes the size seen by every other user.
	 */
	public static final Dimension PDH_FRAME_UI_SZ = new Dimension(99, 307); 

	public static final int PDH_FRAME_UI_COL_HT = 9; //Each row in the BSC PDH alarm frame is 9 pixels high
	
	public static final int PDH_FRAME_UI_COL_WD = 12;	//each column in the BSC PDH alarms mapping frame is 12 pixels wide
	
	/**
	 * Conflict navigation codes 1 to 4 run first, previous, next, last, the same order as
	 * FIRST_CONFLICT_BTN_NAME to LAST_CONFLICT_BTN_NAME.
	 */
	public static final int FIRST_CONFLICT_BUTTON = 1;
	
	public static final int PREVIOUS_CONFLICT_BUTTON = 2;
	
	public static final int NEXT_CONFLICT_BUTTON = 3;
	
	public static final int LAST_CONFLICT_BUTTON = 4;
	
	public static final String BSC_ALLOCATION_TABLE = "bscTable";
	
	public static final String BTS_ALLOCATION_TABLE = "btsTable";
	
	public static final int TS_BIT_COUNT = 8;
	
	public static final String FREE = "Free";

	public static final String UNAVAILABLE_NAME = "Unavailable";
	
	public static final String CROSS_CONN_NAME = "Cross-Connection"; 
	
	public static final String KEY = "Key";
	
	public static final String TRXSIG_ON_TCH_SIGNAL_TYPE = "TRXSIG On TCH";

	/**
	 * The spacing is part of the value. The BSC label shows only the odd timeslots 1, 3, 5 and 7,
	 * while the BTS label shows all of 1 to 8.
	 */
	public static final String ABIS_MAPPING_STATUS_UI_TXT_BSC_TIMESLOT_LBL = "TS          1         3          5         7 ";
	
	public static final String ABIS_MAPPING_STATUS_UI_TXT_BTS_TIMESLOT_LBL = "     TS      1    2    3    4    5    6    7    8";
	
	public static final Color TRXSIG_ON_TCH_COLOR = Color.green;
	
	public static final Color FREE_COLOR = Color.white;
	
	public static final Color ALLOCATED_COLOR = Color.white;
	
	/**
	 * Read from the theme once, when this class is initialized. A later theme change does not
	 * update it.
	 */
	public static final Color OUT_OF_BSC_PDH_MAP = EpsilonTheme.getNewUserBackground();
	
	/**
	 * Same grey (122, 122, 122) as OUT_OF_PDH_FRAME.
	 */
	public static final Color UNAVAILABLE_COLOR_ABIS_MAPPING = new Color (122, 122, 122);
	
	public static final Color OUT_OF_PDH_FRAME = new Color(122, 122, 122);
	
	/**
	 * Red 1, green 207, blue 246.
	 */
	public static final Color CROSS_CONNECTION_COLOR = new Color(1, 207, 246);
	
	public static final Color EOC_CONDITION_COLOR = new Color(255,150,0);
	
	/**
	 * EDAP is magenta (255, 0, 255) here but Color.orange as EDAP_COLOR, so the two EDAP colours
	 * differ.
	 */
	public static final Color EDAP_COLOR_ABIS_MAPPING = new Color(255,0,255);
	
	public static final Color CSDAP_COLOR_ABIS_MAPPING = new Color(148, 87, 159);
	
	public static final String FIRST_CONFLICT_BTN_NAME = "firstConflictButton";

	public static final String PREV_CONFLICT_BTN_NAME = "prevConflictButton";
	
	public static final String NEXT_CONFLICT_BTN_NAME = "nextConflictButton";
	
	public static final String LAST_CONFLICT_BTN_NAME = "lastConflictButton";
	
	public static final String REFRESH_BTN_NAME = "refreshButton";
	
	public static final String KEY_BTN_NAME = "keyButton";
	
	public static final String KEY_DIALOG_OK_BTN_NAME = "keyOkButton";
	
	public static final int BSC_ABIS_MAPPING_E1_T1_ROW_OFFSET = 7;
	
	/**
	 * Transport modes are the strings "1" to "6": TDM, PWE, PAoTDM, PAoPSN, PWE relay and PAoPSN
	 * relay. They are text, so a mode held as an int needs String.valueOf before equals.
	 */
	public static final String TDM_MODE = "1";
	
	public static final String PWE_MODE = "2";
	
	public static final String PAoTDM_MODE = "3";
	
	public static final String PAoPSN_MODE = "4";
	
	public static final String PWE_RELAY_MODE = "5";
	
	public static final String PAoPSN_RELAY_MODE = "6";

	public static final String ABIS_MAPPING_DOWNLOAD = "ABIS_MAPPING_DOWNLOAD";

	public static final String ENABLE_ABIS_SIGNAL_MAPPING = "ENABLE_ABIS_SIGNAL_MAPPING";

	public static final String ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER = "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER";
	
	/**
	 * 0x20 is the space character, the same text as SPACE_STRING.
	 */
	public static final char BLANK_SPACE = (char)0x20;
	
	public static final String PW_IN_USE = "PW_IN_USE";
	
	public static final String BTS_SIGNAL_ONE = "signalOne";
	
	public static final String BTS_SIGNAL_TWO = "signalTwo";

	public static final String FRAMES_PER_PW_PKT = "FRAMES_PER_PW_PKT";

	public static final String VLAN_P_BITS = "VLAN_P_BITS";

	public static final String TOP_VLAN_P_BITS = "TOP_VLAN_P_BITS";

	public static final String FE1_RADIO_BUTTON = "FE1_RADIO_BUTTON";

	public static final String SFP_RADIO_BUTTON = "SFP_RADIO_BUTTON";

	/**
	 * Begins with LOOP_BACK, the first octet "127".
	 */
	public static final String LOOP_BACK_IP = "127.0.0.1";

	/**
	 * 32 one-bits, four octets of 255.
	 */
	public static final String All_ONES_MASK = "255.255.255.255";

	public static final String INVALID_ALL_ZERO_IP = "0.0.0.0";

	/**
	 * Same three-octet form as BTS_RESERVED_IP. LMP_IP_EXCLUDED lies inside this prefix.
	 */
	public static final String BTS_IP_SUBNET = "192.168.255";

	/**
	 * SUBNET_MASK1 to SUBNET_MASK3 are the /24, /16 and /8 masks, with 24, 16 and 8 leading
	 * one-bits.
	 */
	public static final String SUBNET_MASK1 = "255.255.255.0";

	public static final String SUBNET_MASK2 = "255.255.0.0";
	
	public static final String SUBNET_MASK3 = "255.0.0.0";	

	/**
	 * LOOP_BACK and BROADCAST are single octets held as strings ("127" and "255"), while
	 * RESERVED_IP_ADDRESS below is the int 223. Compare the first two with an octet as text and
	 * the third with a parsed octet.
	 */
	public static final String LOOP_BACK = "127";
	
	public static final String BROADCAST = "255";
	
	public static final int RESERVED_IP_ADDRESS = 223;
	
	public static final String INVALID_DOUBLE_ZERO = "00";
	
	public static final String ABIS_TERMINATION_NAME = "ABIS_TERMINATION";

	public static final String ABISMAPPINGNAME = "ABIS_MAPPING";
	
	public static final String ETHERNET_FESFP_NAME = TransmissionUtilities.getMessage(ResourceBundleType.STR_ETHERNET);

	public static final String MICRO_SECONDS_SYMBOL = TransmissionUtilities.getMessage(ResourceBundleType.MICRO_SECONDS_SYMBOL);

	public static final String NONE_RADIO_BUTTON = "NONE_RADIO_BUTTON";

	public static final String TRX = "TRX";	

	public static final String PW_HISTORY= "PW History";
	
	public static final String PW_COUNTERS= "PW Counters";

	public static final int PIU_NOT_FOUND_TIMEOUT = 80;
	
	/**
	 * 4095 is stored three times, as an int, a String and a short; keep them equal. It is the
	 * largest value a 12-bit field can hold (0xFFF).
	 */
	public static final int VLAN_Q1_DEFAULT_VALUE = 4095;
	
	/**
	 * Short.parseShort(VLAN_DISABLED_STRING) gives VLAN_DISABLED_VALUE, and widening that short
	 * gives VLAN_Q1_DEFAULT_VALUE.
	 */
	public static final String VLAN_DISABLED_STRING = "4095";
	
	public static final short VLAN_DISABLED_VALUE = 4095;
	
	public static final String TDM_PHYSICAL_BTN_NAME = "TDM_PHYSICAL_BTN_NAME";

	public static final String ETHERNET_MONITORING_BTN_NAME = "ETHERNET_MONITORING_BTN_NAME";

	 /**
	  * Not final. A float cannot hold 2.1 exactly: 2.1f widens to 2.0999999046325684, so 2.1f ==
	  * 2.1 is false in Java. Compare it only against float values.
	  */
	 public static float EP2_BTS_MIV = 2.1f;
	 
	//constants for packet abis
		public static final Color DISABLED_FONT_COLOR = new Color(153, 153, 153);

		// m plane settings
		public static final String M_PLANE_SETTINGS_BTN_NAME = "M Plane Settings";
		/**
		 * IP_ROUTING_BTN_NAME and IP_ROUTING_LBL both hold "IP Routing".
		 */
		public static final String IP_ROUTING_BTN_NAME = "IP Routing";
		public static final String PA_TRANSPORT_SEND_BTN_NAME = "PA TRANSPORT SEND";
		public static final String CU_PLANE_BTN_NAME = "Control/User plane settings";
		
		public static final String CU_PLANE_SEND_BTN_NAME = "Send Control/User plane settings";
		
		public static final String PROTOCOL_SETTING_FETCH_BTN_NAME = "Fetch Protocol Settings" ; 
		
		public static final String CU_PLANE_FETCH_BTN_NAME = "Fetch Control/User plane settings";
	
		public static final String PROTOCOL_SETTING_BTN_NAME = "SCTP/IUA Settings";
    	/**
    	 * This is the same "PAS" text as PACKET_ABIS_SECURITY_TUNNEL_BTN_NAME, so a component
    	 * named with one matches a test against the other.
    	 */
    	public static final String PACKET_ABIS_SECURITY_BTN_NAME  ="PAS";
    	public static final String PACKET_ABIS_SECURITY_REFRESH_BUTTON_NAME  ="Refresh";
   	 	public static final String PACKET_ABIS_SECURITY_SEND_BUTTON_NAME  ="Apply All";

		public static final int MAJOR_MISMATCH= 1;
		

		// Start - Eunm list related constants

		public static final short Q1_SET_PACKET_ABIS_MTU_SIZE = -92;

		/**
		 * The packet Abis codes fall from -92 to -102 and share values with other groups: -92 and
		 * -93 with the Layer 3 codes, and -102 with the port-role codes a few fields later.
		 */
		public static final short Q1_GET_PACKET_ABIS_MTU_SIZE = -93;

		public static final short Q1_GET_CUPLANE_LOCALIP_N_SUBNETMASK = -94;

		public static final short Q1_GET_C_REMOTE_IP = -95;

		public static final short Q1_GET_CUPLANE_VLAN_P_BITS = -96;

		public static final short Q1_GET_TRAFFIC_VLAN_ID_MAPPING = -97;

		public static final short Q1_GET_U_REMOTE_IP = -98;

		public static final short Q1_GET_UDP_MUX_PORT = -99;

		public static final short Q1_GET_MIN_UDP_MUX_PORT = -100;

		public static final short Q1_GET_RTP_MUX_TIME_AND_PCKT_SIZE = -101;

		/**
		 * -102 also appears as Q1_SEND_AN_USAGE_FE1, Q1_FETCH_UTILIZATION_UPLINK_50_75,
		 * Q1_FETCH_E2E_SUCCESS_RTRIP_DELAY_MSMTS_SW1 and Q1_FETCH_CURRENT_LOCK_VALUE.
		 */
		public static final short Q1_GET_PS_UPLANE_RTP_MUX_TIME_AND_PCKT_SIZE = -102;
		
		public static final int DEFAULT_ABIS_PROTECTION_COUNT = 24;
		
		public static final String ABIS_PROTECTION_LINK_CMD = "AbisProtectionLink";
		
		public static final String TRX_LIMIT_BALLOON_INFO_BUTTON = "balloonInfoButton";
		
		public static final int MAX_SUPPORTED_TRX_COUNT = 36;
		
		public static final String ABIS_ALLOCATION_LINK_CMD = "AbisAllocationLink";

		public static final String IS_ABIS_SIGNAL = "IsAbisSignal";
		
		public static final String IS_EDAP_SIGNAL = "IsEdapSignal";
		
		public static final String IS_CSDAP_SIGNAL = "IsCsdapSignal";
		
		
		//constants for packet abis-II [PortRoles/lnkAgg]
		
		public static final short Q1_SEND_AN_USAGE_FE1 = -102;

		public static final short Q1_SEND_AN_USAGE_FE2 = -103;

		public static final short Q1_SEND_PORT_ROLES = -104;

		public static final short Q1_FETCH_AN_USAGE_FE1 = -105;

		public static final short Q1_FETCH_AN_USAGE_FE2 = -106;

		public static final short Q1_FETCH_PORT_ROLES = -107;

		public static final short Q1_SET_TRAFFIC_VLAN_ID_MAPPING = -108;

		public static final short Q1_GET_PROTOCOL_BFD_PARAMS = -109;

		public static final short Q1_GET_TRAFFIC_DSCP_CLASS_MAPPING = -110;

		/**
		 * -110 appears twice in a row: Q1_GET_TRAFFIC_DSCP_CLASS_MAPPING and this IPsec rekey
		 * fetch. The IKE fetches around it in the Q1CMD_ run (-108, -109, then -111 onward) are
		 * declared after the ingress policing block.
		 */
		public static final short Q1CMD_FETCH_SA_IPSEC_REKEY_TIME = -110;

		
		// End - Eunm list related constants
		
		public static final short Q1_GET_INGRESS_POLICING_TYPE_FE1 = -112;

		/**
		 * Ingress policing takes FE1, FE2 and SFP in that order for each command: type get -112 to
		 * -114, type set -115 to -117, DL CIR get -118 to -120, DL CIR set -121 to -123.
		 */
		public static final short Q1_GET_INGRESS_POLICING_TYPE_FE2 = -113;

		public static final short Q1_GET_INGRESS_POLICING_TYPE_SFP = -114;

		public static final short Q1_SET_INGRESS_POLICING_TYPE_FE1 = -115;

		public static final short Q1_SET_INGRESS_POLICING_TYPE_FE2 = -116;

		public static final short Q1_SET_INGRESS_POLICING_TYPE_SFP = -117;

		public static final short Q1_GET_INGRESS_DL_CIR_FE1 = -118;

		public static final short Q1_GET_INGRESS_DL_CIR_FE2 = -119;

		public static final short Q1_GET_INGRESS_DL_CIR_SFP = -120;

		public static final short Q1_SET_INGRESS_DL_CIR_FE1 = -121;

		public static final short Q1_SET_INGRESS_DL_CIR_FE2 = -122;

		public static final short Q1_SET_INGRESS_DL_CIR_SFP = -123;
		
		// Start - Eunm list related constants
		
		public static final short Q1CMD_FETCH_IKE_AUTH_TYPE = -108;

		public static final short Q1CMD_FETCH_IKE_ENCRYPT_TYPE = -109;

		

		public static final short Q1CMD_FETCH_SA_IKE_REKEY_TIME = -111;

		public static final short Q1CMD_FETCH_ESP_TUNNEL_IP_ADDR_MPLANE = -112;

		public static final short Q1CMD_FETCH_ESP_TUNNEL_IP_ADDR_SSEPLANE = -113;

		public static final short Q1CMD_FETCH_ESP_TUNNEL_IP_ADDR_CUTPLANE = -114;

		public static final short Q1CMD_FETCH_ENCRYPTION_TYPE = -115;

		public static final short Q1CMD_FETCH_IPSEC_STATE_MPLANE = -116;

		public static final short Q1CMD_FETCH_IPSEC_STATE_CPLANE = -117;

		public static final short Q1CMD_FETCH_IPSEC_STATE_USERPLANEDATA = -118;

		public static final short Q1CMD_FETCH_IPSEC_STATE_USERPLANEVOICE = -119;

		public static final short Q1CMD_FETCH_IPSEC_STATE_SSEPLANE = -120;

		public static final short Q1CMD_FETCH_IPSEC_STATE_TOPPLANE = -121;

		public static final short Q1CMD_FETCH_IPSEC_STATE = -122;

		/**
		 * -90 to -92 restart the numbering inside the Q1CMD_ group after it reaches -122.
		 */
		public static final short Q1CMD_FETCH_IPSEC_TO_IKE_ASSIGNMENT_MPLANE = -90;

		public static final short Q1CMD_FETCH_IPSEC_TO_IKE_ASSIGNMENT_CUTPLANE = -91;

		public static final short Q1CMD_FETCH_IPSEC_TO_IKE_ASSIGNMENT_SSEPLANE = -92;

		/**
		 * This -122 equals Q1CMD_FETCH_IPSEC_STATE a few fields up in the same Q1CMD_ group. A
		 * switch with both as case labels fails to compile with a duplicate case label.
		 */
		public static final short Q1CMD_SEND_PSK_FILE = -122;

		public static final short Q1CMD_SEND_ICMP_MODE = -123;

		public static final short Q1CMD_SEND_ICMP_REDIRECT = -124;

		public static final short Q1CMD_SEND_PACKET_FILTERING = -125;
		
		/**
		 * The SCTP fetches -120 to -125 share their numbers with the IPsec state fetches above and
		 * with the traffic fetches -120 to -123 below.
		 */
		public static final short  Q1_FETCH_RECIEVED_SCTP_PACKETS = -120;
		
		public static final short  Q1_FETCH_SENT_SCTP_PACKETS = -121;
		
		public static final short  Q1_FETCH_RECIEVED_SCTP_OCTETS = -122;
		
		public static final short  Q1_FETCH_SENT_SCTP_OCTETS = -123;
		
		public static final short Q1_FETCH_RETRANSMITTED_SCTP_PACKETS = -124;
		
		public static final short Q1_FETCH_PM_HISTORY_SCTP = -125;

		
		//constants for SCTP/IP Peer Status
		public static final short  Q1_FETCH_RECIEVED_UDP_PACKETS = -65;
		
		/**
		 * The UDP and RTP fetches fall from -65 to -82, over the same values as the G.826 and
		 * octet codes of the PWE counter run and part of the FE2 monitoring run.
		 */
		public static final short  Q1_FETCH_RECIEVED_UDP_OCTETS = -66;
		
		public static final short  Q1_FETCH_SENT_UDP_PACKETS = -67;
		
		public static final short  Q1_FETCH_SENT_UDP_OCTETS = -68;
		
		/**
		 * RTP voice (-69 to -72) and RTP data (-73 to -76) list received, lost, late and early in
		 * the same order. A data code is therefore its voice code minus 4; voice late -71 gives
		 * data late -75.
		 */
		public static final short   Q1_FETCH_RECEIVED_RTP_VOICE_PACKETS = -69;
		
		public static final short Q1_FETCH_RECEIVED_RTP_PACKETS_VOICE_LOST = -70;
		
		public static final short Q1_FETCH_RTP_VOICE_PACKETS_RECEIVED_LATE = -71;
		
		public static final short Q1_FETCH_RTP_VOICE_PACKETS_RECEIVED_EARLY = -72;
		
		public static final short  Q1_FETCH_RECEIVED_RTP_DATA_PACKETS = -73;
		
		public static final short Q1_FETCH_RECEIVED_RTP_PACKETS_DATA_LOST = -74;
		
		public static final short Q1_FETCH_RTP_DATA_PACKETS_RECEIVED_LATE = -75;
		
		public static final short Q1_FETCH_RTP_DATA_PACKETS_RECEIVED_EARLY = -76;
		
		public static final short  Q1_FETCH_SENT_RTP_VOICE_PACKETS =  -77;
		
		public static final short  Q1_FETCH_SENT_RTP_DATA_PACKETS = -78;
		
		public static final short  Q1_FETCH_SENT_RTP_DATA_OCTETS = -79;
		
		public static final short  Q1_FETCH_RECEIVED_RTP_DATA_OCTETS = -80;
		
		public static final short Q1_FETCH_PS_UPLANE_RECIEVED_UDP_PACKETS = -81;
		
		public static final short Q1_FETCH_PS_UPLANE_SENT_UDP_PACKETS = -82;
		
		//traffic 
		public static final short  Q1_FETCH_TRAFFIC_UPLINK_PACKETS = -120;
		
		public static final short  Q1_FETCH_TRAFFIC_DOWNLINK_PACKETS = -121;
		
		public static final short  Q1_FETCH_TRAFFIC_UPLINK_OCTETS = -122;
		
		public static final short  Q1_FETCH_TRAFFIC_DOWNLINK_OCTETS = -123;
		
		//utilization
		public static final short Q1_FETCH_UTILIZATION_UPLINK_0_25 = -100;
		
		/**
		 * Uplink bands use -100 to -104 and downlink bands -105 to -109. For the same band,
		 * downlink is uplink minus 5, so uplink 50-75 at -102 gives downlink -107.
		 */
		public static final short Q1_FETCH_UTILIZATION_UPLINK_25_50 = -101;
		
		public static final short Q1_FETCH_UTILIZATION_UPLINK_50_75 = -102;
		
		public static final short Q1_FETCH_UTILIZATION_UPLINK_75_90 = -103;
		
		public static final short Q1_FETCH_UTILIZATION_UPLINK_90_100 = -104;
		
		public static final short Q1_FETCH_UTILIZATION_DOWNLINK_0_25 = -105;
		
		public static final short Q1_FETCH_UTILIZATION_DOWNLINK_25_50 = -106;
		
		public static final short Q1_FETCH_UTILIZATION_DOWNLINK_50_75 = -107;
		
		public static final short Q1_FETCH_UTILIZATION_DOWNLINK_75_90 = -108;
		
		public static final short Q1_FETCH_UTILIZATION_DOWNLINK_90_100 = -109;
		
		/**
		 * These bytes are -110 and -111. A byte -110 compared with a short -110 is equal after
		 * widening, so this one matches Q1_GET_TRAFFIC_DSCP_CLASS_MAPPING by value.
		 */
		public static final byte Q1_FETCH_PEAK_UPLINK_BANDWIDTH_COUNTER = -110;
		
		public static final byte Q1_FETCH_PEAK_DOWNLINK_BANDWIDTH_COUNTER = -111;
		
		//E2E
		public static final short Q1_FETCH_E2E_FAILED_MSMTS_SW1 = -100;
		
		/**
		 * SW1 and SW5 come in pairs, SW1 first: -100 with -101, -102 with -103, and so on to -110
		 * with -111, then -116 with -117. The remaining fetches, -118 to -127, take single codes.
		 */
		public static final short Q1_FETCH_E2E_FAILED_MSMTS_SW5 = -101;
		
		public static final short Q1_FETCH_E2E_SUCCESS_RTRIP_DELAY_MSMTS_SW1 = -102;
		
		public static final short Q1_FETCH_E2E_SUCCESS_RTRIP_DELAY_MSMTS_SW5 = -103;
		
		public static final short Q1_FETCH_E2E_SUM_OF_RTRIP_DELAY_MSMTS_SW1 = -104;

		public static final short Q1_FETCH_E2E_SUM_OF_RTRIP_DELAY_MSMTS_SW5 = -105;

		public static final short Q1_FETCH_E2E_FAILED_MSMTS = -120;
		
		public static final short Q1_FETCH_E2E_SUCCESS_RTRIP_DELAY_MSMTS = -121;
		
		public static final short Q1_FETCH_E2E_SUM_OF_RTRIP_DELAY_MSMTS = -122;
		
		public static final short Q1_FETCH_E2E_MAX_RTRIP_DELAY_MSMTS = -123;
		
		public static final short Q1_FETCH_E2E_MIN_RTRIP_DELAY_MSMTS = -124;
		
		public static final short Q1_FETCH_E2E_JITTER_BUFFER_FILL_LEVEL_MSMTS = -125;
		
		public static final short Q1_FETCH_NO_OF_TIMES_JBF_LEVEL_MSRD = -126;
		
		public static final short Q1_FETCH_SUM_OF_PROC_DELAYS_MSRD = -127;
		
		public static final short Q1_FETCH_E2E_SUM_OF_RTT_VARIATION_SW1 = -106;
		
		public static final short Q1_FETCH_E2E_SUM_OF_RTT_VARIATION_SW5 = -107;
		
		public static final short Q1_FETCH_E2E_NO_OF_SUCC_RT_VARIATION_SW1 = -108;
		
		public static final short Q1_FETCH_E2E_NO_OF_SUCC_RT_VARIATION_SW5 = -109;
		
		public static final short Q1_FETCH_E2E_SUM_PROC_DELAY_SW1 = -110;
		
		public static final short Q1_FETCH_E2E_SUM_PROC_DELAY_SW5 = -111;
		
		public static final short Q1_FETCH_E2E_MAX_RTT_AVG_IN_SW1 = -116;
		
		public static final short Q1_FETCH_E2E_MAX_RTT_AVG_IN_SW5 = -117;
		
		public static final short Q1_FETCH_E2E_MAX_RT_VARIATION_IN_INTERVAL = -118;
		
		public static final short Q1_FETCH_E2E_MIN_RT_VARIATION_IN_INTERVAL = -119;

		
		//top parameters
		public static final short Q1_FETCH_CURRENT_LOCK_STATE = -101; 
		
		/**
		 * ToP parameter fetches -101 to -105 reuse numbers from the utilization and E2E codes
		 * above.
		 */
		public static final short Q1_FETCH_CURRENT_LOCK_VALUE = -102; 
		
		public static final short Q1_FETCH_UNICAST_NEGOTIATION = -103;
		
		public static final short Q1_FETCH_SYNC_MSG_RATE = -104;
		
		public static final short Q1_FETCH_NO_OF_LOCK_TRANS = -105;
		
		
		
		/**
		 * PAoPSN, TDM and PWE report labels repeat the same few texts: "History", "Counters",
		 * "Report For", "G.826" and "Delay measurement channel". equals cannot tell the families
		 * apart.
		 */
		public static final String PAoPSN_REPORT_FOR = "Report For";
		
		public static final String PAoPSN_G826 = "G.826";
		
		public static final String PAoPSN_SLA = "SLA";
		
		public static final String PAoPSN_ETHERNET = "Ethernet";
		
		public static final String ETHERNET_OAM = "Ethernet OAM";
		
		public static final String PAoPSN_ETHERNET_RING = "Ethernet Ring";

		public static final String PAoPSN_SCTP = "SCTP";
		
		public static final String PAoPSN_USERPLANE = "User plane";
		
		public static final String PAoPSN_TRAFFIC = "Packet Abis traffic";
				
		public static final String PAoPSN_UTILIZATION = "Packet Abis utilization";
						
		public static final String PAoPSN_E2E = "Delay measurement channel";

		public static final String PAoPSN_HISTORY = "History";
		
		public static final String PAoPSN_COUNTERS = "Counters";
		
		public static final String LOCAL_SWITCHING_COUNTERS = "Local switching";

		public static final String PAoPSN_ToP_PHASE = "ToP Phase";

		/**
		 * Format names are lower-case extensions without a leading dot, so a file name is built as
		 * base + "." + format.
		 */
		public static final String XML_FORMAT = "xml";

		public static final String TXT_FORMAT = "txt";

		public static final String HTML_FORMAT = "html";

		public static final String CSV_FORMAT = "csv";
		
		/**
		 * Report templates end in ".jasper". E2E_PWE_JASPERFILE and TDM_E2E_JASPERFILE name the
		 * same file, "TDME2EReport.jasper".
		 */
		public static final String G826_JASPERFILE = "G826Report.jasper";
		
		public static final String TDM_G826_JASPERFILE = "TDMG826Report.jasper";
		
		public static final String TDM_E2E_JASPERFILE = "TDME2EReport.jasper";

		public static final String SLA_JASPERFILE = "SLAReport.jasper";
		
		public static final String ETHERNET_JASPERFILE = "EthernetReport.jasper";
				
		public static final String SCTP_JASPERFILE = "SCTPReport.jasper";
		
		public static final String USERPLANE_JASPERFILE = "UserPlaneReport.jasper";
		
		public static final String TRAFFIC_JASPERFILE = "TrafficReport.jasper";
		
		public static final String UTILIZATION_JASPERFILE = "UtilizationReport.jasper";
		
		public static final String PA_PSN_E2E_JASPERFILE = "PAoPSNE2EReport.jasper";
		
		public static final String G826_PWE_JASPERFILE = "PWEG826Report.jasper";
		
		public static final String PAoPSN_ToP_JASPERFILE = "PAoPSNToPReport.jasper";
		
		public static final String PWE_ToP_JASPERFILE = "PWEToPReport.jasper";
		
		public static final String SLA_PWE_JASPERFILE = "PWESLAReport.jasper";
		
		public static final String ETHERNET_PWE_JASPERFILE = "PWEEthernetReport.jasper";
		
		public static final String PWE_JASPERFILE = "PWEReport.jasper";
		
		public static final String E2E_PWE_JASPERFILE = "TDME2EReport.jasper";
		
		public static final String TDM_G826_JASPERFILE_FOR_FIFA = "TDMG826ForFIFAReport.jasper";
		
		//Tos Priority Bit mapping
		public static final short Q1_GET_TRAFFIC_DSCP_VLAN_PRIORITY_MAPPING = -111;

		public static final String TDM_HISTORY = "History";
		
		public static final String TDM_COUNTERS = "Counters";
		
		public static final String TDM_REPORT_FOR = "Report For";

		public static final String TDM_G826 = "G.826";
				
		public static final String TDM_E2EDELAY = "Delay measurement channel";
		
		public static final String PWE_E2E_HISTORY = "History";
		
		public static final String PWE_E2E_COUNTERS = "Counters";
				
		public static final String PWE_E2EDELAY = "Delay measurement channel";

		
		/**
		 * Traffic shaping and congestion codes run -112 to -124. PMTU discovery starts with -123,
		 * and its result is read with -124.
		 */
		public static final short Q1_GET_TRAFFIC_INTERNAL_SHAPING = -112;

 		public static final short Q1_GET_TRAFFIC_CIR_CBS = -113;

 		public static final short Q1_GET_TRAFFIC_SCHEDULING_WEIGHTAGE = -114;

 		public static final short Q1_GET_AGGR_UPLINK_SHAPING_STATE = -115;

 		public static final short Q1_GET_AGGR_UPLINK_CIR = -116;

 		public static final short Q1_SEND_UPLINK_SHAPING_STATE = -117;

 		public static final short Q1_SEND_UPLINK_CIR = -118;

 		public static final short Q1_GET_CC_STATE = -119;

 		public static final short Q1_GET_BACKHAUL_UTILIZATION_THRESHOLD_PARAMS = -120;

 		public static final short Q1_GET_PACKET_LOSS_THRESHOLD_PARAMS = -121;

 		public static final short Q1_GET_TRAFFIC_DROP_PERIODS = -122;

 		public static final short Q1_START_PMTU_DISCOVERY = -123;

 		public static final short Q1_GET_PMTU_RESULT = -124;
			
 		public static final String RELAY_MODE_CHKBOX = "Relay Mode ChkBox";
 		
 		public static final String SUBNET_MASK_ERROR_ICON_LBL = "subnetMaskTextFieldErrorIconLbl";
 		
 		public static final String ToP_IEEE = TransmissionUtilities.getMessage(ResourceBundleType.ToP_IEEE);
		
		public static final String ToP_PHASE = TransmissionUtilities.getMessage(ResourceBundleType.ToP_PHASE);
		
		public static final String MESSAGES_PER_SEC = TransmissionUtilities.getMessage(ResourceBundleType.MESSAGES_PER_SEC);
		

		public static final String EMPTY_FIELD = "";
		
		
	/**
	 * Not final, so any class can reassign it.
	 */
	public static  int NO_INT_IP = 4;
    /**
     * ETHERNET_OAM_BTN_NAME and LMP_SETTINGS_BTN_NAME can also be reassigned by any class.
     */
    public static   String ETHERNET_OAM_BTN_NAME = "ETHERNET_OAM";
    public static String LMP_SETTINGS_BTN_NAME = "LMP_SETTINGS";
  
    public static final int MAX_VALUE_INT_IP = 255;
    /**
     * One octet has 8 bits, so its largest value is 2^8 - 1 = 255, which is MAX_VALUE_INT_IP.
     */
    public static final int SUBNET_OCTET_LENGTH = 8;
    /**
     * Two small hex codes, 1 and 4, for the SSE IP address and the IPsec state.
     */
    public static final short Q1_GET_SSEIP_ADDRESS=0x1; 
    public static final short Q1_GET_IPSEC_STATE=0x4;
    public static final String PACKET_ABIS_SECURITY_TUNNEL_BTN_NAME  ="PAS";
    /**
     * Three-octet prefix like BTS_IP_SUBNET and BTS_RESERVED_IP. The three differ only in the
     * third octet (255, 254, 253).
     */
    public static final String BTS_INTERNAL_IP = "192.168.254";
    
	
	public static final String SPACE_STRING = " ";
	
	/**
	 * 0x20 is 32.
	 */
	public static final short Q1_DISPLAY_ACTIVE_SYNCHRONIZATION = 0x20;
	
	/**
	 * TWO_MHZ_CLOCK_ENABLE (1) is declared a few fields further on. Disable is 0.
	 */
	public static final int TWO_MHZ_CLOCK_DISABLE = 0;
	
	public static final String TRAFFIC_SHAPING_CHK_BOX = "TRAFFIC_SHAPING_CHK_BOX";

	public static final short Q1_DISPLAY_NETWORK_TIMING_SETTINGS = 0x2;
	
	
	  /**
	   * Same float caveat as EP2_BTS_MIV: 5.3f is not exactly 5.3, so compare it against float
	   * values and never against a double literal.
	   */
	  public static final float BTS_MIV_FOR_NEW_ETHERNET_SETTINGS = 5.3f;

	public static final int TWO_MHZ_CLOCK_ENABLE = 1;
	
	/**
	 * 0x2B is 43, above the ToP get codes that follow, which stay at 0x1F (31) or below.
	 */
	public static final short Q1_DISPLAY_2MHZ_CLOCK_OUTPUT_STATE = 0x2B;
	
	/**
	 * These ToP gets count down: operation state 0x9, monitoring 0x8, master IP 0x7. Their sets
	 * are 0xB, 0xD and 0xF.
	 */
	public static final short Q1_GET_TOP_OPERATION_STATE = 0x9;
	
	public static final short Q1_GET_TOP_MONITORING_STATE = 0x8;
	
	public static final short Q1_GET_TOP_MASTER_IP_ADDRESS = 0x7;
	
	/**
	 * From here gets and sets interleave, each set being its get plus 1. For example, sync message
	 * rate is get 0x10 and set 0x11, SSM state 0x1B and 0x1C, and SSM reception timeout 0x1D and
	 * 0x1E.
	 */
	public static final short Q1_GET_SYNC_MESSAGE_RATE = 0x10;
	
	public static final short Q1_GET_SYNC_MESSAGE_TIME_INTERVAL = 0x12;
	
	public static final short Q1_GET_ANNOUNCE_MESSAGE_RATE = 0x14;
	
	public static final short Q1_GET_UNICAST_TRANSMISSION_DURATION = 0x16;
	
	public static final short Q1_GET_SSM_STATE_FOR_SYNC_E = 0x1B;
	
	public static final short Q1_GET_SSM_RECEPTION_TIMEOUT_VALUE = 0x1D;
	
	public static final short Q1_GET_QUALITY_LEVEL_FOR_SSM = 0x1F;
	
	
	//Q1_SETCALLS
	
	public static final short Q1_SET_PRIORITY_N_TIMING_TO_TOP = 0x8;
	
	/**
	 * 0x8 and 0x9 equal Q1_GET_TOP_MONITORING_STATE and Q1_GET_TOP_OPERATION_STATE, so these
	 * priority-and-timing sets share numbers with those gets.
	 */
	public static final short Q1_SET_PRIORITY_N_TIMING_TO_SYNC_E = 0x9;
	
	public static final short Q1_SET_TOP_OPERATION_STATE = 0xB;
	
	public static final short Q1_SET_TOP_MONITORING_STATE = 0xD;
	
	public static final short Q1_SET_TOP_MASTER_IP_ADDRESS = 0xF;
	
	public static final short Q1_SET_SYNC_MSG_RATE = 0x11;	
	public static final short Q1_SET_SYNC_MSG_TIME_INTERVAL = 0x13;	
	public static final short Q1_SET_ANNOUNCE_MSG_RATE = 0x15;
	public static final short Q1_SET_UNICAST_TRANS_DURATION = 0x17;
	public static final short Q1_SET_SSM_STATE_FOR_SYNC_E = 0x1C;
	public static final short Q1_SET_SSM_RECEPTION_TIMEOUT = 0x1E;
	/**
	 * 0x21 is 33 and 0x22 is 34. Both fit a short without the cast, which leaves the values
	 * unchanged.
	 */
	public static final short Q1_SET_IF_USAGE_STATE = ((short) 0x21);
	public static final short Q1_GET_IF_USAGE_STATE = ((short) 0x22);
	
	/**
	 * The DiffServ get 0x19 (25) is one above its set 0x18 (24), the reverse of the get-then-set
	 * order above. The delay request rate follows the same set-first order: set 0x23 (35), get
	 * 0x24 (36).
	 */
	public static final byte Q1_GET_TOP_DIFFSERV = 0x19;
	public static final byte Q1_SET_TOP_DIFFSERV = 0x18;
	public static final byte Q1_SET_DELAY_REQUEST_MESSAGE_RATE=((byte) 0x23);
	public static final byte Q1_GET_DELAY_REQUEST_MESSAGE_RATE=((byte) 0x24);
	
	public static final String OPTIONAL_PARAMETES_BUTTON = "Optinal Parameters Button";
	/**
	 * The trailing space is part of the value.
	 */
	public static final String TOP_MASTER_IP_ADDRESS = "ToP Master Address IP ";

	public static final int INTERFACE_COUNT_FIQB_PWE = 8;
	public static final int INTERFACE_COUNT_FIYB_PWE = 8;

	
	 // PAoTDM

			public static final short Q1_GET_UDP_MLPPP_HEADER_COMPRESSION_PAoTDM = 0x1;
	 		/**
	 		 * PAoTDM codes run 0x1 to 0xE. 0xD (13) and 0xE (14) are declared byte and the rest
	 		 * short; all of them compare equal by value with shorts of the same number.
	 		 */
	 		public static final short Q1_GET_TRAFFIC_DSCP_MAPPING_PAoTDM = 0x2;
	 		public static final short Q1_GET_TRAFFIC_MCPPP_MAPPING_PAoTDM = 0x3;
	 		public static final short Q1_GET_TRAFFIC_SCHEDULING_MAPPING_PAoTDM = 0x4;
	 		public static final short  Q1_SEND_UDP_MLPPP_HEADER_COMPRESSION_PAoTDM = 0x5;
	 		
	 		public static final short Q1_GET_UPLINK_DOWNLINK_CIR_PAoTDM= 0x6;
	 		public static final short Q1_GET_CC_STATE_PAoTDM = 0x7;
	 		public static final short  Q1_GET_BU_THRESHOLD_PARAMS_PAoTDM = 0x8;
	 		public static final short  Q1_GET_PL_THRESHOLD_PARAMS_PAoTDM = 0x9;
	 		public static final short  Q1_GET_TRAFFIC_PERIODS_PAoTDM = 0xA;
	 		public static final short Q1_START_PMTU_DISCOVERY_PAoTDM = 0xB;
	 		public static final short Q1_GET_PMTU_RESULT_PAoTDM = 0xC;
	 		public static final byte  Q1_SEND_MAX_TDM_PKT_SIZE = 0xD;
	 		public static final byte Q1_GET_MAX_TDM_PKT_SIZE = 0xE;
	 		public static final String MLPPP_DLG_CLOSE = "MLPPP_DLG_CLOSE";
	 		public static final String DSCP_VLANPRIORITY_DLG_CLOSE = "DSCP_VLANPRIORITY_DLG_CLOSE";
	 		public static final String START_PMTU_DISCOVERY = "START_PMTU_DISCOVERY";
	 		public static final String IP_ROUTING_LBL = "IP Routing";
	 		/**
	 		 * If no font named Arial is installed, AWT maps the name to a default font. The plain
	 		 * style and size 9 still apply.
	 		 */
	 		public static final Font	FONT_FOR_BSC_ABIS_MAPPING_TABLE_CELLS = new Font("Arial", Font.PLAIN, 9);
	 		
	 		//ethernet oam contants
	 	
	 		public static final short Q1_GET_MEG_CONFIG= 0x01; 
	 		
	 		/**
	 		 * Ethernet OAM codes run 0x01 to 0x0B, then 0x0F, 0X10 to 0X14, and 0X16. The
	 		 * upper-case 0X prefix is the same hex literal form as 0x.
	 		 */
	 		public static final short Q1_GET_MEP_CONFIG= 0x02;

	 		public static final short Q1_GET_LOOPBACK_SESSION_CONFIG= 0x03;
	 		
	 		public static final short Q1_GET_LOOPBACK_RESULT= 0x04;
	 		
	 		public static final short Q1_START_LOOPBACK_SESSION= 0x05;
	 		
	 		public static final short Q1_GET_VLAN_IDS= 0x06;
	 		
	 		public static final short Q1_START_LM_SESSION= 0x07;

	 		public static final short Q1_GET_LM_SESSION_CONFIG= 0x08;
	 		
	 		public static final short Q1_GET_LM_RESULT= 0x09;
	 		
	 		public static final short Q1_STOP_LM_SESSION= 0x0A;
	 		
	 		public static final short Q1_GET_TUNNEL_VLAN_ID= 0x0B;
	 		
	 		public static final short Q1_GET_CONTINUITY_CHECK= 0x0F;
	 		
	 		public static final short Q1_GET_ETH_OAM_SERVICE_LAYER_STATE= 0X10;
	 		
	 		public static final short Q1_GET_MD_CONFIGURATION= 0X11;
	 		
	 		public static final short Q1_GET_MA_CONFIGURATION= 0X12;

	 		public static final short Q1_GET_MA_VLAN_SETTING= 0X13;
	 		
	 		public static final short Q1_GET_MEPS_IN_AN_MA= 0X14;

	 		public static final short Q1_GET_LINK_OAM_PROFILE_TO_EP_ASSOCIATION= 0X16;
	 		
	 		/**
	 		 * -25 to -34 appear again, the same numbers as the SFP property and PWE counter codes;
	 		 * here they are the fetches under the ethernet OAM heading.
	 		 */
	 		public static final short Q1_FETCH_RECIEVED_RTP_PACKETS = -25;
	 		
	 		public static final short Q1_FETCH_RTP_PACKETS_LOST = -26;
	 		
	 		public static final short Q1_FETCH_RECEIVED_EARLY_PACKETS = -27;
	 		
	 		public static final short Q1_FETCH_RECEIVED_LATE_PACKETS = -28;
	 		
	 		public static final short Q1_FETCH_TRANSMITTED_RTP_PACKETS = -29;
	 		
	 		public static final short Q1_FETCH_TRANSMITTED_UDP_PACKETS = -30;
	 		
	 		public static final short Q1_FETCH_RECEIVED_UDP_PACKETS = -31;
	 		
	 		public static final short Q1_FETCH_TRANSMITTED_UDP_OCTETS = -32;
	 		
	 		public static final short Q1_RECEIVED_UDP_OCTETS = -33;
	 		
	 		public static final short Q1_FETCH_PEER_IP = -34;
	 		//Ethernet RING
	 		public static final short Q1_FETCH_ETHERNET_RING_TRANS_BPDU = -132;
	 		/**
	 		 * -132 to -137 are below the byte minimum (-128), so a cast to byte wraps them: (byte)
	 		 * -132 is 124. Keep these as short.
	 		 */
	 		public static final short Q1_FETCH_ETHERNET_RING_RECE_BPDU = -133;
	 		public static final short Q1_FETCH_ETHERNET_RING_PORT_STATE = -134;
	 		
	 		public static final short Q1CMD_RESET_ETHERNET_PWE_TRANS = -135;
	 		public static final short Q1CMD_RESET_ETHERNET_PWE_RECE = -136;
	 		public static final short Q1CMD_RESET_ETHERNET_PWE_PORT_STATE = -137;
	 		/**
	 		 * 1 and 2 again, here for the IP routing state and the routing table dump.
	 		 */
	 		public static final short Q1_GET_IP_ROUTING_STATE = 0x01;
	 		public static final short Q1_DISPLAY_ALL_ENTRIES_FROM_IP_ROUTING_TABLE = 0x02;
	 		
	 		/**
	 		 * These ints hold the same numbers as the matching MSMT_CODE_OF_RTP_VOICE_* and
	 		 * MSMT_CODE_OF_UDP_VOICE_* codes; for example, 321 equals
	 		 * MSMT_CODE_OF_RTP_VOICE_PACKETS_RECEIVED. Q1CMD_TRANSMITTED_RTP_PACKETS (320) and
	 		 * Q1CMD_RECEIVED_UDP_OCTETS (333) below repeat two of them as longs. Changing one set
	 		 * without the others makes them differ.
	 		 */
	 		public final static int Q1_FETCH_RECIEVED_RTP_PACKETS_MC = 321;
	 		
	 		public final static int Q1_FETCH_RTP_PACKETS_LOST_MC = 324;
	 		
	 		public final static int Q1_FETCH_RECEIVED_EARLY_PACKETS_MC = 323;
	 		
	 		public final static int Q1_FETCH_RECEIVED_LATE_PACKETS_MC = 322;

	 		public final static int Q1_FETCH_TRANSMITTED_RTP_PACKETS_MC = 320;
	 		
	 		public final static int Q1_FETCH_TRANSMITTED_UDP_PACKETS_MC = 330;
	 		
	 		public final static int Q1_FETCH_RECEIVED_UDP_PACKETS_MC = 331;
	 		
	 		public final static int Q1_FETCH_TRANSMITTED_UDP_OCTETS_MC = 332;
	 		
	 		public final static int Q1_RECEIVED_UDP_OCTETS_MC = 333;
	 		
	 		/**
	 		 * These are long forms of 320 and 333. Comparing with the int _MC codes widens the
	 		 * int, so Q1CMD_TRANSMITTED_RTP_PACKETS == Q1_FETCH_TRANSMITTED_RTP_PACKETS_MC is
	 		 * true.
	 		 */
	 		public static final long Q1CMD_TRANSMITTED_RTP_PACKETS= 320;  
	 		
	 		public static final long Q1CMD_RECEIVED_UDP_OCTETS = 333 ; 
	 		
	 		public static final String FETCH_PEER_IP = "Peer IP";
	 		
	 		//ppp
	 		public static final int Q1_FETCH_PPP_MODE = 0x15;
	 	 	/**
	 	 	 * Declared int, unlike most Q1 codes here, as is Q1_FETCH_PPP_MODE above: 0x15 is 21
	 	 	 * and 0x16 is 22. An int constant can be assigned to a short variable, but passing it
	 	 	 * as a short method argument needs an explicit cast.
	 	 	 */
	 	 	public static final int Q1_SET_PPP_MODE = 0x16;
	 		
	 		/**
	 		 * A slash-separated path of four elements, each ending in "-1".
	 		 */
	 		public final static String  DistName = "BCF-1/MRBTS-1/BTSSCC-1/BTSSCG-1";
	 		
	 		/**
	 		 * Equals DistName followed by SCF_ELEMENT_NAME_SEPARATOR and "TRENE-1". Change both
	 		 * together.
	 		 */
	 		public final static String  TreneDistName = "BCF-1/MRBTS-1/BTSSCC-1/BTSSCG-1/TRENE-1";
	 		
	 		/**
	 		 * Not final, so any class can reassign it.
	 		 */
	 		public static  String QOS_AWARE_ETHERNET_SWITCH_BTN_NAME = "QOS_AWARE_ETHERNET_SWITCH";
	 		
	 		/**
	 		 * QoS-aware switch codes 0x01 to 0x0A are bytes: gets 1 to 5 and sets 6 to 10, each
	 		 * set 5 above its get. VLAN id mapping, for example, is get 3 and set 8.
	 		 */
	 		public static final byte Q1_GET_QOS_AWARE_SWITCH_STATUS= (byte) 0x01;

	 		public static final byte Q1_GET_TRAFFIC_CLASSIFICATION_RULE= (byte) 0x02;
	 		
	 		public static final byte Q1_GET_VLANID_TRAFFIC_CLASS_MAPPING= (byte) 0x03;

	 		public static final byte Q1_GET_DSCP_TRAFFIC_CLASS_MAPPING= (byte) 0x04;

	 		public static final byte Q1_GET_PBITS_TRAFFIC_CLASS_MAPPING= (byte) 0x05;

	 		public static final byte Q1_SET_QOS_AWARE_SWITCH_STATUS= (byte) 0x06;

	 		public static final byte Q1_SET_TRAFFIC_CLASSIFICATION_RULE= (byte) 0x07;
	 		
	 		public static final byte Q1_SET_VLANID_TRAFFIC_CLASS_MAPPING= (byte) 0x08;

	 		public static final byte Q1_SET_DSCP_TRAFFIC_CLASS_MAPPING= (byte) 0x09;

	 		public static final byte  Q1_SET_PBITS_TRAFFIC_CLASS_MAPPING= (byte) 0x0A;

	 		/**
	 		 * 0x83 is 131, above the byte maximum of 127, so the cast wraps it to -125. The ids
	 		 * below become 0x82 = -126, 0x81 = -127 and 0x80 = -128. A received byte masked with
	 		 * 0xFF gives 128 to 131 and no longer equals these constants.
	 		 */
	 		public static final byte Q1_GET_ETHERNET_PORT_ID = (byte)0x83;  

	 		public static final byte  Q1_GET_MSTP_ID = (byte)0x82;  //return id's 

	 		public static final byte  Q1_GET_RSTP_ID = (byte)0x81;
	 		
	 		public static final byte  Q1_GET_STP_ID  = (byte)0x80;

	 		//ethernet rate limiting
	 		
	 		public static final short Q1_GET_EGRESS_POLICING_TYPE_FE1= 0x01;
	 		/**
	 		 * Rate-limiting gets 0x01 to 0x06 cover FE1, FE2 and SFP for policing type and uplink
	 		 * CIR. The smart PHY gets continue from 0x07 to 0x0B.
	 		 */
	 		public static final short Q1_GET_EGRESS_POLICING_TYPE_FE2= 0x02;
	 		public static final short Q1_GET_EGRESS_POLICING_TYPE_SFP= 0x03;
	 		public static final short Q1_GET_EGRESS_UL_CIR_FE1= 0x04;
	 		public static final short Q1_GET_EGRESS_UL_CIR_FE2= 0x05;
	 		public static final short Q1_GET_EGRESS_UL_CIR_SFP= 0x06;
	 		
	 		//ethernet Smart Phy
	 		public static final short Q1_GET_LINK_SPEED_FE1= 0x07;
	 		public static final short Q1_GET_LINK_SPEED_FE2= 0x08;
	 		public static final short Q1_GET_CLOCK_SELECTION_FE1= 0x09;
	 		public static final short Q1_GET_CLOCK_SELECTION_FE2= 0x0A;
	 		public static final short Q1_GET_ETHERNET_PORT_MAC_ADDRESS = 0x0B; 
	 		
	 		//ethernet rate limiting Set
	 		
	 		public static final short Q1_SET_EGRESS_POLICING_TYPE_FE1= 12;  //0x0C
	 		/**
	 		 * The sets are written in decimal, with the hex in a trailing comment. 12 is 0x0C,
	 		 * right after 0x0B.
	 		 */
	 		public static final short Q1_SET_EGRESS_POLICING_TYPE_FE2= 13;  //0x0D
	 		public static final short Q1_SET_EGRESS_POLICING_TYPE_SFP= 14;  //0x0E
	 		public static final short Q1_SET_EGRESS_UL_CIR_FE1= 15;  //0x0F
	 		public static final short Q1_SET_EGRESS_UL_CIR_FE2= 16;  //0x10
	 		public static final short Q1_SET_EGRESS_UL_CIR_SFP= 17;  //0x11
	 		public static final short Q1_SET_LINK_SPEED_FE1= 18;  //0x12
	 		public static final short Q1_SET_LINK_SPEED_FE2= 19;  //0x13
	 		public static final short Q1_SET_CLOCK_SELECTION_FE1= 20;  //0x14
	 		public static final short Q1_SET_CLOCK_SELECTION_FE2= 21;  //0x15
	 		/**
	 		 * 22 and 23 are gets placed among the sets.
	 		 */
	 		public static final short Q1_GET_NE_CLOCK_SELECTION_FE1= 22;  //0x16
	 		public static final short Q1_GET_NE_CLOCK_SELECTION_FE2= 23;  //0x17
	 		/**
	 		 * 0x18 is 24, so the decimal codes 25 to 29 below continue the run that starts at
	 		 * 0x01.
	 		 */
	 		public static final short Q1_SET_ETHERNET_PORT_MAC_ADDRESS = 0x18; 
	 		
	 		/**
	 		 * 25 to 29 read link speed and duplex, continuing after
	 		 * Q1_SET_ETHERNET_PORT_MAC_ADDRESS (24).
	 		 */
	 		public static final short Q1_GET_NE_LINK_SPEED_FE1= 25;  
	 		public static final short Q1_GET_NE_LINK_SPEED_FE2= 26;  
	 		public static final short Q1_GET_NE_LINK_SPEED_DUPLEX_FE1= 27;  
	 		public static final short Q1_GET_NE_LINK_SPEED_DUPLEX_FE2= 28;  
	 		public static final short Q1_GET_NE_LINK_SPEED_DUPLEX_SFP= 29;
	 		
	 		public static String RING_PROTECTION_BTN_NAME = "RING_PROTECTION";
	 				
	 		/**
	 		 * Bridge and MST codes run 0x01 to 0x17. The VLAN ids of instance n use 0x04 + n, so
	 		 * instance 3 is 0x07 and instance 8 is 0x0C (12).
	 		 */
	 		public static final short Q1_GET_BRIDGE_CONFIGURATION= 0x01; 
	 		public static final short Q1_GET_MST_CONFIGURATION= 0x02; 
	 		public static final short Q1_GET_MST_INSTANCE= 0x03; 
	 		public static final short Q1_GET_VLAN_IDS_INSTANCE_0= 0x04; 
	 		public static final short Q1_GET_VLAN_IDS_INSTANCE_1= 0x05; 
	 		public static final short Q1_GET_VLAN_IDS_INSTANCE_2= 0x06; 
	 		public static final short Q1_GET_VLAN_IDS_INSTANCE_3= 0x07; 
	 		public static final short Q1_GET_VLAN_IDS_INSTANCE_4= 0x08; 
	 		public static final short Q1_GET_VLAN_IDS_INSTANCE_5= 0x09; 
	 		public static final short Q1_GET_VLAN_IDS_INSTANCE_6= 0x0A; 
	 		public static final short Q1_GET_VLAN_IDS_INSTANCE_7= 0x0B; 
	 		public static final short Q1_GET_VLAN_IDS_INSTANCE_8= 0x0C; 
	 		public static final short Q1_GET_FLAPPING_TIMER= 0x0D; 
	 		public static final short Q1_GET_PORT_CONFIGURATION= 0x0E; 
	 		public static final short Q1_SET_BRIDGE_CONFIGURATION= 0x0F; 
	 		public static final short Q1_SET_MST_CONFIGURATION= 0x10; 
	 		public static final short Q1_SET_MST_INSTANCE= 0x11; 
	 		public static final short Q1_SET_VLAN_CONFIGURATION= 0x12; 
	 		public static final short Q1_SET_FLAPPING_TIMER= 0x13; 
	 		public static final short Q1_SET_PORT_CONFIGURATION= 0x14; 
	 		public static final short Q1_DELETE_MST_INSTANCE= 0x15; 
	 		public static final short Q1_DELETE_VLAN_SET_INFORMATION= 0x16;
	 		public static final short Q1_DELETE_PORT_CONFIGURATION = 0x17; 
	 		
	 		/**
	 		 * Link OAM codes 0X01 to 0X0A are 1 to 10.
	 		 */
	 		public static final short Q1_GET_LINK_OAM_PROFILE_LIST= 0X01; 
	 		public static final short Q1_GET_LINK_OAM_PROFILE_TO_PORT = 0X02; 
	 		public static final short Q1_GET_OAM_PDU_COUNTER = 0X03; 
	 		public static final short Q1_RESET_LINK_LAYER_EOAM= 0X04; 
	 		public static final short Q1_GET_LINK_LAYER_REMOTE_LOOPBACK_RESULT= 0X05; 
	 		public static final short Q1_GET_LINK_LAYER_REMOTE_LOOPBACK_STATUS= 0X06; 
	 		public static final short Q1_START_LINK_LAYER_REMOTE_LOOBACK = 0X07; 
	 		public static final short Q1_STOP_LINK_LAYER_REMOTE_LOOBACK = 0X08; 
	 		public static final short Q1_STATUS_INFORMATION = 0X09; 
	 		public static final short Q1_GET_LINK_EVENT_STATISTICS_INFORMATION_PER_LINK = 0X0A; 
	 		
	 		/**
	 		 * The ethernet OAM session codes 0X1E to 0X28 are 30 to 40.
	 		 */
	 		public static final short Q1_GET_EOM_LOOPBACK_SESSION_CONFIG = 0X1E; 
	 		public static final short Q1_START_EOM_LOOPBACK_SESSION = 0X1F; 
	 		public static final short Q1_GET_EOM_LOOPBACK_RESULT = 0X20; 
	 		public static final short Q1_START_EOM_LM_SESSION = 0X21; 
	 		public static final short Q1_GET_EOM_LM_SESSION_CONFIG = 0X22; 
	 		public static final short Q1_GET_EOM_LM_RESULTS = 0X23; 
	 		public static final short Q1_STOP_EOM_LM_SESSION = 0X24; 
	 		public static final short Q1_GET_LINKTRACE_RESULT = 0X25; 
	 		public static final short Q1_START_LINKTRACE_SESSION = 0X26; 
	 		public static final short Q1_GET_LINKTRACE_SESSION_CONFIG = 0X27; 
	 		public static final short Q1_GET_CC_STATUS_EOM = 0X28; 
	 		
	 		
	 		/**
	 		 * 128, the same number as TCH_WIDTH and MAX_ALLOWED_CROSS_CONNECTIONS, written as its
	 		 * own literal.
	 		 */
	 		public static final int LT_MAX_FISRT_HOPS_MAC = 128;
			/**
			 * Scale factors 10, 100 and 1000. MULTIPLICATION_FACTOR_1000 equals PERIODIC_TIME, but
			 * each is a separate literal.
			 */
			public static final int MULTIPLICATION_FACTOR_10 =10;
			public static final int MULTIPLICATION_FACTOR_100 =100;
			public static final int MULTIPLICATION_FACTOR_1000 =1000;

			
			public static final short Q1_GET_DNS_SERVER_IP_COMMAND = 0X01;
			
			/**
			 * 0xFF6B is 65387, which does not fit in a short (largest 32767). The cast keeps the
			 * low 16 bits, so the value is -149. In the same way, 0xFF69 below is -151 and 0xFF68
			 * is -152.
			 */
			public static final short Q1CMD_FETCH_IPSEC_MODE = (short) 0xFF6B;

			
			public static final short Q1CMD_FETCH_IKE_CONFIGURATION = (short) 0xFF69;
			
			public static final short Q1CMD_FETCH_CHILD_SA_CONFIGURATION = (short) 0xFF68;
			
			
			 public static final String MPLANE_BACKUP_BSC_IP_NAME = "Backup BSC IP address";
			 public static final String MPLANE_GATEWAYIP_TEXTFIELD_NAME = "Backup BSC mplane Gateway IP";
			 public static final String CUPLANE_GATEWAYIP_TEXTFIELD_NAME = "Backup BSC CUPlane Gateway IP";

			    public static final String SWITCHOVER_START_TIME_TEXTFIELD_NAME = "Switchover start timer";
			    public static final String SWITCHOVER_FAILBACK_TIME_TEXTFIELD_NAME = "Switchover failback timer";
			   	    
			    public static final int SWITCHOVER_START_TIMER_MIN_THRESHOLD = 10;
			    
			    public static final int SWITCHOVER_START_TIMER_MAX_THRESHOLD = 1440;
			    
			    /**
			     * The initial value 20 lies inside the 10 to 1440 range; 1440 = 24 * 60.
			     */
			    public static final int SWITCHOVER_START_TIMER_INITIAL_VALUE= 20;

			    
			    /**
			     * Same value as SWITCHOVER_START_TIMER_MIN_THRESHOLD (10).
			     */
			    public static final int SWITCHOVER_FAIL_TIMER_INITIAL_VALUE= 10;

			    public static final String PACKET_ABIS_MPLANE_VLAN_ID_FOR_BACKUPBSC = "M Plane Vlan ID for backup BSC";

			    public static final String PACKET_ABIS_CUPLANE_VLAN_ID_FOR_BACKUPBSC = "CU Plane Vlan ID for backup BSC";
			  //for certificat mgmt
			    
			    public static final int CRL_SOURCE_DEFAULT_VALUE =0;
			    /**
			     * Certificate-management defaults: CRL source 0, CA source 1, update times 30 for
			     * the BTS certificate, 90 for the CA certificate and 15 for the CRL, and the
			     * directory "pkix".
			     */
			    public static final int BTS_CERTIFICATE_UPDATE_TIME_DEFAULT_VALUE =30;
			    public static final int CA_CERTIFICATE_UPDATE_TIME_DEFAULT_VALUE =90;
			    /**
			     * 86400 = 24 * 60 * 60.
			     */
			    public static final int PEER_TRUSTCHAIN_REAUTH_TIMER__DEFAULT_VALUE =86400;
			    public static final int CRL_UPDATE_TIME_DEFAULT_VALUE =15;
			    public static final int CA_SOURCE_DEFAULT_VALUE =1;
			    public static final String CMP_DIRECTORY_DEFAULT_VALUE ="pkix";
			    /**
			     * 256 is 2^8, one more than the largest unsigned byte value (255).
			     */
			    public static final int SECONDARY_OFFSET=256;
			    /**
			     * Full address inside the BTS_IP_SUBNET prefix 192.168.255.
			     */
			    public static final String LMP_IP_EXCLUDED = "192.168.255.131";
			    public final static int CERTIFICATE_NOT_FOUND = 48;

	 		/**
	 		 * 0X03 and 0X04 appear again, equal to Q1_GET_CERT_REP_PARAMS and
	 		 * Q1_GET_CERT_CONFIG_STATE. The ToP selection get comes before its set.
	 		 */
	 		public static final short Q1_GET_TOP_SELECTION = 0X03;
			
			public static final short Q1_SET_TOP_SELECTION = 0X04;
			
}
