/*
 * Reads the unicast transmission duration with one query and stores it as an integer on a
 * Synchronization model. Request fixes the codes and command string. Response.Parse decodes the
 * reply into the passed model and returns it.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;

public class GetUnicastTransmissionDurationCommand extends Q1CommandNew {
    public class Request extends Q1CommandNew.Request
    {
        public Request() throws Q1RequestCreationException
        {
            super(0, 22, "PAoPSN Synchronization", new Q1CommandString("k:6,3,3,7,0"));
        }
    }
    public class Response extends Q1CommandNew.Response
    {
        public Synchronization Parse(Q1ResponseData aResponse, Synchronization data)
            throws Q1ResponseParsingException
        {
            try
            {
                // Two positions from the start of the reply (start 0, length 2) are decoded as one
                // integer. The state readers in this package take a single position instead.
                data.setUnicastTransmissionDuration((new NormalIntConverter()).decode(
                        aResponse.getData(), 0, 2) );
            }
            catch( ConversionException e )
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
                // Decoding errors are logged and rethrown as Q1ResponseParsingException with the
                // original message.
                throw new Q1ResponseParsingException( e.getMessage() );
            }
            return data;
        }
    }
}
