/*
 * Callback receiving a port ID and whether an SFP is plugged into that port.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;

public interface SFPObjectListener {
	public void notifySFP(PortIDType portId, boolean isSfpPlugged);
}
