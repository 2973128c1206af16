/*
 * Builds a per-bundle Q1 request for LCP options status and decodes the reply into a
 * caller-supplied IPCPLCPOptionsStatus. Unlike the fixed-address commands, Request takes a bundle
 * id, which is encoded into the command template. Parse stores the decoded LCP options array in
 * the given holder and returns the same object. IPCPLCPQ1CommandCreator creates this request only
 * for bundles whose IPCP state equals PPP_OPENED.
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
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.LCPOptionsStatusArrayConverter;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

public class GetLCPOptionsStatusCommand extends Q1CommandNew{

	
	  public class Request extends Q1CommandNew.Request{
	        public Request(int BundleId) throws Q1RequestCreationException {
	            super((short)0, (short)3,"IPCP LCP Options Status", new Q1CommandString("k:10,5,6,2,bundleID"));
	            try {
					// The template passed to super holds the name "bundleID".
					// NormalIntConverter.encode receives that name and the integer, and the
					// command it returns replaces the template. For example, the creator passes 13
					// for bundle 3, because it adds 10.
					setQ1Command(new NormalIntConverter().encode(getQ1Command(), "bundleID", BundleId));
				} catch (ConversionException exception) {
					EMLogger.logError(exception.getStackTrace().toString(),exception);
					// A failed encoding aborts construction with Q1RequestCreationException, which
					// IPCPLCPQ1CommandCreator rethrows as EMException.
					throw new Q1RequestCreationException(exception.getMessage());
				}
	            
	        }

	    }
	    public class Response extends Q1CommandNew.Response{

	    	      	
	    	
	        public Response() {
				super();
			}

			public IPCPLCPOptionsStatus  Parse (Q1ResponseData response,IPCPLCPOptionsStatus ipcplcpdata) throws Q1ResponseParsingException {
	        	try {
	        	// LCPOptionsStatusArrayConverter decodes the reply data from offset 0, and the
	        	// result becomes the holder's LCP options status array.
	        	ipcplcpdata.setLCPOptionsStatusArray(new LCPOptionsStatusArrayConverter().decode(response.getData(), 0,128));
	        	}catch (ConversionException exception) {
					EMLogger.logError(exception.getStackTrace().toString(),exception);
					throw new Q1ResponseParsingException(exception.getMessage());
				}
				// Returns the holder that was passed in, so the caller keeps one object across
				// several parsed responses.
				return ipcplcpdata;
	        }
	       

	        
	        }
	   
}
