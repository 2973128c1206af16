/*
 * Builds the Q1 request that writes a sync input priority. The base request starts from a fixed
 * command template, and a NormalIntConverter then fills the template's priorityID placeholder with
 * the priority ID taken from the given SyncSourcesItem. The Response inner class adds nothing to
 * the base response.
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
 * Q1 command setting the priority of a synchronization input source.
 *
 */
public class SetPriorityNtimingToSyncInputCommand extends Q1CommandNew {

    /**
     * Q1 request carrying the priority of the sync input source
     */
    public class Request extends Q1CommandNew.Request {


        /**
         * Constructor.
         */
        public Request(SyncSourcesItem priorityItem) throws Q1RequestCreationException {
            // The super call has to run first, because the encoding below reads this template back
            // through getQ1Command, and the placeholder name in it must match the name passed to
            // encode.
            super(0, 7, "PAoPSN Synchronization", new Q1CommandString(
                    "k:6,3,2,priorityID,5"));
            try {
                setQ1Command(new NormalIntConverter().encode(getQ1Command(), "priorityID",
                        priorityItem.getPriorityID()));
            } catch (ConversionException exception) {
                // A conversion failure is logged and rethrown as Q1RequestCreationException
                // carrying only the original message, so the constructor fails and no request
                // object is returned.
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
