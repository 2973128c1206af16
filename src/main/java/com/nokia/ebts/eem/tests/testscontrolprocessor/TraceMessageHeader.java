package com.nokia.ebts.eem.tests.testscontrolprocessor;

import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * TRACE Message Header class contain TraceAction, TraceCommand, ClientID  
 * and RefNumber.  
 */ 
public class TraceMessageHeader {

	private byte myTraceAction;

	private byte myTraceCommand;
	
	private byte myClientID;

	private short myRefNumber; 

	/**
	 * Method to Initialized member variable of TraceMessageHeader
	 */
	public TraceMessageHeader () {

		// A header left unset serializes as all zeros.
		myTraceAction = 0;
		myTraceCommand = 0;
		myClientID = 0;
		myRefNumber = 0;
	}// end of constructor    


	/**
	 * Method to return ClientID
	 * @return ClientID
	 */
	public byte getClientID() {
		return myClientID;
	}

	/**
	 * Method to set ClientID
	 * @param clientID 
	 */
	public void setClientID(byte clientID) {
		myClientID = clientID;
	}

	/**
	 * Method to return TraceAction
	 * @return TraceAction 
	 */
	public byte getTraceAction() {
		return myTraceAction;
	}

	/**
	 * Method to set TraceAction
	 * @param traceAction 
	 */
	public void setTraceAction(byte traceAction) {
		myTraceAction = traceAction;
	}

	/**
	 * Method to return TraceCommand
	 * @return TraceCommand
	 */
	public byte getTraceCommand() {
		return myTraceCommand;
	}

	/**
	 * Method to set TraceCommand 
	 * @param traceCommand
	 */
	public void setTraceCommand(byte traceCommand) {
		myTraceCommand = traceCommand;
	}



	/**
	 * Method to return RefNumber 
	 * @return RefNumber
	 */
	public short getRefNumber() {
		return myRefNumber;
	}

	/**
	 * Method to set RefNumber
	 * @param refNumber
	 */
	public void setRefNumber(short refNumber) {
		myRefNumber = refNumber;
	}

	/**
	 * Converts the header to bytes: action, command and client ID (one byte each),
	 * followed by the reference number.
	 * @return byte array of the header
	 */
	public byte[] convertTraceMessageHeaderToByteArray() {

		EMLogger.logMethodEntry();
		// Fixed size 5: three one-byte fields plus two bytes for the reference number. A
		// conversion longer than two bytes makes arraycopy throw IndexOutOfBoundsException.
		byte byteTraceHeader [] = new byte [5];

		byte index = 0;
		byteTraceHeader [index++] = myTraceAction;
		byteTraceHeader [index++] = myTraceCommand;
		byteTraceHeader [index++] = myClientID;		
		
		// Written at offset 3, after action, command and client ID.
		byte[] byteRefNumber = MessageUtil.convertToByteArray(myRefNumber);		
		System.arraycopy(byteRefNumber, 0, byteTraceHeader, index, byteRefNumber.length);		
		index += byteRefNumber.length;
		
		EMLogger.logMethodExit();
		return byteTraceHeader; 
	}
}
