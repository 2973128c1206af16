/*
 * Mutable holder for a TRX id and a start and end time slot, all set by the constructor. Every
 * accessor logs entry and exit through EMLogger around its read or write.
 */
package com.nokia.ebts.eem.confdata.model;

import com.nokia.ebts.eem.common.log.EMLogger;

public class EDAP {

	private int myTRXID;
	private int myStartTSL;
	private int myEndTSL;
	
	/**
	 * Values are stored as given; nothing checks that startTSL does not exceed endTSL.
	 */
	public EDAP (int trxID, int startTSL, int endTSL) {
		this.myTRXID = trxID;
		this.myStartTSL = startTSL;
		this.myEndTSL = endTSL;
	}
	
	public int getEndTSL() {
		// Both log calls run before the return, so the logged exit comes before the value is
		// handed back.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myEndTSL;
	}

	public void setEndTSL(int endTSL) {
		EMLogger.logMethodEntry();
		this.myEndTSL = endTSL;
		EMLogger.logMethodExit();
	}

	public int getStartTSL() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myStartTSL;
	}

	public void setStartTSL(int startTSL) {
		EMLogger.logMethodEntry();
		this.myStartTSL = startTSL;
		EMLogger.logMethodExit();
	}

	public int getTRXID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myTRXID;
	}

	public void setTRXID(int trxID) {
		EMLogger.logMethodEntry();
		this.myTRXID = trxID;
		EMLogger.logMethodExit();
	}	
}
