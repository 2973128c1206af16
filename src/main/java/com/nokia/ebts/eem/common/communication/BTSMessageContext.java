package com.nokia.ebts.eem.common.communication;

/**
 * Adds a message type and a reference number to the context of a command sent to the BTS.
 */
public class BTSMessageContext extends MessageContext {
	
	/**
	 * -128 is Byte.MIN_VALUE, returned until setMessageType is called.
	 */
	private byte myMessageType = -128;
	private short myReferenceNo = 0;
	
	/**
	 * Default constructor
	 * 
	 */
	public BTSMessageContext()
	{
		super();
	}

	/**
	 * Gets the message type
	 * 
	 * @return message type in byte format
	 */
	public byte getMessageType() {
		return this.myMessageType;
	}

	/**
	 * Gets the reference no in short format
	 * @return reference no in short format
	 */
	public short getReferenceNo()
	{
		return this.myReferenceNo;
	}

	/**
	 * Sets the message type
	 * @param argMessageType - value of message type to set
	 */
	public void setMessageType(byte argMessageType) {
		this.myMessageType = argMessageType;
	}

	
	/**
	 * Sets the reference no
	 * @param argReferenceNo - value of reference no to set
	 */
	public void setReferenceNo(short argReferenceNo)
	{
		this.myReferenceNo = argReferenceNo;
	}
}
