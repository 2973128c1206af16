/*
 * Asks for the loss-measurement results of one session and decodes them into a
 * LossMeasurementResultEX5. The session held on the outer command supplies the domain id,
 * association id and MAC address that Request writes into the command text. That session must be
 * set before a Request is built. Response decodes the full payload with
 * LossMeasurementResultConverterEX5, logging a conversion failure and reporting it as
 * Q1ResponseParsingException.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurementResultEX5;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurementSessionConfigEx5;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.LossMeasurementResultConverterEX5;

/**
 * This class is used to provide GetOAMLMResultsCommand for Q1 Handler and contains Request and Response child classes
 *
*/

public class GetOAMLMResultsCommand extends Q1CommandNew
{
    /**
     * Must be set before Request is constructed: Request dereferences it, so a null session throws
     * NullPointerException there.
     */
    private LossMeasurementSessionConfigEx5 lmSession;
    public GetOAMLMResultsCommand() 
    {
    }

    public GetOAMLMResultsCommand(LossMeasurementSessionConfigEx5 lmSession) {
        this.lmSession = lmSession; 
    }
    /**
     * Get the value of lmSession
     */
    public LossMeasurementSessionConfigEx5 getLmSession() {
        return lmSession;
    }
    /**
     * Set the value of lmSession
    */
    public void setLmSession(LossMeasurementSessionConfigEx5 lmSession) {
        // Changing the session affects only Requests constructed afterwards, because each Request
        // builds its text once in its constructor.
        this.lmSession = lmSession;
    }
    public class Request extends Q1CommandNew.Request 
    {
        
        public Request() throws Q1RequestCreationException 
        {
            // Entity number 0 and code 35. The text appends the domain id, association id and MAC
            // address in that order, comma-separated, each in its string form.
            super(0,
            		35,//Hard coded for EX5
                    FunctionalityIDType.ETHERNET_OAM.toString(),
            new Q1CommandString("k:16,3,0,"
            		+ lmSession.getDomainId() + "," +
                    lmSession.getAssocId() + "," +
                    lmSession.getMacAddress()  
             ));
        }
    }

    public class Response extends Q1CommandNew.Response 
    { 
        private LossMeasurementResultEX5 lmResults = null;
        /**
         * Parses immediately. A ConversionException is logged and rethrown carrying only its
         * message.
         */
        public Response(Q1ResponseData response) throws Q1ResponseParsingException {
            super();
            try
            {
            	// The converter reads the payload from offset 0 through its full length.
            	lmResults = (new LossMeasurementResultConverterEX5()).decode(response.getData(), 0, response.getData().length);
            }
            catch(ConversionException exception)
            {
                EMLogger.logError(exception.getStackTrace().toString(), exception);
                throw new Q1ResponseParsingException(exception.getMessage());
            }
        }
        /**
         * Get the value of lmResults
         */
        public LossMeasurementResultEX5 getLmResults() {
            return lmResults;
        }

        /**
         * Set the value of lmResults
         *
         */
        public void setLmResults(LossMeasurementResultEX5 lmResults) {
            this.lmResults = lmResults;
        }
    }
}
