package com.nokia.ebts.eem.transmissionnew.acm.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CrlUsageStateEnumConverter;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;

/**
 * Reads whether CRL usage is enabled: a parameterless request is sent and the start of the reply
 * is decoded by CrlUsageStateEnumConverter into the ACM. Unlike most sibling commands, Parse casts
 * without an instanceof check, so the CMP passed in must be an ACM or a ClassCastException escapes
 * the catch block.
 */
public class GetCRLStateCommand extends Q1CommandNew {
    
    public class Request extends Q1CommandNew.Request {
        public Request() throws Q1RequestCreationException {
            // Fixed template with no placeholders, so nothing is encoded after construction.
            super(0, 25, "CMP Settings", new Q1CommandString("k:10,10,2,18,0")); 
        }
    }
    
    public class Response extends Q1CommandNew.Response {
        public CMP Parse(Q1ResponseData response, CMP cmp) throws Q1ResponseParsingException {
            try {
            	((ACM)cmp).setCrlUsageEnabled(new CrlUsageStateEnumConverter().decode(response.getData(), 0, 1));
 
                // The object passed in is returned, now carrying the decoded state.
                return cmp;
            } 
            catch (ConversionException e) {
                // Failure is logged at warning level and rethrown with only its message.
                EMLogger.logWarning("ConversionException", e);
                throw new Q1ResponseParsingException(e.getMessage());
            }
        }
    }
}
