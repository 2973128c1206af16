/*
 * Builds the request that removes a single route from the IP routing table, identified only by
 * remote IP and subnet mask; the next hop is not sent. The Response reads nothing from the reply.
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

public class DeleteSingleEntryFromIPRoutingTableCommand extends Q1CommandNew {
    
    
    public class Request extends Q1CommandNew.Request {
        public Request(Route route)
                    throws Q1RequestCreationException {
                super(0, 5, "IP Routing",
                        new Q1CommandString(
                                "k:10,16,6,remoteIP,subnetMask"));
                
                try {
                // Uses getOriginalRemoteIP and getOriginalSubnetMask, while the add command uses
                // getRemoteIP and getSubnetMask. When a changed route is sent as a delete plus an
                // add, the two commands can therefore carry different addresses.
                setQ1Command(new IPAddressConverter().encode(getQ1Command(),
                        "remoteIP", route.getOriginalRemoteIP()));
                setQ1Command(new IPAddressConverter().encode(getQ1Command(),
                        "subnetMask", route.getOriginalSubnetMask()));
               
                }  catch (ConversionException ex) {
                    EMLogger
                            .logError(ex.getStackTrace().toString(), ex);
                    // A conversion failure aborts the request with a Q1RequestCreationException
                    // carrying the converter's message.
                    throw new Q1RequestCreationException(ex.getMessage());
                }
                
            }
        }

        public class Response extends Q1CommandNew.Response {

            public Response(Q1ResponseData response) 
                    throws Q1ResponseParsingException {
                super();
            }
        }
}
