package com.nokia.ebts.eem.btt.communication.message;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This enumeration type is used for all the messageID of BTT as in interface document
 *
 */
public enum MessageID{
	
	/**
	 * Each constant carries its ID from the interface document. The IDs are not in declaration
	 * order, so use getMessageID, not ordinal().
	 */
	M_bts_BTT_DOWNLINK_CMD (117),
	M_bts_BTT_UPLINK_CMD (115),
	M_bts_BTS_TRACE_TOOL_RES (116);
	
	/**
	 * store messageID for BTT 
	 */
	private int myMessageID;
	
	MessageID(int id)
	{
		EMLogger.logMethodEntry();
		myMessageID = id;
		EMLogger.logMethodExit();
	}
	
	public int getMessageID()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myMessageID;
	}

}
