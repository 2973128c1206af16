/*
 * Reads the routing table in pages and decodes each reply into a shared IPRoutes. The Request
 * carries the start index. The Response is an inner class that writes into the outer command's
 * ipRoutes, so setIpRoutes must be called before a reply is parsed. firstRequest makes a reply
 * clear the old routes first, and hasNext reports that a further page is needed.
 */
package com.nokia.ebts.eem.transmissionnew.iprouting.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.IPRoutes;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.Route;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.RouteState;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.IPAddressConverter;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

public class DisplayAllEntriesFromIPRoutingTableCommand extends Q1CommandNew {

    private IPRoutes ipRoutes;
    private boolean hasNext = false;
    /**
     * When set, the next parsed reply empties ipRoutes before adding routes, so a fresh read does
     * not append to stale entries.
     */
    private boolean firstRequest =false;

    public IPRoutes getIpRoutes() {
        return ipRoutes;
    }

    public void setIpRoutes(IPRoutes ipRoutes) {
        this.ipRoutes = ipRoutes;
    }
    
    public void setFirstRequest(boolean firstRequest) {
        this.firstRequest = firstRequest;
    }

    public class Request extends Q1CommandNew.Request {

        public Request(int index) throws Q1RequestCreationException {
            super(0, 2, "IP Routing",
                    new Q1CommandString("k:10,16,3,index"));
            try {
                setQ1Command(new NormalIntConverter().encode(getQ1Command(),
                        "index", Integer.valueOf(index)));
            } catch (ConversionException ex) {
                EMLogger.logError(ex.getStackTrace().toString(), ex);
                throw new Q1RequestCreationException(ex.getMessage());
            }
        }
    }

    public class Response extends Q1CommandNew.Response {

        public Response(Q1ResponseData response)
                throws Q1ResponseParsingException {
            super();
            // Reply layout: a 2-byte entry count at offset 0, then 13-byte records from offset 2.
            // Each record holds the remote IP, mask and next hop at 4 bytes each, plus a 1-byte
            // bundle id. For the first record the four offsets below are 2, 6, 10 and 14.
            int remoteIPDataStartIndex = 2;
            int subnetMaskDataStartIndex = 6;
            int nextHopIPDataStartIndex = 10;
            int bundleIDDataStartIndex = 14;
            int routeStructSize = 13;
            int ipAddressSize = 4;
            int bundleIDSize = 1;
            int maxEntries = 64;
            try {
                if(firstRequest){
                    ipRoutes.clearAllRoutes();
                }
                Integer noOfEntryInTable = new NormalIntConverter().decode(
                        response.getData(), 0, 2);
                // A full table is read in two parts; the second part holds the entries not yet read
                if (noOfEntryInTable < maxEntries) {
                    // A count below 64 reads exactly that many records; for example, a count of 20
                    // reads 20.
                    maxEntries = noOfEntryInTable;
                } else {
                    // For a count of 100, the first reply finds ipRoutes empty, keeps the default
                    // of 64 records and sets hasNext. The second reply already holds 64 routes and
                    // reads 100 - 64 = 36.
                    if (ipRoutes.getSize() != 0) {
                        maxEntries = noOfEntryInTable - ipRoutes.getSize();
                    } else {
                        hasNext = true;
                    }
                }

                for (int routeNo = 1; routeNo <= maxEntries; routeNo++) {
                    Route route = new Route();
                    route.setRemoteIP(new IPAddressConverter().decode(
                            response.getData(), remoteIPDataStartIndex, ipAddressSize));
                    route.setSubnetMask(new IPAddressConverter().decode(
                            response.getData(), subnetMaskDataStartIndex, ipAddressSize));
                    route.setNextHopIP(new IPAddressConverter().decode(
                            response.getData(), nextHopIPDataStartIndex, ipAddressSize));
                    route.setOutgoingIfSB((new NormalIntConverter()).decode(
                            response.getData(), bundleIDDataStartIndex, bundleIDSize));
                    
                    // Every decoded route is marked ONL, and the send path only collects DEL, NEW
                    // and CHG routes, so no command is built for an unedited route.
                    route.setRouteState(RouteState.ONL);                    
                    ipRoutes.addRoute(route);                  
                    // All four offsets advance by one record size, so the second record's fields
                    // start at 15, 19, 23 and 27.
                    remoteIPDataStartIndex += routeStructSize;
                    subnetMaskDataStartIndex += routeStructSize;
                    nextHopIPDataStartIndex += routeStructSize;
                    bundleIDDataStartIndex += routeStructSize;
                }

            } catch (ConversionException ex) {
                EMLogger.logError(ex.getStackTrace().toString(), ex);
                throw new Q1ResponseParsingException(ex.getMessage());
            }
        }
    }
    
    /**
     * Becomes true only when a reply reports at least 64 entries while ipRoutes is still empty.
     */
    public boolean hasNext(){
        return hasNext;
    }
}
