package com.nokia.ebts.eem.powercontrol.pdumodel;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Base for power control responses. It holds a response type and the reference number that
 * identifies the request being answered.
 */
public class PowerControlResponseData {
	/**
	 * Set the Response type
	 * @param responseType PowerControlResponseType
	 * @return void
	 */
	public void setResponseType(PowerControlResponseType responseType) {
		EMLogger.logMethodEntry();
		myResponseType = responseType;
		EMLogger.logMethodExit();
	}

	/**
	 * Get the current response type
	 * @return responseType <code>PowerControlResponseType</code>
	 */
	public PowerControlResponseType getResponseType() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myResponseType;
	}

	/**
	 * Sets the reference number used to identify the response/request

	 * @param referenceNo unique identifier to identify the message
	 * @return void
	 */
	public void setReferenceNo(int referenceNo) {
		EMLogger.logMethodEntry();
		myReferenceNo = referenceNo;
		EMLogger.logMethodExit();
	}

	/**
	 * Gets the reference number of the current response.
	 * @return reference number 
	 */
	public int getReferenceNo()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myReferenceNo;
	}
	
	
	/**
	 * Typesafe enumeration of Response type.
	 */
	public static class PowerControlResponseType {

		/**
		 * val is stored but has no getter. Outside code sees only the string form.
		 */
		private PowerControlResponseType(int val, String rep)
		{
			myResponseType = val;
			myStringRep = rep;
		}

		public String toString()
		{
			return myStringRep;
		}

		/**
		 * Codes run 0 to 5 in declaration order, with an ACK and NACK pair for set responses and
		 * another for control responses.
		 */
		public static final PowerControlResponseType PWRCTRL_PDU_TRACE_RES = new PowerControlResponseType(0, "PWRCTRL_PDU_TRACE_RES");
		public static final PowerControlResponseType PWRCTRL_SET_PDU_RES_ACK = new PowerControlResponseType(1, "PWRCTRL_SET_PDU_RES_ACK");
		public static final PowerControlResponseType PWRCTRL_SET_PDU_RES_NACK  = new PowerControlResponseType(2, "PWRCTRL_SET_PDU_RES_NACK");
		public static final PowerControlResponseType PWRCTRL_PDU_CTRL_RES_ACK  = new PowerControlResponseType(3, "PWRCTRL_PDU_CTRL_RES_ACK");
		public static final PowerControlResponseType PWRCTRL_PDU_CTRL_RES_NACK  = new PowerControlResponseType(4, "PWRCTRL_PDU_CTRL_RES_NACK");
		public static final PowerControlResponseType PWRCTRL_INVALID_RES = new PowerControlResponseType(5, "PWRCTRL_INVALID_RES");
		/*
		 * private variable that denotes the type of the 
		 * PowerControl response type.
		 */
		private int myResponseType = -1;
		private String myStringRep = "";
	}

	/**
	 * 0 and null until their setters are called.
	 */
	private int myReferenceNo;
	private PowerControlResponseType myResponseType;
}
