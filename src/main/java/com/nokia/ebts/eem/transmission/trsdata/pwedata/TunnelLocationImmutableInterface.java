package com.nokia.ebts.eem.transmission.trsdata.pwedata;

import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;

/**
 * Immutable part of the tunnel location data.
 */
public interface TunnelLocationImmutableInterface {
    /**
     * False when no carrying port is set or the port is Port_NONE.
     */
    public boolean isTunnelDetected();

    /**
     * May return null or Port_NONE when no tunnel is detected.
     */
    public PortIDType getTunnelDetection();
}
