/*
 * Builds a write command that sets the 2 MHz clock output state from a Synchronization model. The
 * constructor creates a command string holding a named slot, then replaces that slot with the
 * encoded state. Response declares no parsing of its own.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.StateConverter;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;

public class Set2MHzClockOutputDisableOrEnableCommand extends Q1CommandNew {
    public class Request extends Q1CommandNew.Request {
        public Request(Synchronization pAoPSNSyncDataModel) throws Q1RequestCreationException {
            super(0, 44, "PAoPSN Synchronization", new Q1CommandString(
                    "k:6,3,7,1,twoMHzClockOutputState"));
            try {
                // The name passed to encode must match the slot text in the command string
                // exactly. The command returned by encode replaces the template through
                // setQ1Command.
                setQ1Command((new StateConverter()).encode(getQ1Command(), "twoMHzClockOutputState",
                        pAoPSNSyncDataModel.getTwoMHzClockOutputState()));
            }

            catch (ConversionException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                // An encoding failure becomes Q1RequestCreationException thrown from the
                // constructor, so the caller gets no Request.
                throw new Q1RequestCreationException(e.getMessage());
            }
        }
    }


    public class Response extends Q1CommandNew.Response {}
}
