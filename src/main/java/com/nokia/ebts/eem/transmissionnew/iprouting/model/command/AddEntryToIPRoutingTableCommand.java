/*
 * Builds the request that adds one route to the IP routing table from a Route's remote IP, subnet
 * mask and next hop. The Request fills a command template by placeholder name, and the Response
 * ignores the reply.
 */
package com.nokia.ebts.eem.transmissionnew.iprouting.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.Route;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.IPAddressConverter;

public class AddEntryToIPRoutingTableCommand extends Q1CommandNew {
    
    public class Request extends Q1CommandNew.Request {
        public Request(Route route) throws Q1RequestCreationException {
            // The template has three named placeholders. Each IPAddressConverter.encode returns a
            // new command with one placeholder filled, so the result is stored back before the
            // next encode reads it.
            super(0, 4, "IP Routing",
                    new Q1CommandString(
                            "k:10,16,2,remoteIP,subnetMask,nextHopIP"));
            
            try {
            setQ1Command(new IPAddressConverter().encode(getQ1Command(),
                    "remoteIP", route.getRemoteIP()));
            setQ1Command(new IPAddressConverter().encode(getQ1Command(),
                    "subnetMask", route.getSubnetMask()));
            setQ1Command(new IPAddressConverter().encode(getQ1Command(),
                    "nextHopIP", route.getNextHopIP()));
           
            }  catch (ConversionException ex) {
                // An address that fails to convert aborts the whole request: the
                // ConversionException is logged and rethrown as a Q1RequestCreationException with
                // the same message.
                EMLogger
                        .logWarning(
                                "ConversionException while adding IP Routing table entry",
                                ex);
                throw new Q1RequestCreationException(ex.getMessage());
            }
            
        }
    }
    
    public class Response extends Q1CommandNew.Response {

        /**
         * Nothing is read from the reply; the response only completes the base construction.
         */
        public Response(Q1ResponseData response) 
                throws Q1ResponseParsingException {
         super();
        }
    }
}
