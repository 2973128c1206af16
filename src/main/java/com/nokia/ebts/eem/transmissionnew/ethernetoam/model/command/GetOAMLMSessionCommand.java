/*
 * Reads the loss-measurement session configuration with a fixed command that takes no parameters,
 * and decodes the reply into a LossMeasurementSessionConfigEx5. The outer command holds no state,
 * so Request always sends the same text. Response does all its work in its constructor, logging a
 * ConversionException and mapping it to Q1ResponseParsingException.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurementSessionConfigEx5;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.LossMeasurementSessionConverterEx5;

/**
 * This class is used to provide GetOAMLMSessionCommand for Q1 Handler and contains Request and Response child classes
 *
 */

public class GetOAMLMSessionCommand extends Q1CommandNew
{
    
    public GetOAMLMSessionCommand()
    {
    }

    public class Request extends Q1CommandNew.Request 
    {
        
        public Request() throws Q1RequestCreationException {
            // Entity number 0 and code 34 with the fixed text k:16,3,3; nothing from the outer
            // instance is read.
            super(0,
            		34,//Hard coded for EX5
                    FunctionalityIDType.ETHERNET_OAM.toString(),
            new Q1CommandString("k:16,3,3"));
        }
    }

    public class Response extends Q1CommandNew.Response
    {
        private LossMeasurementSessionConfigEx5 lmSession = null;
        public Response(Q1ResponseData response) throws Q1ResponseParsingException 
        {
            super();
            try
            {
                // Decodes the whole payload from offset 0. The result has the same type that
                // GetOAMLMResultsCommand takes as its session.
                lmSession = (new LossMeasurementSessionConverterEx5()).decode(response.getData(), 0, response.getData().length);
            }
            catch(ConversionException exception)
            {
                EMLogger.logError(exception.getStackTrace().toString(), exception);
                throw new Q1ResponseParsingException(exception.getMessage());
            }
        }
        /**
         * Get the lmSession.
         */
        public LossMeasurementSessionConfigEx5 getLmSession() {
            return lmSession;
        }
        /**
         * Set the lmSession.
         *
         */
        public void setLmSession(LossMeasurementSessionConfigEx5 lbSession) {
            // The parameter named lbSession sets lmSession.
            this.lmSession = lbSession;
        }
    }
}
