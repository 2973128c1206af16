/*
 * Pairs a BTS ID with a BSS BTS ID, both 0 by default; each constructor, getter and setter logs
 * method entry and exit through EMLogger.
 */
package com.nokia.ebts.eem.confdata.model;

import com.nokia.ebts.eem.common.log.EMLogger;

public class BTSObjectMappingData {
	private int myBTSID;
	private int myBSSBTSID;

	public BTSObjectMappingData() {
		EMLogger.logMethodEntry();
		myBTSID = 0;
		myBSSBTSID =0;
		EMLogger.logMethodExit();
	}
	
	public BTSObjectMappingData(int bTSID,int bSSBTSID) {
		EMLogger.logMethodEntry();
		myBTSID = bTSID;
		myBSSBTSID=bSSBTSID;
		EMLogger.logMethodExit();
	}

	/**
	 * Logs exit before returning, so the exit entry is written before the caller gets the value.
	 */
	public int getBTSID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myBTSID;
	}

	public void setBTSID(int bTSID) {
		EMLogger.logMethodEntry();
		this.myBTSID = bTSID;
		EMLogger.logMethodExit();
	}

	public int getBSSBTSID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myBSSBTSID;
	}

	public void setBSSBTSID(int bSSBTSID) {
		EMLogger.logMethodEntry();
		this.myBSSBTSID = bSSBTSID;
		EMLogger.logMethodExit();
	}

		
}
