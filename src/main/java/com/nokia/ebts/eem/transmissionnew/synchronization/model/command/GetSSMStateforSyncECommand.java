/*
 * Reads the SSM state for SyncE. Request holds a fixed Q1 command string. Response.Parse decodes
 * the reply with StateConverter, the same converter the 2 MHz clock output command uses, and
 * writes the result to the supplied Synchronization through setSsmState.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.StateConverter;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;

/**
 * Get SSMStateforSyncECommand
 *
 */
public class GetSSMStateforSyncECommand extends Q1CommandNew {
	
	public class Request extends Q1CommandNew.Request {
		public Request() throws Q1RequestCreationException {
			super(0, 27, "PAoPSN Synchronization",
					new Q1CommandString("k:6,3,4,1,0") );
		
		}
	}
        
	public class Response extends Q1CommandNew.Response {
	    public Synchronization Parse(Q1ResponseData response, Synchronization synch)
	        throws Q1ResponseParsingException {

	    	try {
	    		StateConverter stateConv = new StateConverter();
	    		// Only one state value is decoded, using arguments 0 and 1. The Synchronization
	    		// changes only when that decode succeeds.
	    		synch.setSsmState(stateConv.decode(response.getData(), 0, 1));
	    		return synch;
	    	} catch (ConversionException ce) {
	    		// The stack trace is logged here because the Q1ResponseParsingException thrown
	    		// next carries only the message.
	    		EMLogger.logError(ce.getStackTrace().toString(), ce);
                throw new Q1ResponseParsingException(ce.getMessage());
            }
	    }	
	} 
	
}
