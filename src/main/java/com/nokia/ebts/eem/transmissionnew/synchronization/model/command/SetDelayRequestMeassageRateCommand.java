/*
 * Builds a write command for the delay request message rate. The rate is read from a
 * Synchronization model and encoded into the last named field of the command string, following the
 * same encode-then-replace pattern as the other setters.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;

public class SetDelayRequestMeassageRateCommand extends Q1CommandNew {
    public class Request extends Q1CommandNew.Request {
        public Request(Synchronization data) throws Q1RequestCreationException {
            super(0, 27, "PAoPSN Synchronization", new Q1CommandString(
                    "k:6,3,3,12,1,delayRequestMessageRate"));
            try {
                // The getter is getDelayRequestMsgRate, but the slot is named
                // delayRequestMessageRate. The encode key must follow the template text, not the
                // getter name.
                setQ1Command((new NormalIntConverter()).encode(getQ1Command(), "delayRequestMessageRate",
                        Integer.valueOf(data.getDelayRequestMsgRate())));
            }

            catch (ConversionException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                // A failed encoding is logged and surfaces as Q1RequestCreationException from the
                // constructor.
                throw new Q1RequestCreationException(e.getMessage());
            }
        }
    }
}
