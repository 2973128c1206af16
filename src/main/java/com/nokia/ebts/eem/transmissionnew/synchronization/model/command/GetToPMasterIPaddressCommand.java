/*
 * Reads the ToP master IP address. Request carries a fixed command string. Response.Parse decodes
 * the address with IPAddressConverter, but only when the Synchronization already reports its ToP
 * operation state as ENABLED.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.IPAddressConverter;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;

/**
 * Get ToP Master IP Address
 *
 */
public class GetToPMasterIPaddressCommand extends Q1CommandNew {
	
	public class Request extends Q1CommandNew.Request {
		public Request() throws Q1RequestCreationException {
			super(0, 7, "PAoPSN Synchronization",
					new Q1CommandString("k:6,3,3,3,0") );
		
		}
	}
        
	public class Response extends Q1CommandNew.Response {
		public Synchronization Parse(Q1ResponseData response, Synchronization synchronization) throws Q1ResponseParsingException {
			try {
				// The ToP operation state must be set before Parse is called, since equals is
				// invoked on it. When it is not ENABLED, the reply is ignored and the stored
				// master IP keeps its earlier value.
				if (synchronization.getTopOperationState().equals(State.ENABLED)) {
					IPAddressConverter ipaConv = new IPAddressConverter();
					// The address is decoded from the raw reply data with arguments 0 and 4.
					synchronization.setToPMasterIP(ipaConv.decode(response.getData(), 0, 4));
				}
				return synchronization;
			} catch (ConversionException ce) {
				EMLogger.logError(ce.getStackTrace().toString(), ce);
				throw new Q1ResponseParsingException(ce.getMessage());
			}
		}	
	} 
	
}
