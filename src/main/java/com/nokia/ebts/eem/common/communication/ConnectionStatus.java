package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.constants.ConnectionModeType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMTrigger;

/**
 * Connection status represents status of current connection
 * 
 */
public class ConnectionStatus 
{
    /** Current state of Connection */
	private EMState myState = EMState.OFFLINE;
    /** Current trigger of connection */
	private EMTrigger myTrigger = null;
    /** connection mode */
	private ConnectionModeType myConnMode = null;
	
    /******************************************************************
     *                           CONSTRUCTORS
     ******************************************************************/
	/**
     * CTOR with connection mode
     * 
     * @param connMode - connection mode
     */
	public ConnectionStatus (ConnectionModeType connMode)
	{
        // The mode is set only here; there is no setter, so it stays fixed for the object's life.
        // A null mode is accepted.
        this.myConnMode = connMode;
    }
 
	/**
	* Get current State of the connection
	* 
	* @return  current State
	****************************************************************/
	public EMState getEMState ( )
	{
		// OFFLINE until setEMState is called.
		return this.myState;
	}
	/**
	* Set current State of the connection
	* 
	* @param state - contain State information to be set
	****************************************************************/
	public void setEMState ( EMState state)
	{
		// No null check; a null state replaces OFFLINE.
		this.myState = state;
	}
	/**
	* Get current Trigger of the connection
	* 
	* @return  current Trigger
	****************************************************************/
	public EMTrigger getEMTrigger ( )
	{
		// Null until setEMTrigger is called.
		return this.myTrigger;
	}
	/**
	* Set current Trigger of the connection
	* 
	* @param trigger - contain Trigger information to be set
	*****************************************************************/
	public void setEMTrigger ( EMTrigger trigger)
	{
		this.myTrigger = trigger;
	}
	/**
	* Get current connection mode
	* 
	* @return  current connection mode
	*****************************************************************/
	public ConnectionModeType getConnMode ( )
	{
		// Null if the constructor was given null.
		return this.myConnMode;
	}
}
