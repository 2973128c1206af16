/*
 * Reads the prioritized list of synchronization sources. Request wraps a fixed Q1 command string.
 * Response.Parse decodes the reply with PriortyListConverter, stores the list on the
 * Synchronization the caller passes in, and returns that same object.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.PriortyListConverter;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;

/**
 * Display Network Timing Settings Command
 *
 */
public class DisplayNetworkTimingSettingsCommand extends Q1CommandNew {
	public class Request extends Q1CommandNew.Request {
		public Request() throws Q1RequestCreationException {
			super(0, 2, "PAoPSN Synchronization",
					new Q1CommandString("k:6,3,2,0") );		
		}
	}	

	public class Response extends Q1CommandNew.Response {
      public Synchronization Parse(Q1ResponseData response, Synchronization synch)
          throws Q1ResponseParsingException {

    	try {
	    	PriortyListConverter plConv = new PriortyListConverter();
	    	// The converter receives 0 and 16 along with the raw data, where most sibling commands
	    	// pass 0 and 1. Its result goes straight into setPrioritySyncSources.
	    	synch.setPrioritySyncSources(plConv.decode(response.getData(), 0, 16));
	    	return synch;
    	} catch (ConversionException ce) {
    		// On a decoding failure the Synchronization keeps its earlier priority list. The
    		// caller sees a Q1ResponseParsingException with the converter's message.
    		EMLogger.logError(ce.getStackTrace().toString(), ce);
            throw new Q1ResponseParsingException(ce.getMessage());
        }
      }
	} 
}
