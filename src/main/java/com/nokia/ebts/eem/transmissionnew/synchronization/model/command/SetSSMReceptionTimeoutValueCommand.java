/*
 * Builds the Q1 request that writes the SSM reception timeout. The constructor creates the base
 * request from a command template holding a timeOutValue placeholder, then encodes the timeout
 * read from the Synchronization data into that placeholder with a NormalIntConverter. Response
 * adds nothing to the base response.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;

public class SetSSMReceptionTimeoutValueCommand extends Q1CommandNew{

    /**
     * Q1 request carrying the SSM reception timeout value
     */
    public class Request extends Q1CommandNew.Request {


        /**
         * Constructor.
         */
        public Request(Synchronization synchronization) throws Q1RequestCreationException {
            // The placeholder name written here is the key that the encode call below looks up, so
            // renaming one requires renaming the other.
            super(0, 30, "PAoPSN Synchronization", new Q1CommandString(
                    "k:6,3,4,2,1,timeOutValue"));
            try {
                setQ1Command(new NormalIntConverter().encode(getQ1Command(), "timeOutValue",
                        synchronization.getSsmReceptionTimeOutValue()));
            } catch (ConversionException exception) {
                // On a ConversionException the error is logged and rethrown as
                // Q1RequestCreationException, which aborts construction of the request.
                EMLogger.logError(exception.getStackTrace().toString(), exception);
                throw new Q1RequestCreationException(exception.getMessage());
            }

        }


    }


    /**
     * Q1 response for this command
     */
    public class Response extends Q1CommandNew.Response {

    }

}
