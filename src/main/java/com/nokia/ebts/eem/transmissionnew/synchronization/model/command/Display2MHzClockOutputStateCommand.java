/*
 * Reads the 2 MHz clock output state. Request carries a fixed Q1 command string. Response.Parse
 * decodes the reply with a StateConverter and stores the result on a Synchronization the caller
 * supplies. Parse fills in only this one field, so the caller keeps ownership of the object and
 * can reuse it across several commands.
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
 * Read 2 MHz Clock Output State
 *
 */
public class Display2MHzClockOutputStateCommand extends Q1CommandNew {
	
	public class Request extends Q1CommandNew.Request {
		public Request() throws Q1RequestCreationException {
			super(0, 43, "PAoPSN Synchronization",
					new Q1CommandString("k:6,3,7,0") );
		
		}
	}
	
	public class Response extends Q1CommandNew.Response {
	    public Synchronization Parse(Q1ResponseData response, Synchronization synch)
	        throws Q1ResponseParsingException {

	    	try {
	    		StateConverter stateConv = new StateConverter();
	    		// The converter gets the raw reply data with arguments 0 and 1. If it cannot
	    		// decode them, nothing is set and synch is left as it was.
	    		synch.setTwoMHzClockOutputState(stateConv.decode(response.getData(), 0, 1));
	    		return synch;
	    	} catch (ConversionException ce) {
	    		// A ConversionException is logged and turned into a Q1ResponseParsingException
	    		// that carries only its message, so callers deal with a single exception type.
	    		EMLogger.logError(ce.getStackTrace().toString(), ce);
                throw new Q1ResponseParsingException(ce.getMessage());
            }
	    }
	} 
}
