package com.nokia.ebts.eem.btscontrol.util;

// CHECKSTYLE:DESIGN VISIBILITY OFF
/** 
* It will contain the BTSControl messages commands.
* We will call it here command code
* All pre-defined message commands like Climate, Fan command etc will be added
* This class is declared Final and all the commands are declared public,final
* ,static and of BTSControlCommandIdTSC type.
* Value of a command is private and thus can't be changed.
* Constants will contain the command ID.
* 
* pre_cond   BTS simulator RTC_Configuration message command ID
* post_cond  NONE
* constraint NONE
*
* 
*/
public final class BTSControlCommandIdTSC {
	// CHECKSTYLE:OFF

	private int myCommandId = -9999;

	/**
	 * The constructor is private, so these constants are the only instances and can be compared
	 * with ==. The ids are not listed in numeric order.
	 */
	public static final BTSControlCommandIdTSC OSC_CTRL_CMD
	= new BTSControlCommandIdTSC(0x0C);
	public static final BTSControlCommandIdTSC CLIMATE_CMD
	= new BTSControlCommandIdTSC(0x2C);
	public static final BTSControlCommandIdTSC TEMPERATURE_AND_FAN_GET_CMD
	= new BTSControlCommandIdTSC(0x2E);
	public static final BTSControlCommandIdTSC FAN_CTRL_CMD
	= new BTSControlCommandIdTSC(0x30);
	public static final BTSControlCommandIdTSC SET_LED_CMD
	= new BTSControlCommandIdTSC(0x31);
	public static final BTSControlCommandIdTSC OBJ_RESET_CMD
	= new BTSControlCommandIdTSC(0x26);
	public static final BTSControlCommandIdTSC OBJ_BLOCK_CONTROL_CMD
	= new BTSControlCommandIdTSC(0x28);
	public static final BTSControlCommandIdTSC HW_RESET_CMD
	= new BTSControlCommandIdTSC(0x27);
	public static final BTSControlCommandIdTSC ABIS_CONTROL_CMD
	= new BTSControlCommandIdTSC(0x29);
	/**
	 * 0xC9 is 201, above the signed byte range, so a cast to byte gives -55.
	 */
	public static final BTSControlCommandIdTSC VLAN_SEPARATION_CMD
	= new BTSControlCommandIdTSC(0xC9);
	public static final BTSControlCommandIdTSC RTC_CFG = new BTSControlCommandIdTSC(0x2A);

	private BTSControlCommandIdTSC(int commandId)
	{
		// This always overwrites the -9999 default, so no constant ever reports it.
		myCommandId = commandId;
	}
	public int getCommandIdVal()
	{
	
		return myCommandId;
	}
	
}
// CHECKSTYLE:ON
