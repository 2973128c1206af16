package com.nokia.ebts.eem.transmission.trsdata.pwedata;

/**
 * Write access to the common transport data.
 */
public interface TRSCommonMutableDataInterface {
    /**
     * The mutable view also has the read methods, because it extends the immutable one.
     */
    public TunnelLocationMutableInterface getMutableTunnelLocation(); 
}
