/*
 * Builds a write command for the announce message rate. The rate is taken from a Synchronization
 * model and encoded into the last field of the command string. Response adds no members.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;

public class SetAnnounceMessageRateCommand extends Q1CommandNew {
    public class Request extends Q1CommandNew.Request {
        public Request(Synchronization data) throws Q1RequestCreationException {
            super(0, 21, "PAoPSN Synchronization", new Q1CommandString(
                    "k:6,3,3,6,1,announceMessageRate"));
            try {
                // The model's rate is boxed with Integer.valueOf and encoded into the
                // announceMessageRate slot. The encoded command then replaces the template, so the
                // slot name and the template text must stay in step.
                setQ1Command( (new NormalIntConverter()).encode(getQ1Command(), "announceMessageRate",
                        Integer.valueOf(data.getAnnounceMessageRate())));
            }

            catch (ConversionException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                // The constructor reports encoding failures as Q1RequestCreationException after
                // logging them.
                throw new Q1RequestCreationException(e.getMessage());
            }
        }
    }

    public class Response extends Q1CommandNew.Response {}
}
