package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * GetPacketFilteringRule - Q1 command to retrieve the packet filter rule state
 *
 */
public class GetPacketFilteringRule extends Q1CommandNew {
    /**
     * Request
     *
     */
    public class Request extends Q1CommandNew.Request {
        /**
         * Class constructor, calls super class constructor
         *
         * @throws RequestCreationException
         */
        public Request() throws RequestCreationException {
            // Fixed command string with no placeholder, so this request carries no arguments.
            super(0, 5, "Packet Abis Security", new Q1CommandString("k:10,10,4,1,0"));
        }
    }

    /**
     * Response
     *
     */
    public class Response extends Q1CommandNew.Response {
        /**
         * A fresh Firewall for each response; only the packet filter state is set, and other
         * fields keep their defaults.
         */
        private Firewall firewall = new Firewall();

        /**
         * Class constructor
         *
         * @param response
         *            - response data returned by the Q1 command
         * @throws ResponseParsingException
         */
        public Response(Q1ResponseData response) throws ResponseParsingException {

            super();
            try {
                // Decodes the first byte of the payload only.
                firewall.setPacketFilterState(new StateConverter().decode(response.getData(), 0,
                        1));
            } catch (ConversionException exception) {
                EMLogger.logError(exception.getStackTrace().toString(), exception);
                // Only the message survives into ResponseParsingException; the full cause is in
                // the log.
                throw new ResponseParsingException(exception.getMessage());
            }
        }

        /**
         * Get the firewall of the data returned from the Q1Command.
         *
         * @return firewall with the decoded packet filter state
         */
        public Firewall getFirewall() {
            return firewall;
        }

    }
}
