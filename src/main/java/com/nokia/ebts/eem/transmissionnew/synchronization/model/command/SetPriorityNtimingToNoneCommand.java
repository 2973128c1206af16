/*
 * Builds a command that sets the timing source of one sync priority entry, selecting the choice
 * coded as 4 in the last field. Only the priority ID from the SyncSourcesItem is encoded, and
 * Response is empty.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

public class SetPriorityNtimingToNoneCommand extends Q1CommandNew {
    public class Request extends Q1CommandNew.Request {
        public Request(SyncSourcesItem syncSourcesItem) throws Q1RequestCreationException {
            super(0, 6, "PAoPSN Synchronization", new Q1CommandString(
                    "k:6,3,2,priorityID,4"));

            try {
                // The item's priority ID fills the priorityID slot. The fixed 4 after it selects
                // this choice.
                this.setQ1Command((new NormalIntConverter()).encode(getQ1Command(), "priorityID",
                        Integer.valueOf(syncSourcesItem.getPriorityID())));
            }

            catch (ConversionException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                // Encoding failures become Q1RequestCreationException, so no Request is created.
                throw new Q1RequestCreationException(e.getMessage());
            }
        }
    }

    public class Response extends Q1CommandNew.Response {

    }
}
