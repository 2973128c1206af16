package com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol;

/**
 * This class is having string constants needed for different usecases
 *
 */
public class BTSViewConstants {

	/*
	 * Constants used to check Model Attributes
	 */
	public static final String MODULE_IDENTIFIER = "Module identifier";
	/**
	 * The string values, not the field names, are what gets compared, so fields with similar names
	 * can hold different keys. RP_PORT_NO, for example, holds "RP3 Port Number".
	 */
	public static final String RP_PORT_NO = "RP3 Port Number"; //$NON-NLS-1$
	public static final String POSITION_IN_CHAIN = "Position in chain"; //$NON-NLS-1$
	public static final String PARENT_ID = "Parent Id"; //$NON-NLS-1$
	public static final String COMMISSIONED = "Commissioned"; //$NON-NLS-1$
	public static final String View_state = "View State";
	public static final String DEFAULT = "default";
	
	/**
	 * The $NON-NLS-1$ markers keep Eclipse's string externalization from treating these values as
	 * translatable text.
	 */
	public static final String DISABLED = "DISABLED"; //$NON-NLS-1$
	/**
	 * DEVICE_DUMB and State_DUMB hold the same text "Dumb"; changing one does not change the
	 * other.
	 */
	public static final String DEVICE_DUMB = "Dumb"; //$NON-NLS-1$
	public static final String DEVICE_EXISTENCE = "Device Existence"; //$NON-NLS-1$
	public static final String DEVICE_OK = "Ok"; //$NON-NLS-1$
	public static final String ALLOCATED = "ALLOCATED"; //$NON-NLS-1$
	public static final String UNALLOCATED = "UNALLOCATED"; //$NON-NLS-1$
	public static final String SITE_NAME = "SITE_NAME"; //$NON-NLS-1$
	public static final String ANT_HEAD = "ANT_HEAD"; //$NON-NLS-1$
	public static final String MHA_HEAD = "MHA_HEAD"; //$NON-NLS-1$
	public static final String RET_HEAD = "RET_HEAD"; //$NON-NLS-1$
	public static final String ALD_HEAD = "ALD_HEAD"; //$NON-NLS-1$
	public static final String BTS_OBJECTS_HEAD = "BTS_OBJECTS_HEAD"; //$NON-NLS-1$
	public static final String BTS_OBJECT_DETAILS = "BTS_OBJECT_DETAILS"; //$NON-NLS-1$
	/**
	 * TRUE/FALSE are upper case and True/False are lower case, so a case-sensitive equals against
	 * one pair never matches the other.
	 */
	public static final String TRUE = "TRUE";
	public static final String FALSE = "FALSE";
	public static final String True = "true";
	public static final String False = "false";
	
	public static final String AntPort = "AntPort";
	

	/*
	 * Common constants
	 */
	public static final String SELECTED_LAYER = "SelectedLayer"; //$NON-NLS-1$

	/*
	 * Sector selection panel related constants
	 */
	public static final String SECTOR1_ID = "SECTOR1_ID"; //$NON-NLS-1$
	public static final String SECTOR1_TEXT = "SECTOR1_TEXT"; //$NON-NLS-1$
	public static final String SECTOR2_ID = "SECTOR2_ID"; //$NON-NLS-1$
	public static final String SECTOR2_TEXT = "SECTOR2_TEXT"; //$NON-NLS-1$
	public static final String SECTOR3_ID = "SECTOR3_ID"; //$NON-NLS-1$
	public static final String SECTOR3_TEXT = "SECTOR3_TEXT"; //$NON-NLS-1$
	public static final String SECTOR1_ALARM = "SECTOR1_ALARM"; //$NON-NLS-1$
	public static final String SECTOR2_ALARM = "SECTOR2_ALARM"; //$NON-NLS-1$
	public static final String SECTOR3_ALARM = "SECTOR3_ALARM"; //$NON-NLS-1$
	public static final String SECTOR1_STATE = "SECTOR1_STATE"; //$NON-NLS-1$
	public static final String SECTOR2_STATE = "SECTOR2_STATE"; //$NON-NLS-1$
	public static final String SECTOR3_STATE = "SECTOR3_STATE"; //$NON-NLS-1$
	public static final String SECTOR1_OBJECT_STATE = "SECTOR1_OBJECT_STATE"; //$NON-NLS-1$
	public static final String SECTOR2_OBJECT_STATE = "SECTOR2_OBJECT_STATE"; //$NON-NLS-1$
	public static final String SECTOR3_OBJECT_STATE = "SECTOR3_OBJECT_STATE"; //$NON-NLS-1$
	public static final String INCLUDED_SECTOR_TEXT = "INCLUDED_SECTOR_TEXT"; //$NON-NLS-1$
	public static final String ALARM_STATE = "ALARM_STATE"; //$NON-NLS-1$
	public static final String OBJECT_STATE="OBJECT_STATE"; //$NON-NLS-1$
	public static final String INCLUDED_TRX = "INCLUDED_TRX"; //$NON-NLS-1$

