/*
 * Reads the sync message rate as an integer. Request wraps a fixed command string. Response.Parse
 * decodes the reply with NormalIntConverter, stores the result on the Synchronization passed in,
 * and returns that same instance so several parse steps can fill one model.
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
 * GetSyncMessageRateCommand
 *
 */
public class GetSyncMessageRateCommand extends Q1CommandNew {
	
	public class Request extends Q1CommandNew.Request {
		public Request() throws Q1RequestCreationException {
			super(0, 16, "PAoPSN Synchronization",
					new Q1CommandString("k:6,3,3,4,0") );
		
		}
	}
	
	public class Response extends Q1CommandNew.Response {
      public Synchronization Parse(Q1ResponseData response, Synchronization synch)
          throws Q1ResponseParsingException {

    	try {
	    	NormalIntConverter intConv = new NormalIntConverter();
	    	// One integer is decoded with arguments 0 and 1 and stored unchanged through
	    	// setSyncMessageRate.
	    	int iMessageRate = intConv.decode(response.getData(), 0, 1);
	    	synch.setSyncMessageRate(iMessageRate);
	    	return synch;
    	} catch (ConversionException ce) {
    		// A failure leaves the previous rate in place. It reaches the caller as a
    		// Q1ResponseParsingException with the converter's message.
    		EMLogger.logError(ce.getStackTrace().toString(), ce);
            throw new Q1ResponseParsingException(ce.getMessage());
        }
      }
	} 
}
