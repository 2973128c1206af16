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
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.CRLSourceConverter;

/**
 * Reads the CRL source setting. The Request sends a fixed command with no parameters, and
 * Response.Parse decodes the start of the reply with CRLSourceConverter and stores the result on
 * the ACM. A CMP that is not an ACM passes through unchanged, and a conversion failure is logged
 * and rethrown as Q1ResponseParsingException.
 */
public class GetCRLSource extends Q1CommandNew {
    
    public class Request extends Q1CommandNew.Request {
        public Request() throws Q1RequestCreationException {
            // The command string has no placeholders, so no encoding step follows and the request
            // needs no input.
            super(0, 27, "CMP Settings", new Q1CommandString("k:10,10,2,19,0")); 
        }
    }
    
    public class Response extends Q1CommandNew.Response {
        public CMP Parse(Q1ResponseData response, CMP cmp) throws Q1ResponseParsingException {
            try {
            	// Only an ACM receives the source; other CMP objects are returned without reading
            	// the reply.
            	if (cmp instanceof ACM) 
            	{
            		((ACM)cmp).setCrlSource( new CRLSourceConverter().decode(response.getData(), 0, 1));
            	}
            	
                return cmp;
            } 
            catch (ConversionException e) {
                // Only the message is carried into Q1ResponseParsingException, so callers lose the
                // exception type.
                EMLogger.logError(e.getStackTrace().toString(), e);
                throw new Q1ResponseParsingException(e.getMessage());
            }
        }
    }
}
