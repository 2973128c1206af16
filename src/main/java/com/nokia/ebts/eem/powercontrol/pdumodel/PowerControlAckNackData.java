package com.nokia.ebts.eem.powercontrol.pdumodel;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Response carrying an acknowledgement flag and, for a not acknowledgement, a reason code.
 */
public class PowerControlAckNackData extends PowerControlResponseData {
	
	private boolean myIsAck;
	/**
	 * Stays 0 until setNackReason is called. Nothing here ties it to myIsAck being false.
	 */
	private int myNackReason;

	/**
	 * Set whether this response is an acknowledgement or a not acknowledgement
	 * @param isAck boolean 
	 * @return void
	 */
	public void setIsAck(boolean isAck) {
		EMLogger.logMethodEntry();
		myIsAck = isAck;
		EMLogger.logMethodExit();
	}

	/**
	 * Query whether this response is an acknowledgement
	 * @return boolean is the response an acknowledgement
	 */
	public boolean isAck() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myIsAck;
	}


	/**
	 * Set the reason for this not acknowledgement
	 * @param nackReason int
	 * @return void
	 */
	public void setNackReason(int nackReason) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		myNackReason = nackReason;
	}
	
	/**
	 * Get the reason for this not acknowledgement
	 * @return int nack reason
	 */
	public int getNackReason() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myNackReason;
	}
}
