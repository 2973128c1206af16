/*
 * Builds the Q1 request that writes the sync message rate. After the base request is created from
 * a template with a syncMessageRate placeholder, the rate read from the Synchronization data is
 * encoded into that placeholder as an integer. Response inherits everything from the base
 * response.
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
 * Q1 command setting the sync message rate.
 *
 */
public class SetSyncMessageRateCommand extends Q1CommandNew{

	
	/**
     * Q1 request carrying the sync message rate
     */
    public class Request extends Q1CommandNew.Request {


        /**
         * Constructor.
         */
        public Request(Synchronization synchronization) throws Q1RequestCreationException {
            // This must stay the first statement, since the template it installs is what
            // getQ1Command hands to the converter below, and the converter's result replaces it.
            super(0, 17, "PAoPSN Synchronization", new Q1CommandString(
                    "k:6,3,3,4,1,syncMessageRate"));
            try {
                setQ1Command(new NormalIntConverter().encode(getQ1Command(), "syncMessageRate",
                        synchronization.getSyncMessageRate()));
            } catch (ConversionException exception) {
                // A conversion failure is logged and wrapped as Q1RequestCreationException with
                // the original message, so callers only need to handle that one checked exception.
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
