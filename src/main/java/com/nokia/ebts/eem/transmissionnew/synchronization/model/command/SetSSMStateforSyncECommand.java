/*
 * Builds the Q1 request that writes the SSM state for SyncE. The ssmState placeholder in the
 * command template is filled from the Synchronization data through a StateConverter, which turns
 * the state value into its command form. The Response class is an empty subclass of the base
 * response.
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
 * Q1 command setting the SSM state for SyncE.
 *
 */
public class SetSSMStateforSyncECommand extends Q1CommandNew{

	
	/**
     * Q1 request carrying the SSM state
     */
    public class Request extends Q1CommandNew.Request {


        /**
         * Constructor.
         */
        public Request(Synchronization synchronization) throws Q1RequestCreationException {
            // The base constructor sets up the template first, and the encoding step below works
            // on that template through getQ1Command and setQ1Command.
            super(0, 28, "PAoPSN Synchronization", new Q1CommandString(
                    "k:6,3,4,1,1,ssmState"));
            try {
                setQ1Command(new StateConverter().encode(getQ1Command(), "ssmState",
                        synchronization.getSsmState()));
            } catch (ConversionException exception) {
                // If the state cannot be converted, the error is logged and reported to the caller
                // as Q1RequestCreationException with the same message. A null synchronization
                // argument instead throws a NullPointerException that is not caught.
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
