package com.nokia.ebts.eem.transmissionnew.acm.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

/**
 * Reads the CRL update interval into the ACM's update period. The Request carries a fixed command
 * string; Response.Parse decodes an integer from the start of the reply with NormalIntConverter
 * and stores it, skipping any CMP that is not an ACM. Conversion errors are logged as warnings and
 * rethrown as Q1ResponseParsingException.
 */
public class GetCRLUpdateInterval extends Q1CommandNew {
    
	//Get CRL update interval - command num 26
    public class Request extends Q1CommandNew.Request {
        public Request() throws Q1RequestCreationException {
            // The template has no placeholders, so the request is complete once the superclass
            // constructor returns.
            super(0, 26, "CMP Settings", new Q1CommandString("k:10,10,2,25,0")); 
        }
    }
    
    public class Response extends Q1CommandNew.Response {
        public CMP Parse(Q1ResponseData response, CMP cmp) throws Q1ResponseParsingException {
            try {
            	if (cmp instanceof ACM) 
            	{
	            	// One element is decoded here, whereas the peer trust chain timer decodes
	            	// four, so the interval is read from a narrower field of the reply.
	            	int crlUpdateInterval = new NormalIntConverter().decode(response.getData(), 0, 1);
	
	            	((ACM)cmp).setCrlUpdatePeriod(crlUpdateInterval);
            	}
                 // The same instance comes back, so callers may ignore the return value or chain
                 // on it.
                 return cmp;
            } 
            catch (ConversionException e) {
                EMLogger.logWarning("ConversionException while setting crl update periog", e);
                throw new Q1ResponseParsingException(e.getMessage());
            }
        }
    }
}
