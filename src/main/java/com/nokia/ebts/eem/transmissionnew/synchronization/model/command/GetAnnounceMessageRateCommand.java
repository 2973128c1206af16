/*
 * Fetches the announce message rate as a plain integer. Request holds a fixed command string.
 * Response.Parse decodes the reply with NormalIntConverter, writes the number into the supplied
 * Synchronization, and returns it so other parse steps can follow.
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
 * Get Announce Message Rate
 *
 */
public class GetAnnounceMessageRateCommand extends Q1CommandNew {
	
	public class Request extends Q1CommandNew.Request {
		public Request() throws Q1RequestCreationException {
			super(0, 20, "PAoPSN Synchronization",
					new Q1CommandString("k:6,3,3,6,0") );
		
		}
	}
        
	public class Response extends Q1CommandNew.Response {
	    public Synchronization Parse(Q1ResponseData response, Synchronization synch)
	        throws Q1ResponseParsingException {

	    	try {
		    	NormalIntConverter intConv = new NormalIntConverter();
		    	// The rate is stored as decoded, with no range check or unit scaling. Whatever
		    	// integer the converter yields for arguments 0 and 1 ends up in the model.
		    	int iAnnounceMsgRate = intConv.decode(response.getData(), 0, 1);
		    	synch.setAnnounceMessageRate(iAnnounceMsgRate);
		    	return synch;
	    	} catch (ConversionException ce) {
	    		// Only the exception's message survives into the Q1ResponseParsingException. The
	    		// full cause appears only in the log entry.
	    		EMLogger.logError(ce.getStackTrace().toString(), ce);
                throw new Q1ResponseParsingException(ce.getMessage());
            }
	    }	
	} 
}
