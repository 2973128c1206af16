/*
 * Lists session result states and failure reasons, and maps integer codes to them by their
 * declaration position.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

public enum ResultReadyStatus {

	NO_SESSION_EXIST,
	SESSION_EXIST_AND_RESULT_READY,
	SESSION_EXIST_BUT_RESULT_NOT_READY,
	SESSION_STOPPED_BUT_RESULT_READY,
	SESSION_STOPPED_AND_RESULT_NOT_READY,
	BTS_NOT_PART_OF_MA,
	INVALID_MD_LEVEL,
	VLAN_MISMATCH,
	P_BITS_MISMATCH,
	INVALID_MAC_ADDR;

	/**
	 * Matches by position: 0 gives NO_SESSION_EXIST, 9 gives INVALID_MAC_ADDR, and any value
	 * outside 0 to 9 gives null.
	 */
	public static ResultReadyStatus valueOf(int s)
	{
		ResultReadyStatus status=null;
		for(ResultReadyStatus obj:ResultReadyStatus.values())
		{
			if(obj.ordinal()==s)
			{
				status= obj;
				break;
			}
		}
		return status;
	}
}
