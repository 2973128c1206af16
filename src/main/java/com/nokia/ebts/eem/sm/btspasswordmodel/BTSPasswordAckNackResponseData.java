/*
 * Response data that carries one integer nack reason beside the fields inherited from
 * BTSPasswordResponseData, read and written through logged accessors.
 */
package com.nokia.ebts.eem.sm.btspasswordmodel;

import com.nokia.ebts.eem.common.log.EMLogger;

public class BTSPasswordAckNackResponseData extends BTSPasswordResponseData
{
    /**
     * Reads 0 until setNackReason is called, and accepts any int without a range check.
     */
    private int myNackReason;

    public BTSPasswordAckNackResponseData()
	{
		super();
	}

    public void setNackReason( int nackReason )
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    	myNackReason = nackReason;
    }

    public int getNackReason()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    	return myNackReason;
    }
}
