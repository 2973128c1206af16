/*
 * Defines six connection states as fixed instances and reads the current one from the main
 * application controller.
 */
package com.nokia.ebts.eem.common.controller;

import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

public class EMState
{
    public static final EMState REMOTELY_ONLINE = new EMState("REMOTELY_ONLINE");
    public static final EMState LOCALLY_ONLINE = new EMState("LOCALLY_ONLINE");
    public static final EMState OFFLINE = new EMState("OFFLINE");
    public static final EMState SNAPSHOT = new EMState("SNAPSHOT");
	public static final EMState ATTEMPTING_REMOTE_CONNECTION = new EMState("ATTEMPTING_REMOTE_CONNECTION");
    public static final EMState ATTEMPTING_LOCAL_CONNECTION = new EMState("ATTEMPTING_LOCAL_CONNECTION");
    
	private String myEMStateStr = null;

	private EMState(String emStateStr)
	{
		myEMStateStr = new String(emStateStr).intern();
	}

	public String getEMStateString()
	{
		return myEMStateStr;
	}

	/**
	 * Looks up the main controller in the repository, casts it to EMUIController and returns its
	 * model's connection state; when none is registered, getController throws, the error is logged
	 * and OFFLINE is returned.
	 */
	public static EMState getCurrentEMState()
	{
		EMUIController emUICtrl = null;
		EMState emState = EMState.OFFLINE;
		
		try
		{
			emUICtrl = 
				(EMUIController)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			
			if (emUICtrl != null)
			{
				emState = emUICtrl.getEMMainModelRef().getConnectionState();
			}
		}
		catch(EMException e)
		{
			EMLogger.logError("Cannot get EMUIController", e);
		}
		
		return emState;
	}
}
