package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.constants.ConnectionModeType;

/**
 * Remote Connection Status data container.
 * 
 *
 */
public class RemoteConnectionStatus extends ConnectionStatus
{
	/**
	 * Holds Base Station Controller identifier.
	 */
	private int myBSCID = -1;
	
	/**
	 * Holds Base Control Function identifier.
	 */
	private int myBCFID = -1;
	
	
    /**
     * Initializes status container with remote connection mode information.
	 * 
	 * @param bscId Base Station Controller id.
	 * @param bcfId Base Control Function id.
     */
	public RemoteConnectionStatus(int bscId, int bcfId)
	{
		// The constructor assigns both ids, so the -1 initial values are replaced before
		// construction completes.
		super(ConnectionModeType.CONN_MODE_REMOTE);
		
		myBSCID = bscId;
		myBCFID = bcfId;
	}
	
    /**
     * @return Base Control Function identifier.
     */
	public int getBCFID()
    {
    	return myBCFID;
    }

    /**
     * @return Base Station Controller identifier.
     */
	public int getBSCID()
    {
    	return myBSCID;
    }
}
