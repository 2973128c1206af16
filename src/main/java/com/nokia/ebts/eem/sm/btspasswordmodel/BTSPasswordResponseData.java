/*
 * Holds one BTS password response as a response kind, one of four fixed constants, plus a short
 * reference number. The accessors only store and return these values, logging method entry and
 * exit around each access.
 */
package com.nokia.ebts.eem.sm.btspasswordmodel;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Class representing the positive and negative responses of associated the BTS password commands
 */
public class BTSPasswordResponseData {
	/**
	 * Works as a fixed set of values: the constructor is private, so only the four constants below
	 * can exist, and they can be compared by identity.
	 */
	public static class BTSPasswordResponseType {
		
		public static final BTSPasswordResponseType PWD_ACK = new BTSPasswordResponseType(0, "PWD_ACK");
		public static final BTSPasswordResponseType PWD_NACK = new BTSPasswordResponseType(1, "PWD_NACK");		
		public static final BTSPasswordResponseType PWD_EXISTENCE_RES = new BTSPasswordResponseType(2, "PWD_EXISTENCE_RES");
		public static final BTSPasswordResponseType PWD_INVALID_RES = new BTSPasswordResponseType(3, "PWD_INVALID_RES");
		private BTSPasswordResponseType(int val, String resp) {
			myResponseType = val;
			myStringResp = resp;
		}
		
		@Override
		public String toString() {return myStringResp; }  
		
		private int myResponseType = -1;
		private String myStringResp = "";
	}
	
	public void setResponseType(BTSPasswordResponseType responseType) {
		EMLogger.logMethodEntry();
		myResponseType = responseType; 
		EMLogger.logMethodExit();
	}
	
	public BTSPasswordResponseType getResponseType() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myResponseType;
	}
	
	public void setReferenceNo(short referenceNo) {
		EMLogger.logMethodEntry();
		myReferenceNo = referenceNo;
		EMLogger.logMethodExit(); 
	}
	
	public short getReferenceNo() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myReferenceNo;
	} 
	
	
	/**
	 * Stays null until setResponseType is called, so getResponseType can return null.
	 */
	private BTSPasswordResponseType myResponseType;
	/**
	 * Defaults to 0 until setReferenceNo is called.
	 */
	private short myReferenceNo;
}
