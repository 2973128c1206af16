package com.nokia.ebts.eem.transmissionnew.synchronization.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.IPAddressConverter;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;

/**
 * Q1 command setting the ToP master IP address.
 * 
 */
public class SetToPMasterIPaddressCommand extends Q1CommandNew {

    /** ToPMaster IP address default */
    private static final IPAddress TOP_ADDRESS_DEFAULT = new IPAddress("0.0.0.0");

    /**
     * Q1 request carrying the ToP master IP address
     */
    public class Request extends Q1CommandNew.Request {

        /**
         * Constructor.
         * 
         * @param synchronization synchronization data holding the ToP master IP address
         * @throws Q1RequestCreationException is thrown when the creation of the
         *             Q1 request fails
         */
        public Request(Synchronization synchronization) throws Q1RequestCreationException {
            // The toPMasterIP placeholder name must match the name passed to the IP address
            // encoder below.
            super(0, 15, "PAoPSN Synchronization", new Q1CommandString(
                    "k:6,3,3,3,1,toPMasterIP"));
            try {
                IPAddress toPMasterIP = synchronization.getToPMasterIP();
                if (toPMasterIP == null || toPMasterIP.getIpAddress().equals("")) {
                    toPMasterIP = TOP_ADDRESS_DEFAULT;
                }
                // After the fallback above, the encoder never receives a null address.
                setQ1Command(new IPAddressConverter().encode(getQ1Command(), "toPMasterIP",
                        toPMasterIP));
            } catch (ConversionException exception) {
                EMLogger.logError(exception.getStackTrace().toString(), exception);
                // Only the message is propagated. The original exception is not chained, so its
                // stack survives only in the log.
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
