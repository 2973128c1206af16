/*
 * Builds the Q1 request that switches ToP monitoring. The command template carries a
 * topMonitoringState placeholder, which a StateConverter fills with the monitoring state read from
 * the Synchronization data after the base request exists. Response adds no behaviour of its own.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.StateConverter;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;

/**
 * Q1 command setting the ToP monitoring state.
 *
 */
public class SetToPMonitoringStateCommand extends Q1CommandNew{

	
	/**
     * Q1 request carrying the ToP monitoring state
     */
    public class Request extends Q1CommandNew.Request {


        /**
         * Constructor.
         */
        public Request(Synchronization synchronization) throws Q1RequestCreationException {
            // The template has to be in place before the encode step, because encode takes the
            // current command from getQ1Command and setQ1Command stores the returned result.
            super(0, 13, "PAoPSN Synchronization", new Q1CommandString(
                    "k:6,3,3,2,1,topMonitoringState"));
            try {
                setQ1Command(new StateConverter().encode(getQ1Command(), "topMonitoringState",
                        synchronization.getTopMonitoringState()));
            } catch (ConversionException exception) {
                // A ConversionException from the state encoding is logged and rethrown as
                // Q1RequestCreationException, which ends construction. A null synchronization
                // argument fails earlier, with a NullPointerException that is not caught.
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
