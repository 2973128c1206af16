/*
 * Reads the SSM reception timeout value. Request carries a fixed command string. Response.Parse
 * decodes the reply as one integer with NormalIntConverter, stores it through
 * setSsmReceptionTimeOutValue on the given Synchronization, and returns that same object.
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
 * Get SSM Reception Timeout Value Command
 *
 */
public class GetSSMReceptionTimeoutValueCommand extends Q1CommandNew {
	public class Request extends Q1CommandNew.Request {
		public Request() throws Q1RequestCreationException {
			super(0, 29, "PAoPSN Synchronization",
					new Q1CommandString("k:6,3,4,2,0") );		
		}
	}	

	public class Response extends Q1CommandNew.Response {
      public Synchronization Parse(Q1ResponseData response, Synchronization synch)
          throws Q1ResponseParsingException {

    	try {
	    	NormalIntConverter intConv = new NormalIntConverter();
	    	// The integer is taken exactly as the converter returns it, with no unit conversion or
	    	// bounds check before it reaches the model.
	    	int iSSMReceptionTimeOutValue = intConv.decode(response.getData(), 0, 1);
	    	synch.setSsmReceptionTimeOutValue(iSSMReceptionTimeOutValue);
	    	return synch;
    	} catch (ConversionException ce) {
    		// Decoding failures are logged with the original exception and rethrown as a
    		// Q1ResponseParsingException. The timeout field is left unchanged.
    		EMLogger.logError(ce.getStackTrace().toString(), ce);
            throw new Q1ResponseParsingException(ce.getMessage());
        }
      }
	} 
}
