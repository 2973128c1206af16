/*
 * Builds a write command that sets how one interface is used. Unlike the other setters, it takes
 * two plain ints instead of a model. Both the interface number and the usage value are encoded
 * into named slots of the command string.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

public class SetIFUsageCommand extends Q1CommandNew {
    public class Request extends Q1CommandNew.Request {
        public Request(int aInterfaceID, int aInterfaceUsage) throws Q1RequestCreationException {
            super(1, 33, "PAoPSN Synchronization",
                    new Q1CommandString("k:6,5,SB,2,UseStatus"));

            try {
                // Each encode works on the current command and stores its result. The SB slot is
                // filled first, and the second call then sees the already updated string.
                this.setQ1Command((new NormalIntConverter()).encode(getQ1Command(), "SB",
                        Integer.valueOf(aInterfaceID)));

                // The usage is sent one higher than the caller's value, so 0 goes out as 1 and 2
                // as 3. Callers pass the unshifted value.
                this.setQ1Command((new NormalIntConverter()).encode(getQ1Command(), "UseStatus",
                        Integer.valueOf(aInterfaceUsage + 1)));
            }

            catch (ConversionException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                // Any failure in either encode aborts construction with
                // Q1RequestCreationException.
                throw new Q1RequestCreationException(e.getMessage());
            }
        }
    }

    public class Response extends Q1CommandNew.Response {

    }
}
