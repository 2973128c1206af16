/*
 * Reads the loopback session configuration with a fixed, parameterless command, and decodes the
 * reply into a LoopBackSessionConfig. The outer command keeps no fields, so Request always sends
 * the same text. Response decodes in its constructor, logging a ConversionException and mapping it
 * to Q1ResponseParsingException.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackSessionConfig;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.LoopBackSessionConverter;

/**
 * This class is used to provide GetOAMLoopBackSessionCommand for Q1 Handler and contains Request and Response child classes
 *
 */


public class GetOAMLoopBackSessionCommand extends Q1CommandNew 
{
    public GetOAMLoopBackSessionCommand()
    {
    }

    public class Request extends Q1CommandNew.Request 
    {
        public Request() throws Q1RequestCreationException {
            // Entity number 0 and code 30 with the fixed text k:16,2,2; no outer state is read.
            super(0,
            		30,//Hard coded for EX5
                    FunctionalityIDType.ETHERNET_OAM.toString(),
            new Q1CommandString("k:16,2,2"));
        }
    }

    public class Response extends Q1CommandNew.Response 
    {

        private LoopBackSessionConfig lbSession = null;

        public Response(Q1ResponseData response) throws Q1ResponseParsingException
        {
            super();
            try
            {
            	// Decodes the whole payload from offset 0. The result has the same type that
            	// GetOAMLoopBackResultsCommand takes as its session.
            	lbSession = (new LoopBackSessionConverter()).decode(response.getData(), 0, response.getData().length);
            }
            catch(ConversionException exception)
            {
                EMLogger.logError(exception.getStackTrace().toString(), exception);
                throw new Q1ResponseParsingException(exception.getMessage());
            }
        }

        /**
         * Get the lbSession.
         */
        public LoopBackSessionConfig getLbSession() {
            return lbSession;
        }
        /**
         * Set the lbSession.
         *
         * @param lbSession The lbSession to set.
         */
        public void setLbSession(LoopBackSessionConfig lbSession) {
            this.lbSession = lbSession;
        }
    }
}
