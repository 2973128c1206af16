/*
 * Reads the sync message time interval. Request sends a fixed Q1 command string. Response.Parse
 * decodes the reply into one integer with NormalIntConverter, writes it to the caller's
 * Synchronization, and returns that object.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;

/**
 * Get Sync Message Time Interval 
 *
 */
public class GetSyncMessageTimeIntervalCommand extends Q1CommandNew {
	
	public class Request extends Q1CommandNew.Request {
		public Request() throws Q1RequestCreationException {
			super(0, 18, "PAoPSN Synchronization",
					new Q1CommandString("k:6,3,3,5,0") );
		
		}
	}
	
	public class Response extends Q1CommandNew.Response {
      public Synchronization Parse(Q1ResponseData response, Synchronization synch)
          throws Q1ResponseParsingException {

    	try {
	    	NormalIntConverter intConv = new NormalIntConverter();
	    	// The interval is stored exactly as decoded. No unit or range is applied in this
	    	// class, so the model holds the raw decoded number.
	    	int iSyncMessageTimeInterval = intConv.decode(response.getData(), 0, 1);
	    	synch.setSyncMessageTimeInterval(iSyncMessageTimeInterval);
	    	return synch;
    	} catch (ConversionException ce) {
    		// A ConversionException is logged with its cause and rethrown as a
    		// Q1ResponseParsingException. Callers handle one exception type, and the interval
    		// stays as it was.
    		EMLogger.logError(ce.getStackTrace().toString(), ce);
            throw new Q1ResponseParsingException(ce.getMessage());
        }
      }
	} 
	
}
