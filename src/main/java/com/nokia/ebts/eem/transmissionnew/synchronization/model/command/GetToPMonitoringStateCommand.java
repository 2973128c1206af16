/*
 * Reads the ToP monitoring state with one query and stores it on a Synchronization model. Request
 * fixes the query's codes and command string when it is built. Response.Parse decodes the reply,
 * writes the state into the caller's model and returns that same object.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.StateConverter;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;

public class GetToPMonitoringStateCommand extends Q1CommandNew {
    public class Request extends Q1CommandNew.Request {
        public Request() throws Q1RequestCreationException {
            super(0, 8, "PAoPSN Synchronization",
                    new Q1CommandString("k:6,3,3,2,0"));
        }
    }
    public class Response extends Q1CommandNew.Response {
        public Synchronization Parse(Q1ResponseData response, Synchronization data)
                throws Q1ResponseParsingException {
            try {
                // Decodes the state with arguments 0 and 1. The other readers in this package use
                // these as start position and length, so this reads the first single position of
                // the reply. Any earlier monitoring state on data is overwritten.
                data.setTopMonitoringState( (new StateConverter()).decode(
                        response.getData(), 0, 1 ) );
            }

            catch ( ConversionException e ) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                // A decoding failure is logged and rethrown as a parsing exception that carries
                // only the message. Callers therefore see one exception type, and data keeps its
                // old state value.
                throw new Q1ResponseParsingException(e.getMessage());
            }
            return data;
        }
    }
}
