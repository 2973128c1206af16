/*
 * Reads the delay request message rate. Request sends a fixed Q1 command string with no
 * parameters. Response.Parse turns the reply into an int through NormalIntConverter, records it on
 * the caller's Synchronization, and returns that same instance.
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
 * Get Delay Request Message Rate
 *
 */
public class GetDelayRequestMeassageRateCommand extends Q1CommandNew {
	
	public class Request extends Q1CommandNew.Request {
		public Request() throws Q1RequestCreationException {
			super(0, 36, "PAoPSN Synchronization",
					new Q1CommandString("k:6,3,3,12,0") );
		
		}
	}
	
	public class Response extends Q1CommandNew.Response {
      public Synchronization Parse(Q1ResponseData response, Synchronization synch)
          throws Q1ResponseParsingException {
    	try {
	    	NormalIntConverter intConv = new NormalIntConverter();
	    	// Decoded the same way as the announce and sync message rates (NormalIntConverter with
	    	// arguments 0 and 1), then passed to setDelayRequestMsgRate unchanged.
	    	int iDelayRequestMsgRate = intConv.decode(response.getData(), 0, 1);
	    	synch.setDelayRequestMsgRate(iDelayRequestMsgRate);
	    	return synch;
    	} catch (ConversionException ce) {
    		// A ConversionException leaves the Synchronization without a new rate. It reaches the
    		// caller as a Q1ResponseParsingException.
    		EMLogger.logError(ce.getStackTrace().toString(), ce);
            throw new Q1ResponseParsingException(ce.getMessage());
        }
      }
	} 
}
