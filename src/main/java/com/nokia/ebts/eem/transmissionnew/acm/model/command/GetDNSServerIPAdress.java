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
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.CRLDPIdConverter;

/**
 * Sends a parameterless request and decodes a slice of the reply with CRLDPIdConverter into a CRL
 * distribution point list on the ACM. The decoded list replaces whatever list the ACM held, while
 * GetCRLDPInformationCommand's Response prunes and appends, so the order in which these two parse
 * affects the final list. Non-ACM CMP objects are returned unchanged.
 */
public class GetDNSServerIPAdress extends Q1CommandNew {
    
    public class Request extends Q1CommandNew.Request {       
        public Request() throws Q1RequestCreationException {
            super(0, 29, "CMP Settings", new Q1CommandString("k:10,10,2,29,0")); // Command no 29 for getting DNS server IP address
        }
    }
    
    public class Response extends Q1CommandNew.Response {
        public CMP Parse(Q1ResponseData response, CMP cmp) throws Q1ResponseParsingException {
            try {
            	if (cmp instanceof ACM) 
            	{
            		// Unlike the other parsers here, the decode window does not start at 0, so the
            		// leading reply bytes are never read; a reply too short for the window is left
            		// to the converter, whose ConversionException is rethrown below.
            		CRLDPIdConverter crldConverter = new CRLDPIdConverter();
            		
            		((ACM)cmp).setCrldpDistributionPointList(crldConverter.decode(response.getData(), 4, 12)); //skip first ip address
            	}
            	
                return cmp;
            } catch (ConversionException e) {
                // Logged as a warning, then rethrown with only the message.
                EMLogger.logWarning("ConversionException while parsing response", e);
                throw new Q1ResponseParsingException(e.getMessage());
            }
        }
    }
}
