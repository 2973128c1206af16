/*
 * Asks whether a given interface is used for synchronization and turns the answer into an icon
 * state. Request starts from a command string holding the token SB and has NormalIntConverter put
 * the interface number in its place, so one class serves every interface. Response.Parse decodes a
 * single integer and maps it to one of three icon constants on the supplied SyncSourcesItem.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

/**
 * GetIFUsageCommand
 *
 */
public class GetIFUsageCommand extends Q1CommandNew {
	public class Request extends Q1CommandNew.Request {
		public Request(int ifNum) throws Q1RequestCreationException {
			super(1, 34, "PAoPSN Synchronization",
					new Q1CommandString("k:6,5,SB,2,0") );
		
			NormalIntConverter conv = new NormalIntConverter();
			try {
				// encode receives the template, the token SB and ifNum, and its result replaces
				// the command. A conversion failure aborts construction with a
				// Q1RequestCreationException.
				setQ1Command(conv.encode(getQ1Command(), "SB", ifNum));
			} catch (ConversionException ce) {
				EMLogger.logError(ce.getStackTrace().toString(), ce);
				throw new Q1RequestCreationException(ce.getMessage());
			}				
			
		}
	}

	public class Response extends Q1CommandNew.Response {
		
	    public static final int IN_USE_ICON = 0;
	    public static final int NOT_IN_USE_ICON = 1;
	    public static final int NO_ICON = 2;
	      
		/**
		 * Holds the last decoded value for this Response instance. If a later decode throws, the
		 * earlier value is kept.
		 */
		private int ifUsage = 0;
      public SyncSourcesItem Parse(Q1ResponseData response, SyncSourcesItem synch)
          throws Q1ResponseParsingException {

    	try {
	    	NormalIntConverter intConv = new NormalIntConverter();
	    	ifUsage = intConv.decode(response.getData(), 0, 1);
	    	// a reported usage of 0 shows the not-in-use icon, 1 the in-use icon
	    	if (0 == ifUsage) {
	    		synch.setIconState(NOT_IN_USE_ICON);
	    	} else if (1 == ifUsage) {
	    		synch.setIconState(IN_USE_ICON);
	    	} else {
	    		synch.setIconState(NO_ICON);
	    	}
	    	return synch;
    	} catch (ConversionException ce) {
    		EMLogger.logError(ce.getStackTrace().toString(), ce);
            throw new Q1ResponseParsingException(ce.getMessage());
        }
      }
	} 
}
