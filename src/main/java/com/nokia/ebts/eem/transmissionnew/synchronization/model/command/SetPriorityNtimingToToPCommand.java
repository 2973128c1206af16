/*
 * Builds the Q1 request that writes the ToP source priority. The request is created from its own
 * fixed command template, and the priority ID from the given SyncSourcesItem is encoded into the
 * template's priorityID placeholder. The empty Response class simply takes over the base response
 * behaviour.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

/**
 * Q1 command setting the priority of the ToP synchronization source.
 *
 */
public class SetPriorityNtimingToToPCommand extends Q1CommandNew {

    /**
     * Q1 request carrying the priority of the ToP source
     */
    public class Request extends Q1CommandNew.Request {


        /**
         * Constructor.
         */
        public Request(SyncSourcesItem priorityItem) throws Q1RequestCreationException {
            // The template must exist before the encode step, because encode receives the current
            // command from getQ1Command and its result replaces that command through setQ1Command.
            super(0, 8, "PAoPSN Synchronization", new Q1CommandString(
                    "k:6,3,2,priorityID,6"));
            try {
                setQ1Command(new NormalIntConverter().encode(getQ1Command(), "priorityID",
                        priorityItem.getPriorityID()));
            } catch (ConversionException exception) {
                // The failure is logged and then converted to the checked
                // Q1RequestCreationException, which keeps the message but not the cause. A null
                // priorityItem is not covered here: it raises a NullPointerException at the getter
                // call.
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