	/*
	 * Constants used to filter
	 */
	public static final String Port_Position = "Port Position";
	/**
	 * Site_Name ("Site Name") and SITE_NAME ("SITE_NAME") are different keys, as are Object_Name
	 * ("Object_Name") and OBJECT_NAME ("Object name").
	 */
	public static final String Site_Name = "Site Name"; //$NON-NLS-1$
	public static final String Object_Name ="Object_Name";
	public static final String HIGHLIGHTED = "Highlighted"; //$NON-NLS-1$
	public static final String SELECTED = "Selected"; //$NON-NLS-1$
	public static final String FRM_FNAME = "FRM_FNAME"; //$NON-NLS-1$
	public static final String FRM_LNAME = "FRM_LNAME"; //$NON-NLS-1$
	public static final String FRM_NOT_DETECT = "FRM_NOT_DETECT"; //$NON-NLS-1$
	public static final String FNAME = "FNAME"; //$NON-NLS-1$
	public static final String LNAME = "LNAME"; //$NON-NLS-1$
	public static final String myName = "myName"; //$NON-NLS-1$
	public static final String PALED_INDICATION = "PA LED indication"; //$NON-NLS-1$
	
	
	/*
	 * Constants used to check Alarm Model Attributes
	 */
	public static final String ALARM = "ALARM"; //$NON-NLS-1$
	/**
	 * Severity values are mixed case ("Minor", "Critical"), unlike ALARM and NOT_SET, so a
	 * case-sensitive comparison needs this exact spelling.
	 */
	public static final String MINOR = "Minor"; //$NON-NLS-1$
	public static final String MAJOR = "Major"; //$NON-NLS-1$
	public static final String CRITICAL = "Critical"; //$NON-NLS-1$
	public static final String WARNING = "Warning"; //$NON-NLS-1$
	public static final String NOT_SET = "NOT_SET"; //$NON-NLS-1$


	/*
	 * For Alignment Site objects
	 */

	public static final String OBJECT_NAME = "Object name";
	public static final String Order = "Order";
	
	/***
	 * 
	 * 
	 *  For Sector Alignment Panel
	 */
	public static final String SELECTED_RP_PORT = "Selected RP3 Port";
	public static final String SELECTED_POSITION_IN_CHAIN =
			"Selected Position in chain";
	public static final String ASSOCIATED_ANTENNA = "Associated antenna"; 
	public static final String Already_ADDED = "Already added";
	public static final String SECTOR_Order = "Sector Order";
	public static final String MAIN_TRX = "Main TRX";
	public static final String BLOCKED = "Blocked";  // for TRX 
	public static final String DEFAULT_SELECTED="DefaultSelected";
	
	public static final String MAIN_SECTOR = "Main Sector"; // for TRS 
	public static final String ANT_PORT_ID = "ANT PORT ID"; // for TRS 
	public static final String SECTOR_ANT_PORT_ORDER = "Sector Antenna Port Order"; // for TRS 
	public static final String SECTOR_Allocated = "Sector allocated"; // for Sector
	public static final String Unallocated_TRX ="Unallocated_TRX"; 
	public static final String TRX_VISIBLE_NAME ="Visible name" ;  // for TRX
	
	/**
	 * Same text as DEVICE_DUMB.
	 */
	public static final String State_DUMB = "Dumb"; // for TRX   
	/**
	 * This value uses a space, while Unallocated_TRX uses an underscore, so they are distinct
	 * keys.
	 */
	public static final String VISIBLE_UNALLOCATED_TRX ="Unallocated TRX"; 
	public static final String DTRX_ACTIVE ="DTRX_ACTIVE"; // for Sector Alignment Panel
	public static final String Coverage_feature = "Coverage feature" ; // for TRX
	public static final String Inactive="Inactive"; // for TRX//UFO Object
	public static final String Missing = "Missing"; // For UFO  
	
	//Data status model related keys
	public static final String INCLUDED_SECTORS="INCLUDED_SECTORS";
	public static final String INFO_STATUS_RECVD = "INFO_STATUS_RECVD";
	public static final String HW_REP_UPDATED = "HW_REP_UPDATED";
	public static final String DATA_UPDATE_INDICATION_RECVD = "DATA_UPDATE_INDICATION_RECVD"; 
	
	public static final String ALLOCATION_STATE = "ALLOCATION_STATE";
	public static final String FRM_SHARED_STATUS = "FRM_SHARED_STATUS";
	public static final String FRM_DUMB_NOTIFICATION="FRM_DUMB_NOTIFICATION";
	
	/*NEW CONSTANTS FOR KEY REFRENCE*/
	
	public static final String BCF_ID="BCF ID";
	public static final String BCF_TEXT_WITH_ID="BCF_TEXT_WITH_ID";
	public static final String TEXT="Text";
}
