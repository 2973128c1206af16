package com.nokia.ebts.eem.powercontrol.pdumodel;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Holder for the fields of one power control request. Every field is null or 0 until its setter is
 * called.
 */
public class PowerControlCommandData {
		
	/**
	 * Typesafe enumeration of Power Control Command Type
	  */
	public static class PowerControlCommandType {

		/**
		 * The numeric type is stored but has no getter. Outside this class, only the string from
		 * toString tells commands apart.
		 */
		private PowerControlCommandType (int type,String strVal) {
			myType= type;
			myTypeString =strVal;
		}

		public static final PowerControlCommandType PWR_CTRL_TRACE_CMD_EM_LAUNCHED= new PowerControlCommandType(1,"PWR_CTRL_TRACE_CMD_EM_LAUNCHED");
		public static final PowerControlCommandType PWR_CTRL_TRACE_CMD= new PowerControlCommandType(2,"PWR_CTRL_TRACE_CMD");
		public static final PowerControlCommandType PWR_CTRL_SET_CMD= new PowerControlCommandType(3,"PWR_CTRL_SET_CMD");
		public static final PowerControlCommandType PWR_CTRL_CHANGE_CMD= new PowerControlCommandType(4,"PWR_CTRL_CHANGE_CMD");

		
		/**
		 * Returns the constant's own name, e.g. "PWR_CTRL_SET_CMD", which is what appears in logs.
		 */
		public String toString() {
			return myTypeString ;
		}
		
		private int myType = -1;
		private String myTypeString;	
	}

	/**
	 * Gets the reference number of the current power control message
	 * This parameter is kept to identify the current request
	 * @return int reference number
	 */
	public int getReferenceNumber() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myReferenceNumber;
	}

	/**
	 * set the reference number of the current power control message
	 * This parameter is kept to identify the current request
	 * @param referenceNumber int
	 * @return void
	 */
	public void setReferenceNumber(int referenceNumber) {
		EMLogger.logMethodEntry();
		myReferenceNumber = referenceNumber;
		EMLogger.logMethodExit();
	}

	/**
	 * Gets the pdu number (ID)
	 * @return pdu number
	 */
	public PDUNumber getPDUNumber() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myPDUNumber;
	}

	/**
	 * Set the pdu number (ID)
	 * @param pduNumber pdu number
	 * @return void
	 */
	public void setPDUNumber(PDUNumber pduNumber) {
		EMLogger.logMethodEntry();
		myPDUNumber = pduNumber;
		EMLogger.logMethodExit();
	}

	/**
	 * Gets the device id of the operation
	 * @return device id
	 */
	public UnitTypeTSC getDeviceId() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myDevId;
	}

	/**
	 * Sets the device id of the operation
	 * @param devId device id
	 * @return void
	 */
	public void setDeviceId( UnitTypeTSC devId) {
		EMLogger.logMethodEntry();
		myDevId = devId;
		EMLogger.logMethodExit();
	}
	
	/**
	 * returns the type of the command that was executed
	 * @return command type
	 */
	public PowerControlCommandType getCommandType() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myCommandType;
	}
	
	/**
	 * sets the type of the command that was executed
	 * @param commandType command type
	 * @return void
	 */
	public void setCommandType(PowerControlCommandType commandType) {
		EMLogger.logMethodEntry();
		myCommandType = commandType;
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * returns the pdu state .i.e. ON/OFF
	 * @return pdu state 
	 */
	public PDUStateType getPDUState() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myPDUStateType;
	}
	
	/**
	 * sets the pdu state
	 * @param stateType pdu state
	 * @return void
	 */
	public void setPDUState(PDUStateType stateType) {
		EMLogger.logMethodEntry();
		myPDUStateType = stateType;
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * 0 until setReferenceNumber is called, so an unset reference cannot be told apart from a
	 * reference of 0.
	 */
	private int myReferenceNumber;
	/**
	 * Null until setPDUState is called, so callers reading it must handle null.
	 */
	private PDUStateType myPDUStateType =null;
	private PowerControlCommandType myCommandType;
	private PDUNumber myPDUNumber;
	private  UnitTypeTSC myDevId;
}
