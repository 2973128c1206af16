/*
 * Defines a closed set of named trigger constants for connect, disconnect and reset events, each
 * wrapping a fixed text label that getEMTriggerString returns. The constructor is private, so the
 * static fields are the only instances and triggers can be compared by reference; the class does
 * not override equals. Each label is interned, so the returned String is the pooled instance
 * shared with any equal literal.
 */
package com.nokia.ebts.eem.common.controller;

public class EMTrigger {

	/**
	 * Each constant is built once during class initialization, and its label usually repeats the
	 * field name.
	 */
	public static final EMTrigger EVENT_USER_DISCONNECT = new EMTrigger("EVENT_USER_DISCONNECT");
	public static final EMTrigger EVENT_USER_EXIT = new EMTrigger("EVENT_USER_EXIT");
	public static final EMTrigger EVENT_DISCONNECT_BTS = new EMTrigger("EVENT_DISCONNECT_BTS");
	public static final EMTrigger EVENT_USER_CONNECT = new EMTrigger("EVENT_USER_CONNECT");
	public static final EMTrigger EVENT_ABRUPT_DISCONNECT = new EMTrigger("EVENT_ABRUPT_DISCONNECT");
	public static final EMTrigger EVENT_CONNECT_BTS = new EMTrigger("EVENT_CONNECT_BTS");
	public static final EMTrigger EVENT_SESSION_TERMINATE = new EMTrigger("EVENT_SESSION_TERMINATE");
	public static final EMTrigger HW_RESET_FROM_BSC = new EMTrigger("HW_RESET_FROM_BSC");
	public static final EMTrigger HW_RESET_FROM_EM = new EMTrigger("HW_RESET_FROM_EM");
	public static final EMTrigger LOGICAL_RESET_FROM_EM = new EMTrigger("LOGICAL_RESET_FROM_EM");
	public static final EMTrigger HW_RESET_BY_TRS_LLP_FAILURE = new EMTrigger("HW_RESET_BY_TRS_LLP_FAILURE");
	
	public static final EMTrigger HW_RESET_BY_TRS_UCODE_THERAD_FAILURE = new EMTrigger("HW_RESET_BY_TRS_UCODE_THERAD_FAILURE");
	public static final EMTrigger LOGICAL_RESET_FROM_SOM = new EMTrigger("LOGICAL_RESET_FROM_SOM");
	public static final EMTrigger HW_RESET_FROM_SOM = new EMTrigger("HW_RESET_FROM_SOM");
	public static final EMTrigger HW_RESET_INCOMP_COMMISSIONING_RPT = new EMTrigger("HW_RESET_INCOMP_COMMISSIONING_RPT");
	public static final EMTrigger LOGICAL_RESET_FROM_SOM_ESEA_HOT_INSERTION = new EMTrigger("LOGICAL_RESET_FROM_SOM_ESEA_HOT_INSERTION");
	public static final EMTrigger LOGICAL_RESET_FROM_SOM_PEER_FSM_HOT_INSERTION = new EMTrigger("LOGICAL_RESET_FROM_SOM_PEER_FSM_HOT_INSERTION");
	
	public static final EMTrigger LOGICAL_RESET_FROM_BSC = new EMTrigger("LOGICAL_RESET_FROM_BSC");
	public static final EMTrigger EM_N_EM_OUT_OF_STATE = new EMTrigger("EM_N_EM_OUT_OF_STATE");
	public static final EMTrigger LOGICAL_RESET_SWDL_ABANDON = new EMTrigger("LOGICAL_RESET_SWDL_ABANDON");
	public static final EMTrigger UNKNOWN_DISCONNECT_REASON = new EMTrigger("UNKNOWN_DISCONNECT_REASON");
	public static final EMTrigger LOGICAL_RESET_SWDL_ACTIVATION = new EMTrigger("LOGICAL_RESET_SWDL_ACTIVATION");
	public static final EMTrigger HW_RESET_FROM_SOM_PIU_NOT_OPERATIONAL = new EMTrigger("HW_RESET_FROM_SOM_PIU_NOT_OPERATIONAL");
	/**
	 * The label here is "BSC_RESET" rather than the field name, so code that matches on
	 * getEMTriggerString must look for that text.
	 */
	public static final EMTrigger BSS_RESET_FROM_SOM_TO_EM = new EMTrigger("BSC_RESET");
	public static final EMTrigger HW_RESET_FROM_EXTERNAL_RFM = new EMTrigger("HW_RESET_FROM_EXTERNAL_RFM");
	public static final EMTrigger BTS_EM_INCOMPATIBLE_VERSION = new EMTrigger("BTS_EM_INCOMPATIBLE_VERSION");
	public static final EMTrigger HW_RESET_FROM_TRS_FASTPATH_FAILURE = new EMTrigger("HW_RESET_FROM_TRS_FASTPATH_FAILURE");
	public static final EMTrigger RP1_SYNC_MODE_CHANGE_RESET = new EMTrigger("RP1_SYNC_MODE_CHANGE_RESET");
	public static final EMTrigger EM_LAUNCHED_IN_SNAPSHOT_MODE = new EMTrigger("EM_LAUNCHED_IN_SNAPSHOT_MODE");
	
	public static final EMTrigger LOGICAL_RESET_ONE_PHASE_COMMISSIONING = new EMTrigger("LOGICAL_RESET_ONE_PHASE_COMMISSIONING");
	public static final EMTrigger LOGICAL_RESET_FROM_SOM_FOR_BSC_SWITCHOVER = new EMTrigger("LOGICAL_RESET_FROM_SOM_FOR_BSC_SWITCHOVER");
	public static final EMTrigger HW_RESET_LPS_ALARM_RECOVERY = new EMTrigger("HW_RESET_LPS_ALARM_RECOVERY  ");

	
	/**
	 * Assigned once in the constructor and never changed, since there is no setter.
	 */
	private String myEMTriggerStr = null;

	/**
	 * Private, so no instances exist beyond the static fields above.
	 */
	private EMTrigger(String emTriggerStr) {
		//Intern the String and provide the reference to the member so a String literal string 
		//is made available at the Global String Constants Pool
		myEMTriggerStr = new String(emTriggerStr).intern();
	}
	
	/**
	 * Because the value is interned, the result is == to a literal with the same text; for
	 * example, HW_RESET_FROM_EM.getEMTriggerString() == "HW_RESET_FROM_EM" holds.
	 */
	public String getEMTriggerString() {
		return myEMTriggerStr;
	}
}
