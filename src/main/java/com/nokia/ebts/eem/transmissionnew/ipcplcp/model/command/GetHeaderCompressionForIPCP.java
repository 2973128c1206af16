/*
 * Builds a fixed Q1 request for header compression usage and decodes the reply into a
 * PATransportoverTDMData object. Request and Response are inner classes, so each one is created
 * through a GetHeaderCompressionForIPCP instance, as in command.new Request(). Unlike the sibling
 * commands, this Response decodes inside its constructor and keeps the result in its own data
 * object, which callers then read through the getter.
 */
package com.nokia.ebts.eem.transmissionnew.ipcplcp.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.patransport.model.data.PATransportoverTDMData;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

public class GetHeaderCompressionForIPCP extends Q1CommandNew{
   

	public class Request extends Q1CommandNew.Request{
        public Request() throws Q1RequestCreationException {
            super((short)0, (short)1,"IPCP LCP Options Status", new Q1CommandString("k:10,4,0"));
            
        }

    }
    public class Response extends Q1CommandNew.Response{

    	      	
    	/**
    	 * Created empty with each Response and filled only by the constructor below; the getter
    	 * returns this same instance, not a copy.
    	 */
    	private final PATransportoverTDMData pATransportoverTDMData = new PATransportoverTDMData();
    	
        public Response(Q1ResponseData response) throws Q1ResponseParsingException {
        	try {
        		// Reads one byte at offset 0 for the MLPPP usage and, on the next line, one byte
        		// at offset 1 for the UDP usage, so both values come from the first two bytes of
        		// the reply.
        		pATransportoverTDMData.setMyMLPPPHeaderCompressionUsage(new NormalIntConverter().decodeMLPPPHeaderUsage(response.getData(), 0, 1));
        		pATransportoverTDMData.setMyUDPHeaderCompressionUsage(new NormalIntConverter().decodeUDPHeaderUsage(response.getData(), 1, 1));
			} catch (ConversionException exception) {
				EMLogger.logError(exception.getStackTrace().toString(),exception);
				// A failed conversion aborts the constructor, so no partly filled Response reaches
				// the caller; the converter's message is carried in the
				// Q1ResponseParsingException.
				throw new Q1ResponseParsingException(exception.getMessage());
			}
        }
       
        public PATransportoverTDMData getPATransportoverTDMData() {
        	return pATransportoverTDMData;
        }      
    }

}
