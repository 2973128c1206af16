/*
 * Builds the Q1 request that writes the sync message time interval. The constructor installs a
 * template containing a syncMessageTimeInterval placeholder and then replaces that placeholder
 * with the interval from the Synchronization data, using a NormalIntConverter. Response is an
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
 * Q1 command setting the sync message time interval.
 *
 */
public class SetSyncMessageTimeIntervalCommand extends Q1CommandNew{

	
	/**
     * Q1 request carrying the sync message time interval
     */
    public class Request extends Q1CommandNew.Request {


        /**
         * Constructor.
         */
        public Request(Synchronization synchronization) throws Q1RequestCreationException {
            // The encode call below finds its slot by the placeholder name
            // syncMessageTimeInterval, so that name has to appear in this template exactly as
            // written.
            super(0, 19, "PAoPSN Synchronization", new Q1CommandString(
                    "k:6,3,3,5,1,syncMessageTimeInterval"));
            try {
                setQ1Command(new NormalIntConverter().encode(getQ1Command(), "syncMessageTimeInterval",
                        synchronization.getSyncMessageTimeInterval()));
            } catch (ConversionException exception) {
                // Logging happens before the rethrow, so the failure is recorded even if the
                // caller discards the Q1RequestCreationException. Only the message is carried
                // over, not the original exception.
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
