/*
 * Describes one IP route entry for an SCF managed object: destination address with prefix length,
 * gateway address and routing table id, kept next to the shared Attribute data. Unset strings are
 * null and unset ints are 0, and copy() duplicates the object through clone.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;

public class IPRTmo extends Attribute implements Cloneable {

    private String destIpAddress;
    private int destIpPrefixLength;
    private String gatewayIpAddress;
    private int ipRoutingTableId;

    public String getDestIpAddress() {
        return destIpAddress;
    }

    public void setDestIpAddress(String destIpAddress) {
        this.destIpAddress = destIpAddress;
    }

    public int getDestIpPrefixLength() {
        return destIpPrefixLength;
    }

    public void setDestIpPrefixLength(int destIpPrefixLength) {
        this.destIpPrefixLength = destIpPrefixLength;
    }

    public String getGatewayIpAddress() {
        return gatewayIpAddress;
    }

    public void setGatewayIpAddress(String gatewayIpAddress) {
        this.gatewayIpAddress = gatewayIpAddress;
    }

    public int getIpRoutingTableId() {
        return ipRoutingTableId;
    }

    public void setIpRoutingTableId(int ipRoutingTableId) {
        this.ipRoutingTableId = ipRoutingTableId;
    }

    /**
     * Copies via super.clone(); a refused clone is logged as an error and the method returns null
     * instead of throwing.
     */
    public IPRTmo copy() {

        IPRTmo copyIPRTmo = null;
        try {
            copyIPRTmo = (IPRTmo) super.clone();
        } catch (CloneNotSupportedException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        return copyIPRTmo;
    }

}
