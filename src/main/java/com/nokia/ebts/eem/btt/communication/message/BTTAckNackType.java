/*
 * Maps numeric acknowledgement codes to ACK, NACK or Unknown and back: getAckNack turns a code
 * into a constant, and getValue returns the code it was built with.
 */
package com.nokia.ebts.eem.btt.communication.message;

import com.nokia.ebts.eem.common.log.EMLogger;

public enum BTTAckNackType 
{
	ACK(1),
	NACK(2),
	Unknown(3);
	
	private int myID;
	
	private BTTAckNackType(int ID)
	{
		EMLogger.logMethodEntry();
		myID = ID;
		EMLogger.logMethodExit();
	}
	
	public int getValue()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myID;
	}
	
	public static BTTAckNackType getAckNack(int ackNack)
	{
		// Any code other than 1 or 2, including 3, 0 and negative values, gives Unknown, so the
		// lookup never throws.
		switch(ackNack)
		{
			case 1:
				return BTTAckNackType.ACK;
			case 2:
				return BTTAckNackType.NACK;
			default:
				return BTTAckNackType.Unknown;
		}
	}

}
