/*
 * Builds the fixed Q1 request for the LCP state of links and decodes the reply into a
 * caller-supplied IPCPLCPOptionsStatus. The Response is created with no arguments. Its Parse
 * method writes the decoded link LCP state array into the given holder and returns it.
 * IPCPLCPQ1CommandCreator puts this request second in its default fetch batch, right after the
 * bundle state request.
 */
package com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPLCPOptionsStatus;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.LinkLCPStateArrayConverter;

public class GetLinkLCPState extends Q1CommandNew{

	
	  public class Request extends Q1CommandNew.Request{
	        public Request() throws Q1RequestCreationException {
	            super((short)0, (short)7,"IPCP LCP Options Status", new Q1CommandString("k:10,5,4,2"));
	            
	        }

	    }
	    public class Response extends Q1CommandNew.Response{

	    	      	

			public Response() {
				super();
			}

			public IPCPLCPOptionsStatus  Parse (Q1ResponseData response,IPCPLCPOptionsStatus ipcplcpdata) throws Q1ResponseParsingException {
	        	try {
	        		// LinkLCPStateArrayConverter decodes the reply data from offset 0, and the
	        		// result becomes the holder's link LCP state array.
	        		ipcplcpdata.setLcpLinkStateArray(new LinkLCPStateArrayConverter().decode(response.getData(), 0,128));
				} catch (ConversionException exception) {
					EMLogger.logError(exception.getStackTrace().toString(),exception);
					// A conversion failure skips the setter and reaches the caller as
					// Q1ResponseParsingException with the converter's message.
					throw new Q1ResponseParsingException(exception.getMessage());
				}
				return ipcplcpdata;
	        }
	       
	      
	        
	    }
}
