/*
 * Builds a command that sets a sync priority entry to the choice coded as 1, which takes two more
 * fields, FE and SB. The constructor fills three named slots one after another: the priority ID
 * and interface come from the SyncSourcesItem, and FE is a constant.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

public class SetPriorityNtimingToRxClockCommand extends Q1CommandNew {
    public class Request extends Q1CommandNew.Request {
        public Request(SyncSourcesItem syncSourcesItem) throws Q1RequestCreationException {
            super(0, 3, "PAoPSN Synchronization", new Q1CommandString(
                    "k:6,3,2,priorityID,1,FE,SB"));

            try {
                // The slots are filled in template order, and each call works on the command
                // stored by the previous one.
                this.setQ1Command((new NormalIntConverter()).encode(getQ1Command(), "priorityID",
                        Integer.valueOf(syncSourcesItem.getPriorityID())));

                // FE is always encoded as 1, whatever the item holds.
                this.setQ1Command((new NormalIntConverter()).encode(getQ1Command(), "FE", Integer.valueOf(1)));

                // SB takes the interface's integer value. getInt is called on the interface
                // directly, so the item must have an interface set.
                this.setQ1Command((new NormalIntConverter()).encode(getQ1Command(), "SB",
                        Integer.valueOf(syncSourcesItem.getInterface().getInt())));
            }

            catch (ConversionException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                // A failure in any of the three encodes is logged and rethrown as
                // Q1RequestCreationException.
                throw new Q1RequestCreationException(e.getMessage());
            }
        }
    }

    public class Response extends Q1CommandNew.Response {

    }
}
