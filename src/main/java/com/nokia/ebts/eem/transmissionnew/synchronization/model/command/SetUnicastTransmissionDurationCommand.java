/*
 * Builds the Q1 request that writes the unicast transmission duration. The constructor creates the
 * base request from a template with a transmissionDuration placeholder, then uses a
 * NormalIntConverter to encode the duration from the Synchronization data into it. Response is an
 * empty subclass of the base response.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;

/**
 * Q1 command setting the unicast transmission duration.
 *
 */
public class SetUnicastTransmissionDurationCommand extends Q1CommandNew{

	
	/**
     * Q1 request carrying the unicast transmission duration
     */
    public class Request extends Q1CommandNew.Request {


        /**
         * Constructor.
         */
        public Request(Synchronization synchronization) throws Q1RequestCreationException {
            // This call must come before the encoding, because getQ1Command returns the template
            // installed here and setQ1Command then stores the encoded result in its place.
            super(0, 23, "PAoPSN Synchronization", new Q1CommandString(
                    "k:6,3,3,7,1,transmissionDuration"));
            try {
                setQ1Command(new NormalIntConverter().encode(getQ1Command(), "transmissionDuration",
                        synchronization.getUnicastTransmissionDuration()));
            } catch (ConversionException exception) {
                // A conversion error is logged and rethrown as the checked
                // Q1RequestCreationException with the same message, so construction stops there. A
                // null synchronization argument instead surfaces as an uncaught
                // NullPointerException.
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
