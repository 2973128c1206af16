package com.nokia.ebts.eem.transmission.trsdata.pwedata;

/**
 * Read access to the common transport data.
 */
public interface TRSCommonImutableDataInterface {
    /**
     * The returned view has no setter, so holders of this interface can read the tunnel location
     * but not change it.
     */
    public TunnelLocationImmutableInterface getImmutableTunnelLocation(); 
}
