/*
 * Reads which synchronization source is currently active and writes that value to three places:
 * the caller's Synchronization object and the two process-wide singletons TransmissionCurrentData
 * and TRSCommonData. Request sends a fixed command string. Response.Parse decodes the reply with
 * AcitveSyncSourceConverter, stores it, then copies it outward. Any code that reads those
 * singletons then sees the same source.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmissionnew.common.data.TransmissionCurrentData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.AcitveSyncSourceConverter;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;

/**
 * DisplayActiveSynchronization
 *
 */
public class DisplayActiveSynchronizationCommand extends Q1CommandNew {
	
	public class Request extends Q1CommandNew.Request {
		public Request() throws Q1RequestCreationException {
			super(0, 32, "PAoPSN Synchronization",
					new Q1CommandString("k:6,3,5") );
		}
	}
        
	public class Response extends Q1CommandNew.Response {
	    public Synchronization Parse(Q1ResponseData response, Synchronization synch)
	        throws Q1ResponseParsingException {

	    	try {
	    		AcitveSyncSourceConverter asConv = new AcitveSyncSourceConverter();
	    		synch.setActiveSource(asConv.decode(response.getData(), 0, 5));
                // The value is read back from synch after it is set, so both singletons receive
                // exactly what was stored. If decoding throws, neither singleton is touched and
                // each keeps its previous source.
                TransmissionCurrentData.getInstance().setActiveSyncSource(synch.getActiveSource());
                TRSCommonData.getInstance().setActiveSyncSource(synch.getActiveSource());

                
	    		return synch;
	    	} catch (ConversionException ce) {
	    		EMLogger.logError(ce.getStackTrace().toString(), ce);
                throw new Q1ResponseParsingException(ce.getMessage());
            }
	    }	
	} 
	
}
