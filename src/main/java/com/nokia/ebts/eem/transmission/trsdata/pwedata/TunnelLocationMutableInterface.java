/*
 * Extends the read-only tunnel location view with a setter for the detected port, so one
 * implementation can serve readers and writers.
 */
package com.nokia.ebts.eem.transmission.trsdata.pwedata;

import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;

/**
 * Modifies the tunnel location data.
 */
public interface TunnelLocationMutableInterface extends TunnelLocationImmutableInterface {
    public void setTunnelDetection(PortIDType port);
}
