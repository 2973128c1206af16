/*
 * Asks for the loopback results of one session and decodes them into a LoopBackResultEX5. The
 * LoopBackSessionConfig held on the outer command supplies the domain id, association id and MAC
 * address placed in the command text. It must be set before the inner Request is constructed,
 * since that constructor reads it. Response decodes the full payload with
 * LoopBackResultConverterEX5, logging conversion failures and rethrowing them as
 * Q1ResponseParsingException.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackResultEX5;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackSessionConfig;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.LoopBackResultConverterEX5;

/**
 * This class is used to provide GetOAMLoopBackResultsCommand for Q1 Handler and contains Request and Response child classes
 *
 */


public class GetOAMLoopBackResultsCommand extends Q1CommandNew 
{
    
    /**
     * Must be non-null when Request is built; the getter calls on it would otherwise throw
     * NullPointerException.
     */
    private LoopBackSessionConfig lbSession;

    public GetOAMLoopBackResultsCommand() 
    {
    	
    }

    public GetOAMLoopBackResultsCommand(LoopBackSessionConfig lbSession) 
    {
        this.lbSession = lbSession;
    }

    /**
     * Get the value of lbSession
     */
    public LoopBackSessionConfig getLbSession() {
        return lbSession;
    }

    /**
     * Set the value of lbSession
     */
    public void setLbSession(LoopBackSessionConfig lbSession) {
        // Affects only Requests created after this call, because the text is fixed when each
        // Request is constructed.
        this.lbSession = lbSession;
    }

    public class Request extends Q1CommandNew.Request 
    {
        
        public Request() throws Q1RequestCreationException 
        {
            // Entity number 0 and code 32. The text is k:16,2,0 followed by the domain id,
            // association id and MAC address, each preceded by a comma.
            super(0,
            		32,//Hard coded for EX5
                    FunctionalityIDType.ETHERNET_OAM.toString(),
            new Q1CommandString("k:16,2,0," +
            		lbSession.getDomainId() + "," +
                    lbSession.getAssocId() + "," +
                    lbSession.getMacAddress()));
        }
    }

    public class Response extends Q1CommandNew.Response 
    { 
        private LoopBackResultEX5 loopBackResults = null;
        /**
         * Parsing runs in the constructor, so a failed decode means no Response object is
         * produced.
         */
        public Response(Q1ResponseData response) throws Q1ResponseParsingException 
        {
            super();
            try
            {
                // Decodes from offset 0 across the full payload length.
                loopBackResults = (new LoopBackResultConverterEX5()).decode(response.getData(), 0, response.getData().length);
            }
            catch(ConversionException exception)
            {
                EMLogger.logError(exception.getStackTrace().toString(), exception);
                // Only the exception message is passed on; the stack trace goes to the log call
                // above.
                throw new Q1ResponseParsingException(exception.getMessage());
            }
        }

        /**
         * Get the value of loopBackResults
         */
        public LoopBackResultEX5 getLoopBackResults() {
            return loopBackResults;
        }

        /**
         * Set the value of loopBackResults
         */
        public void setLoopBackResults(LoopBackResultEX5 loopBackResults) {
            this.loopBackResults = loopBackResults;
        }
    }
}
