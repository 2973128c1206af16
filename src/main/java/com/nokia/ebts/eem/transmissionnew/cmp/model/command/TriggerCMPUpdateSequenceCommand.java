/*
 * Q1 command with a fixed request and an empty response; Request and Response are inner classes,
 * so each needs an enclosing command instance to be created.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.command;

import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;

/**
 * Trigger CMP Update sequence
 *
 */
public class TriggerCMPUpdateSequenceCommand extends Q1CommandNew {

	public class Request extends Q1CommandNew.Request
	{
		public Request() throws Q1RequestCreationException
	    {
	        // Differs from the initialization command only in the second argument (10 against 9)
	        // and the last value of the command string (6 against 5).
	        super(0, 10, "CMP Settings", new Q1CommandString("k:10,10,2,6"));
	    }
	}

	public class Response extends Q1CommandNew.Response 
	{
	    public Response() 
	    {
	    }       
	}
}
